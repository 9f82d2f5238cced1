/**
 * Provides a perform method with an empty body, so calling it has no effect.
 */
public class MenuAction {
    public void perform() {
    }
}
