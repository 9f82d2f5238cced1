/**
 * Callback receiving a ParserColor value each time a color changes.
 */
public interface ColorConsumer {
    void onColorChanged(ParserColor value);
}
