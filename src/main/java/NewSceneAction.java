final class NewSceneAction extends Action {
    private final Midlet outer;
    NewSceneAction(Midlet outer) {
        this.outer = outer;
    }
    public final void perform() {
        MeshBox b;
        (b = new MeshBox()).sub_bf().sub_40(0.0F, 0.0F, 0.0F);
        b.sub_10a().sub_40(1.0F, 1.0F, 1.0F);
        Midlet.sub_32e(outer).sub_5d(b);
        Midlet.sub_364(outer).setActivity(true);
        Midlet.sub_385(outer).setActivity(true);
        Midlet.sub_3e2(outer).setActivity(true);
    }
}
