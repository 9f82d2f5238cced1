/**
 * Opens the control returned by Midlet.sub_2aa.
 */
final class OpenControlH extends Class_eae {
	private final Midlet midlet;

	OpenControlH(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_64() {
		Midlet.sub_2aa(midlet).open();
	}
}
