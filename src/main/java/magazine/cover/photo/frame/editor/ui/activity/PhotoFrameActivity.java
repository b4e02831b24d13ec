/*
 * Lets the user pick a magazine photo frame and hands the choice back to the caller through
 * setResult. onCreate reads the launch extras and starts AdManager. When a network is present, it
 * gives the pager a single FrameListFragment, whose frame clicks reach onItemAction. That method
 * checks write-storage permission and then opens the frame. If the frame image is already in app
 * storage, its path is saved, an interstitial is shown, and FrameSelectedCallback.onClose returns
 * the result; otherwise DownloadFrameActivity is started and onActivityResult forwards its reply.
 * Both return paths read the same fields: framePath, folderName, frameNumber and frameList.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.q;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import magazine.cover.photo.frame.editor.AppStarter;
import magazine.cover.photo.frame.editor.FontPaths;
import magazine.cover.photo.frame.editor.MainApplication;
import magazine.cover.photo.frame.editor.PermissionUtils;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.adutils.AdConfig;
import magazine.cover.photo.frame.editor.adutils.AdManager;
import magazine.cover.photo.frame.editor.listener.FontSelectionListener;
import magazine.cover.photo.frame.editor.model.FrameInfo;
import magazine.cover.photo.frame.editor.model.FrameItem;
import magazine.cover.photo.frame.editor.ui.custom.NonSwipeableViewPager;
import magazine.cover.photo.frame.editor.ui.event.ItemAction;
import magazine.cover.photo.frame.editor.ui.fragment.FrameListFragment;
import magazine.cover.photo.frame.editor.ui.listener.FrameClickListener;
import magazine.util.BitmapSaver;
import magazine.util.BitmapScaler;
import magazine.util.Logger;
import magazine.util.ToastUtils;

public class PhotoFrameActivity extends BaseActivity implements FrameClickListener {

    /**
     * Request code passed to PermissionUtils.requestPermission and matched in
     * onRequestPermissionsResult, where it resumes opening the chosen frame.
     */
    private static final int REQ_WRITE_STORAGE = 1212;

    /* ─── Views ─────────────────────────────────────────── */

    @BindView
    LinearLayout btnBack;

    @BindView
    ImageView btnHome;

    @BindView
    TextView textTitle;

    @BindView
    LinearLayout linear_ad;

    @BindView
    NonSwipeableViewPager mViewPager;

    /* ─── State ─────────────────────────────────────────── */

    private FrameItem selectedItem;
    /**
     * Together with selectedItem above, holds the clicked frame and its one-based index (adapter
     * position plus one), so onRequestPermissionsResult can call openFrame again after the user
     * answers the prompt.
     */
    private int photoFramePosition;
    /**
     * Stays true unless the launch intent sets MENU_GO_PHOTO_FRAME to false; when false, back
     * first starts MenuActivity in a cleared task and then closes this activity.
     */
    private boolean isFromMenu = true;

    /* ─── Data ──────────────────────────────────────────── */

    List<FrameItem> frameList;
    /**
     * Set by setFrameSelection just before the interstitial and read in
     * FrameSelectedCallback.onClose; it is null until a frame already on disk is chosen.
     */
    String framePath;
    /**
     * Starts as the "folder" intent extra and is overwritten by setFrameSelection; both result
     * paths and the permission resume read it.
     */
    String folderName;
    /**
     * The "framenumber" intent extra, passed to FrameListFragment and echoed back unchanged in
     * both results.
     */
    String frameNumber;
    /**
     * The serializable "frame" extra; checkNetworkAndLoad reads its folder name, and its name
     * becomes the title on any page other than 0.
     */
    private FrameInfo frameInfo;

    /* ─── Ads ───────────────────────────────────────────── */

    AdManager adManager;

    /**
     * Each key is the creation time in milliseconds followed by a suffix digit, so a clock value
     * of 5000 gives "50001"; the two keys come from separate clock reads, and in the code shown
     * they are only written to the log.
     */
    public final String adCategoryKey =
            System.currentTimeMillis() + "1";
    public final String adListKey =
            System.currentTimeMillis() + "2";

    public PhotoFrameActivity() {
        new MainApplication();
    }

    /* ───────────────────────────────────────────────────── */
    /* Activity Lifecycle                                     */
    /* ───────────────────────────────────────────────────── */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pf_activity_photo_frame);
        ButterKnife.bind(this);

        Logger.d("PhotoFrameActivity", "");
        Logger.d("PhotoFrameActivity",
                "keyManagerAdCategoryFrame = " + adCategoryKey);
        Logger.d("PhotoFrameActivity",
                "keyManagerAdListFrame = " + adListKey);
        Logger.d("PhotoFrameActivity", "");

        // If there are no extras, or the key is absent, isFromMenu keeps the value true.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isFromMenu = extras.getBoolean("MENU_GO_PHOTO_FRAME", true);
        }

        // Loading starts at creation, well before setFrameSelection asks for the interstitial;
        // FrameSelectedCallback is the handler that finishes with a result once a stored frame has
        // been picked.
        adManager = new AdManager(
                this,
                AdConfig.FRAME_AD_UNIT,
                AdConfig.FRAME_LIST_AD_UNIT,
                AdConfig.FRAME_CATEGORY_AD_UNIT,
                false,
                new FrameSelectedCallback()
        );
        adManager.load();

        updateTitle(getString(R.string.pc_text_title_photo_frames));

        btnHome.setVisibility(View.GONE);

        // BackTouchListener sends the on-screen back button to onBackPressed and from there to
        // goBackToMenu.
        BitmapScaler.getInstance()
                .attachBackButtonListener(btnBack, new BackTouchListener());

        mViewPager.c(new PageChangeListener());

        // These extras must be read before checkNetworkAndLoad, which dereferences frameInfo to
        // get its folder name.
        frameInfo = (FrameInfo) getIntent().getSerializableExtra("frame");
        folderName = getIntent().getStringExtra("folder");
        frameNumber = getIntent().getStringExtra("framenumber");

        // With no network, the activity finishes inside this call and the pager is never given an
        // adapter.
        checkNetworkAndLoad(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /* ───────────────────────────────────────────────────── */
    /* Back Navigation                                        */
    /* ───────────────────────────────────────────────────── */

    @Override
    public void onBackPressed() {
        goBackToMenu();
    }

    /**
     * When isFromMenu is false, MenuActivity is started with NEW_TASK and CLEAR_TASK, which
     * empties the current task, and the normal back handling then finishes this activity; when it
     * is true, only the normal back handling runs.
     */
    private void goBackToMenu() {
        if (!isFromMenu) {
            Intent intent = new Intent(this, MenuActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /* ───────────────────────────────────────────────────── */
    /* ViewPager Setup                                        */
    /* ───────────────────────────────────────────────────── */

    private void initPager(String folderName) {
        setupPager();
    }

    /**
     * A new adapter is created over the support FragmentManager each time this runs.
     */
    private void setupPager() {
        FramePagerAdapter adapter = new FramePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
    }

    /**
     * c() returns 1, and q ignores position: each call builds a new FrameListFragment from this
     * activity, frameList, folderName and frameNumber.
     */
    private class FramePagerAdapter extends q {

        public FramePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int c() {
            return 1;
        }

        @Override
        public Fragment q(int position) {
            return FrameListFragment.newInstance(
                    PhotoFrameActivity.this,
                    frameList,
                    folderName,
                    frameNumber,
                    PhotoFrameActivity.this
            );
        }
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position,
                                   float positionOffset,
                                   int positionOffsetPixels) {
        }

        /**
         * Page 0 shows the frames title, and any other page shows frameInfo's name; if frameInfo
         * is null on another page, the title is left as it was.
         */
        @Override
        public void e(int position) {
            if (position == 0) {
                updateTitle(getString(R.string.pc_text_title_photo_frames));
            } else if (frameInfo != null) {
                updateTitle(frameInfo.getName());
            }
        }

        @Override
        public void d(int value) {
        }
    }

    /**
     * Loads the typeface from assets on every call and applies it along with the new text.
     */
    private void updateTitle(String value) {
        textTitle.setText(value);

        Typeface typeface =
                Typeface.createFromAsset(
                        getAssets(),
                        FontPaths.TYPEFACE_PATH
                );

        textTitle.setTypeface(typeface);
    }

    /* ───────────────────────────────────────────────────── */
    /* Frame Open Logic                                       */
    /* ───────────────────────────────────────────────────── */

    private void openFrame(FrameItem frameItem,
                           int returnPosition,
                           String folderName) {

        // Frames are stored as hidden PNGs in the app's private files directory, named by
        // one-based index. For example, with folder "summer" and returnPosition 3 the path is
        // <filesDir>/summer/.image_3.png.
        String framePath = String.format(
                Locale.getDefault(),
                getFilesDir().getAbsolutePath()
                        + "/"
                        + folderName
                        + "/.image_%d.png",
                returnPosition
        );

        File file = new File(framePath);

        // A frame already on disk is used at once. Otherwise DownloadFrameActivity is started with
        // the folder and index, and its reply arrives in onActivityResult under request code 1.
        if (file.exists()) {
            setFrameSelection(framePath, folderName);
        } else {
            Intent intent =
                    new Intent(this, DownloadFrameActivity.class);
            intent.putExtra("FOLDERNAME", folderName);
            intent.putExtra("POSITION", returnPosition);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Both fields must be set before showInterstitial, because the result built in
     * FrameSelectedCallback.onClose reads framePath and folderName.
     */
    private void setFrameSelection(String framePath, String folderName) {
        this.framePath = framePath;
        this.folderName = folderName;
        adManager.showInterstitial();
    }

    /* ───────────────────────────────────────────────────── */
    /* Permission Handling                                   */
    /* ───────────────────────────────────────────────────── */

    boolean ensurePermission(int requestCode, String permission) {
        // Returns true when the permission is already held, so the caller goes ahead at once.
        // Otherwise it starts the system request and returns false, and the work resumes in
        // onRequestPermissionsResult.
        if (PermissionUtils.hasPermission(this, permission)) {
            return true;
        }
        PermissionUtils.requestPermission(
                this,
                permission,
                requestCode
        );
        return false;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        // The grant is checked again through PermissionUtils rather than read from grantResults.
        // On a grant, the saved selection is reopened using the folderName field rather than the
        // one passed to onItemAction. On a denial, if Android still allows an explanation, a
        // rationale dialog is shown whose button asks again; otherwise, which typically means the
        // user chose not to be asked again, a dialog leading to the app settings is shown.
        if (requestCode == REQ_WRITE_STORAGE) {
            if (PermissionUtils.hasPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openFrame(selectedItem, photoFramePosition, folderName);

            } else {
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionRationale(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            REQ_WRITE_STORAGE
                    );
                } else {
                    showSettingsDialog();
                }
            }
        }
    }

    private void showPermissionRationale(
            final String permission,
            final int requestCode) {

        PermissionUtils.showRationale(
                this,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestPermission(
                                PhotoFrameActivity.this,
                                permission,
                                requestCode
                        );
                    }
                },
                null
        );
    }

    private void showSettingsDialog() {
        PermissionUtils.showSettingsDialog(
                this,
                new OpenSettingsListener(),
                null
        );
    }

    class OpenSettingsListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            BitmapSaver.openAppSettings(
                    PhotoFrameActivity.this,
                    getPackageName()
            );
        }
    }

    /**
     * AdManager calls onClose after the interstitial. It builds the result from the fields set in
     * setFrameSelection and finishes, so for a frame already on disk the picker returns only when
     * AdManager calls back.
     */
    class FrameSelectedCallback
            implements AdManager.AdCallback {
        @Override
        public void onClose() {
            Intent intent = new Intent();
            intent.putExtra(
                    "BUNDLE_KEY_FRAME_PATH",
                    framePath
            );
            intent.putExtra("foldername", folderName);
            intent.putExtra("framenumber", frameNumber);
            // The cast succeeds for null and for serializable list classes such as ArrayList.
            intent.putExtra(
                    "BUNDLE_KEY_FRAME_SELECTED",
                    (Serializable) frameList
            );
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /* ───────────────────────────────────────────────────── */
    /* Network Check                                         */
    /* ───────────────────────────────────────────────────── */

    public void checkNetworkAndLoad(Activity context) {
        AppStarter.initialize();
        // frameInfo is dereferenced here, so the "frame" extra is required whenever a network is
        // present.
        if (BitmapScaler.getInstance()
                .isNetworkConnected(context.getApplicationContext())) {
            initPager(frameInfo.getFolderName());
        } else {
            ToastUtils.showToast(
                    R.string.pc_message_not_connect_network
            );
            finish();
        }
    }

    /* ───────────────────────────────────────────────────── */
    /* Frame Callback                                        */
    /* ───────────────────────────────────────────────────── */

    @Override
    public void onItemAction(
            ItemAction action,
            Object data,
            int position,
            String folderName) {

        // Only FrameItem data with PHOTO_FRAME_ITEM_CLICK takes effect; other actions and other
        // data types are ignored.
        if (data instanceof FrameItem) {
            switch (action) {
                case PHOTO_FRAME_ITEM_CLICK:
                    selectedItem = (FrameItem) data;
                    // The index is stored one-based: adapter position 0 becomes 1 and opens
                    // .image_1.png.
                    photoFramePosition = position + 1;

                    Logger.d(
                            "PhotoFrameActivity",
                            "mPhotoFramePosition = "
                                    + photoFramePosition
                    );

                    // If the permission is missing, the request is started here and openFrame runs
                    // later from onRequestPermissionsResult with the state saved above.
                    if (ensurePermission(
                            REQ_WRITE_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        openFrame(
                                selectedItem,
                                photoFramePosition,
                                folderName
                        );
                    }
                    break;
            }
        }
    }

    /* ───────────────────────────────────────────────────── */
    /* Activity Result                                       */
    /* ───────────────────────────────────────────────────── */

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the DownloadFrameActivity launch in openFrame; a reply with any result
        // code is forwarded as long as it carries data.
        if (requestCode == 1 && data != null) {
            String path = data.getStringExtra(
                    "BUNDLE_KEY_FRAME_PATH"
            );
            // Path and folder come from the download reply, while frameNumber and frameList come
            // from this activity. The keys match FrameSelectedCallback so the caller reads both
            // paths alike, and no interstitial is shown on this path.
            String folder = data.getStringExtra("foldername");

            Intent result = new Intent();
            result.putExtra(
                    "BUNDLE_KEY_FRAME_PATH",
                    path
            );
            result.putExtra("foldername", folder);
            result.putExtra("framenumber", frameNumber);
            result.putExtra(
                    "BUNDLE_KEY_FRAME_SELECTED",
                    (Serializable) frameList
            );
            setResult(RESULT_OK, result);
            finish();
        }
    }

    /* ───────────────────────────────────────────────────── */
    /* Back Selection Listener                               */
    /* ───────────────────────────────────────────────────── */

    class BackTouchListener
            implements FontSelectionListener {
        /**
         * Calls onBackPressed on every call, whatever the event, so the button goes through
         * goBackToMenu.
         */
        @Override
        public void onTouched(
                View v,
                MotionEvent event) {
            onBackPressed();
        }
    }
}
