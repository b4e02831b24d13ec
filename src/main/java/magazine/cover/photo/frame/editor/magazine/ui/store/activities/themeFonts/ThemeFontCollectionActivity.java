/*
 * Shows a store screen of theme fonts with two tabs, "collected" and "latest", once the app can
 * read images, and otherwise shows a permission panel instead. Access is checked in onCreate,
 * again after each permission result and on each resume, and setupStoreContent builds the store
 * once access is there. Picking a category opens ThemeFontChooserActivity with request code 23.
 * Its returned paths go to onThemePassed, which copies the font file into two font folders and
 * finishes this screen with the same paths as its result. Back presses show an interstitial ad
 * before finishing, and a premium receiver, registered in onCreate and removed in onDestroy, hides
 * the banner.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.activities.themeFonts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.R;
import com.android.launcher3.databinding.StoreActivityThemeFontCollectionBinding;
import com.google.android.material.tabs.TabLayout;
import com.jaltanix.customadstimer.AppDataUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontLibraryModel;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.imagepicker.helper.PermissionHelper;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.BaseActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.themefonts.AllThemeFontAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.themefonts.ThemeFontPagerAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.themefonts.ThemeFontCollectedFragment;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.themefonts.ThemeFontLibraryFragment;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnClickAddInCollection;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnCollectedThemePassData;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnRetryCallBack;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnThemeFontCategoryChoose;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.Helper;
import magazine.libsticker.AppConstLibSticker;
import magazine.util.ExtraUtils;
import magazine.util.FileUtils;
import magazine.util.UtilLib;

public class ThemeFontCollectionActivity extends BaseActivity implements OnThemeFontCategoryChoose, OnCollectedThemePassData, UpdatePremiumListener, AllThemeFontAdapter.OnFontClickEvent, OnRetryCallBack {

    /**
     * Adapter over the fontModels entries, refreshed after their selected flags change in the page
     * listener and in onFontSelected.
     */
    public AllThemeFontAdapter allFontAdapter;
    /**
     * Header text for the toolbar, read from the "CHOOSE_TYPE" extra; it stays null when the
     * intent has no extras.
     */
    public String chooseType;
    /**
     * Both fragments are created in setupStoreContent, so they are null while the permission panel
     * is shown; onPremiumUpdated checks for that.
     */
    public ThemeFontCollectedFragment collectedFragment;
    public ThemeFontLibraryFragment libraryFragment;

    /**
     * Set to this in onCreate and used as the context for the chooser intent.
     */
    public Activity hostActivity;
    public StoreActivityThemeFontCollectionBinding binding;
    /**
     * Raw list whose elements are cast to ThemeFontLibraryModel wherever they are read; "All" is
     * the name that marks the entry for the latest tab.
     */
    public List fontModels;
    public ThemeFontPagerAdapter pagerAdapter;
    /**
     * Index 1 is the library fragment, added second in setupStoreContent, so adding to the
     * collection switches to the "latest" page.
     */
    public OnClickAddInCollection addInCollectionListener = new OnClickAddInCollection() {
        @Override
        public void onAddToCollection() {
            ViewPager viewPager = ThemeFontCollectionActivity.this.binding.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
            }
        }
    };

    /**
     * Sets the close icon, then runs onResetRequested, the same hook onRetry calls.
     */
    private void initToolbar() {
        this.binding.tool.ivClose.setImageResource(R.drawable.ic_close_black_24dp);
        onResetRequested();
    }

    private void readChooseType() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.chooseType = extras.getString("CHOOSE_TYPE");
        }
    }

    /**
     * Swaps the permission panel for the store and builds the pager. The fragments are added in
     * the same order as the tabs, collected at 0 and library at 1, and the rest of the class
     * relies on index 1 meaning the library page.
     */
    private void setupStoreContent() {
        this.binding.linearMainThemeFontStore.setVisibility(View.VISIBLE);
        this.binding.permission.linearPermissionLayout.setVisibility(View.GONE);
        this.binding.tool.tvHeader.setText(this.chooseType);
        this.binding.tool.ivDone.setVisibility(View.INVISIBLE);
        this.binding.tool.ivClose.setOnClickListener(this::onCloseClick);
        this.collectedFragment = new ThemeFontCollectedFragment();
        this.libraryFragment = new ThemeFontLibraryFragment();
        this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText(R.string.collected));
        this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText(R.string.latest));
        this.binding.tabLayout.setTabTextColors(getResources().getColor(R.color.tab_unselected_text_color), getResources().getColor(R.color.colorPrimaryBlue));
        this.binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimaryBlue));
        pagerAdapter = new ThemeFontPagerAdapter(getSupportFragmentManager(), 1);
        pagerAdapter.addFragment(this.collectedFragment);
        pagerAdapter.addFragment(this.libraryFragment);
        this.binding.viewPager.setAdapter(pagerAdapter);
        this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabLayout));
        // The limit equals the tab count, two, so both fragments stay alive while the user
        // switches between them.
        this.binding.viewPager.setOffscreenPageLimit(this.binding.tabLayout.getTabCount());
        // Start on the collected tab only when something has been collected
        if (Helper.listFilePaths(AppConst.stickerTemp) == null || Helper.listFilePaths(AppConst.stickerTemp).size() <= 0) {
            this.binding.viewPager.setCurrentItem(1);
        } else {
            this.binding.viewPager.setCurrentItem(0);
        }
        // In ViewPager this single listener is kept apart from those added with
        // addOnPageChangeListener, so the tab sync above still runs as well.
        this.binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On the library page only the entry named "All" is marked selected, and on the
                // collected page none is. For entries All, Retro and Bold, page 1 gives true,
                // false, false, and page 0 gives false for all three. Nothing happens while
                // fontModels is null or empty.
                if (ThemeFontCollectionActivity.this.fontModels != null && ThemeFontCollectionActivity.this.fontModels.size() > 0) {
                    for (int index = 0; index < ThemeFontCollectionActivity.this.fontModels.size(); index++) {
                        ThemeFontLibraryModel modelFont = (ThemeFontLibraryModel) ThemeFontCollectionActivity.this.fontModels.get(index);
                        if (position == 1) {
                            modelFont.setSelected(((ThemeFontLibraryModel) ThemeFontCollectionActivity.this.fontModels.get(index)).getName().equals("All"));
                        } else {
                            modelFont.setSelected(false);
                        }
                    }
                    if (ThemeFontCollectionActivity.this.allFontAdapter != null) {
                        ThemeFontCollectionActivity.this.allFontAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Tab taps move the pager, and the TabLayoutOnPageChangeListener added above moves the
        // tabs on swipes, so the two stay in step.
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ThemeFontCollectionActivity.this.binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Goes through onBackPressed, so closing also passes through the back callback and its
     * interstitial.
     */
    private void onCloseClick(View view) {
        onBackPressed();
    }

    /**
     * From API 33 it asks only for READ_MEDIA_IMAGES, and only while that is not yet granted;
     * below 33 it asks for read and write storage together. Both use code 100, which
     * onRequestPermissionsResult handles. When a permission is permanently denied, app settings
     * open and the panel stays visible, so onResume can build the store once the user returns with
     * access.
     */
    private void requestStoragePermission(View view) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (!PermissionHelper.isPermanentlyDenied(this, "android.permission.READ_MEDIA_IMAGES")) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 100);
                }
            } else {
                // Permission can no longer be requested, send the user to the app settings
                ExtraUtils.openAppSettings(this, getPackageName());
                return;
            }
        } else if (!PermissionHelper.isPermanentlyDenied(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
        } else {
            ExtraUtils.openAppSettings(this, getPackageName());
            return;
        }
        // Hidden while the system dialog is up; onRequestPermissionsResult shows it again or
        // builds the store.
        this.binding.permission.linearPermissionLayout.setVisibility(View.GONE);
    }

    /**
     * Loads into linearAd and uses the shimmer view as its placeholder.
     */
    private void loadBannerAd() {
        StoreActivityThemeFontCollectionBinding storeActivityThemeFontCollectionBinding = this.binding;
        AdUtils.loadBannerAd(this, storeActivityThemeFontCollectionBinding.linearAd, storeActivityThemeFontCollectionBinding.shimmerBannerParent.shimmerBanner, SetAdData.bannerThemeFontActivity, AppDataUtils.CustomBannerAdSize.BANNER, null);
    }

    /**
     * Hides the banner and asks the library fragment to refresh its list, if that fragment has
     * been created yet.
     */
    @Override
    public void onPremiumUpdated() {
        this.binding.linearAd.setVisibility(View.GONE);
        ThemeFontLibraryFragment themeFontLibraryFragment = this.libraryFragment;
        if (themeFontLibraryFragment != null) {
            themeFontLibraryFragment.notifyAdapter();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 23 is the chooser started in onThemeFontCategoryChosen. Its
        // extras go to onThemePassed, which finishes this activity with the same keys, so the
        // chooser's pick is passed on to this activity's caller.
        if (requestCode != 23 || resultCode != RESULT_OK) {
            // A result under code 33 reopens the chooser with the returned folder id, name and pro
            // flag; a missing folder id becomes 0.
            if (requestCode == 33 && resultCode == RESULT_OK && data != null) {
                onThemeFontCategoryChosen(data.getIntExtra("FOLDER_ID", 0), data.getStringExtra("MagazinePhotoFrame"), data.getStringExtra("IS_PRO"));
            }
        } else if (data != null) {
            onThemePassed(data.getStringExtra("finalFontsPath"), data.getStringExtra("finalThemePath"), data.getStringExtra("finalThemeThumbPath"), data.getStringExtra("finalBorderThemeThumbPath"), data.getStringExtra("finalShadowThemeThumbPath"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(3);
        StoreActivityThemeFontCollectionBinding instance = StoreActivityThemeFontCollectionBinding.inflate(getLayoutInflater());
        this.binding = instance;
        setContentView(instance.getRoot());
        this.hostActivity = this;
        // Paired with the unregister call in onDestroy, so onPremiumUpdated can arrive only while
        // the activity exists.
        UtilLib.registerPremiumReceiver(this, this);
        // readChooseType runs before setupStoreContent, which puts chooseType in the header.
        initToolbar();
        readChooseType();
        // API 33 and up need only READ_MEDIA_IMAGES; older versions need both read and write
        // storage granted before the store is built.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                setupStoreContent();
            } else {
                showPermissionRequest();
            }
        } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            setupStoreContent();
        } else {
            showPermissionRequest();
        }
        // The banner loads whether the store or the permission panel is shown.
        loadBannerAd();
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The activity finishes in the ad callback, so finish waits until the ad step is
                // over.
                AdUtils.showInterstitialAd(ThemeFontCollectionActivity.this, SetAdData.interstitialBackOfThemeFontsCollectionScreen, () -> ThemeFontCollectionActivity.this.finish());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UtilLib.unregisterPremiumReceiver(this, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // From API 33 the real grant state is checked again instead of grantResults. Below 33,
        // when grantResults is empty or its first entry is denied, both permissions are checked
        // again, giving either the store or the panel. When the first entry is granted, the store
        // is built only if both permissions are now held; otherwise neither view is changed.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                    setupStoreContent();
                } else {
                    showPermissionRequest();
                }
            } else if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    setupStoreContent();
                } else {
                    showPermissionRequest();
                }
            } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                setupStoreContent();
            }
        }
    }

    @Override
    public void onFontSelected(int id, String name, String isPro, int position) {
        // Exactly the entry at that position ends up selected. This path expects fontModels and
        // allFontAdapter to be non-null, unlike the page listener.
        for (int index = 0; index < this.fontModels.size(); index++) {
            ((ThemeFontLibraryModel) this.fontModels.get(index)).setSelected(index == position);
        }
        this.allFontAdapter.notifyDataSetChanged();
        // "All" stands for the whole library, so it switches to the latest tab instead of opening
        // the chooser.
        if (name.equals("All")) {
            this.binding.viewPager.setCurrentItem(1);
        } else {
            onThemeFontCategoryChosen(id, name, isPro);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Access may have been granted from the app settings while the permission layout showed.
        if (this.binding.permission.linearPermissionLayout.getVisibility() == View.VISIBLE && (Build.VERSION.SDK_INT >= 33 ? ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED : checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {
            setupStoreContent();
        }
        // When isAdsEnabled returns true, the banner and its shimmer are hidden and the method
        // returns; otherwise the banner container is made visible.
        if (AdUtils.isAdsEnabled()) {
            this.binding.linearAd.setVisibility(View.GONE);
            this.binding.shimmerBannerParent.shimmerBanner.setVisibility(View.GONE);
            return;
        }
        this.binding.linearAd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRetry() {
        onResetRequested();
    }

    /**
     * The extras use the same keys that the code-33 branch of onActivityResult reads back, and the
     * chooser's answer arrives under code 23.
     */
    @Override
    public void onThemeFontCategoryChosen(int folderId, String categoryName, String isPro) {
        Intent intent = new Intent(this.hostActivity, ThemeFontChooserActivity.class);
        intent.putExtra("MagazinePhotoFrame", categoryName);
        intent.putExtra("FOLDER_ID", folderId);
        intent.putExtra("IS_PRO", isPro);
        startActivityForResult(intent, 23);
    }

    /**
     * Creates the four folders one level at a time with mkdir, so each parent must already exist;
     * failures there are not checked. The font name is the text after the last slash, for example
     * ".../fonts/abc.ttf" gives "abc.ttf". It is copied to fontDir and dcimFontDir, whose
     * constants are joined to the name directly, so they must end with a separator. A copy is
     * skipped when a file of that name is already there.
     */
    @Override
    public void onThemePassed(String finalFontsPath, String finalThemePath, String finalThemeThumbPath, String finalBorderThemeThumbPath, String finalShadowThemeThumbPath) {
        try {
            File dcimFontFolder = new File(AppConstLibSticker.dcimFontDir);
            if (!dcimFontFolder.exists()) {
                dcimFontFolder.mkdir();
            }
            File fontFolder = new File(AppConstLibSticker.fontDir);
            if (!fontFolder.exists()) {
                fontFolder.mkdir();
            }
            File themeFontFolder = new File(AppConstLibSticker.themeFontDir);
            if (!themeFontFolder.exists()) {
                themeFontFolder.mkdir();
            }
            File themeThumbFolder = new File(AppConstLibSticker.themeThumbDir);
            if (!themeThumbFolder.exists()) {
                themeThumbFolder.mkdir();
            }
            String fontFileName = finalFontsPath.substring(finalFontsPath.lastIndexOf("/") + 1);
            String fontPath = AppConstLibSticker.fontDir + fontFileName;
            String dcimFontPath = AppConstLibSticker.dcimFontDir + fontFileName;
            File fontFile = new File(fontPath);
            File dcimFontFile = new File(dcimFontPath);
            if (!fontFile.exists()) {
                FileUtils.copyFile(finalFontsPath, fontPath);
            }
            if (!dcimFontFile.exists()) {
                FileUtils.copyFile(finalFontsPath, dcimFontPath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The result carries all five paths as they came in, even when a copy failed, so the
        // caller gets the chooser's pick unchanged.
        Intent intent = new Intent();
        intent.putExtra("finalFontsPath", finalFontsPath);
        intent.putExtra("finalThemePath", finalThemePath);
        intent.putExtra("finalThemeThumbPath", finalThemeThumbPath);
        intent.putExtra("finalBorderThemeThumbPath", finalBorderThemeThumbPath);
        intent.putExtra("finalShadowThemeThumbPath", finalShadowThemeThumbPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void onResetRequested() {
    }

    /**
     * Hides the store and shows the panel. The button's listener is set again on each call and
     * replaces the previous one, so repeated calls do not stack handlers.
     */
    public void showPermissionRequest() {
        this.binding.linearMainThemeFontStore.setVisibility(View.GONE);
        this.binding.permission.linearPermissionLayout.setVisibility(View.VISIBLE);
        this.binding.permission.txtPermissionDesc.setText(getResources().getString(R.string.txt_permission_des));
        this.binding.permission.btnAllowPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThemeFontCollectionActivity.this.requestStoragePermission(v);
            }
        });
    }
}
