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
            Midlet.saveFile(midlet, Midlet.getSaveAsFileInput(midlet).getText() + ".wax", false);
        } catch (final Exception e) {
            Midlet.getWriteError(midlet).open();
        }
    }


}
