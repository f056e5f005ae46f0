import static org.junit.Assert.*;

import org.junit.Test;

/** Advanced 4: the racer is held back by a wall block on the floor that the ball is lifted over. */
public class RaceLevelIT {

	@Test
	public void theBallLeftAloneLosesAndLiftedOverTheBlockWins() {
		Player.start();
		Player.playFromTheTimeTrialChart(2, 4);
		Player.waitForTheEnd(60);
		assertEquals("out of health behind the block, the racer held back too", 1, World.subscreen);

		Player.retry();
		while (World.render) {
			if (GameScreen.playerShip.getY() > 60) {
				Player.hold(Player.UP, 100);
			} else {
				Player.pause(100);
			}
		}
		Player.waitForTheEnd(10);
		assertTrue("the race is won", World.completed);
	}
}
