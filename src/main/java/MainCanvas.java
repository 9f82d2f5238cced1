import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Background;
import javax.microedition.m3g.Graphics3D;

public final class MainCanvas extends Canvas implements Class_b22, Class_d3b {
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
	private KEY keyMapper = KEY.sub_3c();
	/**
	 * Область вывода 3D
	 */
	private ParserAngRad viewport;
	/**
	 * Вся 3D сцена
	 */
	private Class_1462 scene;
	/**
	 * Меню программы
	 */
	private Class_9c3 menuBar;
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
	private Class_11d1 overlay;
	/**
	 * Приоритет оверлея
	 */
	private int overlayPriority = Integer.MAX_VALUE;
	/**
	 * Текущая панель с пунктами меню
	 */
	private Class_11d1 menuPanel;
	/**
	 * Обработчик событий пунктов меню
	 */
	private Class_1409 commandHandler;
	/**
	 * Основной класс программы
	 */
	private Class_4ea owner;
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
	 * Парсер цвета
	 */
	private ParserColor colorparser = new ParserColor(this, 0xff,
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
	private Class_f3b inputHandler;

	/**
	 * Конструктор класса, на входе готовый обработчик команд программы
	 * 
	 * @param commandHandler
	 *            обработчик команд программы
	 */
	public MainCanvas(Class_1409 commandHandler, Class_4ea owner, Class_b3e factory) {
		this.colorparser.sub_2d3();
		// Загрузка картинки логотипа
		try {
			this.logo = Image.createImage(getClass().getResourceAsStream(
					"/logo.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Создание обработчика нажатий
		this.inputHandler = new Class_f3b(this);
		// Сохранение значение для последующего использования
		this.commandHandler = commandHandler;
		this.owner = owner;
		// Создание таймера
		this.timer = new TTimer(this);
		// Создание 3D сцены
		this.scene = new Class_1462(factory);
		// Канвас на весь экран
		setFullScreenMode(true);
		// Ширина и высота канваса
		w = super.getWidth();
		h = super.getHeight();
		// Координаты, ширина, высота области вывода 3D
		viewport = new ParserAngRad(w, h);
		viewport.sub_182();
		// Получить 3D рендерер
		graphics3D = Graphics3D.getInstance();
		// Вызвать событие смены цвета фона
		sub_11(this.colorparser);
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
	 * @param colorparser
	 */
	public final void sub_11(ParserColor colorparser) {
		int color = colorparser.sub_1fb();
		scene.sub_104().setColor(color);
		background.setColor(color);
	}

	/**
	 * Перерисовать меню
	 */
	public final void sub_52() {
		menuBar.sub_5e();
		if (overlay != null) {
			overlay.sub_c();
		}
		if (menuPanel != null) {
			menuPanel.sub_c();
		}
		repaint();
	}

	/**
	 * Убрать оверлей
	 */
	public final void sub_77() {
		sub_ce(overlayPriority);
	}

	/**
	 * Убрать оверлей с заданным приоритетом
	 * 
	 * @param priority
	 */
	public final void sub_ce(int priority) {
		if (priority == overlayPriority) {
			overlay.sub_23f();
			overlay = null;
			overlayPriority = Integer.MAX_VALUE;
			if (menuPanel != null) {
				menuBar.sub_31c(menuPanel.sub_12b());
			} else {
				menuBar.sub_72();
			}
		}
	}

	/**
	 * Получить таймер
	 * 
	 * @return таймер
	 */
	public final TTimer sub_de() {
		return timer;
	}

	/**
	 * Получить парсер цвета
	 * 
	 * @return парсер цвета
	 */
	public final ParserColor getColorParser() {
		return colorparser;
	}

	/**
	 * Получить текущую панель меню
	 * 
	 * @return панель меню
	 */
	public final Class_11d1 sub_164() {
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
	public final ParserAngRad sub_1b4() {
		return viewport;
	}

	/**
	 * Получить 3D сцену
	 * 
	 * @return 3D сцена
	 */
	public final Class_1462 sub_1c3() {
		return scene;
	}

	/**
	 * Получить offscreen image
	 * 
	 * @return буфер 3D рендеринга
	 */
	public final Image sub_215() {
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
	public final void sub_257() {
		loading = false;
	}

	/**
	 * Событие нажатия клавиши
	 */
	public final void keyPressed(int key) {
		// Обработка начнется когда программа загружена
		if (started) {
			// Признак, что показан оверлей
			boolean key1 = overlay != null;
			// Обработчик клавиш
			try {
				label238: 
				{
					int keyCode;
					switch (keyCode = keyMapper.sub_b(key)) {
					case -8:
						break;
					case -7:
						if (overlay == null) {
							if (menuPanel != null) {
								menuPanel.sub_46(keyCode, key1);
							} else {
								// Сворачивание меню
								menuBar.sub_2ce(false);
							}
						}
						break label238;
					case -6:
					case -5:
						if (overlay == null) {
							if (menuPanel != null) {
								menuPanel.sub_46(keyCode, key1);
							} else if (menuBar.sub_f2()) {
								menuBar.sub_a3();
							} else {
								// Разворачивание меню
								menuBar.sub_2ce(true);
							}
						}
						break label238;
					case -4:
						// Передача управления обработчику нажатий
						inputHandler.sub_64(key);
						if (overlay != null) {
							overlay.sub_46(keyCode, key1);
							needsRender = true;
						} else if (menuPanel != null) {
							menuPanel.sub_46(keyCode, key1);
							needsRender = true;
						} else {
							menuBar.sub_1f5();
						}
						break label238;
					case -3:
						// Передача управления обработчику нажатий
						inputHandler.sub_64(key);
						if (overlay != null) {
							overlay.sub_46(keyCode, key1);
							needsRender = true;
						} else if (menuPanel != null) {
							menuPanel.sub_46(keyCode, key1);
							needsRender = true;
						} else {
							menuBar.sub_273();
						}
						break label238;
					case -2:
						// Передача управления обработчику нажатий
						inputHandler.sub_64(key);
						if (overlay != null) {
							overlay.sub_46(keyCode, key1);
							needsRender = true;
						} else if (menuPanel != null) {
							menuPanel.sub_46(keyCode, key1);
							needsRender = true;
						} else if (menuBar.sub_f2()) {
							menuBar.sub_233();
						}
						break label238;
					case -1:
						// Передача управления обработчику нажатий
						inputHandler.sub_64(key);
						if (overlay != null) {
							overlay.sub_46(keyCode, key1);
							needsRender = true;
						} else if (menuPanel != null) {
							menuPanel.sub_46(keyCode, key1);
							needsRender = true;
						} else if (menuBar.sub_f2()) {
							menuBar.sub_2c1();
						}
						break label238;
					case 35:
					case 42:
					case 48:
					case 49:
					case 50:
					case 51:
					case 52:
					case 53:
					case 54:
					case 55:
					case 56:
					case 57:
						// Ввод цифровых клавиш
						if (menuPanel != null && menuPanel.sub_1a0()) {
							break;
						}
						commandHandler.commandKeyPressed(keyCode);
						break label238;
					default:
						break label238;
					}
					// Передача управления обработчику нажатий
					inputHandler.sub_64(key);
					if (menuPanel != null) {
						// Передача обработки события панели пунктов меню
						menuPanel.sub_46(keyCode, false);
					}
				}
				repaint();
			} catch (Exception e) {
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
			switch (key = keyMapper.sub_b(key)) {
			case 35:
			case 42:
			case 48:
			case 49:
			case 50:
			case 51:
			case 52:
			case 53:
			case 54:
			case 55:
			case 56:
			case 57:
				// Передача события по отпусканию цифровой
				// клавиши
				commandHandler.commandKeyReleased(key);
			case -8:
			case -4:
			case -3:
			case -2:
			case -1:
				// Передача управления обработчику нажатий
				inputHandler.sub_90();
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
	public final void sub_289(XML xml, boolean overrideMode) {
		XML_impl xmldoc = xml.sub_56();
		// Установка цвета фона
		colorparser.sub_124(xmldoc.sub_7b("backColor"));
		// Получение ноды пользовательского отображения
		Vector viewports = xmldoc.sub_132("viewport");
		// Массив загруженных объектов
		Vector objects = xmldoc.sub_132("object");
		if (overrideMode) {
			// Загрузить значение тумана
			scene.sub_388(xmldoc.sub_7b("fog"));
			// Установка пользовательского отображения
			if (viewports.size() == 0) {
				viewport.sub_1ea((short) 1);
			} else {
				viewport.sub_16d((XML_impl) viewports.firstElement());
			}
		}
		// Добавление объектов к сцене
		for (int i = 0; i < objects.size(); i++) {
			MModel model;
			if ((model = MModel.sub_5b((XML_impl) objects.elementAt(i))) != null) {
				scene.sub_5d(model);
			}
		}
		scene.sub_ab();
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
		graphics = frame.getGraphics();
		graphics.setClip(x, y, w, h);

		// Установка шрифта
		graphics.setFont(FFont.fnt);
		if (started) {
			// 3D сцена перерисовывается только при необходимости
			if (needsRender) {
				// Привязка к offscreen
				graphics3D.bindTarget(offscreenGraphics);
				// Очистка фона
				graphics3D.clear(background);
				// Настройка области вывода
				viewport.sub_12c(graphics3D);
				// Рисование сцены
				scene.sub_22d(graphics3D);
				// Освобождение от offscreen
				graphics3D.releaseTarget();
				// Флаг, что рисование завершено
				needsRender = false;
			}
			// Вывод отрисованного объекта
			graphics.drawImage(offscreen, x, y,
					Graphics.LEFT | Graphics.TOP);
			// Компоновка меню
			menuBar.sub_14c(frame, graphics, (menuBar
					.sub_f2() && overlay == null) || (overlay == null && menuPanel != null));
			// Отрисовка текущей панели оверлеев
			if (overlay != null) {
				overlay.sub_51(graphics, true, w, h);
			} else if (menuPanel != null) {
				// Отрисовка текущей панели пунктов меню
				menuPanel.sub_51(graphics, false, w, h);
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
			menuBar.sub_1a0(x, y);
		}
	}

	/**
	 * Запросить перерисовку 3D области
	 */
	public final void sub_2dd() {
		needsRender = true;
	}

	/**
	 * Установить панель пунктов меню на экране
	 * 
	 * @param menuPanel
	 */
	public final void sub_328(Class_11d1 menuPanel) {
		if (menuPanel == null) {
			menuBar.sub_72();
		} else {
			menuBar.sub_31c(menuPanel.sub_12b());
		}
		this.menuPanel = menuPanel;
	}

	/**
	 * Загрузка главного экрана
	 */
	public final void sub_35e(boolean showMenu) {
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
	public final void sub_3be(MenuImpl[] menus) {
		menuBar = new Class_9c3(this, owner, menus);
	}

	/**
	 * Инициализация оверлея
	 * 
	 * @param newoverlay
	 * @param overlayPriority
	 */
	public final void sub_3fa(Class_11d1 newoverlay, int overlayPriority) {
		// Установка оверлея если он еще не используется
		if (this.overlayPriority == Integer.MAX_VALUE) {
			overlay = newoverlay;
			this.overlayPriority = overlayPriority;
			menuBar.sub_31c(overlay.sub_12b());
		}
	}

	/**
	 * Вывод XML для сохранения проекта
	 * 
	 * @return сохраняемое XML дерево
	 */
	public final XML sub_40a() {
		XML xml;
		XML_impl xmldoc = (xml = new XML())
				.sub_56();
		// Цвет фона
		xmldoc.sub_1b9("backColor", colorparser.toString());
		// Туман
		xmldoc.sub_1b9("fog", Float.toString(scene
				.sub_104().getDensity()));
		// Область вывода
		xmldoc.sub_5f(viewport.sub_24e());
		// Массив объектов
		Vector models = scene.sub_1e5();
		for (int i = 0; i < models.size(); i++) {
			xmldoc.sub_5f(((MModel) models
					.elementAt(i)).sub_2bd());
		}
		return xml;
	}

}
