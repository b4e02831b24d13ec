/*
 * Sends a saved image file to other apps through ACTION_SEND intents. Each method first calls
 * relaxFileUriPolicy. Most methods then wrap the path in a content URI from the app's FileProvider
 * with a read grant, add a caption carrying a store link built from the package name, and pin the
 * intent to one target package. A missing target app leads to a toast. shareViaUtilLib hands the
 * raw path and caption to UtilLib instead. shareToWhatsApp checks that the target is installed
 * before starting its intent, and it uses no chooser.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.android.launcher3.R;

import java.io.File;
import java.lang.reflect.Method;

import magazine.util.ExtraUtils;
import magazine.util.ToastUtils;
import magazine.util.UtilLib;

public class Share {

    public final String tag = "Share";

    /**
     * On API 24 and higher, turns off the StrictMode check so that file URIs
     * created with {@link Uri#fromFile(File)} can be passed to other apps.
     */
    public void relaxFileUriPolicy() {
        // Below API 24 nothing happens. The method is looked up by name through reflection, and
        // any lookup or invocation failure is only printed, so the share still goes ahead.
        if(ExtraUtils.getSdkVersion() >= Build.VERSION_CODES.N){
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                // The receiver is null because the looked-up method is static.
                m.invoke(null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Every share method calls relaxFileUriPolicy first, though the image is now sent as a
     * content URI of the app's FileProvider ("<package>.provider") with a read grant.
     */
    public void shareToFacebook(final Activity activity, String filePath){
        relaxFileUriPolicy();
        try {
            // The store link uses the running package name, so it matches whatever application id
            // the build has.
            String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            String url = filePath;

            File imagePath = new File(url);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths. Only ActivityNotFoundException is caught here, so that exception
            // reaches the caller.
            Uri bmpUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", imagePath);
            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            // The read grant lets the receiving app open the content URI without needing storage
            // access of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Only the caption prefix depends on the language check; the link stays the same.
            if(AppUtils.isVietnamese()){
                intent.putExtra(Intent.EXTRA_TEXT, "Ảnh được tạo bởi: "+ link);
            }else {
                intent.putExtra(Intent.EXTRA_TEXT, "Photo create by: "+ link);
            }

            // Pinning the package limits delivery to that one app; an ActivityNotFoundException
            // from startActivity is turned into an install prompt toast.
            intent.setPackage("com.facebook.katana");
            activity.startActivity(Intent.createChooser(intent, "Share photo to Facebook"));
        }catch (android.content.ActivityNotFoundException ex){
            ex.printStackTrace();
            ToastUtils.showToastText("Please install Facebook app to use this function!" );
        }
    }


    /**
     * Follows the same steps as shareToFacebook and differs only in the target package, chooser
     * title and toast text.
     */
    public void shareToInstagram(final Activity activity, String filePath){
        relaxFileUriPolicy();
        try{
            String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            String url = filePath;
            File imagePath = new File(url);

            Intent intent = new Intent(Intent.ACTION_SEND);

            intent.setType("image/*");
            Uri bmpUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", imagePath);
            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if(AppUtils.isVietnamese()){
                intent.putExtra(Intent.EXTRA_TEXT, "Ảnh được tạo bởi: "+ link);
            }else {
                intent.putExtra(Intent.EXTRA_TEXT, "Photo create by: "+ link);
            }

            intent.setPackage("com.instagram.android");

            activity.startActivity(Intent.createChooser(intent, "Share photo to Instagram"));
        }catch (android.content.ActivityNotFoundException ex){
            ex.printStackTrace();
            ToastUtils.showToastText("Please install Instagram app to use this function!" );
        }
    }

    public  void shareToMessenger(final Activity activity, String filePath){
        relaxFileUriPolicy();
        try {
            String url = filePath;
            File imagePath = new File(url);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setPackage("com.facebook.orca");
            // This caption uses the app_name string and is always English, unlike the localized
            // prefix in shareToFacebook and shareViaUtilLib.
            share.putExtra(Intent.EXTRA_TEXT, "Created by " + activity.getString(R.string.app_name) + " :https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", imagePath));
            share.setType("image/*");
            // setFlags overwrites any earlier flags, so the read grant has to be included in this
            // same call.
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(share, "Share photo to Facebook Messenger"));

        }catch (ActivityNotFoundException ex){
            ex.printStackTrace();
            ToastUtils.showToastText("Please install FB Messenger to use this function!" );
        }
    }

    public  void shareViaUtilLib(Activity activity, String filePath){
        relaxFileUriPolicy();
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // The raw file path is passed rather than a content URI, together with the app name and
        // the same localized caption as shareToFacebook. There is no try/catch here.
        UtilLib.getInstance().shareFileAndText(activity, filePath, activity.getString(R.string.app_name),( AppUtils.isVietnamese()?"Ảnh được tạo bởi: ": "Photo create by: ")+link);
    }

    /**
     * Built the same way as shareToMessenger, with only the target package, chooser title and
     * toast text changed.
     */
    public  void shareToTwitter(final Activity activity, String filePath){
        relaxFileUriPolicy();
        try {
            String url = filePath;
            File imagePath = new File(url);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setPackage("com.twitter.android");
            share.putExtra(Intent.EXTRA_TEXT, "Created by " + activity.getString(R.string.app_name) +" :https://play.google.com/store/apps/details?id="+ activity.getPackageName());
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", imagePath));
            share.setType("image/*");
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            activity.startActivity(Intent.createChooser(share, "Share Photo to Twitter"));

        }catch (ActivityNotFoundException ex){
            ex.printStackTrace();
            ToastUtils.showToastText("Please install Twitter to use this function!" );
        }
    }


    public  void shareToWhatsApp(final Activity activity, String filePath){
        relaxFileUriPolicy();
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity, and both cases end in the wh_not_install toast.
        boolean isWhatsappInstalled = activity.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null;

        if (isWhatsappInstalled) {
            try{
                String appName = activity.getString(R.string.app_name);
                String url = filePath;
                File imagePath = new File(url);
                Intent whatsappIntent = new Intent();
                whatsappIntent.setAction(Intent.ACTION_SEND);
                whatsappIntent.setType("image/*");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT,"Created by " + appName + " :https://play.google.com/store/apps/details?id=" +activity.getPackageName());
                Uri bmpUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", imagePath);
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                whatsappIntent.setPackage("com.whatsapp");

                // The intent is started directly without a chooser. Any exception, including a
                // missing activity, is only printed, and no toast is shown.
                activity.startActivity(whatsappIntent);

            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, R.string.wh_not_install, Toast.LENGTH_SHORT).show();

        }
    }


}
