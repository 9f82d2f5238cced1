/**
 * Passes each list event to its file browser's itemSelected, with the item cast to TextLabel.
 */
final class ItemEventHandler extends Listener {
    private final FileBrowser outer;
    ItemEventHandler(FileBrowser outer) {
        this.outer = outer;
    }
    public final void onEvent(short event, Object item) {
        outer.itemSelected(event, (TextLabel) item);
    }
}
