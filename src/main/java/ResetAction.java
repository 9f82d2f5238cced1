/**
 * Menu action that opens the Midlet's open dialog when performed.
 */
final class ResetAction extends MenuAction {
    private final Midlet outer;
    ResetAction(Midlet outer) {
        this.outer = outer;
    }
    public final void perform() {
        Midlet.getOpenDialog(outer).open();
    }
}
