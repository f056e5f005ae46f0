import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Jobs 5, 7 and 8 in the order a player meets them: the first level is completed, its record
 * time takes a name, and the position saved on the summary is offered on the next Arcade game.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LevelEndIT {

	@BeforeClass
	public static void playTheFirstLevel() {
		Player.start();
		Player.newArcadeGame();
		Player.playLevel();
		// No key is pressed during play, so the ball must reach the end on its own within 90
		// seconds.
		Player.waitForTheEnd(90);
	}

	@Test
	public void a_completingALevelShowsTheSummaryAndStoresProgress() throws Exception {
		assertTrue(World.completed);
		assertEquals(1, Splash.levelsUnlocked);
		assertEquals("1", Player.lastRecord("SWWB Levels unlocked"));
		assertEquals(1, new RmsSystem().readLEVEL());
		// The '8' key on the summary saves the position, so only after it does the resume store
		// hold level 2.
		Player.press('8');
		assertEquals("2", Player.lastRecord("SWWB Arcade resume position"));
		assertEquals("" + GameScreen.lives, Player.lastRecord("SWWB lives for resuming"));
	}

	@Test
	public void b_aRecordTimeTakesAThreeLetterNameThenTheNextLevelStarts() throws Exception {
		Player.press(Player.RIGHT_SOFT);
		assertTrue("the name entry shows", World.customHighscore);
		Player.waitFor("the letters", new Player.Condition() {
			public boolean holds() {
				return GameScreen.counterForNameDisplay > 10;
			}
		}, 10);
		Player.press(Player.RIGHT);
		Player.press(Player.UP);
		Player.press(Player.RIGHT);
		Player.press(Player.UP);
		Player.press(Player.DOWN);
		Player.press(Player.UP);
		Player.press(Player.LEFT);
		Player.press(Player.UP);
		Player.press(Player.RIGHT_SOFT);
		assertEquals("BCB", Splash.tnames[0]);
		javax.microedition.rms.RecordStore names =
				javax.microedition.rms.RecordStore.openRecordStore("SWWB Beginner TNames", false);
		// Record 1 is read from the store, so the name is written to disk as well as into
		// tnames[0].
		assertEquals("BCB", new String(names.getRecord(1)));

		Player.waitForThePreLevelScreen();
		assertEquals(2, GameScreen.currentLevel);
		Player.playLevel();
		assertEquals(Resource.lt_scottish_highlands, World.name);
	}

	@Test
	public void c_theSavedPositionIsOfferedOnTheNextArcadeGame() {
		Player.backToTheTitle();
		// Setting lives to 1 first means the 4 expected after resuming cannot be a value left over
		// in memory.
		GameScreen.lives = 1;
		Player.press(Player.RIGHT_SOFT);
		assertEquals(Splash.DOYOUWISHTORESUME, Player.app.splash.mode);
		Player.press(Player.RIGHT_SOFT);
		Player.waitForThePreLevelScreen();
		// World 1, level 2 is the position saved in test a.
		assertEquals(1, World.WORLD);
		assertEquals(2, GameScreen.currentLevel);
		assertEquals(4, GameScreen.lives);
		assertEquals("the unlocked level is read back", 1, Splash.levelsUnlocked);
	}
}
