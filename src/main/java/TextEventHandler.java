final class TextEventHandler extends Class_8e5 {
    private final Midlet outer;
    TextEventHandler(Midlet outer) {
        this.outer = outer;
    }
    public final void sub_26(short event, Object consumer) {
        try {
            switch(event) {
            case 1:
                Midlet.sub_809(outer, consumer.toString(), false);
                break;
            case 2:
                Midlet.sub_9ff(outer).sub_1db();
                break;
            case 3:
                Midlet.sub_7d6(outer).sub_2d5(Midlet.sub_20c(outer));
                Midlet.sub_7d6(outer).sub_1db();
                break;
            }
        } catch(Exception ex) {
            Midlet.sub_847(outer).sub_1db();
        }
    }
}
