/*
 *  Открывает выбор цвета выбранного объекта.
 */

final class ResetSceneTask extends MenuAction {


    private final Midlet midlet;

    ResetSceneTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    /**
     * Locks the current model before opening the colour action, then requests a canvas render.
     */
    public final void perform() {
        Midlet.getCurrentModel(midlet).setLocked(true);
        Midlet.getColorAction(midlet).open();
        Midlet.getCanvas(midlet).requestRender();
    }


}
