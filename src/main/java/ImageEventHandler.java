final class ImageEventHandler extends Listener {
    private final Midlet outer;
    ImageEventHandler(Midlet outer) {
        this.outer = outer;
    }
    public final void onEvent(short event, Object consumer) {
        try {
            switch(event) {
            case 1:
                Midlet.createPNG(outer, consumer.toString(), false);
                break;
            case 2:
                Midlet.getSaveImageInput(outer).open();
                break;
            case 3:
                Midlet.getSaveFolderInput(outer).setData(Midlet.getSavePngDialog(outer));
                Midlet.getSaveFolderInput(outer).open();
                break;
            }
        } catch(Exception ex) {
            Midlet.getWriteError(outer).open();
        }
    }
}
