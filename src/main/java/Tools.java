import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//==========================================================================================
//
//  Tools
//
//  Mainly a bunch of general-purpose static methods for drawing and manipulating some
//  visual elements.
//
//==========================================================================================

public final class Tools {
    //==========================================================================================
    //  Member Data
    //==========================================================================================
    // Used by getRand to generate its random numbers
    private static final Random randomizer = new Random();

    //==========================================================================================
    //  Define some constants for easier code reading
    //==========================================================================================
    // Graphics anchor placements
    public final static int GRAPHICS_TOP_LEFT = Graphics.TOP | Graphics.LEFT;
    private static Image[] smallStarImages;
    private static final int MAX_STAR_WIDTH = 3;
    private static final int MAX_STAR_HEIGHT = 3;

    //==========================================================================================
    //  Get a random number within a range
    //==========================================================================================
    public final static int getRand(int min, int max) {
        int r = java.lang.Math.abs(randomizer.nextInt());
        r = r % ((max - min) + 1);
        r += min;
        return r;
    }

    //==========================================================================================
    //  isIntersectingRect
    //  Checks to see if rectangle A contains any part of rectangle B
    //==========================================================================================
    public final static boolean isIntersectingRect(int ax, int ay, int aw, int ah, int bx, int by, int bw, int bh) {
        if (by + bh >= ay // Bottom within rect A?
                && by <= ay + ah // Top within rect A?
                && bx + bw >= ax // Right within rect A?
                && bx <= ax + aw) // Left within rect A?
        {
            return true;
        }

        return false;
    }

    //==========================================================================================
    //  isRectWithinRect
    //  Checks to see if rectangle A completely contains rectangle B
    //==========================================================================================
    public final static boolean isRectWithinRect(int ax, int ay, int aw, int ah, int bx, int by, int bw, int bh) {
        // Checks each corner of rectangle B for existance within rect A
        // All four have to exist for a true result
        if (isPointInRect(bx, by, ax, ay, aw, ah) // Top-left corner of B within rect A?
                && isPointInRect(bx + bw, by, ax, ay, aw, ah) // Top-right corner of B within rect A?
                && isPointInRect(bx, by + bh, ax, ay, aw, ah) // Bottom-left corner of B within rect A?
                && isPointInRect(bx + bw, by + bh, ax, ay, aw, ah)) // Bottom-right corner of B within rect A?
        {
            return true;
        }

        return false;
    }

    //==========================================================================================
    //  isPointInRect
    //  Simply checks if the given point exists within a rectangle
    //==========================================================================================
    public final static boolean isPointInRect(int px, int py, int x, int y, int w, int h) {
        // Is it beyond the left edge?
        if (px < x)
            return false;

        // Is it beyond the right edge?
        if (px > x + w)
            return false;

        // Is it above the upper edge?
        if (py < y)
            return false;

        // Is it below the bottom edge?
        if (py > y + h)
            return false;

        // Inside all four edges
        return true;
    }

    //==========================================================================================
    //  expandArray
    //  Will create a new array that is "expandBy" elements larger than the given old one.  The
    //  old data is copied into the front of the new array.
    //==========================================================================================

    // Will work for any size array
    public final static int[] expandArray(int[] oldArray, int expandBy) {
        // Creates a new array with a new size
        int[] newArray = new int[oldArray.length + expandBy];

        // Copies the old data into the new array
        System.arraycopy(oldArray, 0, newArray, 0, oldArray.length);
        return newArray;
    }

    // Overload for 2D image arrays; only the outer array is expanded
    public final static Image[][] expandArray(Image[][] oldArray, int expandBy) {
        // Creates a new array with a new size
        Image[][] newArray = new Image[oldArray.length + expandBy][];

        // Copies the old data into the new array
        System.arraycopy(oldArray, 0, newArray, 0, oldArray.length);

        return newArray;
    }

    static int varyCubeSize = 0;

    public static void varyCubeSize() {
        varyCubeSize += 10;
    }

    static int extra = 0;

    static final int AMOUNT_SLOW_STARS = 5;
    static int[] slowStarsX = new int[AMOUNT_SLOW_STARS];
    static int[] slowStarsXtemp = new int[AMOUNT_SLOW_STARS];
    static int[] slowStarsY = new int[AMOUNT_SLOW_STARS];
    static int[] slowStarsYtemp = new int[AMOUNT_SLOW_STARS];
    static final int AMOUNT_FAST_STARS = 15;
    static int[] fastStarsX = new int[AMOUNT_FAST_STARS];
    static int[] fastStarsXtemp = new int[AMOUNT_FAST_STARS];
    static int[] fastStarsY = new int[AMOUNT_FAST_STARS];
    static int[] fastStarsYtemp = new int[AMOUNT_FAST_STARS];
    static final int AMOUNT_MEDIUM_STARS = 15;
    static int[] mediumStarsX = new int[AMOUNT_MEDIUM_STARS];
    static int[] mediumStarsXtemp = new int[AMOUNT_MEDIUM_STARS];
    static int[] mediumStarsY = new int[AMOUNT_MEDIUM_STARS];
    static int[] mediumStarsYtemp = new int[AMOUNT_MEDIUM_STARS];
    static Random r = new Random();
    public static boolean slowInit = true;
    static boolean slowSpeedInhibit = true;
    static boolean fastInit = true;
    static boolean mediumInit = true;
    /**
     * Screen size is read once when the class loads.
     */
    static int width = Splash.width;
    static int height = Splash.height;

    public static void drawStarField(Graphics g) {
        // slowInit is shared with drawCloudField: only the first of the two to run seeds the slow
        // stars, and the cloud images are loaded only in that method's first-run block. Setting
        // slowInit back to true re-seeds.
        if (slowInit) {
            for (int i = 0; i < AMOUNT_SLOW_STARS; i++) {
                // Stars are seeded left of the screen: x in -width..0 and y in 0..height. ">>> 1"
                // makes the random value non-negative first. With width 176, x falls in -176..0.
                slowStarsX[i] = (((r.nextInt()) >>> 1) % ((width) + 1 - (0))) - (width);
                slowStarsY[i] = (((r.nextInt()) >>> 1) % ((height) + 1 - (0)));
                slowStarsXtemp[i] = slowStarsX[i];
                slowStarsYtemp[i] = slowStarsY[i];
            }
            slowInit = false;
        }
        g.setColor(sr, sg, sb);
        for (int i = 0; i < AMOUNT_SLOW_STARS; i++) {
            // The flag toggles once per star, not per frame. With 5 stars each call flips it an
            // odd number of times, so every star moves on every other call, at half speed.
            // drawCloudField and drawBubbleField toggle the same flag.
            if (slowSpeedInhibit) {
                slowStarsX[i]++;
                slowSpeedInhibit = false;
            } else {
                slowSpeedInhibit = true;
            }
            g.fillRect(slowStarsX[i], slowStarsY[i], 2, 2);

            // Past the right edge a star returns to its seeded start.
            if (slowStarsX[i] > width) {
                slowStarsX[i] = slowStarsXtemp[i];
                slowStarsY[i] = slowStarsYtemp[i];
            }
        }
//=================================================================================================================
        if (fastInit) {
            for (int i = 0; i < AMOUNT_FAST_STARS; i++) {
                fastStarsX[i] = (((r.nextInt()) >>> 1) % ((width) + 1 - (0))) - (width);
                fastStarsY[i] = (((r.nextInt()) >>> 1) % ((height) + 1 - (0)));
                fastStarsXtemp[i] = fastStarsX[i];
                fastStarsYtemp[i] = fastStarsY[i];
            }
            fastInit = false;
        }
        // Fast stars are drawn dimmer, 125 less per channel, but only when all three channels
        // exceed 125.
        if ((sr > 125 && sg > 125 && sb > 125)) {
            g.setColor((sr - 125), (sg - 125), (sb - 125));
        } else {
            g.setColor(sr, sg, sb);
        }
        for (int i = 0; i < AMOUNT_FAST_STARS; i++) {
            // Fast stars move 2 pixels per call, medium stars 1.
            fastStarsX[i] += 1;
            fastStarsX[i] += 1;
            g.drawLine(fastStarsX[i], fastStarsY[i], fastStarsX[i], fastStarsY[i]);
            if (fastStarsX[i] > width) {
                fastStarsX[i] = fastStarsXtemp[i];
                fastStarsY[i] = fastStarsYtemp[i];
            }
        }
//=================================================================================================================
        if (mediumInit) {
            for (int i = 0; i < AMOUNT_MEDIUM_STARS; i++) {
                mediumStarsX[i] = (((r.nextInt()) >>> 1) % ((width) + 1 - (0))) - (width);
                mediumStarsY[i] = (((r.nextInt()) >>> 1) % ((height) + 1 - (0)));
                mediumStarsXtemp[i] = mediumStarsX[i];
                mediumStarsYtemp[i] = mediumStarsY[i];
            }
            mediumInit = false;
        }
        g.setColor(sr, sg, sb);
        for (int i = 0; i < AMOUNT_MEDIUM_STARS; i++) {
            mediumStarsX[i] += 1;
            g.drawLine(mediumStarsX[i], mediumStarsY[i], mediumStarsX[i], mediumStarsY[i]);
            if (mediumStarsX[i] > width) {
                mediumStarsX[i] = mediumStarsXtemp[i];
                mediumStarsY[i] = mediumStarsYtemp[i];
            }
        }

    }


    static int sr = 255;
    static int sg = 255;
    static int sb = 255;

    public static void setStarFieldColour(int red, int green, int blue) {
        sr = red;
        sg = green;
        sb = blue;
    }


    public static Image bubble;
    public static Image bubblesmall;
    public static Image smallcloud;
    public static Image largecloud;

    public static void drawCloudField(Graphics g) {
        if (slowInit) {
            for (int i = 0; i < AMOUNT_SLOW_STARS; i++) {
                slowStarsX[i] = (((r.nextInt()) >>> 1) % ((width) + 1 - (0))) - (width);
                slowStarsY[i] = (((r.nextInt()) >>> 1) % ((height) + 1 - (0)));
                slowStarsXtemp[i] = slowStarsX[i];
                slowStarsYtemp[i] = slowStarsY[i];
            }
            // Image data is loaded on first use and shared with ImageLoader.
            if (binaryData == null || util == null) {
                setUpLoaderShit();
            }
            if (smallcloud == null) {
                smallcloud = util.createImage(binaryData, 162);
            }
            if (largecloud == null) {
                largecloud = util.createImage(binaryData, 161);
            }
            slowInit = false;
        }
        g.setColor(sr, sg, sb);
        for (int i = 0; i < AMOUNT_SLOW_STARS; i++) {
            if (slowSpeedInhibit) {
                slowStarsX[i]++;
                slowSpeedInhibit = false;
            } else {
                slowSpeedInhibit = true;
            }
            if (smallcloud != null && largecloud != null) {
                if (i != 1 && i != 2) {
                    // Clouds are drawn at -x, so they drift left as x grows; stars 1 and 2 use the
                    // large cloud and the rest the small one.
                    g.drawImage(smallcloud, -slowStarsX[i], slowStarsY[i], 0);
                } else {
                    g.drawImage(largecloud, -slowStarsX[i], slowStarsY[i], 0);
                }
            }
            if (slowStarsX[i] > width) {
                // Clouds restart 176 pixels further out than their seed.
                slowStarsX[i] = slowStarsXtemp[i] - 176;
                slowStarsY[i] = slowStarsYtemp[i];
            }
        }
    }

    /**
     * No seeding happens here. The medium star positions come from drawStarField, or stay at zero
     * if it never ran. bubble and bubblesmall must be assigned before this runs.
     */
    public static void drawBubbleField(Graphics g) {
        g.setColor(sr, sg, sb);
        for (int i = 0; i < AMOUNT_MEDIUM_STARS; i++) {
            // Each bubble rises 1 pixel per call while its x alternates left and right with the
            // shared flag.
            if (slowSpeedInhibit) {
                mediumStarsY[i]--;
                slowSpeedInhibit = false;
                mediumStarsX[i]--;
            } else {
                mediumStarsY[i] --;
                mediumStarsX[i]++;
                slowSpeedInhibit = true;
            }
            // Only indices 1 to 4 draw large bubbles and 5 to 7 small ones; the others still move
            // but are not drawn.
            if (i == 1 || i == 2 || i == 3 || i == 4) {
                g.drawImage(bubble, (mediumStarsX[i]), mediumStarsY[i], 0);
            } else if (i == 4 || i == 5 || i == 6 || i == 7) {
                g.drawImage(bubblesmall, mediumStarsX[i], mediumStarsY[i], 0);
            }
            // Once a bubble is more than a screen height above the top, it is moved one screen
            // width right and one screen height down from its seed.
            if (mediumStarsY[i] < -height) {
                mediumStarsX[i] = mediumStarsXtemp[i] + width;
                mediumStarsY[i] = mediumStarsYtemp[i] + height;
            }
        }
    }

    //************************************Image Loader data****************************************
    static Util util;
    static byte[] binaryData;

    // Shares the ImageLoader's util and world data, loading them first if needed
    private static void setUpLoaderShit() {
        if (ImageLoader.util == null) {
            ImageLoader.util = new Util();
        }
        if (ImageLoader.binaryData == null) {
            ImageLoader.binaryData = ImageLoader.util.loadRaw("/World" + World.WORLD + ".bin");
        }
        util = ImageLoader.util;
        binaryData = ImageLoader.binaryData;
    }
}
