/**
 *  Для возможности фильтровать WAX-файлы.
 */


public final class WaxFileBrowser extends FileBrowser {


    /**
     * Passes ".wax" as the fixed filter string that FileBrowser hands to each directory scan.
     */
    public WaxFileBrowser(final ControlHost blocker, final Listener listener,
            final String title, final int maxWidth) {
        super(blocker, listener, title, maxWidth, ".wax");
    }


}
