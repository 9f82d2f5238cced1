/*
 *  Запоминает текущую модель и переключает экран.
 */

final class StoreModelTask extends MenuAction {


    private final Midlet midlet;

    StoreModelTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void perform() {
        // Records the current model as attached before the attach action opens, so it is already
        // set when that action is shown.
        Midlet.setAttachedModel(midlet, Midlet.getCurrentModel(midlet));
        Midlet.getAttachAction(midlet).open();
    }


}
