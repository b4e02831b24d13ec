/*
 * Shows downloadable sticker packs as pager tabs and returns the file path of the sticker the user
 * picks. onCreate reads the start page and optional sort tab, then checkNetworkAndLoad posts to
 * /api/sticker. The JSON reply becomes the stickers list, which setupViewPager reorders and binds
 * to the pager and icon indicator. A tap records a StickerClick, passes the storage permission
 * check, and downloads the image through Glide into BitmapTarget. BitmapTarget saves it as PNG and
 * hands the path back as RESULT_OK. Back, the back button, and the success path all release
 * timeoutUtils callbacks before finishing.
 */
package magazine.libsticker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.R;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.jaltanix.customadstimer.AppDataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import magazine.cover.photo.frame.editor.magazine.Model.ListSticker;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.PermissionUtils;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.TimeoutUtils;
import magazine.cover.photo.frame.editor.magazine.ui.store.VolleyService;
import magazine.libsticker.enums.SortTabIcon;
import com.jaltanix.customadstimer.utils.LogUtils;
import magazine.util.ToastUtils;
import magazine.util.ExtraUtils;
import magazine.util.SharePrefUtils;
import magazine.util.UtilLib;

public class StickerActivityLibSticker extends BaseActivityLibSticker implements OnStickerClickListenerLibSticker {
  private static final String TAG = "StickerActivityLibSticker";
  /**
   * Raw list of ListSticker parsed from the server; null until the request succeeds. The adapter,
   * title and icon code all index into it, so its order after reordering is the page order.
   */
  public List stickers;
  /**
   * Last tapped sticker, kept so the download can be retried after the permission result arrives;
   * null until the first tap.
   */
  public StickerClick stickerClick;
  public TimeoutUtils timeoutUtils;
  public ProgressBar loadingProgress;
  public ViewPager viewPager;
  public LinearLayout adContainer;
  public ShimmerFrameLayout shimmerBanner;
  public TabIconIndicatorLibSticker tabIndicator;
  public TextView titleView;
  public String firstTabName = "";
  /**
   * Page to show: first from the intent, then updated on every page change. It is applied after
   * reordering, so it counts positions in the reordered list.
   */
  public int indexPage = 0;
  public boolean isSortTab = false;

  @Override public int getTaskId() {
    return super.getTaskId();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pf_lib_sticker_activity);
    timeoutUtils = TimeoutUtils.newInstance();

    final Bundle args = getIntent().getExtras();
    // Without extras the screen cannot run, so it closes before any view is bound.
    if (args != null) {
      indexPage = args.getInt("BUNDLE_KEY_STICKER_INDEX_PAGE");
    } else {
      finish();
      return;
    }

    ImageView backButton = findViewById(R.id.image_back);
    titleView = findViewById(R.id.text_action_bar_title);

    // getExtras() is non-null here because the check above returned otherwise.
    final boolean isSort = getIntent().getExtras().getBoolean("IS_SORT_TAB", false);
    if (isSort) {
      isSortTab = true;
      // requireNonNull throws if the sort flag is set but no first-tab value was passed.
      firstTabName =
          ((SortTabIcon) Objects.requireNonNull(getIntent().getSerializableExtra("BUNDLE_KEY_FIRST_TAB_NAME"))).getLabel();
    } else {
      isSortTab = false;
    }

    viewPager = findViewById(R.id.pager_sticker);
    loadingProgress = findViewById(R.id.pbLoadingSticker);
    tabIndicator = findViewById(R.id.indicator_sticker);

    // Keeps three pages on each side of the current one alive, so nearby sticker grids are not
    // rebuilt while swiping.
    viewPager.setOffscreenPageLimit(3);
    viewPager.addOnPageChangeListener(new PageChangeListener());
    LogUtils.logWarning(TAG, "setCurrentItem: " + indexPage);

    adjustIndicatorHeight();
    checkNetworkAndLoad();
    backButton.setOnClickListener(new BackClickListener());
    titleView.setTypeface(Typeface.createFromAsset(getAssets(), AppConst.fontFile));

    adContainer = findViewById(R.id.linear_ad);
    shimmerBanner = findViewById(R.id.shimmerBanner);
    AdUtils.loadBannerAd(this, adContainer, shimmerBanner, SetAdData.bannerStickerActivity, AppDataUtils.CustomBannerAdSize.BANNER, null);

    // System back does the same as the on-screen back button: release pending timeouts and cancel.
    StickerActivityLibSticker.this.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override public void handleOnBackPressed() {
        if (timeoutUtils != null) {
          timeoutUtils.releaseCallbacks();
        }
        setResult(RESULT_CANCELED);
        finish();
      }
    });
  }

  public final void requestReload() {
    // Stores the flag 1 under RELOAD_LIST_STICKER in shared preferences; only the write is done
    // here.
    SharePrefUtils.putInt("RELOAD_LIST_STICKER", 1);
  }

  /**
   * Moves the first tab whose folder matches firstTabName (ignoring case) to index 0 and keeps the
   * rest in order. For example, [a, b, c] with name "C" becomes [c, a, b]. With no match, or when
   * sorting is off, the list is returned unchanged. The list must be mutable.
   */
  public final List moveSortedTabToFront() {
    if (stickers == null || stickers.isEmpty()) {
      return stickers;
    }

    if (!isSortTab) {
      return stickers;
    }

    String sortedTabName = firstTabName;
    int size = stickers.size();
    for (int i = 0; i < size; i++) {
      ListSticker tab = (ListSticker) stickers.get(i);
      if (tab.getFolder().equalsIgnoreCase(sortedTabName)) {
        stickers.remove(i);
        stickers.add(0, tab);
        // Stops after the first match, so only one tab is ever moved and the loop never visits
        // shifted indices.
        break;
      }
    }
    return stickers;
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // 1111 is the request code used in onStickerClick, so a grant retries the download for the
    // stored stickerClick.
    if (requestCode == 1111 && PermissionUtils.hasStoragePermission(this)) {
      downloadStickerImage();
    }
  }

  public final void returnStickerResult(String stickerPath) {
    if (timeoutUtils != null) {
      timeoutUtils.releaseCallbacks();
    }

    Intent intent = new Intent();
    intent.putExtra("BUNDLE_KEY_STICKER_PATH", stickerPath);
    setResult(RESULT_OK, intent);
    finish();
    // finish() only schedules the close, so the page index is still saved after it.
    saveIndexPage(indexPage);
  }

  @NonNull
  public final String[] getStickerIcons() {
    List<String> icons = new ArrayList<>();
    for (ListSticker sticker : (List<ListSticker>) stickers) {
      icons.add(sticker.getIcon());
    }
    return icons.toArray(new String[0]);
  }

  public final void checkNetworkAndLoad() {
    // Offline, the screen shows a message and closes instead of sending a request.
    if (UtilLib.getInstance().isNetworkConnected(StickerActivityLibSticker.this)) {
      requestReload();
      fetchStickers();
    } else {
      ToastUtils.showToastResId(R.string.pc_lib_sticker_message_not_connect_network);
      finish();
    }
  }

  public final void fetchStickers() {
    loadingProgress.setVisibility(View.VISIBLE);

    Map<String, String> params = new HashMap<>();
    params.put("package_name", getPackageName());
    params.put("is_cache_enable", MagazineConstant.defaultRatioValue);
    VolleyService.getInstance().sendRequest(StickerActivityLibSticker.this, Request.Method.POST,
        MagazineConstant.domainValue, "/api/sticker", params, new VolleyService.VolleyResponse() {
          // On failure the spinner is hidden and a message shown; the pager stays without an
          // adapter, and the screen stays open for the server error dialog.
          @Override public void onFailure(String Result, String errorMessage) {
            loadingProgress.setVisibility(View.GONE);
            ToastUtils.showToastResId(R.string.Network_Error);
          }

          @Override public void onSuccess(String Result, String ok) {
            loadingProgress.setVisibility(View.GONE);
            Gson gson = new Gson();
            ListSticker[] stickerArray = gson.fromJson(Result, ListSticker[].class);
            // Mutable copy, since the sorted tab may be moved to the front
            stickers = new ArrayList<>(Arrays.asList(stickerArray));
            setupViewPager();
          }
        });
  }

  public final void adjustIndicatorHeight() {
    // Scales the indicator to 210/1920 of screen height with integer division; a 2400 px tall
    // screen gives 2400*210/1920 = 262 px.
    int maxSize = (ExtraUtils.getSystemDisplayMetrics().heightPixels * 210) / 1920;
    tabIndicator.getLayoutParams().height = maxSize;
    tabIndicator.setIconSize(maxSize);
  }

  @Override
  public void onStickerClick(Object item, int position) {
    // Items of other types are ignored.
    if (item instanceof ListSticker) {
      // Stores a 1-based index (position + 1), matching the numbering the grid adapter uses in its
      // image URLs.
      stickerClick = new StickerClick(position + 1, (ListSticker) item);
      if (PermissionUtils.hasStoragePermission(this)) {
        downloadStickerImage();
      } else {
        // After a permanent denial, control goes to PermissionUtils instead of the system dialog.
        // The dialog's result comes back through onRequestPermissionsResult.
        if (PermissionUtils.isPermissionPermanentlyDenied(this)) {
          PermissionUtils.requestPermission(this);
        } else {
          PermissionUtils.markPermissionRequested();
          requestPermissions(PermissionUtils.getRequiredPermissions(), 1111);
        }
      }
    }
  }

  public final void downloadStickerImage() {
    ExtraUtils.ensureDirectory(AppConstLibSticker.stickersDir);
    UtilLib.getInstance().showLoadingMessage(StickerActivityLibSticker.this, getString(R.string.pc_message_download));

    // Fills the path format with the pack folder and the 1-based image index; Locale.US keeps the
    // digits ASCII.
    String url = String.format(Locale.US, MagazineConstant.domainValue + MagazineConstant.stickerPathFormat,
        stickerClick.getSticker().getFolder(), stickerClick.getIndex());
    Glide.with(this).asBitmap().load(url).into(new BitmapTarget());
  }

  public final void saveIndexPage(int position) {
    LogUtils.logInfo(TAG, "setIndexStickerPage: " + position);
    SharePrefUtils.putInt("STICKER_INDEX_PAGE", position);
  }

  public final void setTitleForPage(int position) {
    // Does nothing before data arrives; position must be a valid index into stickers.
    if (stickers != null && !stickers.isEmpty()) {
      titleView.setText(((ListSticker) stickers.get(position)).getName());
    }
  }

  public void setupViewPager() {
    // Reorder first so the title, adapter pages and indicator icons all share the same order.
    stickers = moveSortedTabToFront();
    if (stickers != null && !stickers.isEmpty()) {
      setTitleForPage(0);
      viewPager.setAdapter(new ListStickerAdapter(getSupportFragmentManager()));
      tabIndicator.setImageUrls(getStickerIcons());
      tabIndicator.setViewPager(viewPager);
      tabIndicator.setVisibility(View.VISIBLE);
      // Set after the adapter is attached, or the pager has no pages to move to.
      viewPager.setCurrentItem(indexPage);
    }
  }

  /**
   * Reads stickers on every call, so the list must not change size after setAdapter without
   * notifying the adapter.
   */
  public class ListStickerAdapter extends FragmentPagerAdapter {
    public ListStickerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @NonNull @Override public Fragment getItem(int position) {
      return ListStickerFragmentLibSticker.newInstance((ListSticker) stickers.get(position));
    }

    @Override public int getCount() {
      return stickers.size();
    }

    @Override public CharSequence getPageTitle(int position) {
      return ((ListSticker) stickers.get(position)).getName();
    }
  }

  public class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override public void onPageScrolled(int i, float v, int i1) {
    }

    @Override public void onPageSelected(int position) {
      LogUtils.logWarning(TAG, "onPageSelected: " + position);
      indexPage = position;
      setTitleForPage(position);
    }

    @Override public void onPageScrollStateChanged(int i) {
    }
  }

  public class BitmapTarget extends SimpleTarget<Bitmap> {
    @Override public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
      UtilLib.getInstance().dismissLoadingDialog();
      // Arrays.toString on a one-element array puts brackets around the folder, so folder cat with
      // index 3 gives .../.Sticker/[cat]/.image_3.png.
      String path = String.format(Locale.getDefault(), getFilesDir().getAbsolutePath() + "/MagazinePhotoFrame/.Sticker/"
          + Arrays.toString(new Object[] { stickerClick.getSticker().getFolder() }) + "/.image_%d.png",
          stickerClick.getIndex());
      // On a failed save, the loading dialog is already dismissed and the screen stays open.
      if (ExtraUtils.savePng(resource, path)) {
        returnStickerResult(path);
      } else {
        ToastUtils.showToastResId(R.string.pc_lib_sticker_error_save_image);
      }
    }

    /**
     * Dismisses the dialog when Glide clears the request.
     */
    @Override public void onLoadCleared(@Nullable Drawable placeholder) {
      UtilLib.getInstance().dismissLoadingDialog();
    }

    @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
      UtilLib.getInstance().dismissLoadingDialog();
      ToastUtils.showToastResId(R.string.failed_to_download_sticker);
    }
  }

  public class BackClickListener implements View.OnClickListener {
    @Override public void onClick(View v) {
      if (timeoutUtils != null) {
        timeoutUtils.releaseCallbacks();
      }
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  /**
   * Pairs the tapped pack with the 1-based image index; both the download URL and the saved file
   * name are built from these two values.
   */
  public record StickerClick(int index, ListSticker sticker) {
    public ListSticker getSticker() {
      return sticker;
    }

    public int getIndex() {
      return index;
    }
  }
}
