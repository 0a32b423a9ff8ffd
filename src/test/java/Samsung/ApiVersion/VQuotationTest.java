/*
 * Starts the MIDlet once in a headless MicroEmulator and drives it as a user would. await polls
 * Display for a screen class, and press calls the protected keyPressed by reflection with each
 * action's key code. fire checks that a command field is attached to the current screen and then
 * delivers it through the emulator's command dispatch. All tests share one MIDlet and its static
 * state, so each job ends back on the main list for the next.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * The jobs, through the MIDlet as the emulator starts it. VservManager's flags are static, so the
 * tests share one MIDlet; they run in name order, and the exit job ends it last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VQuotationTest {

    static VQuotation midlet;
    static Display display;

    @BeforeClass
    public static void start() {
        System.setProperty("java.awt.headless", "true");
        // The arguments keep record stores in memory and load the MIDlet with the system class
        // loader, so the MIDlet from MIDletBridge is the same VQuotation class the tests cast to.
        Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system", "Samsung.ApiVersion.VQuotation"});
        midlet = (VQuotation) MIDletBridge.getCurrentMIDlet();
        display = Display.getDisplay(midlet);
    }

    /** Polls until the screen shown is of exactly the given class, and returns it. */
    static Displayable await(Class type) throws InterruptedException {
        // Up to 100 polls of 100 ms gives about ten seconds. The exact-class check stops a
        // SidTopicLST from satisfying a wait for SidCanvasList, and on timeout assertSame fails
        // naming the class that is showing.
        for (int k = 0; k < 100 && (display.getCurrent() == null || display.getCurrent().getClass() != type); k++) {
            Thread.sleep(100);
        }
        assertSame(type, display.getCurrent().getClass());
        return display.getCurrent();
    }

    /** Fires the MIDlet's command of that field on the screen shown, as the Display does. */
    static void fire(String field) throws Exception {
        // The Command comes from the MIDlet's own field, so the object delivered is the one
        // attached to the screen.
        Field f = VQuotation.class.getDeclaredField(field);
        f.setAccessible(true);
        Command c = (Command) f.get(midlet);
        Displayable shown = display.getCurrent();
        // getCommands is reached by reflection, so the test can prove the command is offered on
        // that screen before firing it.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        assertTrue(field + " is on the screen", ((Vector) commands.invoke(shown)).contains(c));
        // Dispatching through the display access calls the MIDlet's listener as a softkey press
        // would, with shown as the source.
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(c, shown);
    }

    /** Presses the key of a game action, as the device hands it to the canvas. */
    static void press(Canvas c, int action, int times) throws Exception {
        Method keyPressed = Canvas.class.getDeclaredMethod("keyPressed", int.class);
        keyPressed.setAccessible(true);
        for (int k = 0; k < times; k++) {
            // getKeyCode turns the game action into a key code, which the canvases map back
            // through getGameAction.
            keyPressed.invoke(c, c.getKeyCode(action));
        }
    }

    /** From the main list, opens the entry at index with "Next". */
    static Displayable open(int index, Class type) throws Exception {
        SidCanvasList main = (SidCanvasList) await(SidCanvasList.class);
        assertSame(midlet.LST_MAIN1, main);
        // The main list has four rows, so three UP presses bring the selection to 0 from any row,
        // and then index DOWN presses reach the wanted entry.
        press(main, Canvas.UP, 3);
        press(main, Canvas.DOWN, index);
        fire("CMD_LST_MAIN_OK");
        return await(type);
    }

    @Test
    public void job1_startShowsSplashThenMainList() throws Exception {
        // The splash is caught during its pause, before its timer replaces it with the main list.
        assertEquals("F1 Champions", ((SplashScreen) await(SplashScreen.class)).title);
        SidCanvasList main = (SidCanvasList) await(SidCanvasList.class);
        assertSame(midlet.LST_MAIN1, main);
        assertEquals("F1 Champions", main.title);
        assertArrayEquals(new String[]{"Start", "Info", "Terms", "Exit"}, main.items);
        assertNotNull(main.icons[3]);
    }

    @Test
    public void job2_mainListMovesSelectionAndPrevShowsSplashAgain() throws Exception {
        SidCanvasList main = (SidCanvasList) await(SidCanvasList.class);
        press(main, Canvas.UP, 1);
        assertEquals(0, main.getSelectedIndex());
        // Five DOWN presses from row 0 stop at row 3, the last of the four rows.
        press(main, Canvas.DOWN, 5);
        assertEquals(3, main.getSelectedIndex());
        press(main, Canvas.UP, 1);
        assertEquals(2, main.getSelectedIndex());
        // Back shows the splash again, and its timer then brings back the same list object.
        fire("CMD_LST_MAIN_BACK");
        await(SplashScreen.class);
        assertSame(midlet.LST_MAIN1, await(SidCanvasList.class));
    }

    @Test
    public void job3_startOpensCategoryList() throws Exception {
        SidTopicLST packs = (SidTopicLST) open(0, SidTopicLST.class);
        assertEquals("Select Tips Category", packs.title);
        assertArrayEquals(new String[]{"1950s", "1960s", "1970s", "1980s", "1990s", "2000s"}, packs.items);
        assertNotNull(packs.icons[5]);
        fire("CMD_PACK_BACK");
        assertSame(midlet.LST_MAIN1, await(SidCanvasList.class));
    }

    @Test
    public void job4_decadeShowsItsTips() throws Exception {
        SidTopicLST packs = (SidTopicLST) open(0, SidTopicLST.class);
        // Two DOWN presses from the first row select 1970s, the third decade.
        press(packs, Canvas.DOWN, 2);
        fire("CMD_PACK_OK");
        TextCanvas2 tips = (TextCanvas2) await(TextCanvas2.class);
        assertEquals("1970s", tips.title);
        assertEquals(10, tips.tips.size());
        assertTrue(((String) tips.tips.elementAt(tips.position)).startsWith("1970: Jochen Rindt"));
        // RIGHT twice and LEFT once from 0 leave 1. Two more LEFT presses stop at 0, and twenty
        // RIGHT presses stop at 9, the last of ten tips.
        press(tips, Canvas.RIGHT, 2);
        press(tips, Canvas.LEFT, 1);
        assertEquals(1, tips.position);
        press(tips, Canvas.LEFT, 2);
        assertEquals(0, tips.position);
        press(tips, Canvas.RIGHT, 20);
        assertEquals(9, tips.position);
        // A pause and resume, as when the window is minimised and restored, keeps the tip shown.
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        MIDletBridge.getMIDletAccess(midlet).startApp();
        assertSame(tips, display.getCurrent());
        assertEquals(9, tips.position);

        fire("CMD_QUES_BACK");
        assertSame(packs, await(SidTopicLST.class));
        // The same category list comes back with its selection kept, so two more DOWN presses move
        // from 1970s to 1990s.
        press(packs, Canvas.DOWN, 2);
        fire("CMD_PACK_OK");
        tips = (TextCanvas2) await(TextCanvas2.class);
        assertEquals("1990s", tips.title);
        assertEquals(10, tips.tips.size());
        assertEquals("1990: Ayrton Senna wins his second title with McLaren.", tips.tips.elementAt(0));
        assertEquals("1999: Mika H\u00e4kkinen wins again with McLaren.", tips.tips.elementAt(9));
        fire("CMD_QUES_BACK");
        await(SidTopicLST.class);
        fire("CMD_PACK_BACK");
    }

    @Test
    public void job4_missingTipsAndEmptyTipsScreenThrowNothing() throws Exception {
        Vector tips = new Vector();
        tips.addElement("kept");
        // A missing resource only prints a trace and leaves the existing element in place.
        new Helper().builder("missing.txt", tips);
        assertEquals(1, tips.size());

        // An empty tips Vector checks the guards: RIGHT and LEFT leave position at 0, and paint
        // skips both the tip and the counter.
        TextCanvas2 empty = new TextCanvas2(midlet, new Vector(), 0, "1950s");
        press(empty, Canvas.RIGHT, 1);
        press(empty, Canvas.LEFT, 1);
        // Painting into an off-screen image's Graphics calls paint directly, without waiting for a
        // repaint.
        empty.paint(Image.createImage(empty.getWidth(), empty.getHeight()).getGraphics());
    }

    @Test
    public void job5_infoShowsOwner() throws Exception {
        TextCanvas info = (TextCanvas) open(1, TextCanvas.class);
        assertEquals(2, info.lines.length);
        assertTrue(info.lines[0].trim().startsWith("This application is owned"));
        fire("Info_OK");
        assertSame(midlet.LST_MAIN1, await(SidCanvasList.class));
    }

    @Test
    public void job6_termsScrollAndStopAtTheEnds() throws Exception {
        TextCanvas terms = (TextCanvas) open(2, TextCanvas.class);
        assertEquals(8, terms.lines.length);
        press(terms, Canvas.UP, 1);
        assertEquals(0, terms.top);
        // inView matches TextCanvas's own bound, so 500 DOWN presses leave the last wrapped line
        // at the bottom of the screen.
        int inView = terms.getHeight() / terms.font.getHeight();
        press(terms, Canvas.DOWN, 500);
        assertTrue(terms.top > 0);
        assertEquals(terms.layout().size() - inView, terms.top);
        press(terms, Canvas.UP, 2);
        assertEquals(terms.layout().size() - inView - 2, terms.top);
        fire("Desc_OK");
        assertSame(midlet.LST_MAIN1, await(SidCanvasList.class));
    }

    @Test
    public void job6_wrapBreaksAtSpacesWithinTheWidth() {
        javax.microedition.lcdui.Font font = midlet.LST_MAIN1.font;
        String text = "Agree to hold harmless and indemnify Acme and its subsidiaries";
        // The width fits exactly the first four words, so wrap must break at the space after them.
        // Joining the lines with single spaces must rebuild the text, which shows that each break
        // consumed exactly one space.
        int width = font.stringWidth("Agree to hold harmless");
        Vector lines = TextCanvas.wrap(text, font, width);
        assertEquals("Agree to hold harmless", lines.elementAt(0));
        StringBuffer joined = new StringBuffer();
        for (int k = 0; k < lines.size(); k++) {
            assertTrue(font.stringWidth((String) lines.elementAt(k)) <= width);
            joined.append(k > 0 ? " " : "").append(lines.elementAt(k));
        }
        assertEquals(text, joined.toString());
        // A single word wider than the width is cut where it stops fitting.
        assertEquals("subsidiar", TextCanvas.wrap("subsidiaries", font, font.stringWidth("subsidiar")).elementAt(0));
    }

    @Test
    public void job7_exitNoReturnsToMainList() throws Exception {
        TextCanvas exit = (TextCanvas) open(3, TextCanvas.class);
        assertTrue(exit.lines[0].endsWith("Do you want to exit the application?"));
        fire("Exit_NO");
        assertSame(midlet.LST_MAIN1, await(SidCanvasList.class));
    }

    @Test
    public void job7_exitYesEndsTheMidlet() throws Exception {
        open(3, TextCanvas.class);
        fire("Exit_OK");
        // After Exit_OK the emulator no longer reports this MIDlet as current.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void lists_keepSelectionInViewAndDrawRowsWithoutIcons() throws Exception {
        String items[] = new String[40];
        for (int k = 0; k < items.length; k++) {
            items[k] = "row " + k;
        }
        SidCanvasList list = new SidCanvasList(midlet, "rows", items, null);
        // inView mirrors SidCanvasList's own count, with one row taken by the title.
        int inView = list.getHeight() / list.rowHeight - 1;
        press(list, Canvas.DOWN, 39);
        assertEquals(39, list.getSelectedIndex());
        assertEquals(39 - inView + 1, list.top);
        // Moving the selection from 39 to top - 1 pushes it above the view, so top follows it up
        // to the selection.
        press(list, Canvas.UP, 39 - list.top + 1);
        assertEquals(list.getSelectedIndex(), list.top);
        list.paint(Image.createImage(list.getWidth(), list.getHeight()).getGraphics());
        // A null icons array and an array of null icons both draw text only. The 10x10 image
        // checks painting when the rows overflow the screen.
        new SidCanvasList(midlet, "rows", items, new Image[40]).paint(Image.createImage(10, 10).getGraphics());
    }
}
