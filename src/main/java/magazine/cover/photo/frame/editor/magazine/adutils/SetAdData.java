/*
 * Holds the ad placement keys as one public static String per screen or action, each value written
 * out in full. AdUtils.showAppOpenAd passes appOpenSplashActivity to AppDataUtils this way. The
 * fields are not final, so any code can reassign one, and every later read in the process then
 * sees the new value.
 */
package magazine.cover.photo.frame.editor.magazine.adutils;

public class SetAdData {
    /**
     * Each field name starts with its ad format: native, banner, interstitial, reward or appOpen.
     * These match the Native_, Banner_, Interstitial_, Reward_ and App_Open_ prefixes of the
     * values.
     */
    public static String nativePhotoGalleryActivity = "Native_PhotoGallery_activity";
    /**
     * Values mix case and word style, for example _activity beside _Activity. A key must therefore
     * be copied exactly, because nothing here normalises the strings.
     */
    public static String bannerMainActivity = "Banner_Main_activity";
    public static String interstitialPhotoFrameActivity = "Interstitial_Photo_frame_activity";
    /**
     * Interstitial_Launcher_Left and Interstitial_Launcher_Left_Close are separate keys. One is a
     * prefix of the other, so they stay apart only when the whole string is compared.
     */
    public static String interstitialLauncherLeft = "Interstitial_Launcher_Left";
    public static String nativeTools = "Native_Tools";
    public static String bannerStickerActivity = "Banner_Sticker_activity";
    public static String bannerPhotoFrameActivity = "Banner_PhotoFrame_activity";
    public static String interstitialDownloadFrameActivity = "Interstitial_Download_Frame_activity";
    public static String bannerStickerScreenActivity = "Banner_Sticker_screen_activity";
    /**
     * Banner_Crop and Banner_Crop_activity, held in bannerCropActivity below, are two distinct
     * keys. Interstitial_Crop and Interstitial_Back_Of_Crop_Screen are also distinct.
     */
    public static String bannerCrop = "Banner_Crop";
    public static String interstitialBackOfWeeklyPremium = "Interstitial_Back_Of_Weekly_Premium";
    public static String interstitialGradientBackground = "Interstitial_Gradient_Background";
    public static String interstitialBackOfBackgroundChooserScreen = "Interstitial_Back_Of_Background_Chooser_Screen";
    public static String interstitialSaveScreen = "Interstitial_Save_Screen";
    public static String interstitialBackOfStickerCollectionScreen = "Interstitial_Back_Of_Sticker_Collection_Screen";
    public static String interstitialBackOfFontChooserScreen = "Interstitial_Back_Of_Font_Chooser_Screen";
    public static String interstitialSaveMirrorActivity = "Interstitial_Save_mirror_activity";
    public static String interstitialBackOfFontCollectionScreen = "Interstitial_Back_Of_Font_Collection_Screen";
    public static String interstitialTemplateScreen = "Interstitial_Template_Screen";
    public static String interstitialBackOfStickerChooserScreen = "Interstitial_Back_Of_Sticker_Chooser_Screen";
    public static String nativeDownloadFrame = "Native_Download_Frame";
    public static String interstitialFrameCategoryClick = "Interstitial_frame_Category_Click";
    public static String interstitialBackOfThemeFontsChooserScreen = "Interstitial_Back_Of_Theme_Fonts_Chooser_Screen";
    public static String interstitialCrop = "Interstitial_Crop";
    public static String interstitialFrameSaveClick = "Interstitial_Frame_Save_click";
    public static String bannerScrapPhotoEditActivity = "Banner_Scrap_Photo_Edit_activity";
    public static String interstitialLauncherLeftClose = "Interstitial_Launcher_Left_Close";
    public static String interstitialHomeScreen = "Interstitial_Home_Screen";
    /**
     * Six keys start with Reward_: this one plus the mirror save, poster, collage save, remove
     * watermark and scrap photo edit save keys.
     */
    public static String rewardFrameSave = "Reward_Frame_Save";
    public static String bannerCollegeActivity = "Banner_College_activity";
    public static String interstitialBackOfCropScreen = "Interstitial_Back_Of_Crop_Screen";
    public static String bannerFontActivity = "Banner_Font_activity";
    public static String bannerPosterEditActivity = "Banner_Poster_Edit_activity";
    public static String nativeSavedPhotoActivity = "Native_SavedPhoto_activity";
    public static String interstitialSaveCollageActivity = "Interstitial_SaveCollage_activity";
    public static String interstitialSaveSnapperCollageActivity = "Interstitial_Save_Snapper_Collage_activity";
    public static String interstitialSticker = "Interstitial_Sticker";
    public static String interstitialLanguageActivity = "Interstitial_LanguageActivity";
    public static String interstitialSavePosterScreen = "Interstitial_Save_Poster_Screen";
    public static String rewardMirrorSave = "Reward_Mirror_Save";
    public static String nativeFrameAdapter = "Native_Frame_adapter";
    public static String interstitialDialogTextActivity = "Interstitial_dialog_text_activity";
    public static String rewardPoster = "Reward_Poster";
    public static String interstitialLauncherHomeClick = "Interstitial_Launcher_Home_Click";
    public static String interstitialBackOfInAppPurchase = "Interstitial_Back_Of_In_App_Purchase";
    public static String nativeLanguageScreen = "Native_Language_Screen";
    public static String interstitialPhotoEditorActivity = "Interstitial_photo_editor_activity";
    public static String interstitialBackOfThemeFontsCollectionScreen = "Interstitial_Back_Of_Theme_Fonts_Collection_Screen";
    public static String interstitialSavedPhotoClick = "Interstitial_Saved_Photo_click";
    /**
     * The trailing 2 is only in the field name. The value is Native_Launcher_Left with no suffix.
     */
    public static String nativeLauncherLeft2 = "Native_Launcher_Left";
    public static String nativeThemeFontChooseCategoryBottom = "Native_Theme_Font_Choose_Category_Bottom";
    public static String interstitialSkipAndNextOnBoardingActivity = "Interstitial_Skip_And_Next_On_Boarding_Activity";
    public static String bannerLauncherLeft = "Banner_Launcher_Left";
    /**
     * The only App_Open_ key. AdUtils.showAppOpenAd always passes this field, so reassigning it
     * changes which placement every app-open call through that method asks for.
     */
    public static String appOpenSplashActivity = "App_Open_Splash";
    public static String nativeStore = "Native_Store";
    public static String nativeHomeList = "Native_Home_List";
    public static String nativeListFrame = "Native_List_frame";
    public static String nativeWelcomeScreen = "Native_Welcome_Screen";

    public static String bannerBackgroundActivity = "Banner_Background_activity";
    public static String interstitialBackOfBackgroundCollectionScreen = "Interstitial_Back_Of_Background_Collection_Screen";
    public static String rewardCollageSave = "Reward_Collage_Save";
    public static String rewardRemoveWatermark = "Reward_Remove_Watermark";
    public static String rewardScrapPhotoEditSave = "Reward_Scrap_Photo_Edit_Save";
    public static String nativePhotoDetailActivity = "Native_photo_detail_activity";
    public static String nativeTemplateScreen = "Native_Template_Screen";
    /**
     * The sticker, font and theme font category-bottom native slots use three separate keys, so
     * each chooser can be set on its own.
     */
    public static String nativeStickerChooseCategoryBottom = "Native_Sticker_Choose_Category_Bottom";
    public static String nativeFontChooseCategoryBottom = "Native_Font_Choose_Category_Bottom";
    public static String bannerMirrorActivity = "Banner_Mirror_activity";

    public static String nativeImagePickerActivity = "Native_Image_Picker_activity";
    public static String bannerThemeFontActivity = "Banner_Theme_Font_activity";
    public static String bannerCropActivity = "Banner_Crop_activity";
    /**
     * Unlike its neighbours, this value keeps background and choose_category lowercase, so it must
     * be matched exactly as written.
     */
    public static String nativeBackgroundChooseCategoryActivity = "Native_background_choose_category_activity";


}
