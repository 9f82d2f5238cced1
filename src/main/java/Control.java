import javax.microedition.lcdui.Graphics;

/**
 * Provides a control template to run in an external control host.
 */
public abstract class Control {
	/**
	 * The host is dereferenced by open, close, the quick variants and the size getters, so it must
	 * not be null.
	 */
	private ControlHost host;
	private Listener keyListener;
	private String title;
	private boolean marked;
	/**
	 * Opaque payload for whoever opens the control. TextInputListener puts the entered text here
	 * before opening the load confirmation.
	 */
	private Object data;

	/**
	 * Creates the control for the control host along with the keyListener and
	 * title.
	 * @param host the host.
	 * @param keyListener the keyListener.
	 * @param title the title.
	 */
	public Control(ControlHost host, Listener keyListener, String title) {
		// The references are kept as given. The listener can be swapped later through
		// setKeyListener.
		this.host = host;
		this.title = title;
		this.keyListener = keyListener;
	}

	/**
	 * Called once a frame while the control is shown.
	 */
	public void tick() {
	}

	/**
	 * Closes the control in its control host.
	 */
	public void close() {
		// Only notifies the host; removing the control from view is up to the host.
		host.controlClosed(this);
	}

	/**
	 * Retrieve the key listener
	 * @return the listener
	 */
	public final Listener getKeyListener() {
		return keyListener;
	}

	/**
	 * The size always comes from the host, so every control it holds reports the same size.
	 */
	public final int getHeight() {
		return host.getHeight();
	}

	/**
	 * Retrieves this control's host.
	 * @return this control's host.
	 */
	public final ControlHost getHost() {
		return host;
	}

	/**
	 * Retrieves this control's data.
	 * @return this control's data.
	 */
	public final Object getData() {
		return data;
	}

	/**
	 * Retrieve this control's information or name.
	 * @return this control's information or name.
	 */
	public final String getTitle() {
		return title;
	}

	public final int getWidth() {
		return host.getWidth();
	}

	/**
	 * Is the control "marked" ?
	 * @return true if the control is marked, otherwise false.
	 */
	public final boolean isMarked() {
		// Only a flag: set by mark and read back here, with no effect elsewhere in this class.
		return marked;
	}

	/**
	 * Allows the control to work with the current scene, should the control
	 * desire it.
	 * @param scene the scene.
	 */
	public void setScene(Scene scene) {

	}

	/**
	 * Responds to a key.
	 * @param key the key.
	 * @param quick whether the control is shown quick-opened, over the screen.
	 */
	public abstract void onKey(int key, boolean quick);

	/**
	 * Opens this control in a control host.
	 */
	public void open() {
		host.controlOpened(this);
	}

	/**
	 * Quick-opens this control in its control host.
	 * @param key the value passed on to the host.
	 */
	public final void openQuick(int key) {
		// The key is passed to the host unchanged.
		host.controlQuickOpened(this, key);
	}

	/**
	 * Quick-closes this control in its control host.
	 */
	public final void closeQuick() {
		host.controlQuickClosed(this);
	}

	/**
	 * Paints the control to a graphics instance of the given size.
	 * @param g the graphics instance.
	 * @param quick whether the control is shown quick-opened, over the screen.
	 * @param width the width.
	 * @param height the height.
	 */
	public abstract void paint(Graphics g, boolean quick, int width, int height);

	/**
	 * Sets the key listener.
	 * @param keyListener the keyListener.
	 */
	public final void setKeyListener(Listener keyListener) {
		this.keyListener = keyListener;
	}

	/**
	 * Marks / unmarks the control.
	 * @param marked the mark state.
	 */
	public final void mark(boolean marked) {
		this.marked = marked;
	}

	/**
	 * Sets the data of this control.
	 * @param data the data.
	 */
	public final void setData(Object data) {
		this.data = data;
	}
}
