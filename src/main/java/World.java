import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Holds the tile map, actor list, sounds and level state. Much of it is static and so shared by
 * every World instance.
 */
public class World {

	/**
	 * The initializer belongs to TELEPORTERS alone; the other flags start false only because
	 * static booleans default to false.
	 */
	public static boolean POISONGAS, GROWANDSHRINK, GLASSORB, DISEASEANDCURE, LASER, TELEPORTERS = false;

	public static String name = "";
	public static String tip = "";
	public static boolean infected;
	public static boolean cured;
	public static boolean ballsHalt = false;

	public static Vector actors; //all the moving stuff in the game
	public int viewX, viewY, newShipStartPosX = -99, newShipStartPosY = -99;
	private int viewWidth, viewHeight, tilesWide, tilesHigh;

	boolean laserOn = true;
	boolean shrinkCountDown = true;
	int walkBoyFireCounter = 0;
	int theBossFireCounter = 0;
	int wahWahcomboCounter = 0;
	boolean init = true;
	int bulletFrame = 0;
	boolean dead = false;
	int cureBonus = 0;
	int paintMessageCounter = 0;
	int goodMessageCounter = 0;
	boolean bonusDealtWith = false;
	int bossHits = 0;
	int styleKudos = 0;
	boolean fireMe = true;
	String tileName = "";
	boolean healthRemovalLimiter = true;
	boolean enemiesAbound = false;
	int timesHit = 0;
	int bonusesHit = 0;
	int cursesHit = 0;
	boolean drawStar = false;
	String nihaoma = "";
	public int ballCount = 0;
	final int BALLS_ALLOWED = 3;
	int doublesHit = 0;
	int treblesHit = 0;
	int quadruplesHit = 0;
	public int overallStyleKudos = 0;
	int level = 0;
	int sentinalBalls = 0;
	boolean drawText = true;
	public int goodLevel = -1;
	boolean healthbonus = false;
	public int megaComboStage = 0;
	int heartX = 0;
	/**
	 * Field initializers run before the constructor body, so GameScreen.height must already be set
	 * when a World is created.
	 */
	int heartY = GameScreen.height;
	boolean laserFrame = false;
	int tMinutesWeJustGot = 9;
	int tSecondsWeJustGot = 9;
	int tHundredsWeJustGot = 9;
	int timeWeJustGot_combined = -1;
	int existingTime_combined = -1;
	int indexValue = -1;
	int currentPosition = 0;
	int nextPosition = 1;
	int explosionCounter = 0;
	int flashie = 0;

	boolean rocketsEnabled = false;
	public Resource resource;

	int stripe = 0;
	int robotStarCounter = 0;
	int outlineR = 255;
	int outlineG = 0;
	int outlineB = 0;

	public static boolean leveldone = false;
	private static ImageSet tiles;
	public static byte[][] tileMap;

	static Ship playerShip;

	static Font font;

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

	int EOLcounter = 0;

	/**
	 * Static and not reset by the constructor, so the timer carries over between Worlds; 2, 0, 0
	 * is two minutes.
	 */
	public static int timerMinutes = 2;
	public static int timerSeconds = 0;
	public static int timerHundreds = 0;

	/**
	 * Each table holds 4 rows of 8 frames; entries are null until assigned.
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
	public static Image[] walkboyShipFrames;
	public static Image[] thebossShipFrames;
	public static Image[][] chaseBallFrames = new Image[4][8];
	public static Image[][] wraithBallFrames = new Image[4][8];
	public static Image[][] speedBallFrames = new Image[4][8];

	boolean invisibility = false;

	boolean playUltimateSound = true;

	public static Image walkboymanleft;
	public static Image walkboymanright;

    /**
     * Same 16 pixels as SHIP_FRAME_WIDTH and SHIP_FRAME_HEIGHT, so one ship frame covers exactly
     * one tile.
     */
    private static final int TILE_WIDTH = 16;
    private static final int TILE_HEIGHT = 16;



    private void setupTunes() {
    		// The sound players are static, so p2 serves as the loaded marker for the whole set
    		// and a second World reuses them. If a later CSound constructor throws, p2 is already
    		// set and the rest are never loaded.
    		if(p2 == null) {

		Util u = new Util();
		// Volume is taken from Splash.volume once, at load time.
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

		World.peol =  new CSound(u,"/sfx/levelend",".mid");
		World.peol.prefetch();
		World.peol.setVolume(Splash.volume);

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
        // Always 20 by 99 whatever size this World was built with. A new byte array is all zero,
        // which equals NO_TILE, so every cell reads as empty.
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

        // font is static and is replaced each time a World is built.
        font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

        tilesWide = tilesWideArg;
        tilesHigh = tilesHighArg;

        viewWidth = viewWidthArg;
        viewHeight = viewHeightArg;

        // actors is static, so building a World discards the previous world's actor list.
        actors = new Vector();

        // difficulty must be non-null here; any value other than "EXPERT" leaves the star field
        // colour unchanged.
        if(GameScreen.difficulty.equals("EXPERT")) {
        	Tools.setStarFieldColour(0 ,255, 255);
        }

        // Sounds load only when sound is on at construction; otherwise the players keep whatever
        // earlier Worlds left, null if none.
        if(Splash.sound) {
        	  setupTunes();
            }



        CCanvas.resetPara();

    }

    public void setPlayerShip(Ship s) {
        playerShip = s;
    }

    /**
     * Read characters from the stream up to the terminator byte.
     * Returns null at end of stream or on a read error.
     */
    private String readString(InputStream is, byte terminator) {
        // Bytes up to and including the terminator are consumed. A terminator as the first byte
        // gives an empty string, and text cut short by end of stream is dropped and null returned.
        try {
            StringBuffer sb = new StringBuffer();
            // The byte read is 0 to 255 while terminator is a signed byte, so only a terminator
            // from 0 to 127 can ever match. Each byte becomes one char, so multi-byte text is not
            // decoded.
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
     * Equals the zero a fresh byte array holds, so an unset map cell is NO_TILE.
     */
    public static final byte NO_TILE = 0;


    public static final byte WALL_TILE = 1;

    /**
     * All three activators share value 2, so a map cell cannot tell them apart.
     */
    public static final byte START_ACTIVATOR_TILE = 2;
	public static final byte FIGHTER_ACTIVATOR_TILE = 2;
	public static final byte END_ACTIVATOR_TILE = 2;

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
	 * These codes and the ones from 4 to 9 above fall outside the tile values defined here (0 to
	 * 3, 10 to 20, 40 to 99).
	 */
	public static final byte CURE_BALL = 21;
	public static final byte EXTRA_LIFE_BALL = 22;
	public static final byte SENTINAL_BALL = 23;
	public static final byte WALK_BOY = 24;

	public static final byte THE_BOSS = 25;
	public static final byte BULLET = 26;

    /**
     * Shares graphic index 69 with GFX_SLANTED_EDGE_TOP_RIGHT.
     */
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

	/**
	 * Same index as GFX_CORNER_TOP_LEFT.
	 */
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

    int robotframe = 0;

	int comboPoints = 0;
	int comboIndex = 0;

	int[] builtUpCombo = new int[20];


	boolean playEOL = false;

	Graphics dg;

	static int sizeCounter = 0;

	int playerFireCounter = 0;



	//CSounds

	public static CSound p2;
	public static CSound p5;
	public static CSound p8;
	public static CSound p17;
	public static CSound p18;
	public static CSound p19;
	public static CSound p20;


	public static CSound peol;

	public static CSound timeOverPlayer;
	public static CSound gameOverPlayer;

	public static boolean customHighscore = false;

}
