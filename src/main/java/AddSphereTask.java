final class AddSphereTask extends Class_eae {


    private final Midlet midlet;

    AddSphereTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    /** Добавляет на сцену новую сферу. */
    public final void sub_64() {

        final MeshSphere sphere = new MeshSphere();

        sphere.sub_bf().sub_40(0.0f, 0.0f, 0.0f);
        sphere.sub_10a().sub_40(1.0f, 1.0f, 1.0f);
        Midlet.sub_32e(midlet).sub_5d(sphere);

        Midlet.sub_364(midlet).setActivity(true);
        Midlet.sub_385(midlet).setActivity(true);
        Midlet.sub_3e2(midlet).setActivity(true);
    }


}
