import javax.microedition.m3g.Group;

/*
 *  Удаление всех Mesh'ей из Model'и.
 */

final class RemoveMeshesTask extends Class_eae {


    private final Midlet midlet;

    RemoveMeshesTask(final Midlet midlet) {
        this.midlet = midlet;
    }


    public final void sub_64() {

        MModel mer;
        MeshGroup gr = (MeshGroup) Midlet.sub_468(midlet);
        Group _gr = (Group) gr.sub_e9();

        Midlet.sub_32e(midlet).sub_238(gr);

        for (int i = 0; i < gr.sub_86().size(); i++) {
            _gr.removeChild((mer = (MModel) gr.sub_86().elementAt(i)).sub_e9());
            Midlet.sub_32e(midlet).sub_5d(mer);
        }

    }


}
