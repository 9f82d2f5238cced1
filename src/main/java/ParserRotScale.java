public class ParserRotScale {
    private float translateX;
    private float translateY;
    private float translateZ;
    private Action listener;
    private boolean notifyOnChange = false;

    protected ParserRotScale(Action listener) {
        this(listener, 0.0f, 0.0f, 0.0f);
    }

    protected ParserRotScale(Action listener, float x, float y, float z) {
        this.listener = listener;
        this.setTranslation(x, y, z);
    }

    public final void translate(float dx, float dy, float dz) {
        this.setTranslation(this.translateX + dx, this.translateY + dy, this.translateZ + dz);
    }

    public final boolean parse(String text) {
        if (text == null) {
            return false;
        }
        try {
            int i = text.indexOf(",", 0);
            float x = Float.parseFloat(text.substring(0, i));
            int start = i + 1;
            i = text.indexOf(",", start);
            float y = Float.parseFloat(text.substring(start, i));
            start = i + 1;
            float z = Float.parseFloat(text.substring(start, text.length()));
            this.setTranslation(x, y, z);
            return true;
        }
        catch (RuntimeException ex) {
            return false;
        }
    }

    public final float getTranslateX() {
        return this.translateX;
    }

    public final float getTranslateY() {
        return this.translateY;
    }

    public final float getTranslateZ() {
        return this.translateZ;
    }

    public final void set(ParserRotScale vec) {
        this.setTranslation(vec.translateX, vec.translateY, vec.translateZ);
    }

    public void setTranslation(float x, float y, float z) {
        this.translateX = x;
        this.translateY = y;
        this.translateZ = z;
        if (this.notifyOnChange) {
            this.listener.refresh();
        }
    }

    public final void enableNotify() {
        this.notifyOnChange = true;
    }

    public String toString() {
        return this.translateX + "," + this.translateY + "," + this.translateZ;
    }
}
