final class ResetAction extends Action {
    private final Midlet outer;
    ResetAction(Midlet outer) {
        this.outer = outer;
    }
    public final void perform() {
        Midlet.sub_1a8(outer).sub_1db();
    }
}
