/*
 *  Слушатель кнопки возврата к предыдущему экрану.
 */

final class ShowListListener extends Listener {


    private final Midlet midlet;

    ShowListListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    /**
     * Ignores the event code and target, so any event reopens the midlet's open dialog.
     */
    public final void onEvent(final short code, final Object target) {
        Midlet.getOpenDialog(midlet).open();
    }


}
