/*
 * Shows the images in FontPaths.PHOTO_FOLDER as a two-column grid and opens PhotoDetailActivity
 * for a chosen photo. onCreate sets up the grid, the ads and the back button, then loads the
 * folder if read-storage permission is held or requests it, and onRequestPermissionsResult
 * continues from there. Loading lists the folder on a worker thread and then fills either the grid
 * or the empty-state layout back on the UI thread. The static fileChanged flag triggers a reload
 * on the next onResume, and back shows an interstitial whose close callback finishes the activity.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import magazine.cover.photo.frame.editor.FontPaths;
import magazine.cover.photo.frame.editor.MainApplication;
import magazine.cover.photo.frame.editor.PermissionUtils;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.adutils.AdConfig;
import magazine.cover.photo.frame.editor.adutils.AdLoader;
import magazine.cover.photo.frame.editor.adutils.AdManager;
import magazine.cover.photo.frame.editor.listener.FontSelectionListener;
import magazine.cover.photo.frame.editor.ui.adapter.PhotoGalleryAdapter;
import magazine.util.BitmapScaler;
import magazine.util.Logger;
import magazine.util.ToastUtils;

public class PhotoGalleryActivity
        extends BaseActivity
        implements AdapterView.OnItemClickListener,
        androidx.core.app.a_2.c_2 {

    /**
     * Being static, it outlives any single instance; onResume reloads the photos when it is true
     * and then resets it to false.
     */
    public static boolean fileChanged = false;

    /**
     * Matched in onRequestPermissionsResult; any other request code is ignored there.
     */
    private static final int READ_REQUEST_CODE = 1111;

    /* ---------------- Views ---------------- */

    @BindView
    LinearLayout btnBack;

    @BindView
    ImageView btnHome;

    @BindView
    RecyclerView gridPhoto;

    @BindView
    LinearLayout linear_ad;

    @BindView
    RelativeLayout relative_no_photo;

    @BindView
    ShimmerFrameLayout shimmer_300;

    @BindView
    TextView textTitle;

    /* ---------------- State ---------------- */

    private List<File> photoFiles;
    /**
     * photoFiles above holds the listed photos after a load that found some, and is passed whole
     * to PhotoDetailActivity. A load that finds nothing leaves it unchanged, so it may be null or
     * hold an older list.
     */
    PhotoGalleryAdapter photoAdapter;

    AdManager adManager;

    public PhotoGalleryActivity() {
        String timestamp = "" + System.currentTimeMillis();
        new MainApplication();
    }

    /**
     * Returns null when the folder doesn't exist or can't be listed; otherwise returns the
     * matching files in reverse listing order. Arrays.asList is backed by the array, so reversing
     * the list reverses the returned array in place: [a, b, c] becomes [c, b, a].
     */
    private File[] listPhotoFiles() {
        File root = new File(FontPaths.PHOTO_FOLDER);
        if (!root.exists()) {
            return null;
        }
        File[] files =
                root.listFiles(new ImageFileFilter());
        if (files != null) {
            Collections.reverse(Arrays.asList(files));
        }
        return files;
    }

    /**
     * The detail screen receives the chosen path and the whole current list, sent as Serializable;
     * photoFiles is an ArrayList once a load has found photos.
     */
    private void openPhotoDetail(String imagePath) {
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE_SELECTED", imagePath);
        bundle.putSerializable(
                "LIST_PHOTO",
                (Serializable) photoFiles
        );

        Intent intent =
                new Intent(this, PhotoDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The catch only sees failures while starting the thread; exceptions thrown inside
     * PhotoLoadTask.run occur on the worker thread and never arrive here.
     */
    private void loadPhotosSafely() {
        try {
            loadPhotosInBackground();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("" + e.getMessage());
        }
    }

    /* ================= Permission Logic ================= */

    private void requestStoragePermission() {
        PermissionUtils.requestPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                READ_REQUEST_CODE
        );
    }

    /**
     * The retry dialog's button asks for the permission again through RetryPermissionListener,
     * which brings the answer back to onRequestPermissionsResult.
     */
    private void showPermissionRationale() {
        PermissionUtils.showRetryDialog(
                this,
                new RetryPermissionListener()
        );
    }

    class RetryPermissionListener
            implements DialogInterface.OnClickListener {
        @Override
        public void onClick(
                DialogInterface dialog,
                int which) {
            requestStoragePermission();
        }
    }

    /* ================= Load Photos ================= */

    private void loadPhotosInBackground() {
        // Create a new thread to run the photo loading task in the background
        new Thread(new PhotoLoadTask()).start();
    }

    /**
     * The directory listing runs off the UI thread, while every view change is posted through
     * runOnUiThread, because views may only be touched on the thread that created them.
     */
    class PhotoLoadTask implements Runnable {
        @Override
        public void run() {
            // Load the photo files in the background
            final File[] photos = listPhotoFiles();

            // Show the loaded photo files on the UI thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null result (folder missing) and an empty array both show the empty-state
                    // layout with no adapter. Otherwise, a new adapter over a fresh list copied
                    // from the array replaces the old one.
                    if (photos != null && photos.length > 0) {
                        photoFiles = new ArrayList<>(Arrays.asList(photos));
                        relative_no_photo.setVisibility(View.GONE);
                        gridPhoto.setAdapter(
                                new PhotoGalleryAdapter(
                                        PhotoGalleryActivity.this,
                                        photoFiles
                                )
                        );
                        Logger.i(
                                "PhotoGalleryActivity",
                                "showListPhoto: DONE " + photoFiles.size()
                        );
                    } else {
                        gridPhoto.setAdapter(null);
                        relative_no_photo.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /* ================= Activity Lifecycle ================= */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pf_activity_photo_gallery);
        ButterKnife.bind(this);

        textTitle.setText(R.string.pc_text_title_gallery);

        Typeface tf =
                Typeface.createFromAsset(
                        getAssets(),
                        FontPaths.TYPEFACE_PATH
                );
        textTitle.setTypeface(tf);

        gridPhoto = findViewById(R.id.grid_gallery_photo);
        new LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
        );
        // Photos appear two per row, in the order listPhotoFiles returns them.
        gridPhoto.setLayoutManager(
                new GridLayoutManager(this, 2)
        );
        gridPhoto.setItemAnimator(new DefaultItemAnimator());
        gridPhoto.setAdapter(photoAdapter);

        btnHome.setVisibility(View.GONE);

        AdConfig.initAds(this, false);

        AdLoader.loadBanner(
                this,
                linear_ad,
                shimmer_300,
                AdConfig.GALLERY_BANNER_AD_UNIT,
                AdConfig.GALLERY_NATIVE_AD_UNIT,
                AdConfig.GALLERY_NATIVE_LAYOUT,
                300
        );

        // Back presses show this AdManager's interstitial, and GalleryCloseCallback finishes the
        // activity when AdManager reports that it closed.
        adManager =
                new AdManager(
                        this,
                        AdConfig.GALLERY_AD_UNIT,
                        AdConfig.GALLERY_LIST_AD_UNIT,
                        AdConfig.GALLERY_CATEGORY_AD_UNIT,
                        false,
                        new GalleryCloseCallback()
                );
        adManager.load();

        BitmapScaler.getInstance()
                .attachBackButtonListener(
                        btnBack,
                        new BackTouchListener()
                );

        // Loading waits for read-storage permission; without it, the request is made and loading
        // continues from onRequestPermissionsResult.
        if (PermissionUtils.hasPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loadPhotosSafely();
        } else {
            requestStoragePermission();
        }
    }

    class GalleryCloseCallback implements AdManager.AdCallback {
        @Override
        public void onClose() {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i(
                "PhotoGalleryActivity",
                "FILE CHANGED: " + fileChanged
        );
        // The flag is cleared right after the reload is started, not after it completes; the
        // grid's adapter is replaced when the worker posts back.
        if (fileChanged) {
            loadPhotosSafely();
            fileChanged = false;
        }
    }

    /**
     * The generated binding attaches this to the image_back view, so tapping it behaves like the
     * back key.
     */
    @OnClick
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed isn't called here; the activity closes when AdManager invokes
        // GalleryCloseCallback.onClose.
        adManager.showInterstitial();
    }

    class BackTouchListener
            implements FontSelectionListener {
        @Override
        public void onTouched(
                View v,
                MotionEvent event) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A name passes as soon as it ends with one of the entries in FontPaths.IMAGE_EXTENSIONS. The
     * test is case-sensitive: with an entry ".jpg", "a.jpg" is listed but "a.JPG" is not, unless
     * that spelling is also in the list.
     */
    class ImageFileFilter implements FilenameFilter {
        @Override
        public boolean accept(
                File dir,
                String name) {
            for (String ext : FontPaths.IMAGE_EXTENSIONS) {
                if (name.endsWith(ext)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id) {

        // Relies on the adapter's items being File objects; any other item type throws
        // ClassCastException.
        File selectedFile =
                (File) parent.getAdapter().getItem(position);

        openPhotoDetail(
                selectedFile.getAbsolutePath()
        );
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        // As in PhotoFrameActivity, the permission is checked again through PermissionUtils
        // instead of reading grantResults.
        if (requestCode != READ_REQUEST_CODE) {
            return;
        }
        if (PermissionUtils.hasPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loadPhotosSafely();
        } else if (shouldShowRequestPermissionRationale(
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showPermissionRationale();
            Logger.d(
                    "PhotoGalleryActivity",
                    "DENIED"
            );
        } else {
            Logger.d(
                    "PhotoGalleryActivity",
                    "Click button REMEMBER DENIED"
            );
            // When no rationale is allowed, which typically means the user chose not to be asked
            // again, the app settings open directly with no dialog first.
            PermissionUtils.openAppSettings(this);
        }
    }
}
