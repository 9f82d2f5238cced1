/**
 * Opens the control returned by Midlet.sub_53a.
 */
final class OpenControlI extends Class_eae {
	private final Midlet midlet;

	OpenControlI(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_64() {
		Midlet.sub_53a(midlet).open();
	}
}
