/**
 * Opens the control returned by Midlet.sub_17f.
 */
final class OpenControlA extends Class_eae {
	private final Midlet midlet;

	OpenControlA(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_64() {
		Midlet.sub_17f(midlet).open();
	}
}
