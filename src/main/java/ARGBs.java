/**
 * Holds the ARGB images loaded from the resources.
 */
public final class ARGBs {
	/**
	 * Holds the shared images as static fields that stay null until loadAll fills them, so loadAll
	 * must run before AdjustControl or other code reads or draws them. Each field is set through
	 * ARGB.read, so a missing or unreadable resource becomes the shared empty image, which has
	 * zero size and draws nothing, rather than null.
	 */
	public static ARGB close, dpad_bg, dpad_ud, dpad_lr, dpad_ok, adjustbg,
			xIcon, yIcon, zIcon, wIcon, hIcon, lIcon, rIcon, gIcon, bIcon;

	/**
	 * Loads the entire ARGB collection.
	 */
	public static void loadAll() {
		// The leading slash makes each path absolute from the class-path root.
		close = ARGB.read(Class.class.getResourceAsStream("/close.argb"));
		dpad_bg = ARGB.read(Class.class.getResourceAsStream("/dpad-bg.argb"));
		dpad_ud = ARGB.read(Class.class.getResourceAsStream("/dpad-ud.argb"));
		dpad_lr = ARGB.read(Class.class.getResourceAsStream("/dpad-lr.argb"));
		dpad_ok = ARGB.read(Class.class.getResourceAsStream("/dpad-ok.argb"));
		adjustbg = ARGB.read(Class.class.getResourceAsStream("/adjust-bg.argb"));
		xIcon = ARGB.read(Class.class.getResourceAsStream("/x.argb"));
		yIcon = ARGB.read(Class.class.getResourceAsStream("/y.argb"));
		zIcon = ARGB.read(Class.class.getResourceAsStream("/z.argb"));
		wIcon = ARGB.read(Class.class.getResourceAsStream("/w.argb"));
		hIcon = ARGB.read(Class.class.getResourceAsStream("/h.argb"));
		lIcon = ARGB.read(Class.class.getResourceAsStream("/l.argb"));
		rIcon = ARGB.read(Class.class.getResourceAsStream("/r.argb"));
		gIcon = ARGB.read(Class.class.getResourceAsStream("/g.argb"));
		bIcon = ARGB.read(Class.class.getResourceAsStream("/b.argb"));
	}
}
