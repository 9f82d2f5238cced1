/*
 *  Слушатель кнопки «Меш по одному».
 */

final class ShowMeshTask extends Class_eae {


    private final Midlet midlet;

    ShowMeshTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void sub_64() {
        Midlet.sub_5db(midlet).sub_1db();
    }


}
