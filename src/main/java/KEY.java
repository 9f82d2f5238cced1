/**
 * Picks one key-code mapping per run and hands it out through getInstance, which builds it on the
 * first call and then keeps returning that same object. create first looks for a vendor name in
 * the microedition.platform property, then probes for vendor-specific API classes, and returns a
 * KEY subtype or plain KEY. normalize folds alternate codes for the same key into one value.
 */
public class KEY
{
	private static KEY instance;

	public static KEY getInstance() {
		if (instance == null) {
			instance = create();
		}

		return instance;
	}

	private static KEY create() {
		try {
			// If the property is missing, indexOf throws NullPointerException, and the catch below
			// lets the class probes run instead.
			String plat = System.getProperty("microedition.platform");

			if (plat.indexOf("Nokia") != -1) {
				return new KeyMapA();
			} else if (plat.indexOf("SonyEricsson") != -1) {
				return new KeyMapB();
			}
		} catch (Throwable t) {
		}

		// no platform match: probe for vendor-specific API classes
		try {
			// Class.forName throws when the class is absent, and each catch moves on to the next
			// probe, so the probe order decides which mapping wins.
			Class.forName("com.samsung.util.Vibration");

			return new KeyMapC();
		} catch (Throwable t) {}

		try {
			Class.forName("com.motorola.multimedia.Vibrator");

			return new KeyMap();
		} catch (Throwable t) {}

		try {
			Class.forName("com.motorola.graphics.j3d.Effect3D");

			return new KeyMap();
		} catch (Throwable t) {}

		try {
			Class.forName("com.motorola.multimedia.Lighting");

			return new KeyMap();
		} catch (Throwable t) {}

		try {
			Class.forName("com.motorola.multimedia.FunLight");

			return new KeyMap();
		} catch (Throwable t) {}

		try {
			Class.forName("com.siemens.mp.io.File");

				return new KEY();
		} catch (Throwable t) {}

		try {
			Class.forName("mmpp.media.MediaPlayer");

			return new KEY();
		} catch (Throwable t) {}

		try {
			Class.forName("mmpp.phone.Phone");

			return new KEY();
		} catch (Throwable t) {}

		try {
			Class.forName("mmpp.lang.MathFP");

			return new KEY();
		} catch (Throwable t) {}

		try {
			Class.forName("mmpp.media.BackLight");

			return new KEY();
		} catch (Throwable t) {}

		// Fallback used when no platform name or probed class matches.
		return new KEY();
	}

	public int normalize(int keyCode) {
		switch (keyCode) {
			// For example, 8 and -8 both give -8, 10 gives -5, and an unlisted code such as 50
			// comes back unchanged.
			case 8: //backspace
			case -8:
				return -8;
			case -6: //left softkey
				return -6;
			case -7: //right softkey
				return -7;
			case -3:
				return -3;
			case -4:
				return -4;
			case -1:
				return -1;
			case -2:
				return -2;
			case -5: //select
			case 10: //select
				return -5;
		}

		return keyCode;
	}
}
