/**
 * Handles the PNG save browser's events. Event 1 passes the chosen name to createPNG, the new-file
 * signal opens the image name input, and the new-folder signal stores the PNG dialog on the folder
 * input before opening it. Any exception opens the write-error dialog.
 */
final class ImageEventHandler extends Listener {
    private final Midlet outer;
    ImageEventHandler(Midlet outer) {
        this.outer = outer;
    }
    public final void onEvent(short event, Object name) {
        try {
            switch(event) {
            case 1:
                Midlet.createPNG(outer, name.toString(), false);
                break;
            case FileBrowserWithCreate.NEW_FILE_SIGNAL:
                Midlet.getSaveImageInput(outer).open();
                break;
            case FileBrowserWithCreate.NEW_DIR_SIGNAL:
                Midlet.getSaveFolderInput(outer).setData(Midlet.getSavePngDialog(outer));
                Midlet.getSaveFolderInput(outer).open();
                break;
            }
        } catch(Exception ex) {
            Midlet.getWriteError(outer).open();
        }
    }
}
