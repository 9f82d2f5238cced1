/**
 * Adds a new MeshBox at the origin with unit scale to the scene, then enables the New, Save As and
 * Save Image menu items.
 */
final class NewSceneAction extends MenuAction {
    private final Midlet outer;
    NewSceneAction(Midlet outer) {
        this.outer = outer;
    }
    public final void perform() {
        MeshBox b = new MeshBox();
        b.getLocation().set(0.0F, 0.0F, 0.0F);
        b.getScale().set(1.0F, 1.0F, 1.0F);
        Midlet.getScene(outer).addModel(b);
        Midlet.getMenuNew(outer).setActivity(true);
        Midlet.getMenuSaveAs(outer).setActivity(true);
        Midlet.getMenuSaveImage(outer).setActivity(true);
    }
}
