/**
 * Cycles the scene selection forwards or backwards.
 */
final class SceneCycler extends Listener {
	private final Midlet midlet;

	SceneCycler(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void onValue(short key, boolean forward) {
		// Only key 1 is handled; any other key is ignored. The true argument is passed on to next
		// and previous.
		if (key == 1) {
			if (forward)
				Midlet.getScene(midlet).next(true);
			else
				Midlet.getScene(midlet).previous(true);
		}
	}
}
