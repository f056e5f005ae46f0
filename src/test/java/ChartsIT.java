import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 9 and 10: a level chosen from the Time Trial and Score Play charts is played. */
public class ChartsIT {

	@BeforeClass
	public static void startGame() {
		Player.start();
	}

	@Before
	public void onTheTitle() {
		if (WahWahMain.running) {
			Player.backToTheTitle();
		}
	}

	static void playFromTheChart(int cursor) {
		Player.choose(cursor);
		assertEquals(Splash.TRIPLETSCREEN, Player.app.splash.mode);
		Player.press(Player.RIGHT_SOFT);
		assertEquals(Splash.DISPLAYCHART, Player.app.splash.mode);
		Player.press(Player.RIGHT_SOFT);
		assertEquals(Splash.VIEWSPECIFICS, Player.app.splash.mode);
		Player.press(Player.RIGHT_SOFT);
		Player.waitForThePreLevelScreen();
		assertEquals(1, GameScreen.currentLevel);
		Player.playLevel();
		assertEquals("Formosa Heaven", World.name);
	}

	@Test
	public void timeTrialPlaysALevelAgainstTheClock() throws Exception {
		playFromTheChart(Splash.TIMETRIAL);
		assertTrue(Splash.timetrial);
		assertSame(Splash.times, Player.app.splash.chartValues);
		assertFalse(World.stopTimer);
		// the chart stores were closed after reading, so one of them can be deleted
		RmsSystem.clearRMS(0);
	}

	@Test
	public void scorePlayPlaysALevelForPoints() {
		playFromTheChart(Splash.HIGHSCORES);
		assertTrue(Splash.scoreplay);
		assertSame(Splash.scores, Player.app.splash.chartValues);
	}
}
