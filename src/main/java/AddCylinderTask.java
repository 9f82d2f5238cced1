final class AddCylinderTask extends Class_eae {


    private final Midlet midlet;

    AddCylinderTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    /** Добавляет на сцену новый цилиндр. */
    public final void sub_64() {

        final MeshCylinder cylinder = new MeshCylinder();

        cylinder.sub_bf().sub_40(0.0f, 0.0f, 0.0f);
        cylinder.sub_10a().sub_40(1.0f, 1.0f, 1.0f);
        Midlet.sub_32e(midlet).sub_5d(cylinder);

        Midlet.sub_364(midlet).setActivity(true);
        Midlet.sub_385(midlet).setActivity(true);
        Midlet.sub_3e2(midlet).setActivity(true);
    }


}
