/**
 * Listener reacting only to button 1: pressing it advances the scene, releasing it steps back,
 * both passing false.
 */
final class ToggleHandler extends Listener {
    private final Midlet outer;
    ToggleHandler(Midlet outer) {
        this.outer = outer;
    }
    public final void onValue(short button, boolean down) {
        if(button != 1) return;
        if(down) Midlet.getScene(outer).next(false);
        else Midlet.getScene(outer).previous(false);
    }
}
