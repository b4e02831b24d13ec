/*
 * Holds storage path strings for fonts, themes, thumbnails and stickers, all computed once when
 * the class is initialized. The DCIM-based paths come from the public DCIM directory. The others
 * use the first entry of the app instance's external media directories, so loading this class
 * needs LawnchairApp.getInstance() ready and at least one media directory present.
 */
package magazine.libsticker;

import android.os.Environment;

import magazine.cover.photo.frame.editor.LawnchairApp;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;

public class AppConstLibSticker {
    public static String fontDir;
    /**
     * Not final, but imageDir and stickersDir copy its value at class initialization, so
     * reassigning it later changes neither.
     */
    public static String baseDir = "mnt/sdcard/Photo_Frame/";
    public static final String dcimFontDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + MagazineConstant.activityPackageSuffix + "/font/";
    public static final String dcimMagazineDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + "MagazinePhotoFrame" + "/";
    public static final String dcimFontCollectionDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + MagazineConstant.activityPackageSuffix + "/FontCollection/";
    public static final String dcimRootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + MagazineConstant.activityPackageSuffix + "/";
    public static final String fontCollectionDir = LawnchairApp.getInstance().getExternalMediaDirs()[0] + "/" + MagazineConstant.activityPackageSuffix + "/FontCollection/";
    public static final String mediaRootDir = LawnchairApp.getInstance().getExternalMediaDirs()[0] + "/" + MagazineConstant.activityPackageSuffix + "/";
    public static final String themeCollectionDir = LawnchairApp.getInstance().getExternalMediaDirs()[0] + "/" + MagazineConstant.activityPackageSuffix + "/ThemeCollection/";
    public static final String themeFontDir = LawnchairApp.getInstance().getExternalMediaDirs()[0] + "/" + MagazineConstant.activityPackageSuffix + "/ThemeFont/";
    public static final String themeThumbCollectionDir = LawnchairApp.getInstance().getExternalMediaDirs()[0] + "/" + MagazineConstant.activityPackageSuffix + "/ThemeThumbCollection/";
    public static final String themeThumbDir = LawnchairApp.getInstance().getExternalMediaDirs()[0] + "/" + MagazineConstant.activityPackageSuffix + "/ThemeThumb/";
    public static final String imageDir = baseDir + ".IMG/";
    /**
     * Unlike the other directory strings, this one has no trailing slash.
     */
    public static final String stickersDir = imageDir + "Stickers";

    static {
        // Follows the same layout as mediaRootDir plus font/, for example <first media
        // dir>/<suffix>/font/. It is assigned in the static block, which runs after the field
        // initializers above.
        fontDir = LawnchairApp.getInstance().getExternalMediaDirs()[0] + "/" + MagazineConstant.activityPackageSuffix + "/font/";
    }
}
