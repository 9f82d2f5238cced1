/**
 * Opens the control returned by Midlet.sub_29b.
 */
final class OpenControlC extends Class_eae {
	private final Midlet midlet;

	OpenControlC(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_64() {
		Midlet.sub_29b(midlet).open();
	}
}
