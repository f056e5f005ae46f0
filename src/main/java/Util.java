/*
 * Assembles a paletted PNG in memory from a packed image table and a shared palette file, then
 * hands it to the platform decoder. The constructor loads the palette bytes once. createImage
 * reads one 14-byte entry from the caller's image binary and looks up its palette entry. It then
 * writes the signature and the IHDR, PLTE, tRNS, IDAT and IEND chunks into a buffer sized in
 * advance, using calculateCRC and toBytes for each chunk. loadRaw and createImage0 read resources
 * whose names are prefixed with Splash.resourcePath.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public class Util {

	/**
	 * Raw contents of the palette file: a table of 5-byte entries indexed by palette id, plus the
	 * RGB bytes those entries point to.
	 */
	private byte[] palettes;

	/**
	 * Standard PNG file signature, written at the start of every generated image.
	 */
	private static final byte[] PNG_START = { (byte)0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A };
	// bitdepth, colortype, compressionmethod, filtermethod, interlacemethod  (8,3,0,0,0)
	private static final byte[] PNG_CHUNK_IHDR = { 0x08, 0x03, 0x00, 0x00, 0x00 };

	// 12 byte IEND chunk
	private static final byte[] PNG_CHUNK_IEND = { 0x00, 0x00, 0x00, 0x00, 0x49, 0x45, 0x4E, 0x44, (byte)0xAE, 0x42, 0x60, (byte)0x82 };

	private static final byte[] PNG_HEADER_IHDR = {0x49,0x48,0x44,0x52};
	private static final byte[] PNG_HEADER_IDAT = {0x49,0x44,0x41,0x54};
	private static final byte[] PNG_HEADER_PLTE = {0x50,0x4C,0x54,0x45};
	private static final byte[] PNG_HEADER_TRNS = {0x74,0x52,0x4E,0x53};

	private static final byte IMAGE_DATA_SIZE   = 14;
	private static final byte PALETTE_DATA_SIZE = 5; // 1byte =  colors, 4bytes = offset to palettedata in this file

	/**
	 * Shared by all instances. The constructor clears it, and createCRCTable rebuilds it on the
	 * next checksum.
	 */
	private static long[] crcTable = null;


	public Util() {
		crcTable = null;
		palettes = loadRaw("/palettes.pal");
	}

	/**
	 * Builds the standard CRC-32 lookup table that PNG chunk checksums use. Each entry is one byte
	 * value after eight shift-and-xor steps with the reflected polynomial.
	 */
	private void createCRCTable() {
		if(crcTable == null) {
			crcTable = new long[256];
			long c;
			for(int n = 0; n < 256; n++) {
				c = n;
				for(int k = 0; k < 8; k++) {
					if((c & 1) == 1)    c = 0xedb88320L ^ (c >> 1);
					else                c >>= 1;
				}
				crcTable[n]= c;
			}
		}
	}

	/**
	 * Covers bytes from _start up to but not including _end. Callers pass the offset of the chunk
	 * type as _start, so the CRC covers type and data but not the length field, as PNG requires.
	 * The complemented long has its high bits set, but toBytes keeps only the low 32.
	 */
	private long calculateCRC(byte[] _array, int _start, int _end) {
		createCRCTable();

		long crc = 0xffffffffL;
		for(int n = _start; n < _end; n++)  crc = (crc >> 8) ^ crcTable[(int)((crc ^ _array[n]) & 0xff)];

		return ~crc;
	}

	/**
	 * Returns null instead of throwing when the resource is missing or cannot be decoded.
	 */
	public Image loadImage(String _str) {
		try {
				return createImage0(_str);
		} catch(Exception ex) {}

		return null;
	}

	/**
	 * Loads an image from the resource path; throws IOException on failure.
	 */
	public static Image createImage0
		(String _filename)
		throws  IOException
		{
		// The caller's name is prefixed with Splash.resourcePath before the platform lookup.
		_filename	= Splash.resourcePath+_filename;
		System.out.println("createImage0{ "+_filename);
		Image	data	=
			Image.createImage (_filename);
		System.out.println("createImage0} -> "+data);
		return data;
		}

	/**
	 * Reads a whole resource into an exact-sized array in two passes. The first stream is only
	 * skipped to its end to learn the length. The second is read in a loop, because read may
	 * return fewer bytes than asked. Exceptions are caught and printed; null comes back if one
	 * occurs before the array is allocated.
	 */
	public byte[] loadRaw(String _filename) {
		byte[] data = null;

		// Use the resourcepath
		_filename	= Splash.resourcePath+_filename;
		System.out.println("loadRaw{ "+_filename);

		try {
			InputStream dataFile = getClass().getResourceAsStream(_filename);

			// Check size
			int fileSize	= (int)dataFile.skip(Integer.MAX_VALUE);
			dataFile.close();

			// Load in file
			dataFile = getClass().getResourceAsStream(_filename);
			data = new byte[fileSize];
			int read = 0;

			while(read < fileSize) read += dataFile.read(data, read, fileSize-read);

			dataFile.close();
		} catch(Exception ex) { System.out.println("<error in util> C"); }
		System.out.println("loadRaw} -> "+data);

		return data;
	}

	/**
	 * Builds a file name from three octal digits of the id's low nine bits, so id 83 (octal 123)
	 * gives /b123.bin. Higher bits are ignored.
	 */
	public byte[] loadRaw(int _id) {
		String filename = new String("/b"+((_id>>6)&0x7)+((_id>>3)&0x7)+(_id&0x7)+".bin");

		return loadRaw(filename);
	}

	/**
	 * _imageBinary begins with a table of 14-byte little-endian entries: palette id (2 bytes),
	 * then width, height and the offset of the pixel bytes (4 bytes each). Pixels are one palette
	 * index per byte, width bytes per row, with no padding.
	 */
	public Image createImage(byte[] _imageBinary, int _imageID) {
		int newPNGDataPos = 0;
		int marker = 0;

		int paletteID = (_imageBinary[_imageID*IMAGE_DATA_SIZE] & 0xff);
		paletteID |= (_imageBinary[_imageID*IMAGE_DATA_SIZE+1]<<8) & 0xff00;

		// Each palette entry gives its colour count in one byte. Three bytes per colour gives the
		// PLTE length, so 16 colours give 48 bytes.
		int paletteSize	= (palettes[paletteID*PALETTE_DATA_SIZE] & 0xff);
		paletteSize *= 3;

		int paletteStart = (palettes[paletteID*PALETTE_DATA_SIZE+1] & 0xff);
		paletteStart |= (palettes[paletteID*PALETTE_DATA_SIZE+2]<<8) & 0xff00;
		paletteStart |= (palettes[paletteID*PALETTE_DATA_SIZE+3]<<16) & 0xff0000;
		paletteStart |= (palettes[paletteID*PALETTE_DATA_SIZE+4]<<24) & 0xff000000;

		int _width   = (_imageBinary[_imageID*IMAGE_DATA_SIZE+2] & 0xff);
		_width  |= (_imageBinary[_imageID*IMAGE_DATA_SIZE+3]<<8) & 0xff00;
		_width  |= (_imageBinary[_imageID*IMAGE_DATA_SIZE+4]<<16) & 0xff0000;
		_width  |= (_imageBinary[_imageID*IMAGE_DATA_SIZE+5]<<24) & 0xff000000;

		int _height  = (_imageBinary[_imageID*IMAGE_DATA_SIZE+6] & 0xff);
		_height |= (_imageBinary[_imageID*IMAGE_DATA_SIZE+7]<<8) & 0xff00;
		_height |= (_imageBinary[_imageID*IMAGE_DATA_SIZE+8]<<16) & 0xff0000;
		_height |= (_imageBinary[_imageID*IMAGE_DATA_SIZE+9]<<24) & 0xff000000;

		// Every row gets one leading filter byte, so a 10x4 image needs (10+1)*4 = 44 bytes of row
		// data.
		int imageSize = (_width+1) * _height;

		int start  = (_imageBinary[_imageID*IMAGE_DATA_SIZE+10] & 0xff);
		start |= (_imageBinary[_imageID*IMAGE_DATA_SIZE+11]<<8) & 0xff00;
		start |= (_imageBinary[_imageID*IMAGE_DATA_SIZE+12]<<16) & 0xff0000;
		start |= (_imageBinary[_imageID*IMAGE_DATA_SIZE+13]<<24) & 0xff000000;

		// Sized exactly: each chunk adds its 4-byte length, 4-byte type, data and 4-byte CRC. The
		// IDAT data is 7 bytes of zlib and block header, then the rows, then a 4-byte Adler-32.
		byte[] newPNG = new byte[PNG_START.length+4
		                           +PNG_HEADER_IHDR.length+8+PNG_CHUNK_IHDR.length+4+4
		                           +PNG_HEADER_PLTE.length+paletteSize+4+4
		                           +PNG_HEADER_TRNS.length+1+4+4
		                           +PNG_HEADER_IDAT.length+7+imageSize+4+4
		                           +PNG_CHUNK_IEND.length];

		// header
		System.arraycopy(PNG_START, 0, newPNG, newPNGDataPos, PNG_START.length);
		newPNGDataPos += PNG_START.length;

		// ihdr size
		System.arraycopy(toBytes(8+PNG_CHUNK_IHDR.length), 0, newPNG, newPNGDataPos, 4);
		newPNGDataPos+=4;

		// ihdr data
		marker = newPNGDataPos;
		System.arraycopy(PNG_HEADER_IHDR, 0, newPNG, newPNGDataPos, PNG_HEADER_IHDR.length);
		newPNGDataPos += PNG_HEADER_IHDR.length;
		System.arraycopy(toBytes(_width), 0, newPNG, newPNGDataPos, 4);
		newPNGDataPos += 4;
		System.arraycopy(toBytes(_height), 0, newPNG, newPNGDataPos, 4);
		newPNGDataPos += 4;

		System.arraycopy(PNG_CHUNK_IHDR, 0, newPNG, newPNGDataPos, PNG_CHUNK_IHDR.length);
		newPNGDataPos += PNG_CHUNK_IHDR.length;

		// crc
		long crc = calculateCRC(newPNG, marker, newPNGDataPos);
		System.arraycopy(toBytes(crc), 0, newPNG, newPNGDataPos, 4);
		newPNGDataPos+=4;

		// plte size
		System.arraycopy(toBytes(paletteSize), 0, newPNG, newPNGDataPos, 4);
		newPNGDataPos+=4;

		// plte data
		marker = newPNGDataPos;
		System.arraycopy(PNG_HEADER_PLTE, 0, newPNG, newPNGDataPos, 4);
		newPNGDataPos+=4;

		// paletteStart is an absolute offset into the palette file, so the colours are copied
		// straight from there.
		System.arraycopy(palettes, paletteStart, newPNG, newPNGDataPos, paletteSize);
		newPNGDataPos+=paletteSize;

		// crc
		crc = calculateCRC(newPNG, marker, newPNGDataPos);
		System.arraycopy(toBytes(crc), 0, newPNG, newPNGDataPos, 4);
		newPNGDataPos+=4;

		// trns size
		System.arraycopy(toBytes(1L), 0, newPNG, newPNGDataPos, 4);
		newPNGDataPos+=4;

		// trns data
		marker = newPNGDataPos;

		System.arraycopy(PNG_HEADER_TRNS, 0, newPNG, newPNGDataPos, 4);
		newPNGDataPos+=4;
		newPNG[newPNGDataPos++] = 0;

		// crc
		crc = calculateCRC(newPNG, marker, newPNGDataPos);
		System.arraycopy(toBytes(crc), 0, newPNG, newPNGDataPos, 4);
		newPNGDataPos+=4;

		// idat size
		System.arraycopy(toBytes(7+imageSize+4), 0, newPNG, newPNGDataPos, 4);
		newPNGDataPos+=4;

		marker = newPNGDataPos;

		// idat header
		System.arraycopy(PNG_HEADER_IDAT, 0, newPNG, newPNGDataPos, 4);
		newPNGDataPos+=4;

		// idat data (zip header)
		newPNG[newPNGDataPos++] = 0x78;
		newPNG[newPNGDataPos++] = (byte)0xda;
		newPNG[newPNGDataPos++] = 0x01;
		newPNG[newPNGDataPos++] = (byte)(imageSize&0xff);
		newPNG[newPNGDataPos++] = (byte)((imageSize>>>8)&0xff);
		newPNG[newPNGDataPos++] = (byte)~(imageSize&0xff);
		newPNG[newPNGDataPos++] = (byte)~((imageSize>>>8)&0xff);

		int adlerMarker = newPNGDataPos;

		// idat data (zip data)
		for(int y = 0; y < _height; y++) {
			// filter type byte for each row
			newPNG[newPNGDataPos++] = 0;
			// Source pixels are read row by row from start. Filter type 0 means each row is stored
			// unchanged.
			for(int x = 0; x < _width; x++) newPNG[newPNGDataPos++] = _imageBinary[start+(y*_width)+x];
		}

		// adler32 checksum
		int adler1 = 1;
		int adler2 = 0;
		for(int x = 0; x < imageSize; x++) {
			adler1 += newPNG[adlerMarker+x]&0xff;
			adler2 += adler1;
			adler1 %= 65521;
			adler2 %= 65521;
		}

		newPNG[newPNGDataPos++] = (byte)((adler2>>8)&0xff);
		newPNG[newPNGDataPos++] = (byte)(adler2&0xff);
		newPNG[newPNGDataPos++] = (byte)((adler1>>8)&0xff);
		newPNG[newPNGDataPos++] = (byte)(adler1&0xff);

		// crc
		crc = calculateCRC(newPNG, marker, newPNGDataPos);
		System.arraycopy(toBytes(crc), 0, newPNG, newPNGDataPos, 4);
		newPNGDataPos+=4;

		// end
		System.arraycopy(PNG_CHUNK_IEND, 0, newPNG, newPNGDataPos, PNG_CHUNK_IEND.length);

		try {
			// Returns null if the platform rejects the assembled bytes.
			return Image.createImage(newPNG, 0, newPNG.length);
		} catch(Exception ex) {
			ex.printStackTrace();
		}

		return null;
	}

	// Converts a value to byte-array (4 bytes)
	private byte[] toBytes(long _value) {
		byte[] newValue = new byte[4];

		newValue[0] = (byte)((_value>>24) & 0xff);
		newValue[1] = (byte)((_value>>16) & 0xff);
		newValue[2] = (byte)((_value>>8) & 0xff);
		newValue[3] = (byte)(_value & 0xff);

		return newValue;
	}
}
