/*
 * Shows a three-column grid of downloadable fonts for one folder, fetched from the store API, and
 * saves a chosen font to local storage. onCreate binds the layout, reads the intent extras and
 * starts loadFonts, whose VolleyResponse callback builds the adapter. A tap comes back through
 * onFontChosen, then startFontTask, prepareFontFile on a worker thread and downloadOrUseFont on
 * the UI thread. downloadOrUseFont either downloads the file, returns its path as the activity
 * result, or reports that it already exists. A premium-status receiver is registered for the
 * activity's lifetime and hides the native ad when premium status changes.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.activities.fonts;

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
import com.android.launcher3.databinding.StoreActivityFontChooserBinding;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import magazine.cover.photo.frame.editor.magazine.Model.FontFileModel;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.BaseActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.store.VolleyServiceStoreMap;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.fonts.FontAllItemAdapter;
import magazine.util.UtilLib;

public class FontChooserActivity extends BaseActivity implements FontAllItemAdapter.OnFontClickEvent,
        UpdatePremiumListener {
    /**
     * Inflated in onCreate before anything else, because every view method here reads it.
     */
    public StoreActivityFontChooserBinding binding;
    /**
     * Sent as font_id in the store request; stays 0 when the intent carries no extras.
     */
    public int folderId;
    public String headerTitle, isPro;
    /**
     * Null until the first successful response, and replaced by a new instance on each later
     * success.
     */
    public FontAllItemAdapter fontAdapter;
    /**
     * Set to this in onCreate before setupViews, since loadFonts and the response callbacks pass
     * it as the context.
     */
    public Activity hostActivity;

    /**
     * With no extras bundle, all three fields keep their defaults: 0 for folderId and null for the
     * strings.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            folderId = extras.getInt("FOLDER_ID");
            headerTitle = extras.getString("MagazinePhotoFrame");
            isPro = extras.getString("IS_PRO");
        }
    }

    private void setupViews() {
        // Back presses, including those forwarded from the close icon, first go through the
        // interstitial, and the activity finishes only from the ad's completion callback.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdUtils.showInterstitialAd(FontChooserActivity.this,
                        SetAdData.interstitialBackOfFontChooserScreen, this::finishActivity);
            }

            private void finishActivity() {
                FontChooserActivity.this.finish();
            }
        });

        binding.tool.ivDone.setVisibility(View.INVISIBLE);
        binding.tool.tvHeader.setText(headerTitle);
        binding.tool.ivClose.setOnClickListener(this::onCloseClicked);
        // Runs the first fetch directly; the same method is reused for pull-to-refresh and the
        // retry row.
        loadFonts();
        binding.swipeRefreshFontItems.setOnRefreshListener(this::loadFonts);
        binding.llRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the retry row before refetching; the failure callback shows it again if
                // the request fails.
                binding.llRetry.setVisibility(View.GONE);
                loadFonts();
            }
        });
    }

    private void onCloseClicked(View v) {
        // Routes through the dispatcher so closing also goes through the interstitial callback.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void loadNativeAdView() {
        AdUtils.loadNativeAd(this, binding.nativeAdContainer,
                binding.shimmerNativeParent.shimmerNative165, SetAdData.nativeFontChooseCategoryBottom,
                R.layout.layout_top_on_165, R.layout.layout_google_165, null);
    }

    @Override
    public void onPremiumUpdated() {
        binding.llNative.setVisibility(View.GONE);
        // Guards the case where premium status changes before the first response has created the
        // adapter.
        if (fontAdapter != null) {
            fontAdapter.notifyDataSetChanged();
        }
    }

    public final void startFontTask(String baseFolderPath, String fontsubCollectionName, String fontCollectionExtension,
            String apiModelfontFolderName, boolean isFinalActivityKilled, ProgressBar progressBar, TextView txtProgress) {
        // Each call gets its own single-thread executor, which downloadOrUseFont shuts down once
        // its branch has run.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> prepareFontFile(baseFolderPath, fontsubCollectionName, fontCollectionExtension,
                progressBar, txtProgress, apiModelfontFolderName, isFinalActivityKilled, executorService));
    }

    public class VolleyResponse extends VolleyServiceStoreMap.VolleyResponse {
        @Override
        public void onFailure(String message, String type) {
            // The failure path hides the loader, shows the retry row and stops any pull-to-refresh
            // spinner.
            super.onFailure(message, type);
            binding.pbFontLoading.setVisibility(View.GONE);
            binding.llRetry.setVisibility(View.VISIBLE);
            if (binding.swipeRefreshFontItems.isRefreshing()) {
                binding.swipeRefreshFontItems.setRefreshing(false);
            }
        }

        @Override
        public void onSuccess(String message, String type) {
            super.onSuccess(message, type);
            binding.pbFontLoading.setVisibility(View.GONE);
            // Expects a JSON array of font objects; Arrays.asList wraps it in a fixed-size list.
            List<FontFileModel> fontFileModels = Arrays.asList(new Gson().fromJson(message, FontFileModel[].class));
            fontAdapter = new FontAllItemAdapter(hostActivity, fontFileModels, isPro,
                    FontChooserActivity.this);
            binding.rvFontsChooser.setLayoutManager(new GridLayoutManager(hostActivity, 3));
            binding.rvFontsChooser.setAdapter(fontAdapter);
            if (binding.swipeRefreshFontItems.isRefreshing()) {
                binding.swipeRefreshFontItems.setRefreshing(false);
            }
        }
    }

    public void loadFonts() {
        if (ConnectivityReceiver.isConnected()) {
            HashMap<String, String> body = new HashMap<>();
            body.put("font_id", String.valueOf(folderId));
            body.put("is_cache_enable", MagazineConstant.defaultRatioValue);
            body.put("package_id", getPackageName());

            // The full-screen loader appears only when no fonts are shown yet, so a refresh over
            // an existing grid shows only the swipe spinner.
            if (fontAdapter == null || fontAdapter.getItemCount() <= 0) {
                binding.pbFontLoading.setVisibility(View.VISIBLE);
            } else {
                binding.pbFontLoading.setVisibility(View.GONE);
            }
            binding.rvFontsChooser.setVisibility(View.VISIBLE);
            VolleyServiceStoreMap.getInstance().sendRequest(hostActivity, 1,
                    MagazineConstant.domainValue, "/api/font-file-store", body, 1,
                    new VolleyResponse());
        } else {
            // When offline, the spinner is stopped, the grid is hidden and a dialog is shown
            // instead of sending the request.
            if (binding.swipeRefreshFontItems.isRefreshing()) {
                binding.swipeRefreshFontItems.setRefreshing(false);
            }
            binding.pbFontLoading.setVisibility(View.GONE);
            binding.rvFontsChooser.setVisibility(View.GONE);
            UtilLib.showNoInternetDialog(hostActivity);
        }
    }

    public final void downloadOrUseFont(File downFile, ProgressBar progressBar, TextView txtProgress,
            String url, File folder, String fontsubCollectionName, String fontCollectionExtension,
            boolean isFinalActivityKilled, String stickerFolder, ExecutorService executorService) {
        // Three outcomes: a missing file is downloaded when online, an existing file is returned
        // as the result when isFinalActivityKilled is true, or a toast says it is already present.
        if (!downFile.exists()) {
            if (ConnectivityReceiver.isConnected()) {
                progressBar.setVisibility(View.VISIBLE);
                txtProgress.setVisibility(View.VISIBLE);
                // The download URL is the domain, a slash and the relative path from the font
                // model; the file is saved in folder as name.extension, the same path as downFile.
                AndroidNetworking.download((MagazineConstant.domainValue) + "/" + url, folder.getPath(),
                                fontsubCollectionName + "." + fontCollectionExtension).build()
                        .setDownloadProgressListener((bytesDownloaded, totalBytes) -> {
                            try {
                                // Long arithmetic, so 512 of 2048 bytes gives 51200 / 2048 = 25%;
                                // an unknown total of 0 throws ArithmeticException, which the
                                // catch absorbs.
                                int progress = (int) ((bytesDownloaded * 100) / totalBytes);
                                txtProgress.setText(progress + "%");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        })
                        .startDownload(new DownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                progressBar.setVisibility(View.GONE);
                                txtProgress.setVisibility(View.GONE);
                                // Registers the new file with the media scanner; the completion
                                // callback does nothing.
                                MediaScannerConnection.scanFile(hostActivity, new String[]{downFile.getAbsolutePath()},
                                        null, (path, uri) -> {
                                        });
                                // The result path is built from stickerFolder, the same folder the
                                // file was saved in, so the caller receives the downloaded file's
                                // location.
                                if (isFinalActivityKilled) {
                                    Intent returnIntent = new Intent();
                                    returnIntent.putExtra("finalPath", stickerFolder + "/" + fontsubCollectionName + "." + fontCollectionExtension);
                                    setResult(RESULT_OK, returnIntent);
                                    finish();
                                }
                                Toast.makeText(hostActivity, R.string.font_adden_collection, Toast.LENGTH_SHORT).show();
                                // Rebinds the grid so items can reflect the newly saved font.
                                fontAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(ANError error) {
                                Toast.makeText(hostActivity, getString(R.string.failed_to_download_font),
                                        Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                txtProgress.setVisibility(View.GONE);
                            }
                        });
            } else {
                UtilLib.showNoInternetDialog(this);
            }
        } else if (isFinalActivityKilled) {
            Intent returnIntent2 = new Intent();
            returnIntent2.putExtra("finalPath", stickerFolder + "/" + fontsubCollectionName + "." + fontCollectionExtension);
            setResult(RESULT_OK, returnIntent2);
            finish();
        } else {
            Toast.makeText(hostActivity, getString(R.string.font_already_in_collection),
                    Toast.LENGTH_SHORT).show();
        }
        // Runs on the UI thread right after the branch is chosen, not when the asynchronous
        // download finishes; the executor's only task was prepareFontFile.
        executorService.shutdown();
    }

    /**
     * Runs on the executor thread: it creates the target folder if needed, then hands the file
     * check and any UI work back to the main thread.
     */
    public final void prepareFontFile(String stickerFolder, String fontsubCollectionName,
            String fontCollectionExtension, ProgressBar progressBar, TextView txtProgress, String url,
            boolean isFinalActivityKilled, ExecutorService executorService) {
        File folder = new File(stickerFolder);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // For stickerFolder "/fonts", name "Sans" and extension "ttf", the file is
        // "/fonts/Sans.ttf".
        File downFile = new File(stickerFolder + "/" + fontsubCollectionName + "." + fontCollectionExtension);
        runOnUiThread(() -> downloadOrUseFont(downFile, progressBar, txtProgress, url, folder,
                fontsubCollectionName, fontCollectionExtension, isFinalActivityKilled, stickerFolder,
                executorService));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StoreActivityFontChooserBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        hostActivity = this;
        // Paired with the unregister call in onDestroy.
        UtilLib.registerPremiumReceiver(this, this);
        // Extras must be read before setupViews, which uses headerTitle for the toolbar and
        // folderId in the first request.
        readIntentExtras();
        setupViews();
        loadNativeAdView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UtilLib.unregisterPremiumReceiver(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The native ad row is shown only when AdUtils.isAdsEnabled() returns false.
        if (!AdUtils.isAdsEnabled()) {
            binding.llNative.setVisibility(View.VISIBLE);
        } else {
            binding.llNative.setVisibility(View.GONE);
        }

        // On each resume the grid or the retry row is shown from the current connectivity state,
        // without refetching.
        if (ConnectivityReceiver.isConnected()) {
            binding.rvFontsChooser.setVisibility(View.VISIBLE);
            binding.llRetry.setVisibility(View.GONE);
        } else {
            binding.rvFontsChooser.setVisibility(View.GONE);
            binding.llRetry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFontChosen(String apiModelfontFolder, String name, String apiModelfontFolderName,
            boolean isFinalActivityKilled, ProgressBar progressBar, TextView txtProgress) {
        // Takes the text between the first and second dots, so "Sans.ttf" gives "ttf" and
        // "a.b.ttf" gives "b"; a name with no dot throws ArrayIndexOutOfBoundsException.
        String fontCollectionExtension = apiModelfontFolder.split("\\.")[1];
        // The flag is inverted on the way down: a true input saves under AppConst.stickerBase and
        // never returns a result, while a false input saves under AppConst.stickerFolderName and
        // finishes with the path. apiModelfontFolder becomes the relative download URL.
        if (isFinalActivityKilled) {
            startFontTask(AppConst.stickerBase, name, fontCollectionExtension, apiModelfontFolder,
                    false, progressBar, txtProgress);
        } else {
            startFontTask(AppConst.stickerFolderName, name, fontCollectionExtension, apiModelfontFolder,
                    true, progressBar, txtProgress);
        }
    }
}
