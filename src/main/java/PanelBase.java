/**
 * AdjustControl whose constructors pass straight to the superclass, with or without normal,
 * focused and pressed colors; setScene closes the panel when the given scene has no current item.
 */
public class PanelBase extends AdjustControl {
    protected PanelBase(ControlHost parent, Listener consumer, String title) {
        super(parent, consumer, title);
    }
    
    protected PanelBase(ControlHost parent, Listener consumer, String title, ARGB normal, ARGB focused, ARGB pressed) {
        super(parent, consumer, title, normal, focused, pressed);
    }
    
    public final void setScene(Scene e) {
        if(e.getCurrent() == null) close();
    }
}
