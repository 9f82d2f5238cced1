import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

final class FS_makedir extends Class_8e5 {
    private final Midlet outer;
    FS_makedir(Midlet outer) {
        this.outer = outer;
    }
    public final void sub_26(short event, Object consumer) {
        try {
            Class_172d dialog = (Class_172d) Midlet.sub_7d6(outer).sub_118();
            FileConnection dir = (FileConnection) Connector.open("file://" + dialog.sub_16() + consumer);
            dir.mkdir();
            dialog.sub_1db();
        } catch(Exception ex) {
            Midlet.sub_a59(outer).sub_1db();
        }
    }
}
