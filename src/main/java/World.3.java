import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class World {

	public static boolean DISEASEANDCURE = false;
	public static boolean infected;
	public static boolean cured;
	public static boolean ballsHalt = false;
	int stripe = 0;
	int robotStarCounter = 0;
	int outlineR = 255;
	int outlineG = 0;
	int outlineB = 0;
	Graphics dg;
	public static Vector actors;
	public int viewX;
	public int viewY;
	private int viewWidth;
	private int viewHeight;
	private int tilesWide;
	private int tilesHigh;
	public static byte[][] tileMap;
	int robotframe;
	static Ship playerShip;
	static Image[] bluestargraphic;
	static Font font;
	static Image superb;
	public static boolean leveldone = false;
	public static int timerMinutes = 2;
	public static int timerSeconds = 0;
	public static int timerHundreds = 0;
	/**
	 * Each set is indexed [Splash.WORLDVAL][frame], with frame in 0..7 as cycled by playerFrame;
	 * frameMode picks which of these sets a ship uses.
	 */
	public static Image[][] playerShipFrames = new Image[4][8];
	public static Image[][] playerShipFrames1 = new Image[4][8];
	public static Image[][] playerShipFrames2 = new Image[4][8];
	public static Image[][] playerShipFrames3 = new Image[4][8];
	public static Image[][] playerShipFrames4 = new Image[4][8];
	public static Image[][] playerShipFrames5 = new Image[4][8];
	public static Image[][] playerShipFrames6 = new Image[4][8];
	public static Image[][] playerShipFrames7 = new Image[4][8];
	public static Image[] walkboyShipFrames;
	boolean invisibility;
	public static Image walkboymanleft;
	public static Image walkboymanright;

	public static boolean customHighscore = false;

	public static boolean infinity = false;

	public static String[] playerName = new String[4];
	public static int playerNameIndex = 0;
	public static String selectedLetter = "";
	public static int nameCursor = 0;
	Graphics g;
	public static boolean displayTimer = true;
	boolean init;
	/**
	 * WORLD is compared against MEDIEVAL, MECHA and WATER; WORLD and MEDIEVAL both start at 1, so
	 * the default world is MEDIEVAL.
	 */
	public static int WORLD = 1;
	public static int MECHA = 2;
	public static int MEDIEVAL = 1;
	public static int WATER = 3;
	int cureBonus;
	int paintMessageCounter;

	public static boolean paintGoodLevelMsg = false;
	public static int subscreen = 0;
	int goodMessageCounter;
	public static boolean stopTimer = true;
	Image[] frames;

	public static boolean insideRobot = false;
	boolean drawStar;
	public Ship s;

	public static boolean render = true;
	public static boolean completed = false;
	public static boolean liveschanged = true;
	boolean healthbonus;

	public static String message = "";
	public static String goodMessage = "";
	public static Image wah;

	static int NUM_HISTORY = 8; //Amount of samples to keep track of
	static long times[] = new long[NUM_HISTORY]; //Time samples
	static int times_idx; //Time index
	static long now;
	static String str;
	static String msg;
	int explosionCounter;

	/**
	 * Draws one frame: background field, visible tiles, on-screen actors, then overlays. It also
	 * applies the death and time-out rules, and draws the current subscreen instead while render
	 * is false.
	 */
	protected void render(Graphics graphics) {
		this.g = graphics;
		this.g.setFont(font);

		if (init) {
			init = false;
		}

		if (leveldone) {

			stripe += 10;

		}

		if (healthbonus)
			drawHeart(this.g);

		// The timer advances only once the name display counter has reached 150 frames and no
		// message pause is active.
		if (!stopTimer && GameScreen.counterForNameDisplay >= 150
				&& !GameScreen.pausedForMessage ) {
	
			updateTimer();

		}

		if (Splash.starfield){
			// Purist mode swaps which field belongs to which world, so each world gets a different
			// background than in normal mode.
			if(Splash.purist){
				if ( WORLD == MEDIEVAL)
					Tools.drawBubbleField(graphics);
				if (WORLD == MECHA)
					Tools.drawCloudField(graphics);
				if (WORLD == WATER)
					Tools.drawStarField(graphics);
			}
			else{
				if ( WORLD == MEDIEVAL)
					Tools.drawCloudField(graphics);
				if (WORLD == MECHA)
					Tools.drawStarField(graphics);
				if (WORLD == WATER)
					Tools.drawBubbleField(graphics);
			}
		}

		if (render) {

			// Visible tile range with a one-tile margin on each side, e.g. viewX=40, viewWidth=176
			// gives start 40/16-1=1 and end (40+176)/16+1=14, then clamped to the map.
			int startTileX = (viewX / 16) - 1;
			int startTileY = (viewY / 16) - 1;
			int endTileX = (Math.abs(viewX) + viewWidth) / 16 + 1;
			int endTileY = (Math.abs(viewY) + viewHeight) / 16 + 1;

			if (endTileX > tilesWide)
				endTileX = tilesWide;
			if (endTileY > tilesHigh)
				endTileY = tilesHigh;

			if (startTileX < 0)
				startTileX = 0;
			if (startTileY < 0)
				startTileY = 0;

			byte tileType = 0;
			int xpos = 0;
			int ypos = 0;

			// dg is taken from the first Graphics passed in and kept; later frames draw tiles and
			// sprites through it.
			if (dg == null) 
				dg = graphics;

			// Draw tiled map

			for (int drawTileY = startTileY; drawTileY < endTileY; drawTileY++) {
				for (int drawTileX = startTileX; drawTileX < endTileX; drawTileX++) {

					if (drawTileY < 0 || drawTileX < 0)
						continue;
					tileType = tileMap[drawTileY][drawTileX];

					if (tileType == 0)
						continue;

					// Types 4-9, 21 and 25 trigger activateTile every frame they fall in range,
					// but not in watch-and-learn mode; they are still drawn below.
					if (tileType == 4 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);
					if (tileType == 5 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);
					
					if (tileType == 6 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);
					
					if (tileType == 7 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);

					if (tileType == 8 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);

					if (tileType == 21 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);

					if ( tileType == 9 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);
					if ( tileType == 24 && !GameScreen.watchNlearn){
					}

					if ( tileType == 25 && !GameScreen.watchNlearn)
						activateTile(drawTileX, drawTileY);
					// Type 2 is always activated and never drawn.
					if (tileType >= 2 && tileType <= 2)
						activateTile(drawTileX, drawTileY);
					else {
						xpos = (drawTileX * 16) - viewX;
						ypos = (drawTileY * 16) - viewY;

						// Any exception from drawing a single tile is ignored, so the rest of the
						// frame still renders.
						try {
							// The -16 bounds let tiles that are only partly on screen still be
							// drawn.
							if (xpos > -16 && xpos < viewWidth && ypos > -16 && ypos < viewHeight && tileType != 0)

								switchTheTile(dg, xpos, ypos, tileType);

						} catch (Exception e) {
						}
					}
				}
			}

			for (int i = 0; i < actors.size(); i++) {
				Actor actor = (Actor) actors.elementAt(i);
				// render if on screen

				if (Tools.isPointInRect(actor.getX(), actor.getY(), viewX - 16, viewY - 16,
						endTileX * 16, endTileY * 16)) {

					if (actor instanceof Bullet) {

						Bullet bull = (Bullet) actor;

						// Bullets alternate frames 0/1 when moving left and 2/3 when moving right,
						// with the right-moving sprite drawn 17px further left. A bullet with zero
						// x velocity is not drawn.
						if (actor.xVelFP < 0) {
							if (bull.bulletFrame == 1)
								bull.bulletFrame = 0;
							else
								bull.bulletFrame = 1;
							if (bull.my_Bullet) {
								dg.drawImage(Bullet.frames[bull.bulletFrame],
										actor.getX() - viewX, actor.getY() - viewY,
										Graphics.TOP | Graphics.LEFT);

							} else {

								dg.drawImage(Bullet.frames2[bull.bulletFrame],
										actor.getX() - viewX, actor.getY() - viewY,
										Graphics.TOP | Graphics.LEFT);

							}

						}

						if (actor.xVelFP > 0) {
							if (bull.bulletFrame == 3)
								bull.bulletFrame = 2;
							else
								bull.bulletFrame = 3;
							if (bull.my_Bullet) {
								dg.drawImage(Bullet.frames[bull.bulletFrame],
										(actor.getX() - viewX) - 17, actor.getY() - viewY,
										Graphics.TOP | Graphics.LEFT);

							} else {
								dg.drawImage(Bullet.frames2[bull.bulletFrame],
										(actor.getX() - viewX) - 17, actor.getY() - viewY,
										Graphics.TOP | Graphics.LEFT);

							}
						}

					}

					else {
						// Every actor that is not a Bullet must be a Ship, or this cast throws
						// ClassCastException.
						Ship s = null;
						s = (Ship) actor;
						actor.personality = s.personality;
						int frame = 0;

						// frameMode 0-7 selects the matching image set and 8 reuses set 4. Above 8
						// it wraps to 0 without loading a set until the next change.
						if (s.imageSetChanged && !s.isEnemy) {
							s.imageSetChanged = false;
							if (s.frameMode == 0)
								s.setImageArray(playerShipFrames[Splash.WORLDVAL]);

							if (s.frameMode == 1)
								s.setImageArray(playerShipFrames1[Splash.WORLDVAL]);
							if (s.frameMode == 2)
								s.setImageArray(playerShipFrames2[Splash.WORLDVAL]);
							if (s.frameMode == 3)
								s.setImageArray(playerShipFrames3[Splash.WORLDVAL]);
							if (s.frameMode == 4)
								s.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
							if (s.frameMode == 5)
								s.setImageArray(playerShipFrames5[Splash.WORLDVAL]);
							if (s.frameMode == 6)
								s.setImageArray(playerShipFrames6[Splash.WORLDVAL]);
							if (s.frameMode == 7)
								s.setImageArray(playerShipFrames7[Splash.WORLDVAL]);
							if (s.frameMode == 8)
								s.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
							if (s.frameMode > 8)
								s.frameMode = 0;

						}

						// playerFrame cycles 0..7 to match the eight frames per set.
						s.playerFrame++;

						if (s.playerFrame == 8 ){
							
							 s.playerFrame = 0;
						}

						frame = s.playerFrame;

						if (frame != 100) {
							s.setFrame(frame);
							if(playerShip.getImageArray() == null)
								playerShip.setImageArray(playerShipFrames[Splash.WORLDVAL]);

							Image[] frames = s.getImageArray();

							// On grow-and-shrink levels ships are drawn as circle outlines instead
							// of sprites. For enemies, personality 9 is outlined green and 21
							// yellow.
							if (GameScreen.GROW_AND_SHRINK_LEVEL) {
								if (g == null)
									g = wah.getGraphics();

								if(s.isThisAnEnemy()){

									g.setColor(outlineR, outlineG, outlineB);
									
									if(s.personality == 9)
										g.setColor(0,255,0);
									if(s.personality == 21)
										g.setColor(255,255,0);
									g.drawArc(actor.getX() - viewX, actor.getY() - viewY,
											Ship.SHIP_FRAME_WIDTH, Ship.SHIP_FRAME_HEIGHT, 0, 360);																							

								}else {
									if (cured)
										g.setColor(255, 255, 0);
									if (infected)
										g.setColor(0, 255, 0);										
									
									g.setColor(outlineR, outlineG, outlineB);

									g.drawArc(actor.getX() - viewX, actor.getY() - viewY,
											Ship.SHIP_FRAME_WIDTH, Ship.SHIP_FRAME_HEIGHT, 0, 360);

								}
								

								
							} else {

								// The player is shown as a green disc when infected or a yellow
								// disc when cured. Otherwise the sprite is drawn, unless exploding
								// or invisible.
								if (!s.isThisAnEnemy() && !insideRobot) {

									if (infected) {
										g.setColor(0, 255, 0);

										g.fillArc(actor.getX() - viewX, actor.getY() - viewY,
												Ship.SHIP_FRAME_WIDTH, Ship.SHIP_FRAME_HEIGHT, 0, 360);

									} else if (cured) {
										g.setColor(255, 255, 0);
										g.fillArc(actor.getX() - viewX, actor.getY() - viewY,
												Ship.SHIP_FRAME_WIDTH, Ship.SHIP_FRAME_HEIGHT, 0, 360);

									} else if (!insideRobot && explosionCounter == 0
											&& !invisibility) {
										dg.drawImage(frames[frame], actor.getX() - viewX, actor.getY()
												- viewY, Graphics.TOP | Graphics.LEFT);
									}

								} else {
									if (!DISEASEANDCURE && s.personality != 9
											&& s.personality != 21) {
										int fakeHeightFactor = 3;
										int fakeWidthFactor = 0;

										if (s.personality != 24 && !insideRobot) {

											// Personality 25 only has frames 0-3, so frames 4-7
											// map back onto them.
											if (s.personality == 25) {

												switch (frame) {
												case 4:
													frame = 0;
													break;
												case 5:
													frame = 1;
													break;
												case 6:
													frame = 2;
													break;
												case 7:
													frame = 3;
													break;
												}
											}

											dg.drawImage(frames[frame], actor.getX() - viewX, actor
													.getY()
													- viewY, Graphics.TOP | Graphics.LEFT);

										} else if (insideRobot) {

											// Once inside the robot, the personality-24 actor is
											// removed, and the player plus the walker are drawn
											// together at the player's position.
											if (s.personality == 24 && s != null)
												removeActor(s);

											robotframe++;
											if (robotframe == 4)
												robotframe = 0;

											if (playerShip.xVelFP > 0)
												fakeWidthFactor = 10;
											else
												fakeWidthFactor = 0;

											// The player sprite ends up 25px above the ship
											// position (-37+12), and the walker 37px above it; the
											// walker shifts 10px left when moving right.
											fakeHeightFactor = 37;

											dg.drawImage(playerShipFrames[Splash.WORLDVAL][frame],
													playerShip.getX() - viewX + 10, playerShip.getY()
															- viewY - fakeHeightFactor + 12,
													Graphics.TOP | Graphics.LEFT);

											dg.drawImage(walkboyShipFrames[robotframe],
													(playerShip.getX() - viewX) - fakeWidthFactor,
													playerShip.getY() - viewY - fakeHeightFactor,
													Graphics.TOP | Graphics.LEFT);

										} else {

											robotframe++;

											if (robotframe > 3)
												robotframe = 0;

											dg.drawImage(walkboyShipFrames[robotframe],
													(actor.getX() - viewX) - fakeWidthFactor,
													(actor.getY() - viewY) - fakeHeightFactor,
													Graphics.TOP | Graphics.LEFT);

											// Robot Walk Man
											if (actor.walkBoyManAlive && s.xVelFP > 0) {
												// The -22 and +22 cancel, so the man is drawn at the
												// actor's y and 10px to the right.
												fakeHeightFactor = 22;
												fakeWidthFactor = -10;
												dg.drawImage(walkboymanright,
														(actor.getX() - viewX) - fakeWidthFactor,
														(actor.getY() - viewY) - fakeHeightFactor
																+ 22,
														Graphics.TOP | Graphics.LEFT);

											}

											if (actor.walkBoyManAlive && !(s.xVelFP > 0)) {

												fakeHeightFactor = 22;
												fakeWidthFactor = -10;

												dg.drawImage(walkboymanleft,
														(actor.getX() - viewX) - fakeWidthFactor,
														(actor.getY() - viewY) - fakeHeightFactor
																+ 22,
														Graphics.TOP | Graphics.LEFT);
											}
										}

									}

									else {
										if (s.personality == 9)
											g.setColor(0, 255, 0);
										if (s.personality == 21)
											g.setColor(255, 255, 0);

										g.fillArc(actor.getX() - viewX, actor.getY() - viewY,
												Ship.SHIP_FRAME_WIDTH, Ship.SHIP_FRAME_HEIGHT, 0, 360);

									}

								}
							}
						}

					}
				}
			}

			if (insideRobot) {
				paintMessage(Resource.robot);

				// The star and the superb image show only for the first 8 frames inside the robot;
				// the counter is not reset here.
				if (robotStarCounter < 8) {

					dg.drawImage(bluestargraphic[5], playerShip.getX(), playerShip.getY(),
							Graphics.VCENTER | Graphics.HCENTER);
					dg.drawImage(superb, ((GameScreen.width) / 2), ((GameScreen.height) / 2),
							Graphics.VCENTER | Graphics.HCENTER);
				}
				robotStarCounter++;
			}

			if (drawStar && !insideRobot)
				drawStar(viewX, viewY);

			if (!customHighscore) {
				paintMessage(message);		
				paintMessageCounter++;

				// The counter runs even while the message is empty, so a newly set message may be
				// cleared in fewer than 51 frames.
				if (paintMessageCounter > 50) {
					message = "";
					paintMessageCounter = 0;
				}
			}
			
			if(paintGoodLevelMsg&& !customHighscore){

				paintMessage(goodMessage,true);
				goodMessageCounter++;

				if (goodMessageCounter > 50) {
					paintGoodLevelMsg = false;
					goodMessageCounter = 0;
				}
			}

			// While invincible, the image set changes every frame, cycling frameMode through the
			// sets.
			if (playerShip.invincible) {
				playerShip.imageSetChanged = true;
				playerShip.frameMode++;
			}

			if (displayTimer && !GameScreen.autoPlay && !customHighscore) {
				if (cured) {
					g.setColor(255, 255, 0);
					
					g.drawString(Resource.cured_cure_bonus + " " + cureBonus, 10,
							GameScreen.height - 20, Graphics.TOP | Graphics.LEFT);
				}
				
				if (infected) {

					g.setColor(0, 255, 0);

					g.drawString(Resource.infected, (GameScreen.width >> 2) + 16, GameScreen.height
							- 20, Graphics.TOP | Graphics.LEFT);
				}
				upDateOSDStrings();
			}

			// A life is lost only outside time-trial and score play. In those modes, reaching zero
			// lives resets lives to 3 instead of going to subscreen 6.
			if (GameScreen.health < 0) {

				if (!Splash.timetrial && !Splash.scoreplay) {
					GameScreen.lives--;
					liveschanged = true;
				}

				render = false;
				subscreen = 1;
				leveldone = true;

				if (GameScreen.lives == 0) {
					if (!Splash.timetrial && !Splash.scoreplay) {
						subscreen = 6;
						leveldone = true;
					} else
						GameScreen.lives = 3;
				}
			}

			// Time ran out: the timer is clamped to 0:00:00. Normal play loses a life (subscreen
			// 2), infinity mode scores 666 and completes (subscreen 5), and name entry only halts
			// the balls.
			if (timerMinutes < 0) {
	
				timerMinutes = 0;
				timerSeconds = 0;
				timerHundreds = 0;
			
				if (!customHighscore) {
					if (!infinity) {					
						GameScreen.lives--;
						liveschanged = true;
						render = false;
						subscreen = 2;
						leveldone = true;
						completed = false;
					} else {
						render = false;
						GameScreen.itsReady = true;
						subscreen = 5;
						GameScreen.score += 666;
						leveldone = true;
						completed = true;
						if (!Splash.timetrial && !Splash.scoreplay)
							liveschanged = true;
					}
				}

				else {
					ballsHalt = true;
				}
		
			}
						
		}

		else {

			cured = false;
			GameScreen.setBackDrop();
			GameScreen.freakyMode = false;
			renderASubscreen(subscreen);
			stopTimer = true;

		}

		if (customHighscore && GameScreen.counterForNameDisplay > 10) {

			g.setColor(255, 255, 0);
			CCanvas.drawPara( g,Resource.left_right_to_pick,1);
		
			for (int j = 0; j < playerNameIndex + 1 ; j++) {
				if (playerName[j] != null) {
					
				// Letters are 17px apart; anchor 17 is Graphics.TOP|Graphics.HCENTER (16+1).
				g.drawString(playerName[j], (((GameScreen.width) >> 1) - 20) + 17 * j,
						GameScreen.height - 37, 17);
			}
		}
		
			selectedLetter = Resource.letters[nameCursor];

			g.drawString(("< " + selectedLetter + " >"), GameScreen.width >> 1,
					GameScreen.height - 20, 17);

			// During name entry the actor list is emptied on every frame.
			if (actors != null)
				actors = new Vector();

			// playerName holds 4 entries, so index 3 is the last letter.
			if (playerNameIndex == 3)
				CCanvas.drawBanner ( g , "" , Resource.demo, true, false );

		}
		
		if ( Splash.cheat )
		{

			if ( str != null )
			{
				msg = str;
			}
			
			// times keeps the last NUM_HISTORY samples as a ring buffer, so each write overwrites
			// the oldest slot.
			times[ times_idx % NUM_HISTORY ] = now;
			times_idx++;
		
		}
	}
	
}
