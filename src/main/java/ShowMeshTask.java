/*
 *  Открывает настройку интенсивности тумана.
 */

final class ShowMeshTask extends MenuAction {


    private final Midlet midlet;

    ShowMeshTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    /**
     * Only opens the action from getFogIntensityAction and changes no scene state itself.
     */
    public final void perform() {
        Midlet.getFogIntensityAction(midlet).open();
    }


}
