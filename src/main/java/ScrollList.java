/*
 * Shows TextLabel items as a centered overlay list with a scroll bar, and reports selections to
 * its key listener. addItem grows the content height and the capped column width. onKey moves the
 * selection with wraparound and sets targetScroll so that the selected row stays within the
 * visible rows. tick() eases currentScroll toward that target. paint draws only the rows that the
 * eased offset brings into view.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ScrollList extends Control {
    private Vector   items = new Vector();
    private int      maxItemWidth;
    private int      totalHeight;
    private int      visibleHeight;
    /**
     * Pixel offset that key moves aim for; paint draws from currentScroll, which tick() moves
     * toward this value.
     */
    private int      targetScroll;
    private int      currentScroll;
    /**
     * Stays -1 while the list is empty; every addItem resets it to 0.
     */
    private int      selectedIndex = -1;
    
    /**
     * When true, the select key also closes the list after firing.
     */
    private boolean          wrap;
    
    private int maxWidth;
    
    private ScrollBar scrollBar = new ScrollBar();
    
    public ScrollList(ControlHost parent, Listener consumer, String title, int maxWidth) {
        this(parent, consumer, title, maxWidth, true);
    }
    
    protected ScrollList(ControlHost parent, Listener consumer, String title, int maxWidth, boolean wrap) {
        super(parent, consumer, title);
        this.wrap = wrap;
        // Labels are capped at the given width minus 7 pixels, which leaves room for the frame and
        // the 2-pixel scroll bar drawn beside the items.
        this.maxWidth = maxWidth - 7;
    }
    
    public void addItems(Vector names) {
        for(int i = 0; i < names.size(); ++i) {
            addItem(new TextLabel((String) names.elementAt(i)));
        }
    }
    
    public final void addItem(TextLabel item) {
        int height = FFont.fnt.getHeight();
        items.addElement(item);
        totalHeight += FFont.fnt.getHeight();
        
        int width;
        // Example with maxWidth 100: labels 60 and then 140 wide give maxItemWidth 60 and then
        // 100, the cap.
        if((width = item.getWidth()) > maxItemWidth) {
            if(width > maxWidth) {
                maxItemWidth = maxWidth;
            } else {
                maxItemWidth = width;
            }
        }
        selectedIndex = 0;
        // Example: with 12-pixel rows, a 100-pixel control and 10 items, the view is 96 pixels (8
        // rows) of 120 pixels of content.
        scrollBar.setContentLength(height * items.size());
        // visible area is the list height clipped to whole rows that fit
        scrollBar.setBarLength((visibleHeight = Math.min(totalHeight, (getHeight() / height) * height)) - 1);
        scrollBar.setViewLength(visibleHeight);
    }
    
    public final void onKey(int key, boolean quick) {
        int height = FFont.fnt.getHeight();
        switch(key) {
        // As the cases show, -5 fires a selection, -7 closes, -2 moves down and -1 moves up.
        case -5:
            fireSelected();
            if(!wrap) break;
            // otherwise fall through and close the list
        case -7:
            close();
            break;
        case -2:
            if(items.size() == 0) break;
            // Scrolls one row when the row below the new selection would cross the view's bottom.
            // Example: 12-pixel rows, a 96-pixel view and selection 7 give 12 * 9 = 108 > 96, so
            // the target becomes 12.
            if(height * (selectedIndex + 2) - targetScroll > visibleHeight) targetScroll += height;
            ++selectedIndex;
            // Wrapping past the last item returns both the selection and the scroll to the top.
            if(selectedIndex == items.size()) {
                selectedIndex = 0;
                targetScroll = 0;
            }
            // In quick mode every move also fires a selection.
            if(quick) fireSelected();
            break;
        case -1:
            // Moving up from the top visible row scrolls up one row first.
            if(height * (selectedIndex) - targetScroll == 0) targetScroll -= height;
            --selectedIndex;
            if(selectedIndex < 0) {
                selectedIndex = items.size() - 1;
                // Wrapping to the last item scrolls to the end, but never below 0 when the content
                // fits.
                targetScroll = Math.max(0, scrollBar.getContentLength() - visibleHeight);
            }
            if(quick) fireSelected();
            break;
        }
    }
    
    private void fireSelected() {
        if(items.size() == 0) return;
        // Listeners receive event 0 and the selected TextLabel itself, not its index.
        getKeyListener().onEvent((short) 0, items.elementAt(selectedIndex));
    }

    public void paint(Graphics g, boolean quick, int width, int height) {
        int  x,
              y,
              w;
        Font font;
        
        x = g.getClipX();
        y = g.getClipY();
        w = g.getClipWidth();
        height = g.getClipHeight();
        
        // height is reused as the list's top y, centering the view vertically in the clip; w below
        // likewise becomes the left x.
        height = (height - visibleHeight) / 2;
        
        font  = FFont.fnt;
        
        int i,
             h;
        
        w = (w - maxItemWidth) / 2;
        
        Overlay.drawBuffer(g, w - 1, height, maxItemWidth + 3, visibleHeight);
        g.setColor(0x000000);
        g.drawRect(w - 2, height - 1, maxItemWidth + 4, visibleHeight + 1);
        g.drawLine(w - 1 + maxItemWidth, height, w - 1 + maxItemWidth, height + visibleHeight);
        
        g.setColor(0xc0c0c0);
        // The thumb fills a 2-pixel column just right of the items, placed by the eased scroll
        // offset.
        g.fillRect(w + maxItemWidth, height + scrollBar.getThumbOffset(currentScroll), 2, scrollBar.getThumbLength() + 1);
        
        g.setColor(0xffffff);
        
        // Clipping to the item area cuts off rows that are only partly scrolled into view.
        g.setClip(w - 1, height, maxItemWidth, visibleHeight);
        height -= currentScroll;
        // start drawing at the first row that is scrolled into view
        i = Math.max(0, currentScroll / font.getHeight());
        // Example: with currentScroll 30 and 12-pixel rows, drawing starts at row 2, 6 pixels
        // above the view's top.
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
            
            ((TextLabel) items.elementAt(i)).draw(g, height);
            // Stops once the rows drawn have filled the visible height measured from the first
            // drawn row.
            if((height += font.getHeight()) > h + visibleHeight) break;
        }
    }
    
    public final void clear() {
        // The scroll offsets go back to 0 and the selection to -1, so the next addItem starts a
        // fresh list.
        items.removeAllElements();
        maxItemWidth  = 0;
        totalHeight   = 0;
        visibleHeight = 0;
        targetScroll  = 0;
        currentScroll = 0;
        selectedIndex = -1;
    }
    
    public final void tick() {
        // ease the current scroll position towards the target
        if(currentScroll + 1 == targetScroll) {
            ++currentScroll;
        } else {
            currentScroll = (currentScroll + targetScroll) / 2;
        }
    }
}
