import javax.microedition.lcdui.Image;

public class World {
	int comboIndex;
	int builtUpCombo[];
	static Ship playerShip;
	public static boolean leveldone=false;
	public static Image playerShipFrames[][]=new Image[4][8];
	public static Image playerShipFrames3[][]=new Image[4][8];
	public static Image playerShipFrames4[][]=new Image[4][8];
	public static Image playerShipFrames5[][]=new Image[4][8];
	public static Image chaseBallFrames[][]=new Image[4][8];
	public static Image wraithBallFrames[][]=new Image[4][8];
	public static Image speedBallFrames[][]=new Image[4][8];
	boolean invisibility;
	public static int subscreen=0;
	int timesHit;
	int bonusesHit;
	int cursesHit;
	boolean drawStar;
	String nihaoma;
	int powerup;
	public int ballCount;
	public static boolean fast=false;
	int doublesHit;
	int treblesHit;
	int quadruplesHit;
	public Ship newBall;
	public Ship newBall1;
	public Ship enemyBall;
	public static String scoresBuilder="~ ";

	public static boolean render=true;
	int sentinalBalls;
	int starFrame;
	int playerXold;
	int playerYold;
	public static boolean scorechanged=true;
	public int goodLevel;
	public int badLevel;
	boolean healthbonus;
	public int megaComboStage=0;

	public static String message="";
	public static Image health;
	/**
	 * Applies the effect of a tile that was hit by an actor.
	 * 
	 * @param tile
	 *            tile which was hit by the actor.
	 * @param  theActorWhoHitTheTile The actor who hit the tile.
	 * @return the text to show for the hit
	 */
	public String switchTile(int tile, Actor theActorWhoHitTheTile) {
		// Base value returned as text by the default and enemy paths. Tile 67 and enemy hits
		// return "100" unchanged.
		int points = 100;
		// Enemy actors get none of the tile effects; their only outcome is the level-clear check
		// in the else branch.
		if (theActorWhoHitTheTile.isThisAnEnemy()==false){
		// Keeps the later comboIndex++ inside the array: with a length of 5 and comboIndex at 4,
		// it drops to 3, and the next bonus writes slot 4 again, overwriting the newest entry.
		if (comboIndex==builtUpCombo.length-1){
			comboIndex--;
		}
		switch (tile) {
			case 0:
			return Resource.nowt;
			//speed up tile or vacuum
			case 1:
			case 40:
				playerShip.frameMode=1;
				playerShip.imageSetChanged=true;
				playerShip.normalMode=false;
				bonusesHit++;
				// fast is static and is never cleared here, so repeated speed tiles double the
				// velocity and acceleration once and not again.
				if (fast==false){
				playerShip.maxVelFP=playerShip.maxVelFP*2;
				playerShip.xVelFP=playerShip.xVelFP*2;
				playerShip.yVelFP=playerShip.yVelFP*2;
				playerShip.xAccFP=playerShip.xAccFP*2;
				playerShip.yAccFP=playerShip.yAccFP*2;
				}
				fast=true;

				powerup=1002;
				goodLevel++;
				starFrame=0;
				playerXold=playerShip.getX();
				playerYold=playerShip.getY();
				drawStar=true;
				badLevel=0;
				comboIndex++;
				builtUpCombo[comboIndex]=-1;
				message=Resource.zoooooom;
				return Resource.tile_speedup;
			case 46:
			case 70:
			case 71:
			case 20: // bouncy tile
				playerShip.frameMode=7;
				playerShip.imageSetChanged=true;
				bonusesHit++;
				// The multiply by 9 happens only while yAccFP is below 2000, and each y value
				// changes only if the result stays above its floor. For example, yVelFP -100000
				// becomes -900000, but -120000 would give -1080000 and is left as it is.
				if (playerShip.yAccFP<2000 && playerShip.yAccFP<2000){
					playerShip.xVelFP=playerShip.xVelFP*9;
					if (playerShip.yVelFP*9 >-1000000){
						playerShip.yVelFP=playerShip.yVelFP*9;
					}
				
					playerShip.xAccFP=playerShip.xAccFP*9;
					if (playerShip.yAccFP*9 >-130000){
						playerShip.yAccFP=playerShip.yAccFP*9;
					}
				}
					powerup=1002;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
					drawStar=true;
					goodLevel++;
					badLevel=0;
					comboIndex++;
					builtUpCombo[comboIndex]=-2;
					message=Resource.boing;
					return Resource.tile_superbounce;



			case 41:  
				playerShip.normalMode=false;
				playerShip.frameMode=2;
				playerShip.imageSetChanged=true;
				// Sets an absolute cap instead of scaling like the speed tile, and leaves the fast
				// flag as it was.
				playerShip.maxVelFP=7373;
				
				bonusesHit++;
				powerup=1002;
				goodLevel++;
				starFrame=0;
				playerXold=playerShip.getX();
				playerYold=playerShip.getY();
					drawStar=true;
					badLevel=0;
					comboIndex++;
					builtUpCombo[comboIndex]=-1;
				message=Resource.slooow;
				return Resource.tile_slowdown;
				
		

			case 42:// 2x points tile
				playerShip.frameMode=3;
				playerShip.imageSetChanged=true;
				bonusesHit++;
				powerup=1002;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				goodLevel++;
				badLevel=0;
				comboIndex++;
				builtUpCombo[comboIndex]=2;

				doublesHit++;
				nihaoma="";
				if (doublesHit>0){
					nihaoma+=" "+doublesHit+" ("+Resource.double_points+")";	
				}
				if (treblesHit>0){
					nihaoma+=" "+treblesHit+" ("+Resource.treble_points+")";	
				}
				if (quadruplesHit>0){
					nihaoma+=" "+quadruplesHit+" ("+Resource.quadruple_points+")";	
				}
				message=nihaoma;
				return Resource.tile_doublepoints;
			case 44:
				playerShip.frameMode=5;
				playerShip.imageSetChanged=true;
				bonusesHit++;
				powerup=1002;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				badLevel=0;
				goodLevel++;
				comboIndex++;
				builtUpCombo[comboIndex]=4;
				quadruplesHit++;
				nihaoma="";
				if (doublesHit>0){
					nihaoma+=" "+doublesHit+" ("+Resource.double_points+")";	
				}
				if (treblesHit>0){
					nihaoma+=" "+treblesHit+" ("+Resource.treble_points+")";	
				}
				if (quadruplesHit>0){
					nihaoma+=" "+quadruplesHit+" ("+Resource.quadruple_points+")";	
				}
				scoresBuilder=nihaoma;

			message=scoresBuilder;
				return Resource.tile_quadruplepoints;
			case 43:
				playerShip.frameMode=4;
				playerShip.imageSetChanged=true;
				bonusesHit++;
				powerup=1002;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				goodLevel++;
				badLevel=0;
				comboIndex++;
				builtUpCombo[comboIndex]=3;
				treblesHit++;
				nihaoma="";
				if (doublesHit>0){
					nihaoma+=" "+doublesHit+" ("+Resource.double_points+")";	
				}
				if (treblesHit>0){
					nihaoma+=" "+treblesHit+" ("+Resource.treble_points+")";	
				}
				if (quadruplesHit>0){
					nihaoma+=" "+quadruplesHit+" ("+Resource.quadruple_points+")";	
				}
				scoresBuilder=nihaoma;

			message=scoresBuilder;
				return Resource.tile_treblepoints;
				
				
			case 45:
				bonusesHit++;
				// Adds 10 only below 25, so health tops out at 34 (24 becomes 34).
				if (GameScreen.health<25){
					GameScreen.health+=10;
				}
				healthbonus=true;
				badLevel=0;
				goodLevel++;
				starFrame=0;
				powerup=1002;
				comboIndex++;
				// Bonus tiles push a marker into builtUpCombo: -1 or -2 for effects, and 2, 3 or 4
				// for the point multipliers.
				builtUpCombo[comboIndex]=-2;
				message=Resource.mmmmm;
				return Resource.tile_healthpoints;
				//invisibility
			case 47:
				playerShip.frameMode=8;
				playerShip.imageSetChanged=true;
				cursesHit++;
				powerup=1001;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				badLevel++;
				goodLevel=-1;
				// Curse tiles set goodLevel to -1 and wipe the combo; bonus tiles increment
				// goodLevel and reset badLevel to 0.
				clearCombo();
				message=Resource.ooops;
				invisibility=true;
				return Resource.tile_invisibility;
				//random ball generator
			case 48:
				if (playerShip.frameMode!=0){
				playerShip.frameMode=0;
				playerShip.imageSetChanged=true;
				}
				cursesHit++;
				// "EMPTY" stays set when randomNum matches none of 2..14, and then powerup is not
				// set to 1001 below.
				String whatKindaBallIsItMateyBoy="EMPTY";
				int randomNum=Tools.getRand(1,15);
				//shoot a random ball at the player 
				if (sentinalBalls>3){
					//remove the old sentinal ball
					sentinalBalls--;
					removeActor(enemyBall);
				}
				switch (randomNum){
				//random badness
				case 2: 
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(wraithBallFrames[Splash.WORLDVAL]);
					enemyBall.setPersonality(4);
					addActor(enemyBall);
					whatKindaBallIsItMateyBoy=Resource.wraith_ball;
					break;
				case 3: 
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(speedBallFrames[Splash.WORLDVAL]);
					enemyBall.setPersonality(5);
					whatKindaBallIsItMateyBoy=Resource.speed_ball;
					addActor(enemyBall);
					break;

				case 4: 
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(playerShipFrames3[Splash.WORLDVAL]);
					enemyBall.setPersonality(6);
					whatKindaBallIsItMateyBoy=Resource.roller_ball;
					addActor(enemyBall);
					break;


				case 5: 
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(chaseBallFrames[Splash.WORLDVAL]);
					enemyBall.setPersonality(7);
					addActor(enemyBall);
					whatKindaBallIsItMateyBoy=Resource.chase_ball;
					break;

				case 6: 
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
					enemyBall.setPersonality(8);
					addActor(enemyBall);
					whatKindaBallIsItMateyBoy=Resource.racer_ball;
					break;
				case 7:
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
					enemyBall.setPersonality(9);
					addActor(enemyBall);
					whatKindaBallIsItMateyBoy=Resource.disease_ball;
					break;

				
				case 8:
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					enemyBall.shipSprite.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
					// Personality 8 from case 6 is the one the enemy branch lets clear the level.
					enemyBall.setPersonality(21);
					addActor(enemyBall);
					whatKindaBallIsItMateyBoy=Resource.cure_ball;
					break;
					//extra life
				case 9:
					enemyBall=new Ship(this,true,
					playerShip.getX()-50,
					playerShip.getY(),false);
					enemyBall.setImageArray(playerShipFrames5[Splash.WORLDVAL]);
					enemyBall.setPersonality(22);
					addActor(enemyBall);
					whatKindaBallIsItMateyBoy=Resource.extra_life_ball;
					break;
				case 10: case 11: case 12: 
				case 13: case 14:
					enemyBall=new Ship(this,true,playerShip.getX()-50,playerShip.getY(),false);
					
					enemyBall.setImageArray(playerShipFrames5[Splash.WORLDVAL]);
					
					addActor(enemyBall);
					whatKindaBallIsItMateyBoy=Resource.sentinal_ball;
					break;
				}
				// Counts every hit of this tile, including rolls that spawned no ball.
				sentinalBalls++;
				
				switch(randomNum){
				
				case 2:
					whatKindaBallIsItMateyBoy=Resource.wraith_ball;
					break;
				case 3:
					whatKindaBallIsItMateyBoy=Resource.speed_ball;
					break;
				case 4:
					whatKindaBallIsItMateyBoy=Resource.roller_ball;
					break;
				case 5:
					whatKindaBallIsItMateyBoy=Resource.chase_ball;
					break;
				case 6:
					whatKindaBallIsItMateyBoy=Resource.racer_ball;
					break;
				case 7:
					whatKindaBallIsItMateyBoy=Resource.disease_ball;
					break;
				
				case 8:
					whatKindaBallIsItMateyBoy=Resource.cure_ball;
					break;
				case 9:
					whatKindaBallIsItMateyBoy=Resource.extra_life_ball;
					break;
				case 10: case 11: case 12: 
				case 13: case 14:
					whatKindaBallIsItMateyBoy=Resource.sentinal_ball;
					break;
				}
					if (!whatKindaBallIsItMateyBoy.equals("EMPTY")){
						powerup=1001;
					}
						starFrame=0;
						playerXold=playerShip.getX();
						playerYold=playerShip.getY();
					drawStar=true;
					badLevel++;
					goodLevel=-1;
					clearCombo();
					message=whatKindaBallIsItMateyBoy;
				return Resource.tile_rndballgen;
			case 49: //reversed logic
				if (playerShip.frameMode!=0){
				playerShip.frameMode=0;
				playerShip.imageSetChanged=true;
				}
				bonusesHit++;
				powerup=1002;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				goodLevel++;
				badLevel=0;
				comboIndex++;
				builtUpCombo[comboIndex]=-1;
				// Toggles, so a second hit restores the previous gravity.
				GameScreen.revGrav=!GameScreen.revGrav;
				message=Resource.reverse_logic_msg;
				return Resource.tile_revlogic;
			case 50://multiball
				bonusesHit++;
				// Setting ballCount to 3 stops further spawns from this tile while it stays at 3
				// or more.
				if (ballCount<3){
					ballCount=3;
				newBall=new Ship(this,false,playerShip.getX()+40,playerShip.getY()-30,false); 
				newBall.setImageArray(playerShipFrames[Splash.WORLDVAL]);
				addActor(newBall);
				newBall1=new Ship(this,false,playerShip.getX()-40,playerShip.getY()-30,false); 	
				newBall1.setImageArray(playerShipFrames[Splash.WORLDVAL]); 
				addActor(newBall1);
				}
				// Set on every hit of this tile, even when no balls spawn.
				GameScreen.infinateHealth=true;
				powerup=1002;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				goodLevel++;
				badLevel=0;
				comboIndex++;
				builtUpCombo[comboIndex]=-1;
				message=Resource.multi_ball_msg;
				return Resource.tile_multiball; 
			case 51: //health suck tile.
				if (playerShip.frameMode!=0){
				playerShip.frameMode=0;
				playerShip.imageSetChanged=true;
				}
				cursesHit++;
				// No damage while infinite health or invincibility is on.
				if (GameScreen.infinateHealth==false && playerShip.invincible==false){
					GameScreen.health-=5;
				}
				powerup=1001;
				badLevel++;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				goodLevel=-1;
				clearCombo();
				// Appends to the running scoresBuilder text instead of replacing it.
				scoresBuilder+=Resource.noooo;
				message=Resource.noooo_msg;
				return ":-(";
			case 52:
				playerShip.invincible=true;
				bonusesHit++;
				powerup=1002;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				goodLevel++;
				badLevel=0;
				comboIndex++;
				builtUpCombo[comboIndex]=-1;
				message=Resource.invincibility_msg;
				return Resource.tile_invincibility;	
			case 53:
				if (playerShip.frameMode!=0){
				playerShip.frameMode=0;
				playerShip.imageSetChanged=true;
				}
				cursesHit++;
				if (GameScreen.infinateHealth==false && playerShip.invincible==false){
					GameScreen.health-=5;
				}
				powerup=1001;
				// Unlike other curses, this one lowers goodLevel by one and leaves badLevel as it
				// was.
				goodLevel--;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				drawStar=true;
				clearCombo();
				message=Resource.splash_msg;
				return ":~(";
				
				//level clear
			case 54:
				leveldone = true;
				if (playerShip.frameMode!=0){
				playerShip.frameMode=0;
				playerShip.imageSetChanged=true;
				}
				// The level-clear bonus goes straight to GameScreen.score, and this case returns
				// the clear text rather than points.
				GameScreen.score += 500;
				scorechanged=true;
				badLevel = 0;
				System.out.print("POINTS NOW "+points);
				
				points = calculateCombo(points);
				if (points>100){
					points+=2500;
				}
				message="";
				// Cleared before levelClear so no combo text carries into the next level.
				scoresBuilder="";
				clearCombo();
				levelClear(true);
				return Resource.tile_levelclear;
			default:
				invisibility=false;
				// Tile 67 costs no health, draws no star and skips the combo calculation, but
				// still counts in timesHit.
				if (GameScreen.infinateHealth==false && playerShip.invincible==false && tile!=67){
					GameScreen.health-=1;
					// On a glass-ball level any damaging hit sets health to -1 unless watchNlearn
					// is on.
					if (GameScreen.GLASS_BALL_LEVEL==true && GameScreen.watchNlearn==false){
						GameScreen.health=-1;
					}
				}
				timesHit++;
				if (tile==67){
					message=Resource.safe_block;
				}
				
				// Any plain tile, including 67, ends the mega combo and the big-air run.
				megaComboStage=0;
				GameScreen.bigAirCounter=0;
				powerup=1001;
					starFrame=0;
					playerXold=playerShip.getX();
					playerYold=playerShip.getY();
				if (tile!=67){
				drawStar=true;
				}
				badLevel = 0;
				if (playerShip.frameMode!=0){
				playerShip.frameMode=0;
				playerShip.imageSetChanged=true;
				}
				if (tile!=67){
				points=calculateCombo(points);
				}
				break;
		}
	} else {
			//an enemy with personality 8 reached the level clear tile
			if (tile==54 && theActorWhoHitTheTile.getPersonality()==8){
				leveldone = true;
				render=false;
				
				World.subscreen=3;
		}
	}
		return ""+points;
		}
}
