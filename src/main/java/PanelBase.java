public class PanelBase extends Class_1328 {
    protected PanelBase(Class_15a7 parent, Class_8e5 consumer, String title) {
        super(parent, consumer, title);
    }
    
    protected PanelBase(Class_15a7 parent, Class_8e5 consumer, String title, ARGB normal, ARGB focused, ARGB pressed) {
        super(parent, consumer, title, normal, focused, pressed);
    }
    
    public final void sub_21(Class_1462 e) {
        if(e.sub_18d() == null) sub_51();
    }
}
