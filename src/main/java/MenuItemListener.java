/*
 *  Слушатель выбора пунктов меню: передаёт режим, соответствующий выбранному пункту.
 */

final class MenuItemListener extends Listener {


    private final Midlet midlet;

    MenuItemListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void onEvent(final short code, final Object target) {

        if (target == Midlet.sub_6cd(midlet)) {
            Midlet.sub_6c0(midlet).sub_1ea((short) 1);
        } else if (target == Midlet.sub_6df(midlet)) {
            Midlet.sub_6c0(midlet).sub_1ea((short) 3);
        } else if (target == Midlet.sub_72b(midlet)) {
            Midlet.sub_6c0(midlet).sub_1ea((short) 2);
        } else if (target == Midlet.sub_774(midlet)) {
            Midlet.sub_6c0(midlet).sub_1ea((short) 4);
        } else if (target == Midlet.sub_7aa(midlet)) {
            Midlet.sub_6c0(midlet).sub_1ea((short) 5);
        } else if (target == Midlet.sub_7c5(midlet)) {
            Midlet.sub_6c0(midlet).sub_1ea((short) 6);
        }

        Midlet.sub_4f6(midlet).sub_2dd();
    }


}
