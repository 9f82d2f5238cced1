/*
 *  Сброс сцены в пустое состояние.
 */

final class ResetSceneTask extends Class_eae {


    private final Midlet midlet;

    ResetSceneTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void sub_64() {
        Midlet.sub_468(midlet).sub_238(true);
        Midlet.sub_4e6(midlet).sub_1db();
        Midlet.sub_4f6(midlet).sub_2dd();
    }


}
