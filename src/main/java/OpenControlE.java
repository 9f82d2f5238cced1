/**
 * Opens the control returned by Midlet.sub_518.
 */
final class OpenControlE extends Class_eae {
	private final Midlet midlet;

	OpenControlE(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_64() {
		Midlet.sub_518(midlet).open();
	}
}
