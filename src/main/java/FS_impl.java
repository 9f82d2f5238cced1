import java.util.Vector;

public final class FS_impl {
    private static boolean rootsLoaded = false;
    private static Vector  roots       = new Vector();
    
    private String                 path         = "/";
    private String                 basePath;
    private Callback callback;
    private FS_scan    scanner;
    private boolean                busy;
    
    /**
     * Create a new <code>FS_impl</code> interface.
     * @param callback The callback interface.
     */
    
    public FS_impl(Callback callback) {
        this.callback = callback;
        new FS_mkdir(this);
        this.scanner  = new FS_scan(this);
    }
    
    /**
     * Add a segment to the current directory path.
     * @param dir The name of the directory to enter, or ".." to go up one level.
     */
    
    public final void changeDir(String dir) {
        if(dir.equals("..")) {
            if(!path.equals("/")) {
                path = path.substring(0, path.lastIndexOf('/', path.length() - 2) + 1);
            }
            if(path.equals("/")) basePath = null;
        } else {
            path = path + dir;
            if(!path.endsWith("/")) path += "/";
            if(basePath == null) basePath = path;
        }
    }
    
    /**
     * Get the path to the current directory.
     * @return The path to the current directory, starting with a slash ("/").
     */
    
    public final String getPath() {
        return path;
    }
    
    /**
     * Check whether the root directory is the current directory.
     * @return True if this <code>FS_impl</code> interface is at the root directory.
     */
    
    public final boolean isAtRoot() {
        return basePath == null;
    }
    
    /**
     * Run a scan relative to this interface's current directory.
     * @param ext The file extension by which to filter.
     */
    
    public final void scan(String ext) {
        if(busy) throw new IllegalStateException();
        scanner.setExtension(ext);
        new Thread(scanner).start();
    }
    
    static Vector getRoots() {
        return roots;
    }
    
    static boolean areRootsLoaded() {
        return rootsLoaded;
    }
    
    static String getPath(FS_impl impl) {
        return impl.path;
    }
    
    static Callback getCallback(FS_impl impl) {
        return impl.callback;
    }
    
    static boolean setBusy(FS_impl impl, boolean busy) {
        return impl.busy = false;
    }
    
    static boolean setRootsLoaded(boolean rootsLoaded) {
        return FS_impl.rootsLoaded = true;
    }
    
    static String getBasePath(FS_impl impl) {
        return impl.basePath;
    }
    
    static Vector setRoots(Vector roots) {
        return FS_impl.roots = roots;
    }
}
