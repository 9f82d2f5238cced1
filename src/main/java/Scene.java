import java.util.Vector;

import javax.microedition.m3g.Fog;
import javax.microedition.m3g.Graphics3D;

/**
 * Holds the models of a scene and tracks the selected one.
 */
public final class Scene {
	private Vector models = new Vector();
	private MModel current;
	private int currentIndex = -1;
	private ObjectsListener listener;
	private Fog fog = new Fog();

	public Scene(ObjectsListener listener) {
		this.listener = listener;
		fog.setMode(Fog.EXPONENTIAL);
		fog.setDensity(0.0f);
	}

	/**
	 * Add a model object to the scene and select it.
	 * @param model the model to be added.
	 * @return this instance, used for chaining calls.
	 */
	public final Scene addModel(MModel model) {
		setCurrent(-1);
		models.addElement(model);
		setCurrent(models.size() - 1);
		model.setFog(fog);
		return this;
	}

	/**
	 * Clear the current selection.
	 */
	public final void clearSelection() {
		setCurrent(-1);
	}

	public final Fog getFog() {
		return fog;
	}

	/**
	 * Retrieve the currently selected model.
	 * @return the currently selected model.
	 */
	public final MModel getCurrent() {
		return current;
	}

	public final Vector getModels() {
		return models;
	}

	/**
	 * Renders each object of the scene.
	 * @param g3d the graphics instance.
	 */
	public final void render(Graphics3D g3d) {
		for (int i = 0; i < models.size(); i++)
			((MModel) models.elementAt(i)).render(g3d);
	}

	/**
	 * Removes a model object from the scene.
	 * @param model the model to be removed.
	 * @return this instance, used for chaining calls.
	 */
	public final Scene removeModel(MModel model) {
		if (models.removeElement(model))
			setCurrent(-1);
		return this;
	}

	/**
	 * Completely clears this instance.
	 */
	public final void clear() {
		models.removeAllElements();
		setCurrent(-1);
		fog.setDensity(0.0f);
	}

	/**
	 * Selects the given model if it is part of the scene.
	 * @param model the model to select.
	 */
	public final void select(MModel model) {
		int index;
		if ((index = models.indexOf(model)) != -1)
			setCurrent(index);
	}

	/**
	 * Focuses the next model selection, if any.
	 * @param cycle whether the sequence passes through an empty selection.
	 */
	public final void next(boolean cycle) {
		currentIndex++;
		if (currentIndex == models.size())
			currentIndex = cycle ? -1 : 0;
		setCurrent(currentIndex);
	}

	/**
	 * Focuses the previous model selection, if any.
	 * @param cycle whether the sequence passes through an empty selection.
	 */
	public final void previous(boolean cycle) {
		currentIndex--;
		if (currentIndex == (cycle ? -2 : -1))
			currentIndex = models.size() - 1;
		setCurrent(currentIndex);
	}

	public final void setFogDensity(String value) {
		try {
			fog.setDensity(Float.parseFloat(value));
		} catch (Exception e) {
			fog.setDensity(0.0f);
		}
	}

	private void setCurrent(int index) {
		if (current != null) {
			current.setSelected(false);
			current.setLocked(false);
		}
		if (index >= 0) {
			current = (MModel) models.elementAt(index);
			current.setSelected(true);
			currentIndex = index;
		} else {
			current = null;
			currentIndex = -1;
		}
		listener.objectsChanged();
	}
}
