import javax.microedition.lcdui.Graphics;

/**
 * Single menu item: name, selection handler and enabled flag.
 */
public final class Menu {
	/**
	 * Наимменование пункта меню
	 */
	private String name;
	/**
	 * Статус доступности пункта меню
	 */
	private boolean active = true;
	/**
	 * Обработчик события по выбору пункта меню
	 */
	private MenuAction handler;

	/**
	 * Создание пунтка меню
	 * 
	 * @param name
	 *            название пункта
	 * @param handler
	 *            обработчик события выбора пункта
	 */
	public Menu(String name, MenuAction handler)
	{
		this.name = name;
		this.handler = handler;
	}

	/**
	 * Создание недоступного пункта меню
	 * 
	 * @param name
	 * @param handler
	 * @param active
	 */
	public Menu(String name, MenuAction handler, boolean active)
	{
		this.name = name;
		this.handler = handler;
		this.active = false;
	}

	/**
	 * Получить обработчик события
	 * 
	 * @return обработчик события
	 */
	protected final MenuAction getHandler()
	{
		return handler;
	}

	/**
	 * Получить название пункта
	 * 
	 * @return название пункта
	 */
	public final String getName()
	{
		return name;
	}

	/**
	 * Проверка доступности пунтка меню
	 * 
	 * @return true если атикивн
	 */
	public final boolean isActive()
	{
		return active;
	}

	/**
	 * Изменить статус доступности пункта меню.
	 * 
	 * @param active активен ли пункт меню
	 */
	public final void setActivity(boolean active)
	{
		this.active = active;
	}

	/**
	 * Отрисовка пункта меню
	 * 
	 * @param g
	 *            графический контекст
	 * @param i
	 *            индекс цвета
	 * @param y
	 *            координата y
	 * @param maxTitleWidth
	 *            ширина пункта меню
	 * @param selected
	 *            выделен ли пункт
	 */
	protected final void draw(Graphics g, int i, int y, int maxTitleWidth, boolean selected)
	{
		int fontHeight = FFont.fnt.getHeight();
		// Disabled items index the disabled table at i / 2. For example, i = 5 uses entry 2, so
		// that table needs only half as many entries.
		g.setColor(active ? MenuBar.ITEM_FADE_COLORS[i]
				: MenuBar.DISABLED_FADE_COLORS[i / 2]);
		if (selected)
		{
			// The selected item gets a grey box starting at x 8, with a black frame one pixel
			// outside it. Its text is white, replacing the fade color.
			g.setColor(0x808080);
			g.fillRect(8, y, maxTitleWidth, fontHeight);
			g.setColor(0x000000);
			g.drawRect(7, y - 1, maxTitleWidth + 1, fontHeight + 1);
			g.setColor(0xffffff);
		}
		// Text starts 3 pixels inside the highlight box.
		g.drawString(name, 11, y, Graphics.TOP
				| Graphics.LEFT);
	}

}
