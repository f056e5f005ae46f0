/*
 * Starts the game once and checks that loading has ended with the cursor on the first menu entry.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class StartIT {

	@Test
	public void loadsThenShowsTheMainMenu() {
		WahWahMain app = Player.start();
		assertFalse(app.splash.loadski);
		assertEquals(0, app.splash.cursor);
		assertEquals("Arcade", Resource.menu_arcade);
		assertEquals("1.0.0", WahWahMain.version);
	}
}
