/**
 *  Базовый слушатель событий с пустыми реализациями.
 */

public class Listener {


    public static final Listener NONE = new Listener();

    public void onValue(final short code, final boolean positive) {}

    public void onEvent(final short code, final Object target) {}


}
