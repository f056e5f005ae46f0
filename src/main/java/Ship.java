/*
 * Ship models both the player ship and enemy ships on top of Actor, keeping per-personality
 * tuning, a timed steering AI and two ways of firing bullets. setPersonality sets the speed cap,
 * thrust, steal amount, ignore distance and frames from a personality value. cycle then reads the
 * stored personality through setTargetDirection, and getPersonality and healthStealAmount also
 * read that state. fire() spawns one bullet whose offset and speed depend on enemy status and
 * gravity, while setFiring turns on repeated shots that cycle rate-limits by wall-clock time.
 * render swaps the player's image set when imageSetChanged is raised and advances an eight-step
 * frame counter.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//==========================================================================================
//
//  Ship
//
//  Base class for ship-like actors.
//  It features a way to identify specific types of "Ships" and a basic AI for enemies
//
//==========================================================================================

public class Ship extends Actor {
    // Statics...
    public static int SHIP_FRAME_WIDTH = 16;  // Size of the ship frame in pixels
    /**
     * Both frame sizes are static and not final, so a change applies to every ship's getWidth,
     * getHeight, centre point and bullet spawn offsets.
     */
    public static int SHIP_FRAME_HEIGHT = 16;
    /**
     * Compared against distanceTo(playerShip) in cycle; setPersonality overwrites it for each
     * known personality, e.g. 5000 for CHASE_BALL.
     */
    private int ENEMY_IGNORE_DISTANCE = 500; // Distance in pixels at which enemies ignore the player

    /**
     * 22.5 is converted to SoftFPU fixed point once, at class load.
     */
    public static final int FP_22P5 = SoftFPU.toFP("22.5");

    public Sprite shipSprite;

    // Specifics about ship physics...
    private long msSinceLastAIUpdate;
    /**
     * Enemy retargeting runs at most once per 200 ms of accumulated deltaMS.
     */
    private long msPerAIUpdate = 200;
    public boolean isEnemy; // Keeps track of whether or not this is an enemy
    private boolean firing;
    /**
     * Minimum gap in milliseconds between the repeated shots made in cycle; fire() itself does no
     * rate limiting.
     */
    private int firingDelay = 500;
    private long timeLastFired;
    /**
     * fire() overwrites this on each call, false for enemies and true otherwise; the repeated-shot
     * path in cycle passes its current value unchanged.
     */
    public boolean myBullet;

    Ship playerShip;

    public Ship(World worldArg, boolean isEnemyArg, int startX, int startY, boolean myBull) {
        // The tuning constants are passed in SoftFPU fixed-point form; setPersonality can later
        // change the speed cap and thrust on top of them.
        super(worldArg, startX, startY, 0, 16, SoftFPU.toFP("1.8"), SoftFPU.toFP("0.4"), 0, SoftFPU.toFP("-0.8"), 23, myBull);
        isEnemy = isEnemyArg;
        if (isEnemy)
            shipSprite = new Sprite(0, 0);
        else
            shipSprite = new Sprite(0, 0);
        preCacheArrays();
    }

    //==========================================================================================
    //  fire
    //  Players and enemies can use this to fire a missile from their current location, in their
    //  current direction
    //==========================================================================================
    public void fire() {

        int direction = -1;
        int rocketCompensator = 0;  // makes the rockets come from the nose insetad of the tail
        int rocketSpeed = 0; // Faster for reverse gravity

        // Depending on player's gravity orientation and if we are an enemy, the movement of bullets
        // must be a certain way...
        if (isEnemy) {
            // Enemies shoot according to their horizontal motion: with xVelFP > 0 they use
            // direction 0 and speed -25000, otherwise direction 180 and speed 25000, and the spawn
            // point gets no sideways offset.
            if (xVelFP > 0) {
                direction = 0;
                myBullet = false;
                rocketSpeed = -25000;
            } else {
                direction = 180;
                myBullet = false;
                rocketSpeed = 25000;
            }
        } else if (GameScreen.revGrav) {
            // With reversed gravity the player shoots at direction 0 from 32 px left at speed
            // -25000; in normal gravity it is direction 180 from 36 px right at the slower 17000.
            direction = 0;
            myBullet = true;
            rocketCompensator = -32;
            rocketSpeed = -25000;
        } else {
            direction = 180;
            myBullet = true;
            rocketCompensator = 36;
            rocketSpeed = 17000;
        }

        int fakeHeightFactor = 0;
        if (World.insideRobot) {
            // Inside the robot the spawn point is raised by 37 px.
            fakeHeightFactor = 37;
        }

        // The spawn point is projected 12 px along the direction from the offset point; e.g. a
        // normal-gravity player at (100, 50) starts from (136, 58) before projection.
        int[] nosePos = Actor.getProjectedPos(getX() + rocketCompensator, getY() + SHIP_FRAME_HEIGHT / 2 - fakeHeightFactor, direction, 12);
        Bullet b = new Bullet(getWorld(), nosePos[0], nosePos[1], direction, myBullet);
        b.personality = World.BULLET;
        // Ownership is copied into both myBullet and my_Bullet, and playerFlag is cleared, after
        // construction.
        b.playerFlag = false;
        b.myBullet = myBullet;
        b.my_Bullet = myBullet;

        // Change here for different bullet speed
        b.xVelFP = rocketSpeed;
        // The world takes the bullet; the ship keeps no reference to it.
        getWorld().addActor(b);

    }

    //==========================================================================================
    //  cycle
    //  Rudimentary AI for enemy ships, plus firing
    //==========================================================================================
    public void cycle(long deltaMS) {
        // Actor's own update runs before the AI and firing logic.
        super.cycle(deltaMS);

        if (isEnemy) {
            playerFlag = false;

            // Enemies steer by setting a target direction towards the player and letting the
            // target turning component handle the control
            if (msSinceLastAIUpdate < msPerAIUpdate)
                msSinceLastAIUpdate += deltaMS;
            else {
                // Subtracting instead of zeroing carries the overshoot forward: at 210 ms this
                // leaves 10. The deltaMS of the updating call itself is not added.
                msSinceLastAIUpdate -= msPerAIUpdate;
                // The player ship is fetched again on every AI update rather than cached between
                // updates.
                playerShip = GameScreen.getGameScreen().getPlayerShip();
                int d = distanceTo(playerShip);
                // Beyond the ignore distance no new target is set, so the previous target
                // direction stays in force.
                if (d < ENEMY_IGNORE_DISTANCE) {
                    int facingAngle = getFacingAngle(getX(), getY(), playerShip.getX(), playerShip.getY());
                    // setTargetDirection may replace this angle depending on the personality.
                    setTargetDirection(facingAngle);
                }
            }
        } else {

            if (World.insideRobot) {

            }
        }

        if (firing) {
            // Uses System.currentTimeMillis rather than deltaMS, so the shot rate follows real
            // time however cycle is called.
            long timeSinceLastFire = System.currentTimeMillis() - timeLastFired;
            if (timeSinceLastFire > firingDelay) {
                // Unlike fire(), this spawns from the frame centre along the current heading, with
                // no gravity or robot offsets and no personality or speed set on the bullet.
                int[] nosePos = Actor.getProjectedPos(getX() + SHIP_FRAME_WIDTH / 2, getY() + SHIP_FRAME_HEIGHT / 2, getDirection(), 12);
                getWorld().addActor(new Bullet(getWorld(), nosePos[0], nosePos[1], getDirection(), myBullet));
                timeLastFired = System.currentTimeMillis();
            }
        }
    }

    //==========================================================================================
    //  setFiring
    //  Turns continuous firing on or off
    //==========================================================================================
    public final void setFiring(boolean b) {
        firing = b;
    }


    /**
     * Advanced before each render and wrapped to 0 on reaching 8; starting at 1 makes the first
     * rendered frame 2.
     */
    public int playerFrame = 1;
    public static final int NORMAL_BALL_MODE = 0;
    public static final int RED_BALL_MODE = 1;
    public static final int GREEN_BALL_MODE = 2;
    public static final int PURPLE_BALL_MODE = 3;
    public static final int CYAN_BALL_MODE = 4;
    public static final int BLUE_BALL_MODE = 5;
    public static final int WHITE_BALL_MODE = 6;
    public static final int YELLOW_BALL_MODE = 7;
    public static final int INVISIBLE_BALL_MODE = 8;
    /**
     * Picks image set 0 to 8 in render; values above 8 are reset to NORMAL_BALL_MODE, but only on
     * a render where imageSetChanged is set.
     */
    public int frameMode = 0;
    /**
     * Setting this makes the next player render swap the image set once; enemies ignore it.
     */
    public boolean imageSetChanged = false;
    public boolean normalMode = true;
    public boolean invincible = false;
    public int frame = 0;

    public void render(Graphics graphics, int offsetX, int offsetY) {

        if (imageSetChanged && !isEnemy) {
            imageSetChanged = false;
            // Each mode passes its own number to passOverImageSet, so mode N loads set N.
            if (frameMode == NORMAL_BALL_MODE) {
                shipSprite.setImageArray(world.passOverImageSet(0));
            }
            if (frameMode == RED_BALL_MODE) {
                shipSprite.setImageArray(world.passOverImageSet(1));
            }
            if (frameMode == GREEN_BALL_MODE) {
                shipSprite.setImageArray(world.passOverImageSet(2));
            }
            if (frameMode == PURPLE_BALL_MODE) {
                shipSprite.setImageArray(world.passOverImageSet(3));
            }
            if (frameMode == CYAN_BALL_MODE) {
                shipSprite.setImageArray(world.passOverImageSet(4));
            }
            if (frameMode == BLUE_BALL_MODE) {
                shipSprite.setImageArray(world.passOverImageSet(5));
            }
            if (frameMode == WHITE_BALL_MODE) {
                shipSprite.setImageArray(world.passOverImageSet(6));
            }
            if (frameMode == YELLOW_BALL_MODE) {

                shipSprite.setImageArray(world.passOverImageSet(7));
            }
            if (frameMode == INVISIBLE_BALL_MODE) {
                shipSprite.setImageArray(world.passOverImageSet(8));
            }
            // A mode above 8 loads no set here and is reset to 0, which is only loaded the next
            // time imageSetChanged is raised.
            if (frameMode > 8) {
                frameMode = NORMAL_BALL_MODE;
            }
        }

        playerFrame++;
        if (playerFrame == 8) {
            playerFrame = 0;
        }
        if (!isEnemy) {
            // Players follow the counter, giving frames 0 to 7; enemies keep the value given to
            // setFrame.
            frame = playerFrame;
        }
        // Frame 100 skips updating the sprite frame; since players only reach 0 to 7, only an
        // enemy's setFrame can cause this.
        if (frame == 100) {
            return;
        }
        shipSprite.setFrame(frame);

        if (dg == null)
            graphics = Image.createImage(getWidth(), getHeight()).getGraphics();

    }

    public int getHeight() {
        return SHIP_FRAME_HEIGHT;
    }

    public int getWidth() {
        return SHIP_FRAME_WIDTH;
    }

    public int getCenterX() {
        // Integer halving: with 16 px frames the centre is 8 px in from getX.
        return getX() + (getWidth() / 2);
    }

    public int getCenterY() {
        return getY() + (getHeight() / 2);
    }

    /**
     * Holds -1 until setPersonality is called; getPersonality and setTargetDirection branch on it.
     */
    public int personality = -1;

    /**
     * Calling this has side effects: every known personality marks the ship as an enemy, and any
     * other value sets energyToSteal to 5 and returns SENTINAL_BALL without touching isEnemy.
     */
    public int getPersonality() {
        if (personality == World.WRAITH_BALL) {
            isEnemy = true;
            return World.WRAITH_BALL;
        }
        if (personality == World.CHASE_BALL) {
            isEnemy = true;
            return World.CHASE_BALL;
        }
        if (personality == World.ROLLER_BALL) {
            isEnemy = true;
            return World.ROLLER_BALL;
        }
        if (personality == World.RACER_BALL) {
            isEnemy = true;
            return World.RACER_BALL;
        }
        if (personality == World.SPEED_BALL) {
            isEnemy = true;
            return World.SPEED_BALL;
        }
        if (personality == World.DISEASE_BALL) {
            isEnemy = true;
            return World.DISEASE_BALL;
        }
        if (personality == World.CURE_BALL) {
            isEnemy = true;
            return World.CURE_BALL;
        }
        if (personality == World.EXTRA_LIFE_BALL) {
            isEnemy = true;
            return World.EXTRA_LIFE_BALL;
        }
        if (personality == World.WALK_BOY) {
            isEnemy = true;
            return World.WALK_BOY;
        }
        if (personality == World.THE_BOSS) {
            isEnemy = true;
            return World.THE_BOSS;
        }
        if (personality == World.BULLET) {
            isEnemy = true;
            return World.BULLET;
        }
        energyToSteal = 5;
        return World.SENTINAL_BALL;
    }

    /**
     * Returned by healthStealAmount; getPersonality writes 5 when the personality matches no known
     * type.
     */
    public int energyToSteal = 0;

    private void preCacheArrays() {
    }

    /**
     * Unknown values only record the personality. Several branches add to or multiply maxVelFP, so
     * repeated calls compound; e.g. DISEASE_BALL set twice leaves maxVelFP at nine times its
     * value.
     */
    public void setPersonality(int ps) {
        // Stored before the branches, so getPersonality and setTargetDirection see it even when no
        // branch below matches.
        personality = ps;
        if (personality == World.WRAITH_BALL) {
            maxVelFP += 5000;
            // setVel receives twice the current x velocity, so a ship at 3000 is set to 6000.
            setVel(xVelFP * 2);

            energyToSteal = 5;
            setThrust(SoftFPU.toFP("1.2"));
            ENEMY_IGNORE_DISTANCE = 500;
            setImageArray(World.wraithBallFrames[Splash.WORLDVAL]);
        }
        if (personality == World.CHASE_BALL) {
            // CHASE_BALL assigns an absolute cap of 4000, so unlike the += and *= branches,
            // repeating it does not compound.
            maxVelFP = 4000;
            energyToSteal = 30;
            setThrust(SoftFPU.toFP("0.9"));
            ENEMY_IGNORE_DISTANCE = 5000;
            setImageArray(World.chaseBallFrames[Splash.WORLDVAL]);
        }
        if (personality == World.RACER_BALL) {
            maxVelFP += 3000;
            setVel(xVelFP * 2);
            energyToSteal = 0;
            setThrust(SoftFPU.toFP("1.2"));
            ENEMY_IGNORE_DISTANCE = 5000;
            setImageArray(world.passOverImageSet(1));
        }

        if (personality == World.ROLLER_BALL) {
            maxVelFP += 5000;
            setVel(xVelFP * 2);
            energyToSteal = 10;
            setThrust(SoftFPU.toFP("1.2"));
            ENEMY_IGNORE_DISTANCE = 500;
            setImageArray(world.passOverImageSet(6));
        }
        if (personality == World.SPEED_BALL) {
            maxVelFP += 5000;
            setVel(xVelFP * 2);
            energyToSteal = 2;
            setThrust(SoftFPU.toFP("1.2"));
            ENEMY_IGNORE_DISTANCE = 500;
            setImageArray(World.speedBallFrames[Splash.WORLDVAL]);
        }
        if (personality == World.DISEASE_BALL) {
            maxVelFP *= 3;
            energyToSteal = 0;
            setThrust(SoftFPU.toFP("2.9"));
            ENEMY_IGNORE_DISTANCE = 2000;
            setImageArray(world.passOverImageSet(4));
        }
        if (personality == World.CURE_BALL) {
            maxVelFP *= 3;
            energyToSteal = 0;
            setThrust(SoftFPU.toFP("2.9"));
            ENEMY_IGNORE_DISTANCE = 150;
            setImageArray(world.passOverImageSet(4));
        }
        if (personality == World.EXTRA_LIFE_BALL) {
            maxVelFP *= 7;
            // EXTRA_LIFE_BALL is the only one with a negative steal amount.
            energyToSteal = -1;
            setThrust(SoftFPU.toFP("2.9"));
            ENEMY_IGNORE_DISTANCE = 150;
            setImageArray(world.passOverImageSet(4));
        }
        if (personality == World.WALK_BOY) {
            maxVelFP += 500;
            // WALK_BOY halves the x velocity and zeroes the vertical one.
            setVel(xVelFP / 2);
            yVelFP = 0;
            energyToSteal = 0;
            setThrust(SoftFPU.toFP("0.5"));
            ENEMY_IGNORE_DISTANCE = 1500;
            // WALK_BOY and THE_BOSS pass negative set numbers, -99 and -98, instead of a colour
            // index.
            setImageArray(world.passOverImageSet(-99));
        }
        if (personality == World.THE_BOSS) {
            // This personality is the boss
            maxVelFP += 5000;
            setVel(xVelFP * 2);
            energyToSteal = 10;
            setThrust(SoftFPU.toFP("1.2"));
            ENEMY_IGNORE_DISTANCE = 500;
            setImageArray(world.passOverImageSet(-98));
        }

    }

    public int healthStealAmount() {
        return energyToSteal;
    }

    public boolean isThisAnEnemy() {
        return isEnemy;
    }

    /**
     * ROLLER_BALL and WALK_BOY always aim at 270 whatever angle is passed, and their autoSpinning
     * flag is left unchanged.
     */
    public void setTargetDirection(int angle) {
        // Sometimes auto turning isn't enough, use this to cause an enemy to
        // focus on a certain angle (in degrees)
        if (personality == World.ROLLER_BALL || personality == World.WALK_BOY) {
            targetAngle = 270;
        } else {
            targetAngle = angle;
            // autoSpinning is cleared only in this branch; ROLLER_BALL and WALK_BOY keep theirs.
            autoSpinning = false;
        }

        if (personality == World.RACER_BALL) {  //racer
            // Runs after the else, so RACER_BALL has autoSpinning cleared but always aims at 290
            // regardless of the angle passed.
            targetAngle = 290;
        }
    }

    Graphics dg;

    public Image[] getImageArray() {
        return animFrames;
    }

    /**
     * Kept on Ship apart from shipSprite's own array; setPersonality writes enemy frames here.
     */
    Image[] animFrames;

    public void setImageArray(Image[] ia) {
        animFrames = ia;
    }

    public void setFrame(int f) {
        // Sets Ship's frame, which render passes to shipSprite for enemies.
        frame = f;
    }

    public void transformToNewSize(Image[] frames) {
    }

}
