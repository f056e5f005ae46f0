import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;

public class World
{

  // D I F F E R E N T   L E V E L   A T T R I B U T E   V A R I A B L E S /////
  public static boolean POISONGAS = false;	// HEALTH_DECREMENTER_LEVEL
  public static boolean GROWANDSHRINK = false;	// GROW_AND_SHRINK_LEVEL
  public static boolean GLASSORB = false;	// GLASS_BALL_LEVEL
  public static boolean DISEASEANDCURE = false;	// DISEASE_AND_CURE_LEVEL
  public static boolean LASER = false;	// LASER_LEVEL
  public static boolean TELEPORTERS = false;	// TELEPORTERS_LEVEL

  public static String name = "";
  public static String tip = "";
  
  public static boolean cured = false;
  
  boolean rocketsEnabled = false;
  
  public static Vector actors;
  static Ship playerShip;
  
  public static byte[][] tileMap;
  private int tilesWide;
  private int tilesHigh;
  
  public int viewX, viewY;


  
  // C L O C K   V A R I A B L E S /////////////////////////////////////////////
  public static int timerMinutes = 2;
  public static int timerSeconds = 0;
  public static int timerHundreds = 0;
  
  public static CSound timeOverPlayer;
  
  boolean laserFrame;
  
  public static boolean customHighscore = false;
  
  public static boolean minuteschanged = true;
  public static boolean secondschanged = true;
  public static boolean hundredschanged = true;
  
  
  // W O R L D   V A R I A B L E S ///////////////////////////////////////////////
  public static int MEDIEVAL = 1;
  public static int WATER = 3;
  public static int MECHA = 2;
  public static int RETRO = 4;
  public static int WORLD = MEDIEVAL;
  
  public static boolean infinity = false;
  
  public int newShipStartPosX, newShipStartPosY;
  

  
  public void loadLevel(String levelName, int levelNum){
    resetVars();
    
    if(levelName.equals("highscore"))
      customHighscore = true;
    
    actors = new Vector();
    if(!customHighscore)	addActor(playerShip);
    rocketsEnabled = false;
    
    if(Splash.timetrial)
    {
    	if(Splash.chartDifficulty == 0)	GameScreen.difficulty = "BEGINNER";
    	if(Splash.chartDifficulty == 1)	GameScreen.difficulty = "ADVANCED";
    	if(Splash.chartDifficulty == 2)		GameScreen.difficulty = "EXPERT";
    }
    
    try{
    	InputStream is = null;
    	
      if(customHighscore)
    	 is = this.getClass().getResourceAsStream(Splash.resourcePath+"/highscore.wah");
      else{
    	  if(WORLD == 1)
    		  GameScreen.difficulty = "BEGINNER";
    	  
    	  if(WORLD == 2)
    		  GameScreen.difficulty = "ADVANCED";
    	  
    	  if(WORLD == 3)
    		  GameScreen.difficulty = "EXPERT";
    	  
        if(GameScreen.difficulty.equals("BEGINNER"))
          is = this.getClass().getResourceAsStream(Splash.resourcePath+"/beginner/leveldata"+levelNum+".wah");
        if(GameScreen.difficulty.equals("ADVANCED"))
            is = this.getClass().getResourceAsStream(Splash.resourcePath+"/advanced/leveldata"+levelNum+".wah");
        if(GameScreen.difficulty.equals("EXPERT"))
            is = this.getClass().getResourceAsStream(Splash.resourcePath+"/expert/leveldata"+levelNum+".wah");
      }
     
      boolean foundLevel = false;
      
      int b = is.read();
      while(b != -1 && !foundLevel){
      
        if(b == '!'){ // LEVELNAME
	  String ln = readString(is, (byte)'~'); // read in level name
	  name = ln;
      	}
        
        if(b == '!'){ // TIP
    	  String ln = readString(is, (byte)'~'); // read in the tip
    	  tip = ln;
    	  }
        
        if(b == '!'){ // POISON
        	String ln = readString(is, (byte)'~');
        	ln = ln.toLowerCase();
        	if(ln.equals("true"))
        		POISONGAS = true;
        	else
        		POISONGAS = false;
        }
        
        if(b == '!'){ // GROW/SHRINK
        	String ln = readString(is, (byte)'~');
        	ln = ln.toLowerCase();
        	if(ln.equals("true"))
        		GROWANDSHRINK = true;
        	else
        		GROWANDSHRINK = false;
        }
        
        if(b == '!'){ // GLASS_BALL
        	String ln = readString(is, (byte)'~');
        	ln = ln.toLowerCase();
        	if(ln.equals("true"))
        		GLASSORB = true;
        	else
        		GLASSORB = false;
        }
        
        if(b == '!'){ // DISEASE_AND_CURE
        	String ln = readString(is, (byte)'~');
        	ln = ln.toLowerCase();
        	if(ln.equals("true"))
        		DISEASEANDCURE = true;
        	else
        		DISEASEANDCURE = false;
        }
        
        if(b == '!'){ // LASER
        	String ln = readString(is, (byte)'~');
        	ln = ln.toLowerCase();
        	if(ln.equals("true"))
        		LASER = true;
        	else
        		LASER = false;
        }
        		
        if(b == '!'){ // TELEPORT
        	String ln = readString(is, (byte)'~');
        	ln = ln.toLowerCase();
        	if(ln.equals("true"))
        		TELEPORTERS = true;
        	else
        		TELEPORTERS = false;
        }
        
	if(b == '!'){ // check to see if this is the correct level
	  String ln = readString(is, (byte)'~');
	  ln = ln.toLowerCase();
	  if(ln.equals(levelName.toLowerCase())){
	    // level found
	    foundLevel = true;
	  }
	}	
	if(!foundLevel) b = is.read();
      }
      if (b == -1){
	throw new Exception("unknown level: " + levelName);
      }
      byte[] buffer = new byte[2];
      is.read(buffer); String tws = new String(buffer, 0 , 2); // read the tile width
      is.read(buffer); String ths = new String(buffer ,0, 2); // read tile height
      
      tilesWide = Integer.parseInt(tws);
      tilesHigh = Integer.parseInt(ths);
      tileMap = new byte[tilesHigh][tilesWide];
   
      int bytesRead = 0;
      int columnCount = 0;
      
      for (int ty = 0; ty < tilesHigh; ty++){
        for (int tx = 0; tx < tilesWide; tx++){
          bytesRead = is.read(buffer);
          if (bytesRead > 0){

	    tws = new String(buffer, 0, 2).trim(); // read in next two bytes
	    byte c = 99;
	    try{ 
	      c = Byte.parseByte(tws);
	      if(c == 3){
	    	  playerShip.setX(tx * 16);
		  newShipStartPosX = tx*16;
		  playerShip.setY(ty * 16);
		  newShipStartPosY = ty*16;
	      } else {
	      
	        tileMap[ty][tx] = c; 
	      
	        if(c == 8)
	        	GameScreen.RACELEVEL = true;
	        	    
	         // activate any relevant tiles
	        if(c == 24){
		  activateTile(tx, ty);
	        }
	      }
	    }catch(Exception nfe){
		// the two bytes did not form a tile, so read this tile again
		tx--;
	    }
          }
        }
      }
    }catch(Exception e){};
    
    infinity = infinityLevel();
    
    GameScreen.HEALTH_DECREMENTER_LEVEL = POISONGAS;
    GameScreen.LASER_LEVEL = LASER;
    GameScreen.GROW_AND_SHRINK_LEVEL = GROWANDSHRINK;
    GameScreen.GLASS_BALL_LEVEL = GLASSORB;
    GameScreen.DISEASE_AND_CURE_LEVEL = DISEASEANDCURE;
    GameScreen.TELEPORTERS_LEVEL = TELEPORTERS;
  }
  
  boolean laserOn;
  
  boolean shrinkCountDown;
  
  public void addActor(Actor a){
    actors.addElement(a);
  }
  
  
  public void removeActor(Actor a){
    if (actors.contains(a)) actors.removeElement(a);
  }
  
  public final void setView(int viewXArg, int viewYArg){
    viewX = viewXArg;
    viewY = viewYArg;
  }
  
  public final int getTileX(int x){
    return (x / 16);
  }
  
  public final int getTileY(int y){
    return (y / 16);
  }
  
  
  private int killTile(int x, int y){
    
    int tileX = getTileX(x), tileY = getTileY(y);
    if ((tileX >= 0 && tileX < tilesWide) && (tileY >= 0 && tileY < tilesHigh)){
      tileMap[y / 16][x / 16] = (byte)0;
      return 1;
    }
    return -1;
  }
  
  public final byte getTile(int x, int y){
    
    int tileX = getTileX(x), tileY = getTileY(y);
    if ((tileX >= 0 && tileX < tilesWide) && (tileY >= 0 && tileY < tilesHigh)){
      return tileMap[y / 16][x / 16];
    }
    return -1;
  }
  
  int walkBoyFireCounter;
  int theBossFireCounter;
  
  public static int walkBoyAmtFiredRockets = 0;
  
  int wahWahcomboCounter;
  
  public void resetClock()
  {
	  timerHundreds = 0;
	  timerSeconds = 0;
	  timerMinutes = 2;
  }
  
  private void updateTimer()
  {
	  if(GameScreen.LASER_LEVEL)	laserFrame = !laserFrame;
	  
	  timerHundreds--;	hundredschanged = true;
	  
	  if(timerHundreds < 0)
	  {
		  timerHundreds = 9;	hundredschanged = true;
		  timerSeconds--;	secondschanged = true;
		  
		  if(cured)	cureBonus += 100;
		  
		  if(GameScreen.HEALTH_DECREMENTER_LEVEL)	GameScreen.health--;
		  if(GameScreen.LASER_LEVEL)
		  {
			  GameScreen.laser--;
			  laserFrame = !laserFrame;
			  
			  if(GameScreen.laser < 200)	{GameScreen.laser = 205;	laserOn = !laserOn;}
		  }
		  if(GameScreen.freakyMode){
			  wahWahcomboCounter++;
			  
			  if(wahWahcomboCounter > 15)	GameScreen.freakyMode = false;
		  }

		  
		  timerHundreds = 9;
		  if(timerSeconds < 0)
		  {
			  timerSeconds = 59;	secondschanged = true;
			  timerMinutes--;	minuteschanged = true;
		  }
	  }
	  
	  if(timerMinutes == 0 && timerSeconds == 4 && Splash.sound && !customHighscore)
	  {
		  try{
			  timeOverPlayer.start();
		  }catch(Exception e){}
	  }
  }
  
  //highscore variables
  public static String[] playerName = new String[4];
  public static int playerNameIndex = 0;
  public static String selectedLetter = "";
  public static boolean nameEntry = false;
  public static int nameCursor = 0;
  
  Graphics g;
  boolean init;
  int heartCounter;
  int bulletFrame;
  
  boolean dead;
  
  int cureBonus;
  int paintMessageCounter;
  
  public static boolean displayTimer = true;
  
}
