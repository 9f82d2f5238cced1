/*
 *  Слушатель переключения страниц.
 */

final class PageSwitchListener extends Listener {


    private final Midlet midlet;

    PageSwitchListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void onEvent(final short code, final Object target) {

        // Closes the tip at the current counter first; a target other than NEXT leaves no tip
        // reopened.
        Midlet.getTips(midlet)[Midlet.getCounter(midlet)].close();

        if (target.equals(Import.NEXT)) {

            Midlet.incrementCounter(midlet);
            // Passes the tip count so the incremented counter can be wrapped before it indexes the
            // tips array.
            Midlet.wrapCounter(midlet, Midlet.getTips(midlet).length);
            Midlet.getTips(midlet)[Midlet.getCounter(midlet)].open();
        }

    }


}
