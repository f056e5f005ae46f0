import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;

public class World {

	
	public Resource resource;
	int comboPoints;
	Graphics dg;
	public static byte tileMap[][];
	static Image greenstargraphic[];
	static Image redstargraphic[];
	static Image bluestargraphic[];
	static Image wow;
	static Image great;
	static Image superb;
	static Image poor;
	static Image awful;
	static Image crap;
	public static int timerMinutes=2;
	public static int timerSeconds=0;
	public static int timerHundreds=0;
	
	public static Image playerShipFrames1[][]=new Image[4][8];
	public static Image playerShipFrames3[][]=new Image[4][8];
	
	public static Image playerShipFrames4[][]=new Image[4][8];
	
	public static Image playerShipFrames6[][]=new Image[4][8];
	
	public static Image playerShipFrames8[][]=new Image[4][8];
	
	public static Image walkboyShipFrames[];
	public static Image thebossShipFrames[];
	
	
	public static CSound p20;
	
	boolean playUltimateSound;
	Graphics g;

	public static int WORLD=1;
	public static int MECHA=2;
	public static int MEDIEVAL=1;

	public static boolean paintGoodLevelMsg=false;
	public static int subscreen=0;
	String tileName;
	boolean enemiesAbound;
	boolean drawStar;
	int powerup;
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
	public static String goodMessage = "";
	public static Image wah;
	public static boolean render=true;
	public static boolean completed=false;
	
	public static int theScore=0;
	int sentinalBalls;
	int starFrame;

	int playerXold;
	int playerYold;
	boolean drawText;

	/**
	 * The extra life is given only outside time trial and score play; liveschanged makes the lives
	 * text rebuild.
	 */
	public void levelClear(boolean lifeup) {
		render=false;
		completed=true;
		if(!Splash.timetrial&&!Splash.scoreplay){
		if(lifeup){
		GameScreen.lives++;
		liveschanged=true;
		}
		}
		subscreen=0;
	}
	public void levelTerminated(int l) {
		subscreen=0;
		// -99 skips reloading the level, but rendering resumes either way.
		if(l!=-99)	loadLevel("level1", l);
			render=true;
	}

	/**
	 * A MediaException is dropped, so a failed tone is silent.
	 */
	private void playTone(int x, int y, int z) {
		try {
			Manager.playTone(x, y, z);
		} catch (MediaException ex) {
		}
	}
	/**
	 * The map is indexed row first, tileMap[tileY][tileX], and tiles are 16 px, so tile (3,2)
	 * spawns at pixel (48,32).
	 */
	private final void activateTile(int tileX, int tileY) {
		byte tileType=tileMap[tileY][tileX];
		int xpos = tileX * 16;
		int ypos = tileY * 16;
		enemiesAbound=true;
		switch (tileType) {
		case 2:
			s =
			new Ship(this,
			true, xpos, ypos, false);
			addActor(s);
			break;
		case 4:
			swraith =
				new Ship(this,
					true, xpos, ypos, false);
			// The first index of each frame table is Splash.WORLDVAL, so that value must stay
			// within 0..3.
			swraith.shipSprite.setImageArray(playerShipFrames8[Splash.WORLDVAL]);
				swraith.setPersonality(4);
				addActor(swraith);
				break;
		case 5:
			sspeed =
				new Ship(this,
						true, xpos, ypos, false);
				sspeed.shipSprite.setImageArray(playerShipFrames1[Splash.WORLDVAL]);
				sspeed.setPersonality(5);
				addActor(sspeed);
				break;
		case 6:
				sroller =
						new Ship(this,
				true, xpos, ypos, false);
				sroller.shipSprite.setImageArray(playerShipFrames3[Splash.WORLDVAL]);
				sroller.setPersonality(6);
				addActor(sroller);
			break;
		case 7:
				schase =
						new Ship(this,
						true, xpos, ypos, false);
				schase.shipSprite.setImageArray(playerShipFrames6[Splash.WORLDVAL]);
				schase.setPersonality(7);
				addActor(schase);
				break;
		case 8:
					sracer =
							new Ship(this,
							true, xpos, ypos, false);
					sracer.shipSprite.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
					sracer.setPersonality(8);
					addActor(sracer);
					break;
		case 9:
						// This ship and cureball reuse the same frames as sracer and are told
						// apart only by personality.
						diseaseball = new Ship(this, true, xpos, ypos, false);
						diseaseball.shipSprite.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
						diseaseball.setPersonality(9);
						addActor(diseaseball);
						break;
					
		case 21:
						cureball = new Ship(this, true, xpos, ypos, false);
						cureball.shipSprite.setImageArray(playerShipFrames4[Splash.WORLDVAL]);
						cureball.setPersonality(21);
						addActor(cureball);
						break;
						
		case 24:
			walkboy = new Ship(this, true, xpos, ypos, false);
			walkboy.shipSprite.setImageArray(walkboyShipFrames);
			walkboy.setPersonality(24);
			// Only this spawn sets isEnemy here; every other ship keeps whatever the constructor
			// gave it.
			walkboy.isEnemy=true;
			addActor(walkboy);
			break;
		case 25:
			theboss = new Ship(this, true, xpos, ypos, false);
			theboss.shipSprite.setImageArray(thebossShipFrames);
			theboss.setPersonality(25);
			addActor(theboss);
			break;
		}
		// Clearing the tile after any type, known or not, keeps a spawn tile from firing twice;
		// enemiesAbound is also set true for every tile, even one that spawns nothing.
		tileMap[tileY][tileX]=0;
	}
    public static String currentLivesString="";
    public static String timeString1="";
    public static String timeString2="";
    public static String timeString3="";
    public static String timeString4="";
    public static String timeString5="";
	public static String scoreString="";
public static boolean liveschanged=true;
public static boolean minuteschanged=true;
public static boolean secondschanged=true;
public static boolean hundredschanged=true;
public static boolean scorechanged=true;

	public int goodLevel;
	public int badLevel;
	boolean healthbonus;
	public int megaComboStage;
	int heartX;
	int heartY;
/**
 * Each string is rebuilt only when its flag is set; only the lives flag is reset here.
 */
private void upDateOSDStrings(){

	if(liveschanged){
	StringBuffer buffer = new StringBuffer();
	currentLivesString=buffer.append(Resource.lives).append(" ").append(GameScreen.lives).toString();
	liveschanged=false;
	}
	
	
	if(minuteschanged){
	// Both a zero-padded and a bare form are built so the caller can pick by width: 2 minutes
	// gives "02:" and "2", 5 seconds gives "05." and "5.", and 7 hundredths gives "07".
	timeString1=new StringBuffer().append("0").append(timerMinutes).append(":").toString();	
	timeString2=new StringBuffer().append("").append(timerMinutes).toString();
	}

	
	if(secondschanged){timeString3=new StringBuffer().append("0").append(timerSeconds).append(".").toString();timeString4=new StringBuffer().append("").append(timerSeconds).append(".").toString();}
	if(hundredschanged)timeString5= new StringBuffer().append("0").append(timerHundreds).toString();
	
	if(scorechanged){scoreString=new StringBuffer().append(Resource.score).append(" ").append(GameScreen.score).toString();}


}
	public void drawStar(int x, int y) {
		// starFrame is raised before any test, so the star stops drawing once a call takes it past
		// 5.
		starFrame++;
		if (starFrame > 5)drawStar = false;
		// The drawing target is taken from g on the first call and kept afterwards.
		if (dg == null)	dg = g;
		// From goodLevel 11 up, every call adds one stage to the mega combo.
		if(goodLevel>=11)megaComboStage++;
		// badLevel is capped at 5, so every higher value shows the last red star and the crap
		// image.
		if (badLevel >= 5) badLevel = 5;

switch (powerup) {// ================================powerup values: bad==============================
		case 1001:

			switch (badLevel) {
			case 0:// low bad
			// Anchor 3 is HCENTER|VCENTER; small awards sit at the player's old position less the
			// x,y offset, the big ones at screen centre.
			dg.drawImage(redstargraphic[0], playerXold - x,	playerYold - y, 3);
					break;
			case 1:
			dg.drawImage(redstargraphic[1], playerXold - x,	playerYold - y, 3);
					break;
			case 2:
			dg.drawImage(redstargraphic[2], playerXold - x,	playerYold - y, 3);
					break;
			case 3:
			dg.drawImage(redstargraphic[3], playerXold - x,	playerYold - y, 3);
					break;
			case 4:
			dg.drawImage(redstargraphic[4], playerXold - x,	playerYold - y, 3);
					break;
			case 5:
			dg.drawImage(redstargraphic[5], GameScreen.width / 2, GameScreen.height / 2, 3);
					break;
			default:
					break;
				}
				break;
			// =======================now power up======================
		case 1002:// high good

				// Good levels 0..5 use the green stars and 6..11 use the blue ones at index
				// goodLevel-6, each half adding 500 to 1000 points in steps of 100; goodLevel 7
				// draws bluestargraphic[1] and adds 600.
				switch (goodLevel) {
			case 0:
			dg.drawImage(greenstargraphic[0], playerXold - x,	playerYold - y, 3);

					comboPoints += 500;
					break;
				case 1:
			dg.drawImage(greenstargraphic[1], playerXold - x,
			playerYold - y, 3);
					comboPoints += 600;
					break;
				case 2:
			dg.drawImage(greenstargraphic[2], playerXold - x,
			playerYold - y, 3);
					comboPoints += 700;
					break;
				case 3:
			dg.drawImage(greenstargraphic[3], playerXold - x,
			playerYold - y, 3);
					comboPoints += 800;
					break;

				case 4:
			dg.drawImage(greenstargraphic[4], GameScreen.width / 2, GameScreen.height / 2, 3);
					comboPoints += 900;
					break;
				case 5:
			dg.drawImage(greenstargraphic[5], GameScreen.width / 2, GameScreen.height / 2, 3);
					comboPoints += 1000;
					break;

				case 6:
			dg.drawImage(bluestargraphic[0], playerXold - x,	playerYold - y, 3);
					comboPoints += 500;

						break;
				case 7:
			dg.drawImage(bluestargraphic[1], playerXold - x,	playerYold - y, 3);
					comboPoints += 600;
						break;
				case 8:
			dg.drawImage(bluestargraphic[2], playerXold - x,	playerYold - y, 3);
					comboPoints += 700;
					break;
				case 9:
			dg.drawImage(bluestargraphic[3], playerXold - x,	playerYold - y, 3);
					comboPoints += 800;
					break;
					
					case 10:
						dg.drawImage(bluestargraphic[4], GameScreen.width / 2, GameScreen.height / 2, 3);
						comboPoints += 900;
						break;
					case 11:
						dg.drawImage(bluestargraphic[5], GameScreen.width / 2, GameScreen.height / 2, 3);
						comboPoints += 1000;
						break;

				default:
					break;
				}
				break;
			default:
				break;
			}

			// =========================== animation+style code========================

			if (starFrame == 0) // yellow
		    g.setColor(255, 255, 0);
			if (starFrame == 1)
			{
			// WORLD starts equal to MEDIEVAL; if it matches neither constant the colour stays as
			// set before.
			if(WORLD==MECHA){
				g.setColor(225, 208, 16);}
			if(WORLD==MEDIEVAL){
				g.setColor(223, 240, 82);}
			}
			if (starFrame == 2)
			{
			if(WORLD==MECHA){
				g.setColor(183, 172, 44);}
			if(WORLD==MEDIEVAL){
				g.setColor(139, 197, 166);}
			}
			if (starFrame == 3)
			{
			if(WORLD==MECHA){
				g.setColor(140, 133, 60);}
			if(WORLD==MEDIEVAL){
				g.setColor(118, 187, 187);}
			}
			if (starFrame == 4)
			{
			if(WORLD==MECHA){
				g.setColor(97, 94, 57);}
			if(WORLD==MEDIEVAL){
			g.setColor(101, 178, 205);}//blue
			
			}
			if (starFrame == 5)
			{
			if(WORLD==MECHA){
				g.setColor(52, 51, 38);}	
			if(WORLD==MEDIEVAL){
			g.setColor(84, 169, 222);
			}
			}
				if (starFrame == 6)
				{
				if(WORLD==MECHA){
					g.setColor(22, 22, 22);}
				if(WORLD==MEDIEVAL){
				g.setColor(58, 157, 248);
				}
				}	
				g.setColor(255, 255, 0);
			
				// The text rises 10 px for each star frame.
				g.drawString(tileName,
				playerXold - x + 10,
				playerYold - y - starFrame * 10,Graphics.HCENTER | Graphics.TOP);
				
			
			if (goodLevel == 3)dg.drawImage(wow, playerXold - x, playerYold - y, 3);
			if (goodLevel == 4)dg.drawImage(great, GameScreen.width / 2, GameScreen.height / 2, 3);
			if (goodLevel == 5)dg.drawImage(superb, GameScreen.width / 2, GameScreen.height / 2, 3);

				if (goodLevel == 9)dg.drawImage(wow, playerXold - x, playerYold - y, 3);
			if (goodLevel == 10)dg.drawImage(great, GameScreen.width / 2, GameScreen.height / 2, 3);
			if (goodLevel == 11)dg.drawImage(superb, GameScreen.width / 2, GameScreen.height / 2, 3);
				

			if (badLevel == 3)dg.drawImage(poor, playerXold - x, playerYold - y, 3);
			if (badLevel == 4)dg.drawImage(awful, playerXold - x, playerYold - y, 3);
			if (badLevel > 4) dg.drawImage(crap,
			GameScreen.width / 2, GameScreen.height / 2, 3);
			String comboName = "";

			// Band bounds are exclusive, and some ranges have no band, so stages such as 10, 20 or
			// 85 leave goodMessage as it was.
			if(megaComboStage>0){//special increasing combo arch
				if(megaComboStage>0&&megaComboStage<10){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.kilocombo).toString();
				comboName="";
				// The star field turns red for stages 1..9, green for 31..39 and blue for 51..59.
				Tools.setStarFieldColour(255, 0, 0);
				}
				if(megaComboStage>10&&megaComboStage<20){
				g.setColor(0,255,0);
				comboName="";
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.megacombo).toString();
				}
					
				if(megaComboStage>20&&megaComboStage<30){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.gigacombo).toString();
				}
				
				if(megaComboStage>30&&megaComboStage<40){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.terracombo).toString();
				Tools.setStarFieldColour(0, 255, 0);
				}
				
				if(megaComboStage>40&&megaComboStage<50){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.petacombo).toString();
				}
				
				if(megaComboStage>50&&megaComboStage<60){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.exacombo).toString();
				Tools.setStarFieldColour(0,0, 255);
				}
				
				if(megaComboStage>60&&megaComboStage<70){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.zattacombo).toString();
				}
				
				if(megaComboStage>70&&megaComboStage<80){
				g.setColor(0,255,0);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.yottacombo).toString();
				}
				
							
				
				if(megaComboStage>90&&megaComboStage<100){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.undecillions).toString();
				}
				
				if(megaComboStage>100&&megaComboStage<110){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.duodecillions).toString();
				}		
			
				if(megaComboStage>110&&megaComboStage<120){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.tredecillions).toString();
				}
				
				if(megaComboStage>120&&megaComboStage<130){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.quattuordecillions).toString();
				}
				
				if(megaComboStage>130&&megaComboStage<140){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.quindecillions).toString();
				}
				
				if(megaComboStage>150&&megaComboStage<160){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.sexdecillions).toString();
				}
					
				
				if(megaComboStage>170&&megaComboStage<180){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.septendecillions).toString();
				}
				
				if(megaComboStage>190&&megaComboStage<200){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.octodecillions).toString();
				}			
				
				if(megaComboStage>210&&megaComboStage<220){
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.novemdecillions).toString();
				}			
				
				
				if(megaComboStage>240&&megaComboStage<250){
				dg.drawImage(wah, GameScreen.width >> 1, GameScreen.height >> 1, 3);
				g.setColor(0,255,255);
				paintGoodLevelMsg=true;
				goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.vigintillions).toString();
				GameScreen.freakyMode=true;
				// The ultimate sound plays at most once until playUltimateSound is set again; any
				// failure to start is ignored and the flag is cleared only when sound is enabled.
				if(playUltimateSound&&Splash.sound)
				{
					try{p20.start();}
					catch(Exception e){}
					playUltimateSound=false;
				}
				}						
				
				// This runs after the 241..249 band and so overrides its colour and message with
				// white from stage 241 on.
				if(megaComboStage>240){
					g.setColor(255,255,255);
					paintGoodLevelMsg=true;
					goodMessage=new StringBuffer().append(megaComboStage).append(" ").append(Resource.num10100111).toString();
					}
				
				// Past 999 the stage wraps to 0, so the label below is skipped on that call.
				if(megaComboStage>999){
				megaComboStage=0;
				}
				
			}
			
			if(megaComboStage>0){	
			// Stage 12 draws "[12]!" 40 px left of and above the screen centre.
			comboName = new StringBuffer().append("[").append(megaComboStage).append("]").toString();
			g.drawString(new StringBuffer().append(comboName).append("!")
			.toString(), GameScreen.width/2-40,
			GameScreen.height/2-40,Graphics.HCENTER | Graphics.TOP);

			if (megaComboStage>150&&megaComboStage<170)dg.drawImage(wow, GameScreen.width >> 1, GameScreen.height >> 1, 3);
			if (megaComboStage>170&&megaComboStage<190)dg.drawImage(great, GameScreen.width >> 1, GameScreen.height >> 1, 3);
			if (megaComboStage>190&&megaComboStage<210)dg.drawImage(superb, GameScreen.width >> 1, GameScreen.height >> 1, 3);
			}
	
	}
}
