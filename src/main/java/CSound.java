/*
 * Wraps one MIDI Player built from bytes loaded through Util, with start, stop, prefetch, volume
 * and release calls. Each call swallows exceptions, so if creation failed and sound is null, later
 * calls do nothing.
 */
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;




public class CSound {

	private Player sound;
	VolumeControl vc;
	private Util util;


	public CSound(){

	}

	public CSound(Util iutil, String filename, String useExtension) {
		util = iutil;
		// A null extension defaults to .midi; the data is always played as audio/midi.
		if (useExtension == null){
			useExtension = ".midi";
		}
		byte[] data = util.loadRaw(filename+useExtension);
		try {
			ByteArrayInputStream is = new ByteArrayInputStream(data);
			sound = Manager.createPlayer(is, "audio/midi");
			is.close();
		} catch (MediaException pe) {
     	} catch (IOException ioe) {
		}
	}


	public void start(){
		try {
			sound.start();
		} catch(Exception e) {

		}
	}

	public void stop(){
		try {
			sound.stop();
		} catch(Exception e) {

		}
	}

	public void prefetch(){

		try {
			sound.prefetch();
		} catch(Exception e) {

		}
	}

	public void setVolume(int vol){
		try{
			vc = (VolumeControl)sound.getControl("VolumeControl");
			if (vc != null) {
				vc.setLevel(vol);
			}
		}catch(Exception e){}
	}

	/**
	 * Closes and nulls the player, so a second call does nothing.
	 */
	public void deallocate(){
		try{
			if(sound!=null){
				sound.deallocate();
				sound.close();
				sound=null;
			}
		}catch(Exception e){}
	}

}
