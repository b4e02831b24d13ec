/*
 * Runs the background store screen. Once image or storage permission is granted, it builds a
 * four-tab pager (collected, latest, gradient, choose). Category picks are forwarded to
 * BackgroundChooserActivity. A picked background file is decoded into the shared
 * MagazineConstant.placeholderBitmap before PMCropActivityTwo is launched. onCreate reads the
 * extras and may show the permission dialog; onResume and the permission result both lead to
 * setupViews, and setupPending stops the resume path from adding the tabs again. Results for
 * request code 21 are handed back to the caller, and request code 31 reopens a category chooser.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.activities.backgrounds;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmPermissionsdialogBinding;
import com.android.launcher3.databinding.StoreActivityBackgroundCollectionBinding;
import com.google.android.material.tabs.TabLayout;
import com.jaltanix.customadstimer.AppDataUtils;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.LibraryModel;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.imagepicker.helper.PermissionHelper;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.BaseActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMCropActivityTwo;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMPosterActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.backgrounds.AllChangeBgAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.sticker.PagerAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.backgrounds.BackgroundCollectedFragment;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.backgrounds.BackgroundLibraryFragment;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.backgrounds.BgChooseFragment;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.backgrounds.GradientBackgroundFragment;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnBackgroundCategoryChoose;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnClickAddInCollection;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnCollectedBackgroundPassData;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnRetryCallBack;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.Helper;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;
import magazine.util.DialogUtils;
import magazine.util.SharePrefUtils;
import magazine.util.UtilLib;

public class BackgroundCollectionActivity extends BaseActivity implements OnCollectedBackgroundPassData,
        OnBackgroundCategoryChoose, UpdatePremiumListener, AllChangeBgAdapter.OnFontClickEvent, OnRetryCallBack {
    /**
     * Inflated in onCreate. Every method here reaches views through it, so none of them may run
     * before onCreate.
     */
    public StoreActivityBackgroundCollectionBinding binding;
    public PagerAdapter pagerAdapter;
    public BackgroundCollectedFragment collectedFragment;
    public BackgroundLibraryFragment libraryFragment;
    public GradientBackgroundFragment gradientFragment;
    public BgChooseFragment chooseFragment;
    /**
     * Set to this in onCreate. Used as the context for starting BackgroundChooserActivity and for
     * loading the done-button animation.
     */
    public Activity hostActivity;
    /**
     * Screen size in pixels, read in onCreate. Used as the decode target when the screen was not
     * opened from the poster editor.
     */
    public float widthPx, heightPx;
    public String chooseType;
    /**
     * Chooses between two paths: a crop locked to the poster background's ratio, or a full-screen
     * store crop. It is also passed on to the choose fragment and to the chooser activity.
     */
    public boolean fromPosterActivity;
    /**
     * Stays true until setupViews runs. Checked before setupViews so that each onResume does not
     * add tabs and fragments again.
     */
    public boolean setupPending = true;

    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static BackgroundCollectionActivity instance;
    public AllChangeBgAdapter bgAdapter;
    /**
     * Raw list whose elements are cast to LibraryModel in onPageSelected and onItemChosen. It is
     * not assigned in this class, so it has to be filled from outside before onItemChosen runs.
     */
    public List libraryModels;
    public boolean flagUnused = false;

    /**
     * Moves the pager to index 1, the latest tab. The null check covers a call that arrives before
     * the binding's pager exists.
     */
    public OnClickAddInCollection addToCollectionListener = new OnClickAddInCollection() {
        @Override
        public void onAddToCollection() {
            ViewPager viewPager = binding.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
            }
        }
    };

    /**
     * With no extras, chooseType stays null and fromPosterActivity stays false, so the non-poster
     * crop path is used.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            chooseType = bundle.getString("CHOOSE_TYPE");
            fromPosterActivity = bundle.getBoolean("IsFromPosterActivity");
        }
    }

    /**
     * The banner goes into linearAd, and the shimmer view acts as its loading placeholder.
     */
    private void loadBannerAd() {
        AdUtils.loadBannerAd(BackgroundCollectionActivity.this,
                binding.linearAd,
                binding.shimmerBannerParent.shimmerBanner,
                SetAdData.bannerBackgroundActivity,
                AppDataUtils.CustomBannerAdSize.BANNER,
                null);
    }


    /**
     * Hides the banner container. The library fragment is refreshed only if setupViews has already
     * created it.
     */
    @Override
    public void onPremiumUpdated() {
        binding.linearAd.setVisibility(View.GONE);
        LogUtils.logInfo("--->", "updatePremium background");
        if (libraryFragment != null)
            libraryFragment.refreshAdapter();
    }

    /**
     * The poster flag is forwarded so the chooser follows the same crop path as this screen.
     */
    @Override
    public void onBackgroundCategoryChosen(String path, String categoryName, int backgroundCount, String isPro) {
        Intent intent = new Intent(hostActivity, BackgroundChooserActivity.class);
        intent.putExtra("FOLDER_PATH", path);
        intent.putExtra("MagazinePhotoFrame", categoryName);
        intent.putExtra("TOTAL_COUNT", backgroundCount);
        intent.putExtra("IS_PRO", isPro);
        intent.putExtra("IsFromPosterActivity", fromPosterActivity);
        startActivity(intent);
    }

    /**
     * On API 33 and above, only READ_MEDIA_IMAGES is checked. Below that, both read and write
     * storage must be granted. If anything is missing, the dialog is shown and nothing is built.
     */
    public final void checkPermissionsAndLoad() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
                return;
            }
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog();
            return;
        }
        if (setupPending) {
            setupViews();
        }
    }

    public final void setCloseIcon() {
        binding.tool.ivClose.setImageResource(R.drawable.ic_close_black_24dp);
    }

    /**
     * setupPending is cleared first. The four fragments are added in the same order as the four
     * tabs, because the pager index and the tab index drive each other in both directions.
     */
    public void setupViews() {
        setupPending = false;
        binding.linearMainBackgroundStore.setVisibility(View.VISIBLE);
        binding.tool.tvHeader.setText(getString(R.string.background));
        binding.tool.ivDone.setVisibility(View.INVISIBLE);
        binding.tool.ivClose.setOnClickListener(v -> onCloseClicked(v));
        collectedFragment = new BackgroundCollectedFragment();
        libraryFragment = new BackgroundLibraryFragment();
        gradientFragment = new GradientBackgroundFragment(binding.tool.ivDone);
        chooseFragment = new BgChooseFragment();
        Bundle bundle = new Bundle();
        int width = 0, height = 0;
        // The poster background size is reduced to its simplest ratio. For example, 1080 by 1920
        // has gcd 120 and gives "9:16". If the background view is absent, the gradient fragment
        // gets no RATIO or From entry.
        if (fromPosterActivity) {
            if (PMPosterActivity.backgroundView != null) {
                width = PMImageUtils.dpToPx(BackgroundCollectionActivity.this, PMPosterActivity.backgroundView.getWidth());
                height = PMImageUtils.dpToPx(BackgroundCollectionActivity.this, PMPosterActivity.backgroundView.getHeight());
                int unit = BigInteger.valueOf(width).gcd(BigInteger.valueOf(height)).intValue();
                width /= unit;
                height /= unit;
                bundle.putString("RATIO", width + ":" + height);
                bundle.putString("From", "POSTERACTIVITY");
            }
        } else {
            // Outside the poster flow, the gradient fragment gets the empty-string constant as its
            // ratio and "bg" as its source.
            bundle.putString("RATIO", MagazineConstant.emptyString);
            bundle.putString("From", "bg");
        }
        gradientFragment.setArguments(bundle);
        Bundle bund = new Bundle();
        bund.putBoolean("IsFromPosterActivity", fromPosterActivity);
        chooseFragment.setArguments(bund);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.collected));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.latest));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.gradient));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.choose));
        // The unselected text uses tab_unselected_text_color. The selected text and the indicator
        // share colorPrimaryBlue.
        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.tab_unselected_text_color), getResources().getColor(R.color.colorPrimaryBlue));
        binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimaryBlue));
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), -1);
        pagerAdapter.addFragment(collectedFragment);
        pagerAdapter.addFragment(libraryFragment);
        pagerAdapter.addFragment(gradientFragment);
        pagerAdapter.addFragment(chooseFragment);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // The limit equals the tab count, four, so every page stays alive while the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(binding.tabLayout.getTabCount());
        // Start on the collected tab when collected backgrounds exist, otherwise on the latest tab
        String filePath = AppConst.backgroundCollectionLocal;
        Helper.listFilePaths(filePath);
        if (Helper.listFilePaths(filePath).isEmpty()) {
            // The remote collection folder is checked only when the local one has no files. Index
            // 1 is chosen only when both are empty.
            filePath = AppConst.backgroundCollectionRemote;
            Helper.listFilePaths(filePath);
            if (Helper.listFilePaths(filePath).isEmpty()) {
                binding.viewPager.setCurrentItem(1);
            } else {
                binding.viewPager.setCurrentItem(0);
            }
        } else {
            binding.viewPager.setCurrentItem(0);
        }
        // This single listener is kept apart from the TabLayoutOnPageChangeListener added above,
        // so both run on each page change.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On the latest tab, only the entry named "All" is marked selected; on any other
                // tab, every entry is unselected. The adapter is then redrawn.
                if (libraryModels != null) {
                    if (!libraryModels.isEmpty()) {
                        for (int pos = 0; pos < libraryModels.size(); pos++) {
                            LibraryModel libraryModel = (LibraryModel) libraryModels.get(pos);
                            if (position == 1) {
                                libraryModel.setSelected(((LibraryModel) libraryModels.get(pos)).getName().equals("All"));
                            } else {
                                libraryModel.setSelected(false);
                            }
                        }
                        if (bgAdapter != null) {
                            bgAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // On the gradient tab, the done button slides in. It becomes visible after 400 ms
                // only if the pager is still on page 2, so a quick swipe past it leaves the button
                // hidden.
                if (binding.tool.ivDone != null) {
                    if (position == 2) {
                        binding.tool.ivDone.setAnimation(AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_left));
                        new Handler().postDelayed(() -> {
                            if (binding.viewPager.getCurrentItem() == 2) {
                                binding.tool.ivDone.setVisibility(View.VISIBLE);
                            }
                        }, 400);
                    } else {
                        binding.tool.ivDone.clearAnimation();
                        binding.tool.ivDone.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // A tap on a tab moves the pager to the same index. Every selection also resets the stored
        // "background_position" to 0.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                SharePrefUtils.putInt("background_position", 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Goes through onBackPressed so the dispatcher callback from onCreate decides what happens:
     * pop a fragment, or show the interstitial and then finish.
     */
    public final void onCloseClicked(View view) {
        onBackPressed();
    }

    /**
     * On API 33 and above, a blocked media permission opens app settings; otherwise the permission
     * is requested if it is still missing. Below 33, the blocked check looks only at write
     * storage, and the request asks for both storage permissions. Code 100 matches
     * onRequestPermissionsResult, and the dialog is dismissed in every branch.
     */
    public final void onPermissionDialogOk(Dialog dialog, View view) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionHelper.isPermissionBlocked(this, "android.permission.READ_MEDIA_IMAGES")) {
                PermissionHelper.openAppSettings(this);
            } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 100);
            }
        } else if (PermissionHelper.isPermissionBlocked(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionHelper.openAppSettings(this);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
        dialog.dismiss();
    }

    /**
     * The last dialog created, kept so a second dialog is not stacked over one already showing.
     */
    private Dialog permissionDialog;

    /**
     * Returns early if a dialog is already showing. The window is made non-focusable while it is
     * shown, and the immersive flags are applied before content is set. Focusability is restored
     * only after show(), so the OK button can still receive taps.
     */
    public void showPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        final Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        permissionDialog = dialog;
        PmPermissionsdialogBinding bin = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pm_permissionsdialog, null, false);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().getDecorView().setSystemUiVisibility(5890);
        DialogUtils.applyImmersiveFlags(dialog);
        dialog.setContentView(bin.getRoot());
        bin.tvPermissionDesc.setText(getResources().getString(R.string.txt_permission_des));
        bin.ok.setOnClickListener(view -> onPermissionDialogOk(dialog, view));
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * In the poster flow, the file is decoded to the poster background's size and the crop screen
     * is opened with the reduced ratio, for example "9:16". If the background view is missing or
     * has zero size, nothing happens. Otherwise a null or empty url is ignored, and the file is
     * decoded to screen size with fromStore set. In both flows, a decode IOException is logged and
     * no activity starts.
     */
    @Override
    public void onBackgroundPassed(final String url) {
        if (fromPosterActivity) {
            int width = 0;
            int height = 0;
            if (PMPosterActivity.backgroundView != null) {
                width = PMImageUtils.dpToPx(BackgroundCollectionActivity.this, PMPosterActivity.backgroundView.getWidth());
                height = PMImageUtils.dpToPx(BackgroundCollectionActivity.this, PMPosterActivity.backgroundView.getHeight());
            }

            if (width > 0 && height > 0) {
                int unit = BigInteger.valueOf(width).gcd(BigInteger.valueOf(height)).intValue();
                width /= unit;
                height /= unit;
                String ratio = width + ":" + height;
                Uri imagePath = Uri.fromFile(new File(url));
                try {
                    // The shared bitmap is assigned before the crop intent is sent.
                    MagazineConstant.placeholderBitmap = UtilLib.decodeScaledBitmap(this,
                            imagePath, PMPosterActivity.backgroundView.getWidth(),
                            PMPosterActivity.backgroundView.getHeight());
                    Intent intent = new Intent(this, PMCropActivityTwo.class);
                    intent.putExtra("value", "image");
                    intent.putExtra("ratio", ratio);
                    startActivity(intent);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (url != null) {
                if (!url.equals("")) {
                    Uri imagePath = Uri.fromFile(new File(url));
                    if (imagePath != null) {
                        try {
                            MagazineConstant.placeholderBitmap = UtilLib.decodeScaledBitmap(this, imagePath, widthPx, heightPx);
                            Intent intent = new Intent(this, PMCropActivityTwo.class);
                            intent.putExtra("value", "image");
                            intent.putExtra("fromStore", true);
                            startActivity(intent);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from onCreate. On API 33 and above, the dialog appears only when media access is
     * missing. Below 33, it is shown without any check.
     */
    public final void ensurePermissionRequested() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                return;
            }
            showPermissionDialog();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Request 21 with RESULT_OK returns the crop's finalPath to the caller as finalBackgroundPath
     * and closes this screen. Request 31 with RESULT_OK reopens a chooser from the returned
     * category, with the count defaulting to 0. A null data intent is ignored in both cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 21 && resultCode == RESULT_OK) {
            if (data != null) {
                String imagePath = data.getStringExtra("finalPath");
                Intent intent = new Intent();
                intent.putExtra("finalBackgroundPath", imagePath);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 31 && resultCode == RESULT_OK) {
            if (data != null) {
                String catName = data.getStringExtra("MagazinePhotoFrame");
                onBackgroundCategoryChosen(data.getStringExtra("FOLDER_PATH"), catName, data.getIntExtra("TOTAL_COUNT", 0), data.getStringExtra("IS_PRO"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden on this screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The binding is created and set as the content first, because every later step in
        // onCreate uses it.
        binding = StoreActivityBackgroundCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hostActivity = this;
        instance = this;
        // Registered here and unregistered in onDestroy, so premium changes reach onPremiumUpdated
        // only while this activity exists.
        UtilLib.registerPremiumReceiver(this, BackgroundCollectionActivity.this);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        widthPx = metrics.widthPixels;
        heightPx = metrics.heightPixels;
        setCloseIcon();
        readIntentExtras();
        ensurePermissionRequested();
        loadBannerAd();
        // With an empty fragment back stack, the interstitial is shown and finish runs from its
        // callback. Otherwise only the top fragment is popped.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    AdUtils.showInterstitialAd(BackgroundCollectionActivity.this,
                            SetAdData.interstitialBackOfBackgroundCollectionScreen, this::finishActivity);
                } else {
                    getSupportFragmentManager().popBackStack();
                }
            }

            private void finishActivity() {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UtilLib.unregisterPremiumReceiver(this, BackgroundCollectionActivity.this);
    }

    /**
     * Only request code 100 is handled. On API 33 and above, the permission is re-checked
     * directly, and setupViews runs if it is granted. Below 33, both storage permissions are
     * re-checked whatever grantResults says, and setupViews runs only while still pending. When
     * permission is still missing, the dialog is shown again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                    setupViews();
                } else {
                    showPermissionDialog();
                }
            } else if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    if (setupPending) {
                        setupViews();
                    }
                } else {
                    showPermissionDialog();
                }
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (setupPending) {
                    setupViews();
                }
            }
        }
    }

    /**
     * When AdUtils.isAdsEnabled() returns true, the banner and its shimmer are hidden; otherwise
     * the container is shown. The permission check runs on every resume, so coming back from app
     * settings with access granted builds the tabs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AdUtils.isAdsEnabled()) {
            binding.linearAd.setVisibility(View.GONE);
            binding.shimmerBannerParent.shimmerBanner.setVisibility(View.GONE);
        } else {
            binding.linearAd.setVisibility(View.VISIBLE);
        }
        checkPermissionsAndLoad();
    }

    /**
     * Only the clicked position is marked selected, and the adapter is redrawn. "All" moves the
     * pager to the latest tab; any other title opens the chooser for that category. libraryModels
     * and bgAdapter must be non-null before this is called.
     */
    @Override
    public void onItemChosen(int finalPosition, String title, String idPro, String path, int totalCount, int clickPosition) {
        for (int i = 0; i < libraryModels.size(); i++) {
            ((LibraryModel) libraryModels.get(i)).setSelected(i == clickPosition);
        }
        bgAdapter.notifyDataSetChanged();
        if (title.equals("All")) {
            binding.viewPager.setCurrentItem(1);
        } else
            onBackgroundCategoryChosen(path, title, totalCount, idPro);
    }

    /**
     * Does nothing when a retry is requested.
     */
    @Override
    public void onRetry() {

    }
}
