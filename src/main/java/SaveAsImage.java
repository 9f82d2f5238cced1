/**
 * Event handler that calls Midlet.createPNG with the save-image input's text plus ".png"; any
 * exception opens Midlet's write-error object instead.
 */
final class SaveAsImage extends Listener {
    private final Midlet midlet;

    SaveAsImage(Midlet inst) {
        this.midlet = inst;
    }

    public final void onEvent(short id, Object sender) {
        try {
            Midlet.createPNG(this.midlet, Midlet.getSaveImageInput(this.midlet).getText() + ".png", false);
        }
        catch (Exception ex) {
            Midlet.getWriteError(this.midlet).open();
        }
    }
}
