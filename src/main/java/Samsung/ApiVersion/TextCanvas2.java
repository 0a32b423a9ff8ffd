/*
 * Displays the string of the shared tips Vector at index position, wrapped with TextCanvas.wrap,
 * under a title bar and above a counter such as "3/10". LEFT and RIGHT clamp position to the
 * Vector's range. The midlet argument is not kept.
 */
package Samsung.ApiVersion;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Shows one tip at a time under the category title, with its position such as "3/10". LEFT and
 * RIGHT step to the previous and next tip.
 */
public class TextCanvas2 extends Canvas {

    Vector tips;
    int position;
    String title;
    Font font = Font.getDefaultFont();

    public TextCanvas2(VQuotation midlet, Vector tips, int start, String title) {
        this.tips = tips;
        this.position = start;
        this.title = title;
    }

    protected void paint(Graphics g) {
        int w = getWidth();
        int line = font.getHeight();
        g.setColor(0xffffff);
        g.fillRect(0, 0, w, getHeight());
        g.setFont(font);
        g.setColor(0x000080);
        g.fillRect(0, 0, w, line + 4);
        g.setColor(0xffffff);
        g.drawString(title, w / 2, 2, Graphics.TOP | Graphics.HCENTER);
        g.setColor(0x000000);
        // An empty Vector, or a start past its end, draws only the title bar, with no tip and no
        // counter.
        if (position < tips.size()) {
            Vector wrapped = TextCanvas.wrap((String) tips.elementAt(position), font, w - 2 * TextCanvas.MARGIN);
            for (int k = 0; k < wrapped.size(); k++) {
                // Wrapped lines begin one line height below the top, plus 8 pixels, clearing the
                // title bar.
                g.drawString((String) wrapped.elementAt(k), TextCanvas.MARGIN, (k + 1) * line + 8, Graphics.TOP | Graphics.LEFT);
            }
            g.drawString((position + 1) + "/" + tips.size(), w / 2, getHeight() - 2, Graphics.BOTTOM | Graphics.HCENTER);
        }
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == LEFT && position > 0) {
            position--;
        } else if (action == RIGHT && position < tips.size() - 1) {
            position++;
        }
        repaint();
    }
}
