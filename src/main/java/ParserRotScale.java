/**
 * Mutable three-float vector stored and parsed as "x,y,z". Every change, including add, parse and
 * set(ParserRotScale), goes through set(float, float, float), which calls the listener's refresh
 * once enableNotify has been called; set is overridable, so a subclass override affects all of
 * these paths.
 */
public class ParserRotScale {
    private float x;
    private float y;
    private float z;
    private Action listener;
    /**
     * False during construction, so the initial set does not refresh.
     */
    private boolean notifyOnChange = false;

    protected ParserRotScale(Action listener) {
        this(listener, 0.0f, 0.0f, 0.0f);
    }

    protected ParserRotScale(Action listener, float x, float y, float z) {
        this.listener = listener;
        this.set(x, y, z);
    }

    public final void add(float dx, float dy, float dz) {
        this.set(this.x + dx, this.y + dy, this.z + dz);
    }

    public final boolean parse(String text) {
        if (text == null) {
            return false;
        }
        // The vector is only updated after all three floats parse, so input like "1,2" returns
        // false and leaves it unchanged; "1.5,0,-2" sets (1.5, 0, -2).
        try {
            int i = text.indexOf(",", 0);
            float x = Float.parseFloat(text.substring(0, i));
            int start = i + 1;
            i = text.indexOf(",", start);
            float y = Float.parseFloat(text.substring(start, i));
            start = i + 1;
            float z = Float.parseFloat(text.substring(start, text.length()));
            this.set(x, y, z);
            return true;
        }
        catch (RuntimeException ex) {
            return false;
        }
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final float getZ() {
        return this.z;
    }

    public final void set(ParserRotScale vec) {
        this.set(vec.x, vec.y, vec.z);
    }

    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        if (this.notifyOnChange) {
            this.listener.refresh();
        }
    }

    public final void enableNotify() {
        this.notifyOnChange = true;
    }

    public String toString() {
        return this.x + "," + this.y + "," + this.z;
    }
}
