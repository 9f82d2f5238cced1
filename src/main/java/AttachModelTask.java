/*
 *  Задача для присоединения уже загруженой 3D-модели к сцене.
 */

final class AttachModelTask extends Class_eae {


    private final Midlet midlet;

    AttachModelTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void sub_64() {
        Midlet.sub_32e(midlet).sub_238(Midlet.sub_468(midlet));
    }


}
