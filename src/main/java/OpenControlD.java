/**
 * Opens the control returned by Midlet.sub_20c.
 */
final class OpenControlD extends Class_eae {
	private final Midlet midlet;

	OpenControlD(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_64() {
		Midlet.sub_20c(midlet).open();
	}
}
