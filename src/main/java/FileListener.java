/**
 * Saves to the stored path when Import.var_156 is chosen, otherwise reopens the
 * stored control.
 */
final class FileListener extends Class_8e5 {
	private final Midlet midlet;

	FileListener(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_26(short event, Object source) {
		if (source == Import.var_156) {
			try {
				String path;
				if ((path = (String) Midlet.sub_7e4(midlet).getData())
						.endsWith(".wax"))
					Midlet.sub_809(midlet, path, true);
				else
					Midlet.createPNG(midlet, path, true);
			} catch (Exception e) {
				Midlet.sub_847(midlet).open();
			}
		} else
			((Control) Midlet.sub_7e4(midlet).getData()).open();
	}
}
