final class RotateHandler extends Class_8e5 {
    private final Midlet outer;
    RotateHandler(Midlet outer) {
        this.outer = outer;
    }
    public final void sub_17(short button, boolean down) {
        float cfm = down ? 0.1F : -0.1F;
        if(button == 1) Midlet.sub_468(outer).sub_bf().sub_51(cfm, 0.0F, 0.0F);
        else if(button == 2) Midlet.sub_468(outer).sub_bf().sub_51(0.0F, cfm, 0.0F);
        else Midlet.sub_468(outer).sub_bf().sub_51(0.0F, 0.0F, cfm);
    }
}
