/*
 * Runs one play session on a J2ME canvas. The constructor builds a World and a player Ship and
 * loads a level; after that the host canvas calls paint, cycle, keyPressed and keyReleased to
 * draw, advance the game and react to keys. Most state is static and shared with World, Splash,
 * CCanvas and WahWahMain, so flags such as DRAWPREWNL, watchNlearn, pausedForMessage,
 * counterForNameDisplay and World.render together decide which screen is showing. A level starts
 * on the pre-intro card drawn by preWatchNLearn, then a fly-through intro that paint times by
 * counting counterForNameDisplay up to 165, and then normal play, where cycle moves the view to
 * follow the ship. Between levels keyPressed saves high scores and times through Splash.rms and
 * picks info subscreens; progressToNextLevel is called twice per level change, first to show the
 * card and then to load the level.
 */
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Runs the game screen: level loading, the watch and learn intro,
// highscore entry and the game's progression

public class GameScreen {
    /**
     * The single player actor. It is static so other classes can reach it as
     * GameScreen.playerShip. Each reload removes it from the world and puts a new Ship in its
     * place, so references kept from before a reload point to a ship that is no longer in the
     * world.
     */
    public static Ship playerShip;
    /**
     * Set by the constructor to the most recently built instance and handed out by getGameScreen.
     */
    private static GameScreen theGameScreen;
    /**
     * The application's main canvas. It is used for repaint during loading and for getGameAction,
     * which maps raw key codes to game actions.
     */
    public static CCanvas canvas;

    /**
     * Gets the shared font and the screen size, turns World.WORLD into a difficulty string and
     * then loads the first level. canvas, width and height must be set before startGameScreen
     * runs, because the World is built from them.
     */
    public GameScreen() {
	super();

	// reference the main canvas object
	canvas = WahWahMain.getApp().canvas;

	// obtains a standard font size for the graphics level
	font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
	// Each width is measured with one extra character after the label, so a value drawn after it
	// has room.
	widthOfHealth = font.stringWidth(Resource.health + "X");
	widthOfTime = font.stringWidth(Resource.time + "X");
	widthOfLives = font.stringWidth(Resource.lives + " 3");

	// First tip index, taken from Tools.getRand(0,8). resetVars later draws a new one from
	// Tools.getRand(1,9).
	randTip = Tools.getRand(0,8);
	
	// Assigned before the level is loaded, so getGameScreen returns this instance from this point
	// on.
	theGameScreen = this;
	width = canvas.getWidth();
	height = canvas.getHeight();

	// World numbers 1, 2 and 3 map to BEGINNER, ADVANCED and EXPERT. Any other value leaves
	// difficulty as it was, starting from "EMPTY". The rest of the class compares this string with
	// equals instead of reading World.WORLD again.
	if (World.WORLD == 1)
	    difficulty = "BEGINNER";

	if (World.WORLD == 2)
	    difficulty = "ADVANCED";

	if (World.WORLD == 3)
	    difficulty = "EXPERT";

	// starts the game
	startGameScreen();

    }

    // ----------------------------------------------------------

    // Scores and lives

    public static int score = 0;

    /**
     * Health is set back to 30 when the intro ends, on skip, on retry and in resetVars.
     */
    public static int health = 30;

    /**
     * The pound-key termination takes a life in normal mode. Once lives is 0, the continue and
     * retry paths call restartTheGame instead of reloading the level.
     */
    public static int lives = 3;

    public static boolean infiniteHealth = false;

    public World world;

    /**
     * Cleared by resetVars on every level change.
     */
    public static boolean RACELEVEL = false;
    /**
     * One of "BEGINNER", "ADVANCED" or "EXPERT" once the constructor has run with World.WORLD set
     * to 1 to 3.
     */
    public static String difficulty = "EMPTY";

    boolean wraithCam = false; // is camera following player or strange
	// position

    public static int width;

    /**
     * Canvas size in pixels, set in the constructor and updated by sizeChanged. It is used to
     * centre text and to offset the view by half a screen.
     */
    public static int height;

    boolean firstPlay = true;

    /**
     * The view target in world coordinates. cycle snaps it to a point projected from the ship, and
     * world.setView is given this value minus half the screen.
     */
    public static int currentViewPosX;

    public static int currentViewPosY;

    // pixels per millisecond, fixed point
    private int pixelsPerMSFP = SoftFPU.div(22, 1000);

    /**
     * Small bold system font, set on the Graphics at the start of every paint.
     */
    public static Font font;
    /**
     * Numeric form of difficulty, stored in HARDNESS by bareMinimum. HARDNESS stays 0 until then,
     * and paint shows "HARDNESS ERROR" for any other value.
     */
    public final static int BEGINNER = 1, ADVANCED = 2, EXPERT = 3;

    public static int HARDNESS = 0;

    static int widthOfHealth;

    static int widthOfTime;

    static int widthOfLives;

    /**
     * Only the stored size changes. The World built in startGameScreen keeps the size it was built
     * with.
     */
    public void sizeChanged(int _w, int _h) {
	width = _w;
	height = _h;
    }

    /**
     * Each loading step sets ImageLoader.PROGRESS and repaints, so the canvas can show progress
     * while the world, the ship and the level are set up.
     */
    public void startGameScreen() {
	ImageLoader.PROGRESS = 141;
	canvas.repaint();

	// Set up the world for the first time
	// so that its not white
	world = new World(10, 10, width, height);
	// The view and the camera target both start at the fly-through start point, so the first frame
	// is drawn there and not at the world origin.
	world.setView(flyThruX, flyThruY);
	currentViewPosX = flyThruX;
	currentViewPosY = flyThruY;

	// create player ball and add it to the world
	ImageLoader.PROGRESS = 142;
	canvas.repaint();

	// The ship is added to the world and registered as its player ship before bareMinimum loads
	// the level.
	playerShip = new Ship(world, false, 20, 20, false);
	world.addActor(playerShip);
	world.setPlayerShip(playerShip);

	// set player ball as the one the world's controls should affect
	// and that should cause camera pan

	ImageLoader.PROGRESS = 143;
	canvas.repaint();

	bareMinimum();
    }

    /**
     * Loads the level for the current mode and resets the intro state. paint also calls it
     * whenever OK is true, and it sets OK back to false at its end, so each request reloads
     * exactly once.
     */
    private void bareMinimum() {
	// Puts the view back at the fly-through start, because it may be called again from paint after
	// play has moved the view.
	world.setView(flyThruX, flyThruY);
	currentViewPosX = flyThruX;
	currentViewPosY = flyThruY;

	// Stamps the cycle clock, so the first cycle after loading does not see a long gap.
	lastCycleTime = System.currentTimeMillis();
	setBackDrop();
	// assemble map

	ImageLoader.PROGRESS = 144;
	canvas.repaint();

	// The demo loads level 7 on BEGINNER and level 5 on the other two difficulties. Time trial
	// loads Splash.menuCur + 1 because the menu cursor counts from 0, so cursor 0 gives level 1.
	// Otherwise currentLevel is loaded.
	if (autoPlay && difficulty.equals("BEGINNER"))
	    world.loadLevel("level1", 7);
	else if (autoPlay && difficulty.equals("ADVANCED"))
	    world.loadLevel("level1", 5);
	else if (autoPlay && difficulty.equals("EXPERT"))
	    world.loadLevel("level1", 5);

	else if (Splash.timetrial)
	    world.loadLevel("level1", Splash.menuCur + 1); // start Time trial
	// level number
	else
	    world.loadLevel("level1", currentLevel);

	// HARDNESS follows the difficulty string. paint uses it to choose which Splash high-score
	// table to show during the intro.
	if (difficulty.equals("BEGINNER"))
	    HARDNESS = BEGINNER;

	if (difficulty.equals("ADVANCED"))
	    HARDNESS = ADVANCED;

	if (difficulty.equals("EXPERT"))
	    HARDNESS = EXPERT;

	ImageLoader.PROGRESS = 145;
	canvas.repaint();

	// The font is fetched again here because bareMinimum can run without the constructor, when
	// paint triggers it.
	font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

	canvas.repaint();

	ImageLoader.PROGRESS = 147;

	// Reinitialize variables from previous run

	panPixelsToMoveFP = 0;
	// lastCycleTime is cleared and then stamped again a few lines below. The later assignment is
	// the one cycle sees.
	lastCycleTime = 0;
	startOfGame = 0;
	firstCycle = true;
	counterForNameDisplay = 0;
	lastCycleTime = System.currentTimeMillis();
	// The fly-through restarts from x 1700, y 1. cycle then moves it left and down until it
	// reaches the normal camera position.
	flyThruX = 1700;
	flyThruY = 1;
	// With watchNlearn true, cycle drives the fly-through camera, and keyPressed treats left
	// softkey as skip.
	watchNlearn = true;
	invertYCam = false;
	notDone = true;
	// keyPressed and keyReleased ignore all keys until this flag is true.
	loadingComplete = true;
	// Clearing OK here ends the reload request that made paint call this method.
	OK = false;

    }

    // -------------------------------------------------------------------------------------

    boolean loadingComplete = false;

    Vector recording = new Vector();

    long timeWhenWeStarted;

    Enumeration e = recording.elements();

    boolean init = true;

    public boolean fresh = true;

    public boolean badboy = true;

    int counter = 0;

    public boolean firsty = true;

    long timePassed;

    long paTime = 0;

    long replayCompensatorValue = 0;

    public static boolean autoPlay = false;

    boolean messageFirstTimeEntry = true;

    boolean messageFirstTimeEntry1 = true;

    boolean messageFirstTimeEntry2 = true;

    boolean messageFirstTimeEntry3 = true;

    boolean messageFirstTimeEntry4 = true;

    boolean wordyBitOver = false;

    // demo mode step, called from paint while autoPlay is on
    public void autoPlay() {
	// In the demo, down is cleared on every frame, so the big-air branch in paint never counts and
	// bigAirCounter stays at 0.
	down = false;

	if (difficulty.equals("BEGINNER")) {

	}
	if (difficulty.equals("ADVANCED")) {

	}
	if (difficulty.equals("EXPERT")) {

	}

    }

    int messageCounter = 0;

    /**
     * Returns the static ship, so all instances return the same one.
     */
    public Ship getPlayerShip() {
	return playerShip;
    }

    /**
     * Returns the instance last set by the constructor. It is null until a GameScreen has been
     * built.
     */
    public static final GameScreen getGameScreen() {
	return theGameScreen;
    }

    /**
     * Digit sprite pairs drawn around the ship in the four big-air stages. The order is one/zero,
     * then onec/zeroc, then oneb/zerob, then oned/zerod.
     */
    static Image one, zero, oneb, zerob, onec, zeroc, oned, zerod;

    /**
     * Set by bonusText. paint empties it after 21 rendered frames.
     */
    String string2paint = "";

    public void bonusText(String string) {
	string2paint = string;

    }

    /**
     * Counts down from 12 and wraps back to 12 when it drops below 8, on each intro frame.
     */
    int flasher = 12;

    /**
     * The Graphics from the latest paint call. paintMessage draws with it, so it is only valid
     * while paint is running.
     */
    Graphics g;

    public void drawText() {

    }

    /**
     * Counts rendered frames since the bonus text was last cleared.
     */
    int showBonusCounter = 0;

    /**
     * Background colour written by setBackDrop and restartTheGame. paint and preWatchNLearn fill
     * the whole screen with it.
     */
    public static int red = 0;

    public static int green = 0;

    public static int blue = 0;

    /**
     * When true, paint does not clear the screen before rendering the world.
     */
    public static boolean freakyMode = false;

    public static boolean handGfxControlOver = false;

    /**
     * Demo label frame counter. It runs 1 to 21 and then wraps, and the label is only drawn on
     * frames 0 to 15.
     */
    int demoFrame = 0;

    boolean pausedForMessageDEMO = false;

    /**
     * Counts paint frames in which down is true during play. It is set back to 0 on the first
     * frame where the big-air conditions fail.
     */
    public static int bigAirCounter = 0;

    int playerXold = 0;

    int playerYold = 0;

    /**
     * A true value makes the next paint call bareMinimum, which reloads the level and clears the
     * flag.
     */
    public static boolean OK = false;

    public static boolean cycle = false;

    int twat = 0;
    public static int randTip ;
    
    /**
     * True only while the current paint is drawing the pre-intro card. It is set back to false at
     * the start of each paint.
     */
    public static boolean PRE_WNL_SCREEN = false;

    /**
     * Draws either the pre-intro card or the game frame. The game frame is built in layers:
     * background, world, big-air overlays, demo label, the two intro phases, the one-frame start
     * of play and the pause overlay. The intro phases also move the timeline forward by
     * incrementing counterForNameDisplay, so how fast the intro runs depends on how often paint is
     * called.
     */
    public void paint(Graphics graphics) {
    	PRE_WNL_SCREEN = false;
	// DRAWPREWNL is set by progressToNextLevel and cleared by the play key in keyPressed.
	if (DRAWPREWNL) {
	    graphics.setFont(font);
	    preWatchNLearn(graphics);
	    PRE_WNL_SCREEN = true;
	} else {

	    graphics.setFont(font);
	    // The reload runs inside paint, before anything is drawn, so this frame already shows the
	    // reloaded level.
	    if (OK)
		bareMinimum();

	    // Clears the whole screen to the backdrop colour unless freakyMode is on.
	    if (!freakyMode) {
		graphics.setColor(red, green, blue);
		graphics.fillRect(0, 0, width, height);
	    }
	    g = graphics;
	    // With cheats on, the frame rate is drawn at a fixed point (140, 20), except while a
	    // high-score name is being entered.
	    if (Splash.cheat && !World.customHighscore) {
		g.setColor(255, 255, 255);
		g.drawString(World.fps(), 140, 20, Graphics.TOP
			| Graphics.LEFT);
	    }

	    // Counts only frames where World.render is true. At the 21st such frame the bonus text is
	    // cleared and the count starts again.
	    if (World.render) {
		showBonusCounter++;
		if (showBonusCounter > 20) {
		    string2paint = "";
		    showBonusCounter = 0;
		}
	    }

	    // world is null only before startGameScreen has created it.
	    if (world != null) {
		world.render(graphics);
	    }

	    // Big air needs down to be true (the thrust key released), the level-name phase reached
	    // (counter above 100) or the demo running, rendering on, and no pause or name entry. The
	    // stage windows are 31 to 39, 41 to 49, 51 to 59 and 61 onward. At exactly 40, 50 and 60
	    // nothing is drawn or scored.
	    if (down
		    && (counterForNameDisplay > 100 || autoPlay)
		    && World.render && !pausedForMessage
		    && !World.customHighscore) {
		bigAirCounter++;
		// Under reverse gravity the labels and digits are anchored 40 pixels to the right of the
		// ship.
		int revgrav_bigair_compensator = 40;

		// First stage, frames 31 to 39. The anchor is taken from the ship again on every frame, so
		// the overlay follows the ship.
		if (bigAirCounter > 30 && bigAirCounter < 40) {
		    if (revGrav) {
			playerXold = playerShip.getX()
				+ revgrav_bigair_compensator;
			playerYold = playerShip.getY();
		    } else {
			playerXold = playerShip.getX();
			playerYold = playerShip.getY();
		    }
		    // Yellow is used for the air label and for any digital rain message drawn right after
		    // it.
		    g.setColor(255, 255, 0);

		    // The plain air label shows unless the cured or infected state is set. In that case
		    // the cure or infection variants show instead, and both can draw if both flags are
		    // set.
		    if (!World.cured && !World.infected) {
			if (revGrav) {
			    g.drawString(Resource.reverse_air, playerXold
				    - world.viewX - 30, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			} else {
			    g.drawString(Resource.big_air + "!", playerXold
				    - world.viewX + 25, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			}

		    } else {
			if (World.cured) {
			    g.drawString(Resource.cure_air, playerXold
				    - world.viewX + 25, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			}
			if (World.infected) {
			    g.drawString(Resource.infected_air, playerXold
				    - world.viewX + 25, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			}
		    }

		    // The digital rain message is held back while the good-level message or a mega combo
		    // stage is showing.
		    if (!World.paintGoodLevelMsg
			    && world.megaComboStage == 0)
			paintMessage(Resource.digital_rain);

		    // Each pair is shifted by a random offset from Tools.getRand over a negative range,
		    // and each later pair uses a range 10 further out. The digits therefore scatter up and
		    // to the left of the anchor, further out for each pair.
		    if (!revGrav) {
			g.drawImage(one, playerXold - this.world.viewX
				+ Tools.getRand(-10, -20), playerYold
				- this.world.viewY - 5
				+ Tools.getRand(-10, -20), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(zero, playerXold - this.world.viewX + 2
				+ Tools.getRand(-10, -20), playerYold
				- this.world.viewY - 5
				+ Tools.getRand(-10, -20), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(one, playerXold - this.world.viewX + 4
				+ Tools.getRand(-20, -30), playerYold
				- this.world.viewY - 10
				+ Tools.getRand(-20, -30), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(zero, playerXold - this.world.viewX
				+ Tools.getRand(-20, -30), playerYold
				- this.world.viewY - 10
				+ Tools.getRand(-20, -30), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(one, playerXold - this.world.viewX
				+ Tools.getRand(-30, -40), playerYold
				- this.world.viewY - 15
				+ Tools.getRand(-30, -40), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(zero, playerXold - this.world.viewX + 6
				+ Tools.getRand(-30, -40), playerYold
				- this.world.viewY - 15
				+ Tools.getRand(-30, -40), Graphics.HCENTER
				| Graphics.VCENTER);

		    } else {
			// Under reverse gravity the random x offset is subtracted instead of added, so the
			// digits scatter to the right of the anchor, with no fixed upward shift.
			g.drawImage(one, playerXold - this.world.viewX - 15
				- Tools.getRand(-10, -20), playerYold
				- this.world.viewY + Tools.getRand(-10, -20),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(zero, playerXold - this.world.viewX - 17
				- Tools.getRand(-10, -20), playerYold
				- this.world.viewY + Tools.getRand(-10, -20),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(one, playerXold - this.world.viewX - 19
				- Tools.getRand(-20, -30), playerYold
				- this.world.viewY + Tools.getRand(-20, -30),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(zero, playerXold - this.world.viewX - 15
				- Tools.getRand(-20, -30), playerYold
				- this.world.viewY + Tools.getRand(-20, -30),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(one, playerXold - this.world.viewX - 15
				- Tools.getRand(-30, -40), playerYold
				- this.world.viewY + Tools.getRand(-30, -40),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(zero, playerXold - this.world.viewX - 21
				- Tools.getRand(-30, -40), playerYold
				- this.world.viewY + Tools.getRand(-30, -40),
				Graphics.HCENTER | Graphics.VCENTER);

		    }

		    // Points are added on every frame of the window. For example, holding through frames
		    // 31 to 39 adds 9 × 200 = 1800. scorechanged lets the score display refresh.
		    score += 200;
		    World.scorechanged = true;

		}

		// Second stage, frames 41 to 49. It uses the c digit sprites and adds 400 per frame.
		if (bigAirCounter > 40 && bigAirCounter < 50) {
		    if (revGrav) {
			playerXold = playerShip.getX()
				+ revgrav_bigair_compensator;
			playerYold = playerShip.getY();
		    } else {
			playerXold = playerShip.getX();
			playerYold = playerShip.getY();
		    }
		    g.setColor(255, 255, 0);

		    if (!World.cured && !World.infected) {
			if (revGrav) {
			    g.drawString(Resource.reeverse_air, playerXold
				    - world.viewX - 35, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			} else {
			    g.drawString(Resource.biig_air, playerXold
				    - world.viewX + 33, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			}

		    } else {
			if (World.cured) {
			    g.drawString(Resource.cuure_air, playerXold
				    - world.viewX + 25, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			}
			if (World.infected) {
			    g.drawString(Resource.infeected_air, playerXold
				    - world.viewX + 25, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			}
		    }

		    if (!World.paintGoodLevelMsg
			    && world.megaComboStage == 0)
			paintMessage(Resource.digital_rain);

		    if (revGrav) {
			g.drawImage(onec, playerXold - this.world.viewX - 15
				- Tools.getRand(-10, -20), playerYold
				- this.world.viewY + Tools.getRand(-10, -20),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(zeroc, playerXold - this.world.viewX - 17
				- Tools.getRand(-10, -20), playerYold
				- this.world.viewY + Tools.getRand(-10, -20),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(onec, playerXold - this.world.viewX - 19
				- Tools.getRand(-20, -30), playerYold
				- this.world.viewY + Tools.getRand(-20, -30),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(zeroc, playerXold - this.world.viewX - 15
				- Tools.getRand(-20, -30), playerYold
				- this.world.viewY + Tools.getRand(-20, -30),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(onec, playerXold - this.world.viewX - 15
				- Tools.getRand(-30, -40), playerYold
				- this.world.viewY + Tools.getRand(-30, -40),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(zeroc, playerXold - this.world.viewX - 21
				- Tools.getRand(-30, -40), playerYold
				- this.world.viewY + Tools.getRand(-30, -40),
				Graphics.HCENTER | Graphics.VCENTER);

		    } else {
			g.drawImage(onec, playerXold - this.world.viewX
				+ Tools.getRand(-10, -20), playerYold
				- this.world.viewY - 5
				+ Tools.getRand(-10, -20), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(zeroc, playerXold - this.world.viewX + 2
				+ Tools.getRand(-10, -20), playerYold
				- this.world.viewY - 5
				+ Tools.getRand(-10, -20), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(onec, playerXold - this.world.viewX + 4
				+ Tools.getRand(-20, -30), playerYold
				- this.world.viewY - 10
				+ Tools.getRand(-20, -30), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(zeroc, playerXold - this.world.viewX
				+ Tools.getRand(-20, -30), playerYold
				- this.world.viewY - 10
				+ Tools.getRand(-20, -30), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(onec, playerXold - this.world.viewX
				+ Tools.getRand(-30, -40), playerYold
				- this.world.viewY - 15
				+ Tools.getRand(-30, -40), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(zeroc, playerXold - this.world.viewX + 6
				+ Tools.getRand(-30, -40), playerYold
				- this.world.viewY - 15
				+ Tools.getRand(-30, -40), Graphics.HCENTER
				| Graphics.VCENTER);

		    }

		    score += 400;
		    World.scorechanged = true;

		}
		// Third stage, frames 51 to 59. It uses the b sprites and adds 600 per frame.
		if (bigAirCounter > 50 && bigAirCounter < 60) {
		    if (revGrav) {
			playerXold = playerShip.getX()
				+ revgrav_bigair_compensator;
			playerYold = playerShip.getY();
		    } else {
			playerXold = playerShip.getX();
			playerYold = playerShip.getY();
		    }
		    g.setColor(255, 255, 0);

		    if (!World.cured && !World.infected) {
			if (revGrav) {
			    g.drawString(Resource.reeeverse_air, playerXold
				    - world.viewX - 40, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			} else {
			    g.drawString(Resource.biiig_air, playerXold
				    - world.viewX + 35, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			}

		    } else {
			if (World.cured) {
			    g.drawString(Resource.cuuure_air, playerXold
				    - world.viewX + 25, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			}
			if (World.infected) {
			    g.drawString(Resource.infeeected_air, playerXold
				    - world.viewX + 25, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			}
		    }

		    if (!World.paintGoodLevelMsg
			    && world.megaComboStage == 0)
			paintMessage(Resource.digital_rain);

		    if (revGrav) {
			g.drawImage(oneb, playerXold - this.world.viewX - 15
				- Tools.getRand(-10, -20), playerYold
				- this.world.viewY + Tools.getRand(-10, -20),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(zerob, playerXold - this.world.viewX - 17
				- Tools.getRand(-10, -20), playerYold
				- this.world.viewY + Tools.getRand(-10, -20),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(oneb, playerXold - this.world.viewX - 19
				- Tools.getRand(-20, -30), playerYold
				- this.world.viewY + Tools.getRand(-20, -30),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(zerob, playerXold - this.world.viewX - 15
				- Tools.getRand(-20, -30), playerYold
				- this.world.viewY + Tools.getRand(-20, -30),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(oneb, playerXold - this.world.viewX - 15
				- Tools.getRand(-30, -40), playerYold
				- this.world.viewY + Tools.getRand(-30, -40),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(zerob, playerXold - this.world.viewX - 21
				- Tools.getRand(-30, -40), playerYold
				- this.world.viewY + Tools.getRand(-30, -40),
				Graphics.HCENTER | Graphics.VCENTER);

		    } else {
			g.drawImage(oneb, playerXold - this.world.viewX
				+ Tools.getRand(-10, -20), playerYold
				- this.world.viewY - 5
				+ Tools.getRand(-10, -20), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(zerob, playerXold - this.world.viewX + 10
				+ Tools.getRand(-10, -20), playerYold
				- this.world.viewY - 5
				+ Tools.getRand(-10, -20), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(oneb, playerXold - this.world.viewX + 14
				+ Tools.getRand(-20, -30), playerYold
				- this.world.viewY - 10
				+ Tools.getRand(-20, -30), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(zerob, playerXold - this.world.viewX
				+ Tools.getRand(-20, -30), playerYold
				- this.world.viewY - 10
				+ Tools.getRand(-20, -30), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(oneb, playerXold - this.world.viewX
				+ Tools.getRand(-30, -40), playerYold
				- this.world.viewY - 15
				+ Tools.getRand(-30, -40), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(zerob, playerXold - this.world.viewX + 16
				+ Tools.getRand(-30, -40), playerYold
				- this.world.viewY - 15
				+ Tools.getRand(-30, -40), Graphics.HCENTER
				| Graphics.VCENTER);

		    }

		    score += 600;
		    World.scorechanged = true;

		}
		// Final stage from frame 61 with no upper limit. It adds 800 per frame for as long as the
		// conditions hold.
		if (bigAirCounter > 60) {
		    if (revGrav) {
			playerXold = playerShip.getX()
				+ revgrav_bigair_compensator;
			playerYold = playerShip.getY();
		    } else {
			playerXold = playerShip.getX();
			playerYold = playerShip.getY();
		    }
		    g.setColor(255, 255, 0);

		    if (!World.cured && !World.infected) {
			if (revGrav) {
			    g.drawString(Resource.lapse_air, playerXold
				    - world.viewX - 45, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			} else {
			    g.drawString(Resource.colossal_air, playerXold
				    - world.viewX + 55, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			}

		    } else {
			if (World.cured) {
			    g.drawString(Resource.purity_air, playerXold
				    - world.viewX + 25, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			}
			if (World.infected) {
			    g.drawString(Resource.zombie_air, playerXold
				    - world.viewX + 25, playerYold - world.viewY
				    - 15, Graphics.HCENTER | Graphics.TOP);
			}
		    }

		    if (!World.paintGoodLevelMsg
			    && world.megaComboStage == 0)
			paintMessage(Resource.digital_rain);

		    if (revGrav) {
			g.drawImage(oned, playerXold - this.world.viewX - 15
				- Tools.getRand(-10, -20), playerYold
				- this.world.viewY + Tools.getRand(-10, -20),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(zerod, playerXold - this.world.viewX - 17
				- Tools.getRand(-10, -20), playerYold
				- this.world.viewY + Tools.getRand(-10, -20),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(oned, playerXold - this.world.viewX - 19
				- Tools.getRand(-20, -30), playerYold
				- this.world.viewY + Tools.getRand(-20, -30),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(zerod, playerXold - this.world.viewX - 15
				- Tools.getRand(-20, -30), playerYold
				- this.world.viewY + Tools.getRand(-20, -30),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(oned, playerXold - this.world.viewX - 15
				- Tools.getRand(-30, -40), playerYold
				- this.world.viewY + Tools.getRand(-30, -40),
				Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(zerod, playerXold - this.world.viewX - 21
				- Tools.getRand(-30, -40), playerYold
				- this.world.viewY + Tools.getRand(-30, -40),
				Graphics.HCENTER | Graphics.VCENTER);

		    } else {
			g.drawImage(oned, playerXold - this.world.viewX
				+ Tools.getRand(-10, -20), playerYold
				- this.world.viewY - 5
				+ Tools.getRand(-10, -20), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(zerod, playerXold - this.world.viewX + 10
				+ Tools.getRand(-10, -20), playerYold
				- this.world.viewY - 5
				+ Tools.getRand(-10, -20), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(oned, playerXold - this.world.viewX + 14
				+ Tools.getRand(-20, -30), playerYold
				- this.world.viewY - 10
				+ Tools.getRand(-20, -30), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(zerod, playerXold - this.world.viewX
				+ Tools.getRand(-20, -30), playerYold
				- this.world.viewY - 10
				+ Tools.getRand(-20, -30), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(oned, playerXold - this.world.viewX
				+ Tools.getRand(-30, -40), playerYold
				- this.world.viewY - 15
				+ Tools.getRand(-30, -40), Graphics.HCENTER
				| Graphics.VCENTER);

			g.drawImage(zerod, playerXold - this.world.viewX + 18
				+ Tools.getRand(-30, -40), playerYold
				- this.world.viewY - 15
				+ Tools.getRand(-30, -40), Graphics.HCENTER
				| Graphics.VCENTER);

		    }

		    score += 800;
		    World.scorechanged = true;

		}

	    } else
		bigAirCounter = 0;

	    // Demo mode bypasses the intro. watchNlearn is cleared, pausedForMessage follows
	    // pausedForMessageDEMO, and the counter is held at 160.
	    if (autoPlay) {
		autoPlay();
		watchNlearn = false;
		if (pausedForMessageDEMO)
		    pausedForMessage = true;
		else
		    pausedForMessage = false;

		counterForNameDisplay = 160; // skip the level intro in demo mode

		// Set text colours:

		if (demoFrame == 0)
		    g.setColor(255, 255, 0);

		if (demoFrame == 1)
		    g.setColor(255, 255, 0);

		if (demoFrame == 2)
		    g.setColor(255, 255, 0);

		if (demoFrame == 3)
		    g.setColor(255, 255, 0);

		if (demoFrame == 4)
		    g.setColor(255, 255, 0);

		if (demoFrame == 5)
		    g.setColor(255, 255, 0);

		if (demoFrame == 6)
		    g.setColor(255, 255, 0);
		if (demoFrame == 7)
		    g.setColor(255, 255, 0);
		if (demoFrame == 8)
		    g.setColor(255, 255, 0);
		if (demoFrame == 9)
		    g.setColor(255, 255, 0);

		// Frames 10 to 15 fade the demo label in colours that depend on the world. For a world
		// other than MECHA or MEDIEVAL, the colour set on an earlier frame stays in use.
		if (demoFrame == 10) {
		    if (World.WORLD == World.MECHA)
			g.setColor(225, 208, 16);

		    if (World.WORLD == World.MEDIEVAL)
			g.setColor(223, 240, 82);
		}

		if (demoFrame == 11) {
		    if (World.WORLD == World.MECHA)
			g.setColor(183, 172, 44);

		    if (World.WORLD == World.MEDIEVAL)
			g.setColor(139, 197, 166);
		}

		if (demoFrame == 12) {
		    if (World.WORLD == World.MECHA)
			g.setColor(140, 133, 60);

		    if (World.WORLD == World.MEDIEVAL)
			g.setColor(118, 187, 187);
		}

		if (demoFrame == 13) {
		    if (World.WORLD == World.MECHA)
			g.setColor(97, 94, 57);

		    if (World.WORLD == World.MEDIEVAL)
			g.setColor(101, 178, 205);
		}

		if (demoFrame == 14) {
		    if (World.WORLD == World.MECHA)
			g.setColor(52, 51, 38);

		    if (World.WORLD == World.MEDIEVAL)
			g.setColor(84, 169, 222);
		}

		if (demoFrame == 15) {
		    if (World.WORLD == World.MECHA)
			g.setColor(22, 22, 22);

		    if (World.WORLD == World.MEDIEVAL)
			g.setColor(58, 157, 248);
		}

		// Frames 16 to 20 hide the label. At 21 the counter wraps to 0 and is incremented straight
		// away, so the next frame is 1.
		if (demoFrame > 15) {

		    if (demoFrame > 20)
			demoFrame = 0;

		} else {
		    g.drawString(Resource.demo, width - 30, height - 30,
			    Graphics.HCENTER | Graphics.TOP);

		}

		demoFrame++;

	    }

	    // First intro phase, counter 0 to 99. It shows watch-and-learn, or the pause prompts, plus
	    // the stored best score and best time for this level at the current difficulty. It sets
	    // pausedForMessage on every frame so the world does not advance.
	    if (counterForNameDisplay >= 0 && counterForNameDisplay < 100
		    && !autoPlay && World.render) {
		// On the name-entry screen this phase only sets the colour and lets the counter run.
		// keyPressed ignores up and down there until the counter passes 10.
		if (World.customHighscore) {

		    g.setColor(255, 255, 0);

		} else {
		    // pauseWNL swaps the intro text for the pause prompt. After one left press, areUSure
		    // is 1 and the prompt asks for confirmation.
		    if (!pauseWNL) {
			g.setColor(255, 255, 0);
			g.drawString(Resource.watch_and_learn + "!!", width >> 1,
				(height >> 2) + 20, Graphics.HCENTER
					| Graphics.TOP);
		    } else {
			if (areUSure == 0) {
			    CCanvas.drawPara(g, Resource.pauseMessage, 5);
			    CCanvas.drawBanner(g, Resource.quit, Resource.resume,
				    true, false);

			} else {
			    CCanvas.drawPara(g, Resource.are_you_sure, 5);
			    CCanvas.drawBanner(g, Resource.quit, Resource.resume,
				    true, false);
			}
		    }
		    // The score is kept at 0 while the intro shows, so nothing earned before play starts
		    // counts.
		    score = 0; // it's the beginning
		    g.setColor(255, 255, 0);

		    int heightFromBotOfScreenA = 53;
		    int heightFromBotOfScreenB = 35;

		    // The tables are indexed by currentLevel - 1 because levels count from 1. BEGINNER
		    // uses the unnumbered arrays, ADVANCED the 1 arrays and EXPERT the 2 arrays.
		    if (HARDNESS == BEGINNER) {

			g.drawString(Resource.hiscore
				+ Splash.names[currentLevel - 1] + " - "
				+ Splash.scores[currentLevel - 1], width >> 1,
				height - heightFromBotOfScreenA, Graphics.HCENTER
					| Graphics.TOP);

			g.drawString(Resource.best_time
				+ Splash.tnames[currentLevel - 1] + " - "
				+ Splash.times[currentLevel - 1], width >> 1,
				height - heightFromBotOfScreenB, Graphics.HCENTER
					| Graphics.TOP);

		    }

		    else if (HARDNESS == ADVANCED) {
			g.drawString(Resource.hiscore + Splash.names1[currentLevel - 1]
				+ ": " + Splash.scores1[currentLevel - 1],
				width >> 1, height - heightFromBotOfScreenA,
				Graphics.HCENTER | Graphics.TOP);

			g.drawString(Resource.best_time + Splash.tnames1[currentLevel - 1]
				+ ": " + Splash.times1[currentLevel - 1],
				width >> 1, height - heightFromBotOfScreenB,
				Graphics.HCENTER | Graphics.TOP);

		    }

		    else if (HARDNESS == EXPERT) {
			g.drawString(Resource.hiscore + Splash.names2[currentLevel - 1]
				+ ": " + Splash.scores2[currentLevel - 1],
				width >> 1, height - heightFromBotOfScreenA,
				Graphics.HCENTER | Graphics.TOP);

			g.drawString(Resource.best_time + Splash.tnames2[currentLevel - 1]
				+ ": " + Splash.times2[currentLevel - 1],
				width >> 1, height - heightFromBotOfScreenB,
				Graphics.HCENTER | Graphics.TOP);

		    } else {
			// Reached when HARDNESS is 0 or any value other than the three constants.
			g.drawString("HARDNESS ERROR", width >> 1, height
				- heightFromBotOfScreenA, Graphics.HCENTER
				| Graphics.TOP);
			g.drawString("NO VAL.", (width >> 1) - 5, height
				- heightFromBotOfScreenB, Graphics.HCENTER
				| Graphics.TOP);
		    }

		    if (!pauseWNL)
			CCanvas.drawBanner(g, Resource.tip_robots, "", true, false);
		}

		// The flasher wrap runs on every frame of this phase, paused or not.
		flasher--;
		if (flasher < 8)
		    flasher = 12;

		// The counter only moves while the intro is not paused, so pausing freezes the timeline in
		// place.
		if (!pauseWNL)
		    counterForNameDisplay++;
		pausedForMessage = true;

	    }
	    // Second intro phase, counter 100 to 164. It shows the level number, its name and its tip
	    // from grabLevelName and grabLevelTip, or the pause prompts when paused.
	    if (counterForNameDisplay >= 100 && counterForNameDisplay < 165
		    && !autoPlay) {
		g.setColor(255, 255, 0);

		if (!World.customHighscore) {

		    if (!pauseWNL) {
			g.drawString(Resource.level + " " + currentLevel
				+ ": " + grabLevelName(currentLevel, World.WORLD),
				width >> 1, (height >> 2) + 20, Graphics.HCENTER
					| Graphics.TOP);

			g.setColor(255, 255, 0);

			g
				.drawString(
					""
						+ grabLevelTip(currentLevel,
							World.WORLD), width >> 1,
					height - 40, Graphics.HCENTER
						| Graphics.TOP);
			CCanvas.drawBanner(g, Resource.tip_robots, "", true, false);
		    } else {
			if (areUSure == 0) {
			    CCanvas.drawPara(g, Resource.pauseMessage, 5);
			    CCanvas.drawBanner(g, Resource.quit, Resource.resume,
				    true, false);

			} else {
			    CCanvas.drawPara(g, Resource.are_you_sure, 5);
			    CCanvas.drawBanner(g, Resource.quit, Resource.resume,
				    true, false);
			}
		    }
		}

		if (!pauseWNL)
		    counterForNameDisplay++;
		pausedForMessage = true;
	    }
	    // Runs for exactly one frame, when the counter is 165. It unpauses the world, ends the
	    // fly-through, refills health, resets the resume state and starts the level timer. Moving
	    // the counter to 166 keeps this from running again.
	    if (counterForNameDisplay >= 165 && counterForNameDisplay < 166
		    && !autoPlay) {
		pausedForMessage = false;
		watchNlearn = false;
		health = 30;
		resumed = false;
		resumeCounter = 250;
		counterForNameDisplay++;
		World.stopTimer = false;
	    }

	    // The pause overlay shows during play once the intro is over, or whenever PAUSED is set by
	    // hideNotify. Its text depends on areUSure.
	    if ((pausedForMessage && !autoPlay && counterForNameDisplay >= 165 && !watchNlearn)
		    || PAUSED) {
		g.setColor(255, 255, 0);
		g.drawString(Resource.pauseMessage, width >> 1, height >> 1,
			Graphics.HCENTER | Graphics.TOP);
		if (areUSure == 0)
		    CCanvas.drawPara(g, Resource.press_to_restart, 3);
		else
		    CCanvas.drawPara(g, Resource.are_you_sure, 3);
		CCanvas.drawBanner(g, Resource.quit, Resource.resume, true, false);
	    }

	}

    }

    /**
     * Set by hideNotify when the canvas is hidden. paint then draws the pause overlay.
     */
    public static boolean PAUSED = false;

    /**
     * Number of milliseconds since the last cycle call.
     */
    private long msSinceLastCycle;

    /**
     * The fixed point pixels left to move before the viewport is changed.
     */
    private int panPixelsToMoveFP;

    /** The time of the last call to the <code>cycle()</code> method. */
    private long lastCycleTime;
    int cycles = 0;

    long startOfGame;

    boolean firstCycle = true;
    /**
     * While true, cycle does not advance the world. It starts true, so nothing moves until the
     * intro reaches 165.
     */
    public static boolean pausedForMessage = true;

    /**
     * The intro timeline, counted in paint frames. 0 to 99 is watch-and-learn, 100 to 164 is the
     * level name, 165 is the start of play and 166 onward is play. Skipping jumps to 160, which
     * leaves 5 frames of level name.
     */
    public static int counterForNameDisplay = 0;

    /**
     * Fly-through camera position, in the same world coordinates as world.setView. It restarts at
     * 1700, 1 in bareMinimum and resetVars.
     */
    public static int flyThruX = 1700;

    public static int flyThruY = 1;

    /**
     * While true, cycle points the view at the fly-through position instead of at the ship.
     */
    public static boolean watchNlearn = true;

    /**
     * Once true, the fly-through stops descending and only moves upward.
     */
    public static boolean invertYCam = false;

    boolean notDone = true;

    Actor actroid = null;

    /**
     * Each call adds elapsed milliseconds times 22/1000 pixels (fixed point) to the pan
     * accumulator. For example, 50 ms adds 1.1, so one whole pixel is taken off and 0.1 is carried
     * over. The whole-pixel count only decides whether this call updates the view. When it does,
     * the target is set straight to the projected ship position and is not moved a pixel at a
     * time.
     */
    public void cycle() {

	/** Number of milliseconds since the last cycle call. */
	msSinceLastCycle = System.currentTimeMillis() - lastCycleTime;

	// Number of milliseconds since the cycle call has to be more than 0
	if (msSinceLastCycle > 0 && World.render) {

	    // Work out how many pixels to move in whole pixels
	    panPixelsToMoveFP += SoftFPU.mul(pixelsPerMSFP, SoftFPU
		    .toFP((int) msSinceLastCycle));

	    // At 22 pixels per second, frames shorter than about 45 ms leave this at 0 until enough
	    // fractions have built up.
	    int wholePixels = SoftFPU.toInt(panPixelsToMoveFP);

	    // If its more than zero (so that the approximation locks the pixels
	    // at zero)
	    if (wholePixels > 0) {

		// The view target is computed by Actor.getProjectedPos from the ship's position, its
		// direction and a distance of width / 3.
		int[] targetViewPos = Actor.getProjectedPos(playerShip
			.getX(), playerShip.getY(), playerShip
			.getDirection(), width / 3);

		// Together, these four comparisons copy the target into the current view position exactly.
		if (currentViewPosX < targetViewPos[0])
		    currentViewPosX = targetViewPos[0];
		if (currentViewPosX > targetViewPos[0])
		    currentViewPosX = targetViewPos[0];
		if (currentViewPosY < targetViewPos[1])
		    currentViewPosY = targetViewPos[1];
		if (currentViewPosY > targetViewPos[1])
		    currentViewPosY = targetViewPos[1];

		// Take the whole pixels away from the stored fraction
		panPixelsToMoveFP = SoftFPU.sub(panPixelsToMoveFP, SoftFPU
			.toFP(wholePixels));

		// Under reverse gravity the view is offset by a full screen width instead of half.
		if (revGrav) {
		    world.setView(currentViewPosX - width, currentViewPosY
			    - (height / 2));
		} else {

		    // The fly-through moves 10 pixels left per update and 2 pixels down until y reaches
		    // 110. After that it moves up by 2 while it is at or below the camera's top edge plus
		    // 2. Starting from x 1700, reaching about 300 takes 140 updates. It ends once x passes
		    // within 10 pixels of the normal view's left edge, but only after the counter has
		    // passed 40.
		    if (watchNlearn) {
			health = 30; // set to max for watch and learn instruments.
			if (!pauseWNL) {
			    flyThruX = flyThruX - 10;

			    if (flyThruY < 110 && !invertYCam) {
				flyThruY = flyThruY + 2;
			    } else {
				if (flyThruY >= currentViewPosY
					- (height / 2) + 2) {
				    flyThruY = flyThruY - 2;
				    invertYCam = true;

				}
			    }

			    if (flyThruX < currentViewPosX - (width / 2) + 10
				    && counterForNameDisplay > 40) {
				watchNlearn = false;
				health = 30;// set to max for watch and
				// learn instruments.
			    }

			}
			// While the intro is paused the position is frozen, but the view is still set to it.
			world.setView(flyThruX, flyThruY);

		    } else if (!watchNlearn) {
			world.setView(currentViewPosX - (width / 2),
				currentViewPosY - (height / 2));
		    }
		}
	    }
	}

	// The world advances only when unpaused. Halting the balls stops the level timer.
	// lastCycleTime is stored on every call, even when nothing moved, so paused time does not
	// build up into one large pan step.
	if (!pausedForMessage) {
	    // only cycle the world when pausedForMessage flag set to false
	    world.cycle();
	    if (World.ballsHalt) {

		World.stopTimer = true;

	    }

	}
	// Store the time at the end of the cycle
	lastCycleTime = System.currentTimeMillis();
    }

    /**
     * Decides whether a continue press moves on or only shows an info subscreen first. resetVars
     * sets it back to true.
     */
    public static boolean itsReady = true;

    boolean save = false;

    int xPressed = 0;

    int xReleased = 0;

    int yPressed = 0;

    int yReleased = 0;

    int[] cheatSequence = new int[5];

    int cheatCounter = -1;

    /**
     * Counts left presses asking to quit. The second press restarts the game. Resuming and
     * resetVars set it back to 0, and paint uses a non-zero value to show the confirmation prompt.
     */
    public static int areUSure = 0;

    /**
     * Set when the survived screen (subscreen 5) is left. The next continue press then returns to
     * subscreen 0 instead of reloading.
     */
    public static boolean survival = false;

    /**
     * Saves a resume point and the current lives, in normal mode only and not while the pre-intro
     * card is showing. The level is stored as a global index across three worlds of 15 levels
     * each. For example, world 2 level 4 with additionalOne 1 stores 4 + 15 + 1 = 20. A sum of 46,
     * from world 3 level 15 plus 1, stores 44 instead. Storage exceptions are swallowed, and
     * resumed is still set.
     */
    private void writeResumer(int additionalOne) {
	if (!Splash.timetrial && !Splash.scoreplay) {
	    if (!DRAWPREWNL) {
		// Handle player capability to move to next level to continue
		// (resume option)
		int worldOffset = 0;
		if (World.WORLD == 1)
		    worldOffset = 0;
		if (World.WORLD == 2)
		    worldOffset = 15;
		if (World.WORLD == 3)
		    worldOffset = 30;

		if (currentLevel + worldOffset + additionalOne == 46)
		    additionalOne = -1;

		try {
		    Splash.rms.writeResume(currentLevel + worldOffset + additionalOne);
		    Splash.resumeposition = currentLevel + worldOffset
			    + additionalOne;
		    Splash.resumelives = lives;
		    Splash.rms.writeLives(lives);
		} catch (Exception e) {
		}
		resumed = true;
		resumeCounter = 250;
	    }
	}
    }

    /**
     * True while the intro is paused by the right softkey. keyPressed clears it on resume, and
     * resetVars clears it too.
     */
    boolean pauseWNL = false;

    /**
     * Handles a key press in stages: desktop key remapping, the end-of-world quit, the timer
     * toggle, intro pause and quit, quitting from the pre-intro card, and then the main branch for
     * play, name entry and end-of-level screens. A left or 0 press on subscreen 0 or 6 while not
     * rendering skips the main branch and reaches the retry code at the end.
     */
    public void keyPressed(int keyCode) {
	System.out.println("key press:" + keyCode);
	Splash.debugKeyCode="" + keyCode;

	// ASCII letters let a desktop keyboard stand in for the phone keys: q, w and e act as left
	// softkey, and i, o and p act as right softkey.
	if (keyCode == 113 || keyCode == 119 || keyCode == 101)
	    keyCode = CCanvas.KEY_SOFTKEY1; // q, w, e act as left softkey
	if (keyCode == 111 || keyCode == 112 || keyCode == 105)
	    keyCode = CCanvas.KEY_SOFTKEY2; // i, o, p act as right softkey

	// f, g, h, j and space, together with code -8, all act as key 5 (thrust and continue).
	// keyReleased does the same mapping, so a press and its release match.
	if (keyCode == -8 || keyCode == 102 || keyCode == 103 || keyCode == 104
		|| keyCode == 106 || keyCode == 32)
	    keyCode = CCanvas.KEY_NUM5;

	// Code 48 is the character 0 and is accepted wherever the left softkey is. On the completion
	// subscreen 19 after level 15, 30 or 45, it restarts without saving a resume point.
	if ((keyCode == CCanvas.KEY_SOFTKEY1 || keyCode == 48)
		&& (currentLevel == 15 || currentLevel == 30 || currentLevel == 45)
		&& World.completed && World.subscreen == 19) {
	    restartTheGame(false, false);
	}
	if (World.render) {
	    // Key 1 toggles the on-screen timer once the cheat count is above 10.
	    if (keyCode == CCanvas.KEY_NUM1 && Splash.cheatCount > 10) {

		World.displayTimer = !World.displayTimer;

	    }
	}
	// interrupt display by pressing a key
	if (!World.customHighscore
		&& watchNlearn
		&& World.render
		&& // Don't pause when the watch and learn screen had just
		// finished.
		// Wait a little bit, to avoid the game pausing immediately.
		counterForNameDisplay > 5) {
	    // The first left press during the intro asks for confirmation, and the second restarts. If
	    // the intro is not paused, the skip branch further down also fires for the same key and
	    // sets areUSure back to 0, so the two-press quit only completes while paused.
	    if (keyCode == CCanvas.KEY_SOFTKEY1 || keyCode == 48) {

		areUSure++;
		CCanvas.resetPara();
		if (areUSure == 2) {
		    System.gc();
		    restartTheGame(true, false);
		}

	    } else if (keyCode == CCanvas.KEY_SOFTKEY2 || keyCode == CCanvas.KEY_NUM5) {

		// Right softkey or 5 resumes a paused intro. Only the right softkey pauses it.
		if (pauseWNL) {
		    CCanvas.resetPara();
		    areUSure = 0;
		    pauseWNL = false;
		}
		else if (keyCode == CCanvas.KEY_SOFTKEY2 && !pauseWNL) {
		    CCanvas.resetPara();
		    pauseWNL = true;
		}

	    }

	}

	// Any key press sets the resume counter back to 0.
	resumeCounter = 0;

	// PREWATCHNLEARN is true while the pre-intro card for the next level is pending. Left there
	// quits straight away, with no confirmation.
	if (PREWATCHNLEARN && (keyCode == CCanvas.KEY_SOFTKEY1 || keyCode == 48)) {
	    restartTheGame(true, false);
	    return;
	}

	if ((keyCode == CCanvas.KEY_SOFTKEY2 || keyCode == CCanvas.KEY_NUM5)
		&& (PRE_WNL_SCREEN)) {

	}

	// test to see if a victory screen has come up:
	if (World.leveldone)
	    return;

	// Enters the main branch unless the key is left or 0 on subscreen 0 or 6 while not rendering.
	// That case falls through to the retry code after this block.
	if ((keyCode != CCanvas.KEY_SOFTKEY1 && keyCode != 48) // 0
	|| (World.subscreen != 0 && World.subscreen != 6) || World.render) {

	    // On special text screens, down and up scroll the paragraph by one font line plus a pixel.
	    // Down only scrolls while the bottom of the text is still at or below height - 30.
	    if (World.special) {

		if (CCanvas.wordsCounted && canvas.getGameAction(keyCode) == Canvas.DOWN) {
		    int magic = 30;
		    if (CCanvas.paraYoffset > -CCanvas.bottomOfThePara
			    && CCanvas.bottomOfThePara >= height - magic) {
			CCanvas.paraYoffset -= Splash.fontHeight + 1;
		    }
		}
		if (CCanvas.wordsCounted && CCanvas.paraYoffset != 0
			&& canvas.getGameAction(keyCode) == Canvas.UP) {
		    CCanvas.paraYoffset += Splash.fontHeight + 1;

		}
	    }

	    // Keys are ignored until loading has finished and while the demo runs.
	    if (!loadingComplete)
		return;
	    if (autoPlay)
		return;

	    int actionToKey = 0;

	    // (highscore screen
	    if (World.customHighscore) {
		// Name entry. Up commits the letter under the cursor and moves to the next slot, but never
		// past the second-to-last slot. Down moves back, stopping at 0, and empties that slot; at
		// index 0 it becomes -1, is clamped to 0, and slot 0 is cleared. Both wait until the
		// counter passes 10, which gives 11 frames after the screen opens.
		actionToKey = canvas.getGameAction(keyCode);

		// handles highscore screen letter entry

		if (counterForNameDisplay > 10) {
		    if (actionToKey == Canvas.UP
			    && World.playerNameIndex < World.playerName.length - 1) {
			World.playerName[World.playerNameIndex] = Resource.letters[World.nameCursor];
			World.playerNameIndex++;
		    }
		}
		if (counterForNameDisplay > 10) { // and here for the
		    // backspace key;
		    if (actionToKey == Canvas.DOWN
			    && (World.playerNameIndex < World.playerName.length)) {
			World.playerNameIndex--;
			if (World.playerNameIndex == -1)
			    World.playerNameIndex = 0;

			World.playerName[World.playerNameIndex] = "";
		    }
		}

		// Left and right move the letter cursor within Resource.letters and stop at both ends.
		if (actionToKey == Canvas.LEFT && (World.nameCursor > 0)) {
		    World.nameCursor--;
		}

		if (actionToKey == Canvas.RIGHT
			&& (World.nameCursor < Resource.letters.length - 1)) {

		    World.nameCursor++;
		}

	    }

	    // end highscore screen

	    actionToKey = canvas.getGameAction(keyCode);

	    // end game by pressing pound key for debug
	    if (keyCode == CCanvas.KEY_POUND) {
		// Pound works only after the fly-through. With cheats on it clears the level. Otherwise,
		// while paused, it gives up the level, costing a life in normal mode, and puts the ship
		// back in its normal ball frame set.
		if (!watchNlearn) {
		    if (Splash.cheat) { // cheat mode = done
			world.levelClear(false);
			resumed = false;
			resumeCounter = 250;
		    } else if (pausedForMessage) {

			if (!Splash.timetrial && !Splash.scoreplay) {
			    lives--;
			    World.liveschanged = true;
			}
			resetVars();
			World.paintGoodLevelMsg = false; // reset it here, so
			// it can be displayed by
			// next level
			world.levelTerminated(currentLevel);
			playerShip.frameMode = Ship.NORMAL_BALL_MODE;
			playerShip.imageSetChanged = true;
		    }
		}
	    }

	    // left softkey skips watch and learn, otherwise asks to quit

	    if ((keyCode == CCanvas.KEY_SOFTKEY1 || keyCode == 48)
		    && !World.customHighscore && watchNlearn && World.render
		    && !pauseWNL) {
		// Skipping sets the counter to 160, so paint shows 5 frames of the level name and then
		// starts play at 165.
		CCanvas.resetPara();
		areUSure = 0;
		counterForNameDisplay = 160; // skip this stuff.. for now
		watchNlearn = false;
		resumed = false;
		resumeCounter = 250;
		health = 30;
		System.out.println("SKIP WATCH AND LEARN");

	    } else if ((keyCode == CCanvas.KEY_SOFTKEY1 || keyCode == 48)
		    && World.render && pausedForMessage && !watchNlearn) { // 1
		// A left press on the pause screen during play asks for confirmation, and a second one
		// restarts the game.
		System.out.println("leftsk for quit");
		CCanvas.resetPara();
		areUSure++;
		if (areUSure == 2) {
		    System.gc();
		    restartTheGame(true, false);
		}

	    }

	    // Right or 5 on the pre-intro card, while the world is not rendering, calls
	    // progressToNextLevel. Its PREWATCHNLEARN toggle decides whether that call loads the
	    // level.
	    if ((keyCode == CCanvas.KEY_SOFTKEY2 || keyCode == CCanvas.KEY_NUM5)
		    && DRAWPREWNL && !World.render && !World.customHighscore) {
		if (DRAWPREWNL) {
		    DRAWPREWNL = false;
		    progressToNextLevel();
		} else {

		    // D obviously game paused:
		    areUSure = 0;
		    pausedForMessage = !pausedForMessage; // 222
		    System.out.println("222 PAUSE ME");
		    CCanvas.resetPara();
		}
	    }

	    // During play, up or 5 turns the ship to 90 and clears down, which stops big air, unless
	    // the ship is inside a robot. If the game is paused, the same press resumes it.
	    if ((actionToKey == Canvas.UP || keyCode == CCanvas.KEY_NUM5)
		    && World.render && !World.customHighscore && !DRAWPREWNL

	    ) {
		if (!World.insideRobot && !World.customHighscore) {
		    GameScreen.playerShip.setAlignedDir(90);
		    down = false;
		}
		if (pausedForMessage) {
		    areUSure = 0;
		    pausedForMessage = !pausedForMessage;
		    CCanvas.resetPara();
		}
	    } else if ((keyCode == CCanvas.KEY_SOFTKEY2 || keyCode == CCanvas.KEY_NUM5)
		    && World.render && !World.customHighscore) {
		// Reached for the right softkey, or for 5 when the branch above does not match. Otherwise
		// it toggles the pause screen and cancels any pending quit confirmation.
		if (DRAWPREWNL) {
		    System.out.println("DRAWPREWNL become false;");
		    DRAWPREWNL = false;
		    progressToNextLevel();
		} else {
		    // toggle the pause screen
		    areUSure = 0;
		    pausedForMessage = !pausedForMessage;
		    CCanvas.resetPara();
		}
	    }

	    // allow save and restart

	    if (keyCode == CCanvas.KEY_NUM8 && (!World.render || World.customHighscore)
		    && (World.completed || World.customHighscore) && !dead && !resumed) {
		// Key 8 on an end-of-level screen saves a resume point for the following level. resumed
		// then blocks further saves until it is reset.
		writeResumer(1);

	    }

	    // Right or 5 on an end-of-level or name-entry screen, while alive and not on the pre-intro
	    // card, does one of three things: it saves the entered high score, opens name entry when
	    // the score made the chart, or continues toward the next level.
	    if ((keyCode == CCanvas.KEY_SOFTKEY2 || keyCode == CCanvas.KEY_NUM5)
		    && (!World.render || World.customHighscore)
		    && (World.completed || World.customHighscore) && !dead && !DRAWPREWNL) {
		CCanvas.resetPara();
		areUSure = 0;
		// A time trial ends on subscreen 2 by restarting the game.
		if (World.subscreen == 2 && Splash.timetrial) {
		    restartTheGame(false, false);
		}
		// save highscore

		if (World.customHighscore && (World.playerName != null)
			&& (World.playerName[0] != null)
			&& (World.playerName[1] != null)
			&& (World.playerName[2] != null)
			&& (!World.playerName[0].equals("") && !World.playerName[0].equals("null"))) {

		    // A score is saved only if the first three name slots are set and the first is neither
		    // empty nor the text "null". The name joins every slot except the last. Store pairs
		    // 0/1, 2/3 and 4/5 hold arcade names and scores for the three difficulties; 6/7, 8/9
		    // and 10/11 hold time-trial names and times. Array index whereInTheChart - 1 and store
		    // record whereInTheChart refer to the same chart position.
		    World.customHighscore = false;
		    World.inTheChart = false;
		    String players_Name = "";
		    World.render = false;
		    World.subscreen = 20;

		    // Slots run from 0 up to length - 2, which matches the last slot that up can fill.
		    for (int x = 0; x < World.playerName.length - 1; x++) {
			players_Name += World.playerName[x];
		    }

		    try {

			if (difficulty.equals("BEGINNER") && !Splash.timetrial
				&& World.arcadeHS) {

			    Splash.scores[World.whereInTheChart - 1] = ""
				    + World.theScore;
			    Splash.names[World.whereInTheChart - 1] = players_Name
				    .trim();
			    Splash.rms.setupRMS(0);
			    Splash.rms.writeToRMS(players_Name.getBytes(),
				    World.whereInTheChart);

			    Splash.rms.setupRMS(1);
			    Splash.rms.writeToRMS(
				    Splash.scores[World.whereInTheChart - 1]
					    .getBytes(),
				    World.whereInTheChart);

			}

			if (difficulty.equals("ADVANCED") && !Splash.timetrial
				&& World.arcadeHS) {

			    Splash.scores1[World.whereInTheChart - 1] = ""
				    + World.theScore;
			    Splash.names1[World.whereInTheChart - 1] = players_Name
				    .trim();
			    Splash.rms.setupRMS(2);
			    Splash.rms.writeToRMS(players_Name.getBytes(),
				    World.whereInTheChart);

			    Splash.rms.setupRMS(3);
			    Splash.rms.writeToRMS(
				    Splash.scores1[World.whereInTheChart - 1]
					    .getBytes(),
				    World.whereInTheChart);

			}

			if (difficulty.equals("EXPERT") && !Splash.timetrial
				&& World.arcadeHS) {
			    Splash.scores2[World.whereInTheChart - 1] = ""
				    + World.theScore;
			    Splash.names2[World.whereInTheChart - 1] = players_Name
				    .trim();
			    Splash.rms.setupRMS(4);
			    Splash.rms.writeToRMS(players_Name.getBytes(),
				    World.whereInTheChart);

			    Splash.rms.setupRMS(5);
			    Splash.rms.writeToRMS(
				    Splash.scores2[World.whereInTheChart - 1]
					    .getBytes(),
				    World.whereInTheChart);

			}

			// TIME TRIAL

			if (difficulty.equals("BEGINNER")
				&& (Splash.timetrial || World.arcadeTT)) {

			    Splash.times[World.whereInTheChart - 1] = World.newTime;
			    Splash.tnames[World.whereInTheChart - 1] = players_Name
				    .trim();

			    Splash.rms.setupRMS(6);
			    Splash.rms.writeToRMS(players_Name.getBytes(),
				    World.whereInTheChart);

			    Splash.rms.setupRMS(7);
			    Splash.rms.writeToRMS(
				    Splash.times[World.whereInTheChart - 1]
					    .getBytes(),
				    World.whereInTheChart);

			}

			if (difficulty.equals("ADVANCED")
				&& (Splash.timetrial || World.arcadeTT)) {

			    Splash.times1[World.whereInTheChart - 1] = World.newTime;
			    Splash.tnames1[World.whereInTheChart - 1] = players_Name
				    .trim();

			    Splash.rms.setupRMS(8);
			    Splash.rms.writeToRMS(players_Name.getBytes(),
				    World.whereInTheChart);

			    Splash.rms.setupRMS(9);
			    Splash.rms.writeToRMS(
				    Splash.times1[World.whereInTheChart - 1]
					    .getBytes(),
				    World.whereInTheChart);

			}

			if (difficulty.equals("EXPERT")
				&& (Splash.timetrial || World.arcadeTT)) {

			    Splash.times2[World.whereInTheChart - 1] = World.newTime;
			    Splash.tnames2[World.whereInTheChart - 1] = players_Name
				    .trim();

			    Splash.rms.setupRMS(10);
			    Splash.rms.writeToRMS(players_Name.getBytes(),
				    World.whereInTheChart);

			    Splash.rms.setupRMS(11);
			    Splash.rms.writeToRMS(
				    Splash.times2[World.whereInTheChart - 1]
					    .getBytes(),
				    World.whereInTheChart);

			}

			// levels Unlocked
			if (Splash.levelsUnlocked < World.whereInTheChart - 1 + (World.WORLD - 1) * 15
				&& !Splash.timetrial && !Splash.scoreplay) {
			    // The unlock count uses the same 15-per-world offset as the resume index. For
			    // example, whereInTheChart 5 in world 2 gives 4 + 15 = 19. The arcade flags are
			    // cleared only when the unlock count is raised.
			    if (World.WORLD == 1) {
				Splash.levelsUnlocked = World.whereInTheChart - 1;
			    }
			    if (World.WORLD == 2) {
				Splash.levelsUnlocked = World.whereInTheChart - 1
					+ 15;
			    }

			    if (World.WORLD == 3) {
				Splash.levelsUnlocked = World.whereInTheChart - 1
					+ 30;
			    }
			    World.arcadeTT = false;
			    World.arcadeHS = false;

			}

			// Allows the next score to enter the chart again.
			alreadyHere = false;

		    } catch (Exception e) {
		    }

		    // Once the save is done, or has failed (its exception is swallowed), the level is
		    // cleared and the per-level state is reset.
		    world.levelClear(false);
		    World.scoresBuilder = "" + World.scoresBuilder;
		    World.message = "";
		    resetVars();

		}

		// Opens name entry once per chart entry. It records the score, clears the infection state,
		// the tile map and the ship, and sets the intro counter to 0 so the up and down guard
		// starts counting again. render is turned on so paint runs the name-entry frames.
		if (World.inTheChart) {
		    if (!alreadyHere) {

			alreadyHere = true; // so there won't be multiple
			// entries into the chart

			World.theScore = score;

			World.infected = false;
			World.cured = false;
			resetVars();

			World.completed = false;
			World.subscreen = 4;

			counterForNameDisplay = 0;
			World.customHighscore = true;

			World.clearTileMap();
			watchNlearn = true;
			world.removeActor(playerShip);

			currentViewPosX = playerShip.getX();
			currentViewPosY = playerShip.getY();

			World.render = true;
		    }
		} else {
		    freakyMode = false;

		    // Leaving the survived screen returns to subscreen 0 and sets survival, which the
		    // continue handler below uses.
		    if (World.subscreen == 5) {
			System.out.println("survived screen");
			World.subscreen = 0;
			itsReady = false;
			World.render = false;
			survival = true;

		    } else {
			// When no info screen is showing yet, certain next levels first get an info subscreen,
			// and itsReady is set to false so this press only shows it. The checks run in order,
			// so level 16 maps to 19 on any difficulty, while for example ADVANCED level 4 maps to
			// 7.
			if (World.subscreen != 7 && World.subscreen != 11
				&& World.subscreen != 12 && World.subscreen != 14
				&& World.subscreen != 8 && World.subscreen != 15
				&& World.subscreen != 17 && World.subscreen != 16
				&& World.subscreen != 9 && World.subscreen != 10
				&& World.subscreen != 18 && World.subscreen != 19
				&& World.subscreen != 13) {
			    // pick the info screen shown before certain levels
			    if (difficulty.equals("BEGINNER") && currentLevel + 1 == 12) {
				World.subscreen = 13;
				itsReady = false;
			    } else if (difficulty.equals("BEGINNER") && currentLevel + 1 == 14) {
				World.subscreen = 9;
				itsReady = false;
			    } else if (currentLevel + 1 == 16) {
				World.subscreen = 19;
				itsReady = false;
			    } else if (difficulty.equals("ADVANCED") && currentLevel + 1 == 4) {
				World.subscreen = 7;
				itsReady = false;
			    } else if (difficulty.equals("ADVANCED") && currentLevel + 1 == 8) {
				World.subscreen = 11;
				itsReady = false;
			    } else if (difficulty.equals("ADVANCED") && currentLevel + 1 == 11) {
				World.subscreen = 12;
				itsReady = false;
			    } else if (difficulty.equals("ADVANCED") && currentLevel + 1 == 2) {
				World.subscreen = 14;
				itsReady = false;
			    } else if (difficulty.equals("EXPERT") && currentLevel + 1 == 11) {
				World.subscreen = 9;
				itsReady = false;
			    } else if (difficulty.equals("EXPERT") && currentLevel + 1 == 12) {
				World.subscreen = 10;
				itsReady = false;
			    } else if (difficulty.equals("EXPERT") && currentLevel + 1 == 14) {
				World.subscreen = 15;
				itsReady = false;
			    } else if (difficulty.equals("EXPERT") && currentLevel + 1 == 15) {
				World.subscreen = 11;
				itsReady = false;
			    } else if (difficulty.equals("EXPERT") && currentLevel + 1 == 12) {
				World.subscreen = 10;
				itsReady = false;
			    } else if ((difficulty.equals("BEGINNER") || difficulty.equals("ADVANCED")
				    || difficulty.equals("EXPERT")) && currentLevel + 1 == 20) {
				World.subscreen = 17;
				itsReady = false;
			    }
			} else if (World.subscreen == 8) {
			    // Closing info screens 8, 9, 14 and 16 lets the same press continue. 14 and 16
			    // also move their page counters forward by one.
			    itsReady = false;
			    itsReady = true;
			} else if (World.subscreen == 9) {
			    itsReady = false;
			    itsReady = true;
			} else if (World.subscreen == 14) {
			    World.randomGenerators2Page = World.randomGenerators2Page + 1;

			    itsReady = false;
			    itsReady = true;
			} else if (World.subscreen == 16) {
			    World.robotLevelsPage = World.robotLevelsPage + 1;

			    itsReady = false;
			    itsReady = true;
			} else {

			    itsReady = true;
			}

			// Time trial and score play never stop for info screens.
			if (Splash.timetrial || Splash.scoreplay)
			    itsReady = true;
			if (itsReady) {
			    // After level 15 or 30 in worlds 1 and 2, the game moves on to the next world.
			    // After level 45, only a log line is written here.
			    if (currentLevel == 15 || currentLevel == 30
				    || (currentLevel == 45 && World.completed)) {

				if ((currentLevel == 15 || currentLevel == 30)
					&& (World.WORLD == 1 || World.WORLD == 2)) {
				    goToNextWorld();
				    System.out.println ("goToNextWorld");

				} else {
				    System.out.println ("restartTheGame");
				}
			    } else if (pausedForMessage == false && World.render == false
				    && World.completed == true) {
				// ready to progress the level.
				// (from pause screen)

				if (Splash.timetrial || Splash.scoreplay || lives == 0) {
				    restartTheGame(false, false);

				} else {

				    progressToNextLevel();

				}

			    } else if ((World.inTheChart == false && World.render == false && World.completed == true)
				    || lives == 0) {

				if (Splash.timetrial || Splash.scoreplay || lives == 0) {
				    restartTheGame(false, false);

				} else {
				    progressToNextLevel();

				}
			    }
			}
		    }
		}
	    }

	    if ((keyCode == CCanvas.KEY_SOFTKEY1 || keyCode == 48) // 0
		    && World.render == false

		    && (World.subscreen == 1
			    || World.subscreen == 2 || World.subscreen == 3) && false == World.customHighscore) {
		// On subscreens 1 to 3, two left presses quit.
		System.out.println ("quit with resume");
		CCanvas.resetPara();
		areUSure++;
		if (areUSure == 2) {
		    restartTheGame(true, false);
		}

	    }

	    if ((keyCode == CCanvas.KEY_SOFTKEY2 || keyCode == CCanvas.KEY_NUM5)
		    && World.render == false
		    && World.subscreen != 7 && World.subscreen != 11
		    && World.subscreen != 12 && World.subscreen != 14
		    && World.subscreen != 8 && World.subscreen != 15
		    && World.subscreen != 17 && World.subscreen != 16
		    && World.subscreen != 9 && World.subscreen != 10
		    && World.subscreen != 18 && World.subscreen != 19
		    && World.subscreen != 13
		    && false == World.customHighscore

		    && false == DRAWPREWNL

		) {

		// Right or 5 on a non-info subscreen, while not rendering, either leaves the survived
		// state or reloads the current level with a new ship at the level's start position. In
		// normal mode with no lives left, it restarts the game instead.
		if (survival) {
		    System.out.println ("_Survived screen");
		    World.subscreen = 0;
		    itsReady = false;
		    World.render = false;
		    survival = false;
		} else {
		    // continue with reg circ

		    System.out.println ("Loading same level]");

		    health = 30;
		    dead = false;
		    resetVars();
		    counterForNameDisplay = 0;

		    if (Splash.timetrial || Splash.scoreplay || lives != 0) {

			world.loadLevel("level1", currentLevel);
			world.removeActor(playerShip);
			playerShip = new Ship(world, false, world.newShipStartPosX,
				world.newShipStartPosY, false);
			world.addActor(playerShip);
			world.setPlayerShip(playerShip);
			currentViewPosX = playerShip.getX();
			currentViewPosY = playerShip.getY();
			World.render = true;

		    } else {

			restartTheGame(false, false);

		    }

		}
	    }

	    return;
	}

	// left softkey on a death screen retries the level
	System.out.println ("RETRY");
	// Retry path for a left or 0 press on subscreen 0 or 6 while not rendering. It reloads the
	// same level, or restarts when a normal game has no lives left.
	dead = false;
	resetVars();
	counterForNameDisplay = 0;

	if (Splash.timetrial || Splash.scoreplay || lives != 0) {

	    world.loadLevel("level1", currentLevel);
	    world.removeActor(playerShip);
	    playerShip = new Ship(world, false, world.newShipStartPosX,
		    world.newShipStartPosY, false);
	    world.addActor(playerShip);
	    world.setPlayerShip(playerShip);
	    currentViewPosX = playerShip.getX();
	    currentViewPosY = playerShip.getY();
	    World.render = true;

	} else {

	    restartTheGame(false, false);

	}

    }

    /**
     * Counts from 1. progressToNextLevel increments it and restartTheGame sets it back to 1.
     * grabLevelName and grabLevelTip return "" for values outside 1 to 15.
     */
    public static int currentLevel = 1;

    public static boolean dead = false;

    /**
     * Set after a resume point is written, which blocks further key-8 saves. Skip, intro end and
     * level clear set it back to false.
     */
    public static boolean resumed = false;

    public static int resumeCounter = 250;

    /**
     * Resets everything kept per level, back to the state before an intro: score, health 30, the
     * clock, the page counters, flags, the backdrop, and the fly-through start with the counter at
     * 0. world and playerShip must exist, because their fields are written.
     */
    private void resetVars() {
	pauseWNL = false;
	itsReady = true;
	areUSure = 0;
	World.liveschanged = true;
	World.fast = false;
	// Draws a new tip index, from Tools.getRand(1,9), for every level.
	randTip =  Tools.getRand(1,9);
	CCanvas.resetPara();

	World.growAndShrinkPage = 0;
	World.laserLevelsPage = 0;
	World.randomGenerators2Page = 0;
	World.robotLevelsPage = 0;

	Tools.slowInit = true;
	Tools.mediumInit = true;

	world.overallStyleKudos = 0;
	world.bonusesHit = 0;
	world.cursesHit = 0;
	world.timesHit = 0;

	score = 0;

	world.goodLevel = -1;
	world.badLevel = -1;
	health = 30;
	world.resetClock();
	freakyMode = false;
	Tools.setStarFieldColour(255, 255, 255);

	playerShip.invincible = false;

	infiniteHealth = false;
	world.ballCount = 0;

	wraithCam = false;

	setBackDrop();
	revGrav = false;
	laser = 200;
	flyThruX = 1700;
	flyThruY = 1;
	watchNlearn = true;
	invertYCam = false;
	counterForNameDisplay = 0;
	RACELEVEL = false;
	// Concatenating with "" gives a String, and gives the text "null" if scoresBuilder is null.
	World.scoresBuilder = "" + World.scoresBuilder;
	World.message = "";

	World.goodMessage = "";
	System.gc();
    }

    /**
     * Sets the background colour for the current world. Purist mode swaps which world gets which
     * colour; for example, MECHA is black normally and (51,153,255) in purist mode. Low detail, or
     * the app not running, forces black.
     */
    public static void setBackDrop() {
	if (Splash.purist) {
	    if (World.WORLD == World.MEDIEVAL) {
		red = 0;
		green = 0;
		blue = 239;
	    }
	    if (World.WORLD == World.MECHA) {
		red = 51;
		green = 153;
		blue = 255;
	    }
	    if (World.WORLD == World.WATER) {
		red = 0;
		green = 0;
		blue = 0;
	    }
	} else {
	    if (World.WORLD == World.MEDIEVAL) {
		red = 51;
		green = 153;
		blue = 255;
	    }
	    if (World.WORLD == World.MECHA) {
		red = 0;
		green = 0;
		blue = 0;
	    }
	    if (World.WORLD == World.WATER) {
		red = 0;
		green = 0;
		blue = 239;
	    }
	}

	if (!Splash.highDetail || !WahWahMain.running) {
	    red = 0;
	    green = 0;
	    blue = 0;
	}

    }

    /**
     * restartTheGame runs first, which resets per-level state and sets currentLevel back to 1,
     * before the splash screen moves to the next world.
     */
    public void goToNextWorld() {
	System.out.println ("GO TO NEXT WORLD.");
	restartTheGame(true, false);
	WahWahMain.getApp().splash.goToNextWorld();
    }

    /**
     * True while the thrust key is released. keyReleased sets it and a thrust press clears it.
     * paint counts big air only while it is true.
     */
    public static boolean down = true;

    public static boolean pressed = false;

    /**
     * Releasing up or 5 turns the ship to 270 and sets down, unless the ship is inside a robot. It
     * uses the same key remapping as keyPressed, and it records the fixed-point release position
     * when saving is armed.
     */
    public void keyReleased(int keyCode) {

	if (!loadingComplete)
	    return;
	if (autoPlay) {
	    return;

	}

	int actionToKey = 0;

	if (keyCode == -8 || keyCode == 102 || keyCode == 103 || keyCode == 104
		|| keyCode == 106 || keyCode == 32)
	    keyCode = CCanvas.KEY_NUM5;
	actionToKey = canvas.getGameAction(keyCode);

	if (actionToKey == Canvas.UP || keyCode == CCanvas.KEY_NUM5) {
	    if (!World.insideRobot) {
		playerShip.setAlignedDir(270);
		down = true;
	    }

	    if (save && pressed) {
		pressed = false;
		xReleased = playerShip.xFP;
		yReleased = playerShip.yFP;
	    }
	}

    }

    /**
     * Returns the name of the level the World has loaded. The level argument is not consulted.
     */
    private String getLevelName(int level) {
	return World.name;
    }

    public static boolean HEALTH_DECREMENTER_LEVEL = false;

    public static boolean LASER_LEVEL = false;

    public static boolean GROW_AND_SHRINK_LEVEL = false;
    public static boolean GLASS_BALL_LEVEL = false;
    public static boolean DISEASE_AND_CURE_LEVEL = false;
    public static boolean TELEPORTERS_LEVEL = false;
    /**
     * resetVars sets it back to 200 on each level change.
     */
    public static int laser = 200;

    /**
     * Returns the World's current tip. The level argument is not consulted.
     */
    private String getTip(int level) {
	return World.tip;
    }

    /**
     * Reverse gravity changes how big air is placed and labelled in paint and how the view is
     * offset in cycle. resetVars clears it.
     */
    public static boolean revGrav = false;

    /**
     * Draws at a fixed point (5, 45) using the Graphics captured by paint, so it is only valid
     * during paint.
     */
    public void paintMessage(String message) {
	g.drawString(message, 5, 45, Graphics.LEFT | Graphics.TOP);

    }

    /**
     * Any hide sets PAUSED, so paint shows the pause overlay when the screen returns.
     */
    public void hideNotify() {
	PAUSED = true;
    }

    int calls = 0;

    public void showNotify() {

    }

    /**
     * Writes all twelve tables to stores 0 to 11, in the same store numbering used for single
     * entries in keyPressed. Any exception ends the whole write silently, so the stores after the
     * failing one are left as they were.
     */
    public static void saveAll(boolean deleteFirst) {
	try {

	    // names
	    Splash.rms.setupRMS(0);
	    Splash.rms.writeToRMS(Splash.names);

	    // scores
	    Splash.rms.setupRMS(1);
	    Splash.rms.writeToRMS(Splash.scores);

	    // names 1
	    Splash.rms.setupRMS(2);
	    Splash.rms.writeToRMS(Splash.names1);

	    // scores 1
	    Splash.rms.setupRMS(3);
	    Splash.rms.writeToRMS(Splash.scores1);

	    // names 2
	    Splash.rms.setupRMS(4);
	    Splash.rms.writeToRMS(Splash.names2);

	    // scores 2
	    Splash.rms.setupRMS(5);
	    Splash.rms.writeToRMS(Splash.scores2);

	    // tnames

	    Splash.rms.setupRMS(6);
	    Splash.rms.writeToRMS(Splash.tnames);

	    // times
	    Splash.rms.setupRMS(7);
	    Splash.rms.writeToRMS(Splash.times);

	    // tnames 1
	    Splash.rms.setupRMS(8);
	    Splash.rms.writeToRMS(Splash.tnames1);

	    // times 1
	    Splash.rms.setupRMS(9);
	    Splash.rms.writeToRMS(Splash.times1);

	    // tnames 2
	    Splash.rms.setupRMS(10);
	    Splash.rms.writeToRMS(Splash.tnames2);

	    // times 2
	    Splash.rms.setupRMS(11);
	    Splash.rms.writeToRMS(Splash.times2);

	} catch (Exception e) {
	}

    }

    /**
     * Resets to a fresh game. The background turns black, prewatch is set to 0 so the next card
     * resets its paragraph, the application restarts the game, per-level state is reset and
     * currentLevel goes back to 1.
     */
    private void restartTheGame(boolean resumeable, boolean addALevelOrNot) {

	if (resumeable) {
	    int addme = 0;
	    if (addALevelOrNot) {
		addme = 1;
	    }
	    if (World.WORLD == 2 || (World.WORLD == 3 && currentLevel == 1)) {
		addme = 0;
	    }
	    if (World.WORLD == 1 && currentLevel == 1) {

	    }
	}

	System.gc();
	red = 0;
	green = 0;
	blue = 0;

	prewatch = 0;

	WahWahMain.getApp().restartGame();
	// resetVars runs after the application restart and writes to this instance's world and
	// playerShip, so both must still exist.
	resetVars();
	currentLevel = 1;
	System.gc();

    }

    /**
     * Set when name entry opens and cleared after the save, so a score enters the chart only once.
     */
    boolean alreadyHere = false;

    /**
     * Returns the display name for levels 1 to 15 of worlds 1 to 3. Anything else falls out of the
     * switches and returns "".
     */
    public static String grabLevelName(int current, int world) {

	if (world == 1) {
	    switch (current) {
	    case 1:
		return Resource.lt_formosa_heaven;
	    case 2:
		return Resource.lt_scottish_highlands;
	    case 3:
		return Resource.lt_silicon_heaven;
	    case 4:
		return Resource.lt_eugines_lair;
	    case 5:
		return Resource.lt_the_menagerie;
	    case 6:
		return Resource.lt_camelot;
	    case 7:
		return Resource.lt_the_dungeon;
	    case 8:
		return Resource.lt_the_labyrinth;
	    case 9:
		return Resource.lt_time_trial_teaser;
	    case 10:
		return Resource.lt_manor_park;
	    case 11:
		return Resource.lt_fabric;
	    case 12:
		return Resource.lt_glasgow_dawn;
	    case 13:
		return Resource.lt_scenic_beans;
	    case 14:
		return Resource.lt_old_skool;
	    case 15:
		return Resource.lt_i_saw_drones;

	    }
	}

	if (world == 2) {
	    switch (current) {
	    case 1:
		return Resource.lt_pinball_wizard;
	    case 2:
		return Resource.lt_artificial_intell;
	    case 3:
		return Resource.lt_osaka_temple;
	    case 4:
		return Resource.lt_race_for_life;
	    case 5:
		return Resource.lt_rev_logic_sprint;
	    case 6:
		return Resource.lt_rev_logic_overkill;
	    case 7:
		return Resource.lt_greek_influence;
	    case 8:
		return Resource.lt_centipede;
	    case 9:
		return Resource.lt_the_parthenon;
	    case 10:
		return Resource.lt_upper_craigs;
	    case 11:
		return Resource.lt_disease_and_cure;
	    case 12:
		return Resource.lt_infectious_behave;
	    case 13:
		return Resource.lt_night_creatures;
	    case 14:
		return Resource.l_final_encounter;
	    case 15:
		return Resource.lt_the_kelvin_snail;

	    }
	}

	if (world == 3) {
	    switch (current) {
	    case 1:
		return Resource.lt_the_cpu;
	    case 2:
		return Resource.lt_luigis_palace;
	    case 3:
		return Resource.lt_race_ball_rogue;
	    case 4:
		return Resource.lt_the_banyan_tree;
	    case 5:
		return Resource.lt_reverse_paradigm;
	    case 6:
		return Resource.lt_bigairville;
	    case 7:
		return Resource.lt_skin_of_your_teeth;
	    case 8:
		return Resource.lt_detente;
	    case 9:
		return Resource.lt_sprintz;
	    case 10:
		return Resource.lt_ambush;
	    case 11:
		return Resource.lt_laser_cubicles;
	    case 12:
		return Resource.lt_the_gas_chamber;
	    case 13:
		return Resource.lt_praha_pleasure;
	    case 14:
		return Resource.lt_caged_beasts;
	    case 15:
		return Resource.lt_fragile_vessel;
	    }
	}

	return "";
    }

    /**
     * Returns the level tip with the same layout and range as grabLevelName. Out-of-range input
     * returns "".
     */
    public static String grabLevelTip(int current, int world) {

	if (world == 1) {

	    switch (current) {

	    case 1:
		return Resource.tip1_1;
	    case 2:
		return Resource.tip1_2;
	    case 3:
		return Resource.tip1_3;
	    case 4:
		return Resource.tip1_4;
	    case 5:
		return Resource.tip1_5;
	    case 6:
		return Resource.tip1_6;
	    case 7:
		return Resource.tip1_7;
	    case 8:
		return Resource.tip1_8;
	    case 9:
		return Resource.tip1_9;
	    case 10:
		return Resource.tip1_10;
	    case 11:
		return Resource.tip1_11;
	    case 12:
		return Resource.tip1_12;
	    case 13:
		return Resource.tip1_13;
	    case 14:
		return Resource.tip1_14;
	    case 15:
		return Resource.tip1_15;

	    }

	}

	if (world == 2) {

	    switch (current) {

	    case 1:
		return Resource.tip2_1;
	    case 2:
		return Resource.tip2_2;
	    case 3:
		return Resource.tip2_3;
	    case 4:
		return Resource.tip2_4;
	    case 5:
		return Resource.tip2_5;
	    case 6:
		return Resource.tip2_6;
	    case 7:
		return Resource.tip2_7;
	    case 8:
		return Resource.tip2_8;
	    case 9:
		return Resource.tip2_9;
	    case 10:
		return Resource.tip2_10;
	    case 11:
		return Resource.tip2_11;
	    case 12:
		return Resource.tip2_12;
	    case 13:
		return Resource.tip2_13;
	    case 14:
		return Resource.tip2_14;
	    case 15:
		return Resource.tip2_15;

	    }

	}

	if (world == 3) {

	    switch (current) {

	    case 1:
		return Resource.tip3_1;
	    case 2:
		return Resource.tip3_2;
	    case 3:
		return Resource.tip3_3;
	    case 4:
		return Resource.tip3_4;
	    case 5:
		return Resource.tip3_5;
	    case 6:
		return Resource.tip3_6;
	    case 7:
		return Resource.tip3_7;
	    case 8:
		return Resource.tip3_8;
	    case 9:
		return Resource.tip3_9;
	    case 10:
		return Resource.tip3_10;
	    case 11:
		return Resource.tip3_11;
	    case 12:
		return Resource.tip3_12;
	    case 13:
		return Resource.tip3_13;
	    case 14:
		return Resource.tip3_14;
	    case 15:
		return Resource.tip3_15;

	    }

	}

	return "";

    }

    // levels themed depending on the main hurdle they contain
    public String grabLevelType(int current, int world) {

	// Returns the hurdle type that preWatchNLearn uses to choose its slogan. Out-of-range input
	// returns "SNEEZE LEVEL", which matches no slogan test, so the slogan stays empty.
	if (world == 1) {
	    switch (current) {
	    case 1:
		return Resource.detail;
	    case 2:
		return Resource.detail;
	    case 3:
		return Resource.detail;
	    case 4:
		return Resource.detail;
	    case 5:
		return Resource.detail;
	    case 6:
		return Resource.detail;
	    case 7:
		return Resource.detail;
	    case 8:
		return Resource.detail;
	    case 9:
		return Resource.detail;
	    case 10:
		return Resource.detail;
	    case 11:
		return Resource.detail;
	    case 12:
		return Resource.detail;
	    case 13:
		return Resource.detail;
	    case 14:
		return Resource.lvltype_laser;
	    case 15:
		return Resource.detail;
	    }
	}

	if (world == 2) {
	    switch (current) {
	    case 1:
		return Resource.detail;
	    case 2:
		return Resource.detail;
	    case 3:
		return Resource.detail;
	    case 4:
		return Resource.lvltype_race;
	    case 5:
		return Resource.detail;
	    case 6:
		return Resource.detail;
	    case 7:
		return Resource.lvltype_laser;
	    case 8:
		return Resource.lvltype_g_orb;
	    case 9:
		return Resource.detail;
	    case 10:
		return Resource.detail;
	    case 11:
		return Resource.lvltype_dis_and_cure;
	    case 12:
		return Resource.lvltype_dis_and_cure;
	    case 13:
		return Resource.detail;
	    case 14:
		return Resource.detail;
	    case 15:
		return Resource.detail;
	    }
	}

	if (world == 3) {
	    switch (current) {
	    case 1:
		return Resource.detail;
	    case 2:
		return Resource.detail;
	    case 3:
		return Resource.lvltype_race;
	    case 4:
		return Resource.detail;
	    case 5:
		return Resource.detail;
	    case 6:
		return Resource.detail;
	    case 7:
		return Resource.detail;
	    case 8:
		return Resource.detail;
	    case 9:
		return Resource.lvltype_race;
	    case 10:
		return Resource.detail;
	    case 11:
		return Resource.lvltype_laser;
	    case 12:
		return Resource.lvltype_p_gas;
	    case 13:
		return Resource.lvltype_laser;
	    case 14:
		return Resource.lvltype_inf_level;
	    case 15:
		return Resource.lvltype_g_orb;
	    }
	}

	return "SNEEZE LEVEL";

    }

    /**
     * Drives the flashing type line: it is shown while flashie is 11 to 21, then flashie wraps to
     * 0. That makes 11 frames shown out of every 21.
     */
    int flashie = 0;

    /**
     * 0 until the current card has reset the paragraph scroll. restartTheGame sets it back to 0.
     */
    int prewatch = 0;

    /**
     * Draws the pre-intro card. It shows the background with a world-specific star, cloud or
     * bubble field (purist swaps them), the world and level number with the level name, the
     * flashing type line, the lives in normal mode, and a slogan chosen by level type. A cheat
     * count below 10 forces high detail on first.
     */
    private void preWatchNLearn(Graphics g) {

	if (Splash.cheatCount < 10)
	    Splash.highDetail = true;

	setBackDrop();
	// The paragraph scroll is reset only on the first frame of the card, so scrolling is kept
	// across frames.
	if (prewatch == 0) {
	    CCanvas.resetPara();
	    prewatch = 1;
	}

	g.setColor(red, green, blue);
	g.fillRect(0, 0, width, height);

	if (Splash.starfield) {

	    if (Splash.purist) {
		if (World.WORLD == World.MEDIEVAL) {
		    Tools.drawBubbleField(g);
		}
		if (World.WORLD == World.MECHA) {
		    Tools.drawCloudField(g);
		}
		if (World.WORLD == World.WATER) {
		    Tools.drawStarField(g);
		}
	    } else {
		if (World.WORLD == World.MEDIEVAL) {
		    Tools.drawCloudField(g);
		}
		if (World.WORLD == World.MECHA) {
		    Tools.drawStarField(g);
		}
		if (World.WORLD == World.WATER) {
		    Tools.drawBubbleField(g);
		}
	    }

	}

	g.setColor(255, 255, 255);
	String name = grabLevelName(currentLevel, World.WORLD);
	String type = grabLevelType(currentLevel, World.WORLD);

	CCanvas.drawTipLine(g,
		Resource.lt_a_bad_pig_eye_worm, 1);

	CCanvas.drawTipLine(g, World.WORLD + "-" + currentLevel + ": "
		+ name, 3);

	flashie++;
	if (flashie > 10) {
	    CCanvas.drawTipLine(g, type + " " + Resource.initiating_game_world, 4);
	    if (flashie > 20)
		flashie = 0;
	}
	if (!Splash.timetrial && !Splash.scoreplay)
	    CCanvas.drawTipLine(g, Resource.lives + " " + lives, 5);

	String slogan = "";

	if (type.equals(Resource.detail))
	    slogan = Resource.lt_macro_micro_scopic;

	if (type.equals(Resource.lvltype_race))
	    slogan = Resource.lt_speed_ball_hell;

	if (type.equals(Resource.lvltype_laser))
	    slogan = Resource.lt_parabola_pixel_pan;

	if (type.equals(Resource.lvltype_g_orb))
	    slogan = Resource.lt_mavros_last_stand;

	if (type.equals(Resource.lvltype_dis_and_cure))
	    slogan = Resource.lt_oktup;

	if (type.equals(Resource.lvltype_p_gas))
	    slogan = Resource.lt_robots_with_rockets;

	if (type.equals(Resource.lvltype_inf_level))
	    slogan = Resource.lt_shrinkin_n_growin;

	// Levels 15, 30 and 45 add extra text after the slogan.
	if (currentLevel == 15 || currentLevel == 30 || (currentLevel == 45)) {

	    CCanvas.drawPara(g, slogan + ". " + Resource.killed_robot, 7);

	} else {

	    CCanvas.drawPara(g, slogan, 7);
	}

	CCanvas.drawBanner(g, Resource.quit, Resource.play, true, false);
    }

    /**
     * Both flags start true, so the first paint shows the card and the first play press loads
     * level 1 without moving past it.
     */
    public static boolean PREWATCHNLEARN = true;

    public static boolean DRAWPREWNL = true;

    /**
     * Note, currentLevel starts at 1 not 0.
     */
    private void progressToNextLevel() {
	// Alternates between two calls. When the toggle turns PREWATCHNLEARN true, the call only
	// raises DRAWPREWNL and increments currentLevel, so the card for the next level shows. When it
	// turns false, the call resets per-level state and loads currentLevel. For example, finishing
	// level 3 shows the card for level 4, and pressing play loads it.
	PREWATCHNLEARN = !PREWATCHNLEARN;
	if (PREWATCHNLEARN) {
	    DRAWPREWNL = true;

	    currentLevel++;

	} else {
	    DRAWPREWNL = false;

	    dead = false;
	    resetVars();

	    World.completed = false;
	    World.subscreen = 4;

	    counterForNameDisplay = 0;
	    watchNlearn = true;

	    world.loadLevel("level1", currentLevel);
	    // During name entry no new ship is created, so the view below uses the old ship's last
	    // position.
	    world.removeActor(playerShip);

	    if (!World.customHighscore) {
		playerShip = new Ship(world, false, world.newShipStartPosX,
			world.newShipStartPosY, false);
		world.addActor(playerShip);
		world.setPlayerShip(playerShip);

	    }
	    currentViewPosX = playerShip.getX();
	    currentViewPosY = playerShip.getY();

	    world.level++;

	    // Turns rendering on, so paint starts the intro timeline from counter 0.
	    World.render = true;
	}

    }

}
