/*
 * Plays Beginner level 1 from a new game and loses it three times: by zeroing health, by cutting
 * the timer to 30 hundredths, and by zeroing health again. Each end screen is checked, lives fall
 * to 2 and then 1, and game over returns to the title.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** Job 6: out of health, out of time, and no lives left. */
public class LoseIT {

	@Test
	public void losingShowsItsScreenRetryReloadsAndGameOverReturnsToTheTitle() {
		Player.start();
		Player.newArcadeGame();
		Player.playLevel();

		GameScreen.health = 0;
		Player.waitForTheEnd(20);
		assertEquals("out of health", 1, World.subscreen);
		assertEquals(2, GameScreen.lives);
		Player.retry();
		assertEquals(30, GameScreen.health);
		assertEquals("Formosa Heaven", World.name);

		World.timerMinutes = 0;
		World.timerSeconds = 0;
		World.timerHundreds = 30;
		Player.waitForTheEnd(20);
		assertEquals("out of time", 2, World.subscreen);
		assertEquals(1, GameScreen.lives);
		Player.retry();

		GameScreen.health = 0;
		Player.waitForTheEnd(20);
		assertEquals("game over", 6, World.subscreen);
		Player.press(Player.RIGHT_SOFT);
		Player.waitForTheTitle(20);
	}
}
