/*
 * Paints the list's title in large bold type with "Tips" under it. Each time the canvas is shown,
 * it starts a thread that sleeps PAUSE milliseconds and then calls the MIDlet's LST_MAINMENU to
 * move on.
 */
package Samsung.ApiVersion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The splash: paints the app's name and, a short pause after it is shown, brings up the main list.
 */
public class SplashScreen extends Canvas implements Runnable {

    // startMainApp holds its thread for 3000 ms after showing the splash; where that thread is the
    // one the window paints on, the splash is seen only once it returns, so the pause outlasts it.
    static final int PAUSE = 5000;

    VQuotation midlet;
    String title;

    public SplashScreen(Display display, SidCanvasList list, VQuotation midlet) {
        this.midlet = midlet;
        this.title = list.title;
    }

    protected void showNotify() {
        // showNotify runs on every showing, so coming back to the splash, as the main list's back
        // command does, starts a fresh timer that again leads to the main list.
        new Thread(this).start();
    }

    public void run() {
        try {
            Thread.sleep(PAUSE);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        midlet.LST_MAINMENU();
    }

    protected void paint(Graphics g) {
        Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
        g.setColor(0x000080);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xffffff);
        g.setFont(font);
        // BASELINE at mid-height puts the title just above the centre, and the subtitle starts 4
        // pixels below that line.
        g.drawString(title, getWidth() / 2, getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
        g.setFont(Font.getDefaultFont());
        g.drawString("Tips", getWidth() / 2, getHeight() / 2 + 4, Graphics.TOP | Graphics.HCENTER);
    }
}
