import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 *  This class keeps track of the world
 */
public class World {
    
    public Resource resource;
    
    int comboPoints;
   
    boolean playEOL;
    /**
     * Chooses between the result summary (false) and endSequence (true) in renderASubscreen.
     */
    public static boolean leveldone = false;
    /**
     * Frame counter that times the end-of-level and game-over sounds. Values 250 and up stop the
     * level-complete counting, and 50 is the resting value for the game-over screens.
     */
    int EOLcounter;
    public static int timerMinutes = 2;
    public static int timerSeconds = 0;
    public static int timerHundreds = 0;    
    public static CSound peol;
	public static CSound gameOverPlayer;
	Graphics g;
	boolean dead;
    
    /**
     * Picks the level offset used when saving progress (0, 15 or 30) and the level names looked up
     * for the next level.
     */
    public static int WORLD = 1;
    int cureBonus;
    /**
     * Set after the first summary frame. It guards the one-time score additions and the progress
     * save.
     */
    boolean bonusDealtWith;    
    public static boolean stopTimer=true;
    
    int timesHit;
    
    public static String currentLivesString = "";
    public static String timeString1 = "";
    public static String timeString3 = "";
    public static String timeString4 = "";
    public static String timeString5 = "";
    public static String scoreString = "";
    public static boolean scorechanged =true;
    public static Image over;
    public static Image lose;
    public static Image levelimi;
    /**
     * Frame counter for the flashing prompt on the level-complete summary.
     */
    int flashie;    
    
    /**
     * Draws the top-left timer and score rows and the top-right health bar and lives. The timer
     * turns red only in the last ten seconds, and only while timerHundreds is above 5, so it
     * blinks red and yellow as the hundreds count runs.
     */
    private void drawTimer(Graphics g) {
        // PRINT LABELS BEFORE THE VALUES
        if(timerMinutes == 0 && timerSeconds < 10 && timerHundreds > 5) {
            g.setColor(255, 0, 0);
        }
        else {
            g.setColor(255, 255, 0);
        }
        
        int timeX=3;
        
        g.drawString(Resource.time, timeX, 2, 20);
        int newX=0;

        // timeString1 is drawn only under ten minutes. Its width still shifts the later pieces
        // either way.
        if(timerMinutes < 10) {
            g.drawString(timeString1, timeX + GameScreen.widthOfTime, 2, 20);
        }
        
        
        // The seconds use timeString3 when below 10 and timeString4 otherwise. Each piece starts
        // where the previous one's width ends.
        if(timerSeconds < 10 ) {
            g.drawString(timeString3, GameScreen.font.stringWidth(timeString1) + GameScreen.widthOfTime+timeX, 2, 20);
            g.drawString(timeString5, GameScreen.font.stringWidth(timeString1) + GameScreen.font.stringWidth(timeString3) + GameScreen.widthOfTime+timeX, 2, 20);
        } else {
            g.drawString(timeString4, GameScreen.font.stringWidth(timeString1) + GameScreen.widthOfTime+timeX, 2, 20);
            g.drawString(timeString5, GameScreen.font.stringWidth(timeString1) + GameScreen.font.stringWidth(timeString4) + GameScreen.widthOfTime+timeX, 2, 20);
        }

        g.setColor(255, 255, 0);
        
        // Font height, used as the y position of the second row and as the bar height.
        int DOWN=GameScreen.font.getHeight();
        
        g.drawString(scoreString, timeX, DOWN, 20);
        
        int leftRemover;
        
            leftRemover=110;
        
        if(GameScreen.health>15) { 
            g.setColor(255,0,0);
            // The bar is GameScreen.health pixels wide, starting 40 pixels in from the right edge.
            // A health value above 40 would run past the edge.
            g.fillRect(GameScreen.width - 40, 2, GameScreen.health, DOWN-3);
            g.setColor(255, 255, 0);
            g.drawRect(GameScreen.width - 40, 2, GameScreen.health, DOWN-3);
        } else {
            // low health: the bar flashes
            if(timerHundreds>5) {
                g.setColor(255, 0, 0);
                g.fillRect(GameScreen.width - 40, 2, GameScreen.health, DOWN-3);
                g.setColor(255, 255, 0);
                g.drawRect(GameScreen.width - 40, 2, GameScreen.health, DOWN-3);
            }
        }

            
        // Lives are hidden in both time trial and score play.
        if(Splash.timetrial||Splash.scoreplay) {
        } else {
            // Don't display lives in timetrial
            if(GameScreen.lives>9) {
                g.drawString(currentLivesString, GameScreen.width - leftRemover, DOWN, 20);
            } else {
               g.drawString(currentLivesString, GameScreen.width - leftRemover, DOWN, 20);
            }
        }
        
    }

    /**
     * Top offset of a text line, with one spare pixel between lines. For example, a 12-pixel font
     * and lineNum 3 give 39; line 0 gives 0.
     */
    public static int workOutYOffset(Font f, int lineNum) {
        return (f.getHeight() + 1) * lineNum;
    }
    
    /**
     * Called once per frame. Subscreen 0 is level complete, 1 died, 2 out of time, 3 lost race, 4
     * loading, 5 survived, 6 game over, 7 to 19 are tips 0 to 12, and 20 is high score entry. For
     * the result screens, leveldone false draws the summary and true hands over to endSequence.
     */
    public void renderASubscreen(int subscreen) {        
        switch(subscreen) {
            case 0: {
                    {
                        if(!leveldone){
                            g.setColor(GameScreen.red,GameScreen.green,GameScreen.blue);
                            g.setColor(255,255,0);
                            CCanvas.drawTipLine(g, resource.level_allcaps+" "+GameScreen.currentLevel+" "+resource.completed, 1); 
                            g.setColor(255,255,255);
                            
                            if(Splash.timetrial) {
                                byte score=0;
                                if(Splash.purist) {
                                    score=2;
                                }
                                if(checkTT()) {
                                    CCanvas.drawTipLine(g, resource.besttime_question+" "+resource.yes, 2);
                                } else {
                                    CCanvas.drawTipLine(g, resource.besttime_question+" "+resource.no, 2);
                                }
                                if(timerSeconds<10) {
                                    CCanvas.drawTipLine(g, "" + resource.time + " " + "" + timerMinutes+":0"+""+timerSeconds+"."+timerHundreds, 3);
                                } else {
                                    CCanvas.drawTipLine(g, "" + resource.time + " " + "" + timerMinutes+":"+""+timerSeconds+"."+timerHundreds, 3);
                                }
                                
                            } else {
                                boolean forced=false;
                                int theLine=1;
                                String time;
                                theLine++;

                                // A negative timer part shows the na_in_purist text instead of a
                                // time.
                                if(timerMinutes>=0&&timerSeconds>=0&&timerHundreds>=0) {
                                    if(timerSeconds<10) {
                                        // Seconds are zero-padded, minutes are not. For example, 1
                                        // min 5 s 3 gives "1:05.3".
                                        time = "" + timerMinutes+":0"+""+timerSeconds+"."+timerHundreds;
                                    } else {
                                        time = "" + timerMinutes+":"+""+timerSeconds+"."+timerHundreds;
                                    }
                                } else {
                                    time = "" + resource.na_in_purist;
                                } 
                                CCanvas.drawTipLine(g, resource.time + " " + time, theLine);
                                theLine++;
                                CCanvas.drawTipLine(g, resource.health+" "+GameScreen.health+"/30", theLine);                                
                                
                                String hbonus="";
                                // More than 20 health pays 5000 points.
                                if(GameScreen.health>20 || forced) {
                                    hbonus = resource.fivethousand_points;
                                    // This screen is redrawn every frame. The bonusDealtWith check
                                    // keeps each bonus from being added more than once, and
                                    // bonuses are never paid out while Splash.cheat is set.
                                    if(!bonusDealtWith&&!Splash.cheat) {
                                        GameScreen.score+=5000;
                                        scorechanged = true;
                                    }
                                } else {
                                    hbonus = resource.no;
                                }
                                
                                if(GameScreen.health>20 || forced) {     
                                    theLine++;
                                    CCanvas.drawTipLine(g, resource.health_bonus+" "+hbonus, theLine);
                                }
                                
                                String nowallb="";
                                // No hits taken pays 12000 points.
                                if(timesHit==0&&!Splash.cheat||forced) {
                                    nowallb = resource.twelvehundred_points;
                                    if(!bonusDealtWith&&!Splash.cheat) {
                                        GameScreen.score+=12000;
                                        scorechanged = true;
                                    }                                    
                                } else {
                                    nowallb = resource.no;
                                }
                                
                                if(timesHit==0&&!Splash.cheat||forced) {
                                    theLine++;
                                    CCanvas.drawTipLine(g, resource.no_walls_bonus+" "+nowallb, theLine);
                                }
                                
                                // More than one whole minute left pays 6000 points.
                                if(timerMinutes>1&&!Splash.cheat||forced) {   
                                    theLine++;
                                    CCanvas.drawTipLine(g, resource.time_bonus+" "+resource.sixthousand_points, theLine);      
                                    
                                    if(!bonusDealtWith&&!Splash.cheat) {
                                        GameScreen.score+=6000;                                        
                                        scorechanged = true;
                                    }                                    
                                }
                                theLine++;
                                CCanvas.drawTipLine(g, resource.score+" "+GameScreen.score, theLine);         
                                
                                byte score=0;
                                if(Splash.purist) {
                                    score=2;
                                }
                                // Checked against the score at this point in the frame.
                                if(checkHS(GameScreen.score) || forced) {
                                    theLine++;
                                    CCanvas.drawTipLine(g, resource.score_ranked+" "+resource.yes, theLine);
                                }
                                if(checkTT() || forced) {
                                    theLine++;
                                    CCanvas.drawTipLine(g, resource.besttime_question+" "+resource.yes, theLine);
                                }
                                
                                if(!Splash.timetrial&&!Splash.scoreplay) {
                                    theLine++;
                                    CCanvas.drawTipLine(g, resource.lives+" "+GameScreen.lives, theLine);
                                }
                                theLine++;
                                // The next-level line appears only when grabLevelName returns a
                                // non-empty name for the following level in this WORLD.
                                if(!GameScreen.grabLevelName(GameScreen.currentLevel+1, WORLD).equals("") && !Splash.timetrial && !Splash.scoreplay) {
                                    CCanvas.drawTipLine(g, resource.lt_piggsy_returns+""+GameScreen.grabLevelName(GameScreen.currentLevel+1, WORLD), theLine);
                                }
                                // Two increments leave a blank line before the flashing prompt.
                                theLine++;
                                theLine++;
                                if(!GameScreen.resumed) {  
                                    // The prompt shows while flashie is 11 to 21, then flashie
                                    // resets to 0. That gives 11 frames on and 10 frames off.
                                    flashie++;
                                    if(flashie>10&&!Splash.timetrial && !Splash.scoreplay) { 
                                        g.setColor(0, 255, 255);
                                        CCanvas.drawTipLine(g, Resource.demo_over, theLine); 
                        
                                        if(flashie>20) {
                                            flashie=0;
                                        }
                                    }
                                } else {
                                    // resumeCounter drops by 2 per frame. Starting from 20, the
                                    // banner shows for the 8 frames from 20 down to 6. Decrements
                                    // stop once it is 0 or less, which an odd start leaves at -1.
                                    if(GameScreen.resumeCounter>5) {
                                        g.setColor(0,0,255);
                                        g.fillRect(Splash.width>>2, Splash.height-40, Splash.width/2, GameScreen.font.getHeight()*2);
                                        g.setColor(0,255,0);
                                        g.drawString(resource.its_your_turn_now, Splash.width/2, Splash.height-34, Graphics.TOP|Graphics.HCENTER);
                                    }                        
                                    
                                    if(GameScreen.resumeCounter>0) {
                                        GameScreen.resumeCounter--;
                                        GameScreen.resumeCounter--;
                                    }
                        
                                }
                        
                                // Runs on the first summary frame only, because bonusDealtWith is
                                // set just below. cureBonus and comboPoints are added after the
                                // score line was drawn, so they show in the total from the next
                                // frame on.
                                if(!bonusDealtWith) {
                                    GameScreen.score+=cureBonus;  
                                    GameScreen.score+=comboPoints;
                                    try {
                                        int addme = 0;
                                        // Each world is offset by 15, so saved level numbers form
                                        // one running index. For example, WORLD 2 level 3 is saved
                                        // as 18. Any WORLD other than 1 to 3 gets offset 0.
                                        switch (WORLD) {
                                            case 1:{
                                                addme = 0;
                                                break;
                                            }
                                            case 2:{
                                                addme = 15;
                                                break;
                                            }
                                            case 3:{
                                                addme = 30;
                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                        // Progress is saved only in the normal mode, and
                                        // levelsUnlocked only ever rises. If writeLEVEL throws,
                                        // writeSound is skipped too. The failure is swallowed and
                                        // not retried, since bonusDealtWith is set anyway.
                                        if (!Splash.timetrial && !Splash.scoreplay) {
                                            Splash.rms.writeLEVEL(GameScreen.currentLevel + addme);
                                            if (GameScreen.currentLevel + addme > Splash.levelsUnlocked) {
                                                Splash.levelsUnlocked = GameScreen.currentLevel + addme;
                                            }
                                        }
                                        Splash.rms.writeSound(Splash.sound);
                                    } catch(Exception e) { }
                                }  
                                bonusDealtWith = true;
                            }
                            clearUpWorldVars();
                            // Trial modes offer retry or quit. The normal mode offers retry or
                            // next.
                            if(Splash.timetrial||Splash.scoreplay) {
                                CCanvas.drawBanner(g, Resource.retry, Resource.quit, true, true);    
                            } else { 
                                CCanvas.drawBanner(g, Resource.retry, Resource.next, true, true);
                            }                    
                        } else {
                            // Starting from 0, the counter reaches 2 on the third frame. The sound
                            // is then flagged once and the counter parked at 301, past both
                            // limits, so it never triggers again.
                            if(EOLcounter>1&&EOLcounter<300) {
                                playEOL = true;
                                EOLcounter=301;
                            }
                            else if(EOLcounter<250) {
                                EOLcounter++;
                            }
                            // playEOL is cleared only after start() returns. If start() throws, or
                            // sound is off, it stays set and playback is tried on later frames.
                            if(playEOL&&Splash.sound) {
                                try {
                                    peol.start();
                                    playEOL=false;
                                }catch (Exception e) {
                            
                                }
                            }
                            endSequence(g, 1);
                        }
                    }   
                }
                break;
            case 1: {            
                    if(!leveldone) {
                        g.setColor(0, 0, 0);                  
                        g.fillRect(0,0,GameScreen.width,GameScreen.height);                  
                        stopTimer = true;

                        // A non-zero areUSure replaces the failure text with a yes/no
                        // confirmation.
                        if(GameScreen.areUSure!=0) {                            
                            g.setColor(255, 255, 255);
                            CCanvas.drawPara(g, resource.are_you_sure,1);                            
                            CCanvas.drawBanner(g, Resource.yes, Resource.no, false, true);
                        } else {
                            g.drawImage(lose, (GameScreen.width/2), (GameScreen.height/2)+12, Graphics.HCENTER|Graphics.VCENTER);
                            g.setColor(255, 255, 255);
                            CCanvas.drawTipLine(g, resource.you_died, 1);
                            CCanvas.drawPara(g, resource.now_there_is_no_one, 2);
                            CCanvas.drawBanner(g, Resource.quit, Resource.retry, false, true);
                        }
                    } else {
                        // The window is 2 to 29. With sound on, the counter jumps to 50 on the
                        // first frame inside it, so the sound starts once. With sound off,
                        // resetPara runs on every frame from 2 to 29 while the counter climbs to
                        // 50.
                        if(EOLcounter>1&&EOLcounter<30) {
                            CCanvas.resetPara();
                        }
                        if(EOLcounter>1&&EOLcounter<30&&Splash.sound) {
                            try {
                                gameOverPlayer.start();
                                playEOL=false;
                            } catch (Exception e) { }
                            EOLcounter=50;
                        }

                        if(EOLcounter<50) {
                            EOLcounter++;
                        }
                        endSequence(g, 2);
                    }            
                    
                    g.setColor(0, 255, 0);
                
                    if(!leveldone){
                      clearUpWorldVars();  
                    }
                    
                }
                 break;
            case 2: { 
                if(!leveldone) {
                    g.setColor(0, 0, 0);
                    g.fillRect(0,0,GameScreen.width,GameScreen.height);                  
                    stopTimer = true;
                    
                    if(GameScreen.areUSure!=0) {                            
                        g.setColor(255, 255, 255);
                        CCanvas.drawPara(g, Resource.are_you_sure,1);
                        CCanvas.drawBanner(g, Resource.yes, Resource.no, false, true);
                    } else {
                    g.drawImage(over, (GameScreen.width/2), (GameScreen.height/2)+12, Graphics.HCENTER|Graphics.VCENTER);
                        g.setColor(255, 255, 255);
                        CCanvas.drawTipLine(g, Resource.out_of_time, 1);
                        CCanvas.drawPara(g, Resource.oh_no_you_ran_out, 2);
                        CCanvas.drawBanner(g, Resource.quit, Resource.retry, false, true);
                    }
                }
                
                // Unlike the other cases, this sound window (36 to 44) and endSequence below run
                // whether or not leveldone is set. So the sound comes about 36 frames into the
                // screen.
                if(EOLcounter>35&&EOLcounter<45&&Splash.sound) {
                        try {
                            gameOverPlayer.start();
                                playEOL=false;
                             } catch (Exception e) {
                            
                        }
                        EOLcounter=50;
                    }
                    
                    if(EOLcounter<50) {
                        EOLcounter++;
                    }
                    
                                       
                
                endSequence(g, 3);   
                if(!leveldone) {
                clearUpWorldVars();
                }
            }
            break;
            case 3: {
                    {
                        if(!leveldone) {
                            g.setColor(0, 0, 0);
                            g.fillRect(0,0,GameScreen.width,GameScreen.height);                  
                            stopTimer = true;
                            
                            if(GameScreen.areUSure!=0) {                            
                                g.setColor(255, 255, 255);
                                CCanvas.drawPara(g, Resource.are_you_sure,1);
                                CCanvas.drawBanner(g, Resource.yes, Resource.no, false, true);
                            } else {
                            g.drawImage(lose, (GameScreen.width/2), (GameScreen.height/2)+24, Graphics.HCENTER|Graphics.VCENTER);
                                CCanvas.drawBanner(g, Resource.quit, Resource.retry, false, true);
                                g.setColor(255, 255, 255);
                                CCanvas.drawTipLine(g, Resource.you_lost_the_race, 1);
                                CCanvas.drawPara(g, Resource.when_racing_mavros, 2);
                            }

                            clearUpWorldVars();
                        } else {
                            if(EOLcounter>1&&EOLcounter<300) {
                                playEOL = true;
                                EOLcounter=301;
                            }
                            else if(EOLcounter<250) {
                                EOLcounter++;
                            }
                            if(playEOL&&Splash.sound) {
                                try {
                                    gameOverPlayer.start();
                                    playEOL=false;
                                }catch (Exception e) {
                            
                                }
                            }
                            endSequence(g, 4);
                        }
                        
                    }   
                }
                break;
            case 4: {
                loadingScreen();
            }
            break;
            case 5: {               
                if(!leveldone) {
                    g.setColor(0, 0, 0);
                    g.fillRect(0,0,GameScreen.width,GameScreen.height);                  
                    stopTimer = true;
                        g.drawImage(levelimi, (GameScreen.width/2), (GameScreen.height/2), Graphics.HCENTER|Graphics.VCENTER);
                        g.setColor(255, 255, 255);
                        CCanvas.drawTipLine(g, Resource.you_survived, 1);
                        CCanvas.drawPara(g, Resource.well_done_mavros, 2);
                        // The empty label leaves only the right-hand option.
                        CCanvas.drawBanner(g, "", Resource.next, false, true);
                } else {
                    if(EOLcounter>1&&EOLcounter<300) {
                        playEOL = true;
                        EOLcounter=301;
                    }
                    else if(EOLcounter<250) {
                        EOLcounter++;
                    }
                    if(playEOL&&Splash.sound) {
                        try {
                            peol.start();
                            playEOL=false;
                        }catch (Exception e) {
                            
                        }
                    }
                    endSequence(g, 6);
                }
            }
            break;
            case 6: {
                if(!leveldone) {
                    g.setColor(0, 0, 0);
                    g.fillRect(0,0,GameScreen.width,GameScreen.height);                  
                    stopTimer = true;
                        g.drawImage(lose, (GameScreen.width/2), (GameScreen.height/2)+12, Graphics.HCENTER|Graphics.VCENTER);
                        g.setColor(255, 255, 255);
                        CCanvas.drawTipLine(g, Resource.game_over, 1);
                        CCanvas.drawPara(g, Resource.the_evil_mavros_plan, 2);
                        // The empty label leaves only the left-hand option.
                        CCanvas.drawBanner(g, Resource.ok, "", false, true);
                } else {
                    endSequence(g, 7);
                }
                // This check runs in both states, so the game-over sound can start while the
                // summary is still drawn.
                if(EOLcounter>1&&EOLcounter<30&&Splash.sound) {
                    try {
                        gameOverPlayer.start();
                            playEOL=false;
                        } catch (Exception e) { }
                        EOLcounter=50;
                    }    
                    
                    if(EOLcounter<50) {
                        EOLcounter++;
                    }
                if(!leveldone) {
                    clearUpWorldVars();
                    // dead is set only from this screen.
                    dead=true;
                }
            }
            break;              
            case 7: {
                // Cases 7 to 19 map to tips 0 to 12, the case number minus 7.
                tipScreen(g, 0, false);
                break;
            }
            case 8: {
                tipScreen(g, 1, false);
                break;
            }
            case 9: {
                tipScreen(g, 2, false);
                break;
            }
            case 10: {
                tipScreen(g, 3, false);
                break;
            }
            case 11: {
                tipScreen(g, 4, false);
                break;
            }
            case 12: {
                tipScreen(g, 5, false);
                break;
            }
            case 13: {
                tipScreen(g, 6, false);
                break;
            }
            case 14: {
                tipScreen(g, 7, false);
                break;
            }
            case 15: {
                tipScreen(g, 8, false);
                break;
            }
            case 16: {
                tipScreen(g, 9, false);
                break;
            }
            case 17: {
                tipScreen(g, 10, false);
                break;
            }
            case 18: {
                tipScreen(g, 11, false);
                break;
            }
            case 19: {
                tipScreen(g, 12, false);
                break;
            }
            case 20: {
                highscoreEntry(g);
            }
            break;
            default:
                break;
    }
    }
}
