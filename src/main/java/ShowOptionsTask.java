/*
 *  Показ экрана настроек.
 */

final class ShowOptionsTask extends Class_eae {


    private final Midlet midlet;

    ShowOptionsTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void sub_64() {
        Midlet.sub_41c(midlet).sub_1db();
    }


}
