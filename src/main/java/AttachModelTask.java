/*
 *  Задача для присоединения уже загруженой 3D-модели к сцене.
 */

final class AttachModelTask extends MenuAction {


    private final Midlet midlet;

    AttachModelTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void perform() {
        Midlet.getScene(midlet).removeModel(Midlet.getCurrentModel(midlet));
    }


}
