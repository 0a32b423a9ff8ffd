/*
 * Draws a title bar and then one row per item, each with an optional icon. It tracks the selected
 * index and top, the first row in view. Key presses change the selection and move top so the
 * selection stays on screen, and getSelectedIndex reads the choice. The constructor does not keep
 * its midlet argument.
 */
package Samsung.ApiVersion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A list drawn on a Canvas: the title, then one row per item with its icon. UP and DOWN move the
 * selection, and the rows scroll to keep it in view.
 */
public class SidCanvasList extends Canvas {

    String title;
    String items[];
    Image icons[];
    int selected;
    int top; // first row in view
    int rowHeight;
    Font font = Font.getDefaultFont();

    public SidCanvasList(VQuotation midlet, String title, String items[], Image icons[]) {
        this.title = title;
        this.items = items;
        this.icons = icons;
        // A row is as tall as the font or the tallest icon, whichever is larger, plus 4 pixels; a
        // 14-pixel font with 16-pixel icons gives 20. icons may be null or hold null entries.
        rowHeight = font.getHeight();
        for (int k = 0; icons != null && k < icons.length; k++) {
            if (icons[k] != null && icons[k].getHeight() > rowHeight) {
                rowHeight = icons[k].getHeight();
            }
        }
        rowHeight += 4;
    }

    public int getSelectedIndex() {
        return selected;
    }

    protected void paint(Graphics g) {
        int w = getWidth();
        g.setColor(0xffffff);
        g.fillRect(0, 0, w, getHeight());
        g.setFont(font);
        g.setColor(0x000080);
        g.fillRect(0, 0, w, rowHeight);
        g.setColor(0xffffff);
        g.drawString(title, w / 2, 2, Graphics.TOP | Graphics.HCENTER);
        for (int k = top; k < items.length; k++) {
            // Row k sits one row below the title, shifted up by top. Rows past the bottom edge are
            // still drawn and fall outside the screen.
            int y = (k - top + 1) * rowHeight;
            g.setColor(k == selected ? 0xcc0000 : 0xffffff);
            g.fillRect(0, y, w, rowHeight);
            int x = 2;
            if (icons != null && icons[k] != null) {
                g.drawImage(icons[k], x, y + rowHeight / 2, Graphics.LEFT | Graphics.VCENTER);
                x += icons[k].getWidth() + 4;
            }
            g.setColor(k == selected ? 0xffffff : 0x000000);
            g.drawString(items[k], x, y + (rowHeight - font.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
        }
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == UP && selected > 0) {
            selected--;
        } else if (action == DOWN && selected < items.length - 1) {
            selected++;
        }
        // The title takes the first row; the rest of the screen holds the rows in view.
        int inView = Math.max(1, getHeight() / rowHeight - 1);
        // With height 200 and rowHeight 20, 9 rows are in view. Moving to index 12 with top 0 sets
        // top to 12 - 9 + 1 = 4, showing rows 4 to 12.
        if (selected < top) {
            top = selected;
        } else if (selected >= top + inView) {
            top = selected - inView + 1;
        }
        repaint();
    }
}
