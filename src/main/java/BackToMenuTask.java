/*
 *  Открывает перемещение выбранного объекта.
 */

final class BackToMenuTask extends MenuAction {


    private final Midlet midlet;

    BackToMenuTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    /**
     * Delegates entirely to the move action's open(); this task keeps only the midlet reference.
     */
    public final void perform() {
        Midlet.getMoveAction(midlet).open();
    }


}
