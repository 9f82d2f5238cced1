/*
 * Holds a single shared font, small, plain and proportional, loaded once.
 */
import javax.microedition.lcdui.Font;

public final class FFont {
    public  static Font fnt;
    static {
        fnt = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    }
}
