/**
 * Mutable RGB color cached as a packed int, whose setters clamp each channel to 0–255. Every
 * change passes through updateRgb, which repacks the value and, once enableNotify has been called,
 * reports to the owner; parse and toString share the text form "r,g,b".
 */
public final class ParserColor {
    private int red;
    private int green;
    private int blue;
    private int rgb;
    private ColorConsumer owner;
    /**
     * Starts false, so the constructors' initial set never calls the owner.
     */
    private boolean notifyOnChange = false;

    protected ParserColor(ColorConsumer owner) {
        this.owner = owner;
        this.set(128, 128, 128);
    }

    public ParserColor(ColorConsumer owner, int r, int g, int b) {
        this.owner = owner;
        this.set(r, g, b);
    }

    private void updateRgb() {
        // Example: 255, 128, 0 packs to 0xFF8000.
        this.rgb = this.red << 16 | this.green << 8 | this.blue;
        if (this.notifyOnChange) {
            this.owner.onColorChanged(this);
        }
    }

    private static int clamp(int v) {
        return v > 255 ? 255 : (v < 0 ? 0 : v);
    }

    public final void set(ParserColor c) {
        this.set(c.red, c.green, c.blue);
    }

    public final boolean parse(String text) {
        // A missing value sets white and reports failure.
        if (text == null) {
            this.set(255, 255, 255);
            return false;
        }
        // All three numbers are parsed before any field is written, so a bad string such as "1,2"
        // or "1, 2, 3" (parseInt rejects the space) returns false with the color unchanged.
        try {
            int i = text.indexOf(",", 0);
            int r = Integer.parseInt(text.substring(0, i));
            int start = i + 1;
            i = text.indexOf(",", start);
            int g = Integer.parseInt(text.substring(start, i));
            start = i + 1;
            int b = Integer.parseInt(text.substring(start, text.length()));
            this.red = r;
            this.green = g;
            this.blue = b;
            this.updateRgb();
            return true;
        }
        catch (RuntimeException ex) {
            return false;
        }
    }

    public final int getBlue() {
        return this.blue;
    }

    public final int getGreen() {
        return this.green;
    }

    public final int getRed() {
        return this.red;
    }

    public final int getRgb() {
        return this.rgb;
    }

    /**
     * Setting all three channels at once triggers one notification instead of three.
     */
    public final void set(int r, int g, int b) {
        this.red = ParserColor.clamp(r);
        this.green = ParserColor.clamp(g);
        this.blue = ParserColor.clamp(b);
        this.updateRgb();
    }

    public final void setBlue(int b) {
        this.blue = ParserColor.clamp(b);
        this.updateRgb();
    }

    public final void setGreen(int g) {
        this.green = ParserColor.clamp(g);
        this.updateRgb();
    }

    public final void setRed(int r) {
        this.red = ParserColor.clamp(r);
        this.updateRgb();
    }

    public final void enableNotify() {
        this.notifyOnChange = true;
    }

    public final String toString() {
        return this.red + "," + this.green + "," + this.blue;
    }
}
