/**
 * Holds the ARGB images loaded from the resources.
 */
public final class ARGBs {
	public static ARGB close, dpad_bg, dpad_ud, dpad_lr, dpad_ok, adjustbg,
			xIcon, yIcon, zIcon, wIcon, hIcon, lIcon, rIcon, gIcon, bIcon;
	private static Class classCache;

	/**
	 * Loads the entire ARGB collection.
	 */
	public static void loadAll() {
		Class cls = classCache == null ? (classCache = getClass("java.lang.Class"))
				: classCache;
		String path = "/";
		close = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("close.argb").toString()));
		dpad_bg = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("dpad-bg.argb").toString()));
		dpad_ud = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("dpad-ud.argb").toString()));
		dpad_lr = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("dpad-lr.argb").toString()));
		dpad_ok = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("dpad-ok.argb").toString()));
		adjustbg = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("adjust-bg.argb").toString()));
		xIcon = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("x.argb").toString()));
		yIcon = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("y.argb").toString()));
		zIcon = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("z.argb").toString()));
		wIcon = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("w.argb").toString()));
		hIcon = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("h.argb").toString()));
		lIcon = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("l.argb").toString()));
		rIcon = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("r.argb").toString()));
		gIcon = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("g.argb").toString()));
		bIcon = ARGB.read(cls.getResourceAsStream(new StringBuffer()
				.append(path).append("b.argb").toString()));
	}

	private static Class getClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
