/**
 * Handles the file save browser's events. Event 1 passes the chosen name to saveFile, the new-file
 * signal opens the save-as name input, and the new-folder signal stores the save-file dialog on
 * the folder input before opening it. Any exception opens the write-error dialog.
 */
final class TextEventHandler extends Listener {
    private final Midlet outer;
    TextEventHandler(Midlet outer) {
        this.outer = outer;
    }
    public final void onEvent(short event, Object name) {
        try {
            switch(event) {
            case 1:
                Midlet.saveFile(outer, name.toString(), false);
                break;
            case FileBrowserWithCreate.NEW_FILE_SIGNAL:
                Midlet.getSaveAsFileInput(outer).open();
                break;
            case FileBrowserWithCreate.NEW_DIR_SIGNAL:
                Midlet.getSaveFolderInput(outer).setData(Midlet.getSaveFileDialog(outer));
                Midlet.getSaveFolderInput(outer).open();
                break;
            }
        } catch(Exception ex) {
            Midlet.getWriteError(outer).open();
        }
    }
}
