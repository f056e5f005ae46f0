/*
 * Full-screen canvas that forwards paint, key and resize events to WahWahMain and runs its own
 * thread, which only repaints while the game is not running and also calls main.update when it is.
 * Static helpers draw the bottom soft-key banner and lay out word-wrapped paragraphs, sharing
 * static paragraph state that resetPara clears. Soft-key codes are detected once at construction.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;


public class CCanvas extends GameCanvas implements Runnable {
	private static final int MAX_CPS = 100;
	private static final int MS_PER_FRAME = (1000 / MAX_CPS);
	public static final int CLOCK_CYCLE = 50;

	WahWahMain main;
	Thread t;
	public boolean running = true;
	public static Image downarrow;
	public static Image uparrow;

	/**
	 * main is assigned before the thread starts because run and paint both use it.
	 */
	public CCanvas(WahWahMain mainArg) {
		super(false);
		setFullScreenMode(true);
		retrieveSoftKeys();
		main = mainArg;
		t = new Thread(this);
		t.start();
	}
	public void paint(Graphics g) {
		main.paint(g);
	}

	protected void keyPressed(int keyCode) {
		main.keyPressed(keyCode);
	}

	protected void keyReleased(int keyCode) {
		main.keyReleased(keyCode);
	}

	protected void sizeChanged(int width, int height) {
		main.sizeChanged(width, height);
	}

	/**
	 * Loops until the running field is cleared. Outside the game it repaints at up to 100 frames a
	 * second, sleeping out each 10 ms frame; in game it sleeps a fixed 50 ms after each update,
	 * however long the work took.
	 */
	public void run() {
		while (running) {
			if (!WahWahMain.running) {
				try {
					long startTime = System.currentTimeMillis();
					repaint();
					long diff = (System.currentTimeMillis() - startTime);
					if (diff < MS_PER_FRAME) {
						try {Thread.sleep(MS_PER_FRAME - diff);} catch (InterruptedException ie) {}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				repaint();
				main.update();
				try {Thread.sleep(CCanvas.CLOCK_CYCLE);} catch (InterruptedException ie) {}
			}
		}
	}
	/**
	 * Nonempty labels get (Q) or (P) appended and are upper-cased, with the right one aligned 1 px
	 * from the edge. The down arrow shows only for a scrollable paragraph whose bottom lies past
	 * height minus 30 and is not yet scrolled past.
	 */
	public static void drawBanner(Graphics gee, String leftside, String rightside, boolean trans, boolean scrollable) {
		if (trans == false) {
			gee.setColor(0x000000);
			gee.fillRect(0, (Splash.height - (Splash.fontHeight+1)), Splash.width, (Splash.fontHeight + 1));
		}
		if (leftside.length() > 0) {
			leftside = leftside + "(Q)";
			leftside = leftside.toUpperCase();
		}
		if (rightside.length() > 0) {
			rightside = rightside + "(P)";
			rightside = rightside.toUpperCase();
		}
		gee.setColor(0x00ff00);
		gee.drawString(leftside, 2, (Splash.height - (Splash.fontHeight+1)), Graphics.TOP | Graphics.LEFT);
		gee.drawString(rightside, (Splash.width - (Splash.font.stringWidth(rightside) + 1)), (Splash.height - (Splash.fontHeight+1)), Graphics.TOP | Graphics.LEFT);
		int magic = 30;
		if ((scrollable) && (paraYoffset > -(bottomOfThePara)) && (bottomOfThePara > Splash.height - magic)) {
			gee.drawImage(CCanvas.downarrow, (Splash.width/2), (Splash.height - 7), Graphics.VCENTER | Graphics.HCENTER);
		}
	}
	public static void drawTipLine(Graphics g, String prtme, int lineNum) {
		int widthy = Splash.width - (Splash.width >> 2);
		int top_left_x = (Splash.width - Splash.font.stringWidth(prtme)) >> 1;
		// Centres the text; y is paraYoffset plus the line offset, raised 5 px.
		g.drawString(prtme, top_left_x, paraYoffset + (workOutYOffset(Splash.font, lineNum)) - 5, Graphics.TOP | Graphics.LEFT);
	}

	public static void drawTipLineImage(Graphics g, String prtme, int lineNum, Image i) {
		int widthy = Splash.width - (Splash.width >> 2);
		// The image sits 10 px right of where the centred text ends.
		int top_left_x = ((Splash.width - Splash.font.stringWidth(prtme)) >> 1) + (Splash.font.stringWidth(prtme) + 10);
		g.drawImage(i, top_left_x, paraYoffset + (workOutYOffset(Splash.font, lineNum)) - 5, Graphics.TOP | Graphics.LEFT);
	}

	public static void drawTipLineAnimBall(Graphics g, String prtme, int lineNum, Image[] i) {
		int widthy = Splash.width - (Splash.width >> 2);
		int top_left_x = ((Splash.width - Splash.font.stringWidth(prtme)) >> 1) + (Splash.font.stringWidth(prtme) + 10);
		// With no frames only the two named labels draw, passing D or C; y here comes from the
		// line number alone, without paraYoffset.
		if (i == null) {
			if (prtme.equals("Disease ball")) {
				Splash.drawAnimB(g, null, top_left_x + 5, workOutYOffset(Splash.font, lineNum) + 5, "D");
			}
			if (prtme.equals("Cure ball")) {
				Splash.drawAnimB(g, null, top_left_x + 5, workOutYOffset(Splash.font, lineNum) + 5, "C");
			}
		} else {
			Splash.drawAnimB(g, i, top_left_x + 5, (workOutYOffset(Splash.font, lineNum) + 2), "");
		}
	}

	public static int workOutYOffset(Font f, int lineNum) {
		return ((f.getHeight() + 1) * lineNum);
	}

	public static String[] words = new String[250];
	public static String line = "";
	public static String word = "";
	public static String[] lines = new String[45];

	public static boolean wordsCounted = false;


	public static int paraYoffset = 0;
	public static int lineNumber = 0;

	public static int bottomOfThePara;

	public static boolean drawPara(Graphics g, String para, int linesDown) {
		int wordCounter = -1;

		if (!CCanvas.wordsCounted) {
			// The trailing token and space make the last real word end in a space and get stored;
			// the wrap loop stops before index wordCounter, so the token itself is never laid out.
			para = para + " EATME ";
			for (int i = 0; i < para.length() ; i++) {
				if (para.charAt(i) != ' ') {
					word = word + para.charAt(i);
				} else {
					wordCounter++;
					words[wordCounter] = word;
					word = "";
				}

			}
			CCanvas.wordsCounted = true;

			for (int j = 0; j < wordCounter; j++) {

				// A word joins with a leading space while the line stays narrower than the screen;
				// otherwise a new line starts and j-- retries the same word there.
				if (Splash.font.stringWidth(line + " " + words[j]) < Splash.width) {

					line = line + " " + words[j];
					lines[lineNumber] = line;
				} else {

					lineNumber++;
					line = "";
					j--;
				}


			}
			// drawBanner reads this to decide on the scroll arrow.
			bottomOfThePara = (linesDown * Splash.fontHeight) + (lineNumber * Splash.fontHeight);

		} else {

			for (int z = 0; z < lineNumber + 1; z++) {
				if (lines[z] != null) {
					CCanvas.drawTipLine(g, lines[z], (z + (linesDown)));
				}
			}

		}

		return true;
	}

	public static void resetPara() {
		System.out.print("*");
		words = new String[250];
		line = "";
		word = "";
		lines = new String[45];
		wordsCounted = false;
		paraYoffset = 0;
		lineNumber = 0;
		bottomOfThePara = 0;
	}
	public static int KEY_SOFTKEY2;
	public static int KEY_SOFTKEY1;
	public static int KEY_SOFTKEY3;
	public static int LeftSoftKey;
	public static int RightSoftKey;
	/**
	 * Probes the device: if a vendor class loads it fixes the codes (-1/-4, or ±21/22 by key -21's
	 * name); otherwise key names containing SOFT are searched. KEY_SOFTKEY3 is always -5.
	 */
	protected final void retrieveSoftKeys() {

		LeftSoftKey = 0;
		RightSoftKey = 0;



		try {
			Class c = Class.forName("com.siemens.mp.game.Light");
			LeftSoftKey = -1;
			RightSoftKey = -4;

		} catch (ClassNotFoundException cnfe) {

			try {
				Class c = Class.forName("com.motorola.phonebook.PhoneBookRecord");

				if (getKeyName(-21).toUpperCase().indexOf("SOFT")>=0) {
					LeftSoftKey = -21;
					RightSoftKey = -22;
				} else {
					LeftSoftKey = 21;
					RightSoftKey = 22;
				}

			} catch (ClassNotFoundException cnfe2) {
				int i;
				try {

					if (getKeyName(21).toUpperCase().indexOf("SOFT")>=0) {
						LeftSoftKey = 21;
						RightSoftKey = 22;
					}
					if (getKeyName(-6).toUpperCase().indexOf("SOFT")>=0) {
						LeftSoftKey = -6;
						RightSoftKey = -7;
					}
				} catch (Exception e) {
				}

				// Any code whose name contains SOFT and "1" becomes left, and one with "2" becomes
				// right. A code the device rejects gives -6/-7 to a key not found yet.
				for (i = -127; i < (127); i++) {
					try {
						if (getKeyName(i).toUpperCase().indexOf("SOFT")>=0) {
							if (getKeyName(i).indexOf("1") >= 0) {
								LeftSoftKey=i;
							}
							if (getKeyName(i).indexOf("2") >= 0) {
								RightSoftKey=i;
							}
						}
					} catch (Exception e) {
						if (LeftSoftKey == 0) LeftSoftKey = -6;
						if (RightSoftKey == 0) RightSoftKey = -7;
					}
				}

			}
		}

		KEY_SOFTKEY1 = LeftSoftKey;
		KEY_SOFTKEY2 = RightSoftKey;
		KEY_SOFTKEY3 = -5;
	}
}
