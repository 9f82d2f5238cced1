/**
 * Callback receiving the key code whenever a command key is pressed or released.
 */
public interface CommandKeyListener {
	public void commandKeyPressed(int keyCode);

	public void commandKeyReleased(int keyCode);
}
