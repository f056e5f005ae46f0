import static org.junit.Assert.*;

import org.junit.Test;

/** Advanced 8: the glass orb rolls on a floor of safe blocks and breaks on the ceiling. */
public class GlassOrbLevelIT {

	@Test
	public void theOrbRollsOnTheFloorUnharmedAndBreaksOnTheCeiling() {
		Player.start();
		Player.playFromTheTimeTrialChart(2, 8);
		Player.waitFor("a few bounces on the floor", new Player.Condition() {
			public boolean holds() {
				return GameScreen.playerShip.getX() > 300;
			}
		}, 20);
		assertTrue(World.render);
		assertEquals(30, GameScreen.health);

		Player.hold(Player.UP, 3000);
		Player.waitForTheEnd(10);
		assertEquals("out of health", 1, World.subscreen);
	}
}
