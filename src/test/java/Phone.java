import java.io.File;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts Midlet in MicroEmulator without a window, as org.microemu.app.Headless does,
 * with fresh file roots c/ and e/, and presses the keys a user presses on its canvas.
 */
public class Phone implements Keys {
	/**
	 * user.home is pointed here, and MicroEmulator's file roots live under it, so each program
	 * gets fresh c/ and e/.
	 */
	static final File HOME = new File("target/phone-home").getAbsoluteFile();
	static final File FILES = new File(HOME, ".microemulator/filesystem");

	final Midlet midlet;
	final MainCanvas canvas;

	/** The program the last test started: its frame timer stops, as on exit, so that it ticks no shared state. */
	static Phone last;

	Phone() throws Exception {
		// The old timer is stopped before the roots under user.home are rebuilt.
		if (last != null) last.canvas.getTimer().cancel();
		last = this;
		// Has to be set before Headless.main starts the program.
		System.setProperty("user.home", HOME.getPath());
		delete(FILES);
		new File(FILES, "c").mkdirs();
		new File(FILES, "e").mkdirs();
		Headless.main(new String[] { "--usesystemclassloader", "Midlet" });
		midlet = (Midlet) MIDletBridge.getCurrentMIDlet();
		// Waits at most 5 s (100 × 50 ms); if the canvas never shows, the cast below throws
		// ClassCastException.
		for (int i = 0; i < 100 && !(Display.getDisplay(midlet).getCurrent() instanceof MainCanvas); i++) Thread.sleep(50);
		canvas = (MainCanvas) Display.getDisplay(midlet).getCurrent();
	}

	/** Starts the program and waits until the splash gives way to the main screen. */
	static Phone started() throws Exception {
		Phone p = new Phone();
		// Also at most 5 s; after that it returns even if the splash has not ended.
		for (int i = 0; i < 100 && !Boolean.TRUE.equals(field(p.canvas, "started")); i++) Thread.sleep(50);
		return p;
	}

	static void delete(File f) {
		File[] files = f.listFiles();
		// Children go first, because File.delete fails on a folder that is not empty.
		for (int i = 0; files != null && i < files.length; i++) delete(files[i]);
		f.delete();
	}

	static Object field(Object o, String name) throws Exception {
		// Walks up the superclasses, since getDeclaredField sees only one class's own fields.
		for (Class c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
			}
		}
		throw new NoSuchFieldException(name);
	}

	Scene scene() {
		return Midlet.getScene(midlet);
	}

	/** The dialog or panel on the screen, or null for the bare menu bar. */
	Control panel() {
		return canvas.getMenuPanel();
	}

	/** Waits until the display has handled every event sent so far, then lets the screen animate. */
	void settle() throws Exception {
		final Object done = new Object();
		// The lock is held before callSerially, so notify cannot run before wait starts.
		synchronized (done) {
			Display.getDisplay(midlet).callSerially(new Runnable() {
				public void run() {
					synchronized (done) {
						done.notify();
					}
				}
			});
			// Gives up after 5 s rather than hang the test.
			done.wait(5000);
		}
		Thread.sleep(150);
		Control dialog = panel();
		// Waits up to a second for an Import dialog's highlighted row to reach the selected one.
		for (int i = 0; i < 100 && dialog instanceof Import && !field(dialog, "highlighted").equals(field(dialog, "selected")); i++) Thread.sleep(10);
	}

	void down(int key) throws Exception {
		display().keyPressed(key);
		settle();
	}

	void up(int key) throws Exception {
		display().keyReleased(key);
		settle();
	}

	Phone press(int key) throws Exception {
		display().keyPressed(key);
		display().keyReleased(key);
		settle();
		return this;
	}

	Phone press(int key, int times) throws Exception {
		for (int i = 0; i < times; i++) press(key);
		return this;
	}

	/** Holds a keypad key (1, 4, 7, *) while pressing the given arrows. */
	Phone hold(int key, int arrow, int times) throws Exception {
		down(key);
		press(arrow, times);
		up(key);
		return this;
	}

	/** Types with the multi-tap keypad: digits, a right arrow ends a letter. */
	Phone type(String text) throws Exception {
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			// Digit chars pass as their char codes, '2' being 50, the codes the canvas takes for
			// keypad keys.
			press(ch == '>' ? RIGHT : ch);
		}
		return this;
	}

	DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	/** Opens the menu bar with the left soft key, goes to the menu and item by their captions, selects. */
	Phone menu(String title, String item) throws Exception {
		MenuBar bar = (MenuBar) field(canvas, "menuBar");
		MenuImpl[] menus = (MenuImpl[]) field(bar, "menus");
		press(SOFT_LEFT);
		while (!menus[((Integer) field(bar, "selectedMenu")).intValue()].getTitle().equals(title)) press(RIGHT);
		while (!field(bar, "openedMenu").equals(field(bar, "selectedMenu"))) Thread.sleep(20);
		Menu[] items = menus[((Integer) field(bar, "selectedMenu")).intValue()].getItems();
		int i = 0;
		while (!items[i].getName().equals(item)) i++;
		// i + 1 presses, because the first DOWN reaches item 0.
		return press(DOWN, i + 1).press(SELECT);
	}

	/** Waits for the list on the screen (a file browser reads its folder in a thread), then selects the row with this text. */
	Phone choose(String text) throws Exception {
		int index = rows().indexOf(text);
		if (index < 0) throw new AssertionError(text + " not in " + rows());
		while (((Integer) field(panel(), "selectedIndex")).intValue() != index) press(DOWN);
		return press(SELECT);
	}

	/** The rows of the list on the screen. */
	java.util.Vector rows() throws Exception {
		// Waits up to 2 s while the browser loads, then 100 ms more.
		for (int i = 0; i < 100 && Boolean.TRUE.equals(field(panel(), "loading")); i++) Thread.sleep(20);
		Thread.sleep(100);
		java.util.Vector items = (java.util.Vector) field(panel(), "items"), rows = new java.util.Vector();
		for (int i = 0; i < items.size(); i++) rows.addElement(((TextLabel) items.elementAt(i)).getText());
		return rows;
	}

	File file(String path) {
		return new File(FILES, path);
	}
}

/** Key codes as the canvas receives them from MicroEmulator's keypad. */
interface Keys {
	int SOFT_LEFT = -6, SOFT_RIGHT = -7, SELECT = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;
}
