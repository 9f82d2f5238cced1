/*
 *  Слушатель возврата к форме.
 */

final class ReturnToFormListener extends Listener {


    /**
     * Midlet whose save-folder input carries, as its data, the control reopened on each event.
     */
    private final Midlet midlet;

    ReturnToFormListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    /** Показывает текущий виджет. */
    public final void onEvent(final short code, final Object target) {
        ((Control) Midlet.getSaveFolderInput(midlet).getData()).open();
    }


}
