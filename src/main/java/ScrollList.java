import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ScrollList extends Class_11d1 {
    private Vector   items = new Vector();
    private int      maxItemWidth;
    private int      totalHeight;
    private int      visibleHeight;
    private int      targetScroll;
    private int      currentScroll;
    private int      selectedIndex = -1;
    
    private boolean          wrap;
    
    private int maxWidth;
    
    private Class_807 scrollBar = new Class_807();
    
    public ScrollList(Class_15a7 parent, Class_8e5 consumer, String title, int maxWidth) {
        this(parent, consumer, title, maxWidth, true);
    }
    
    protected ScrollList(Class_15a7 parent, Class_8e5 consumer, String title, int maxWidth, boolean wrap) {
        super(parent, consumer, title);
        this.wrap = wrap;
        this.maxWidth = maxWidth - 7;
    }
    
    public void addItems(Vector faces) {
        for(int i = 0; i < faces.size(); ++i) {
            addItem(new Class_133d((String) faces.elementAt(i)));
        }
    }
    
    public final void addItem(Class_133d item) {
        int height = FFont.fnt.getHeight();
        items.addElement(item);
        totalHeight += FFont.fnt.getHeight();
        
        int width;
        if((width = item.sub_84()) > maxItemWidth) {
            if(width > maxWidth) {
                maxItemWidth = maxWidth;
            } else {
                maxItemWidth = width;
            }
        }
        selectedIndex = 0;
        scrollBar.sub_cc(height * items.size());
        // visible area is the list height clipped to whole rows that fit
        scrollBar.sub_120((visibleHeight = Math.min(totalHeight, (sub_4c() / height) * height)) - 1);
        scrollBar.sub_152(visibleHeight);
    }
    
    public final void sub_46(int key, boolean down) {
        int height = FFont.fnt.getHeight();
        switch(key) {
        case -5:
            fireSelected();
            if(!wrap) break;
            // otherwise fall through and close the list
        case -7:
            sub_51();
            break;
        case -2:
            if(items.size() == 0) break;
            if(height * (selectedIndex + 2) - targetScroll > visibleHeight) targetScroll += height;
            ++selectedIndex;
            if(selectedIndex == items.size()) {
                selectedIndex = 0;
                targetScroll = 0;
            }
            if(down) fireSelected();
            break;
        case -1:
            if(height * (selectedIndex) - targetScroll == 0) targetScroll -= height;
            --selectedIndex;
            if(selectedIndex < 0) {
                selectedIndex = items.size() - 1;
                targetScroll = Math.max(0, scrollBar.sub_be() - visibleHeight);
            }
            if(down) fireSelected();
            break;
        }
    }
    
    private void fireSelected() {
        if(items.size() == 0) return;
        sub_14().sub_26((short) 0, items.elementAt(selectedIndex));
    }

    public void sub_51(Graphics g, boolean focus, int width, int height) {
        int  x,
              y,
              w;
        Font font;
        
        x = g.getClipX();
        y = g.getClipY();
        w = g.getClipWidth();
        height = g.getClipHeight();
        
        height = (height - visibleHeight) / 2;
        
        font  = FFont.fnt;
        
        int i,
             h;
        
        w = (w - maxItemWidth) / 2;
        
        Class_964.sub_8b(g, w - 1, height, maxItemWidth + 3, visibleHeight);
        g.setColor(0x000000);
        g.drawRect(w - 2, height - 1, maxItemWidth + 4, visibleHeight + 1);
        g.drawLine(w - 1 + maxItemWidth, height, w - 1 + maxItemWidth, height + visibleHeight);
        
        g.setColor(0xc0c0c0);
        g.fillRect(w + maxItemWidth, height + scrollBar.sub_5a(currentScroll), 2, scrollBar.sub_13() + 1);
        
        g.setColor(0xffffff);
        
        g.setClip(w - 1, height, maxItemWidth, visibleHeight);
        height -= currentScroll;
        // start drawing at the first row that is scrolled into view
        i = Math.max(0, currentScroll / font.getHeight());
        height += i * font.getHeight();
        
        h = height;
        
        for(; i < items.size(); ++i) {
            if(i == selectedIndex) {
                g.setColor(0x000000);
                g.drawRect(w - 2, height - 1, maxItemWidth + 1, font.getHeight() + 1);
                g.setColor(0x808080);
                g.fillRect(w - 1, height, maxItemWidth, font.getHeight());
                g.setColor(0xffffff);
            }
            
            ((Class_133d) items.elementAt(i)).sub_cf(g, height);
            if((height += font.getHeight()) > h + visibleHeight) break;
        }
    }
    
    public final void clear() {
        items.removeAllElements();
        maxItemWidth  = 0;
        totalHeight   = 0;
        visibleHeight = 0;
        targetScroll  = 0;
        currentScroll = 0;
        selectedIndex = -1;
    }
    
    public final void sub_c() {
        // ease the current scroll position towards the target
        if(currentScroll + 1 == targetScroll) {
            ++currentScroll;
        } else {
            currentScroll = (currentScroll + targetScroll) / 2;
        }
    }
}
