/**
 * Saves to the stored path when Import.YES is chosen, otherwise reopens the
 * stored control.
 */
final class FileListener extends Listener {
	/**
	 * When Import.YES is chosen, writes to the path stored in the overwrite-confirm control, as a
	 * .wax file through saveFile or otherwise through createPNG, and opens the write-error control
	 * if that throws. Any other choice reopens the save dialog that matches the path's extension.
	 */
	private final Midlet midlet;

	FileListener(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void onEvent(short event, Object source) {
		if (source == Import.YES) {
			try {
				String path;
				if ((path = (String) Midlet.getOverwriteConfirm(midlet).getData())
						.endsWith(".wax"))
					Midlet.saveFile(midlet, path, true);
				else
					Midlet.createPNG(midlet, path, true);
			} catch (Exception e) {
				Midlet.getWriteError(midlet).open();
			}
		} else
			(((String) Midlet.getOverwriteConfirm(midlet).getData()).endsWith(".wax")
					? Midlet.getSaveFileDialog(midlet) : Midlet.getSavePngDialog(midlet)).open();
	}
}
