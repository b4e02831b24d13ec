/*
 * Builds and controls the layout-picker panel. On creation it sizes the strip from screen height
 * and starts a BitmapScaler load task. That task's callback inflates one tappable item per file in
 * assets layout/<id>, queues a Glide load for each thumbnail, and later attaches the finished row
 * to the panel. Selection state lives in selectedItem and selectionListener, which
 * LayoutItemClickListener updates and reports to the activity, and tintImage colors the chosen
 * item red. Apply and cancel both just hide the panel and call the main menu. The load task handle
 * is kept so that cancelLoading can stop the task.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.ui.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.ui.listener.LayoutSelectListener;
import magazine.cover.photo.frame.editor.ui.config.AppConfig;
import magazine.cover.photo.frame.editor.callback.Action;
import magazine.cover.photo.frame.editor.callback.DataLoadListener;
import magazine.cover.photo.frame.editor.callback.FontSelectionListener;
import magazine.cover.photo.frame.editor.callback.ImageLoadTask;
import magazine.cover.photo.frame.editor.callback.LoadCallback;
import magazine.util.BitmapScaler;
import magazine.util.Logger;

public class ListLayout implements FontSelectionListener {

    private float heightPercent = 12f;
    private PhotoEditorActivity activity;
    @BindView(R.id.layoutApply)
    ImageView layoutApply;
    @BindView(R.id.layoutBottomLayout)
    LinearLayout layoutBottomLayout;
    @BindView(R.id.layoutCancel)
    ImageView layoutCancel;
    @BindView(R.id.layoutListLayout)
    RelativeLayout layoutListLayout;
    @BindView(R.id.listLayout)
    LinearLayout listLayout;
    @BindView(R.id.loadingListLayout)
    ProgressBar loadingListLayout;
    /**
     * Names the asset folder layout/<id> whose files are counted and shown as thumbnails.
     */
    private int layoutSetId = -1;
    /**
     * Strip height is 12 percent of screen height, and thumbnailSize is 70 percent of that. For
     * example, a 2000 px screen gives 240 and 168.
     */
    private int layoutHeight;
    private int thumbnailSize;
    private int thumbnailWidth;
    private ImageLoadTask loadTask;
    LayoutSelectListener selectionListener;
    /**
     * Shared with LayoutItemClickListener. The first inflated item becomes the default before any
     * tap.
     */
    RelativeLayout selectedItem = null;

    public ListLayout(PhotoEditorActivity activity, FrameLayout layout, int i) {
        this.activity = activity;
        this.layoutSetId = i;
        setSelectionListener(activity);
        setupViews(layout);
    }

    /**
     * The count of files in the set's folder decides how many items are inflated. A listing that
     * throws IOException counts as 0, which leaves the strip empty.
     */
    private int countLayoutAssets() {
        try {
            return this.activity.getAssets().list("layout/" + layoutSetId).length;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Queues the thumbnail load through BitmapScaler.runAction instead of loading it directly
     * inside the inflation loop.
     */
    private void scheduleThumbnail(final RelativeLayout relativeLayout, int i) {
        final int i2 = i;
        BitmapScaler.getInstance().runAction(new Action() {
            @Override
            public void run() {
                loadThumbnail(relativeLayout, i2);
            }
        });
    }

    private void loadThumbnail(RelativeLayout relativeLayout, int i) {
        final int i2 = i;
        final ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.imageLayout);
        // Item numbers start at 1, so the first item loads 1.png from the set's asset folder.
        String str = "file:///android_asset/layout/" + this.layoutSetId + "/" + i2 + ".png";
        Logger.log("TAG", "displayLayouts path = " + str);
        // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the bitmap is requested at
        // full size and scaled down in the callback.
        Glide.with(this.activity).asBitmap().load(Uri.parse(str)).into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // Scales to a thumbnailSize square and sizes the ImageView to match;
                // thumbnailWidth was set equal to thumbnailSize.
                Bitmap h = BitmapScaler.getInstance().scaleBitmap(bitmap, thumbnailSize, thumbnailSize);
                imageView.getLayoutParams().width = thumbnailWidth;
                imageView.getLayoutParams().height = thumbnailSize;
                imageView.setImageBitmap(h);
            }
        });
    }


    private void setupViews(View view) {
        ButterKnife.bind(this, view);
        this.layoutBottomLayout.setOnClickListener(new LayoutEmptyClickListener());
        BitmapScaler.getInstance().setTouchListener(this.layoutCancel, this);
        BitmapScaler.getInstance().setTouchListener(this.layoutApply, this);
        this.layoutHeight = (int) ((AppConfig.screenHeight / 100f) * this.heightPercent);

        // The list's own height is set to the strip height.
        ViewGroup.LayoutParams params = this.listLayout.getLayoutParams();
        params.height = this.layoutHeight;
        this.thumbnailSize = (int) (((float) this.layoutHeight / 100.0f) * 70f);
        this.thumbnailWidth = this.thumbnailSize;
        // Loading starts last, because the scheduled thumbnail loads read thumbnailSize and
        // thumbnailWidth, which are set above.
        startLoading();
    }

    private void hideList() {
        setListVisibility(View.GONE);
        activity.getMainMenu().setMenuVisibility(0);
    }

    class LayoutEmptyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            //do nothing
        }
    }


    @Override
    public void onViewTouch(View view, MotionEvent motionEvent) {
        // Apply and cancel both only close the panel; the selection was already reported when the
        // item was tapped. Other views are ignored.
        switch (view.getId()) {
            case R.id.layoutApply:
                hideList();
                return;
            case R.id.layoutCancel:
                hideList();
                return;
            default:
                return;
        }

    }

    /**
     * Returns true only when the panel was visible and a hide has been requested.
     */
    public boolean hideIfVisible() {
        if (this.layoutListLayout.getVisibility() != View.VISIBLE) {
            return false;
        }
        hideList();
        return true;
    }

    public void cancelLoading() {
        // Before LoadTaskListener receives the task, loadTask is null and this call does nothing.
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
    }


    public void setSelectionListener(LayoutSelectListener i) {
        this.selectionListener = i;
    }

    public void setListVisibility(final int visibility) {
        if (this.layoutListLayout.getVisibility() != visibility) {
            BitmapScaler.getInstance().runAction(new Action() {
                @Override
                public void run() {
                    // Re-tints the selected item red on every visibility change. This is how the
                    // default first item, which was never tapped, first shows as highlighted.
                    if (selectedItem != null) {
                        tintImage((ImageView) selectedItem.findViewById(R.id.imageLayout), Color.RED);
                    }
                    layoutListLayout.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        layoutListLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                    }
                }
            });
        }
    }

    /**
     * SRC_ATOP colors only the drawable's non-transparent pixels. A null view or a null drawable
     * leaves everything unchanged.
     */
    final void tintImage(ImageView imageView, int i) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
                imageView.setImageDrawable(drawable);
            }
        }
    }

    private void bindItemClick(RelativeLayout relativeLayout, int i) {
        // The 1-based item number is passed on, and the listener sends it to selectionListener.
        relativeLayout.setOnClickListener(new LayoutItemClickListener(this, relativeLayout, i));
    }

    private void startLoading() {
        // LayoutLoadCallback builds the items. LoadTaskListener stores the task handle for
        // cancelLoading.
        BitmapScaler.getInstance().startLoadTask(new LayoutLoadCallback(), new LoadTaskListener());
    }

    class LoadTaskListener implements DataLoadListener {
        @Override
        public void onLoadTask(ImageLoadTask imageLoadTask) {
            loadTask = imageLoadTask;
        }
    }

    class LayoutLoadCallback implements LoadCallback {
        LinearLayout layoutContainer;

        @Override
        public void onLayoutsLoaded(boolean z) {
            int count = countLayoutAssets();
            LayoutInflater from = LayoutInflater.from(activity);
            layoutContainer = (LinearLayout) from.inflate(R.layout.pf_layout_linearlayout, null);
            int j = 0;
            while (j < count) {
                RelativeLayout relativeLayout = (RelativeLayout) from.inflate(R.layout.pf_item_list_layout, null);
                // Only the first inflated item becomes the default selection; later items leave it
                // unchanged.
                if (selectedItem == null) {
                    selectedItem = relativeLayout;
                }
                // j is incremented before use, so items are numbered from 1 to count, matching the
                // png names.
                j++;
                bindItemClick(relativeLayout, j);
                layoutContainer.addView(relativeLayout);
                scheduleThumbnail(relativeLayout, j);
            }
        }

        @Override
        public void onLoadingFinished() {
            // Swaps the spinner for the built row and fades the row in. If count was 0, an empty
            // container is added.
            loadingListLayout.setVisibility(View.GONE);
            loadingListLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
            listLayout.addView(layoutContainer);
            listLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        }
    }
}
