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

        // Each step moves one channel by 8, so red 200 with up=true becomes 208; the sum goes to
        // the setter unchecked here.
        final int d = up ? +8 : -8;
        ParserColor col = Midlet.getCanvas(midlet).getBackgroundColor();

        // Code 1 selects red, 2 green and 3 blue; any other code changes no channel but still
        // enables the three menu entries below.
        switch (code) {

            case 1:
                col.setRed(col.getRed() + d);
                break;

            case 2:
                col.setGreen(col.getGreen() + d);
                break;

            case 3:
                col.setBlue(col.getBlue() + d);
                break;
        }

        Midlet.getMenuNew(midlet).setActivity(true);
        Midlet.getMenuSaveAs(midlet).setActivity(true);
        Midlet.getMenuSaveImage(midlet).setActivity(true);
    }


}
