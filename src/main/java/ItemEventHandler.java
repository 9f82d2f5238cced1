final class ItemEventHandler extends Class_8e5 {
    private final Class_172d outer;
    ItemEventHandler(Class_172d outer) {
        this.outer = outer;
    }
    public final void sub_26(short event, Object consumer) {
        outer.sub_5d(event, (Class_133d) consumer);
    }
}
