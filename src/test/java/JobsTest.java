/*
 * Drives the real Midlet through Phone, one test per user job: creating, selecting, moving,
 * scaling, rotating, colouring, describing, cloning, deleting and grouping models, changing the
 * view, background and fog, saving and opening .wax files, saving a PNG, help, and exit. Each test
 * starts a fresh program with empty c/ and e/ roots and presses keys. It then reads the state back
 * through the scene, the canvas's XML, private fields or the files written. Menus and items are
 * found by the captions the program shows.
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * One test a job: the real Midlet in MicroEmulator, driven with the keys a user presses.
 */
public class JobsTest implements Keys {

	/**
	 * Reads a file one byte at a time, each byte becoming one char from 0 to 255, which fits files
	 * whose text is ASCII.
	 */
	static String text(java.io.File f) throws Exception {
		FileInputStream in = new FileInputStream(f);
		StringBuffer sb = new StringBuffer();
		int c;
		while ((c = in.read()) != -1) sb.append((char) c);
		in.close();
		return sb.toString();
	}

	static XML_impl viewport(Phone p) {
		// The canvas's XML holds the view in a viewport element, whose radius and angle attributes
		// the view tests read; firstElement throws if there is none.
		return (XML_impl) p.canvas.toXml().getRoot().getChildrenNamed("viewport").firstElement();
	}

	static MModel current(Phone p) {
		return p.scene().getCurrent();
	}

	@Test
	public void startShowsSplashThenMenuBar() throws Exception {
		Phone p = new Phone();
		// Until the splash ends, the private flag started stays false.
		assertEquals(Boolean.FALSE, Phone.field(p.canvas, "started"));
		assertNotNull("the splash shows /logo.png", Phone.field(p.canvas, "logo"));
		p = Phone.started();
		MenuBar bar = (MenuBar) Phone.field(p.canvas, "menuBar");
		assertFalse(bar.isItemsOpen());
		p.press(SOFT_LEFT);
		assertTrue(bar.isItemsOpen());
		// RIGHT moves to the second menu, then DOWN and SELECT pick its first item, which needs a
		// model.
		p.press(RIGHT).press(DOWN).press(SELECT);
		assertTrue("Перемещение is inactive without a model: the menu stays open", bar.isItemsOpen());
		assertNull(p.panel());
		// Back on the first menu, its first item is active; it adds one model and closes the menu.
		p.press(LEFT).press(DOWN).press(SELECT);
		assertFalse(bar.isItemsOpen());
		assertEquals(1, p.scene().getModels().size());
		// Pausing and resuming through MicroEmulator must put the canvas back on the display.
		MIDletBridge.getMIDletAccess(p.midlet).pauseApp();
		MIDletBridge.getMIDletAccess(p.midlet).startApp();
		p.settle();
		assertSame("a paused program resumes on its own screen", p.canvas, Display.getDisplay(p.midlet).getCurrent());
		assertTrue(p.canvas.isShown());
	}

	@Test
	public void createAddsAndSelectsEachKind() throws Exception {
		Phone p = Phone.started();
		p.menu("Создать", "Куб");
		assertTrue(current(p) instanceof MeshBox);
		p.menu("Создать", "Цилиндр");
		assertTrue(current(p) instanceof MeshCylinder);
		assertEquals("cylinder", current(p).save().getAttribute("type"));
		p.menu("Создать", "Сфера");
		assertTrue(current(p) instanceof MeshSphere);
		assertTrue(current(p).isSelected());
		assertEquals(3, p.scene().getModels().size());
		// Each new model goes to the end of the list and becomes the selected one.
		assertSame(current(p), p.scene().getModels().lastElement());
	}

	@Test
	public void selectCyclesThroughNothingSelected() throws Exception {
		Phone p = Phone.started();
		p.menu("Создать", "Куб").menu("Создать", "Сфера");
		Vector models = p.scene().getModels();
		p.menu("Редактировать", "Выбрать");
		assertSame(Midlet.getSelectAction(p.midlet), p.panel());
		// The sphere, created last, is current, so RIGHT first passes through nothing selected,
		// then wraps to the first model.
		p.press(RIGHT);
		assertNull(current(p));
		p.press(RIGHT);
		assertSame(models.elementAt(0), current(p));
		p.press(SELECT);
		assertNull(p.panel());
		// Holding * with LEFT steps back the same way: from the first model to nothing, then
		// wrapping to the last.
		p.hold('*', LEFT, 1);
		assertNull(current(p));
		p.hold('*', LEFT, 1);
		assertSame(models.elementAt(1), current(p));
		assertNull("releasing * closes the quick selector", Phone.field(p.canvas, "overlay"));
	}

	@Test
	public void moveChangesLocation() throws Exception {
		Phone p = Phone.started();
		p.menu("Создать", "Куб").menu("Редактировать", "Перемещение");
		// The expected value fits steps of 0.1 on the axis RIGHT moves to: UP gives x 0.1, RIGHT
		// then DOWN gives y -0.1, RIGHT then two UPs give z 0.2.
		p.press(UP).press(RIGHT).press(DOWN).press(RIGHT).press(UP).press(UP).press(SELECT);
		assertEquals("0.1,-0.1,0.2", current(p).getLocation().toString());
		assertNull(p.panel());
	}

	@Test
	public void deformChangesScale() throws Exception {
		Phone p = Phone.started();
		p.menu("Создать", "Куб").menu("Редактировать", "Деформация");
		// Scale starts at 1 and moves 0.05 a press: x 1.05, y 0.95, then LEFT twice goes back past
		// x and wraps to z, which UP makes 1.05; SOFT_RIGHT leaves the changes in place.
		p.press(UP).press(RIGHT).press(DOWN).press(LEFT).press(LEFT).press(UP).press(SOFT_RIGHT);
		assertEquals("1.05,0.95,1.05", current(p).getScale().toString());
	}

	@Test
	public void rotateChangesRotation() throws Exception {
		Phone p = Phone.started();
		p.menu("Создать", "Куб").menu("Редактировать", "Вращение");
		// Rotation moves 1.0 a press on the axis RIGHT selects: three UPs take y to 3.0 and one
		// DOWN takes z to -1.0.
		p.press(RIGHT).press(UP, 3).press(RIGHT).press(DOWN).press(SELECT);
		assertEquals("0.0,3.0,-1.0", current(p).getRotation().toString());
	}

	@Test
	public void colourChangesComponents() throws Exception {
		Phone p = Phone.started();
		p.menu("Создать", "Цилиндр").menu("Редактировать", "Цвет");
		assertTrue("the model is locked while its colour is picked", current(p).isLocked());
		// Components start at 128 and move by 8: red up to 136, green down twice to 112, blue up
		// to 136.
		p.press(UP).press(RIGHT).press(DOWN, 2).press(RIGHT).press(UP).press(SELECT);
		assertEquals("136,112,136", ((MMesh) current(p)).getColor().toString());
		assertFalse(current(p).isLocked());
	}

	@Test
	public void descriptionTypedWithMultiTap() throws Exception {
		Phone p = Phone.started();
		p.menu("Создать", "Куб").menu("Редактировать", "Описание");
		// ">" sends RIGHT, which commits the pending letter, and so does a different key: 2 is a,
		// 22 is b, 222 is c, and 44 steps g to h, which getText already shows while it is pending.
		p.type("2>22>22244");
		assertEquals("abch", Midlet.getDescriptionInput(p.midlet).getText());
		p.press(SELECT);
		assertEquals("abch", current(p).getDescription());
		// SELECT stores the text in the model, in its saved description attribute, and in the
		// select panel's label.
		assertEquals("abch", current(p).save().getAttribute("description"));
		assertEquals("abch", Phone.field(Midlet.getSelectAction(p.midlet), "label"));
	}

	@Test
	public void cloneWithMenuAndKey6() throws Exception {
		Phone p = Phone.started();
		// The sphere is moved one step along x before it is cloned, so the clone's location shows
		// the copy keeps it.
		p.menu("Создать", "Сфера").menu("Редактировать", "Перемещение").press(UP).press(SELECT);
		p.menu("Редактировать", "Клонировать");
		assertEquals(2, p.scene().getModels().size());
		assertTrue(current(p) instanceof MeshSphere);
		assertEquals("0.1,0.0,0.0", current(p).getLocation().toString());
		// Key 6 clones the current model again, and the newer clone becomes current.
		p.press('6');
		assertEquals(3, p.scene().getModels().size());
		assertNotSame(p.scene().getModels().elementAt(1), current(p));
	}

	@Test
	public void deleteWithMenuAndKey3() throws Exception {
		Phone p = Phone.started();
		p.menu("Создать", "Куб").menu("Создать", "Сфера").menu("Создать", "Цилиндр");
		p.menu("Редактировать", "Удалить");
		assertEquals(2, p.scene().getModels().size());
		assertNull(current(p));
		// From nothing selected, * with RIGHT selects the first model, the box, and key 3 deletes
		// it, leaving the sphere.
		p.hold('*', RIGHT, 1).press('3');
		assertEquals(1, p.scene().getModels().size());
		assertTrue(p.scene().getModels().firstElement() instanceof MeshSphere);
	}

	@Test
	public void attachGroupsAndDetachUngroups() throws Exception {
		Phone p = Phone.started();
		p.menu("Создать", "Куб").menu("Создать", "Сфера");
		// A copy, because grouping changes the scene's own Vector.
		Vector models = (Vector) p.scene().getModels().clone();
		p.menu("Редактировать", "Прикрепить");
		assertSame(Midlet.getAttachAction(p.midlet), p.panel());
		// LEFT picks the box as the partner of the current sphere, and SELECT replaces both with
		// one MeshGroup that holds them.
		p.press(LEFT).press(SELECT);
		assertEquals(1, p.scene().getModels().size());
		MeshGroup group = (MeshGroup) current(p);
		assertEquals(2, group.getChildren().size());
		assertTrue(group.getChildren().contains(models.elementAt(0)));
		assertTrue(group.getChildren().contains(models.elementAt(1)));
		p.menu("Редактировать", "Открепить");
		assertEquals(2, p.scene().getModels().size());
		assertFalse(p.scene().getModels().contains(group));
	}

	@Test
	public void viewZoomRotateAndPresets() throws Exception {
		Phone p = Phone.started();
		// Holding 1 with UP zooms in: the radius goes down by one a press from 15, the value a new
		// scene restores, to 13.
		p.hold('1', UP, 2);
		assertEquals("13.0", viewport(p).getAttribute("radius"));
		// Holding 4 turns the view 25 a press, one angle with RIGHT and the other with UP.
		p.hold('4', RIGHT, 1).hold('4', UP, 1);
		assertEquals("25.0,25.0", viewport(p).getAttribute("angle"));
		// Holding 7 with DOWN sets a preset: the second angle jumps to -90 while the first stays,
		// and releasing 7 closes the overlay.
		p.hold('7', DOWN, 1);
		assertEquals("25.0,-90.0", viewport(p).getAttribute("angle"));
		assertNull(Phone.field(p.canvas, "overlay"));
		// In the Зум panel, DOWN raises the radius from 13 to 14.
		p.menu("Просмотр", "Зум").press(DOWN).press(SELECT);
		assertEquals("14.0", viewport(p).getAttribute("radius"));
	}

	@Test
	public void backgroundAndFogAreSaved() throws Exception {
		Phone p = Phone.started();
		// From white, DOWN lowers red by 8 to 247, two RIGHTs reach blue, and two DOWNs take blue
		// to 239.
		p.menu("Файл", "Выбрать фон").press(DOWN).press(RIGHT).press(RIGHT).press(DOWN, 2).press(SELECT);
		XML_impl root = p.canvas.toXml().getRoot();
		assertEquals("247,255,239", root.getAttribute("backColor"));
		p.menu("Файл", "Выбрать туман").press(UP, 3).press(DOWN).press(SELECT);
		assertEquals(0.02f, Float.parseFloat(p.canvas.toXml().getRoot().getAttribute("fog")), 0.0001f);
		assertTrue("a changed background enables Новый", Midlet.getMenuNew(p.midlet).isActive());
	}

	@Test
	public void newSceneConfirmedEmptiesAndResets() throws Exception {
		Phone p = Phone.started();
		// The darker background and the zoom to 14 are what the reset must undo.
		p.menu("Создать", "Куб").menu("Файл", "Выбрать фон").press(DOWN).press(SELECT).hold('1', UP, 1);
		// The confirm dialog starts on its first choice, Нет, so SELECT keeps the scene; RIGHT
		// then SELECT confirms.
		p.menu("Файл", "Новый").press(SELECT);
		assertEquals("Нет keeps the scene", 1, p.scene().getModels().size());
		p.menu("Файл", "Новый").press(RIGHT).press(SELECT);
		assertEquals(0, p.scene().getModels().size());
		XML_impl root = p.canvas.toXml().getRoot();
		assertEquals("255,255,255", root.getAttribute("backColor"));
		assertEquals("15.0", viewport(p).getAttribute("radius"));
		assertFalse(Midlet.getMenuNew(p.midlet).isActive());
		assertNull(p.panel());
	}

	@Test
	public void saveAsFileMakesFolderWritesAndAsksBeforeOverwrite() throws Exception {
		Phone p = Phone.started();
		p.menu("Создать", "Куб").menu("Файл", "Сохранить как файл");
		assertEquals("[c/, e/]", p.rows().toString());
		// Key 3 types d, so the new folder is c/d, and the listing then offers "..", a new file, a
		// new folder and d/.
		p.choose("c/").choose("<Новая папка>").type("3").press(SELECT);
		assertEquals("[.., <Новый файл>, <Новая папка>, d/]", p.rows().toString());
		assertTrue(p.file("c/d").isDirectory());
		// Key 4 types g, and the file is written as g.wax.
		p.choose("d/").choose("<Новый файл>").type("4").press(SELECT);
		assertNull(p.panel());
		XML saved = XML.parse(text(p.file("c/d/g.wax")));
		assertEquals(1, saved.getRoot().getChildrenNamed("object").size());

		// The dialog reopens in c/d, so g.wax is chosen directly, and an existing name brings up
		// the overwrite question.
		p.menu("Создать", "Сфера").menu("Файл", "Сохранить как файл").choose("g.wax");
		assertSame(Midlet.getOverwriteConfirm(p.midlet), p.panel());
		// SELECT on the first choice declines, goes back to the dialog and leaves the file as it
		// was; RIGHT then SELECT overwrites it with both models.
		p.press(SELECT);
		assertSame("Нет returns to the save dialog", Midlet.getSaveFileDialog(p.midlet), p.panel());
		assertEquals(1, XML.parse(text(p.file("c/d/g.wax"))).getRoot().getChildrenNamed("object").size());
		p.choose("g.wax").press(RIGHT).press(SELECT);
		assertNull(p.panel());
		assertEquals(2, XML.parse(text(p.file("c/d/g.wax"))).getRoot().getChildrenNamed("object").size());
	}

	@Test
	public void openRestoresTheSceneOrImportsIt() throws Exception {
		Phone p = Phone.started();
		// Builds a scene to save: a cylinder with red lowered by 8 to 120 and description w from
		// key 9, a box moved to x 0.1 and grouped with a sphere, and a changed background, fog and
		// view angle.
		p.menu("Создать", "Цилиндр").menu("Редактировать", "Цвет").press(DOWN).press(SELECT);
		p.menu("Редактировать", "Описание").type("9").press(SELECT);
		p.menu("Создать", "Куб").menu("Редактировать", "Перемещение").press(UP).press(SELECT);
		p.menu("Создать", "Сфера").menu("Редактировать", "Прикрепить").press(LEFT).press(SELECT);
		p.menu("Файл", "Выбрать фон").press(DOWN).press(SELECT);
		p.menu("Файл", "Выбрать туман").press(UP).press(SELECT).hold('4', RIGHT, 1);
		String before = p.canvas.toXml().toString();
		// Key 7 types p, so the scene goes to e/p.wax; a confirmed Новый then empties it.
		p.menu("Файл", "Сохранить как файл").choose("e/").choose("<Новый файл>").type("7").press(SELECT);
		p.menu("Файл", "Новый").press(RIGHT).press(SELECT);

		p.menu("Файл", "Открыть").choose("e/");
		assertEquals("only .wax files and folders", "[.., p.wax]", p.rows().toString());
		p.choose("p.wax");
		assertNull(p.panel());
		// With an empty scene the file opens without asking, and the canvas's XML equals the text
		// taken before saving, so every value survives the round trip.
		assertEquals(before, p.canvas.toXml().toString());
		Vector models = p.scene().getModels();
		assertTrue(models.elementAt(0) instanceof MeshCylinder);
		assertEquals("w", ((MModel) models.elementAt(0)).getDescription());
		assertEquals("120,128,128", ((MMesh) models.elementAt(0)).getColor().toString());
		// The group keeps its children in order: the sphere first, then the moved box.
		MeshGroup group = (MeshGroup) models.elementAt(1);
		assertTrue(group.getChildren().elementAt(0) instanceof MeshSphere);
		assertEquals("0.1,0.0,0.0", ((MModel) group.getChildren().elementAt(1)).getLocation().toString());

		p.menu("Файл", "Открыть").choose("p.wax");
		// SELECT takes the first choice, Импорт, which adds the file's two models to the two
		// already open; RIGHT then SELECT takes Открыть instead.
		assertSame("with a scene open it asks", Midlet.getLoadConfirm(p.midlet), p.panel());
		p.press(SELECT);
		assertEquals("Импорт adds the file's models", 4, p.scene().getModels().size());
		p.menu("Файл", "Открыть").choose("p.wax").press(RIGHT).press(SELECT);
		assertEquals("Открыть replaces the scene", 2, p.scene().getModels().size());

		// The saved text gets a Cyrillic description and is stored as UTF-8 bytes; the dialog
		// still shows e/, so ru.wax is chosen directly.
		FileOutputStream out = new FileOutputStream(p.file("e/ru.wax"));
		out.write(before.replaceAll("description=\"w\"", "description=\"Куб\"").getBytes("UTF-8"));
		out.close();
		p.menu("Файл", "Открыть").choose("ru.wax").press(RIGHT).press(SELECT);
		assertEquals("a file's text is UTF-8", "Куб", ((MModel) p.scene().getModels().elementAt(0)).getDescription());
		p.menu("Файл", "Сохранить как файл").choose("ru.wax").press(RIGHT).press(SELECT);
		// Decoding the bytes as UTF-8 shows the description is written back in that encoding; the
		// text helper would turn each two-byte letter into two chars.
		assertTrue(new String(Files.readAllBytes(p.file("e/ru.wax").toPath()), "UTF-8").indexOf("description=\"Куб\"") > 0);
	}

	@Test
	public void openingAFileThatIsNoSceneSaysInvalid() throws Exception {
		Phone p = Phone.started();
		FileOutputStream out = new FileOutputStream(p.file("c/bad.wax"));
		out.write("just some text".getBytes());
		out.close();
		// With a model open, opening asks first; RIGHT then SELECT picks Открыть, and a file that
		// is not XML brings up the invalid-file message.
		p.menu("Создать", "Куб").menu("Файл", "Открыть").choose("c/").choose("bad.wax").press(RIGHT).press(SELECT);
		assertSame(Midlet.getInvalidFile(p.midlet), p.panel());
		assertEquals("Неверный файл", ((String[]) Phone.field(Phone.field(p.panel(), "textBox"), "lines"))[0]);
		assertEquals("the scene stays", 1, p.scene().getModels().size());
		p.press(SELECT);
		assertSame("the message leads back to the open dialog", Midlet.getOpenDialog(p.midlet), p.panel());
	}

	@Test
	public void failedReadAndWriteShowTheirErrors() throws Exception {
		Phone p = Phone.started();
		// c/gone/x.wax gives the listing a row, and c/a.wax is a folder that holds a file.
		p.file("c/gone").mkdirs();
		new FileOutputStream(p.file("c/gone/x.wax")).close();
		p.file("c/a.wax").mkdirs();
		new FileOutputStream(p.file("c/a.wax/x")).close();
		p.menu("Файл", "Открыть").choose("c/").choose("gone/");
		// The file is deleted after its folder is listed, so its row is still there but reading it
		// fails.
		Phone.delete(p.file("c/gone/x.wax"));
		p.choose("x.wax");
		assertSame(Midlet.getReadError(p.midlet), p.panel());
		p.press(SELECT);
		assertSame("the message leads back to the open dialog", Midlet.getOpenDialog(p.midlet), p.panel());
		// SOFT_RIGHT closes the open dialog before the save job.
		p.press(SOFT_RIGHT).menu("Создать", "Куб").menu("Файл", "Сохранить как файл").choose("c/").choose("<Новый файл>");
		// Key 2 types a, so the name a.wax meets the folder of that name.
		p.type("2").press(SELECT);
		assertSame("a.wax stands as a folder", Midlet.getOverwriteConfirm(p.midlet), p.panel());
		p.press(RIGHT).press(SELECT);
		assertSame("Да cannot delete a folder that holds a file", Midlet.getWriteError(p.midlet), p.panel());
	}

	@Test
	public void saveImageWritesPngOfTheView() throws Exception {
		Phone p = Phone.started();
		// From white, RIGHT reaches green and four DOWNs lower it by 32 to 223 (0xdf), giving ARGB
		// 0xffffdfff below.
		p.menu("Файл", "Выбрать фон").press(RIGHT).press(DOWN, 4).press(SELECT);
		p.menu("Файл", "Сохранить картинкой").choose("c/").choose("<Новый файл>").type("7").press(SELECT);
		BufferedImage png = ImageIO.read(p.file("c/p.png"));
		assertEquals(p.canvas.getWidth(), png.getWidth());
		assertEquals(p.canvas.getHeight(), png.getHeight());
		// The PNG has the canvas's size, and both a corner and the bottom middle show the
		// background at full alpha.
		assertEquals("the background, opaque", 0xffffdfff, png.getRGB(0, 0));
		assertEquals(0xffffdfff, png.getRGB(png.getWidth() / 2, png.getHeight() - 1));
	}

	@Test
	public void helpTipsPageAndAuthorsShow() throws Exception {
		Phone p = Phone.started();
		Import[] tips = Midlet.getTips(p.midlet);
		p.menu("Помощь", "Советы");
		// Each Далее shows the next tip, and after the last one i % tips.length wraps back to the
		// first.
		for (int i = 1; i <= tips.length; i++) {
			p.press(SELECT);
			assertSame("Далее shows the next tip", tips[i % tips.length], p.panel());
		}
		String[] lines = (String[]) Phone.field(Phone.field(tips[1], "textBox"), "lines");
		String shown = "";
		for (int l = 0; l < lines.length; l++) shown += lines[l];
		assertTrue("wrapping a word too long for a line loses no letter: " + shown, shown.indexOf("ВПРАВО") > 0);
		lines = (String[]) Phone.field(Phone.field(Midlet.getAboutInfo(p.midlet), "textBox"), "lines");
		assertTrue("a new line ends a line: " + Arrays.asList(lines), Arrays.asList(lines).contains("Сайт: localization.example "));
		// A width of two a's fits exactly two, so four a's wrap into two lines of two.
		lines = WrappedText.wrap("aaaa", 2 * FFont.fnt.charWidth('a'), FFont.fnt).getLines();
		assertEquals("a wrapped line counts each letter once", "[aa, aa]", Arrays.asList(lines).toString());
		p.press(RIGHT).press(SELECT);
		assertNull("Отменить closes the tips", p.panel());
		p.menu("Помощь", "Авторы");
		assertSame(Midlet.getAboutInfo(p.midlet), p.panel());
		p.press(SELECT);
		assertNull(p.panel());
	}

	@Test
	public void exitConfirmedEndsTheProgram() throws Exception {
		Phone p = Phone.started();
		p.menu("Файл", "Выход").press(SELECT);
		assertSame("Нет keeps it running", p.midlet, MIDletBridge.getCurrentMIDlet());
		// Да ends the MIDlet, so MicroEmulator no longer reports it as current.
		p.menu("Файл", "Выход").press(RIGHT).press(SELECT);
		assertNotSame(p.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
