/**
 * Opens the control returned by Midlet.sub_216.
 */
final class OpenControlB extends Class_eae {
	private final Midlet midlet;

	OpenControlB(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_64() {
		Midlet.sub_216(midlet).open();
	}
}
