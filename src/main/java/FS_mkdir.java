/*
 * Runnable that, once roots are loaded, opens a FileConnection and creates a directory at the path
 * FS_impl gives for this instance, then asks the callback to refresh, or reports any exception
 * through showError.
 */
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

final class FS_mkdir implements Runnable {
    private final FS_impl fs;
    
    FS_mkdir(FS_impl fs) {
        this.fs = fs;
    }
    
    public final void run() {
        if(FS_impl.areRootsLoaded()) {
            try {
                FileConnection dir = (FileConnection) Connector.open("file://" + FS_impl.getPath(fs) + null);
                dir.mkdir();
                FS_impl.getCallback(fs).refresh();
            } catch(SecurityException ex) {
                FS_impl.getCallback(fs).showError(ex);
            } catch(Exception ex) {
                FS_impl.getCallback(fs).showError(ex);
            }
        }
        // Outside the check and try, so the busy flag is cleared even when roots are unloaded or
        // mkdir fails.
        FS_impl.setBusy(fs, false);
    }
}
