/*
 * Shows an array of paragraphs. layout re-wraps them to the current width, less both margins, on
 * every paint and key press and flattens the result into one list of lines. top indexes into that
 * list.
 */
package Samsung.ApiVersion;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Shows lines of text one after another, each wrapped at spaces to the screen width. UP and DOWN
 * scroll when the text is taller than the screen.
 */
public class TextCanvas extends Canvas {

    static final int MARGIN = 4;

    String lines[];
    int top; // first wrapped line in view
    Font font = Font.getDefaultFont();

    public TextCanvas(SidCanvasList list, String lines[]) {
        this.lines = lines;
    }

    /**
     * Breaks text into lines no wider than width, at the last space that fits; a word wider than
     * width is cut where it stops fitting.
     */
    static Vector wrap(String text, Font font, int width) {
        Vector out = new Vector();
        int start = 0;
        while (start < text.length()) {
            int end = start;
            int space = -1;
            // w sums character widths and the loop stops at the first character that would
            // overflow. end is then one past the last fitting character, and space is the last
            // space within that span.
            for (int w = 0; end < text.length() && (w += font.charWidth(text.charAt(end))) <= width; end++) {
                if (text.charAt(end) == ' ') {
                    space = end;
                }
            }
            // A first character wider than width still makes a one-character line, so start always
            // advances.
            if (end == start) {
                end++;
            } else if (end < text.length() && text.charAt(end) != ' ' && space > start) {
                end = space;
            }
            out.addElement(text.substring(start, end));
            // The space at a break is consumed, so the next line does not begin with it.
            start = end < text.length() && text.charAt(end) == ' ' ? end + 1 : end;
        }
        return out;
    }

    Vector layout() {
        Vector all = new Vector();
        for (int k = 0; k < lines.length; k++) {
            Vector wrapped = wrap(lines[k], font, getWidth() - 2 * MARGIN);
            for (int n = 0; n < wrapped.size(); n++) {
                all.addElement(wrapped.elementAt(n));
            }
        }
        return all;
    }

    protected void paint(Graphics g) {
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        g.setFont(font);
        Vector all = layout();
        for (int k = top; k < all.size(); k++) {
            g.drawString((String) all.elementAt(k), MARGIN, (k - top) * font.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        // last is the number of wrapped lines minus those that fit the height, so DOWN stops once
        // the final line is on screen. For text shorter than the screen it is zero or negative and
        // DOWN never scrolls.
        int last = layout().size() - getHeight() / font.getHeight();
        if (action == UP && top > 0) {
            top--;
        } else if (action == DOWN && top < last) {
            top++;
        }
        repaint();
    }
}
