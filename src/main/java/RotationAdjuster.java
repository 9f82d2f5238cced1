/**
 * Adjusts the current model along the X, Y or Z axis in steps of 1.
 */
final class RotationAdjuster extends Class_8e5 {
	private final Midlet midlet;

	RotationAdjuster(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_17(short key, boolean flag) {
		float mult = flag ? 1.0f : -1.0f;
		if (key == 1)
			Midlet.sub_468(midlet).sub_ee().sub_51(mult, 0.0f, 0.0f);
		else if (key == 2)
			Midlet.sub_468(midlet).sub_ee().sub_51(0.0f, mult, 0.0f);
		else
			Midlet.sub_468(midlet).sub_ee().sub_51(0.0f, 0.0f, mult);
	}
}
