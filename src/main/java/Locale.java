import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Get text strings for easy multi language support.
 */
public class Locale 
{
	/**
	 * The eager instance runs the constructor when the class loads, and that fills the static map
	 * getString reads.
	 */
	private static final Locale instance = new Locale();
	
	private static Hashtable map;
	
	public Locale()
	{
		//parse the locale file for key value pairs
		map = new Hashtable();
		InputStream is = null;
		try
		{
			is = getClass().getResourceAsStream( Splash.locale );
			boolean done = false;
			byte [] buffer = new byte[1];
			StringBuffer line = new StringBuffer();
			while( !done )
			{
				int bytesRead = is.read( buffer );
				if( bytesRead != -1 )
				{
					// Only '\n' ends a line, so text after the last newline is never stored.
					// trim() strips any '\r' before it.
					if( buffer[0] == '\n' )
					{
						String s = line.toString().trim();
						// Lines of two characters or fewer are dropped even if they hold '=', so
						// "a=" is ignored.
						if( !s.startsWith( "#" ) && //not a comment line
							s.length() > 2 &&	//not an empty line
							s.indexOf( '=' ) != -1 //not a spurious line of text
						  )
						{//add to hashtable
							// The split is at the first '=', so values may contain '='. Keys are
							// lowercased here and in getString, so lookups ignore case.
							String key = s.substring( 0, s.indexOf( '=' ) ).trim().toLowerCase();
							String value = s.substring( s.indexOf( '=' )+1 ).trim();
							map.put( key, value );
						}
						line.setLength(0);
					}
					else
					{//add char to string
						// Each byte becomes one char, so only single-byte characters read back
						// intact.
						line.append( (char)buffer[0] );
					}
				}
				else done = true;
			}
		}
		catch( IOException io )
		{
		}
		finally
		{
			try
			{
				is.close();
			}
			catch( IOException io1)
			{
			}
		}
	}
	
	/**
	 * Get the String from the Locale hashtable given its key.
	 * @param key The key string to search for.
	 * @return The value String or the key if the value is not found.
	 */
	public static String getString( String key )
	{
		String s = (String)(map.get( key.toLowerCase() ));
		if( s != null )return s;
		else return key;
	}
}
