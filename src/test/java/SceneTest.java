/*
 * Checks how Scene moves, keeps and drops the selection as models are stepped through, selected,
 * removed and cleared, and how it reads a fog density string.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** Scene's selection rules. */
public class SceneTest {
	int changes;
	Scene scene = new Scene(new ObjectsListener() {
		public void objectsChanged() {
			changes++;
		}
	});
	MModel a = new MeshBox(), b = new MeshSphere(), c = new MeshCylinder();

	@Test
	public void nextAndPreviousWrapOrPassThroughNothing() {
		scene.addModel(a).addModel(b).addModel(c);
		// Adding c last leaves it selected, so next wraps to a.
		scene.next(false);
		assertSame("without the empty selection next wraps to the first", a, scene.getCurrent());
		scene.previous(false);
		assertSame(c, scene.getCurrent());
		scene.next(true);
		assertNull("with it, next passes through nothing selected", scene.getCurrent());
		scene.next(true);
		assertSame(a, scene.getCurrent());
		scene.previous(true);
		assertNull(scene.getCurrent());
		scene.previous(true);
		assertSame(c, scene.getCurrent());
		assertTrue(c.isSelected());
		assertFalse(a.isSelected());
	}

	@Test
	public void removingAndClearingDropTheSelection() {
		scene.addModel(a).addModel(b);
		// A locked model can still be selected, and losing the selection unlocks it.
		a.setLocked(true);
		scene.select(a);
		assertSame(a, scene.getCurrent());
		scene.select(c);
		assertSame("a model outside the scene is not selected", a, scene.getCurrent());
		// Removing b, though it is not the current model, still clears the selection.
		scene.removeModel(b);
		assertNull(scene.getCurrent());
		assertFalse("deselecting unlocks", a.isLocked());
		scene.setFogDensity("0.1");
		assertEquals(0.1f, scene.getFog().getDensity(), 0f);
		// Text that is not a number sets the density to 0.
		scene.setFogDensity("fog");
		assertEquals(0f, scene.getFog().getDensity(), 0f);
		int before = changes;
		scene.clear();
		assertEquals(0, scene.getModels().size());
		// clear tells the listener exactly once.
		assertEquals(before + 1, changes);
	}
}
