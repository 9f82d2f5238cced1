/*
 * Draws a menu bar along the bottom row of the canvas, and tracks the selected menu, the shown
 * menu and the focused item. Key and pointer input change selectedMenu. Repeated fade() calls then
 * dim the shown title to black, switch openedMenu to the selection and brighten it again, so paint
 * always draws openedMenu. An open menu's items are stacked upward from the bar. A non-null title
 * replaces the menus and stops menu switching.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuBar {
    private MenuImpl[]   menus;
    /**
     * The menu being drawn; it trails selectedMenu until fade() has fully dimmed and switches it.
     */
    private int          openedMenu;
    private int          selectedMenu    = 0;
    /**
     * Title colors run from white at index 0 to black at the last index, chosen by fadeStep.
     */
    private static int[] FADE_COLORS     = new int[] { 0xffffff, 0xc0c0c0, 0x808080, 0x404040, 0x202020, 0,        };
    protected static int[] ITEM_FADE_COLORS = new int[] { 0xffffff, 0xd0d0d0, 0xa0a0a0, 0x707070, 0x585858, 0x404040, };
    protected static int[] DISABLED_FADE_COLORS = new int[] { 0xa0a0a0, 0x707070, 0x404040, };
    /**
     * Starts at black, so the first fade() calls brighten the initial title into view.
     */
    private int          fadeStep        =  FADE_COLORS.length - 1;
    private Canvas       canvas;
    
    private boolean        itemsOpen      =  false;
    /**
     * Index into the selected menu's items, where -1 means no item has focus.
     */
    private int            itemFocus      =  -1;
    private Sized   bounds;
    
    /**
     * When set, paint shows only this text, centered, and nextMenu and previousMenu do nothing.
     */
    private String       title          =  null;
    
    public MenuBar(Canvas canvas, Sized bounds, MenuImpl[] menus) {
        this.canvas = canvas;
        this.bounds = bounds;
        this.menus  = menus;
    }
    
    /**
     * Example: with the selection changed and fadeStep 0, five calls darken it to 5 and the sixth
     * reaches the length 6, steps back to 5 and switches openedMenu. The next five calls brighten
     * it back to 0.
     */
    public final void fade() {
        if(selectedMenu != openedMenu) {
            ++fadeStep;
            if(fadeStep == FADE_COLORS.length) {
                --fadeStep;
                openedMenu = selectedMenu;
            }
            canvas.repaint();
        } else if(fadeStep > 0) {
            --fadeStep;
            canvas.repaint();
        }
    }
    
    public final void clearTitle() {
        title = null;
    }
    
    public final void activateFocused() {
        Menu item;
        // With no focused item, or an inactive one, the call returns at once and the items stay
        // open.
        if(itemFocus == -1 || !(item = menus[selectedMenu].getItems()[itemFocus]).isActive()) return;
        item.getHandler().perform();
        itemsOpen = false;
        itemFocus = -1;
    }
    
    public final boolean isItemsOpen() {
        return itemsOpen;
    }

    public final void paint(Image frame, Graphics g, boolean showClose) {
        // The bar is one font line tall at the bottom of the clip area, and everything else is
        // placed relative to its top, h - height.
        int height = FFont.fnt.getHeight();
        int w         = g.getClipWidth(),
             h         = g.getClipHeight();
        
        Menu[] items;
        MenuImpl current = menus[openedMenu];
        items = current.getItems();
        
        g.setColor(0x000000);
        g.drawLine(0, h - height, w, h - height);
        Overlay.drawBuffer(g, 0, h - height, w, height);
        
        if(title == null) {
            if(itemsOpen && items.length > 0) {
                // With items open, the title box is as wide as the widest item, so the right arrow
                // follows that width rather than the title's.
                int spos = current.getMaxWidth() + 12;
                
                g.setColor(0x000000);
                g.fillRect(8, h - height, (spos - 11), height);
                g.setColor(FADE_COLORS[fadeStep]);
                Overlay.drawArrows(g, 4, spos, h - height);
                g.drawString(current.getTitle(), 11, h - height, Graphics.TOP | Graphics.LEFT);
                
                int menuh = items.length * height;
                int menuw = current.getMaxWidth();
                
                // Example: with 12-pixel lines, h 200 and 3 items, the list starts at y 152, the
                // items sit at 152, 164 and 176, and the bar starts at 188.
                spos = h - menuh - height;
                Overlay.drawBuffer(g, 8, spos, menuw, menuh);
                
                for(int i = 0; i < items.length; ++i) {
                    items[i].draw(g, fadeStep, spos, menuw, itemFocus == i);
                    spos += height;
                }
                
                g.setColor(0x000000);
                g.drawRect(7, h - menuh - height - 1, menuw + 1, menuh + height + 2);
            } else {
                int spos = current.getTitleWidth() + 12;
                g.setColor(FADE_COLORS[fadeStep]);
                Overlay.drawArrows(g, 4, spos, h - height);
                g.drawString(current.getTitle(), 11, h - height, Graphics.TOP | Graphics.LEFT);
            }
        } else {
            g.setColor(FADE_COLORS[fadeStep]);
            g.drawString(title, w / 2, h - height, Graphics.TOP | Graphics.HCENTER);
        }

        // The close icon sits 2 pixels from the right edge and is centered vertically in the bar
        // row.
        if(showClose) ARGBs.close.draw(g, w - ARGBs.close.getWidth() - 2, h - (height + ARGBs.close.getHeight()) / 2);
    }
    
    public final void handlePointer(int x, int y) {
        int height = FFont.fnt.getHeight();
        int boundsHeight = bounds.getHeight(),
             boundsWidth  = bounds.getWidth();
        if(menus.length == 0) return;
        MenuImpl current = menus[selectedMenu];
        // Taps in the bar row: left of x 8 selects the previous menu, the title box toggles the
        // items, the 8 pixels after it select the next menu, and with items open the last 12
        // pixels close them.
        if(y > boundsHeight - height) {
            if(x < 8) {
                previousMenu();
            } else {
                // Right edge of the title box: the widest item when open, the title width when
                // closed, plus 8.
                int tpos = (itemsOpen ? current.getMaxWidth() : current.getTitleWidth()) + 8;
                if(x > 8 && x < tpos) {
                    itemsOpen = !itemsOpen;
                } else if(x > tpos && x < tpos + 8) {
                    nextMenu();
                } else if(itemsOpen && x > boundsWidth - 12) {
                    itemsOpen = false;
                }
            }
        } else if(itemsOpen && x > 8 && x < 8 + current.getMaxWidth() && y < boundsHeight - height && y > boundsHeight - current.getTotalHeight() - height) {
            // Counts rows down from the top of the stacked list. Example: boundsHeight 200,
            // 12-pixel lines and 3 items (total 36). A tap at y 180 gives 36 - (200 - 180 - 12) =
            // 28, and 28 / 12 = 2, the third item.
            int index = (current.getTotalHeight() - (boundsHeight - y - height)) / height;
            Menu item;
            if((item = current.getItems()[index]).isActive()) {
                item.getHandler().perform();
                itemsOpen = false;
                itemFocus = -1;
            }
        }
    }
    
    public final void nextMenu() {
        if(title == null) {
            ++selectedMenu;
            // Wraps past the last menu back to menu 0.
            selectedMenu %= menus.length;
            itemFocus = -1;
        }
    }
    
    public final void nextItem() {
        int itemCount;
        // Focus moves only after the fade has switched to the selected menu, and only when that
        // menu has items. From -1 the first step lands on index 0.
        if(openedMenu == selectedMenu && (itemCount = menus[selectedMenu].getItems().length) != 0) {
            ++itemFocus;
            itemFocus %= itemCount;
        }
    }
    
    public final void previousMenu() {
        if(title == null) {
            --selectedMenu;
            // Adding the length keeps the value non-negative; with 3 menus, 0 goes to -1 and then
            // to (-1 + 3) % 3 = 2.
            selectedMenu = (selectedMenu + menus.length) % menus.length;
            itemFocus = -1;
        }
    }
    
    public final void previousItem() {
        if(openedMenu == selectedMenu) {
            int itemCount = menus[selectedMenu].getItems().length;
            // With no focus the step jumps to the last item; for an empty menu that is -1 again.
            if(itemFocus == -1) {
                itemFocus = itemCount - 1;
            } else if(itemCount != 0) {
                --itemFocus;
                // Adding itemCount before the modulo makes index 0 wrap to itemCount - 1.
                itemFocus += itemCount;
                itemFocus %= itemCount;
            }
        }
    }
    
    public final void setItemsOpen(boolean value) {
        itemsOpen = value;
    }
    
    public final void setTitle(String title) {
        this.title = title;
        itemFocus = -1;
    }
}
