/*
 * Static helpers for animations, dialogs, bitmaps, file paths and network checks, plus a lazily
 * created singleton that owns a Handler and the loading and progress dialogs. Instance methods
 * that touch dialogs wrap their work in an IHandler and pass it to post2, which sends it through
 * the handler. MessageDispatcher then runs it on that handler's looper. loadingDialog is shared
 * state: the show methods only create a dialog while it is null, and LoadingDismisser dismisses it
 * and clears it back to null. The bitmap helpers chain together: cropTransparentBorders trims
 * empty borders and then hands the result to applyMask.
 */
package magazine.util;

import com.jaltanix.customadstimer.utils.LogUtils;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.launcher3.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontFileModel;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.CustomTypefaceSpan;
import magazine.cover.photo.frame.editor.magazine.myinterface.AsyncCallBack;
import magazine.cover.photo.frame.editor.magazine.myinterface.AsyncTaskLoader;
import magazine.cover.photo.frame.editor.magazine.myinterface.IDoBackGround;
import magazine.cover.photo.frame.editor.magazine.myinterface.IGetAsyncTaskLoader;
import magazine.cover.photo.frame.editor.magazine.myinterface.IHandler;
import magazine.cover.photo.frame.editor.magazine.myinterface.IOnBackLoading;
import magazine.cover.photo.frame.editor.magazine.myinterface.OnCustomClickListener;
import magazine.cover.photo.frame.editor.magazine.myinterface.OnCustomTouchListener;
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;
import magazine.cover.photo.frame.editor.magazine.ui.PMExifUtils;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumReceiver;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;

import org.json.JSONArray;

public class UtilLib {
    /**
     * Each of these three loaders inflates an animation resource from R.anim for the given
     * activity. Callers still have to start the returned Animation on a view.
     */
    public static Animation slideDownAnimation(@NonNull Activity mContext) {
        return AnimationUtils.loadAnimation(mContext, R.anim.slide_down);
    }

    public static Animation slideUpAnimation(@NonNull Activity mContext) {
        return AnimationUtils.loadAnimation(mContext, R.anim.slide_up);
    }

    public static Animation leftRightSlideAnimation(@NonNull Activity mContext) {
        return AnimationUtils.loadAnimation(mContext, R.anim.left_right_slide);
    }

    /**
     * Rotates with a filtered matrix. The result takes the size of the rotated bounding box, so a
     * 100x50 bitmap turned 90 degrees comes back as 50x100. A null input gives null.
     */
    @Nullable
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Uses the window's decor view token, so the keyboard hides whichever view has focus. A null
     * activity, window or service does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (activity.getWindow() != null) {
                if (imm != null) {
                    imm.hideSoftInputFromWindow(
                            activity.getWindow().getDecorView().getWindowToken(),
                            0
                    );
                }
            }
        }
    }

    /**
     * The context must be an Activity. The connected branch of the retry check casts it, and any
     * other context makes that cast throw.
     */
    public static void showNoInternetDialog(Context context) {
        Dialog dialog = new Dialog(
                context,
                android.R.style.Theme_Light
        );
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogUtils.setupDialogWindow(dialog);
        dialog.setContentView(R.layout.dialog_internet);
        dialog.setCancelable(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
        }

        AppCompatTextView retryButton = dialog.findViewById(R.id.btnretry);
        SpinKitView loadingProgressBar = dialog.findViewById(R.id.pbLoadingNoInternet);
        TextView tvDescription = dialog.findViewById(R.id.textViewDescription);
        // Both views use the app font from assets, loaded through AppConst.fontFile.
        tvDescription.setTypeface(Typeface.createFromAsset(context.getAssets(), AppConst.fontFile));
        retryButton.setTypeface(Typeface.createFromAsset(context.getAssets(), AppConst.fontFile));

        addPressAnimation(context, retryButton);
        // A retry swaps the button for the spinner and then checks connectivity once, 1000 ms
        // later. If the device is offline, the button comes back and the spinner hides, so the
        // user can retry again.
        retryButton.setOnClickListener(view -> {
            retryButton.setVisibility(View.GONE);
            loadingProgressBar.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                if (ConnectivityReceiver.isConnected()) {
                    // The dialog is only dismissed while the activity is alive. The static
                    // ConnectivityReceiver listener is told about the connection in either case.
                    if (!((Activity) context).isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    ConnectivityReceiver.ConnectivityReceiverListener connectivityReceiverListener = ConnectivityReceiver.listener;
                    if (connectivityReceiverListener != null) {
                        connectivityReceiverListener.onConnected();
                    }
                } else {
                    loadingProgressBar.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                }
            }, 1000);
        });

        dialog.show();
    }

    /**
     * Only local broadcasts with the action "PREMIUM_PURCHASED" reach the listener, because they
     * go through LocalBroadcastManager rather than system broadcasts. An IllegalArgumentException
     * is printed and swallowed.
     */
    public static void registerPremiumReceiver(@NonNull Context context, @NonNull UpdatePremiumListener listener) {
        try {
            UpdatePremiumReceiver premiumReceiver = new UpdatePremiumReceiver(listener);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("PREMIUM_PURCHASED");
            LocalBroadcastManager.getInstance((context))
                    .registerReceiver(premiumReceiver, intentFilter);

        } catch (IllegalArgumentException e) {
            e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * A new UpdatePremiumReceiver wrapping the listener is built here and passed to
     * LocalBroadcastManager.unregisterReceiver. Any IllegalArgumentException is printed and not
     * rethrown.
     */
    public static void unregisterPremiumReceiver(@NonNull Context context, @NonNull UpdatePremiumListener listener) {
        try {
            UpdatePremiumReceiver premiumReceiver = new UpdatePremiumReceiver(listener);
            LocalBroadcastManager.getInstance((context))
                    .unregisterReceiver(premiumReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * The toast is posted through a new Handler, so it shows on that handler's looper after the
     * current message finishes.
     */
    public static void showToast(Context context, String toast) {
        (new Handler()).post(() -> Toast.makeText(context, toast, Toast.LENGTH_SHORT).show());
    }

    /**
     * A global one-second click throttle shared by every caller through the static lastClickTime.
     * Take a last accepted click at 5000 ms: a call at 5600 returns false and leaves the stamp at
     * 5000, so a call at 6000 is allowed again.
     */
    public static boolean isClickAllowed() {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }

    /**
     * Replaces any touch listener the view already has. It returns false, so the touch is not
     * consumed and click listeners still fire. The press animation is reloaded and restarted on
     * every touch event, including moves.
     */
    public static void addPressAnimation(Context context, View view) {
        // Apply press animation
        view.setOnTouchListener((v, event) -> {
            Animation pressAnimation = AnimationUtils.loadAnimation(context, R.anim.press);
            v.startAnimation(pressAnimation);
            return false;
        });
    }

    /** A dialog's main button: pressing it plays the app's press animation. */
    public static void applyButtonStyle(Activity activity, Button button) {
        addPressAnimation(activity, button);
    }

    /**
     * Uses the system display density and truncates. For 10 dp at a density of 2.625, 26.25
     * becomes 26 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Computes the same value as dpToPx. The passed context's resources are fetched, but the
     * density comes from Resources.getSystem().
     */
    public static int dpToPxFromContext(Context context, int dp) {
        Resources resources = context.getResources();
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    /**
     * Sets a permit-all StrictMode thread policy on the calling thread, so the blocking download
     * does not throw on the main thread. The policy stays in place for that thread afterward. Any
     * IOException returns null, and a stream that cannot be decoded also yields null from
     * decodeStream.
     */
    public static Bitmap loadBitmapFromUrl(String url) {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            URL newurl = new URL(url);
            try (InputStream in = newurl.openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads theme_font_list.json from assets as a JSON array. Each element is turned back into a
     * string and parsed by Gson into a ThemeFontFileModel. Any failure returns null rather than a
     * partial list, so null means an error and an empty list means an empty array.
     */
    public static ArrayList loadThemeFonts(Context context) {
        try {
            Gson gson = new GsonBuilder().create();

            //Loading fonts file from asset folder
            JSONArray jsonArray = new JSONArray(readAssetText(context, "theme_font_list.json"));

            ArrayList themeFontList = new ArrayList();
            for (int i = 0; i < jsonArray.length(); i++) {
                ThemeFontFileModel theme = gson.fromJson(jsonArray.getString(i), ThemeFontFileModel.class);
                themeFontList.add(theme);
            }
            return themeFontList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads an asset fully as UTF-8, sizing the buffer from available(). An IOException is printed
     * and yields null, which loadThemeFonts then turns into its own null result.
     */
    public static String readAssetText(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes in two passes: a bounds-only pass reads the image size, then a subsampled pass loads
     * the pixels. The result is then scaled down to the limit and rotated by the EXIF angle. An
     * OutOfMemoryError returns null.
     */
    public static Bitmap decodeScaledBitmap(Context context, Uri imageUri, float widthLimit, float heightLimit) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor =
                    context.getContentResolver().openFileDescriptor(imageUri, "r");
            FileDescriptor fileDescriptor = null;
            if (parcelFileDescriptor != null) {
                fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decoding fills outWidth and outHeight without
            // allocating pixels. Those sizes feed the sample-size calculation.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, opts);

            BitmapFactory.Options opts2 = new BitmapFactory.Options();
            // The larger limit bounds both sides. Limits of 1080 and 1920 give a cap of 1920 px.
            int limit = (int) (widthLimit > heightLimit ? widthLimit : heightLimit);
            opts2.inSampleSize = PMImageUtils.calculateInSampleSize(opts.outWidth, opts.outHeight, limit);
            Bitmap btemp = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, opts2);

            Matrix scaleMatrix = new Matrix();
            // Subsampling alone may leave the bitmap above the cap. In that case a scale to the
            // size PMImageUtils.getScaledOptions reports goes into the matrix.
            if (btemp.getWidth() > limit || btemp.getHeight() > limit) {
                BitmapFactory.Options opts3 = PMImageUtils.getScaledOptions(btemp.getWidth(), btemp.getHeight(), limit);
                float wfactor = (float) opts3.outWidth / btemp.getWidth();
                float hfactor = (float) opts3.outHeight / btemp.getHeight();
                scaleMatrix.postScale(wfactor, hfactor);
            }

            String filePath = PMImageUtils.getRealPathFromUri(imageUri, context);
            // The EXIF rotation is read from the real file path and appended after the scale, so
            // it turns the already-scaled image.
            if (Integer.parseInt(Build.VERSION.SDK) > 4) {
                int orientaion = PMExifUtils.getExifRotation(filePath);
                if (orientaion != 0) {
                    scaleMatrix.postRotate(orientaion);
                }
            }
            // One filtered createBitmap applies the scale and rotation together.
            btemp = Bitmap.createBitmap(btemp, 0, 0, btemp.getWidth(), btemp.getHeight(), scaleMatrix, true);

            return btemp;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } finally {
            // The descriptor is closed after both decodes have used it, on every exit path. An
            // OutOfMemoryError returns null, while an IOException reaches the caller.
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
        }
    }

    /**
     * Builds a new ARGB_8888 mask the size of bmp and never modifies bmp. A pixel counts as empty
     * only when its int value is exactly 0, meaning fully transparent black. With
     * isAdvancedTextSelected, empty pixels stay transparent and all others become opaque black.
     * Without it the mask is inverted: empty pixels take R.color.bitmap_masking_color and drawn
     * pixels become transparent.
     */
    @NonNull
    public static Bitmap applyMask(Context context, @NonNull Bitmap bmp, boolean isAdvancedTextSelected) {
        int[] allpixel = new int[bmp.getHeight() * bmp.getWidth()];
        bmp.getPixels(allpixel, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        for (int i = 0; i < allpixel.length; i++) {
            //processing pixel in array
            if (isAdvancedTextSelected) {
                if (allpixel[i] == 0) {
                    allpixel[i] = 0;
                } else {
                    allpixel[i] = 0xFF000000;
                }
            } else {
                if (allpixel[i] == 0) {
                    allpixel[i] = context.getColor(R.color.bitmap_masking_color);
                } else {
                    allpixel[i] = 0;
                }
            }

        }
        Bitmap myBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        myBitmap.setPixels(allpixel, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        return myBitmap;
    }

    /**
     * Finds the tightest box around pixels whose int value is not 0, crops to it, then masks the
     * crop with applyMask. Take a 4x3 image whose only set pixel is at x=1, y=2. That gives
     * left=1, top=2, right=1 and bottom=2, so the crop is a single 1x1 pixel. If no pixel is set,
     * the bounds keep their starting values and the whole image is cropped.
     */
    public static Bitmap cropTransparentBorders(Context context, Bitmap image, boolean isAdvancedTextSelected) {
        if (image == null) return null;
        int left = 0, top = 0, right = image.getWidth() - 1, bottom = image.getHeight() - 1;

        int[] allpixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(allpixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());

        // Scans column by column from the left. The first column that has any set pixel becomes
        // left.
        outerLoop1:
        for (int i = 0; i < image.getWidth(); i++) {
            for (int j = 0; j < image.getHeight(); j++) {
                if (allpixels[image.getWidth() * j + i] != 0) {
                    left = i;
                    break outerLoop1;
                }
            }
        }
        // Scans rows from the top, starting each row at left, since columns before it are known to
        // be empty.
        outerLoop2:
        for (int i = 0; i < image.getHeight(); i++) {
            for (int j = left; j < image.getWidth(); j++) {
                if (allpixels[image.getWidth() * i + j] != 0) {
                    top = i;
                    break outerLoop2;
                }
            }
        }
        // Scans columns from the right, stopping at left and checking only rows from top down.
        // This finds right.
        outerLoop3:
        for (int i = image.getWidth() - 1; i >= left; i--) {
            for (int j = image.getHeight() - 1; j >= top; j--) {
                if (allpixels[image.getWidth() * j + i] != 0) {
                    right = i;
                    break outerLoop3;
                }
            }
        }
        // Scans rows from the bottom within the left-to-right range, which gives bottom.
        outerLoop4:
        for (int i = image.getHeight() - 1; i >= top; i--) {
            for (int j = image.getWidth() - 1; j >= left; j--) {
                if (allpixels[image.getWidth() * i + j] != 0) {
                    bottom = i;
                    break outerLoop4;
                }
            }
        }

        int xDiff = right - left + 1;
        int yDiff = bottom - top + 1;
        Bitmap croppedBitmap;
        if (xDiff > 0 && yDiff > 0) {
            croppedBitmap = Bitmap.createBitmap(image, left, top, xDiff, yDiff);
        } else {
            croppedBitmap = null;
        }
        if (croppedBitmap != null) return applyMask(context, croppedBitmap, isAdvancedTextSelected);
        return null;
    }

    /**
     * 파일 경로 가져오기
     * Get the file path of a content Uri.
     *
     * @param context The context.
     * @param uri     The content Uri.
     * @return The file path, or null if it cannot be retrieved.
     */
    @Nullable
    public static String getFilePath(Context context, Uri uri) {
        // Handle the file path based on the content provider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // The document id is "type:relative". "primary:DCIM/a.jpg" maps to the external
            // storage root plus "/DCIM/a.jpg", and "home" ids are placed under "/Documents/".
            // Other types fall through to null.
            if (FileUtils.isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];

                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                } else if ("home".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/Documents/" + split[1];
                }
            } else if (FileUtils.isDownloadsDocument(uri)) {
                // First guess for a download: the provider's display name placed under the public
                // Download folder. The guess is built from a fixed prefix, so it is returned as
                // soon as the cursor has a row.
                try (Cursor cursor = context.getContentResolver().query(
                        uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null
                )) {
                    if (cursor != null && cursor.moveToFirst()) {
                        String fileName = cursor.getString(0);
                        String path = Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName;
                        if (!TextUtils.isEmpty(path)) {
                            return path;
                        }
                    }
                }

                // Without a cursor row, the document id decides. A "raw:" prefix already holds a
                // path. A numeric id is looked up as a row under public_downloads.
                String id = DocumentsContract.getDocumentId(uri);
                if (TextUtils.isEmpty(id)) {
                    return null;
                }

                if (id.startsWith("raw:")) {
                    return id.replaceFirst("raw:", "");
                }

                String[] contentUriPrefixes = new String[]{
                        "content://downloads/public_downloads",
                        "content://downloads/my_downloads"
                };

                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse(contentUriPrefixes[0]), Long.parseLong(id));
                    return FileUtils.getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // The id is not numeric: fall back to the raw path
                    String path = uri.getPath().replaceFirst("^/document/raw:", "").replaceFirst("^raw:", "");
                    return path;
                }
            } else if (FileUtils.isMediaDocument(uri)) {
                // Media ids look like "image:42". The prefix picks the MediaStore table, and the
                // number is bound to the "_id=?" selection in FileUtils.getDataColumn.
                String documentId = DocumentsContract.getDocumentId(uri);
                final String[] split = documentId.split(":");
                String type = split[0];
                Uri contentUri = null;

                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Files.getContentUri("external");
                }

                String selection = "_id=?";
                final String[] selectionArgs = new String[]{split[1]};

                return FileUtils.getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else {
            // For plain content URIs, Google Photos URIs return their last path segment. Other
            // content URIs are resolved through the data column, and file URIs return their own
            // path.
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                if (FileUtils.isGooglePhotosUri(uri)) {
                    return uri.getLastPathSegment();
                }
                return FileUtils.getDataColumn(context, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        // Unable to get the file path, return null
        return null;
    }

    /**
     * fontPath is resolved relative to the "theme_font/" folder in assets.
     */
    public static Typeface loadThemeTypeface(@NonNull Context context, @NonNull String fontPath) {
        return Typeface.createFromAsset(context.getAssets(), "theme_font/" + fontPath);
    }


    /**
     * The first call creates the shared instance and later calls return it. The handler field
     * binds to the looper of the thread that constructs it, so the first call should come from the
     * main thread for dialog work to run there.
     */
    public static UtilLib getInstance() {
        if (instance == null) {
            instance = new UtilLib();
        }
        return instance;
    }

    /**
     * Holds the single shared UtilLib that getInstance returns.
     */
    public static UtilLib instance;

    // Handler that runs the posted IHandler callbacks
    public final Handler handler = new Handler(new MessageDispatcher());

    public static long lastClickTime; // for “can click” function

    /**
     * The current loading dialog, or null. A non-null value blocks both show methods from creating
     * another one until LoadingDismisser clears it.
     */
    public ProgressDialog loadingDialog;
    /**
     * Used by updateProgressDialog and dismissProgressDialog, which act only while it is set and
     * showing.
     */
    public ProgressDialog progressDialog;

    /**
     * Every message sent by post2 carries an IHandler in obj. This callback runs it and returns
     * true, so no other handling follows.
     */
    public static class MessageDispatcher implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            ((IHandler) msg.obj).handle();
            return true;
        }
    }

    /**
     * The MIME type comes from the text after the last dot, and a name with no dot uses the whole
     * name as its extension. The FileProvider authority is the package name plus ".provider",
     * which must match the provider's declared authority. If no activity can take ACTION_SEND, the
     * app's own store listing opens instead. Any exception is only logged.
     */
    public void shareFileAndText(@NonNull Context context, String filePath, String subject, String text) {
        try {
            File file = new File(filePath);
            String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);

            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            boolean isIntentSafe = !list.isEmpty();
            if (isIntentSafe) {
                context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.pc_title_share_file)));
            } else {
                openStoreListing(context, context.getPackageName());
            }
        } catch (Exception e) {
            LogUtils.logWarning("", "shareImageAndText error = " + e);

        }
    }


    /**
     * Tries the market scheme first. If starting that activity throws, it falls back to the web
     * listing, and an exception from the fallback is not caught.
     */
    public void openStoreListing(Context context, String appPackageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (Exception anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Bounds are saved at ACTION_DOWN in parent coordinates. The event's view-relative x and y are
     * offset by the view's left and top before the bounds check. Returning true on down keeps the
     * later events of the gesture coming to this listener.
     */
    public void setCustomTouchListener(@NonNull View view, final OnCustomTouchListener customTouchListener) {
        view.setOnTouchListener(new View.OnTouchListener() {

            private Rect touchBounds;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (customTouchListener == null) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    customTouchListener.onTouchDown(v, event);
                } else if (touchBounds == null || touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        customTouchListener.onTouchMove(v, event);
                    } else {
                        customTouchListener.onTouchCancel(v, event);
                    }
                } else {
                    customTouchListener.onTouchUp(v, event);
                    return false;
                }
                return true;
            }
        });

    }

    /**
     * Shrinks the view to 90% on down and restores it on every other callback. Lifting inside the
     * bounds runs the click. Since onTouchCancel also gets in-bounds moves, the first move already
     * restores full scale.
     */
    public void bindScaleClick(@NonNull View view, final OnCustomClickListener clickListener) {
        setCustomTouchListener(view, new OnCustomTouchListener() {
            private void setScale(float scale) {
                view.setScaleX(scale);
                view.setScaleY(scale);
            }

            @Override
            public void onTouchDown(View v, MotionEvent event) {
                setScale(0.9f);
            }

            @Override
            public void onTouchUp(View v, MotionEvent event) {
                setScale(1f);
            }

            @Override
            public void onTouchMove(View v, MotionEvent event) {
                setScale(1f);
                if (clickListener != null) {
                    clickListener.onCustomClick(v, event);
                }
            }

            @Override
            public void onTouchCancel(View v, MotionEvent event) {
                setScale(1f);
            }
        });
    }

    /**
     * Same as bindScaleClick, except that in-bounds moves keep the view pressed, because
     * onTouchCancel only restores the scale on a real ACTION_CANCEL.
     */
    public void bindScaleClickAlt(@NonNull View view, final OnCustomClickListener clickListener) {
        setCustomTouchListener(view, new OnCustomTouchListener() {
            private void setScale(float scale) {
                view.setScaleX(scale);
                view.setScaleY(scale);
            }

            @Override
            public void onTouchDown(View v, MotionEvent event) {
                setScale(0.9f);
            }

            @Override
            public void onTouchUp(View v, MotionEvent event) {
                setScale(1f);
            }

            @Override
            public void onTouchMove(View v, MotionEvent event) {
                setScale(1f);
                if (clickListener != null) {
                    clickListener.onCustomClick(v, event);
                }
            }

            @Override
            public void onTouchCancel(View v, MotionEvent event) {
                // Only a real cancel restores the scale
                if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    setScale(1f);
                }
            }
        });
    }


    public void showLoading(Activity activity) {
        showLoadingWithCallback(activity, null);
    }

    /**
     * Nothing happens if the activity is null or finishing. Creation is posted and skipped while a
     * dialog already exists. The dialog cannot be cancelled, and its back press is overridden to
     * call the callback instead of the default back handling, so the dialog stays up until
     * dismissLoadingDialog runs.
     */
    public void showLoadingWithCallback(final Activity activity, final IOnBackLoading callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        } else {
            post2(new IHandler() {
                @Override
                public void handle() {
                    if (loadingDialog == null) {
                        loadingDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle) {
                            @Override
                            public void onBackPressed() {
                                if (callback != null) {
                                    callback.onBackgroundLoading();
                                }
                            }
                        };
                        String aMessage = activity.getString(R.string.pc_message_loading);
                        SpannableString spannableString = new SpannableString(aMessage);
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), AppConst.fontFile);
                        // The message spans its full length with the app font through
                        // CustomTypefaceSpan, at a relative size of 1, which means unchanged.
                        spannableString.setSpan(new RelativeSizeSpan(1f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        CustomTypefaceSpan tfSpan = new CustomTypefaceSpan("", typeface);
                        spannableString.setSpan(tfSpan, 0, spannableString.length(), 0);
                        loadingDialog.setMessage(spannableString);
                        loadingDialog.setCancelable(false);
                        loadingDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Posts showLoadingDialog, which creates the dialog only if the activity is not finishing and
     * no loading dialog exists.
     */
    public void showLoadingMessage(final Activity activity, final String message) {
        if (activity == null) {
            return;
        } else {
            post2(() -> showLoadingDialog(activity, message));
        }
    }

    public void updateLoadingProgress(int progress) {
        post2(() -> updateProgressDialog(progress));
    }

    /**
     * Works the same way as the static rotateBitmap, but is called through the instance.
     */
    public Bitmap rotateImage(Bitmap bitmap, float angle) {
        if (bitmap == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Creates loadingDialog synchronously. Through showLoadingMessage it runs on the handler's
     * looper.
     */
    public final void showLoadingDialog(Activity activity, String message) {
        if (!activity.isFinishing() && loadingDialog == null) {
            SpannableString spannableString = new SpannableString(message);
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), AppConst.fontFile);
            spannableString.setSpan(new RelativeSizeSpan(1f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            CustomTypefaceSpan tfSpan = new CustomTypefaceSpan("", typeface);
            spannableString.setSpan(tfSpan, 0, spannableString.length(), 0);
            loadingDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
            loadingDialog.setMessage(spannableString);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Clearing the field also stops updateProgressDialog from acting on a dismissed
            // dialog.
            progressDialog = null; // Release the progressDialog
        }
    }

    /**
     * The first update switches the dialog from indeterminate to a determinate bar showing the
     * given value.
     */
    public final void updateProgressDialog(int progress) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setIndeterminate(false);
            progressDialog.setProgress(progress);
        }
    }

    /**
     * Creation and start of the AsyncTaskLoader are posted through the handler. Its onStart passes
     * the loader's cancelled flag to doBackGround.onFinish, and its onComplete calls
     * doBackGround.onPrepare. The loader is handed to iGetAsyncTaskLoader after it starts, so the
     * caller can keep a reference to it.
     */
    public void runInBackground(@NonNull IDoBackGround doBackGround, IGetAsyncTaskLoader iGetAsyncTaskLoader) {
        post2(new IHandler() {
            @Override
            public void handle() {
                final AsyncTaskLoader asyncTaskLoader = new AsyncTaskLoader();
                asyncTaskLoader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        new AsyncCallBack(null) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                doBackGround.onFinish(asyncTaskLoader.isCancelled());
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                doBackGround.onPrepare();
                            }

                            @Override
                            public void onCancel() {
                                super.onCancel();
                            }
                        });
                if (iGetAsyncTaskLoader != null) {
                    iGetAsyncTaskLoader.setTaskLoader(asyncTaskLoader);
                }
            }
        });
    }

    /**
     * Dismissal is posted, so it runs after any show request already queued before it.
     */
    public void dismissLoadingDialog() {
        post2(new LoadingDismisser());
    }

    /**
     * Inclusive on both ends. For min 1 and max 6, Math.random() times 6 falls in [0, 6), is
     * truncated to 0..5, and then shifted to 1..6.
     */
    public int randomInt(int min, int max) {
        return (int) (Math.random() * (max - min + 1)) + min;
    }

    /**
     * The height comes before the width in the parameter list. Scaling a 200x100 bitmap to width
     * 100 and height 100 uses factors of 0.5 and 1.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int newHeight, int newWidth) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Sends the IHandler as message obj with what 0. MessageDispatcher runs it on the handler's
     * looper in send order.
     */
    public void post2(IHandler myhandle) {
        handler.sendMessage(handler.obtainMessage(0, myhandle));
    }

    public void postDismissProgressDialog() {
        post2(() -> dismissProgressDialog());
    }

    /**
     * Returns true only if a network whose type name is WIFI or MOBILE reports itself connected.
     * Other network types do not count. Any exception prints and returns false.
     */
    public boolean isNetworkConnected(Context context) {
        boolean wifiConnected = false;
        boolean mobileConnected = false;
        try {
            ConnectivityManager conMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                    if (ni.isConnected())
                        wifiConnected = true;
                if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (ni.isConnected())
                        mobileConnected = true;
            }
        } catch (Exception e) {
            System.err.println(e);
            return false;
        }
        return wifiConnected || mobileConnected;
    }

    /**
     * An inner class, so it reads and clears the enclosing instance's loadingDialog. After it
     * runs, the show methods can create a fresh dialog.
     */
    public class LoadingDismisser implements IHandler {

        @Override
        public void handle() {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }

    }
}
