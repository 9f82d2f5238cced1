/**
 * Menu title with its items. Widths and height are computed once, in the constructor.
 */
public final class MenuImpl {
	/**
	 * Пункты меню
	 */
	private Menu[] items;
	/**
	 * Название меню
	 */
	private String title;
	/**
	 * Ширина заголовка
	 */
	private int titleWidth;
	/**
	 * Общая высота всех полей
	 */
	private int totalHeight = 0;
	/**
	 * Максимальная ширина пункта меню в пикселях
	 */
	private int maxWidth;

	/**
	 * Создание заголовка меню с пунктами
	 * 
	 * @param title
	 *            заголовок
	 * @param items
	 *            массив пунктов меню
	 */
	public MenuImpl(String title, Menu[] items) {
		this.items = items;
		this.title = title;
		// Widths carry 6 pixels of padding: a title 40 pixels wide gives 46. The title and item
		// names must not be null.
		this.titleWidth = FFont.fnt.charsWidth(title
				.toCharArray(), 0, title.length()) + 6;
		// Starting from the title width keeps the item list no narrower than the title. An item 50
		// pixels wide gives 56, which replaces 46. With no items, maxWidth stays titleWidth and
		// totalHeight stays 0.
		this.maxWidth = this.titleWidth;
		// totalHeight is items times font height: 4 items at a 12 pixel font give 48.
		for (int i = 0; i < items.length; ++i) {
			Menu menu;
			int width;
			if ((width = FFont.fnt.charsWidth((menu = items[i])
					.getName().toCharArray(), 0, menu.getName()
					.length()) + 6) > maxWidth) {
				maxWidth = width;
			}
			// Расчет общей высоты всех полей
			totalHeight += FFont.fnt.getHeight();
		}
	}

	/**
	 * Получить массив пунктов меню
	 * 
	 * @return пункты меню
	 */
	public final Menu[] getItems() {
		return items;
	}

	/**
	 * Получить название меню
	 * 
	 * @return название меню
	 */
	public final String getTitle() {
		return title;
	}

	/**
	 * Получить ширину заголовка меню в пикселях
	 * 
	 * @return ширина заголовка меню в пикселях
	 */
	public final int getTitleWidth() {
		return titleWidth;
	}

	/**
	 * Получить общую высоту всех полей
	 * 
	 * @return общая высота всех полей
	 */
	public final int getTotalHeight() {
		return totalHeight;
	}

	/**
	 * Получить максимальную ширину пункта меню в пикселях
	 * 
	 * @return максимальная ширина пункта меню в пикселях
	 */
	public final int getMaxWidth() {
		return maxWidth;
	}
}
