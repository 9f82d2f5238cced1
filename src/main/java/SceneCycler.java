/**
 * Cycles the scene selection forwards or backwards.
 */
final class SceneCycler extends Class_8e5 {
	private final Midlet midlet;

	SceneCycler(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_17(short key, boolean flag) {
		if (key == 1) {
			if (flag)
				Midlet.sub_32e(midlet).next(true);
			else
				Midlet.sub_32e(midlet).previous(true);
		}
	}
}
