/*
 * Runs a font store screen that is shown only after media or storage permission is granted. The
 * screen is a three-page ViewPager of font fragments, kept in step with a TabLayout. onCreate,
 * onRequestPermissionsResult and onResume each check that permission for the running Android
 * version, then either build the pages through setupTabs or show the permission layout. Picking a
 * category opens FontChooserActivity, and the returned font path goes through onFontPassed, which
 * copies the file into two font folders and hands the path back as this activity's result. A
 * premium receiver is registered in onCreate and removed in onDestroy, and back presses pass
 * through an interstitial ad before finishing.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.activities.fonts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.R;
import com.android.launcher3.databinding.StoreActivityFontCollectionBinding;
import com.google.android.material.tabs.TabLayout;
import com.jaltanix.customadstimer.AppDataUtils;
import com.jaltanix.customadstimer.utils.LogUtils;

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
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.fonts.FontPagerAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.fonts.AllFontAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.fonts.FontCollectedFragment;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.fonts.FontCustomFontAddFragment;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.fonts.FontLibraryFragment;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnClickAddInCollection;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnCollectedFontPassData;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnFontCategoryChoose;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnRetryCallBack;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.Helper;
import magazine.libsticker.AppConstLibSticker;
import magazine.util.ExtraUtils;
import magazine.util.FileUtils;
import magazine.util.UtilLib;

/**
 * Acts as the listener for category picks, collected-font results, premium changes, adapter clicks
 * and retries, so fragments and the adapter call back into this one activity.
 */
public class FontCollectionActivity extends BaseActivity implements OnFontCategoryChoose, OnCollectedFontPassData, UpdatePremiumListener, AllFontAdapter.OnFontClickEvent, OnRetryCallBack {
    public StoreActivityFontCollectionBinding binding;
    public Activity activity;
    public FontPagerAdapter pagerAdapter;
    public FontCollectedFragment collectedFragment;
    public FontLibraryFragment libraryFragment;
    public FontCustomFontAddFragment customFontAddFragment;
    public String chooseType;
    public AllFontAdapter fontAdapter;
    /**
     * Raw list whose items are cast to ThemeFontLibraryModel by both selection handlers;
     * onPageSelected skips the work when it is null or empty.
     */
    public List fontModels;

    /**
     * Jumps to page 1, the library page, because setupTabs adds the fragments in the order
     * collected, library, custom.
     */
    public OnClickAddInCollection addInCollectionListener = new OnClickAddInCollection() {
        @Override
        public void onAddToCollection() {
            ViewPager viewPager = binding.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
            }
        }
    };

    private void setCloseIcon() {
        binding.tool.ivClose.setImageResource(R.drawable.ic_close_black_24dp);
    }

    /**
     * chooseType becomes the header text in setupTabs. The default applies only when the intent
     * has no extras at all: extras without a CHOOSE_TYPE key leave chooseType null.
     */
    private void readChooseType() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            chooseType = bundle.getString("CHOOSE_TYPE");
        } else {
            chooseType = AppConst.DEFAULT_CHOOSE_TYPE;
        }
    }

    /**
     * May run more than once, from onCreate, the permission result and onResume. Each run builds
     * new fragments and rebuilds the tabs, and removeAllTabs keeps a second run from leaving six
     * tabs.
     */
    private void setupTabs() {
        binding.linearMainFontStore.setVisibility(View.VISIBLE);
        binding.permission.linearPermissionLayout.setVisibility(View.GONE);
        binding.tool.tvHeader.setText(chooseType);
        binding.tool.ivDone.setVisibility(View.INVISIBLE);
        binding.tool.ivClose.setOnClickListener(this::onCloseClicked);
        // The fields now point at these new instances, which onPremiumUpdated later refreshes.
        collectedFragment = new FontCollectedFragment();
        libraryFragment = new FontLibraryFragment();
        customFontAddFragment = new FontCustomFontAddFragment();
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.collected));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.latest));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.custom));
        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.tab_unselected_text_color), getResources().getColor(R.color.colorPrimaryBlue));
        binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimaryBlue));
        // 1 = only the current fragment is resumed
        pagerAdapter = new FontPagerAdapter(getSupportFragmentManager(), 1);
        // The add order fixes the page indices as 0 collected, 1 library, 2 custom, matching the
        // tab order above.
        pagerAdapter.addFragment(collectedFragment);
        pagerAdapter.addFragment(libraryFragment);
        pagerAdapter.addFragment(customFontAddFragment);
        binding.viewPager.setAdapter(pagerAdapter);
        // Moves the selected tab when the pager is swiped; the tab listener further down does the
        // reverse.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // With the limit equal to the tab count, 3, every page stays built, so swiping never
        // destroys a fragment.
        binding.viewPager.setOffscreenPageLimit(binding.tabLayout.getTabCount());
        // Open the "collected" tab only when there are collected fonts
        if (Helper.listFilePaths(AppConst.stickerBase) != null && Helper.listFilePaths(AppConst.stickerBase).size() > 0) {
            binding.viewPager.setCurrentItem(0);
        } else {
            binding.viewPager.setCurrentItem(1);
        }
        // setOnPageChangeListener sets ViewPager's single legacy listener, which is kept apart
        // from the list used by addOnPageChangeListener, so the tab sync and this handler both
        // fire.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On page 1 only the entry named "All" is marked selected, and any other page
                // clears every entry. Example: with [All, Serif, Script], moving to page 1 gives
                // [true, false, false] and moving to page 0 gives all false.
                if (fontModels != null && fontModels.size() > 0) {
                    for (int i = 0; i < fontModels.size(); i++) {
                        ThemeFontLibraryModel fontModel = (ThemeFontLibraryModel) fontModels.get(i);
                        if (position == 1)
                            fontModel.setSelected(((ThemeFontLibraryModel) fontModels.get(i)).getName().equals("All"));
                        else
                            fontModel.setSelected(false);


                    }
                    if (fontAdapter != null)
                        fontAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps drive the pager, so tab and page indices must stay equal.
                binding.viewPager.setCurrentItem(tab.getPosition());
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
     * Routing through onBackPressed sends the close icon through the dispatcher callback from
     * onCreate, so it shows the interstitial too.
     */
    private void onCloseClicked(View view) {
        onBackPressed();
    }

    /**
     * Loads the banner into linearAd, with the shimmer view as its placeholder.
     */
    private void loadBannerAd() {
        AdUtils.loadBannerAd(this, binding.linearAd, binding.shimmerBannerParent.shimmerBanner, SetAdData.bannerFontActivity, AppDataUtils.CustomBannerAdSize.BANNER, null);
    }

    @Override
    public void onPremiumUpdated() {
        LogUtils.logDebug("--->", "updatePremium font");
        binding.linearAd.setVisibility(View.GONE);
        if (libraryFragment != null)
            libraryFragment.updateList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only RESULT_OK with request code 22, used by onFontCategoryChosen, or 32. The
        // "finalPath" extra goes to onFontPassed, which ends this activity.
        if ((requestCode == 22 && resultCode == RESULT_OK) || (requestCode == 32 && resultCode == RESULT_OK)) {
            if (data != null) {
                onFontPassed(data.getStringExtra("finalPath"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        binding = StoreActivityFontCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept as the Context for the chooser Intent in onFontCategoryChosen.
        activity = FontCollectionActivity.this;
        // Registered before any UI setup so premium updates reach onPremiumUpdated for the whole
        // lifetime; onDestroy unregisters it.
        UtilLib.registerPremiumReceiver(this, this);
        setCloseIcon();
        readChooseType();
        // Android 13 and later need only READ_MEDIA_IMAGES. Older versions need both
        // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE before the pages are built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                setupTabs();
            } else {
                showPermissionLayout();
            }
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            setupTabs();
        } else {
            showPermissionLayout();
        }
        // Runs whether or not permission was granted, so the banner area loads behind either
        // layout.
        loadBannerAd();
        // Enabled with true, so it takes every back press, and finish happens inside the callback
        // given to showInterstitialAd rather than right away.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Show the interstitial ad, then close
                AdUtils.showInterstitialAd(FontCollectionActivity.this, SetAdData.interstitialBackOfFontCollectionScreen, () -> {
                    finish();
                });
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
        // 100 is the request code sent by requestStoragePermission. On Android 13 and later the
        // outcome comes from checking READ_MEDIA_IMAGES again, not from grantResults.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    setupTabs();
                } else {
                    showPermissionLayout();
                }
                return;
            }
            // grantResults[0] is the READ_EXTERNAL_STORAGE answer. Both branches check both
            // permissions again, so the layout follows the current grant state.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    setupTabs();
                } else {
                    showPermissionLayout();
                }
            } else {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    setupTabs();
                } else {
                    showPermissionLayout();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When AdUtils.isAdsEnabled() returns true, the banner container and shimmer are hidden;
        // otherwise the container is shown.
        if (AdUtils.isAdsEnabled()) {
            binding.linearAd.setVisibility(View.GONE);
            binding.shimmerBannerParent.shimmerBanner.setVisibility(View.GONE);
        } else {
            binding.linearAd.setVisibility(View.VISIBLE);
        }
        // Access may have changed in the app settings while this screen was in the background.
        if (binding.linearMainFontStore.getVisibility() != View.VISIBLE) {
            // Since ?: binds looser than &&, the two older-version checks together form the else
            // branch. The outer visibility test means the pages are rebuilt only while the main
            // layout is hidden, not on every resume.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    : checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                setupTabs();
            } else {
                showPermissionLayout();
            }
        }
    }

    /**
     * A permanently denied permission can no longer raise the system dialog, so the user is sent
     * to app settings instead. On Android 13 and later nothing is requested if the permission is
     * already granted. The permission layout is then hidden either way, until the result handler
     * or onResume picks a layout again.
     */
    public final void requestStoragePermission(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionHelper.isPermanentlyDenied(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                ExtraUtils.openAppSettings(FontCollectionActivity.this, getPackageName());
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 100);
            }
        } else {
            if (PermissionHelper.isPermanentlyDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ExtraUtils.openAppSettings(FontCollectionActivity.this, getPackageName());
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        }
        binding.permission.linearPermissionLayout.setVisibility(View.GONE);
    }

    /**
     * Swaps the main layout for the permission prompt; its button calls requestStoragePermission.
     */
    public void showPermissionLayout() {
        binding.linearMainFontStore.setVisibility(View.GONE);
        binding.permission.linearPermissionLayout.setVisibility(View.VISIBLE);
        binding.permission.txtPermissionDesc.setText(getResources().getString(R.string.txt_permission_des));
        binding.permission.btnAllowPermission.setOnClickListener(view -> requestStoragePermission(view));
    }

    /**
     * Both folders are made with mkdir, which creates one level only, so their parent folders must
     * already exist.
     */
    @Override
    public void onFontPassed(String path) {
        try {
            File folder = new File(AppConstLibSticker.dcimFontDir);
            if (!folder.exists()) {
                folder.mkdir();
            }
            File fontDir = new File(AppConstLibSticker.fontDir);
            if (!fontDir.exists()) {
                fontDir.mkdir();
            }
            // Keeps the text after the last '/'. Example: "/storage/Fonts/Lobster.ttf" gives
            // "Lobster.ttf", and a path with no '/' is used whole since lastIndexOf returns -1.
            String imageName = path.substring(path.lastIndexOf("/") + 1);
            // The directory constants are joined directly to the name, so each must end with a
            // separator.
            String fileDestination = AppConstLibSticker.fontDir + imageName;
            String stickerFileDestination = AppConstLibSticker.dcimFontDir + imageName;
            File bgFile = new File(fileDestination);
            File stickerFile = new File(stickerFileDestination);
            // Each copy is skipped when a file of that name already exists, so the first copy wins
            // and the other is never overwritten.
            if (!bgFile.exists())
                FileUtils.copyFile(path, fileDestination);
            if (!stickerFile.exists())
                FileUtils.copyFile(path, stickerFileDestination);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Runs even after an IOException, so the caller always receives RESULT_OK with the
        // original path under "finalBackgroundPath".
        Intent intent = new Intent();
        intent.putExtra("finalBackgroundPath", path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onFontSelected(int collectedCategoryId, String categoryName, String isPro, int position) {
        for (int i = 0; i < fontModels.size(); i++) {
            ThemeFontLibraryModel fontModel = (ThemeFontLibraryModel) fontModels.get(i);
            fontModel.setSelected(i == position);
        }
        fontAdapter.notifyDataSetChanged();
        if (categoryName.equals("All")) {
            binding.viewPager.setCurrentItem(1);
        } else {
            onFontCategoryChosen(collectedCategoryId, categoryName, isPro);
        }
    }

    @Override
    public void onFontCategoryChosen(int categoryId, String categoryName, String isPro) {
        // The category name goes under "MagazinePhotoFrame", and request code 22 brings the picked
        // font back through onActivityResult.
        Intent intent = new Intent(activity, FontChooserActivity.class);
        intent.putExtra("MagazinePhotoFrame", categoryName);
        intent.putExtra("FOLDER_ID", categoryId);
        intent.putExtra("IS_PRO", isPro);
        startActivityForResult(intent, 22);
    }
}
