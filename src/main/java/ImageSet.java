import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
*A container for image animations and image details.
**/
public class ImageSet
{
	private int totalStates;							//Total animation states within the image set	
	private Image[][] stateFrames;						//All the animation frames for all states. First References a state, second a frame within that state
	private int[] stateAnimTime;						//The total time required to run through all the frames in this state
	private int[] stateFrameWidth,stateFrameHeight;		//The frame x width y height of each state. Every frame within a given state must have the same dimensions.
														//These are taken from the first frame passed to addState.
	public ImageSet(int numStates)
	{
		//memory allocation for all states
		stateAnimTime=new int[numStates];
		stateFrameWidth=new int[numStates];
		stateFrameHeight=new int[numStates];
		stateFrames=new Image[numStates][];
	}
	//Each set of frames must be passed in as a stripe in the order left to right, top to bottom. Each frame must have the same x and y dimensions
	//A correct animation time in order to set the animation speed must be given also
	public final void addState(Image[] frames,int animTime)
	{
		// The index is taken before the increment, so the first state added is 0 and totalStates
		// always equals the number of states added so far.
		int state=totalStates++;
		
		//check the array is large enough. Automatically increase it by one if not
		if(state>=stateFrames.length)
		{
			stateAnimTime=Tools.expandArray(stateAnimTime,1);
			stateFrameWidth=Tools.expandArray(stateFrameWidth,1);
			stateFrameHeight=Tools.expandArray(stateFrameHeight,1);
			stateFrames=Tools.expandArray(stateFrames,1);
		}
		
		//store all the images and get the dimensions
		stateAnimTime[state]=animTime;
		// frames must hold at least one image. The state's size comes from the first frame only,
		// and the other frames are assumed to match it.
		stateFrameWidth[state]=frames[0].getWidth();
		stateFrameHeight[state]=frames[0].getHeight();
		stateFrames[state]=frames;
	}
	public final int getTotalFrames(int state){return stateFrames[state].length;}
	public final int getAnimTime(int state){return stateAnimTime[state];}
	//Time required to run a single frame of a given state
	public final int getAnimTimePerFrame(int state){return stateAnimTime[state]/stateFrames[state].length;}
	public final void draw(Graphics target,int state,int frame,int targetX, int targetY)
	{
		// A null frame, such as a failed loadClippedImage result, is skipped rather than drawn.
		if(stateFrames[state][frame]!=null)target.drawImage(stateFrames[state][frame],targetX,targetY,Graphics.TOP|Graphics.LEFT);
	}
	public final Image getFrame(int state,int frame){return stateFrames[state][frame];}
	//Useful utility for only extracting a section of an image file
	public static final Image loadClippedImage(String filename, int startX, int startY,int width,int height)
	{
		try
		{
			Image fileImage=Image.createImage(filename);
			Image toReturn=getImageRegion(fileImage,startX,startY,width, height);	
			return toReturn;
		}
		catch(IOException ioe)
		{
			// Callers get null when the file cannot be read and must check for it.
			return null;
		}
	}
	public static final Image loadClippedImage(String filename, int startX, int startY)
	{
		
		System.out.println("clipped");
		try
		{
			Image fileImage=Image.createImage(filename);
			// At origin (0,0) the loaded image is returned as it is, with no region copy.
			if(startX==0 && startY==0)return fileImage;
			else return getImageRegion(fileImage,startX,startY,fileImage.getWidth(), fileImage.getHeight());		
		}
		catch(IOException ioe)
		{
			System.out.println("can't load file: "+filename);
			return null;
		}
	}
	public static final Image getImageRegion(Image source,int sourceX,int sourceY,int regionWidth,int regionHeight)
	{
		System.out.println("getim");
		Image result=Image.createImage(regionWidth,regionHeight);
		// An out-of-bounds region is only logged. The part outside the source keeps the initial
		// fill of the new mutable image.
		if(sourceX+regionWidth>source.getWidth()||sourceY+regionHeight>source.getHeight())
		{
			System.out.println("Warning: attempting extract using ("+sourceX+","+sourceY+","+regionWidth+","+regionHeight+") when image is (" +source.getWidth()+","+source.getHeight()+")");
		}
		// The negative offset shifts the requested region of source onto (0,0) of result.
		result.getGraphics().drawImage(source,-sourceX,-sourceY,Graphics.TOP|Graphics.LEFT);
		// The mutable buffer is turned into an immutable copy before it is returned.
		Image newResult=Image.createImage(result);
		return newResult;
	}
	//Extract a grid of equally sized frames from a large image
	public static final Image[] extractFrames(Image sourceImage, int startX,int startY,int framesWide,int framesHigh,int frameWidth,int frameHeight)
	{
		// Frames are stored row by row. With framesWide 3, frame 4 is fx=1, fy=1, taken at
		// (startX+frameWidth, startY+frameHeight).
		Image[] frames=new Image[framesWide*framesHigh];
		int frameCount=0;
		for(int fy=0;fy<framesHigh;fy++)for(int fx=0;fx<framesWide;fx++)
		{
			frames[frameCount++]=getImageRegion(sourceImage,startX+(fx*frameWidth),startY+(fy*frameHeight),frameWidth,frameHeight);
		}
		return frames;
	}
}
