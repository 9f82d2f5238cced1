/*
 *  Слушатель подтверждения «Новый»: очищает сцену, сбрасывает фон и вид.
 */

final class ResetViewListener extends Listener {


    private final Midlet midlet;

    ResetViewListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    /**
     * Only the YES answer acts: the background becomes white (255, 255, 255), the scene is
     * cleared, the viewport reset, and the New, Save As and Save Image entries are disabled until
     * an add or colour task enables them again.
     */
    public final void onEvent(final short code, final Object target) {

        if (target == Import.YES) {

            Midlet.getCanvas(midlet).getBackgroundColor().set(255, 255, 255);
            Midlet.getScene(midlet).clear();
            Midlet.getViewport(midlet).reset();

            Midlet.getMenuNew(midlet).setActivity(false);
            Midlet.getMenuSaveAs(midlet).setActivity(false);
            Midlet.getMenuSaveImage(midlet).setActivity(false);
        }
    }


}
