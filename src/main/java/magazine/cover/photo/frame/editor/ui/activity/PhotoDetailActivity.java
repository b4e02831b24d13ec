/*
 * Shows saved photo files one per page in a swipeable pager and acts on the page in view. onCreate
 * binds the views, sizes the buttons to the screen, takes the file list and the selected path from
 * the intent and picks the starting page. loadPhotos then builds the pager only once storage read
 * permission is held, and the permission callback calls it again after a grant. Delete, share and
 * wallpaper come through OnClick, back and edit through PhotoTouchListener, and each resolves its
 * file through getCurrentPhoto. A delete shrinks photoList, resets to the first page and rebuilds
 * the adapter, closing the screen when no photos remain.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.m;
import androidx.fragment.app.t;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c.e.a.a.a_2;
import c.e.a.a.d_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.List;
import java.util.Objects;

import magazine.cover.photo.frame.editor.FontPaths;
import magazine.cover.photo.frame.editor.PermissionUtils;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.adutils.AdConfig;
import magazine.cover.photo.frame.editor.adutils.AdLoader;
import magazine.cover.photo.frame.editor.listener.FontSelectionListener;
import magazine.cover.photo.frame.editor.ui.base.BaseFragment;
import magazine.cover.photo.frame.editor.ui.custom.HackyViewPager;
import magazine.cover.photo.frame.editor.ui.editor.EditorMode;
import magazine.util.BitmapSaver;
import magazine.util.BitmapScaler;
import magazine.util.Logger;
import magazine.util.ToastUtils;

public class PhotoDetailActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.image_share_photo)
    ImageView mImageShare;
    @BindView(R.id.image_edit_photo)
    ImageView mImageEdit;
    @BindView(R.id.image_back_gallery)
    ImageView mImageBack;
    @BindView(R.id.pager_photo)
    HackyViewPager mPager;
    @BindView(R.id.image_delete_photo)
    ImageView mImageDelete;
    @BindView(R.id.image_set_wallpaper)
    ImageView mImageSetWallpaper;
    @BindView(R.id.linear_ad)
    LinearLayout linear_ad;
    @BindView(R.id.shimmer_100)
    ShimmerFrameLayout shimmer_100;


    /**
     * Files shown as pages. The adapter reads it by index and r removes from it, so the list and
     * the pager must change together.
     */
    private List<File> photoList;
    private PhotoPagerAdapter pagerAdapter;
    /**
     * Page selected the next time the pager is built: the IMAGE_SELECTED match from onCreate, or 0
     * after a delete.
     */
    private int currentPosition = 0;

    /**
     * Time in ms of the last accepted share tap, 0 until the first share.
     */
    private long lastShareTime = 0;

    private FontSelectionListener touchListener = new PhotoTouchListener();

    /**
     * Runs from the dialog's delete button. Only when the file is really removed does it refresh
     * the gallery entry, drop the current index from photoList through the adapter, return to page
     * 0, rebuild the pager and set PhotoGalleryActivity.fileChanged. If the delete fails, the list
     * is left as is. The dialog closes in both cases. Deleting the last photo empties the list, so
     * loadPhotos, with permission held, shows the no-photo toast and finishes.
     */
    private void deletePhoto(File deletePhoto, Dialog dialog, View v) {
        if (deletePhoto.delete()) {
            BitmapSaver.refreshGallery(this, deletePhoto.getAbsolutePath());
            pagerAdapter.r(mPager.getCurrentItem());
            currentPosition = 0;
            loadPhotos();
            PhotoGalleryActivity.fileChanged = true;
        }
        dialog.dismiss();
    }

    /**
     * Sizes the share, delete and wallpaper buttons in proportion to a 720x1280 reference layout,
     * using integer math that truncates. E.g. on a 1080x1920 screen the small buttons become
     * 1080*95/720 = 142 px wide, the wallpaper button 1080*176/720 = 264 px, and all three
     * 1920*85/1280 = 127 px tall. It needs the views already bound.
     */
    private void setupButtons() {
        int widthReference = 720;
        int heightReference = 1280;
        int buttonSmallWidth = 95;
        int buttonLargeWidth = 176;
        int buttonHeight = 85;

        DisplayMetrics metrics = BitmapSaver.getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        int smallWidth = screenWidth * buttonSmallWidth / widthReference;
        int largeWidth = screenWidth * buttonLargeWidth / widthReference;
        int height = screenHeight * buttonHeight / heightReference;

        BitmapSaver.resizeView(mImageShare, smallWidth, height);
        BitmapSaver.resizeView(mImageDelete, smallWidth, height);
        BitmapSaver.resizeView(mImageSetWallpaper, largeWidth, height);

        // Back and edit react to touch events through PhotoTouchListener instead of OnClick, which
        // is why the view binding attaches no click listener to them.
        BitmapScaler.getInstance().setTouchListener(mImageBack, touchListener);
        BitmapScaler.getInstance().setTouchListener(mImageEdit, touchListener);
    }

    private void setAsWallpaper(File wallpaperFile) {
        if (BitmapSaver.getSdkVersion() >= 24) {
            // Lets a file:// Uri be handed to other apps
            try {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent attachIntent = new Intent("android.intent.action.ATTACH_DATA");
        attachIntent.setDataAndType(Uri.fromFile(wallpaperFile), "image/*");
        attachIntent.putExtra("jpg", "image/*");
        startActivityForResult(Intent.createChooser(attachIntent, getString(R.string.pc_text_set_wallpaper)), 1);
    }

    /**
     * Shares the file through BitmapScaler with a caption made of this app's store page address,
     * prefixed in one of two languages picked by PermissionUtils.isVietnamese.
     */
    private void sharePhoto(File sharePhoto) {
        String strPackage = "https://play.google.com/store/apps/details?id=" + getPackageName();
        BitmapScaler.getInstance().shareImage(this, sharePhoto.getAbsolutePath(), getString(R.string.app_name), PermissionUtils.isVietnamese() ? "Ảnh được tạo bởi: " + strPackage : "Photo create by: " + strPackage);
    }

    private void showPermissionRationale() {
        PermissionUtils.showRationaleDialog(this, new PermissionRetryListener());
    }

    /**
     * There are three outcomes. Without read permission it asks for it and stops, to be called
     * again from onRequestPermissionsResult. With photos it builds the pager at currentPosition.
     * With no photos it shows a toast and closes the screen.
     */
    private void loadPhotos() {
        if (!PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestStoragePermission();
            return;
        } else if (photoList != null && photoList.size() > 0) {
            // A new adapter is made on each call, so after a delete the pages are rebuilt from the
            // shortened list.
            pagerAdapter = new PhotoPagerAdapter(n0());
            mPager.setAdapter(pagerAdapter);
            mPager.setCurrentItem(currentPosition);

        } else {
            ToastUtils.show(R.string.pc_message_no_photo);
            finish();
        }
    }

    /**
     * One page per file. The file is set through a setter and kept in fragment arguments, and
     * onViewCreated loads nothing while it is null.
     */
    public static class PhotoFragment extends BaseFragment {

        private d_2 photoView;

        private File imageFile;

        /**
         * Keeps the file both in the field, for immediate use, and in the arguments, which the
         * fragment manager restores when it recreates the fragment and the field is null.
         */
        static PhotoFragment newInstance(File file) {
            PhotoFragment mPhotoFragment = new PhotoFragment();
            mPhotoFragment.setImageFile(file);
            Bundle args = new Bundle();
            args.putSerializable("IMAGE_FILE", file);
            mPhotoFragment.setArguments(args);

            return mPhotoFragment;
        }

        File getImageFile() {
            return imageFile;
        }

        void setImageFile(File imageFile) {
            this.imageFile = imageFile;
        }

        @Override
        public View onCreateView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
            photoView = new d_2(getContext());
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return photoView;
        }

        @Override
        public void onViewCreated(View mView, Bundle savedInstanceState) {
            super.onViewCreated(mView, savedInstanceState);
            // A fragment rebuilt by the system has no field value, so the file is taken back from
            // its arguments.
            if (imageFile == null && getArguments() != null) {
                imageFile = (File) getArguments().getSerializable("IMAGE_FILE");
            }
            if (imageFile != null) {
                // Glide decodes the file asynchronously and calls onResourceReady with the bitmap,
                // which is then set on photoView; Glide.with(this) ties the load to this
                // fragment's lifecycle.
                Glide.with(this)
                        .asBitmap()
                        .load(imageFile.getAbsolutePath())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                photoView.setImage(a_2.b(resource));
                            }
                        });
            }
        }
    }

    /**
     * Delete and share act only when photoList has entries, and wallpaper only when the pager has
     * an adapter.
     */
    @OnClick({R.id.image_delete_photo, R.id.image_set_wallpaper, R.id.image_share_photo})
    void OnClick(View v) {

        switch (v.getId()) {

            case R.id.image_delete_photo:
                if (photoList != null && photoList.size() > 0) {
                    showDeleteDialog(getCurrentPhoto());
                }
                break;

            case R.id.image_set_wallpaper:
                if (mPager.getAdapter() != null) {
                    setAsWallpaper(getCurrentPhoto());
                }
                break;

            case R.id.image_share_photo:
                if (photoList != null && photoList.size() > 0) {
                    // Share taps less than 1000 ms after the previous accepted one are ignored, so
                    // the share sheet is not opened twice.
                    if (System.currentTimeMillis() - lastShareTime < 1000) {
                        return;
                    }
                    lastShareTime = System.currentTimeMillis();
                    sharePhoto(getCurrentPhoto());
                }
                break;
        }
    }

    /**
     * q builds a new PhotoFragment for the index on each call. The result is therefore photoList's
     * entry at the pager's current item, read from a freshly built fragment rather than from the
     * one on screen.
     */
    File getCurrentPhoto() {
        PhotoPagerAdapter adapter = (PhotoPagerAdapter) mPager.getAdapter();

        PhotoFragment f = (PhotoFragment) adapter.q(mPager.getCurrentItem());

        return f.getImageFile();
    }

    /**
     * Does nothing while the activity is finishing, or when the file is null or already gone. The
     * dialog cannot be cancelled by back or outside taps, so only its two buttons close it.
     */
    void showDeleteDialog(final File deletePhoto) {
        if (isFinishing() || deletePhoto == null || !deletePhoto.exists()) {
            return;
        }

        Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        View.OnClickListener yesClick = v -> deletePhoto(deletePhoto, dialog, v);
        View.OnClickListener cancelClick = v -> dialog.dismiss();
        dialog.setContentView(R.layout.delete_dialog);
        dialog.setCancelable(false);
        // requireNonNull throws here if the dialog has no window, rather than at the attribute
        // access.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimationTransition;
        TextView txtdesc = (TextView) dialog.findViewById(R.id.txtdesc);
        Button yes = (Button) dialog.findViewById(R.id.btnDelete);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        TextView txttitle = dialog.findViewById(R.id.txttitle);

        txttitle.setTypeface(Typeface.createFromAsset(getAssets(), FontPaths.titleFont));
        txtdesc.setTypeface(Typeface.createFromAsset(getAssets(), FontPaths.bodyFont));
        yes.setTypeface(Typeface.createFromAsset(getAssets(), FontPaths.titleFont));
        btnCancel.setTypeface(Typeface.createFromAsset(getAssets(), FontPaths.titleFont));

        BitmapScaler.applyButtonStyle(this, btnCancel);
        BitmapScaler.applyButtonStyle(this, yes);
        yes.setOnClickListener(yesClick);
        btnCancel.setOnClickListener(cancelClick);
        dialog.show();
    }

    /**
     * Request code 2222 is the one onRequestPermissionsResult handles.
     */
    void requestStoragePermission() {
        PermissionUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 2222);
    }

    /**
     * Pager adapter over photoList: q builds the page for an index and c returns the page count,
     * both read live from the list.
     */
    private class PhotoPagerAdapter extends t {
        PhotoPagerAdapter(m fm) {
            super(fm);
        }

        @Override
        public Fragment q(int position) {
            return PhotoFragment.newInstance(photoList.get(position));
        }

        @Override
        public int c() {
            return photoList.size();
        }

        // POSITION_NONE, so pages are rebuilt after a photo is removed
        @Override
        public int d(Object object) {
            return -2;
        }

        /**
         * Removes index pos from the shared photoList and then calls i(); deletePhoto then
         * replaces this adapter through loadPhotos.
         */
        void r(int pos) {
            photoList.remove(pos);
            i();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pf_activity_my_photo);
        // Binding must come before setupButtons, which resizes the bound buttons and attaches
        // touch listeners to them.
        ButterKnife.bind(this);
        setupButtons();

        Bundle extras = getIntent().getExtras();
        String imgName = extras.getString("IMAGE_SELECTED");
        // Unchecked cast of the serialized list. When it is missing, loadPhotos never runs and the
        // pager stays without an adapter.
        photoList = (List<File>) extras.getSerializable("LIST_PHOTO");

        AdConfig.initialize(this, false);
        // The ad loads into linear_ad whether or not the photo pages load.
        AdLoader.loadAd(this, linear_ad, shimmer_100, AdConfig.detailAdUnit, AdConfig.detailAdBackup, AdConfig.detailAdSetting, 100);

        if (photoList != null) {
            Logger.debug("PhotoDetailActivity", "INITIAL POSITION: " + currentPosition);
            // Starts on the entry whose path string equals IMAGE_SELECTED; with no match the first
            // page is shown.
            for (int i = 0, n = photoList.size(); i < n; i++) {
                if (photoList.get(i).toString().equals(imgName)) {
                    currentPosition = i;
                    Logger.debug("PhotoDetailActivity", "INITIAL POSITION:" + currentPosition);
                    break;
                }
            }
            loadPhotos();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 2222 is handled. After a refusal, if the system still allows asking
        // again, a rationale dialog is shown with PermissionRetryListener, which requests again.
        // Otherwise PermissionUtils.showSettingsDialog is shown.
        switch (requestCode) {
            case 2222: {
                if (PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // PackageManager.PERMISSION_GRANTED
                    loadPhotos();
                    Logger.info("Click button isPermissionAllow");
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Logger.info("DENIED");
                    showPermissionRationale();
                } else {
                    Logger.info("Click button DENIED");
                    PermissionUtils.showSettingsDialog(this);
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Receives touches from the back and edit buttons through BitmapScaler. Back closes the
     * screen. Edit opens PhotoEditorActivity in PHOTO_EDITOR mode on the current file's path, and
     * does nothing while the pager has no adapter.
     */
    class PhotoTouchListener implements FontSelectionListener {

        @Override
        public void onTouch(View v, MotionEvent event) {
            switch (v.getId()) {
                case R.id.image_back_gallery:
                    finish();
                    break;
                case R.id.image_edit_photo:
                    if (mPager.getAdapter() == null) {
                        break;
                    }
                    String path = getCurrentPhoto().getAbsolutePath();
                    Intent intent = new Intent(PhotoDetailActivity.this, PhotoEditorActivity.class);
                    intent.putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", path);
                    intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", EditorMode.PHOTO_EDITOR);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Given to the rationale dialog; a click calls requestStoragePermission, which leads back to
     * onRequestPermissionsResult.
     */
    class PermissionRetryListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            requestStoragePermission();
        }
    }
}
