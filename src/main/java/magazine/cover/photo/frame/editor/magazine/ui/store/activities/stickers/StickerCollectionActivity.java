/*
 * Hosts the sticker store as two tabs, collected and latest, and returns the sticker picked in
 * either one to its caller as the finalStickerPath extra. The tabs are built only once storage or
 * media-image access is granted; until then a permission panel is shown, and onCreate,
 * onRequestPermissionsResult and onResume each choose between the two layouts. Choosing a category
 * opens StickerChooserActivity with request code 20, and its finalPath result is forwarded after
 * an interstitial. A premium receiver registered in onCreate and dropped in onDestroy hides the
 * banner and refreshes the library fragment.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.activities.stickers;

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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.R;
import com.android.launcher3.databinding.StoreActivityStickerCollectionBinding;
import com.google.android.material.tabs.TabLayout;
import com.jaltanix.customadstimer.AppDataUtils;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.LibraryModel;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.imagepicker.helper.PermissionHelper;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.BaseActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.sticker.AllStickersAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.sticker.PagerAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.stickers.StickerCollectedFragment;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.stickers.StickerLibraryFragment;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnClickAddInCollection;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnCollectedStickerPassData;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnRetryCallBack;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnStickerCategoryChoose;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.Helper;
import magazine.util.ExtraUtils;
import magazine.util.UtilLib;

public class StickerCollectionActivity extends BaseActivity implements OnStickerCategoryChoose,
        OnCollectedStickerPassData, UpdatePremiumListener, AllStickersAdapter.OnFontClickEvent, OnRetryCallBack {

    /**
     * The same object as this, used as the Intent context inside callbacks.
     */
    public Activity activity;
    public String chooseType;
    public StickerCollectedFragment collectedFragment;
    public StickerLibraryFragment libraryFragment;
    public StoreActivityStickerCollectionBinding binding;

    public AllStickersAdapter allStickersAdapter;
    /**
     * Category models accessed by index and cast to LibraryModel; onPageSelected and
     * onFontSelected flip their selected flags and then redraw allStickersAdapter.
     */
    public List libraryModels;
    /**
     * Holds the chooser's result between onActivityResult and the deferred returnSelectedSticker
     * call, because the interstitial is shown first.
     */
    public String selectedStickerPath;

    public PagerAdapter pagerAdapter;

    /**
     * Moves the pager to index 1, the latest tab; the null check covers a binding without that
     * view.
     */
    public OnClickAddInCollection addInCollectionListener = () -> {
        ViewPager viewPager = binding.viewPager;
        if (viewPager != null)
            viewPager.setCurrentItem(1);
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding = StoreActivityStickerCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        // Paired with the unregister in onDestroy so the receiver lives only as long as this
        // screen.
        UtilLib.registerPremiumReceiver(this, StickerCollectionActivity.this);

        setCloseIcon();
        readChooseType();
        // Android 13 and later need READ_MEDIA_IMAGES; older releases need both read and write
        // external storage, and if either is missing the permission panel is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == (PackageManager.PERMISSION_GRANTED)) {
                setupTabs();
            } else {
                showPermissionLayout();
            }
        } else {
            if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                showPermissionLayout();
            } else {
                setupTabs();
            }
        }
        // The banner and back callback are set up whichever layout was chosen above.
        setupBannerAd();
        // Back presses, and the close button through onBackPressed, finish the activity only from
        // the interstitial's completion callback.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdUtils.showInterstitialAd(StickerCollectionActivity.this, SetAdData.interstitialBackOfStickerCollectionScreen, this::closeActivity);
            }

            private void closeActivity() {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UtilLib.unregisterPremiumReceiver(this, this);
    }

    private void setCloseIcon() {
        binding.tool.ivClose.setImageResource(R.drawable.ic_close_black_24dp);
    }

    private void readChooseType() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            chooseType = bundle.getString("CHOOSE_TYPE");
        }
    }

    // ---------- toolbar button listeners ----------

    private void onCloseClick(View v) {
        onBackPressed();
    }


    // ---------- banner ad code section ----------

    private void setupBannerAd() {
        AdUtils.loadBannerAd(this, binding.linearAd, binding.shimmerBannerParent.shimmerBanner, SetAdData.bannerStickerActivity, AppDataUtils.CustomBannerAdSize.BANNER, null);
    }

    // Method for onAllowPermissionClick button Listner;
    private void onAllowPermissionClick(View v) {
        // When PermissionHelper reports permanent denial, the app settings page opens instead of a
        // request; otherwise a request with code 100 is made, whose answer arrives in
        // onRequestPermissionsResult. On older releases only the write permission is tested for
        // permanent denial.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionHelper.isPermanentlyDenied(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                ExtraUtils.openAppSettings(this, getPackageName());
            } else {
                // Requests only when not already granted, so an existing grant does not bring up a
                // dialog.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != (PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 100);
                }
            }
        } else {
            if (PermissionHelper.isPermanentlyDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ExtraUtils.openAppSettings(this, getPackageName());
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        }
        // The panel is hidden in every case; onRequestPermissionsResult or onResume shows it again
        // if access is still missing, since the store layout is still hidden too.
        binding.permission.linearPermissionLayout.setVisibility(View.GONE);
    }

    // ---------- implemented interface method - OnStickerCategoryChoose ----------

    @Override
    public void onStickerCategoryChosen(String folderPath, String headerTitle, int totalCount, String isPro) {
        // Extra keys must match those read in StickerChooserActivity.readIntentExtras, and request
        // code 20 is the one onActivityResult handles.
        Intent intent = new Intent(activity, StickerChooserActivity.class);
        intent.putExtra("FOLDER_PATH", folderPath);
        intent.putExtra("MagazinePhotoFrame", headerTitle);
        intent.putExtra("TOTAL_COUNT", totalCount);
        intent.putExtra("IS_PRO", isPro);
        startActivityForResult(intent, 20);
    }

    // ---------- implemented interface method - OnCollectedStickerPassData ----------

    @Override
    public void onStickerPassed(String stickerPath) {
        // A sticker picked from the collected tab returns straight away with no interstitial,
        // under the same finalStickerPath key that returnSelectedSticker uses.
        Intent intent = new Intent();
        intent.putExtra("finalStickerPath", stickerPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    // ---------- implemented interface method - UpdatePremiumListener ----------

    @Override
    public void onPremiumUpdated() {
        LogUtils.logInfo("--->", "updatePremium sticker");
        // Guarded because the fragment exists only after setupTabs has run.
        if (libraryFragment != null)
            libraryFragment.refreshAdapter();
        // Premium users lose the banner container here, in addition to the onResume check.
        binding.linearAd.setVisibility(View.GONE);
        if (libraryFragment != null)
            libraryFragment.refreshAdapter();
    }

    // ---------- veeta baki code ----------

    public void setupTabs() {
        // Swaps the permission panel for the store layout; onResume reads this visibility to tell
        // whether the tabs were already built.
        binding.linearMainStickerStore.setVisibility(View.VISIBLE);
        binding.permission.linearPermissionLayout.setVisibility(View.GONE);
        collectedFragment = new StickerCollectedFragment();
        libraryFragment = new StickerLibraryFragment();

        binding.tool.tvHeader.setText(getString(R.string.stickers));
        binding.tool.ivDone.setVisibility(View.INVISIBLE);
        binding.tool.ivClose.setOnClickListener(this::onCloseClick);

        // Tab order must match the fragment order added below: index 0 is collected, index 1 is
        // latest.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.collected));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.latest));
        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.tab_unselected_text_color), getResources().getColor(R.color.colorPrimaryBlue));
        binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimaryBlue));
        // Only the collected fragment receives this argument bundle.
        Bundle args = new Bundle();
        args.putString("Value", "Is Here");
        collectedFragment.setArguments(args);
        // With this behavior only the fragment of the visible page reaches the resumed state.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pagerAdapter.addFragment(collectedFragment);
        pagerAdapter.addFragment(libraryFragment);

        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps the tab strip in step when the pager is swiped.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // A limit equal to the tab count, two here, keeps both fragments alive while switching
        // pages.
        binding.viewPager.setOffscreenPageLimit(binding.tabLayout.getTabCount());

        // Open the collected tab when any sticker is already saved, otherwise the latest tab
        if (Helper.listFilePaths(AppConst.stickerCollectionCache) != null && Helper.listFilePaths(AppConst.stickerCollectionCache).size() > 0) {
            binding.viewPager.setCurrentItem(0);
        } else if (Helper.listFilePaths(AppConst.stickerCollectionAlt) != null && Helper.listFilePaths(AppConst.stickerCollectionAlt).size() > 0) {
            binding.viewPager.setCurrentItem(0);
        } else {
            binding.viewPager.setCurrentItem(1);
        }

        // This sets the pager's single legacy listener, which is called alongside those added with
        // addOnPageChangeListener rather than replacing them.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {


                // On the latest tab only the model named exactly "All" is marked selected; on the
                // collected tab every model is cleared. Nothing happens while libraryModels is
                // null or empty.
                if (libraryModels != null && libraryModels.size() > 0) {
                    for (int i = 0; i < libraryModels.size(); i++) {
                        LibraryModel model = ((LibraryModel) libraryModels.get(i));
                        if (position == 1) {
                            model.setSelected((((LibraryModel) libraryModels.get(i)).getName()).equals("All"));
                        } else {
                            model.setSelected(false);
                        }

                    }
                    if (allStickersAdapter != null) {
                        allStickersAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step when a tab is tapped, the reverse direction of the page
                // listener added above.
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
     * Runs as the interstitial's completion callback and passes on the path saved in
     * onActivityResult.
     */
    public final void returnSelectedSticker() {
        Intent intent = new Intent();
        intent.putExtra("finalStickerPath", selectedStickerPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showPermissionLayout() {
        // Hiding the store layout makes onResume check access again and build the tabs once it is
        // granted.
        binding.linearMainStickerStore.setVisibility(View.GONE);
        binding.permission.linearPermissionLayout.setVisibility(View.VISIBLE);
        binding.permission.txtPermissionDesc.setText(getResources().getString(R.string.txt_permission_des));
        binding.permission.btnAllowPermission.setOnClickListener(this::onAllowPermissionClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the chooser with data is forwarded; a cancelled chooser leaves
        // this screen open.
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                selectedStickerPath = data.getStringExtra("finalPath");
                AdUtils.showInterstitialAd(this, SetAdData.interstitialSticker, this::returnSelectedSticker);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 100 matches the requests made in onAllowPermissionClick.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == (PackageManager.PERMISSION_GRANTED)) {
                    setupTabs();
                } else {
                    showPermissionLayout();
                }
            } else {
                // Before Android 13 both branches re-check the two permissions with
                // checkSelfPermission, so the layout follows the actual grant state and not
                // grantResults alone.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED
                            && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        setupTabs();
                    } else {
                        showPermissionLayout();
                    }
                } else {
                    if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED
                            || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        showPermissionLayout();
                    } else {
                        setupTabs();
                    }
                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When isAdsEnabled returns true the banner and its shimmer placeholder are hidden;
        // otherwise only the banner container is shown again.
        if (AdUtils.isAdsEnabled()) {
            binding.linearAd.setVisibility(View.GONE);
            binding.shimmerBannerParent.shimmerBanner.setVisibility(View.GONE);
        } else {
            binding.linearAd.setVisibility(View.VISIBLE);
        }
        // Access may have changed in the app settings while this screen was in the background.
        if (binding.linearMainStickerStore.getVisibility() != View.VISIBLE) {
            if (hasStoragePermission()) {
                setupTabs();
            } else {
                showPermissionLayout();
            }
        }
    }

    /**
     * Same rule as onCreate: READ_MEDIA_IMAGES on Android 13 and later, otherwise both read and
     * write external storage.
     */
    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        }
        return checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onFontSelected(int position, String headerTitle, String isPro, String folderPath, int totalCount, int clickedIndex) {
        // Marks only clickedIndex as selected, so a click at index 2 clears every other model.
        // libraryModels and allStickersAdapter must already be set, because neither is
        // null-checked here.
        for (int i = 0; i < libraryModels.size(); i++) {
            ((LibraryModel) libraryModels.get(i)).setSelected(i == clickedIndex);
        }
        allStickersAdapter.notifyDataSetChanged();
        // The "All" entry switches to the latest tab; any other category opens the chooser for its
        // folder, count and pro flag.
        if (headerTitle.equals("All")) {
            binding.viewPager.setCurrentItem(1);
        } else {
            onStickerCategoryChosen(folderPath, headerTitle, totalCount, isPro);
        }
    }

    @Override
    public void onRetry() {

    }
}
