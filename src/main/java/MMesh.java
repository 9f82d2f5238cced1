/*
 * Wraps an M3G Mesh built from packed byte positions, normals and triangle-strip lengths, and adds
 * a diffuse color and selection highlighting to what MModel provides. The constructor builds the
 * vertex buffer and mesh once, and all later changes reach the mesh only through its shared
 * Appearance. updateTransform applies the parsed color and chooses between the normal and selected
 * materials, which is why setSelected and setLocked call it. copy, load and save extend the
 * superclass so that the color also travels with clones and XML.
 */
import javax.microedition.m3g.Appearance;
import javax.microedition.m3g.Fog;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Material;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Node;
import javax.microedition.m3g.TriangleStripArray;
import javax.microedition.m3g.VertexArray;
import javax.microedition.m3g.VertexBuffer;

public abstract class MMesh extends MModel implements Action, ColorConsumer
{
	private Mesh mesh;
	private Appearance appearance = new Appearance();
	private Material normalMaterial = new Material();
	private Material selectedMaterial = new Material();

	private ParserColor color = new ParserColor(this);
	private boolean selected;
	private boolean locked;
	private String description = "";

	protected MMesh(byte[] vertices, byte[] normals, int[] stripLengths) {
		// The selected material differs only in its red specular highlight, and the normal
		// material's diffuse color is filled in later by updateTransform.
		selectedMaterial.setColor(Material.SPECULAR, 0xff0000);

		// load mesh data here
		VertexArray vertexArray = new VertexArray(vertices.length / 3,
				3, 1);
		VertexArray normalArray = new VertexArray(normals.length / 3,
				3, 1);

		// Each vertex uses three bytes, so a 36-byte array yields 12 vertices.
		vertexArray.set(0, vertices.length / 3, vertices);
		normalArray.set(0, normals.length / 3, normals);

		VertexBuffer vertexBuffer = new VertexBuffer();
		vertexBuffer.setNormals(normalArray);
		// A scale of 0.02 maps the byte range -128..127 to about -2.56..2.54 model units, and a
		// null bias adds no offset.
		vertexBuffer.setPositions(vertexArray, 0.02f, null);

		// The strips read vertices consecutively, starting at index 0, with one entry of
		// stripLengths for each strip.
		TriangleStripArray triangleArray = new TriangleStripArray(
			0,
			stripLengths
		);

		mesh = new Mesh(vertexBuffer, triangleArray, appearance);

		color.enableNotify();
	}

	protected final void updateTransform() {
		super.updateTransform();

		normalMaterial.setColor(Material.DIFFUSE, color.getRgb());
		// The highlight shows only when the mesh is selected and not locked, so a locked selection
		// renders with the normal material.
		appearance.setMaterial(selected && !locked ? selectedMaterial :
				normalMaterial);
	}

	public final MModel copy() {
		MMesh mesh = (MMesh) super.copy();
		// super.copy creates the clone, and the color is copied across separately.
		mesh.color.set(this.color);

		return mesh;
	}

	public final void load(XML_impl e) {
		super.load(e);
		color.parse(e.getAttribute("color"));
	}

	public final ParserColor getColor() {
		return this.color;
	}

	public final String getDescription() {
		return description;
	}

	public final Node getNode() {
		return mesh;
	}

	public final boolean isLocked() {
		return locked;
	}

	public final boolean isSelected() {
		return selected;
	}

	public final void render(Graphics3D graphics3D) {
		graphics3D.render(mesh, getTransform());
	}

	public final void setDescription(String desc) {
		// A null description is stored as an empty string, so getDescription never returns null.
		this.description = desc == null ? "" : desc;
	}

	protected final void setFog(Fog fog) {
		appearance.setFog(fog);
	}

	public final void setLocked(boolean locked) {
		this.locked = locked;
		updateTransform();
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
		updateTransform();
	}

	public final XML_impl save() {
		XML_impl e = super.save();
		e.setAttribute("color", color.toString());
		return e;
	}
}
