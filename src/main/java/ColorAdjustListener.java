/*
 *  Подкрутка колес, отвечающих за настройку цвета фона.
 */

final class ColorAdjustListener extends Listener {


    private final Midlet midlet;

    ColorAdjustListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    /** Изменяет выбранную компоненту цвета на 8 в нужную сторону. */
    public final void onValue(final short code, final boolean up) {

        final int d = up ? +8 : -8;
        ParserColor col = Midlet.sub_4f6(midlet).getColorParser();

        switch (code) {

            case 1:
                col.sub_291(col.sub_1de() + d);
                break;

            case 2:
                col.sub_283(col.sub_1a4() + d);
                break;

            case 3:
                col.sub_254(col.sub_174() + d);
                break;
        }

        Midlet.sub_364(midlet).setActivity(true);
        Midlet.sub_385(midlet).setActivity(true);
        Midlet.sub_3e2(midlet).setActivity(true);
    }


}
