/**
 * Callback with no arguments, signalling that the objects have changed.
 */
public interface ObjectsListener {
    void objectsChanged();
}
