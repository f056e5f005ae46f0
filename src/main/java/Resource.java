/**
 * Defines fixed numeric indices for images and holds the program's interface text in static
 * fields. The char constants form five groups by prefix: World1, World2, World3, Root and Splash.
 * Inside each group the values run upward from 0 in declaration order with no gaps, so the groups
 * reuse the same numbers and a value means something only together with its group. The String
 * fields hold no text until grabStrings fills each one from Locale.getString under a key, so that
 * method has to run before any of them is read; only the letters table is filled when the class
 * loads. The char constants are compile-time constants, so code that uses them gets their values
 * copied in when it is compiled, while the String fields are read at run time.
 */
public class Resource 
{
	/**
	 * World1 holds 163 constants, valued 0 to 162. The number after the underscore is only a
	 * label, and the values follow declaration order. World1_6 is 6, but World1_8 is 7 because
	 * there is no World1_7. World1_21 is 15, since it comes straight after World1_15 at 14. Look a
	 * value up by its name rather than working it out from the suffix.
	 */
	public static final char World1_0 = (char)0;
	public static final char World1_1 = (char)1;
	public static final char World1_2 = (char)2;
	public static final char World1_3 = (char)3;
	public static final char World1_4 = (char)4;
	public static final char World1_5 = (char)5;
	public static final char World1_6 = (char)6;	
	/**
	 * Here the labels skip 7 but the values do not, so from this point every labelled constant is
	 * below its label. By World1_96, which is 71, the difference has grown to 25.
	 */
	public static final char World1_8 = (char)7;
	public static final char World1_9 = (char)8;
	public static final char World1_10 = (char)9;
	public static final char World1_11 = (char)10;
	public static final char World1_12 = (char)11;
	public static final char World1_13 = (char)12;
	public static final char World1_14 = (char)13;
	public static final char World1_15 = (char)14;
	public static final char World1_21 = (char)15;
	public static final char World1_22 = (char)16;
	public static final char World1_23 = (char)17;
	public static final char World1_24 = (char)18;
	public static final char World1_25 = (char)19;
	public static final char World1_26 = (char)20; 
	public static final char World1_27 = (char)21; 
	public static final char World1_28 = (char)22;
	public static final char World1_34 = (char)23;
	public static final char World1_35 = (char)24;
	public static final char World1_36 = (char)25;
	public static final char World1_37 = (char)26;
	public static final char World1_39 = (char)27;
	public static final char World1_40 = (char)28;
	public static final char World1_41 = (char)29; 
	public static final char World1_42 = (char)30;
	public static final char World1_44 = (char)31;
	/**
	 * A b variant takes the next number like any other entry: World1_44 is 31, World1_44b is 32
	 * and World1_45 is 33. Each value is a literal written by hand. To insert an entry and keep
	 * the group free of gaps, every later line must be renumbered, and reusing a number gives two
	 * names the same value.
	 */
	public static final char World1_44b = (char)32;	
	public static final char World1_45 = (char)33;
	public static final char World1_46 = (char)34;
	public static final char World1_47 = (char)35;
	public static final char World1_48 = (char)36;
	public static final char World1_49 = (char)37; 
	public static final char World1_50 = (char)38; 
	public static final char World1_52 = (char)39;
	public static final char World1_57 = (char)40;
	/**
	 * This follows the same pattern as 44b: World1_57 is 40, World1_57b is 41 and World1_58 is 42.
	 */
	public static final char World1_57b = (char)41;
	public static final char World1_58 = (char)42; 
	public static final char World1_59 = (char)43;
	public static final char World1_60 = (char)44;
	public static final char World1_61 = (char)45; 
	public static final char World1_62 = (char)46;
	public static final char World1_63 = (char)47;
	public static final char World1_65 = (char)48;	
	public static final char World1_69 = (char)49;
	public static final char World1_70 = (char)50;
	public static final char World1_71 = (char)51;
	public static final char World1_72 = (char)52;
	public static final char World1_73 = (char)53;
	public static final char World1_74 = (char)54; 
	public static final char World1_75 = (char)55; 
	public static final char World1_76 = (char)56;
	public static final char World1_79 = (char)57;
	public static final char World1_82 = (char)58;
	public static final char World1_83 = (char)59;
	public static final char World1_84 = (char)60;
	public static final char World1_85 = (char)61;
	public static final char World1_86 = (char)62; 
	public static final char World1_87 = (char)63; 
	public static final char World1_88 = (char)64;
	public static final char World1_89 = (char)65;
	public static final char World1_91 = (char)66;
	public static final char World1_92 = (char)67;
	public static final char World1_93 = (char)68;
	public static final char World1_94 = (char)69;
	public static final char World1_95 = (char)70; 
	public static final char World1_96 = (char)71; 
	/**
	 * From here on the constants come in runs whose suffixes go from 1 to 8. In this run
	 * World1_altball1_n equals 71 + n, so altball1_1 is 72 and altball1_8 is 79.
	 */
	public static final char World1_altball1_1 = (char)72;
	public static final char World1_altball1_2 = (char)73;
	public static final char World1_altball1_3 = (char)74;
	public static final char World1_altball1_4 = (char)75;
	public static final char World1_altball1_5 = (char)76;
	public static final char World1_altball1_6 = (char)77; 
	public static final char World1_altball1_7 = (char)78; 
	public static final char World1_altball1_8 = (char)79;
	/**
	 * World1 declares only the first member of the altball2 run, so altball3 starts right after it
	 * at 81, and World1_altball3_n is 80 + n. World2 and World3 declare all eight altball2
	 * entries, which puts every later constant in those groups seven higher than the World1
	 * constant with the same suffix.
	 */
	public static final char World1_altball2_1 = (char)80;
	public static final char World1_altball3_1 = (char)81;
	public static final char World1_altball3_2 = (char)82;
	public static final char World1_altball3_3 = (char)83;
	public static final char World1_altball3_4 = (char)84;
	public static final char World1_altball3_5 = (char)85; 
	public static final char World1_altball3_6 = (char)86; 
	public static final char World1_altball3_7 = (char)87;
	public static final char World1_altball3_8 = (char)88;
	/**
	 * Nine runs of eight follow in this order: ballblack, ballblue, ballclear, ballgreen,
	 * ballhatch, ballpurple, ballred, ballwhite, ballyellow. Take k as the run's position counted
	 * from 0 and n as the suffix; the value is 89 + 8k + n - 1. For ballred3, k is 6, which gives
	 * 89 + 48 + 2 = 139, matching the declaration. Because the constants are char, adding an int
	 * offset to one yields an int in Java, and the result must be cast back to char.
	 */
	public static final char World1_ballblack1 = (char)89;
	public static final char World1_ballblack2 = (char)90;
	public static final char World1_ballblack3 = (char)91;
	public static final char World1_ballblack4 = (char)92;
	public static final char World1_ballblack5 = (char)93; 
	public static final char World1_ballblack6 = (char)94; 
	public static final char World1_ballblack7 = (char)95;
	public static final char World1_ballblack8 = (char)96;
	/**
	 * In the ballblue run (k = 1) each value is 96 + n, from 97 to 104.
	 */
	public static final char World1_ballblue1 = (char)97;
	public static final char World1_ballblue2 = (char)98;
	public static final char World1_ballblue3 = (char)99;
	public static final char World1_ballblue4 = (char)100;
	public static final char World1_ballblue5 = (char)101; 
	public static final char World1_ballblue6 = (char)102; 
	public static final char World1_ballblue7 = (char)103;
	public static final char World1_ballblue8 = (char)104;
	public static final char World1_ballclear1 = (char)105;
	public static final char World1_ballclear2 = (char)106;
	public static final char World1_ballclear3 = (char)107;
	public static final char World1_ballclear4 = (char)108;
	public static final char World1_ballclear5 = (char)109; 
	public static final char World1_ballclear6 = (char)110; 
	public static final char World1_ballclear7 = (char)111;
	public static final char World1_ballclear8 = (char)112;
	public static final char World1_ballgreen1 = (char)113;
	public static final char World1_ballgreen2 = (char)114;
	public static final char World1_ballgreen3 = (char)115;
	public static final char World1_ballgreen4 = (char)116;
	public static final char World1_ballgreen5 = (char)117; 
	public static final char World1_ballgreen6 = (char)118; 
	public static final char World1_ballgreen7 = (char)119;
	public static final char World1_ballgreen8 = (char)120;
	/**
	 * In the ballhatch run (k = 4) each value is 120 + n, so ballhatch1 is 121 and ballhatch8 is
	 * 128.
	 */
	public static final char World1_ballhatch1 = (char)121;
	public static final char World1_ballhatch2 = (char)122;
	public static final char World1_ballhatch3 = (char)123;
	public static final char World1_ballhatch4 = (char)124;
	public static final char World1_ballhatch5 = (char)125; 
	public static final char World1_ballhatch6 = (char)126; 
	public static final char World1_ballhatch7 = (char)127;
	public static final char World1_ballhatch8 = (char)128;
	public static final char World1_ballpurple1 = (char)129;
	public static final char World1_ballpurple2 = (char)130;
	public static final char World1_ballpurple3 = (char)131;
	public static final char World1_ballpurple4 = (char)132;
	public static final char World1_ballpurple5 = (char)133; 
	public static final char World1_ballpurple6 = (char)134; 
	public static final char World1_ballpurple7 = (char)135;
	public static final char World1_ballpurple8 = (char)136;
	public static final char World1_ballred1 = (char)137;
	public static final char World1_ballred2 = (char)138;
	public static final char World1_ballred3 = (char)139;
	public static final char World1_ballred4 = (char)140;
	public static final char World1_ballred5 = (char)141; 
	public static final char World1_ballred6 = (char)142; 
	public static final char World1_ballred7 = (char)143;
	public static final char World1_ballred8 = (char)144;
	public static final char World1_ballwhite1 = (char)145;
	public static final char World1_ballwhite2 = (char)146;
	public static final char World1_ballwhite3 = (char)147;
	public static final char World1_ballwhite4 = (char)148;
	public static final char World1_ballwhite5 = (char)149; 
	public static final char World1_ballwhite6 = (char)150; 
	public static final char World1_ballwhite7 = (char)151;
	public static final char World1_ballwhite8 = (char)152;
	/**
	 * The ballyellow run (k = 8) ends the ball section of World1 at 160, which is 89 + 64 + 7.
	 */
	public static final char World1_ballyellow1 = (char)153;
	public static final char World1_ballyellow2 = (char)154;
	public static final char World1_ballyellow3 = (char)155;
	public static final char World1_ballyellow4 = (char)156;
	public static final char World1_ballyellow5 = (char)157; 
	public static final char World1_ballyellow6 = (char)158; 
	public static final char World1_ballyellow7 = (char)159;
	public static final char World1_ballyellow8 = (char)160;	
	/**
	 * Two cloud entries close the group at 161 and 162. Neither World2 nor World3 declares them,
	 * so in those groups 161 and 162 belong to ballyellow entries instead.
	 */
	public static final char World1_cloud_large = (char)161;
	public static final char World1_cloud_small = (char)162;

	/**
	 * World2 starts again at 0. So World2_0 has the same value as World1_0, Root_0a and
	 * Splash_win, and only the prefix the caller picked tells them apart. Its first 81 constants,
	 * World2_0 through World2_altball2_1, match World1 in both suffix and value.
	 */
	public static final char World2_0 = (char)0;
	public static final char World2_1 = (char)1;
	public static final char World2_2 = (char)2;
	public static final char World2_3 = (char)3;
	public static final char World2_4 = (char)4;
	public static final char World2_5 = (char)5;
	public static final char World2_6 = (char)6;	
	public static final char World2_8 = (char)7;
	public static final char World2_9 = (char)8;
	public static final char World2_10 = (char)9;
	public static final char World2_11 = (char)10;
	public static final char World2_12 = (char)11;
	public static final char World2_13 = (char)12;
	public static final char World2_14 = (char)13;
	public static final char World2_15 = (char)14;
	public static final char World2_21 = (char)15;
	public static final char World2_22 = (char)16;
	public static final char World2_23 = (char)17;
	public static final char World2_24 = (char)18;
	public static final char World2_25 = (char)19;
	public static final char World2_26 = (char)20; 
	public static final char World2_27 = (char)21; 
	public static final char World2_28 = (char)22;
	public static final char World2_34 = (char)23;
	public static final char World2_35 = (char)24;
	public static final char World2_36 = (char)25;
	public static final char World2_37 = (char)26;
	public static final char World2_39 = (char)27;
	public static final char World2_40 = (char)28;
	public static final char World2_41 = (char)29; 
	public static final char World2_42 = (char)30;
	public static final char World2_44 = (char)31;
	public static final char World2_44b = (char)32;	
	public static final char World2_45 = (char)33;
	public static final char World2_46 = (char)34;
	public static final char World2_47 = (char)35;
	public static final char World2_48 = (char)36;
	public static final char World2_49 = (char)37; 
	public static final char World2_50 = (char)38; 
	public static final char World2_52 = (char)39;
	public static final char World2_57 = (char)40;
	public static final char World2_57b = (char)41;
	public static final char World2_58 = (char)42; 
	public static final char World2_59 = (char)43;
	public static final char World2_60 = (char)44;
	public static final char World2_61 = (char)45; 
	public static final char World2_62 = (char)46;
	public static final char World2_63 = (char)47;
	public static final char World2_65 = (char)48;	
	public static final char World2_69 = (char)49;
	public static final char World2_70 = (char)50;
	public static final char World2_71 = (char)51;
	public static final char World2_72 = (char)52;
	public static final char World2_73 = (char)53;
	public static final char World2_74 = (char)54; 
	public static final char World2_75 = (char)55; 
	public static final char World2_76 = (char)56;
	public static final char World2_79 = (char)57;
	public static final char World2_82 = (char)58;
	public static final char World2_83 = (char)59;
	public static final char World2_84 = (char)60;
	public static final char World2_85 = (char)61;
	public static final char World2_86 = (char)62; 
	public static final char World2_87 = (char)63; 
	public static final char World2_88 = (char)64;
	public static final char World2_89 = (char)65;
	public static final char World2_91 = (char)66;
	public static final char World2_92 = (char)67;
	public static final char World2_93 = (char)68;
	public static final char World2_94 = (char)69;
	public static final char World2_95 = (char)70; 
	public static final char World2_96 = (char)71; 
	public static final char World2_altball1_1 = (char)72;
	public static final char World2_altball1_2 = (char)73;
	public static final char World2_altball1_3 = (char)74;
	public static final char World2_altball1_4 = (char)75;
	public static final char World2_altball1_5 = (char)76;
	public static final char World2_altball1_6 = (char)77; 
	public static final char World2_altball1_7 = (char)78; 
	public static final char World2_altball1_8 = (char)79;
	/**
	 * Here the groups part ways. World2_altball2_2 is 81, the value World1 gives to
	 * World1_altball3_1. With the full run, World2_altball2_n is 79 + n and World2_altball3_n is
	 * 87 + n, so altball3_1 lands on 88.
	 */
	public static final char World2_altball2_1 = (char)80;
	public static final char World2_altball2_2 = (char)81;
	public static final char World2_altball2_3 = (char)82;
	public static final char World2_altball2_4 = (char)83;
	public static final char World2_altball2_5 = (char)84; 
	public static final char World2_altball2_6 = (char)85; 
	public static final char World2_altball2_7 = (char)86;
	public static final char World2_altball2_8 = (char)87;	
	public static final char World2_altball3_1 = (char)88;	
	public static final char World2_altball3_2 = (char)89;
	public static final char World2_altball3_3 = (char)90;
	public static final char World2_altball3_4 = (char)91;
	public static final char World2_altball3_5 = (char)92; 
	public static final char World2_altball3_6 = (char)93; 
	public static final char World2_altball3_7 = (char)94;
	public static final char World2_altball3_8 = (char)95;
	/**
	 * The ball runs here use base 96 instead of 89: the value is 96 + 8k + n - 1, with the same
	 * order of runs as in World1. So World2_ballred1 is 96 + 48 = 144, while World1_ballred1 is
	 * 137. Passing a World1 constant where a World2 one is meant picks a different entry with no
	 * error, since both are plain chars.
	 */
	public static final char World2_ballblack1 = (char)96;
	public static final char World2_ballblack2 = (char)97;
	public static final char World2_ballblack3 = (char)98;
	public static final char World2_ballblack4 = (char)99;
	public static final char World2_ballblack5 = (char)100; 
	public static final char World2_ballblack6 = (char)101; 
	public static final char World2_ballblack7 = (char)102;
	public static final char World2_ballblack8 = (char)103;
	public static final char World2_ballblue1 = (char)104;
	public static final char World2_ballblue2 = (char)105;
	public static final char World2_ballblue3 = (char)106;
	public static final char World2_ballblue4 = (char)107;
	public static final char World2_ballblue5 = (char)108; 
	public static final char World2_ballblue6 = (char)109; 
	public static final char World2_ballblue7 = (char)110;
	public static final char World2_ballblue8 = (char)111;
	public static final char World2_ballclear1 = (char)112;
	public static final char World2_ballclear2 = (char)113;
	public static final char World2_ballclear3 = (char)114;
	public static final char World2_ballclear4 = (char)115;
	public static final char World2_ballclear5 = (char)116; 
	public static final char World2_ballclear6 = (char)117; 
	public static final char World2_ballclear7 = (char)118;
	public static final char World2_ballclear8 = (char)119;
	public static final char World2_ballgreen1 = (char)120;
	public static final char World2_ballgreen2 = (char)121;
	public static final char World2_ballgreen3 = (char)122;
	public static final char World2_ballgreen4 = (char)123;
	public static final char World2_ballgreen5 = (char)124; 
	public static final char World2_ballgreen6 = (char)125; 
	public static final char World2_ballgreen7 = (char)126;
	public static final char World2_ballgreen8 = (char)127;
	/**
	 * In the ballhatch run each value is 127 + n, from 128 to 135, seven above the World1
	 * ballhatch run.
	 */
	public static final char World2_ballhatch1 = (char)128;
	public static final char World2_ballhatch2 = (char)129;
	public static final char World2_ballhatch3 = (char)130;
	public static final char World2_ballhatch4 = (char)131;
	public static final char World2_ballhatch5 = (char)132; 
	public static final char World2_ballhatch6 = (char)133; 
	public static final char World2_ballhatch7 = (char)134;
	public static final char World2_ballhatch8 = (char)135;
	public static final char World2_ballpurple1 = (char)136;
	public static final char World2_ballpurple2 = (char)137;
	public static final char World2_ballpurple3 = (char)138;
	public static final char World2_ballpurple4 = (char)139;
	public static final char World2_ballpurple5 = (char)140; 
	public static final char World2_ballpurple6 = (char)141; 
	public static final char World2_ballpurple7 = (char)142;
	public static final char World2_ballpurple8 = (char)143;
	public static final char World2_ballred1 = (char)144;
	public static final char World2_ballred2 = (char)145;
	public static final char World2_ballred3 = (char)146;
	public static final char World2_ballred4 = (char)147;
	public static final char World2_ballred5 = (char)148; 
	public static final char World2_ballred6 = (char)149; 
	public static final char World2_ballred7 = (char)150;
	public static final char World2_ballred8 = (char)151;
	public static final char World2_ballwhite1 = (char)152;
	public static final char World2_ballwhite2 = (char)153;
	public static final char World2_ballwhite3 = (char)154;
	public static final char World2_ballwhite4 = (char)155;
	public static final char World2_ballwhite5 = (char)156; 
	public static final char World2_ballwhite6 = (char)157; 
	public static final char World2_ballwhite7 = (char)158;
	public static final char World2_ballwhite8 = (char)159;
	/**
	 * In the ballyellow run each value is 159 + n, from 160 to 167.
	 */
	public static final char World2_ballyellow1 = (char)160;
	public static final char World2_ballyellow2 = (char)161;
	public static final char World2_ballyellow3 = (char)162;
	public static final char World2_ballyellow4 = (char)163;
	public static final char World2_ballyellow5 = (char)164; 
	public static final char World2_ballyellow6 = (char)165; 
	public static final char World2_ballyellow7 = (char)166;
	/**
	 * This is the last World2 constant, 167. The group has 168 entries and no cloud constants.
	 */
	public static final char World2_ballyellow8= (char)167;

	/**
	 * World3 repeats World2 line for line, with the same names and values from 0 up to ballyellow8
	 * at 167. So any World2_x and World3_x with the same suffix share a value, and both differ
	 * from World1 from altball2_2 on.
	 */
	public static final char World3_0 = (char)0;
	public static final char World3_1 = (char)1;
	public static final char World3_2 = (char)2;
	public static final char World3_3 = (char)3;
	public static final char World3_4 = (char)4;
	public static final char World3_5 = (char)5;
	public static final char World3_6 = (char)6;	
	public static final char World3_8 = (char)7;
	public static final char World3_9 = (char)8;
	public static final char World3_10 = (char)9;
	public static final char World3_11 = (char)10;
	public static final char World3_12 = (char)11;
	public static final char World3_13 = (char)12;
	public static final char World3_14 = (char)13;
	public static final char World3_15 = (char)14;
	public static final char World3_21 = (char)15;
	public static final char World3_22 = (char)16;
	public static final char World3_23 = (char)17;
	public static final char World3_24 = (char)18;
	public static final char World3_25 = (char)19;
	public static final char World3_26 = (char)20; 
	public static final char World3_27 = (char)21; 
	public static final char World3_28 = (char)22;
	public static final char World3_34 = (char)23;
	public static final char World3_35 = (char)24;
	public static final char World3_36 = (char)25;
	public static final char World3_37 = (char)26;
	public static final char World3_39 = (char)27;
	public static final char World3_40 = (char)28;
	public static final char World3_41 = (char)29; 
	public static final char World3_42 = (char)30;
	public static final char World3_44 = (char)31;
	public static final char World3_44b = (char)32;	
	public static final char World3_45 = (char)33;
	public static final char World3_46 = (char)34;
	public static final char World3_47 = (char)35;
	public static final char World3_48 = (char)36;
	public static final char World3_49 = (char)37; 
	public static final char World3_50 = (char)38; 
	public static final char World3_52 = (char)39;
	public static final char World3_57 = (char)40;
	public static final char World3_57b = (char)41;
	public static final char World3_58 = (char)42; 
	public static final char World3_59 = (char)43;
	public static final char World3_60 = (char)44;
	public static final char World3_61 = (char)45; 
	public static final char World3_62 = (char)46;
	public static final char World3_63 = (char)47;
	public static final char World3_65 = (char)48;	
	public static final char World3_69 = (char)49;
	public static final char World3_70 = (char)50;
	public static final char World3_71 = (char)51;
	public static final char World3_72 = (char)52;
	public static final char World3_73 = (char)53;
	public static final char World3_74 = (char)54; 
	public static final char World3_75 = (char)55; 
	public static final char World3_76 = (char)56;
	public static final char World3_79 = (char)57;
	public static final char World3_82 = (char)58;
	public static final char World3_83 = (char)59;
	public static final char World3_84 = (char)60;
	public static final char World3_85 = (char)61;
	public static final char World3_86 = (char)62; 
	public static final char World3_87 = (char)63; 
	public static final char World3_88 = (char)64;
	public static final char World3_89 = (char)65;
	public static final char World3_91 = (char)66;
	public static final char World3_92 = (char)67;
	public static final char World3_93 = (char)68;
	public static final char World3_94 = (char)69;
	public static final char World3_95 = (char)70; 
	public static final char World3_96 = (char)71; 
	public static final char World3_altball1_1 = (char)72;
	public static final char World3_altball1_2 = (char)73;
	public static final char World3_altball1_3 = (char)74;
	public static final char World3_altball1_4 = (char)75;
	public static final char World3_altball1_5 = (char)76;
	public static final char World3_altball1_6 = (char)77; 
	public static final char World3_altball1_7 = (char)78; 
	public static final char World3_altball1_8 = (char)79;
	public static final char World3_altball2_1 = (char)80;
	public static final char World3_altball2_2 = (char)81;
	public static final char World3_altball2_3 = (char)82;
	public static final char World3_altball2_4 = (char)83;
	public static final char World3_altball2_5 = (char)84; 
	public static final char World3_altball2_6 = (char)85; 
	public static final char World3_altball2_7 = (char)86;
	public static final char World3_altball2_8 = (char)87;	
	public static final char World3_altball3_1 = (char)88;	
	public static final char World3_altball3_2 = (char)89;
	public static final char World3_altball3_3 = (char)90;
	public static final char World3_altball3_4 = (char)91;
	public static final char World3_altball3_5 = (char)92; 
	public static final char World3_altball3_6 = (char)93; 
	public static final char World3_altball3_7 = (char)94;
	public static final char World3_altball3_8 = (char)95;
	public static final char World3_ballblack1 = (char)96;
	public static final char World3_ballblack2 = (char)97;
	public static final char World3_ballblack3 = (char)98;
	public static final char World3_ballblack4 = (char)99;
	public static final char World3_ballblack5 = (char)100; 
	public static final char World3_ballblack6 = (char)101; 
	public static final char World3_ballblack7 = (char)102;
	public static final char World3_ballblack8 = (char)103;
	public static final char World3_ballblue1 = (char)104;
	public static final char World3_ballblue2 = (char)105;
	public static final char World3_ballblue3 = (char)106;
	public static final char World3_ballblue4 = (char)107;
	public static final char World3_ballblue5 = (char)108; 
	public static final char World3_ballblue6 = (char)109; 
	public static final char World3_ballblue7 = (char)110;
	public static final char World3_ballblue8 = (char)111;
	public static final char World3_ballclear1 = (char)112;
	public static final char World3_ballclear2 = (char)113;
	public static final char World3_ballclear3 = (char)114;
	public static final char World3_ballclear4 = (char)115;
	public static final char World3_ballclear5 = (char)116; 
	public static final char World3_ballclear6 = (char)117; 
	public static final char World3_ballclear7 = (char)118;
	public static final char World3_ballclear8 = (char)119;
	public static final char World3_ballgreen1 = (char)120;
	public static final char World3_ballgreen2 = (char)121;
	public static final char World3_ballgreen3 = (char)122;
	public static final char World3_ballgreen4 = (char)123;
	public static final char World3_ballgreen5 = (char)124; 
	public static final char World3_ballgreen6 = (char)125; 
	public static final char World3_ballgreen7 = (char)126;
	public static final char World3_ballgreen8 = (char)127;
	public static final char World3_ballhatch1 = (char)128;
	public static final char World3_ballhatch2 = (char)129;
	public static final char World3_ballhatch3 = (char)130;
	public static final char World3_ballhatch4 = (char)131;
	public static final char World3_ballhatch5 = (char)132; 
	public static final char World3_ballhatch6 = (char)133; 
	public static final char World3_ballhatch7 = (char)134;
	public static final char World3_ballhatch8 = (char)135;
	public static final char World3_ballpurple1 = (char)136;
	public static final char World3_ballpurple2 = (char)137;
	public static final char World3_ballpurple3 = (char)138;
	public static final char World3_ballpurple4 = (char)139;
	public static final char World3_ballpurple5 = (char)140; 
	public static final char World3_ballpurple6 = (char)141; 
	public static final char World3_ballpurple7 = (char)142;
	public static final char World3_ballpurple8 = (char)143;
	public static final char World3_ballred1 = (char)144;
	public static final char World3_ballred2 = (char)145;
	public static final char World3_ballred3 = (char)146;
	public static final char World3_ballred4 = (char)147;
	public static final char World3_ballred5 = (char)148; 
	public static final char World3_ballred6 = (char)149; 
	public static final char World3_ballred7 = (char)150;
	public static final char World3_ballred8 = (char)151;
	public static final char World3_ballwhite1 = (char)152;
	public static final char World3_ballwhite2 = (char)153;
	public static final char World3_ballwhite3 = (char)154;
	public static final char World3_ballwhite4 = (char)155;
	public static final char World3_ballwhite5 = (char)156; 
	public static final char World3_ballwhite6 = (char)157; 
	public static final char World3_ballwhite7 = (char)158;
	public static final char World3_ballwhite8 = (char)159;
	public static final char World3_ballyellow1 = (char)160;
	public static final char World3_ballyellow2 = (char)161;
	public static final char World3_ballyellow3 = (char)162;
	public static final char World3_ballyellow4 = (char)163;
	public static final char World3_ballyellow5 = (char)164; 
	public static final char World3_ballyellow6 = (char)165; 
	public static final char World3_ballyellow7 = (char)166;
	public static final char World3_ballyellow8= (char)167;
	/**
	 * Only World3 goes past 167: World3_99 is 168 and World3_99b is 169, which gives 170 entries.
	 * As elsewhere, the 99 in the name has no bearing on the value.
	 */
	public static final char World3_99 = (char)168;
	public static final char World3_99b = (char)169;

	/**
	 * Root holds 52 constants, 0 to 51. The first eight pair a digit with a letter: Root_0a to
	 * Root_0d are 0 to 3, and Root_1a to Root_1d are 4 to 7. So Root_Nx equals 4N plus the
	 * letter's place counted from a as 0; for example, Root_1c is 4 + 2 = 6.
	 */
	public static final char Root_0a = (char)0;
	public static final char Root_0b = (char)1;
	public static final char Root_0c = (char)2;
	public static final char Root_0d = (char)3;
	public static final char Root_1a = (char)4;
	public static final char Root_1b = (char)5;
	public static final char Root_1c = (char)6;
	public static final char Root_1d = (char)7;
	/**
	 * Five single entries with values 8 to 12 sit between the digit-letter block and the star
	 * runs.
	 */
	public static final char Root_alphasoftware = (char)8;
	public static final char Root_awful = (char)9;
	public static final char Root_crap = (char)10;
	public static final char Root_great = (char)11;
	public static final char Root_heart = (char)12;
	/**
	 * Three star runs of six follow, with suffixes 0 to 5. Largebluestar n is 13 + n,
	 * largegreenstar n is 19 + n, and largeredstar n is 25 + n, so largeredstar5 is 30.
	 */
	public static final char Root_largebluestar0 = (char)13;
	public static final char Root_largebluestar1 = (char)14;
	public static final char Root_largebluestar2 = (char)15;
	public static final char Root_largebluestar3 = (char)16;
	public static final char Root_largebluestar4 = (char)17;
	public static final char Root_largebluestar5 = (char)18;
	public static final char Root_largegreenstar0 = (char)19;
	public static final char Root_largegreenstar1 = (char)20;
	public static final char Root_largegreenstar2 = (char)21;
	public static final char Root_largegreenstar3 = (char)22;
	public static final char Root_largegreenstar4 = (char)23;
	public static final char Root_largegreenstar5 = (char)24;
	public static final char Root_largeredstar0 = (char)25;
	public static final char Root_largeredstar1 = (char)26;
	public static final char Root_largeredstar2 = (char)27;
	public static final char Root_largeredstar3 = (char)28;
	public static final char Root_largeredstar4 = (char)29;
	public static final char Root_largeredstar5 = (char)30;
	/**
	 * Root_poor at 31 and Root_superb at 32 follow the star runs, the places their names take in
	 * alphabetical order, so they do not sit next to Root_awful and Root_great.
	 */
	public static final char Root_poor = (char)31;
	public static final char Root_superb = (char)32;
	public static final char Root_SuperWahWahBall = (char)33;
	/**
	 * Root_titlepiecesball has no suffix and is 34, so the numbered ones that follow are 34 + n:
	 * ball1 is 35 and ball8 is 42. The explosion run after them is 42 + n, running from 43 to 47.
	 */
	public static final char Root_titlepiecesball = (char)34;
	public static final char Root_titlepiecesball1 = (char)35;
	public static final char Root_titlepiecesball2 = (char)36;
	public static final char Root_titlepiecesball3 = (char)37;
	public static final char Root_titlepiecesball4 = (char)38;
	public static final char Root_titlepiecesball5 = (char)39;
	public static final char Root_titlepiecesball6 = (char)40;
	public static final char Root_titlepiecesball7 = (char)41;
	public static final char Root_titlepiecesball8 = (char)42;
	public static final char Root_titlepiecesexplosion1 = (char)43;
	public static final char Root_titlepiecesexplosion2 = (char)44;
	public static final char Root_titlepiecesexplosion3 = (char)45;
	public static final char Root_titlepiecesexplosion4 = (char)46;
	public static final char Root_titlepiecesexplosion5 = (char)47;
	public static final char Root_titlepiecessupers = (char)48;
	public static final char Root_titlepieceswah = (char)49;
	public static final char Root_wow = (char)50;
	/**
	 * Root_downarrow is out of alphabetical order and takes the next free value, 51, after
	 * Root_wow at 50. A new Root entry needs its own unused literal, 52 or above, unless earlier
	 * entries are renumbered.
	 */
	public static final char Root_downarrow = (char)51;

	/**
	 * Splash holds four constants, 0 to 3. They are chars like the world and Root groups. The
	 * String field named splash, further down, is a separate text field loaded under the key
	 * "splash".
	 */
	public static final char Splash_win = (char)0;
	public static final char Splash_lose = (char)1;
	public static final char Splash_over = (char)2;
	public static final char Splash_level = (char)3;

	/**
	 * A static reference field with no initializer starts as null in Java, so each String field
	 * below stays null until something assigns it. These five get their text as the first
	 * assignments in grabStrings, under keys spelled exactly like the field names.
	 */
	public static String loading_please_wait;
	public static String initiating_game_world;
	public static String digital_rain;
	public static String cure_air;
	public static String infected_air;
	
	/**
	 * Each of these twenty fields is loaded from a key with its own exact spelling. Names that
	 * differ only by doubled or tripled letters are separate fields and separate keys. For
	 * example, cure_air, cuure_air and cuuure_air read three different keys, and none of them is
	 * derived from another.
	 */
	public static String reverse_air;
	public static String big_air;
	public static String cuure_air;
	public static String infeected_air;
	public static String reeverse_air;
	public static String biig_air;
	public static String cuuure_air;
	public static String infeeected_air;
	public static String reeeverse_air;
	public static String biiig_air;
	public static String purity_air;
	public static String zombie_air;
	public static String lapse_air;
	public static String colossal_air;
	public static String demo;
	public static String congratulations;
	public static String quick_save_as;
	public static String watch_and_learn;
	public static String hiscore;
	public static String best_time;
	
	/**
	 * The order in which grabStrings loads these fields follows the declaration order only in
	 * stretches. To find where a field gets its text, search for its key rather than counting
	 * positions.
	 */
	public static String poisongas;
	public static String laser;
	public static String growshrink;
	public static String glassorb;
	public static String diseasecure;
	public static String racelevel; 
	public static String infinity;
	/**
	 * level is a field of its own, separate from level_allcaps, which grabStrings reads under the
	 * key "level_allcaps".
	 */
	public static String level;
	public static String press_to_restart;
	public static String at_the_cost_of;	
	public static String are_you_sure;	
	public static String to_quit;
	public static String quit;
	public static String resume;
	/**
	 * pauseMessage is the one mixed-case field name in this part, and its key keeps the same
	 * spelling, "pauseMessage".
	 */
	public static String pauseMessage;
	public static String locked;	
	public static String medieval_world;
	public static String mecha_world;	
	public static String water_world;
		
	/**
	 * grabStrings reads the three difficulty labels in this same order, under keys that match
	 * their names.
	 */
	public static String beginner;
	public static String advanced;
	public static String expert;
	
	/**
	 * These short names are static members of Resource, so other classes reach them as
	 * Resource.next, Resource.no and so on. Inside the class, a local variable with the same name
	 * hides the field.
	 */
	public static String back;
	public static String next;
	public static String play;
	public static String ok;
	public static String yes;
	public static String no;
	
	public static String thanks_for_playing;
	public static String swwb_url;
	public static String menu_not_done_yet;
	public static String wahwahmasters;
	public static String high_scores;
	public static String time_trials;
	public static String option_vibration;
	public static String option_on;
	public static String option_off;
	public static String option_sound;
	public static String option_on_vol;
	public static String starfield;
	public static String enter_code;
	public static String options;
	public static String toggle;
	public static String extra;
	public static String purist_mode;
	public static String activated_go_try;
	
	/**
	 * grabStrings loads all nine menu fields together, under keys identical to their names, in
	 * this order.
	 */
	public static String menu_arcade;
	public static String menu_time_trial;
	public static String menu_extra;
	public static String menu_scoreplay;
	public static String menu_options;
	public static String menu_help;
	public static String menu_credits;
	public static String menu_quit;
	public static String select;	
	
	/**
	 * Several of these credit fields are read from keys whose names differ from the field names.
	 * So the locale table must contain the key written in the getString call, not the field name.
	 */
	public static String c_wahwah_credits;	
	public static String c_design_prog;
	public static String c_gareth_murfin;	
	public static String c_production;
	public static String c_sean_taylor;
	public static String c_music_sound;
	public static String c_graphics;
	public static String c_russ_charles;
	public static String c_voice_by;
	public static String c_leveldesign;
	public static String c_all_levels;
	public static String c_except_adv;
	public static String c_by_Christopher;
	public static String c_special_thanks;
	public static String c_paul_mike;
	public static String c_gtg_gfa_steve;
	public static String c_brian_hack;
	public static String c_tez_and_robb;
	public static String c_developed_by;
	public static String c_dc_url;
	
	/**
	 * Of the help fields, grabStrings reads help_how_to_play and help_you_must_navigate under
	 * matching keys.
	 */
	public static String help_how_to_play;
	public static String help_you_must_navigate;
	public static String help_through_level_wit;
	public static String help_hitting_the_walls;
	public static String help_press_up;
	public static String help_ball_rise;
	public static String help_to_let_the_ball;
	public static String help_is_the_only;
	public static String help_need_the_ball;
	public static String help_ordinary_bouncy_b;
	public static String help_except_you_adjust;
	public static String help_in_order_to_guide;
	public static String help_through_level_hit;
	public static String help_as_few_walls_as;
	public static String cont;
	public static String help_how_to_play_cont;
	public static String help_along_the_way;
	public static String help_encounter_bonus;
	public static String help_you_should_hit;
	public static String help_gain_points;
	public static String help_powerups;
	public static String help_cursed_blocks;
	public static String help_be_avoided;
	public static String help_you_will_also;
	public static String help_style_speed_points;
	public static String help_there_are_other;
	public static String help_rewards_such_as;
	public static String help_blocks_in_a;
	
	public static String story;
	public static String help_story;
	public static String help_once_a_carefree;
	public static String help_living_peacefully;
	public static String help_girlfriend;
	public static String help_imprisoned_in_a;
	public static String help_world_construct;
	public static String help_mavro_destined;
	public static String help_rest_of_his_life;
	public static String help_wah_wah_ball;
	public static String help_is_looking_bleak;
	public static String help_him_escape_this;
	public static String help_surreal_prison_in;
	public static String help_save_his_girl;
	public static String help_from_being_forced;
	public static String help_the_evil_mavro;
	 
	
	/**
	 * These sixty level-title fields are loaded in grabStrings in the same order. Each key
	 * replaces the lt_ prefix with l_, so lt_camelot reads the key "l_camelot". Keys that begin
	 * with lt_ are the ones the loadtip fields read, not these.
	 */
	public static String lt_formosa_heaven;
	public static String lt_scottish_highlands;
	public static String lt_silicon_heaven;
	public static String lt_eugines_lair;
	public static String lt_the_menagerie;
	public static String lt_camelot;
	public static String lt_the_dungeon;
	public static String lt_the_labyrinth;
	public static String lt_time_trial_teaser;
	public static String lt_manor_park;
	public static String lt_fabric;
	public static String lt_glasgow_dawn;
	public static String lt_scenic_beans;
	public static String lt_the_kelvin_snail;
	public static String lt_i_saw_drones;
	public static String lt_old_skool;
	public static String lt_night_creatures;
	public static String lt_caged_beasts;
	public static String lt_a_bad_pig_eye_worm;
	public static String lt_piggsy_returns;
	public static String lt_pinball_wizard;
	/**
	 * This one field already has the l_ prefix, so its name and its key, "l_final_encounter", are
	 * spelled the same.
	 */
	public static String l_final_encounter;
	public static String lt_osaka_temple;
	public static String lt_race_for_life;
	public static String lt_rev_logic_sprint;
	public static String lt_rev_logic_overkill;
	public static String lt_greek_influence;
	public static String lt_centipede;
	public static String lt_the_parthenon;
	public static String lt_upper_craigs;
	public static String lt_disease_and_cure;
	public static String lt_infectious_behave;
	public static String lt_artificial_intell;
	public static String lt_tight_squeeze;
	public static String lt_infinity_outpost;
	public static String lt_oktup;
	public static String lt_the_green_fairy;
	public static String lt_gun_totin;
	public static String lt_rocket_frenzy;
	public static String lt_the_final_frontier;
	public static String lt_the_cpu;
	public static String lt_luigis_palace;
	public static String lt_race_ball_rogue;
	public static String lt_the_banyan_tree;
	public static String lt_reverse_paradigm;
	public static String lt_bigairville;
	public static String lt_skin_of_your_teeth;
	public static String lt_detente;
	public static String lt_sprintz;
	public static String lt_ambush;
	public static String lt_laser_cubicles;
	public static String lt_the_gas_chamber;
	public static String lt_praha_pleasure;
	public static String lt_macro_micro_scopic;
	public static String lt_speed_ball_hell;
	public static String lt_shrinkin_n_growin;
	public static String lt_parabola_pixel_pan;
	public static String lt_fragile_vessel;
	public static String lt_robots_with_rockets;
	public static String lt_mavros_last_stand;
	 
	
	/**
	 * welcome_to_beginner, welcome_to_advanced, well_youve_beaten_beginner, welcome_to_expert and
	 * youve_beaten_advanced are read under matching keys. grabStrings reads them in a different
	 * order from this list, which is harmless because each read stands alone.
	 */
	public static String welcome_to_beginner;
	public static String your_main_aim_is_to_get_to;
	public static String the_end_of_the_level;
	public static String dying_to_do_this_try_to;
	public static String avoid_the_walls_hold_down;
	public static String five_or_up_to_raise_the;
	public static String and_release_five_or_up;
	public static String the_ball_drop_this_is_the;
	public static String only_button_you_will_need;
	public static String your_health_is_represented;
	public static String by_the_rectangle_at_the;
	public static String of_the_screen_you_lose;
	public static String health_each_time_you_hit;
	public static String a_wall_or_curse_block;
	public static String there_are_other_blocks;
	public static String such_as_points_and_health;
	public static String blocks_lying_around_to;
	public static String hit_these_if_you_get_the;
	public static String opportunity_but_dont;
	public static String worry_too_much_about_them;
	public static String at_this_early_stage_in_the;
	public static String game;
	public static String there_is_also_a_two_minute;
	public static String time_limit_on_every_level;
	public static String good_luck1;
	public static String welcome_to_advanced;
	public static String well_youve_beaten_beginner;
	public static String thats_a_start_but_during;
	public static String advanced_you_will_meet;
	public static String some_quite_different_and;
	public static String much_harder_challenges;
	public static String you_will_have_to_learn;
	public static String new_tricks_to_survive;
	public static String lets_hope_youre_up_to;
	public static String the_challenge;
	public static String good_luck2;
	public static String welcome_to_expert;
	public static String youve_beaten_advanced;
	public static String youre_a_pro_we_salute_you;
	public static String now_we_see_what_youre;
	public static String really_made_out_of_expert;
	public static String is_non_stop_hardcore_action;
	public static String with_a_tendency_for;
	public static String craziness;
	public static String enjoy;
	/**
	 * grabStrings reads do_you_wish_to_see_a_demo and the fields from beginner_question through
	 * bestscore under matching keys, one after another in declaration order.
	 */
	public static String do_you_wish_to_see_a_demo;
	public static String showing_how_to_play;
	public static String beginner_question;
	public static String advanced_question;
	public static String expert_question;
	public static String play_timetrial;
	public static String besttime;
	public static String play_for_points;
	public static String bestscore;
	// Characters available for text entry
	public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
			"Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", " ",
			".", ",", "-", ":", "!", "?", "(", ")", "&", "%"};
	/**
	 * From infected through retry, grabStrings reads each field under a key equal to its name, in
	 * declaration order.
	 */
	public static String infected;
	public static String cured_cure_bonus;
	public static String robot;
	public static String level_allcaps;
	public static String completed;
	public static String statistics;
	public static String besttime_question;
	public static String na_in_purist;
	public static String time;
	public static String score;
	public static String bad_walls_hit;
	public static String health;
	public static String bonuses_hit;
	public static String curses_hit;
	public static String lives;
	/**
	 * health_bonus here and health_bonus_msg further down are two fields read from two keys,
	 * "health_bonus" and "health_bonus_msg".
	 */
	public static String health_bonus;
	public static String fivethousand_points;
	public static String no_walls_bonus;
	public static String twelvehundred_points;
	public static String cure_gamescreen_score;
	public static String cures2_gamescreen_score;
	public static String combo_gamescreen_score;
	public static String combo2_gamescreen_score;
	public static String time_bonus;
	public static String sixthousand_points;
	public static String score_ranked;
	public static String retry;

	/**
	 * Ten of these end-screen fields are read in grabStrings under keys equal to their names:
	 * you_died, now_there_is_no_one, out_of_time, oh_no_you_ran_out, you_lost_the_race,
	 * when_racing_mavros, game_over, the_evil_mavros_plan, you_survived and well_done_mavros.
	 */
	public static String you_died;
	public static String now_there_is_no_one;
	public static String stop_the_evil_mavro;
	public static String marrying_your_gf;
	public static String its_all_over;
	public static String out_of_time;
	public static String oh_no_you_ran_out;
	public static String the_evil_mavro_has;
	public static String destined_your_girl_and;
	public static String are_to_live_your_life;
	public static String this_prison_forever;
	public static String you_lost_the_race;
	public static String when_racing_mavros;
	public static String its_life_or_death;
	public static String the_loser_have_been;
	public static String obliterated;
	public static String game_over;
	public static String the_evil_mavros_plan;
	public static String now_complete_and_you;
	public static String powerless_to_stop;
	public static String you_survived;
	public static String well_done_mavros;
	public static String begin_to_tire_after;
	public static String of_combat_and_you;
	public static String to_survive_this_time;
	public static String not_happy;
	/**
	 * The 27 fields from left_right_to_pick through nowt are read in this same order, each under a
	 * key matching its name. A pair such as reverse_logic and reverse_logic_msg is two keys, not
	 * one value split in two.
	 */
	public static String left_right_to_pick;
	public static String killed_robot;
	public static String speed_up;
	public static String zoooooom;
	public static String slooow;
	public static String double_points;
	public static String treble_points;
	public static String quadruple_points;
	public static String health_bonus_msg;
	public static String mmmmm;
	public static String super_bounce;
	public static String boing;
	/**
	 * Three fields are named after invisibility, and each has its own key. invisibility reads
	 * "invisibility", tile_invisibility reads "t_invisibility", and loadtip_invisibility reads
	 * "lt_invisibility". Changing one in the text table leaves the other two as they were.
	 */
	public static String invisibility;
	public static String ooops;
	public static String random_ball_gen;
	public static String reverse_logic;
	public static String reverse_logic_msg;
	public static String multi_ball;
	public static String multi_ball_msg;
	public static String noooo;
	public static String noooo_msg;
	public static String invincibility;
	public static String invincibility_msg;
	public static String splash;
	public static String splash_msg;
	public static String safe_block;
	public static String nowt;
	/**
	 * These thirteen tile fields read keys that use t_ instead of tile_. For example, tile_speedup
	 * reads "t_speedup" and tile_levelclear reads "t_levelclear".
	 */
	public static String tile_speedup;
	public static String tile_slowdown;
	public static String tile_doublepoints;
	public static String tile_treblepoints;
	public static String tile_quadruplepoints;
	public static String tile_healthpoints;
	public static String tile_superbounce;
	public static String tile_invisibility;
	public static String tile_rndballgen;
	public static String tile_revlogic;
	public static String tile_multiball;
	public static String tile_invincibility;
	public static String tile_levelclear;
	/**
	 * The eighteen fields from kilocombo through vigintillions are read in this order under keys
	 * that match their names. The spellings, zattacombo and terracombo among them, must match the
	 * keys in the text table exactly.
	 */
	public static String kilocombo;
	public static String megacombo;
	public static String gigacombo;
	public static String terracombo;
	public static String petacombo;
	public static String exacombo;
	public static String zattacombo;
	public static String yottacombo;
	public static String undecillions;
	public static String duodecillions;
	public static String tredecillions;
	public static String quattuordecillions;
	public static String quindecillions;
	public static String sexdecillions;
	public static String septendecillions;
	public static String octodecillions;
	public static String novemdecillions;
	public static String vigintillions;
	/**
	 * num10100111 is read under the key with the same spelling. The name is used as it stands.
	 */
	public static String num10100111;
	/**
	 * grabStrings reads the fields from style_kudos through sentinal_ball under keys matching the
	 * field names, with sentinal_ball keeping that spelling in its key.
	 */
	public static String style_kudos;
	public static String wraith_ball;
	public static String speed_ball;
	public static String roller_ball;
	public static String chase_ball;
	public static String racer_ball;
	public static String disease_ball;
	public static String cure_ball;
	public static String extra_life_ball;
	public static String sentinal_ball;
	/**
	 * The eight fields from demo_over through unlucky are read under matching keys, in declaration
	 * order.
	 */
	public static String demo_over;
	public static String its_your_turn_now;
	public static String well_done;
	public static String completed_end_of_level;
	public static String you_are_dead;
	public static String unlucky_failed;
	public static String completed_infinity;
	public static String unlucky;
	public static String tip_race_levels;
	public static String tip_the_evil_mavro;
	/**
	 * These are forty-five numbered fields, tip1_1 to tip3_15, in three runs of fifteen.
	 * grabStrings reads each one from the key with the same name, so tipA_B comes from "tipA_B".
	 * They are separate fields, not an array, so code cannot choose one by working out A and B; it
	 * must name the field.
	 */
	public static String tip1_1;
	public static String tip1_2;
	public static String tip1_3;
	public static String tip1_4;
	public static String tip1_5;
	public static String tip1_6;
	public static String tip1_7;
	public static String tip1_8;
	public static String tip1_9;
	public static String tip1_10;
	public static String tip1_11;
	public static String tip1_12;
	public static String tip1_13;
	public static String tip1_14;
	public static String tip1_15;
	public static String tip2_1;
	public static String tip2_2;
	public static String tip2_3;
	public static String tip2_4;
	public static String tip2_5;
	public static String tip2_6;
	public static String tip2_7;
	public static String tip2_8;
	public static String tip2_9;
	public static String tip2_10;
	public static String tip2_11;
	public static String tip2_12;
	public static String tip2_13;
	public static String tip2_14;
	public static String tip2_15;
	public static String tip3_1;
	public static String tip3_2;
	public static String tip3_3;
	public static String tip3_4;
	public static String tip3_5;
	public static String tip3_6;
	public static String tip3_7;
	public static String tip3_8;
	public static String tip3_9;
	public static String tip3_10;
	public static String tip3_11;
	public static String tip3_12;
	public static String tip3_13;
	public static String tip3_14;
	public static String tip3_15;
	/**
	 * grabStrings reads only some of the named tip fields from here on, each under a key equal to
	 * the field name. Searching the method for the field name shows whether and where a given tip
	 * is set.
	 */
	public static String tip_grow_shrink_levels;
	public static String tip_mavro_is_becoming;
	public static String tip_perverse_by_the;
	public static String tip_he_has_now_cast;
	public static String tip_on_you_which;
	public static String tip_ball_grow;
	public static String tip_watch_out_this;
	public static String tip_you_will_need;
	public static String tip_account_the_new;
	public static String tip_ball_and;
	public static String tip_size_certain;
	public static String tip_will_not_be;
	public static String tip_he_has_designed;
	public static String tip_areas_to_be;
	public static String tip_tricky_whilst;
	public static String tip_shrinking_the;
	public static String tip_turn_green;
	public static String tip_about_to;
	public static String tip_make_sure_you;
	public static String tip_any_walls;
	public static String tip_when_this;
	public static String tip_may_get;
	public static String tip_this_can;
	public static String tip_your_advantage;
	public static String tip_multiball_and;
	public static String tip_but_you_can;
	public static String tip_for_yourself;
	public static String tip_laser_level;
	public static String tip_mavros_minions;
	public static String tip_working_for;
	public static String tip_laser_system;
	public static String tip_make_this_fort;
	public static String tip_you_are_about;
	public static String tip_a_guinea_pig;
	public static String tip_new_system;
	public static String tip_it_still_has;
	public static String tip_and_the_lasers;
	public static String tip_temporarily;
	public static String tip_again_try_to;
	public static String tip_get_through;
	public static String tip_caught_in_the;
	public static String tip_you_wont_die;
	public static String tip_rather_your;
	public static String tip_very_quickly;
	public static String tip_poison_gas;
	public static String tip_if_youve;
	public static String tip_so_far_its;
	public static String tip_a_very_insecure;
	public static String tip_hes_getting;
	public static String tip_your_efforts;
	public static String tip_released;
	public static String tip_some_of_the;
	public static String tip_health_will;
	public static String tip_time_in_these;
	public static String tip_must_constantly;
	public static String tip_look_out_for;
	public static String tip_otherwise_it;
	public static String tip_impossible_to;
	public static String tip_glass_orb_levels;
	public static String tip_that_beast_mavro;
	public static String tip_turned_your_wah;
	public static String tip_into_a_simple;
	public static String tip_be_sure_not;
	public static String tip_even_once_or;
	public static String tip_die_instantly;
	public static String tip_powerups_are_ok;
	public static String tip_disease_cure;
	public static String tip_in_true;
	public static String tip_perversity;
	public static String tip_balls_have_been;
	public static String tip_into_the_next;
	public static String tip_which_will_try;
	public static String tip_you_if_you_are;
	public static String tip_you_must_seek;
	public static String tip_ball_or_die;
	public static String tip_rnd_gens;
	public static String tip_mavro_created;
	public static String tip_generators_which;
	public static String tip_left_strew;
	public static String tip_you_happen_to;
	public static String tip_into_a_box;
	public static String tip_on_it_then_a;
	public static String tip_enemy_will_be;
	public static String tip_so_luck_will;
	public static String tip_catastrophic;
	public static String tip_you_may_even;
	public static String tip_from_hitting;
	public static String tip_experiment_and;
	public static String tip_in_levels_where;
	public static String tip_are_lots_of;
	public static String tip_like_the_next;
	public static String tip_if_it_says;
	public static String tip_this_extreme;
	public static String tip_may_not_be;
	public static String tip_you_can_only;
	public static String tip_maximum_number;
	public static String tip_enemies_by;
	public static String tip_blocks_after;
	public static String tip_hitting_the_block;
	public static String tip_results_in_one;
	public static String tip_generated_enemies;
	public static String tip_vanishing_and_a;
	public static String tip_random_one;
	public static String tip_infinity_levels;
	public static String tip_on_most_levels;
	public static String tip_an_exit_which;
	public static String tip_to_proceed_to;
	public static String tip_level_in_order;
	public static String tip_your_progress;
	public static String tip_prison_mavro;
	public static String tip_off_this_exit;
	public static String tip_way_to_escape;
	public static String tip_his_minions;
	public static String tip_to_survive_for;
	public static String tip_usually_using;
	public static String tip_the_best_way;
	public static String tip_advantage_over;
	public static String tip_robots;
	public static String tip_you_are_close;
	public static String tip_mavros_prize;
	public static String tip_his_bizarre_breed;
	public static String tip_alien_protector;
	public static String tip_from_here_on_in;
	public static String tip_experience_his;
	public static String tip_protectors_luckily;
	public static String tip_mavros_drones;
	public static String tip_one_weak_point;
	public static String tip_can_bounce_your;
	public static String tip_ball_off_your;
	public static String tip_precisely_you_can;
	public static String tip_destroy_the_life;
	public static String tip_machine_for_the;
	public static String tip_take_control;
	public static String tip_yourself_once;
	public static String tip_done_this_the;
	public static String tip_walk_automatically;
	public static String tip_and_pressing_and;
	public static String tip_will_now_activate;
	public static String tip_rockets_the_robots;
	public static String tip_extremely_limited;
	public static String tip_of_movement;
	public static String tip_always_be_best;
	public static String tip_the_robot_since;
	public static String tip_in_you_cannot;
	public static String tip_rockets;
	public static String tip_mavro_is_impressed;
	public static String tip_much_so_that_he_is;
	public static String tip_curiously_upgrading;
	public static String tip_wah_wah_ball_to;
	public static String tip_rockets_the_upgrade;
	public static String tip_some_time_to;
	public static String tip_put_them_on;
	public static String tip_fire_constantly;
	public static String tip_he_certainly;
	public static String tip_youll_need_it;
	public static String tip_his_trusted;
	public static String tip_slappy_who_is;
	public static String tip_piggsy_who_is;
	public static String tip_youll_need_it_he;
	public static String tip_waiting_nearby;
	public static String tip_personally_destroy;
	public static String tip_walking_robots;
	public static String tip_youre_close_to;
	public static String tip_first_protector;
	public static String tip_slightly_worried;
	public static String tip_has_sent_out_his;
	public static String tip_robot_to_sort_you;
	public static String tip_the_robot_fires;
	public static String tip_which_must_be;
	public static String tip_in_order_to_get;
	public static String tip_exit_after_this;
	public static String tip_piggsy_a_twisted;
	public static String tip_which_mavro_torm;
	public static String tip_order_to_keep;
	public static String tip_continually_enraged;
	/**
	 * youve_completed, advanced_your_even and against_all_odds are read under matching keys near
	 * the end of grabStrings, just before the loadtip fields.
	 */
	public static String youve_completed;
	public static String beginner_youre_one;
	public static String closer_to_saving;
	public static String mavro_is_angered;
	public static String skills_now_try;
	public static String advanced_your_even;
	public static String to_saving_your;
	public static String mavro_is_shocked;
	public static String immense_skills;
	public static String proceed_to_expert;
	public static String against_all_odds;
	public static String youve_completed_super;
	public static String wah_wah_ball_mavro;
	public static String dead_and_you_are_free;
	public static String dc_studios_salute_you;
	/**
	 * These fourteen loadtip fields read keys that use lt_ instead of loadtip_. For example,
	 * loadtip_spikes reads "lt_spikes" and loadtip_speed_up_down reads "lt_speed_up_down". These
	 * lt_ keys have nothing to do with the lt_ prefix on the level-title fields, whose keys begin
	 * with l_.
	 */
	public static String loadtip_things_to_avoid;
	public static String loadtip_invisibility;
	public static String loadtip_spikes;
	public static String loadtip_generators;
	public static String loadtip_walls;
	public static String loadtip_things_to;
	public static String loadtip_points_mult;
	public static String loadtip_safe_block;
	public static String loadtip_bounce_pads;
	public static String loadtip_multiball;
	public static String loadtip_invincibility;
	public static String loadtip_health;
	public static String loadtip_reverse_grav;
	public static String loadtip_speed_up_down;
	/**
	 * backlight, if_the_light, on_screen_display, at_the_top_your, combos, you_may_have_noticed,
	 * types_of_level and during_watch_learn are read under matching keys, in that order.
	 */
	public static String backlight;
	public static String if_the_light;
	public static String goes_off_try;
	public static String key_with_no_game;
	public static String so_you_dont_upset;
	public static String on_screen_display;
	public static String at_the_top_your;
	public static String score_are_shown;
	public static String combos;
	public static String you_may_have_noticed;
	public static String that_you_get_100;
	public static String for_hitting_a_wall;
	public static String this_is_the_end_of_a;
	public static String zero_hit_combo;
	public static String real_combo_try_to;
	public static String as_many_powerup;
	public static String in_a_row_as_you_can;
	public static String without_hitting_a;
	public static String otherwise_the_combo;
	public static String types_of_level;
	public static String during_watch_learn;
	public static String these_letters_indicate;
	public static String the_type_of_level_it;
	
	/**
	 * These seven level-type fields are read in this order, each under a key equal to its name.
	 */
	public static String lvltype_dis_and_cure;
	public static String lvltype_race;
	public static String lvltype_g_orb;
	public static String lvltype_laser;
	public static String lvltype_g_and_s;
	public static String lvltype_p_gas;
	public static String lvltype_inf_level;
	
	public static String you_can_skip_the_watch;
	public static String and_learn_by_pressing;
	public static String down;
	public static String if_you_can_get_the;
	public static String into_a_position_so;
	public static String you_dont_need_to_press;
	public static String a_button_for_a_while;
	public static String can_do_a_bigair_trick;
	public static String progressing;
	public static String to_unlock_each;
	public static String you_must_complete;
	public static String order_once_you_have;
	public static String completed_expert_you;
	public static String unlock_purist_mode;
	public static String only_with_dedication;
	public static String this_be_possible;
	public static String level_you_complete;
	public static String get_an_extra_life;
	public static String general_info;
	public static String there_are_many_secrets;
	public static String be_found_on_each_level;
	public static String a_bit_of_exploration;
	public static String watch_out_for_mavro;
	public static String minions_who_will_try;
	public static String you_at_every_step;
	public static String practise_levels_in;
	public static String mode_as_you_unlock;
	public static String despite_having_to;
	public static String again_when_you_die;
	/**
	 * Unlike the other strings, saving_data is given a fixed literal in grabStrings, not text from
	 * Locale.
	 */
	public static String saving_data;
	
	/**
	 * grabStrings reads these four credit fields under matching keys, right after the other credit
	 * fields.
	 */
	public static String c_porting;
	public static String c_additiona;
	public static String c_comp;
	public static String c_jar;
	
	/**
	 * detail, high and low read the one-word keys "detail", "high" and "low".
	 */
	public static String detail;
	public static String high;
	public static String low;
	
	/**
	 * basich and advancedh are the last fields grabStrings sets, each under a matching key.
	 */
	public static String basich;
	public static String advancedh;
	
		

	// Loads the localized texts into the static string fields
	public static void grabStrings() {
		// Each statement asks Locale.getString for one key and stores the result in one field. No
		// statement depends on another, so their order matters only for reading. What a missing
		// key produces depends on Locale.getString. Each call of grabStrings assigns every field
		// it names again, so a later call replaces those fields with whatever Locale.getString
		// returns at that moment.
		loading_please_wait = Locale.getString("loading_please_wait");
		initiating_game_world = Locale.getString("initiating_game_world");
		digital_rain = Locale.getString("digital_rain");
		cure_air = Locale.getString("cure_air");
		infected_air = Locale.getString("infected_air");
		
		// The twenty fields from reverse_air through best_time load here in declaration order. A
		// new String field needs both a declaration and a line in this method, or it keeps null.
		reverse_air = Locale.getString("reverse_air");
		big_air = Locale.getString("big_air");
		cuure_air = Locale.getString("cuure_air");
		infeected_air = Locale.getString("infeected_air");
		reeverse_air = Locale.getString("reeverse_air");
		biig_air = Locale.getString("biig_air");
		cuuure_air = Locale.getString("cuuure_air");
		infeeected_air = Locale.getString("infeeected_air");
		reeeverse_air = Locale.getString("reeeverse_air");
		biiig_air = Locale.getString("biiig_air");
		purity_air = Locale.getString("purity_air");
		zombie_air = Locale.getString("zombie_air");
		lapse_air = Locale.getString("lapse_air");
		colossal_air = Locale.getString("colossal_air");
		demo = Locale.getString("demo");
		congratulations = Locale.getString("congratulations");
		quick_save_as = Locale.getString("quick_save_as");
		watch_and_learn = Locale.getString("watch_and_learn");
		hiscore = Locale.getString("hiscore");
		best_time = Locale.getString("best_time");
		
		// Level-kind labels: poisongas, laser, growshrink, glassorb, diseasecure, racelevel and
		// infinity each read a key with the same spelling, with no separating underscores added.
		poisongas = Locale.getString("poisongas");
		laser = Locale.getString("laser");
		growshrink = Locale.getString("growshrink");
		glassorb = Locale.getString("glassorb");
		diseasecure = Locale.getString("diseasecure");
		racelevel = Locale.getString("racelevel");
		infinity = Locale.getString("infinity");
		level = Locale.getString("level");
		press_to_restart = Locale.getString("press_to_restart");
		// are_you_sure, quit and resume are read right after press_to_restart, under keys equal to
		// their names.
		are_you_sure = Locale.getString("are_you_sure");
		quit = Locale.getString("quit");
		resume = Locale.getString("resume");
		
		// The key keeps the field's mixed-case spelling, "pauseMessage". If Locale.getString
		// matches keys by exact spelling, a lower-case key would not reach this field.
		pauseMessage = Locale.getString("pauseMessage");
		
		locked = Locale.getString("locked");
		
		// The three world names are read under matching keys.
		medieval_world = Locale.getString("medieval_world");
		mecha_world = Locale.getString("mecha_world");
		water_world = Locale.getString("water_world");
		
		// The difficulty labels load here in declaration order.
		beginner = Locale.getString("beginner");
		advanced = Locale.getString("advanced");
		expert = Locale.getString("expert");

		// The six button labels load in declaration order under one-word keys.
		back = Locale.getString("back");
		next = Locale.getString("next");
		play = Locale.getString("play");
		ok = Locale.getString("ok");
		yes = Locale.getString("yes");
		no = Locale.getString("no");
		
		// thanks_for_playing, wahwahmasters, high_scores and time_trials are read under matching
		// keys, along with the field just after thanks_for_playing, which also reads a key equal
		// to its name.
		thanks_for_playing = Locale.getString("thanks_for_playing");
		swwb_url = Locale.getString("swwb_url");
		wahwahmasters = Locale.getString("wahwahmasters");
		high_scores = Locale.getString("high_scores");
		time_trials = Locale.getString("time_trials");
		
		// option_on and option_on_vol are two keys read into two fields, so changing one leaves
		// the other's text as it was.
		option_vibration = Locale.getString("option_vibration");
		option_on = Locale.getString("option_on");
		option_off = Locale.getString("option_off");
		option_sound = Locale.getString("option_sound");
		option_on_vol = Locale.getString("option_on_vol");
		starfield = Locale.getString("starfield");
		enter_code = Locale.getString("enter_code");
		options = Locale.getString("options");
		toggle = Locale.getString("toggle");
		extra = Locale.getString("extra");
		purist_mode = Locale.getString("purist_mode");
		
		// The nine menu labels and select are read under matching keys.
		menu_arcade = Locale.getString("menu_arcade");
		menu_time_trial = Locale.getString("menu_time_trial");
		menu_extra = Locale.getString("menu_extra");
		menu_scoreplay = Locale.getString("menu_scoreplay");
		menu_options = Locale.getString("menu_options");
		menu_help = Locale.getString("menu_help");
		menu_credits = Locale.getString("menu_credits");
		menu_quit = Locale.getString("menu_quit");
		select = Locale.getString("select");	
		
		// The credit header reads a key equal to its field name. The fields after it do not all
		// follow that rule.
		c_wahwah_credits = Locale.getString("c_wahwah_credits");		
		c_design_prog = Locale.getString("c_design_prog");
		// This field reads a key whose name differs from the field's own name. When editing the
		// text table, go by the key inside the call, since the field name does not predict it.
		c_gareth_murfin = Locale.getString("c_dana_lee");
		c_production = Locale.getString("c_production");
		// As above, the key read here differs from the field name.
		c_sean_taylor = Locale.getString("c_jamie_fox");
		c_music_sound = Locale.getString("c_music_sound");
		c_graphics = Locale.getString("c_graphics");
		// The key read here also differs from the field name.
		c_russ_charles = Locale.getString("c_robin_hale");
		
		c_leveldesign = Locale.getString("c_leveldesign");
		c_all_levels = Locale.getString("c_all_levels");
		c_except_adv = Locale.getString("c_except_adv");
		// The key read here differs from the field name as well, so the table must hold the key
		// written in this call.
		c_by_Christopher = Locale.getString("c_by_Avery");
		c_special_thanks = Locale.getString("c_special_thanks");
			
		// c_developed_by and c_dc_url read keys equal to their names.
		c_developed_by = Locale.getString("c_developed_by");
		c_dc_url = Locale.getString("c_dc_url");
		
		// The four later credit fields read keys equal to their names.
		c_porting = Locale.getString("c_porting");
		c_additiona = Locale.getString("c_additiona");
		c_comp = Locale.getString("c_comp");
		c_jar = Locale.getString("c_jar");
		
		// detail, high and low each read a key spelled like the field.
		detail = Locale.getString("detail");
		high = Locale.getString("high");
		low = Locale.getString("low");
		
		// Of the help block, only these two fields are read here, under matching keys.
		help_how_to_play = Locale.getString("help_how_to_play");
		help_you_must_navigate = Locale.getString("help_you_must_navigate");

		// cont reads the key "cont".
		cont = Locale.getString("cont");

		// story is read just before the level titles, under the key "story".
		story = Locale.getString("story");	
		// The sixty level titles are read in declaration order, each from the key made by
		// replacing the field's lt_ prefix with l_.
		lt_formosa_heaven = Locale.getString("l_formosa_heaven");
		lt_scottish_highlands = Locale.getString("l_scottish_highlands");
		lt_silicon_heaven = Locale.getString("l_silicon_heaven");
		lt_eugines_lair = Locale.getString("l_eugines_lair");
		lt_the_menagerie = Locale.getString("l_the_menagerie");
		lt_camelot = Locale.getString("l_camelot");
		lt_the_dungeon = Locale.getString("l_the_dungeon");
		lt_the_labyrinth = Locale.getString("l_the_labyrinth");
		lt_time_trial_teaser = Locale.getString("l_time_trial_teaser");
		lt_manor_park = Locale.getString("l_manor_park");
		lt_fabric = Locale.getString("l_fabric");
		lt_glasgow_dawn = Locale.getString("l_glasgow_dawn");
		lt_scenic_beans = Locale.getString("l_scenic_beans");
		lt_the_kelvin_snail = Locale.getString("l_the_kelvin_snail");
		lt_i_saw_drones = Locale.getString("l_i_saw_drones");
		lt_old_skool = Locale.getString("l_old_skool");
		lt_night_creatures = Locale.getString("l_night_creatures");
		lt_caged_beasts = Locale.getString("l_caged_beasts");
		lt_a_bad_pig_eye_worm = Locale.getString("l_a_bad_pig_eye_worm");
		lt_piggsy_returns = Locale.getString("l_piggsy_returns");
		lt_pinball_wizard = Locale.getString("l_pinball_wizard");
		// Here field and key both start with l_, so the call spells the key exactly like the
		// field.
		l_final_encounter = Locale.getString("l_final_encounter");
		lt_osaka_temple = Locale.getString("l_osaka_temple");
		lt_race_for_life = Locale.getString("l_race_for_life");
		lt_rev_logic_sprint = Locale.getString("l_rev_logic_sprint");
		lt_rev_logic_overkill = Locale.getString("l_rev_logic_overkill");
		lt_greek_influence = Locale.getString("l_greek_influence");
		lt_centipede = Locale.getString("l_centipede");
		lt_the_parthenon = Locale.getString("l_the_parthenon");
		lt_upper_craigs = Locale.getString("l_upper_craigs");
		lt_disease_and_cure = Locale.getString("l_disease_and_cure");
		lt_infectious_behave = Locale.getString("l_infectious_behave");
		lt_artificial_intell = Locale.getString("l_artificial_intell");
		lt_tight_squeeze = Locale.getString("l_tight_squeeze");
		lt_infinity_outpost = Locale.getString("l_infinity_outpost");
		lt_oktup = Locale.getString("l_oktup");
		lt_the_green_fairy = Locale.getString("l_the_green_fairy");
		lt_gun_totin = Locale.getString("l_gun_totin");
		lt_rocket_frenzy = Locale.getString("l_rocket_frenzy");
		lt_the_final_frontier = Locale.getString("l_the_final_frontier");
		lt_the_cpu = Locale.getString("l_the_cpu");
		lt_luigis_palace = Locale.getString("l_luigis_palace");
		lt_race_ball_rogue = Locale.getString("l_race_ball_rogue");
		lt_the_banyan_tree = Locale.getString("l_the_banyan_tree");
		lt_reverse_paradigm = Locale.getString("l_reverse_paradigm");
		lt_bigairville = Locale.getString("l_bigairville");
		lt_skin_of_your_teeth = Locale.getString("l_skin_of_your_teeth");
		lt_detente = Locale.getString("l_detente");
		lt_sprintz = Locale.getString("l_sprintz");
		lt_ambush = Locale.getString("l_ambush");
		lt_laser_cubicles = Locale.getString("l_laser_cubicles");
		lt_the_gas_chamber = Locale.getString("l_the_gas_chamber");
		lt_praha_pleasure = Locale.getString("l_praha_pleasure");
		lt_macro_micro_scopic = Locale.getString("l_macro_micro_scopic");
		lt_speed_ball_hell = Locale.getString("l_speed_ball_hell");
		lt_shrinkin_n_growin = Locale.getString("l_shrinkin_n_growin");
		lt_parabola_pixel_pan = Locale.getString("l_parabola_pixel_pan");
		lt_fragile_vessel = Locale.getString("l_fragile_vessel");
		lt_robots_with_rockets = Locale.getString("l_robots_with_rockets");
		lt_mavros_last_stand = Locale.getString("l_mavros_last_stand");
		
		// welcome_to_advanced is read before well_youve_beaten_beginner, and both are read before
		// welcome_to_expert. This differs from the declaration order but has no effect, since each
		// call is independent.
		welcome_to_beginner = Locale.getString("welcome_to_beginner");
		welcome_to_advanced = Locale.getString("welcome_to_advanced");
		well_youve_beaten_beginner = Locale.getString("well_youve_beaten_beginner");
		welcome_to_expert = Locale.getString("welcome_to_expert");
		youve_beaten_advanced = Locale.getString("youve_beaten_advanced");
		
		// From do_you_wish_to_see_a_demo through completed, each field reads a key equal to its
		// name.
		do_you_wish_to_see_a_demo = Locale.getString("do_you_wish_to_see_a_demo");
		beginner_question = Locale.getString("beginner_question");
		advanced_question = Locale.getString("advanced_question");
		expert_question = Locale.getString("expert_question");
		play_timetrial = Locale.getString("play_timetrial");
		besttime = Locale.getString("besttime");
		play_for_points = Locale.getString("play_for_points");
		bestscore = Locale.getString("bestscore");
		infected = Locale.getString("infected");
		cured_cure_bonus = Locale.getString("cured_cure_bonus");
		robot = Locale.getString("robot");
		level_allcaps = Locale.getString("level_allcaps");
		completed = Locale.getString("completed");
		
		
		// The statistic and bonus labels, from statistics through score_ranked, are read in
		// declaration order under matching keys.
		statistics = Locale.getString("statistics");
		besttime_question = Locale.getString("besttime_question");
		na_in_purist = Locale.getString("na_in_purist");
		time = Locale.getString("time");
		score = Locale.getString("score");
		bad_walls_hit  = Locale.getString("bad_walls_hit");
		health = Locale.getString("health");
		bonuses_hit = Locale.getString("bonuses_hit");
		curses_hit= Locale.getString("curses_hit");
		lives = Locale.getString("lives");
		health_bonus = Locale.getString("health_bonus");
		fivethousand_points = Locale.getString("fivethousand_points");
		no_walls_bonus = Locale.getString("no_walls_bonus");
		twelvehundred_points = Locale.getString("twelvehundred_points");
		cure_gamescreen_score = Locale.getString("cure_gamescreen_score");
		cures2_gamescreen_score = Locale.getString("cures2_gamescreen_score");
		combo_gamescreen_score = Locale.getString("combo_gamescreen_score");
		combo2_gamescreen_score= Locale.getString("combo2_gamescreen_score");
		time_bonus= Locale.getString("time_bonus");
		sixthousand_points= Locale.getString("sixthousand_points");
		score_ranked  = Locale.getString("score_ranked");
		
		
		// retry is read on its own, under the key "retry".
		retry = Locale.getString("retry");
		
		// These ten end-screen fields are read in twos under keys equal to their names.
		you_died  = Locale.getString("you_died");
		now_there_is_no_one  = Locale.getString("now_there_is_no_one");
	
		out_of_time  = Locale.getString("out_of_time"); 
		oh_no_you_ran_out  = Locale.getString("oh_no_you_ran_out");
		
		you_lost_the_race  = Locale.getString("you_lost_the_race");
		when_racing_mavros  = Locale.getString("when_racing_mavros");
		
		game_over  = Locale.getString("game_over"); 
		
		the_evil_mavros_plan  = Locale.getString("the_evil_mavros_plan");
		
		you_survived = Locale.getString("you_survived");
		well_done_mavros = Locale.getString("well_done_mavros");
		
		
		// The 27 fields from left_right_to_pick through nowt are read in declaration order. Fields
		// with a _msg suffix read their own _msg keys.
		left_right_to_pick = Locale.getString("left_right_to_pick"); 
		killed_robot = Locale.getString("killed_robot"); 
		speed_up = Locale.getString("speed_up"); 
		zoooooom = Locale.getString("zoooooom"); 
		slooow = Locale.getString("slooow");
		double_points = Locale.getString("double_points"); 
		treble_points  = Locale.getString("treble_points"); 
		quadruple_points = Locale.getString("quadruple_points"); 
		health_bonus_msg = Locale.getString("health_bonus_msg");
		mmmmm = Locale.getString("mmmmm");
		super_bounce = Locale.getString("super_bounce");
		boing = Locale.getString("boing");
		invisibility = Locale.getString("invisibility");
		ooops = Locale.getString("ooops"); 
		random_ball_gen = Locale.getString("random_ball_gen"); 
		reverse_logic = Locale.getString("reverse_logic");
		reverse_logic_msg = Locale.getString("reverse_logic_msg");
		multi_ball = Locale.getString("multi_ball");
		multi_ball_msg = Locale.getString("multi_ball_msg");
		noooo  = Locale.getString("noooo"); 
		noooo_msg = Locale.getString("noooo_msg");
		invincibility = Locale.getString("invincibility");
		invincibility_msg = Locale.getString("invincibility_msg");
		splash = Locale.getString("splash");
		splash_msg = Locale.getString("splash_msg");
		safe_block = Locale.getString("safe_block");
		nowt = Locale.getString("nowt");
		// Each tile_ field reads a key with t_ in place of tile_, so tile_levelclear reads
		// "t_levelclear".
		tile_speedup = Locale.getString("t_speedup"); 
		tile_slowdown = Locale.getString("t_slowdown"); 
		tile_doublepoints = Locale.getString("t_doublepoints"); 
		tile_treblepoints = Locale.getString("t_treblepoints");  
		tile_quadruplepoints = Locale.getString("t_quadruplepoints");  
		tile_healthpoints = Locale.getString("t_healthpoints"); 
		tile_superbounce = Locale.getString("t_superbounce"); 
		tile_invisibility = Locale.getString("t_invisibility");  
		tile_rndballgen = Locale.getString("t_rndballgen");  
		tile_revlogic = Locale.getString("t_revlogic"); 
		tile_multiball = Locale.getString("t_multiball");   
		tile_invincibility = Locale.getString("t_invincibility"); 
		tile_levelclear = Locale.getString("t_levelclear"); 


		// The combo and number-word fields are read in declaration order under keys spelled like
		// the fields.
		kilocombo = Locale.getString("kilocombo"); 
		megacombo = Locale.getString("megacombo"); 
		gigacombo = Locale.getString("gigacombo"); 
		terracombo = Locale.getString("terracombo");   
		petacombo = Locale.getString("petacombo");   
		exacombo = Locale.getString("exacombo");  
		zattacombo = Locale.getString("zattacombo");    
		yottacombo = Locale.getString("yottacombo"); 
		undecillions = Locale.getString("undecillions"); 
		duodecillions = Locale.getString("duodecillions"); 
		tredecillions = Locale.getString("tredecillions"); 
		quattuordecillions  = Locale.getString("quattuordecillions");  
		quindecillions = Locale.getString("quindecillions"); 
		sexdecillions  = Locale.getString("sexdecillions"); 
		septendecillions  = Locale.getString("septendecillions"); 
		octodecillions  = Locale.getString("octodecillions");  
		novemdecillions  = Locale.getString("novemdecillions"); 
		vigintillions  = Locale.getString("vigintillions");  
		// num10100111 and the fields from style_kudos through sentinal_ball read keys spelled like
		// the fields.
		num10100111 = Locale.getString("num10100111");
		style_kudos = Locale.getString("style_kudos"); 
		wraith_ball = Locale.getString("wraith_ball"); 
		speed_ball = Locale.getString("speed_ball"); 
		roller_ball = Locale.getString("roller_ball"); 
		chase_ball = Locale.getString("chase_ball"); 
		racer_ball = Locale.getString("racer_ball");   
		disease_ball = Locale.getString("disease_ball");  
		cure_ball = Locale.getString("cure_ball");  
		extra_life_ball = Locale.getString("extra_life_ball");    
		sentinal_ball = Locale.getString("sentinal_ball");
		
		// The fields from demo_over through unlucky are read in declaration order under matching
		// keys.
		demo_over = Locale.getString("demo_over"); 
		its_your_turn_now = Locale.getString("its_your_turn_now");
		      
		well_done = Locale.getString("well_done"); 
		completed_end_of_level = Locale.getString("completed_end_of_level"); 
		
		you_are_dead = Locale.getString("you_are_dead"); 
		unlucky_failed  = Locale.getString("unlucky_failed"); 
		completed_infinity = Locale.getString("completed_infinity"); 
		unlucky  = Locale.getString("unlucky"); 
		
		// tip_race_levels and tip_the_evil_mavro are read first among the tip fields, under
		// matching keys.
		tip_race_levels = Locale.getString("tip_race_levels"); 
		tip_the_evil_mavro = Locale.getString("tip_the_evil_mavro");
		
		// tip1_n reads "tip1_n" for n from 1 to 15. Each is a separate assignment, so adding
		// tip1_16 would need a new field and a new line here.
		tip1_1 = Locale.getString("tip1_1"); 
		tip1_2 = Locale.getString("tip1_2"); 
		tip1_3 = Locale.getString("tip1_3"); 
		tip1_4 = Locale.getString("tip1_4"); 
		tip1_5 = Locale.getString("tip1_5"); 
		tip1_6 = Locale.getString("tip1_6"); 
		tip1_7 = Locale.getString("tip1_7"); 
		tip1_8 = Locale.getString("tip1_8"); 
		tip1_9 = Locale.getString("tip1_9"); 
		tip1_10 = Locale.getString("tip1_10"); 
		tip1_11 = Locale.getString("tip1_11"); 
		tip1_12 = Locale.getString("tip1_12"); 
		tip1_13 = Locale.getString("tip1_13"); 
		tip1_14 = Locale.getString("tip1_14"); 
		tip1_15 = Locale.getString("tip1_15"); 
		// tip2_n reads "tip2_n" for n from 1 to 15, in order.
		tip2_1 = Locale.getString("tip2_1"); 
		tip2_2 = Locale.getString("tip2_2"); 
		tip2_3 = Locale.getString("tip2_3"); 
		tip2_4 = Locale.getString("tip2_4"); 
		tip2_5 = Locale.getString("tip2_5"); 
		tip2_6 = Locale.getString("tip2_6"); 
		tip2_7 = Locale.getString("tip2_7"); 
		tip2_8 = Locale.getString("tip2_8"); 
		tip2_9 = Locale.getString("tip2_9"); 
		tip2_10 = Locale.getString("tip2_10"); 
		tip2_11 = Locale.getString("tip2_11"); 
		tip2_12 = Locale.getString("tip2_12"); 
		tip2_13 = Locale.getString("tip2_13"); 
		tip2_14 = Locale.getString("tip2_14"); 
		tip2_15 = Locale.getString("tip2_15"); 
		// tip3_n reads "tip3_n" for n from 1 to 15, in order.
		tip3_1 = Locale.getString("tip3_1"); 
		tip3_2 = Locale.getString("tip3_2"); 
		tip3_3 = Locale.getString("tip3_3"); 
		tip3_4 = Locale.getString("tip3_4"); 
		tip3_5 = Locale.getString("tip3_5"); 
		tip3_6 = Locale.getString("tip3_6"); 
		tip3_7 = Locale.getString("tip3_7"); 
		tip3_8 = Locale.getString("tip3_8"); 
		tip3_9 = Locale.getString("tip3_9"); 
		tip3_10 = Locale.getString("tip3_10"); 
		tip3_11 = Locale.getString("tip3_11"); 
		tip3_12 = Locale.getString("tip3_12"); 
		tip3_13 = Locale.getString("tip3_13"); 
		tip3_14 = Locale.getString("tip3_14"); 
		tip3_15 = Locale.getString("tip3_15"); 

		
		// From here the tip fields are read in pairs or singly, each under a key equal to its
		// field name.
		tip_grow_shrink_levels = Locale.getString("tip_grow_shrink_levels");
		tip_mavro_is_becoming = Locale.getString("tip_mavro_is_becoming"); 
		
		tip_laser_level = Locale.getString("tip_laser_level"); 
		tip_mavros_minions = Locale.getString("tip_mavros_minions"); 
		
		tip_poison_gas = Locale.getString("tip_poison_gas"); 
		tip_if_youve = Locale.getString("tip_if_youve");
		
		tip_glass_orb_levels = Locale.getString("tip_glass_orb_levels");
		tip_that_beast_mavro = Locale.getString("tip_that_beast_mavro");
		
		tip_disease_cure = Locale.getString("tip_disease_cure");
		tip_in_true = Locale.getString("tip_in_true");
		
		tip_rnd_gens = Locale.getString("tip_rnd_gens");
		tip_mavro_created = Locale.getString("tip_mavro_created");
		
		tip_in_levels_where = Locale.getString("tip_in_levels_where");
		
		tip_infinity_levels = Locale.getString("tip_infinity_levels");
		tip_on_most_levels = Locale.getString("tip_on_most_levels");
		
		tip_robots = Locale.getString("tip_robots");
		tip_you_are_close = Locale.getString("tip_you_are_close");
		
		tip_rockets = Locale.getString("tip_rockets");
		tip_mavro_is_impressed = Locale.getString("tip_mavro_is_impressed");
		
		tip_youre_close_to = Locale.getString("tip_youre_close_to");
		
		tip_walking_robots = Locale.getString("tip_walking_robots");
		// These three fields are read under matching keys just before the loadtip block.
		youve_completed = Locale.getString("youve_completed");
		advanced_your_even = Locale.getString("advanced_your_even");
		against_all_odds = Locale.getString("against_all_odds");

		// Each loadtip field reads a key with lt_ in place of loadtip_, for example loadtip_health
		// from "lt_health". Keys starting with lt_ belong to these fields, not to the level
		// titles.
		loadtip_things_to_avoid = Locale.getString("lt_things_to_avoid");
		loadtip_invisibility = Locale.getString("lt_invisibility");
		loadtip_spikes = Locale.getString("lt_spikes");
		loadtip_generators = Locale.getString("lt_generators");
		loadtip_walls = Locale.getString("lt_walls");
		loadtip_things_to = Locale.getString("lt_things_to");
		loadtip_points_mult = Locale.getString("lt_points_mult"); 
		loadtip_safe_block = Locale.getString("lt_safe_block"); 
		loadtip_bounce_pads = Locale.getString("lt_bounce_pads"); 
		loadtip_multiball = Locale.getString("lt_multiball"); 
		loadtip_invincibility = Locale.getString("lt_invincibility"); 
		loadtip_health = Locale.getString("lt_health"); 
		loadtip_reverse_grav = Locale.getString("lt_reverse_grav"); 
		loadtip_speed_up_down = Locale.getString("lt_speed_up_down"); 
		
			// The on-screen and combo help fields, from backlight through during_watch_learn, are
			// read under matching keys.
			backlight = Locale.getString("backlight");
		if_the_light = Locale.getString("if_the_light");
		on_screen_display = Locale.getString("on_screen_display");
		at_the_top_your = Locale.getString("at_the_top_your");
		combos = Locale.getString("combos");
		you_may_have_noticed = Locale.getString("you_may_have_noticed");
		types_of_level = Locale.getString("types_of_level");
		during_watch_learn = Locale.getString("during_watch_learn");
		
		// The seven level-type labels are read in declaration order under matching keys.
		lvltype_dis_and_cure = Locale.getString("lvltype_dis_and_cure");
		lvltype_race = Locale.getString("lvltype_race");
		lvltype_g_orb = Locale.getString("lvltype_g_orb");
		lvltype_laser = Locale.getString("lvltype_laser");
		lvltype_g_and_s = Locale.getString("lvltype_g_and_s");
		lvltype_p_gas = Locale.getString("lvltype_p_gas");
		lvltype_inf_level= Locale.getString("lvltype_inf_level");
		
		// you_can_skip_the_watch and if_you_can_get_the are read under matching keys.
		you_can_skip_the_watch = Locale.getString("you_can_skip_the_watch");
		if_you_can_get_the = Locale.getString("if_you_can_get_the");
		
		// progressing and to_unlock_each are read under matching keys.
		progressing = Locale.getString("progressing");
		to_unlock_each = Locale.getString("to_unlock_each");	
		
		// general_info and there_are_many_secrets are read under matching keys.
		general_info = Locale.getString("general_info");
		there_are_many_secrets = Locale.getString("there_are_many_secrets");

		// saving_data gets a fixed literal instead of a getString result, so its text is the same
		// whatever Locale holds. Localizing it would need a key and a call like the others.
		saving_data = "SAVING";
		// basich and advancedh are the last two assignments, each under a key equal to its name.
		basich = Locale.getString("basich");
		advancedh = Locale.getString("advancedh");
	}
}
