import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Background;
import javax.microedition.m3g.Graphics3D;

/**
 * Full-screen canvas that composes the 3D scene, menu bar, overlay and menu panel into one frame
 * buffer. Key input is ignored until showMainScreen sets started.
 */
public final class MainCanvas extends Canvas implements KeyHandler, ColorConsumer {
	/**
	 * Буфер для изображения
	 */
	private Image frame;
	/**
	 * Фон
	 */
	private Background background = new Background();
	/**
	 * Компонент рендеринга 3D
	 */
	private Graphics3D graphics3D;
	/**
	 * Обработчик клавиш
	 */
	private KEY keyMapper = KEY.getInstance();
	/**
	 * Область вывода 3D
	 */
	private ParserAngRad viewport;
	/**
	 * Вся 3D сцена
	 */
	private Scene scene;
	/**
	 * Меню программы
	 */
	private MenuBar menuBar;
	/**
	 * Буфер 3D рендеринга
	 */
	private Image offscreen;
	/**
	 * Графический контекст offscreen
	 */
	private Graphics offscreenGraphics;
	/**
	 * Признак того, что нужно перерисовать 3D область
	 */
	private boolean needsRender = true;
	/**
	 * Панель оверлея
	 */
	private Control overlay;
	/**
	 * Приоритет оверлея
	 */
	private int overlayPriority = Integer.MAX_VALUE;
	/**
	 * Текущая панель с пунктами меню
	 */
	private Control menuPanel;
	/**
	 * Обработчик событий пунктов меню
	 */
	private CommandKeyListener commandHandler;
	/**
	 * Основной класс программы
	 */
	private Sized owner;
	/**
	 * Таймер
	 */
	private TTimer timer;
	/**
	 * Признак, что идет загрузка
	 */
	private boolean loading = true;
	/**
	 * Признак, что загрузка завершена
	 */
	private boolean started = false;
	/**
	 * Изображение логотипа
	 */
	private Image logo;
	/**
	 * Цвет фона
	 */
	private ParserColor backgroundColor = new ParserColor(this, 0xff,
			0xff, 0xff);
	/**
	 * Ширина холста
	 */
	private int w;
	/**
	 * Высота холста
	 */
	private int h;
	/**
	 * Обработчик нажатий клавиш
	 */
	private KeyRepeater inputHandler;

	/**
	 * Конструктор класса, на входе готовый обработчик команд программы
	 * 
	 * @param commandHandler
	 *            обработчик команд программы
	 */
	public MainCanvas(CommandKeyListener commandHandler, Sized owner, ObjectsListener listener) {
		this.backgroundColor.enableNotify();
		// Загрузка картинки логотипа
		try {
			// If the logo cannot be loaded, logo stays null and the splash screen shows only the
			// white fill and the loading text.
			this.logo = Image.createImage(getClass().getResourceAsStream(
					"/logo.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Создание обработчика нажатий
		this.inputHandler = new KeyRepeater(this);
		// Сохранение значение для последующего использования
		this.commandHandler = commandHandler;
		this.owner = owner;
		// Создание таймера
		this.timer = new TTimer(this);
		// Создание 3D сцены
		this.scene = new Scene(listener);
		// Канвас на весь экран
		setFullScreenMode(true);
		// Ширина и высота канваса
		w = super.getWidth();
		// getWidth and getHeight are overridden to return these cached values, so super is called
		// here. The size is read after switching to full screen, and the buffers below are never
		// resized.
		h = super.getHeight();
		// Координаты, ширина, высота области вывода 3D
		viewport = new ParserAngRad(w, h);
		viewport.reset();
		// Получить 3D рендерер
		graphics3D = Graphics3D.getInstance();
		// Вызвать событие смены цвета фона
		onColorChanged(this.backgroundColor);
		// Буфер рендеринга 3D
		offscreen = Image.createImage(w, h);
		// Получение графического контекста offscreen
		offscreenGraphics = offscreen.getGraphics();
		// Создание буфера в который выводятся все остальные компоненты
		frame = Image.createImage(w, h);
	}

	/**
	 * Событие смены цвета фона
	 * 
	 * @param backgroundColor
	 */
	public final void onColorChanged(ParserColor backgroundColor) {
		// Uses the scene's fog, so this may only run after scene is created. The constructor calls
		// it once for the initial white background.
		int color = backgroundColor.getRgb();
		scene.getFog().setColor(color);
		background.setColor(color);
	}

	/**
	 * Кадр таймера: затухание меню, такт оверлея и панели, перерисовка
	 */
	public final void tick() {
		// Requires setMenus to have been called first, because menuBar is created only there.
		menuBar.fade();
		if (overlay != null) {
			overlay.tick();
		}
		if (menuPanel != null) {
			menuPanel.tick();
		}
		repaint();
	}

	/**
	 * Убрать оверлей
	 */
	public final void closeOverlay() {
		// Closes whatever overlay is shown, whatever its priority.
		if (overlay != null) closeOverlay(overlayPriority);
	}

	/**
	 * Убрать оверлей с заданным приоритетом
	 * 
	 * @param priority
	 */
	public final void closeOverlay(int priority) {
		// An overlay is removed only with the priority it was set with; any other priority leaves
		// it shown. Afterwards the title falls back to the menu panel's title, or is cleared.
		if (priority == overlayPriority) {
			overlay.closeQuick();
			overlay = null;
			overlayPriority = Integer.MAX_VALUE;
			if (menuPanel != null) {
				menuBar.setTitle(menuPanel.getTitle());
			} else {
				menuBar.clearTitle();
			}
		}
	}

	/**
	 * Получить таймер
	 * 
	 * @return таймер
	 */
	public final TTimer getTimer() {
		return timer;
	}

	/**
	 * Получить цвет фона
	 * 
	 * @return цвет фона
	 */
	public final ParserColor getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * Получить текущую панель меню
	 * 
	 * @return панель меню
	 */
	public final Control getMenuPanel() {
		return menuPanel;
	}

	/**
	 * Получить высоту канваса
	 * 
	 * @return высота канваса
	 */
	public final int getHeight() {
		return h;
	}

	/**
	 * Получить парсер области вывода 3d
	 * 
	 * @return парсер области вывода 3d
	 */
	public final ParserAngRad getViewport() {
		return viewport;
	}

	/**
	 * Получить 3D сцену
	 * 
	 * @return 3D сцена
	 */
	public final Scene getScene() {
		return scene;
	}

	/**
	 * Получить offscreen image
	 * 
	 * @return буфер 3D рендеринга
	 */
	public final Image getOffscreen() {
		return offscreen;
	}

	/**
	 * Получить ширину канваса
	 * 
	 * @return ширина канваса
	 */
	public final int getWidth() {
		return w;
	}

	/**
	 * Сбросить признак loading
	 */
	public final void finishLoading() {
		loading = false;
	}

	/**
	 * Событие нажатия клавиши
	 */
	public final void keyPressed(int key) {
		// Обработка начнется когда программа загружена
		if (started) {
			// Признак, что показан оверлей
			boolean quick = overlay != null;
			// Обработчик клавиш
			try {
				// A plain break leaves the switch and runs the shared step below: a repeater
				// press, then menuPanel.onKey with quick false. Break handled skips that step.
				// Only -8, and digit keys while the panel is marked, take that path.
				handled: 
				{
					int keyCode;
					switch (keyCode = keyMapper.normalize(key)) {
					case -8:
						break;
					// Ignored while an overlay is shown. With no panel open it closes the menu
					// items.
					case -7:
						if (overlay == null) {
							if (menuPanel != null) {
								menuPanel.onKey(keyCode, quick);
							} else {
								// Сворачивание меню
								menuBar.setItemsOpen(false);
							}
						}
						break handled;
					// Ignored while an overlay is shown. Otherwise the panel gets the key, or the
					// focused item is activated if items are open, or the items are opened.
					case -6:
					case -5:
						if (overlay == null) {
							if (menuPanel != null) {
								menuPanel.onKey(keyCode, quick);
							} else if (menuBar.isItemsOpen()) {
								menuBar.activateFocused();
							} else {
								// Разворачивание меню
								menuBar.setItemsOpen(true);
							}
						}
						break handled;
					// Directional keys go to the overlay first, then the panel, and only then to
					// the menu bar. The 3D area is redrawn after the overlay or panel handles the
					// key.
					case -4:
						// Передача управления обработчику нажатий
						inputHandler.press(key);
						if (overlay != null) {
							overlay.onKey(keyCode, quick);
							needsRender = true;
						} else if (menuPanel != null) {
							menuPanel.onKey(keyCode, quick);
							needsRender = true;
						} else {
							menuBar.nextMenu();
						}
						break handled;
					case -3:
						// Передача управления обработчику нажатий
						inputHandler.press(key);
						if (overlay != null) {
							overlay.onKey(keyCode, quick);
							needsRender = true;
						} else if (menuPanel != null) {
							menuPanel.onKey(keyCode, quick);
							needsRender = true;
						} else {
							menuBar.previousMenu();
						}
						break handled;
					case -2:
						// Передача управления обработчику нажатий
						inputHandler.press(key);
						if (overlay != null) {
							overlay.onKey(keyCode, quick);
							needsRender = true;
						} else if (menuPanel != null) {
							menuPanel.onKey(keyCode, quick);
							needsRender = true;
						} else if (menuBar.isItemsOpen()) {
							menuBar.nextItem();
						}
						break handled;
					case -1:
						// Передача управления обработчику нажатий
						inputHandler.press(key);
						if (overlay != null) {
							overlay.onKey(keyCode, quick);
							needsRender = true;
						} else if (menuPanel != null) {
							menuPanel.onKey(keyCode, quick);
							needsRender = true;
						} else if (menuBar.isItemsOpen()) {
							menuBar.previousItem();
						}
						break handled;
					case KEY_POUND:
					case KEY_STAR:
					case KEY_NUM0:
					case KEY_NUM1:
					case KEY_NUM2:
					case KEY_NUM3:
					case KEY_NUM4:
					case KEY_NUM5:
					case KEY_NUM6:
					case KEY_NUM7:
					case KEY_NUM8:
					case KEY_NUM9:
						// Ввод цифровых клавиш
						if (menuPanel != null && menuPanel.isMarked()) {
							// A marked panel takes digit keys itself through the shared step,
							// instead of the command handler.
							break;
						}
						commandHandler.commandKeyPressed(keyCode);
						break handled;
					default:
						break handled;
					}
					// Передача управления обработчику нажатий
					inputHandler.press(key);
					if (menuPanel != null) {
						// Передача обработки события панели пунктов меню
						menuPanel.onKey(keyCode, false);
					}
				}
				// Repaint follows every key press once started, handled or not.
				repaint();
			} catch (Exception e) {
				// Exceptions from handlers are printed and dropped, so one failing key event does
				// not stop later input.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Событие отпускания клавиши
	 */
	protected final void keyReleased(int key) {
		// Обработка начнется когда программа загружена
		if (started) {
			// Digit releases fall through on purpose: the command handler is notified, then the
			// repeater is released too. Releases of -5, -6 and -7 never reach release.
			switch (key = keyMapper.normalize(key)) {
			case KEY_POUND:
			case KEY_STAR:
			case KEY_NUM0:
			case KEY_NUM1:
			case KEY_NUM2:
			case KEY_NUM3:
			case KEY_NUM4:
			case KEY_NUM5:
			case KEY_NUM6:
			case KEY_NUM7:
			case KEY_NUM8:
			case KEY_NUM9:
				// Передача события по отпусканию цифровой
				// клавиши
				commandHandler.commandKeyReleased(key);
			case -8:
			case -4:
			case -3:
			case -2:
			case -1:
				// Передача управления обработчику нажатий
				inputHandler.release();
				break;
			default:
				break;
			}
			repaint();
		}
	}

	/**
	 * Загрузить данные из XML
	 * 
	 * @param xml
	 * @param overrideMode
	 *            загружать ли туман и область вывода
	 */
	public final void load(XML xml, boolean overrideMode) {
		XML_impl xmldoc = xml.getRoot();
		// Установка цвета фона
		backgroundColor.parse(xmldoc.getAttribute("backColor"));
		// Получение ноды пользовательского отображения
		Vector viewports = xmldoc.getChildrenNamed("viewport");
		// Массив загруженных объектов
		Vector objects = xmldoc.getChildrenNamed("object");
		// Without overrideMode the current fog and viewport are kept. Objects are always appended;
		// models already in the scene are not removed.
		if (overrideMode) {
			// Загрузить значение тумана
			scene.setFogDensity(xmldoc.getAttribute("fog"));
			// Установка пользовательского отображения
			if (viewports.size() == 0) {
				// A document with no viewport element gets preset 1.
				viewport.setPreset((short) 1);
			} else {
				viewport.load((XML_impl) viewports.firstElement());
			}
		}
		// Добавление объектов к сцене
		for (int i = 0; i < objects.size(); i++) {
			MModel model;
			// Objects that fromXml cannot build are skipped.
			if ((model = MModel.fromXml((XML_impl) objects.elementAt(i))) != null) {
				scene.addModel(model);
			}
		}
		scene.clearSelection();
	}

	/**
	 * Рисование холста
	 * 
	 * @param graphics
	 *            графический контекст
	 */
	protected final void paint(Graphics graphics) {
		int w = getWidth();
		int h = getHeight();
		int x = 0;
		int y = 0;
		Graphics screen = graphics;
		// All drawing goes into frame, which is copied to the screen in one drawImage at the end.
		graphics = frame.getGraphics();
		graphics.setClip(x, y, w, h);

		// Установка шрифта
		graphics.setFont(FFont.fnt);
		// The 3D scene is rendered only when needsRender is set; otherwise the last offscreen
		// image is reused. bindTarget and releaseTarget must stay paired around the render.
		if (started) {
			// 3D сцена перерисовывается только при необходимости
			if (needsRender) {
				// Привязка к offscreen
				graphics3D.bindTarget(offscreenGraphics);
				// Очистка фона
				graphics3D.clear(background);
				// Настройка области вывода
				viewport.setupGraphics(graphics3D);
				// Рисование сцены
				scene.render(graphics3D);
				// Освобождение от offscreen
				graphics3D.releaseTarget();
				// Флаг, что рисование завершено
				needsRender = false;
			}
			// Вывод отрисованного объекта
			graphics.drawImage(offscreen, x, y,
					Graphics.LEFT | Graphics.TOP);
			// Компоновка меню
			menuBar.paint(frame, graphics, (menuBar
					.isItemsOpen() && overlay == null) || (overlay == null && menuPanel != null));
			// Отрисовка текущей панели оверлеев
			if (overlay != null) {
				// Overlay and panel never draw together. The overlay wins and is drawn with true,
				// the panel with false.
				overlay.paint(graphics, true, w, h);
			} else if (menuPanel != null) {
				// Отрисовка текущей панели пунктов меню
				menuPanel.paint(graphics, false, w, h);
			}
		} else {
			// Программа не загружена, рисуется заставка
			graphics.setColor(0xffffff);
			graphics.fillRect(x, y, w, h);
			if (logo != null) {
				graphics.drawImage(logo, w / 2, h / 2,
						Graphics.HCENTER | Graphics.VCENTER);
			}
			if (loading) {
				graphics.setColor(0x000000);
				// The loading text sits one font height above the bottom edge.
				graphics.drawString("Загрузка...", w / 2, h
						- FFont.fnt.getHeight(), Graphics.TOP
						| Graphics.HCENTER);
			}
		}
		// Вывод изображения из буфера
		screen.drawImage(frame, x, y,
				Graphics.LEFT | Graphics.TOP);

	}

	/**
	 * Событие нажатия тача
	 * 
	 * @param x
	 *            координата X
	 * @param y
	 *            координата y
	 */
	protected final void pointerPressed(int x, int y) {
		// Если не открыта панель пунктов меню и не задан оверлей
		if (menuPanel == null && overlay == null) {
			// Передать нажатие меню
			menuBar.handlePointer(x, y);
		}
	}

	/**
	 * Запросить перерисовку 3D области
	 */
	public final void requestRender() {
		// Any scene change must call this, or paint keeps showing the previous offscreen image.
		needsRender = true;
	}

	/**
	 * Установить панель пунктов меню на экране
	 * 
	 * @param menuPanel
	 */
	public final void setMenuPanel(Control menuPanel) {
		if (menuPanel == null) {
			menuBar.clearTitle();
		} else {
			menuBar.setTitle(menuPanel.getTitle());
		}
		this.menuPanel = menuPanel;
	}

	/**
	 * Загрузка главного экрана
	 */
	public final void showMainScreen(boolean showMenu) {
		// Загрузка завершена
		started = true;
		// Логотип больше не нужен
		logo = null;
		// Перерисовка
		repaint();
	}

	/**
	 * Установить меню с пунктами
	 * 
	 * @param menus
	 */
	public final void setMenus(MenuImpl[] menus) {
		// Must run before the timer ticks, or before keys or touches arrive.
		menuBar = new MenuBar(this, owner, menus);
	}

	/**
	 * Инициализация оверлея
	 * 
	 * @param newoverlay
	 * @param overlayPriority
	 */
	public final void setOverlay(Control newoverlay, int overlayPriority) {
		// Установка оверлея если он еще не используется
		if (this.overlayPriority == Integer.MAX_VALUE) {
			// Only one overlay at a time: a call while one is shown is ignored. Integer.MAX_VALUE
			// marks the free slot, so it cannot serve as a real priority.
			overlay = newoverlay;
			this.overlayPriority = overlayPriority;
			menuBar.setTitle(overlay.getTitle());
		}
	}

	/**
	 * Вывод XML для сохранения проекта
	 * 
	 * @return сохраняемое XML дерево
	 */
	public final XML toXml() {
		// Fog and viewport are always written, so load with overrideMode restores them. Objects
		// follow scene order.
		XML xml = new XML();
		XML_impl xmldoc = xml.getRoot();
		// Цвет фона
		xmldoc.setAttribute("backColor", backgroundColor.toString());
		// Туман
		xmldoc.setAttribute("fog", Float.toString(scene
				.getFog().getDensity()));
		// Область вывода
		xmldoc.addChild(viewport.toXml());
		// Массив объектов
		Vector models = scene.getModels();
		for (int i = 0; i < models.size(); i++) {
			xmldoc.addChild(((MModel) models
					.elementAt(i)).save());
		}
		return xml;
	}

}
