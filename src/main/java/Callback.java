import java.util.Vector;

/**
 * Receives start, result and error notifications.
 */
public interface Callback {
	public void refresh();

	public void setItems(Vector result);

	public void showError(Exception error);
}
