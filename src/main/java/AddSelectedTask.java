/**
 * Menu action that appends a copy of the midlet's current model to the midlet's scene.
 */
final class AddSelectedTask extends MenuAction {


    private final Midlet midlet;

    AddSelectedTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void perform() {
        Midlet.getScene(midlet).addModel(Midlet.getCurrentModel(midlet).copy());
    }


}
