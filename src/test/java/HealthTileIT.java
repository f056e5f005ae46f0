import org.junit.Test;

/** Beginner 10: the ball bounces on the health tiles in its floor and gains health. */
public class HealthTileIT {

	@Test
	public void touchingAHealthTileRaisesTheHealth() {
		Player.start();
		Player.playFromTheTimeTrialChart(1, 10);
		GameScreen.health = 10;
		Player.waitFor("the health to rise", new Player.Condition() {
			public boolean holds() {
				return GameScreen.health > 10;
			}
		}, 10);
	}
}
