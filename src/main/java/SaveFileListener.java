/*
 *  Слушатель нажатия кнопки «Сохранить» в меню «Сохранить», назначает имя файла и сохраняет.
 */

final class SaveFileListener extends Listener {


    private final Midlet midlet;

    SaveFileListener(final Midlet midlet) {
        this.midlet = midlet;
    }


    /** Сохраняет файл или производит возврат и переход к назначению имени файла. */
    public final void onEvent(final short code, final Object target) {
        try {
            Midlet.sub_809(midlet, Midlet.sub_9ff(midlet).sub_8c() + ".wax", false);
        } catch (final Exception e) {
            Midlet.sub_847(midlet).sub_1db();
        }
    }


}
