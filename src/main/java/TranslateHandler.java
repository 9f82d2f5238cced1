final class TranslateHandler extends Class_8e5 {
    private final Midlet outer;
    TranslateHandler(Midlet outer) {
        this.outer = outer;
    }
    public final void sub_17(short button, boolean down) {
        float y = down ? 0.05F : -0.05F;
        if(button == 1) Midlet.sub_468(outer).sub_10a().sub_51(y, 0.0F, 0.0F);
        else if(button == 2) Midlet.sub_468(outer).sub_10a().sub_51(0.0F, y, 0.0F);
        else Midlet.sub_468(outer).sub_10a().sub_51(0.0F, 0.0F, y);
    }
}
