/*
 *  Показ контейнера сцены.
 */

final class ShowDetailsTask extends Class_eae {


    private final Midlet midlet;

    ShowDetailsTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void sub_64() {
        Midlet.sub_639(midlet).sub_1db();
    }


}
