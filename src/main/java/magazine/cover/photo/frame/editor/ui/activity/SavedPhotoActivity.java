/*
 * Shows the screen that follows a saved photo. It previews the image named by the
 * BUNDLE_KEY_PHOTO_SAVED_PATH extra in a card sized by the photo's aspect ratio, shows the file
 * path, loads native ads and a list of other apps, and offers share buttons that pass the same
 * path to ShareHelper. Back and home do not act at once: they record pendingAction and show an
 * interstitial, and AdCloseListener carries out the recorded action when the ad closes. Touch
 * helpers from BitmapScaler call onViewTouch, which forwards to onClick, so one switch on view id
 * handles the buttons. onCreate sets adManager, shareHelper and photoPath, which the later
 * handlers rely on.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.shimmer.ShimmerFrameLayout;

import frames.library.data.model.entity.FrameItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import magazine.cover.photo.frame.editor.MainApplication;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.RateDialog;
import magazine.cover.photo.frame.editor.adutils.AdConfig;
import magazine.cover.photo.frame.editor.adutils.AdLoader;
import magazine.cover.photo.frame.editor.adutils.AdManager;
import magazine.cover.photo.frame.editor.listener.FontSelectionListener;
import magazine.cover.photo.frame.editor.model.AppItem;
import magazine.cover.photo.frame.editor.ui.adapter.MoreAppsAdapter;
import magazine.cover.photo.frame.editor.ui.components.ShareHelper;
import magazine.cover.photo.frame.editor.ui.config.AppConfig;
import magazine.cover.photo.frame.editor.ui.mode.EditorMode;
import magazine.libsticker.tab.TabName;
import magazine.util.AdHelper;
import magazine.util.BitmapScaler;

public class SavedPhotoActivity extends BaseActivity implements View.OnClickListener, FontSelectionListener {

    /**
     * Created and told to load in onCreate; onBackPressed and the back and home clicks call showAd
     * on it.
     */
    AdManager adManager;
    /**
     * onCreate sets this to 3, which matches neither branch in AdCloseListener, so an ad that
     * closes before any back or home press does nothing.
     */
    int pendingAction = 0; // 1 = back, 2 = home; acted on when the interstitial closes

    @BindView
    ImageView btnBack;
    @BindView
    ImageView btnHome;
    @BindView
    RelativeLayout btnShareFacebook;
    @BindView
    RelativeLayout btnShareGooglePlus;
    @BindView
    RelativeLayout btnShareInstagram;
    @BindView
    RelativeLayout btnShareMessageDefault;
    @BindView
    RelativeLayout btnShareMessageFacebook;
    @BindView
    RelativeLayout btnShareMessageMore;
    @BindView
    RelativeLayout btnShareTwitter;
    @BindView
    CardView cardSavePhoto;
    @BindView
    ImageView iconShareFacebook;
    @BindView
    ImageView iconShareGooglePlus;
    @BindView
    ImageView iconShareInstagram;
    @BindView
    ImageView iconShareMessageDefault;
    @BindView
    ImageView iconShareMessageFacebook;
    @BindView
    ImageView iconShareMessageMore;
    @BindView
    ImageView iconShareTwitter;
    @BindView
    ImageView imagePhotoSaved;
    @BindView
    ImageView image_app;
    @BindView
    LinearLayout linear_ad;
    @BindView
    LinearLayout mainViewSavePhoto;
    @BindView
    RecyclerView rcview_moreapp;
    @BindView
    RelativeLayout relative_most_popular_app;
    @BindView
    ShimmerFrameLayout shimmer_300;
    @BindView
    TextView textPhotoPath;
    /**
     * Starts at 0, so the first press of the "more" share button always passes the 1000 ms
     * throttle in onClick.
     */
    private long lastShareClickTime = 0;
    private String photoPath;
    private ShareHelper shareHelper;
    /**
     * Holds the unmodified saved path; only the text shown in textPhotoPath has "mnt/" removed.
     */
    private String sharePath = "";

    public SavedPhotoActivity() {
        System.currentTimeMillis();
        System.currentTimeMillis();
        new MainApplication();
    }

    /**
     * Reads the app list stored under "ALL_APPS". An empty string, which is also the default when
     * nothing is stored, leaves rcview_moreapp without an adapter.
     */
    private void loadMoreApps() {

        String STR_APP_LIST = AdHelper.getString("ALL_APPS", "");

        if (!STR_APP_LIST.equals("")) {

            c.f.e.e_2 gson = new c.f.e.e_2();
            // The stored string and AppItem[].class go to i, and the returned array is wrapped by
            // Arrays.asList as a fixed-size list for the adapter.
            AppItem[] appArray = gson.i(STR_APP_LIST, AppItem[].class);

            List<AppItem> items = Arrays.asList(appArray);

            MoreAppsAdapter moreAppsAdapter = new MoreAppsAdapter(this, items);
            // rcview_moreapp already has its vertical LinearLayoutManager, because onCreate sets
            // it before calling this method.
            rcview_moreapp.setAdapter(moreAppsAdapter);

        }
    }

    /**
     * Starts PhotoEditorActivity in PHOTO_FRAME mode for the given frame path and item, with tab
     * sorting off and no first tab. It then resets the stored sticker page and finishes this
     * screen, so leaving the editor does not return here.
     */
    private void openEditor(String str, FrameItem frameItem) {
        Intent intent = new Intent(this, PhotoEditorActivity.class);
        intent.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", str);
        intent.putExtra("BUNDLE_KEY_FRAME_SELECTED", frameItem);
        intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", EditorMode.PHOTO_FRAME);
        intent.putExtra("IS_SORT_TAB", false);
        intent.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", TabName.NONE);
        startActivity(intent);
        resetStickerIndex();
        finish();
    }

    /**
     * The rate dialog appears only while the stored "isRated" value is 0, which is also the
     * default when the key is absent.
     */
    private void showRateDialogIfNeeded() {
        int saveTimeRate = AdHelper.getInt("isRated", 0);
        if (saveTimeRate == 0) {
            new RateDialog().show(this);
        }
        initState();
    }

    private void resetStickerIndex() {
        AdHelper.putInt("STICKER_INDEX_PAGE", 0);
    }

    private void initState() {
        readStickerConstant();
    }

    private void readStickerConstant() {
        int value = AppConfig.stickerIndex;
    }

    /**
     * Skipped while the activity is finishing. Otherwise it builds a one-file list from the path,
     * and IMAGE_SELECTED holds the same path as that list's only entry.
     */
    private void openPhotoDetail(String str) {
        if (!isFinishing()) {
            ArrayList<File> arrayList = new ArrayList<>();
            arrayList.add(new File(str));
            Bundle bundle = new Bundle();
            bundle.putString("IMAGE_SELECTED", String.valueOf(arrayList.get(0)));
            bundle.putSerializable("LIST_PHOTO", arrayList);
            bundle.putBoolean("issaved", true);

            Intent intent = new Intent(this, PhotoDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Opens a full-screen cancelable dialog, so the back key can dismiss it at any time. Its own
     * close button and native ad are handled by the delayed task below.
     */
    private void showAdDialog() {

        if (!isFinishing()) {

            Dialog mDialog = new Dialog(this, R.style.AppTheme_NoActionBar_FullScreenDialog);
            mDialog.setContentView(R.layout.ad_dialog);

            mDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;

            mDialog.setCancelable(true);

            LinearLayout linear_ad_most_popular = mDialog.findViewById(R.id.linear_ad_most_popular);
            ImageView img_close = mDialog.findViewById(R.id.img_close);
            CardView cardAd = mDialog.findViewById(R.id.cardAd);
            ShimmerFrameLayout shimmer_300 = mDialog.findViewById(R.id.shimmer_300);

            // After 2000 ms the close button is made visible and the dialog's native ad is loaded
            // into the dialog's own container and shimmer.
            new Handler().postDelayed(() -> {

                img_close.setVisibility(View.VISIBLE);

                AdConfig.initAds(this, false);

                AdLoader.loadNativeAd(this, linear_ad_most_popular,
                        shimmer_300, AdConfig.dialogNativeId,
                        AdConfig.dialogNativeAltId,
                        AdConfig.dialogNativeFallbackId,
                        300);

            }, 2000);

            img_close.setOnClickListener(v -> mDialog.dismiss());

            mDialog.show();
        }
    }

    /**
     * Loads photoPath as a bitmap and sizes cardSavePhoto to match it. The width is always 120 dp,
     * and the height is roughly 120 divided by the width/height ratio.
     */
    private void loadPhotoAndSizeCard() {

        Glide.with(this)
                .asBitmap()
                .load(photoPath)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        imagePhotoSaved.setImageBitmap(resource);

                        LinearLayout.LayoutParams params = null;

                        // size the preview card by the photo's aspect ratio
                        double d = (double) resource.getWidth();
                        double d2 = (double) resource.getHeight();
                        Double.isNaN(d);
                        Double.isNaN(d2);
                        // The ratio is rounded to two decimals, so the exact comparisons below can
                        // match. Locale.US keeps the decimal point a dot, which Double.valueOf
                        // needs. For example, 1080x1920 gives 0.5625, then "0.56", which selects
                        // 120x213 dp; 1920x1080 gives "1.78", which selects 120x68 dp.
                        double shape = Double.valueOf(String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(d / d2)}));

                        if (shape == 1.0d) {

                            params =
                                    new LinearLayout.LayoutParams(BitmapScaler.dpToPx(SavedPhotoActivity.this, 120), BitmapScaler.dpToPx(SavedPhotoActivity.this, 120));

                        } else if (shape == 0.57d || shape == 0.56d || shape == 0.6d || shape == 0.61d) {

                            params =
                                    new LinearLayout.LayoutParams(BitmapScaler.dpToPx(SavedPhotoActivity.this, 120), BitmapScaler.dpToPx(SavedPhotoActivity.this, 213));

                        } else if (shape == 0.75d || shape == 0.72d || shape == 0.73d || shape == 0.68d || shape == 0.84d) {

                            params =
                                    new LinearLayout.LayoutParams(BitmapScaler.dpToPx(SavedPhotoActivity.this, 120), BitmapScaler.dpToPx(SavedPhotoActivity.this, 160));

                        } else if (shape == 1.33d || shape == 1.67d) {

                            params =
                                    new LinearLayout.LayoutParams(BitmapScaler.dpToPx(SavedPhotoActivity.this, 120), BitmapScaler.dpToPx(SavedPhotoActivity.this, 90));

                        } else if (shape == 1.78d || shape == 1.79d) {

                            params =
                                    new LinearLayout.LayoutParams(BitmapScaler.dpToPx(SavedPhotoActivity.this, 120), BitmapScaler.dpToPx(SavedPhotoActivity.this, 68));

                        } else if (shape == 2.28d || shape == 2.29d) {

                            params =
                                    new LinearLayout.LayoutParams(BitmapScaler.dpToPx(SavedPhotoActivity.this, 120), BitmapScaler.dpToPx(SavedPhotoActivity.this, 53));

                        } else if (shape == 2.0d) {

                            params =
                                    new LinearLayout.LayoutParams(BitmapScaler.dpToPx(SavedPhotoActivity.this, 120), BitmapScaler.dpToPx(SavedPhotoActivity.this, 60));

                        } else if (shape >= 3.0d && shape <= 3.33d) {

                            // This is the only range test: any rounded ratio from 3.00 to 3.33
                            // gets a 40 dp height.
                            params =
                                    new LinearLayout.LayoutParams(BitmapScaler.dpToPx(SavedPhotoActivity.this, 120), BitmapScaler.dpToPx(SavedPhotoActivity.this, 40));

                        } else if (shape == 0.67d) {

                            params =
                                    new LinearLayout.LayoutParams(BitmapScaler.dpToPx(SavedPhotoActivity.this, 120), BitmapScaler.dpToPx(SavedPhotoActivity.this, 180));

                        } else if (shape == 1.5d || shape == 1.51d) {

                            params =
                                    new LinearLayout.LayoutParams(BitmapScaler.dpToPx(SavedPhotoActivity.this, 120), BitmapScaler.dpToPx(SavedPhotoActivity.this, 80));

                        } else {

                            // Any ratio not listed above falls back to a 120x120 dp square card.
                            params =
                                    new LinearLayout.LayoutParams(BitmapScaler.dpToPx(SavedPhotoActivity.this, 120), BitmapScaler.dpToPx(SavedPhotoActivity.this, 120));

                        }

                        cardSavePhoto.setLayoutParams(params);

                    }

                    // On failure the image and the card keep whatever the layout gave them.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }
                });

    }

    /**
     * BitmapScaler's touch helpers report here, and this forwards to onClick so touches and clicks
     * take the same path.
     */
    @Override
    public void onViewTouch(View view, MotionEvent motionEvent) {
        onClick(view);
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the existing task, so HomeActivity starts as the
     * only activity and back from it does not return here.
     */
    void goHome() {
        Intent i = new Intent(this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Acts only on request code 106 with result data present; the result code is not checked.
        if (i == 106 && intent != null) {
            String stringExtra = intent.getStringExtra("BUNDLE_KEY_FRAME_PATH");
            FrameItem frameItem = (FrameItem) intent.getSerializableExtra("BUNDLE_KEY_FRAME_SELECTED");
            // One branch sets window flag 16 around the editor launch and clears it afterwards; in
            // both branches openEditor starts the editor and finishes this activity.
            if (BitmapScaler.getInstance().randomInt(0, 1) == 0) {
                getWindow().setFlags(16, 16);
                openEditor(stringExtra, frameItem);
                getWindow().clearFlags(16);
            } else {
                openEditor(stringExtra, frameItem);
            }
        }
    }

    /**
     * The real back navigation is deferred: the interstitial is shown, and AdCloseListener calls
     * the superclass back handling once it closes.
     */
    @Override
    public void onBackPressed() {
        pendingAction = 1;
        adManager.showAd();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // The back and preview cases use R.id.image_back and R.id.image_photo_saved, the ids
            // bound to btnBack and imagePhotoSaved.
            case R.id.image_photo_saved:
                openPhotoDetail(photoPath);
                break;
            case R.id.btnHome:
                pendingAction = 2;
                adManager.showAd();
                break;
            case R.id.image_back:
                pendingAction = 1;
                adManager.showAd();
                break;
            case R.id.relative_most_popular_app:
                showAdDialog();
                break;
            case R.id.btnShareFacebook:
                shareHelper.shareFacebook(this, sharePath);
                break;
            case R.id.btnShareInstagram:
                shareHelper.shareInstagram(this, sharePath);
                break;
            case R.id.btnShareMessageDefault:
                shareHelper.shareMessageDefault(this, sharePath);
                break;
            case R.id.btnShareGooglePlus:
                shareHelper.shareGooglePlus(this, sharePath);
                break;
            case R.id.btnShareMessageFacebook:
                shareHelper.shareMessageFacebook(this, sharePath);
                break;
            case R.id.btnShareMessageMore:
                // Ignores presses less than 1000 ms after the last accepted one. For example, an
                // accepted press at t=5000 blocks a press at t=5600, because 600 < 1000.
                if (System.currentTimeMillis() - lastShareClickTime < 1000L) return;
                lastShareClickTime = System.currentTimeMillis();
                shareHelper.shareMore(this, sharePath);
                break;
            case R.id.btnShareTwitter:
                shareHelper.shareTwitter(this, sharePath);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the ButterKnife call below, because view fields are used
        // right after it.
        setContentView(R.layout.pf_activity_saved_photo);

        ButterKnife.a(this);

        showRateDialogIfNeeded();

        // Sets a neutral action, so an ad closing now takes neither the back nor the home route.
        pendingAction = 3;

        AdConfig.initAds(this, false);

        AdLoader.loadNativeAd(this, linear_ad,
                shimmer_300, AdConfig.savedNativeId,
                AdConfig.savedNativeAltId,
                AdConfig.savedNativeFallbackId, 300);

        // AdCloseListener is an inner class, so it reads this activity's pendingAction when the ad
        // closes.
        adManager = new AdManager(this, AdConfig.savedInterstitialId, AdConfig.interstitialAltId, AdConfig.savedInterstitialFallbackId, false, new AdCloseListener());
        adManager.loadAd();

        // The saved-path extra is required: without it photoPath is null and the replace call
        // below throws.
        photoPath = getIntent().getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH");

        sharePath = photoPath;

        shareHelper = new ShareHelper();
        // Only the displayed path drops "mnt/"; sharing and preview use the original photoPath.
        String replace = photoPath.replace("mnt/", "");

        String string = getString(R.string.pc_title_path);
        Object[] objArr = new Object[1];

        objArr[0] = replace;
        textPhotoPath.setText(String.format(string, objArr));

        loadPhotoAndSizeCard();

        // Share, back and home buttons get scaling touch handling; the preview and the popular-app
        // row below get plain touch handling. All of them report to onViewTouch.
        BitmapScaler.getInstance().attachScaleTouch(btnBack, this);
        BitmapScaler.getInstance().attachScaleTouch(btnHome, this);
        BitmapScaler.getInstance().attachScaleTouch(btnShareFacebook, this);
        BitmapScaler.getInstance().attachScaleTouch(btnShareInstagram, this);
        BitmapScaler.getInstance().attachScaleTouch(btnShareMessageDefault, this);
        BitmapScaler.getInstance().attachScaleTouch(btnShareGooglePlus, this);
        BitmapScaler.getInstance().attachScaleTouch(btnShareMessageFacebook, this);
        BitmapScaler.getInstance().attachScaleTouch(btnShareMessageMore, this);
        BitmapScaler.getInstance().attachScaleTouch(btnShareTwitter, this);
        BitmapScaler.getInstance().attachTouch(imagePhotoSaved, this);

        BitmapScaler.getInstance().attachTouch(relative_most_popular_app, this);

        // BUTTON GIF MOVEMENT
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.ad_button_anim);
        image_app.setAnimation(anim);

        // The layout manager is set before loadMoreApps, which may attach the adapter.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcview_moreapp.setLayoutManager(linearLayoutManager1);

        loadMoreApps();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Completes the action that was deferred while the interstitial showed.
     */
    class AdCloseListener implements AdManager.AdCallback {
        AdCloseListener() {
        }

        @Override
        public void onAdClosed() {
            if (pendingAction == 1) {
                // Calls the superclass back handling directly, because the overridden
                // onBackPressed would only show the ad again.
                SavedPhotoActivity.super.onBackPressed();
            } else if (pendingAction == 2) {
                goHome();
            }
        }
    }
}
