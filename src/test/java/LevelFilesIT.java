/*
 * Loads all 45 levels, three worlds of fifteen, through one World and checks each against
 * GameScreen's name and type lookups: the name, the 40-column map, a start position, each
 * level-type flag and the tile at row 1, column 38.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** Every level file loads through World.loadLevel with the name and type the game gives it. */
public class LevelFilesIT {

	@Test
	public void eachLevelLoadsWithItsNameAndType() {
		Player.start();
		Player.newArcadeGame();
		World world = Player.app.gameScreen.world;
		for (int w = 1; w <= 3; w++) {
			for (int n = 1; n <= 15; n++) {
				String at = w + "-" + n;
				World.WORLD = w;
				// RACELEVEL is reset before each load so that a race flag left by the previous
				// level cannot satisfy the check.
				GameScreen.RACELEVEL = false;
				world.loadLevel("level1", n);
				String type = Player.app.gameScreen.grabLevelType(n, w);
				assertEquals(at, GameScreen.grabLevelName(n, w), World.name);
				assertEquals(at, 40, World.tileMap[0].length);
				assertTrue(at, world.newShipStartPosX > 0);
				assertEquals(at, type.equals(Resource.lvltype_race), GameScreen.RACELEVEL);
				assertEquals(at, type.equals(Resource.lvltype_laser), GameScreen.LASER_LEVEL);
				assertEquals(at, type.equals(Resource.lvltype_g_orb), GameScreen.GLASS_BALL_LEVEL);
				assertEquals(at, type.equals(Resource.lvltype_dis_and_cure), GameScreen.DISEASE_AND_CURE_LEVEL);
				assertEquals(at, type.equals(Resource.lvltype_p_gas), GameScreen.HEALTH_DECREMENTER_LEVEL);
				assertEquals(at, type.equals(Resource.lvltype_inf_level), World.infinity);
				assertEquals("the exit, on all but the infinity level " + at, World.infinity ? 0 : 54, World.tileMap[1][38]);
			}
		}
	}
}
