/*
 *  Показ сведений о программе и авторах.
 */

final class ShowDetailsTask extends MenuAction {


    private final Midlet midlet;

    ShowDetailsTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void perform() {
        // Only opens the about info; the scene is untouched.
        Midlet.getAboutInfo(midlet).open();
    }


}
