import javax.microedition.m3g.Group;

/*
 *  Открепление: разбирает выбранную группу и возвращает её объекты в сцену.
 */

final class RemoveMeshesTask extends MenuAction {


    private final Midlet midlet;

    RemoveMeshesTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void perform() {

        MModel mer;
        MeshGroup gr = (MeshGroup) Midlet.getCurrentModel(midlet);
        Group _gr = (Group) gr.getNode();

        Midlet.getScene(midlet).removeModel(gr);

        for (int i = 0; i < gr.getChildren().size(); i++) {
            _gr.removeChild((mer = (MModel) gr.getChildren().elementAt(i)).getNode());
            Midlet.getScene(midlet).addModel(mer);
        }

    }


}
