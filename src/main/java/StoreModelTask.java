/*
 *  Запоминает текущую модель и переключает экран.
 */

final class StoreModelTask extends Class_eae {


    private final Midlet midlet;

    StoreModelTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void sub_64() {
        Midlet.sub_453(midlet, Midlet.sub_468(midlet));
        Midlet.sub_489(midlet).sub_1db();
    }


}
