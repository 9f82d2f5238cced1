/**
 * Changes the current model's scale by 0.05 on x for button 1, on y for button 2, and on z
 * otherwise, negated when down is false.
 */
final class TranslateHandler extends Listener {
    private final Midlet outer;
    TranslateHandler(Midlet outer) {
        this.outer = outer;
    }
    public final void onValue(short button, boolean down) {
        float step = down ? 0.05F : -0.05F;
        if(button == 1) Midlet.getCurrentModel(outer).getScale().add(step, 0.0F, 0.0F);
        else if(button == 2) Midlet.getCurrentModel(outer).getScale().add(0.0F, step, 0.0F);
        else Midlet.getCurrentModel(outer).getScale().add(0.0F, 0.0F, step);
    }
}
