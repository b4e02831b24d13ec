/*
 * Runs the editor's background panel, which offers two horizontal lists: preset color swatches and
 * background images. Color taps reach onItemClick as '#'-prefixed hex strings and go to the
 * activity, while the 'header' entry opens a lazily built ColorPickerDialog whose colors are
 * applied through ColorChangeListener. Image taps skip onItemClick: the image adapter calls the
 * owning activity itself, resetting the background for index 0 or opening a URL built from
 * AppConstants.IMAGE_URL_FORMAT for the rest. The constructor binds views against the activity,
 * then runs setupViews before setupColorList, since the swatch size is computed first.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.content.Context;
import android.graphics.Color;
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

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import media.library.image.data.model.ImageItem;
import media.library.image.data.model.ImageProvider;
import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.AppStarter;
import magazine.cover.photo.frame.editor.FontPaths;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.ui.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.ui.config.AppConfig;
import magazine.cover.photo.frame.editor.callback.Action;
import magazine.cover.photo.frame.editor.callback.FontSelectionListener;
import magazine.cover.photo.frame.editor.callback.ItemClickListener;
import magazine.util.BitmapSaver;
import magazine.util.BitmapScaler;
import magazine.util.Logger;
import net.margaritov.preference.colorpicker.ColorPickerDialog;

public class ListBackground implements ItemClickListener, FontSelectionListener {
    @BindView
    ImageView backgroundApply;
    @BindView
    ImageView backgroundCancel;
    private ColorPickerDialog colorPicker;
    /**
     * Opaque black as an ARGB int (0xFF000000). It seeds the picker when the picker is first
     * built, then follows each color the picker reports.
     */
    private int selectedColor = -16777216;
    private ImageProvider backgroundData;
    @BindView
    RelativeLayout layoutBackground;
    @BindView
    LinearLayout linearContainer;
    @BindView
    RecyclerView mListBkg;
    @BindView
    RecyclerView mListColor;
    @BindView
    ProgressBar progressLoading;
    private boolean colorSelected = false;
    @BindView
    TextView textReload;
    /**
     * Half the container height once setupViews runs, and the square item size of both lists; 0
     * before that.
     */
    private int swatchSize = 0;
    private PhotoEditorActivity activity;

    /**
     * Static, so it holds no ListBackground of its own and reports taps only through the listener
     * given to setListener.
     */
    static class ListColorAdapter extends RecyclerView.Adapter<ListColorAdapter.ViewHolder> {
        private Context context;
        private ItemClickListener listener;
        private int swatchSize = 0;

        static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView
            View viewColor;

            ViewHolder(View item) {
                super(item);
                ButterKnife.bind(this, item);
            }
        }

        ListColorAdapter(Context ctx) {
            this.context = ctx;
        }

        void setSwatchSize(int size) {
            this.swatchSize = size;
        }

        void setListener(ItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * Captures the position and payload at bind time; the payload is exactly what onItemClick
         * receives.
         */
        private FontSelectionListener createClickListener(final int position, final Object item) {
            return new FontSelectionListener() {
                @Override
                public void onViewClick(View v, MotionEvent event) {
                    if (ListColorAdapter.this.listener != null) {
                        ListColorAdapter.this.listener.onItemClick(position, v, item);
                    }
                }
            };
        }

        @Override
        public int getItemCount() {
            return FontPaths.colorValues.length;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int i) {
            int position = holder.k();
            // Entries are either 'header', drawn as the choose-color button, or hex digits without
            // the leading '#'.
            String code = FontPaths.colorValues[position];
            if (code.equals("header")) {
                holder.viewColor.setBackgroundResource(R.drawable.pc_btn_choose_color_background);
                BitmapScaler.getInstance().bindTouchListener(holder.viewColor, createClickListener(position, code));
                return;
            }
            // Example: 'FF0000' becomes '#FF0000'. Color.parseColor throws
            // IllegalArgumentException on anything it cannot parse, and the prefixed string is
            // also the click payload.
            String colorCode = "#" + code;
            holder.viewColor.setBackgroundColor(Color.parseColor(colorCode));
            BitmapScaler.getInstance().bindTouchListener(holder.viewColor, createClickListener(position, colorCode));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View v = LayoutInflater.from(this.context).inflate(R.layout.pf_item_background_color, parent, false);
            // Forces a swatchSize square; with the default 0 the cell has no size, so
            // setSwatchSize must come before layout.
            v.getLayoutParams().width = this.swatchSize;
            v.getLayoutParams().height = this.swatchSize;
            return new ViewHolder(v);
        }
    }

    /**
     * Inner class, so openFullImage can call the enclosing ListBackground's activity directly
     * rather than through a listener.
     */
    class ListBackgroundAdapter extends RecyclerView.Adapter<ListBackgroundAdapter.Holder> {
        private Context context;
        private int itemSize = 0;
        /**
         * Filled with 0 to 49 in order, so the stored id at every position equals that position.
         */
        private List<Integer> thumbIds = new ArrayList<>();

        class Holder extends RecyclerView.ViewHolder {
            @BindView
            ImageView imgBackground;

            Holder(View item) {
                super(item);
                ButterKnife.bind(this, item);
            }
        }

        ListBackgroundAdapter(Context ctx, ImageProvider items) {
            this.context = ctx;
            AnimationUtils.loadAnimation(ctx, R.anim.fade_in_lib_sticker);
            for (int i = 0; i < 50; i++) {
                this.thumbIds.add(Integer.valueOf(i));
            }
        }

        void setItemSize(int size) {
            this.itemSize = size;
        }

        void setListener(ItemClickListener listener) {
        }

        private FontSelectionListener createClickListener(final int position, final Object item) {
            return new FontSelectionListener() {
                @Override
                public void onViewClick(View v, MotionEvent event) {
                    if (ListBackgroundAdapter.this != null) {
                        ListBackgroundAdapter.this.openFullImage(position, item);
                    }
                }
            };
        }

        @Override
        public int getItemCount() {
            return this.thumbIds.size();
        }

        @Override
        public void onBindViewHolder(Holder holder, int i) {
            int position = holder.k();
            int pathPosition = this.thumbIds.get(position).intValue();
            // Id 0 is the reset tile, drawn from a local drawable through Glide; ids 1 to 49 load
            // from URLs.
            if (pathPosition == 0) {
                holder.imgBackground.setScaleType(ImageView.ScaleType.FIT_XY);
                BitmapScaler.getInstance().bindTouchListener(holder.imgBackground, createClickListener(position, Integer.valueOf(pathPosition)));
                Glide.with(this.context).asBitmap().load(Integer.valueOf(R.drawable.pc_btn_blur_background))
                        .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                        .apply(((RequestOptions) RequestOptions.centerInsideTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).fitCenter()).into(holder.imgBackground);
                return;
            }
            // Locale.US keeps the formatting of the index independent of the device locale.
            String path = String.format(Locale.US, AppConstants.IMAGE_URL_FORMAT, Integer.valueOf(pathPosition));
            Logger.info("ListBackground", "URL: " + path);
            BitmapScaler.getInstance().bindTouchListener(holder.imgBackground, createClickListener(position, Integer.valueOf(pathPosition)));
            BitmapSaver.loadInto(this.context, holder.imgBackground, path, R.drawable.no_image_list_background, R.drawable.no_image_list_background);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(this.context).inflate(R.layout.pf_item_list_background, parent, false);
            // Both locals are the same layout params object, so it ends with width and height both
            // set to itemSize, a square tile.
            ViewGroup.LayoutParams param = v.getLayoutParams();
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            int i = this.itemSize;
            param.width = i;
            layoutParams.height = i;
            v.setLayoutParams(param);
            return new Holder(v);
        }

        /**
         * item is the Integer id captured in createClickListener. Id 0 resets the background;
         * otherwise, since ids equal positions, position 5 opens the URL formatted with 5.
         */
        public void openFullImage(int position, Object item) {
            if (((Integer) item).intValue() == 0) {
                ListBackground.this.activity.resetBackground();
                return;
            }
            String path = String.format(Locale.US, AppConstants.IMAGE_URL_FORMAT, Integer.valueOf(this.thumbIds.get(position).intValue()));
            ListBackground.this.activity.openImage(path, false);
            Logger.info("ListBackground", "Full path: " + path);
        }
    }

    /**
     * Each color the picker reports is stored in selectedColor and applied as the background at
     * once.
     */
    class ColorChangeListener implements ColorPickerDialog.OnColorChangedListener {
        @Override
        public void onColorChanged(int color) {
            ListBackground.this.selectedColor = color;
            ListBackground.this.activity.applyBackgroundColor(ListBackground.this.selectedColor);
        }
    }

    // Consumes clicks on the panel background.
    class EmptyClickListener implements View.OnClickListener {
        EmptyClickListener() {
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Binds against the activity's own view tree, so the panel widgets live in the activity
     * layout. setupViews must come before setupColorList, which reads the swatchSize that
     * setupViews computes.
     */
    public ListBackground(PhotoEditorActivity activity) {
        this.activity = activity;
        AppStarter.init();
        ButterKnife.bind(this, activity);
        setupViews();
        setupColorList();
    }

    /**
     * Apply and cancel both end here: GONE (8), then bottom panel tab 0.
     */
    private void hidePanel() {
        setBackgroundVisibility(8);
        this.activity.getBottomPanel().selectTab(0);
    }

    private void setupViews() {
        setReloadVisible(false);
        // A clickable background keeps taps on empty panel space from reaching the views below.
        this.layoutBackground.setOnClickListener(new EmptyClickListener());
        BitmapScaler.getInstance().attachTouchListener(this.backgroundCancel, this);
        BitmapScaler.getInstance().attachTouchListener(this.backgroundApply, this);
        BitmapScaler.getInstance().attachTouchListener(this.textReload, this);
        // Container takes 16% of the base size; each item half of that.
        this.swatchSize = (int) (AppConfig.baseSize / 100.0f * 16.0f);
        this.linearContainer.getLayoutParams().height = this.swatchSize;
        this.swatchSize /= 2;
        // Orientation 0 is horizontal and not reversed, for both lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, 0, false);
        this.mListColor.setHasFixedSize(true);
        this.mListColor.setLayoutManager(layoutManager);
        LinearLayoutManager lm = new LinearLayoutManager(this.activity, 0, false);
        this.mListBkg.setHasFixedSize(true);
        this.mListBkg.setLayoutManager(lm);
        ListBackgroundAdapter adapter = new ListBackgroundAdapter(this.activity, this.backgroundData);
        adapter.setListener(this);
        adapter.setItemSize(this.swatchSize);
        this.mListBkg.setAdapter(adapter);
    }

    private void setupColorList() {
        ListColorAdapter adapter = new ListColorAdapter(this.activity);
        adapter.setListener(this);
        adapter.setSwatchSize(this.swatchSize);
        this.mListColor.setAdapter(adapter);
    }

    /**
     * Builds the dialog once with the color held at that moment and reuses it later. Does nothing
     * while the activity is finishing, so no dialog opens over a closing screen.
     */
    private void showColorPicker() {
        if (!this.activity.isFinishing()) {
            if (this.colorPicker == null) {
                this.colorPicker = new ColorPickerDialog(this.activity, this.selectedColor);
                // With the alpha slider shown, a picked color can carry transparency into
                // applyBackgroundColor.
                this.colorPicker.setAlphaSliderVisible(true);
                this.colorPicker.setOnColorChangedListener(new ColorChangeListener());
            }
            if (this.colorPicker != null) {
                this.colorPicker.show();
            }
        }
    }

    /**
     * Hiding uses INVISIBLE (4), so the reload text keeps its place in the layout.
     */
    private void setReloadVisible(boolean visible) {
        int i;
        TextView textView = this.textReload;
        if (visible) {
            i = 0;
        } else {
            i = 4;
        }
        textView.setVisibility(i);
    }

    /**
     * The ids are those bound to backgroundCancel and backgroundApply; any other id does nothing.
     */
    @Override
    public void onViewClick(View view, MotionEvent motion) {
        switch (view.getId()) {
            case R.id.image_bkg_cancel:
                hidePanel();
                return;
            case R.id.image_bkg_apply:
                hidePanel();
                return;
            default:
        }
    }

    /**
     * For a String payload, 'header' opens the picker, and any other value is a '#'-prefixed hex
     * code that is sent to the activity and sets colorSelected. Any other payload is cast to
     * ImageItem: an empty one resets the background, otherwise colorSelected is cleared.
     */
    @Override
    public void onItemClick(int position, View view, Object item) {
        if (item instanceof String) {
            String value = (String) item;
            if (value.equals("header")) {
                showColorPicker();
                return;
            }
            this.colorSelected = true;
            this.activity.setBackgroundColorHex(value);
            Logger.info("ListBackground", "COLOR: " + value);
        } else if (((ImageItem) item).isEmpty()) {
            this.activity.resetBackground();
        } else {
            this.colorSelected = false;
        }
    }

    /**
     * isShown also needs every ancestor to be visible, so a VISIBLE panel under a hidden parent
     * counts as not shown and is left alone.
     */
    public boolean hideIfShown() {
        if (!this.layoutBackground.isShown()) {
            return false;
        }
        hidePanel();
        return true;
    }

    /**
     * Skips when the visibility already matches; otherwise the change runs in an Action posted
     * through BitmapScaler, and only showing fades in.
     */
    public void setBackgroundVisibility(final int visibility) {
        if (this.layoutBackground.getVisibility() != visibility) {
            BitmapScaler.getInstance().postAction(new Action() {
                @Override
                public void run() {
                    ListBackground.this.layoutBackground.setVisibility(visibility);
                    if (visibility == 0) {
                        ListBackground.this.layoutBackground.startAnimation(AnimationUtils.loadAnimation(ListBackground.this.activity, R.anim.fade_in));
                    }
                }
            });
        }
    }
}
