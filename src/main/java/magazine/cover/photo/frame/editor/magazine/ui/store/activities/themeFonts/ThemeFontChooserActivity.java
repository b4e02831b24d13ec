/*
 * Shows a three-column grid of text theme fonts fetched for one theme id and downloads the three
 * files of a tapped item: font, theme and thumbnail. onCreate reads the intent extras, wires the
 * views and calls loadThemeFonts, which posts the request; VolleyResponse parses the JSON into
 * ThemeFontFileModel items and attaches a new adapter, and that adapter calls back into
 * onFontAction. onFontAction chooses the target folders and whether to return a result, then
 * downloadThemeFiles starts a download for each file that is not yet on disk. Each completion
 * listener sets one of the shared flag arrays and calls finishIfDownloaded, which acts once all
 * three flags are true. The "DownloadCompleted" preference is set true when an item is tapped and
 * set false when a set finishes or a font download fails.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.activities.themeFonts;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.launcher3.R;
import com.android.launcher3.databinding.StoreActivityThemeFontChooserBinding;
import com.android.volley.Request;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.google.gson.Gson;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontFileModel;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.BaseActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.store.VolleyServiceStoreMap;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.themefonts.ThemeFontAllItemAdapter;
import magazine.util.SharePrefUtils;
import magazine.util.UtilLib;

/**
 * Receives tap events from the grid adapter and premium-state updates from the receiver registered
 * in onCreate and unregistered in onDestroy.
 */
public class ThemeFontChooserActivity extends BaseActivity implements ThemeFontAllItemAdapter.OnFontClickEvent, UpdatePremiumListener {
    public StoreActivityThemeFontChooserBinding binding;
    /**
     * Defaults to 0 when the intent has no extras, because readIntentExtras then leaves it unset;
     * it is sent as "theme_id".
     */
    public int folderId;
    public Activity activity;
    /**
     * isPro is passed unchanged to each new adapter; headerTitle is shown in the toolbar.
     */
    public String headerTitle, isPro;
    /**
     * Stays null until the first successful response, so callers check it first; onFontAction is
     * only reached through it.
     */
    public ThemeFontAllItemAdapter themeFontAdapter;

    /**
     * These hold the target files of the latest downloadThemeFiles call, and finishIfDownloaded
     * reads their absolute paths into the result intent.
     */
    public File fontsFile, themeFile, thumbFile;
    /**
     * Kept from the latest downloadThemeFiles call so that finishIfDownloaded can pass the colours
     * on after the asynchronous downloads end.
     */
    public String fileName, borderColor, shadowColor;
    /**
     * One-element arrays so the anonymous download listeners can set them through a final
     * reference; finishIfDownloaded resets all three after a full set.
     */
    public final boolean[] fontsDownloaded = {false}, themeDownloaded = {false}, thumbDownloaded = {false};
    /**
     * True for items that are not store fonts; it decides whether a finished download returns
     * paths to the caller and closes the screen.
     */
    public boolean returnResult = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StoreActivityThemeFontChooserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        UtilLib.registerPremiumReceiver(this, this);
        readIntentExtras();
        setupViews();
        loadNativeAd();

        // The enabled callback takes over every back press, including the toolbar close button, so
        // the screen finishes only after the interstitial step calls back.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdUtils.showInterstitialAd(ThemeFontChooserActivity.this, SetAdData.interstitialBackOfThemeFontsChooserScreen, () -> {
                    finishActivity();
                });
            }

            private void finishActivity() {
                finish();
            }
        });

    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt yields 0 for a missing key, and getString yields null.
            folderId = bundle.getInt("FOLDER_ID");
            headerTitle = bundle.getString("MagazinePhotoFrame");
            isPro = bundle.getString("IS_PRO");
        }
    }

    private void setupViews() {
        // The done button is hidden with INVISIBLE rather than GONE, so it still keeps its place
        // in the toolbar.
        binding.tool.ivDone.setVisibility(View.INVISIBLE);
        binding.tool.tvHeader.setText(headerTitle);

        binding.tool.ivClose.setOnClickListener(view -> onCloseClicked(view));

        loadThemeFonts();

        // Pull-to-refresh repeats the same request; every response path of loadThemeFonts and
        // VolleyResponse clears the refreshing state.
        binding.swipeRefreshThemeFontItems.setOnRefreshListener(this::loadThemeFonts);

        binding.llRetry.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The retry row is hidden before the reload; it shows again from onFailure or
                // onResume if the reload fails or stays offline.
                ThemeFontChooserActivity.this.binding.llRetry.setVisibility(View.GONE);
                loadThemeFonts();
            }
        });
    }

    private void onCloseClicked(View view) {
        // Routes through the dispatcher callback registered in onCreate, so closing shows the same
        // interstitial as a back press.
        onBackPressed();
    }

    private void loadNativeAd() {
        AdUtils.loadNativeAd(this,
                binding.nativeAdContainer,
                binding.shimmerNativeParent.shimmerNative165,
                SetAdData.nativeThemeFontChooseCategoryBottom,
                R.layout.layout_top_on_165,
                R.layout.layout_google_165,
                null);
    }

    @Override
    public void onPremiumUpdated() {
    	// Once premium is granted the native ad row is hidden, and the grid is redrawn so item
    	// cells can reflect the new state.
    	binding.llNative.setVisibility(View.GONE);
        if (themeFontAdapter != null) {
            themeFontAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFontAction(String fontPath, String fontFile, String themePath, String themeFile, String choose, boolean isStoreFont, ProgressBar progressBar, TextView tvDownloadingPercent, String borderColors, String shadowColorval) {
        // Marks a download as running; finishIfDownloaded, the already-on-disk branch and the font
        // error listener set it back to false.
        SharePrefUtils.putBoolean("DownloadCompleted", true);
        // Each format is the text between the first and second dot, for example "thumbs/neon.png"
        // gives "png". A path with no dot has no index 1 and throws.
        String thumbImageFormat = fontPath.split("\\.")[1];
        String fontFileFormat = fontFile.split("\\.")[1];
        String themeFileFormat = themePath.split("\\.")[1];

        // Store fonts go to the AppConst.stickerTemp folders and return no result. Other items go
        // to the stickerPathPrefix folders with returnResult true. In both calls this method's
        // fontPath is passed as the thumbnail URL and themeFile as the shared base file name.
        if (isStoreFont) {
            downloadThemeFiles(
                    AppConst.stickerTemp,
                    AppConst.stickerTemp,
                    AppConst.stickerPackage,
                    themeFile,
                    fontFileFormat,
                    themeFileFormat,
                    thumbImageFormat,
                    fontFile, themePath, fontPath,
                    false,
                    progressBar,
                    tvDownloadingPercent,
                    borderColors,
                    shadowColorval
            );
        } else {
            downloadThemeFiles(
                    AppConst.stickerPathPrefix,
                    AppConst.stickerPathPrefix,
                    AppConst.stickerRootName,
                    themeFile,
                    fontFileFormat,
                    themeFileFormat,
                    thumbImageFormat,
                    fontFile, themePath, fontPath,
                    true,
                    progressBar,
                    tvDownloadingPercent,
                    borderColors,
                    shadowColorval
            );
        }
    }

    /**
     * Static bridge used by the download listeners to run the completion check on the given
     * activity.
     */
    public static void onDownloadStep(ThemeFontChooserActivity activity) {
        activity.finishIfDownloaded();
    }

    public final void finishIfDownloaded() {
        // Only the completion listeners set these flags, so this fires only after a download, once
        // the third of the three files has finished.
        if (fontsDownloaded[0] && themeDownloaded[0] && thumbDownloaded[0]) {
            SharePrefUtils.putBoolean("DownloadCompleted", false);
            // Cleared so that the next item's downloads start again from all false.
            fontsDownloaded[0] = themeDownloaded[0] = thumbDownloaded[0] = false;
            // Returns the absolute paths and colours with RESULT_OK and closes the screen.
            if (returnResult) {
                Intent result = new Intent();
                result.putExtra("finalFontsPath", fontsFile.getAbsolutePath());
                result.putExtra("finalThemePath", themeFile.getAbsolutePath());
                result.putExtra("finalThemeThumbPath", thumbFile.getAbsolutePath());
                result.putExtra("finalBorderThemeThumbPath", borderColor);
                result.putExtra("finalShadowThemeThumbPath", shadowColor);
                setResult(Activity.RESULT_OK, result);
                finish();
            } else {
                ThemeFontFileModel FontFileModel = new ThemeFontFileModel();
                FontFileModel.setBorderColor(borderColor);
                FontFileModel.setShadowColor(shadowColor);
            }
        }
    }

    /**
     * Downloads the font, theme and thumbnail into three folders under one base name. Files that
     * already exist are skipped, and missing ones start asynchronous downloads that report through
     * finishIfDownloaded. The block at the end handles the case where all three were already on
     * disk.
     */
    public final void downloadThemeFiles(
            String fontPath,
            String themePath,
            String thumbPath,
            String fileName,
            String fontFileFormat,
            String themeFileFormat,
            String thumbFileFormat,
            String fontUrl,
            String themeUrl,
            String thumbUrl,
            boolean returnResult,
            ProgressBar progressBar,
            TextView tvDownloadingPercent,
            String borderColor,
            String shadowColor) {

        // One-element arrays let the progress lambdas share each file's share of the percentage
        // and the running total.
        int[] totalProgress = {0};
        this.returnResult = returnResult;
        int[] fontProgress = new int[1];
        int[] imageProgress = new int[1];
        int[] maskingProgress = new int[1];

        File mainDirectory = new File(fontPath);
        File imageDirectory = new File(themePath);
        File maskingDirectory = new File(thumbPath);

        // mkdirs also creates missing parents; its return value is ignored, and a failed download
        // then shows up in onError.
        if (!mainDirectory.exists()) {
            mainDirectory.mkdirs();
        }

        if (!imageDirectory.exists()) {
            imageDirectory.mkdirs();
        }

        if (!maskingDirectory.exists()) {
            maskingDirectory.mkdirs();
        }

        // All three files share one base name and differ by folder and extension; for example
        // folder "fonts", name "neon" and format "ttf" give "fonts/neon.ttf".
        fontsFile = new File(fontPath + "/" + fileName + "." + fontFileFormat);
        themeFile = new File(themePath + "/" + fileName + "." + themeFileFormat);
        thumbFile = new File(thumbPath + "/" + fileName + "." + thumbFileFormat);

        // Stored on the activity because finishIfDownloaded runs later and has no parameters.
        this.fileName = fileName;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;

        // Local flag, separate from the field array; it is true only when the file was already on
        // disk before this call.
        boolean fontDownloaded = false;
        if (!fontsFile.exists()) {
            if (ConnectivityReceiver.isConnected()) {
                progressBar.setVisibility(View.VISIBLE);
                tvDownloadingPercent.setVisibility(View.VISIBLE);
                // The URL is the configured domain joined with the relative path from the adapter,
                // and the file is saved under the computed name in mainDirectory.
                AndroidNetworking.download(MagazineConstant.domainValue + "/" + fontUrl, mainDirectory.getPath(), fileName + "." + fontFileFormat).build()
                        .setDownloadProgressListener((bytesDownloaded, totalBytes) -> {
                            updateFontProgress(
                                    fontProgress,
                                    totalProgress,
                                    imageProgress,
                                    maskingProgress,
                                    tvDownloadingPercent,
                                    bytesDownloaded,
                                    totalBytes
                            );
                        })
                        .startDownload(new DownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                progressBar.setVisibility(View.GONE);
                                tvDownloadingPercent.setVisibility(View.GONE);
                                // Asks the media scanner to index the new file; the completion
                                // callback is left empty.
                                MediaScannerConnection.scanFile(activity, new String[]{fontsFile.getAbsolutePath()}, null, (path, uri) -> {
                                });
                                // Sets the shared flag before the check, so the last of the three
                                // listeners to finish is the one that triggers the result.
                                fontsDownloaded[0] = true;
                                onDownloadStep(ThemeFontChooserActivity.this);
                                Toast.makeText(activity, R.string.theme_adden_collection, Toast.LENGTH_SHORT).show();
                                // Only the font download shows the added-to-collection toast and
                                // redraws the grid.
                                themeFontAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(ANError error) {
                                Toast.makeText(activity, getString(R.string.failed_to_download_font), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                // Only the font failure clears "DownloadCompleted"; the theme and
                                // thumbnail error listeners leave it set.
                                SharePrefUtils.putBoolean("DownloadCompleted", false);
                                tvDownloadingPercent.setVisibility(View.GONE);
                            }
                        });
            } else {
                // With no connection a dialog is shown for each missing file, so up to three
                // dialogs can appear.
                UtilLib.showNoInternetDialog(this);
            }
        } else {
            fontDownloaded = true;
        }

        boolean themeDownloaded = false;
        if (!themeFile.exists()) {
            if (ConnectivityReceiver.isConnected()) {
                progressBar.setVisibility(View.VISIBLE);
                tvDownloadingPercent.setVisibility(View.VISIBLE);
                AndroidNetworking.download(MagazineConstant.domainValue + "/" + themeUrl, imageDirectory.getPath(), fileName + "." + themeFileFormat).build()
                        .setDownloadProgressListener((bytesDownloaded, totalBytes) -> {
                            updateImageProgress(
                                    imageProgress,
                                    totalProgress,
                                    fontProgress,
                                    maskingProgress,
                                    tvDownloadingPercent,
                                    bytesDownloaded,
                                    totalBytes
                            );
                        })
                        .startDownload(new DownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                progressBar.setVisibility(View.GONE);
                                tvDownloadingPercent.setVisibility(View.GONE);
                                MediaScannerConnection.scanFile(activity, new String[]{themeFile.getAbsolutePath()}, null, (path, uri) -> {
                                });
                                // The field name is qualified because the local boolean declared
                                // above shadows it inside this listener.
                                ThemeFontChooserActivity.this.themeDownloaded[0] = true;
                                onDownloadStep(ThemeFontChooserActivity.this);
                            }

                            @Override
                            public void onError(ANError error) {
                                Toast.makeText(activity, getString(R.string.failed_to_download_font), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                tvDownloadingPercent.setVisibility(View.GONE);
                            }
                        });
            } else {
                UtilLib.showNoInternetDialog(this);
            }
        } else {
            themeDownloaded = true;
        }

        // The thumbnail file is tracked here as the "masking" download, and it reports through
        // updateMaskingProgress.
        boolean maskingDownloaded = false;
        if (!thumbFile.exists()) {
            if (ConnectivityReceiver.isConnected()) {
                progressBar.setVisibility(View.VISIBLE);
                tvDownloadingPercent.setVisibility(View.VISIBLE);
                AndroidNetworking.download(MagazineConstant.domainValue + "/" + thumbUrl, maskingDirectory.getPath(), fileName + "." + thumbFileFormat).build()
                        .setDownloadProgressListener((bytesDownloaded, totalBytes) -> {
                            updateMaskingProgress(
                                    maskingProgress,
                                    totalProgress,
                                    fontProgress,
                                    imageProgress,
                                    tvDownloadingPercent,
                                    bytesDownloaded,
                                    totalBytes
                            );
                        })
                        .startDownload(new DownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                progressBar.setVisibility(View.GONE);
                                tvDownloadingPercent.setVisibility(View.GONE);
                                MediaScannerConnection.scanFile(activity, new String[]{thumbFile.getAbsolutePath()}, null, (path, uri) -> {
                                });
                                // Same completion path as the other files: set this flag, then let
                                // finishIfDownloaded check all three.
                                ThemeFontChooserActivity.this.thumbDownloaded[0] = true;
                                onDownloadStep(ThemeFontChooserActivity.this);
                            }

                            @Override
                            public void onError(ANError error) {
                                Toast.makeText(activity, getString(R.string.failed_to_download_font), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                tvDownloadingPercent.setVisibility(View.GONE);
                            }
                        });
            } else {
                UtilLib.showNoInternetDialog(this);
            }
        } else {
            maskingDownloaded = true;
        }

        // Reached only when no download was needed. Items that return a result send their paths
        // back at once; the others get an already-in-collection toast.
        if (fontDownloaded && themeDownloaded && maskingDownloaded) {
            // Cleared here because no listener will fire to clear it later.
            SharePrefUtils.putBoolean("DownloadCompleted", false);
            if (returnResult) {
                Intent result = new Intent();
                result.putExtra("finalFontsPath", fontPath + fileName + "." + fontFileFormat);
                result.putExtra("finalThemePath", themePath + fileName + "." + themeFileFormat);
                result.putExtra("finalThemeThumbPath", thumbPath + fileName + "." + thumbFileFormat);
                result.putExtra("finalBorderThemeThumbPath", borderColor);
                result.putExtra("finalShadowThemeThumbPath", shadowColor);
                setResult(Activity.RESULT_OK, result);
                finish();
            } else {
                Toast.makeText(activity, getString(R.string.theme_already_in_collection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the theme id to the store endpoint, or, when offline, stops the refresh spinner, hides
     * the grid and shows the no-internet dialog.
     */
    public void loadThemeFonts() {
        if (ConnectivityReceiver.isConnected()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("theme_id", String.valueOf(folderId));
            params.put("is_cache_enable", MagazineConstant.defaultRatioValue);

            // The loading spinner appears only when there is nothing to show yet, so a refresh
            // over a filled grid does not cover it.
            if (themeFontAdapter != null && themeFontAdapter.getItemCount() > 0) {
                binding.pbThemeFontLoading.setVisibility(View.GONE);
            } else {
                binding.pbThemeFontLoading.setVisibility(View.VISIBLE);
            }
            binding.rvThemeFontsChooser.setVisibility(View.VISIBLE);
            // The reply goes to a new VolleyResponse, which builds the adapter on success or shows
            // the retry row on failure.
            VolleyServiceStoreMap.getInstance().sendRequest(activity, Request.Method.POST, MagazineConstant.domainValue, "/api/text-theme-file-store", params, 1, new VolleyResponse());
        } else {
            if (binding.swipeRefreshThemeFontItems.isRefreshing()) {
                binding.swipeRefreshThemeFontItems.setRefreshing(false);
            }
            binding.pbThemeFontLoading.setVisibility(View.GONE);
            binding.rvThemeFontsChooser.setVisibility(View.GONE);
            UtilLib.showNoInternetDialog(activity);
        }
    }

    // Each of the three downloads contributes a third of the shown percentage.
    public final void updateFontProgress(
            int[] fontProgress,
            int[] totalProgress,
            int[] imgProgress,
            int[] aMaskingProgress,
            TextView tvDownloadingPercent,
            long bytesDownloaded,
            long totalBytes) {

        // The percentage and label are updated inside a runnable posted to the UI thread, so the
        // TextView is only touched there.
        runOnUiThread(() -> {
            // Example: 512 of 1024 bytes gives 50, stored as 16. Three finished files give 33
            // each, so the label tops out at 99%. A totalBytes of 0 makes the long division throw.
            int progressVal = (int) ((bytesDownloaded * 100L) / totalBytes);
            LogUtils.logDebug("progress", "font progress: " + progressVal);
            fontProgress[0] = progressVal / 3;
            // The total adds the latest stored share of each file, so the label reflects all
            // downloads running at once.
            totalProgress[0] = fontProgress[0] + imgProgress[0] + aMaskingProgress[0];
            LogUtils.logDebug("-->", "font progress: " + totalProgress[0]);
            tvDownloadingPercent.setText(totalProgress[0] + "%");
        });
    }

    /**
     * Same calculation as updateFontProgress, but for the theme file's share.
     */
    public final void updateImageProgress(
            int[] imgProgress,
            int[] totalProgress,
            int[] aFontProgress,
            int[] maskingProgress,
            TextView tvDownloadingPercent,
            long bytesDownloaded,
            long totalBytes) {

        runOnUiThread(() -> {
            int progressVal = (int) ((bytesDownloaded * 100L) / totalBytes);
            LogUtils.logDebug("progress", "Image progress: " + progressVal);
            imgProgress[0] = progressVal / 3;
            totalProgress[0] = aFontProgress[0] + imgProgress[0] + maskingProgress[0];
            String progress = totalProgress[0] + "%";
            LogUtils.logDebug("-->", "font progress: " + totalProgress[0]);
            tvDownloadingPercent.setText(progress);
        });
    }

    /**
     * Same calculation for the thumbnail file's share.
     */
    public final void updateMaskingProgress(
            int[] maskingProgress,
            int[] totalProgress,
            int[] aFontProgress,
            int[] imgProgress,
            TextView tvDownloadingPercent,
            long bytesDownloaded,
            long totalBytes) {

        runOnUiThread(() -> {
            int progressVal = (int) ((bytesDownloaded * 100L) / totalBytes);
            LogUtils.logDebug("progress", "masking progress: " + progressVal);
            maskingProgress[0] = progressVal / 3;
            totalProgress[0] = aFontProgress[0] + imgProgress[0] + maskingProgress[0];
            String progress = totalProgress[0] + "%";
            LogUtils.logDebug("-->", "font progress: " + totalProgress[0]);
            tvDownloadingPercent.setText(progress);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so premium updates stop reaching a destroyed
        // screen.
        UtilLib.unregisterPremiumReceiver(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The native ad row is hidden when AdUtils reports ads enabled and shown otherwise;
        // onPremiumUpdated can hide it again.
        if (AdUtils.isAdsEnabled()) {
        	binding.llNative.setVisibility(View.GONE);
        } else {
        	binding.llNative.setVisibility(View.VISIBLE);
        }
        // The visibility check runs on every resume, so coming back offline swaps the grid for the
        // retry row without making a request.
        if (ConnectivityReceiver.isConnected()) {
            binding.rvThemeFontsChooser.setVisibility(View.VISIBLE);
            binding.llRetry.setVisibility(View.GONE);
        } else {
            binding.rvThemeFontsChooser.setVisibility(View.GONE);
            binding.llRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner subclass so the response callbacks can reach this activity's binding and fields.
     */
    public class VolleyResponse extends VolleyServiceStoreMap.VolleyResponse {
        @Override
        public void onFailure(String title, String message) {
            super.onFailure(title, message);
            binding.pbThemeFontLoading.setVisibility(View.GONE);
            // The retry row is shown so the user can repeat the request, since the grid keeps
            // whatever it held before.
            binding.llRetry.setVisibility(View.VISIBLE);
            if (binding.swipeRefreshThemeFontItems.isRefreshing()) {
                binding.swipeRefreshThemeFontItems.setRefreshing(false);
            }
        }

        @Override
        public void onSuccess(String response, String title) {
            super.onSuccess(response, title);
            binding.pbThemeFontLoading.setVisibility(View.GONE);

            Gson gson = new Gson();
            // Gson maps the JSON array straight into model objects.
            ThemeFontFileModel[] fontFileArray = gson.fromJson(response, ThemeFontFileModel[].class);
            // Arrays.asList gives a fixed-size list backed by the parsed array, so the adapter
            // cannot add or remove items from it.
            List<ThemeFontFileModel> fontFileList = Arrays.asList(fontFileArray);

            // Each successful load replaces the adapter, so earlier item views and their download
            // state are discarded.
            themeFontAdapter = new ThemeFontAllItemAdapter(activity, fontFileList, isPro, ThemeFontChooserActivity.this);
            // A new three-column layout manager is set on each successful response, along with the
            // new adapter.
            binding.rvThemeFontsChooser.setLayoutManager(new GridLayoutManager(activity, 3));
            binding.rvThemeFontsChooser.setAdapter(themeFontAdapter);

            if (binding.swipeRefreshThemeFontItems.isRefreshing()) {
                binding.swipeRefreshThemeFontItems.setRefreshing(false);
            }
        }
    }
}
