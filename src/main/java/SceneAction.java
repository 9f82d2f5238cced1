final class SceneAction extends Action {
    private final Midlet outer;
    SceneAction(Midlet outer) {
        this.outer = outer;
    }
    public final void perform() {
        Midlet.sub_582(outer).sub_103(Midlet.sub_468(outer).sub_db());
        Midlet.sub_582(outer).sub_1db();
    }
}
