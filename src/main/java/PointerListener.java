public interface PointerListener {
    void applyKey(int x, int y);
}
