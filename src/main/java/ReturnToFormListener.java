/*
 *  Слушатель возврата к форме.
 */

final class ReturnToFormListener extends Listener {


    private final Midlet midlet;

    ReturnToFormListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    /** Показывает текущий виджет. */
    public final void onEvent(final short code, final Object target) {
        ((Class_11d1) Midlet.sub_7d6(midlet).sub_118()).sub_1db();
    }


}
