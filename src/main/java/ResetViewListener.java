/*
 *  Слушатель кнопки «Сброс» в настройках визуального отображения.
 */

final class ResetViewListener extends Listener {


    private final Midlet midlet;

    ResetViewListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void onEvent(final short code, final Object target) {

        if (target == Import.var_156) {

            Midlet.sub_4f6(midlet).getColorParser().sub_218(255, 255, 255);
            Midlet.sub_32e(midlet).sub_270();
            Midlet.sub_6c0(midlet).sub_182();

            Midlet.sub_364(midlet).setActivity(false);
            Midlet.sub_385(midlet).setActivity(false);
            Midlet.sub_3e2(midlet).setActivity(false);
        }
    }


}
