/**
 * Confirmation handler that, only for the YES answer, cancels the canvas timer and then asks the
 * platform to destroy the midlet.
 */
final class ExitListener extends Listener {


    private final Midlet midlet;

    ExitListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void onEvent(final short code, final Object target) {
        if (target == Import.YES) {
            Midlet.getCanvas(midlet).getTimer().cancel();
            midlet.notifyDestroyed();
        }
    }


}
