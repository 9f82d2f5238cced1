/*
 *  Зум вида.
 */

final class SpinListener extends Listener {


    private final Midlet midlet;

    SpinListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    /** Приближает или отдаляет вид в зависимости от направления нажатия. */
    public final void onValue(short code, final boolean positive) {

        // Only code 2 zooms; positive shrinks the radius by 1, and other codes do nothing.
        if (code == 2) {
            Midlet.getViewport(midlet).addRadius(positive ? -1f : +1f);
        }
    }


}
