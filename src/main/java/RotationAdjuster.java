/**
 * Rotates the current model about the X, Y or Z axis in steps of 1 degree.
 */
final class RotationAdjuster extends Listener {
	private final Midlet midlet;

	RotationAdjuster(Midlet midlet) {
		this.midlet = midlet;
	}

	/**
	 * Key 1 turns about X, 2 about Y and any other value about Z, one step per press.
	 */
	public final void onValue(short key, boolean up) {
		float step = up ? 1.0f : -1.0f;
		if (key == 1)
			Midlet.getCurrentModel(midlet).getRotation().add(step, 0.0f, 0.0f);
		else if (key == 2)
			Midlet.getCurrentModel(midlet).getRotation().add(0.0f, step, 0.0f);
		else
			Midlet.getCurrentModel(midlet).getRotation().add(0.0f, 0.0f, step);
	}
}
