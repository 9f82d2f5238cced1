/*
 *  Показ единичного меша.
 */

final class ShowPreviewTask extends Class_eae {


    private final Midlet midlet;

    ShowPreviewTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void sub_64() {
        Midlet.sub_5b6(midlet).sub_1db();
    }


}
