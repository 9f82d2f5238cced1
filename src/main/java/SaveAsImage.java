final class SaveAsImage extends Listener {
    private final Midlet midlet;

    SaveAsImage(Midlet inst) {
        this.midlet = inst;
    }

    public final void onEvent(short id, Object sender) {
        try {
            StringBuffer sb = new StringBuffer();
            Midlet.createPNG(this.midlet, sb.append(Midlet.getSaveImageInput(this.midlet).getText()).append(".png").toString(), false);
        }
        catch (Exception ex) {
            Midlet.getWriteError(this.midlet).open();
        }
    }
}
