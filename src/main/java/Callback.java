import java.util.Vector;

/**
 * Receives start, result and error notifications.
 */
public interface Callback {
	public void onStart();

	public void onResult(Vector result);

	public void onError(Exception error);
}
