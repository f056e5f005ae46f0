/*
 * Runs one level of a ball game on a 16-pixel tile grid. loadLevel reads header flags and
 * two-digit tile codes from a .wah resource into tileMap, positions playerShip and spawns some
 * enemies; render then draws the visible tiles, actors and HUD each frame and ticks the countdown
 * clock. checkCollision samples the tiles under an actor and hands hits to switchTile, which
 * applies power-ups, curses and combo scoring; it also tests actor overlaps for health loss. When
 * a level ends, render stops drawing the map and renderASubscreen shows the stripe animation and
 * result screens. Most state is static and shared with GameScreen, Splash and Ship, and
 * setPlayerShip must run before loadLevel.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;

/**
 * Many fields are static, so they outlive a single World; resetVars, clearUpWorldVars, resetClock
 * and clearCombo each put back only the fields they assign, and anything else carries over from
 * the previous level.
 */
public class World {

	/**
	 * The initializer belongs to TELEPORTERS alone; the other flags start false only because
	 * static booleans default to false.
	 */
	// D I F F E R E N T   L E V E L   A T T R I B U T E   V A R I A B L E S /////
	// HEALTH_DECREMENTER_LEVEL
	// GROW_AND_SHRINK_LEVEL
	// GLASS_BALL_LEVEL
	// DISEASE_AND_CURE_LEVEL
	// LASER_LEVEL
	// TELEPORTERS_LEVEL
	public static boolean POISONGAS, GROWANDSHRINK, GLASSORB, DISEASEANDCURE, LASER, TELEPORTERS = false;

	/**
	 * Assigned from the first field of every header that loadLevel reads, so after a load it holds
	 * the first field of the last header scanned; endSequence prints it in the end-of-level
	 * banners.
	 */
	public static String name = "";
	/**
	 * Assigned from the second header field in the same loop as name, so it also reflects the last
	 * header scanned.
	 */
	public static String tip = "";
	/**
	 * Set when a DISEASE_BALL touches the player and cleared by a CURE_BALL or resetVars; while
	 * set, render draws the player as a green disc and the HUD shows the infected label.
	 */
	public static boolean infected;
	/**
	 * While set, updateTimer adds 100 to cureBonus for every elapsed second and render draws the
	 * player as a yellow disc; render clears it whenever the map is not being drawn.
	 */
	public static boolean cured;
	/**
	 * Set by render when the clock runs out on the high-score entry level, where no life is lost;
	 * resetVars clears it at the start of each load.
	 */
	public static boolean ballsHalt = false;

	/**
	 * render casts every actor that is not a Bullet to Ship, so anything added here must be either
	 * a Bullet or a Ship; loadLevel replaces the Vector for each level.
	 */
	public static Vector actors; //all the moving stuff in the game
	/**
	 * The start position stays at -99 until loadLevel finds a tile code 3 and stores that tile's
	 * pixel position, for example column 5 and row 2 give 80 and 32.
	 */
	public int viewX, viewY, newShipStartPosX = -99, newShipStartPosY = -99;
	/**
	 * tilesWide and tilesHigh are overwritten with the sizes read from the level file and bound
	 * every tileMap access in getTile and killTile; viewWidth and viewHeight limit which tiles
	 * render draws.
	 */
	private int viewWidth, viewHeight, tilesWide, tilesHigh;

	// -----------------------------------------------------
	// when set, laser tiles drain the player's health
	boolean laserOn = true;
	boolean shrinkCountDown = true;
	int walkBoyFireCounter = 0;
	int theBossFireCounter = 0;
	/**
	 * Counts seconds while GameScreen.freakyMode is on; updateTimer turns freaky mode off once it
	 * passes 15, and only clearUpWorldVars sets it back to zero.
	 */
	int wahWahcomboCounter = 0;
	boolean init = true;
	int bulletFrame = 0;
	boolean dead = false;
	/**
	 * Bonus that grows by 5000 for each cure ball caught and by 100 for each second spent cured;
	 * the level-complete screen adds it to the score once, guarded by bonusDealtWith.
	 */
	int cureBonus = 0;
	/**
	 * Number of frames the current message has been shown; render clears message once this passes
	 * 50. resetVars starts it at 55, so the first render after a load clears any leftover message
	 * at once.
	 */
	int paintMessageCounter = 0;
	int goodMessageCounter = 0;
	/**
	 * Makes the score additions on the level-complete screen happen once, although that screen is
	 * redrawn every frame; resetVars clears it for the next level.
	 */
	boolean bonusDealtWith = false;
	int bossHits = 0;
	int styleKudos = 0;
	boolean fireMe = true;
	String tileName = "";
	/**
	 * Flipped on every laser-tile contact by the player, so health drops on only every other
	 * contact check; for example four consecutive checks cost 2 health.
	 */
	boolean healthRemovalLimiter = true;
	boolean enemiesAbound = false;
	/**
	 * Incremented for every tile that falls to switchTile's default case, including the safe block
	 * 67; a value of zero at the end earns the no-walls bonus.
	 */
	int timesHit = 0;
	int bonusesHit = 0;
	int cursesHit = 0;
	boolean drawStar = false;
	String pointsTilesHitText = "";
	/**
	 * The multiball tile spawns two extra balls only while this is below 3 and then sets it to 3.
	 */
	public int ballCount = 0;
	final int BALLS_ALLOWED = 3;
	int doublesHit = 0;
	int treblesHit = 0;
	int quadruplesHit = 0;
	public int overallStyleKudos = 0;
	int level = 0;
	/**
	 * Counts hits on the random generator tile; once it exceeds 3, the next hit removes the most
	 * recent enemyBall before spawning another.
	 */
	int sentinalBalls = 0;
	boolean drawText = true;
	/**
	 * Streak of good tiles: -1 means no streak, each good tile adds one, and bad tiles and
	 * calculateCombo put it back to -1. drawStar uses it to pick star graphics and combo points,
	 * and checkCollision plays cue sounds at 5, 11, 17 and so on.
	 */
	public int goodLevel = -1;
	/**
	 * Set by the health tile; render calls drawHeart each frame while it is set, and drawHeart
	 * clears it when the heart leaves the screen.
	 */
	boolean healthbonus = false;
	/**
	 * Grows by one on every drawStar call while goodLevel is 11 or more, picks the combo label
	 * bands in drawStar, and drops to 0 after a wall hit or after passing 999.
	 */
	public int megaComboStage = 0;
	/**
	 * The heart starts at the left edge and the bottom of the screen; drawHeart moves it 10 pixels
	 * right and 10 pixels up per frame.
	 */
	int heartX = 0;
	int heartY = GameScreen.height;
	/**
	 * Toggled on every updateTimer call on laser levels, plus once more at each second boundary;
	 * switchTheTile uses it to alternate between the two laser images.
	 */
	boolean laserFrame = false;
	/**
	 * The three time parts are set by setTime from the clock at the end of a level, and
	 * fillUpTimeVals joins them into timeWeJustGot_combined for comparison with the stored best
	 * time.
	 */
	int tMinutesWeJustGot = 9;
	int tSecondsWeJustGot = 9;
	int tHundredsWeJustGot = 9;
	/**
	 * Digit-joined forms of the time just achieved and of the stored best time, for example 1:15.3
	 * becomes 1153; checkTT compares the two.
	 */
	int timeWeJustGot_combined = -1;
	int existingTime_combined = -1;
	int indexValue = -1;
	int currentPosition = 0;
	int nextPosition = 1;
	/**
	 * Counts the explosion frames drawn by explode; any value other than 0 also keeps render from
	 * drawing the player sprite.
	 */
	int explosionCounter = 0;
	/**
	 * Drives the blinking prompt on the level-complete screen: the prompt is drawn while this is
	 * above 10, and it wraps to 0 after passing 20.
	 */
	int flashie = 0;

	boolean rocketsEnabled = false;

	/**
	 * Width in pixels of the end-of-level colour bands; render adds 10 per frame while leveldone
	 * is set, and endSequence finishes once it reaches 500, which takes 50 frames from 0.
	 */
	int stripe = 0;
	/**
	 * Counts renders spent inside the robot; the star and the superb image are drawn only for the
	 * first eight.
	 */
	int robotStarCounter = 0;
	/**
	 * Outline colour used on grow-and-shrink levels for balls that are neither infected, cured,
	 * diseased nor curing.
	 */
	int outlineR = 255;
	int outlineG = 0;
	int outlineB = 0;

	/**
	 * Set when a level ends by clearing, death, timeout or a lost race. While it is set,
	 * renderASubscreen runs the stripe animation in endSequence, which clears it when the
	 * animation finishes so the static result screen follows.
	 */
	public static boolean leveldone = false;
	private static ImageSet tiles;
	/**
	 * Indexed as [row][column], that is [tileY][tileX]; 0 means empty, and activateTile and
	 * killTile write 0 over cells they consume.
	 */
	public static byte[][] tileMap;

	/**
	 * Static, so collision and tile effects of every World act on the same player; setPlayerShip
	 * replaces it.
	 */
	static Ship playerShip;

	static Font font;

	/**
	 * Each star array is read at indices 0 to 5 by drawStar and render.
	 */
	static Image[] greenstargraphic;
	static Image[] redstargraphic;
	static Image[] bluestargraphic;

	static Image wow;
	static Image great;
	static Image superb;
	static Image heart;
	static Image poor;
	static Image awful;
	static Image crap;

	public static final int SHIP_FRAME_WIDTH = 16;
	public static final int SHIP_FRAME_HEIGHT = 16;

	/**
	 * Frame counter used by renderASubscreen to start each end-of-level or game-over sound once
	 * per end sequence.
	 */
	int EOLcounter = 0;

	/**
	 * Static and not reset by the constructor, so the timer carries over between Worlds; 2, 0, 0
	 * is two minutes.
	 */
	// C L O C K   V A R I A B L E S /////////////////////////////////////////////
	public static int timerMinutes = 2;
	public static int timerSeconds = 0;
	public static int timerHundreds = 0;

	/**
	 * First index is Splash.WORLDVAL and the second is the animation frame 0 to 7, matching the
	 * range render cycles playerFrame through; the numbered copies hold the other colour sets that
	 * frameMode selects.
	 */
	public static Image[][] playerShipFrames = new Image[4][8];
	public static Image[][] playerShipFrames1 = new Image[4][8];
	public static Image[][] playerShipFrames2 = new Image[4][8];
	public static Image[][] playerShipFrames3 = new Image[4][8];
	public static Image[][] playerShipFrames4 = new Image[4][8];
	public static Image[][] playerShipFrames5 = new Image[4][8];
	public static Image[][] playerShipFrames6 = new Image[4][8];
	public static Image[][] playerShipFrames7 = new Image[4][8];
	public static Image[][] playerShipFrames8 = new Image[4][8];
	/**
	 * Read at robotframe 0 to 3 when walking robots are drawn.
	 */
	public static Image[] walkboyShipFrames;
	/**
	 * render folds frames 4 to 7 back to 0 to 3 for THE_BOSS, so this set is read at indices 0 to
	 * 3 only.
	 */
	public static Image[] thebossShipFrames;
	public static Image[][] chaseBallFrames = new Image[4][8];
	public static Image[][] wraithBallFrames = new Image[4][8];
	public static Image[][] speedBallFrames = new Image[4][8];

	boolean invisibility = false;

	boolean playUltimateSound = true;

	public static Image walkboymanleft;
	public static Image walkboymanright;

    /**
     * Tile sizes in pixels; getTileX and getTileY divide pixel positions by these, and loadLevel
     * and activateTile multiply tile indices by them.
     */
    private static final int TILE_WIDTH = 16;
    private static final int TILE_HEIGHT = 16;



    /**
     * The CSound fields are static and loaded only while p2 is still null, so every later World
     * reuses the same players; each one is prefetched and set to Splash.volume before use.
     */
    private void setupTunes() {
    		if(p2 == null) {

		Util u = new Util();
		World.p2 = new CSound(u,"/sfx/d1",".mid");
		World.p2.prefetch();
		World.p2.setVolume(Splash.volume);

		World.p5 = new CSound(u,"/sfx/d2",".mid");
		World.p5.prefetch();
		World.p5.setVolume(Splash.volume);


		World.p8 = new CSound(u,"/sfx/d3",".mid");
		World.p8.prefetch();
		World.p8.setVolume(Splash.volume);

		World.p17 = new CSound(u,"/sfx/d6",".mid");
		World.p17.prefetch();
		World.p17.setVolume(Splash.volume);

		World.p18 = new CSound(u,"/sfx/d7",".mid");
		World.p18.prefetch();
		World.p18.setVolume(Splash.volume);

		World.p19 = new CSound(u,"/sfx/d8",".mid");
		World.p19.prefetch();
		World.p19.setVolume(Splash.volume);

		World.p20 =  new CSound(u,"/sfx/d9",".mid");
		World.p20.prefetch();
		World.p20.setVolume(Splash.volume);

		World.timeOverPlayer =  new CSound(u,"/sfx/timeover",".mid");
		World.timeOverPlayer.prefetch();
		World.timeOverPlayer.setVolume(Splash.volume);

		World.levelEndPlayer =  new CSound(u,"/sfx/levelend",".mid");
		World.levelEndPlayer.prefetch();
		World.levelEndPlayer.setVolume(Splash.volume);

		World.gameOverPlayer =  new CSound(u,"/sfx/gameover",".mid");
		World.gameOverPlayer.prefetch();
		World.gameOverPlayer.setVolume(Splash.volume);

    		}


    }



    /**
     * Remove all tiles from the tile map
     *
     */
    public static void clearTileMap() {
        // Allocates 20 rows of 99 columns, all 0, which is NO_TILE; loadLevel later replaces the
        // array with one sized from the level file.
        tileMap = new byte[20][99];
    }


    /**
     * Create a new world with the given map dimensions and view size.
     * @param tilesWideArg size of the tile map along the X axis
     * @param tilesHighArg size of the tile map along the Y axis
     * @param viewWidthArg width of the viewable area, in pixels
     * @param viewHeightArg height of the viewable area, in pixels
     */
    public World(int tilesWideArg, int tilesHighArg, int viewWidthArg, int viewHeightArg) {

        // The font is static, so every World shares it; render sets it on each frame's graphics
        // and paintMessage uses its height to place the message lines.
        font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

        tilesWide = tilesWideArg;
        tilesHigh = tilesHighArg;

        viewWidth = viewWidthArg;
        viewHeight = viewHeightArg;

        // An empty list until loadLevel builds a new one with the player added.
        actors = new Vector();

        // EXPERT difficulty tints the star field cyan here; clearUpWorldVars applies the same rule
        // when a level's results are shown.
        if(GameScreen.difficulty.equals("EXPERT")) {
        	Tools.setStarFieldColour(0 ,255, 255);
        }

        // Sounds are loaded only when sound is enabled at construction; if it is off, p2 stays
        // null and the later start calls run inside try blocks that catch the exception.
        if(Splash.sound) {
        	  setupTunes();
            }



        CCanvas.resetPara();

    }

    /**
     * Must be called before loadLevel, which adds this ship to actors and moves it to the level's
     * start tile.
     */
    public void setPlayerShip(Ship s) {
        playerShip = s;
    }

    /**
     * Read characters from the stream up to the terminator byte.
     * Returns null at end of stream or on a read error.
     */
    private String readString(InputStream is, byte terminator) {
        // Example: with terminator '~' and input "abc~def", the call returns "abc" and leaves the
        // stream at 'd'; a stream that ends before any '~' gives null.
        try {
            StringBuffer sb = new StringBuffer();
            for (int b = is.read(); b != -1; b = is.read()) {
                if (b == terminator) {
                    return sb.toString();
                }
                sb.append((char) b);
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Tile code 0 marks an empty cell: render skips it, and getTile treats only values above 0 as
     * solid.
     */
    public static final byte NO_TILE = 0;


    public static final byte WALL_TILE = 1;

    /**
     * The three names share code 2; render passes every code 2 tile to activateTile as it scans,
     * even during watch-and-learn, which spawns a plain enemy Ship there and clears the cell.
     */
    public static final byte START_ACTIVATOR_TILE = 2;
	public static final byte FIGHTER_ACTIVATOR_TILE = 2;
	public static final byte END_ACTIVATOR_TILE = 2;

	/**
	 * loadLevel never stores this code: it moves the player to the tile and leaves the cell at 0.
	 */
	public static final byte PLAYERSTART_TILE = 3;
	public static final byte WALL_TILE_POWERUP40 = 40;
    public static final byte WALL_TILE_POWERUP41 = 41;
    public static final byte WALL_TILE_POWERUP42 = 42;
    public static final byte WALL_TILE_POWERUP43 = 43;
    public static final byte WALL_TILE_POWERUP44 = 44;
    public static final byte WALL_TILE_POWERUP45 = 45;
    public static final byte WALL_TILE_POWERUP46 = 46;
    public static final byte WALL_TILE_POWERUP47 = 47;
    public static final byte WALL_TILE_POWERUP48 = 48;
    public static final byte WALL_TILE_POWERUP49 = 49;
    public static final byte WALL_TILE_POWERUP50 = 50;
    public static final byte WALL_TILE_POWERUP51 = 51;
    public static final byte WALL_TILE_POWERUP52 = 52;
    public static final byte WALL_TILE_POWERUP53 = 53;
    public static final byte WALL_TILE_POWERUP54 = 54;
    public static final byte WALL_TILE_POWERUP55 = 55;
    public static final byte WALL_TILE_POWERUP56 = 56;
    public static final byte WALL_TILE_POWERUP57 = 57;
    public static final byte WALL_TILE_POWERUP58 = 58;
    public static final byte WALL_TILE_POWERUP59 = 59;

    public static final byte WALL_TILE_POWERUP60 = 60;
    public static final byte WALL_TILE_POWERUP61 = 61;
    public static final byte WALL_TILE_POWERUP62 = 62;
    public static final byte WALL_TILE_POWERUP63 = 63;
    public static final byte WALL_TILE_POWERUP64 = 64;
    public static final byte WALL_TILE_POWERUP65 = 65;
    public static final byte WALL_TILE_POWERUP66 = 66;
    public static final byte WALL_TILE_POWERUP67 = 67;
    public static final byte WALL_TILE_POWERUP68 = 68;
    public static final byte WALL_TILE_POWERUP69 = 69;
    public static final byte WALL_TILE_POWERUP20 = 20;

    public static final byte WALL_TILE_POWERUP70 = 70;
    public static final byte WALL_TILE_POWERUP71 = 71;
    public static final byte WALL_TILE_POWERUP72 = 72;
    public static final byte WALL_TILE_POWERUP73 = 73;
    public static final byte WALL_TILE_POWERUP74 = 74;
    public static final byte WALL_TILE_POWERUP75 = 75;
    public static final byte WALL_TILE_POWERUP76 = 76;
    public static final byte WALL_TILE_POWERUP77 = 77;
    public static final byte WALL_TILE_POWERUP78 = 78;
    public static final byte WALL_TILE_POWERUP79 = 79;
    public static final byte WALL_TILE_POWERUP80 = 80;
    public static final byte WALL_TILE_POWERUP81 = 81;
    public static final byte WALL_TILE_POWERUP82 = 82;
    public static final byte WALL_TILE_POWERUP83 = 83;
    public static final byte WALL_TILE_POWERUP84 = 84;
    public static final byte WALL_TILE_POWERUP85 = 85;
    public static final byte WALL_TILE_POWERUP86 = 86;
    public static final byte WALL_TILE_POWERUP87 = 87;
    public static final byte WALL_TILE_POWERUP88 = 88;
    public static final byte WALL_TILE_POWERUP89 = 89;
    public static final byte WALL_TILE_POWERUP90 = 90;
    public static final byte WALL_TILE_POWERUP91 = 91;
    public static final byte WALL_TILE_POWERUP92 = 92;
    public static final byte WALL_TILE_POWERUP93 = 93;
    public static final byte WALL_TILE_POWERUP94 = 94;
    public static final byte WALL_TILE_POWERUP95 = 95;
    public static final byte WALL_TILE_POWERUP96 = 96;
    public static final byte WALL_TILE_POWERUP97 = 97;
    public static final byte WALL_TILE_POWERUP98 = 98;
    public static final byte WALL_TILE_POWERUP99 = 99;

    public static final byte WALL_TILE_POWERUP10 = 10;

    public static final byte WALL_TILE_POWERUP11 = 11;


    public static final byte WALL_TILE_POWERUP12 = 12;

    public static final byte WALL_TILE_POWERUP13 = 13;

    public static final byte WALL_TILE_POWERUP14 = 14;


    public static final byte WALL_TILE_POWERUP15 = 15;


    public static final byte WALL_TILE_POWERUP16 = 16;


    public static final byte WALL_TILE_POWERUP17 = 17;

    public static final byte WALL_TILE_POWERUP18 = 19;

    public static final byte WALL_TILE_POWERUP19 = 18;

    final int NUMBER_OF_TILES = 74;


	//Actor Types

	public static final byte WRAITH_BALL = 4;
	public static final byte SPEED_BALL = 5;
	public static final byte ROLLER_BALL = 6;
	public static final byte CHASE_BALL = 7;
	public static final byte RACER_BALL = 8;
	public static final byte DISEASE_BALL = 9;

	/**
	 * Each personality code here equals the tile code that activateTile spawns it from: tiles 4 to
	 * 9 give WRAITH_BALL to DISEASE_BALL, 21 gives CURE_BALL, 24 WALK_BOY and 25 THE_BOSS.
	 */
	public static final byte CURE_BALL = 21;
	public static final byte EXTRA_LIFE_BALL = 22;
	public static final byte SENTINAL_BALL = 23;
	public static final byte WALK_BOY = 24;

	public static final byte THE_BOSS = 25;
	public static final byte BULLET = 26;

    public static final int GFX_TILE_PLAYERSTART = 69;
	public static final int GFX_FAST = 8;
	public static final int GFX_SLOW = 9;

	public static final int GFX_POINTS2 = 10;

	public static final int GFX_POINTS3 = 11;

	public static final int GFX_POINTS4 = 12;

	public static final int GFX_HEALTH = 79;
	public static final int GFX_BIGBOUNCE = 3;
	public static final int GFX_INVISIBILITY = 21;
	public static final int GFX_HEALTHDOWN = 52;
	public static final int GFX_REVERSEGRAV = 65;


	public static final int GFX_MULTIBALL = 22;

	public static final int GFX_INVINCIBILITY = 24;
	public static final int GFX_WATERTOP = 44;
	public static final int GFX_EOL = 25;
	public static final int GFX_SPIKES = 23;
	public static final int GFX_WATERBOT = 56;


	public static final int GFX_CORNER_TOP_LEFT = 0;
	public static final int GFX_NORMAL_BLOCKUPWARDS = 1;
	public static final int GFX_CORNER_TOPRIGHT = 2;
	public static final int GFX_SIDE_BLOCK_LEFT = 13;
	public static final int GFX_CORNER_BOT_LEFT = 26;
	public static final int NORMAL_BLOCK_DOWNWARDS = 27;
	public static final int GFX_CORNERBOTRIGHT = 28;

	public static final int GFX_EXTRA1 = 39;
	public static final int GFX_EXTRA2 = 40;
	public static final int GFX_EXTRA3 = 41;
	public static final int GFX_EXTRA4 = 42;
	public static final int GFX_COREBLOCK = 14;

	public static final int GFX_CORNERTOPLEFT = 0;
	public static final int GFX_SIDE_WALL_RIGHT = 15;

	public static final int GFX_BOUNCE_RIGHT = 6;

	public static final int GFX_BOUNCE_DOWN = 5;
	public static final int GFX_BOUNCE_LEFT = 4;

	public static final int GFX_SPIKES_RIGHT = 35;
	public static final int GFX_SPIKES_DOWN = 36;
	public static final int GFX_SPIKES_LEFT = 34;

	public static final int GFX_PIPE_FOURWAY = 37;

	//curve blocks
	public static final int GFX_UP_CURVEY_BLOCK = 45;
	public static final int GFX_RIGHT_CURVEY_BLOCK = 46;
	public static final int GFX_DOWN_CURVEY_BLOCK = 58;
	public static final int GFX_LEFT_CURVEY_BLOCK = 59;

	//slanted/angled blocks
	public static final int GFX_UP_SLANTED_BLOCK = 47;
	public static final int GFX_RIGHT_SLANTED_BLOCK = 48;
	public static final int GFX_DOWN_SLANTED_BLOCK = 49;
	public static final int GFX_LEFT_SLANTED_BLOCK = 50;

	//wall-pipes:
	public static final int GFX_LEFT_WALL_PIPE = 62;
	public static final int GFX_UP_WALL_PIPE = 63;
	public static final int GFX_RIGHT_WALL_PIPE = 60;
	public static final int GFX_DOWN_WALL_PIPE = 61;

	public static final int GFX_LEFT_WALL_PIPE_2 = 73;
	public static final int GFX_UP_WALL_PIPE_2 = 74;
	public static final int GFX_RIGHT_WALL_PIPE_2 = 75;
	public static final int GFX_DOWN_WALL_PIPE_2 = 76;

	//slanted edge blocks: (corners)
	public static final int GFX_SLANTED_EDGE_TOP_RIGHT = 69;
	public static final int GFX_SLANTED_EDGE_BOT_RIGHT = 70;
	public static final int GFX_SLANTED_EDGE_BOT_LEFT = 71;
	public static final int GFX_SLANTED_EDGE_TOP_LEFT = 72;

	//2nd set of slanted edge blocks:
	public static final int GFX_SLANTED_EDGE_TOP_LEFT_2 = 82;
	public static final int GFX_SLANTED_EDGE_TOP_RIGHT_2 = 83;
	public static final int GFX_SLANTED_EDGE_BOT_RIGHT_2 = 84;
	public static final int GFX_SLANTED_EDGE_BOT_LEFT_2 = 85;

	//core pipe blocks:
	public static final int GFX_CORE_PIPE_LEFT = 86;
	public static final int GFX_CORE_PIPE_UP = 87;
	public static final int GFX_CORE_PIPE_RIGHT = 88;
	public static final int GFX_CORE_PIPE_DOWN = 89;

	public static final int GFX_DECOR_PIPE_HORIZONTAL = 91;
	public static final int GFX_DECOR_PIPE_VERTICAL = 92;
	public static final int GFX_DECOR_PIPE_RIGHT_TOP = 93;
	public static final int GFX_DECOR_PIPE_LEFT_TOP = 94;
	public static final int GFX_DECOR_PIPE_LEFT_BOT = 95;
	public static final int GFX_DECOR_PIPE_RIGHT_BOT = 96;

	public static final int TELEPORTER_TILE = 97;

    /**
     * Walking-robot animation frame, cycled through 0 to 3 by render.
     */
    int robotframe = 0;

	/**
	 * Points added by drawStar on every frame of a good-tile star animation; the level-complete
	 * screen adds the total to the score once.
	 */
	int comboPoints = 0;
	/**
	 * Last written slot of builtUpCombo; it starts at 0 and is incremented before each write, so
	 * slot 0 is never written and the first entry lands in slot 1.
	 */
	int comboIndex = 0;

	/**
	 * Combo entries: -1 adds 150 points, -2 adds 1, and 2, 3 or 4 multiply, all applied in slot
	 * order by calculateCombo; 0 marks an unused slot.
	 */
	int[] builtUpCombo = new int[20];


	/**
	 * Set by renderASubscreen when the end sound should start and cleared once it has been
	 * started.
	 */
	boolean playEOL = false;

	/**
	 * Graphics used for tiles and sprites, taken from the first graphics handed to render,
	 * drawStar or drawHeart and kept after that.
	 */
	Graphics dg;

	static int sizeCounter = 0;

	int playerFireCounter = 0;



	//CSounds

	// -------------------SOUNDS---------------------------
	public static CSound p2;
	public static CSound p5;
	public static CSound p8;
	public static CSound p17;
	public static CSound p18;
	public static CSound p19;
	public static CSound p20;


	/**
	 * Level-end sound, started from renderASubscreen for the level-complete and infinity-survived
	 * sequences.
	 */
	public static CSound levelEndPlayer;

	public static CSound timeOverPlayer;
	public static CSound gameOverPlayer;

	/**
	 * Set by loadLevel when the level name is "highscore"; it switches loading to highscore.wah,
	 * keeps the player out of actors, hides the HUD and messages, and enables the name-entry
	 * drawing in render.
	 */
	public static boolean customHighscore = false;


  
  /**
   * Tell upDateOSDStrings which HUD strings to rebuild; updateTimer sets each one when its part of
   * the clock changes.
   */
  public static boolean minuteschanged = true;
  public static boolean secondschanged = true;
  public static boolean hundredschanged = true;
  
  
  // W O R L D   V A R I A B L E S ///////////////////////////////////////////////
  public static int MEDIEVAL = 1;
  public static int WATER = 3;
  public static int MECHA = 2;
  public static int RETRO = 4;
  /**
   * WORLD is compared against MEDIEVAL, MECHA and WATER; WORLD and MEDIEVAL both start at 1, so
   * the default world is MEDIEVAL.
   */
  //	tells us which world we're in
  public static int WORLD = 1;
  
  /**
   * True for a level whose header turns on all six level flags; when the clock runs out on such a
   * level, render counts it as survived instead of costing a life.
   */
  public static boolean infinity = false;
  

  
  /**
   * Order matters here: resetVars runs first, the new actors list gets the player before any tile
   * can spawn enemies, and the GameScreen level flags are copied only after the whole file is
   * read.
   */
  public void loadLevel(String levelName, int levelNum){
    resetVars();
    
    // The level name "highscore" picks the name-entry level, which lives in its own file and
    // leaves the player out of actors.
    if(levelName.equals("highscore"))
      customHighscore = true;
    
    actors = new Vector();
    if(!customHighscore)	addActor(playerShip);
    rocketsEnabled = false;
    
    // In time-trial mode the chart difficulty sets the difficulty string first, but for a normal
    // level the WORLD mapping below runs afterwards and replaces it when WORLD is 1, 2 or 3.
    if(Splash.timetrial)
    {
    	if(Splash.chartDifficulty == 0)	GameScreen.difficulty = "BEGINNER";
    	if(Splash.chartDifficulty == 1)	GameScreen.difficulty = "ADVANCED";
    	if(Splash.chartDifficulty == 2)		GameScreen.difficulty = "EXPERT";
    }
    
    try{
    	InputStream is = null;
    	
      if(customHighscore)
    	 is = this.getClass().getResourceAsStream(Splash.resourcePath+"/highscore.wah");
      else{
    	  if(WORLD == 1)
    		  GameScreen.difficulty = "BEGINNER";
    	  
    	  if(WORLD == 2)
    		  GameScreen.difficulty = "ADVANCED";
    	  
    	  if(WORLD == 3)
    		  GameScreen.difficulty = "EXPERT";
    	  
        // Each difficulty has its own folder, and levelNum picks the file inside it, for example
        // ADVANCED and level 4 open /advanced/leveldata4.wah under Splash.resourcePath.
        if(GameScreen.difficulty.equals("BEGINNER"))
          is = this.getClass().getResourceAsStream(Splash.resourcePath+"/beginner/leveldata"+levelNum+".wah");
        if(GameScreen.difficulty.equals("ADVANCED"))
            is = this.getClass().getResourceAsStream(Splash.resourcePath+"/advanced/leveldata"+levelNum+".wah");
        if(GameScreen.difficulty.equals("EXPERT"))
            is = this.getClass().getResourceAsStream(Splash.resourcePath+"/expert/leveldata"+levelNum+".wah");
      }
     
      // Scans headers until one names levelName; everything before the matching header is skipped
      // byte by byte.
      boolean foundLevel = false;
      
      // A null stream from getResourceAsStream throws here, which the outer catch reports, leaving
      // tileMap as it was before the call.
      int b = is.read();
      while(b != -1 && !foundLevel){
      
        // All nine blocks test the same byte b, so one '!' consumes nine '~'-terminated fields in
        // order: name, tip, six flags, then the level's own name. For example
        // "!Start~Hint~true~false~false~false~false~false~level1~" matches "level1" with poison
        // gas on.
        if(b == '!'){ // LEVELNAME
	  String ln = readString(is, (byte)'~'); // read in level name
	  name = ln;
      	}
        
        if(b == '!'){ // TIP
    	  String ln = readString(is, (byte)'~'); // read in the tip
    	  tip = ln;
    	  }
        
        // Any flag text other than "true", in any case, counts as false; a null from readString at
        // end of stream makes toLowerCase throw, and the outer catch reports it.
        if(b == '!'){ // POISON
        	String ln = readString(is, (byte)'~');
        	ln = ln.toLowerCase();
        	if(ln.equals("true"))
        		POISONGAS = true;
        	else
        		POISONGAS = false;
        }
        
        if(b == '!'){ // GROW/SHRINK
        	String ln = readString(is, (byte)'~');
        	ln = ln.toLowerCase();
        	if(ln.equals("true"))
        		GROWANDSHRINK = true;
        	else
        		GROWANDSHRINK = false;
        }
        
        if(b == '!'){ // GLASS_BALL
        	String ln = readString(is, (byte)'~');
        	ln = ln.toLowerCase();
        	if(ln.equals("true"))
        		GLASSORB = true;
        	else
        		GLASSORB = false;
        }
        
        if(b == '!'){ // DISEASE_AND_CURE
        	String ln = readString(is, (byte)'~');
        	ln = ln.toLowerCase();
        	if(ln.equals("true"))
        		DISEASEANDCURE = true;
        	else
        		DISEASEANDCURE = false;
        }
        
        if(b == '!'){ // LASER
        	String ln = readString(is, (byte)'~');
        	ln = ln.toLowerCase();
        	if(ln.equals("true"))
        		LASER = true;
        	else
        		LASER = false;
        }
        		
        if(b == '!'){ // TELEPORT
        	String ln = readString(is, (byte)'~');
        	ln = ln.toLowerCase();
        	if(ln.equals("true"))
        		TELEPORTERS = true;
        	else
        		TELEPORTERS = false;
        }
        
	// The match ignores case, so a header naming "Level1" matches a request for "level1"; the flag
	// values read above stay set even when a header does not match.
	if(b == '!'){ // check to see if this is the correct level
	  String ln = readString(is, (byte)'~');
	  ln = ln.toLowerCase();
	  if(ln.equals(levelName.toLowerCase())){
	    // level found
	    foundLevel = true;
	  }
	}	
	// No byte is read once the level is found, so the stream stays positioned right after the
	// ninth field, at the two size digits.
	if(!foundLevel) b = is.read();
      }
      // Only an exhausted stream ends the loop without a match; the exception is caught below and
      // reported.
      if (b == -1){
	throw new Exception("unknown level: " + levelName);
      }
      // Width and height are stored as two ASCII digits each, for example "20" then "12" gives a
      // map 20 tiles wide and 12 high.
      byte[] buffer = new byte[2];
      is.read(buffer); String tws = new String(buffer, 0 , 2); // read the tile width
      is.read(buffer); String ths = new String(buffer ,0, 2); // read tile height
      
      tilesWide = Integer.parseInt(tws);
      tilesHigh = Integer.parseInt(ths);
      // Allocated as rows by columns, so every cell starts at 0 (empty) until the tile data fills
      // it.
      tileMap = new byte[tilesHigh][tilesWide];
   
      int bytesRead = 0;
      int columnCount = 0;
      
      // Each cell is two ASCII characters, for example " 1" or "40", read row by row.
      for (int ty = 0; ty < tilesHigh; ty++){
        for (int tx = 0; tx < tilesWide; tx++){
          // A read that returns nothing leaves the cell at 0 and moves on to the next one.
          bytesRead = is.read(buffer);
          if (bytesRead > 0){

	    // The pair is trimmed so a code with a leading space, such as " 3", parses as 3.
	    tws = new String(buffer, 0, 2).trim(); // read in next two bytes
	    byte c = 99;
	    try{ 
	      c = Byte.parseByte(tws);
	      // The start tile moves the player and records the start position but leaves the cell
	      // empty, so it is never drawn or collided with.
	      if(c == 3){
	    	  playerShip.setX(tx * TILE_WIDTH);
		  newShipStartPosX = tx*TILE_WIDTH;
		  playerShip.setY(ty * TILE_HEIGHT);
		  newShipStartPosY = ty*TILE_HEIGHT;
	      } else {
	      
	        // Every code other than 3 is stored as read; spawn codes stay in the map until render
	        // or activateTile consumes them.
	        tileMap[ty][tx] = c; 
	      
	        // Storing a RACER_BALL spawn code marks the level as a race for GameScreen.
	        if(c == 8)
	        	GameScreen.RACELEVEL = true;
	        	    
	         // activate any relevant tiles
	        if(c == 24){
		  // Walking robots are spawned during the load, which also clears their cell; the other
		  // spawn codes wait until render's scan reaches them.
		  activateTile(tx, ty);
	        }
	      }
	    }catch(Exception nfe){
		// the two bytes did not form a tile, so read this tile again
		tx--;
	    }
          }
        }
      }
      // The stream is closed only on a successful read; an exception skips this line and goes to
      // the report below.
      is.close();
    }catch(Exception e){
      // A failed load is only printed, so the level keeps whatever tileMap, flags and actors were
      // in place when the failure happened.
      System.out.println("error loading level " + levelNum + " (" + e.getMessage() + ")");
      e.printStackTrace();
    };
    
    // Runs before the flags are copied below, because infinityLevel turns all six flags off when
    // it recognises an infinity level.
    infinity = infinityLevel();
    
    // GameScreen keeps its own copies of the level flags; in-level events such as catching a
    // disease ball change the GameScreen copy only.
    GameScreen.HEALTH_DECREMENTER_LEVEL = POISONGAS;
    GameScreen.LASER_LEVEL = LASER;
    GameScreen.GROW_AND_SHRINK_LEVEL = GROWANDSHRINK;
    GameScreen.GLASS_BALL_LEVEL = GLASSORB;
    GameScreen.DISEASE_AND_CURE_LEVEL = DISEASEANDCURE;
    GameScreen.TELEPORTERS_LEVEL = TELEPORTERS;
  }
  
  /**
   * Appends to the end, so the new actor is cycled and drawn after all existing ones.
   */
  public void addActor(Actor a){
    actors.addElement(a);
  }
  
  
  /**
   * Removes the first matching element, if any; an actor that is not in the list is ignored.
   */
  public void removeActor(Actor a){
    if (actors.contains(a)) actors.removeElement(a);
  }
  
  /**
   * The view origin in pixels; render subtracts it from every tile and actor position to get
   * screen coordinates.
   */
  public final void setView(int viewXArg, int viewYArg){
    viewX = viewXArg;
    viewY = viewYArg;
  }
  
  /**
   * Integer division truncates toward zero, so x from 0 to 15 gives tile 0 and 35 gives tile 2; x
   * from -15 to -1 also gives 0.
   */
  public final int getTileX(int x){
    return (x / TILE_WIDTH);
  }
  
  public final int getTileY(int y){
    return (y / TILE_HEIGHT);
  }
  
  
  /**
   * Sets the cell under pixel (x, y) to empty and returns 1, or returns -1 when the pixel lies
   * outside the map; checkCollision uses it to let bullets remove tile 67.
   */
  private int killTile(int x, int y){
    
    int tileX = getTileX(x), tileY = getTileY(y);
    if ((tileX >= 0 && tileX < tilesWide) && (tileY >= 0 && tileY < tilesHigh)){
      tileMap[y / TILE_HEIGHT][x / TILE_WIDTH] = 0;
      return 1;
    }
    return -1;
  }
  
  /**
   * Returns -1 outside the map, which checkCollision treats as no tile because only values above 0
   * block; for example (35, 20) reads row 1, column 2.
   */
  public final byte getTile(int x, int y){
    
    int tileX = getTileX(x), tileY = getTileY(y);
    if ((tileX >= 0 && tileX < tilesWide) && (tileY >= 0 && tileY < tilesHigh)){
      return tileMap[y / TILE_HEIGHT][x / TILE_WIDTH];
    }
    return -1;
  }
  
  public static int walkBoyAmtFiredRockets = 0;
  
  /**
   * Puts the clock back to 2:00.0, the same start as the static field values, and is used when
   * demo play restarts a level.
   */
  public void resetClock()
  {
	  timerHundreds = 0;
	  timerSeconds = 0;
	  timerMinutes = 2;
  }
  
  /**
   * Called once per rendered frame while the clock runs: hundreds count 9 down to 0 each frame,
   * and each wrap costs one second. Starting at 2:00.0, the first call wraps both hundreds and
   * seconds and gives 1:59.9.
   */
  private void updateTimer()
  {
	  // Laser images alternate on every call, giving the laser its flicker.
	  if(GameScreen.LASER_LEVEL)	laserFrame = !laserFrame;
	  
	  timerHundreds--;	hundredschanged = true;
	  
	  if(timerHundreds < 0)
	  {
		  timerHundreds = 9;	hundredschanged = true;
		  timerSeconds--;	secondschanged = true;
		  
		  // These effects run once per elapsed second, not per frame, because they sit inside the
		  // wrap of the hundreds counter.
		  if(cured)	cureBonus += 100;
		  
		  if(GameScreen.HEALTH_DECREMENTER_LEVEL)	GameScreen.health--;
		  if(GameScreen.LASER_LEVEL)
		  {
			  GameScreen.laser--;
			  laserFrame = !laserFrame;
			  
			  // Starting from 205, six seconds bring the laser value below 200, so after each
			  // reset laserOn flips every six seconds, turning the laser tiles' damage and drawing
			  // on and off.
			  if(GameScreen.laser < 200)	{GameScreen.laser = 205;	laserOn = !laserOn;}
		  }
		  if(GameScreen.freakyMode){
			  wahWahcomboCounter++;
			  
			  // Freaky mode lasts until wahWahcomboCounter passes 15 seconds.
			  if(wahWahcomboCounter > 15)	GameScreen.freakyMode = false;
		  }

		  
		  timerHundreds = 9;
		  // When the seconds underflow, the minutes drop; at 0:00.0 the next second wrap sets
		  // minutes to -1, which render treats as time up.
		  if(timerSeconds < 0)
		  {
			  timerSeconds = 59;	secondschanged = true;
			  timerMinutes--;	minuteschanged = true;
		  }
	  }
	  
	  // The condition holds for every tick while the clock reads 0:04, and it is skipped on the
	  // high-score level and with sound off.
	  if(timerMinutes == 0 && timerSeconds == 4 && Splash.sound && !customHighscore)
	  {
		  try{
			  timeOverPlayer.start();
		  }catch(Exception e){}
	  }
  }
  
  //highscore variables
  public static String[] playerName = new String[4];
  /**
   * Name-entry state for the high-score level: playerName holds up to four entered letters,
   * playerNameIndex counts them, and nameCursor indexes Resource.letters for the letter currently
   * offered.
   */
  public static int playerNameIndex = 0;
  public static String selectedLetter = "";
  public static boolean nameEntry = false;
  public static int nameCursor = 0;
  
  Graphics g;
  int heartCounter;
  
  /**
   * When false, render skips the HUD, including the clock and health bar.
   */
  public static boolean displayTimer = true;



	/**
	 * While set, render shows goodMessage for up to 50 frames through the yellow paintMessage
	 * overload.
	 */
	public static boolean paintGoodLevelMsg = false;
	/**
	 * Selects the screen renderASubscreen draws while render is false: 0 level complete, 1 died, 2
	 * out of time, 3 lost race, 4 loading, 5 infinity survived, 6 game over, 7 to 19 tip screens,
	 * 20 saving.
	 */
	public static int subscreen = 0;
	/**
	 * Freezes the clock; every result and tip screen sets it, and render ticks the clock only
	 * while it is false.
	 */
	public static boolean stopTimer = true;
	Image[] frames;

	/**
	 * Set when the player touches a walking robot whose man is still alive; render then draws the
	 * player inside the robot, removes walking robots, and shows the robot message.
	 */
	public static boolean insideRobot = false;
	public Ship s;

	/**
	 * While true, render draws the map, actors and HUD; while false, it draws the subscreen chosen
	 * by subscreen instead.
	 */
	public static boolean render = true;
	/**
	 * True after a level clear or a survived infinity level and false after a death or timeout.
	 */
	public static boolean completed = false;
	public static boolean liveschanged = true;

	/**
	 * Green message line shown by render, cleared after about 50 frames.
	 */
	public static String message = "";
	public static String goodMessage = "";
	public static Image wah;

	/**
	 * Ring buffer of frame times: render stores now in slot times_idx modulo 8, and fps reads the
	 * slot about to be overwritten as the oldest sample.
	 */
	static int NUM_HISTORY = 8; //Amount of samples to keep track of
	static long times[] = new long[NUM_HISTORY]; //Time samples
	static int times_idx; //Time index
	static long now;
	static String str;
	static String msg;

	/**
	 * Each frame this stores the graphics, advances the end stripe and heart, ticks the clock,
	 * draws the background, then either the map, actors and HUD with end-of-level checks or the
	 * current subscreen, and finally the name-entry overlay and frame-time sample.
	 */
	protected void render(Graphics graphics) {
		this.g = graphics;
		this.g.setFont(font);

		if (init) {
			init = false;
		}

		// The stripe grows only while a level-end sequence is running, and endSequence reads it as
		// the current band width.
		if (leveldone) {

			stripe += 10;

		}

		if (healthbonus)
			drawHeart(this.g);

		// The clock starts only after GameScreen.counterForNameDisplay reaches 150 and stays
		// frozen during pause messages and result screens.
		if (!stopTimer && GameScreen.counterForNameDisplay >= 150
				&& !GameScreen.pausedForMessage ) {
	
			updateTimer();

		}

		// The background pattern depends on WORLD, and purist mode swaps which pattern each world
		// gets; a WORLD matching none of the three constants gets none.
		if (Splash.starfield){
			if(Splash.purist){
				if ( WORLD == MEDIEVAL)
					Tools.drawBubbleField(graphics);
				if (WORLD == MECHA)
					Tools.drawCloudField(graphics);
				if (WORLD == WATER)
					Tools.drawStarField(graphics);
			}
			else{
				if ( WORLD == MEDIEVAL)
					Tools.drawCloudField(graphics);
				if (WORLD == MECHA)
					Tools.drawStarField(graphics);
				if (WORLD == WATER)
					Tools.drawBubbleField(graphics);
			}
		}

		if (render) {

			// Draws one tile past each edge of the view and clamps to the map. For example viewX
			// 40 and viewWidth 176 give columns 1 up to, but not including, 14.
			int startTileX = (viewX / TILE_WIDTH) - 1;
			int startTileY = (viewY / TILE_HEIGHT) - 1;
			int endTileX = (Math.abs(viewX) + viewWidth) / TILE_WIDTH + 1;
			int endTileY = (Math.abs(viewY) + viewHeight) / TILE_HEIGHT + 1;

			if (endTileX > tilesWide)
				endTileX = tilesWide;
			if (endTileY > tilesHigh)
				endTileY = tilesHigh;

			if (startTileX < 0)
				startTileX = 0;
			if (startTileY < 0)
				startTileY = 0;

			byte tileType = 0;
			int xpos = 0;
			int ypos = 0;

			// Sprites and tiles go through dg, which stays bound to the first graphics seen.
			if (dg == null) 
				dg = graphics;

			// Draw tiled map

			for (int drawTileY = startTileY; drawTileY < endTileY; drawTileY++) {
				for (int drawTileX = startTileX; drawTileX < endTileX; drawTileX++) {

					if (drawTileY < 0 || drawTileX < 0)
						continue;
					// Tile cells are read as [row][column], matching the order loadLevel filled
					// them in.
					tileType = tileMap[drawTileY][drawTileX];

					if (tileType == 0)
						continue;

					// Spawn tiles become actors the first time the scan reaches them, except
					// during watch-and-learn; activateTile clears the cell, so each spawns once,
					// and the local tileType still holds the old code, which switchTheTile draws
					// nothing for.
					if (tileType == 4 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);
					if (tileType == 5 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);
					
					if (tileType == 6 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);
					
					if (tileType == 7 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);

					if (tileType == 8 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);

					if (tileType == 21 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);

					if ( tileType == 9 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);
					// Walking robots are already spawned during loading, so nothing happens for
					// this code here.
					if ( tileType == 24 && !GameScreen.watchNlearn){
					}

					if ( tileType == 25 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);
					// Code 2 spawns even during watch-and-learn and is never drawn; every other
					// code is drawn.
					if (tileType >= 2 && tileType <= 2)
						activateTile(drawTileX, drawTileY);
					else {
						// Convert tile indices to screen coordinates, for example tile column 3
						// with viewX 20 gives x 28.
						xpos = (drawTileX * TILE_WIDTH) - viewX;
						ypos = (drawTileY * TILE_HEIGHT) - viewY;

						try {
							// Tiles are drawn only if some part of their 16-pixel square can be on
							// screen, and any exception from drawing a single tile is swallowed so
							// the rest of the map still draws.
							if (xpos > -16 && xpos < viewWidth && ypos > -16 && ypos < viewHeight && tileType != 0)

								switchTheTile(dg, xpos, ypos, tileType);

						} catch (Exception e) {
						}
					}
				}
			}

			// Actors are drawn in list order, so later actors cover earlier ones.
			for (int i = 0; i < actors.size(); i++) {
				Actor actor = (Actor) actors.elementAt(i);
				// render if on screen

				if (Tools.isPointInRect(actor.getX(), actor.getY(), viewX - TILE_WIDTH, viewY - TILE_HEIGHT,
						endTileX * TILE_WIDTH, endTileY * TILE_HEIGHT)) {

					// Bullets alternate between two frames each draw: frames 0 and 1 when moving
					// left and 2 and 3 when moving right; a bullet with zero horizontal velocity
					// is not drawn.
					if (actor instanceof Bullet) {

						Bullet bull = (Bullet) actor;

						// my_Bullet chooses the frames set, and all other bullets use frames2.
						if (actor.xVelFP < 0) {
							if (bull.bulletFrame == 1)
								bull.bulletFrame = 0;
							else
								bull.bulletFrame = 1;
							if (bull.my_Bullet) {
								dg.drawImage(Bullet.frames[bull.bulletFrame],
										actor.getX() - viewX, actor.getY() - viewY,
										Graphics.TOP | Graphics.LEFT);

							} else {

								dg.drawImage(Bullet.frames2[bull.bulletFrame],
										actor.getX() - viewX, actor.getY() - viewY,
										Graphics.TOP | Graphics.LEFT);

							}

						}

						// Bullets moving right are drawn 17 pixels to the left of their position.
						if (actor.xVelFP > 0) {
							if (bull.bulletFrame == 3)
								bull.bulletFrame = 2;
							else
								bull.bulletFrame = 3;
							if (bull.my_Bullet) {
								dg.drawImage(Bullet.frames[bull.bulletFrame],
										(actor.getX() - viewX) - 17, actor.getY() - viewY,
										Graphics.TOP | Graphics.LEFT);

							} else {
								dg.drawImage(Bullet.frames2[bull.bulletFrame],
										(actor.getX() - viewX) - 17, actor.getY() - viewY,
										Graphics.TOP | Graphics.LEFT);

							}
						}

					}

					else {
						// Every non-bullet actor is assumed to be a Ship; anything else in actors
						// would throw a ClassCastException here.
						Ship s = null;
						s = (Ship) actor;
						actor.personality = s.personality;
						int frame = 0;

						// Only non-enemy ships swap image sets, and only after imageSetChanged is
						// set; frameMode picks the colour set for the current Splash.WORLDVAL.
						if (s.imageSetChanged && !s.isEnemy) {
							s.imageSetChanged = false;
							if (s.frameMode == Ship.NORMAL_BALL_MODE)
								s.setImageArray(playerShipFrames[Splash.WORLDVAL]);

							if (s.frameMode == Ship.RED_BALL_MODE)
								s.setImageArray(playerShipFrames1[Splash.WORLDVAL]);
							if (s.frameMode == Ship.GREEN_BALL_MODE)
								s.setImageArray(playerShipFrames2[Splash.WORLDVAL]);
							if (s.frameMode == Ship.PURPLE_BALL_MODE)
								s.setImageArray(playerShipFrames3[Splash.WORLDVAL]);
							if (s.frameMode == Ship.CYAN_BALL_MODE)
								s.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
							if (s.frameMode == Ship.BLUE_BALL_MODE)
								s.setImageArray(playerShipFrames5[Splash.WORLDVAL]);
							if (s.frameMode == Ship.WHITE_BALL_MODE)
								s.setImageArray(playerShipFrames6[Splash.WORLDVAL]);
							if (s.frameMode == Ship.YELLOW_BALL_MODE)
								s.setImageArray(playerShipFrames7[Splash.WORLDVAL]);
							// Invisible mode reuses the cyan set; render hides the player through
							// the invisibility field instead.
							if (s.frameMode == Ship.INVISIBLE_BALL_MODE)
								s.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
							// frameMode wraps back to normal once it passes 8; together with the
							// increment for invincible players below, this cycles an invincible
							// player through the colour sets.
							if (s.frameMode > 8)
								s.frameMode = Ship.NORMAL_BALL_MODE;

						}

						// Animation frame cycles 0 through 7, advancing once per render for every
						// ship on screen.
						s.playerFrame++;

						if (s.playerFrame == 8 ){
							
							 s.playerFrame = 0;
						}

						frame = s.playerFrame;

						if (frame != 100) {
							s.setFrame(frame);
							// A player without an image array yet gets the normal set for the
							// current world, so frames below is not null for the player.
							if(playerShip.getImageArray() == null)
								playerShip.setImageArray(playerShipFrames[Splash.WORLDVAL]);

							Image[] frames = s.getImageArray();

							// On grow-and-shrink levels ships are drawn as circle outlines instead
							// of sprites. For enemies, DISEASE_BALL is outlined green and CURE_BALL
							// yellow.
							if (GameScreen.GROW_AND_SHRINK_LEVEL) {
								if (g == null)
									g = wah.getGraphics();

								// On grow-and-shrink levels only outlines are drawn; infected and
								// cured players take green and yellow, and cured is applied first
								// so infected wins if both are set.
								if(s.isThisAnEnemy()){

									g.setColor(outlineR, outlineG, outlineB);
									
									if(s.personality == DISEASE_BALL)
										g.setColor(0,255,0);
									if(s.personality == CURE_BALL)
										g.setColor(255,255,0);
									g.drawArc(actor.getX() - viewX, actor.getY() - viewY,
											Ship.SHIP_FRAME_WIDTH, Ship.SHIP_FRAME_HEIGHT, 0, 360);																							

								}else {
									g.setColor(outlineR, outlineG, outlineB);
									if (cured)
										g.setColor(255, 255, 0);
									if (infected)
										g.setColor(0, 255, 0);										
									

									g.drawArc(actor.getX() - viewX, actor.getY() - viewY,
											Ship.SHIP_FRAME_WIDTH, Ship.SHIP_FRAME_HEIGHT, 0, 360);

								}
								

								
							} else {

								// The player is drawn here only outside the robot; inside it, the
								// player falls to the else branch below, which draws it inside the
								// robot.
								if (!s.isThisAnEnemy() && !insideRobot) {

									if (infected) {
										g.setColor(0, 255, 0);

										g.fillArc(actor.getX() - viewX, actor.getY() - viewY,
												Ship.SHIP_FRAME_WIDTH, Ship.SHIP_FRAME_HEIGHT, 0, 360);

									} else if (cured) {
										g.setColor(255, 255, 0);
										g.fillArc(actor.getX() - viewX, actor.getY() - viewY,
												Ship.SHIP_FRAME_WIDTH, Ship.SHIP_FRAME_HEIGHT, 0, 360);

									} else if (!insideRobot && explosionCounter == 0
											&& !invisibility) {
										// A normal player sprite is hidden during an explosion and
										// while invisibility is on.
										dg.drawImage(frames[frame], actor.getX() - viewX, actor.getY()
												- viewY, Graphics.TOP | Graphics.LEFT);
									}

								} else {
									// On disease-and-cure levels every enemy skips this block and
									// is drawn as a filled disc below; only DISEASE_BALL and
									// CURE_BALL change the disc colour first.
									if (!DISEASEANDCURE && s.personality != DISEASE_BALL
											&& s.personality != CURE_BALL) {
										int fakeHeightFactor = 3;
										int fakeWidthFactor = 0;

										if (s.personality != WALK_BOY && !insideRobot) {

											// THE_BOSS only has frames 0-3, so frames 4-7
											// map back onto them.
											if (s.personality == THE_BOSS) {

												// THE_BOSS has only four frames, so frames 4 to 7
												// map back to 0 to 3, for example frame 6 becomes 2.
												switch (frame) {
												case 4:
													frame = 0;
													break;
												case 5:
													frame = 1;
													break;
												case 6:
													frame = 2;
													break;
												case 7:
													frame = 3;
													break;
												}
											}

											dg.drawImage(frames[frame], actor.getX() - viewX, actor
													.getY()
													- viewY, Graphics.TOP | Graphics.LEFT);

										} else if (insideRobot) {

											// While the player is inside the robot, any walking
											// robot met in the loop is taken out of actors, and
											// every ship reaching this branch draws the player
											// with the robot around it.
											if (s.personality == WALK_BOY && s != null)
												removeActor(s);

											robotframe++;
											if (robotframe == 4)
												robotframe = 0;

											// The robot image shifts 10 pixels left when the
											// player moves right; the player sprite is drawn 10
											// pixels right of and 25 pixels above its position,
											// the robot 37 pixels above.
											if (playerShip.xVelFP > 0)
												fakeWidthFactor = 10;
											else
												fakeWidthFactor = 0;

											// With a height offset of 37, the player sprite lands
											// at y minus 25 (37 less 12) and the robot image at y
											// minus 37.
											fakeHeightFactor = 37;

											dg.drawImage(playerShipFrames[Splash.WORLDVAL][frame],
													playerShip.getX() - viewX + 10, playerShip.getY()
															- viewY - fakeHeightFactor + 12,
													Graphics.TOP | Graphics.LEFT);

											dg.drawImage(walkboyShipFrames[robotframe],
													(playerShip.getX() - viewX) - fakeWidthFactor,
													playerShip.getY() - viewY - fakeHeightFactor,
													Graphics.TOP | Graphics.LEFT);

										} else {

											// Free walking robots use the same 0 to 3 frame cycle
											// as the robot the player rides.
											robotframe++;

											if (robotframe > 3)
												robotframe = 0;

											dg.drawImage(walkboyShipFrames[robotframe],
													(actor.getX() - viewX) - fakeWidthFactor,
													(actor.getY() - viewY) - fakeHeightFactor,
													Graphics.TOP | Graphics.LEFT);

											// Robot Walk Man
											if (actor.walkBoyManAlive && s.xVelFP > 0) {
												fakeHeightFactor = 22;
												fakeWidthFactor = -10;
												dg.drawImage(walkboymanright,
														(actor.getX() - viewX) - fakeWidthFactor,
														(actor.getY() - viewY) - fakeHeightFactor
																+ 22,
														Graphics.TOP | Graphics.LEFT);

											}

											// The rider is drawn only while walkBoyManAlive is
											// set, facing left unless the robot moves right; the
											// 22-pixel offsets cancel, so it sits at the robot's y
											// and 10 pixels to its right.
											if (actor.walkBoyManAlive && !(s.xVelFP > 0)) {

												fakeHeightFactor = 22;
												fakeWidthFactor = -10;

												dg.drawImage(walkboymanleft,
														(actor.getX() - viewX) - fakeWidthFactor,
														(actor.getY() - viewY) - fakeHeightFactor
																+ 22,
														Graphics.TOP | Graphics.LEFT);
											}
										}

									}

									else {
										// Any other enemy reaching this disc keeps the colour left
										// from earlier drawing.
										if (s.personality == DISEASE_BALL)
											g.setColor(0, 255, 0);
										if (s.personality == CURE_BALL)
											g.setColor(255, 255, 0);

										g.fillArc(actor.getX() - viewX, actor.getY() - viewY,
												Ship.SHIP_FRAME_WIDTH, Ship.SHIP_FRAME_HEIGHT, 0, 360);

									}

								}
							}
						}

					}
				}
			}

			// While inside the robot the robot message shows every frame, and the blue star and
			// superb image only for the first eight frames.
			if (insideRobot) {
				paintMessage(Resource.robot);

				if (robotStarCounter < 8) {

					dg.drawImage(bluestargraphic[5], playerShip.getX() - viewX, playerShip.getY() - viewY,
							Graphics.VCENTER | Graphics.HCENTER);
					dg.drawImage(superb, ((GameScreen.width) / 2), ((GameScreen.height) / 2),
							Graphics.VCENTER | Graphics.HCENTER);
				}
				robotStarCounter++;
			}

			// drawStar runs once per frame until it clears drawStar itself after its sixth call.
			if (drawStar && !insideRobot)
				drawStar(viewX, viewY);

			// The green message line is hidden on the high-score level; after about 50 frames it
			// is cleared.
			if (!customHighscore) {
				paintMessage(message);		
				paintMessageCounter++;

				if (paintMessageCounter > 50) {
					message = "";
					paintMessageCounter = 0;
				}
			}
			
			// The yellow kudos line follows the same 50-frame lifetime through its own counter.
			if(paintGoodLevelMsg&& !customHighscore){

				paintMessage(goodMessage,true);
				goodMessageCounter++;

				if (goodMessageCounter > 50) {
					paintGoodLevelMsg = false;
					goodMessageCounter = 0;
				}
			}

			// Invincible players advance frameMode every frame, so the image swap above cycles
			// them through all colour sets.
			if (playerShip.invincible) {
				playerShip.imageSetChanged = true;
				playerShip.frameMode++;
			}

			// The HUD is skipped during demo play and on the high-score level; upDateOSDStrings
			// must run before drawTimer, which draws the strings it builds.
			if (displayTimer && !GameScreen.autoPlay && !customHighscore) {
				if (cured) {
					g.setColor(255, 255, 0);
					
					g.drawString(Resource.cured_cure_bonus + " " + cureBonus, 10,
							GameScreen.height - 20, Graphics.TOP | Graphics.LEFT);
				}
				
				if (infected) {

					g.setColor(0, 255, 0);

					g.drawString(Resource.infected, (GameScreen.width >> 2) + 16, GameScreen.height
							- 20, Graphics.TOP | Graphics.LEFT);
				}
				upDateOSDStrings();
				drawTimer(g);
			}

			// Health below zero ends the level as a death: a life is taken unless in time-trial or
			// score play, and subscreen 1 is shown.
			if (GameScreen.health < 0) {

				if (!Splash.timetrial && !Splash.scoreplay) {
					GameScreen.lives--;
					liveschanged = true;
				}

				render = false;
				subscreen = 1;
				leveldone = true;

				// At zero lives the game-over screen replaces the death screen; in time-trial and
				// score play lives are instead topped back up to 3.
				if (GameScreen.lives == 0) {
					if (!Splash.timetrial && !Splash.scoreplay) {
						subscreen = 6;
						leveldone = true;
					} else
						GameScreen.lives = 3;
				}
			}

			// A minutes value below zero is the clock's underflow, so the clock is pinned at
			// 0:00.0.
			if (timerMinutes < 0) {
	
				timerMinutes = 0;
				timerSeconds = 0;
				timerHundreds = 0;
			
				if (!customHighscore) {
					// On normal levels running out of time costs a life and shows subscreen 2.
					if (!infinity) {					
						GameScreen.lives--;
						liveschanged = true;
						render = false;
						subscreen = 2;
						leveldone = true;
						completed = false;
					} else {
						// On an infinity level running out of time counts as survived: 666 points,
						// subscreen 5, and the level is completed.
						render = false;
						GameScreen.itsReady = true;
						subscreen = 5;
						GameScreen.score += 666;
						leveldone = true;
						completed = true;
						if (!Splash.timetrial && !Splash.scoreplay)
							liveschanged = true;
					}
				}

				else {
					// On the high-score level the clock running out only sets ballsHalt.
					ballsHalt = true;
				}
		
			}
						
		}

		else {

			// While a subscreen shows, the clock stays frozen and the cured state and freaky mode
			// are dropped.
			cured = false;
			GameScreen.setBackDrop();
			GameScreen.freakyMode = false;
			renderASubscreen(subscreen);
			stopTimer = true;

		}

		// The name-entry overlay appears after 10 frames of the name display counter and shows up
		// to playerNameIndex plus one letters, 17 pixels apart.
		if (customHighscore && GameScreen.counterForNameDisplay > 10) {

			g.setColor(255, 255, 0);
			CCanvas.drawPara( g,Resource.left_right_to_pick,1);
		
			// Null entries, letters not yet chosen, are skipped.
			for (int j = 0; j < playerNameIndex + 1 ; j++) {
				if (playerName[j] != null) {
					
				g.drawString(playerName[j], (((GameScreen.width) >> 1) - 20) + 17 * j,
						GameScreen.height - 37, 17);
			}
		}
		
			selectedLetter = Resource.letters[nameCursor];

			g.drawString(("< " + selectedLetter + " >"), GameScreen.width >> 1,
					GameScreen.height - 20, 17);

			// The actors list is replaced with an empty one on every frame of name entry, so
			// nothing moves or draws there.
			if (actors != null)
				actors = new Vector();

			// The demo banner appears once the fourth letter slot is reached.
			if (playerNameIndex == 3)
				CCanvas.drawBanner ( g , "" , Resource.demo, true, false );

		}
		
		// In cheat mode each frame records now, the time set by the latest fps call, and msg takes
		// the latest fps string.
		if ( Splash.cheat )
		{

			if ( str != null )
			{
				msg = str;
			}
			
			times[ times_idx % NUM_HISTORY ] = now;
			times_idx++;
		
		}
	}



	/**
	 * Each actor gets the same fixed step of 100 per call, independent of the real frame time.
	 */
	public void cycle() {
		for (int i = 0; i < actors.size(); i++) {
			((Actor) actors.elementAt(i)).cycle(100L);
		}
	}

	/**
	 * Returns true on the first blocking tile or overlapping actor; tile effects and health
	 * changes happen during the check, so calling it twice for one move applies them twice.
	 */
	public boolean checkCollision(Actor actorToCheck) {

		int actorX;
		int actorY;
		
		// While a subscreen shows, nothing collides.
		if (render) {

			
			int y1Add = 0;
			int x1Add = 0;
			// WALK_BOY uses a fixed hitbox. The scan covers one row at y+48 and two columns,
			// x+16 and x+32.
			if (actorToCheck.getPersonality() == WALK_BOY) {
				// Fixed offsets for the walking robot; every other actor scans from its top-left
				// corner to its bottom-right corner.
				actorY = actorToCheck.getY() + 48;
				actorX = actorToCheck.getX() + 32;
				y1Add = 48;
				x1Add = 16;

			} else {
				actorY = actorToCheck.getY() + actorToCheck.getHeight();

				actorX = actorToCheck.getX() + actorToCheck.getWidth();

			}

			// -------------------check for
			// collision with tiles----------------------
			for (int ay = actorToCheck.getY() + y1Add; ay <= actorY; ay += 16) {
				// Samples every 16 pixels including both edges; a 16 by 16 actor at (20, 30) tests
				// (20, 30), (36, 30), (20, 46) and (36, 46).
				for (int ax = actorToCheck.getX() + x1Add; ax <= actorX; ax += 16) {
										
					// Bullets remove tile 67, so the tests below read 0 for that cell and the
					// bullet passes through; other actors reach switchTile's default case for it.
					if (getTile(ax, ay) == 67) {
						if (actorToCheck.personality == BULLET) {
							killTile(ax, ay);
						}
					}

					// laser tiles do not block, they only drain health
					if (getTile(ax, ay) == 53
							|| getTile(ax, ay) == 55) {
						// Only the player's own ship, not bullets, loses health on laser tiles,
						// and only while the laser is on and the player is not invincible; the
						// loop then goes on scanning.
						if (laserOn == true) {
							if (actorToCheck.playerFlag
									&& actorToCheck.personality != BULLET) {
								// With the limiter flipping on every contact, the drain costs one
								// health per two contact checks.
								if (healthRemovalLimiter
										&& !playerShip.invincible)
									GameScreen.health--;
								healthRemovalLimiter = !healthRemovalLimiter;
							}
						}

					} else if (getTile(ax, ay) > 0) {
						// A tile code of 1 or more counts as a hit; switchTile applies the effect
						// and returns the text that drawStar floats above the hit.
						tileName = switchTile(getTile(ax, ay), actorToCheck);

						// play the cue sound for the current level
						if (goodLevel > -1
								&& actorToCheck.isThisAnEnemy() == false) {
							// Cue sounds play only while more than nine seconds remain, so they
							// stay clear of the last seconds of the clock.
							if (timerMinutes != 0 || timerSeconds > 9) {
								if(Splash.sound) {
									// goodLevel values 5, 11, 17 and so on, six good tiles apart,
									// each pick a cue; 17, 23 and 29 share p8.
									switch (goodLevel) {
									case 5 :
										try {
											p2.start();
										} catch (Exception e) {
										}
										;
										break;
									case 11 :
										try {
											p5.start();
										} catch (Exception e) {
										}
										;
										break;
	
									case 17:
										try {
											p8.start();
										} catch (Exception e) {
										}
										;
										break;
	
									case 23:
										try {
											p8.start();
										} catch (Exception e) {
										}
										;
										break;
	
									case 29:
										try {
											p8.start();
										} catch (Exception e) {
										}
										;
										break;
	
									case 35:
										try {
											p17.start();
										} catch (Exception e) {
										}
										;
										break;
	
									case 41:
										try {
											p18.start();
										} catch (Exception e) {
										}
										;
										break;
	
									case 47:
										try {
											p19.start();
										} catch (Exception e) {
										}
										;
	
									// Any other goodLevel plays nothing.
									default:
	
									}
								}
							}
						}
						// The scan stops at the first blocking tile, so only that tile's effect is
						// applied on this check.
						return true;
					}
				}

			}

			// ----------------------check for collision with other actors---

			for (int i = 0; i < actors.size(); i++) {
				// The walking robot's box is 32 by 48 pixels, starting 32 pixels right of and 48
				// pixels below its position.
				int actor1x;
				int actor1y;
				int actor1width;
				int actor1height;
				Actor another = null;
				another = (Actor) actors.elementAt(i);
				// The box is rebuilt for every other actor, though it depends only on
				// actorToCheck.
				if (actorToCheck.getPersonality() == WALK_BOY) {
					actor1width = 32;
					actor1height = 48;
					actor1x = actorToCheck.getX() + 32;
					actor1y = actorToCheck.getY() + 48;
				} else {
					actor1width = actorToCheck.getWidth();
					actor1height = actorToCheck.getHeight();
					actor1x = actorToCheck.getX();
					actor1y = actorToCheck.getY();
				}
						
				// Checks overlap against every other actor, including bullets and friendly balls.
				if (another != actorToCheck
						&& Tools.isIntersectingRect(actor1x, actor1y,
								actor1width, actor1height, another.getX(),
								another.getY(), another.getWidth(),
								another.getHeight())) {

					boolean thisIsTheBoss = false;
					// With infinite health, contact counts as a hit but takes no health and
					// triggers no pickups.
					if (GameScreen.infiniteHealth)
						return true;
					// Health changes only when one side is an enemy and the other is not; two
					// enemies or two friendly balls still return true.
					if (!actorToCheck.isThisAnEnemy()
							&& another.isThisAnEnemy()
							|| (actorToCheck.isThisAnEnemy() && !another
									.isThisAnEnemy())) {
						if (actorToCheck.isThisAnEnemy()) {
							// take off some number of units of health that
							// the enemy have
							GameScreen.health -= actorToCheck.healthStealAmount();
							// Touching a walking robot with its man aboard puts the player inside:
							// the man leaves, the player becomes invincible, reverse gravity ends
							// and top speed halves, for example 4096 becomes 2048.
							if (actorToCheck.getPersonality() == WALK_BOY
									&& actorToCheck.walkBoyManAlive) {
								actorToCheck.walkBoyManAlive = false;
								insideRobot = true;
								playerShip.invincible = true;
								GameScreen.revGrav = false;
								playerShip.maxVelFP = playerShip.maxVelFP >> 1;
								try {
									if (Splash.sound) p19.start();
								} catch (Exception e) {
								}
								;
								// The break leaves the actor loop, so this path ends at the final
								// return false instead of return true.
								break;
							}
							// this enemy disappears on contact
							if (actorToCheck.getPersonality() == EXTRA_LIFE_BALL) {
								// The extra-life ball also costs its healthStealAmount before
								// disappearing.
								removeActor(actorToCheck);
							}
							// disease ball disappears and infects the player
							if (actorToCheck.getPersonality() == DISEASE_BALL) {
								// Infection switches on GameScreen's health drain, so updateTimer
								// then takes one health each second.
								removeActor(actorToCheck);
								GameScreen.HEALTH_DECREMENTER_LEVEL = true;
								infected = true;
								cured = false;
							}

							// cure ball disappears, cures the player and
							// gives a bonus
							if (actorToCheck.getPersonality() == CURE_BALL) {
								// Curing stops the drain and adds 5000 to cureBonus, on top of the
								// 100 per second earned while cured.
								removeActor(actorToCheck);
								GameScreen.HEALTH_DECREMENTER_LEVEL = false;
								infected = false;
								cured = true;
								cureBonus += 5000;
							}

						} else {

							// take off some number of units of health that
							// the enemy have
							GameScreen.health -= another.healthStealAmount();

						}
					}
					// Any overlap returns true, whether or not health changed.
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Chooses red or green and blue stars in drawStar; set by switchTile on every good or bad
	 * tile.
	 */
	int powerup;

	public static final int BAD_POWERUP = 1001;

	public static final int GOOD_POWERUP = 1002;

	// **********BONUSES**********************

	public static boolean fast = false;

	/**
	 * The two extra player balls made by the multiball tile.
	 */
	public Ship newBall;

	public Ship newBall1;

	public Ship enemyBall;

	/**
	 * Holds the text built for points-multiplier tiles; cleared by calculateCombo and
	 * clearUpWorldVars.
	 */
	public static String scoresBuilder = "~ ";

	public Ship swraith;

	public Ship sspeed;

	public Ship sroller;

	public Ship schase;

	public Ship sracer;

	public Ship diseaseball;

	public Ship cureball;

	public Ship walkboy;

	public Ship theboss;

	public static Image walkboyi;

	public static Image thebossi;


	/**
	 * Frame of the current star animation, from 0 when a tile is hit to 6 on the last drawStar
	 * call; the floating text rises 10 pixels per frame.
	 */
	int starFrame;
	/**
	 * Player position when the last tile was hit; drawStar places the star and text there, so they
	 * stay put while the player moves on.
	 */
	int playerXold;
	int playerYold;
	/**
	 * Tells upDateOSDStrings to rebuild the score text.
	 */
	public static boolean scorechanged=true;
	/**
	 * Streak of bad tiles, capped at 5 by drawStar; 3, 4 and 5 show the poor, awful and crap
	 * images.
	 */
	public int badLevel;
	public static Image health;
	/**
	 * Applies the effect of a tile that was hit by an actor.
	 * 
	 * @param tile
	 *            tile which was hit by the actor.
	 * @param  theActorWhoHitTheTile The actor who hit the tile.
	 * @return the text to show for the hit
	 */
	public String switchTile(int tile, Actor theActorWhoHitTheTile) {
		// Default points for an ordinary wall; the default case passes it through calculateCombo,
		// which adds any combo built so far.
		int points = 100;
		// Only non-enemy actors trigger tile effects; for enemies, the only effect is a racer ball
		// reaching the level-clear tile.
		if (theActorWhoHitTheTile.isThisAnEnemy()==false){
		// Pulling the index back one slot before it is incremented keeps the write below inside
		// builtUpCombo; with 20 slots, 19 becomes 18 and then 19 again.
		if (comboIndex==builtUpCombo.length-1){
			comboIndex--;
		}
		// Good tiles raise goodLevel and add a combo entry; curses raise badLevel, drop goodLevel
		// to -1 and clear the combo; plain walls cash in the combo.
		switch (tile) {
			case 0:
			return Resource.nowt;
			//speed up tile or vacuum
			case 1:
			// Codes 1 and 40 both act as the speed-up tile.
			case 40:
				playerShip.frameMode=Ship.RED_BALL_MODE;
				playerShip.imageSetChanged=true;
				playerShip.normalMode=false;
				bonusesHit++;
				// Speed values are doubled only while fast is false, so repeated speed-ups do not
				// compound until clearUpWorldVars or endSequence clear fast.
				if (fast==false){
				playerShip.maxVelFP=playerShip.maxVelFP*2;
				playerShip.xVelFP=playerShip.xVelFP*2;
				playerShip.yVelFP=playerShip.yVelFP*2;
				playerShip.xAccFP=playerShip.xAccFP*2;
				playerShip.yAccFP=playerShip.yAccFP*2;
				}
				fast=true;

				powerup=GOOD_POWERUP;
				goodLevel++;
				starFrame=0;
				playerXold=playerShip.getX();
				playerYold=playerShip.getY();
				drawStar=true;
				badLevel=0;
				comboIndex++;
				// A -1 entry adds 150 points when the combo is cashed in.
				builtUpCombo[comboIndex]=-1;
				message=Resource.zoooooom;
				return Resource.tile_speedup;
			case 46:
			case 70:
			case 71:
			// Codes 20, 46, 70 and 71 are the bounce tiles.
			case 20: // bouncy tile
				playerShip.frameMode=Ship.YELLOW_BALL_MODE;
				playerShip.imageSetChanged=true;
				bonusesHit++;
				// Both halves of the test read yAccFP, so the boost applies only while vertical
				// acceleration is below 2000; horizontal velocity and acceleration grow ninefold,
				// for example 300 becomes 2700.
				if (playerShip.yAccFP<2000 && playerShip.yAccFP<2000){
					playerShip.xVelFP=playerShip.xVelFP*9;
					// Vertical velocity grows ninefold only when the result stays above -1000000,
					// which caps fast upward speed.
					if (playerShip.yVelFP*9 >-1000000){
						playerShip.yVelFP=playerShip.yVelFP*9;
					}
				
					playerShip.xAccFP=playerShip.xAccFP*9;
					// Vertical acceleration grows ninefold only when the result stays above
					// -130000.
					if (playerShip.yAccFP*9 >-130000){
						playerShip.yAccFP=playerShip.yAccFP*9;
					}
				}
					powerup=GOOD_POWERUP;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
					drawStar=true;
					goodLevel++;
					badLevel=0;
					comboIndex++;
					// A -2 entry adds just 1 point when cashed in.
					builtUpCombo[comboIndex]=-2;
					message=Resource.boing;
					return Resource.tile_superbounce;



			case 41:  
				playerShip.normalMode=false;
				playerShip.frameMode=Ship.GREEN_BALL_MODE;
				playerShip.imageSetChanged=true;
				// The slow-down tile sets a fixed top speed rather than scaling the current one.
				playerShip.maxVelFP=7373;
				
				bonusesHit++;
				powerup=GOOD_POWERUP;
				goodLevel++;
				starFrame=0;
				playerXold=playerShip.getX();
				playerYold=playerShip.getY();
					drawStar=true;
					badLevel=0;
					comboIndex++;
					builtUpCombo[comboIndex]=-1;
				message=Resource.slooow;
				return Resource.tile_slowdown;
				
		

			case 42:// 2x points tile
				playerShip.frameMode=Ship.PURPLE_BALL_MODE;
				playerShip.imageSetChanged=true;
				bonusesHit++;
				powerup=GOOD_POWERUP;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				goodLevel++;
				badLevel=0;
				comboIndex++;
				// A 2 entry doubles the running total when cashed in; 3 and 4 below treble and
				// quadruple it.
				builtUpCombo[comboIndex]=2;

				// The message lists the counts of each multiplier hit since the last clear, for
				// example " 2 (double) 1 (quad)", using the Resource labels.
				doublesHit++;
				pointsTilesHitText="";
				if (doublesHit>0){
					pointsTilesHitText+=" "+doublesHit+" ("+Resource.double_points+")";	
				}
				if (treblesHit>0){
					pointsTilesHitText+=" "+treblesHit+" ("+Resource.treble_points+")";	
				}
				if (quadruplesHit>0){
					pointsTilesHitText+=" "+quadruplesHit+" ("+Resource.quadruple_points+")";	
				}
				message=pointsTilesHitText;
				return Resource.tile_doublepoints;
			case 44:
				playerShip.frameMode=Ship.BLUE_BALL_MODE;
				playerShip.imageSetChanged=true;
				bonusesHit++;
				powerup=GOOD_POWERUP;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				badLevel=0;
				goodLevel++;
				comboIndex++;
				builtUpCombo[comboIndex]=4;
				quadruplesHit++;
				pointsTilesHitText="";
				if (doublesHit>0){
					pointsTilesHitText+=" "+doublesHit+" ("+Resource.double_points+")";	
				}
				if (treblesHit>0){
					pointsTilesHitText+=" "+treblesHit+" ("+Resource.treble_points+")";	
				}
				if (quadruplesHit>0){
					pointsTilesHitText+=" "+quadruplesHit+" ("+Resource.quadruple_points+")";	
				}
				scoresBuilder=pointsTilesHitText;

			message=scoresBuilder;
				return Resource.tile_quadruplepoints;
			case 43:
				playerShip.frameMode=Ship.CYAN_BALL_MODE;
				playerShip.imageSetChanged=true;
				bonusesHit++;
				powerup=GOOD_POWERUP;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				goodLevel++;
				badLevel=0;
				comboIndex++;
				builtUpCombo[comboIndex]=3;
				treblesHit++;
				pointsTilesHitText="";
				if (doublesHit>0){
					pointsTilesHitText+=" "+doublesHit+" ("+Resource.double_points+")";	
				}
				if (treblesHit>0){
					pointsTilesHitText+=" "+treblesHit+" ("+Resource.treble_points+")";	
				}
				if (quadruplesHit>0){
					pointsTilesHitText+=" "+quadruplesHit+" ("+Resource.quadruple_points+")";	
				}
				scoresBuilder=pointsTilesHitText;

			message=scoresBuilder;
				return Resource.tile_treblepoints;
				
				
			case 45:
				bonusesHit++;
				// The health tile adds 10 only while health is below 25, so health can reach 34 at
				// most from a value of 24.
				if (GameScreen.health<25){
					GameScreen.health+=10;
				}
				// Starts the heart animation, which drawHeart ends by clearing this flag.
				healthbonus=true;
				badLevel=0;
				goodLevel++;
				starFrame=0;
				powerup=GOOD_POWERUP;
				comboIndex++;
				builtUpCombo[comboIndex]=-2;
				message=Resource.mmmmm;
				return Resource.tile_healthpoints;
				//invisibility
			case 47:
				playerShip.frameMode=Ship.INVISIBLE_BALL_MODE;
				playerShip.imageSetChanged=true;
				cursesHit++;
				powerup=BAD_POWERUP;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				badLevel++;
				goodLevel=-1;
				clearCombo();
				message=Resource.ooops;
				// Hides the player sprite until the next hit that reaches switchTile's default
				// case.
				invisibility=true;
				return Resource.tile_invisibility;
				//random ball generator
			case 48:
				// The random generator resets the ball's colour set first.
				if (playerShip.frameMode!=Ship.NORMAL_BALL_MODE){
				playerShip.frameMode=Ship.NORMAL_BALL_MODE;
				playerShip.imageSetChanged=true;
				}
				cursesHit++;
				// "EMPTY" stays set when randomNum matches none of 2..14, and then powerup is not
				// set to BAD_POWERUP below.
				String ballName="EMPTY";
				// Only results 2 to 14 spawn a ball; any other value spawns nothing.
				int randomNum=Tools.getRand(1,15);
				//shoot a random ball at the player 
				if (sentinalBalls>3){
					//remove the old sentinal ball
					sentinalBalls--;
					removeActor(enemyBall);
				}
				// Each spawned ball appears 50 pixels left of the player and is kept in enemyBall,
				// so only the latest one can be removed by the count check above.
				switch (randomNum){
				//random badness
				case 2: 
					// Codes 2 to 9 set a personality as well as an image set; codes 10 to 14 add a
					// Ship with an image set only.
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(wraithBallFrames[Splash.WORLDVAL]);
					enemyBall.setPersonality(WRAITH_BALL);
					addActor(enemyBall);
					ballName=Resource.wraith_ball;
					break;
				case 3: 
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(speedBallFrames[Splash.WORLDVAL]);
					enemyBall.setPersonality(SPEED_BALL);
					ballName=Resource.speed_ball;
					addActor(enemyBall);
					break;

				case 4: 
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(playerShipFrames3[Splash.WORLDVAL]);
					enemyBall.setPersonality(ROLLER_BALL);
					ballName=Resource.roller_ball;
					addActor(enemyBall);
					break;


				case 5: 
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(chaseBallFrames[Splash.WORLDVAL]);
					enemyBall.setPersonality(CHASE_BALL);
					addActor(enemyBall);
					ballName=Resource.chase_ball;
					break;

				case 6: 
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
					enemyBall.setPersonality(RACER_BALL);
					addActor(enemyBall);
					ballName=Resource.racer_ball;
					break;
				case 7:
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
					enemyBall.setPersonality(DISEASE_BALL);
					addActor(enemyBall);
					ballName=Resource.disease_ball;
					break;

				
				case 8:
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
					// RACER_BALL from case 6 is the one the enemy branch lets clear the level.
					enemyBall.setPersonality(CURE_BALL);
					addActor(enemyBall);
					ballName=Resource.cure_ball;
					break;
					//extra life
				case 9:
					enemyBall=new Ship(this,true,
					playerShip.getX()-50,
					playerShip.getY(),false);
					enemyBall.setImageArray(playerShipFrames5[Splash.WORLDVAL]);
					enemyBall.setPersonality(EXTRA_LIFE_BALL);
					addActor(enemyBall);
					ballName=Resource.extra_life_ball;
					break;
				case 10: case 11: case 12: 
				case 13: case 14:
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					
					enemyBall.setImageArray(playerShipFrames5[Splash.WORLDVAL]);
					
					addActor(enemyBall);
					ballName=Resource.sentinal_ball;
					break;
				}
				// The count rises on every hit of this tile, including results that spawn nothing.
				sentinalBalls++;
				
				// Sets the same names as the switch above.
				switch(randomNum){
				
				case 2:
					ballName=Resource.wraith_ball;
					break;
				case 3:
					ballName=Resource.speed_ball;
					break;
				case 4:
					ballName=Resource.roller_ball;
					break;
				case 5:
					ballName=Resource.chase_ball;
					break;
				case 6:
					ballName=Resource.racer_ball;
					break;
				case 7:
					ballName=Resource.disease_ball;
					break;
				
				case 8:
					ballName=Resource.cure_ball;
					break;
				case 9:
					ballName=Resource.extra_life_ball;
					break;
				case 10: case 11: case 12: 
				case 13: case 14:
					ballName=Resource.sentinal_ball;
					break;
				}
					if (!ballName.equals("EMPTY")){
						powerup=BAD_POWERUP;
					}
						starFrame=0;
						playerXold=playerShip.getX();
						playerYold=playerShip.getY();
					drawStar=true;
					badLevel++;
					goodLevel=-1;
					clearCombo();
					message=ballName;
				return Resource.tile_rndballgen;
			case 49: //reversed logic
				if (playerShip.frameMode!=Ship.NORMAL_BALL_MODE){
				playerShip.frameMode=Ship.NORMAL_BALL_MODE;
				playerShip.imageSetChanged=true;
				}
				bonusesHit++;
				powerup=GOOD_POWERUP;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				goodLevel++;
				badLevel=0;
				comboIndex++;
				builtUpCombo[comboIndex]=-1;
				// Each hit flips gravity, so two hits cancel out.
				GameScreen.revGrav=!GameScreen.revGrav;
				message=Resource.reverse_logic_msg;
				return Resource.tile_revlogic;
			case 50://multiball
				bonusesHit++;
				// The two extra balls spawn 40 pixels left and right of the player and 30 pixels
				// above.
				if (ballCount<3){
					ballCount=3;
				newBall=new Ship(this,false,playerShip.getX()+40,playerShip.getY()-30,false); 
				newBall.setImageArray(playerShipFrames[Splash.WORLDVAL]);
				addActor(newBall);
				newBall1=new Ship(this,false,playerShip.getX()-40,playerShip.getY()-30,false); 	
				newBall1.setImageArray(playerShipFrames[Splash.WORLDVAL]); 
				addActor(newBall1);
				}
				// Infinite health makes checkCollision's contact hits harmless and skips wall and
				// curse damage in this method.
				GameScreen.infiniteHealth=true;
				powerup=GOOD_POWERUP;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				goodLevel++;
				badLevel=0;
				comboIndex++;
				builtUpCombo[comboIndex]=-1;
				message=Resource.multi_ball_msg;
				return Resource.tile_multiball; 
			case 51: //health suck tile.
				if (playerShip.frameMode!=Ship.NORMAL_BALL_MODE){
				playerShip.frameMode=Ship.NORMAL_BALL_MODE;
				playerShip.imageSetChanged=true;
				}
				cursesHit++;
				// Curse tiles cost 5 health unless health is infinite or the player is invincible.
				if (GameScreen.infiniteHealth==false && playerShip.invincible==false){
					GameScreen.health-=5;
				}
				powerup=BAD_POWERUP;
				badLevel++;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				goodLevel=-1;
				clearCombo();
				// Appends the curse text to scoresBuilder while the green message shows the
				// separate curse line.
				scoresBuilder+=Resource.noooo;
				message=Resource.noooo_msg;
				return ":-(";
			case 52:
				playerShip.invincible=true;
				bonusesHit++;
				powerup=GOOD_POWERUP;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				goodLevel++;
				badLevel=0;
				comboIndex++;
				builtUpCombo[comboIndex]=-1;
				message=Resource.invincibility_msg;
				return Resource.tile_invincibility;	
			case 53:
				if (playerShip.frameMode!=Ship.NORMAL_BALL_MODE){
				playerShip.frameMode=Ship.NORMAL_BALL_MODE;
				playerShip.imageSetChanged=true;
				}
				cursesHit++;
				if (GameScreen.infiniteHealth==false && playerShip.invincible==false){
					GameScreen.health-=5;
				}
				powerup=BAD_POWERUP;
				// This case lowers goodLevel by one instead of resetting it to -1 and leaves
				// badLevel unchanged.
				goodLevel--;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				clearCombo();
				message=Resource.splash_msg;
				return ":~(";
				
				//level clear
			case 54:
				// The level-clear tile pays 500 points plus the cashed combo, and levelClear hides
				// the map and grants a life.
				leveldone = true;
				if (playerShip.frameMode!=Ship.NORMAL_BALL_MODE){
				playerShip.frameMode=Ship.NORMAL_BALL_MODE;
				playerShip.imageSetChanged=true;
				}
				GameScreen.score += 500;
				scorechanged=true;
				badLevel = 0;
				System.out.print("POINTS NOW "+points);
				
				// calculateCombo already adds the cashed points to the score.
				points = calculateCombo(points);
				if (points>100){
					points+=2500;
				}
				message="";
				scoresBuilder="";
				clearCombo();
				// Ends play on this frame: render turns false and the level-complete subscreen 0
				// follows.
				levelClear(true);
				return Resource.tile_levelclear;
			default:
				// Any tile reaching the default case ends invisibility.
				invisibility=false;
				// Walls cost 1 health unless health is infinite, the player is invincible, or the
				// tile is the safe block 67.
				if (GameScreen.infiniteHealth==false && playerShip.invincible==false && tile!=67){
					GameScreen.health-=1;
					// On glass-ball levels outside watch-and-learn, any damaging wall sets health
					// to -1, which render treats as death on the next frame.
					if (GameScreen.GLASS_BALL_LEVEL==true && GameScreen.watchNlearn==false){
						GameScreen.health=-1;
					}
				}
				timesHit++;
				// The safe block only shows its message; it still counts in timesHit and resets
				// the mega combo.
				if (tile==67){
					message=Resource.safe_block;
				}
				
				// Hitting a wall ends the mega combo and the big-air count.
				megaComboStage=0;
				GameScreen.bigAirCounter=0;
				powerup=BAD_POWERUP;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				// Safe blocks show no star.
				if (tile!=67){
				drawStar=true;
				}
				badLevel = 0;
				if (playerShip.frameMode!=Ship.NORMAL_BALL_MODE){
				playerShip.frameMode=Ship.NORMAL_BALL_MODE;
				playerShip.imageSetChanged=true;
				}
				// Safe blocks leave the combo untouched, while other walls cash it in and add the
				// result to the score.
				if (tile!=67){
				points=calculateCombo(points);
				}
				break;
		}
	} else {
			//a racer ball reached the level clear tile
			if (tile==54 && theActorWhoHitTheTile.getPersonality()==RACER_BALL){
				// An enemy racer reaching the level-clear tile ends the level as a lost race,
				// subscreen 3.
				leveldone = true;
				render=false;
				
				World.subscreen=3;
		}
	}
		// The points returned here are drawn as the floating text; cases that return early give a
		// label from Resource instead.
		return ""+points;
		}


	
	public static int theScore=0;

	/**
	 * Ends play and selects the level-complete subscreen; the extra life is skipped in time-trial
	 * and score play.
	 */
	public void levelClear(boolean lifeup) {
		render=false;
		completed=true;
		if(!Splash.timetrial&&!Splash.scoreplay){
		if(lifeup){
		GameScreen.lives++;
		liveschanged=true;
		}
		}
		subscreen=0;
	}
	/**
	 * A level number of -99 only returns to play without reloading; any other value reloads that
	 * level's file with the name "level1".
	 */
	public void levelTerminated(int l) {
		subscreen=0;
		if(l!=-99)	loadLevel("level1", l);
			render=true;
	}

	/**
	 * Any MediaException from Manager.playTone is ignored.
	 */
	private void playTone(int x, int y, int z) {
		try {
			Manager.playTone(x, y, z);
		} catch (MediaException ex) {
		}
	}
	/**
	 * Turns the spawn code at one tile into an actor at that tile's pixel position and then clears
	 * the cell, so each spawn tile produces one actor.
	 */
	private final void activateTile(int tileX, int tileY) {
		byte tileType=tileMap[tileY][tileX];
		int xpos = tileX * TILE_WIDTH;
		int ypos = tileY * TILE_HEIGHT;
		// Set for any activated tile, including codes with no spawn case.
		enemiesAbound=true;
		switch (tileType) {
		// Code 2 produces an enemy Ship with no personality or image set assigned here.
		case 2:
			s =
			new Ship(this,
			true, xpos, ypos, false);
			addActor(s);
			break;
		case 4:
			swraith =
				new Ship(this,
					true, xpos, ypos, false);
			swraith.shipSprite.setImageArray(playerShipFrames8[Splash.WORLDVAL]);
				swraith.setPersonality(WRAITH_BALL);
				addActor(swraith);
				break;
		case 5:
			sspeed =
				new Ship(this,
						true, xpos, ypos, false);
				sspeed.shipSprite.setImageArray(playerShipFrames1[Splash.WORLDVAL]);
				sspeed.setPersonality(SPEED_BALL);
				addActor(sspeed);
				break;
		case 6:
				sroller =
						new Ship(this,
				true, xpos, ypos, false);
				sroller.shipSprite.setImageArray(playerShipFrames3[Splash.WORLDVAL]);
				sroller.setPersonality(ROLLER_BALL);
				addActor(sroller);
			break;
		case 7:
				schase =
						new Ship(this,
						true, xpos, ypos, false);
				schase.shipSprite.setImageArray(playerShipFrames6[Splash.WORLDVAL]);
				schase.setPersonality(CHASE_BALL);
				addActor(schase);
				break;
		case 8:
					sracer =
							new Ship(this,
							true, xpos, ypos, false);
					sracer.shipSprite.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
					sracer.setPersonality(RACER_BALL);
					addActor(sracer);
					break;
		case 9:
						diseaseball = new Ship(this, true, xpos, ypos, false);
						diseaseball.shipSprite.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
						diseaseball.setPersonality(DISEASE_BALL);
						addActor(diseaseball);
						break;
					
		case 21:
						cureball = new Ship(this, true, xpos, ypos, false);
						cureball.shipSprite.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
						cureball.setPersonality(CURE_BALL);
						addActor(cureball);
						break;
						
		// The walking robot is the only spawn marked isEnemy explicitly here.
		case 24:
			walkboy = new Ship(this, true, xpos, ypos, false);
			walkboy.shipSprite.setImageArray(walkboyShipFrames);
			walkboy.setPersonality(WALK_BOY);
			walkboy.isEnemy=true;
			addActor(walkboy);
			break;
		case 25:
			theboss = new Ship(this, true, xpos, ypos, false);
			theboss.shipSprite.setImageArray(thebossShipFrames);
			theboss.setPersonality(THE_BOSS);
			addActor(theboss);
			break;
		}
		// Clearing the cell stops render from activating it again.
		tileMap[tileY][tileX]=0;
	}
    /**
     * HUD strings cached by upDateOSDStrings, so they are rebuilt only when a change flag says so.
     */
    public static String currentLivesString="";
    public static String timeString1="";
    public static String timeString2="";
    public static String timeString3="";
    public static String timeString4="";
    public static String timeString5="";
	public static String scoreString="";
/**
 * Rebuilds only the HUD strings whose change flags are set; liveschanged is cleared here, and
 * drawTimer chooses which of the time strings to draw.
 */
private void upDateOSDStrings(){

	if(liveschanged){
	StringBuffer buffer = new StringBuffer();
	currentLivesString=buffer.append(Resource.lives).append(" ").append(GameScreen.lives).toString();
	liveschanged=false;
	}
	
	
	if(minuteschanged){
	// timeString1 pads the minutes with a leading 0 and a colon, for example "01:"; drawTimer uses
	// it while minutes are below 10.
	timeString1=new StringBuffer().append("0").append(timerMinutes).append(":").toString();	
	timeString2=new StringBuffer().append("").append(timerMinutes).toString();
	}

	
	// timeString3 pads single-digit seconds, as in "07.", while timeString4 has no padding, as in
	// "15.".
	if(secondschanged){timeString3=new StringBuffer().append("0").append(timerSeconds).append(".").toString();timeString4=new StringBuffer().append("").append(timerSeconds).append(".").toString();}
	// Hundreds always carry a leading 0, for example "04".
	if(hundredschanged)timeString5= new StringBuffer().append("0").append(timerHundreds).toString();
	
	if(scorechanged){scoreString=new StringBuffer().append(Resource.score).append(" ").append(GameScreen.score).toString();}


}
	/**
	 * Called once per frame while drawStar is set; x and y are the view origin, so the star stays
	 * where the tile was hit.
	 */
	public void drawStar(int x, int y) {
		// The first call makes starFrame 1, and the sixth makes it 6 and ends the animation after
		// that frame is drawn.
		starFrame++;
		if (starFrame > 5)drawStar = false;
		if (dg == null)	dg = g;
		// At goodLevel 11 or more, every frame of a star animation adds one to the mega combo
		// stage.
		if(goodLevel>=11)megaComboStage++;
		if (badLevel >= 5) badLevel = 5;

// BAD_POWERUP draws red stars by badLevel and GOOD_POWERUP green then blue stars by goodLevel; any
// other powerup value draws no star.
switch (powerup) {// ================================powerup values: bad==============================
		case BAD_POWERUP:

			switch (badLevel) {
			case 0:// low bad
			dg.drawImage(redstargraphic[0], playerXold - x,	playerYold - y, 3);
					break;
			case 1:
			dg.drawImage(redstargraphic[1], playerXold - x,	playerYold - y, 3);
					break;
			case 2:
			dg.drawImage(redstargraphic[2], playerXold - x,	playerYold - y, 3);
					break;
			case 3:
			dg.drawImage(redstargraphic[3], playerXold - x,	playerYold - y, 3);
					break;
			case 4:
			dg.drawImage(redstargraphic[4], playerXold - x,	playerYold - y, 3);
					break;
			case 5:
			// At the highest bad level the star moves to the centre of the screen.
			dg.drawImage(redstargraphic[5], GameScreen.width / 2, GameScreen.height / 2, 3);
					break;
			default:
					break;
				}
				break;
			// =======================now power up======================
		case GOOD_POWERUP:// high good

				switch (goodLevel) {
			case 0:
			dg.drawImage(greenstargraphic[0], playerXold - x,	playerYold - y, 3);

					// Points are added on every frame of the animation, so a goodLevel 0 star adds
					// 500 six times, 3000 in all.
					comboPoints += 500;
					break;
				case 1:
			dg.drawImage(greenstargraphic[1], playerXold - x,
			playerYold - y, 3);
					comboPoints += 600;
					break;
				case 2:
			dg.drawImage(greenstargraphic[2], playerXold - x,
			playerYold - y, 3);
					comboPoints += 700;
					break;
				case 3:
			dg.drawImage(greenstargraphic[3], playerXold - x,
			playerYold - y, 3);
					comboPoints += 800;
					break;

				case 4:
			// goodLevel 4, 5, 10 and 11 draw their star at the screen centre.
			dg.drawImage(greenstargraphic[4], GameScreen.width / 2, GameScreen.height / 2, 3);
					comboPoints += 900;
					break;
				case 5:
			dg.drawImage(greenstargraphic[5], GameScreen.width / 2, GameScreen.height / 2, 3);
					comboPoints += 1000;
					break;

				// From goodLevel 6 the blue stars repeat the green sequence, with the same points
				// from 500 upward.
				case 6:
			dg.drawImage(bluestargraphic[0], playerXold - x,	playerYold - y, 3);
					comboPoints += 500;

						break;
				case 7:
			dg.drawImage(bluestargraphic[1], playerXold - x,	playerYold - y, 3);
					comboPoints += 600;
						break;
				case 8:
			dg.drawImage(bluestargraphic[2], playerXold - x,	playerYold - y, 3);
					comboPoints += 700;
					break;
				case 9:
			dg.drawImage(bluestargraphic[3], playerXold - x,	playerYold - y, 3);
					comboPoints += 800;
					break;
					
					case 10:
						dg.drawImage(bluestargraphic[4], GameScreen.width / 2, GameScreen.height / 2, 3);
						comboPoints += 900;
						break;
					case 11:
						dg.drawImage(bluestargraphic[5], GameScreen.width / 2, GameScreen.height / 2, 3);
						comboPoints += 1000;
						break;

				default:
					break;
				}
				break;
			default:
				break;
			}

			// =========================== animation+style code========================

			if (starFrame == 0) // yellow
		    g.setColor(255, 255, 0);
			// From frame 1 the text colour fades through shades that depend on WORLD; other worlds
			// fall back to yellow below.
			if (starFrame == 1)
			{
			// WORLD starts equal to MEDIEVAL; if it matches neither constant the colour is the
			// yellow set below.
			if(WORLD==MECHA){
				g.setColor(225, 208, 16);}
			if(WORLD==MEDIEVAL){
				g.setColor(223, 240, 82);}
			}
			if (starFrame == 2)
			{
			if(WORLD==MECHA){
				g.setColor(183, 172, 44);}
			if(WORLD==MEDIEVAL){
				g.setColor(139, 197, 166);}
			}
			if (starFrame == 3)
			{
			if(WORLD==MECHA){
				g.setColor(140, 133, 60);}
			if(WORLD==MEDIEVAL){
				g.setColor(118, 187, 187);}
			}
			if (starFrame == 4)
			{
			if(WORLD==MECHA){
				g.setColor(97, 94, 57);}
			if(WORLD==MEDIEVAL){
			g.setColor(101, 178, 205);}//blue
			
			}
			if (starFrame == 5)
			{
			if(WORLD==MECHA){
				g.setColor(52, 51, 38);}	
			if(WORLD==MEDIEVAL){
			g.setColor(84, 169, 222);
			}
			}
				if (starFrame == 6)
				{
				if(WORLD==MECHA){
					g.setColor(22, 22, 22);}
				if(WORLD==MEDIEVAL){
				g.setColor(58, 157, 248);
				}
				}	
				// This runs after the frame shades, so any world other than MECHA and MEDIEVAL
				// always gets yellow text.
				if (WORLD != MECHA && WORLD != MEDIEVAL)
					g.setColor(255, 255, 0);
			
				// The hit text floats up 10 pixels per frame from just right of where the tile was
				// hit.
				g.drawString(tileName,
				playerXold - x + 10,
				playerYold - y - starFrame * 10,Graphics.HCENTER | Graphics.TOP);
				
			
			// goodLevel 3 and 9 show wow at the hit point, while 4 and 10 show great and 5 and 11
			// superb at the centre.
			if (goodLevel == 3)dg.drawImage(wow, playerXold - x, playerYold - y, 3);
			if (goodLevel == 4)dg.drawImage(great, GameScreen.width / 2, GameScreen.height / 2, 3);
			if (goodLevel == 5)dg.drawImage(superb, GameScreen.width / 2, GameScreen.height / 2, 3);

				if (goodLevel == 9)dg.drawImage(wow, playerXold - x, playerYold - y, 3);
			if (goodLevel == 10)dg.drawImage(great, GameScreen.width / 2, GameScreen.height / 2, 3);
			if (goodLevel == 11)dg.drawImage(superb, GameScreen.width / 2, GameScreen.height / 2, 3);
				

			// badLevel 3 and 4 show poor and awful at the hit point, and 5 shows crap at the
			// centre.
			if (badLevel == 3)dg.drawImage(poor, playerXold - x, playerYold - y, 3);
			if (badLevel == 4)dg.drawImage(awful, playerXold - x, playerYold - y, 3);
			if (badLevel > 4) dg.drawImage(crap,
			GameScreen.width / 2, GameScreen.height / 2, 3);
			String comboName = "";

			// Each stage band sets the kudos line; the bounds are strict, so stages 10, 20, 30 and
			// other multiples of ten leave goodMessage as it was.
			if(megaComboStage>0){//special increasing combo arch
				if(megaComboStage>0&&megaComboStage<10){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.kilocombo).toString();
				comboName="";
				Tools.setStarFieldColour(255, 0, 0);
				}
				// Stages 81 to 89 and some higher gaps match no band and also keep the previous
				// message.
				if(megaComboStage>10&&megaComboStage<20){
				g.setColor(0,255,0);
				comboName="";
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.megacombo).toString();
				}
					
				if(megaComboStage>20&&megaComboStage<30){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.gigacombo).toString();
				}
				
				if(megaComboStage>30&&megaComboStage<40){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.terracombo).toString();
				Tools.setStarFieldColour(0, 255, 0);
				}
				
				if(megaComboStage>40&&megaComboStage<50){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.petacombo).toString();
				}
				
				if(megaComboStage>50&&megaComboStage<60){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.exacombo).toString();
				Tools.setStarFieldColour(0,0, 255);
				}
				
				if(megaComboStage>60&&megaComboStage<70){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.zattacombo).toString();
				}
				
				if(megaComboStage>70&&megaComboStage<80){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.yottacombo).toString();
				}
				
							
				
				if(megaComboStage>90&&megaComboStage<100){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.undecillions).toString();
				}
				
				if(megaComboStage>100&&megaComboStage<110){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.duodecillions).toString();
				}		
			
				if(megaComboStage>110&&megaComboStage<120){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.tredecillions).toString();
				}
				
				if(megaComboStage>120&&megaComboStage<130){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.quattuordecillions).toString();
				}
				
				if(megaComboStage>130&&megaComboStage<140){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.quindecillions).toString();
				}
				
				if(megaComboStage>150&&megaComboStage<160){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.sexdecillions).toString();
				}
					
				
				if(megaComboStage>170&&megaComboStage<180){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.septendecillions).toString();
				}
				
				if(megaComboStage>190&&megaComboStage<200){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.octodecillions).toString();
				}			
				
				if(megaComboStage>210&&megaComboStage<220){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.novemdecillions).toString();
				}			
				
				
				// Stages 241 to 249 show the wah image, turn on freaky mode and play the top sound
				// once per level, since resetVars re-arms playUltimateSound.
				if(megaComboStage>240&&megaComboStage<250){
				dg.drawImage(wah, GameScreen.width >> 1, GameScreen.height >> 1, 3);
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.vigintillions).toString();
				GameScreen.freakyMode=true;
				if(playUltimateSound&&Splash.sound)
				{
					try{p20.start();}
					catch(Exception e){}
					playUltimateSound=false;
				}
				}						
				
				// Above 240 this message replaces any set just above it, so stages 241 to 249 end
				// up showing this label.
				if(megaComboStage>240){
					g.setColor(255,255,255);
					paintGoodLevelMsg=true;
					goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.num10100111).toString();
					}
				
				// Past 999 the stage starts again from 0.
				if(megaComboStage>999){
				megaComboStage=0;
				}
				
			}
			
			// The stage number is drawn in brackets near the centre, for example "[12]!".
			if(megaComboStage>0){	
			comboName = new StringBuffer().append("[").append(megaComboStage).append("]").toString();
			g.drawString(new StringBuffer().append(comboName).append("!")
			.toString(), GameScreen.width/2-40,
			GameScreen.height/2-40,Graphics.HCENTER | Graphics.TOP);

			// Stages 151 to 209 also flash wow, great or superb at the centre in three 20-stage
			// ranges.
			if (megaComboStage>150&&megaComboStage<170)dg.drawImage(wow, GameScreen.width >> 1, GameScreen.height >> 1, 3);
			if (megaComboStage>170&&megaComboStage<190)dg.drawImage(great, GameScreen.width >> 1, GameScreen.height >> 1, 3);
			if (megaComboStage>190&&megaComboStage<210)dg.drawImage(superb, GameScreen.width >> 1, GameScreen.height >> 1, 3);
			}
	
	}





    /**
     * The heart moves diagonally, 10 pixels right and 10 up per frame; once it leaves the screen
     * it is put back at its start and the bonus display ends.
     */
    private void drawHeart(Graphics g) {

        // With a screen width of 176, the heart starting at -20 moves 10 pixels per frame and
        // reaches the right edge on the twentieth frame.
        if (heartX >= GameScreen.width || heartY <= -GameScreen.height) {

            heartX = -20;
            heartY = GameScreen.height;
            healthbonus = false;
        }

        if (heartX < GameScreen.width) {

            heartX += 10;
        }

        if (heartY > -GameScreen.height) {

            heartY -= 10;
        }

        if(dg == null){

            dg = g;
        }

        dg.drawImage(heart, heartX, heartY, Graphics.HCENTER | Graphics.VCENTER);

    }
    //things with images
    public static Image image_8;
    /**
     * Tile images read by switchTheTile; the numeric suffix does not equal the tile code, for
     * example tile 10 draws image_86.
     */
    public static Image image_9;
    public static Image image_10;
    public static Image image_11;
    public static Image image_12;
    public static Image image_79;
    public static Image image_3;

    public static Image image_21;
    public static Image image_6;
    public static Image image_52;
    public static Image image_65;
    public static Image image_22;
    public static Image image_23;
    public static Image image_24;
    public static Image image_44;



    public static Image image_44b;
    public static Image image_25;
    public static Image image_57;
    public static Image image_57b;


    public static Image image_0;
    public static Image image_1;
    public static Image image_2;
    public static Image image_13;
    public static Image image_26;
    public static Image image_27;
    public static Image image_28;
    public static Image image_39;

    public static Image image_40;
    public static Image image_41;
    public static Image image_42;
    public static Image image_14;
    public static Image image_15;
    public static Image image_5;
    public static Image image_4;
    public static Image image_35;

    public static Image image_36;
    public static Image image_37;
    public static Image image_45;
    public static Image image_46;
    public static Image image_58;
    public static Image image_59;
    public static Image image_47;
    public static Image image_48;

    public static Image image_49;
    public static Image image_50;
    public static Image image_62;
    public static Image image_63;
    public static Image image_60;
    public static Image image_61;
    public static Image image_73;
    public static Image image_74;

    public static Image image_75;
    public static Image image_76;
    public static Image image_69;
    public static Image image_70;
    public static Image image_71;
    public static Image image_72;
    public static Image image_82;
    public static Image image_83;

    public static Image image_84;
    public static Image image_85;
    public static Image image_86;
    public static Image image_87;
    public static Image image_88;
    public static Image image_89;
    public static Image image_91;
    public static Image image_92;

    public static Image image_93;
    public static Image image_94;
    public static Image image_95;
    public static Image image_96;
    public static Image image_34;


    /**
     * Clearing the slots matters because calculateCombo reads all 20 of them, not just those
     * written since the last clear.
     */
    private void clearCombo() {

        comboIndex = 0;

        doublesHit = 0;
        treblesHit = 0;
        quadruplesHit = 0;

        for (int i = 0; i < builtUpCombo.length; i++) {

            builtUpCombo[i] = 0;
        }

    }

    /**
     * Messages of 100 characters or more are not drawn at all; shorter ones go four font-lines up
     * from the bottom.
     */
    public void paintMessage(String sMessage) {

         if(sMessage.length() < 100){

             g.setColor(0, 255, 0);
             g.drawString(sMessage, 5, GameScreen.height - (((font.getHeight()) + 5) * 4), Graphics.LEFT | Graphics.TOP);
         }
    }



    /**
     * The boolean only selects this overload; the message is drawn in yellow two lines up from the
     * bottom, below the green line.
     */
    public void paintMessage(String message, boolean dummyForOverloading) {

        g.setColor(255, 255, 0);
            g.drawString(message, 5, GameScreen.height - (((font.getHeight()) + 5) * 2), Graphics.LEFT | Graphics.TOP);

        }








    /**
     * Runs on every frame of a result screen, putting the player back to the world's normal image
     * set, full top speed and zero motion, and restarting watch-and-learn and the name display
     * counter.
     */
    private void clearUpWorldVars() {

        paintGoodLevelMsg = false;
        fast = false;

        playerShip.setImageArray(playerShipFrames[Splash.WORLDVAL]);

        wahWahcomboCounter = 0;
        megaComboStage = 0;
        GameScreen.bigAirCounter = 0;

        if(GameScreen.difficulty.equals("EXPERT")){

            Tools.setStarFieldColour(0,255,255);
        }else{

            Tools.setStarFieldColour(255, 255, 255);
        }

        clearCombo();

        message = "";
        scoresBuilder = "";
        drawStar = false;

        // -1 leaves no bad-level image or red star to draw.
        badLevel = -1;


        playerShip.maxVelFP = playerShip.MAXVELFP;

        playerShip.xAccFP = 0;
        playerShip.yAccFP = 0;
        playerShip.xVelFP = 0;
        playerShip.yVelFP = 0;

        GameScreen.flyThruX = 1700;
        GameScreen.flyThruY = 1;




        // The next level starts in watch-and-learn, during which render does not activate most
        // spawn tiles.
        GameScreen.watchNlearn = true;


        GameScreen.invertYCam = false;
        GameScreen.counterForNameDisplay = 0;


        System.gc();


    }


    /**
     * 0 to 8 return the colour sets for the current Splash.WORLDVAL, -99 the walking robot and -98
     * the boss; any other value returns null.
     */
    public Image[] passOverImageSet(int whichSetMatey) {


        if (whichSetMatey == 0) {


            return playerShipFrames[Splash.WORLDVAL];

        } else if (whichSetMatey == 1) {

            return playerShipFrames1[Splash.WORLDVAL];

        } else if (whichSetMatey == 2) {


            return playerShipFrames2[Splash.WORLDVAL];

        } else if (whichSetMatey == 3) {


            return playerShipFrames3[Splash.WORLDVAL];

        } else if (whichSetMatey == 4) {


            return playerShipFrames4[Splash.WORLDVAL];

        } else if (whichSetMatey == 5) {


            return playerShipFrames5[Splash.WORLDVAL];

        } else if (whichSetMatey == 6) {


            return playerShipFrames6[Splash.WORLDVAL];

        } else if (whichSetMatey == 7) {


            return playerShipFrames7[Splash.WORLDVAL];

        } else if (whichSetMatey == 8) {


            return playerShipFrames8[Splash.WORLDVAL];

        } else if (whichSetMatey == -99) {


            return walkboyShipFrames;

        }else if (whichSetMatey == -98) {


           return  thebossShipFrames;

        }

        return null;
    }

    /**
     * Applies entries in slot order, so additions before a multiplier are multiplied too. Example:
     * starting at 100 with -1, 2 and 4 gives 250, 500 and then 2000; with goodLevel 2 this adds
     * 2000 kudos for 4000 in all.
     */
    private int calculateCombo(int points) {
        for (int i = 0; i < builtUpCombo.length; i++) {
            if (builtUpCombo[i] == -1) {
                points += 150;
            } else {
                if (builtUpCombo[i] == -2) {
                    points++;
                }
                if (builtUpCombo[i] != 0 && builtUpCombo[i] != -2) {
                    points *= builtUpCombo[i];
                }
            }
        }


        // Style kudos are 1000 per good level, for example goodLevel 3 adds 3000, and accumulate
        // in overallStyleKudos.
        if (goodLevel > 0) {
            points += goodLevel * 1000;
            paintGoodLevelMsg = true;
            goodMessage = Resource.style_kudos + (goodLevel * 1000) + "!";
            overallStyleKudos += goodLevel * 1000;
        }


        Tools.setStarFieldColour(255, 255, 255);
        clearCombo();
        message = "";
        scoresBuilder = "";

        // The total goes straight into the score, and callers get the same value back for display.
        GameScreen.score += points;
        scorechanged = true;

        // Cashing in ends the good streak.
        goodLevel = -1;

        return points;
    }



    /**
     * Fills the screen black and centres the loading text; it draws with g, the graphics of the
     * last render.
     */
    public void loadingScreen() {

        g.setColor(0);
        g.fillRect(0, 0, GameScreen.width, GameScreen.height);
        g.setColor(255, 255, 255);
        g.drawString(Resource.loading_please_wait, (GameScreen.width / 2), (GameScreen.height / 2), Graphics.HCENTER | Graphics.TOP);


    }

        /**
         * Last frame-rate value, kept so fps can return it between refreshes.
         */
        static long fps;


        // frame rate averaged over the last NUM_HISTORY recorded frame times
        public static String fps() {


            // fps records the time and render stores it, so fps must be called once per frame
            // before render for the ring buffer to hold frame times.
            now = System.currentTimeMillis();
            str = null;
            // Once eight samples exist, the slot about to be overwritten holds the oldest one;
            // frames 50 ms apart give 8000 divided by 400, which is 20.
            if (times_idx >= NUM_HISTORY) {
                long oldTime = times[times_idx % NUM_HISTORY];
                // Equal times are nudged apart by 1 ms so the division never divides by zero.
                if (oldTime == now) {
                    oldTime = now - 1;
                }
                fps = 1000L * NUM_HISTORY / (now - oldTime);

                // A new numeric string is made only when the sample index is a multiple of 20;
                // other calls return the last value with a "~" suffix.
                if (times_idx % 20 == 0) {
                    str = fps + "";
                }
            }else if(times_idx % 20 == 0) {
                str = " wee";
            }



            if (str == null) {
                str = fps + "~";
            }

            return str;

        }


        Font bigFont;


    /**
     * Called at the start of every loadLevel, putting back the per-level state: messages,
     * end-of-level flags, robot and disease state, ship frame size and the subscreen.
     */
    private void resetVars(){



        ballsHalt = false;
        CCanvas.resetPara();

        // High detail is switched back on for every level, so drawTheTile draws images rather than
        // boxes.
        Splash.highDetail = true;


        GameScreen.setBackDrop();

        special = false;

        // Starting above 50 makes render clear the message on the first frame.
        paintMessageCounter = 55;

        GameScreen.flyThruX = 1700;
        GameScreen.flyThruY = 1;
        GameScreen.watchNlearn = true;


        bonusDealtWith = false;
        playUltimateSound = true;
        EOLcounter = 0;
        sizeCounter = 0;
        sentinalBalls = 0;
        cured = false;
        infected = false;
        // Ship frame size goes back to 16 by 16 for each level.
        Ship.SHIP_FRAME_WIDTH = 16;
        Ship.SHIP_FRAME_HEIGHT = 16;
        infinity = false;
        leveldone = false;

        stripe = 0;
        paintGoodLevelMsg = false;

        walkboy = null;

        theboss = null;

        insideRobot = false;

        subscreen = 0;

        completed = false;

        render = true;


        explosionCounter = 0;

        message = "";
        goodMessage = "";



    }


    /**
     * A header with all six flags on marks an infinity level: the flags are cleared in both World
     * and GameScreen so none of those effects run, and true is returned.
     */
    private boolean infinityLevel(){


        if(POISONGAS &&GROWANDSHRINK && GLASSORB && DISEASEANDCURE && LASER && TELEPORTERS){

            POISONGAS = false;
            GROWANDSHRINK = false;
            GLASSORB = false;
            DISEASEANDCURE = false;
            LASER = false;
            TELEPORTERS = false;
            GameScreen.HEALTH_DECREMENTER_LEVEL = false;
            GameScreen.LASER_LEVEL = false;
            GameScreen.GROW_AND_SHRINK_LEVEL = false;
            GameScreen.GLASS_BALL_LEVEL = false;
            GameScreen.DISEASE_AND_CURE_LEVEL = false;
            GameScreen.TELEPORTERS_LEVEL = false;

            return true;
        }

        return false;

    }


    //1=level completed 2=dead 3=out of time 4=lost race 6=infinity survived 7=game over

    private void endSequence(Graphics g, int mode) {

        // The band colours are set per mode: bright for modes 1 and 6 and grey for the failure
        // modes.
        int redd = 0;
        int greenn = 0;
        int bluee = 0;

        // The clock stays frozen for the whole sequence.
        stopTimer = true;
        // Six bands, each a sixth of the screen height; with a height of 208, each band is 34
        // pixels.
        int stripeheight = Splash.height / 6;

        // A death plays the explosion over the first frames: explode draws frames 0 to 4, and the
        // call at counter 5 draws nothing before the counter reaches 6.
        if(GameScreen.health < 0 && explosionCounter < 6) {
            explode();

        }

        // Bands grow 10 pixels per frame from the left, and the sequence finishes once stripe
        // reaches 500.
        if ((stripe < 500)) {


            if (mode == 1 || mode == 6) {



                redd = 255;
                greenn = 0;
                bluee = 0;
            }


            if (mode == 2 || mode == 3 || mode == 4 || mode == 7) {


                redd = 190;
                greenn = 190;
                bluee = 190;
            }


            g.setColor(redd, greenn, bluee);
            // Each band is drawn taller than a sixth, but the next band is drawn over its lower
            // part, so each visible band is one sixth high.
            g.fillRect(0, 0, stripe, (stripeheight));


            if (mode == 1 || mode == 6) {


                redd = 0;
                greenn = 255;
                bluee = 0;
            }


            if (mode == 2 || mode == 3 || mode == 4 || mode == 7) {


                redd = 132;
                greenn = 132;
                bluee = 132;
            }


            g.setColor(redd, greenn, bluee);
            g.fillRect(0, stripeheight, stripe, (stripeheight * 2));


            if (mode == 1 || mode == 6) {



                redd = 0;
                greenn = 0;
                bluee = 255;

                // In world 2 the third band of a winning sequence is violet instead of blue.
                if (WORLD == 2) {


                    redd = 120;
                    greenn = 0;
                    bluee = 255;
                }


            }


            if (mode == 2 || mode == 3 || mode == 4 || mode == 7) {



                redd = 76;
                greenn = 76;
                bluee = 76;
            }


            g.setColor(redd, greenn, bluee);
            g.fillRect(0, (stripeheight * 2), stripe, (stripeheight * 3));


            if (mode == 1 || mode == 6) {


                redd = 255;
                greenn = 255;
                bluee = 0;
            }


            if (mode == 2 || mode == 3 || mode == 4 || mode == 7) {



                redd = 191;
                greenn = 182;
                bluee = 183;
            }


            g.setColor(redd, greenn, bluee);
            g.fillRect(0, (stripeheight * 3), stripe, (stripeheight * 4));


            if (mode == 1 || mode == 6) {


                redd = 0;
                greenn = 255;
                bluee = 255;
            }


            if (mode == 2 || mode == 3 || mode == 4 || mode == 7) {



                redd = 110;
                greenn = 110;
                bluee = 110;
            }


            g.setColor(redd, greenn, bluee);
            g.fillRect(0, (stripeheight * 4), stripe, (stripeheight * 5));


            if (mode == 1 || mode == 6) {



                redd = 255;
                greenn = 0;
                bluee = 255;
            }


            if (mode == 2 || mode == 3 || mode == 4 || mode == 7) {


                redd = 95;
                greenn = 95;
                bluee = 95;
            }


            g.setColor(redd, greenn, bluee);
            g.fillRect(0, (stripeheight * 5), stripe, (stripeheight * 6));


            // The large bold font is set for the end banners.
            bigFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
            g.setFont(bigFont);
            g.setColor(0);

            if(GameScreen.autoPlay) {
                g.drawString(Resource.demo_over, GameScreen.width / 2, GameScreen.height - font.getHeight() - 16, Graphics.TOP|Graphics.HCENTER);
                // The top line slides in with the stripe, starting 75 pixels left of the screen
                // width.
                g.drawString(Resource.its_your_turn_now, stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);
            }else {


                if (mode == 1) {
                    //level completed

                    g.drawString(Resource.well_done, GameScreen.width / 2, GameScreen.height - font.getHeight() - 16, Graphics.TOP|Graphics.HCENTER);

                    g.drawString(name + " " + Resource.completed_end_of_level, stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);
                }

                if (mode == 2) {
                    //normal falure

                    g.drawString(Resource.you_are_dead, GameScreen.width / 2, GameScreen.height - font.getHeight() - 16, Graphics.TOP|Graphics.HCENTER);

                    g.drawString(Resource.unlucky_failed + " " + name + "                                   ", stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);



                    // Failure modes set GameScreen.dead.
                    GameScreen.dead = true;
                }

                if (mode == 3) {
                    //out of time failure


                    GameScreen.dead = true;

                    g.drawString(Resource.out_of_time, GameScreen.width / 2, GameScreen.height - font.getHeight() - 16, Graphics.TOP|Graphics.HCENTER);

                    g.drawString(Resource.unlucky_failed + " " + name + "                                   ", stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);

                }

                if (mode == 4) {
                    //lost race failure

                    GameScreen.dead = true;

                    g.drawString(Resource.you_lost_the_race, GameScreen.width / 2, GameScreen.height - font.getHeight() - 16, Graphics.TOP|Graphics.HCENTER);

                    g.drawString(Resource.unlucky_failed + " " + name + "                                   ", stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);
                }

                if (mode == 6) {
                    //infinity completed


                    g.drawString(Resource.you_survived, GameScreen.width / 2, GameScreen.height - font.getHeight() - 16, Graphics.TOP|Graphics.HCENTER);

                    g.drawString(name + " " + Resource.completed_infinity, stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);

                }

                if (mode == 7) {

                    g.drawString(Resource.game_over, (GameScreen.width / 2) - 45, GameScreen.height - font.getHeight() - 16, Graphics.TOP | Graphics.LEFT);

                    g.drawString(Resource.unlucky, stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);
                }



            }


        } else {


            // Clearing leveldone hands renderASubscreen over to the static result screen on the
            // next frame.
            leveldone = false;

            // After a demo run, the level is reset and reloaded, and control is handed to the
            // player.
            if (GameScreen.autoPlay) {


                // resetVars runs before loadLevel, which calls it again; the score, gravity,
                // health and clock are then put back for a fresh start.
                resetVars();

                GameScreen.score = 0;
                GameScreen.revGrav = false;
                fast = false;
                paintGoodLevelMsg = false;

                goodLevel = -1;
                badLevel = -1;
                GameScreen.health = 30;

                resetClock();

                Tools.setStarFieldColour(255, 255, 255);

                playerShip.maxVelFP = playerShip.MAXVELFP;


                playerShip.xVelFP = playerShip.MAXVELFP;
                playerShip.yVelFP = playerShip.MAXVELFP;

                playerShip.xAccFP = 1638;
                playerShip.yAccFP = 1638;


                completed = false;

                GameScreen.counterForNameDisplay = 0;
                GameScreen.watchNlearn = true;

                // Reloads the current level's file and turns the map back on.
                loadLevel("level1", GameScreen.currentLevel);
                render = true;

                GameScreen.autoPlay = false;


            }


        }


    }



    /**
     * Page counters for help screens; not read by the code here.
     */
    public static int growAndShrinkPage = 0;
    public static int laserLevelsPage = 0;
    public static int randomGenerators2Page = 0;

    public static int robotLevelsPage = 0;



    //	set once a tip screen has drawn its own banner
    public static boolean special = false;










    //	some images to represent the gadgets
    //	these are only loaded when needed
    //	to keep the memory down a little
    public static Image invis;


    /**
     * Loaded together by loadTipBlocks the first time a loading tip page needs them.
     */
    public static Image spikes;
    public static Image rand;
    public static Image walls;


    public static Image pointsmult;


    public static Image safeblock;
    public static Image bouncepads;



    public static Image multiball;
    public static Image invince;
    public static Image reverseg;
    public static Image speedupdown;



//  a message indicating whether we have won/lost the game
	public static Image over;
	/**
	 * Result-screen images: lose for death, race loss and game over, over for time out, win for
	 * the final screens and levelimi for a survived infinity level.
	 */
	public static Image win;
	public static Image lose;
	public static Image levelimi;

	/**
	 * Fills the screen with the GameScreen background colour and draws tip text for which; pages 1
	 * and 9 draw their own banner and set special, and every page then gets the banner below.
	 */
	public static void tipScreen(Graphics g, int which, boolean calledFromSplash) {

//		where is the user headed?
		String righty = Resource.next + "";

		// The clock stays frozen while a tip is shown.
		stopTimer = true;

		g.setColor(GameScreen.red, GameScreen.green, GameScreen.blue);
		g.fillRect(0, 0, GameScreen.width, GameScreen.height);
		g.setColor(255, 255, 255);

		// render shows subscreens 7 to 19 through tips 0 to 12.
		switch (which) {

			case 0:
				CCanvas.drawTipLine(g, Resource.tip_race_levels, 1);
				CCanvas.drawPara(g, Resource.tip_the_evil_mavro, 2);
				break;

			case 1:
				CCanvas.drawTipLine(g, Resource.tip_grow_shrink_levels, 1);
				CCanvas.drawPara(g, Resource.tip_mavro_is_becoming, 2);

				CCanvas.drawBanner(g, "", Resource.next, false, true);
				special = true;
				break;

			case 2:
				CCanvas.drawTipLine(g, Resource.tip_laser_level, 1);
				CCanvas.drawPara(g, Resource.tip_mavros_minions, 2);
				break;

			case 3:
				CCanvas.drawTipLine(g, Resource.tip_poison_gas, 1);
				CCanvas.drawPara(g, Resource.tip_if_youve, 2);
				break;

			case 4:
				CCanvas.drawTipLine(g, Resource.tip_glass_orb_levels, 1);
				CCanvas.drawPara(g, Resource.tip_that_beast_mavro, 2);
				break;

			case 5:
				CCanvas.drawTipLine(g, Resource.tip_disease_cure, 1);
				CCanvas.drawPara(g, Resource.tip_in_true, 2);
				break;

			case 6:
				CCanvas.drawTipLine(g, Resource.tip_rnd_gens, 1);
				CCanvas.drawPara(g, Resource.tip_mavro_created, 2);
				break;

			case 7:
				CCanvas.drawTipLine(g, Resource.tip_rnd_gens, 1);
				CCanvas.drawPara(g, Resource.tip_in_levels_where, 2);
				break;

			case 8:
				CCanvas.drawTipLine(g, Resource.tip_infinity_levels, 1);
				CCanvas.drawPara(g, Resource.tip_on_most_levels, 2);
				break;

			case 9:
				CCanvas.drawTipLine(g, Resource.tip_robots, 1);
				CCanvas.drawPara(g, Resource.tip_you_are_close, 2);

				CCanvas.drawBanner(g, "", Resource.next, false, true);
				special = true;
				break;

			case 10:
				CCanvas.drawTipLine(g, Resource.tip_rockets, 1);
				CCanvas.drawPara(g, Resource.tip_mavro_is_impressed, 2);
				break;

			case 11:
				CCanvas.drawTipLine(g, Resource.tip_walking_robots, 1);
				CCanvas.drawPara(g, Resource.tip_youre_close_to, 2);
				break;

			case 12:
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, GameScreen.width, GameScreen.height);

				// Tip 12 is the end-of-game screen for the current difficulty; EXPERT clears the
				// right-hand banner label.
				if (GameScreen.difficulty.equals("BEGINNER")) {
					g.setColor(255, 255, 255);
					g.drawImage(win, GameScreen.width / 2, (GameScreen.height / 2) + 32, 3);
					CCanvas.drawPara(g, Resource.youve_completed, 1);
				} // beginner


				if (GameScreen.difficulty.equals("ADVANCED")) {
					g.setColor(255, 255, 255);
					g.drawImage(win, GameScreen.width / 2, (GameScreen.height / 2) + 32, 3);
					CCanvas.drawPara(g, Resource.advanced_your_even, 1);
				} // advanced


				if (GameScreen.difficulty.equals("EXPERT")) {
					g.setColor(255, 255, 255);
					g.drawImage(win, GameScreen.width / 2, (GameScreen.height / 2) + 37, 3);
					CCanvas.drawPara(g, Resource.against_all_odds, 0);
					righty = "";
				} // expert

		} // switcher




		// From the menu the banner offers back and next; during a game it offers quit and next.
		if (calledFromSplash) {	// going back to the menu screen
			CCanvas.drawBanner(g, Resource.back, Resource.next, false, true);
		} else {		// called durING the game
			CCanvas.drawBanner(g, Resource.quit, righty, true, true);
		}

	}

	/**
	 * Draws the navigation help text in white on the given graphics.
	 */
	public static void theScreenLoader(Graphics g) {

		g.setColor(255, 255, 255);

		CCanvas.drawPara(g, Resource.help_you_must_navigate, 1);

	} // the screen load



	/**
	 * number 0 shows page 1 and so on up to 10 showing page 11; any other number shows the general
	 * info page.
	 */
	public static void loadingTipScreen(Graphics g, int number) {

		g.setFont(Splash.font);

		// Pages 1 to 3 load their images on demand, checking only the first image on each page.
		switch (number+1){

			case 1:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.loadtip_things_to_avoid, 1);
				CCanvas.drawTipLine(g, Resource.loadtip_invisibility, 3);
				CCanvas.drawTipLine(g, Resource.loadtip_spikes, 5);
				CCanvas.drawTipLine(g, Resource.loadtip_generators, 7);
				CCanvas.drawTipLine(g, Resource.loadtip_walls, 9);

				// images!
				if(invis==null) loadTipBlocks();
				// The first text argument on each page is the same for every row.
				CCanvas.drawTipLineImage(g, Resource.loadtip_generators, 3, invis);
				CCanvas.drawTipLineImage(g, Resource.loadtip_generators, 5, spikes);
				CCanvas.drawTipLineImage(g, Resource.loadtip_generators, 7, rand);
				CCanvas.drawTipLineImage(g, Resource.loadtip_generators, 9, walls);

				break;

			case 2:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.loadtip_things_to, 1);
				CCanvas.drawTipLine(g, Resource.loadtip_points_mult, 3);
				CCanvas.drawTipLine(g, Resource.loadtip_safe_block, 5);
				CCanvas.drawTipLine(g, Resource.loadtip_bounce_pads, 7);
				CCanvas.drawTipLine(g, Resource.loadtip_multiball, 9);

				// images!
				if(pointsmult==null) loadTipBlocks();
				CCanvas.drawTipLineImage(g, Resource.loadtip_points_mult, 3, pointsmult);
				CCanvas.drawTipLineImage(g, Resource.loadtip_points_mult, 5, safeblock);
				CCanvas.drawTipLineImage(g, Resource.loadtip_points_mult, 7, bouncepads);
				CCanvas.drawTipLineImage(g, Resource.loadtip_points_mult, 9, multiball);

				break;

			case 3:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.loadtip_things_to, 1);
				CCanvas.drawTipLine(g, Resource.loadtip_invincibility, 3);
				CCanvas.drawTipLine(g, Resource.loadtip_health, 5);
				CCanvas.drawTipLine(g, Resource.loadtip_reverse_grav, 7);
				CCanvas.drawTipLine(g, Resource.loadtip_speed_up_down, 9);
				CCanvas.drawPara(g, Resource.lt_tight_squeeze, 11);


				// images!
				if(invince==null) loadTipBlocks();
				CCanvas.drawTipLineImage(g, Resource.loadtip_reverse_grav, 3, invince);
				CCanvas.drawTipLineImage(g, Resource.loadtip_reverse_grav, 5, health);
				CCanvas.drawTipLineImage(g, Resource.loadtip_reverse_grav, 7, reverseg);
				CCanvas.drawTipLineImage(g, Resource.loadtip_reverse_grav, 9, speedupdown);

				break;


			case 4:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.backlight, 1);
				CCanvas.drawPara(g, Resource.if_the_light, 2);
				break;


			case 5:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.combos, 1);
				CCanvas.drawPara(g, Resource.you_may_have_noticed, 2);
				break;


			case 6:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.types_of_level, 1);

				CCanvas.drawTipLine(g, Resource.lvltype_dis_and_cure, 2);
				CCanvas.drawTipLine(g, Resource.lvltype_race, 3);
				CCanvas.drawTipLine(g, Resource.lvltype_g_orb, 4);
				CCanvas.drawTipLine(g, Resource.lvltype_laser, 5);
				CCanvas.drawTipLine(g, Resource.lvltype_p_gas, 6);
				CCanvas.drawTipLine(g, Resource.lvltype_inf_level, 7);

				CCanvas.drawPara(g, Resource.during_watch_learn, 8);
				break;


			case 7:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.watch_and_learn, 1);
				CCanvas.drawPara(g, Resource.you_can_skip_the_watch, 2);
				break;


			case 8:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.progressing, 1);
				CCanvas.drawPara(g, Resource.to_unlock_each, 2);
				break;


			case 9:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.general_info, 1);
				CCanvas.drawPara(g, Resource.there_are_many_secrets, 2);
				break;


			case 10:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.on_screen_display, 1);
				CCanvas.drawPara(g, Resource.at_the_top_your, 2);
				break;


			case 11:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.big_air, 1);
				CCanvas.drawPara(g, Resource.if_you_can_get_the, 2);
				break;

			default:

				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.general_info, 1);
				CCanvas.drawPara(g, Resource.there_are_many_secrets, 2);
				break;

		} // end switcher

	} // end loadingTipScreen()



	/**
	 * Loads the tip images for the current WORLD from one binary resource; a failure is swallowed
	 * and leaves the images null.
	 */
	private static void loadTipBlocks() {

//	 load the gadget images shown on the loading tips
			try {

				Util util = new Util();
				// The file name uses the WORLD number, for example /World2.bin; once loaded, the
				// images are kept, so later pages show those of the world that was current at the
				// first load.
				byte[] binaryData =
						util.loadRaw("/World" + WORLD + ".bin");


				// The second argument picks an image inside the binary by index.
				invis = util.createImage(binaryData, 15);
				spikes = util.createImage(binaryData, 17);
				rand = util.createImage(binaryData, 39);
				walls = util.createImage(binaryData, 1);

				pointsmult = util.createImage(binaryData, 9);
				safeblock = util.createImage(binaryData, 13);
				bouncepads = util.createImage(binaryData, 3);
				multiball = util.createImage(binaryData, 16);

				invince = util.createImage(binaryData, 18);
				health = util.createImage(binaryData, 57);
				reverseg = util.createImage(binaryData, 48);
				speedupdown = util.createImage(binaryData, 7);


				// The references are dropped before System.gc so the raw data can be freed.
				binaryData = null;
				util = null;
				System.gc();

			} // try

			catch (Exception e) {
			}

	} // load tip blocks
	/**
	 * Points at the score or time table for the current difficulty; checkHS changes it in place.
	 */
	public static String[] tempyScores = null;
	public static boolean inTheChart = false;
	public static int whereInTheChart = -99;
	public static boolean arcadeHS = false;
	public static boolean arcadeTT = false;
	public static String newTime;



	/**
	 * Compares the clock's remaining time with the stored best; more time left gives a larger
	 * combined value, and only a strictly larger one counts as a new best.
	 */
	private boolean checkTT() {

		// Picks the time table by difficulty string, while fillUpTimeVals picks its own table by
		// GameScreen.HARDNESS.
		if(GameScreen.difficulty.equals("BEGINNER"))
			tempyScores = Splash.times;
		if(GameScreen.difficulty.equals("ADVANCED"))
			tempyScores = Splash.times1;
		if(GameScreen.difficulty.equals("EXPERT"))
			tempyScores = Splash.times2;

//		split the score down into its three constituents
		setTime(timerMinutes,timerSeconds,timerHundreds);

//		fill up the time values
		fillUpTimeVals();


//		is it a top this level time?
//		check the time for this level against what we just got
//		(old time as read from persistent memory and the time
//		we just achieved)
		if(timeWeJustGot_combined != existingTime_combined)
		if(timeWeJustGot_combined > existingTime_combined) {

			// A new best marks this level for the chart and records which level it was.
			inTheChart = true;
			whereInTheChart = GameScreen.currentLevel;

			arcadeTT = true;
			return true;

		}
		// An equal time is not a new best.
		arcadeTT = false;
		return false;
	}



	/**
	 * The stored score for this level, at index currentLevel minus 1, must be beaten; a blank
	 * entry is written back as "0".
	 */
	private boolean checkHS(int tscore) {

		if(GameScreen.difficulty.equals("BEGINNER"))
			tempyScores = Splash.scores;
		if(GameScreen.difficulty.equals("ADVANCED"))
			tempyScores = Splash.scores1;
		if(GameScreen.difficulty.equals("EXPERT"))
			tempyScores = Splash.scores2;


		try {

			int testScore =0;

//	the table is blank for the entry for this level
			if(tempyScores[GameScreen.currentLevel-1].trim().equals(""))
				tempyScores[GameScreen.currentLevel-1] = "0";

//	but what happens if the persistent memory contains
//	non-Integers - perhaps as a result of hacking?
//	in this event, we simply make the test-score 1
			try {
				// An entry that does not parse is treated as 1.
				testScore = Integer.parseInt(tempyScores[GameScreen.currentLevel-1].trim());
			} catch (Exception e) { testScore=1; }

//	just incase the persistent memory contains zeros:
			if( testScore == 0 )
				testScore = 1;

			// A stored 0 is treated as 1, so a new score needs at least 2 to rank; any exception,
			// such as an index outside the table, returns false.
			if( tscore > testScore ) {
				inTheChart = true;
				whereInTheChart = GameScreen.currentLevel;
				arcadeHS = true;
				return true;
			} // see if this one should enter the chart

		} // try
		catch(Exception w) {}

		arcadeHS = false;
		return false;

	} // checking of high score



	/**
	 * Draws the saving text centred 10 pixels from the top.
	 */
	private void highscoreEntry(Graphics g) {

//		show the screen contents
		g.setColor(255, 255, 255);
		g.drawString(Resource.saving_data, GameScreen.width/2, (GameScreen.height - GameScreen.height)+10, Graphics.TOP | Graphics.HCENTER);

	} // highscoreEntry()



	/**
	 * newTime has no zero padding, for example 1, 5 and 3 give "1:5.3".
	 */
	public void setTime(int mins, int secs, int hunds) {

		tMinutesWeJustGot = mins;
		tSecondsWeJustGot = secs;
		tHundredsWeJustGot = hunds;
		// t packs the time as minutes times 600 plus seconds times 10 plus hundreds; the uncrunch
		// methods take that form apart.
		int t = ((mins*60)*10) + (secs*10) + hunds;

		newTime = mins + ":" + secs + "." + hunds;

	}



	/**
	 * Divides out the minutes, for example 754 gives 1.
	 */
	private int uncrunchMins(int crunched) {
		int mins = crunched / 600;
		int remainder = crunched % 600;
		int seconds = remainder / 10;
		int hundreds = remainder % 10;
		return mins;
	}

	/**
	 * 754 leaves 154 after removing whole minutes, which gives 15 seconds.
	 */
	private int uncrunchSecs(int crunched) {
		int remainder = crunched%600;
		int seconds = remainder/10;
		return seconds;
	}

	/**
	 * 754 gives 4 as the last digit.
	 */
	private int uncrunchTenths(int crunched) {
		int remainder = crunched%600;
		int hundreds = remainder%10;
		return hundreds;
	}

	/**
	 * Joins the digits with two-digit seconds, for example 1:05.3 gives 1053 and 1:15.3 gives
	 * 1153, then reads the stored best for HARDNESS 1, 2 or 3 in the same form.
	 */
	private void fillUpTimeVals()
	{
		// Single-digit seconds get a 0 inserted so that seconds always take two digits.
		if(tSecondsWeJustGot < 10)
		timeWeJustGot_combined =
		Integer.parseInt(""+tMinutesWeJustGot+
				"0"+tSecondsWeJustGot+
				""+tHundredsWeJustGot);
		else {
		timeWeJustGot_combined =
		Integer.parseInt(""+tMinutesWeJustGot+
				""+tSecondsWeJustGot+
				""+tHundredsWeJustGot);
		}


//		determine which row of times we should be reading from
		if(GameScreen.HARDNESS == 1)
		existingTime_combined =
		breakUp( Splash.times[(GameScreen.currentLevel-1)]);

		// HARDNESS values other than 1 to 3 leave existingTime_combined unchanged.
		if(GameScreen.HARDNESS == 2)
		existingTime_combined =
		breakUp( Splash.times1[(GameScreen.currentLevel-1)]);

		if(GameScreen.HARDNESS == 3)
		existingTime_combined =
		breakUp( Splash.times2[(GameScreen.currentLevel-1)]);

	}



	/**
	 * Expects one minute digit, a colon, two second digits, a dot and hundreds, as in "1:15.3",
	 * which gives 1153.
	 */
	private int breakUp(String aTime2breakUp) {

		String minns, seccs, hunns;

//		we init with "0:0.0", and we must fix this by replacing the
//		0:0.0 with 0:10.1 so that we can accurately measure it
		if(aTime2breakUp.equals("0:0.0")) {
			aTime2breakUp = "0:10.1";
		}

//		separate into Minutes, Seconds and Tenths of a second
		minns = aTime2breakUp.substring( 0,1 );
		// With single-digit seconds, as in "0:5.3", this piece is "5." and the dot makes the
		// result fall back to 0, 10 and 0, which gives 100.
		seccs = aTime2breakUp.substring( 2,4 );
		// The hundreds run to the end, so "1:15.35" would keep both trailing digits.
		hunns = aTime2breakUp.substring( 5,aTime2breakUp.length() );

//		construct a string ('cos Integer.parseInt() requires this)
		String timeDigits = minns+seccs+hunns;

//		check for any dots in there
		int whereDotIs = timeDigits.indexOf(".");

//		if a dot is left in the digits, the stored time
//		did not have the expected layout, so use a default
		if(whereDotIs != -1) {
			minns = "0"; seccs = "10"; hunns = "0";
		}

//		combine them!
		int theTimeAsInteger = Integer.parseInt(""+minns+seccs+hunns);

//		return what we can back to the user code
		return theTimeAsInteger;

	} // break up



	/**
	 * Draws the explosion frame for the current counter at the player's screen position; counters
	 * above 4 draw nothing, and the counter always advances.
	 */
	private void explode() {

		switch (explosionCounter) {
			case 0: dg.drawImage(Splash.explosion1, (playerShip.getX() - viewX), (playerShip.getY() - viewY), 3); break;
			case 1: dg.drawImage(Splash.explosion2, (playerShip.getX() - viewX), (playerShip.getY() - viewY), 3); break;
			case 2: dg.drawImage(Splash.explosion3, (playerShip.getX() - viewX), (playerShip.getY() - viewY), 3); break;
			case 3: dg.drawImage(Splash.explosion4, (playerShip.getX() - viewX), (playerShip.getY() - viewY), 3); break;
			case 4: dg.drawImage(Splash.explosion5, (playerShip.getX() - viewX), (playerShip.getY() - viewY), 3); break;
		}

		explosionCounter++;
	}



//	draw the tile image in high detail, otherwise a plain 16x16 tile
	private void drawTheTile(Graphics dg, Image drawMe, int x, int y, int tileType) {
		// In low detail, the plain coloured boxes of the other drawTheTile replace the images.
		if (Splash.highDetail) {
			dg.drawImage(drawMe, x, y, 0);
		} else {
			drawTheTile(dg, tileType, x, y, 16, 16);
		}
	}

    
    
    /**
     * Draws the clock, score, health bar and lives from the strings built by upDateOSDStrings.
     */
    private void drawTimer(Graphics g) {
        // PRINT LABELS BEFORE THE VALUES
        if(timerMinutes == 0 && timerSeconds < 10 && timerHundreds > 5) {
            // In the last ten seconds the clock turns red for hundreds 9 to 6 and yellow for the
            // rest, so it flashes once a second.
            g.setColor(255, 0, 0);
        }
        else {
            g.setColor(255, 255, 0);
        }
        
        int timeX=3;
        
        g.drawString(Resource.time, timeX, 2, 20);
        int newX=0;

        // Minutes use the padded string only below 10; with 10 or more minutes no minutes are
        // drawn.
        if(timerMinutes < 10) {
            g.drawString(timeString1, timeX + GameScreen.widthOfTime, 2, 20);
        }
        
        
        // Seconds and hundreds are placed after the width of the strings before them, so "01:"
        // then "07." then "04" sit side by side.
        if(timerSeconds < 10 ) {
            g.drawString(timeString3, GameScreen.font.stringWidth(timeString1) + GameScreen.widthOfTime+timeX, 2, 20);
            g.drawString(timeString5, GameScreen.font.stringWidth(timeString1) + GameScreen.font.stringWidth(timeString3) + GameScreen.widthOfTime+timeX, 2, 20);
        } else {
            g.drawString(timeString4, GameScreen.font.stringWidth(timeString1) + GameScreen.widthOfTime+timeX, 2, 20);
            g.drawString(timeString5, GameScreen.font.stringWidth(timeString1) + GameScreen.font.stringWidth(timeString4) + GameScreen.widthOfTime+timeX, 2, 20);
        }

        g.setColor(255, 255, 0);
        
        // The second HUD line sits one font height down.
        int DOWN=GameScreen.font.getHeight();
        
        g.drawString(scoreString, timeX, DOWN, 20);
        
        int leftRemover;
        
            leftRemover=110;
        
        if(GameScreen.health>15) { 
            g.setColor(255,0,0);
            // The bar is as wide in pixels as health, for example 30 health gives 30 pixels,
            // starting 40 pixels in from the right edge.
            g.fillRect(GameScreen.width - 40, 2, GameScreen.health, DOWN-3);
            g.setColor(255, 255, 0);
            g.drawRect(GameScreen.width - 40, 2, GameScreen.health, DOWN-3);
        } else {
            // low health: the bar flashes
            if(timerHundreds>5) {
                g.setColor(255, 0, 0);
                g.fillRect(GameScreen.width - 40, 2, GameScreen.health, DOWN-3);
                g.setColor(255, 255, 0);
                g.drawRect(GameScreen.width - 40, 2, GameScreen.health, DOWN-3);
            }
        }

            
        // Time-trial and score play show no lives count.
        if(Splash.timetrial||Splash.scoreplay) {
        } else {
            // Don't display lives in timetrial
            if(GameScreen.lives>9) {
                g.drawString(currentLivesString, GameScreen.width - leftRemover, DOWN, 20);
            } else {
               g.drawString(currentLivesString, GameScreen.width - leftRemover, DOWN, 20);
            }
        }
        
    }

    public static int workOutYOffset(Font f, int lineNum) {
        return (f.getHeight() + 1) * lineNum;
    }
    
    /**
     * Each case draws an animated end sequence while leveldone is set and a static screen once
     * endSequence has cleared it.
     */
    public void renderASubscreen(int subscreen) {        
        switch(subscreen) {
            case 0: {
                    {
                        // The results are shown after the stripe animation; bonuses and saving are
                        // guarded by bonusDealtWith, so they happen once although this runs every
                        // frame.
                        if(!leveldone){
                            g.setColor(GameScreen.red,GameScreen.green,GameScreen.blue);
                            g.setColor(255,255,0);
                            CCanvas.drawTipLine(g, Resource.level_allcaps+" "+GameScreen.currentLevel+" "+Resource.completed, 1); 
                            g.setColor(255,255,255);
                            
                            // Time-trial results show only whether the time ranks and the time
                            // itself, with the seconds padded to two digits.
                            if(Splash.timetrial) {
                                byte score=0;
                                if(Splash.purist) {
                                    score=2;
                                }
                                if(checkTT()) {
                                    CCanvas.drawTipLine(g, Resource.besttime_question+" "+Resource.yes, 2);
                                } else {
                                    CCanvas.drawTipLine(g, Resource.besttime_question+" "+Resource.no, 2);
                                }
                                if(timerSeconds<10) {
                                    CCanvas.drawTipLine(g, "" + Resource.time + " " + "" + timerMinutes+":0"+""+timerSeconds+"."+timerHundreds, 3);
                                } else {
                                    CCanvas.drawTipLine(g, "" + Resource.time + " " + "" + timerMinutes+":"+""+timerSeconds+"."+timerHundreds, 3);
                                }
                                
                            } else {
                                boolean forced=false;
                                int theLine=1;
                                String time;
                                theLine++;

                                // Negative clock parts are shown as the not-available text.
                                if(timerMinutes>=0&&timerSeconds>=0&&timerHundreds>=0) {
                                    if(timerSeconds<10) {
                                        time = "" + timerMinutes+":0"+""+timerSeconds+"."+timerHundreds;
                                    } else {
                                        time = "" + timerMinutes+":"+""+timerSeconds+"."+timerHundreds;
                                    }
                                } else {
                                    time = "" + Resource.na_in_purist;
                                } 
                                CCanvas.drawTipLine(g, Resource.time + " " + time, theLine);
                                theLine++;
                                CCanvas.drawTipLine(g, Resource.health+" "+GameScreen.health+"/30", theLine);                                
                                
                                String hbonus="";
                                // Health above 20 earns 5000 points, unless cheats are on.
                                if(GameScreen.health>20 || forced) {
                                    hbonus = Resource.fivethousand_points;
                                    if(!bonusDealtWith&&!Splash.cheat) {
                                        GameScreen.score+=5000;
                                        scorechanged = true;
                                    }
                                } else {
                                    hbonus = Resource.no;
                                }
                                
                                if(GameScreen.health>20 || forced) {     
                                    theLine++;
                                    CCanvas.drawTipLine(g, Resource.health_bonus+" "+hbonus, theLine);
                                }
                                
                                String nowallb="";
                                // Hitting no walls earns 12000 points; cheats rule this bonus out
                                // altogether.
                                if(timesHit==0&&!Splash.cheat||forced) {
                                    nowallb = Resource.twelvehundred_points;
                                    if(!bonusDealtWith&&!Splash.cheat) {
                                        GameScreen.score+=12000;
                                        scorechanged = true;
                                    }                                    
                                } else {
                                    nowallb = Resource.no;
                                }
                                
                                if(timesHit==0&&!Splash.cheat||forced) {
                                    theLine++;
                                    CCanvas.drawTipLine(g, Resource.no_walls_bonus+" "+nowallb, theLine);
                                }
                                
                                // More than one full minute left earns 6000 points.
                                if(timerMinutes>1&&!Splash.cheat||forced) {   
                                    theLine++;
                                    CCanvas.drawTipLine(g, Resource.time_bonus+" "+Resource.sixthousand_points, theLine);      
                                    
                                    if(!bonusDealtWith&&!Splash.cheat) {
                                        GameScreen.score+=6000;                                        
                                        scorechanged = true;
                                    }                                    
                                }
                                theLine++;
                                CCanvas.drawTipLine(g, Resource.score+" "+GameScreen.score, theLine);         
                                
                                byte score=0;
                                if(Splash.purist) {
                                    score=2;
                                }
                                // Both checks run on every frame of this screen and set the chart
                                // flags each time.
                                if(checkHS(GameScreen.score) || forced) {
                                    theLine++;
                                    CCanvas.drawTipLine(g, Resource.score_ranked+" "+Resource.yes, theLine);
                                }
                                if(checkTT() || forced) {
                                    theLine++;
                                    CCanvas.drawTipLine(g, Resource.besttime_question+" "+Resource.yes, theLine);
                                }
                                
                                if(!Splash.timetrial&&!Splash.scoreplay) {
                                    theLine++;
                                    CCanvas.drawTipLine(g, Resource.lives+" "+GameScreen.lives, theLine);
                                }
                                theLine++;
                                // The next level's name is shown only when GameScreen has one for
                                // this WORLD and not in time-trial or score play.
                                if(!GameScreen.grabLevelName(GameScreen.currentLevel+1, WORLD).equals("") && !Splash.timetrial && !Splash.scoreplay) {
                                    CCanvas.drawTipLine(g, Resource.lt_piggsy_returns+""+GameScreen.grabLevelName(GameScreen.currentLevel+1, WORLD), theLine);
                                }
                                theLine++;
                                theLine++;
                                // Without a resume, the prompt blinks on frames 11 to 20 of each
                                // 21-frame cycle.
                                if(!GameScreen.resumed) {  
                                    flashie++;
                                    if(flashie>10&&!Splash.timetrial && !Splash.scoreplay) { 
                                        g.setColor(0, 255, 255);
                                        CCanvas.drawTipLine(g, Resource.demo_over, theLine); 
                        
                                        if(flashie>20) {
                                            flashie=0;
                                        }
                                    }
                                } else {
                                    if(GameScreen.resumeCounter>5) {
                                        g.setColor(0,0,255);
                                        g.fillRect(Splash.width>>2, Splash.height-40, Splash.width/2, GameScreen.font.getHeight()*2);
                                        g.setColor(0,255,0);
                                        g.drawString(Resource.its_your_turn_now, Splash.width/2, Splash.height-34, Graphics.TOP|Graphics.HCENTER);
                                    }                        
                                    
                                    // The resume counter drops by 2 per frame while it is
                                    // positive.
                                    if(GameScreen.resumeCounter>0) {
                                        GameScreen.resumeCounter--;
                                        GameScreen.resumeCounter--;
                                    }
                        
                                }
                        
                                // The cure bonus and combo points are added here once, then the
                                // unlocked level is saved with a per-world offset; for example
                                // level 3 in world 2 saves 18.
                                if(!bonusDealtWith) {
                                    GameScreen.score+=cureBonus;  
                                    GameScreen.score+=comboPoints;
                                    try {
                                        int worldOffset = 0;
                                        switch (WORLD) {
                                            case 1:{
                                                worldOffset = 0;
                                                break;
                                            }
                                            case 2:{
                                                worldOffset = 15;
                                                break;
                                            }
                                            case 3:{
                                                worldOffset = 30;
                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                        if (!Splash.timetrial && !Splash.scoreplay) {
                                            // The unlocked count only grows, and is skipped in
                                            // time-trial and score play; the sound setting is
                                            // saved in every mode.
                                            Splash.rms.writeLEVEL(GameScreen.currentLevel + worldOffset);
                                            if (GameScreen.currentLevel + worldOffset > Splash.levelsUnlocked) {
                                                Splash.levelsUnlocked = GameScreen.currentLevel + worldOffset;
                                            }
                                        }
                                        Splash.rms.writeSound(Splash.sound);
                                    } catch(Exception e) { }
                                }  
                                // From here on the bonuses above are not added again for this
                                // level.
                                bonusDealtWith = true;
                            }
                            // Called every frame of the results, so the player stays reset while
                            // the screen is shown.
                            clearUpWorldVars();
                            if(Splash.timetrial||Splash.scoreplay) {
                                CCanvas.drawBanner(g, Resource.retry, Resource.quit, true, true);    
                            } else { 
                                CCanvas.drawBanner(g, Resource.retry, Resource.next, true, true);
                            }                    
                        } else {
                            // Starting from 0, the counter reaches 2 on the second frame, and the
                            // third frame sets playEOL and parks the counter at 301, so the sound
                            // starts once.
                            if(EOLcounter>1&&EOLcounter<300) {
                                playEOL = true;
                                EOLcounter=301;
                            }
                            else if(EOLcounter<250) {
                                EOLcounter++;
                            }
                            if(playEOL&&Splash.sound) {
                                try {
                                    levelEndPlayer.start();
                                    playEOL=false;
                                }catch (Exception e) {
                            
                                }
                            }
                            // Mode 1 is the level-completed sequence.
                            endSequence(g, 1);
                        }
                    }   
                }
                break;
            // Death screen; GameScreen.areUSure switches it to a yes or no confirmation.
            case 1: {            
                    if(!leveldone) {
                        g.setColor(0, 0, 0);                  
                        g.fillRect(0,0,GameScreen.width,GameScreen.height);                  
                        stopTimer = true;

                        if(GameScreen.areUSure!=0) {                            
                            g.setColor(255, 255, 255);
                            CCanvas.drawPara(g, Resource.are_you_sure,1);                            
                            CCanvas.drawBanner(g, Resource.yes, Resource.no, false, true);
                        } else {
                            g.drawImage(lose, (GameScreen.width/2), (GameScreen.height/2)+12, Graphics.HCENTER|Graphics.VCENTER);
                            g.setColor(255, 255, 255);
                            CCanvas.drawTipLine(g, Resource.you_died, 1);
                            CCanvas.drawPara(g, Resource.now_there_is_no_one, 2);
                            CCanvas.drawBanner(g, Resource.quit, Resource.retry, false, true);
                        }
                    } else {
                        // The paragraph state is reset and the game-over sound started once the
                        // counter passes 1, after which it jumps to 50 and stops counting.
                        if(EOLcounter>1&&EOLcounter<30) {
                            CCanvas.resetPara();
                        }
                        if(EOLcounter>1&&EOLcounter<30&&Splash.sound) {
                            try {
                                gameOverPlayer.start();
                                playEOL=false;
                            } catch (Exception e) { }
                            EOLcounter=50;
                        }

                        if(EOLcounter<50) {
                            EOLcounter++;
                        }
                        // Mode 2 is the dead sequence.
                        endSequence(g, 2);
                    }            
                    
                    g.setColor(0, 255, 0);
                
                    if(!leveldone){
                      clearUpWorldVars();  
                    }
                    
                }
                 break;
            // Out-of-time screen; the sound starts once the counter reaches 36 and the counter
            // then stays at 50.
            case 2: { 
                if(!leveldone) {
                    g.setColor(0, 0, 0);
                    g.fillRect(0,0,GameScreen.width,GameScreen.height);                  
                    stopTimer = true;
                    
                    if(GameScreen.areUSure!=0) {                            
                        g.setColor(255, 255, 255);
                        CCanvas.drawPara(g, Resource.are_you_sure,1);
                        CCanvas.drawBanner(g, Resource.yes, Resource.no, false, true);
                    } else {
                    g.drawImage(over, (GameScreen.width/2), (GameScreen.height/2)+12, Graphics.HCENTER|Graphics.VCENTER);
                        g.setColor(255, 255, 255);
                        CCanvas.drawTipLine(g, Resource.out_of_time, 1);
                        CCanvas.drawPara(g, Resource.oh_no_you_ran_out, 2);
                        CCanvas.drawBanner(g, Resource.quit, Resource.retry, false, true);
                    }
                }
                
                // The counter grows by one per frame whether or not the animation is running.
                if(EOLcounter>35&&EOLcounter<45&&Splash.sound) {
                        try {
                            gameOverPlayer.start();
                                playEOL=false;
                             } catch (Exception e) {
                            
                        }
                        EOLcounter=50;
                    }
                    
                    if(EOLcounter<50) {
                        EOLcounter++;
                    }
                    
                                       
                
                // The sequence is drawn after the static screen on the same frame.
                endSequence(g, 3);   
                if(!leveldone) {
                clearUpWorldVars();
                }
            }
            break;
            // Lost-race screen; it uses the same once-only sound timing as the level-complete
            // screen.
            case 3: {
                    {
                        if(!leveldone) {
                            g.setColor(0, 0, 0);
                            g.fillRect(0,0,GameScreen.width,GameScreen.height);                  
                            stopTimer = true;
                            
                            if(GameScreen.areUSure!=0) {                            
                                g.setColor(255, 255, 255);
                                CCanvas.drawPara(g, Resource.are_you_sure,1);
                                CCanvas.drawBanner(g, Resource.yes, Resource.no, false, true);
                            } else {
                            g.drawImage(lose, (GameScreen.width/2), (GameScreen.height/2)+24, Graphics.HCENTER|Graphics.VCENTER);
                                CCanvas.drawBanner(g, Resource.quit, Resource.retry, false, true);
                                g.setColor(255, 255, 255);
                                CCanvas.drawTipLine(g, Resource.you_lost_the_race, 1);
                                CCanvas.drawPara(g, Resource.when_racing_mavros, 2);
                            }

                            // Each static frame also resets the world state.
                            clearUpWorldVars();
                        } else {
                            if(EOLcounter>1&&EOLcounter<300) {
                                playEOL = true;
                                EOLcounter=301;
                            }
                            else if(EOLcounter<250) {
                                EOLcounter++;
                            }
                            if(playEOL&&Splash.sound) {
                                try {
                                    gameOverPlayer.start();
                                    playEOL=false;
                                }catch (Exception e) {
                            
                                }
                            }
                            endSequence(g, 4);
                        }
                        
                    }   
                }
                break;
            // Only draws the loading text.
            case 4: {
                loadingScreen();
            }
            break;
            // Survived infinity level; its end sequence uses mode 6 with the level-end sound.
            case 5: {               
                if(!leveldone) {
                    g.setColor(0, 0, 0);
                    g.fillRect(0,0,GameScreen.width,GameScreen.height);                  
                    stopTimer = true;
                        g.drawImage(levelimi, (GameScreen.width/2), (GameScreen.height/2), Graphics.HCENTER|Graphics.VCENTER);
                        g.setColor(255, 255, 255);
                        CCanvas.drawTipLine(g, Resource.you_survived, 1);
                        CCanvas.drawPara(g, Resource.well_done_mavros, 2);
                        CCanvas.drawBanner(g, "", Resource.next, false, true);
                } else {
                    if(EOLcounter>1&&EOLcounter<300) {
                        playEOL = true;
                        EOLcounter=301;
                    }
                    else if(EOLcounter<250) {
                        EOLcounter++;
                    }
                    if(playEOL&&Splash.sound) {
                        try {
                            levelEndPlayer.start();
                            playEOL=false;
                        }catch (Exception e) {
                            
                        }
                    }
                    endSequence(g, 6);
                }
            }
            break;
            // Game over: the static screen also sets dead and resets the world state each frame.
            case 6: {
                if(!leveldone) {
                    g.setColor(0, 0, 0);
                    g.fillRect(0,0,GameScreen.width,GameScreen.height);                  
                    stopTimer = true;
                        g.drawImage(lose, (GameScreen.width/2), (GameScreen.height/2)+12, Graphics.HCENTER|Graphics.VCENTER);
                        g.setColor(255, 255, 255);
                        CCanvas.drawTipLine(g, Resource.game_over, 1);
                        CCanvas.drawPara(g, Resource.the_evil_mavros_plan, 2);
                        CCanvas.drawBanner(g, Resource.ok, "", false, true);
                } else {
                    endSequence(g, 7);
                }
                // The game-over sound starts once the counter passes 1 and then stops at 50.
                if(EOLcounter>1&&EOLcounter<30&&Splash.sound) {
                    try {
                        gameOverPlayer.start();
                            playEOL=false;
                        } catch (Exception e) { }
                        EOLcounter=50;
                    }    
                    
                    if(EOLcounter<50) {
                        EOLcounter++;
                    }
                if(!leveldone) {
                    clearUpWorldVars();
                    dead=true;
                }
            }
            break;              
            // Subscreens 7 to 19 show tip pages 0 to 12 during play.
            case 7: {
                tipScreen(g, 0, false);
                break;
            }
            case 8: {
                tipScreen(g, 1, false);
                break;
            }
            case 9: {
                tipScreen(g, 2, false);
                break;
            }
            case 10: {
                tipScreen(g, 3, false);
                break;
            }
            case 11: {
                tipScreen(g, 4, false);
                break;
            }
            case 12: {
                tipScreen(g, 5, false);
                break;
            }
            case 13: {
                tipScreen(g, 6, false);
                break;
            }
            case 14: {
                tipScreen(g, 7, false);
                break;
            }
            case 15: {
                tipScreen(g, 8, false);
                break;
            }
            case 16: {
                tipScreen(g, 9, false);
                break;
            }
            case 17: {
                tipScreen(g, 10, false);
                break;
            }
            case 18: {
                tipScreen(g, 11, false);
                break;
            }
            case 19: {
                tipScreen(g, 12, false);
                break;
            }
            // Subscreen 20 shows only the saving text.
            case 20: {
                highscoreEntry(g);
            }
            break;
            default:
                break;
    }
    }



    /**
     * Draws a tile type as a plain colored 16x16 box, some with a short label.
     */
    private void drawTheTile(Graphics dg, int tile_Type, int x, int y, int width, int height)
    {
        // The low-detail fallback: each tile code is drawn as an outline, a filled box or a box
        // with a short label, and codes with no case draw nothing.
        switch (tile_Type)
        {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
                // The pipe and decoration codes get a plain white outline.
                g.setColor(255, 255, 255);
                g.drawRect(x, y, 16, 16);
                break;
            case 20:
            case 46:
            case 70:
            case 71:
                g.setColor(255, 255, 0);
                g.fillRect(x, y, 16, 16);
                break;
            case 40:
                g.setColor(255, 0, 0);
                g.fillRect(x, y, 16, 16);
                g.setColor(255, 255, 255);
                g.drawString(">>", x + 5, y + 3, 20);
                break;
            case 41:
                g.setColor(0, 255, 0);
                g.fillRect(x, y, 16, 16);
                g.setColor(255, 255, 255);
                g.drawString("<<", x + 5, y + 3, 20);
                break;
            case 42:
                g.setColor(0, 255, 0);
                g.fillRect(x, y, 16, 16);
                g.setColor(0, 0, 0);
                g.drawString("2", x + 5, y + 3, 20);
                break;
            case 43:
                g.setColor(0, 255, 0);
                g.fillRect(x, y, 16, 16);
                g.setColor(0, 0, 0);
                g.drawString("3", x + 5, y + 3, 20);
                break;
            case 44:
                g.setColor(0, 255, 0);
                g.fillRect(x, y, 16, 16);
                g.setColor(0, 0, 0);
                g.drawString("4", x + 5, y + 3, 20);
                break;
            case 45:
                g.setColor(255, 255, 255);
                g.fillRect(x, y, 16, 16);
                g.setColor(255, 0, 0);
                g.drawString("+", x + 5, y + 3, 20);
                break;
            case 47:
                g.setColor(255, 255, 255);
                g.drawRect(x, y, 16, 16);
                g.drawString("I", x + 6, y + 1, 20);
                break;
            case 48:
                g.setColor(255, 0, 0);
                g.drawRect(x, y, 16, 16);
                g.drawString("S", x + 5, y + 1, 20);
                break;
            case 49:
                g.setColor(255, 255, 255);
                g.drawRect(x, y, 16, 16);
                g.drawString("R", x + 5, y + 1, 20);
                break;
            case 50:
                g.setColor(255, 255, 255);
                g.drawRect(x, y, 16, 16);
                g.drawString("M", x + 5, y + 1, 20);
                break;
            case 51:
            case 72:
            case 73:
            case 74:
                g.setColor(255, 0, 0);
                g.fillRect(x, y, 16, 16);
                break;
            case 52:
                g.setColor(255, 255, 255);
                g.fillRect(x, y, 16, 16);
                break;
            case 53:
                g.setColor(255, 0, 0);
                g.fillRect(x, y, 16, 16);
                break;
            case 54:
                g.setColor(255, 0, 222);
                g.drawRect(x, y, 16, 16);
                break;
            case 55:
                g.setColor(255, 0, 0);
                g.fillRect(x, y, 16, 16);
                break;
            default:
                break;
        }
    }

    /**
     * Maps each stored tile code to its image; laser tiles alternate images while laserOn and
     * vanish while it is off, and codes without a case, including spawn codes, draw nothing.
     */
    public void switchTheTile(Graphics dg, int xpos, int ypos, int tileType){
        switch (tileType)
                {
                    case 10:
                         drawTheTile(dg, image_86, xpos, ypos, tileType);
                        break;
                    case 11:
                         drawTheTile(dg, image_87, xpos, ypos, tileType);
                        break;
                    case 12:
                         drawTheTile(dg, image_88, xpos, ypos, tileType);
                        break;
                    case 13:
                         drawTheTile(dg, image_89, xpos, ypos, tileType);
                        break;
                    case 14:
                         drawTheTile(dg, image_92, xpos, ypos, tileType);
                        break;
                    case 15:
                         drawTheTile(dg, image_91, xpos, ypos, tileType);
                        break;
                    case 16:
                         drawTheTile(dg, image_94, xpos, ypos, tileType);
                        break;
                    case 17:
                         drawTheTile(dg, image_93, xpos, ypos, tileType);
                        break;
                    case 18:
                         drawTheTile(dg, image_95, xpos, ypos, tileType);
                        break;
                    case 19:
                         drawTheTile(dg, image_94, xpos, ypos, tileType);
                        break;
                    case 20:    //spawn
                         drawTheTile(dg, image_6, xpos, ypos, tileType);
                        break;
                    case 40:    //accelerator
                         drawTheTile(dg, image_8, xpos, ypos, tileType);
                        break;
                    case 41:    //deccelerator
                         drawTheTile(dg, image_9, xpos, ypos, tileType);
                        break;
                    case 42:
                         drawTheTile(dg, image_10, xpos, ypos, tileType);
                        break;
                    case 43:
                         drawTheTile(dg, image_11, xpos, ypos, tileType);
                        break;
                    case 44:
                         drawTheTile(dg, image_12, xpos, ypos, tileType);
                        break;
                    case 45:
                         drawTheTile(dg, image_79, xpos, ypos, tileType);
                        break;
                    case 46:
                         drawTheTile(dg, image_3, xpos, ypos, tileType);
                        break;
                    case 47:    //info node
                         drawTheTile(dg, image_21, xpos, ypos, tileType);
                        break;
                    case 48:    //save node
                         drawTheTile(dg, image_52, xpos, ypos, tileType);
                        break;
                    case 49:    //recharge node
                         drawTheTile(dg, image_65, xpos, ypos, tileType);
                        break;
                    case 50:    //map node
                         drawTheTile(dg, image_22, xpos, ypos, tileType);
                        break;
                    case 51:
                         drawTheTile(dg, image_23, xpos, ypos, tileType);
                        break;
                    case 52:
                        drawTheTile(dg, image_24, xpos, ypos, tileType);
                        break;
                    case 53:
                        // The laser images swap with laserFrame, which updateTimer toggles.
                        if(laserOn)
                        {
                            if(laserFrame)
                                drawTheTile(dg, image_44, xpos, ypos, tileType);
                            else
                                drawTheTile(dg, image_44b, xpos, ypos, tileType);
                        }
                        break;
                    case 54:
                        drawTheTile(dg, image_25, xpos, ypos, tileType);
                        break;
                    case 55:
                        if(laserOn)
                        {
                            if(laserFrame)
                                 drawTheTile(dg, image_57, xpos, ypos, tileType);
                            else
                                drawTheTile(dg, image_57b, xpos, ypos, tileType);
                        }
                        break;
                    case 56:
                        drawTheTile(dg, image_0, xpos, ypos, tileType);
                        break;
                    case 57:
                        drawTheTile(dg, image_1, xpos, ypos, tileType);
                        break;
                    case 58:
                        drawTheTile(dg, image_2, xpos, ypos, tileType);
                        break;
                    case 59:
                        drawTheTile(dg, image_13, xpos, ypos, tileType);
                        break;
                    case 60:
                        drawTheTile(dg, image_26, xpos, ypos, tileType);
                        break;
                    case 61:
                        drawTheTile(dg, image_27, xpos, ypos, tileType);
                        break;
                    case 62:
                        drawTheTile(dg, image_28, xpos, ypos, tileType);
                        break;
                    case 63:
                        drawTheTile(dg, image_39, xpos, ypos, tileType);
                        break;
                    case 64:
                        drawTheTile(dg, image_40, xpos, ypos, tileType);
                        break;
                    case 65:
                        drawTheTile(dg, image_41, xpos, ypos, tileType);
                        break;
                    case 66:
                        drawTheTile(dg, image_42, xpos, ypos, tileType);
                        break;
                    case 67:
                        drawTheTile(dg, image_14, xpos, ypos, tileType);
                        break;
                    case 68:
                        drawTheTile(dg, image_58, xpos, ypos, tileType);
                        break;
                    case 69:
                        drawTheTile(dg, image_15, xpos, ypos, tileType);
                        break;
                    case 70:
                        drawTheTile(dg, image_5, xpos, ypos, tileType);
                        break;
                    case 71:
                        drawTheTile(dg, image_4, xpos, ypos, tileType);
                        break;
                    case 72:
                        drawTheTile(dg, image_35, xpos, ypos, tileType);
                        break;
                    case 73:
                        drawTheTile(dg, image_36, xpos, ypos, tileType);
                        break;
                    case 74:
                        drawTheTile(dg, image_34, xpos, ypos, tileType);
                        break;
                    case 75:
                       drawTheTile(dg, image_37, xpos, ypos, tileType);
                        break;
                    case 76:
                        drawTheTile(dg, image_45, xpos, ypos, tileType);
                        break;
                    case 77:
                        drawTheTile(dg, image_46, xpos, ypos, tileType);
                        break;
                    case 78:
                        drawTheTile(dg, image_58, xpos, ypos, tileType);
                        break;
                    case 79:
                        drawTheTile(dg, image_59, xpos, ypos, tileType);
                        break;
                    case 80:
                        drawTheTile(dg, image_47, xpos, ypos, tileType);
                        break;
                    case 81:
                        drawTheTile(dg, image_48, xpos, ypos, tileType);
                        break;
                    case 82:
                        drawTheTile(dg, image_49, xpos, ypos, tileType);
                        break;
                    case 83:
                        drawTheTile(dg, image_50, xpos, ypos, tileType);
                        break;
                    case 84:
                        drawTheTile(dg, image_62, xpos, ypos, tileType);
                        break;
                    case 85:
                        drawTheTile(dg, image_63, xpos, ypos, tileType);
                        break;
                    case 86:
                        drawTheTile(dg, image_60, xpos, ypos, tileType);
                        break;
                    case 87:
                        drawTheTile(dg, image_61, xpos, ypos, tileType);
                        break;
                    case 88:
                        drawTheTile(dg, image_73, xpos, ypos, tileType);
                        break;
                    case 89:
                        drawTheTile(dg, image_74, xpos, ypos, tileType);
                        break;
                    case 90:
                        drawTheTile(dg, image_75, xpos, ypos, tileType);
                        break;
                    case 91:
                        drawTheTile(dg, image_76, xpos, ypos, tileType);
                        break;
                    case 92:
                        drawTheTile(dg, image_69, xpos, ypos, tileType);
                        break;
                    case 93:
                        drawTheTile(dg, image_70, xpos, ypos, tileType);
                        break;
                    case 94:
                        drawTheTile(dg, image_71, xpos, ypos, tileType);
                        break;
                    case 95:
                        drawTheTile(dg, image_72, xpos, ypos, tileType);
                        break;
                    case 96:
                        drawTheTile(dg, image_82, xpos, ypos, tileType);
                        break;
                    case 97:
                        drawTheTile(dg, image_83, xpos, ypos, tileType);
                        break;
                    case 98:
                        drawTheTile(dg, image_84, xpos, ypos, tileType);
                        break;
                    case 99:
                        drawTheTile(dg, image_85, xpos, ypos, tileType);
                        break;
                    default:
                        break;
                }
    }

    /**
     * Draws every tile type from 0 to 99 once at the same position.
     */
    private void jitJerkFixer(Graphics graphic)
    {
        // Draws every tile code from 0 to 99 at (10, 10) on the given graphics, so every tile
        // image is drawn once.
        for(int x=0; x<100;++x)
        {
            switchTheTile(graphic, 10,10, x);
        }
    }
}
