final class SaveAsImage extends Class_8e5 {
    private final Midlet midlet;

    SaveAsImage(Midlet inst) {
        this.midlet = inst;
    }

    public final void handle(short id, Object sender) {
        try {
            StringBuffer sb = new StringBuffer();
            Midlet.createPNG(this.midlet, sb.append(Midlet.sub_a2f(this.midlet).sub_8c()).append(".png").toString(), false);
        }
        catch (Exception ex) {
            Midlet.sub_847(this.midlet).sub_1db();
        }
    }
}
