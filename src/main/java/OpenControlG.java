/**
 * Opens the control returned by Midlet.sub_30e.
 */
final class OpenControlG extends Class_eae {
	private final Midlet midlet;

	OpenControlG(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_64() {
		Midlet.sub_30e(midlet).open();
	}
}
