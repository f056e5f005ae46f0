/*
 * Runs the game's front end on an MIDP lcdui Canvas: start-up loading split into steps, the
 * animated title, a menu state machine, and the load of one world's graphics before each game.
 * paint is called again and again; while startupProgress is below 147 each call runs one start-up
 * step and draws the loader or splash, and after that it draws the screen chosen by mode through
 * menuDecisionPoint. keyPressed changes mode, cursor (main menu) and menuCur (sub menus). Starting
 * a game calls doit and sets doLoadAndAnimatedProgressBar, so each later paint runs one
 * loadResourcesFromBins phase until PROGRESS reaches 147; then loading, then loadFinally, and
 * finally load hands control to mainGame.launchGame. Most state is shared through static fields
 * here and on World, GameScreen, ImageLoader and CCanvas.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Much of the state is static so that static helpers such as drawAnimB, drawProgressBar and
 * checkAndPopulateRMS can use width, height, cheatCount and the chart arrays without an instance.
 */
public class Splash {

    public static String resourcePath = "";
    public static String locale = "locale.txt";
    public Resource resource;

    RmsSystem temprms; //temporary store used to read resume and unlocked level data
    /**
     * Count of unlocked levels, 15 per world: menus open advanced at 15 or more, expert at 30 or
     * more, and the purist option at 45. A stored -99 is read as 0, and checkAndPopulateRMS adds
     * one to the stored value.
     */
    public static int levelsUnlocked = 1;
    int wax;
    ImageLoader i;
    /**
     * When false, phases 62 to 86 of loadResourcesFromBins build no tile images and resetMe does
     * not record the loaded world. The credits cheat toggles it.
     */
    public static boolean highDetail = true;
    /**
     * Cleared by load when the game is launched and by quitMenu before quitting.
     */
    public boolean running = true;
    private Image osb; //off screen buffer
    private Graphics osg; //off screen buffer graphics
    public static boolean wevePlayedOnce;
    private int starFieldViewY;
    private int starFieldViewX;
    /**
     * Screen size, set from the canvas in initResources and by sizeChanged; static so the static
     * drawing helpers can read it.
     */
    public static int width;
    public static int height;
    private Image title;
    private Image alphaLogo;
    /**
     * Line height of font; keyPressed scrolls paragraphs by fontHeight + 1 per press.
     */
    public static int fontHeight;

    public static Font font;
    public static boolean purist = false; //each difficulty is played with a different world's graphics
    public static boolean puristHasBeenOn = false; //has purist mode been switched at least once

    WahWahMain mainGame;
    CSound introPlayer;
    CCanvas canvas;

    /**
     * True while a score chart was chosen from the main menu; menu clears it on every draw, and
     * resetMe clears it too.
     */
    public static boolean scoreplay;

    /**
     * The canvas must already be set on wt, because initResources reads its size to build the
     * off-screen buffer before anything is drawn.
     */
    public Splash(WahWahMain wt) {
        System.out.println("splash made");
        mainGame = wt;
        canvas = mainGame.canvas;
        initResources();
    }

    /**
     * Lets animatedLogo start the intro tune only once per intro run; resetMe sets it back so the
     * tune plays again after a game.
     */
    boolean notPlayedSoundYet = true;

    /**
     * Returns the front end to its title state after a game: picks a new title ball, clears the
     * flags and counters that paint and doit use to launch a game, and restarts the intro
     * animation from -60.
     */
    public void resetMe() {
        WahWahMain.debugLine = "RESETME()";
        System.out.println("RESET ME");

        World.displayTimer = true;

        GameScreen.red = 0;
        GameScreen.green = 0;
        GameScreen.blue = 0;

        GameScreen.PREWATCHNLEARN = true;
        GameScreen.DRAWPREWNL = true;
        GameScreen.PRE_WNL_SCREEN = false;
        // playerShipFrames is the frame array animatedLogo spins across the title; randomBall
        // picks it from the cached ball sets.
        playerShipFrames = randomBall();
        // Only in high detail is the current world recorded as loaded; doit compares World.WORLD
        // with it to skip reloading the same world's graphics next time.
        if (highDetail) {
            int daWoorld = 0;
            if (purist)
            {
                switch (World.WORLD)
                {
                case 1:
                    daWoorld = 3;
                    break;
                    
                case 2:
                    daWoorld = 1;
                    break;
                    
                case 3:
                    daWoorld = 2;
                    break;

                }
            } else
            {
                switch (World.WORLD)
                {
                case 1:
                    daWoorld = 1;
                    break;
                    
                case 2:
                    daWoorld = 2;
                    break;
                    
                case 3:
                    daWoorld = 3;
                    break;

                }
            }
            ImageLoader.theWorldWeLoaded = World.WORLD;
        }
        // dontLoad is cleared so the next doit decides again whether the world graphics must be
        // reloaded.
        ImageLoader.dontLoad = false;
        System.gc();

        // These flags drive the launch sequence in paint; loadc back at 0 reopens its one-shot
        // gate so load can run again for the next game.
        loadFinally = false;
        running = true;
        mode = NORMAL;
        menuCur = 0;
        cursor = 0;
        loading = false;
        loadski = false;
        loadc = 0;
        doLoadAndAnimatedProgressBar = false;

        // The next doit call runs phase 0 from ImageLoader.PROGRESS; Splash.PROGRESS keeps its old
        // value until phase 0 sets it to 4.
        ImageLoader.PROGRESS = 0;
        randTip = Tools.getRand(1, 11);

        notPlayedSoundYet = true;
        ballX = BALL_X_ORIGIN;
        ballY = BALL_Y_ORIGIN;

        // paint sets menuTime true again on its next call, because startupProgress stays at 147.
        menuTime = false;
        scoreplay = false;
        timetrial = false;
        World.invis = null;
        // With the counter back at -60, animatedLogo slides the title in again from the left.
        theAnimatedLogoCounter = -60;
        System.gc();
    }

    /**
     * Only the static size changes; later drawing reads width and height from here.
     */
    public void sizeChanged(int _w, int _h) {
        width = _w;
        height = _h;
    }

    private void drawB(Graphics g, Image im, int x, int y, String s) {
        g.drawImage(im, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }
    /**
     * Frame index 0 to 7 shared by every drawAnimB call, so all animated balls on screen show the
     * same frame.
     */
    static int j = 0;
    static boolean slowit = true; //halves the animation speed
    /**
     * Counts the calls that slowit lets through; j steps on when it passes 6.
     */
    static int slowittemp = 0;

    /**
     * Draws frame j of im centred on (x, y) and advances the shared animation clock. slowit lets
     * every second call count and j steps after 7 counted calls, so the frame changes once per 14
     * calls; drawAllBalls makes 11 calls per paint, so there it steps about every 1.3 paints.
     */
    public static void drawAnimB(Graphics g, Image[] im, int x, int y, String s) {
        if (slowit)
        {
            slowit = !slowit;
        } else
        {
            slowittemp++;
            if (slowittemp > 6)
            {
                j++;
                slowittemp = 0;
            }

            slowit = !slowit;
        }
        // j is wrapped after the step and before use, so the index stays 0 to 7.
        if (j == 8) {
            j = 0;
        }
        // With no frames a 16-pixel disc stands in: green for label "D", yellow for "S", otherwise
        // the current colour; the colour is then left white.
        if (im == null) {
            if (s.equals("D"))g.setColor(0, 255, 0);
            if (s.equals("S"))g.setColor(255, 255, 0);
            g.fillArc(x - 8, y - 8, 16, 16, 0, 360);
            g.setColor(255, 255, 255);
        } else {
            g.drawImage(im[j], x, y, Graphics.HCENTER | Graphics.VCENTER);
        }
        // On cheat counts 3, 5 and 7 the label s is written at a third of the screen width on the
        // same row, where drawAllBalls leaves out the static frame strips.
        if (cheatCount == 3 || cheatCount == 5 || cheatCount == 7)
        {
            g.setColor(255, 255, 255);
            g.drawString(s, width / 3, y, Graphics.HCENTER | Graphics.TOP);
        }
    }
    /**
     * Horizontal gap between the balls in the meetTheCast parade.
     */
    int eight_th = 32;
    /**
     * Read before initResources has set width; initResources overwrites it with -(width * 2)
     * before the parade first uses it.
     */
    int xmov = -(Splash.width * 3);
    /**
     * Ball set, 1 to 3, shown in the parade; meetTheCast moves it on each time the row leaves the
     * screen.
     */
    int cast = 1;

    /**
     * Scrolls one row of all eleven ball types across the screen, one pixel per call, 32 pixels
     * apart from xmov. When xmov passes width it restarts at -(width * 2) with the next set, 1, 2,
     * 3 then 1 again; with width 240 each set takes 721 calls to cross.
     */
    private void meetTheCast(Graphics g, int val) {
        int VAL = 19;
        int x = 16;
        int y = width - 16 + YADJUSTER * 2;
        // The val argument is replaced by the parade's own set number.
        val = cast;

        xmov++;
        if (xmov > width)
        {
            xmov = -(width * 2);
            cast++;
            if (cast == 4)cast = 1;
        }
        // The caption appears only in cheat mode and moves with the first ball.
        if (cheat)g.drawString("...Meet the cast...", xmov + (eight_th * 1), y - 50, Graphics.HCENTER | Graphics.TOP);
        drawAnimB(g, World.playerShipFrames[val], xmov + (eight_th * 1), y, "playerShipFrames");
        x += 10;
        drawAnimB(g, World.playerShipFrames1[val], xmov + (eight_th * 2), y, "playerShipFrames1");
        x += 10;
        drawAnimB(g, World.playerShipFrames2[val], xmov + (eight_th * 3), y, "playerShipFrames2");
        x += 10;
        x += 10;
        drawAnimB(g, World.playerShipFrames3[val], xmov + (eight_th * 4), y, "playerShipFrames3");
        x += 10;
        drawAnimB(g, World.playerShipFrames4[val], xmov + (eight_th * 5), y, "playerShipFrames4");
        x += 10;
        drawAnimB(g, World.playerShipFrames5[val], xmov + (eight_th * 6), y, "playerShipFrames5");
        x += 10;
        drawAnimB(g, World.playerShipFrames6[val], xmov + (eight_th * 7), y, "playerShipFrames6");
        drawAnimB(g, World.playerShipFrames7[val], xmov + (eight_th * 8), y, "playerShipFrames7");
        x += 10;
        drawAnimB(g, World.chaseBallFrames[val], xmov + (eight_th * 9), y, "chaseBallFrames");
        int daWoorld = 0;
        if (purist)
        {
            switch (val)
            {
            case 1:
                daWoorld = 3;
                break;
                
            case 2:
                daWoorld = 1;
                break;
                
            case 3:
                daWoorld = 2;
                break;

            }
        } else
        {
            switch (val)
            {
            case 1:
                daWoorld = 1;
                break;
                
            case 2:
                daWoorld = 2;
                break;
                
            case 3:
                daWoorld = 3;
                break;

            }
        }
        drawAnimB(g, World.wraithBallFrames[val], xmov + (eight_th * 10), y, "wraithBallFrames");
        x += 10;
        for (int j = 0; j < 8; j++) {
            int extra = 0;
            if (daWoorld!=1)
            {
                extra=7;
            }
        }
        drawAnimB(g, World.speedBallFrames[val], xmov + (eight_th * 11), y, "speedBallFrames");
    }

    /**
     * Cheat view of ball set val: eleven rows 16 pixels apart from y 16, each with its eight
     * frames at x 16 + 16 * j and an animated copy at x 160. On cheat counts 3, 5 and 7 the frame
     * strips are left out and drawAnimB writes each row's label instead.
     */
    private void drawAllBalls(Graphics g, int val) {
        int VAL = 19;
        int x = 16;
        int y = 16;
        // The same cheat-count test guards every strip below.
        for (int j = 0; j < 8; j++) {
            if (cheatCount != 3 && cheatCount != 5 && cheatCount != 7)drawB(g, World.playerShipFrames[val][j], x + (j * 16), y, "playerShipFrames");
        }
        drawAnimB(g, World.playerShipFrames[val], x + (9 * 16), y, "playerShipFrames");
        y += 16;
        for (int j = 0; j < 8; j++) {
            if (cheatCount != 3 && cheatCount != 5 && cheatCount != 7)drawB(g, World.playerShipFrames1[val][j], x + (j * 16), y, "playerShipFrames1");
        }
        drawAnimB(g, World.playerShipFrames1[val], x + (9 * 16), y, "playerShipFrames1");
        y += 16;
        for (int j = 0; j < 8; j++) {
            if (cheatCount != 3 && cheatCount != 5 && cheatCount != 7)drawB(g, World.playerShipFrames2[val][j], x + (j * 16), y, "playerShipFrames2");
        }
        drawAnimB(g, World.playerShipFrames2[val], x + (9 * 16), y, "playerShipFrames2");
        y += 16;
        for (int j = 0; j < 8; j++) {
            if (cheatCount != 3 && cheatCount != 5 && cheatCount != 7)drawB(g, World.playerShipFrames3[val][j], x + (j * 16), y, "playerShipFrames3");
        }
        drawAnimB(g, World.playerShipFrames3[val], x + (9 * 16), y, "playerShipFrames3");
        y += 16;
        for (int j = 0; j < 8; j++) {
            if (cheatCount != 3 && cheatCount != 5 && cheatCount != 7)drawB(g, World.playerShipFrames4[val][j], x + (j * 16), y, "playerShipFrames4");
        }
        drawAnimB(g, World.playerShipFrames4[val], x + (9 * 16), y, "playerShipFrames4");
        y += 16;
        for (int j = 0; j < 8; j++) {
            if (cheatCount != 3 && cheatCount != 5 && cheatCount != 7)drawB(g, World.playerShipFrames5[val][j], x + (j * 16), y, "playerShipFrames5");
        }
        drawAnimB(g, World.playerShipFrames5[val], x + (9 * 16), y, "playerShipFrames5");
        y += 16;
        for (int j = 0; j < 8; j++) {
            if (cheatCount != 3 && cheatCount != 5 && cheatCount != 7)drawB(g, World.playerShipFrames6[val][j], x + (j * 16), y, "playerShipFrames6");
        }
        drawAnimB(g, World.playerShipFrames6[val], x + (9 * 16), y, "playerShipFrames6");
        y += 16;
        for (int j = 0; j < 8; j++) {
            if (cheatCount != 3 && cheatCount != 5 && cheatCount != 7)drawB(g, World.playerShipFrames7[val][j], x + (j * 16), y, "playerShipFrames7");
        }
        drawAnimB(g, World.playerShipFrames7[val], x + (9 * 16), y, "playerShipFrames7");
        y += 16;
        for (int j = 0; j < 8; j++) {
            if (cheatCount != 3 && cheatCount != 5 && cheatCount != 7)drawB(g, World.chaseBallFrames[val][j], x + (j * 16), y, "chaseBallFrames");
        }
        drawAnimB(g, World.chaseBallFrames[val], x + (9 * 16), y, "chaseBallFrames");
        y += 16;
        int daWoorld = 0;
        if (purist)
        {
            switch (val)
            {
            case 1:
                daWoorld = 3;
                break;
                
            case 2:
                daWoorld = 1;
                break;
                
            case 3:
                daWoorld = 2;
                break;

            }
        } else
        {
            switch (val)
            {
            case 1:
                daWoorld = 1;
                break;
                
            case 2:
                daWoorld = 2;
                break;
                
            case 3:
                daWoorld = 3;
                break;

            }
        }


        for (int j = 0; j < 8; j++) {
            if (cheatCount != 3 && cheatCount != 5 && cheatCount != 7)drawB(g, World.wraithBallFrames[val][j], x + (j * 16), y, "wraithBallFrames");
        }
        drawAnimB(g, World.wraithBallFrames[val], x + (9 * 16), y, "wraithBallFrames");
        y += 16;

        for (int j = 0; j < 8; j++) {
            int extra = 0;
            if (daWoorld!=1)
            {
                extra=7;
            }
            if (cheatCount != 3 && cheatCount != 5 && cheatCount != 7)
                drawB(g, World.speedBallFrames[val][j], x + (j * 16), y, "speedBallFrames");
        }
        drawAnimB(g, World.speedBallFrames[val], x + (9 * 16), y, "speedBallFrames");

    }
    String platform = "";
    /**
     * Set once the title has reached the centre; renderSplash draws the starfield only when this
     * and the starfield option are both true.
     */
    boolean drawStars = false;
    /**
     * Shared loader for the .bin files and the images cut from them; created on demand in paint,
     * setUpBalls and phase 0.
     */
    public static Util util;
    /**
     * Raw bytes of World1.bin to World3.bin at indices 1 to 3, filled in cacheAllBalls; ball set n
     * and world tiles n are built from binaryData[n].
     */
    public static byte[][] binaryData;
    /**
     * Subtracted from several ball image indices in setUpBalls.
     */
    int hatchcompensator = 8;
    /**
     * Icon for the early loader screen; loadEverything drops it at stage 71.
     */
    Image icon;

    /**
     * Builds the eight frames of each of eleven ball types for set val from binaryData[val] into
     * World's frame arrays. offy is 0 for set 1 and 7 for sets 2 and 3 and shifts the player-ball
     * indices: frame i of playerShipFrames is 89 + offy + i, so 89 to 96 for set 1 and 96 to 103
     * for set 2.
     */
    private void setUpBalls(int val) {
        // offy is the static shared with doit and loadResourcesFromBins; this call leaves it at
        // the value for val.
        switch (val)
        {
        case 1:
            offy = 0;
            break;
            
        case 2:
            offy = 7;
            break;
            
        case 3:
            offy = 7;
            break;

        }

        // A fresh Util replaces the shared one on each call.
        util = new Util();
        System.out.print("A");
        for (int i = 0; i < 8; i++)
        {
            World.playerShipFrames[val][i] = util.createImage(binaryData[val], 89 + offy + i);
        }
        System.out.print("b");
        for (int i = 0; i < 8; i++)
        {
            // hatchcompensator takes 8 off this index: set 2, frame 0 is 137 + 7 + 0 - 8 = 136.
            World.playerShipFrames1[val][i] = util.createImage(binaryData[val], 137 + offy + i - hatchcompensator);
        }
        System.out.print("c");
        for (int i = 0; i < 8; i++)
        {
            World.playerShipFrames2[val][i] = util.createImage(binaryData[val], 113 + offy + i);
        }
        System.out.print("d");
        for (int i = 0; i < 8; i++)
        {
            World.playerShipFrames3[val][i] = util.createImage(binaryData[val], 129 + offy + i - hatchcompensator);
        }
        System.out.print("e");
        for (int i = 0; i < 8; i++)
        {
            World.playerShipFrames4[val][i] = util.createImage(binaryData[val], 105 + offy + i);
        }
        System.out.print("f");
        for (int i = 0; i < 8; i++)
        {
            World.playerShipFrames5[val][i] = util.createImage(binaryData[val], 97 + offy + i);
        }
        System.out.print("g");
        for (int i = 0; i < 8; i++)
        {
            World.playerShipFrames6[val][i] = util.createImage(binaryData[val], 145 + offy + i - hatchcompensator);
        }
        System.out.print("h");
        for (int i = 0; i < 8; i++)
        {
            World.playerShipFrames7[val][i] = util.createImage(binaryData[val], 153 + offy + i - hatchcompensator);
        }
        System.out.print("i");
        for (int i = 0; i < 8; i++)
        {
        }
        System.out.print("j");
        for (int i = 0; i < 8; i++)
        {
            // Chase frames ignore offy: indices 72 to 79 in every set.
            World.chaseBallFrames[val][i] = util.createImage(binaryData[val], 72 + i);
        }
        // daWoorld maps the set to a world: purist sends set 1 to 3, set 2 to 1 and set 3 to 2;
        // otherwise the set number is kept.
        int daWoorld = 0;
        if (purist)
        {
            switch (val)
            {
            case 1:
                daWoorld = 3;
                break;
                
            case 2:
                daWoorld = 1;
                break;
                
            case 3:
                daWoorld = 2;
                break;

            }
        } else
        {
            switch (val)
            {
            case 1:
                daWoorld = 1;
                break;
                
            case 2:
                daWoorld = 2;
                break;
                
            case 3:
                daWoorld = 3;
                break;

            }
        }
        System.out.print("k");
        for (int i = 0; i < 8; i++)
        {
            Image tempImage;
            // When daWoorld is 1 all eight wraith frames are image 80; otherwise they run 80 to
            // 87.
            if (daWoorld == 1)
            {
                tempImage = util.createImage(binaryData[val], 80);
            } else
            {
                tempImage = util.createImage(binaryData[val], 80 + i);
            }
            World.wraithBallFrames[val][i] = tempImage;
        }

        System.out.print("l");
        for (int i = 0; i < 8; i++)
        {

            int extra = 0;

            if (daWoorld != 1)
            {
                extra = 7;
            }

            // Speed frames are 81 + i, or 88 + i when daWoorld is not 1; e.g. set 2 outside purist
            // mode gives 88 to 95.
            World.speedBallFrames[val][i] = util.createImage(binaryData[val], 81 + i + extra);
        }

    }

    /**
     * Sizes the off-screen buffer to the canvas, prepares the title tune and picks the bold small
     * system font whose height spaces the menu rows.
     */
    private void initResources() {
        width = canvas.getWidth();
        height = canvas.getHeight();

        osb = Image.createImage(width, height);
        osg = osb.getGraphics();

        System.out.println("width=" + width + " height=" + height);
        randTip = Tools.getRand(1, 9);
        osb = Image.createImage(width, height);
        osg = osb.getGraphics();

        // The parade starts two screen widths to the left.
        xmov = -(width * 2);

        System.out.println("A");
        // The intro player must exist before any select key or sound option uses it.
        setUpTheme();

        System.out.println("A");

        font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        fontHeight = font.getHeight();
        osg.setFont(font);

    }
    int iconcount = 0;

    /**
     * Start-up screen drawn while startupProgress is below 75: icon in the centre, loading text
     * under it and the early progress bar.
     */
    private void earlyLoaderScreen(Graphics g) {

        // Runs on each early-loader paint; the loading text below is read from Resource right
        // after.
        Resource.grabStrings();
        // If the icon cannot be read it stays null, and the next paint tries again.
        if (icon == null) {
            try {
                icon = Image.createImage("/SuperWahWahBall.png");
            } catch (Exception weepingHorsey) {
                System.out.println("weepingHorsey " + weepingHorsey.getMessage());
            }
        }

        g.setColor(0);
        g.fillRect(0, 0, width, height);
        g.setColor(255, 255, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString(Resource.loading_please_wait, width / 2, height / 2 + 10, Graphics.HCENTER | Graphics.TOP);
        g.drawImage(icon, width / 2, height / 2 - 10, Graphics.HCENTER | Graphics.VCENTER);
        drawEarlyProgressBar(g, startupProgress);
    }
    int STAR_VALUE = 1;
    int STAR_BOUNDARY = 128;
    final int HOW_TO_PLAY_TIMEOUT = 2000;
    final int TIMEOUT_AFTER_HOW_TO_PLAY = 100;
    /**
     * Counts splash paints while the logo is up; renderSplash adds 1 and then takes 7 each call,
     * so the first call already ends at 5 + 1 - 7 = -1 and clears firstTime.
     */
    int alphaSoftwareScreenWait = 5;
    boolean howToPlay = false;
    /**
     * Bytes of Root.bin, loaded by paint during start-up and dropped in phase 126 of
     * loadResourcesFromBins once every Root.bin image has been built.
     */
    byte[] rootbinaryData;
    /**
     * Subtracted from several Root.bin image indices.
     */
    int ballremovedcompensator = 8;
    int proggy = 0;
    /**
     * True until the first paint that sees startupProgress at 147; while true renderSplash draws
     * the logo and the early bar.
     */
    boolean stillloading = true;
    /**
     * Saved resume point, 1 to 45, as read from the store; -98 until read, and only values above 0
     * offer a resume.
     */
    public static int resumeposition = -98;
    /**
     * Lives saved with the resume point; copied to GameScreen.lives when resuming.
     */
    public static int resumelives = 3;
    /**
     * World file bytes held between cacheAllBalls steps and dropped at its last step.
     */
    byte[] bd1;
    byte[] bd2;
    byte[] bd3;
    boolean firstTime = true;
    /**
     * Set by paint one paint after loading; the next paint then calls load once. While set,
     * keyPressed ignores every key.
     */
    boolean loadFinally = false;
    /**
     * Set once start-up loading has finished; from then paint draws the menus through
     * menuDecisionPoint.
     */
    boolean menuTime = false;

    /**
     * Runs one start-up stage per paint. Stage numbers come from paint's startupStage sequence:
     * 65, 67 (repeated), 69, then 71. Each stage sets startupProgress, which selects the loader
     * screen and fills the bar, full at 147.
     */
    private void loadEverything(int stage) {
        if (stage == 65) {
            System.out.println("initialising strings");
            startupProgress = 5;
        }
        if (stage == 67) {
            System.out.println("initialising balls");
            cacheAllBalls();
        }
        if (stage == 69) {
            System.out.println("initialising loadanimgfx");
            loadAnimGfx();
            startupProgress = 135;
        }
        if (stage == 71) {
            System.out.println("initialising levelsunlocked");
            try {
                readResumeInfo();
            } catch (Exception e) {
                System.out.println("error reading from RMS, (" + e.getMessage() + ")");
                e.printStackTrace();
            }
            // The early-loader icon is no longer drawn once startupProgress passes 75, so it is
            // dropped.
            icon = null;
            startupProgress = 147;
        }
    }

    /**
     * Reads the unlocked level count, sound setting, resume position and resume lives from a new
     * RmsSystem into the statics. An exception stops the reads where it happened and leaves the
     * remaining values as they were.
     */
    private void readResumeInfo() {
        try {
            System.out.println("readResumeInfo()");
            temprms = new RmsSystem();
            levelsUnlocked = temprms.readLEVEL();
            sound = temprms.readSOUND();

            // -99 from the store means no level was saved yet.
            if (levelsUnlocked == -99) {
                levelsUnlocked = 0;
            }
            System.out.println("unlocked up to: " + levelsUnlocked);
            resumeposition = temprms.readRESUME();
            System.out.println("resumeposition: " + resumeposition);
            resumelives = temprms.readLives();
            System.out.println("resume lives read as: " + resumelives);
        } catch (Exception e) {
            System.out.println("hinny man!");
        }
    }

    /**
     * Draws the splash on g: black background, starfield once enabled, the logo and early bar
     * while start-up runs, then the animated title in NORMAL mode after it.
     */
    private void renderSplash(Graphics g) {
        // From here osg is the Graphics of the current paint, and keyPressed later draws menus
        // through that same object.
        osg = g;

        // Built once, during the first splash paint. rootbinaryData is still loaded at that point
        // because paint loads it while startupProgress is below 147.
        if (alphaLogo == null) {
			alphaLogo = util.createImage(rootbinaryData, 8);
			try {
				alphaLogo = Image.createImage("/alphasoftware.png");
			}
			catch (Exception e) {System.out.println("logo error"); }
		}
        
        // Built once from Root.bin, before that data is dropped.
        if (CCanvas.downarrow == null) {
            CCanvas.downarrow = util.createImage(rootbinaryData, 51-ballremovedcompensator);
        }

        osg.setColor(0);
        osg.fillRect(0, 0, width, height);

        // Stars appear only after the title has reached the centre and while the starfield option
        // is on.
        if (drawStars && starfield)Tools.drawStarField(osg);

        // The logo shows throughout the start-up load. Once startupProgress reaches 147, only the
        // animated title is drawn.
        if (stillloading) {
            if (startupProgress != 147) {
                osg.drawImage(alphaLogo, width / 2, height / 2 - 10, Graphics.HCENTER | Graphics.VCENTER);
                alphaSoftwareScreenWait++;
            }
            drawEarlyProgressBar(osg, startupProgress);
        }
        STAR_VALUE = 6;
        // The title animation runs only on the main menu; other modes draw over the plain
        // background.
        if (mode == NORMAL && startupProgress == 147) {
            Tools.varyCubeSize();
            animatedLogo(osg);

        }

        alphaSoftwareScreenWait = alphaSoftwareScreenWait - 7;

        if (alphaSoftwareScreenWait < 0 || iconcount > 64)
        {
            firstTime = false;
        }


        // Leaves g white when varyCubeSize is between 100 and 150, for whatever paint draws next.
        if (Tools.varyCubeSize >= 100 && Tools.varyCubeSize <= 150)osg.setColor(255, 255, 255);
        
        
    }

    /**
     * Loads the three world files and builds their ball sets one step per call, keyed on
     * startupProgress, so the progress bar can be redrawn between steps. binaryData slot 0 is left
     * unset, so the index equals the set number 1 to 3. bd1 to bd3 are dropped at the end;
     * binaryData still holds the same arrays.
     */
    private void cacheAllBalls() {


        switch (startupProgress)
        {
        case 5:
            System.out.println("cache balls");
            bd1 = util.loadRaw("/World1.bin");
            startupProgress = 10;
            System.out.println("cache balls: WORLD1.BIN LOADED");
            break;
            
        case 10:
            bd2 = util.loadRaw("/World2.bin");
            startupProgress = 20;
            System.out.println("cache balls: WORLD2.BIN LOADED");
            break;
            
        case 20:
            bd3 = util.loadRaw("/World3.bin");
            startupProgress = 30;
            System.out.println("cache balls: WORLD3.BIN LOADED");
            break;
            
        case 30:
            // Sized 4 so sets 1 to 3 index it directly; it must be filled before setUpBalls reads
            // binaryData[val].
            binaryData = new byte[4][];
            binaryData[1] = bd1;
            binaryData[2] = bd2;
            binaryData[3] = bd3;
            System.out.println("cache balls: BINARY[][] READY");
            setUpBalls(1);
            startupProgress = 60;
            break;
            
        case 60:
            System.out.println("cache balls: BALLSET1 LOADED");
            setUpBalls(2);
            startupProgress = 90;
            break;
            
        case 90:
            System.out.println("cache balls: BALLSET2 LOADED");
            setUpBalls(3);
            startupProgress = 120;
            System.out.println("cache balls: BALLSET3 LOADED");

            bd1 = null;
            bd2 = null;
            bd3 = null;
            break;

        }

    }
    /**
     * One-shot gate for load: paint calls load only while this is 0 and sets it to 1; resetMe sets
     * it back.
     */
    public static int loadc = 0;
    static int randTip = 0;
    /**
     * Passed to launchGame; every launch path in this class sets it false.
     */
    boolean demo_mode = false;
    /**
     * Name of the last image group built, set in phases 87 to 122.
     */
    static String imloading;
    /**
     * While true, every paint draws the load bar and runs the next world-load phase through doit.
     */
    public static boolean doLoadAndAnimatedProgressBar = false;
    /**
     * Start-up progress from 0 to 147; it picks the loader screen, fills the early bar, and
     * start-up ends at 147.
     */
    int startupProgress = 0;
    /**
     * Start-up stage; 99 means not started, and paint steps it to 65, 67, 69 and 71.
     */
    int startupStage = 99;
    /**
     * Counts extra paints spent at stage 67.
     */
    int sixer = 0;
    public boolean loading = false;
    /**
     * Current screen, one of the mode constants; NORMAL is the main menu.
     */
    int mode = NORMAL;

    /**
     * The bar is three quarters of the screen wide and centred. 37632 is 147 * 256, so the fill is
     * about progress / 147 of the bar in fixed point: width 240 gives a 180-pixel bar at x 30;
     * progress 60 gives (60 << 16) / 37632 = 104, then 104 * 46080 >> 16 = 73 pixels, and progress
     * 147 gives exactly 180.
     */
    private void drawEarlyProgressBar(Graphics gee, int progress) {

        int progressBarWidth = width - (width >> 2);

        int topLeftX = ((width - progressBarWidth) >> 1);

        gee.setColor(255, 255, 255);
        gee.fillRect(topLeftX, height - 3, progressBarWidth, 10);

        gee.setColor(255, 0, 0);
        gee.fillRect(topLeftX, height - 3, (((progress << 16) / 37632) * (progressBarWidth << 8)) >> 16, 9);

    }

    /**
     * Clears the screen and draws the world-load bar from ImageLoader.PROGRESS with the same
     * arithmetic as drawEarlyProgressBar, then calls World.theScreenLoader.
     */
    public static void drawProgressBar(Graphics gee) {

        gee.setColor(0);
        gee.fillRect(0, 0, width, height);

        int progressBarWidth = width - (width >> 2);

        int topLeftX = ((width - progressBarWidth) >> 1);

        gee.setColor(255, 255, 255);
        gee.fillRect(topLeftX, height - 3, progressBarWidth, 10);

        gee.setColor(255, 0, 0);
        gee.fillRect(topLeftX, height - 3, (((ImageLoader.PROGRESS << 16) / 37632) * (progressBarWidth << 8)) >> 16, 9);
        World.theScreenLoader(gee);
    }

    //moves on to the next world, wrapping back to the first after the last one
    public void goToNextWorld() {
        // Worlds run 1 to 3. Stepping past 3 wraps to 1 and sets moveon false, so doit still runs
        // once but doLoadAndAnimatedProgressBar ends false and paint does not keep the load going;
        // e.g. WORLD 3 becomes 4, then 1 with BEGINNER.
        World.WORLD++;
         if (World.WORLD == 1) {GameScreen.difficulty = "BEGINNER"; }
                            if (World.WORLD == 2) {GameScreen.difficulty = "ADVANCED"; }
                            if (World.WORLD==3){GameScreen.difficulty = "EXPERT"; }
         boolean moveon =  true;
             
             if (World.WORLD==4){
                 World.WORLD=1;
                 GameScreen.difficulty = "BEGINNER";
                 moveon = false;
             }

                            System.out.println("SET DIFFICULTY AS: " + GameScreen.difficulty);
        // Each new world starts at level 1.
        GameScreen.currentLevel = 1;
        demo_mode = false;
        doit(PROGRESS);
                            GameScreen.cycle = true;
                                doLoadAndAnimatedProgressBar = moveon;
     }


    /**
     * Called for every repaint. In order it advances start-up by one step, draws the loader or
     * splash, runs one world-load step if a game is starting, moves the launch flags on by one
     * stage, draws the current menu, and last updates the start-up markers.
     */
    public void paint(Graphics graphics) {

        if (mode == WELCOMESCREEN)
        {
        }
        // Start-up loading runs one step per paint while startupProgress is between 1 and 146. On
        // the first paint startupProgress is still 0, so that paint only draws and raises it to 1
        // at the end. After that, startupStage steps 99 -> 65 -> 67 -> 69 -> 71, and each new
        // value goes to loadEverything in the same paint.
        if (startupProgress < 147 && startupProgress != 0)
        {
            // util and Root.bin are made ready before any stage runs, since cacheAllBalls,
            // renderSplash and loadAnimGfx read them.
            if (util == null)
            {
                util = new Util();
            }
            if (rootbinaryData == null)
            {
                rootbinaryData = util.loadRaw("/Root.bin");
                System.out.println("loadedroot.bin osg=" + osg);
            }

            // startupStage is held at 67 for eight paints: the paint that switches into it, then
            // seven sixer counts. That gives cacheAllBalls its six steps 5 -> 10 -> 20 -> 30 -> 60
            // -> 90 -> 120, and the two spare calls find startupProgress at 120 and do nothing.
            // With a sixer limit below 5, stage 69 would start before all three ball sets exist,
            // and loadAnimGfx's randomBall reads them.
            switch (startupStage)
            {
            case 65:
                startupStage = 67;
                break;
                
            case 67:
                if (sixer < 7)
                {
                    sixer++;
                } else
                {
                    startupStage = 69;
                }
                break;
                
            case 69:
                startupStage = 71;
                break;
            case 99:
                startupStage = 65;
                break;
            }

            // Called on every start-up paint with the stage just set.
            loadEverything(startupStage);



        } else
        {
            // Start-up is done; menus are drawn from this paint on.
            if (startupProgress == 147) {
                menuTime = true;
            }

        }

        

        // startupProgress 1 to 60 shows the early loader and 90 and above shows the splash. The
        // values set in this class are 1, 5, 10, 20, 30, 60, 90, 120, 135 and 147, so none of them
        // falls in the 75-76 gap between the two tests.
        if (startupProgress < 75)earlyLoaderScreen(graphics);
        if (startupProgress > 76)renderSplash(graphics);

        // The game-launch path: doit and keyPressed set this flag, and each paint then runs one
        // world-load phase.
        if (doLoadAndAnimatedProgressBar)
        {
            // Splash.PROGRESS holds the next phase to run; copying it lets the bar and doit see
            // the same value.
            ImageLoader.PROGRESS = PROGRESS;
            // A load just starting, below phase 5, resets the CCanvas paragraph state.
            if (  ImageLoader.PROGRESS < 5){
                CCanvas.resetPara();
            }
            
            System.out.println("doLoadAndAnimatedProgressBar---------" + ImageLoader.PROGRESS);
            drawProgressBar(graphics);
            // Runs one phase; the phase sets PROGRESS to the next one, which the next paint picks
            // up.
            doit(ImageLoader.PROGRESS);
        }

        // The world load is complete; loading turns into loadFinally further down, and load runs
        // on a later paint. E.g. one paint sees 147 and sets loadFinally, the next calls load.
        if (ImageLoader.PROGRESS == 147)
        {
            WahWahMain.debugLine = "147 baby";
            System.out.println("147 baby");
            loading = true;

        }

        // loadc makes this fire once per launch even though loadFinally stays true.
        if (loadFinally && loadc == 0) {
            System.out.println("...");

            loading = false;
            WahWahMain.debugLine = "LOADING!c";
            loadc = 1;
            doLoadAndAnimatedProgressBar = false;
            load(demo_mode);

        }

        graphics.setFont(font);


        // temprms is needed only during start-up, so it is dropped once the menus appear.
        if (menuTime) {
            menuDecisionPoint(mode, graphics, cursor);

            if (temprms != null)temprms = null;
        }

        // loading lasts one paint and turns into loadFinally here, so load waits for at least one
        // more paint.
        if (loading) {
            loading = false;
            System.gc();
            WahWahMain.debugLine = "LOADING!";

            
            System.out.println("TWOOOOOOO");
            WahWahMain.debugLine = "LF=" + loadFinally + " loadc=" + loadc + " ww.running=" + WahWahMain.running;
            GameScreen.OK = false;
            WahWahMain.debugLine = "----";
            loadFinally = true;
            WahWahMain.debugLine = ">>>>>>";
        }

        // Raising startupProgress from 0 to 1 here, at the end of the very first paint, starts the
        // load sequence on the next paint.
        if (startupProgress == 0)startupProgress = 1;

        // With stillloading off, renderSplash stops drawing the logo and early bar.
        if (startupProgress == 147) {
            stillloading = false;

        }

    }
    static int cheatCount = 0;
    public static boolean vibration = true;
    public static boolean sound = true;
    public static boolean starfield = true;
    public static boolean cheat = false;
    int helpPage = 0;
    int chartMode = -1;

    /**
     * Names a mode value for the debug log; values with no case, such as HIGHSCORES and
     * DOYOUWISHTORESUME, print as NONE OF THE ABOVE.
     */
    private String checkMode(int mode) {
        switch (mode)
        {
        case 0:
            return "ARCADE";
            
        case 4:
            return "OPTIONS";
            
        case 15:
            return "QUIT";
            
        case 9:
            return "DISPLAYCHART";
            
        case 6:
            return "CREDITS";
            
        case 11:
            return "DEMOQUESTION";
            
        case 1:
            return "TIMETRIAL";
            
        case 12:
            return "VIEWSPECIFICS";
            
        case 10:
            return "WELCOMESCREEN";
            
        case 8:
            return "TRIPLETSCREEN";
            
        case 13:
            return "HELP2";
            
        case NORMAL:
            return "NORMAL";
            
        case 5:
            return "HELP";

        }
        return "NONE OF THE ABOVE";

    }

    public static int chartdifficulty = -1;
    /**
     * Last raw key code accepted, before any remapping.
     */
    public static String debugKeyCode = "";
    /**
     * Build label for the about screen, filled from WahWahMain.version on its first draw.
     */
    String build = "";
    /**
     * Help section chosen in HELP, one of the SUB_HELP constants; -99 until one is picked.
     */
    int helpSection = -99;

    /**
     * Handles one key while the menus are live. Select (soft key 2 or 3, or key 53) acts on the
     * current mode, back (soft key 1 or key 48) steps back, and up and down move menuCur in sub
     * menus and cursor on the main menu. Each select or back handler redraws at once through osg.
     */
    public void keyPressed(int keyCode) {
        if (menuAppear) //keys are ignored during the intro animation
        {
            debugKeyCode = "" + keyCode;


            // These raw key codes are folded into the three soft keys, so the tests below check
            // only the soft-key constants.
            if (keyCode == 113 || keyCode == 119 || keyCode == 101) {
                keyCode = CCanvas.KEY_SOFTKEY1;
            }

            if (keyCode == 111 || keyCode == 112 || keyCode == 105) {
                keyCode = CCanvas.KEY_SOFTKEY2;
            }

            if (keyCode == -8 || keyCode == 102 || keyCode == 103 || keyCode == 104 || keyCode == 106 || keyCode == 32) {
                keyCode = CCanvas.KEY_SOFTKEY3;
            }
            // Any key cancels the locked note drawn by menuDecisionPoint.
            lockedCounter = -1;


            System.out.println("MODE IS: "+checkMode(mode));
            
            System.out.println("keypressed " + loadFinally);
            WahWahMain.debugLine = "keypressed " + loadFinally;
            // Once a game launch has reached loadFinally, every key is ignored.
            if (!loadFinally) //disabled while loading
            {
                System.out.println("key pressed " + keyCode);

                // Credits cheat: key 35 with cheatCount 0 turns cheat on and sets the count to 1;
                // each key 49 then adds one, and menuCredits shows ball sets for counts 2 to 7.
                // The press that takes the count past 10 resets it to 0 and toggles highDetail.
                if (mode == CREDITS && keyCode == 49  && cheat) {
                    cheatCount++;
                    if (cheatCount > 10)
                    {
                        System.out.println("low detail mode");
                        highDetail = !highDetail;
						cheatCount = 0;
                        Resource.c_special_thanks="Toy Boy's Big Adventure -> Zombie Androids From Hell -> Super Wah Wah Ball";
                        CCanvas.resetPara();
                    }

                } else if (mode == CREDITS && keyCode == 35 &&cheatCount<1) {
                    // Needs cheatCount below 1, so it fires again only after the count has been
                    // reset to 0.
                    System.out.println("cheat mode           "+cheatCount);
                    cheat = true; cheatCount++; menuCur = 0;
                    if (levelsUnlocked == -99){ levelsUnlocked = 0; }
                }

                // Select keys.
                if (keyCode == CCanvas.KEY_SOFTKEY2 || keyCode == CCanvas.KEY_SOFTKEY3 || keyCode == 53) {
                    // A select near the start of a load resets the CCanvas paragraph state.
                    if (  ImageLoader.PROGRESS < 4){
                        CCanvas.resetPara();
                    }
                    // The first select stops and frees the intro player; playedOnce keeps that to
                    // once, and doit and the back key share the same flag.
                    if (!playedOnce) {
                        introPlayer.stop();
                        introPlayer.deallocate();
                        playedOnce = true;
                    }
                    // Starts the chosen chart level: row menuCur 0 is level 1 of World.WORLD.
                    if (mode == VIEWSPECIFICS) {

                        System.out.println("world " + World.WORLD + "launch level in timetrial " + menuCur);
                        
                            if (World.WORLD == 1) {GameScreen.difficulty = "BEGINNER"; }
                            if (World.WORLD == 2) {GameScreen.difficulty = "ADVANCED"; }
                            if (World.WORLD==3){GameScreen.difficulty = "EXPERT"; }

                            System.out.println("SET DEFFICULTY AS: " + GameScreen.difficulty);
                            GameScreen.currentLevel = (menuCur+1);
                            demo_mode = false;
                            doit(PROGRESS);
                            GameScreen.cycle = true;
                                doLoadAndAnimatedProgressBar = true;

                    } else if (mode == DISPLAYCHART) {
                        // Opens the detail screen; menuCur stays on the chosen row.
                        System.out.println("visit specifics");
                        mode = VIEWSPECIFICS;
                        scrollerOffset = 0;
                        
                    } else if (mode == CREDITS)
                    {
                        System.out.println("PRESSED IN CREDS");
                        // Credits have two pages; select moves from page 1 to 2, and back returns.
                        if (credPage == 1)
                        {
                            credPage++;
                        }
                    } else if (mode == TRIPLETSCREEN)
                    {
                        
                        // Rows 0 to 2 pick world 1 to 3 and point chartNames and chartValues at
                        // that difficulty's arrays for the chart type chosen on the main menu; any
                        // other chartMode goes to DEMOQUESTION instead.
                        if (menuCur == 0)
                        {
                            System.out.println("pressed in triplets 1");
                            cursor = 0;
                            mode = DISPLAYCHART;
                            chartDifficulty = 0;
                            World.WORLD = 1;
                            GameScreen.difficulty = "BEGINNER";
                            
                            // chartMode was set by the main-menu row that opened TRIPLETSCREEN.
                            if (chartMode == TIMETRIAL)
                            {
                                chartTitle = "Timetrials - Beginner";
                                chartNames = tnames;
                                chartValues = times;
                            } else if (chartMode == HIGHSCORES)
                            {
                                chartTitle = "Highscores - Beginner";
                                chartNames = names;
                                chartValues = scores;
                            } else
                            {
                                mode = DEMOQUESTION;
                                chartTitle = "";
                                chartMode = -99;
                            }
                            
                        }
                        if (menuCur == 1)
                        {
                            System.out.println("pressed in triplets 2");
                            mode = DISPLAYCHART;
                            chartDifficulty = 1;
                            World.WORLD = 2;
                            GameScreen.difficulty = "ADVANCED";
                            if (chartMode == TIMETRIAL)
                            {
                                chartTitle = "Timetrials - Advanced";
                                chartNames = tnames1;
                                chartValues = times1;
                            } else if (chartMode == HIGHSCORES)
                            {
                                chartTitle = "Highscores - Advanced";
                                chartNames = names1;
                                chartValues = scores1;
                            } else
                            {
                                mode = DEMOQUESTION;
                                chartTitle = "";
                                chartMode = -99;
                            }
                            
                        }
                        if (menuCur == 2)
                        {
                            System.out.println("pressed in triplets 3");
                            mode = DISPLAYCHART;
                            chartDifficulty = 2;
                            
                            
                            World.WORLD = 3;
                            GameScreen.difficulty = "EXPERT";
                            if (chartMode == TIMETRIAL)
                            {
                                System.out.println("pressed in triplets 3A");
                                chartTitle = "Timetrials - Expert";
                                chartNames = tnames2;
                                chartValues = times2;
                            } else if (chartMode == HIGHSCORES)
                            {
                                chartTitle = "Highscores - Expert";
                                chartNames = names2;
                                chartValues = scores2;
                            } else
                            {
                                mode = DEMOQUESTION;
                                chartTitle = "";
                                chartMode = -99;
                            }
                            
                        }
                        // menuCur is reset after the row tests, ready for the chart rows.
                        menuCur = 0;
                    } else if (mode == HIGHSCORES) {
                        
                    } else if (mode == OPTIONS) {
                        if (menuCur == 0)
                        {
                        }
                        if (menuCur == 1)
                        {
                            //each press raises the volume one step, past the top it switches sound off
                            if (!sound)
                            {
                                System.out.println("Sound turned on");
                                sound = true;
                                volume = 20;
                                
                                introPlayer.setVolume(volume);
                                try {
                                    introPlayer.start();
                                } catch (Exception e) {
                                    System.out.println("intro tune problem " + e.getMessage());
                                }
                                introPlayer.setVolume(volume);
                            } else if (sound)
                            {
                                // Volume steps 20, 40, 60, 80, 100; the next press reaches 120,
                                // passes 100, and sound goes off with volume 0. From the default
                                // 100 with sound on, the first press switches sound off.
                                volume = volume + 20;
                                if (volume > 100)
                                {
                                    sound = !sound;
                                    volume = 0;
                                    introPlayer.stop();
                                }
                                
                            }


                            introPlayer.setVolume(volume);
                            if (sound)
                            {
                                
                                System.out.println("set volume " + volume);
                                introPlayer.setVolume(volume);
                                
                            } else
                            {
                                introPlayer.setVolume(0);
                            }

                            
                        }
                        
                        // Starfield toggle, read by renderSplash.
                        if (menuCur == 2)
                        {
                            starfield = !starfield;
                        }
                        // Opens the credits.
                        if (menuCur == 3)
                        {
                            mode = CREDITS;
                        }
                        
                        // Row 4 is reachable only with 45 levels unlocked. puristHasBeenOn stays
                        // true, which stops doit from reusing an already loaded world.
                        if (menuCur == 4)
                        {
                            purist = !purist;
                            puristHasBeenOn = true;
                            if (purist)Tools.setStarFieldColour(255, 0, 0);
                        }
                    } else if (mode == HELP2)
                    {
                        // Next help page; menuHelp returns to HELP once the page runs past the
                        // section's last.
                        CCanvas.resetPara();
                        helpPage = helpPage + 1;
                        System.out.println(".helpPage is " + helpPage);
                    } else if (mode == HELP)
                    {
                        CCanvas.resetPara();

                        if (menuCur == 0)
                        {
                            subHelpPage = 0;
                            helpSection = SUB_HELP_QUICKSTART;
                            System.out.println("Go to subHelpPage QUICKSTART " + subHelpPage);
                            
                        }
                        if (menuCur == 1)
                        {
                            subHelpPage = 1;
                            helpSection = SUB_HELP_GENERALTIPS;
                            System.out.println("Go to subHelpPage GENERAL TIPS" + subHelpPage);
                            
                        }
                        if (menuCur == 2)
                        {
                            subHelpPage = 2;
                            helpSection = SUB_HELP_LOOKOUTFOR;
                            System.out.println("Go to subHelpPageTHINGS  LOOK OUT FOR" + subHelpPage);
                            
                        }
                        if (menuCur == 3)
                        {
                            subHelpPage = 3;
                            helpSection = SUB_HELP_AVOID;
                            System.out.println("Go to subHelpPage THINGS TO AVOID " + subHelpPage);
                            
                        }
                        if (menuCur == 4)
                        {
                            subHelpPage = 4;
                            helpSection = SUB_HELP_SPECIALLEVELS;
                            System.out.println("Go to subHelpPage SPECIAL LEVELS " + subHelpPage);
                            
                        }
                        // subHelpPage and helpSection select the section that menuHelp draws.
                        mode = HELP2;
                    } else if (mode == DEMOQUESTION) {
                        
                    } else if (mode == WELCOMESCREEN) {
                        // welcomeDifficulty was set by whichever welcome screen was drawn last.
                        World.WORLD = welcomeDifficulty;
                            
                        WahWahMain.debugLine = "LEAVING SPLASH A";
                        System.out.println("GOING IN");
                        demo_mode = false;
                        doit(PROGRESS);
                        GameScreen.cycle = true;
                            doLoadAndAnimatedProgressBar = true;
                            WahWahMain.debugLine = "LEAVING SPLASH B";
                            System.out.println("ONEEEEEEEEEEEEE");
                    }
                    else if (mode == QUIT)
                    {
                        System.out.println("PRESSED RIGHT IN QUIT");
                        quitCounter = 6; //quitMenu exits on the next draw
                    }
                    else if (mode == ARCADE) {
                        System.out.println("ARCADE..");

                        // Row 0 starts a beginner game at once; rows 1 and 2 go through a welcome
                        // screen, which menuDecisionPoint picks by the same menuCur.
                        if (menuCur == 0)
                        {

                            welcomeDifficulty = 1;
                            World.WORLD = welcomeDifficulty;
                            GameScreen.difficulty = "BEGINNER";
                            // With World.WORLD at 1 only the first case of each switch runs; doit
                            // sets offy and WORLDVAL again anyway.
                            if (purist)
                            {
                                switch (World.WORLD)
                                {
                                case 1:
                                    offy = 7;
                                    WORLDVAL = 3;
                                    System.out.println("__>-PURIST WILL BE BEGINNER WATER WORLDVAL=" + WORLDVAL);
                                    break;
                                case 2:
                                    offy = 0;
                                    WORLDVAL = 1;
                                    System.out.println("__>-PURIST WILL BE ADVANCED MEDIEVAL");
                                    break;
                                case 3:
                                    offy = 7;
                                    WORLDVAL = 2;
                                    System.out.println("__>-PURIST WILL BE EXPERT MECHA");
                                    break;
                                }
                            } else
                            {
                                switch (World.WORLD)
                                {
                                case 1:
                                    offy = 0;
                                    System.out.println("__>>-PURIST WILL BE BEGINNER MEDIEVAL WORLDVAL=" + WORLDVAL);
                                    break;
                                case 2:
                                    offy = 7;
                                    System.out.println("__>>-PURIST WILL BE ADVANCED MECHA");
                                    break;
                                case 3:
                                    offy = 7;
                                    System.out.println("__>>-PURIST WILL BE EXPERT WATER");
                                    break;
                                }
                            }
                            WahWahMain.debugLine = "LEAVING SPLASH A";
                            System.out.println("GOING IN");
                            demo_mode = false;
                            doit(PROGRESS);
                            GameScreen.cycle = true;
                            doLoadAndAnimatedProgressBar = true;
                            WahWahMain.debugLine = "LEAVING SPLASH B";
                            System.out.println("ONEEEEEEEEEEEEE");

                        } else
                        {
                            CCanvas.resetPara();
                            // WELCOMESCREEN draws the welcome for the current menuCur.
                            mode = WELCOMESCREEN;
                        }
                    } else if (cursor == TIMETRIAL && mode != DOYOUWISHTORESUME) {
                        // This branch tests cursor, not mode: it is the main-menu time-trial row
                        // (cursor 1). Charts are read first so the time-trial arrays exist before
                        // TRIPLETSCREEN uses them.
                        System.out.println("selected TIMETRIAL");
                        checkAndPopulateRMS();
                        timetrial = true;
                        scoreplay = false;
                        chartMode = TIMETRIAL;
                        mode = TRIPLETSCREEN;
                        menuCur = 0;
                        cursor = 0;
                    } else if (mode == DISPLAYCHART) {
                        
                    } else if (cursor == HIGHSCORES && mode != DOYOUWISHTORESUME) {
                        // Main-menu score row (cursor 3); same as the time-trial branch but with
                        // the score arrays.
                        System.out.println("selected SCOREPLAY");
                        scoreplay = true;
                        checkAndPopulateRMS();
                        timetrial = false;
                        chartMode = HIGHSCORES;
                        mode = TRIPLETSCREEN;
                        cursor = 0;
                        menuCur = 0;
                    } else if (mode == DOYOUWISHTORESUME) {
                        // Yes on the resume question: positions 1-15, 16-30 and 31-45 map to
                        // worlds 1 to 3 with 15 levels each, e.g. 22 gives world 2, level 7.
                        readResumeInfo();
                        CCanvas.resetPara();
                        osg.setColor(255, 255, 255);
                        CCanvas.drawPara(osg, Resource.help_you_must_navigate, 1);
                        System.out.println("resuming game from last position");
                        if (resumeposition > 0 && resumeposition <= 15) {
                            World.WORLD = 1;
                            GameScreen.currentLevel = resumeposition;
                        }
                        if (resumeposition > 15 && resumeposition <= 30) {
                            World.WORLD = 2;
                            GameScreen.currentLevel = resumeposition - 15;
                        }
                        if (resumeposition > 30 && resumeposition <= 45) {
                            World.WORLD = 3;
                            GameScreen.currentLevel = resumeposition - 30;
                        }
                        GameScreen.lives = resumelives;
                        System.out.println("resuming game from last position W" + World.WORLD + " L" + GameScreen.currentLevel + " lives=" + GameScreen.lives);
                        
                        
                        System.out.println("GOING IN");
                        demo_mode = false;
                                            doit(PROGRESS);
                                            GameScreen.cycle = true;
                                                doLoadAndAnimatedProgressBar = true;
                    } else if (mode == NORMAL && cursor == 0) {
                        // Arcade from the main menu: with a saved position above 0 the resume
                        // question comes first, otherwise a new game begins in ARCADE with 3
                        // lives, since mode = cursor = 0.
                        System.out.println("checking for resume.." + "cursor=" + cursor + " menuCur=" + menuCur);
                        if (resumeposition > 0) {
                            mode = DOYOUWISHTORESUME;
                            System.out.println("resuming..");
                            GameScreen.lives = resumelives;
                        } else {
                            System.out.println("decided not to resume");
                            GameScreen.lives = 3;
                            mode = cursor;
                            cursor = 0;
                            menuCur = 0;
                        }
                    } else {
                        // Main-menu positions double as mode values, so mode = cursor opens the
                        // matching sub menu: 4 OPTIONS, 5 HELP, 7 ABOUT.
                        mode = cursor;
                        if (cursor == TRIPLETSCREEN)
                        {
                            mode = QUIT;
                        }
                        cursor = 0;
                        menuCur = 0;
                        System.out.println("generic (mode=" + mode + ")");
                        
                    }
                    // Redraws at once through osg, the Graphics stored by renderSplash.
                    menuDecisionPoint(mode, osg, cursor);
                }

                // Back keys.
                if (keyCode == CCanvas.KEY_SOFTKEY1 || keyCode == 48) {
                    CCanvas.resetPara();
                    // On the second credits page back returns to page 1; on the first it returns
                    // to the main menu.
                    if (mode == CREDITS)
                    {
                        if (credPage == 2)
                        {
                            credPage--;
                            System.out.println("jump a page back in creds");
                        } else
                        {
                            menuCur = 0;
                            mode = NORMAL;
                        }
                        
                    } else if (mode == NORMAL)
                    {
                        // Back on the main menu opens the quit question, after stopping the intro
                        // tune if no select has yet.
                        if (!playedOnce) {
                            introPlayer.stop();
                            introPlayer.deallocate();
                            playedOnce = true;
                        }
                        mode = QUIT;
                    } else if (mode == VIEWSPECIFICS) {
                        System.out.println("back in view specifics");
                        mode = DISPLAYCHART;
                        scrollerOffset = 0;
                        menuCur = 0;
                        cursor = 0;
                    } else if (mode == WELCOMESCREEN) {
                        // beginnerwelcome is 1 here, so one back press returns to ARCADE.
                        beginnerwelcome--;
                        if (beginnerwelcome < 1) {
                            mode = ARCADE;
                            beginnerwelcome = 1;
                        }
                    } else if (mode == DEMOQUESTION) {
                        CCanvas.resetPara();
                        mode = WELCOMESCREEN;
                    } else if (mode == TRIPLETSCREEN) {
                        System.out.println("pressed back on triplets screen");
                        mode = NORMAL;
                        timetrial = false;
                        menuCur = 0;
                        cursor = 0;
                    } else if (mode == HIGHSCORES) {
                        mode = NORMAL;
                        cursor = 0;
                    } else if (mode == QUIT) {
                        System.out.println("PRESSED LEFT IN QUIT");
                        mode = NORMAL;
                        menuCur = 0;
                    } else if (mode == DISPLAYCHART) {
                        System.out.println("jump");
                        mode = TRIPLETSCREEN;
                        scrollerOffset = 0;
                        menuCur = 0;
                        cursor = 0;
                    } else if (mode == DOYOUWISHTORESUME) {
                        //start over from level 1-1
                        World.WORLD = 1;
                        GameScreen.lives = 3;
                        GameScreen.currentLevel = 1;
                        mode = ARCADE;
                    } else if (mode == HELP2)
                    {
                        // Back goes to the previous help page, or to HELP from the first page.
                        if (helpPage != 0)
                        {
                            helpPage--;
                            System.out.println("helpPage--");
                        } else
                        {
                            mode = HELP;
                            cursor = 0;
                        }
                        
                    } else
                    {
                        mode = NORMAL;
                        cursor = 0;
                        menuCur = 0;
                    }
                    menuDecisionPoint(mode, osg, cursor);
                }

                // Up and down come from the canvas's game-action mapping of the raw key code.
                int action = canvas.getGameAction(keyCode);

                if (action == Canvas.UP)
                {
                    if (menuCur != 0 && mode == OPTIONS) {
                        menuCur--;
                        System.out.println("opt--");
                        // In cheat mode each move up on the options screen also adds an unlocked
                        // level.
                        if (cheat)levelsUnlocked++;
                    }
                    if (menuCur != 0 && mode == ARCADE) {
                        menuCur--;
                        System.out.println("opt--");
                    }

                    if (menuCur != 0 && mode == TIMETRIAL) {
                        menuCur--;
                        System.out.println("opt--");
                    }

                    if (menuCur != 0 && mode == HIGHSCORES) {
                        menuCur--;
                        System.out.println("opt--");
                    }

                    if (menuCur != 0 && mode == TRIPLETSCREEN) {
                        menuCur--;
                    }
                    // Moving back up adds 10 until scrollerOffset returns to 0.
                    if (menuCur != 0 && mode == DISPLAYCHART)
                    {
                        menuCur--;
                        if (scrollerOffset <= 100 && scrollerOffset < 0)
                        {
                            scrollerOffset = scrollerOffset + 10;
                        }
                        System.out.println("opt-- scrollerOffset:" + scrollerOffset + " menuCur=" + menuCur);
                    }

                    if (menuCur != 0 && mode == HELP) {
                        menuCur--;
                    }
                    // Scrolls a paragraph screen back one line toward offset 0; it moves only once
                    // CCanvas has measured the text.
                    if ((mode == HELP2 || mode == CREDITS || mode == WELCOMESCREEN) && CCanvas.wordsCounted)
                    {
                        if (CCanvas.paraYoffset != 0)
                        {
                            CCanvas.paraYoffset += (fontHeight + 1);
                        }
                    }

                    //main menu entries are 0, 1, 3, 4, 5 and 7
                    if (cursor != 0) {
                        // Up from 3 lands on 2 and skips to 1; up from 7 skips 6 to 5; up from 0
                        // wraps to ABOUT (7). This runs in every mode, so cursor also moves while
                        // a sub menu is shown.
                        cursor--;
                        if (cursor == 2)cursor--;
                        if (cursor == 6)cursor--;
                    } else {
                        System.out.println("end of menu");
                        System.out.println("end of menu");
                        cursor = ABOUT;
                    }
                }

                if (action == Canvas.DOWN)
                {
                    // Options has rows 1 to 3, plus row 4 (purist) once 45 levels are unlocked; in
                    // cheat mode each press also takes one unlocked level away.
                    if (mode == OPTIONS) {

                        if (levelsUnlocked >= 45 && menuCur < 4) {
                            menuCur++;
                        } else if (levelsUnlocked < 45 && menuCur < 3) {
                            menuCur++;
                        }
                        if (cheat)levelsUnlocked--;

                        System.out.println("opt++ menuCur=" + menuCur);

                    }

                    // Advanced needs 15 unlocked levels and expert 30; a blocked move sets
                    // lockedCounter to 250, showing the locked note for the next 50 menu draws.
                    if (mode == ARCADE && menuCur != 2)
                    {
                        if (menuCur == 0 && levelsUnlocked >= 15)
                        {
                            menuCur++;
                        } else if (menuCur == 1 && levelsUnlocked >= 30)
                        {
                            menuCur++;
                        } else
                        {
                            lockedCounter = 250;
                        }
                    }

                    if (mode == TIMETRIAL && menuCur != 2) {
                        menuCur++;
                    }
                    if (mode == HIGHSCORES && menuCur != 1) {
                        menuCur++;
                    }
                    if (mode == HELP && menuCur != 4) {
                        menuCur++;
                    }
                    // Scrolls down one line while the offset is above -bottomOfThePara and the
                    // paragraph reaches to within 30 pixels of the screen bottom.
                    if ((mode == HELP2 || mode == CREDITS || mode == WELCOMESCREEN) && CCanvas.wordsCounted) {
                        int magic = 30;

                        if (CCanvas.paraYoffset > -CCanvas.bottomOfThePara &&
                            CCanvas.bottomOfThePara >=
                            height - magic)
                        {
                            System.out.println("paraYoffset=" + CCanvas.paraYoffset + " bottomOfThePara=" + CCanvas.bottomOfThePara);
                            CCanvas.paraYoffset -= (fontHeight + 1);
                        } else
                        {
                            System.out.println("im not moving any further [paraYoffset=" + CCanvas.paraYoffset + " should be less than  (negative)bottomOfThePara=" + CCanvas.bottomOfThePara + " and bottomOfThePara should be greater than height-" + magic + " which is =" + (height - magic));
                        }
                    }

                    if (mode == DISPLAYCHART && menuCur != 14)
                    {
                        //only unlocked levels of the chosen chart can be selected
                        boolean noProbs = false;

                        // Row limits: beginner while menuCur < levelsUnlocked, advanced below
                        // levelsUnlocked - 16, expert below levelsUnlocked - 31; e.g. 20 unlocked
                        // lets the advanced chart go down to row 4.
                        if (chartDifficulty == 0 && menuCur < levelsUnlocked)noProbs = true;
                        
                        if (chartDifficulty == 1 && menuCur < (levelsUnlocked - 16))noProbs = true;
                        if (chartDifficulty == 2 && menuCur < (levelsUnlocked - 31))noProbs = true;

                        if (noProbs)
                        {
                            menuCur++;
                            // The list scrolls 10 per row while scrollerOffset is between -70 and
                            // 0, so it stops at -80.
                            if (scrollerOffset <= 0 && scrollerOffset >= -70)
                            {
                                scrollerOffset = scrollerOffset - 10;
                            }
                            System.out.println("opt++ scrollerOffset:" + scrollerOffset + " menuCur=" + menuCur);
                        } else
                        {
                            lockedCounter = 250;
                        }
                    }

                    // Same unlock rule as the arcade menu: more than 14 for advanced, more than 29
                    // for expert.
                    if (mode == TRIPLETSCREEN && menuCur != 2)
                    {
                        if (menuCur == 0 && levelsUnlocked > 14)
                        {
                            menuCur++;
                        } else if (menuCur == 1 && levelsUnlocked > 29)
                        {
                            menuCur++;
                        } else
                        {
                            lockedCounter = 250;
                        }
                    }


                    // Down from 1 skips 2 to 3, from 5 skips 6 to 7, and from 7 wraps to 0.
                    if (cursor != ABOUT) {
                        cursor++;
                        if (cursor == 2)cursor++;
                        if (cursor == 6)cursor++;
                    } else {
                        System.out.println("end of menu.");
                        cursor = 0;
                    }
                }
            }
        }
    }

    /**
     * Hands over to the game: running stops the splash, and launchGame gets the demo flag and
     * menuCur.
     */
    private void load(boolean demoMode) {
        running = false;
        System.out.println("LAUNCH GAME");
        WahWahMain.debugLine = "LAUNCH GAME";
        mainGame.launchGame(demoMode, menuCur);
    }

    /**
     * About screen: tag line, version line with the build label and date, and a paragraph; build
     * is filled from WahWahMain.version the first time.
     */
    private void about(Graphics g) {

        if (build.equals(""))
        {
            build = WahWahMain.version;
        }

        CCanvas.drawTipLine(g, Resource.lt_rocket_frenzy, 2);
        CCanvas.drawTipLine(g, Resource.lt_the_final_frontier + " #" + build + " (" + WahWahMain.date + ")", 4);
        CCanvas.drawPara(g, Resource.lt_gun_totin, 5);

        CCanvas.drawBanner(g, Resource.back, "", true, false);
    }

    /**
     * Image index shift for the chosen world's player balls, 0 or 7; static and shared with
     * setUpBalls, doit and phase 0.
     */
    public static int offy = ImageLoader.offy;
    /**
     * Next world-load phase. Its first value comes from ImageLoader.PROGRESS; after that only doit
     * and loadResourcesFromBins change it, and paint copies it into ImageLoader.PROGRESS.
     */
    static int PROGRESS = ImageLoader.PROGRESS;
    int testcount = 0;
    public boolean loadski = false;
    /**
     * Set once the intro player has been stopped and freed, so that happens only once.
     */
    boolean playedOnce = false;
    int loadDelayer = 0;
    /**
     * Util and Splash.bin bytes used by phases 126 to 142; phase 147 drops them.
     */
    Util _util = null;
    byte[] _data = null;
    /**
     * While false, the world-load phases skip rebuilding the ball frames that setUpBalls already
     * cached.
     */
    boolean lagTest = false;

    /**
     * Starts or continues a world load for World.WORLD. It sets offy, and WORLDVAL in purist mode,
     * then either jumps PROGRESS straight to 147 when the world is already in memory or runs the
     * phase held in ImageLoader.PROGRESS. The phase argument is not read.
     */
    public void doit(int phase) {
        // Purist plays world 1 with set 3, world 2 with set 1 and world 3 with set 2.
        if (purist)
        {
            switch (World.WORLD)
            {
            case 1:
                offy = 7;
                WORLDVAL = 3;
                System.out.println(">-PURIST WILL BE BEGINNER WATER WORLDVAL=" + WORLDVAL);
                break;
            case 2:
                offy = 0;
                WORLDVAL = 1;
                System.out.println(">-PURIST WILL BE ADVANCED MEDIEVAL");
                break;
            case 3:
                offy = 7;
                WORLDVAL = 2;
                System.out.println(">-PURIST WILL BE EXPERT MECHA");
                break;
            }
        } else
        {
            switch (World.WORLD)
            {
            case 1:
                offy = 0;
                System.out.println(">>-PURIST WILL BE BEGINNER MEDIEVAL WORLDVAL=" + WORLDVAL);
                break;
            case 2:
                offy = 7;
                System.out.println(">>-PURIST WILL BE ADVANCED MECHA");
                break;
            case 3:
                offy = 7;
                System.out.println(">>-PURIST WILL BE EXPERT WATER");
                break;
            }
        }
        // Reuse is allowed only if purist mode was never switched, because theWorldWeLoaded
        // records World.WORLD while purist loads come from a different set.
        if (!purist && !puristHasBeenOn && ImageLoader.theWorldWeLoaded == World.WORLD)
        {
            System.out.println("this shit is already in the memory, dont reload ImageLoader.theWorldWeLoaded=" + ImageLoader.theWorldWeLoaded + " World.WORLD=" + World.WORLD);
            ImageLoader.dontLoad = true;
        }
        if (ImageLoader.dontLoad)
        {
            GameScreen.cycle = true;
            GameScreen.OK = true;
            canvas.repaint();
            // paint copies this 147 into ImageLoader.PROGRESS, which sets loading and leads to
            // load a couple of paints later.
            PROGRESS = 147;
            WahWahMain.running = true;
            System.out.println("jumping straight into game..");
        } else
        {
            loadski = true;
            // A real load first frees the intro player if no select has done so yet.
            if (!playedOnce) {
                introPlayer.stop();
                introPlayer.deallocate();
                playedOnce = true;
            }
            loadResourcesFromBins(ImageLoader.PROGRESS);
        }
    }

    /**
     * Index into binaryData of the set the world graphics come from: World.WORLD normally, or the
     * purist mapping.
     */
    public static int WORLDVAL = 0;

    //loads one chunk of the world graphics per call and advances PROGRESS to the next phase
    private void loadResourcesFromBins(int phase) {
        int daWoorld;
        switch (phase)
        {
        case 0:
            {
                if (util == null) {
                    util = new Util();
                }
                if (purist) {
                    switch (World.WORLD) {
                    default:
                        break;
                    }
                }
                // World.wah is taken from the title piece when World has none.
                if (World.wah == null) {
                    World.wah = wah;
                    System.out.println("wah was null]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]]");
                }
                // WORLDVAL and offy are set here from World.WORLD and purist and kept for later
                // phases; phase 62 sets WORLDVAL again.
                offy = 0;
                WORLDVAL = World.WORLD;
                if (purist)
                {
                    switch (World.WORLD)
                    {
                    case 1:
                        offy = 7;
                        WORLDVAL = 3;
                        System.out.println("-PURIST WILL BE BEGINNER WATER WORLDVAL=" + WORLDVAL);
                        break;
                    case 2:
                        offy = 0;
                        WORLDVAL = 1;
                        System.out.println("-PURIST WILL BE ADVANCED MEDIEVAL");
                        break;
                    case 3:
                        offy = 7;
                        WORLDVAL = 2;
                        System.out.println("-PURIST WILL BE EXPERT MECHA");
                        break;
                    }
                } else
                {
                    switch (World.WORLD)
                    {
                    case 1:
                        offy = 0;
                        break;
                    case 2:
                        offy = 7;
                        break;
                    case 3:
                        offy = 7;
                        break;
                    }
                }
                // Local copy of the field of the same name, also 8.
                int hatchcompensator = 8;
                System.out.println("offy: " + offy);
                // Clouds always come from set 1 and bubbles from set 3: in purist mode they are
                // rebuilt for world 2 and world 1, otherwise built only if missing for worlds 1
                // and 3. The small cloud is index 162 - 8 = 154.
                if (purist)
                {
                    if (World.WORLD == 2)
                    {
                        Tools.smallcloud = util.createImage(binaryData[WORLDVAL], 162 - hatchcompensator);
                        Tools.largecloud = util.createImage(binaryData[WORLDVAL], 161 - hatchcompensator);
                        System.out.println("load clouds");
                    }
                    if (World.WORLD == 1)
                    {
                        Tools.bubble = util.createImage(binaryData[WORLDVAL], 168 - hatchcompensator);
                        Tools.bubblesmall = util.createImage(binaryData[WORLDVAL], 169 - hatchcompensator);
                        System.out.println("load bubbles");
                    }
                } else
                {
                    if (World.WORLD == 1)
                    {
                        System.out.println("load clouds");
                        if (Tools.smallcloud == null) {
                            Tools.smallcloud = util.createImage(binaryData[WORLDVAL], 162 - hatchcompensator);
                        }
                        if (Tools.largecloud == null) {
                            Tools.largecloud = util.createImage(binaryData[WORLDVAL], 161 - hatchcompensator);
                        }
                    }
                    if (World.WORLD == 3)
                    {
                        if (Tools.bubble == null) {
                            Tools.bubble = util.createImage(binaryData[WORLDVAL], 168 - hatchcompensator);
                        }
                        if (Tools.bubblesmall == null) {
                            Tools.bubblesmall = util.createImage(binaryData[WORLDVAL], 169 - hatchcompensator);
                        }
                        System.out.println("load bubbles");
                    }
                }
                // Ball frames are rebuilt here only when lagTest is set, with the setUpBalls index
                // scheme but no hatchcompensator.
                if (lagTest)
                {
                    System.out.println("loading player frames or world " + WORLDVAL);
                    World.playerShipFrames[WORLDVAL][0] = util.createImage(binaryData[WORLDVAL], 89 + offy);
                    World.playerShipFrames[WORLDVAL][1] = util.createImage(binaryData[WORLDVAL], 90 + offy);
                    World.playerShipFrames[WORLDVAL][2] = util.createImage(binaryData[WORLDVAL], 91 + offy);
                    World.playerShipFrames[WORLDVAL][3] = util.createImage(binaryData[WORLDVAL], 92 + offy);
                    World.playerShipFrames[WORLDVAL][4] = util.createImage(binaryData[WORLDVAL], 93 + offy);
                    World.playerShipFrames[WORLDVAL][5] = util.createImage(binaryData[WORLDVAL], 94 + offy);
                    World.playerShipFrames[WORLDVAL][6] = util.createImage(binaryData[WORLDVAL], 95 + offy);
                    World.playerShipFrames[WORLDVAL][7] = util.createImage(binaryData[WORLDVAL], 96 + offy);
                }
                canvas.repaint();
                PROGRESS = 4;
                break;
            }
        case 4:
            if (lagTest)
            {
                World.playerShipFrames1[WORLDVAL][0] = util.createImage(binaryData[WORLDVAL], 137 + offy);
                World.playerShipFrames1[WORLDVAL][1] = util.createImage(binaryData[WORLDVAL], 138 + offy);
                World.playerShipFrames1[WORLDVAL][2] = util.createImage(binaryData[WORLDVAL], 139 + offy);
                World.playerShipFrames1[WORLDVAL][3] = util.createImage(binaryData[WORLDVAL], 140 + offy);
                World.playerShipFrames1[WORLDVAL][4] = util.createImage(binaryData[WORLDVAL], 141 + offy);
                World.playerShipFrames1[WORLDVAL][5] = util.createImage(binaryData[WORLDVAL], 142 + offy);
                World.playerShipFrames1[WORLDVAL][6] = util.createImage(binaryData[WORLDVAL], 143 + offy);
                World.playerShipFrames1[WORLDVAL][7] = util.createImage(binaryData[WORLDVAL], 144 + offy);
            }
            canvas.repaint();
            PROGRESS = 8;
            break;
        case 8:
            if (lagTest)
            {
                World.playerShipFrames2[WORLDVAL][0] = util.createImage(binaryData[WORLDVAL], 113 + offy);
                World.playerShipFrames2[WORLDVAL][1] = util.createImage(binaryData[WORLDVAL], 114 + offy);
                World.playerShipFrames2[WORLDVAL][2] = util.createImage(binaryData[WORLDVAL], 115 + offy);
                World.playerShipFrames2[WORLDVAL][3] = util.createImage(binaryData[WORLDVAL], 116 + offy);
                World.playerShipFrames2[WORLDVAL][4] = util.createImage(binaryData[WORLDVAL], 117 + offy);
                World.playerShipFrames2[WORLDVAL][5] = util.createImage(binaryData[WORLDVAL], 118 + offy);
                World.playerShipFrames2[WORLDVAL][6] = util.createImage(binaryData[WORLDVAL], 119 + offy);
                World.playerShipFrames2[WORLDVAL][7] = util.createImage(binaryData[WORLDVAL], 120 + offy);
            }
            canvas.repaint();
            PROGRESS = 12;
            break;
        case 12:
            if (lagTest)
            {
                World.playerShipFrames3[WORLDVAL][0] = util.createImage(binaryData[WORLDVAL], 129 + offy);
                World.playerShipFrames3[WORLDVAL][1] = util.createImage(binaryData[WORLDVAL], 130 + offy);
                World.playerShipFrames3[WORLDVAL][2] = util.createImage(binaryData[WORLDVAL], 131 + offy);
                World.playerShipFrames3[WORLDVAL][3] = util.createImage(binaryData[WORLDVAL], 132 + offy);
                World.playerShipFrames3[WORLDVAL][4] = util.createImage(binaryData[WORLDVAL], 133 + offy);
                World.playerShipFrames3[WORLDVAL][5] = util.createImage(binaryData[WORLDVAL], 134 + offy);
                World.playerShipFrames3[WORLDVAL][6] = util.createImage(binaryData[WORLDVAL], 135 + offy);
                World.playerShipFrames3[WORLDVAL][7] = util.createImage(binaryData[WORLDVAL], 136 + offy);
            }
            canvas.repaint();
            PROGRESS = 16;
            break;
        case 16:
            if (lagTest)
            {
                World.playerShipFrames4[WORLDVAL][0] = util.createImage(binaryData[WORLDVAL], 105 + offy);
                World.playerShipFrames4[WORLDVAL][1] = util.createImage(binaryData[WORLDVAL], 106 + offy);
                World.playerShipFrames4[WORLDVAL][2] = util.createImage(binaryData[WORLDVAL], 107 + offy);
                World.playerShipFrames4[WORLDVAL][3] = util.createImage(binaryData[WORLDVAL], 108 + offy);
                World.playerShipFrames4[WORLDVAL][4] = util.createImage(binaryData[WORLDVAL], 109 + offy);
                World.playerShipFrames4[WORLDVAL][5] = util.createImage(binaryData[WORLDVAL], 110 + offy);
                World.playerShipFrames4[WORLDVAL][6] = util.createImage(binaryData[WORLDVAL], 111 + offy);
                World.playerShipFrames4[WORLDVAL][7] = util.createImage(binaryData[WORLDVAL], 112 + offy);
            }
            canvas.repaint();
            PROGRESS = 20;
            break;
        case 20:
            if (lagTest)
            {
                World.playerShipFrames5[WORLDVAL][0] = util.createImage(binaryData[WORLDVAL], 97 + offy);
                World.playerShipFrames5[WORLDVAL][1] = util.createImage(binaryData[WORLDVAL], 98 + offy);
                World.playerShipFrames5[WORLDVAL][2] = util.createImage(binaryData[WORLDVAL], 99 + offy);
                World.playerShipFrames5[WORLDVAL][3] = util.createImage(binaryData[WORLDVAL], 100 + offy);
                World.playerShipFrames5[WORLDVAL][4] = util.createImage(binaryData[WORLDVAL], 101 + offy);
                World.playerShipFrames5[WORLDVAL][5] = util.createImage(binaryData[WORLDVAL], 102 + offy);
                World.playerShipFrames5[WORLDVAL][6] = util.createImage(binaryData[WORLDVAL], 103 + offy);
                World.playerShipFrames5[WORLDVAL][7] = util.createImage(binaryData[WORLDVAL], 104 + offy);
            }
            canvas.repaint();
            PROGRESS = 24;
            break;
        case 24:
            if (lagTest)
            {
                World.playerShipFrames6[WORLDVAL][0] = util.createImage(binaryData[WORLDVAL], 145 + offy);
                World.playerShipFrames6[WORLDVAL][1] = util.createImage(binaryData[WORLDVAL], 146 + offy);
                World.playerShipFrames6[WORLDVAL][2] = util.createImage(binaryData[WORLDVAL], 147 + offy);
                World.playerShipFrames6[WORLDVAL][3] = util.createImage(binaryData[WORLDVAL], 148 + offy);
                World.playerShipFrames6[WORLDVAL][4] = util.createImage(binaryData[WORLDVAL], 149 + offy);
                World.playerShipFrames6[WORLDVAL][5] = util.createImage(binaryData[WORLDVAL], 150 + offy);
                World.playerShipFrames6[WORLDVAL][6] = util.createImage(binaryData[WORLDVAL], 151 + offy);
                World.playerShipFrames6[WORLDVAL][7] = util.createImage(binaryData[WORLDVAL], 152 + offy);
            }
            canvas.repaint();
            PROGRESS = 28;
            break;
        case 28:
            if (lagTest)
            {
                World.playerShipFrames7[WORLDVAL][0] = util.createImage(binaryData[WORLDVAL], 153 + offy);
                World.playerShipFrames7[WORLDVAL][1] = util.createImage(binaryData[WORLDVAL], 154 + offy);
                World.playerShipFrames7[WORLDVAL][2] = util.createImage(binaryData[WORLDVAL], 155 + offy);
                World.playerShipFrames7[WORLDVAL][3] = util.createImage(binaryData[WORLDVAL], 156 + offy);
                World.playerShipFrames7[WORLDVAL][4] = util.createImage(binaryData[WORLDVAL], 157 + offy);
                World.playerShipFrames7[WORLDVAL][5] = util.createImage(binaryData[WORLDVAL], 158 + offy);
                World.playerShipFrames7[WORLDVAL][6] = util.createImage(binaryData[WORLDVAL], 159 + offy);
                World.playerShipFrames7[WORLDVAL][7] = util.createImage(binaryData[WORLDVAL], 160 + offy);
            }
            System.out.println("BALLS LOADED");
            canvas.repaint();
            PROGRESS = 30;
            break;
        case 30:
            canvas.repaint();
            PROGRESS = 34;
            break;
        // Passes through 38 in the same call and ends at 42.
        case 34:
            canvas.repaint();
            PROGRESS = 38;
            canvas.repaint();
            PROGRESS = 42;
            break;
        // Every branch ends at 46 and the line after them sets 50, so this phase always hands on
        // to 50.
        case 42:
            daWoorld = 0;
            if (purist)
            {
                switch (World.WORLD)
                {
                case 1:
                    daWoorld = 3;
                    break;
                case 2:
                    daWoorld = 1;
                    break;
                case 3:
                    daWoorld = 2;
                    break;
                }
            } else
            {
                switch (World.WORLD)
                {
                case 1:
                    daWoorld = 1;
                    break;
                case 2:
                    daWoorld = 2;
                    break;
                case 3:
                    daWoorld = 3;
                    break;
                }
            }
            if (daWoorld == 1)
            {
                canvas.repaint();
                PROGRESS = 46;
            }
            if (daWoorld == 2)
            {
                canvas.repaint();
                PROGRESS = 46;
            }
            if (daWoorld == 3)
            {
                canvas.repaint();
                PROGRESS = 46;
            }
            canvas.repaint();
            PROGRESS = 50;
            break;
        case 50:
            if (lagTest)
            {
                World.chaseBallFrames[WORLDVAL][0] = util.createImage(binaryData[WORLDVAL], 72);
                World.chaseBallFrames[WORLDVAL][1] = util.createImage(binaryData[WORLDVAL], 73);
                World.chaseBallFrames[WORLDVAL][2] = util.createImage(binaryData[WORLDVAL], 74);
                World.chaseBallFrames[WORLDVAL][3] = util.createImage(binaryData[WORLDVAL], 75);
                World.chaseBallFrames[WORLDVAL][4] = util.createImage(binaryData[WORLDVAL], 76);
                World.chaseBallFrames[WORLDVAL][5] = util.createImage(binaryData[WORLDVAL], 77);
                World.chaseBallFrames[WORLDVAL][6] = util.createImage(binaryData[WORLDVAL], 78);
                World.chaseBallFrames[WORLDVAL][7] = util.createImage(binaryData[WORLDVAL], 79);
            }
            canvas.repaint();
            PROGRESS = 54;
            break;
        case 54:
            daWoorld = 0;
            if (purist)
            {
                switch (World.WORLD)
                {
                case 1:
                    daWoorld = 3;
                    break;
                case 2:
                    daWoorld = 1;
                    break;
                case 3:
                    daWoorld = 2;
                    break;
                }
            } else
            {
                switch (World.WORLD)
                {
                case 1:
                    daWoorld = 1;
                    break;
                case 2:
                    daWoorld = 2;
                    break;
                case 3:
                    daWoorld = 3;
                    break;
                }
            }
            if (lagTest)
            {
                if (daWoorld == 1)
                {
                    World.wraithBallFrames[WORLDVAL][0] = util.createImage(binaryData[WORLDVAL], 80);
                    World.wraithBallFrames[WORLDVAL][1] = util.createImage(binaryData[WORLDVAL], 80);
                    World.wraithBallFrames[WORLDVAL][2] = util.createImage(binaryData[WORLDVAL], 80);
                    World.wraithBallFrames[WORLDVAL][3] = util.createImage(binaryData[WORLDVAL], 80);
                    World.wraithBallFrames[WORLDVAL][4] = util.createImage(binaryData[WORLDVAL], 80);
                    World.wraithBallFrames[WORLDVAL][5] = util.createImage(binaryData[WORLDVAL], 80);
                    World.wraithBallFrames[WORLDVAL][6] = util.createImage(binaryData[WORLDVAL], 80);
                    World.wraithBallFrames[WORLDVAL][7] = util.createImage(binaryData[WORLDVAL], 80);
                } else
                {
                    World.wraithBallFrames[WORLDVAL][0] = util.createImage(binaryData[WORLDVAL], 80);
                    World.wraithBallFrames[WORLDVAL][1] = util.createImage(binaryData[WORLDVAL], 81);
                    World.wraithBallFrames[WORLDVAL][2] = util.createImage(binaryData[WORLDVAL], 82);
                    World.wraithBallFrames[WORLDVAL][3] = util.createImage(binaryData[WORLDVAL], 83);
                    World.wraithBallFrames[WORLDVAL][4] = util.createImage(binaryData[WORLDVAL], 84);
                    World.wraithBallFrames[WORLDVAL][5] = util.createImage(binaryData[WORLDVAL], 85);
                    World.wraithBallFrames[WORLDVAL][6] = util.createImage(binaryData[WORLDVAL], 86);
                    World.wraithBallFrames[WORLDVAL][7] = util.createImage(binaryData[WORLDVAL], 87);
                }
            }
            canvas.repaint();
            PROGRESS = 58;
            break;
        case 58:
            if (lagTest)
            {
                World.speedBallFrames[WORLDVAL][0] = util.createImage(binaryData[WORLDVAL], 81);
                World.speedBallFrames[WORLDVAL][1] = util.createImage(binaryData[WORLDVAL], 82);
                World.speedBallFrames[WORLDVAL][2] = util.createImage(binaryData[WORLDVAL], 83);
                World.speedBallFrames[WORLDVAL][3] = util.createImage(binaryData[WORLDVAL], 84);
                World.speedBallFrames[WORLDVAL][4] = util.createImage(binaryData[WORLDVAL], 85);
                World.speedBallFrames[WORLDVAL][5] = util.createImage(binaryData[WORLDVAL], 86);
                World.speedBallFrames[WORLDVAL][6] = util.createImage(binaryData[WORLDVAL], 87);
                World.speedBallFrames[WORLDVAL][7] = util.createImage(binaryData[WORLDVAL], 88);
            }
            canvas.repaint();
            PROGRESS = 62;
            break;
        // WORLDVAL is worked out again before the tiles: the purist mapping, or World.WORLD if the
        // two differ.
        case 62:
            if (purist)
            {
                switch (World.WORLD)
                {
                case 1:
                    offy = 7;
                    WORLDVAL = 3;
                    System.out.println("-PURIST WILL BE BEGINNER WATER WORLDVAL=" + WORLDVAL);
                    break;
                case 2:
                    offy = 0;
                    WORLDVAL = 1;
                    System.out.println("-PURIST WILL BE ADVANCED MEDIEVAL");
                    break;
                case 3:
                    offy = 7;
                    WORLDVAL = 2;
                    System.out.println("-PURIST WILL BE EXPERT MECHA");
                    break;
                }
            } else if (WORLDVAL != World.WORLD)
            {
                System.out.println("WARNING WORLDVAL NEEDED UPDATING+++++++++++");
                WORLDVAL = World.WORLD;
            }
            System.out.println("loading individual tiles for world " + WORLDVAL + " util=" + util + " WORLDVAL=" + WORLDVAL + " World.WORLD=" + World.WORLD + " binaryData[WORLDVAL]=" + binaryData[WORLDVAL]);
            // Tiles are built only in high detail; in low detail phases 62 to 86 just step the
            // counter.
            if (highDetail)
            {
                World.image_8 = util.createImage(binaryData[WORLDVAL], 7);
                World.image_9 = util.createImage(binaryData[WORLDVAL], 8);
                World.image_6 = util.createImage(binaryData[WORLDVAL], 6);
                World.image_10 = util.createImage(binaryData[WORLDVAL], 9);
                World.image_11 = util.createImage(binaryData[WORLDVAL], 10);
                World.image_12 = util.createImage(binaryData[WORLDVAL], 11);
                World.image_79 = util.createImage(binaryData[WORLDVAL], 57);
                World.image_3 = util.createImage(binaryData[WORLDVAL], 3);
            }
            canvas.repaint();
            PROGRESS = 66;
            System.out.print("a");
            break;
        case 66:
            if (highDetail)
            {
                World.image_21 = util.createImage(binaryData[WORLDVAL], 15);
                World.image_52 = util.createImage(binaryData[WORLDVAL], 39);
                World.image_65 = util.createImage(binaryData[WORLDVAL], 48);
                World.image_22 = util.createImage(binaryData[WORLDVAL], 16);
                World.image_23 = util.createImage(binaryData[WORLDVAL], 17);
                World.image_24 = util.createImage(binaryData[WORLDVAL], 18);
                World.image_44 = util.createImage(binaryData[WORLDVAL], 31);
                World.image_44b = util.createImage(binaryData[WORLDVAL], 32);
            }
            canvas.repaint();
            PROGRESS = 70;
            System.out.print("b");
            break;
        case 70:
            if (highDetail)
            {
                World.image_25 = util.createImage(binaryData[WORLDVAL], 19);
                World.image_57 = util.createImage(binaryData[WORLDVAL], 40);
                World.image_57b = util.createImage(binaryData[WORLDVAL], 41);
                World.image_0 = util.createImage(binaryData[WORLDVAL], 0);
                World.image_1 = util.createImage(binaryData[WORLDVAL], 1);
                World.image_2 = util.createImage(binaryData[WORLDVAL], 2);
                World.image_13 = util.createImage(binaryData[WORLDVAL], 12);
                World.image_26 = util.createImage(binaryData[WORLDVAL], 20);
                World.image_27 = util.createImage(binaryData[WORLDVAL], 21);
                World.image_28 = util.createImage(binaryData[WORLDVAL], 22);
                World.image_34 = util.createImage(binaryData[WORLDVAL], 23);
                World.image_39 = util.createImage(binaryData[WORLDVAL], 27);
                World.image_40 = util.createImage(binaryData[WORLDVAL], 28);
                World.image_41 = util.createImage(binaryData[WORLDVAL], 29);
                World.image_42 = util.createImage(binaryData[WORLDVAL], 30);
            }
            canvas.repaint();
            PROGRESS = 74;
            System.out.print("c");
            break;
        case 74:
            if (highDetail)
            {
                World.image_14 = util.createImage(binaryData[WORLDVAL], 13);
                World.image_58 = util.createImage(binaryData[WORLDVAL], 42);
                World.image_15 = util.createImage(binaryData[WORLDVAL], 14);
                World.image_5 = util.createImage(binaryData[WORLDVAL], 5);
                World.image_4 = util.createImage(binaryData[WORLDVAL], 4);
                World.image_35 = util.createImage(binaryData[WORLDVAL], 24);
                World.image_36 = util.createImage(binaryData[WORLDVAL], 25);
                World.image_37 = util.createImage(binaryData[WORLDVAL], 26);
                World.image_45 = util.createImage(binaryData[WORLDVAL], 33);
                World.image_46 = util.createImage(binaryData[WORLDVAL], 34);
            }
            canvas.repaint();
            PROGRESS = 78;
            System.out.print("d");
            break;
        case 78:
            if (highDetail)
            {
                World.image_58 = util.createImage(binaryData[WORLDVAL], 42);
                World.image_59 = util.createImage(binaryData[WORLDVAL], 43);
                World.image_47 = util.createImage(binaryData[WORLDVAL], 35);
                World.image_48 = util.createImage(binaryData[WORLDVAL], 36);
                World.image_49 = util.createImage(binaryData[WORLDVAL], 37);
                World.image_50 = util.createImage(binaryData[WORLDVAL], 38);
                World.image_62 = util.createImage(binaryData[WORLDVAL], 46);
                World.image_63 = util.createImage(binaryData[WORLDVAL], 47);
                World.image_60 = util.createImage(binaryData[WORLDVAL], 44);
                World.image_61 = util.createImage(binaryData[WORLDVAL], 45);
                World.image_73 = util.createImage(binaryData[WORLDVAL], 53);
            }
            canvas.repaint();
            PROGRESS = 82;
            System.out.print("e");
            break;
        case 82:
            if (highDetail)
            {
                World.image_74 = util.createImage(binaryData[WORLDVAL], 54);
                World.image_75 = util.createImage(binaryData[WORLDVAL], 55);
                World.image_76 = util.createImage(binaryData[WORLDVAL], 56);
                World.image_69 = util.createImage(binaryData[WORLDVAL], 49);
                World.image_70 = util.createImage(binaryData[WORLDVAL], 50);
                World.image_71 = util.createImage(binaryData[WORLDVAL], 51);
                World.image_72 = util.createImage(binaryData[WORLDVAL], 52);
                World.image_82 = util.createImage(binaryData[WORLDVAL], 58);
                World.image_83 = util.createImage(binaryData[WORLDVAL], 59);
                World.image_84 = util.createImage(binaryData[WORLDVAL], 60);
                World.image_85 = util.createImage(binaryData[WORLDVAL], 61);
                World.image_86 = util.createImage(binaryData[WORLDVAL], 62);
                World.image_87 = util.createImage(binaryData[WORLDVAL], 63);
                World.image_88 = util.createImage(binaryData[WORLDVAL], 64);
                World.image_89 = util.createImage(binaryData[WORLDVAL], 65);
                World.image_91 = util.createImage(binaryData[WORLDVAL], 66);
            }
            canvas.repaint();
            PROGRESS = 86;
            System.out.print("e");
            break;
        // This phase does not call repaint itself; the repaint after the switch still asks for the
        // next paint.
        case 86:
            if (highDetail)
            {
                World.image_92 = util.createImage(binaryData[WORLDVAL], 67);
                World.image_93 = util.createImage(binaryData[WORLDVAL], 68);
                World.image_94 = util.createImage(binaryData[WORLDVAL], 69);
                World.image_95 = util.createImage(binaryData[WORLDVAL], 70);
                World.image_96 = util.createImage(binaryData[WORLDVAL], 71);
            }
            System.out.print("f");
            System.out.println("TILES LOADED");
            PROGRESS = 87;
            break;
        // The Root.bin images from here to phase 122 are built once; on later loads each guard
        // finds them set, so rootbinaryData is not needed after phase 126 drops it.
        case 87:
            System.gc();
            if (GameScreen.one == null)
            {
                GameScreen.one = util.createImage(rootbinaryData, 4);
                GameScreen.zero = util.createImage(rootbinaryData, 0);
                GameScreen.oneb = util.createImage(rootbinaryData, 5);
                GameScreen.zerob = util.createImage(rootbinaryData, 1);
                GameScreen.onec = util.createImage(rootbinaryData, 6);
                GameScreen.zeroc = util.createImage(rootbinaryData, 2);
                GameScreen.oned = util.createImage(rootbinaryData, 7);
                GameScreen.zerod = util.createImage(rootbinaryData, 3);
                System.out.println("LOAD UP DIGITAL RAIN IMAGES");
                imloading = "DIGITAL RAIN";
            }
            PROGRESS = 97;
            break;
        // Reads the charts if not yet read; checkAndPopulateRMS moves ImageLoader.PROGRESS through
        // 90 to 106 as it goes, and the next paint resets it from PROGRESS.
        case 97:
            checkAndPopulateRMS();
            PROGRESS = 110;
            break;
        // Allocates all three star arrays; phases 114 and 118 fill the red and blue ones, so this
        // phase must run first.
        case 110:
            if (World.greenstargraphic == null)
            {
                World.greenstargraphic = new Image[6];
                World.redstargraphic = new Image[6];
                World.bluestargraphic = new Image[6];
                World.greenstargraphic[0] = util.createImage(rootbinaryData, 19);
                World.greenstargraphic[1] = util.createImage(rootbinaryData, 20);
                World.greenstargraphic[2] = util.createImage(rootbinaryData, 21);
                World.greenstargraphic[3] = util.createImage(rootbinaryData, 22);
                World.greenstargraphic[4] = util.createImage(rootbinaryData, 23);
                World.greenstargraphic[5] = util.createImage(rootbinaryData, 24);
                System.out.println("LOAD UP GREEN STARS");
                imloading = "GREEN STARS";
            }
            canvas.repaint();
            PROGRESS = 114;
            break;
        case 114:
            if (World.redstargraphic[0] == null)
            {
                World.redstargraphic[0] = util.createImage(rootbinaryData, 25);
                World.redstargraphic[1] = util.createImage(rootbinaryData, 26);
                World.redstargraphic[2] = util.createImage(rootbinaryData, 27);
                World.redstargraphic[3] = util.createImage(rootbinaryData, 28);
                World.redstargraphic[4] = util.createImage(rootbinaryData, 29);
                World.redstargraphic[5] = util.createImage(rootbinaryData, 30);
                System.out.println("LOAD UP RED STARS");
                imloading = "RED STARS";
            }
            canvas.repaint();
            PROGRESS = 118;
            break;
        case 118:
            if (World.bluestargraphic[0] == null)
            {
                World.bluestargraphic[0] = util.createImage(rootbinaryData, 13);
                World.bluestargraphic[1] = util.createImage(rootbinaryData, 14);
                World.bluestargraphic[2] = util.createImage(rootbinaryData, 15);
                World.bluestargraphic[3] = util.createImage(rootbinaryData, 16);
                World.bluestargraphic[4] = util.createImage(rootbinaryData, 17);
                World.bluestargraphic[5] = util.createImage(rootbinaryData, 18);
                System.out.println("LOAD UP BLUE STARS");
                imloading = "BLUE STARS";
            }
            canvas.repaint();
            PROGRESS = 122;
            break;
        case 122:
            if (World.wow == null)
            {
                World.wow = util.createImage(rootbinaryData, 50 - ballremovedcompensator);
                World.great = util.createImage(rootbinaryData, 11);
                World.superb = util.createImage(rootbinaryData, 32);
                World.poor = util.createImage(rootbinaryData, 31);
                World.awful = util.createImage(rootbinaryData, 9);
                World.crap = util.createImage(rootbinaryData, 10);
                World.heart = util.createImage(rootbinaryData, 12);
                System.out.println("WOW ETC LOADED");
                imloading = "WORDS";
            }
            canvas.repaint();
            PROGRESS = 126;
            break;
        // Nothing after this phase reads Root.bin; Splash.bin is loaded only if World.over has not
        // been built.
        case 126:
            rootbinaryData = null;
            if (World.over == null)
            {
                _util = new Util();
                _data = util.loadRaw("/Splash.bin");
                System.out.println("LOAD UP SPLASH.BIN");
            }
            canvas.repaint();
            PROGRESS = 130;
            break;
        case 130:
            System.out.println("LOADING THE SPLASH SCREENS");
            if (World.over == null)
            {
                World.over = _util.createImage(_data, 2);
                System.out.println("over loaded");
                if (World.over == null)
                {
                    System.out.println("OVER IMAGE IS NULL AFTER LOADING");
                }
            }
            canvas.repaint();
            PROGRESS = 134;
            break;
        case 134:
            if (World.win == null)
            {
                World.win = _util.createImage(_data, 0);
                System.out.println("win loaded");
                if (World.win == null)
                {
                    System.out.println("WIN IMAGE IS NULL AFTER LOADING");
                }
            }
            canvas.repaint();
            PROGRESS = 138;
            break;
        case 138:
            if (World.lose == null)
            {
                World.lose = _util.createImage(_data, 1);
                System.out.println("lose loaded");
                if (World.lose == null)
                {
                    System.out.println("LOSE IMAGE IS NULL AFTER LOADING");
                }
            }
            canvas.repaint();
            PROGRESS = 142;
            break;
        // Setting loading here lets this same paint set loadFinally, so load runs on the next
        // paint together with phase 147.
        case 142:
            if (World.levelimi == null)
            {
                World.levelimi = _util.createImage(_data, 3);
                System.out.println("level loaded");
                if (World.levelimi == null)
                {
                    System.out.println("LEVEL IMAGE IS NULL AFTER LOADING");
                }
            }
            canvas.repaint();
            PROGRESS = 147;
            loading = true;
            break;
        // Final step: marks the game screen ready, turns lagTest off and drops the Splash.bin
        // data. It runs again on each paint until load clears doLoadAndAnimatedProgressBar.
        case 147:
            System.out.println("DONE GameScreen.OK=" + GameScreen.OK);
            GameScreen.OK = true;
            lagTest = false;
            System.out.println("avoids jerky second run jumping straight into game..");
            _data = null;
            _util = null;
            break;
        // Any other phase value is only logged; PROGRESS is left as it was.
        default:
            System.out.println("unknown phase v" + phase);
            break;
        }
        // Requests the next paint, which runs the next phase.
        canvas.repaint();
    }

    /**
     * Creates the title tune player from the title MIDI resource, prefetches it and applies the
     * current volume.
     */
    private void setUpTheme() {
        Util u = new Util();
        introPlayer = new CSound(u, "/sfx/title", ".mid");
        introPlayer.prefetch();
        introPlayer.setVolume(volume);
    }

    /**
     * True while a time-trial chart was chosen from the main menu; menu clears it on every draw.
     */
    public static boolean timetrial = false;
    /**
     * Locked note timer: set to 250 by a blocked move, shown while above 200 and lowered by one
     * each menu draw; any key sets it to -1.
     */
    int lockedCounter = 0;
    /**
     * Set to 6 by select on QUIT; quitMenu exits when it is above 5.
     */
    int quitCounter = 0;
    /**
     * Chart store, created on the first checkAndPopulateRMS call; while set, the charts are not
     * read again.
     */
    public static RmsSystem rms;
    /**
     * Score charts per difficulty (names and scores for beginner, then the 1 and 2 suffixes for
     * advanced and expert) and time-trial charts (tnames and times); displayChart pairs index i
     * with level i + 1.
     */
    public static String[] names;
    public static String[] scores;
    public static String[] names1;
    public static String[] scores1;
    public static String[] names2;
    public static String[] scores2;
    public static String[] tnames;
    public static String[] times;
    public static String[] tnames1;
    public static String[] times1;
    public static String[] tnames2;
    public static String[] times2;
    String[] temp;
    int k = 0;

    /**
     * Draws the screen for mode; cur is the main-menu cursor and is passed only to menu. After the
     * screen it draws the locked note and, in cheat mode, the unlocked level count.
     */
    private void menuDecisionPoint(int mode, Graphics g, int cur) {
        switch (mode)
        {
        case TIMETRIAL:
            arcadeMenu(g);
            break;
            
        case ARCADE:
            arcadeMenu(g);
            break;
            
        case NORMAL:
            // The main menu stays hidden until the intro animation sets menuAppear.
            if (menuAppear)
            {
                menu(g, cur);
            }
            break;
            
        case OPTIONS:
            optionsMenu(g);
            // Row 0 holds nothing, so the options cursor is moved to row 1.
            if (menuCur == 0)menuCur = 1;
            break;
            
        case HELP:
            subMenuHelp(g);
            break;
        case CREDITS:
            menuCredits(g);
            break;
            
        case ABOUT:
            about(g);
            break;
            
        case TRIPLETSCREEN:
            tripletScreen(g);
            break;
            
        case DISPLAYCHART:
            displayChart(g);
            break;
            
        case WELCOMESCREEN:

            // menuCur from the arcade menu chooses the welcome screen and World.WORLD; each
            // welcome screen also sets welcomeDifficulty.
            if (menuCur == 0)
            {
                welcomeToBeginner(g);
                World.WORLD = 1;
            }
            if (menuCur == 1)
            {
                welcomeToAdvanced(g);
                World.WORLD = 2;
            }

            if (menuCur == 2)
            {
                welcomeToExpert(g);
                World.WORLD = 3;
            }
            break;
            
        case DEMOQUESTION:
            demoQuestion(g);
            break;

        case VIEWSPECIFICS:
            viewSpecifics(g, menuCur);
            break;

        case HELP2:
            menuHelp(g);
            break;
            
        case DOYOUWISHTORESUME:
            resumeQuestion(g);
            break;

        case QUIT:
            quitMenu(g);
            break;
        }
        // Shown for 50 draws after lockedCounter is set to 250.
        if (lockedCounter > 200)
        {

            g.setColor(0, 0, 255);
            g.fillRect((width >> 2), (height >> 2), width / 2, (font.getHeight() * 2));
            g.setColor(0, 255, 0);
            g.drawString(Resource.locked, width / 2, ((height >> 2) + (font.getHeight() / 2)), Graphics.HCENTER | Graphics.TOP);
            lockedCounter--;
        }


        if (cheat)
        {
            g.drawString(levelsUnlocked + "", 15, 15, Graphics.HCENTER | Graphics.TOP);
            
        }

    }

    private void arcadeMenu(Graphics g) {
        g.setColor(255, 255, 255);
        if (purist)
        {
            
            CCanvas.drawTipLine(g, Resource.water_world, 2);
            CCanvas.drawTipLine(g, Resource.medieval_world, 3);
            CCanvas.drawTipLine(g, Resource.mecha_world, 4);


            switch (menuCur)
            {
            default:
                break;
            case 0:
                g.setColor(255, 0, 0);
                CCanvas.drawTipLine(g, Resource.water_world, 2);
                break;
                
            case 1:
                g.setColor(255, 0, 0);
                CCanvas.drawTipLine(g, Resource.medieval_world, 3);
                break;
                
            case 2:
                g.setColor(255, 0, 0);
                CCanvas.drawTipLine(g, Resource.mecha_world, 4);
                break;
            }

        } else
        {
            
            CCanvas.drawTipLine(g, Resource.beginner, 2);
            CCanvas.drawTipLine(g, Resource.advanced, 3);
            CCanvas.drawTipLine(g, Resource.expert, 4);


            switch (menuCur)
            {
            default:
                break;
            case 0:
                g.setColor(255, 0, 0);
                CCanvas.drawTipLine(g, Resource.beginner, 2);
                break;
                
            case 1:
                g.setColor(255, 0, 0);
                CCanvas.drawTipLine(g, Resource.advanced, 3);
                break;
                
            case 2:
                g.setColor(255, 0, 0);
                CCanvas.drawTipLine(g, Resource.expert, 4);
                break;
            }
        }
        g.setColor(0, 255, 0);
        CCanvas.drawBanner(g, Resource.back, Resource.play, true, false);

    }

    /**
     * Quit question. When quitCounter passes 5, the paint thread sleeps 1.5 seconds, stops the
     * splash and asks the application to quit.
     */
    private void quitMenu(Graphics g) {
        CCanvas.drawPara(g, Resource.thanks_for_playing, 2);

        CCanvas.drawBanner(g, Resource.no, Resource.yes, true, false);

        if (quitCounter > 5)
        {

            try
            {
                java.lang.Thread.sleep(1500);
            } catch (Exception wee)
            {
                System.out.println("wee issue." + wee.getMessage());
            }
            running = false;


            try
            {
                WahWahMain.getApp().quit();
            } catch (Exception eeee)
            {
                System.out.println("death problem" + eeee.getMessage());
            }

        }

    }
    /**
     * 0 when sound is off, else 20 to 100 in steps of 20.
     */
    public static int volume = 100;
    public static int menuCur = 0; //highlighted entry in the current sub menu
    /**
     * Volume shown as 1 to 5 on the options screen.
     */
    String volumeStep = "1";
    int cursor = 0; //highlighted entry in the main menu
    int YADJUSTER2 = 0;
    /**
     * Top offset of the main-menu rows.
     */
    int bringYup = 65;
    /**
     * 20 lies outside the 0-15 range of the other modes, so the main menu never equals a main-menu
     * cursor position.
     */
    static final int NORMAL = 20;
    /**
     * ARCADE, TIMETRIAL, HIGHSCORES, OPTIONS, HELP and ABOUT equal the main-menu cursor positions
     * 0, 1, 3, 4, 5 and 7, which is what lets keyPressed set mode = cursor.
     */
    static final int ARCADE = 0;
    static final int TIMETRIAL = 1;
    static final int EXTRA = 2;
    static final int HIGHSCORES = 3;
    static final int OPTIONS = 4;
    static final int HELP = 5;
    static final int CREDITS = 6;
    static final int QUIT = 15;
    static final int TRIPLETSCREEN = 8;
    static final int DISPLAYCHART = 9;
    static final int WELCOMESCREEN = 10;
    static final int DEMOQUESTION = 11;
    static final int VIEWSPECIFICS = 12;
    static final int HELP2 = 13;
    static final int DOYOUWISHTORESUME = 14;
    static final int ABOUT = 7;
    int credPage = 1;
    /**
     * Help section index set beside helpSection, 0 to 4; -1 until a section is picked.
     */
    int subHelpPage = -1;

    /**
     * Rows 1 to 4 are sound, starfield, credits and purist, at y = 84 + (fontHeight + 3) * (row -
     * 1). The highlighted row is drawn red in the switch and the rest white below it. volumeStep
     * shows volume 20-100 as 1-5; at volume 0 sound is off and the Off label is shown instead.
     */
    private void optionsMenu(Graphics g) {

        // Any other volume, such as 0, keeps the last label.
        if (volume == 20)volumeStep = "1";
        if (volume == 40)volumeStep = "2";
        if (volume == 60)volumeStep = "3";
        if (volume == 80)volumeStep = "4";
        if (volume == 100)volumeStep = "5";

        // Row 0 falls through to row 1, so the sound row is red for both.
        switch (menuCur)
        {
        case 0:
            
        case 1:
            g.setColor(255, 0, 0);
            
            g.drawString(Resource.option_sound, width / 2 - 25, 84, Graphics.HCENTER | Graphics.TOP);

            if (sound)
            {
                if (volume < 99)
                {
                    g.drawString(Resource.option_on_vol + volumeStep + ")", width / 2 + 75, 84, Graphics.HCENTER | Graphics.TOP);
                } else
                {
                    g.drawString(Resource.option_on_vol + volumeStep + ")", width / 2 + 75, 84, Graphics.HCENTER | Graphics.TOP);
                }
            } else
            {
                g.drawString(Resource.option_off, width / 2 + 55, 84, Graphics.HCENTER | Graphics.TOP);
            }
            break;
            
        case 2:
            g.setColor(255, 0, 0);
            
            g.drawString(Resource.starfield, width / 2 - 16, 84 + font.getHeight() + 3, Graphics.HCENTER | Graphics.TOP);
            if (starfield)g.drawString(Resource.option_on, width / 2 + 60, 84 + font.getHeight() + 3, Graphics.HCENTER | Graphics.TOP);
            else
                g.drawString(Resource.option_off, width / 2 + 60, 84 + font.getHeight() + 3, Graphics.HCENTER | Graphics.TOP);
            
            break;
            
        case 3:
            g.setColor(255, 0, 0);

            g.drawString(Resource.menu_credits, width / 2 - 20, 84 + ((font.getHeight() + 3) * 2), Graphics.HCENTER | Graphics.TOP);
            break;
            
        case 4:
            if (levelsUnlocked >= 45)
            {
                g.setColor(255, 0, 0);
                
                g.drawString(Resource.purist_mode, width / 2 - 20, 84 + ((font.getHeight() + 3) * 3), Graphics.HCENTER | Graphics.TOP);
                if (purist)g.drawString(Resource.option_on, width / 2 + 20, 84 + ((font.getHeight() + 3) * 3), Graphics.HCENTER | Graphics.TOP);
                else
                    g.drawString(Resource.option_off, width / 2 + 20, 84 + ((font.getHeight() + 3) * 3), Graphics.HCENTER | Graphics.TOP);

            }
            break;

        }

        g.setColor(255, 255, 255);
        // height - height + 10 puts the title at y 10.
        g.drawString(Resource.options, width / 2, height - height + 10, Graphics.HCENTER | Graphics.TOP);
        if (menuCur == 0)
        {
        }
        // Each row not highlighted above is drawn white here.
        if (menuCur != 1)
        {
            if (sound)
            {
                if (volume < 99)
                {
                    g.drawString(Resource.option_on_vol + volumeStep + ")", width / 2 + 75, height - height + 84, Graphics.HCENTER | Graphics.TOP);
                } else
                {
                    g.drawString(Resource.option_on_vol + volumeStep + ")", width / 2 + 75, height - height + 84, Graphics.HCENTER | Graphics.TOP);
                }
            } else
            {
                g.drawString(Resource.option_off, width / 2 + 55, height - height + 84, Graphics.HCENTER | Graphics.TOP);
            }
            g.drawString(Resource.option_sound, width / 2 - 25, height - height + 84, Graphics.HCENTER | Graphics.TOP);
        }


        if (menuCur != 2)
        {
            if (starfield)g.drawString(Resource.option_on, width / 2 + 60, 84 + font.getHeight() + 3, Graphics.HCENTER | Graphics.TOP);
            else
                g.drawString(Resource.option_off, width / 2 + 60, 84 + font.getHeight() + 3, Graphics.HCENTER | Graphics.TOP);
            g.drawString(Resource.starfield, width / 2 - 16, 84 + font.getHeight() + 3, Graphics.HCENTER | Graphics.TOP);

        }

        if (menuCur != 3)
        {
            g.drawString(Resource.menu_credits, width / 2 - 20, 84 + ((font.getHeight() + 3) * 2), Graphics.HCENTER | Graphics.TOP);
        }

        if (menuCur != 4)
        {
            if (levelsUnlocked >= 45)
            {
                if (purist)g.drawString(Resource.option_on, width / 2 + 20, 84 + ((font.getHeight() + 3) * 3), Graphics.HCENTER | Graphics.TOP);
                else
                    g.drawString(Resource.option_off, width / 2 + 20, 84 + ((font.getHeight() + 3) * 3), Graphics.HCENTER | Graphics.TOP);

                g.drawString(Resource.purist_mode, width / 2 - 20, 84 + ((font.getHeight() + 3) * 3), Graphics.HCENTER | Graphics.TOP);
            }
        }
        g.setColor(0, 255, 0);

        CCanvas.drawBanner(g, Resource.back, Resource.toggle, true, false);

    }

    /**
     * Main menu. Row k sits at bringYup + YADJUSTER + ball height + 10 + k * (fontHeight + 3) for
     * k = 0 to 5, holding cursor positions 0, 1, 3, 4, 5 and 7; e.g. a ball 40 high and a font 12
     * high put the rows at y 115, 130, 145 and so on. The cursor row is red, the rest white.
     */
    private void menu(Graphics g, int pos) {
        // Drawing the main menu clears the chart choice.
        scoreplay = false;
        timetrial = false;

        switch (pos)
        {
        default:
            break;
        case ARCADE:
            g.setColor(255, 0, 0);
            g.drawString(Resource.menu_arcade, width / 2, bringYup + YADJUSTER + ball.getHeight() + 10, Graphics.HCENTER | Graphics.TOP);
            break;
        case TIMETRIAL:
            g.setColor(255, 0, 0);
            g.drawString(Resource.menu_time_trial, width / 2, bringYup + YADJUSTER + ball.getHeight() + 10 + (font.getHeight() + 3), Graphics.HCENTER | Graphics.TOP);
            break;
            
        case HIGHSCORES:
            g.setColor(255, 0, 0);
            g.drawString(Resource.menu_scoreplay, width / 2, bringYup + YADJUSTER + ball.getHeight() + 10 + ((font.getHeight() + 3) * 2), Graphics.HCENTER | Graphics.TOP);
            break;
            
        case OPTIONS:
            g.setColor(255, 0, 0);
            g.drawString(Resource.menu_options, width / 2, bringYup + YADJUSTER + ball.getHeight() + 10 + ((font.getHeight() + 3) * 3), Graphics.HCENTER | Graphics.TOP);
            break;
            
        case HELP:
            g.setColor(255, 0, 0);
            g.drawString(Resource.menu_help, width / 2, bringYup + YADJUSTER + ball.getHeight() + 10 + ((font.getHeight() + 3) * 4), Graphics.HCENTER | Graphics.TOP);
            break;

        case ABOUT:
            g.setColor(255, 0, 0);
            g.drawString(Resource.lt_rocket_frenzy, width / 2, bringYup + YADJUSTER + ball.getHeight() + 10 + ((font.getHeight() + 3) * 5), Graphics.HCENTER | Graphics.TOP);
            break;
        }

        g.setColor(255, 255, 255);
        if (pos != 0)
            g.drawString(Resource.menu_arcade, width / 2, bringYup + YADJUSTER + ball.getHeight() + 10, Graphics.HCENTER | Graphics.TOP);
        if (pos != 1)
        {
            g.drawString(Resource.menu_time_trial, width / 2, bringYup + YADJUSTER + ball.getHeight() + 10 + (font.getHeight() + 3), Graphics.HCENTER | Graphics.TOP);
        }
        if (pos != 3)
        {
            g.drawString(Resource.menu_scoreplay, width / 2, bringYup + YADJUSTER + ball.getHeight() + 10 + ((font.getHeight() + 3) * 2), Graphics.HCENTER | Graphics.TOP);
        }
        if (pos != 4)
        {
            g.drawString(Resource.menu_options, width / 2, bringYup + YADJUSTER + ball.getHeight() + 10 + ((font.getHeight() + 3) * 3), Graphics.HCENTER | Graphics.TOP);
        }
        if (pos != 5)
            g.drawString(Resource.menu_help, width / 2, bringYup + YADJUSTER + ball.getHeight() + 10 + ((font.getHeight() + 3) * 4), Graphics.HCENTER | Graphics.TOP);
        if (pos != 7)
            g.drawString(Resource.lt_rocket_frenzy, width / 2, bringYup + YADJUSTER + ball.getHeight() + 10 + ((font.getHeight() + 3) * 5), Graphics.HCENTER | Graphics.TOP);
        g.setColor(0, 255, 0);

        CCanvas.drawBanner(g, Resource.quit, Resource.select, true, false);

    }

    /**
     * Credits text while cheatCount is below 2; counts 2-3, 4-5 and 6-7 show the ball sheets of
     * sets 1, 2 and 3.
     */
    private void menuCredits(Graphics g) {
        if (cheat)
        {
            g.setColor(255, 0, 0);
        } else
        {
            g.setColor(255, 255, 255);
        }

        if (cheatCount < 2)
        {
            CCanvas.drawTipLine(g, Resource.c_wahwah_credits, 1);
            CCanvas.drawTipLine(g, Resource.c_design_prog, 3);
            CCanvas.drawTipLine(g, Resource.c_gareth_murfin, 4);
        }
        g.setColor(0, 255, 0);
        if (cheatCount == 2 || cheatCount == 3)
        {
            drawAllBalls(g, 1);
        }
        if (cheatCount == 4 || cheatCount == 5)
        {
            drawAllBalls(g, 2);
        }
        if (cheatCount == 6 || cheatCount == 7)
        {
            drawAllBalls(g, 3);
        }

        CCanvas.drawBanner(g, Resource.back, "", false, true);
    }
    /**
     * Help section ids for helpSection, 5 to 9, matching rows 0 to 4 of the help menu.
     */
    static int SUB_HELP_QUICKSTART = 5;
    static int SUB_HELP_GENERALTIPS = 6;
    static int SUB_HELP_LOOKOUTFOR = 7;
    static int SUB_HELP_AVOID = 8;
    static int SUB_HELP_SPECIALLEVELS = 9;
    /**
     * Ball set, 1 to 3, shown on the second avoid-help page; picked while page 0 of that section
     * is drawn.
     */
    int randomBallSet = 1;
    /**
     * Title pieces and explosion frames, built by loadAnimGfx.
     */
    public static Image supers;
    public static Image wah;
    public static Image ball;
    public static Image explosion1;
    public static Image explosion2;
    public static Image explosion3;
    public static Image explosion4;
    public static Image explosion5;
    /**
     * Lets loadAnimGfx run its loads only once.
     */
    boolean animInit = true;
    /**
     * Intro clock, starting at -60 and rising by 2 per animatedLogo call; it positions the title
     * and times the ball, explosion, menu and replay.
     */
    int theAnimatedLogoCounter = -60;
    /**
     * Start point of the spinning ball; resetMe and the replay put it back here.
     */
    final int BALL_X_ORIGIN = 10;
    final int BALL_Y_ORIGIN = -16;
    int ballX = BALL_X_ORIGIN;
    int ballY = BALL_Y_ORIGIN;
    int ballFrame = 0;
    int ballSpinCounter = 0;
    boolean drawNow = false;
    /**
     * Vertical shift added to the title and menu rows; 0 here.
     */
    int YADJUSTER = 0;
    boolean menuAppear = false; //set once the intro animation has finished
    /**
     * Frames spun by the intro ball, chosen by randomBall.
     */
    Image[] playerShipFrames = new Image[8];
    ImageSet playerShipImageSet;

    private void subMenuHelp(Graphics g) {
        switch (menuCur)
        {
        default:
            break;
            
        case 0:
            g.setColor(255, 0, 0);
            CCanvas.drawTipLine(g, Resource.basich, 2);
            break;
            
        case 1:
            g.setColor(255, 0, 0);
            CCanvas.drawTipLine(g, Resource.advancedh, 3);
            break;
            
        case 2:
            g.setColor(255, 0, 0);
            CCanvas.drawTipLine(g, Resource.loadtip_things_to, 4);
            break;
            
        case 3:
            g.setColor(255, 0, 0);
            CCanvas.drawTipLine(g, Resource.loadtip_things_to_avoid, 5);
            break;
        case 4:
            g.setColor(255, 0, 0);
            CCanvas.drawTipLine(g, Resource.low, 6);
            break;

        }
        g.setColor(255, 255, 255);
        if (menuCur != 0)
        {
            CCanvas.drawTipLine(g, Resource.basich, 2);
        }
        if (menuCur != 1)
            CCanvas.drawTipLine(g, Resource.advancedh, 3);
        if (menuCur != 2)
            CCanvas.drawTipLine(g, Resource.loadtip_things_to, 4);
        if (menuCur != 3)
            CCanvas.drawTipLine(g, Resource.loadtip_things_to_avoid, 5);

        if (menuCur != 4)
            CCanvas.drawTipLine(g, Resource.low, 6);

        if (cheatCount > 2)meetTheCast(g, 1);

        CCanvas.drawBanner(g, Resource.back, Resource.select, false, false);
    }

    /**
     * Shows page helpPage of the section in helpSection. Paging past the last page resets
     * helpPage and returns to HELP. Page counts are: quick start 3, general tips 6, look out for
     * 2, avoid 2, special levels 7.
     */
    private void menuHelp(Graphics g) {
        
        if (helpSection == SUB_HELP_QUICKSTART) {

            g.setColor(255, 255, 255);

            if (helpPage == 0) {
                CCanvas.drawTipLine(g, Resource.help_how_to_play, 1);

                CCanvas.drawPara(g, Resource.help_you_must_navigate, 2);

                CCanvas.drawBanner(g, Resource.back, Resource.next, false, true);

            }
            if (helpPage == 1) {
                World.loadingTipScreen(g, 5);

                CCanvas.drawBanner(g, Resource.back, Resource.next, false, false);

            }
            if (helpPage == 2) {
                World.loadingTipScreen(g, 6);

                CCanvas.drawBanner(g, Resource.back, Resource.next, false, true);

            }
            if (helpPage > 2) {
                helpPage = 0;
                System.out.println("jump back to help menu");
                mode = HELP;
            }

        }

        if (helpSection == SUB_HELP_GENERALTIPS) {

            g.setColor(255, 255, 255);

            if (helpPage == 0) {
                CCanvas.drawTipLine(g, Resource.help_how_to_play, 1);

                CCanvas.drawPara(g, Resource.help_you_must_navigate, 2);

                CCanvas.drawBanner(g, Resource.back, Resource.next, false, true);

            }
            if (helpPage == 1) {
                World.loadingTipScreen(g, 7);

                CCanvas.drawBanner(g, Resource.back, Resource.next, false, true);

            }
            if (helpPage == 2) {
                World.loadingTipScreen(g, 4);

                CCanvas.drawBanner(g, Resource.back, Resource.next, false, true);

            }

            if (helpPage == 3) {
                World.loadingTipScreen(g, 10);

                CCanvas.drawBanner(g, Resource.back, Resource.next, false, true);

            }

            if (helpPage == 4) {
                World.loadingTipScreen(g, 5);

                CCanvas.drawBanner(g, Resource.back, Resource.next, false, false);

            }

            if (helpPage == 5) {
                World.loadingTipScreen(g, 6);

                CCanvas.drawBanner(g, Resource.back, Resource.next, false, true);

            }

            if (helpPage > 5) {
                helpPage = 0;
                System.out.println("jump back to help menu");
                mode = HELP;
            }

        }

        if (helpSection == SUB_HELP_LOOKOUTFOR) {
            if (helpPage == 0) {
                World.loadingTipScreen(g, 1);
                CCanvas.drawBanner(g, Resource.back, Resource.next, false, false);

            }
            if (helpPage == 1) {
                World.loadingTipScreen(g, 2);
                CCanvas.drawBanner(g, Resource.back, Resource.next, false, false);

            }
            if (helpPage > 1) {
                helpPage = 0;
                System.out.println("jump back to help menu");
                mode = HELP;
            }

        }
        if (helpSection == SUB_HELP_AVOID) {
            if (helpPage == 0) {
                World.loadingTipScreen(g, 0);

                CCanvas.drawBanner(g, Resource.back, Resource.next, false, false);
                // Picked on every draw of page 0, so page 1 shows whichever set was picked last.
                randomBallSet = Tools.getRand(1, 3);
            }
            // Six ball types, each on two tip lines, with animated frames from randomBallSet.
            if (helpPage == 1) {
                CCanvas.drawTipLine(g, Resource.wraith_ball, 1);
                CCanvas.drawTipLineAnimBall(g, Resource.disease_ball, 1, World.wraithBallFrames[randomBallSet]);

                CCanvas.drawTipLine(g, Resource.speed_ball, 3);
                CCanvas.drawTipLineAnimBall(g, Resource.disease_ball, 3, World.speedBallFrames[randomBallSet]);

                CCanvas.drawTipLine(g, Resource.roller_ball, 5);
                CCanvas.drawTipLineAnimBall(g, Resource.disease_ball, 5, World.playerShipFrames6[randomBallSet]);

                CCanvas.drawTipLine(g, Resource.chase_ball, 7);
                CCanvas.drawTipLineAnimBall(g, Resource.disease_ball, 7, World.chaseBallFrames[randomBallSet]);

                CCanvas.drawTipLine(g, Resource.racer_ball, 9);
                CCanvas.drawTipLineAnimBall(g, Resource.disease_ball, 9, World.playerShipFrames1[randomBallSet]);

                CCanvas.drawTipLine(g, Resource.sentinal_ball, 11);
                CCanvas.drawTipLineAnimBall(g, Resource.disease_ball, 11, World.playerShipFrames5[randomBallSet]);

                CCanvas.drawBanner(g, Resource.back, Resource.next, false, false);

            }
            if (helpPage > 1) {
                helpPage = 0;
                System.out.println("jump back to help menu");
                mode = HELP;
            }

        }
        if (helpSection == SUB_HELP_SPECIALLEVELS) {
            if (helpPage == 0) {
                World.loadingTipScreen(g, 5);

                CCanvas.drawBanner(g, Resource.back, Resource.next, false, false);
            }
            if (helpPage == 1) {
                World.tipScreen(g, 0, true);
            }
            if (helpPage == 2) {
                World.tipScreen(g, 2, true);
            }
            if (helpPage == 3) {
                World.tipScreen(g, 3, true);
            }
            if (helpPage == 4) {
                World.tipScreen(g, 4, true);

            }
            if (helpPage == 5) {
                World.tipScreen(g, 5, true);

            }
            if (helpPage == 6) {
                World.tipScreen(g, 8, true);

            }

            if (helpPage > 6) {
                mode = HELP;
                helpPage = 0;
            }

        }

    }

    /**
     * Intro animation, one step per splash paint. The counter rises by 2 per call and is always
     * even from -60: the title piece slides in from the left and the ball from the right until
     * both reach the centre, then the spinning ball, the explosion, the title word and finally the
     * menu appear at set counter values.
     */
    private void animatedLogo(Graphics dg) {

        // With width 240 both pieces reach the centre after 90 calls, at counter 120.
        if (theAnimatedLogoCounter <= width / 2)
        {
            theAnimatedLogoCounter = theAnimatedLogoCounter + 2;
            dg.drawImage(supers, theAnimatedLogoCounter, 30 + YADJUSTER, Graphics.HCENTER | Graphics.VCENTER);

            dg.drawImage(ball, width - theAnimatedLogoCounter, 80 + YADJUSTER, Graphics.HCENTER | Graphics.VCENTER);

        }
        if (theAnimatedLogoCounter >= width / 2) {

            dg.drawImage(supers, width / 2, 30 + YADJUSTER, Graphics.HCENTER | Graphics.VCENTER);
            dg.drawImage(ball, width / 2, 80 + YADJUSTER, Graphics.HCENTER | Graphics.VCENTER);
            drawStars = true;
            theAnimatedLogoCounter++;
            theAnimatedLogoCounter++;
        }


        // The ball runs while x is between -10 and 250, moving 2 right per call and 2 down until x
        // reaches width / 2, then 2 up; from x 10, y -16 with width 240 it reaches x 120, y 94
        // after 55 calls.
        if (theAnimatedLogoCounter > 90 && ballX > -10 && ballX < 250)
        {

            // ballFrame is raised before the draw and reset after frame 7, so frames 1 to 7 are
            // shown in turn.
            ballFrame++;
            ballSpinCounter++;
            dg.drawImage(playerShipFrames[ballFrame], ballX, ballY + YADJUSTER, Graphics.HCENTER | Graphics.VCENTER);
            if (ballFrame == 7)
            {
                ballFrame = 0;
            }
            if (ballX < width / 2)
            {
                ballX = ballX + 1;
                ballY = ballY + 1;
                ballX = ballX + 1;
                ballY = ballY + 1;
            } else
            {
                ballX = ballX + 1;
                ballY = ballY - 1;
                ballX = ballX + 1;
                ballY = ballY - 1;
            }
        }

        if (theAnimatedLogoCounter > 168)
        {

            // Only even counter values occur, so explosion1 shows at 170, explosion2 at 172 and
            // 174, explosion3 at 176 and 178, explosion4 at 180 and explosion5 at 182 and 184.
            if (theAnimatedLogoCounter == 169 || theAnimatedLogoCounter == 170 || theAnimatedLogoCounter == 171)
            {
                dg.drawImage(explosion1, width / 2, 65 + YADJUSTER, Graphics.HCENTER | Graphics.VCENTER);
                if (sound)
                {
                }
            }
            if (theAnimatedLogoCounter == 172 || theAnimatedLogoCounter == 173 || theAnimatedLogoCounter == 174)
                dg.drawImage(explosion2, width / 2, 55 + YADJUSTER, Graphics.HCENTER | Graphics.VCENTER);
            if (theAnimatedLogoCounter == 175 || theAnimatedLogoCounter == 176 || theAnimatedLogoCounter == 178)
                dg.drawImage(explosion3, width / 2, 55 + YADJUSTER, Graphics.HCENTER | Graphics.VCENTER);
            if (theAnimatedLogoCounter == 179 || theAnimatedLogoCounter == 180 || theAnimatedLogoCounter == 181)
                dg.drawImage(explosion4, width / 2, 55 + YADJUSTER, Graphics.HCENTER | Graphics.VCENTER);
            if (theAnimatedLogoCounter == 182 || theAnimatedLogoCounter == 183 || theAnimatedLogoCounter == 184)
                dg.drawImage(explosion5, width / 2, 55 + YADJUSTER, Graphics.HCENTER | Graphics.VCENTER);
            if (theAnimatedLogoCounter > 185)dg.drawImage(wah, width / 2, 55 + YADJUSTER, Graphics.HCENTER | Graphics.VCENTER);
            // From 252 the menu is live, and the intro tune starts once per run if sound is on.
            if (theAnimatedLogoCounter > 250)
            {
                menuAppear = true;
                if (sound && notPlayedSoundYet)
                {
                    System.out.println("start intro sound");
                    try {
                        introPlayer.start();
                    } catch (Exception e) {
                        System.out.println("intro tune problem " + e.getMessage());
                    }
                    notPlayedSoundYet = false;
                }


            }
            // Past 5000 the intro replays with a new ball and the menu is hidden again, which also
            // stops keys until it reappears.
            if (theAnimatedLogoCounter > 5000)
            {
                System.out.println("front end anim loop... ");
                playerShipFrames = randomBall();
                theAnimatedLogoCounter = -60;
                ballX = BALL_X_ORIGIN;
                ballY = BALL_Y_ORIGIN;
                menuAppear = false;
            }
        }

    }

    /**
     * Runs once: points ImageLoader at set 1's bytes, builds the title pieces and explosion
     * frames, and picks the intro ball. An exception skips whatever remains, including the ball
     * pick.
     */
    private void loadAnimGfx() {
        if (animInit)
        {

            animInit = false;
            try
            {

                ImageLoader.util = new Util();
                ImageLoader.binaryData = binaryData[1];
                System.out.print("[ANIM] loading images..");
                supers = util.createImage(rootbinaryData, 48-ballremovedcompensator);
                // The PNG resource replaces the image just cut from Root.bin; the same happens for
                // wah and ball.
                supers = Image.createImage("/titlepiecessupers.png");
                System.out.print(".");
                wah = util.createImage(rootbinaryData, 49-ballremovedcompensator);
                wah = Image.createImage("/titlepieceswah.png");
                System.out.print(".");
                ball = util.createImage(rootbinaryData, 34);
                ball = Image.createImage("/titlepiecesball.png");
                System.out.print(".");

                explosion1 = util.createImage(rootbinaryData, 43-ballremovedcompensator);

                System.out.print(".");
                explosion2 = util.createImage(rootbinaryData, 44-ballremovedcompensator);
                System.out.print(".");
                explosion3 = util.createImage(rootbinaryData, 45-ballremovedcompensator);
                System.out.print(".");
                explosion4 = util.createImage(rootbinaryData, 46-ballremovedcompensator);
                System.out.print(".");
                explosion5 = util.createImage(rootbinaryData, 47-ballremovedcompensator);

                // Needs all three ball sets built, which is why paint holds stage 67 until
                // cacheAllBalls has finished.
                playerShipFrames = randomBall();


            } catch (Exception ioee)
            {
                System.out.println("silly you just drank snake poison..." + ioee.getMessage());
                System.out.print("playerShipImageSet = [" + playerShipImageSet + "]");
            }

        }
    }

    /**
     * Returns one cached frame array at random: randomsprite picks the ball type and randomworld
     * the set. Values 8 and 9, and any value without a case, give the first player-ball array of
     * that set.
     */
    private Image[] randomBall() {

        int randomsprite = Tools.getRand(0, 12);
        int randomworld = Tools.getRand(1, 3);
        System.out.println("RANDOM BALL SET IS randomworld=" + randomworld + " randomsprite=" + randomsprite);
        switch (randomsprite)
        {
        case 0:
            return World.playerShipFrames[randomworld];
            
        case 1:
            return World.playerShipFrames1[randomworld];
            
        case 2:
            return World.playerShipFrames2[randomworld];
            
        case 3:
            return World.playerShipFrames3[randomworld];
            
        case 4:
            return World.playerShipFrames4[randomworld];
            
        case 5:
            return World.playerShipFrames5[randomworld];
            
        case 6:
            return World.playerShipFrames6[randomworld];
            
        case 7:
            return World.playerShipFrames7[randomworld];
            
        case 10:
            return World.chaseBallFrames[randomworld];
            
        case 11:
            return World.wraithBallFrames[randomworld];
            
        case 12:
            return World.speedBallFrames[randomworld];

        }
        return World.playerShipFrames[randomworld];
    }

    /**
     * Same rows and highlighting as arcadeMenu, with a select label in place of play.
     */
    private void tripletScreen(Graphics g)
    {

        g.setColor(255, 255, 255);
        if (purist)
        {
            
            CCanvas.drawTipLine(g, Resource.water_world, 2);
            CCanvas.drawTipLine(g, Resource.medieval_world, 3);
            CCanvas.drawTipLine(g, Resource.mecha_world, 4);


            switch (menuCur) {
            default:
                break;
            case 0:
                g.setColor(255, 0, 0);
                CCanvas.drawTipLine(g, Resource.water_world, 2);
                break;
                
            case 1:
                g.setColor(255, 0, 0);
                CCanvas.drawTipLine(g, Resource.medieval_world, 3);
                break;
                
            case 2:
                g.setColor(255, 0, 0);
                CCanvas.drawTipLine(g, Resource.mecha_world, 4);
                break;
            }

        } else
        {
            
            CCanvas.drawTipLine(g, Resource.beginner, 2);
            CCanvas.drawTipLine(g, Resource.advanced, 3);
            CCanvas.drawTipLine(g, Resource.expert, 4);


            switch (menuCur) {
            default:
                break;
            case 0:
                g.setColor(255, 0, 0);
                CCanvas.drawTipLine(g, Resource.beginner, 2);
                break;
                
            case 1:
                g.setColor(255, 0, 0);
                CCanvas.drawTipLine(g, Resource.advanced, 3);
                break;
                
            case 2:
                g.setColor(255, 0, 0);
                CCanvas.drawTipLine(g, Resource.expert, 4);
                break;
            }
        }
        g.setColor(0, 255, 0);
        CCanvas.drawBanner(g, Resource.back, Resource.select, false, false);

    }
    /**
     * Chart difficulty 0 to 2, set on TRIPLETSCREEN; displayChart, viewSpecifics and the down-key
     * unlock test read it.
     */
    public static int chartDifficulty = -1;
    /**
     * Chart shown by displayChart, pointed at one of the static chart arrays.
     */
    String[] chartNames;
    String[] chartValues;
    String chartTitle;
    /**
     * Vertical shift of the chart list, 0 down to -80 in steps of 10.
     */
    int scrollerOffset = 0;
    String[] chartLevelNames = new String[21]; //level names of the current chart, 1-based
    /**
     * World started from WELCOMESCREEN; -1 until a welcome screen is drawn.
     */
    int welcomeDifficulty = -1;
    /**
     * Back-press counter on WELCOMESCREEN; back returns to ARCADE when it drops below 1.
     */
    int beginnerwelcome = 1;

    /**
     * Chart of 15 levels. chartLevelNames[1..15] holds the names for the chosen difficulty, and
     * row i shows chartLevelNames[i + 1] with chartNames[i]. Rows start at y 32, are
     * fontHeight + 3 apart, and are all shifted by scrollerOffset (0 to -80).
     */
    private void displayChart(Graphics g) {

        g.setColor(0, 255, 0);
        g.drawString(chartTitle, width / 2, height - height + 10 + scrollerOffset, Graphics.HCENTER | Graphics.TOP);

        // The level names are set again on each draw for the chosen difficulty.
        if (chartDifficulty == 0)
        {
            chartLevelNames[1] = Resource.lt_formosa_heaven;
            chartLevelNames[2] = Resource.lt_scottish_highlands;
            chartLevelNames[3] = Resource.lt_silicon_heaven;
            chartLevelNames[4] = Resource.lt_eugines_lair;
            chartLevelNames[5] = Resource.lt_the_menagerie;
            chartLevelNames[6] = Resource.lt_camelot;
            chartLevelNames[7] = Resource.lt_the_dungeon;
            chartLevelNames[8] = Resource.lt_the_labyrinth;
            chartLevelNames[9] = Resource.lt_time_trial_teaser;

            chartLevelNames[10] = Resource.lt_manor_park;
            chartLevelNames[11] = Resource.lt_fabric;
            chartLevelNames[12] = Resource.lt_glasgow_dawn;
            chartLevelNames[13] = Resource.lt_scenic_beans;
            chartLevelNames[14] = Resource.lt_old_skool;
            chartLevelNames[15] = Resource.lt_i_saw_drones;

        }
        if (chartDifficulty == 1)
        {

            chartLevelNames[1] = Resource.lt_pinball_wizard;
            chartLevelNames[2] = Resource.lt_artificial_intell;
            chartLevelNames[3] = Resource.lt_osaka_temple;
            chartLevelNames[4] = Resource.lt_race_for_life;
            chartLevelNames[5] = Resource.lt_rev_logic_sprint;
            chartLevelNames[6] = Resource.lt_rev_logic_overkill;
            chartLevelNames[7] = Resource.lt_greek_influence;
            chartLevelNames[8] = Resource.lt_centipede;
            chartLevelNames[9] = Resource.lt_the_parthenon;

            chartLevelNames[10] = Resource.lt_upper_craigs;
            chartLevelNames[11] = Resource.lt_disease_and_cure;
            chartLevelNames[12] = Resource.lt_infectious_behave;
            chartLevelNames[13] = Resource.lt_night_creatures;
            chartLevelNames[14] = Resource.l_final_encounter;
            chartLevelNames[15] = Resource.lt_the_kelvin_snail;
        }
        if (chartDifficulty == 2)
        {
            chartLevelNames[1] = Resource.lt_the_cpu;
            chartLevelNames[2] = Resource.lt_luigis_palace;
            chartLevelNames[3] = Resource.lt_race_ball_rogue;
            chartLevelNames[4] = Resource.lt_the_banyan_tree;
            chartLevelNames[5] = Resource.lt_reverse_paradigm;
            chartLevelNames[6] = Resource.lt_bigairville;
            chartLevelNames[7] = Resource.lt_skin_of_your_teeth;
            chartLevelNames[8] = Resource.lt_detente;
            chartLevelNames[9] = Resource.lt_sprintz;

            chartLevelNames[10] = Resource.lt_ambush;
            chartLevelNames[11] = Resource.lt_laser_cubicles;
            chartLevelNames[12] = Resource.lt_the_gas_chamber;
            chartLevelNames[13] = Resource.lt_praha_pleasure;
            chartLevelNames[14] = Resource.lt_caged_beasts;
            chartLevelNames[15] = Resource.lt_fragile_vessel;
        }

        // All rows are drawn white first; the highlighted one is drawn again in red below.
        int yval = 32;
        g.setColor(255, 255, 255);
        g.drawString(chartLevelNames[1] + " : " + chartNames[0], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[2] + " : " + chartNames[1], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[3] + " : " + chartNames[2], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[4] + " : " + chartNames[3], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[5] + " : " + chartNames[4], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[6] + " : " + chartNames[5], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[7] + " : " + chartNames[6], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[8] + " : " + chartNames[7], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[9] + " : " + chartNames[8], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[10] + " : " + chartNames[9], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[11] + " : " + chartNames[10], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[12] + " : " + chartNames[11], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[13] + " : " + chartNames[12], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[14] + " : " + chartNames[13], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;
        g.drawString(chartLevelNames[15] + " : " + chartNames[14], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
        yval += font.getHeight() + 3;

        g.setColor(0, 255, 0);
        CCanvas.drawBanner(g, Resource.back, Resource.play, false, true);

        //redraw the highlighted entry in red
        g.setColor(255, 0, 0);
        // Same y as that row above, e.g. menuCur 2 with font height 12 gives 32 + 15 * 2 = 62.
        yval = 32 + ((font.getHeight() + 3) * menuCur);

        switch (menuCur)
        {

        case 0:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[1] + " : " + chartNames[0], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
            
        case 1:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[2] + " : " + chartNames[1], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);

            break;
        case 2:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[3] + " : " + chartNames[2], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
            
        case 3:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[4] + " : " + chartNames[3], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
            
        case 4:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[5] + " : " + chartNames[4], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
            
        case 5:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[6] + " : " + chartNames[5], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
            
        case 6:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[7] + " : " + chartNames[6], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
            
        case 7:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[8] + " : " + chartNames[7], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
            
        case 8:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[9] + " : " + chartNames[8], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
        case 9:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[10] + " : " + chartNames[9], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;

        case 10:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[11] + " : " + chartNames[10], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
            
        case 11:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[12] + " : " + chartNames[11], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
            
        case 12:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[13] + " : " + chartNames[12], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
            
        case 13:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[14] + " : " + chartNames[13], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;

        case 14:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[15] + " : " + chartNames[14], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;

        case 15:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[16] + " : " + chartNames[15], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
        case 16:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[17] + " : " + chartNames[16], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
        case 17:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[18] + " : " + chartNames[17], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
        case 18:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[19] + " : " + chartNames[18], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;
        case 19:
            g.setColor(255, 0, 0);
            g.drawString(chartLevelNames[20] + " : " + chartNames[19], width / 2, yval + scrollerOffset, Graphics.HCENTER | Graphics.TOP);
            break;

        }

    }

    /**
     * welcomeDifficulty is what select on WELCOMESCREEN copies into World.WORLD.
     */
    private void welcomeToBeginner(Graphics g) {
        g.setColor(255, 255, 255);
        welcomeDifficulty = 1;
        CCanvas.drawTipLine(g, Resource.welcome_to_beginner, 1);

        CCanvas.drawPara(g, Resource.help_you_must_navigate, 2);

        CCanvas.drawBanner(g, Resource.back, Resource.next, false, true);

    }

    private void welcomeToAdvanced(Graphics g) {
        g.setColor(255, 255, 255);
        welcomeDifficulty = 2;
        CCanvas.drawTipLine(g, Resource.welcome_to_advanced, 1);

        CCanvas.drawPara(g, Resource.well_youve_beaten_beginner, 2);

        CCanvas.drawBanner(g, Resource.back, Resource.ok, false, true);

    }

    private void welcomeToExpert(Graphics g) {
        g.setColor(255, 255, 255);
        welcomeDifficulty = 3;
        CCanvas.drawTipLine(g, Resource.welcome_to_expert, 1);

        CCanvas.drawPara(g, Resource.youve_beaten_advanced, 2);

        CCanvas.drawBanner(g, Resource.back, Resource.ok, false, true);

    }

    /**
     * Resume question. Drawing it also sets World.WORLD and GameScreen.currentLevel from
     * resumeposition.
     */
    private void resumeQuestion(Graphics g) {
        g.setColor(255, 255, 255);

        CCanvas.drawPara(g, Resource.tip_you_are_close, 4);
        
        //resume positions 1-45 map to 15 levels per world
        if (resumeposition > 0 && resumeposition <= 15) {
            World.WORLD = 1;
            GameScreen.currentLevel = resumeposition;
        }
        if (resumeposition > 15 && resumeposition <= 30) {
            World.WORLD = 2;
            GameScreen.currentLevel = resumeposition - 15;
        }
        if (resumeposition > 30 && resumeposition <= 45) {
            World.WORLD = 3;
            GameScreen.currentLevel = resumeposition - 30;
        }

        g.setColor(0, 255, 0);
        // Shows world-level, e.g. 3-7 for position 37, with the level name and the lives to resume
        // with.
        CCanvas.drawTipLine(g, World.WORLD + "-" + GameScreen.currentLevel + " (" + GameScreen.grabLevelName(GameScreen.currentLevel, World.WORLD) + ")", 7);
        CCanvas.drawTipLine(g, Resource.lives + " " + GameScreen.lives, 8);
        CCanvas.drawBanner(g, Resource.no, Resource.yes, true, false);

    }

    private void demoQuestion(Graphics g) {
        g.setColor(255, 255, 255);

        CCanvas.drawTipLine(g, Resource.do_you_wish_to_see_a_demo, 2);

        CCanvas.drawBanner(g, Resource.no, Resource.yes, true, false);

    }

    /**
     * Detail of chart row position. chartLevelNames is 1-based, so the level name is
     * chartLevelNames[position + 1]. If no chart was chosen yet, it falls back to the chart for
     * chartDifficulty.
     */
    private void viewSpecifics(Graphics g, int position) {
        // The charts are read only on the first call; later calls return at once.
        checkAndPopulateRMS();


        // Reached with no chart chosen; timetrial picks the time arrays, otherwise the score
        // arrays.
        if (chartNames == null || chartValues == null) {
            
            if (timetrial) {

                if (chartDifficulty == 0) {
                    chartNames = tnames;
                    chartValues = times;
                }
                if (chartDifficulty == 1) {
                    chartNames = tnames1;
                    chartValues = times1;
                }
                if (chartDifficulty == 2) {
                    chartNames = tnames2;
                    chartValues = times2;
                }
            } else {
                if (chartDifficulty == 0) {
                    chartNames = names;
                    chartValues = scores;
                }
                if (chartDifficulty == 1) {
                    chartNames = names1;
                    chartValues = scores1;
                }
                if (chartDifficulty == 2) {
                    chartNames = names2;
                    chartValues = scores2;
                }
            }
        }

        g.setColor(255, 255, 255);
        // chartLevelNames was filled by displayChart, the screen this one is opened from.
        g.drawString(chartLevelNames[position + 1], width / 2, 10, Graphics.HCENTER | Graphics.TOP);
        if (timetrial) {
            g.drawString(Resource.play_timetrial, width / 2, 176, Graphics.HCENTER | Graphics.TOP);
            g.drawString(Resource.besttime + " " + chartNames[position] + " " + chartValues[position], width / 2, 68, Graphics.HCENTER | Graphics.TOP);
        } else {
            g.drawString(Resource.play_for_points, width / 2, 176, Graphics.HCENTER | Graphics.TOP);
            g.drawString(Resource.bestscore + " " + chartNames[position] + " " + chartValues[position], width / 2, 68, Graphics.HCENTER | Graphics.TOP);
        }

        g.setColor(0, 255, 0);
        CCanvas.drawBanner(g, Resource.back, Resource.ok, true, false);

    }

    /**
     * Set when the first read found no names, which makes the defaults get written.
     */
    static boolean rmsempty = false;

    //reads the score and time charts once, filling in defaults when the store is empty
    public static void checkAndPopulateRMS() {

        // Runs once per process: rms stays set afterwards, so later calls do nothing, even if this
        // read failed.
        if (rms == null)
        {
            rms = new RmsSystem();
            rmsempty = false;
            try {
                // Records 0 to 11 hold, in pairs, names then values: score charts for beginner,
                // advanced and expert, then time charts in the same order. ImageLoader.PROGRESS is
                // raised on the way so the load bar moves.
                rms.setupRMS(0);
                names = rms.readFromRMS(0);
                ImageLoader.PROGRESS = 90;
                rms.setupRMS(1);
                scores = rms.readFromRMS(1);
                rms.setupRMS(2);
                names1 = rms.readFromRMS(2);
                rms.setupRMS(3);
                scores1 = rms.readFromRMS(3);
                ImageLoader.PROGRESS = 94;
                rms.setupRMS(4);
                names2 = rms.readFromRMS(4);
                rms.setupRMS(5);
                scores2 = rms.readFromRMS(5);
                rms.setupRMS(6);
                tnames = rms.readFromRMS(6);
                ImageLoader.PROGRESS = 98;
                rms.setupRMS(7);
                times = rms.readFromRMS(7);
                rms.setupRMS(8);
                tnames1 = rms.readFromRMS(8);
                rms.setupRMS(9);
                times1 = rms.readFromRMS(9);
                rms.setupRMS(10);
                tnames2 = rms.readFromRMS(10);
                ImageLoader.PROGRESS = 102;
                rms.setupRMS(11);
                times2 = rms.readFromRMS(11);
                
                // levelsUnlocked becomes the stored value plus one.
                levelsUnlocked = rms.readLEVEL();
                levelsUnlocked++;
                System.out.println("readLEVEL() levelsUnlocked=" + levelsUnlocked + " one extra added");

            } catch (Exception e) {
                System.out.println("error reading from RMS, (" + e.getMessage() + ")");
                e.printStackTrace();
            }
            // A missing array or an empty second entry counts as an empty store.
            if (names == null || names[1] == null)
            {
                System.out.println("RMS must be empty");
                rmsempty = true;
            }
            try {
                if (rmsempty) {
                    System.out.println("RMS empty, time for the defaults :");
                    // Twenty default entries per chart, written back with GameScreen.saveAll.
                    names = new String[]
                    {
                        "GAZ", "GIA", "PEG", "JDY", "IVY", "AMY", "ELY", "EBJ", "TSK", "S.T", "GOD", "ART", "J.W", "JUZ", "FRK", "SLY", "PJC", "PAR", "MAT", "KAT"
                    };
                    scores = new String[]
                    {
                        "5000", "5000", "5000", "5000", "5000", "5000", "5000", "5000", "5000", "5000", "5000", "5000", "5000", "5000", "5000", "5000", "5000", "5000", "5000", "5000"
                    };

                    names1 = new String[]
                    {
                        "GAZ", "BRI", "POL", "EWE", "AMI", "DOD", "RCF", "WAH", "WAH", "NIN", "TEN", "DO.", "AVI", "BIB", "TEZ", "GTG", "TAI", "WAN", "NEL", "GAZ"
                    };
                    scores1 = new String[]
                    {
                        "216715", "2501", "60635", "6301", "18802", "30150", "17051", "16800", "23800", "10803", "28920", "39009", "78300", "2100", "737300", "12414", "18056", "4400", "6903", "10803"
                    };

                    names2 = new String[]
                    {
                        "GAZ", "GFA", "CTG", "PAL", "DEL", "ALN", "O.Z", "JON", "JAM", "FLO", "YSF", "BRU", "TAI", "PEI", "CGM", "OKE", "RUS", "G.L", "M.C", "GAZ"
                    };

                    scores2 = new String[]
                    {
                        "26715", "2501", "60635", "6301", "18802", "30150", "17051", "16800", "23800", "10803", "28920", "39009", "78300", "2100", "77300", "12414", "18056", "4400", "6903", "10803"
                    };

                    tnames = new String[]
                    {
                        "SLY", "CTG", "GTG", "GFA", "PEI", "BIG", "MAN", "ROB", "TRY", "GMU", "MMC", "PSP", "GBA", "S60", "S40", "48K", "128", "NI.", "HAO", "GAZ"
                    };
                    times = new String[]
                    {
                        "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9"
                    };

                    tnames1 = new String[]
                    {
                        "GAZ", "AZK", "FCB", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ"
                    };
                    times1 = new String[]
                    {
                        "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9"
                    };

                    tnames2 = new String[]
                    {
                        "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ", "GAZ"
                    };
                    times2 = new String[]
                    {
                        "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9", "0:10.9"
                    };

                    GameScreen.saveAll(false);
                    ImageLoader.PROGRESS = 106;

                } else {
                    System.out.println("RMS was not empty, data read");
                }
            } catch (Exception e) {
                // An exception while writing the defaults is printed, and the arrays built so far
                // stay.
                System.out.println("error! " + e.getMessage());
            }

        }

    }
}
