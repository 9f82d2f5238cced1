final class ImageEventHandler extends Class_8e5 {
    private final Midlet outer;
    ImageEventHandler(Midlet outer) {
        this.outer = outer;
    }
    public final void sub_26(short event, Object consumer) {
        try {
            switch(event) {
            case 1:
                Midlet.createPNG(outer, consumer.toString(), false);
                break;
            case 2:
                Midlet.sub_a2f(outer).sub_1db();
                break;
            case 3:
                Midlet.sub_7d6(outer).sub_2d5(Midlet.sub_216(outer));
                Midlet.sub_7d6(outer).sub_1db();
                break;
            }
        } catch(Exception ex) {
            Midlet.sub_847(outer).sub_1db();
        }
    }
}
