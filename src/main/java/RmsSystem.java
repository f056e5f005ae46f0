/*
 * Stores game data in MIDP record stores: high-score names and scores, time-trial names and times
 * for three difficulty levels, plus the unlocked level, the sound setting, the arcade resume
 * position and the lives. Each value is stored as the raw bytes of its text, one record per value.
 * It is read back by appending each byte as a char and, for numbers, parsing the result. The
 * static rs is shared, so setupRMS must open a store before either writeToRMS overload writes to
 * it and closes it. The single-value readers and writers open their own store, and the readers
 * take the record whose ID is one below getNextRecordID.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

//Everything needed to initiate and write to Rms
class RmsSystem {
    boolean worked = true;
    /**
     * This store is shared by every instance. Each method opens its store into it, so after any
     * call rs refers to the store opened last. The readers and writers close it again when done.
     */
    public static RecordStore rs;
    /**
     * Store names picked by the mode numbers of setupRMS and readFromRMS: modes 0 to 5 give names
     * and scores per difficulty, modes 6 to 11 give time-trial names and times, and mode 12 gives
     * the level store.
     */
    private static final String NAME_STORE_NAME_BEG = "SWWB Beginner Names";
    private static final String SCORE_STORE_NAME_BEG = "SWWB Beginner Scores";
    private static final String NAME_STORE_NAME_ADV = "SWWB Advanced Names";
    private static final String SCORE_STORE_NAME_ADV = "SWWB Advanced Scores";
    private static final String NAME_STORE_NAME_EXP = "SWWB Expert Names";
    private static final String SCORE_STORE_NAME_EXP = "SWWB Expert Scores";
    private static final String TNAME_STORE_NAME_BEG = "SWWB Beginner TNames";
    private static final String TIME_STORE_NAME_BEG = "SWWB Beginner Time Trials";
    private static final String TNAME_STORE_NAME_ADV = "SWWB Advanced TNames";
    private static final String TIME_STORE_NAME_ADV = "SWWB Advanced Time Trials";
    private static final String TNAME_STORE_NAME_EXP = "SWWB Expert TNames";
    private static final String TIME_STORE_NAME_EXP = "SWWB Expert Time Trial";
    /**
     * The level, sound, resume and lives stores each get a new record appended on every write, so
     * they grow over time and their readers use the newest record only.
     */
    private static final String LEVEL = "SWWB Levels unlocked";
    private static final String SOUND = "SWWB Sound";
    private static final String RESUME = "SWWB Arcade resume position";
    private static final String LIVES = "SWWB lives for resuming";
    String STORE_NAME;
    public final int NAMES = 1;
    public final int SCORES = 2;
    /**
     * Filled by readFromRMS, which replaces it with a fresh 20-slot array on each call, so an
     * array returned earlier is not overwritten by a later read.
     */
    String[] vals;

    public RmsSystem() {
    }

    /**
     * Opens, creating if needed, the store for modes 0 to 12 and leaves it open in rs for the
     * following writeToRMS call. Any other mode leaves rs as it was, so the next write goes to
     * whatever store rs last referred to.
     */
    public void setupRMS(int mode) throws Exception {
        switch (mode) {
            case 0:
                rs = RecordStore.openRecordStore(NAME_STORE_NAME_BEG, true);
                break;
            case 1:
                rs = RecordStore.openRecordStore(SCORE_STORE_NAME_BEG, true);
                break;
            case 2:
                rs = RecordStore.openRecordStore(NAME_STORE_NAME_ADV, true);
                break;
            case 3:
                rs = RecordStore.openRecordStore(SCORE_STORE_NAME_ADV, true);
                break;
            case 4:
                rs = RecordStore.openRecordStore(NAME_STORE_NAME_EXP, true);
                break;
            case 5:
                rs = RecordStore.openRecordStore(SCORE_STORE_NAME_EXP, true);
                break;
            case 6:
                rs = RecordStore.openRecordStore(TNAME_STORE_NAME_BEG, true);
                break;
            case 7:
                rs = RecordStore.openRecordStore(TIME_STORE_NAME_BEG, true);
                break;
            case 8:
                rs = RecordStore.openRecordStore(TNAME_STORE_NAME_ADV, true);
                break;
            case 9:
                rs = RecordStore.openRecordStore(TIME_STORE_NAME_ADV, true);
                break;
            case 10:
                rs = RecordStore.openRecordStore(TNAME_STORE_NAME_EXP, true);
                break;
            case 11:
                rs = RecordStore.openRecordStore(TIME_STORE_NAME_EXP, true);
                break;
            case 12:
                rs = RecordStore.openRecordStore(LEVEL, true);
                break;
            default:
                break;
        }
    }

    /**
     * Appends one record per word in array order, so in a fresh store word i gets record ID i+1.
     * The store is closed at the end, so setupRMS must run again before the next write. An empty
     * string becomes a zero-length record, which readFromRMS skips.
     */
    public boolean writeToRMS(String[] words) throws Exception {
        for (int i = 0; i < words.length; i++) {
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteOutputStream);
            dataOutputStream.write(words[i].getBytes(), 0, words[i].getBytes().length);
            dataOutputStream.flush(); //flush the dataOutputStream to the byteArrayOutputStream.
            byte[] recordOut = byteOutputStream.toByteArray();
            rs.addRecord(recordOut, 0, recordOut.length);
            dataOutputStream.close();
            byteOutputStream.close();
        }
        rs.closeRecordStore();
        return true;
    }

    /**
     * Overwrites the existing record with ID position2insert rather than adding one; IDs start at
     * 1, and setRecord throws if that ID does not exist. The store is closed afterwards, like the
     * other writeToRMS.
     */
    public boolean writeToRMS(byte[] newrecord, int position2insert) throws Exception {

        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteOutputStream);
        dataOutputStream.write(newrecord, 0, newrecord.length);
        dataOutputStream.flush(); //flush the dataOutputStream to the byteArrayOutputStream.
        byte[] recordOut = byteOutputStream.toByteArray();
        rs.setRecord(position2insert, recordOut, 0, recordOut.length);
        dataOutputStream.close();
        byteOutputStream.close();
        rs.closeRecordStore();
        return true;
    }

    /**
     * Returns the level saved most recently, or -99 when the store has no records. For example, a
     * record holding the bytes of "12" is rebuilt as "1" then "12" and parsed to 12; text that is
     * not a number makes parseInt throw NumberFormatException.
     */
    public int readLEVEL() throws Exception {
        rs = RecordStore.openRecordStore(LEVEL, true);
        int nmOfRecords = rs.getNumRecords();
        if (nmOfRecords > 0) {
            // After three appends the IDs are 1, 2 and 3 and getNextRecordID gives 4, so the
            // record read is 3, the newest one.
            int nextnum = rs.getNextRecordID();
            int recordSize = rs.getRecordSize(nextnum - 1);
            ByteArrayInputStream byteInputStream = new ByteArrayInputStream(rs.getRecord(nextnum - 1));
            //wrap a dataInputStream around the byteArrayInputStream.
            DataInputStream dataInputStream = new DataInputStream(byteInputStream);
            String valString = "";
            Byte value;
            // Each byte becomes one char, which rebuilds the ASCII digits written by writeLEVEL;
            // multi-byte characters would not come back intact.
            for (int y = 0; y < recordSize; y++) {
                value = new Byte(dataInputStream.readByte());
                valString = valString + "" + (char) value.byteValue();
            }
            rs.closeRecordStore();
            return Integer.parseInt(valString);
        } else {
            rs.closeRecordStore();
            return -99;
        }
    }

    /**
     * Returns false only when the newest record is exactly "OFF". An empty store or any other text
     * gives true, so sound counts as on until "OFF" is saved.
     */
    public boolean readSOUND() throws Exception {
        rs = RecordStore.openRecordStore(SOUND, true);
        int nmOfRecords = rs.getNumRecords();
        if (nmOfRecords > 0) {
            int nextnum = rs.getNextRecordID();
            int recordSize = rs.getRecordSize(nextnum - 1);
            ByteArrayInputStream byteInputStream = new ByteArrayInputStream(rs.getRecord(nextnum - 1));
            DataInputStream dataInputStream = new DataInputStream(byteInputStream);
            String valString = "";
            Byte value;
            for (int y = 0; y < recordSize; y++) {
                value = new Byte(dataInputStream.readByte());
                valString = valString + "" + (char) value.byteValue();
            }
            rs.closeRecordStore();
            if (valString.equals("ON")) {
                return true;
            } else {
                if (valString.equals("OFF")) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            rs.closeRecordStore();
            return true;
        }
    }

    /**
     * The text written is "ON" or "OFF" according to the static Splash.sound when the call is
     * made, and that is what readSOUND returns next. Each call appends a new record and always
     * returns true.
     */
    public boolean writeSound(boolean onOrOff) throws Exception {
        rs = RecordStore.openRecordStore(SOUND, true);
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteOutputStream);
        String sound = "ON";
        if (Splash.sound) {
            sound = "ON";
        } else {
            sound = "OFF";
        }
        byte[] newrecord = sound.getBytes();
        dataOutputStream.write(newrecord, 0, newrecord.length);
        // DataOutputStream passes this write straight through to the byte stream, so the bytes are
        // already there before the later flush.
        byte[] recordOut = byteOutputStream.toByteArray();
        rs.addRecord(recordOut, 0, recordOut.length);
        rs.closeRecordStore();
        dataOutputStream.flush(); //flush the dataOutputStream to the byteArrayOutputStream.
        dataOutputStream.close();
        byteOutputStream.close();
        return true;
    }

    /**
     * Returns the resume position saved most recently, or -99 when none has been saved, in the
     * same way as readLEVEL.
     */
    public int readRESUME() throws Exception {
        rs = RecordStore.openRecordStore(RESUME, true);
        int nmOfRecords = rs.getNumRecords();
        if (nmOfRecords > 0) {
            int nextnum = rs.getNextRecordID();
            int recordSize = rs.getRecordSize(nextnum - 1);
            ByteArrayInputStream byteInputStream = new ByteArrayInputStream(rs.getRecord(nextnum - 1));
            //wrap a dataInputStream around the byteArrayInputStream.
            DataInputStream dataInputStream = new DataInputStream(byteInputStream);
            //build the record text one byte at a time, then parse it as an int
            String valString = "";
            Byte value;
            for (int y = 0; y < recordSize; y++) {
                value = new Byte(dataInputStream.readByte());
                valString = valString + "" + (char) value.byteValue();
            }
            rs.closeRecordStore();
            int resumepos = Integer.parseInt(valString);
            return resumepos;
        } else {
            rs.closeRecordStore();
            return -99;
        }
    }

    /**
     * Appends the decimal text of resumey; for example, 250 is stored as the three bytes of "250".
     * A negative value keeps its minus sign, which parseInt in readRESUME accepts.
     */
    public void writeResume(int resumey) throws Exception {
        rs = RecordStore.openRecordStore(RESUME, true);
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteOutputStream);
        String temp = "" + resumey;
        byte[] newrecord = temp.getBytes();
        dataOutputStream.write(newrecord, 0, newrecord.length);
        byte[] recordOut = byteOutputStream.toByteArray();
        rs.addRecord(recordOut, 0, recordOut.length);
        rs.closeRecordStore();
        dataOutputStream.flush(); //flush the dataOutputStream to the byteArrayOutputStream.
        dataOutputStream.close();
        byteOutputStream.close();
    }

    /**
     * Returns the lives saved most recently, or 3 when the store is empty, so a game with nothing
     * saved resumes with three lives.
     */
    public int readLives() throws Exception {
        rs = RecordStore.openRecordStore(LIVES, true);
        int nmOfRecords = rs.getNumRecords();
        if (nmOfRecords > 0) {
            int nextnum = rs.getNextRecordID();
            int recordSize = rs.getRecordSize(nextnum - 1);

            ByteArrayInputStream byteInputStream = new ByteArrayInputStream(rs.getRecord(nextnum - 1));
            //wrap a dataInputStream around the byteArrayInputStream.
            DataInputStream dataInputStream = new DataInputStream(byteInputStream);
            //build the record text one byte at a time, then parse it as an int
            String valString = "";
            Byte value;
            for (int y = 0; y < recordSize; y++) {
                value = new Byte(dataInputStream.readByte());
                valString = valString + "" + (char) value.byteValue();
            }
            rs.closeRecordStore();
            int lives = Integer.parseInt(valString);
            return lives;
        } else {
            rs.closeRecordStore();
            return 3;
        }
    }

    /**
     * Appends the lives count as decimal text, in the same format that readLives parses back.
     */
    public void writeLives(int lives) throws Exception {
        rs = RecordStore.openRecordStore(LIVES, true);
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteOutputStream);
        String temp = "" + lives;
        byte[] newrecord = temp.getBytes();
        dataOutputStream.write(newrecord, 0, newrecord.length);
        byte[] recordOut = byteOutputStream.toByteArray();
        rs.addRecord(recordOut, 0, recordOut.length);
        rs.closeRecordStore();
        dataOutputStream.flush(); //flush the dataOutputStream to the byteArrayOutputStream.
        dataOutputStream.close();
        byteOutputStream.close();
    }

    /**
     * Saves only a level higher than Splash.levelsUnlocked. For example, with 4 unlocked, level 3
     * writes nothing and returns false, while level 5 appends "5" and returns true.
     * Splash.levelsUnlocked itself is not changed here.
     */
    public boolean writeLEVEL(int level) throws Exception {

        if (level > Splash.levelsUnlocked) {
            rs = RecordStore.openRecordStore(LEVEL, true);
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteOutputStream);
            String temp = "" + level;
            byte[] newrecord = temp.getBytes();
            dataOutputStream.write(newrecord, 0, newrecord.length);
            byte[] recordOut = byteOutputStream.toByteArray();
            rs.addRecord(recordOut, 0, recordOut.length);
            rs.closeRecordStore();
            dataOutputStream.flush(); //flush the dataOutputStream to the byteArrayOutputStream.
            dataOutputStream.close();
            byteOutputStream.close();
            return true;
        } else {
            return false;
        }

    }

    /**
     * Opens the store for modes 0 to 11 as setupRMS does, but has no mode 12 case. It reads
     * records 1 to getNumRecords into vals[ID-1], then closes the store. Slots with no record, or
     * with a zero-length record, stay null.
     */
    public String[] readFromRMS(int mode) throws Exception {
        vals = new String[20];
        switch (mode) {
            case 0:
                rs = RecordStore.openRecordStore(NAME_STORE_NAME_BEG, true);
                break;
            case 1:
                rs = RecordStore.openRecordStore(SCORE_STORE_NAME_BEG, true);
                break;
            case 2:
                rs = RecordStore.openRecordStore(NAME_STORE_NAME_ADV, true);
                break;
            case 3:
                rs = RecordStore.openRecordStore(SCORE_STORE_NAME_ADV, true);
                break;
            case 4:
                rs = RecordStore.openRecordStore(NAME_STORE_NAME_EXP, true);
                break;
            case 5:
                rs = RecordStore.openRecordStore(SCORE_STORE_NAME_EXP, true);
                break;
            case 6:
                rs = RecordStore.openRecordStore(TNAME_STORE_NAME_BEG, true);
                break;
            case 7:
                rs = RecordStore.openRecordStore(TIME_STORE_NAME_BEG, true);
                break;
            case 8:
                rs = RecordStore.openRecordStore(TNAME_STORE_NAME_ADV, true);
                break;
            case 9:
                rs = RecordStore.openRecordStore(TIME_STORE_NAME_ADV, true);
                break;
            case 10:
                rs = RecordStore.openRecordStore(TNAME_STORE_NAME_EXP, true);
                break;
            case 11:
                rs = RecordStore.openRecordStore(TIME_STORE_NAME_EXP, true);
                break;
            default:
                break;
        }
        // Record IDs are taken to run from 1 to the record count with no gaps, which holds for a
        // store filled only by appends. getRecordSize throws for a deleted ID, and a 21st record
        // would fall outside vals.
        for (int i = 1; i <= rs.getNumRecords(); i++) {
            int recordSize = rs.getRecordSize(i);
            if (recordSize > 0) {
                ByteArrayInputStream byteInputStream = new ByteArrayInputStream(rs.getRecord(i));
                //wrap a dataInputStream around the byteArrayInputStream.
                DataInputStream dataInputStream = new DataInputStream(byteInputStream);
                //build the record text one byte at a time
                String valString = "";
                Byte value;
                for (int y = 0; y < recordSize; y++) {
                    value = new Byte(dataInputStream.readByte());
                    valString = valString + "" + (char) value.byteValue();
                }
                vals[i - 1] = "" + valString;
                dataInputStream.close();
                byteInputStream.close();
            }
        }
        rs.closeRecordStore();
        return vals;
    }

    /**
     * Closes whatever store rs holds, ignoring any failure such as an already closed store, then
     * deletes the beginner names store whatever mode is given. deleteRecordStore throws if that
     * store does not exist or is still open.
     */
    public static void clearRMS(int mode) throws Exception {
        try {
            rs.closeRecordStore();
        } catch (Exception e) {
        }
        RecordStore.deleteRecordStore(NAME_STORE_NAME_BEG);
    }

}
