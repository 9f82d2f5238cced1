/*
 *  Открывает выбор объекта сцены.
 */

final class ShowOptionsTask extends MenuAction {


    private final Midlet midlet;

    ShowOptionsTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    /**
     * Only opens the action from getSelectAction and changes no scene state itself.
     */
    public final void perform() {
        Midlet.getSelectAction(midlet).open();
    }


}
