/**
 * Maps device-specific key codes to the application's key codes.
 */
public final class KeyMap extends KEY {
	public final int normalize(int key) {
		switch (key) {
		case -22:
		case 22:
			return -7;
		case -21:
		case -11:
		case 21:
			return -6;
		case -20:
		case -10:
			return -5;
		case -6:
			return -2;
		case -5:
			return -4;
		case -2:
			return -3;
		case -1:
			return -1;
		}
		return super.normalize(key);
	}
}
