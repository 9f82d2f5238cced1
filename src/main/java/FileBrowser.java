import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 *  Графический компонент, предоставляющий представление файловой системы в виде последовательно
 *  развертываемого списка и обеспечивающий средства для навигации по ней. После выбора файла
 *  управление возвращается назад через слушатель. Считывание каталогов выполняет FS_impl,
 *  который передаёт результат обратно через интерфейс Callback.
 */

public class FileBrowser extends ScrollList implements Callback {


    /** Строчка для элемента «вверх на уровень». */
    private static TextLabel PARENT_DIR = new TextLabel("..");
    /** Метрика для строки с надписью «Loading...». */
    private static final int LOADING_WIDTH = FFont.fnt.charsWidth("Loading...".toCharArray(), 0,
            "Loading...".length());

    /** Слушатель для этого компонента. */
    private Listener listener;
    /** Реализация файловой системы. */
    private FS_impl fileSystem;

    /** Фильтр для отображаемых файлов. */
    private String filter;
    /** Указывает, что файловый список компонента ещё не заполнен (в процессе считывания). */
    private boolean loading = false;
    /** Внутренний слушатель, передаваемый родительскому списку. */
    private Listener innerListener = new ItemEventHandler(this);


    /**
     * The constructor requires a proper blocker to lock the UI and a Listener listening
     * to file chooser's activity.
     *
     * @param blocker The blocker
     * @param listener The listener to handle the Widget's activity
     * @param title The title of the widget
     * @param maxWidth The widest the list may be drawn
     * @param filter The filter for the displayed files
     */

    public FileBrowser(final ControlHost blocker, final Listener listener,
            final String title, final int maxWidth, final String filter) {
        // The parent gets no listener; item events go through innerListener, and the caller's
        // listener only sees chosen files.
        super(blocker, null, title, maxWidth, false);

        // Field initialisers run after super returns, so innerListener is set here but not during
        // the parent constructor.
        setKeyListener(innerListener);
        this.listener = listener;
        this.fileSystem = new FS_impl(this);
        this.filter = filter;
    }


    /** Обновляет содержимое списка для текущего пути. */
    public final void refresh() {
        navigateTo(null);
    }


    /**
     * Used by the FS_impl object to pass the read directory listing.
     * This method sets the internal list to the given vector and clears the loading flag.
     * @param inputItems The list of items
     */

    public final void setItems(final Vector inputItems) {
        addItems(inputItems);
        // Clears the flag set by navigateTo so selections are accepted again.
        loading = false;
    }


    /**
     * Used by the FS_impl to pass back possible exceptions; forwards the exception
     * to controlException and clears the loading flag.
     * @param ex The Exception to signal
     */

    public final void showError(final Exception ex) {
        getHost().controlException(this, ex);
        // Loading also ends on error; otherwise the list would ignore every selection.
        loading = false;
    }


    // =======================================================================
    // Getters/Setters that are needed in the file browsing process
    // =======================================================================


    /** Текущий путь в файловой системе. */
    public final String getPath() {
        return fileSystem.getPath();
    }

    public final Listener getListener() {
        return listener;
    }


    // =======================================================================
    // Widget methods
    // =======================================================================


    /**
     * When an item is selected, based on its name, this method either starts the
     * reading process (folder or going one folder up) or passes the file back to the listener.
     * Ignored while the list is loading.
     * @param type The selection type
     * @param selected The selected item
     */

    protected void itemSelected(final short type, final TextLabel selected) {

        // Selections made before the scan reports back are dropped.
        if (loading) return;
        String name;

        // "..", and names ending in "/", are directories; anything else is a file, sent with code
        // 1.
        if ((name = selected.getText()).equals("..") || name.endsWith("/")) {
            navigateTo(name);
        } else {
            listener.onEvent((short) 1, name);
        }
    }


    /** Производит переход на нужный путь. */
    private void navigateTo(String dir) {

        // Old entries go first, so the parent entry, when present, always heads the list.
        clear();
        // A null dir rescans the current path.
        if (dir != null) fileSystem.changeDir(dir);
        if (!fileSystem.isAtRoot()) addItem(PARENT_DIR);

        // Set before scan because the callbacks clear it; set afterwards, it would stay true if
        // the scan reports back at once.
        loading = true;
        fileSystem.scan(filter);
    }


    /** Перечитывает текущий каталог. */
    public final void open() {
        // The scan starts before the list opens, so the loading label shows first.
        navigateTo(null);
        super.open();
    }


    /** Отрисовывает подпись при загрузке. */
    public final void paint(final Graphics g, final boolean quick, int w, int h) {

        if (loading) {

            int x, fontHeight = FFont.fnt.getHeight();
            // Sizes come from the clip, not from w and h.
            w = g.getClipWidth();
            h = g.getClipHeight();

            // Centres the text; a clip 240 wide with text 60 wide gives x 90.
            x = (w - LOADING_WIDTH) / 2;
            h = (h - fontHeight) / 2;

            // The backdrop extends 2 px on each side, and the black frame lies one pixel beyond
            // it.
            Overlay.drawBuffer(g, x - 2, h, LOADING_WIDTH + 4, fontHeight);
            g.setColor(0);
            g.drawRect(x - 3, h - 1, LOADING_WIDTH + 5, fontHeight + 1);
            g.setColor(0xFFFFFF);
            g.drawString("Loading...", w / 2, h, Graphics.HCENTER | Graphics.TOP);

        } else super.paint(g, quick, w, h);
    }


}
