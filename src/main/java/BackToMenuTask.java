/*
 *  Слушатель возвращения в главное меню.
 */

final class BackToMenuTask extends Class_eae {


    private final Midlet midlet;

    BackToMenuTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void sub_64() {
        Midlet.sub_4d8(midlet).sub_1db();
    }


}
