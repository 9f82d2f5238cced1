/**
 * Menu task that adds a new sphere mesh to the scene at the origin with unit scale, then enables
 * three menu entries.
 */
final class AddSphereTask extends MenuAction {


    private final Midlet midlet;

    AddSphereTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    /** Добавляет на сцену новую сферу. */
    public final void perform() {

        final MeshSphere sphere = new MeshSphere();

        sphere.getLocation().set(0.0f, 0.0f, 0.0f);
        sphere.getScale().set(1.0f, 1.0f, 1.0f);
        Midlet.getScene(midlet).addModel(sphere);

        // These are the same three entries that ResetViewListener disables after clearing the
        // scene.
        Midlet.getMenuNew(midlet).setActivity(true);
        Midlet.getMenuSaveAs(midlet).setActivity(true);
        Midlet.getMenuSaveImage(midlet).setActivity(true);
    }


}
