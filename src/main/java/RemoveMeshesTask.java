/*
 * Ungroups the current model: it removes the group from the scene, then detaches each child's node
 * from the group's Group node and adds that child to the scene as a model of its own.
 */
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

        MModel child;
        // Throws ClassCastException if the current model is not a MeshGroup.
        MeshGroup group = (MeshGroup) Midlet.getCurrentModel(midlet);
        Group node = (Group) group.getNode();

        Midlet.getScene(midlet).removeModel(group);

        for (int i = 0; i < group.getChildren().size(); i++) {
            node.removeChild((child = (MModel) group.getChildren().elementAt(i)).getNode());
            Midlet.getScene(midlet).addModel(child);
        }

    }


}
