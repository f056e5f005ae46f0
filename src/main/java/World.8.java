import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class World {
	Graphics dg;
	public int viewX;
	public int viewY;
	static Ship playerShip;

//	tells us which world we're in
	public static int WORLD = 1;

//	set once a tip screen has drawn its own banner
	public static boolean special = false;

//	some images to represent the gadgets
//	these are only loaded when needed
//	to keep the memory down a little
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

//  a message indicating whether we have won/lost the game
	public static Image over;
	public static Image win;
	public static Image lose;
	public static Image levelimi;
	int flashie;

	public static void tipScreen(Graphics g, int which, boolean calledFromSplash) {

//		where is the user headed?
		String righty = Resource.next + "";

		// Any tip screen halts the level timer.
		stopTimer = true;

		g.setColor(GameScreen.red, GameScreen.green, GameScreen.blue);
		g.fillRect(0, 0, GameScreen.width, GameScreen.height);
		g.setColor(255, 255, 255);

		switch (which) {

			case 0:
				CCanvas.drawTipLine(g, Resource.tip_race_levels, 1);
				CCanvas.drawPara(g, Resource.tip_the_evil_mavro, 2);
				break;

			case 1:
				CCanvas.drawTipLine(g, Resource.tip_grow_shrink_levels, 1);
				CCanvas.drawPara(g, Resource.tip_mavro_is_becoming, 2);

				// This screen sets special so other code can tell it drew its own banner; the
				// shared banner after the switch is still drawn.
				CCanvas.drawBanner(g, "", Resource.next, false, true);
				special = true;
				break;

			case 2:
				CCanvas.drawTipLine(g, Resource.tip_laser_level, 1);
				CCanvas.drawPara(g, Resource.tip_mavros_minions, 2);
				break;

			case 3:
				CCanvas.drawTipLine(g, Resource.tip_poison_gas, 1);
				CCanvas.drawPara(g, Resource.tip_if_youve, 2);
				break;

			case 4:
				CCanvas.drawTipLine(g, Resource.tip_glass_orb_levels, 1);
				CCanvas.drawPara(g, Resource.tip_that_beast_mavro, 2);
				break;

			case 5:
				CCanvas.drawTipLine(g, Resource.tip_disease_cure, 1);
				CCanvas.drawPara(g, Resource.tip_in_true, 2);
				break;

			case 6:
				CCanvas.drawTipLine(g, Resource.tip_rnd_gens, 1);
				CCanvas.drawPara(g, Resource.tip_mavro_created, 2);
				break;

			case 7:
				CCanvas.drawTipLine(g, Resource.tip_rnd_gens, 1);
				CCanvas.drawPara(g, Resource.tip_in_levels_where, 2);
				break;

			case 8:
				CCanvas.drawTipLine(g, Resource.tip_infinity_levels, 1);
				CCanvas.drawPara(g, Resource.tip_on_most_levels, 2);
				break;

			case 9:
				CCanvas.drawTipLine(g, Resource.tip_robots, 1);
				CCanvas.drawPara(g, Resource.tip_you_are_close, 2);

				CCanvas.drawBanner(g, "", Resource.next, false, true);
				special = true;
				break;

			case 10:
				CCanvas.drawTipLine(g, Resource.tip_rockets, 1);
				CCanvas.drawPara(g, Resource.tip_mavro_is_impressed, 2);
				break;

			case 11:
				CCanvas.drawTipLine(g, Resource.tip_walking_robots, 1);
				CCanvas.drawPara(g, Resource.tip_youre_close_to, 2);
				break;

			case 12:
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, GameScreen.width, GameScreen.height);

				// A difficulty other than these three leaves case 12 as a plain black screen.
				if (GameScreen.difficulty.equals("BEGINNER")) {
					g.setColor(255, 255, 255);
					// Anchor 3 is HCENTER | VCENTER, so the image is centred on the point.
					g.drawImage(win, GameScreen.width / 2, (GameScreen.height / 2) + 32, 3);
					CCanvas.drawPara(g, Resource.youve_completed, 1);
				} // beginner


				if (GameScreen.difficulty.equals("ADVANCED")) {
					g.setColor(255, 255, 255);
					g.drawImage(win, GameScreen.width / 2, (GameScreen.height / 2) + 32, 3);
					CCanvas.drawPara(g, Resource.advanced_your_even, 1);
				} // advanced


				if (GameScreen.difficulty.equals("EXPERT")) {
					g.setColor(255, 255, 255);
					g.drawImage(win, GameScreen.width / 2, (GameScreen.height / 2) + 37, 3);
					CCanvas.drawPara(g, Resource.against_all_odds, 0);
					// On expert the final screen offers no right-hand choice, so its label is
					// blanked.
					righty = "";
				} // expert

		} // switcher




		// From the splash the left choice is back; during play it is quit, with the next label
		// kept unless cleared above.
		if (calledFromSplash) {	// going back to the menu screen
			CCanvas.drawBanner(g, Resource.back, Resource.next, false, true);
		} else {		// called durING the game
			CCanvas.drawBanner(g, Resource.quit, righty, true, true);
		}

	}

	public static void theScreenLoader(Graphics g) {

		g.setColor(255, 255, 255);

		CCanvas.drawPara(g, Resource.help_you_must_navigate, 1);

	} // the screen load



	public static void loadingTipScreen(Graphics g, int number) {

		g.setFont(Splash.font);

		// Tip numbers start at 0, so 0 to 10 map to cases 1 to 11; anything else falls to the
		// general info page.
		switch (number+1){

			case 1:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.loadtip_things_to_avoid, 1);
				CCanvas.drawTipLine(g, Resource.loadtip_invisibility, 3);
				CCanvas.drawTipLine(g, Resource.loadtip_spikes, 5);
				CCanvas.drawTipLine(g, Resource.loadtip_generators, 7);
				CCanvas.drawTipLine(g, Resource.loadtip_walls, 9);

				// images!
				if(invis==null) loadTipBlocks();
				// Image rows 3, 5, 7 and 9 match the text rows drawn above.
				CCanvas.drawTipLineImage(g, Resource.loadtip_generators, 3, invis);
				CCanvas.drawTipLineImage(g, Resource.loadtip_generators, 5, spikes);
				CCanvas.drawTipLineImage(g, Resource.loadtip_generators, 7, rand);
				CCanvas.drawTipLineImage(g, Resource.loadtip_generators, 9, walls);

				break;

			case 2:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.loadtip_things_to, 1);
				CCanvas.drawTipLine(g, Resource.loadtip_points_mult, 3);
				CCanvas.drawTipLine(g, Resource.loadtip_safe_block, 5);
				CCanvas.drawTipLine(g, Resource.loadtip_bounce_pads, 7);
				CCanvas.drawTipLine(g, Resource.loadtip_multiball, 9);

				// images!
				if(pointsmult==null) loadTipBlocks();
				CCanvas.drawTipLineImage(g, Resource.loadtip_points_mult, 3, pointsmult);
				CCanvas.drawTipLineImage(g, Resource.loadtip_points_mult, 5, safeblock);
				CCanvas.drawTipLineImage(g, Resource.loadtip_points_mult, 7, bouncepads);
				CCanvas.drawTipLineImage(g, Resource.loadtip_points_mult, 9, multiball);

				break;

			case 3:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.loadtip_things_to, 1);
				CCanvas.drawTipLine(g, Resource.loadtip_invincibility, 3);
				CCanvas.drawTipLine(g, Resource.loadtip_health, 5);
				CCanvas.drawTipLine(g, Resource.loadtip_reverse_grav, 7);
				CCanvas.drawTipLine(g, Resource.loadtip_speed_up_down, 9);
				CCanvas.drawPara(g, Resource.lt_tight_squeeze, 11);


				// images!
				if(invince==null) loadTipBlocks();
				CCanvas.drawTipLineImage(g, Resource.loadtip_reverse_grav, 3, invince);
				CCanvas.drawTipLineImage(g, Resource.loadtip_reverse_grav, 5, health);
				CCanvas.drawTipLineImage(g, Resource.loadtip_reverse_grav, 7, reverseg);
				CCanvas.drawTipLineImage(g, Resource.loadtip_reverse_grav, 9, speedupdown);

				break;


			case 4:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.backlight, 1);
				CCanvas.drawPara(g, Resource.if_the_light, 2);
				break;


			case 5:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.combos, 1);
				CCanvas.drawPara(g, Resource.you_may_have_noticed, 2);
				break;


			case 6:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.types_of_level, 1);

				CCanvas.drawTipLine(g, Resource.lvltype_dis_and_cure, 2);
				CCanvas.drawTipLine(g, Resource.lvltype_race, 3);
				CCanvas.drawTipLine(g, Resource.lvltype_g_orb, 4);
				CCanvas.drawTipLine(g, Resource.lvltype_laser, 5);
				CCanvas.drawTipLine(g, Resource.lvltype_p_gas, 6);
				CCanvas.drawTipLine(g, Resource.lvltype_inf_level, 7);

				CCanvas.drawPara(g, Resource.during_watch_learn, 8);
				break;


			case 7:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.watch_and_learn, 1);
				CCanvas.drawPara(g, Resource.you_can_skip_the_watch, 2);
				break;


			case 8:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.progressing, 1);
				CCanvas.drawPara(g, Resource.to_unlock_each, 2);
				break;


			case 9:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.general_info, 1);
				CCanvas.drawPara(g, Resource.there_are_many_secrets, 2);
				break;


			case 10:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.on_screen_display, 1);
				CCanvas.drawPara(g, Resource.at_the_top_your, 2);
				break;


			case 11:
				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.big_air, 1);
				CCanvas.drawPara(g, Resource.if_you_can_get_the, 2);
				break;

			default:

				g.setColor(255, 255, 255);
				CCanvas.drawTipLine(g, Resource.general_info, 1);
				CCanvas.drawPara(g, Resource.there_are_many_secrets, 2);
				break;

		} // end switcher

	} // end loadingTipScreen()



	private static void loadTipBlocks() {

//	 load the gadget images shown on the loading tips
			try {

				Util util = new Util();
				byte[] binaryData =
						util.loadRaw("/World" + WORLD + ".bin");


				invis = ImageLoader.util.createImage(ImageLoader.binaryData, 15);
				spikes = ImageLoader.util.createImage(ImageLoader.binaryData, 17);
				rand = ImageLoader.util.createImage(ImageLoader.binaryData, 39);
				walls = ImageLoader.util.createImage(ImageLoader.binaryData, 1);

				pointsmult = ImageLoader.util.createImage(ImageLoader.binaryData, 9);
				safeblock = ImageLoader.util.createImage(ImageLoader.binaryData, 13);
				bouncepads = ImageLoader.util.createImage(ImageLoader.binaryData, 3);
				multiball = ImageLoader.util.createImage(ImageLoader.binaryData, 16);

				invince = ImageLoader.util.createImage(ImageLoader.binaryData, 18);
				health = ImageLoader.util.createImage(ImageLoader.binaryData, 57);
				reverseg = ImageLoader.util.createImage(ImageLoader.binaryData, 48);
				speedupdown = ImageLoader.util.createImage(ImageLoader.binaryData, 7);


				// References are dropped before System.gc() so the raw data can be reclaimed
				// straight away.
				binaryData = null;
				util = null;
				System.gc();

			} // try

			catch (Exception e) {
			}

	} // load tip blocks



	/**
	 * The timer starts at 2:00.0.
	 */
	public static int timerMinutes = 2;
	public static int timerSeconds = 0;
	public static int timerHundreds = 0;
	public static boolean stopTimer = true;
	public static String[] tempyScores = null;
	public static boolean inTheChart = false;
	/**
	 * -99 marks that no level has entered the chart yet.
	 */
	public static int whereInTheChart = -99;
	public static boolean arcadeHS = false;
	public static boolean arcadeTT = false;
	int tMinutesWeJustGot;
	int tSecondsWeJustGot;
	int tHundredsWeJustGot;
	public static String newTime;
	int timeWeJustGot_combined;
	int existingTime_combined;
	int indexValue,currentPosition,nextPosition;
	int explosionCounter;



	private boolean checkTT() {

		if(GameScreen.difficulty.equals("BEGINNER"))
			tempyScores = Splash.times;
		if(GameScreen.difficulty.equals("ADVANCED"))
			tempyScores = Splash.times1;
		if(GameScreen.difficulty.equals("EXPERT"))
			tempyScores = Splash.times2;

//		split the score down into its three constituents
		setTime(timerMinutes,timerSeconds,timerHundreds);

//		fill up the time values
		fillUpTimeVals();


//		is it a top this level time?
//		check the time for this level against what we just got
//		(old time as read from persistent memory and the time
//		we just achieved)
		if(timeWeJustGot_combined != existingTime_combined)
		if(timeWeJustGot_combined > existingTime_combined) {

			inTheChart = true;
			whereInTheChart = GameScreen.currentLevel;

			arcadeTT = true;
			return true;

		}
		arcadeTT = false;
		return false;
	}



	private boolean checkHS(int tscore) {

		// If the difficulty matches none of these, the array chosen on the previous call is used.
		if(GameScreen.difficulty.equals("BEGINNER"))
			tempyScores = Splash.scores;
		if(GameScreen.difficulty.equals("ADVANCED"))
			tempyScores = Splash.scores1;
		if(GameScreen.difficulty.equals("EXPERT"))
			tempyScores = Splash.scores2;


		try {

			int testScore =0;

//	the table is blank for the entry for this level
			if(tempyScores[GameScreen.currentLevel-1].trim().equals(""))
				tempyScores[GameScreen.currentLevel-1] = "0";

//	but what happens if the persistent memory contains
//	non-Integers - perhaps as a result of hacking?
//	in this event, we simply make the test-score 1
			try {
				testScore = Integer.parseInt(tempyScores[GameScreen.currentLevel-1].trim());
			} catch (Exception e) { testScore=1; }

//	just incase the persistent memory contains zeros:
			if( testScore == 0 )
				testScore = 1;

			if( tscore > testScore ) {
				inTheChart = true;
				whereInTheChart = GameScreen.currentLevel;
				arcadeHS = true;
				return true;
			} // see if this one should enter the chart

		} // try
		catch(Exception w) {}

		arcadeHS = false;
		return false;

	} // checking of high score



	private void highscoreEntry(Graphics g) {

//		show the screen contents
		g.setColor(255, 255, 255);
		// The height terms cancel, so the text sits 10 pixels below the top.
		g.drawString(Resource.saving_data, GameScreen.width/2, (GameScreen.height - GameScreen.height)+10, Graphics.TOP | Graphics.HCENTER);

	} // highscoreEntry()



	public void setTime(int mins, int secs, int hunds) {

		tMinutesWeJustGot = mins;
		tSecondsWeJustGot = secs;
		tHundredsWeJustGot = hunds;
		// Same packing as the uncrunch methods: 1:13.5 gives 600 + 130 + 5 = 735.
		int t = ((mins*60)*10) + (secs*10) + hunds;

		newTime = mins + ":" + secs + "." + hunds;

	}



	/**
	 * Crunched times count tenths, 600 to a minute: 735 gives 1 minute, 13 seconds and 5.
	 */
	private int uncrunchMins(int crunched) {
		int mins = crunched / 600;
		int remainder = crunched % 600;
		int seconds = remainder / 10;
		int hundreds = remainder % 10;
		return mins;
	}

	private int uncrunchSecs(int crunched) {
		int remainder = crunched%600;
		int seconds = remainder/10;
		return seconds;
	}

	private int uncrunchTenths(int crunched) {
		int remainder = crunched%600;
		int hundreds = remainder%10;
		return hundreds;
	}

	private void fillUpTimeVals()
	{
		// Seconds under 10 are zero-padded so the digits line up with the two-character seconds
		// field read by breakUp: 1:5.3 becomes "1"+"05"+"3" = 1053.
		if(tSecondsWeJustGot < 10)
		timeWeJustGot_combined =
		Integer.parseInt(""+tMinutesWeJustGot+
				"0"+tSecondsWeJustGot+
				""+tHundredsWeJustGot);
		else {
		timeWeJustGot_combined =
		Integer.parseInt(""+tMinutesWeJustGot+
				""+tSecondsWeJustGot+
				""+tHundredsWeJustGot);
		}


//		determine which row of times we should be reading from
		if(GameScreen.HARDNESS == 1)
		existingTime_combined =
		breakUp( Splash.times[(GameScreen.currentLevel-1)]);

		if(GameScreen.HARDNESS == 2)
		existingTime_combined =
		breakUp( Splash.times1[(GameScreen.currentLevel-1)]);

		if(GameScreen.HARDNESS == 3)
		existingTime_combined =
		breakUp( Splash.times2[(GameScreen.currentLevel-1)]);

	}



	private int breakUp(String aTime2breakUp) {

		String minns, seccs, hunns;

//		we init with "0:0.0", and we must fix this by replacing the
//		0:0.0 with 0:10.1 so that we can accurately measure it
		if(aTime2breakUp.equals("0:0.0")) {
			// Unset entries hold "0:0.0", which becomes 0:10.1 and so parses as "0"+"10"+"1" = 101
			// rather than 0, giving a fresh slot a real time to compare against.
			aTime2breakUp = "0:10.1";
		}

		String aTime2breakUpA = aTime2breakUp;
		String aTime2breakUpB = aTime2breakUp;
		String aTime2breakUpC = aTime2breakUp;

//		separate into Minutes, Seconds and Tenths of a second
		minns = aTime2breakUpA.substring( 0,1 );
		seccs = aTime2breakUpB.substring( 2,4 );
		hunns = aTime2breakUpC.substring( 5,aTime2breakUp.length() );

//		construct a string ('cos Integer.parseInt() requires this)
		String earValue = minns+seccs+hunns;

//		check for any dots in there
		int whereDotIs = (""+earValue).indexOf(".");

//		if a dot is left in the digits, the stored time
//		did not have the expected layout, so use a default
		if(whereDotIs != -1) {
			// A one-digit seconds field such as "0:5.3" leaves "5." in seccs, so the fallback
			// 0:10.0 is used and parses to 100.
			minns = "0"; seccs = "10"; hunns = "0";
		}

//		combine them!
		int theTimeAsInteger = Integer.parseInt(""+minns+seccs+hunns);

//		return what we can back to the user code
		return theTimeAsInteger;

	} // break up



	private void explode() {

		// Frames run 0 to 4; once the counter passes 4 nothing is drawn but the count still rises
		// each call.
		switch (explosionCounter) {
			// Ship coordinates are world positions, so the view offset is subtracted to get screen
			// positions.
			case 0: dg.drawImage(Splash.explosion1, (playerShip.getX() - viewX), (playerShip.getY() - viewY), 3); break;
			case 1: dg.drawImage(Splash.explosion2, (playerShip.getX() - viewX), (playerShip.getY() - viewY), 3); break;
			case 2: dg.drawImage(Splash.explosion3, (playerShip.getX() - viewX), (playerShip.getY() - viewY), 3); break;
			case 3: dg.drawImage(Splash.explosion4, (playerShip.getX() - viewX), (playerShip.getY() - viewY), 3); break;
			case 4: dg.drawImage(Splash.explosion5, (playerShip.getX() - viewX), (playerShip.getY() - viewY), 3); break;
		}

		explosionCounter++;
	}



//	draw the tile image in high detail, otherwise a plain 16x16 tile
	private void drawTheTile(Graphics dg, Image drawMe, int x, int y, int tileType) {
		if (Splash.highDetail) {
			// Anchor 0 is taken as TOP | LEFT, so x and y are the tile's corner.
			dg.drawImage(drawMe, x, y, 0);
		} else {
			drawTheTile(dg, tileType, x, y, 16, 16);
		}
	}

}
