import org.microemu.app.Headless;

/**
 * Starts WahWahMain from the built jar in MicroEmulator's headless runner and plays it through
 * the MIDlet's own key methods, as a player at the keypad would.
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
		waitFor("the main menu", new Condition() {
			public boolean holds() {
				return app.s.menuAppear && app.s.mode == Splash.NORMAL;
			}
		}, 60);
		return app;
	}

	static void press(int keyCode) {
		app.keyPressed(keyCode);
		pause(100);
		app.keyReleased(keyCode);
		pause(150);
	}

	static void hold(int keyCode, int millis) {
		app.keyPressed(keyCode);
		pause(millis);
		app.keyReleased(keyCode);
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
