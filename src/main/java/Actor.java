/*
 * Base for moving game objects that keep position, velocity and acceleration as SoftFPU
 * fixed-point ints and advance only in whole 100 ms ticks. A caller sets heading, spin, thrust or
 * a target angle. Each cycle then turns the heading, derives acceleration from thrust and clamps
 * velocity. It then moves x and y separately, asking the World for a collision after each axis and
 * bouncing on a hit. Headings are degrees 0..359 with sine negated, and optional alignment snaps
 * the real heading to fixed steps; static helpers handle angle conversion, facing angles,
 * projected points and distances.
 */
import javax.microedition.lcdui.Graphics;

public abstract class Actor {
	GameScreen gamescreen;
	public static final int FP_PI2 = SoftFPU.mul(SoftFPU.PI, SoftFPU.toFP(2));
	/**
	 * Degrees per radian, 360 over 2π, shared by both angle conversions below.
	 */
	public static final int FP_DEGREES_PER_RAD = SoftFPU.div(SoftFPU.toFP(360), FP_PI2);
	public static final int FP_ONE = SoftFPU.toFP(1);

	public int MAXVELFP = 15000;
	protected boolean playerFlag = true;
	protected int personality = -1;
	
	protected World world;
	public int xFP;
	public int yFP;
	private int lastXFP;
	private int lastYFP;
	/**
	 * Unsnapped heading in 0..359 where spin accumulates; alignedDir holds the snapped copy used
	 * for movement.
	 */
	protected int realDir;
	private int alignedDir;
	private int alignedDivDegreesFP;
	private boolean wantAlignment;
	private int spinFP;
	private int maxSpinRate;
	public int xVelFP;
	public int yVelFP;
	public int xAccFP;
	public int yAccFP;
	public int maxVelFP;
	private int thrustFP;
	private int bounceVelFP;
	// leftover milliseconds carried over to the next cycle
	private long fluff = 0;

	public boolean walkBoyManAlive = true; 
	protected boolean myBullet = false;
	int numOfTimesWalkBoysAssHasBeenSpanked = 0;

	protected boolean autoSpinning;
	protected int targetAngle;

	/**
	 * setDirection runs before wantAlignment is set, so the first alignedDir is the raw start
	 * direction and setVel splits startVelFP along it; maxVelFP comes from MAXVELFP.
	 */
	public Actor(World worldArg, int start_x, int start_y, int start_direction, int aligned_div_arg, int max_vel_fp_arg, int thrust_fp_arg, int startVelFP, int bounce_vel_fp_arg, int max_spin_rate_arg, boolean myB) {
		myBullet = myB;
		gamescreen = GameScreen.getGameScreen();
		world = worldArg;
		xFP = SoftFPU.toFP(start_x);
		yFP = SoftFPU.toFP(start_y);
		maxVelFP = MAXVELFP;
		thrustFP = thrust_fp_arg;
		setDirection(start_direction);
		wantAlignment = false;
		if (aligned_div_arg > 0) {
			alignedDivDegreesFP = SoftFPU.div(360, aligned_div_arg);
			wantAlignment = true;
		}
		maxSpinRate = max_spin_rate_arg;
		bounceVelFP = bounce_vel_fp_arg;
		setVel(startVelFP);
	}

	/**
	 * Angle whose sine drives the player's y thrust; at 270, -sin is +1, so thrust increases y.
	 */
	int yalignedDir = 270;
	public void setAlignedDir(int ald) {
		yalignedDir = ald;
	}

	public int getAlignedDir() {
		return yalignedDir;
	}
	
	/**
	 * Splits the speed along alignedDir, with sine negated so 90 degrees gives negative y, then
	 * clamps each axis on its own, so a diagonal speed can exceed maxVelFP overall.
	 */
	public final void setVel(int vel) {
		xVelFP = SoftFPU.mul(vel, SoftFPU.cos(getRadiansFromAngle(alignedDir)));
		yVelFP = SoftFPU.mul(vel, -SoftFPU.sin(getRadiansFromAngle(alignedDir)));
		if (xVelFP > maxVelFP) {
			xVelFP = maxVelFP;
		} else if (xVelFP < -maxVelFP) {
			xVelFP = -maxVelFP;
		}
		if (yVelFP > maxVelFP) {
			yVelFP = maxVelFP;
		} else if (yVelFP < -maxVelFP) {
			yVelFP = -maxVelFP;
		}
	}

	public World getWorld() {
		return world;
	}

	public abstract void render(Graphics g, int cx, int cy);

	public int getSpin() {
		return SoftFPU.toInt(spinFP);
	}

	public void setSpin(int new_spin) {
		spinFP = SoftFPU.toFP(new_spin);
	}

	public final void setPeakSpin() {
		spinFP = SoftFPU.toFP(maxSpinRate);
	}

	public final void setNegPeakSpin() {
		spinFP = SoftFPU.toFP(-maxSpinRate);
	}

	public void setTargetDirection(int angle) {
		targetAngle = angle;
		autoSpinning = false;
	}

	public void cycle(long ms_diff) {
		// Only whole 100 ms ticks move the actor; e.g. 130 ms gives one tick and carries 30, then
		// 80 ms more makes 110, one tick and 10 carried.
		int ticks = (int) (ms_diff + fluff) / 100;
		fluff += (ms_diff - ticks*100);
		if (ticks > 0) {
			int ticksFP = SoftFPU.toFP(ticks);
			// Zero doubles as no target. While a target is set, spin is set to full rate toward
			// the shorter side on each call and stopped once the snapped target equals the
			// heading.
			if (targetAngle != 0) {
				if (! autoSpinning) {
					setSpin(isClockwise(getDirection(), targetAngle) ? -maxSpinRate : maxSpinRate);
				}
				if (getAlignedDirection(targetAngle) == getDirection()) {
					setSpin(0);
					setTargetDirection(0);
					autoSpinning = false;
				}
			}
			if (spinFP != 0) {
				// The turn scales with the tick count, and setDirection wraps the result.
				setDirection(getRealDirection() + SoftFPU.toInt(SoftFPU.mul(ticksFP, spinFP)));
			}
			if (thrustFP != 0) {
				// Player thrust ignores the heading: x uses cos of 0, 180 or 360, so it is +thrust
				// except -thrust when revGrav is on outside the robot, and y follows yalignedDir;
				// others thrust along alignedDir.
				if (playerFlag) {
					if (GameScreen.revGrav) {
						if (World.insideRobot) {
							xAccFP = SoftFPU.mul(thrustFP, SoftFPU.cos(getRadiansFromAngle(0)));
						} else {
							xAccFP = SoftFPU.mul(thrustFP, SoftFPU.cos(getRadiansFromAngle(180)));
						}
					} else {
						if (World.insideRobot) {
							xAccFP = SoftFPU.mul(thrustFP, SoftFPU.cos(getRadiansFromAngle(0)));
						} else {
							xAccFP = SoftFPU.mul(thrustFP, SoftFPU.cos(getRadiansFromAngle(360)));
						}
					}
					yAccFP = SoftFPU.mul(thrustFP, -SoftFPU.sin(getRadiansFromAngle(yalignedDir)));
				} else {
					xAccFP = SoftFPU.mul(thrustFP, SoftFPU.cos(getRadiansFromAngle(alignedDir)));
					yAccFP = SoftFPU.mul(thrustFP, -SoftFPU.sin(getRadiansFromAngle(alignedDir)));
				}
				// Acceleration is added once per call, whatever the tick count.
				xVelFP = SoftFPU.add(xVelFP, xAccFP);
				yVelFP = SoftFPU.add(yVelFP, yAccFP);
			}
			if (xVelFP > maxVelFP) {
				xVelFP = maxVelFP;
			} else if (xVelFP < -maxVelFP) {
				xVelFP = -maxVelFP;
			}
			if (yVelFP > maxVelFP) {
				yVelFP = maxVelFP;
			} else if (yVelFP < -maxVelFP) {
				yVelFP = -maxVelFP;
			}
			lastXFP = xFP;
			lastYFP = yFP;
			// x moves and is checked alone; on a hit the velocity is scaled by bounceVelFP (-1.0
			// reverses it) and the actor restarts from lastXFP plus one step of the new velocity.
			xFP = SoftFPU.add(xFP, SoftFPU.mul(xVelFP, ticksFP));
			if (world.checkCollision(this)) {
				xVelFP = SoftFPU.mul(xVelFP, bounceVelFP);
				xFP = SoftFPU.add(lastXFP, xVelFP);
				gamescreen.bonusText(world.tileName);
			}
			// The y step runs only if yFP still equals its snapshot, that is, only if the x
			// collision check left it unchanged.
			if (lastYFP == yFP) {
				yFP = SoftFPU.add(yFP, SoftFPU.mul(yVelFP, ticksFP));
				if (world.checkCollision(this)) {
					yVelFP = SoftFPU.mul(yVelFP, bounceVelFP);
					yFP = SoftFPU.add(lastYFP, yVelFP);
					gamescreen.bonusText(world.tileName);
				}
			}
		}
	}


	public int getX() {
		return SoftFPU.toInt(xFP);
	}
	public int getY() {
		return SoftFPU.toInt(yFP);
	}
	public void setX(int x) {
		xFP = SoftFPU.toFP(x);
	}
	public void setY(int y) {
		yFP = SoftFPU.toFP(y);
	}

	/**
	 * Brings the angle into 0..359 with a single wrap; e.g. 370 becomes 10 and -10 becomes 350.
	 */
	public void setDirection(int new_direction) {
		realDir = new_direction;
		if (realDir < 0) {
			realDir = 360 + realDir;
		}
		if (realDir > 359) {
			realDir = new_direction - 360;
		}
		if (wantAlignment) {
			alignedDir = getAlignedDirection(realDir);
		} else {
			alignedDir = realDir;
		}
	}

	/**
	 * Snaps dir to a whole number of steps by cutting the quotient to an int and multiplying back;
	 * with a 22.5-degree step, 50 gives 2 steps, so 45. Results outside 0..359 become 0.
	 */
	public final int getAlignedDirection(int dir) {
		int fp = SoftFPU.toInt(SoftFPU.div(SoftFPU.toFP(dir), alignedDivDegreesFP));
		int ad = SoftFPU.toInt(SoftFPU.mul(SoftFPU.toFP(fp), alignedDivDegreesFP));
		if (ad < 0) {
			ad = 0;
		}
		if (ad > 359) {
			ad = 0;
		}
		return ad;
	}

	public final int getDirection() {
		return alignedDir;
	}

	public final int getRealDirection() {
		return realDir;
	}

	public int distanceTo(Actor anotherActor) {
		return distance(getX(), getY(), anotherActor.getX(), anotherActor.getY());
	}

	public void setThrust(int new_thrust_fp) {
		thrustFP = new_thrust_fp;
	}

	public abstract int getWidth();
	public abstract int getHeight();

	public abstract int getPersonality();

	/**
	 * Compares the two arcs between headings and is true when going down from a to b is shorter;
	 * a=10, b=350 gives 20 < 340, true, so cycle spins negative.
	 */
	public static final boolean isClockwise(int a, int b) {
		if (a > b) {
			return Math.abs(a-b) < b + (360-a);
		} else {
			return a + (360 - b) < Math.abs(b-a);
		}
	}

	/**
	 * Takes atan of |dy|/|dx|, with a zero delta forced to 1 so the division never sees zero, then
	 * places it by quadrant with y up: from (0,0) to (10,-10) gives 45, to (-10,-10) 135, to
	 * (-10,10) 225.
	 */
	public static final int getFacingAngle(int x, int y, int ax, int ay) {
		int a = SoftFPU.toFP(Math.abs(ax - x));
		int b = SoftFPU.toFP(Math.abs(ay - y));
		if (a == 0) {
			a = FP_ONE;
		}
		if (b == 0) {
			b = FP_ONE;
		}
		int bovera = SoftFPU.div(b,a);
		int angleInRadians = SoftFPU.atan(bovera);
		int angle = getAngleFromRadians(angleInRadians);
		if (ax < x) {
			if (ay < y) {
				return 180 - angle;
			} else {
				return angle + 180;
			}
		} else {
			if (ay < y) {
				return angle;
			} else {
				return 360 - angle;
			}
		}
	}

	public abstract boolean isThisAnEnemy();

	public abstract int healthStealAmount();

	public abstract void fire();

	public static final int getAngleFromRadians(int radiansFP) {
		return SoftFPU.toInt(SoftFPU.mul(radiansFP, FP_DEGREES_PER_RAD));
	}

	public static final int getRadiansFromAngle(int angle) {
		return SoftFPU.div(SoftFPU.toFP(angle), FP_DEGREES_PER_RAD);
	}

	/**
	 * Returns the integer point dist away along heading d, y negated; e.g. d=90, dist=10 from
	 * (0,0) gives about (0,-10).
	 */
	public static final int[] getProjectedPos(int x, int y, int d, int dist) {
		int angleInRadians = SoftFPU.div(SoftFPU.toFP(d), FP_DEGREES_PER_RAD);
		int dx = SoftFPU.cos(angleInRadians);
		int dy = -SoftFPU.sin(angleInRadians);
		int xFP = SoftFPU.toFP(x);
		int yFP = SoftFPU.toFP(y);
		int distanceFP = SoftFPU.toFP(dist);
		xFP = SoftFPU.add(xFP, SoftFPU.mul(dx, distanceFP));
		yFP = SoftFPU.add(yFP, SoftFPU.mul(dy, distanceFP));
		int[] result = {SoftFPU.toInt(xFP), SoftFPU.toInt(yFP)};
		return result;
	}

	/**
	 * Integer Euclidean distance; identical points return 0 without calling sqrt, and an
	 * ArithmeticException from sqrt also yields 0.
	 */
	public static final int distance(int x, int y, int ax, int ay) {
		int dx = (ax - x) * (ax - x);
		int dy = (ay - y) * (ay - y);
		if (dx == 0 && dy == 0) {
			return 0;
		} else {
			try {
				return SoftFPU.toInt(SoftFPU.sqrt(SoftFPU.toFP(dx + dy)));
			} catch (ArithmeticException ae) {
				return 0;
			}
		}
	}

}
