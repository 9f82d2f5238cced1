/**
 * Receives a key code together with a count through applyKey.
 */
public interface PointerListener {
    void applyKey(int key, int count);
}
