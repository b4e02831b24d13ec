/*
 * Controls the frame-picker panel of the photo editor: a horizontally scrolling RecyclerView whose
 * rows show remote frame thumbnails loaded by Glide, plus apply and cancel buttons. The
 * constructor binds the views and builds a FrameAdapter. The adapter's URLs come from a category
 * string and its row count comes from a numeric string. Tapping a thumbnail sends that frame's
 * full-image URL and position to the activity, which acts as the FrameSelectListener. Apply and
 * cancel only hide the panel and call the main menu. The global aspect ratio in FontPaths sets the
 * size of each thumbnail header.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Locale;

import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.FontPaths;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.model.FrameItem;
import magazine.cover.photo.frame.editor.ui.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.ui.listener.FrameSelectListener;
import magazine.cover.photo.frame.editor.ui.config.AppConfig;
import magazine.cover.photo.frame.editor.callback.Action;
import magazine.cover.photo.frame.editor.callback.FontSelectionListener;
import magazine.util.BitmapScaler;

public class ListFrame implements FontSelectionListener {
    /**
     * Share of screen height, in percent, used for itemHeight.
     */
    private float heightPercent = 12f;
    private PhotoEditorActivity activity;

    @BindView(R.id.layoutListFrame)
    RelativeLayout layoutListFrame;
    @BindView(R.id.layoutBottomListFrame)
    LinearLayout layoutBottomListFrame;

    @BindView(R.id.horizontal_recycler_view)
    RecyclerView recyclerViewListFrame;

    @BindView(R.id.loadingListFrame)
    ProgressBar loadingListFrame;

    @BindView(R.id.frameApply)
    ImageView frameApply;
    @BindView(R.id.frameCancel)
    ImageView frameCancel;
    @BindView(R.id.txtframe)
    TextView txtframe;
    private FrameSelectListener listener;
    /**
     * Computed in setupViews as 12 percent of AppConfig.screenHeight. For example, a 2000 px
     * screen gives 2000 / 100 * 12 = 240.
     */
    private int itemHeight;

    /**
     * setupViews runs before activity is assigned. This order works because setupViews only binds
     * views, wires the touch listeners and computes itemHeight. The activity also receives frame
     * taps as the listener.
     */
    public ListFrame(PhotoEditorActivity activity, View view, List<FrameItem> frameItems, String frameCat, String itemPerCat) {
        this.setupViews(view);
        this.activity = activity;
        this.listener = activity;
        recyclerViewListFrame.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        FrameAdapter adapter = new FrameAdapter(activity, frameItems, itemHeight, listener, frameCat, itemPerCat);
        recyclerViewListFrame.setAdapter(adapter);
    }

    // Sizes the thumbnail header to match the given aspect ratio.
    static void applyAspectRatio(String ratioString, FrameAdapter.FrameViewHolder holder, Activity activity) {

        // Width is fixed at 100 dp. Height is 100 dp times the ratio's second number over its
        // first: 3:2 gives 66, 16:9 gives 56 and 9:16 gives 178. Any string not listed gets 100 by
        // 80 dp. A null string would throw NullPointerException in the switch, so callers check
        // for null first.
        switch (ratioString) {
            case "1:1":
                holder.headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(BitmapScaler.dpToPx(activity, 100), BitmapScaler.dpToPx(activity, 100)));
                break;
            case "2:1":
                holder.headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(BitmapScaler.dpToPx(activity, 100), BitmapScaler.dpToPx(activity, 50)));
                break;
            case "2:3":
                holder.headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(BitmapScaler.dpToPx(activity, 100), BitmapScaler.dpToPx(activity, 150)));
                break;
            case "3:1":
                holder.headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(BitmapScaler.dpToPx(activity, 100), BitmapScaler.dpToPx(activity, 33)));
                break;
            case "3:2":
                holder.headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(BitmapScaler.dpToPx(activity, 100), BitmapScaler.dpToPx(activity, 66)));
                break;
            case "3:4":
                holder.headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(BitmapScaler.dpToPx(activity, 100), BitmapScaler.dpToPx(activity, 133)));
                break;
            case "4:3":
                holder.headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(BitmapScaler.dpToPx(activity, 100), BitmapScaler.dpToPx(activity, 75)));
                break;
            case "16:7":
                holder.headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(BitmapScaler.dpToPx(activity, 100), BitmapScaler.dpToPx(activity, 43)));
                break;
            case "16:9":
                holder.headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(BitmapScaler.dpToPx(activity, 100), BitmapScaler.dpToPx(activity, 56)));
                break;
            case "9:16":
                holder.headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(BitmapScaler.dpToPx(activity, 100), BitmapScaler.dpToPx(activity, 178)));
                break;
            default:
                holder.headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(BitmapScaler.dpToPx(activity, 100), BitmapScaler.dpToPx(activity, 80)));
                break;
        }

    }

    private void setupViews(View view) {
        // Binding must come first, because every following line dereferences a bound field.
        ButterKnife.bind(this, view);
        // The no-op click listener makes the bottom bar clickable, so taps on it are consumed
        // there and do not fall through to views behind the panel.
        this.layoutBottomListFrame.setOnClickListener(new FrameEmptyClickListener());
        // Both buttons send their touches to onViewTouch on this object, which implements
        // FontSelectionListener.
        BitmapScaler.getInstance().setTouchListener(this.frameCancel, this);
        BitmapScaler.getInstance().setTouchListener(this.frameApply, this);
        // itemHeight is computed here, so it is ready before the constructor passes it to
        // FrameAdapter.
        this.itemHeight = (int) ((AppConfig.screenHeight / 100f) * this.heightPercent);
    }

    public void setListVisibility(final int visibility) {
        // When the panel already has the requested visibility nothing is queued, so repeated show
        // calls do not replay the fade-in. Only showing is animated; hiding is immediate.
        if (this.layoutListFrame.getVisibility() != visibility) {
            BitmapScaler.getInstance().runAction(new Action() {
                @Override
                public void run() {
                    layoutListFrame.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        layoutListFrame.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                    }
                }
            });
        }
    }

    /**
     * Shared by apply and cancel. It queues the hide, then calls setMenuVisibility(0) on the
     * activity's main menu.
     */
    private void hideList() {
        setListVisibility(View.GONE);
        activity.getMainMenu().setMenuVisibility(0);
    }


    @Override
    public void onViewTouch(View view, MotionEvent motionEvent) {
        // Apply and cancel behave the same here. The frame choice was already delivered through
        // onFrameSelected when the thumbnail was tapped, and nothing in this class reverts it.
        // Touches on other views are ignored.
        switch (view.getId()) {
            case R.id.frameApply:
                hideList();
                break;
            case R.id.frameCancel:
                hideList();
                break;
        }

    }

    /**
     * Returns true only when the panel was visible and a hide has been requested, so the caller
     * can tell whether anything was closed.
     */
    public boolean hideIfVisible() {
        if (this.layoutListFrame.getVisibility() != View.VISIBLE) return false;
        else hideList();
        return true;
    }

    class FrameEmptyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            //do nothing
        }
    }

    /*
     * FRAME LIST ADAPTER
     */

    static class FrameAdapter extends RecyclerView.Adapter<ListFrame.FrameAdapter.FrameViewHolder> {
        /**
         * Row count held as text. getItemCount parses it, and an empty string means zero rows.
         */
        String itemCount = "";
        private PhotoEditorActivity activity;
        private List<FrameItem> frames;
        private FrameSelectListener listener;

        /**
         * Category segment formatted into both the thumbnail URL and the full-image URL.
         */
        String basePath;

        FrameAdapter(PhotoEditorActivity activity, List<FrameItem> frames, int itemHeight, FrameSelectListener listener, String frameCat, String itemPerCat) {
            this.activity = activity;
            this.frames = frames;
            this.listener = listener;
            this.basePath = frameCat;
            this.itemCount = itemPerCat;
        }

        @Override
        public FrameViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new FrameViewHolder(layoutInflater.inflate(R.layout.pf_item_list_frame, parent, false));
        }

        @Override
        public void onBindViewHolder(final FrameViewHolder holder, final int position) {


            // Both URLs use position + 1, so position 0 loads frame number 1. Locale.US keeps the
            // formatted digits ASCII whatever the device locale. The arguments are the category
            // first and then the number.
            final String selectPath = String.format(Locale.US, AppConstants.baseUrl + AppConstants.thumbUrlFormat, basePath, position + 1);
            final String imagePath = String.format(Locale.US, AppConstants.baseUrl + AppConstants.imageUrlFormat, basePath, position + 1);

            // An unset or empty global ratio falls back to 4:3, which gives a 100 by 75 dp header.
            if (FontPaths.aspectRatio != null && !FontPaths.aspectRatio.equals("")) {
                applyAspectRatio(FontPaths.aspectRatio, holder, activity);
            } else {
                applyAspectRatio("4:3", holder, activity);
            }


            // DiskCacheStrategy.ALL caches both the downloaded data and the decoded result. Both
            // callbacks hide the row's spinner and return false, so Glide still delivers the
            // image, or its failure handling, to thumbImage as usual.
            Glide.with(activity).load(selectPath).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.thumbImage);
            // A new touch listener is attached on every bind and captures this position's
            // full-image URL. A recycled holder therefore reports the item it was most recently
            // bound to.
            BitmapScaler.getInstance().setTouchListener(holder.thumbImage, new FontSelectionListener() {
                @Override
                public void onViewTouch(View view, MotionEvent event) {
                    if (listener != null) {
                        listener.onFrameSelected(imagePath, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // "12" gives twelve rows. Text that is not a number makes Integer.valueOf throw
            // NumberFormatException.
            if (!itemCount.equals("")) {
                return Integer.valueOf(itemCount);
            } else {
                return 0;
            }
        }

        /**
         * Looks up the thumbnail, spinner and header views once per inflated row, so binds reuse
         * them without searching by id again.
         */
        class FrameViewHolder extends RecyclerView.ViewHolder {
            ImageView thumbImage;

            ProgressBar progressBar;
            RelativeLayout headerLayout;

            FrameViewHolder(View view) {
                super(view);
                this.thumbImage = (ImageView)
                        view.findViewById(R.id.image_thumb_frame);
                this.progressBar = view.findViewById(R.id.progress);
                this.headerLayout = view.findViewById(R.id.header);
            }
        }
    }
}
