/**
 * Menu action that fills the description input with the current model's description, then opens
 * that input.
 */
final class SceneAction extends MenuAction {
    private final Midlet outer;
    SceneAction(Midlet outer) {
        this.outer = outer;
    }
    public final void perform() {
        Midlet.getDescriptionInput(outer).setText(Midlet.getCurrentModel(outer).getDescription());
        Midlet.getDescriptionInput(outer).open();
    }
}
