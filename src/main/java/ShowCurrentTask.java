/*
 *  Показ текущей страницы советов.
 */

final class ShowCurrentTask extends MenuAction {


    private final Midlet midlet;

    ShowCurrentTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    /**
     * Opens the tip at index getCounter; a counter outside the tips array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void perform() {
        Midlet.getTips(midlet)[Midlet.getCounter(midlet)].open();
    }


}
