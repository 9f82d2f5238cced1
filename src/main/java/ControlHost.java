/**
 * Hosts controls and receives their open and close events.
 */
public interface ControlHost {
	/**
	 * When the control is opened.
	 * @param object the control that was opened.
	 */
	void controlOpened(Control object);

	/**
	 * When the control is quick opened.
	 * @param object the control that was opened.
	 * @param key the value passed by the control.
	 */
	void controlQuickOpened(Control object, int key);

	/**
	 * When the control is quick closed.
	 * @param object the control that was closed.
	 */
	void controlQuickClosed(Control object);

	/**
	 * When the control is closed.
	 * @param object the control that was closed.
	 */
	void controlClosed(Control object);

	/**
	 * If any control throws an exception.
	 * @param object the control that threw the exception.
	 * @param e the exception that is thrown.
	 */
	void controlException(Control object, Exception e);

	int getHeight();

	int getWidth();
}
