final class TextEventHandler extends Listener {
    private final Midlet outer;
    TextEventHandler(Midlet outer) {
        this.outer = outer;
    }
    public final void onEvent(short event, Object consumer) {
        try {
            switch(event) {
            case 1:
                Midlet.saveFile(outer, consumer.toString(), false);
                break;
            case 2:
                Midlet.getSaveAsFileInput(outer).open();
                break;
            case 3:
                Midlet.getSaveFolderInput(outer).setData(Midlet.getSaveFileDialog(outer));
                Midlet.getSaveFolderInput(outer).open();
                break;
            }
        } catch(Exception ex) {
            Midlet.getWriteError(outer).open();
        }
    }
}
