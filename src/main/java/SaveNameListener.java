/*
 *  Слушатель подтверждения введённого имени.
 */

final class SaveNameListener extends Listener {


    private final Midlet midlet;

    SaveNameListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    /** Передаёт введённый текст текущей модели и сообщает об изменении объектов. */
    public final void onEvent(final short code, final Object target) {
        Midlet.sub_468(midlet).sub_1c5(Midlet.sub_582(midlet).sub_8c());
        midlet.objectsChanged();
    }


}
