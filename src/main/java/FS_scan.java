/*
 * Lists the entries for the current directory of its FS_impl on whatever thread runs it, and hands
 * the names to that interface's callback. At the top level it offers the file system roots instead
 * of a directory listing. Those roots are read once into a vector shared by every instance, and a
 * root listener is registered at that point. Errors go to the callback's showError, and the busy
 * flag is cleared at the end either way. setExtension must be called before run so that the filter
 * is set.
 */
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

final class FS_scan implements Runnable {
    private String ext;
    private final FS_impl fs;
    
    FS_scan(FS_impl fs) {
        this.fs = fs;
    }
    
    public final void run() {
        Enumeration files;
        try {
            // The roots vector and its loaded flag are static, so only the first scan of any
            // instance queries the registry.
            if(!FS_impl.areRootsLoaded()) {
                for(files = FileSystemRegistry.listRoots(); files.hasMoreElements(); ) FS_impl.getRoots().addElement(files.nextElement());
                FS_impl.setRootsLoaded(true);
                FileSystemRegistry.addFileSystemListener(new RootListener());
            }
            try {
                Vector names = new Vector();
                String file;
                // A null base path means no directory has been entered yet, so the roots
                // themselves are the items.
                if(FS_impl.getBasePath(fs) == null) {
                    for(int i = 0; i < FS_impl.getRoots().size(); ++i) names.addElement(FS_impl.getRoots().elementAt(i));
                } else {
                    FileConnection dir = (FileConnection) Connector.open("file://" + FS_impl.getPath(fs));
                    // keep directories and files with the wanted extension
                    for(files = dir.list(); files.hasMoreElements(); ) {
                        // The extension is compared against the lower-cased name, so only a
                        // lowercase extension can match a name in any case.
                        if((file = (String) files.nextElement()).endsWith("/") || file.toLowerCase().endsWith(this.ext)) {
                            names.addElement(file);
                        }
                    }
                    dir.close();
                }
                FS_impl.getCallback(fs).setItems(names);
            } catch(SecurityException ex) {
                FS_impl.getCallback(fs).showError(ex);
            } catch(Exception ex) {
                FS_impl.getCallback(fs).showError(ex);
            }
        } catch(SecurityException ex) {
            // Reached when reading the roots fails, since the inner catches handle listing errors;
            // any partly added roots are discarded.
            FS_impl.setRoots(new Vector());
            FS_impl.getCallback(fs).showError(ex);
        } catch(Exception ex) {
            FS_impl.setRoots(new Vector());
            FS_impl.getCallback(fs).showError(ex);
        }
        // Runs after success and after every handled error alike.
        FS_impl.setBusy(fs, false);
    }
    
    void setExtension(String ext) {
        this.ext = ext;
    }
}
