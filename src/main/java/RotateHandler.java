/**
 * Moves the current model's location by 0.1 along x for button 1, along y for button 2, and along
 * z otherwise. The step is negated when down is false.
 */
final class RotateHandler extends Listener {
    private final Midlet outer;
    RotateHandler(Midlet outer) {
        this.outer = outer;
    }
    public final void onValue(short button, boolean down) {
        float step = down ? 0.1F : -0.1F;
        if(button == 1) Midlet.getCurrentModel(outer).getLocation().add(step, 0.0F, 0.0F);
        else if(button == 2) Midlet.getCurrentModel(outer).getLocation().add(0.0F, step, 0.0F);
        else Midlet.getCurrentModel(outer).getLocation().add(0.0F, 0.0F, step);
    }
}
