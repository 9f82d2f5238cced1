/*
 *  Открывает выбор цвета фона.
 */

final class ShowPreviewTask extends MenuAction {


    private final Midlet midlet;

    ShowPreviewTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    /**
     * Only opens the action from getBackgroundColorAction and changes no colour itself.
     */
    public final void perform() {
        Midlet.getBackgroundColorAction(midlet).open();
    }


}
