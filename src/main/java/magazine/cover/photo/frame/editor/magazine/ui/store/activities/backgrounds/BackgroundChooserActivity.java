/*
 * Lists one store category's backgrounds in a three-column grid. On a tap it downloads the chosen
 * image either into the user's background collection or into a cache folder that feeds the crop
 * screen. onCreate reads the screen size and intent extras before setupViews builds the adapter,
 * since the image list comes from FOLDER_PATH and TOTAL_COUNT. The adapter calls back into
 * onBackgroundSelected, and a premium broadcast registered in onCreate and removed in onDestroy
 * hides the ad block and redraws the grid. Leaving, by the close icon or the back key, goes
 * through an interstitial ad before finish.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.activities.backgrounds;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.launcher3.R;
import com.android.launcher3.databinding.StoreActivityBackgroundChooserBinding;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;

import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.BaseActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMCropActivityTwo;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMPosterActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.backgrounds.BackgroundAllItemAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;
import magazine.util.UtilLib;

public class BackgroundChooserActivity extends BaseActivity implements BackgroundAllItemAdapter.OnBackgroundClickEvent, UpdatePremiumListener {
    /**
     * Display size in pixels, taken in onCreate and used as the decode bounds for a cache image
     * opened outside the poster editor.
     */
    public float screenWidth, screenHeight;
    public Context context;
    public boolean isFromPosterActivity;
    /**
     * Set to the most recently created activity in onCreate.
     */
    public static BackgroundChooserActivity instance;
    public StoreActivityBackgroundChooserBinding binding;
    public BackgroundAllItemAdapter adapter;
    /**
     * Filled from intent extras: title heads the toolbar, folderPath and totalCount build the
     * image list, and isPro is handed to the adapter.
     */
    public String title, folderPath, isPro;
    public int totalCount;
    /**
     * Raw list of relative paths, rebuilt on every setupAdapter call.
     */
    public ArrayList imagePaths;

    private void setupViews() {
        binding.tool.ivDone.setVisibility(View.INVISIBLE);
        binding.tool.tvHeader.setText(title);
        binding.tool.ivClose.setOnClickListener(this::onCloseClicked);
        setupAdapter();
        // Swipe-to-refresh reruns setupAdapter, which rebuilds the list and adapter and ends the
        // refresh spinner.
        binding.swipeRefreshBackgroundItems.setOnRefreshListener(this::setupAdapter);
    }

    /**
     * Called by the premium receiver: the native ad block is hidden and every grid item is redrawn
     * through the adapter.
     */
    @Override
    public void onPremiumUpdated() {
        binding.llNative.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * image_name is a server path with at least one slash; its last two segments joined by an
     * underscore form the local file name, so bg/nature/3.webp becomes nature_3.webp. With
     * if_download true the file goes to the local collection folder; the method skips when the
     * remote collection already holds that name and does nothing when the local copy exists.
     * Otherwise the file goes to the cache folder and then opens PMCropActivityTwo, at once if it
     * was cached earlier. Both downloads need a connection, else the no-internet dialog shows.
     */
    @Override
    public void onBackgroundSelected(String image_name, boolean if_download, ProgressBar bar, TextView txtDownloading) {

        // download file and save it to background collection local or cache
        String fileNameOnly = image_name.split("/")[image_name.split("/").length - 2] + "_" + image_name.split("/")[image_name.split("/").length - 1];
        if (if_download) {

            String dirPath = AppConst.backgroundCollectionLocal;
            File dirPathFile = new File(dirPath);
            File remote_dirPathFile = new File(AppConst.backgroundCollectionRemote);
            // Creates the collection folder, and any missing parents, before the download writes
            // into it.
            if (!dirPathFile.exists()) {
                dirPathFile.mkdirs();
            }
            File downloadedFile = new File(dirPath + "/" + image_name);
            File downloadLocation = new File(dirPath + "/" + fileNameOnly);
            File foundRecent = new File(remote_dirPathFile + "/" + fileNameOnly);

            // A copy in the remote collection counts as already added, whatever the local folder
            // holds.
            if (foundRecent.exists()) {
                Toast.makeText(context, getString(R.string.this_background_already_in_collection), Toast.LENGTH_SHORT).show();
            } else if (!downloadLocation.exists()) {                    // download file only if it does not exists

                if (ConnectivityReceiver.isConnected()) {
                    // The spinner and percent label stay visible until either download callback
                    // hides them. The file is fetched from the domain's /graphic-store/ path plus
                    // image_name and saved under fileNameOnly.
                    bar.setVisibility(View.VISIBLE);
                    txtDownloading.setVisibility(View.VISIBLE);
                    // download background from server
                    AndroidNetworking
                            .download(MagazineConstant.domainValue + "/graphic-store/" + image_name, dirPathFile.getPath(), fileNameOnly)
                            .build()
                            .setDownloadProgressListener((bytesDownloaded, totalBytes) -> {
                                // The percent is computed in long arithmetic, so 512 of 2048 bytes
                                // gives 25%. A zero total throws ArithmeticException, which is
                                // caught and leaves the label unchanged.
                                try {
                                    int progress = (int) (bytesDownloaded * 100 / totalBytes);
                                    txtDownloading.setText(progress + "%");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            })
                            .startDownload(
                                    new DownloadListener() {

                                        @Override
                                        public void onDownloadComplete() {
                                            bar.setVisibility(View.GONE);
                                            txtDownloading.setVisibility(View.GONE);

                                            // Registers the new file with the media store; the
                                            // completion callback is empty.
                                            MediaScannerConnection.scanFile(context, new String[]{downloadLocation.getAbsolutePath()}, null,
                                                    (path, uri) -> {
                                                    });

                                            adapter.notifyDataSetChanged();
                                            Toast.makeText(context, R.string.background_adden_collection, Toast.LENGTH_SHORT).show();

                                        }

                                        @Override
                                        public void onError(ANError error) {
                                            bar.setVisibility(View.GONE);
                                            txtDownloading.setVisibility(View.GONE);
                                            Toast.makeText(context, getString(R.string.failed_to_download_background), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                } else {
                    UtilLib.showNoInternetDialog(BackgroundChooserActivity.this);
                }
            }
        } else {

            // Cache branch: the image is used right away for cropping rather than kept in the
            // collection.
            String dirPath = AppConst.backgroundCollectionCache;
            File dirPathFile = new File(dirPath);
            if (!dirPathFile.exists()) {
                dirPathFile.mkdirs();
            }

            File downloadedFile = new File(dirPath + "/" + image_name);
            File downloadCacheLocation = new File(dirPath + "/" + fileNameOnly);
            // An existing cache file skips the network and goes straight to the crop screen in the
            // else branch.
            if (!downloadCacheLocation.exists()) {

                if (ConnectivityReceiver.isConnected()) {
                    bar.setVisibility(View.VISIBLE);
                    txtDownloading.setVisibility(View.VISIBLE);
                    // download background from server
                    AndroidNetworking
                            .download(MagazineConstant.domainValue + "/graphic-store/" + image_name, dirPathFile.getPath(), fileNameOnly)
                            .build()
                            .setDownloadProgressListener((bytesDownloaded, totalBytes) -> {
                                try {
                                    int progress = (int) (bytesDownloaded * 100 / totalBytes);
                                    txtDownloading.setText(progress + "%");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            })
                            .startDownload(
                                    new DownloadListener() {

                                        @Override
                                        public void onDownloadComplete() {
                                            bar.setVisibility(View.GONE);
                                            txtDownloading.setVisibility(View.GONE);

                                            MediaScannerConnection.scanFile(context, new String[]{downloadCacheLocation.getAbsolutePath()}, null,
                                                    (path, uri) -> {
                                                    });

                                            // The same path as downloadCacheLocation, rebuilt from
                                            // the cache folder constant.
                                            String path = AppConst.backgroundCollectionCache + "/" + fileNameOnly;
                                            // From the poster editor, the crop keeps the poster
                                            // background's shape. Its width and height go through
                                            // PMImageUtils.dpToPx and are reduced by their GCD, so
                                            // 1080 by 1920 gives gcd 120 and ratio 9:16. When the
                                            // background view is missing or has zero size, neither
                                            // value is positive and no crop screen opens.
                                            if (isFromPosterActivity) {
                                                int imageWidth = 0, imageHeight = 0;

                                                final ImageView backgroundView = PMPosterActivity.backgroundView;
                                                if (backgroundView != null) {
                                                    imageWidth = PMImageUtils.dpToPx(BackgroundChooserActivity.this, backgroundView.getWidth());
                                                    imageHeight = PMImageUtils.dpToPx(BackgroundChooserActivity.this, PMPosterActivity.backgroundView.getHeight());
                                                }

                                                if (imageWidth > 0 && imageHeight > 0) {
                                                    int gcd = BigInteger.valueOf(imageWidth).gcd(BigInteger.valueOf(imageHeight)).intValue();
                                                    final String ratio = (imageWidth / gcd) + ":" + (imageHeight / gcd);

                                                    Uri uri = Uri.fromFile(new File(path));
                                                    try {
                                                        final ImageView backgroundView1 = PMPosterActivity.backgroundView;
                                                        if (backgroundView1 != null) {
                                                            // The decoded bitmap is handed over through the
                                                            // static MagazineConstant.placeholderBitmap rather
                                                            // than the intent, decoded to the background view's
                                                            // own size.
                                                            MagazineConstant.placeholderBitmap = UtilLib.decodeScaledBitmap(BackgroundChooserActivity.this, uri, backgroundView1.getWidth(), PMPosterActivity.backgroundView.getHeight());
                                                        }
                                                        Intent intent = new Intent(BackgroundChooserActivity.this, PMCropActivityTwo.class);
                                                        intent.putExtra("value", "image");
                                                        intent.putExtra("ratio", ratio);
                                                        startActivity(intent);
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            } else {
                                                // Outside the poster editor, the image is decoded at
                                                // full screen size and PMCropActivityTwo is told it
                                                // came from the store.
                                                if (!path.equals("")) {
                                                    Uri uri = Uri.fromFile(new File(path));
                                                    if (uri != null) {
                                                        try {
                                                            MagazineConstant.placeholderBitmap = UtilLib.decodeScaledBitmap(BackgroundChooserActivity.this, uri, screenWidth, screenHeight);
                                                            Intent intent = new Intent(BackgroundChooserActivity.this, PMCropActivityTwo.class);
                                                            intent.putExtra("value", "image");
                                                            intent.putExtra("fromStoreBG", true);
                                                            startActivity(intent);
                                                        } catch (IOException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }

                                        }

                                        @Override
                                        public void onError(ANError error) {
                                            Toast.makeText(context, getString(R.string.failed_to_download_background), Toast.LENGTH_SHORT).show();
                                            bar.setVisibility(View.GONE);
                                            txtDownloading.setVisibility(View.GONE);
                                        }
                                    });
                } else {
                    UtilLib.showNoInternetDialog(BackgroundChooserActivity.this);
                }
            } else {                // already downloaded earlier

                String path = dirPath + "/" + fileNameOnly;

                // A cached file follows the same two routes as a fresh cache download: a crop at
                // the poster's ratio, or a full-screen decode flagged fromStoreBG.
                if (isFromPosterActivity) {
                    int imageWidth = 0, imageHeight = 0;

                    final ImageView backgroundView = PMPosterActivity.backgroundView;
                    if (backgroundView != null) {
                        imageWidth = PMImageUtils.dpToPx(BackgroundChooserActivity.this, backgroundView.getWidth());
                        imageHeight = PMImageUtils.dpToPx(BackgroundChooserActivity.this, PMPosterActivity.backgroundView.getHeight());
                    }

                    if (imageWidth > 0 && imageHeight > 0) {
                        int gcd = BigInteger.valueOf(imageWidth).gcd(BigInteger.valueOf(imageHeight)).intValue();
                        final String ratio = (imageWidth / gcd) + ":" + (imageHeight / gcd);

                        Uri uri = Uri.fromFile(new File(path));
                        try {
                            final ImageView backgroundView1 = PMPosterActivity.backgroundView;
                            if (backgroundView1 != null) {
                                MagazineConstant.placeholderBitmap = UtilLib.decodeScaledBitmap(BackgroundChooserActivity.this, uri, backgroundView1.getWidth(), PMPosterActivity.backgroundView.getHeight());
                            }
                            Intent intent = new Intent(BackgroundChooserActivity.this, PMCropActivityTwo.class);
                            intent.putExtra("value", "image");
                            intent.putExtra("ratio", ratio);
                            startActivity(intent);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (path != null && !path.equals("")) {
                        Uri uri = Uri.fromFile(new File(path));
                        if (uri != null) {
                            try {
                                MagazineConstant.placeholderBitmap = UtilLib.decodeScaledBitmap(BackgroundChooserActivity.this, uri, screenWidth, screenHeight);
                                Intent intent = new Intent(BackgroundChooserActivity.this, PMCropActivityTwo.class);
                                intent.putExtra("value", "image");
                                intent.putExtra("fromStoreBG", true);
                                startActivity(intent);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds numbered paths folderPath/1.webp through folderPath/totalCount.webp, so folderPath
     * bg/nature with totalCount 3 gives bg/nature/1.webp, 2.webp and 3.webp; totalCount 0 leaves
     * the grid empty. A new adapter is set each time, which is how swipe-to-refresh reloads the
     * grid.
     */
    public final void setupAdapter() {

        imagePaths = new ArrayList();
        for (int i = 1; i <= totalCount; i++) {
            imagePaths.add(folderPath + "/" + i + ".webp");
        }
        adapter = new BackgroundAllItemAdapter(context, imagePaths, isPro, this);
        binding.rvAllBackgroundItems.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvAllBackgroundItems.setAdapter(adapter);

        // set swipe refreshing to false when background tasks done
        if (binding.swipeRefreshBackgroundItems.isRefreshing())
            binding.swipeRefreshBackgroundItems.setRefreshing(false);
    }

    /**
     * Without extras every value keeps its default (null strings, 0 and false), so the grid is
     * empty and the poster-editor route is off.
     */
    public final void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("MagazinePhotoFrame");
            folderPath = bundle.getString("FOLDER_PATH");
            totalCount = bundle.getInt("TOTAL_COUNT", 0);
            isPro = bundle.getString("IS_PRO");
            isFromPosterActivity = bundle.getBoolean("IsFromPosterActivity");
        }
    }

    /**
     * Routes through onBackPressed, so the close icon also shows the interstitial registered in
     * onCreate.
     */
    public final void onCloseClicked(View view) {
        onBackPressed();
    }

    /**
     * Passes the container, the shimmer placeholder view and two layout ids to
     * AdUtils.loadNativeAd for this screen's ad slot.
     */
    public final void loadNativeAd() {
        AdUtils.loadNativeAd(this, binding.nativeAdContainer, binding.shimmerNativeParent.shimmerNative165, SetAdData.nativeBackgroundChooseCategoryActivity, R.layout.layout_top_on_165, R.layout.layout_google_165, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StoreActivityBackgroundChooserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        // The receiver calls onPremiumUpdated; it is unregistered in onDestroy.
        UtilLib.registerPremiumReceiver(this, this);

        // The screen size is read before any selection can happen, since cache images opened
        // outside the poster editor decode to it.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        screenWidth = displayWidth;
        screenHeight = displayHeight;
        instance = this;
        // Extras are read before setupViews because the adapter is built from folderPath and
        // totalCount.
        readIntentExtras();
        setupViews();
        loadNativeAd();





        // The callback is enabled, so every back press shows the interstitial, and the activity
        // finishes only in the interstitial's completion callback.
        getOnBackPressedDispatcher().addCallback(
                new OnBackPressedCallback(true /* enabled by default */) {
                    @Override
                    public void handleOnBackPressed() {

                        AdUtils.showInterstitialAd(BackgroundChooserActivity.this, SetAdData.interstitialBackOfBackgroundChooserScreen, () -> finishActivity());
                    }

                    public final void finishActivity() {
                        finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UtilLib.unregisterPremiumReceiver(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AdUtils.isAdsEnabled()) {
            binding.llNative.setVisibility(View.GONE);
        } else {
            binding.llNative.setVisibility(View.VISIBLE);
        }
    }
}
