import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts WahWahMain from the built jar in MicroEmulator's headless runner and plays it as a player
 * at the keypad would: keys go through the host's display, which hands them to WahWahMain's key
 * methods on its event thread, between paints.
 */
public class Player {

	static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

	interface Condition {
		boolean holds();
	}

	static WahWahMain app;

	/** Starts the MIDlet and waits until its main menu shows. */
	static WahWahMain start() {
		Headless.main(new String[] {"--appclassloader", "system", "--propertiesjad",
				"target/classes/META-INF/MANIFEST.MF", "WahWahMain"});
		app = WahWahMain.theApp;
		waitForTheTitle(60);
		return app;
	}

	/** Waits for the main menu, with no game running. */
	static void waitForTheTitle(int seconds) {
		waitFor("the title", new Condition() {
			public boolean holds() {
				return !WahWahMain.running && app.splash.menuAppear && app.splash.mode == Splash.NORMAL;
			}
		}, seconds);
	}

	/** On the main menu: moves the cursor down to an entry and selects it. */
	static void choose(int cursor) {
		while (app.splash.cursor != cursor) {
			press(DOWN);
		}
		press(RIGHT_SOFT);
	}

	/** From the main menu: Arcade, Beginner, then waits for the pre-level screen. */
	static void newArcadeGame() {
		press(RIGHT_SOFT);
		press(RIGHT_SOFT);
		waitForThePreLevelScreen();
	}

	/** From the main menu: Time Trial with all levels unlocked, a world's chart, one of its levels. */
	static void playFromTheTimeTrialChart(int world, int level) {
		choose(Splash.TIMETRIAL);
		Splash.levelsUnlocked = 45;
		for (int i = 1; i < world; i++) {
			press(DOWN);
		}
		press(RIGHT_SOFT);
		for (int i = 1; i < level; i++) {
			press(DOWN);
		}
		press(RIGHT_SOFT);
		press(RIGHT_SOFT);
		waitForThePreLevelScreen();
		playLevel();
	}

	static void waitForThePreLevelScreen() {
		waitFor("the pre-level screen", new Condition() {
			public boolean holds() {
				return WahWahMain.running && app.gameScreen.loadingComplete && GameScreen.DRAWPREWNL;
			}
		}, 60);
	}

	/** From the pre-level screen: play, skip the watch-and-learn intro, wait for the ball to run. */
	static void playLevel() {
		press('5');
		skipIntro();
	}

	static void skipIntro() {
		waitFor("the intro", new Condition() {
			public boolean holds() {
				return GameScreen.counterForNameDisplay > 5;
			}
		}, 20);
		press(LEFT_SOFT);
		waitFor("the ball to run", new Condition() {
			public boolean holds() {
				return !GameScreen.watchNlearn && !GameScreen.pausedForMessage && World.render;
			}
		}, 20);
	}

	/** Waits for the screen that ends a level: the summary once its count-up is over. */
	static void waitForTheEnd(int seconds) {
		waitFor("the end of the level", new Condition() {
			public boolean holds() {
				return !World.render && !World.leveldone;
			}
		}, seconds);
		pause(500);
	}

	/** On a losing screen: Retry, and wait for the level to run again. */
	static void retry() {
		press(RIGHT_SOFT);
		waitFor("the level to run again", new Condition() {
			public boolean holds() {
				return World.render && !GameScreen.pausedForMessage && !GameScreen.watchNlearn;
			}
		}, 30);
	}

	static void backToTheTitle() {
		press(RIGHT_SOFT);
		press(LEFT_SOFT);
		press(LEFT_SOFT);
		waitForTheTitle(20);
	}

	/** The newest record of a record store, as text. */
	static String lastRecord(String store) throws Exception {
		javax.microedition.rms.RecordStore rs = javax.microedition.rms.RecordStore.openRecordStore(store, false);
		String record = new String(rs.getRecord(rs.getNextRecordID() - 1));
		rs.closeRecordStore();
		return record;
	}

	static void press(int keyCode) {
		hold(keyCode, 100);
		pause(150);
	}

	static void hold(int keyCode, int millis) {
		DisplayAccess display = MIDletBridge.getMIDletAccess(app).getDisplayAccess();
		display.keyPressed(keyCode);
		pause(millis);
		display.keyReleased(keyCode);
	}

	static void waitFor(String what, Condition condition, int seconds) {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			pause(50);
		}
	}

	static void pause(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
