public interface PointerListener {
    void onPointer(int x, int y);
}
