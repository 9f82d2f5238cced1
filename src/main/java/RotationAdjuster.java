/**
 * Adjusts the current model along the X, Y or Z axis in steps of 1.
 */
final class RotationAdjuster extends Listener {
	private final Midlet midlet;

	RotationAdjuster(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void onValue(short key, boolean flag) {
		float mult = flag ? 1.0f : -1.0f;
		if (key == 1)
			Midlet.getCurrentModel(midlet).getRotation().add(mult, 0.0f, 0.0f);
		else if (key == 2)
			Midlet.getCurrentModel(midlet).getRotation().add(0.0f, mult, 0.0f);
		else
			Midlet.getCurrentModel(midlet).getRotation().add(0.0f, 0.0f, mult);
	}
}
