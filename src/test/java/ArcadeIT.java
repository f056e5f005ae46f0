/*
 * Drives a fresh game through the keypad: it opens Arcade, checks that Advanced cannot be picked,
 * starts Beginner level 1 and checks its name and 10 by 40 tile map, then lifts and drops the ball
 * and checks a Bullet's fixed-point speed and direction. A second test checks Actor's distance and
 * facing angle in mirrored quarters. Both tests share the one MIDlet that startGame launches once
 * for the class.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 2 and 3: a new Arcade game starts Beginner level 1 from its file, and it is played. */
public class ArcadeIT {

	@BeforeClass
	public static void startGame() {
		Player.start();
	}

	@Test
	public void newGameStartsBeginnerLevelOneAndTheBallIsPlayed() {
		Player.press(Player.RIGHT_SOFT);
		assertEquals(Splash.ARCADE, Player.app.splash.mode);
		Player.press(Player.DOWN);
		assertEquals("Advanced is locked on a fresh record store", 0, Splash.menuCur);
		assertTrue("the Locked banner shows", Player.app.splash.lockedCounter > 200);
		Player.press(Player.RIGHT_SOFT);
		Player.waitForThePreLevelScreen();
		assertEquals("BEGINNER", GameScreen.difficulty);
		assertEquals(1, GameScreen.currentLevel);
		assertEquals("Formosa Heaven", World.name);
		assertEquals(10, World.tileMap.length);
		assertEquals(40, World.tileMap[0].length);

		Player.playLevel();
		int y = GameScreen.playerShip.getY();
		Player.hold(Player.UP, 700);
		final int lifted = GameScreen.playerShip.getY();
		// Screen y grows downward, so a lifted ball has a smaller y.
		assertTrue("UP lifts the ball: " + y + " -> " + lifted, lifted < y);
		Player.waitFor("letting go to drop the ball", new Player.Condition() {
			public boolean holds() {
				return GameScreen.playerShip.getY() > lifted + 16;
			}
		}, 3);

		Bullet shot = new Bullet(Player.app.gameScreen.world, 0, 0, 60, true);
		// The delta of 16 units, about 0.004 in fixed point, allows for rounding when the speed is
		// split by the angle.
		assertEquals("its start speed is split along 60 degrees", SoftFPU.toFP("3.0"), shot.xVelFP, 16);
		shot.setDirection(-1);
		assertEquals(359, shot.getRealDirection());
	}

	@Test
	public void enemiesMeasureAndFaceThePlayerInEachQuarter() {
		assertEquals(30, Actor.distance(0, 0, 30, 0));
		assertEquals(10, Actor.distance(0, 0, 0, -10));
		int aboveRight = Actor.getFacingAngle(0, 0, 30, -10);
		// Mirroring the target across the vertical axis turns an angle into 180 minus it, and
		// across the horizontal axis into 360 minus it, so aboveRight itself need not be known.
		assertEquals(180 - aboveRight, Actor.getFacingAngle(0, 0, -30, -10));
		assertEquals(360 - aboveRight, Actor.getFacingAngle(0, 0, 30, 10));
	}
}
