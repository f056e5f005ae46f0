/*
 * Tests each menu screen on one MIDlet started once for the class. Before each test, LEFT_SOFT is
 * pressed until the title mode shows and UP until the cursor is on Arcade, so every test starts
 * from the same place whatever the previous one left.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 11 to 14: Options, Credits, Help and About, each reached from the main menu. */
public class MenusIT {

	static WahWahMain app;

	@BeforeClass
	public static void startGame() {
		app = Player.start();
	}

	@Before
	public void backToTheTitle() {
		while (app.splash.mode != Splash.NORMAL) {
			Player.press(Player.LEFT_SOFT);
		}
		while (app.splash.cursor != Splash.ARCADE) {
			Player.press(Player.UP);
		}
	}

	@Test
	public void optionsStepTheSoundAndToggleTheStarfield() {
		Player.choose(Splash.OPTIONS);
		assertEquals(Splash.OPTIONS, app.splash.mode);
		Player.pause(200);
		assertEquals(1, Splash.menuCur);
		// The first '5' goes past the top volume and turns the sound off; the next turns it back
		// on at 20, and the one after that gives 40.
		Player.press('5');
		assertFalse("past volume 100 the sound goes off", Splash.sound);
		Player.press('5');
		assertTrue(Splash.sound);
		assertEquals(20, Splash.volume);
		Player.press('5');
		assertEquals(40, Splash.volume);
		Player.press(Player.DOWN);
		boolean starfield = Splash.starfield;
		Player.press('5');
		assertEquals(!starfield, Splash.starfield);
		Player.press(Player.DOWN);
		Player.press(Player.DOWN);
		assertEquals("purist mode stays hidden until all levels are unlocked", 3, Splash.menuCur);
	}

	@Test
	public void optionsRowsStayReachableWithOneLevelLeftToUnlock() {
		// 44 is one short of the 45 that Player sets for all levels, so purist mode stays hidden
		// while row 2 must still be reachable. The static value is not reset, so any test that
		// runs after this one sees 44.
		Splash.levelsUnlocked = 44;
		Player.choose(Splash.OPTIONS);
		Player.pause(200);
		Player.press(Player.DOWN);
		assertEquals(2, Splash.menuCur);
	}

	@Test
	public void creditsTurnTheirPageAndGoBack() {
		Player.choose(Splash.OPTIONS);
		Player.pause(200);
		Player.press(Player.DOWN);
		Player.press(Player.DOWN);
		// From row 1, two DOWN presses reach row 3, where '5' opens Credits.
		Player.press('5');
		assertEquals(Splash.CREDITS, app.splash.mode);
		Player.press('5');
		assertEquals(2, app.splash.credPage);
		// '0' turns back one credits page, and on page 1 it returns to the title.
		Player.press('0');
		assertEquals(1, app.splash.credPage);
		Player.press('0');
		assertEquals(Splash.NORMAL, app.splash.mode);
	}

	@Test
	public void helpShowsATopicAndPagesThroughIt() {
		Player.choose(Splash.HELP);
		assertEquals(Splash.HELP, app.splash.mode);
		Player.press(Player.DOWN);
		Player.press(Player.RIGHT_SOFT);
		assertEquals(Splash.HELP2, app.splash.mode);
		assertEquals(1, app.splash.subHelpPage);
		Player.press(Player.RIGHT_SOFT);
		assertEquals(1, app.splash.helpPage);
		Player.press(Player.LEFT_SOFT);
		Player.press(Player.LEFT_SOFT);
		assertEquals(Splash.HELP, app.splash.mode);
	}

	@Test
	public void aboutShowsTheVersionAndDate() {
		Player.choose(Splash.ABOUT);
		Player.pause(300);
		assertEquals(Splash.ABOUT, app.splash.mode);
		assertEquals("1.0.0", app.splash.build);
		assertEquals("28.08.2010", WahWahMain.date);
	}
}
