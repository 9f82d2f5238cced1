final class ToggleHandler extends Class_8e5 {
    private final Midlet outer;
    ToggleHandler(Midlet outer) {
        this.outer = outer;
    }
    public final void sub_17(short button, boolean down) {
        if(button != 1) return;
        if(down) Midlet.sub_32e(outer).sub_313(false);
        else Midlet.sub_32e(outer).sub_330(false);
    }
}
