import static org.junit.Assert.*;

import org.junit.Test;

/** Advanced 4: the racer beats a ball left alone; a ball lifted into the speed-up tiles wins. */
public class RaceLevelIT {

	@Test
	public void theBallLeftAloneLosesTheRaceAndLiftedIntoTheSpeedTilesWins() {
		Player.start();
		Player.playFromTheTimeTrialChart(2, 4);
		Player.waitForTheEnd(60);
		assertEquals("you lost the race", 3, World.subscreen);

		Player.retry();
		Player.hold(Player.UP, 1000);
		Player.waitForTheEnd(60);
		assertTrue("the race is won", World.completed);
	}
}
