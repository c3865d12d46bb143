/*
 * Holds integer constants named after dimension resources: margins, paddings, button, menu and
 * account-picker sizes, and a group prefixed xbid. The class is final and package-private and has
 * only static fields, so code in this package reads them as dimen.name. The values are fixed
 * literals, so changing resources elsewhere does not update them.
 */
package com.nornenix.miniworldcraft.adventurebuilding.survivalcrafting.mastercraft;

final class dimen {
    /**
     * Fields are listed alphabetically, not by value. The thirty values are distinct and
     * contiguous, with marginSmall lowest.
     */
    public static final int accountPickerMargin = 2131099665;
    public static final int buttonBorder = 2131099663;
    public static final int buttonHeight = 2131099662;
    public static final int marginFooter = 2131099652;
    public static final int marginLarge = 2131099650;
    public static final int marginMedium = 2131099649;
    public static final int marginSmall = 2131099648;
    public static final int marginXLarge = 2131099651;
    public static final int maxAccountPickerHeight = 2131099666;
    public static final int maxAccountPickerWidth = 2131099667;
    public static final int menuHeight = 2131099660;
    public static final int menuMarginRight = 2131099658;
    public static final int menuMarginTopBottom = 2131099659;
    public static final int menuWidth = 2131099661;
    public static final int paddingPopupMessageContentMaxWidth = 2131099657;
    public static final int paddingPopupMessageLarge = 2131099655;
    public static final int paddingPopupMessageMedium = 2131099654;
    public static final int paddingPopupMessageParagraph = 2131099656;
    public static final int paddingPopupMessageSmall = 2131099653;
    public static final int userTile = 2131099664;
    /**
     * The ten xbid fields hold the top ten values of the range.
     */
    public static final int xbid_bg_height = 2131099676;
    public static final int xbid_bg_stroke_width = 2131099677;
    public static final int xbid_bg_width = 2131099675;
    public static final int xbid_body_image_diameter = 2131099669;
    public static final int xbid_body_padding_horizontal = 2131099671;
    public static final int xbid_body_padding_vertical = 2131099672;
    public static final int xbid_header_image_diameter = 2131099668;
    public static final int xbid_margin_body_standard = 2131099670;
    public static final int xbid_margin_button = 2131099673;
    public static final int xbid_margin_button_top = 2131099674;
}
