/*
 * Base for scene objects whose placement is held in three parsed vectors and combined into one M3G
 * transform. Subclasses supply the node, type name, rendering and fog. This class rebuilds the
 * transform on notifications and on selection or lock changes. It also maps objects to and from
 * "object" XML elements that carry location, rotation, scale and description attributes.
 */
import javax.microedition.m3g.Fog;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Node;
import javax.microedition.m3g.Transform;

public abstract class MModel implements Action, ColorConsumer
{
	private Transform transform = new Transform();
	private ParserRotScale loc = new ParserRotScale(this);
	private ParserRotScale rot = new ParserRotScale(this);
	/**
	 * Scale starts at 1 on every axis; location and rotation use the one-argument constructor.
	 */
	private ParserRotScale scale = new ParserRotScale(this, 1.0f, 1.0f, 1.0f);
	private boolean selected;
	private boolean locked;
	private String desc = "";

	protected MModel() {
		loc.enableNotify();
		rot.enableNotify();
		scale.enableNotify();
	}

	/**
	 * Because each step is post-multiplied, a vertex is scaled first, then rotated about Z, Y and
	 * X in that order, then translated. The rotation values go to postRotate, which takes degrees.
	 */
	protected void updateTransform() {
		transform.setIdentity();

		transform.postTranslate(loc.getX(),
				loc.getY(),
				loc.getZ());
		transform.postRotate(rot.getX(), 1.0f, 0.0f, 0.0f);
		transform.postRotate(rot.getY(), 0.0f, 1.0f, 0.0f);
		transform.postRotate(rot.getZ(), 0.0f, 0.0f, 1.0f);
		transform.postScale(scale.getX(),
				scale.getY(),
				scale.getZ());
	}

	/**
	 * Any notification rebuilds the whole transform; the argument is not examined.
	 */
	public final void onColorChanged(ParserColor updated) {
		updateTransform();
	}

	public final void refresh() {
		updateTransform();
	}

	public MModel copy() {
		// If the object matches none of the four listed types, n stays this, and the call returns
		// the same object.
		MModel n = this;

		if (this instanceof MeshBox) {
			n = new MeshBox();
		} else if (this instanceof MeshCylinder) {
			n = new MeshCylinder();
		} else if (this instanceof MeshSphere) {
			n = new MeshSphere();
		} else if (this instanceof MeshGroup) {
			n = new MeshGroup();
		}

		n.loc.set(this.loc);
		n.rot.set(this.rot);
		n.scale.set(this.scale);
		n.setDescription(getDescription());

		return n;
	}

	public static MModel fromXml(XML_impl e) {
		MModel model = null;
		// Elements not named object, and unrecognized type values, yield null.
		if (e.getName().equals("object")) {
			String type = e.getAttribute("type");

			if (type.equals("box")) { //NOI18N
				model = new MeshBox();
			} else if (type.equals("cylinder")) { //NOI18N
				model = new MeshCylinder();
			} else if (type.equals("sphere")) { //NOI18N
				model = new MeshSphere();
			} else if (type.equals("group")) { //NOI18N
				model = new MeshGroup();
			}

			if (model != null) {
				model.load(e);
			}
		}

		return model;
	}

	public void load(XML_impl e) {
		loc.parse(e.getAttribute("location"));
		rot.parse(e.getAttribute("rotation"));
		scale.parse(e.getAttribute("scale"));
		setDescription(e.getAttribute("description"));
	}

	public String getDescription() {
		return desc;
	}

	public final ParserRotScale getLocation() {
		return loc;
	}

	public abstract Node getNode();

	protected abstract String getName();

	public final ParserRotScale getRotation() {
		return rot;
	}

	public final ParserRotScale getScale() {
		return scale;
	}

	protected final Transform getTransform() {
		return transform;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isSelected() {
		return selected;
	}

	public abstract void render(Graphics3D g3d);

	public void setDescription(String description) {
		// Null maps to the empty string. Since save omits an empty description, a missing
		// attribute on load gives back the same value.
		this.desc = description == null ? "" : description;
	}

	protected abstract void setFog(Fog fog);

	public void setLocked(boolean locked) {
		this.locked = locked;
		updateTransform();
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
		updateTransform();
	}

	public XML_impl save() {
		XML_impl e = new XML_impl("object"); //NOI18N
		e.setAttribute("type", getName());
		e.setAttribute("location", loc.toString());
		e.setAttribute("rotation", rot.toString());
		e.setAttribute("scale", scale.toString());

		String description = getDescription();
		if (description.length() > 0) {
			e.setAttribute("description", description);
		}

		return e;
	}
}
