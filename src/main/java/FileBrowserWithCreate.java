import java.util.Vector;

/**
 *  Список файлов с дополнительными пунктами для создания нового файла и новой папки.
 *  В остальном, аналогичен FileBrowser.
 */

public final class FileBrowserWithCreate extends FileBrowser {


    public FileBrowserWithCreate(final ControlHost blocker, final Listener listener,
            final String title, final int maxWidth, final String filter) {
        super(blocker, listener, title, maxWidth, filter);
    }


    /** Добавлает в список файлов возможные варианты действий. */
    public final void addItems(final Vector inputItems) {
        // At the root no create entries are offered.
        if (!getPath().equals("/")) {
            // Both go to index 0, so the new-file entry ends up first and the new-folder entry
            // second; the caller's vector is changed.
            inputItems.insertElementAt("<Новая папка>", 0);
            inputItems.insertElementAt("<Новый файл>", 0);
        }
        super.addItems(inputItems);
    }


    /**
     * When the user selects one of the creation items, this method emits the
     * current path to the listener; otherwise the usual browsing process is performed.
     *
     * @param type The selection type
     * @param selected The selected item
     */

    protected final void itemSelected(final short type, final TextLabel selected) {

        String name;

        // Create entries report the current path with their own codes; other items browse as
        // usual.
        if ((name = selected.getText()).equals("<Новый файл>")) {
            getListener().onEvent(NEW_FILE_SIGNAL, getPath());
        } else if (name.equals("<Новая папка>")) {
            getListener().onEvent(NEW_DIR_SIGNAL, getPath());
        } else super.itemSelected(type, selected);
    }


    /**
     * Distinct from code 1, which FileBrowser sends for a chosen file.
     */
    public static final short NEW_FILE_SIGNAL = 2;
    public static final short NEW_DIR_SIGNAL = 3;

}
