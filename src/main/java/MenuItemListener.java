/*
 *  Слушатель выбора пунктов меню: передаёт режим, соответствующий выбранному пункту.
 */

final class MenuItemListener extends Listener {


    private final Midlet midlet;

    MenuItemListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    /**
     * Matches the target by identity to a viewport preset: profile 1, right 2, top 3, front 4,
     * bottom 5, left 6.
     */
    public final void onEvent(final short code, final Object target) {

        if (target == Midlet.getProfileView(midlet)) {
            Midlet.getViewport(midlet).setPreset((short) 1);
        } else if (target == Midlet.getTopView(midlet)) {
            Midlet.getViewport(midlet).setPreset((short) 3);
        } else if (target == Midlet.getRightView(midlet)) {
            Midlet.getViewport(midlet).setPreset((short) 2);
        } else if (target == Midlet.getFrontView(midlet)) {
            Midlet.getViewport(midlet).setPreset((short) 4);
        } else if (target == Midlet.getBottomView(midlet)) {
            Midlet.getViewport(midlet).setPreset((short) 5);
        } else if (target == Midlet.getLeftView(midlet)) {
            Midlet.getViewport(midlet).setPreset((short) 6);
        }

        // A render is requested for every event, including targets that match no view item.
        Midlet.getCanvas(midlet).requestRender();
    }


}
