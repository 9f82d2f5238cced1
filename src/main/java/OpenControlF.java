/**
 * Opens the control returned by Midlet.sub_271.
 */
final class OpenControlF extends Class_eae {
	private final Midlet midlet;

	OpenControlF(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_64() {
		Midlet.sub_271(midlet).open();
	}
}
