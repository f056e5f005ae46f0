import java.util.Vector;
import javax.microedition.lcdui.Image;

public class World {

	public static boolean infected;

	public static boolean cured;

	public static Vector actors;

	static Ship playerShip;

	public static int timerMinutes = 2;

	public static int timerSeconds = 0;

	// -------------------SOUNDS---------------------------

	public static CSound p2;

	public static CSound p5;

	public static CSound p8;

	public static CSound p17;

	public static CSound p18;

	public static CSound p19;

	// -----------------------------------------------------

	// when set, laser tiles drain the player's health
	boolean laserOn;

	int cureBonus;

	public static boolean render = true;

	public int goodLevel;

	public static boolean paintGoodLevelMsg = false;

	public static int subscreen = 0;

	int goodMessageCounter;

	boolean bonusDealtWith;

	public static boolean stopTimer = true;

	int bossHits;

	int styleKudos;

	Image[] frames;

	boolean fireMe;

	String tileName;

	boolean healthRemovalLimiter;

	boolean enemiesAbound;

	/**
	 * Advances every actor by a fixed step of 100, in list order.
	 */
	public void cycle() {
		for (int i = 0; i < actors.size(); i++) {
			((Actor) actors.elementAt(i)).cycle(100L);
		}
	}

	/**
	 * Returns false whenever render is off. Otherwise returns true on the first solid tile or the
	 * first overlapping actor found, so later tiles and actors go unchecked for that call.
	 */
	public boolean checkCollision(Actor actorToCheck) {

		int actorX;
		int actorY;
		
		if (render) {

			
			int y1Add = 0;
			int x1Add = 0;
			// Personality 24 uses a fixed hitbox. The scan covers one row at y+48 and two columns,
			// x+16 and x+32.
			if (actorToCheck.getPersonality() == 24) {
				actorY = actorToCheck.getY() + 48;
				actorX = actorToCheck.getX() + 32;
				y1Add = 48;
				x1Add = 16;

			} else {
				actorY = actorToCheck.getY() + actorToCheck.getHeight();

				actorX = actorToCheck.getX() + actorToCheck.getWidth();

			}

			// -------------------check for
			// collision with tiles----------------------
			for (int ay = actorToCheck.getY() + y1Add; ay <= actorY; ay += 16) {
				// Samples the tile grid every 16 pixels. The <= bound also tests the far edge.
				for (int ax = actorToCheck.getX() + x1Add; ax <= actorX; ax += 16) {
										
					if (getTile(ax, ay) == 67) {
						if (actorToCheck.personality == 26) {
							killTile(ax, ay);
						}
					}

					// laser tiles do not block, they only drain health
					if (getTile(ax, ay) == 53
							|| getTile(ax, ay) == 55) {
						if (laserOn == true) {
							if (actorToCheck.playerFlag
									&& actorToCheck.personality != 26) {
								// The limiter flips on every laser sample, even while invincible,
								// so health drops on at most every other sample.
								if (healthRemovalLimiter
										&& !playerShip.invincible)
									GameScreen.health--;
								healthRemovalLimiter = !healthRemovalLimiter;
							}
						}

					} else if (getTile(ax, ay) > 0) {
						tileName = switchTile(getTile(ax, ay), actorToCheck);

						// play the cue sound for the current level
						if (goodLevel > -1
								&& actorToCheck.isThisAnEnemy() == false) {
							// Skips the cue during the last ten seconds, once the timer reads 0:09
							// or less.
							if (timerMinutes != 0 || timerSeconds > 9) {
								if(Splash.sound) {
									// Sound errors are swallowed so a failed cue never stops the
									// collision result.
									switch (goodLevel) {
									case 5 :
										try {
											p2.start();
										} catch (Exception e) {
										}
										;
										break;
									case 11 :
										try {
											p5.start();
										} catch (Exception e) {
										}
										;
										break;
	
									case 17:
										try {
											p8.start();
										} catch (Exception e) {
										}
										;
										break;
	
									case 23:
										try {
											p8.start();
										} catch (Exception e) {
										}
										;
										break;
	
									case 29:
										try {
											p8.start();
										} catch (Exception e) {
										}
										;
										break;
	
									case 35:
										try {
											p17.start();
										} catch (Exception e) {
										}
										;
										break;
	
									case 41:
										try {
											p18.start();
										} catch (Exception e) {
										}
										;
										break;
	
									case 47:
										try {
											p19.start();
										} catch (Exception e) {
										}
										;
	
									// Case 47 falls through to here, which does nothing more.
									default:
	
									}
								}
							}
						}
						return true;
					}
				}

			}

			// ----------------------check for collision with other actors---

			for (int i = 0; i < actors.size(); i++) {
				int actor1x;
				int actor1y;
				int actor1width;
				int actor1height;
				Actor another = null;
				another = (Actor) actors.elementAt(i);
				if (actorToCheck.getPersonality() == 24) {
					actor1width = 32;
					actor1height = 48;
					actor1x = actorToCheck.getX() + 32;
					actor1y = actorToCheck.getY() + 48;
				} else {
					actor1width = actorToCheck.getWidth();
					actor1height = actorToCheck.getHeight();
					actor1x = actorToCheck.getX();
					actor1y = actorToCheck.getY();
				}
						
				// Skips the actor itself, since its box always overlaps its own.
				if (another != actorToCheck
						&& Tools.isIntersectingRect(actor1x, actor1y,
								actor1width, actor1height, another.getX(),
								another.getY(), another.getWidth(),
								another.getHeight())) {

					boolean thisIsTheBoss = false;
					// Reports the hit without any health change or pickup effect.
					if (GameScreen.infinateHealth)
						return true;
					// Health changes only when exactly one side is an enemy.
					if (!actorToCheck.isThisAnEnemy()
							&& another.isThisAnEnemy()
							|| (actorToCheck.isThisAnEnemy() && !another
									.isThisAnEnemy())) {
						if (actorToCheck.isThisAnEnemy()) {
							// take off some number of units of health that
							// the enemy have
							GameScreen.health -= actorToCheck.healthStealAmount();
							if (actorToCheck.getPersonality() == 24
									&& actorToCheck.walkBoyManAlive) {
								actorToCheck.walkBoyManAlive = false;
								insideRobot = true;
								playerShip.invincible = true;
								GameScreen.revGrav = false;
								// Halves the top speed, e.g. 8 becomes 4.
								playerShip.maxVelFP = playerShip.maxVelFP >> 1;
								try {
									p19.start();
								} catch (Exception e) {
								}
								;
								// Leaves the actor loop, so this contact returns false. Clearing
								// walkBoyManAlive means it runs only once.
								break;
							}
							// this enemy disappears on contact
							if (actorToCheck.getPersonality() == 22) {
								// Removing during the loop is fine because the method returns
								// before the next index.
								removeActor(actorToCheck);
							}
							// disease ball disappears and infects the player
							if (actorToCheck.getPersonality() == 9) {
								removeActor(actorToCheck);
								GameScreen.HEALTH_DECREMENTER_LEVEL = true;
								infected = true;
								cured = false;
							}

							// cure ball disappears, cures the player and
							// gives a bonus
							if (actorToCheck.getPersonality() == 21) {
								removeActor(actorToCheck);
								GameScreen.HEALTH_DECREMENTER_LEVEL = false;
								infected = false;
								cured = true;
								cureBonus += 5000;
							}

						} else {

							// take off some number of units of health that
							// the enemy have
							GameScreen.health -= another.healthStealAmount();

						}
					}
					return true;
				}
			}
		}
		return false;
	}

	public static boolean insideRobot = false;

	int timesHit;

	int bonusesHit;

	int cursesHit;

	boolean drawStar;

	String nihaoma;

	int powerup;

	public static final int BAD_POWERUP = 1001;

	public static final int GOOD_POWERUP = 1002;

	public int ballCount;

	final int BALLS_ALLOWED;

	// **********BONUSES**********************

	public static boolean fast = false;

	int doublesHit;

	int treblesHit;

	int quadruplesHit;

	public Ship newBall;

	public Ship newBall1;

	public Ship enemyBall;

	public static String scoresBuilder = "~ ";

	public int overallStyleKudos;

	public Ship s;

	public Ship swraith;

	public Ship sspeed;

	public Ship sroller;

	public Ship schase;

	public Ship sracer;

	public Ship diseaseball;

	public Ship cureball;

	public Ship walkboy;

	public Ship theboss;

	public static Image walkboyi;

	public static Image thebossi;

	int level;
}
