/*
 * Shows one sticker category as a three-column grid and gets a tapped sticker onto the device. The
 * category folder, title, count and pro flag arrive as intent extras, from which loadStickers
 * builds numbered .webp paths for the adapter, and the adapter reports taps back through
 * onStickerClick. A tap from the store only downloads the sticker into the collection cache and
 * redraws the grid, while any other tap downloads or reuses the file and returns its path to the
 * caller as the finalPath extra with RESULT_OK. A premium receiver registered in onCreate and
 * dropped in onDestroy hides the native ad and redraws the grid.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.activities.stickers;

import android.content.Context;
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
import com.android.launcher3.databinding.StoreActivityStickerChooserBinding;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;

import java.io.File;
import java.util.ArrayList;

import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.BaseActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.sticker.StickerAllItemAdapter;
import magazine.util.UtilLib;

public class StickerChooserActivity extends BaseActivity implements
        StickerAllItemAdapter.OnStickerClickEvent, UpdatePremiumListener {

    public Context context;
    /**
     * folderPath is the prefix of every sticker path built in loadStickers; headerTitle is shown
     * in the toolbar.
     */
    public String headerTitle, folderPath;
    /**
     * Number of stickers in the category; 0, or a missing extra, gives an empty grid.
     */
    public int totalCount;
    public StickerAllItemAdapter adapter;
    /**
     * Passed to the adapter as received, without any parsing here.
     */
    public String isPro;
    /**
     * Raw list of String paths, replaced by a new list on every load.
     */
    public ArrayList stickerPaths;
    public StoreActivityStickerChooserBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StoreActivityStickerChooserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registers for premium updates; the matching unregister in onDestroy keeps the receiver
        // from outliving the screen.
        UtilLib.registerPremiumReceiver(this, this);

        context = this;
        // Extras must be read before setupToolbar, which shows headerTitle and loads the grid from
        // folderPath and totalCount.
        readIntentExtras();
        setupToolbar();
        setupNativeAd();
        // Every back press, including the close button through onBackPressed, goes through this
        // callback, so the activity finishes only from the interstitial's completion callback.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdUtils.showInterstitialAd(StickerChooserActivity.this, SetAdData.interstitialBackOfStickerChooserScreen, this::closeActivity);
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

    private void readIntentExtras() {
        // Keys must match those written in StickerCollectionActivity.onStickerCategoryChosen; with
        // no extras the fields stay null and 0, which yields an empty grid.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            headerTitle = bundle.getString("MagazinePhotoFrame");
            folderPath = bundle.getString("FOLDER_PATH");
            totalCount = bundle.getInt("TOTAL_COUNT", 0);
            isPro = bundle.getString("IS_PRO");
        }
    }

    private void setupToolbar() {
        binding.tool.ivDone.setVisibility(View.INVISIBLE);
        binding.tool.tvHeader.setText(headerTitle);
        binding.tool.ivClose.setOnClickListener(this::onCloseClick);
        loadStickers();

        // Pull to refresh rebuilds the list and adapter from the same extras; nothing is re-read
        // from disk or network.
        binding.swipeRefreshStickerItems.setOnRefreshListener(() -> {
            loadStickers();
        });
    }

    private void loadStickers() {
        // Builds paths 1 through totalCount, so folder "cats" with a count of 3 gives cats/1.webp,
        // cats/2.webp and cats/3.webp. A new list and adapter replace the old ones on each call,
        // so the adapter field always points at the one on screen.
        stickerPaths = new ArrayList();
        for (int i = 1; i <= totalCount; i++) {
            String imagePath = folderPath + "/" + i + ".webp";
            stickerPaths.add(imagePath);
        }
        adapter = new StickerAllItemAdapter(context, stickerPaths, isPro, this);
        binding.rvAllStickerItems.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvAllStickerItems.setAdapter(adapter);
        // Stops the refresh spinner once the grid is rebuilt; on the first call from setupToolbar
        // nothing is refreshing, so this is skipped.
        if (binding.swipeRefreshStickerItems.isRefreshing())
            binding.swipeRefreshStickerItems.setRefreshing(false);
    }

    private void onCloseClick(View v) {
        // Goes through the back dispatcher so the close button also shows the interstitial before
        // finishing.
        onBackPressed();
    }

    private void setupNativeAd() {
        AdUtils.loadNativeAd(this, binding.nativeAdContainer, binding.shimmerNativeParent.shimmerNative165, SetAdData.nativeStickerChooseCategoryBottom, R.layout.layout_top_on_165, R.layout.layout_google_165, null);
    }

    // ---------- implemented interface methods ----------

    @Override
    public void onPremiumUpdated() {
        // Premium users lose the native ad, and every item is redrawn with the current data.
        binding.llNative.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStickerClick(final String stickerPath, boolean isFromStore, ProgressBar progressBar, TextView progressText) {
        // Joins the last two path segments with an underscore, so "cats/3.webp" becomes
        // "cats_3.webp". The path needs at least one slash; otherwise index length - 2 is negative
        // and the lookup throws.
        String fileName = stickerPath.split("/")[stickerPath.split("/").length - 2] + "_" + stickerPath.split("/")[stickerPath.split("/").length - 1];
        if (isFromStore) {
            File stickerFileCache = new File(AppConst.stickerCollectionCache);
            File stickerFileAlt = new File(AppConst.stickerCollectionAlt);

            if (!stickerFileCache.exists()) {
                stickerFileCache.mkdirs();
            }

            final File stickerFile = new File(AppConst.stickerCollectionCache + "/" + stickerPath);
            final File tempFile = new File(AppConst.stickerCollectionCache + "/" + fileName);

            File tempFile2 = new File(AppConst.stickerCollectionAlt + "/" + fileName);
            // Downloads only when the sticker is in neither the alternate folder nor the cache; if
            // the alternate copy exists, the tap does nothing.
            if (!tempFile2.exists()) {
                if (!tempFile.exists()) {
                    // Without connectivity no download starts and the no-internet dialog is shown
                    // instead.
                    if (ConnectivityReceiver.isConnected()) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressText.setVisibility(View.VISIBLE);
                        // Saves the file from the sticker-store path into the cache folder under
                        // the flattened fileName, which is exactly what the tempFile check looks
                        // for on the next tap.
                        AndroidNetworking.download(MagazineConstant.domainValue + "/sticker-store/" + stickerPath, stickerFileCache.getPath(), fileName)
                                .build().setDownloadProgressListener((bytesDownloaded, totalBytes) -> {
                                    try {
                                        // Turns progress into a whole percent, for example 512 of
                                        // 2048 bytes gives 25; the multiply is done on longs
                                        // before the cast to int.
                                        int percent = (int) (bytesDownloaded * 100 / totalBytes);
                                        progressText.setText(percent + "%");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }).startDownload(new DownloadListener() {
                                    @Override
                                    public void onDownloadComplete() {
                                        progressBar.setVisibility(View.GONE);
                                        progressText.setVisibility(View.GONE);
                                        // Asks the media scanner to index the new file; the scan's
                                        // completion callback does nothing.
                                        MediaScannerConnection.scanFile(context,
                                                new String[]{tempFile.getAbsolutePath()}, null, (path, uri) -> {

                                                });
                                        Toast.makeText(context, R.string.sticker_adden_collection, Toast.LENGTH_SHORT).show();
                                        // Redraws the grid after the file has landed in the cache.
                                        adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(ANError error) {
                                        // Hides the progress views so the item returns to its idle
                                        // state and can be tapped again.
                                        Toast.makeText(context, getString(R.string.failed_to_download_sticker), Toast.LENGTH_SHORT).show();
                                        progressBar.setVisibility(View.GONE);
                                        progressText.setVisibility(View.GONE);
                                    }
                                });
                    } else {
                        UtilLib.showNoInternetDialog(this);
                    }
                } else {
                    Toast.makeText(context, getString(R.string.this_sticker_already_in_collection), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            File stickerFileCache = new File(AppConst.stickerCollectionCache);
            File stickerFileAlt = new File(AppConst.stickerCollectionAlt);

            if (!stickerFileCache.exists()) {
                stickerFileCache.mkdirs();
            }

            final File stickerFile = new File(AppConst.stickerCollectionLocal + "/" + stickerPath);
            final File tempFile = new File(AppConst.stickerCollectionLocal + "/" + fileName);

            // Outside the store, a copy in the remote folder means the tap does nothing, and a
            // copy in the local folder is returned without any download.
            File tempFile2 = new File(AppConst.stickerCollectionRemote + "/" + fileName);
            if (!tempFile2.exists()) {
                if (!tempFile.exists()) {
                    if (ConnectivityReceiver.isConnected()) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressText.setVisibility(View.VISIBLE);
                        // Downloads into the cache folder as the store branch does, but success
                        // ends this screen instead of redrawing it.
                        AndroidNetworking.download(MagazineConstant.domainValue + "/sticker-store/" + stickerPath, stickerFileCache.getPath(), fileName)
                                .build().setDownloadProgressListener((bytesDownloaded, totalBytes) -> {
                                    try {
                                        // Skips the update when the total size is not positive,
                                        // avoiding a division by zero.
                                        if (totalBytes > 0) {
                                            int percent = (int) (bytesDownloaded * 100 / totalBytes);
                                            progressText.setText(percent + "%");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }).startDownload(new DownloadListener() {
                                    @Override
                                    public void onDownloadComplete() {
                                        progressBar.setVisibility(View.GONE);
                                        progressText.setVisibility(View.GONE);
                                        MediaScannerConnection.scanFile(context,
                                                new String[]{tempFile.getAbsolutePath()}, null, (path, uri) -> {

                                                });
                                        // Hands the local collection path back to
                                        // StickerCollectionActivity, which reads finalPath for
                                        // request code 20.
                                        Intent intent = new Intent();
                                        intent.putExtra("finalPath", AppConst.stickerCollectionLocal + "/" + fileName);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }

                                    @Override
                                    public void onError(ANError error) {
                                        Toast.makeText(context, getString(R.string.failed_to_download_sticker), Toast.LENGTH_SHORT).show();
                                        progressBar.setVisibility(View.GONE);
                                        progressText.setVisibility(View.GONE);
                                    }
                                });
                    } else {
                        UtilLib.showNoInternetDialog(this);
                    }
                } else {
                    // An existing local copy is returned at once with the same result extra as a
                    // finished download.
                    Intent intent = new Intent();
                    intent.putExtra("finalPath", AppConst.stickerCollectionLocal + "/" + fileName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; when isAdsEnabled returns true the native container is hidden,
        // otherwise it is shown.
        if (AdUtils.isAdsEnabled()) {
            binding.llNative.setVisibility(View.GONE);
        } else {
            binding.llNative.setVisibility(View.VISIBLE);
        }
    }

}
