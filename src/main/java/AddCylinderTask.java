/**
 * Menu task that adds a new cylinder mesh to the scene at the origin with unit scale, then enables
 * three menu entries.
 */
final class AddCylinderTask extends MenuAction {


    private final Midlet midlet;

    AddCylinderTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    /** Добавляет на сцену новый цилиндр. */
    public final void perform() {

        final MeshCylinder cylinder = new MeshCylinder();

        cylinder.getLocation().set(0.0f, 0.0f, 0.0f);
        cylinder.getScale().set(1.0f, 1.0f, 1.0f);
        Midlet.getScene(midlet).addModel(cylinder);

        // Any added model makes the New, Save As and Save Image entries usable.
        Midlet.getMenuNew(midlet).setActivity(true);
        Midlet.getMenuSaveAs(midlet).setActivity(true);
        Midlet.getMenuSaveImage(midlet).setActivity(true);
    }


}
