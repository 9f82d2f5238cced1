/*
 * Creates a folder, named by the event value, inside the file browser stored as data on the
 * save-folder input, then reopens that browser. Any failure opens the create-folder error dialog
 * instead.
 */
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

final class FS_makedir extends Listener {
    private final Midlet outer;
    FS_makedir(Midlet outer) {
        this.outer = outer;
    }
    public final void onEvent(short event, Object name) {
        try {
            FileBrowser dialog = (FileBrowser) Midlet.getSaveFolderInput(outer).getData();
            FileConnection dir = (FileConnection) Connector.open("file://" + dialog.getPath() + name);
            dir.mkdir();
            dir.close();
            dialog.open();
        } catch(Exception ex) {
            Midlet.getCreateFolderError(outer).open();
        }
    }
}
