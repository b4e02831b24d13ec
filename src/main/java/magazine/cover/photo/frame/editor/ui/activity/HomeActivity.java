/*
 * Drives the app's home screen: it binds the views, shows the welcome, rate, settings and exit
 * dialogs, loads a list of other apps into a horizontal list, and sends the feature buttons
 * through an ad before acting. Each feature button stores an action code in pendingAction and
 * shows primaryAdManager. When that ad closes, ActionAdListener reads the code and either starts
 * an activity or opens the image picker with a request code from 101 to 104. onActivityResult
 * keeps the returned Intent in resultIntent, turns the request code into pickerMode and shows
 * secondaryAdManager, whose PickerAdListener calls openEditorWithImages to launch the collage,
 * scrapbook, mirror or shape editor. Storage setup runs only below API 23 or once both storage
 * permissions are held, either in onCreate or after the permission request with code 100.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.h.m.t;

import c.b.a.n;
import c.b.a.u;
import c.b.a.x.p;
import c.b.a.x.r;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.FontPaths;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.RateDialog;
import magazine.cover.photo.frame.editor.adutils.AdConfig;
import magazine.cover.photo.frame.editor.adutils.AdLoader;
import magazine.cover.photo.frame.editor.adutils.AdManager;
import magazine.cover.photo.frame.editor.model.AppItem;
import magazine.cover.photo.frame.editor.model.CategoryItem;
import magazine.cover.photo.frame.editor.model.PosterItem;
import magazine.cover.photo.frame.editor.image_edit.CollageActivity;
import magazine.cover.photo.frame.editor.utils.FragmentUtils;
import magazine.cover.photo.frame.editor.utils.ImageUtils;
import magazine.cover.photo.frame.editor.fragment.PickerFragment;
import magazine.cover.photo.frame.editor.media.model.PickedImage;
import magazine.cover.photo.frame.editor.ui.BitmapUtils;
import magazine.cover.photo.frame.editor.ui.adapter.AppsAdapter;
import magazine.cover.photo.frame.editor.imagepicker.ui.imagepicker.ImagePicker;
import magazine.util.AdHelper;
import magazine.util.BitmapScaler;

public class HomeActivity extends BaseActivity {

    /**
     * Copy of the stored "rate" counter; only exitToHome writes it, after incrementing the stored
     * value.
     */
    int rateCount = 0;
    /**
     * Created in onCreate after the welcome check; the preference reads and writes in this class
     * are static AdHelper calls, not calls on this instance.
     */
    public static AdHelper prefs;
    public static List<CategoryItem> categories;
    ImageView shareButton;
    ImageView privacyButton;
    TextView moreAppsText;
    RecyclerView moreAppsList;
    public static ArrayList<PosterItem> items;
    ProgressBar moreAppsProgress;
    LinearLayout adContainer;

    RelativeLayout frameButtonLayout;
    RelativeLayout myCreationLayout;
    ShimmerFrameLayout shimmerLayout;

    ImageView templateButton;

    /**
     * Shared by the share and privacy buttons, so a tap on either blocks both for one second. For
     * example, a tap at 5000 ms runs, one at 5600 ms is ignored without moving this stamp, and one
     * at 6100 ms runs because 6100 − 5000 ≥ 1000.
     */
    private long lastClickTime = 0;
    // Ads shown before home actions and before opening picked images
    AdManager primaryAdManager;
    /**
     * Paired with PickerAdListener, so closing this ad always calls openEditorWithImages, whatever
     * pendingAction holds.
     */
    AdManager secondaryAdManager;

    // Action pending for after ad is closed
    int pendingAction = 0;

    ImageView moreAppImage;

    // Mode for the picker
    int pickerMode = 0;

    /**
     * The Intent from the latest onActivityResult, kept so openEditorWithImages can read the
     * picked images after the ad closes; every result overwrites it, including null ones.
     */
    Intent resultIntent;
    RelativeLayout singleEditorLayout;
    RelativeLayout collageLayout;
    RelativeLayout scrapBookLayout;
    RelativeLayout mirrorLayout;

    /**
     * Looks up the home views, wires the template button and applies the touch effect. It must run
     * after setContentView and before setClickListeners, which dereferences these fields.
     */
    private void bindViews(){
        frameButtonLayout = findViewById(R.id.btnframe);
        myCreationLayout = findViewById(R.id.btn_my_creation);
        shareButton = findViewById(R.id.btnshareapp);
        privacyButton = findViewById(R.id.btnprivacypolicy);
        moreAppsText = findViewById(R.id.txtmoreapps);
        adContainer = findViewById(R.id.linear_ad);
        ImageView slideImage = findViewById(R.id.imgslide);
        moreAppsList  = findViewById(R.id.rcview_moreapp);
        moreAppsProgress  = findViewById(R.id.pb_moreapp);
        ScrollView mainScroll = findViewById(R.id.main_home);
        moreAppImage = findViewById(R.id.img_more_app);
        singleEditorLayout =  findViewById(R.id.layout_single_editor);
        collageLayout =  findViewById(R.id.layout_college);
        mirrorLayout =  findViewById(R.id.layout_mirror);
        scrapBookLayout =  findViewById(R.id.layout_scrapbook);
        shimmerLayout  = findViewById(R.id.shimmer_300);

        templateButton = findViewById(R.id.layout_template);

        // Action code 8 leads to openPosterSearch once the primary ad closes; when BitmapScaler
        // reports the feature unavailable, no ad is shown and pendingAction keeps its old value.
        templateButton.setOnClickListener(v -> {
            if (BitmapScaler.getInstance().isAvailable(this)) {
                pendingAction = 8;
                primaryAdManager.show();
            } else {
                BitmapScaler.showUnavailable(this);
            }
        });

        BitmapScaler.applyTouchEffect(this, frameButtonLayout);
        BitmapScaler.applyTouchEffect(this, myCreationLayout);
        BitmapScaler.applyTouchEffect(this, shareButton);
        BitmapScaler.applyTouchEffect(this, privacyButton);
        BitmapScaler.applyTouchEffect(this, singleEditorLayout);
        BitmapScaler.applyTouchEffect(this, collageLayout);
        BitmapScaler.applyTouchEffect(this, mirrorLayout);
        BitmapScaler.applyTouchEffect(this, scrapBookLayout);
        BitmapScaler.applyTouchEffect(this, templateButton);

        // Animate the more-apps icon

        Animation slideAnimation = AnimationUtils.loadAnimation(this, R.anim.ad_button_anim);
        moreAppImage.setAnimation(slideAnimation);

    }

    /**
     * Turns the EXIF orientation tag into degrees: 90, 180 or 270 for the three rotate values. It
     * returns 0 for normal, missing, mirrored or transposed tags, and for any exception such as an
     * unreadable file.
     */
    public static int getExifRotation(String imgPath) {
        try {
            ExifInterface exif = new ExifInterface(new File(imgPath).getAbsolutePath());
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Sends a request to the getapps endpoint with app_id set to this package name, then fills
     * moreAppsList with the AppItem array parsed from the reply. The spinner shows until either
     * callback runs.
     */
    private void loadMoreApps() {
        moreAppsProgress.setVisibility(View.VISIBLE);

        n<String> stringRequest = new p(1, AppConstants.apiBaseUrl + "getapps", new c.b.a.p.b_2<String>() {
            @Override
            public void b(String response) {
                moreAppsText.setVisibility(View.VISIBLE);
                moreAppsProgress.setVisibility(View.GONE);
                try {
                    if (response != null) {
                        // A null or empty reply leaves the list without an adapter but still shows
                        // the heading. A reply that fails to parse is caught below, so the cache
                        // write and the adapter are both skipped.
                        if (!response.equals("")) {
                            AppItem[] items;
                            c.f.e.e_2 gson = new c.f.e.e_2();
                            items = gson.i(response, AppItem[].class);
                            List itemList = Arrays.asList(items);
                            // The raw reply is cached under ALL_APPS only after it has parsed, so
                            // this write never stores a reply that failed here.
                            AdHelper.putString("ALL_APPS", response);
                            AppsAdapter moreAppsAdapter = new AppsAdapter(HomeActivity.this, itemList);
                            moreAppsList.setAdapter(moreAppsAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new c.b.a.p.a_2() {
            @Override
            public void a(u error) {
                // On failure the heading is hidden as well, so the whole section shows nothing.
                moreAppsProgress.setVisibility(View.GONE);
                moreAppsText.setVisibility(View.GONE);
            }
        }) {

            @Override
            protected Map<String, String> E() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("app_id", getPackageName());

                return params;
            }
        };
        stringRequest.c0(false);
        r.a(this).a(stringRequest);
    }
    /**
     * Adds one to the stored "rate" count, sends the user to the launcher with a HOME intent,
     * dismisses the dialog and then ends the process with System.exit(0). The count is stored
     * before the process ends.
     */
    private void exitToHome(Dialog dialog, View view) {
        rateCount = AdHelper.getInt("rate", 0) + 1;
        AdHelper.putInt("rate", rateCount);
        Intent homeIntent = new Intent("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        dialog.dismiss();
        System.exit(0);
    }
    /**
     * Shows the rate dialog on the launch after the second counted exit. Two exits take "rate"
     * from 0 to 1 to 2; the next onCreate sees 2, resets it to 0 and shows RateDialog if "isRated"
     * is 0. The reset happens even when the dialog is skipped, so the count starts over.
     */
    private void showRateDialogIfNeeded() {
        if (AdHelper.getInt("rate", 0) == 2) {
            AdHelper.putInt("rate", 0);
            int isRated = AdHelper.getInt("isRated", 0);
            if (isRated == 0) {
                RateDialog rateDialog = new RateDialog();
                rateDialog.show(this);
            }
        }
    }
    /**
     * pendingAction is set to 1 before the availability check, so the stored code changes even
     * when no ad is shown; the analytics event is logged only when BitmapScaler reports the
     * feature available.
     */
    private void onFrameClick(View view) {

        pendingAction = 1;

        if (BitmapScaler.getInstance().isAvailable(this)) {

            Bundle params = new Bundle();
            params.putString("FrameButtonClick", "frameClick");
            FirebaseAnalytics.getInstance(this).a("FrameButtonClick", params);

            primaryAdManager.show();
        } else {
            BitmapScaler.showUnavailable(this);
        }

        
    }
    /**
     * Action code 2 opens PhotoGalleryActivity after the primary ad closes; unlike the frame and
     * template buttons, there is no availability check here.
     */
    private void onMyCreationClick(View view){
        pendingAction = 2;
        primaryAdManager.show();

    }

    /**
     * Code 4 leads to pickSingleForSquare, a one-image pick with request code 104.
     */
    private void onSquarePicClick(View view){
        pendingAction = 4;

        Bundle params = new Bundle();
        params.putString("SquarePicClick", "SquarePicClick");
        FirebaseAnalytics.getInstance(this).a("SquarePicClick", params);


        primaryAdManager.show();
    }

    /**
     * Code 3 leads to pickMultipleForCollage, up to nine images with request code 101.
     */
    private void onCollageClick(View view){
        pendingAction = 3;

        Bundle params = new Bundle();
        params.putString("CollageClick", "CollageClick");
        FirebaseAnalytics.getInstance(this).a("CollageClick", params);

        primaryAdManager.show();
    }

    /**
     * Code 6 leads to pickSingleForMirror, one image with request code 103.
     */
    private void onMirrorClick(View view){
        pendingAction = 6;

        Bundle params = new Bundle();
        params.putString("MirrorClick", "MirrorClick");
        FirebaseAnalytics.getInstance(this).a("MirrorClick", params);

        primaryAdManager.show();
    }

    /**
     * Code 5 leads to pickMultipleForScrapBook, up to nine images with request code 102.
     */
    private void onScrapBookClick(View view){
        pendingAction = 5;

        Bundle params = new Bundle();
        params.putString("ScrapBookClick", "ScrapBookClick");
        FirebaseAnalytics.getInstance(this).a("ScrapBookClick", params);

        primaryAdManager.show();
    }
    /**
     * Builds a folder tree under FontPaths.storageRoot plus AppConstants.appFolder: sticker, with
     * bg, tempimage, art and sticker inside it, and a sibling fonts folder. Each exists check
     * skips folders already present, and mkdirs creates any missing parents, so repeated calls
     * change nothing and the order of creation does not matter.
     */
    private void createAppDirectories() {

        // Sticker directory
        File stickerDir = new File(FontPaths.storageRoot + AppConstants.appFolder + "/sticker");
        if (!stickerDir.exists()) stickerDir.mkdirs();

        // Background directory
        File bgDir = new File(FontPaths.storageRoot + AppConstants.appFolder + "/sticker/bg");
        if (!bgDir.exists()) bgDir.mkdirs();

        // Fonts directory
        File fontDir = new File(FontPaths.storageRoot + AppConstants.appFolder + "/fonts");
        if (!fontDir.exists()) fontDir.mkdirs();

        // Temporary image directory
        File tempDir = new File(FontPaths.storageRoot + AppConstants.appFolder + "/sticker/tempimage");
        if (!tempDir.exists()) tempDir.mkdirs();

        // Art directory
        File artDir = new File(FontPaths.storageRoot + AppConstants.appFolder + "/sticker/art");
        if (!artDir.exists()) artDir.mkdirs();

        // Sticker images directory
        File stickerImageDir = new File(FontPaths.storageRoot + AppConstants.appFolder + "/sticker/sticker");
        if (!stickerImageDir.exists()) stickerImageDir.mkdirs();


        // Save the sticker directory path
        AdHelper.putString(AppConstants.stickerPathKey, stickerDir.getPath());
        Log.e("HomeActivity", "onCreate: " + AppConstants.stickerPathKey);
    }

    private void openPosterSearch() {
        Intent intent = new Intent(this, SearchPosterActivity.class);
        startActivity(intent);
    }
    /**
     * Attaches handlers to the views found by bindViews. The feature buttons go through their
     * click methods and the ad, while share and privacy act at once behind the shared one-second
     * guard.
     */
    private void setClickListeners() {

        frameButtonLayout.setOnClickListener(v -> onFrameClick(v));
        myCreationLayout.setOnClickListener(v -> onMyCreationClick(v));
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early on a second tap within 1000 ms of the last accepted tap on either
                // this button or the privacy button.
                if (System.currentTimeMillis() - lastClickTime < 1000) return;
                lastClickTime = System.currentTimeMillis();
                shareApp();
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - lastClickTime < 1000) return;
                lastClickTime = System.currentTimeMillis();
                showSettingsDialog();
            }
        });

        singleEditorLayout.setOnClickListener(v -> onSquarePicClick(v));
        collageLayout.setOnClickListener(v -> onCollageClick(v));
        mirrorLayout.setOnClickListener(v -> onMirrorClick(v));
        scrapBookLayout.setOnClickListener(v -> onScrapBookClick(v));

    }
    /**
     * Passes the share text straight to startActivity without a chooser. The text joins two string
     * resources around the app name and ends with a store address built from the package name.
     */
    private void shareApp() {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.txt_share_text1) + getResources().getString(R.string.app_name) + getResources().getString(R.string.txt_share_text2) + " https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(sharingIntent);
    }
    /**
     * Builds the settings dialog from setting_layout, with back, share and privacy rows and a
     * version label; the privacy icon on the home screen opens it.
     */
    private void showSettingsDialog() {

        Dialog dialog = new Dialog(this, R.style.SettingDialog);
        dialog.setContentView(R.layout.setting_layout);

        dialog.getWindow().getAttributes().windowAnimations = R.style.SettingDialogAnimation;
        dialog.setCancelable(true);

        dialog.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ly_share_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike shareApp, this share wraps ACTION_SEND in a chooser and adds the app name
                // as the subject.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(android.content.Intent.ACTION_SEND);
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.share_suggetion) + Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ly_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no app can open the privacy address, startActivity throws; the catch keeps
                // the activity running, and the dialog still closes.
                try {
                    Uri uri = Uri.parse(AppConstants.privacyPolicyUrl);
                    Intent privacyIntent = new Intent("android.intent.action.VIEW", uri);
                    startActivity(privacyIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.tv_version)).setText(getResources().getString(R.string.version) + " 3.8");
        // Showing a dialog for a finishing activity can fail, so show is skipped in that case.
        if (!isFinishing()) {
            dialog.show();
        }
        if (isFinishing()) {
            dialog.dismiss();
        }

    }

    /**
     * Shows a non-cancelable dialog whose single button only dismisses it; onCreate calls it only
     * while the WELCOME flag is still true.
     */
    public void showWelcomeDialog() {

        if (!isFinishing()) {
            Dialog d = new Dialog(HomeActivity.this, R.style.ThemeWithCorners);
            d.setContentView(R.layout.welcome_dialog);
            d.setCancelable(false);

            Objects.requireNonNull(d.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimationTransition;

            TextView txtDesc = d.findViewById(R.id.txtdesc);
            Button btnExit = d.findViewById(R.id.btnexit);

            BitmapScaler.applyTouchEffect(this, btnExit);
            btnExit.setTypeface(Typeface.createFromAsset(getAssets(), FontPaths.buttonFont));
            txtDesc.setTypeface(Typeface.createFromAsset(getAssets(), FontPaths.textFont));

            btnExit.setOnClickListener(view -> {
                d.dismiss();
            });

            d.show();

        }
    }



    /**
     * Reads the picked images from the ImagePickerImages extra in resultIntent and builds two
     * arrays aligned by index: image ids and EXIF rotations (three picks give three ids and
     * rotations such as 0, 90, 0). pickerMode then chooses the editor: 1 is collage with the full
     * image list, 2 is scrapbook, 3 is mirror with the first path and a size cap, and 4 is shape
     * collage with the first path. Any other mode starts nothing. Modes 3 and 4 need at least one
     * image.
     */
    public void openEditorWithImages() {
        ArrayList<PickedImage> images = resultIntent.getParcelableArrayListExtra("ImagePickerImages");
        long[] imageList = new long[images.size()];
        int[] imageRotation = new int[images.size()];
        for (int i = 0; i < images.size(); i++) {
            imageList[i] = images.get(i).getId();
            imageRotation[i] = getExifRotation(images.get(i).getPath());
        }

        Intent intent;

        switch (pickerMode) {
            case 1:
                intent = new Intent(HomeActivity.this, CollageActivity.class);
                intent.putExtra("photo_id_list", imageList);
                intent.putExtra("photo_orientation_list", imageRotation);
                intent.putExtra("selected_image_path", images);
                intent.putExtra("is_scrap_book", false);
                intent.putExtra("is_shape", false);
                startActivity(intent);
                break;

            case 2:
                intent = new Intent(HomeActivity.this, CollageActivity.class);
                intent.putExtra("photo_id_list", imageList);
                intent.putExtra("photo_orientation_list", imageRotation);
                intent.putExtra("is_scrap_book", true);
                intent.putExtra("is_shape", false);
                startActivity(intent);
                break;

            case 3:
                // Size cap for the mirror editor, from ImageUtils.getMaxImageSize with arguments 1
                // and 1500. The mirror editor gets only the first image path and this cap, not the
                // id and rotation arrays.
                int MAX_SIZE = ImageUtils.getMaxImageSize(HomeActivity.this,
                        1,
                        1500.0f);
                PickedImage startImage = images.get(0);
                Intent intent2 = new Intent(HomeActivity.this, MirrorNewActivity.class);
                intent2.putExtra("selectedImagePath", startImage.getPath());
                intent2.putExtra("MAX_SIZE", MAX_SIZE);
                startActivity(intent2);
                break;

            case 4:
                PickedImage selectedImage = images.get(0);
                intent = new Intent(HomeActivity.this, CollageActivity.class);
                intent.putExtra("photo_id_list", imageList);
                intent.putExtra("photo_orientation_list", imageRotation);
                intent.putExtra("selected_image_path", selectedImage.getPath());
                intent.putExtra("is_scrap_book", false);
                intent.putExtra("is_shape", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * Collage pick: multiple mode, a limit of nine, and request code 101, which onActivityResult
     * maps to pickerMode 1. From API 23 on, a missing permission only triggers the request and the
     * picker stays closed, so the user must tap again after granting.
     */
    void pickMultipleForCollage() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkStoragePermission())
            openImagePicker(true, 101, 9);

    }

    /**
     * Mirror pick: single mode, limit one, request code 103, which maps to pickerMode 3.
     */
    void pickSingleForMirror() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkStoragePermission())
            openImagePicker(false, 103, 1);

    }

    /**
     * Scrapbook pick: multiple mode, limit nine, request code 102, which maps to pickerMode 2.
     */
    void pickMultipleForScrapBook() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkStoragePermission())
            openImagePicker(true, 102, 9);

    }


    /**
     * Square pick: single mode, limit one, request code 104, which maps to pickerMode 4; that mode
     * opens the collage editor with is_shape set.
     */
    void pickSingleForSquare() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkStoragePermission())
            openImagePicker(false, 104, 1);

    }

    /**
     * Non-cancelable exit confirmation. Exit goes through exitToHome, which counts the exit for
     * the rate prompt and ends the process; Cancel only dismisses.
     */
    public void showExitDialog() {

        if (!isFinishing()) {
            Dialog d = new Dialog(HomeActivity.this, R.style.ThemeWithCorners);
            d.setContentView(R.layout.exit_dialog);
            d.setCancelable(false);

            Objects.requireNonNull(d.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimationTransition;

            TextView txtDesc = d.findViewById(R.id.txtdesc);
            Button btnExit = d.findViewById(R.id.btnexit);
            Button btnCancel = d.findViewById(R.id.btncancel);

            BitmapScaler.applyTouchEffect(this, btnExit);
            BitmapScaler.applyTouchEffect(this, btnCancel);

            btnCancel.setTypeface(Typeface.createFromAsset(getAssets(), FontPaths.buttonFont));
            btnExit.setTypeface(Typeface.createFromAsset(getAssets(), FontPaths.buttonFont));
            txtDesc.setTypeface(Typeface.createFromAsset(getAssets(), FontPaths.textFont));

            btnExit.setOnClickListener(view -> {
                exitToHome(d, view);
            });

            btnCancel.setOnClickListener(view -> {
                d.dismiss();
            });
            d.show();

        }
    }

    /**
     * The grant is judged by WRITE_EXTERNAL_STORAGE alone. A missing grant requests both READ and
     * WRITE under code 100 and returns false at once, before the user answers, so callers do
     * nothing on false.
     */
    public boolean checkStoragePermission() {
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                return true;
            else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                return false;
            }
        }
        return true;
    }

    /**
     * Stores the result first so the later steps can read it. Code 110 with RESULT_OK sets
     * pendingAction to 4 and shows the picker ad. Codes 101 to 104 with non-null data set
     * pickerMode to 1 to 4 and show the same ad, and closing it runs openEditorWithImages. Other
     * codes, or null data, stop here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultIntent = data;

        if (resultCode == RESULT_OK && requestCode == 110) {
            try {
                pendingAction = 4;
                secondaryAdManager.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (resultIntent != null) {
            if (requestCode == 101)
                pickerMode = 1;
            else if (requestCode == 102)
                pickerMode = 2;
            else if (requestCode == 103)
                pickerMode = 3;
            else if (requestCode == 104)
                pickerMode = 4;
            else
                return;

            secondaryAdManager.show();
        }
    }

    /**
     * Back first closes a visible picker fragment from FragmentUtils.getTopFragment; the exit
     * dialog appears only when none is showing.
     */
    @Override
    public void onBackPressed() {

        PickerFragment pickerFragment = FragmentUtils.getTopFragment(this);
        if (pickerFragment != null && pickerFragment.isVisible()) {
            pickerFragment.dismissPicker();
        } else
            showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        // WELCOME defaults to true, so the first launch shows the welcome dialog and sets the flag
        // to false for later launches.
        if (AdHelper.getBoolean("WELCOME",true)) {
            AdHelper.putBoolean("WELCOME",false);
            showWelcomeDialog();
        }

        prefs = new AdHelper(this);

        // Bind all views from the layout
        bindViews();

        // Store screen dimensions
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        AppConstants.screenWidth = dm.widthPixels;
        // The usable height leaves out 104 dp of the display height; if dpToPx returns 312, a
        // 1920-pixel display gives 1608.
        AppConstants.screenHeight = dm.heightPixels - BitmapUtils.dpToPx(this, 104);


        // Posting with zero delay runs the rate check after onCreate returns, on a later pass of
        // the main thread's queue, rather than in the middle of setup.
        new Handler().postDelayed(() -> showRateDialogIfNeeded(), 0);

        // Load data only when storage permissions are already granted
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {


            // Execute data loading task
            new LoadDataTask().execute("");

            // Create necessary directories
            createAppDirectories();
            // Runs after the directories exist; onRequestPermissionsResult runs the same pair when
            // the permission arrives later.
            onStorageReady();

        }


        // Set click listeners for all interactive elements
        setClickListeners();


        // Requests both storage permissions when WRITE is missing. The answer arrives in
        // onRequestPermissionsResult with code 100, which runs the storage setup skipped above.
        checkStoragePermission();

        // Configure RecyclerView for more apps section
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        // A one-row horizontal grid, set before loadMoreApps so the list can lay out items once
        // the adapter arrives.
        moreAppsList.setLayoutManager(layoutManager);
        t.v0(moreAppsList, false);

        // Load data
        loadMoreApps();
        onHomeViewsReady();

        // The configuration is initialised before the ad units below are read from AdConfig.
        AdConfig.init(this, false); // Load ad configuration from AdConfig

        AdLoader.load(this, adContainer, shimmerLayout,
                AdConfig.homeAdUnit, AdConfig.homeAdBackupUnit, AdConfig.homeAdMode, 300);

        // Closing this ad runs ActionAdListener, which acts on whatever pendingAction holds at
        // that moment.
        primaryAdManager = new AdManager(this, AdConfig.actionAdUnit,
                AdConfig.actionAdBackupUnit, AdConfig.actionAdMode, true,
                new ActionAdListener());
        primaryAdManager.load();

        // Ad shown before opening picked images
        secondaryAdManager = new AdManager(this, AdConfig.pickerAdUnit,
                AdConfig.pickerAdBackupUnit, AdConfig.pickerAdMode, true,
                new PickerAdListener());

        secondaryAdManager.load();

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Handles the code 100 request from checkStoragePermission. Both branches test the current
     * state of both permissions. Below API 23, or with READ and WRITE both held, LoadDataTask
     * runs, then directory creation and onStorageReady; otherwise the method returns without doing
     * anything. Other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 100: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                        return;
                    } else {
                        new LoadDataTask().execute("");
                    }
                } else {
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                        return;
                    } else {
                        new LoadDataTask().execute("");
                    }
                }

                createAppDirectories();
                onStorageReady();
                return;
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Starts the image picker with fixed colours and labels, the given multiple flag, limit and
     * request code, and an empty preselection; the result returns to onActivityResult under that
     * request code. pendingAction becomes 7, the code ActionAdListener maps to
     * openEditorWithImages.
     */
    public void openImagePicker(boolean allowMultiple, int requestCode, int imageLimit) {
        pendingAction = 7;
        ArrayList<PickedImage> images = new ArrayList<PickedImage>();
        ImagePicker.Builder builder = ImagePicker.with(this);
        builder.setToolbarColor("#40524c");
        builder.setStatusBarColor("#40524c");
        builder.setToolbarTextColor("#ffffff");
        builder.setToolbarIconColor("#ffffff");
        builder.setBackgroundColor("#40524c");
        builder.setIndicatorColor("#ffffff");
        builder.setShowCamera(false);
        builder.setMultipleMode(allowMultiple);
        builder.setShowNumbers(true);
        builder.setShowGif(false);
        builder.setAlbumTitle("Albums");
        builder.setGalleryTitle("Galleries");
        builder.setDoneText("Done");
        builder.setSelectionLimitText("You have reached selection limit");
        builder.setSelectionLimit(imageLimit);
        builder.setFolderTitle("");
        builder.setSelectedImages(images);
        builder.setShowImageCount(true);
        builder.setRequestCode(requestCode);
        builder.setAllowMultipleSelect(true);
        builder.start();
    }

    /**
     * Acts on pendingAction when the primary ad closes. Each tap overwrites the field, so only the
     * latest tap before the close counts; code 0 or any code outside 1 to 8 does nothing.
     */
    class ActionAdListener implements AdManager.AdCallback {

        @Override
        public void onAdClosed() {

            switch (pendingAction) {
                case 1://Create frame
                    Intent createFromFrame = new Intent(HomeActivity.this, MenuActivity.class);
                    startActivity(createFromFrame);
                    break;
                case 2://Photo Gallery
                    startActivity(new Intent(HomeActivity.this, PhotoGalleryActivity.class));
                    break;
                case 3://Collage
                    pickMultipleForCollage();
                    break;
                case 4://Square Pic
                    pickSingleForSquare();
                    break;
                case 5://Scrap Book
                    pickMultipleForScrapBook();
                    break;
                case 6://Mirror
                    pickSingleForMirror();
                    break;
                case 7://Editor
                    openEditorWithImages();
                    break;
                case 8:
                    openPosterSearch();
                    break;

            }

        }
    }

    /**
     * Launches the editor for the images kept in resultIntent once the picker ad closes, using the
     * pickerMode set by onActivityResult.
     */
    class PickerAdListener implements AdManager.AdCallback {

        @Override
        public void onAdClosed() {

            openEditorWithImages();
        }
    }
}
