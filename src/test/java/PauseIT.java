import static org.junit.Assert.*;

import org.junit.Test;

/** Job 4: pausing a level, restarting it for a life, and quitting to the title. */
public class PauseIT {

	@Test
	public void pauseResumeRestartAndQuit() {
		Player.start();
		Player.newArcadeGame();
		Player.playLevel();
		Player.press(Player.RIGHT_SOFT);
		assertTrue(GameScreen.pausedForMessage);
		Player.press(Player.RIGHT_SOFT);
		assertFalse(GameScreen.pausedForMessage);

		Player.pause(1500);
		int x = GameScreen.playerShip.getX();
		Player.press(Player.RIGHT_SOFT);
		Player.press('#');
		assertEquals("restarting costs a life", 2, GameScreen.lives);
		assertTrue("the ball is back at the start", GameScreen.playerShip.getX() < x);

		Player.skipIntro();

		Player.backToTheTitle();
	}
}
