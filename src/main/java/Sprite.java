import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//==========================================================================================
//
//  Sprite
//
//  A very simple, very stateful sprite object that manages state change about a given
//  ImageSet object
//
//==========================================================================================

public class Sprite {
    // Simply tracks when the last state change occured
    private int currentState;
    private long currentStateBegan;

    // How many complete cycles of animation have elapsed in the current state
    private int totalCycles;

    // Keeps track of the image set which handles all the frame data
    private ImageSet imageSet;

    // What frame this sprite is on, and when the last frame change was
    private int currentFrame;
    private long lastFrameChange;

    public Image[] getImageArray() {
        return animFrames;
    }

    Image[] animFrames;

    public void setImageArray(Image[] ia) {
        animFrames = ia;
    }

    public void setImageSet(ImageSet is) {
        imageSet = is;
    }

    /**
     * startingState is not stored; every sprite begins in state 0.
     */
    public Sprite(int startingState, int startingFrame) {
        currentFrame = startingFrame;
    }

    //==========================================================================================
    //  Set state and frame
    //  These methods provide a basic way to control the state and/or frame of the sprite, and
    //  are useful in creating the basic placing of an animation, or responding to certain
    //  environmental events
    //==========================================================================================
    public final void setFrame(int f) {
        currentFrame = f;
    }

    /**
     * Frame, cycle count and start time are reset only on a real state change unless force is set.
     */
    public final void setState(int s, boolean force) {
        if (currentState != s || force) {
            currentState = s;
            currentFrame = 0;
            totalCycles = 0;
            currentStateBegan = System.currentTimeMillis();
        }
    }

    public final void reset() {
        currentFrame = 0;
        totalCycles = 0;
        // After reset, getTimeInCurrentState returns the full clock value until setState is
        // called.
        currentStateBegan = 0;
        lastFrameChange = 0;
    }

    //==========================================================================================
    //  Immutable state methods
    //  Returns some basic information about the sprite
    //==========================================================================================
    public final long getWhenStateBegan() {
        return currentStateBegan;
    }

    //==========================================================================================
    //  getTimeInCurrentState
    //  How many milliseconds the sprite has been in the current state
    //
    //  getCurrentState
    //  The current sprite state
    //
    //  getCurrentFrame
    //  The current frame of the current state
    //
    //  draw()
    //  Draws the sprite to the given graphics object at the specified location
    //==========================================================================================
    public final long getTimeInCurrentState() {
        // Measured from the wall clock, so it includes time spent paused.
        return System.currentTimeMillis() - currentStateBegan;
    }

    public final int getCurrentState() {
        return currentState;
    }

    public final int getCurrentFrame() {
        return currentFrame;
    }

    //==========================================================================================
    //  draw
    //==========================================================================================
    public final void draw(Graphics target, int targetX, int targetY) {
        // Simple draw
        target.drawImage(animFrames[currentFrame], targetX, targetY, Graphics.TOP | Graphics.LEFT);
    }

    //==========================================================================================
    //  cycle
    //  Advances the frame
    //==========================================================================================
    public final void cycle(long deltaMS) {

        // Advances the frame
        if (imageSet.getTotalFrames(currentState) > 1
                && imageSet.getAnimTime(currentState) > 0) {
            // Advances to the next frame if it's the right time to do so
            long deltaTime = System.currentTimeMillis() - lastFrameChange;
            if (deltaTime > imageSet.getAnimTimePerFrame(currentState)) {
                currentFrame++;
                lastFrameChange = System.currentTimeMillis();

                // Wrapping to frame 0 counts one completed cycle.
                if (currentFrame >= imageSet.getTotalFrames(currentState)) {
                    currentFrame = 0;
                    totalCycles++;
                }
            }
        }
    }

    //==========================================================================================
    //  getTotalCycles()
    //==========================================================================================
    public final int getTotalCycles() {
        return totalCycles;
    }

}
