/**
 * Callback receiving an integer key code for each key press.
 */
public interface KeyHandler {
    void keyPressed(int key);
}
