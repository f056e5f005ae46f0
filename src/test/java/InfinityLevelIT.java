/*
 * Plays Expert level 14 from the Time Trial chart, checks the level still runs after the ball
 * reaches the right-hand wall, then cuts the timer to 30 hundredths and expects the survived
 * screen with the level completed.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** Expert 14: with no exit, the ball survives until the timer runs out. */
public class InfinityLevelIT {

	@Test
	public void theTimerRunningOutShowsTheSurvivedScreen() {
		Player.start();
		Player.playFromTheTimeTrialChart(3, 14);
		Player.waitFor("the ball at the right-hand wall", new Player.Condition() {
			public boolean holds() {
				return GameScreen.playerShip.getX() > 600;
			}
		}, 30);
		Player.pause(1000);
		assertTrue("no exit ends the level", World.render);

		World.timerMinutes = 0;
		World.timerSeconds = 0;
		World.timerHundreds = 30;
		Player.waitForTheEnd(20);
		assertEquals("survived", 5, World.subscreen);
		assertTrue(World.completed);
	}
}
