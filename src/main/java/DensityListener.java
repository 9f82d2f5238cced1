/*
 *  Изменение степени присутствия тумана на фоне.
 */

final class DensityListener extends Listener {


    private final Midlet midlet;

    DensityListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    /** Изменяет плотность тумана на 0.01 в пределах от 0 до 0.2. */
    public final void onValue(short code, final boolean positive) {

        if (code == 2) {

            float f = Midlet.getScene(midlet).getFog().getDensity() + 0.01f * (positive ? 1 : -1);
            f = Math.max(0f, f);
            f = Math.min(0.2f, f);

            Midlet.getScene(midlet).getFog().setDensity(f);
        }
    }


}
