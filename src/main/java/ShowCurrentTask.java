/*
 *  Показ текущей страницы.
 */

final class ShowCurrentTask extends Class_eae {


    private final Midlet midlet;

    ShowCurrentTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void sub_64() {
        Midlet.sub_668(midlet)[Midlet.sub_681(midlet)].sub_1db();
    }


}
