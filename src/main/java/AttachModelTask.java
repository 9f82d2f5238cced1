/*
 *  Задача для удаления выбранной 3D-модели из сцены.
 */

final class AttachModelTask extends MenuAction {


    private final Midlet midlet;

    AttachModelTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    /**
     * Removes whichever model is current from the scene.
     */
    public final void perform() {
        Midlet.getScene(midlet).removeModel(Midlet.getCurrentModel(midlet));
    }


}
