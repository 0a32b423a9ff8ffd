/*
 * A MIDlet that shows a menu-driven tips browser. The constructor builds every command, the main
 * list and the shared Display. startApp either hands control to VservManager.showAtStart or shows
 * a splash screen that leads to the main list. commandAction routes each command by object
 * identity. From the main list it opens the category list, the info text, the terms text or an
 * exit prompt. Picking a category loads a text file into tipsVector and shows it on a TextCanvas2
 * titled with the category. Every screen is shown through the one Display held in d, and "Yes" on
 * the exit prompt passes to VservManager.showAtEnd.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * @midlet VQuotation
 *
 * This class is the Main midlet for the Project
 *
 * It also contains Vserv methods.
 *
 */
public class VQuotation extends MIDlet implements CommandListener {

    /* Commands Declaration */
    List LST_QA;
    List LST_SCREEN1;
    Command exit;
    Command back;
    Command ok;
    Command okQA;
    Command ans;
    Command back2;
    Command main;
    Command CMD_NXT_A;
    Command CMD_back_QA;
    private Command CMD_LST_MAIN_OK;
    private Command CMD_LST_MAIN_BACK;
    private Command CMD_EXIT;
    private Command  CMD_DESCLAIM_OK;
    private Command  CMD_PACK_OK;
    private Command  CMD_PACK_BACK;
    private Command  CMD_QUES_OK;
    private Command  CMD_QUES_BACK;
    private Command  Desc_OK;
    private Command Info_OK;
    private Command Exit_OK ;
    private Command Exit_NO ;
    
    Display DISP;
    Vector tipsVector; //tips of the chosen category
    Vector v2; //check vector
    String Tips[];
    Form FRM_ANS;
    Form FRM_DISCLAIM;
    Form FRM_ABOUT;
    Image logo;
    Image IMG_ARROW;
    Image IMG_ABOUT;
    int i;
    int j;
    int dipper;
    int f;
    Display d;
    SidCanvasList LST_MAIN1;
    SidTopicLST LST_PACK;
    QuestionLst LST_QUES;
    /**
     * Set to this in startMainApp and passed to SplashScreen, so it stays null until the first
     * startMainApp call.
     */
    public VQuotation mInter; //pointer like to VQuotation class
    Image images[];
    Image[] image2;
    Display d1;
    String Title;
    TextCanvas textCanvas;
    SidCanvasList msc_;
    //DEeclaration for vserv
    static Hashtable configHashTable;
    /**
     * Static and set to true before the first showAtStart call. Nothing here resets it, so later
     * startApp calls that reach that branch do nothing.
     */
    static boolean isStartInstanceRunning;
    /**
     * Set by pauseMainApp and cleared by startApp, so one resume skips the splash.
     */
    boolean isPaused;

    /**
     * The MIDlet runs this before startApp, so every command, the main list and d exist before any
     * screen is shown.
     */
    public VQuotation() {
        constructorMainApp();
    }

    //V-Serv Methods
    /**
     * @function startMainApp
     * Shows the splash screen, which leads to the main list.
     */
    protected void startMainApp() {
       
        d1 = d;

        // The main list gets its listener here, not in the constructor, so its "Next" and "Prev"
        // reach commandAction only after startMainApp has run.
        LST_MAIN1.setCommandListener(this);


        FRM_DISCLAIM.setCommandListener(this);


        mInter = this;
     
        try {        
            // The splash is made current first, and then the thread calling startApp blocks for
            // 3000 ms. Any exception, including an interrupted sleep, is only printed.
            d.setCurrent(new SplashScreen(d,LST_MAIN1,mInter));
            Thread.sleep(3000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void pauseMainApp() {
        isPaused = true;
    }

    /**
     * @function destroyMainApp
     *
     * @param unconditional
     */
    protected void destroyMainApp(boolean unconditional) {
    }
    /**
     * @function commandAction
     *
     * this method implements the commandAction interface.
     * this method redirects to various callling functions on the
     *  basis of operations.
     *
     * @param c
     * @param displayable
     */
    public void commandAction(Command c, Displayable displayable) {
        // Commands are matched by reference, not label. The main list "Next" and the category list
        // "Next" are separate objects and take different branches.
        if (c == CMD_LST_MAIN_OK) {
            
            System.out.println("OK PRESSED");
            System.out.println("index-----"+LST_MAIN1.getSelectedIndex());
            intiDir_Lst();
        }


   
        if (c == CMD_LST_MAIN_BACK) {            
            // Calling startApp directly goes through the same isPaused check, so with isPaused
            // false it runs startMainApp again.
            startApp();
        }
        if (c == CMD_DESCLAIM_OK) {
            // All of Desc_OK, Info_OK, Exit_NO, CMD_PACK_BACK and CMD_DESCLAIM_OK lead back to the
            // same LST_MAIN1 instance built in the constructor.
            d.setCurrent(LST_MAIN1);
        }
    
        if (c == CMD_PACK_OK) {
            System.out.println("in cmd pack ok");
            INIT_QUES_LST();
        } else if (c == CMD_PACK_BACK) {
            d.setCurrent(LST_MAIN1);
        }
        else if (c==Desc_OK)
        {
            d.setCurrent(LST_MAIN1);
        }
        else if (c==Info_OK)
        {
            d.setCurrent(LST_MAIN1);
        }

        if (c == CMD_QUES_OK) {
        } else if (c == CMD_QUES_BACK) {
            // The tips canvas's Back returns to the LST_PACK object made by the latest
            // interview_Packs call, not a rebuilt list.
            d.setCurrent(LST_PACK);
        }
        if(c==Exit_OK)
        {

                // The exit prompt's "Yes" builds a fresh config table and calls showAtEnd. Nothing
                // in this method calls notifyDestroyed.
                configHashTable = new Hashtable();
                configHashTable.put("appId", "YOUR_APP_ID");
                VservManager manager = new VservManager(this, configHashTable);
                manager.showAtEnd();

                return;
        }
        
        if(c==Exit_NO)
        {
            System.out.println("test");
            d.setCurrent(LST_MAIN1);
            
        }
    }

    /**
     * @function intiDir_Lst
     *
     * initialise the various lists for processing
     *
     */
    public void intiDir_Lst() {
        
          // Indexes follow the maintopics order in constructorMainApp: 0 Start, 1 Info, 2 Terms, 3
          // Exit. Each check reads getSelectedIndex again, and any other index shows nothing new.
          if (LST_MAIN1.getSelectedIndex() == 0) {
            interview_Packs();
                // interview_Packs has already made the category list current. This thread only
                // prints a line.
                Thread t=new Thread(new Runnable()
                {

                    public void run()
                    {
                        System.out.println("entered in RUN . . . .");
                        
                    }
                });
                t.start();
           
        }
             if (LST_MAIN1.getSelectedIndex() == 1) {
            createInfo();

       }
        if (LST_MAIN1.getSelectedIndex() == 2) {
                  System.out.println("ebtered in Disclaimer");
                 createDisclaim();
                 
                  
        }
        if(LST_MAIN1.getSelectedIndex() == 3)
        {
            createExit();
        }
       
    }

    /**
     * @function urlCall
     * calls the url of service provider.
     * @param url
     */
    public void urlCall(String url) {

        // platformRequest asks the device to open the URL. A ConnectionNotFoundException is
        // printed and the method returns normally.
        try {
            platformRequest(url);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }

    }
    public void createInfo()
    {
            Vector infoVector = new Vector();
            infoVector.addElement("                                  This application is owned and developed by Acme Mobile Works.");
             infoVector.addElement("                                  Please visit www.acme-apps.example for additional content. (c) Acme Mobile Works. All rights reserved.");
            // Copies the Vector into a String array of the same size, the form TextCanvas takes.
            // Here that is two lines.
            String infoString[] = new String[infoVector.size()];
            for (int vectorToString = 0; vectorToString < infoVector.size(); vectorToString++) {
                infoString[vectorToString] = (String) infoVector.elementAt(vectorToString);

            }
            TextCanvas infoCanvas = new TextCanvas(msc_, infoString);
            // Info_OK is the only command, and commandAction sends it back to the main list.
            infoCanvas.addCommand(Info_OK);
            infoCanvas.setCommandListener(this);
            d.setCurrent(infoCanvas);
    }
    public void createDisclaim()
    {
            // The Terms entry shows this canvas. FRM_DISCLAIM, built in the constructor with
            // CMD_DESCLAIM_OK, is not what intiDir_Lst shows.
            Vector disclaimerVector = new Vector();
            disclaimerVector.addElement("This is a proprietary mobile application product owned and made available by Acme Mobile Works.");
             disclaimerVector.addElement(" As a potential user or registered user of this application, you are required to read and consent to these terms and conditions.");
            disclaimerVector.addElement("Upon completion of the procedure for downloading, you shall be given a personal, limited, non-exclusive, non-transferable, non-sub licensable and revocable license to use this application on your mobile devices.");
            disclaimerVector.addElement("This application is not sold to you but merely licensed to use. ");
            disclaimerVector.addElement("You acknowledge that this application contains proprietary and confidential information that is protected by applicable intellectual property and other laws. Acme and/or its partners own all rights title, Intellectual Property Rights and interest in and to software, content, features, information and every other aspect of the application.");
            disclaimerVector.addElement("Agree to comply with all local laws and regulations regarding the download, installation and/or use of the application.");
            disclaimerVector.addElement("You may terminate these Terms and Conditions at any time, by permanently deleting the application in its entirety.");
            disclaimerVector.addElement("Agree to hold harmless and indemnify Acme and its subsidiaries, affiliates, directors officers, employees and partners from and against any claim, suit or action arising from or in any way related to your use of the application or your violation of these Terms and Conditions.");
            String disclaimerString[] = new String[disclaimerVector.size()];
            for (int vectorToString = 0; vectorToString < disclaimerVector.size(); vectorToString++) {
                disclaimerString[vectorToString] = (String) disclaimerVector.elementAt(vectorToString);

            }
            // Eight paragraphs go to the canvas. Desc_OK returns to the main list.
            TextCanvas disclaimerCanvas = new TextCanvas(msc_, disclaimerString);
            disclaimerCanvas.addCommand(Desc_OK);
            disclaimerCanvas.setCommandListener(this);
            d.setCurrent(disclaimerCanvas);
    }
    public void createExit()
    {
            Vector exitVector = new Vector();
            exitVector.addElement("                                                                                                                                  Do you want to exit the application?");
            String exitString[] = new String[exitVector.size()];
            for (int vectorToString = 0; vectorToString < exitVector.size(); vectorToString++) {
                exitString[vectorToString] = (String) exitVector.elementAt(vectorToString);

            }
            // Yes and No go on one canvas. In commandAction, Exit_OK goes to VservManager and
            // Exit_NO returns to the main list.
            TextCanvas exitCanvas = new TextCanvas(msc_, exitString);
            exitCanvas.addCommand(Exit_OK);
            exitCanvas.addCommand(Exit_NO);
            exitCanvas.setCommandListener(this);
            d.setCurrent(exitCanvas);
    }

    /**
     * @function interview_Packs
     *
     * Builds and shows the list of categories to choose from
     *
     */
    private void interview_Packs() {

        System.out.println("entered in Tips Packs of The F1 Champions.");

        // The order of these six labels must match cases 0 to 5 in INIT_QUES_LST, which picks the
        // file by index rather than by label.
        String packs[] = new String[]{"1950s", "1960s", "1970s", "1980s", "1990s", "2000s"};
       // Must run before SidTopicLST is built, because it replaces image2 with a new array of
       // packs.length entries, six here, that the list takes.
       CreateImage(packs.length);

        
       // Each Start selection builds a new category list, so the earlier list and its selection
       // are dropped.
       LST_PACK = new SidTopicLST(this, "Select Tips Category", packs, image2);
       
        LST_PACK.addCommand(CMD_PACK_OK);
        LST_PACK.addCommand(CMD_PACK_BACK);
        LST_PACK.setCommandListener(this);

        LST_PACK_INIT();
    }

    /**
     * @function LST_PACK_INIT
     *
     * initilise Category of packs.
     *
     */
    public void LST_PACK_INIT() {

        d.setCurrent(LST_PACK);


    }

    /**
     * @function LST_MAINMENU
     *
     * Displays Main list.
     *
     */
    public void LST_MAINMENU() {

        d.setCurrent(LST_MAIN1);

    }

    /**
     * @function INIT_QUES_LST
     *
     * Intialises Question List.
     *
     */
    public void INIT_QUES_LST() {
        System.out.println("in init ques lst");
        // Both vectors are emptied first, so entries from an earlier category are dropped before
        // builder fills tipsVector.
        tipsVector.removeAllElements();
        v2.removeAllElements();
        // For example, choosing "1970s" gives index 2, so s is "1970sQ.txt". That name is only
        // printed; case 2 loads "1970s.txt".
        int index = LST_PACK.getSelectedIndex();
        System.out.println("Indes is----"+index);
        System.out.println("Elemrnt at index-"+LST_PACK.getListItem(index));

        String s = LST_PACK.getListItem(index) + "Q.txt";

        System.out.println("33333333333"+s);

        // An index outside 0 to 5, such as -1 with no selection, matches no case. Title then keeps
        // its previous value, tipsVector stays empty, and initAnswer still runs.
        switch (index) {
            case 0:
                Title = "1950s";
                // Title is set before builder, so the canvas heading matches the file loaded in
                // this case.
                new Helper().builder("1950s.txt", tipsVector);
                break;
            case 1:
                Title = "1960s";
                new Helper().builder("1960s.txt", tipsVector);
                break;
            case 2:
                Title = "1970s";
                new Helper().builder("1970s.txt", tipsVector);
                break;
            case 3:
                Title = "1980s";
                new Helper().builder("1980s.txt", tipsVector);

                break;
            case 4:
                Title = "1990s";
                new Helper().builder("1990s.txt", tipsVector);

                break;
             case 5:
                 Title = "2000s";
                 new Helper().builder("2000s.txt",tipsVector);
                break;               
                        
        }


        System.out.println("before init answer");
        // initAnswer reads the Title and tipsVector this method just set.
        initAnswer();

    }

    /**
     * @function initAnswer
     *
     * Displays the tips of the selected category
     *
     */
    public  void initAnswer() {
        System.out.println("in init answer");
        // The canvas starts at position 0 of tipsVector, with Title as its heading.
        TextCanvas2 ANSWER = new TextCanvas2(this, tipsVector, 0, Title);
        // CMD_QUES_BACK is the only command added here, so the tips screen can only go back to the
        // category list.
        ANSWER.addCommand(CMD_QUES_BACK);
        ANSWER.setCommandListener(this);
       
         System.out.println("second step");
        d.setCurrent(ANSWER);
        System.out.println("third step");

    }

    /**
     * @function CreateImage
     *
     * Creates images for the category list
     *
     * @param length
     */
       public void CreateImage(int length) {

           // One slot per category. Each slot loads the same resource separately; if a load
           // throws, that slot stays null and the loop goes on.
           image2 = new Image[length];
           for(int k = 0; k < length; k++) {
        
            try {

                image2[k] = Image.createImage("/categorylist.png");

            } catch (Exception e) {

                e.printStackTrace();

            }
        }

    }
       /**
        * @function initCommand
        * initialises various commands.
        * 
        */
    public void initCommand()
    {
          // Must run before constructorMainApp adds commands to LST_MAIN1. MIDP's addCommand
          // throws NullPointerException for a null command. Lower priority numbers rank higher, so
          // "Prev" at 23 ranks below "Next" at 1.
          CMD_LST_MAIN_OK = new Command("Next", Command.OK, 1);

        CMD_LST_MAIN_BACK = new Command("Prev",  Command.BACK, 1);

     
        CMD_DESCLAIM_OK = new Command("Back", Command.BACK, 1);

        CMD_PACK_OK = new Command("Next", Command.OK, 1);

        CMD_PACK_BACK = new Command("Prev", Command.BACK, 23);

        Desc_OK=new Command("Ok", Command.OK, 2);

        Info_OK=new Command("Ok", Command.OK, 2);

        Exit_OK= new Command("Yes", Command.EXIT, 2);

        Exit_NO= new Command("No", Command.OK, 2);
        // Label and type differ here: "Ok" is a BACK command and "Back" is an EXIT command. The
        // type, not the label, guides where the device places it.
        CMD_QUES_OK = new Command("Ok", Command.BACK, 1);

        CMD_QUES_BACK = new Command("Back", Command.EXIT, 23);
    }
    /**
     * @function constructorMainApp
     *
     * init all the things that you have to call in constructor of the Midlet
     *
     */
    public void constructorMainApp() {
         i = 0;
         j = 0;
         dipper = 0;
         f = 0;
         msc_ = null;
       
  
        // The order of these entries fixes the indexes that intiDir_Lst tests.
        String maintopics[] = new String[]{"Start", "Info", "Terms","Exit"};
        initCommand();
            try
        {
              
                // Four copies of one image, one per menu entry. If any load throws, the assignment
                // never happens and images keeps its earlier value, null on a first run.
                images = new Image[]{Image.createImage("/menulist.png"), Image.createImage("/menulist.png"),
                        Image.createImage("/menulist.png"), Image.createImage("/menulist.png")};

                 Image.createImage("/categorylist.png");

        }catch(Exception e)
        {
            e.printStackTrace();
        }
        LST_MAIN1 = new SidCanvasList(this, "F1 Champions", maintopics, images);
        LST_MAIN1.addCommand(CMD_LST_MAIN_OK);
        LST_MAIN1.addCommand(CMD_LST_MAIN_BACK);          
        // The single Display used by every setCurrent call in this class.
        d = Display.getDisplay(this);
        // Both vectors are created once here and emptied for reuse in INIT_QUES_LST, so they must
        // exist before any category is picked.
        tipsVector = new Vector();
        v2 = new Vector();
        FRM_DISCLAIM = new Form("Terms");
        FRM_DISCLAIM.addCommand(CMD_DESCLAIM_OK);
        
    }

    /**
     * @function pauseApp
     *
     * Pause the Application
     *
     */
    protected void pauseApp() {

        // pauseMainApp runs only once VservManager.startMainApp is true, so a pause during the
        // start stage leaves isPaused false and the next startApp goes down the other branch.
        if (VservManager.startMainApp) {
            pauseMainApp();
        }
    }

    /**
     * @function destroyApp
     *
     * Destroys the Applicaiton
     *
     * @param unconditional
     */
    protected void destroyApp(boolean unconditional) {        
        // destroyMainApp has an empty body, so destroyApp does no cleanup here.
        destroyMainApp(unconditional);
    }

    /**
     * @function startApp
     *
     * Initializes and calls startMainApp
     *
     */
    protected void startApp() {

        if (VservManager.startMainApp) {           
            // A resume after pauseApp keeps the screen that was shown; only a first start, or
            // "Prev" on the main list, shows the splash.
            if (isPaused) {
                isPaused = false;
            } else {
                startMainApp();
            }
        } else {
            // Stops repeated startApp calls, such as a resume during the start stage, from
            // creating a second VservManager and calling showAtStart again.
            if (!isStartInstanceRunning) {

                isStartInstanceRunning = true;
                configHashTable = new Hashtable();                    
                configHashTable.put("appId", "YOUR_APP_ID");

                VservManager manager = new VservManager(this, configHashTable);
                manager.showAtStart();

            } else {
            }
        }
    }
}
