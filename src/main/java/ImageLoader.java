/**
 * Thread subclass declaring no methods, only one instance int and static shared fields.
 */
public class ImageLoader extends Thread {

	int x;

	public static byte[] binaryData;
	public static Util util;
	public static int offy = 0;
	public static int theWorldWeLoaded = -98;
	public static boolean dontLoad = false;

	public static int PROGRESS = 0;

}
