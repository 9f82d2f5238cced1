import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuBar {
    private MenuImpl[]   menus;
    private int          openedMenu;
    private int          selectedMenu    = 0;
    private static int[] FADE_COLORS     = new int[] { 0xffffff, 0xc0c0c0, 0x808080, 0x404040, 0x202020, 0,        };
    protected static int[] FADE_COLORS_2 = new int[] { 0xffffff, 0xd0d0d0, 0xa0a0a0, 0x707070, 0x585858, 0x404040, };
    protected static int[] FADE_COLORS_3 = new int[] { 0xa0a0a0, 0x707070, 0x404040, };
    private int          fadeStep        =  FADE_COLORS.length - 1;
    private Canvas       canvas;
    
    private boolean        itemsOpen      =  false;
    private int            itemFocus      =  -1;
    private Sized   bounds;
    
    private String       title          =  null;
    
    public MenuBar(Canvas canvas, Sized bounds, MenuImpl[] menus) {
        this.canvas = canvas;
        this.bounds = bounds;
        this.menus  = menus;
    }
    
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
        if(itemFocus == -1 || !(item = menus[selectedMenu].sub_45()[itemFocus]).activate()) return;
        item.sub_17().perform();
        itemsOpen = false;
        itemFocus = -1;
    }
    
    public final boolean isItemsOpen() {
        return itemsOpen;
    }

    public final void paint(Image grad, Graphics g, boolean lastScene) {
        int height = FFont.fnt.getHeight();
        int w         = g.getClipWidth(),
             h         = g.getClipHeight();
        
        Menu[] items;
        MenuImpl current = menus[openedMenu];
        items = current.sub_45();
        
        g.setColor(0x000000);
        g.drawLine(0, h - height, w, h - height);
        Overlay.drawBuffer(g, 0, h - height, w, height);
        
        if(title == null) {
            if(itemsOpen && items.length > 0) {
                int spos = current.sub_145() + 12;
                
                g.setColor(0x000000);
                g.fillRect(8, h - height, (spos - 11), height);
                g.setColor(FADE_COLORS[fadeStep]);
                Overlay.drawArrows(g, 4, spos, h - height);
                g.drawString(current.sub_87(), 11, h - height, Graphics.TOP | Graphics.LEFT);
                
                int menuh = items.length * height;
                int menuw = current.sub_145();
                
                spos = h - menuh - height;
                Overlay.drawBuffer(g, 8, spos, menuw, menuh);
                
                for(int i = 0; i < items.length; ++i) {
                    items[i].draw(g, fadeStep, spos, menuw, itemFocus == i);
                    spos += height;
                }
                
                g.setColor(0x000000);
                g.drawRect(7, h - menuh - height - 1, menuw + 1, menuh + height + 2);
            } else {
                int spos = current.sub_e3() + 12;
                g.setColor(FADE_COLORS[fadeStep]);
                Overlay.drawArrows(g, 4, spos, h - height);
                g.drawString(current.sub_87(), 11, h - height, Graphics.TOP | Graphics.LEFT);
            }
        } else {
            g.setColor(FADE_COLORS[fadeStep]);
            g.drawString(title, w / 2, h - height, Graphics.TOP | Graphics.HCENTER);
        }

        if(lastScene) ARGBs.close.draw(g, w - ARGBs.close.getWidth() - 2, h - (height + ARGBs.close.getHeight()) / 2);
    }
    
    public final void handlePointer(int x, int y) {
        int height = FFont.fnt.getHeight();
        int lastw     = bounds.getHeight(),
             lastx     = bounds.getWidth();
        if(menus.length == 0) return;
        MenuImpl current = menus[selectedMenu];
        if(y > lastw - height) {
            if(x < 8) {
                previousMenu();
            } else {
                int tpos = (itemsOpen ? current.sub_145() : current.sub_e3()) + 8;
                if(x > 8 && x < tpos) {
                    itemsOpen = !itemsOpen;
                } else if(x > tpos && x < tpos + 8) {
                    nextMenu();
                } else if(itemsOpen && x > lastx - 12) {
                    itemsOpen = false;
                }
            }
        } else if(itemsOpen && x > 8 && x < 8 + current.sub_145() && y < lastw - height && y > lastw - current.sub_f3() - height) {
            int index = (current.sub_f3() - (lastw - y - height)) / height;
            Menu item;
            if((item = (current.sub_45())[index]).activate()) {
                item.sub_17().perform();
                itemsOpen = false;
                itemFocus = -1;
            }
        }
    }
    
    public final void nextMenu() {
        if(title == null) {
            ++selectedMenu;
            selectedMenu %= menus.length;
            itemFocus = -1;
        }
    }
    
    public final void nextItem() {
        int itemCount;
        if(openedMenu == selectedMenu && (itemCount = menus[selectedMenu].sub_45().length) != 0) {
            ++itemFocus;
            itemFocus %= itemCount;
        }
    }
    
    public final void previousMenu() {
        if(title == null) {
            --selectedMenu;
            selectedMenu = (selectedMenu + menus.length) % menus.length;
            itemFocus = -1;
        }
    }
    
    public final void previousItem() {
        if(openedMenu == selectedMenu) {
            int itemCount = menus[selectedMenu].sub_45().length;
            if(itemFocus == -1) {
                itemFocus = itemCount - 1;
            } else if(itemCount != 0) {
                --itemFocus;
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
