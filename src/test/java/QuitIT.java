import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Job 15: back on the title asks to quit, and yes ends the MIDlet. */
public class QuitIT {

	@Test
	public void confirmingQuitEndsTheMidlet() {
		final WahWahMain app = Player.start();
		Player.press(Player.LEFT_SOFT);
		assertEquals(Splash.QUIT, app.splash.mode);
		Player.press(Player.LEFT_SOFT);
		assertEquals("no goes back to the title", Splash.NORMAL, app.splash.mode);
		Player.press(Player.LEFT_SOFT);
		Player.press(Player.RIGHT_SOFT);
		Player.waitFor("the MIDlet to end", new Player.Condition() {
			public boolean holds() {
				return MIDletBridge.getCurrentMIDlet() != app;
			}
		}, 10);
	}
}
