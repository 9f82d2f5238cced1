/**
 * Passes the stored text on, together with whether Import.var_121 was chosen.
 */
final class ChoiceListener extends Class_8e5 {
	private final Midlet midlet;

	ChoiceListener(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_26(short event, Object object) {

		try {
			Midlet.sub_894(midlet, (String) Midlet.sub_86c(midlet).getData(),
					object == Import.var_121);
		} catch (Exception e) {
			Midlet.sub_8d7(midlet).open();
		}
	}
}
