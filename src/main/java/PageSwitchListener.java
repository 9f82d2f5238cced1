/*
 *  Слушатель переключения страниц.
 */

final class PageSwitchListener extends Listener {


    private final Midlet midlet;

    PageSwitchListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void onEvent(final short code, final Object target) {

        Midlet.sub_668(midlet)[Midlet.sub_681(midlet)].sub_51();

        if (target.equals(Import.var_a0)) {

            Midlet.sub_94d(midlet);
            Midlet.sub_9a3(midlet, Midlet.sub_668(midlet).length);
            Midlet.sub_668(midlet)[Midlet.sub_681(midlet)].sub_1db();
        }

    }


}
