import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class World {

    public static boolean POISONGAS = false;
    public static boolean GROWANDSHRINK = false;
    public static boolean GLASSORB = false;
    public static boolean DISEASEANDCURE = false;

    public static boolean LASER = false;
    public static boolean TELEPORTERS = false;

    public static String name = "";

    public static boolean infected = false;
    public static boolean cured = false;

    public static boolean ballsHalt = false;

    int stripe = 0;

    static int sizeCounter = 0;

    int comboIndex;
    int[] builtUpCombo;

    Graphics dg;

    static Ship playerShip;
    static Font font;
    static Image heart;

    public static boolean leveldone = false;


    int EOLcounter = 0;


    /**
     * The first index is taken from Splash.WORLDVAL, so that value must stay in 0..3; each world
     * has eight ship frames.
     */
    public static Image[][] playerShipFrames = new Image[4][8];
    public static Image[][] playerShipFrames1 = new Image[4][8];
    public static Image[][] playerShipFrames2 = new Image[4][8];
    public static Image[][] playerShipFrames3 = new Image[4][8];
    public static Image[][] playerShipFrames4 = new Image[4][8];
    public static Image[][] playerShipFrames5 = new Image[4][8];
    public static Image[][] playerShipFrames6 = new Image[4][8];
    public static Image[][] playerShipFrames7 = new Image[4][8];
    public static Image[][] playerShipFrames8 = new Image[4][8];

    public static Image[] walkboyShipFrames;

    public static Image[] thebossShipFrames;


    boolean playUltimateSound;


    public static boolean infinity = false;

    int wahWahcomboCounter = 0;

        Graphics g;


    public static int WORLD = 1;


                int paintMessageCounter;


    public static boolean paintGoodLevelMsg = false;

    public static int subscreen = 0;





    boolean bonusDealtWith = false;

    public static boolean stopTimer = true;

    public static boolean insideRobot = false;

    boolean drawStar;
    public static boolean fast = false;


    int doublesHit;
    int treblesHit;
    int quadruplesHit;


    public static String scoresBuilder = "~ ";

    public int overallStyleKudos;


    public Ship s;
    public Ship walkboy;
    public Ship theboss;





    public static boolean render = true;

    public static boolean completed = false;






    int sentinalBalls;

    public static boolean scorechanged = true;

    public int goodLevel;
    public int badLevel;

    boolean healthbonus;



    public int megaComboStage = 0;


    int heartX;
    int heartY;



    int explosionCounter = 0;



    private void drawHeart(Graphics g) {

        // Once the heart leaves the screen to the right or through the top, it goes back to the
        // bottom-left start and the bonus ends. This check runs before the move, so the first
        // frame after a reset draws at (-10, height - 10).
        if (heartX >= GameScreen.width || heartY <= -GameScreen.height) {

            heartX = -20;
            heartY = GameScreen.height;
            healthbonus = false;
        }

        if (heartX < GameScreen.width) {

            heartX += 10;
        }

        if (heartY > -GameScreen.height) {

            heartY -= 10;
        }

        // The first Graphics passed in is cached, and every later call draws on that cached object
        // rather than on its argument.
        if(dg == null){

            dg = g;
        }

        dg.drawImage(heart, heartX, heartY, Graphics.HCENTER | Graphics.VCENTER);

    }



    public static String message = "";
    public static String goodMessage = "";


    boolean laserFrame;
    public static Image image_8;
    public static Image image_9;
    public static Image image_10;
    public static Image image_11;
    public static Image image_12;
    public static Image image_79;
    public static Image image_3;

    public static Image image_21;
    public static Image image_6;
    public static Image image_52;
    public static Image image_65;
    public static Image image_22;
    public static Image image_23;
    public static Image image_24;
    public static Image image_44;



    public static Image image_44b;
    public static Image image_25;
    public static Image image_57;
    public static Image image_57b;


    public static Image image_0;
    public static Image image_1;
    public static Image image_2;
    public static Image image_13;
    public static Image image_26;
    public static Image image_27;
    public static Image image_28;
    public static Image image_39;

    public static Image image_40;
    public static Image image_41;
    public static Image image_42;
    public static Image image_14;
    public static Image image_15;
    public static Image image_5;
    public static Image image_4;
    public static Image image_35;

    public static Image image_36;
    public static Image image_37;
    public static Image image_45;
    public static Image image_46;
    public static Image image_58;
    public static Image image_59;
    public static Image image_47;
    public static Image image_48;

    public static Image image_49;
    public static Image image_50;
    public static Image image_62;
    public static Image image_63;
    public static Image image_60;
    public static Image image_61;
    public static Image image_73;
    public static Image image_74;

    public static Image image_75;
    public static Image image_76;
    public static Image image_69;
    public static Image image_70;
    public static Image image_71;
    public static Image image_72;
    public static Image image_82;
    public static Image image_83;

    public static Image image_84;
    public static Image image_85;
    public static Image image_86;
    public static Image image_87;
    public static Image image_88;
    public static Image image_89;
    public static Image image_91;
    public static Image image_92;

    public static Image image_93;
    public static Image image_94;
    public static Image image_95;
    public static Image image_96;
    public static Image image_34;






    public static Image wah;


    private void clearCombo() {

        comboIndex = 0;

        doublesHit = 0;
        treblesHit = 0;
        quadruplesHit = 0;

        // builtUpCombo must already be allocated, because this loop dereferences it.
        for (int i = 0; i < builtUpCombo.length; i++) {

            builtUpCombo[i] = 0;
        }

    }

    public void paintMessage(String sMessage) {

         // Messages of 100 characters or more are not drawn at all. This line sits four rows of
         // (font height + 5) above the bottom.
         if(sMessage.length() < 100){

             g.setColor(0, 255, 0);
             g.drawString(sMessage, 5, GameScreen.height - (((font.getHeight()) + 5) * 4), Graphics.LEFT | Graphics.TOP);
         }
    }



    public void paintMessage(String message, boolean dummyForOverloading) {

        // Yellow line two rows above the bottom, with no length limit. Both overloads draw through
        // the field g, so it must be set before either is called.
        g.setColor(255, 255, 0);
            g.drawString(message, 5, GameScreen.height - (((font.getHeight()) + 5) * 2), Graphics.LEFT | Graphics.TOP);

        }








    private void clearUpWorldVars() {

        paintGoodLevelMsg = false;
        fast = false;

        // playerShip is static and must be set before this runs.
        playerShip.setImageArray(playerShipFrames[Splash.WORLDVAL]);

        wahWahcomboCounter = 0;
        megaComboStage = 0;
        GameScreen.bigAirCounter = 0;

        // Expert difficulty gets a cyan star field, and every other difficulty gets white.
        if(GameScreen.difficulty.equals("EXPERT")){

            Tools.setStarFieldColour(0,255,255);
        }else{

            Tools.setStarFieldColour(255, 255, 255);
        }

        clearCombo();

        message = "";
        scoresBuilder = "";
        drawStar = false;

        // -1 marks that no bad level has been recorded since this clear.
        badLevel = -1;


        playerShip.maxVelFP = playerShip.MAXVELFP;

        playerShip.xAccFP = 0;
        playerShip.yAccFP = 0;
        playerShip.xVelFP = 0;
        playerShip.yVelFP = 0;

        GameScreen.flyThruX = 1700;
        GameScreen.flyThruY = 1;




        GameScreen.watchNlearn = true;


        GameScreen.invertYCam = false;
        GameScreen.counterForNameDisplay = 0;


        System.gc();


    }


    public Image[] passOverImageSet(int whichSetMatey) {


        // Values 0..8 pick one of the nine player frame sets for the current world, -99 and -98
        // pick the walkboy and boss frames, and any other value returns null.
        if (whichSetMatey == 0) {


            return playerShipFrames[Splash.WORLDVAL];

        } else if (whichSetMatey == 1) {

            return playerShipFrames1[Splash.WORLDVAL];

        } else if (whichSetMatey == 2) {


            return playerShipFrames2[Splash.WORLDVAL];

        } else if (whichSetMatey == 3) {


            return playerShipFrames3[Splash.WORLDVAL];

        } else if (whichSetMatey == 4) {


            return playerShipFrames4[Splash.WORLDVAL];

        } else if (whichSetMatey == 5) {


            return playerShipFrames5[Splash.WORLDVAL];

        } else if (whichSetMatey == 6) {


            return playerShipFrames6[Splash.WORLDVAL];

        } else if (whichSetMatey == 7) {


            return playerShipFrames7[Splash.WORLDVAL];

        } else if (whichSetMatey == 8) {


            return playerShipFrames8[Splash.WORLDVAL];

        } else if (whichSetMatey == -99) {


            return walkboyShipFrames;

        }else if (whichSetMatey == -98) {


           return  thebossShipFrames;

        }

        return null;
    }

    private int calculateCombo(int points) {
        // Entries are applied left to right, so the order matters: -1 adds 150, -2 adds 1, 0 is
        // skipped, and any other value multiplies. For example, 10 points with {2, -1, 3} gives
        // 10*2 = 20, then 170, then 510.
        for (int i = 0; i < builtUpCombo.length; i++) {
            if (builtUpCombo[i] == -1) {
                points += 150;
            } else {
                if (builtUpCombo[i] == -2) {
                    points++;
                }
                if (builtUpCombo[i] != 0 && builtUpCombo[i] != -2) {
                    points *= builtUpCombo[i];
                }
            }
        }


        // The style bonus adds 1000 per goodLevel and is counted both in the returned points and
        // in overallStyleKudos.
        if (goodLevel > 0) {
            points += goodLevel * 1000;
            paintGoodLevelMsg = true;
            goodMessage = Resource.style_kudos + (goodLevel * 1000) + "!";
            overallStyleKudos += goodLevel * 1000;
        }


        Tools.setStarFieldColour(255, 255, 255);
        clearCombo();
        message = "";
        scoresBuilder = "";

        GameScreen.score += points;
        scorechanged = true;

        // Set to -1 so the style bonus cannot be paid again before goodLevel is raised.
        goodLevel = -1;

        return points;
    }



    public void loadingScreen() {

        g.setColor(0);
        g.fillRect(0, 0, GameScreen.width, GameScreen.height);
        g.setColor(255, 255, 255);
        g.drawString(Resource.loading_please_wait, (GameScreen.width / 2), (GameScreen.height / 2), Graphics.HCENTER | Graphics.TOP);


    }


        /**
         * times is sized from this value when the class loads, so changing NUM_HISTORY afterwards
         * would let times_idx % NUM_HISTORY index past the array.
         */
        static int NUM_HISTORY = 8;

        static long[] times = new long[NUM_HISTORY];
        static int times_idx;
        static long now;
        static String str;
        static String msg;

        static long fps;


        // frame rate averaged over the last NUM_HISTORY recorded frame times
        public static String fps() {


            // Divides by NUM_HISTORY frames' span of time, e.g. 1000 * 8 / 400 ms = 20 fps. The
            // text is refreshed only when times_idx is a multiple of 20; other frames show the
            // last value with a trailing "~".
            now = System.currentTimeMillis();
            str = null;
            if (times_idx >= NUM_HISTORY) {
                long oldTime = times[times_idx % NUM_HISTORY];
                // Two equal timestamps would make the divisor zero, so the old time is moved back
                // 1 ms to keep the division defined.
                if (oldTime == now) {
                    oldTime = now - 1;
                }
                fps = 1000L * NUM_HISTORY / (now - oldTime);

                if (times_idx % 20 == 0) {
                    str = fps + "";
                }
            }else if(times_idx % 20 == 0) {
                str = " wee";
            }



            if (str == null) {
                str = fps + "~";
            }

            return str;

        }


        Font bigFont;


    private void resetVars(){



        ballsHalt = false;
        CCanvas.resetPara();

        Splash.highDetail = true;


        GameScreen.setBackDrop();

        special = false;

        paintMessageCounter = 55;

        GameScreen.flyThruX = 1700;
        GameScreen.flyThruY = 1;
        GameScreen.watchNlearn = true;


        bonusDealtWith = false;
        playUltimateSound = true;
        EOLcounter = 0;
        sizeCounter = 0;
        sentinalBalls = 0;
        cured = false;
        infected = false;
        // The ship frame size goes back to 16x16 on every reset.
        s.SHIP_FRAME_WIDTH = 16;
        s.SHIP_FRAME_HEIGHT = 16;
        infinity = false;
        leveldone = false;

        stripe = 0;
        paintGoodLevelMsg = false;

        // Clearing these drops the extra ships. passOverImageSet can still return their frame
        // arrays because those are static.
        walkboy = null;

        theboss = null;

        insideRobot = false;

        subscreen = 0;

        completed = false;

        render = true;


        explosionCounter = 0;

        message = "";
        goodMessage = "";



    }


    private boolean infinityLevel(){


        // The infinity level fires only when all six features are set. It then clears them and the
        // matching GameScreen level flags, so it returns true only once per full set.
        if(POISONGAS &&GROWANDSHRINK && GLASSORB && DISEASEANDCURE && LASER && TELEPORTERS){

            POISONGAS = false;
            GROWANDSHRINK = false;
            GLASSORB = false;
            DISEASEANDCURE = false;
            LASER = false;
            TELEPORTERS = false;
            GameScreen.HEALTH_DECREMENTER_LEVEL = false;
            GameScreen.LASER_LEVEL = false;
            GameScreen.GROW_AND_SHRINK_LEVEL = false;
            GameScreen.GLASS_BALL_LEVEL = false;
            GameScreen.DISEASE_AND_CURE_LEVEL = false;
            GameScreen.TELEPORTERS_LEVEL = false;

            return true;
        }

        return false;

    }


    //1=level completed 2=dead 3=out of time 4=lost race 6=infinity survived 7=game over

    private void endSequence(Graphics g, int mode) {

        // Modes outside 1, 2, 3, 4, 6 and 7 leave these at 0, so the stripes are drawn black.
        int redd = 0;
        int greenn = 0;
        int bluee = 0;

        stopTimer = true;
        int stripeheight = Splash.height / 6;

        // The explosion repeats on each call while health is below zero, up to six times.
        if(GameScreen.health < 0 && explosionCounter < 6) {
            explode();

        }

        // The stripes and text are drawn only while stripe is below 500. This method never
        // advances stripe; once stripe reaches 500, the cleanup branch below runs instead.
        if ((stripe < 500)) {


            // Completed and infinity endings use bright colours, and the failure endings use
            // greys.
            if (mode == 1 || mode == 6) {



                redd = 255;
                greenn = 0;
                bluee = 0;
            }


            if (mode == 2 || mode == 3 || mode == 4 || mode == 7) {


                redd = 190;
                greenn = 190;
                bluee = 190;
            }


            // Each fillRect height runs past its own band of Splash.height / 6. The bands must
            // therefore be drawn top to bottom so each one paints over the overflow of the band
            // above.
            g.setColor(redd, greenn, bluee);
            g.fillRect(0, 0, stripe, (stripeheight));


            if (mode == 1 || mode == 6) {


                redd = 0;
                greenn = 255;
                bluee = 0;
            }


            if (mode == 2 || mode == 3 || mode == 4 || mode == 7) {


                redd = 132;
                greenn = 132;
                bluee = 132;
            }


            g.setColor(redd, greenn, bluee);
            g.fillRect(0, stripeheight, stripe, (stripeheight * 2));


            if (mode == 1 || mode == 6) {



                redd = 0;
                greenn = 0;
                bluee = 255;

                if (WORLD == 2) {


                    redd = 120;
                    greenn = 0;
                    bluee = 255;
                }


            }


            if (mode == 2 || mode == 3 || mode == 4 || mode == 7) {



                redd = 76;
                greenn = 76;
                bluee = 76;
            }


            g.setColor(redd, greenn, bluee);
            g.fillRect(0, (stripeheight * 2), stripe, (stripeheight * 3));


            if (mode == 1 || mode == 6) {


                redd = 255;
                greenn = 255;
                bluee = 0;
            }


            if (mode == 2 || mode == 3 || mode == 4 || mode == 7) {



                redd = 191;
                greenn = 182;
                bluee = 183;
            }


            g.setColor(redd, greenn, bluee);
            g.fillRect(0, (stripeheight * 3), stripe, (stripeheight * 4));


            if (mode == 1 || mode == 6) {


                redd = 0;
                greenn = 255;
                bluee = 255;
            }


            if (mode == 2 || mode == 3 || mode == 4 || mode == 7) {



                redd = 110;
                greenn = 110;
                bluee = 110;
            }


            g.setColor(redd, greenn, bluee);
            g.fillRect(0, (stripeheight * 4), stripe, (stripeheight * 5));


            if (mode == 1 || mode == 6) {



                redd = 255;
                greenn = 0;
                bluee = 255;
            }


            if (mode == 2 || mode == 3 || mode == 4 || mode == 7) {


                redd = 95;
                greenn = 95;
                bluee = 95;
            }


            g.setColor(redd, greenn, bluee);
            g.fillRect(0, (stripeheight * 5), stripe, (stripeheight * 6));


            bigFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
            g.setFont(bigFont);
            g.setColor(0);

            if(GameScreen.autoPlay) {
                g.drawString(Resource.demo_over, GameScreen.width / 2, GameScreen.height - font.getHeight() - 16, Graphics.TOP|Graphics.HCENTER);
                // The x position is tied to stripe, so this line slides in from the left as the
                // stripes grow.
                g.drawString(Resource.its_your_turn_now, stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);
            }else {


                if (mode == 1) {
                    //level completed

                    g.drawString(Resource.well_done, GameScreen.width / 2, GameScreen.height - font.getHeight() - 16, Graphics.TOP|Graphics.HCENTER);

                    g.drawString(name + " " + Resource.completed_end_of_level, stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);
                }

                if (mode == 2) {
                    //normal falure

                    g.drawString(Resource.you_are_dead, GameScreen.width / 2, GameScreen.height - font.getHeight() - 16, Graphics.TOP|Graphics.HCENTER);

                    g.drawString(Resource.unlucky_failed + " " + name + "                                   ", stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);



                    // Death, out of time and lost race all mark the player dead. Completion,
                    // infinity and game over do not.
                    GameScreen.dead = true;
                }

                if (mode == 3) {
                    //out of time failure


                    GameScreen.dead = true;

                    g.drawString(Resource.out_of_time, GameScreen.width / 2, GameScreen.height - font.getHeight() - 16, Graphics.TOP|Graphics.HCENTER);

                    g.drawString(Resource.unlucky_failed + " " + name + "                                   ", stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);

                }

                if (mode == 4) {
                    //lost race failure

                    GameScreen.dead = true;

                    g.drawString(Resource.you_lost_the_race, GameScreen.width / 2, GameScreen.height - font.getHeight() - 16, Graphics.TOP|Graphics.HCENTER);

                    g.drawString(Resource.unlucky_failed + " " + name + "                                   ", stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);
                }

                if (mode == 6) {
                    //infinity completed


                    g.drawString(Resource.you_survived, GameScreen.width / 2, GameScreen.height - font.getHeight() - 16, Graphics.TOP|Graphics.HCENTER);

                    g.drawString(name + " " + Resource.completed_infinity, stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);

                }

                if (mode == 7) {

                    // Game over is placed left-aligned 45 px left of centre, unlike the centred
                    // headline of the other modes.
                    g.drawString(Resource.game_over, (GameScreen.width / 2) - 45, GameScreen.height - font.getHeight() - 16, Graphics.TOP | Graphics.LEFT);

                    g.drawString(Resource.unlucky, stripe - GameScreen.width - 75, 10, Graphics.TOP|Graphics.LEFT);
                }



            }


        } else {


            leveldone = false;

            // When a demo ends, the game is reset to a fresh start and level1 is loaded. autoPlay
            // is then cleared so this reset happens only once.
            if (GameScreen.autoPlay) {


                // resetVars must run first: it clears walkboy, theboss and the level flags before
                // the new level is loaded.
                resetVars();

                GameScreen.score = 0;
                GameScreen.revGrav = false;
                fast = false;
                paintGoodLevelMsg = false;

                goodLevel = -1;
                badLevel = -1;
                // The demo hands over with health 30 and a zero score.
                GameScreen.health = 30;

                resetClock();

                Tools.setStarFieldColour(255, 255, 255);

                playerShip.maxVelFP = playerShip.MAXVELFP;


                playerShip.xVelFP = playerShip.MAXVELFP;
                playerShip.yVelFP = playerShip.MAXVELFP;

                playerShip.xAccFP = 1638;
                playerShip.yAccFP = 1638;


                completed = false;

                GameScreen.counterForNameDisplay = 0;
                GameScreen.watchNlearn = true;

                loadLevel("level1", GameScreen.currentLevel);
                render = true;

                GameScreen.autoPlay = false;


            }


        }


    }



    public static int growAndShrinkPage = 0;
    public static int laserLevelsPage = 0;
    public static int randomGenerators2Page = 0;

    public static int robotLevelsPage = 0;



    public static boolean special = false;










    public static Image invis;


    public static Image spikes;
    public static Image rand;
    public static Image walls;


    public static Image pointsmult;


    public static Image safeblock;
    public static Image bouncepads;



    public static Image multiball;
    public static Image invince;


    public static Image health;
    public static Image reverseg;
    public static Image speedupdown;


}
