/*
 * Holds shared defaults and storage paths as static fields. Most paths are built once when the
 * class loads. Java runs these initialisers in source order, so a field may only build on fields
 * declared above it. Loading the class calls LawnchairApp.getInstance() and reads the first
 * external media directory.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import magazine.cover.photo.frame.editor.LawnchairApp;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMConfigure;
import magazine.libsticker.AppConstLibSticker;

public class AppConst {
    public static String fontFolderName = "Font";
    /** Font store header when it is opened with no extras. */
    public static final String DEFAULT_CHOOSE_TYPE = "Fonts";
    /**
     * Path of the bundled default font.
     */
    public static String fontFile = "fonts/f1.ttf";
    public static Bitmap defaultBitmap = null;
    public static String emptyPath = "";

    /**
     * Returns the public DCIM directory with "/MagazinePhotoFrame/" appended, ending in a
     * separator so file names can be appended directly.
     */
    public static String getPhotoDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + "/MagazinePhotoFrame/";
    }
    /**
     * Tries a "Font" subfolder of the configured external directory, creating it if needed. If the
     * folder neither exists nor can be created, it returns the parent directory instead. The
     * folder name matches fontFolderName but is written out literally here.
     */
    public static File getFontDirectory(Context baseContext) {
        File fontDirectory = PMConfigure.getExternalDirectory(baseContext);
        File fontFile = new File(fontDirectory.getPath() + File.separator + "Font");
        if (fontFile.exists() || fontFile.mkdirs()) {
            fontDirectory = fontFile;
        }
        return fontDirectory;
    }

    /**
     * On Android 11 (API 30) and later, uses a hidden ".Share" folder under the photo directory.
     * Older versions use a relative "mnt/sdcard/.Share/" path.
     */
    public static String getShareDirectory(){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
            return (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)+"/MagazinePhotoFrame/.Share/");
        }else {
            return ("mnt/sdcard/.Share/");
        }
    }
    /**
     * These two must stay above the final fields that concatenate them. Otherwise those fields
     * would read null during class initialisation and build paths starting with "null".
     */
    public static String photoDirectory=getPhotoDirectory();
    public static String shareDirectory=getShareDirectory();
    public static final String fontsSubdirectory=photoDirectory+".Fonts";
    /**
     * The local and cache entries resolve to the same folder under the media root. The remote
     * entries point under the DCIM root instead.
     */
    public static final String backgroundCollectionLocal= AppConstLibSticker.mediaRootDir+"BackgroundCollection";
    public static final String backgroundCollectionRemote= AppConstLibSticker.dcimRootDir+"BackgroundCollection";
    public static final String backgroundCollectionCache= AppConstLibSticker.mediaRootDir+"BackgroundCollection";
    public static final String stickerBase= AppConstLibSticker.fontCollectionDir;
    public static final String stickerTemp= AppConstLibSticker.themeCollectionDir;
    public static final String stickerCollectionLocal= AppConstLibSticker.mediaRootDir+"StickerCollection";
    public static final String stickerCollectionRemote= AppConstLibSticker.dcimRootDir+"StickerCollection";
    public static final String stickerPackage= AppConstLibSticker.themeThumbCollectionDir;
    public static final String stickerPathPrefix= AppConstLibSticker.themeFontDir;
    public static final String stickerRootName= AppConstLibSticker.themeThumbDir;
    public static final String stickerCollectionCache= AppConstLibSticker.mediaRootDir+"StickerCollection";
    public static final String stickerCollectionAlt= AppConstLibSticker.dcimRootDir+"StickerCollection";
    public static final String stickerFolderName= AppConstLibSticker.fontDir;
    public static final String stickerSubfolder= AppConstLibSticker.dcimFontCollectionDir;
    /**
     * A ".nomedia" file in the share folder, which Android's media scanner uses as a signal to
     * skip that folder.
     */
    public static final String nomediaFile=shareDirectory+".nomedia";
    public static final String imageDirectory=photoDirectory+".IMG/";
    public static final String imageNomediaFile=imageDirectory+".nomedia";

    public static String bgTextThemeKey="BG_TEXT_THEME_NAME";
    public static String[] defaultBackgroundColors={"#f5f5f5","#e7e7e7"};
    /**
     * Both media paths are the first external media directory plus the activity package suffix.
     * The first then adds the sticker folder name, and the second adds "/Sticker/".
     */
    public static String magazineMediaDir = LawnchairApp.getInstance().getExternalMediaDirs()[0]+"/"+ MagazineConstant.activityPackageSuffix+"/"+ AppConst.stickerFolderName +"/";
    public static String stickerMediaDir = LawnchairApp.getInstance().getExternalMediaDirs()[0]+"/"+ MagazineConstant.activityPackageSuffix+ "/Sticker" +"/";
}
