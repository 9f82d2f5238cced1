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
        Midlet.getCurrentModel(midlet).setDescription(Midlet.getDescriptionInput(midlet).getText());
        midlet.objectsChanged();
    }


}
