/*
 *  Вращение вида.
 */

final class RotateListener extends Listener {


    private final Midlet midlet;

    RotateListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    /** Поворачивает вид на 5 градусов в зависимости от оси и направления. */
    public final void onValue(short code, final boolean positive) {

        // Positive turns by -5 degrees; code 1 changes yaw, any other code changes pitch.
        final float f = positive ? -5f : +5f;

        if (code == 1) {
            Midlet.getViewport(midlet).addYaw(f);
        } else Midlet.getViewport(midlet).addPitch(f);
    }


}
