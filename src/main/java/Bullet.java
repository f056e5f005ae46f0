/*
 * Projectile Actor that starts at speed 6.0 with 16 alignment divisions, no thrust or spin, and
 * reverses velocity on a collision through a bounce factor of -1.0. It draws nothing itself, and
 * it removes itself from the World after about 400 cycle calls.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;


public class Bullet extends Actor {
	

	/**
	 * Frames load only while the static bulletImageSet is null, and only frames goes into it; an
	 * IOException leaves it null so the next bullet retries. The static bulletSprite is replaced
	 * by each new bullet.
	 */
	public Bullet(World worldArg, int sx, int sy, int d, boolean myBull) {
		super(worldArg, sx, sy, d, 16, SoftFPU.toFP("6.0"), SoftFPU.toFP("0.0"), SoftFPU.toFP("6.0"), SoftFPU.toFP("-1.0"), 0, myBull);
		my_Bullet = myBull;
		myBullet = myBull;
		if (bulletImageSet == null) {
			try {
				frames = new Image[4];
				frames2 = new Image[4];
				frames[0] = Util.createImage0("/world" + World.WORLD + "/rocket1_1.png");
				frames[1] = Util.createImage0("/world" + World.WORLD + "/rocket1_2.png");
				frames[2] = Util.createImage0("/world" + World.WORLD + "/rocket1_3.png");
				frames[3] = Util.createImage0("/world" + World.WORLD + "/rocket1_4.png");
				frames2[0] = Util.createImage0("/world" + World.WORLD + "/rocket2_1.png");
				frames2[1] = Util.createImage0("/world" + World.WORLD + "/rocket2_2.png");
				frames2[2] = Util.createImage0("/world" + World.WORLD + "/rocket2_3.png");
				frames2[3] = Util.createImage0("/world" + World.WORLD + "/rocket2_4.png");
					bulletImageSet = new ImageSet(1);
					bulletImageSet.addState(frames,0);
			} catch (IOException ioe) {}
		} 
		bulletSprite = new Sprite(0,0);
		bulletSprite.setImageSet(bulletImageSet);
	}
	
	public static Image[] frames;
	public static Image[] frames2;
	public static ImageSet bulletImageSet;
	public int bulletFrame = 0;
	public static Sprite bulletSprite;
	public boolean my_Bullet = false;

	/**
	 * Hides Actor.myBullet; both copies end up equal because super also receives myBull.
	 */
	public boolean myBullet = false;

	public void render(Graphics g, int cx, int cy) {
	}

	int lifeSpan = 0;
	public void cycle(long ms_diff) {
		super.cycle(ms_diff);


		bulletSprite.cycle(ms_diff);
		// Counts calls, not ticks: lifeSpan reaches 401 after 401 calls, and the 402nd call
		// removes the bullet.
		if (lifeSpan > 400) {
			getWorld().removeActor(this);
		} else {
			lifeSpan++;
		}
	}

	public int getHeight() {
		return 1;
	}

	public int getWidth() {
		return 1;
	}

	public boolean isThisAnEnemy() {
		return true;
	}

	public int healthStealAmount() {
		return 0;
	}

	public void fire() {
		
	}

	public int getPersonality() {

		return World.BULLET;
	}


}
