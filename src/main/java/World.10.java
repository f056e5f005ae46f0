import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Maps numeric tile types to the images and placeholder boxes used to draw them. The tile types
 * with a case here are 10 to 20 and 40 to 99.
 */
public class World
{
    /**
     * When false, tile types 53 and 55 draw nothing at all in switchTheTile, not even a
     * placeholder.
     */
    boolean laserOn;

    /**
     * drawTheTile draws through this field, not through its Graphics parameter, so it must be set
     * before any tile is drawn.
     */
    Graphics g;

    /**
     * Picks which of the two images tile types 53 and 55 show. Flipping it between frames
     * alternates them, for example image_44 and then image_44b for type 53.
     */
    boolean laserFrame;

    //things with images
    public static Image image_8;
    public static Image image_9;
    public static Image image_10;
    public static Image image_11;
    public static Image image_12;
    public static Image image_79;
    public static Image image_3;
    public static Image image_21;
    public static Image image_6;
    public static Image image_52;
    public static Image image_65;
    public static Image image_22;
    public static Image image_23;
    public static Image image_24;
    public static Image image_44;
    public static Image image_44b;
    public static Image image_25;
    public static Image image_57;
    public static Image image_57b;
    public static Image image_0;
    public static Image image_1;
    public static Image image_2;
    public static Image image_13;
    public static Image image_26;
    public static Image image_27;
    public static Image image_28;
    public static Image image_39;
    public static Image image_40;
    public static Image image_41;
    public static Image image_42;
    public static Image image_14;
    public static Image image_15;

    public static Image image_5;
    public static Image image_4;
    public static Image image_35;
    public static Image image_36;
    public static Image image_37;
    public static Image image_45;
    public static Image image_46;
    public static Image image_58;
    public static Image image_59;
    public static Image image_47;
    public static Image image_48;
    public static Image image_49;
    public static Image image_50;
    public static Image image_62;
    public static Image image_63;

    public static Image image_60;
    public static Image image_61;
    public static Image image_73;
    public static Image image_74;
    public static Image image_75;
    public static Image image_76;
    public static Image image_69;
    public static Image image_70;
    public static Image image_71;
    public static Image image_72;
    public static Image image_82;
    public static Image image_83;
    public static Image image_84;
    public static Image image_85;
    public static Image image_86;
    public static Image image_87;
    public static Image image_88;
    public static Image image_89;
    public static Image image_91;
    public static Image image_92;
    public static Image image_93;
    public static Image image_94;
    public static Image image_95;

    /**
     * Used only by tile type 74.
     */
    public static Image image_34;

    /**
     * Draws a tile type as a plain colored 16x16 box, some with a short label.
     */
    private void drawTheTile(Graphics dg, int tile_Type, int x, int y, int width, int height)
    {
        // Every box is a fixed 16 by 16, whatever width and height are passed. fillRect covers
        // exactly 16x16 pixels. drawRect outlines one pixel wider and taller, so a box at (10,10)
        // touches columns and rows 10 to 26.
        switch (tile_Type)
        {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
                // Outline only. Tile types 10 to 19, 56 to 69 and 75 to 99 share this plain white
                // box, so they cannot be told apart without their images.
                g.setColor(255, 255, 255);
                g.drawRect(x, y, 16, 16);
                break;
            case 20:
            case 46:
            case 70:
            case 71:
                g.setColor(255, 255, 0);
                g.fillRect(x, y, 16, 16);
                break;
            case 40:
                g.setColor(255, 0, 0);
                g.fillRect(x, y, 16, 16);
                g.setColor(255, 255, 255);
                // Anchor 20 is Graphics.TOP (16) plus Graphics.LEFT (4), so (x + 5, y + 3) is the
                // text's top-left corner inside the box.
                g.drawString(">>", x + 5, y + 3, 20);
                break;
            case 41:
                g.setColor(0, 255, 0);
                g.fillRect(x, y, 16, 16);
                g.setColor(255, 255, 255);
                g.drawString("<<", x + 5, y + 3, 20);
                break;
            case 42:
                g.setColor(0, 255, 0);
                g.fillRect(x, y, 16, 16);
                g.setColor(0, 0, 0);
                g.drawString("2", x + 5, y + 3, 20);
                break;
            case 43:
                g.setColor(0, 255, 0);
                g.fillRect(x, y, 16, 16);
                g.setColor(0, 0, 0);
                g.drawString("3", x + 5, y + 3, 20);
                break;
            case 44:
                g.setColor(0, 255, 0);
                g.fillRect(x, y, 16, 16);
                g.setColor(0, 0, 0);
                g.drawString("4", x + 5, y + 3, 20);
                break;
            case 45:
                g.setColor(255, 255, 255);
                g.fillRect(x, y, 16, 16);
                g.setColor(255, 0, 0);
                g.drawString("+", x + 5, y + 3, 20);
                break;
            case 47:
                g.setColor(255, 255, 255);
                g.drawRect(x, y, 16, 16);
                // "I" sits one pixel further right than the other letters and two pixels higher
                // than the filled-box labels.
                g.drawString("I", x + 6, y + 1, 20);
                break;
            case 48:
                g.setColor(255, 0, 0);
                g.drawRect(x, y, 16, 16);
                g.drawString("S", x + 5, y + 1, 20);
                break;
            case 49:
                g.setColor(255, 255, 255);
                g.drawRect(x, y, 16, 16);
                g.drawString("R", x + 5, y + 1, 20);
                break;
            case 50:
                g.setColor(255, 255, 255);
                g.drawRect(x, y, 16, 16);
                g.drawString("M", x + 5, y + 1, 20);
                break;
            // Types 51 to 53, 55 and 72 to 74 all draw the same solid red, with no label.
            case 51:
            case 72:
            case 73:
            case 74:
                g.setColor(255, 0, 0);
                g.fillRect(x, y, 16, 16);
                break;
            case 52:
                g.setColor(255, 255, 255);
                g.fillRect(x, y, 16, 16);
                break;
            case 53:
                g.setColor(255, 0, 0);
                g.fillRect(x, y, 16, 16);
                break;
            case 54:
                g.setColor(255, 0, 222);
                g.drawRect(x, y, 16, 16);
                break;
            case 55:
                g.setColor(255, 0, 0);
                g.fillRect(x, y, 16, 16);
                break;
            default:
                break;
        }
    }

    /**
     * Draws one tile at (xpos, ypos) using the image assigned to tileType. Types below 10, 21 to
     * 39 and above 99 have no case and draw nothing. Types 53 and 55 also draw nothing while
     * laserOn is false.
     */
    public void switchTheTile(Graphics dg, int xpos, int ypos, int tileType){
        // Each tile type passes its own image and also passes tileType on. Several images are
        // shared; see types 19 and 78.
        switch (tileType)
                {
                    case 10:
                         drawTheTile(dg, image_86, xpos, ypos, tileType);
                        break;
                    case 11:
                         drawTheTile(dg, image_87, xpos, ypos, tileType);
                        break;
                    case 12:
                         drawTheTile(dg, image_88, xpos, ypos, tileType);
                        break;
                    case 13:
                         drawTheTile(dg, image_89, xpos, ypos, tileType);
                        break;
                    case 14:
                         drawTheTile(dg, image_92, xpos, ypos, tileType);
                        break;
                    case 15:
                         drawTheTile(dg, image_91, xpos, ypos, tileType);
                        break;
                    case 16:
                         drawTheTile(dg, image_94, xpos, ypos, tileType);
                        break;
                    case 17:
                         drawTheTile(dg, image_93, xpos, ypos, tileType);
                        break;
                    case 18:
                         drawTheTile(dg, image_95, xpos, ypos, tileType);
                        break;
                    // Type 19 uses image_94, the same image as type 16.
                    case 19:
                         drawTheTile(dg, image_94, xpos, ypos, tileType);
                        break;
                    case 20:    //spawn
                         drawTheTile(dg, image_6, xpos, ypos, tileType);
                        break;
                    case 40:    //accelerator
                         drawTheTile(dg, image_8, xpos, ypos, tileType);
                        break;
                    case 41:    //deccelerator
                         drawTheTile(dg, image_9, xpos, ypos, tileType);
                        break;
                    case 42:
                         drawTheTile(dg, image_10, xpos, ypos, tileType);
                        break;
                    case 43:
                         drawTheTile(dg, image_11, xpos, ypos, tileType);
                        break;
                    case 44:
                         drawTheTile(dg, image_12, xpos, ypos, tileType);
                        break;
                    case 45:
                         drawTheTile(dg, image_79, xpos, ypos, tileType);
                        break;
                    case 46:
                         drawTheTile(dg, image_3, xpos, ypos, tileType);
                        break;
                    case 47:    //info node
                         drawTheTile(dg, image_21, xpos, ypos, tileType);
                        break;
                    case 48:    //save node
                         drawTheTile(dg, image_52, xpos, ypos, tileType);
                        break;
                    case 49:    //recharge node
                         drawTheTile(dg, image_65, xpos, ypos, tileType);
                        break;
                    case 50:    //map node
                         drawTheTile(dg, image_22, xpos, ypos, tileType);
                        break;
                    case 51:
                         drawTheTile(dg, image_23, xpos, ypos, tileType);
                        break;
                    case 52:
                        drawTheTile(dg, image_24, xpos, ypos, tileType);
                        break;
                    case 53:
                        // Only drawn while the laser is on. laserFrame then chooses between
                        // image_44 and image_44b, so toggling it once per frame gives a two-frame
                        // animation.
                        if(laserOn)
                        {
                            if(laserFrame)
                                drawTheTile(dg, image_44, xpos, ypos, tileType);
                            else
                                drawTheTile(dg, image_44b, xpos, ypos, tileType);
                        }
                        break;
                    case 54:
                        drawTheTile(dg, image_25, xpos, ypos, tileType);
                        break;
                    case 55:
                        // Same on and off rule as type 53, alternating between image_57 and
                        // image_57b.
                        if(laserOn)
                        {
                            if(laserFrame)
                                 drawTheTile(dg, image_57, xpos, ypos, tileType);
                            else
                                drawTheTile(dg, image_57b, xpos, ypos, tileType);
                        }
                        break;
                    case 56:
                        drawTheTile(dg, image_0, xpos, ypos, tileType);
                        break;
                    case 57:
                        drawTheTile(dg, image_1, xpos, ypos, tileType);
                        break;
                    case 58:
                        drawTheTile(dg, image_2, xpos, ypos, tileType);
                        break;
                    case 59:
                        drawTheTile(dg, image_13, xpos, ypos, tileType);
                        break;
                    case 60:
                        drawTheTile(dg, image_26, xpos, ypos, tileType);
                        break;
                    case 61:
                        drawTheTile(dg, image_27, xpos, ypos, tileType);
                        break;
                    case 62:
                        drawTheTile(dg, image_28, xpos, ypos, tileType);
                        break;
                    case 63:
                        drawTheTile(dg, image_39, xpos, ypos, tileType);
                        break;
                    case 64:
                        drawTheTile(dg, image_40, xpos, ypos, tileType);
                        break;
                    case 65:
                        drawTheTile(dg, image_41, xpos, ypos, tileType);
                        break;
                    case 66:
                        drawTheTile(dg, image_42, xpos, ypos, tileType);
                        break;
                    case 67:
                        drawTheTile(dg, image_14, xpos, ypos, tileType);
                        break;
                    // image_58 is also used by type 78.
                    case 68:
                        drawTheTile(dg, image_58, xpos, ypos, tileType);
                        break;
                    case 69:
                        drawTheTile(dg, image_15, xpos, ypos, tileType);
                        break;
                    case 70:
                        drawTheTile(dg, image_5, xpos, ypos, tileType);
                        break;
                    case 71:
                        drawTheTile(dg, image_4, xpos, ypos, tileType);
                        break;
                    case 72:
                        drawTheTile(dg, image_35, xpos, ypos, tileType);
                        break;
                    case 73:
                        drawTheTile(dg, image_36, xpos, ypos, tileType);
                        break;
                    // Type 74 is the only user of image_34; the numbering does not follow the
                    // neighbouring cases.
                    case 74:
                        drawTheTile(dg, image_34, xpos, ypos, tileType);
                        break;
                    case 75:
                       drawTheTile(dg, image_37, xpos, ypos, tileType);
                        break;
                    case 76:
                        drawTheTile(dg, image_45, xpos, ypos, tileType);
                        break;
                    case 77:
                        drawTheTile(dg, image_46, xpos, ypos, tileType);
                        break;
                    // Type 78 uses image_58, the same image as type 68.
                    case 78:
                        drawTheTile(dg, image_58, xpos, ypos, tileType);
                        break;
                    case 79:
                        drawTheTile(dg, image_59, xpos, ypos, tileType);
                        break;
                    case 80:
                        drawTheTile(dg, image_47, xpos, ypos, tileType);
                        break;
                    case 81:
                        drawTheTile(dg, image_48, xpos, ypos, tileType);
                        break;
                    case 82:
                        drawTheTile(dg, image_49, xpos, ypos, tileType);
                        break;
                    case 83:
                        drawTheTile(dg, image_50, xpos, ypos, tileType);
                        break;
                    case 84:
                        drawTheTile(dg, image_62, xpos, ypos, tileType);
                        break;
                    case 85:
                        drawTheTile(dg, image_63, xpos, ypos, tileType);
                        break;
                    case 86:
                        drawTheTile(dg, image_60, xpos, ypos, tileType);
                        break;
                    case 87:
                        drawTheTile(dg, image_61, xpos, ypos, tileType);
                        break;
                    case 88:
                        drawTheTile(dg, image_73, xpos, ypos, tileType);
                        break;
                    case 89:
                        drawTheTile(dg, image_74, xpos, ypos, tileType);
                        break;
                    case 90:
                        drawTheTile(dg, image_75, xpos, ypos, tileType);
                        break;
                    case 91:
                        drawTheTile(dg, image_76, xpos, ypos, tileType);
                        break;
                    case 92:
                        drawTheTile(dg, image_69, xpos, ypos, tileType);
                        break;
                    case 93:
                        drawTheTile(dg, image_70, xpos, ypos, tileType);
                        break;
                    case 94:
                        drawTheTile(dg, image_71, xpos, ypos, tileType);
                        break;
                    case 95:
                        drawTheTile(dg, image_72, xpos, ypos, tileType);
                        break;
                    case 96:
                        drawTheTile(dg, image_82, xpos, ypos, tileType);
                        break;
                    case 97:
                        drawTheTile(dg, image_83, xpos, ypos, tileType);
                        break;
                    case 98:
                        drawTheTile(dg, image_84, xpos, ypos, tileType);
                        break;
                    case 99:
                        drawTheTile(dg, image_85, xpos, ypos, tileType);
                        break;
                    // Unknown or negative types draw nothing and raise no error, so a bad value in
                    // the map shows as an empty cell.
                    default:
                        break;
                }
    }

    /**
     * Draws every tile type from 0 to 99 once at the same position.
     */
    private void jitJerkFixer(Graphics graphic)
    {
        // Walks tile types 0 to 99, which covers every case in switchTheTile, and draws each one
        // at the same spot (10,10) through the given Graphics. Types with no case draw nothing.
        // Types 53 and 55 are drawn only if laserOn is true at that moment, and then only in the
        // image laserFrame selects. If a tile type above 99 is ever added, this bound must be
        // raised or that type is skipped.
        for(int x=0; x<100;++x)
        {
            switchTheTile(graphic, 10,10, x);
        }
    }
 }
