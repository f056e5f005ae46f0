import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import org.junit.Test;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEMutableImage;

/** A level in play shows its heads-up display: time and score in yellow at the top left. */
public class HudIT {

	@Test
	public void theHudIsDrawnAtTheTopLeftInPlay() {
		Player.start();
		Player.newArcadeGame();
		Player.playLevel();
		Player.pause(500);
		J2SEMutableImage display = (J2SEMutableImage) DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage();
		BufferedImage screen = (BufferedImage) display.getImage();
		int yellow = 0;
		for (int y = 0; y < 40; y++) {
			for (int x = 0; x < 60; x++) {
				int rgb = screen.getRGB(x, y);
				if ((rgb & 0xf0f0f0) == 0xf0f000) {
					yellow++;
				}
			}
		}
		assertTrue("yellow HUD text pixels: " + yellow, yellow > 20);
	}
}
