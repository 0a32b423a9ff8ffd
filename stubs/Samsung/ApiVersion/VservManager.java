/*
 * Stand-in for the Vserv ad manager, an ad SDK that can't be had here. It shows no ad:
 * showAtStart hands straight back to the MIDlet, and showAtEnd ends the MIDlet.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;

public class VservManager {

    /** Turns true once the start ad is done; VQuotation.startApp then runs startMainApp. */
    public static boolean startMainApp;

    private VQuotation midlet;

    public VservManager(VQuotation midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        midlet.startApp();
    }

    public void showAtEnd() {
        midlet.destroyApp(true);
        midlet.notifyDestroyed();
    }
}
