/*
 * MIDlet entry point that owns the canvas, the splash screen and the game screen. It routes
 * painting, updates, key and resize events either to the splash or to the game, depending on the
 * static running flag. launchGame sets the game options and turns running on; restartGame and quit
 * turn it off. The instance is kept in a static field so other code can reach it through getApp().
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class WahWahMain extends MIDlet {
	public GameScreen gameScreen;
	public static boolean running = false;
	public static String version = "";
	public static String date="";
	public Splash splash;

	public static WahWahMain theApp;

	public CCanvas canvas;

	public WahWahMain()
	{
		// Assigned first so that getApp() already returns this instance for the log line and for
		// setCurrent below.
		theApp = this;
		canvas = new CCanvas(this);
		splash = new Splash(theApp);
		System.out.println("getApp()="+getApp()+" canvas="+canvas);
		version = getAppProperty("MIDlet-Version");
		date="28.08.2010";

		System.out.println("**************************************************************");
		System.out.println("Welcome to SuperWahWahBall "+version+" ("+date+")\n" +
				"Developed by NORTHFIELD GAMES\n" +
				"Copyright - all rights reserved");
		System.out.println("**************************************************************");
		Display.getDisplay(getApp()).setCurrent(canvas);
		System.out.println("constructor left");
	}

	/**
	 * While the splash is active, the progress bar is drawn over it only when its loadski flag is
	 * set.
	 */
	public void paint(Graphics graphics)
	{
		if (running)
		{
			gameScreen.paint(graphics);
		}
		else
		{
			splash.paint(graphics);
			if (splash.loadski)Splash.drawProgressBar(graphics);
		}


	}

	public static String debugLine = "";

	/**
	 * Advances the game only while it is running and GameScreen.cycle is set. The splash gets no
	 * updates from here.
	 */
	public void update ()
	{
		if (running)
		{
			if (GameScreen.cycle)
			{
				gameScreen.cycle();
			}
		}
	}

	public void keyPressed(int keyCode)
	{
		if (running)
		{
			gameScreen.keyPressed(keyCode);
		}
		else
		{
			splash.keyPressed(keyCode);
		}

	}

	/**
	 * Key releases are dropped while the splash is showing.
	 */
	public void keyReleased(int keyCode)
	{
		if (running)
		{
			gameScreen.keyReleased(keyCode);
		}
	}

	public void sizeChanged(int width, int height)
	{
		if (running)
		{
			gameScreen.sizeChanged(width, height);
		}
		else
		{

			splash.sizeChanged(width, height);
		}

	}

	protected void startApp() throws MIDletStateChangeException
	{


	}

	protected void pauseApp()
	{
	}

	public void destroyApp(boolean unconditional) throws MIDletStateChangeException
	{

	}

	public static WahWahMain getApp() {
		return theApp;
	}


	/**
	 * Clears running before shutting down, so paint and input stop reaching the game screen.
	 */
	public void quit()
	{
		try
		{
			Tools.varyCubeSize = 0;
			System.out.println("WAH WAH BALL QUIT.");
            running = false;
			destroyApp(true);
			notifyDestroyed();
		}
		catch (MIDletStateChangeException me)
		{
			System.out.println(me+" caught.");
		}

	}


	/**
	 * Input and painting return to the splash, which is reset. The existing game screen is kept
	 * for the next launch.
	 */
	public void restartGame() {
		running  = false;
		splash.resetMe();
	}
	static Graphics gee;

	/**
	 * setting 0, 1 or 2 picks the difficulty name, and any other value leaves the previous one in
	 * place. The game screen is created on the first launch and reused by later ones.
	 */
	public void launchGame(boolean demoMode, int setting)
	{
		if (demoMode)
		{
			System.out.println("demo mode");
		}
		GameScreen.autoPlay = demoMode;

		debugLine = "launchga";
		if (setting == 0)
		{
			System.out.println("BEGINNER!!!");
			GameScreen.difficulty = "BEGINNER";
		}

		if (setting == 1)
		{
			System.out.println("ADVANCED");
			GameScreen.difficulty = "ADVANCED";
		}
		if (setting == 2)
		{
			System.out.println("EXPERT");
			GameScreen.difficulty = "EXPERT";
		}
		System.out.println("****************************************************************");
		if (gameScreen == null)
		{
			System.out.println("MAKING GAMESCREEN");
			gameScreen = new GameScreen();
		}
		running = true;
		System.out.println("XXXXXXXXXXXXXXXHERE");
		debugLine = "xxxhere";

	}

	public static int threads = 0;


}
