/*
 * Implements a sticker layer for the magazine poster editor: a RelativeLayout that holds the
 * sticker image inside a border, with delete, flip, rotate and scale handles at its corners.
 * applyComponent rebuilds a sticker from a saved PMComponent and toComponent writes its current
 * state back, so the two must stay in step field by field. The rotate and scale handle listeners
 * save the starting geometry on finger-down and work out rotation or size from it on each move,
 * reporting every stage through TouchEventListener. setHue chooses between restoring the original
 * image and drawing a cached copy of it through one of the prebuilt color-matrix paints, loading
 * URI images on a background thread first.
 */
package magazine.cover.photo.frame.editor.magazine.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.launcher3.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import magazine.cover.photo.frame.editor.magazine.Model.PMComponent;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMPosterActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;
import magazine.util.MagazinUtils;

public class PMResizableStickerView extends RelativeLayout implements PMMultiTouchListener.TouchCallbackListener {

    /**
     * Rotation of the whole sticker view, taken from the component in applyComponent and applied
     * with setRotation.
     */
    public float defaultRotation;
    /**
     * Raw screen position of the finger when a scale drag starts; each later move measures its
     * drag vector from here.
     */
    public int downRawX;
    public int downRawY;
    /**
     * Latest finger angle in degrees around the sticker center during a rotate drag, from atan2,
     * so in the range -180 to 180.
     */
    public double currentAngle = 0.0;
    public Bitmap stickerBitmap = null;
    /**
     * Saved position copied from the component; toComponent writes getX/getY instead, so these
     * fields are not updated while the user drags.
     */
    public float posY;
    public float posX;
    /**
     * Sticker center in raw screen coordinates, recorded when a rotate drag starts and used as the
     * pivot for every move.
     */
    public float centerX = 0.0F;
    public float centerY = 0.0F;
    /**
     * Side of each corner handle in pixels, and also the lower bound a scaled width or height must
     * exceed.
     */
    public int handleSize;
    public RelativeLayout borderLayout;
    public ImageView mainImageView;
    public ImageView scaleView;
    public ImageView rotateView;
    public ImageView borderView;
    public ImageView flipView;
    public ImageView deleteView;
    public Animation zoomInAnimation;
    /**
     * Only "white" is tested: that value tints the image with stickerColor, while any other value
     * clears the tint and applies the hue filter instead.
     */
    public String colorType = "colored";
    /**
     * Difference between the view's rotation and the finger angle at rotate start, added to every
     * later angle so the sticker does not jump to the finger.
     */
    public double rotationOffset = 0.0;
    public int stickerWidth;
    public int stickerHeight;
    /**
     * Empty until the first scale gesture ends, then "left,top" in pixels; applyComponent uses the
     * empty case to choose how size and position are restored.
     */
    public String marginString = "";
    /**
     * 0 means the unfiltered image; 1 to 22 select the matching filterNPaint in applyFilter.
     */
    public int hue = 0;
    /**
     * Alpha for the image view, 0 transparent to 255 opaque.
     */
    public int opacity = 255;
    /**
     * Tint used when colorType is "white"; toComponent saves it as a decimal string and
     * applyComponent parses it back with Integer.parseInt.
     */
    public int stickerColor = -16777216;
    /**
     * Selection flag mirrored by setStickerSelected; it decides whether the border and handles are
     * shown.
     */
    public boolean selected = false;
    public boolean touchEnabled = true;
    public int marginLeft = 0;
    public TouchEventListener touchListener = null;
    public Context context;
    public final View.OnTouchListener scaleTouchListener = new ScaleTouchListener();
    public final View.OnTouchListener rotateTouchListener = new RotateTouchListener();
    /**
     * Content URI or URL string; setImageUri only stores it, and the image is loaded from it by
     * setHue or the background filter loader.
     */
    public String imageUri = null;
    public String imagePath = "";
    /**
     * Width, height and layout margins at the start of a scale drag, so every move step is
     * measured from the same base rather than adding up.
     */
    public int startWidth;
    public int startHeight;
    public int startLeftMargin;
    public int startTopMargin;
    /**
     * Finger angle in degrees at the start of a rotate drag, used once to compute rotationOffset.
     */
    public double startAngle = 0.0;
    public int marginTop = 0;
    public double parentRotation = 0.0;
    /**
     * 0 means the sticker can be dragged with the multi-touch listener; any other value leaves
     * only the gesture detector attached.
     */
    public int lock;
    public GestureDetector gestureDetector = null;
    /**
     * Each flag is cleared on the first filter request for that source, so the bitmap is loaded
     * once and later requests reuse cachedBitmap.
     */
    public boolean firstLoadPath = true;
    public boolean firstLoadUri = true;
    /**
     * Unfiltered bitmap loaded from imagePath or imageUri; both load paths write to it, and every
     * filter is applied to a copy of it so effects do not stack.
     */
    public Bitmap cachedBitmap;
    public String resId;
    /**
     * One paint per effect, each holding a fixed ColorMatrixColorFilter built in initFilters and
     * used by applyFilter to redraw the bitmap.
     */
    public Paint filter2Paint;
    public Paint filter1Paint;
    public Paint filter13Paint;
    public Paint filter12Paint;
    public Paint filter18Paint;
    public Paint filter21Paint;
    public Paint filter14Paint;
    public Paint filter19Paint;
    public Paint filter17Paint;
    public Paint filter15Paint;
    public Paint filter3Paint;
    public Paint filter4Paint;
    public Paint filter11Paint;
    public Paint filter7Paint;
    public Paint filter10Paint;
    public Paint filter6Paint;
    public Paint filter9Paint;
    public Paint filter5Paint;
    public Paint filter8Paint;
    public Paint filter22Paint;
    public Paint filter16Paint;
    public Paint filter20Paint;
    /**
     * ImageView Animation
     */
    public Animation imageAnimation;

    /**
     * Only a Context constructor exists, so the view is built in code and then set up with
     * applyComponent or a load method.
     */
    public PMResizableStickerView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Must run before updateTouchListener in init, because both touch listener variants read
     * gestureDetector; if this ran later they would get null.
     */
    private void initGestureDetector() {
        this.gestureDetector = new GestureDetector(this.context, new GestureListener());
    }

    /**
     * Used by the gesture-only listener installed when the sticker is locked; its result is the
     * detector's, which is true for down events because GestureListener.onDown returns true.
     */
    private boolean onTouchWithGesture(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public int getStickerWidth() {
        return this.stickerWidth;
    }

    public float getPosX() {
        return this.posX;
    }

    public float getPosY() {
        return this.posY;
    }

    /**
     * Each nudge moves the view 2 pixels through setX/setY, which changes translation, so
     * toComponent's getX/getY see the new position.
     */
    public void nudgeRight() {
        setX(getX() + 2.0f);
    }

    public void nudgeDown() {
        setY(getY() + 2.0f);
    }

    /**
     * Creates the image, border and handle views, their layout, listeners and filters.
     *
     * @param context
     */
    public void init(Context context) {

        // The context is kept because the loaders and the background filter path use it later, and
        // loadAndApplyFilter casts it to an Activity.
        this.context = context;

        mainImageView = new ImageView(this.context);

        scaleView = new ImageView(this.context);

        borderLayout = new RelativeLayout(this.context);

        borderView = new ImageView(this.context);

        flipView = new ImageView(this.context);

        rotateView = new ImageView(this.context);

        deleteView = new ImageView(this.context);

        // dpToPx uses the system display density: with density 3.0, handles are 78 px and the
        // default sticker is 600 by 600 px.
        handleSize = dpToPx(this.context, 26);

        stickerWidth = dpToPx(this.context, 200);

        stickerHeight = dpToPx(this.context, 200);

        scaleView.setImageResource(R.drawable.sticker_scale);

        borderView.setBackgroundResource(R.drawable.textlib_border_gray);

        flipView.setImageResource(R.drawable.sticker_flip);

        rotateView.setImageResource(R.drawable.sticker_rotate);

        deleteView.setImageResource(R.drawable.sticker_delete1);

        // The sticker itself starts at 200 by 200 dp; each of the four handle params is handleSize
        // square and gets two rules below that pin it to one corner.
        LayoutParams layoutParams = new LayoutParams(this.stickerWidth, this.stickerHeight);

        LayoutParams viewParams = new LayoutParams(this.handleSize, this.handleSize);

        LayoutParams esViewParams = new LayoutParams(this.handleSize, this.handleSize);

        LayoutParams tsViewParams = new LayoutParams(this.handleSize, this.handleSize);

        LayoutParams dsViewParams = new LayoutParams(this.handleSize, this.handleSize);

        // Scale handle at bottom-right, flip at top-right, rotate at bottom-left and delete at
        // top-left, matching the rules on the four params.
        viewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        viewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        esViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        esViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        tsViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        tsViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        dsViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        dsViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        // MATCH_PARENT params: the gray border is inset 14 px, the image container 15 px, so the
        // handles overlap the image by only part of their size.
        LayoutParams middleVImageLayoutParams = new LayoutParams(-1, -1);

        middleVImageLayoutParams.setMargins(14, 14, 14, 14);

        LayoutParams mVImageLayoutParams = new LayoutParams(-1, -1);

        mVImageLayoutParams.addRule(CENTER_IN_PARENT);

        LayoutParams imageLayoutParams = new LayoutParams(-1, -1);

        imageLayoutParams.setMargins(15, 15, 15, 15);

        // These params are replaced in applyComponent, which enlarges them by 30 px (the 15 px
        // inset on each side) when no margin string was saved.
        setLayoutParams(layoutParams);

        // Views added later are drawn on top, so the border and image go first and the four
        // handles after them, keeping the handles touchable over the image.
        addView(borderLayout, imageLayoutParams);

        addView(borderView, middleVImageLayoutParams);

        borderLayout.addView(mainImageView, mVImageLayoutParams);

        this.mainImageView.setTag("main_iv");

        addView(flipView, esViewParams);

        addView(rotateView, tsViewParams);

        addView(deleteView, dsViewParams);

        addView(scaleView, viewParams);

        this.scaleView.setTag("scale_iv");

        this.borderLayout.setTag("border_iv");

        // The rotate and scale handles use touch listeners because they need every move event;
        // flip and delete only need a click.
        this.rotateView.setOnTouchListener(this.rotateTouchListener);

        this.deleteView.setOnClickListener(new DeleteClickListener());

        this.flipView.setOnClickListener(new FlipClickListener());

        this.scaleView.setOnTouchListener(this.scaleTouchListener);

        // Taken from the view right after construction, before applyComponent overwrites it with
        // the saved rotation.
        this.defaultRotation = getRotation();

        this.zoomInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_zoom_in);

        // Touch starts enabled; applyComponent may switch it off again according to the lock
        // value.
        initGestureDetector();

        this.touchEnabled = updateTouchListener(true);

        initFilters();

    }

    /**
     * Builds each effect paint once so that applyFilter only copies and redraws a bitmap per
     * request.
     */
    public void initFilters() {
        // Effect 2: Sepia effect.
        this.filter2Paint = new Paint();
        // Each ColorMatrix row gives one output channel (R, G, B, A) as a weighted sum of the
        // input R, G, B, A plus the fifth value as an offset, with results clamped to 0–255. For
        // sepia, a white pixel gets red 0.393·255 + 0.769·255 + 0.189·255 ≈ 344, clamped to 255.
        ColorMatrix colorMatrix_2 = new ColorMatrix();
        colorMatrix_2.set(new float[]{
                0.393F, 0.769F, 0.189F, 0.0F, 0.0F,
                0.349F, 0.686F, 0.168F, 0.0F, 0.0F,
                0.272F, 0.534F, 0.131F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 1.0F
        });
        this.filter2Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_2));

        // Effect 1: Gray effect. By setting saturation to zero.
        this.filter1Paint = new Paint();
        ColorMatrix colorMatrix_1 = new ColorMatrix();
        // Zero saturation replaces each channel with the same weighted luminance, so red, green
        // and blue become equal.
        colorMatrix_1.setSaturation(0.0F);
        this.filter1Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_1));

        // Effect 13: Negative effect.
        this.filter13Paint = new Paint();
        ColorMatrix colorMatrix_13 = new ColorMatrix();
        // Each color channel becomes 255 minus itself and alpha is kept: red 200 becomes 55.
        colorMatrix_13.set(new ColorMatrix(new float[]{
                -1.0F, 0.0F, 0.0F, 0.0F, 255.0F,
                0.0F, -1.0F, 0.0F, 0.0F, 255.0F,
                0.0F, 0.0F, -1.0F, 0.0F, 255.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter13Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_13));

        // Effect 12: High contrast.
        this.filter12Paint = new Paint();
        ColorMatrix colorMatrix_12 = new ColorMatrix();
        // Each channel becomes 2v − 130: 100 becomes 70, 200 becomes 270 and is clamped to 255,
        // and values of 65 or less go to 0.
        colorMatrix_12.set(new ColorMatrix(new float[]{
                2.0F, 0.0F, 0.0F, 0.0F, -130.0F,
                0.0F, 2.0F, 0.0F, 0.0F, -130.0F,
                0.0F, 0.0F, 2.0F, 0.0F, -130.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter12Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_12));

        // Effect 18: Contrast.
        this.filter18Paint = new Paint();
        ColorMatrix colorMatrix_18 = new ColorMatrix();
        // Each channel becomes 5v − 254, so input 51 gives 1 and anything from 102 up saturates at
        // 255.
        colorMatrix_18.set(new ColorMatrix(new float[]{
                5.0F, 0.0F, 0.0F, 0.0F, -254.0F,
                0.0F, 5.0F, 0.0F, 0.0F, -254.0F,
                0.0F, 0.0F, 5.0F, 0.0F, -254.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter18Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_18));

        // Effect 21: Swap red and blue.
        this.filter21Paint = new Paint();
        ColorMatrix colorMatrix_21 = new ColorMatrix();
        // Output red reads input blue and output blue reads input red, while green and alpha pass
        // through.
        colorMatrix_21.set(new ColorMatrix(new float[]{
                0.0F, 0.0F, 1.0F, 0.0F, 0.0F,
                0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
                1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter21Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_21));

        // Effect 14.
        this.filter14Paint = new Paint();
        ColorMatrix colorMatrix_14 = new ColorMatrix();
        colorMatrix_14.set(new ColorMatrix(new float[]{
                -0.36F, 1.691F, -0.32F, 0.0F, 0.0F,
                0.325F, 0.398F, 0.275F, 0.0F, 0.0F,
                0.79F, 0.796F, -0.76F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter14Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_14));

        // Effect 19.
        this.filter19Paint = new Paint();
        ColorMatrix colorMatrix_19 = new ColorMatrix();
        colorMatrix_19.set(new ColorMatrix(new float[]{
                -0.41F, 0.539F, -0.873F, 0.0F, 0.0F,
                0.452F, 0.666F, -0.11F, 0.0F, 0.0F,
                -0.3F, 1.71F, -0.4F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter19Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_19));

        // Effect 17: Adjust Color.
        this.filter17Paint = new Paint();
        ColorMatrix colorMatrix_17 = new ColorMatrix();
        colorMatrix_17.set(new ColorMatrix(new float[]{
                3.074F, -1.82F, -0.24F, 0.0F, 50.8F,
                -0.92F, 2.171F, -0.24F, 0.0F, 50.8F,
                -0.92F, -1.82F, 3.754F, 0.0F, 50.8F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter17Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_17));

        // Effect 15.
        this.filter15Paint = new Paint();
        ColorMatrix colorMatrix_15 = new ColorMatrix();
        colorMatrix_15.set(new ColorMatrix(new float[]{
                0.14F, 0.45F, 0.05F, 0.0F, 0.0F,
                0.12F, 0.39F, 0.04F, 0.0F, 0.0F,
                0.08F, 0.28F, 0.03F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter15Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_15));

        // Effect 3.
        this.filter3Paint = new Paint();
        ColorMatrix colorMatrix_3 = new ColorMatrix();
        colorMatrix_3.set(new ColorMatrix(new float[]{
                1.0F, -0.2F, 0.0F, 0.0F, 0.0F,
                0.0F, 1.0F, 0.0F, -0.1F, 0.0F,
                0.0F, 1.2F, 1.0F, 0.1F, 0.0F,
                0.0F, 0.0F, 1.7F, 1.0F, 0.0F
        }));
        this.filter3Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_3));

        // Effect 4.
        this.filter4Paint = new Paint();
        ColorMatrix colorMatrix_4 = new ColorMatrix();
        colorMatrix_4.set(new ColorMatrix(new float[]{
                1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                -0.2F, 1.0F, 0.3F, 0.1F, 0.0F,
                -3.0F, 0.0F, 1.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter4Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_4));

        // Effect 11.
        this.filter11Paint = new Paint();
        ColorMatrix colorMatrix_11 = new ColorMatrix();
        colorMatrix_11.set(new ColorMatrix(new float[]{
                1.0F, 0.0F, 0.0F, 1.9F, -2.2F,
                0.0F, 1.0F, 0.0F, 0.0F, 0.3F,
                3.0F, 0.0F, 1.0F, 0.0F, 0.5F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.2F
        }));
        this.filter11Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_11));

        // Effect 7.
        this.filter7Paint = new Paint();
        ColorMatrix colorMatrix_7 = new ColorMatrix();
        colorMatrix_7.set(new ColorMatrix(new float[]{
                0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 1.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter7Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_7));

        // Effect 10.
        this.filter10Paint = new Paint();
        ColorMatrix colorMatrix_10 = new ColorMatrix();
        colorMatrix_10.set(new ColorMatrix(new float[]{
                1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                -0.4F, 1.3F, -0.4F, 0.2F, -0.1F,
                0.0F, 0.0F, 1.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter10Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_10));

        // Effect 6.
        this.filter6Paint = new Paint();
        ColorMatrix colorMatrix_6 = new ColorMatrix();
        colorMatrix_6.set(new ColorMatrix(new float[]{
                1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
                -0.2F, 0.2F, 0.1F, 0.4F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter6Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_6));

        // Effect 9.
        this.filter9Paint = new Paint();
        ColorMatrix colorMatrix_9 = new ColorMatrix();
        colorMatrix_9.set(new ColorMatrix(new float[]{
                1.3F, -0.3F, 1.1F, 0.0F, 0.0F,
                0.0F, 1.3F, 0.2F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.8F, 0.2F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter9Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_9));

        // Effect 5.
        this.filter5Paint = new Paint();
        ColorMatrix colorMatrix_5 = new ColorMatrix();
        colorMatrix_5.set(new ColorMatrix(new float[]{
                0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.6F, 1.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter5Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_5));

        // Effect 8: Increase Green.
        this.filter8Paint = new Paint();
        ColorMatrix colorMatrix_8 = new ColorMatrix();
        colorMatrix_8.set(new ColorMatrix(new float[]{
                1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 2.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.5F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter8Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_8));

        // Effect 22: Reduce Green, Blue.
        this.filter22Paint = new Paint();
        ColorMatrix colorMatrix_22 = new ColorMatrix();
        colorMatrix_22.set(new ColorMatrix(new float[]{
                1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.5F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.5F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter22Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_22));

        // Effect 16: Increase Brightness.
        this.filter16Paint = new Paint();
        ColorMatrix colorMatrix_16 = new ColorMatrix();
        // Each color channel is multiplied by 1.5 (100 becomes 150, 170 and above clamp to 255);
        // the decrease matrix below halves them instead.
        colorMatrix_16.set(new ColorMatrix(new float[]{
                1.5F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 1.5F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 1.5F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter16Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_16));

        // Effect 20: Decrease Brightness.
        this.filter20Paint = new Paint();
        ColorMatrix colorMatrix_20 = new ColorMatrix();
        colorMatrix_20.set(new ColorMatrix(new float[]{
                0.5F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.5F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.5F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        }));
        this.filter20Paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix_20));
    }

    /**
     * ImageView.setAlpha(int) takes 0–255; opacity is only updated after the call returns, so a
     * thrown exception leaves the saved value unchanged.
     */
    public void setImageAlpha(int alpha) {
        try {
            this.mainImageView.setAlpha(alpha);
            this.opacity = alpha;
        } catch (Exception unused) {
        }
    }

    /**
     * Copies in 1 KB chunks until read reports the end of the stream; try-with-resources closes
     * both streams, and an IOException goes to the caller.
     */
    public void copyFile(File source, File target) throws IOException {
        try (FileInputStream inputStream = new FileInputStream(source);
             FileOutputStream outputStream = new FileOutputStream(target)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        }
    }

    /**
     * Moves a temporary image into a persistent DCIM folder so that the path saved by toComponent
     * stays usable.
     */
    public final void copyToDcim(String sourcePath) {
        // The folder is DCIM/<activityPackageSuffix>/category1; mkdirs also creates missing
        // parents.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), MagazineConstant.activityPackageSuffix + "/category1");
        if (!file.exists()) {
            file.mkdirs();
        }
        // This keeps the file name. With no slash, lastIndexOf returns -1 and the whole string is
        // used.
        File dcimFile = new File(file, sourcePath.substring(sourcePath.lastIndexOf('/') + 1));
        // imagePath only points at the DCIM copy once the copy below succeeds. An existing file
        // with the same name is kept and not overwritten.
        if (!dcimFile.exists()) {
            try {
                copyFile(new File(sourcePath), dcimFile);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        this.imagePath = dcimFile.getAbsolutePath();
    }

    /**
     * this method will change the image`s opacity by set the alpha value to it.
     *
     * @param alpha
     */
    public void setOpacity(int alpha) {
        setImageAlpha(alpha);
    }

    /**
     * Loads the drawable with the given resource name into the image view and stores that name in resId.
     *
     * @param resourceName
     */
    public void loadResourceImage(String resourceName) {
        // getIdentifier returns 0 when no drawable has that name. resId is stored regardless of
        // whether loading succeeds.
        Glide.with(this.context).load(getResources().getIdentifier(resourceName, "drawable", this.context.getPackageName())).dontAnimate().placeholder(R.drawable.no_image).error(R.drawable.no_image).into(this.mainImageView);
        this.resId = resourceName;
        // Reads the static PMPosterActivity.instance, so that activity must exist when this runs;
        // in edit mode the entry animation is skipped.
        if (!PMPosterActivity.instance.isEditMode) {
            this.mainImageView.startAnimation(this.imageAnimation);
        }
    }

    /**
     * this method will give the selection status and i will set it in internal selected value.
     *
     * @param selected
     */
    public void setStickerSelected(boolean selected) {
        // Deselecting hides the handles and the gray border and clears the background, but keeps
        // borderLayout, which holds the image, visible.
        this.selected = selected;
        if (!selected) {
            this.borderLayout.setVisibility(View.VISIBLE);
            this.scaleView.setVisibility(View.GONE);
            this.rotateView.setVisibility(View.GONE);
            this.flipView.setVisibility(View.GONE);
            this.deleteView.setVisibility(View.GONE);
            this.borderView.setVisibility(View.GONE);
            setBackgroundResource(0);
        } else if (this.borderLayout.getVisibility() != View.VISIBLE) {
            this.flipView.setVisibility(View.VISIBLE);
            this.scaleView.setVisibility(View.VISIBLE);
            this.rotateView.setVisibility(View.VISIBLE);
            this.deleteView.setVisibility(View.VISIBLE);
            this.borderView.setVisibility(View.VISIBLE);
        } else {
            this.scaleView.setVisibility(View.VISIBLE);
            this.flipView.setVisibility(View.VISIBLE);
            this.rotateView.setVisibility(View.VISIBLE);
            this.deleteView.setVisibility(View.VISIBLE);
            this.borderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * this method will change the sticker color by setting a color filter on the image view.
     *
     * @param color
     */
    public void setColorFilterValue(int color) {
        // ImageView.setColorFilter(int) tints with SRC_ATOP, so a color of 0 (fully transparent)
        // leaves the pixels as they are; applyComponent relies on this to clear the tint.
        try {
            this.mainImageView.setColorFilter(color);
            this.stickerColor = color;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * this method will set component`s different parameter which was set internally in this sticker.
     *
     * @param stickerComponent
     */
    public void applyComponent(PMComponent stickerComponent) {
        // Fields are copied first because the loaders, setHue and the size logic below all read
        // them rather than the component.
        this.stickerWidth = stickerComponent.getWIDTH();
        this.stickerHeight = stickerComponent.getHEIGHT();
        this.resId = stickerComponent.getRES_ID();
        this.imageUri = stickerComponent.getRES_URI();
        this.stickerBitmap = stickerComponent.getBITMAP();
        this.defaultRotation = stickerComponent.getROTATION();
        // Throws NumberFormatException unless STC_COLOR is an integer string, such as the
        // String.valueOf form toComponent writes.
        this.stickerColor = Integer.parseInt(stickerComponent.getSTC_COLOR());
        float y_rotation = stickerComponent.getY_ROTATION();
        this.opacity = stickerComponent.getSTC_OPACITY();
        this.imagePath = stickerComponent.getSTKR_PATH();
        this.colorType = stickerComponent.getCOLORTYPE();
        this.hue = stickerComponent.getSTC_HUE();
        this.marginString = stickerComponent.getFIELD_TWO();
        this.posX = stickerComponent.getPOS_X();
        this.posY = stickerComponent.getPOS_Y();
        this.lock = stickerComponent.getLock();
        // Source priority is file path, then resource name, then URI. isEmpty is called on
        // imagePath, and on resId when the path is empty, so those must be non-null here. A URI is
        // only stored; the image is then drawn by setHue below.
        if (!this.imagePath.isEmpty()) {
            loadImagePath(this.imagePath);
        } else if (!this.resId.isEmpty()) {
            loadResourceImage(this.resId);
        } else {
            String str = this.imageUri;
            if (str != null) {
                setImageUri(str);
            }
        }
        // The lock value picks the listener and touchEnabled records the result.
        if (this.lock == 0) {
            this.touchEnabled = updateTouchListener(true);
        } else {
            this.touchEnabled = updateTouchListener(false);
        }
        // For any colorType other than "white", the tint is cleared and setHue draws the image:
        // hue 0 reloads the original, and other values start a filter.
        if (this.colorType.equals("white")) {
            setColorFilterValue(this.stickerColor);
        } else {
            setColorFilterValue(0);
            setHue(this.hue);
        }
        setRotation(this.defaultRotation);
        setImageAlpha(this.opacity);
        // Without a margin string the saved width is the image size, so the view gets the 15 px
        // inset added on each side: 200 becomes 230.
        if (this.marginString.isEmpty()) {
            getLayoutParams().width = this.stickerWidth + 30;
            getLayoutParams().height = this.stickerHeight + 30;
            setX(stickerComponent.getPOS_X());
            setY(stickerComponent.getPOS_Y());
        } else {
            // After a scale, stickerWidth already holds the full layout width, so no inset is
            // added. "40,25" gives leftMargin 40 and topMargin 25.
            String[] split = this.marginString.split(",");
            int leftMargin = Integer.parseInt(split[0]);
            int topMargin = Integer.parseInt(split[1]);
            ((LayoutParams) getLayoutParams()).leftMargin = leftMargin;
            ((LayoutParams) getLayoutParams()).topMargin = topMargin;
            getLayoutParams().width = this.stickerWidth;
            getLayoutParams().height = this.stickerHeight;
            // setX stores X minus the view's current left, which is 0 before the view is first
            // laid out. Once layout puts the view at the margin, the two cancel: POS_X 120 with
            // leftMargin 40 gives translation 80, left 40 and getX 120 again.
            setX(stickerComponent.getPOS_X() + (((float) leftMargin) * -1.0f));
            setY(stickerComponent.getPOS_Y() + (((float) topMargin) * -1.0f));
        }
        // Only the exact types "SHAPE" and "STICKER" change the flip handle; for any other type it
        // keeps its current visibility. getTYPE must be non-null.
        if (stickerComponent.getTYPE().equals("SHAPE")) {
            this.flipView.setVisibility(View.GONE);
        }
        if (stickerComponent.getTYPE().equals("STICKER")) {
            this.flipView.setVisibility(View.VISIBLE);
        }
        // Restores the flip state that FlipClickListener toggles and toComponent saves.
        this.mainImageView.setRotationY(y_rotation);
    }

    /**
     * When true, installs the multi-touch listener; otherwise touches only go to the gesture detector.
     *
     * @param enabled
     * @return
     */
    public boolean updateTouchListener(boolean enabled) {
        // A new PMMultiTouchListener is built on each call, with this view as its callback target
        // and the shared gesture detector attached.
        if (enabled) {
            setOnTouchListener(new PMMultiTouchListener().setEnabled(true).setOnTouchCallbackListener(this).setGestureListener(this.gestureDetector));
            return true;
        }
        // When locked, touches go only to the gesture detector, so selection, single taps and
        // double taps are still reported through GestureListener.
        setOnTouchListener((View.OnTouchListener) (view, motionEvent) -> PMResizableStickerView.this.onTouchWithGesture(view, motionEvent));
        return false;
    }

    /**
     * Runs on the executor thread started by setHue, so the bitmap is loaded off the UI thread and
     * the view is changed only inside runOnUiThread. The context must be an Activity.
     */
    public final void loadAndApplyFilter(int filterIndex, ExecutorService executorService) {

            Bitmap bitmap = MagazineConstant.loadBitmap(this.context, this.imageUri);

            ((Activity) this.context).runOnUiThread(() -> applyLoadedBitmap(bitmap, filterIndex, executorService));
    }

    /**
     * A null load keeps the previous cachedBitmap. If that is also null, the NullPointerException
     * from copy is caught inside applyFilter.
     */
    public final void applyLoadedBitmap(Bitmap bitmap, int filterIndex, ExecutorService executorService) {
        if (bitmap != null) {
            this.cachedBitmap = bitmap;
        }
        applyFilter(filterIndex, this.cachedBitmap);
        // Each first URI request creates its own single-thread executor, so shutting it down here
        // ends that thread once its one task is done.
        executorService.shutdownNow();
    }

    /**
     * this method will set filter to the bitmap which will come from parameter's bitmap
     *
     * @param filterIndex
     * @param bitmap
     */
    public void applyFilter(int filterIndex, Bitmap bitmap) {
        // The whole body is inside try, so a null bitmap or a failed copy is printed and the image
        // view keeps its current content.
        try {
            // Canvas needs a mutable bitmap and the source may be immutable, so an ARGB_8888
            // mutable copy is made. The source is never changed, which lets the next effect start
            // from the unfiltered image.
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // -1, or any index outside 1 to 22, draws nothing, and the copy is discarded.
            if (filterIndex != -1) {


                if (filterIndex == 1) {
                    // The copy is drawn onto itself through the paint's color filter, replacing
                    // its pixels with the filtered ones before it is shown.
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter1Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 2) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter2Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 3) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter3Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 4) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter4Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 5) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter5Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 6) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter6Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 7) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter7Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 8) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter8Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 9) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter9Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 10) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter10Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 11) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter11Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 12) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter12Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 13) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter13Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 14) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter14Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 15) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter15Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 16) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter16Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 17) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter17Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 18) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter18Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 19) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter19Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 20) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter20Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 21) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter21Paint);
                    this.mainImageView.setImageBitmap(copy);
                } else if (filterIndex == 22) {
                    new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, this.filter22Paint);
                    this.mainImageView.setImageBitmap(copy);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * this method will be set the different types of filter to the imageView. It will receive integer value and after that it will apply that
     * filter.by this values it will create different way of image and show to user.
     *
     * @param hueVal
     */
    public void setHue(int hueVal) {
        // hue is stored before any branch runs, so toComponent saves the requested effect even
        // when the effect is refused for a GIF.
        this.hue = hueVal;
        if (hueVal != 0) {
            // An in-memory sticker bitmap has priority for filtering and needs no loading or
            // caching.
            if (this.stickerBitmap != null) {
                applyFilter(hueVal, this.stickerBitmap);
                return;
            }
            try {
                // The test is a plain substring match for "gif" on the path or URI; any match
                // shows a toast and changes no image.
                if (this.imagePath.contains("gif") || (this.imageUri != null && this.imageUri.contains("gif"))) {
                    MagazinUtils.showToast((Activity) this.context, "Effect can not apply to this image");
                } else if (!this.imagePath.isEmpty()) {
                    // A file path is loaded synchronously on the calling thread the first time. If
                    // that load throws, the flag is already cleared, so later calls use whatever
                    // cachedBitmap holds.
                    if (this.firstLoadPath) {
                        this.firstLoadPath = false;
                        Bitmap loadBitmapFromUri = PMImageUtils.loadBitmapFromUri(Uri.parse(this.imagePath), this.context);
                        this.cachedBitmap = loadBitmapFromUri;
                        applyFilter(hueVal, loadBitmapFromUri);
                    } else {
                        applyFilter(hueVal, this.cachedBitmap);
                    }
                } else if (this.imageUri != null && !this.imageUri.isEmpty()) {
                    if (this.firstLoadUri) {
                        this.firstLoadUri = false;
                        // The first URI request loads on a new background thread and applies the
                        // filter once loaded; later requests reuse cachedBitmap at once.
                        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                        newSingleThreadExecutor.execute(() -> loadAndApplyFilter(hueVal, newSingleThreadExecutor));
                    } else {
                        applyFilter(hueVal, this.cachedBitmap);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Hue 0 restores the unfiltered image. The order here is path, then sticker bitmap,
            // then URI, and GIF sources are loaded with asGif so they keep animating.
            try {
                if (!this.imagePath.isEmpty()) {
                    if (this.imagePath.contains("gif")) {
                        Glide.with(this.context.getApplicationContext()).asGif().load(Uri.fromFile(new File(this.imagePath))).into(this.mainImageView);
                    } else {
                        Glide.with(this.context.getApplicationContext()).load(Uri.fromFile(new File(this.imagePath))).into(this.mainImageView);
                    }
                } else if (this.stickerBitmap != null) {
                    this.mainImageView.setImageBitmap(this.stickerBitmap);
                } else if (this.imageUri != null) {
                    if (this.imageUri.contains("gif")) {
                        Glide.with(this.context.getApplicationContext()).asGif().load(this.imageUri).into(this.mainImageView);
                    } else {
                        Glide.with(this.context.getApplicationContext()).load(this.imageUri).into(this.mainImageView);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets only what is shown; stickerBitmap is not changed, so toComponent and setHue do not see
     * this bitmap.
     */
    public void setBitmap(Bitmap bitmap) {
        this.mainImageView.setImageBitmap(bitmap);
    }

    /**
     * Only records the URI, which setHue and the background filter loader then read.
     */
    public void setImageUri(String uri) {
        this.imageUri = uri;
    }

    /**
     * this method will set the touch listener internally.
     *
     * @param touchEventListener
     * @return
     */
    public PMResizableStickerView setTouchListener(TouchEventListener touchEventListener) {
        // Returns this so that construction and listener setup can be chained.
        this.touchListener = touchEventListener;
        return this;
    }

    /**
     * Loads the sticker image from a file path, as a GIF when the path contains "gif", and stores the path.
     *
     * @param path
     */
    public void loadImagePath(String path) {
        // Glide calls use the application context, so the load is not tied to the activity's
        // lifecycle. A path containing "gif" is loaded as an animated GIF.
        try {
            if (path.contains("gif")) {
                Glide.with(this.context.getApplicationContext()).asGif().load(Uri.fromFile(new File(path))).into(this.mainImageView);
            } else {
                Glide.with(this.context.getApplicationContext()).load(Uri.fromFile(new File(path))).into(this.mainImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is stored even when the load throws, so toComponent and setHue still refer to
        // it.
        this.imagePath = path;
    }

    /**
     * The three callbacks from PMMultiTouchListener are passed to the host's TouchEventListener
     * when one is set and dropped otherwise.
     */
    @Override
    public void onSelected(View view) {
        TouchEventListener touchEventListener = this.touchListener;
        if (touchEventListener != null) {
            touchEventListener.onSelected(view);
        }
    }

    @Override
    public void onSingleTap(View view) {
        TouchEventListener touchEventListener = this.touchListener;
        if (touchEventListener != null) {
            touchEventListener.onSingleTap(view);
        }
    }

    @Override
    public void onMove(View view) {
        TouchEventListener touchEventListener = this.touchListener;
        if (touchEventListener != null) {
            touchEventListener.onMove(view);
        }
    }

    public void nudgeLeft() {
        setX(getX() - 2.0f);
    }

    public void nudgeUp() {
        setY(getY() - 2.0f);
    }

    /**
     * Uses the system density rather than the context's resources, and the cast truncates: 26 dp
     * at density 2.625 is 68.25 and becomes 68.
     */
    public int dpToPx(Context context, int dp) {
        context.getResources();
        return (int) (((float) dp) * Resources.getSystem().getDisplayMetrics().density);
    }

    public int getOpacity() {
        return this.opacity;
    }

    public boolean isStickerSelected() {
        return this.selected;
    }

    /**
     * Paths containing "tempimage" are first copied to DCIM, so the STKR_PATH saved below points
     * at the DCIM copy when the copy succeeds.
     */
    public PMComponent toComponent() {
        if (this.imagePath.contains("tempimage")) {
            copyToDcim(this.imagePath);
        }
        PMComponent stickerComponent = new PMComponent();
        // getX/getY include translation, which is the value applyComponent expects to pass back
        // into setX/setY.
        stickerComponent.setPOS_X(getX());
        stickerComponent.setPOS_Y(getY());
        // Width and height are only updated when a scale gesture ends, and they match what
        // applyComponent reads back according to marginString.
        stickerComponent.setWIDTH(this.stickerWidth);
        stickerComponent.setHEIGHT(this.stickerHeight);
        stickerComponent.setRES_ID(this.resId);
        stickerComponent.setSTC_COLOR(String.valueOf(this.stickerColor));
        stickerComponent.setRES_URI(this.imageUri);
        stickerComponent.setSTC_OPACITY(this.opacity);
        stickerComponent.setCOLORTYPE(this.colorType);
        stickerComponent.setBITMAP(this.stickerBitmap);
        stickerComponent.setROTATION(getRotation());
        // Saves the flip state so applyComponent can restore it with setRotationY.
        stickerComponent.setY_ROTATION(this.mainImageView.getRotationY());
        stickerComponent.setXRotateProg(0);
        stickerComponent.setYRotateProg(0);
        stickerComponent.setZRotateProg(0);
        stickerComponent.setScaleProg(0);
        stickerComponent.setSTKR_PATH(this.imagePath);
        stickerComponent.setSTC_HUE(this.hue);
        stickerComponent.setFIELD_ONE(0);
        stickerComponent.setFIELD_TWO(this.marginString);
        stickerComponent.setFIELD_THREE("");
        stickerComponent.setFIELD_FOUR("");
        stickerComponent.setLock(this.lock);
        return stickerComponent;
    }

    public int getStickerHeight() {
        return this.stickerHeight;
    }

    public int getHue() {
        return this.hue;
    }

    public Bitmap getBitmap() {
        return this.stickerBitmap;
    }

    public String getImageUri() {
        return this.imageUri;
    }

    /**
     * Turns raw touches into selection and tap callbacks for the host; it is used both with the
     * multi-touch listener and on its own when the sticker is locked.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true from onDown makes the detector, and the view listener that returns its
         * result, keep receiving the rest of the gesture.
         */
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            if (PMResizableStickerView.getTouchListener(PMResizableStickerView.this) != null) {
                PMResizableStickerView.this.setTouchListener(PMResizableStickerView.getTouchListener(PMResizableStickerView.this));
                PMResizableStickerView.getTouchListener(PMResizableStickerView.this).onSelected(PMResizableStickerView.this);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
            super.onLongPress(motionEvent);
        }

        /**
         * A single tap is reported as soon as the finger lifts, without waiting to rule out a
         * double tap.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            if (PMResizableStickerView.getTouchListener(PMResizableStickerView.this) != null) {
                PMResizableStickerView.getTouchListener(PMResizableStickerView.this).onSingleTap(PMResizableStickerView.this);
            }
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            return true;
        }

        /**
         * Double taps are passed to the host, while the method itself returns false.
         */
        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            if (PMResizableStickerView.getTouchListener(PMResizableStickerView.this) != null) {
                PMResizableStickerView.getTouchListener(PMResizableStickerView.this).onDoubleTap(PMResizableStickerView.this);
            }
            return false;
        }
    }

    /**
     * Mirrors only the image, not the handles, by toggling its Y rotation.
     */
    public class FlipClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            // -180 goes back to 0, and any other value, including 0 or a restored 180, goes to
            // -180.
            PMResizableStickerView.this.mainImageView.setRotationY(PMResizableStickerView.this.mainImageView.getRotationY() == -180.0f ? 0.0f : -180.0f);
            PMResizableStickerView.this.mainImageView.invalidate();
            PMResizableStickerView.this.requestLayout();
        }
    }

    /**
     * Removes the sticker from its parent after the zoom animation ends, and tells the host right
     * away.
     */
    public class DeleteClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            // The parent is read before the animation starts and kept for the end callback; the
            // view must be attached, or removeView is called on null.
            final ViewGroup viewGroup = (ViewGroup) PMResizableStickerView.this.getParent();
            // A new listener replaces any previous one on the shared animation each time delete is
            // clicked.
            PMResizableStickerView.this.zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    viewGroup.removeView(PMResizableStickerView.this);
                }
            });
            PMResizableStickerView.this.mainImageView.startAnimation(PMResizableStickerView.this.zoomInAnimation);
            // Handles and border are hidden at once, so only the animating image is seen until it
            // is removed.
            PMResizableStickerView.this.setStickerSelected(false);
            // onDelete runs at the click, before the animation ends and the view is removed.
            if (PMResizableStickerView.getTouchListener(PMResizableStickerView.this) != null) {
                PMResizableStickerView.getTouchListener(PMResizableStickerView.this).onDelete();
            }
        }
    }

    /**
     * Rotates the whole sticker around its screen center, following the finger on the rotate
     * handle.
     */
    public class RotateTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            RelativeLayout relativeLayout = (PMResizableStickerView) view.getParent();
            // Action codes 0, 1 and 2 are MotionEvent's DOWN, UP and MOVE; other actions fall
            // through and are still consumed by returning true.
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        if (relativeLayout != null) {
                            // The handle's parent is this sticker; the call is passed on up the
                            // view tree so containers do not take over the drag.
                            relativeLayout.requestDisallowInterceptTouchEvent(true);
                        }
                        if (PMResizableStickerView.getTouchListener(PMResizableStickerView.this) != null) {
                            PMResizableStickerView.getTouchListener(PMResizableStickerView.this).onRotate(PMResizableStickerView.this);
                        }
                        PMResizableStickerView stickerView = PMResizableStickerView.this;
                        // Angle in degrees of the vector from the finger to the sticker center,
                        // the same form as startAngle, so only the change between them rotates the
                        // view.
                        stickerView.currentAngle = (Math.atan2((double) (stickerView.centerY - motionEvent.getRawY()), (double) (PMResizableStickerView.this.centerX - motionEvent.getRawX())) * 180.0d) / 3.141592653589793d;
                        ((View) view.getParent()).setRotation((float) (PMResizableStickerView.this.currentAngle + PMResizableStickerView.this.rotationOffset));
                        ((View) view.getParent()).invalidate();
                        ((View) view.getParent()).requestLayout();
                    }
                } else if (PMResizableStickerView.getTouchListener(PMResizableStickerView.this) != null) {
                    PMResizableStickerView.getTouchListener(PMResizableStickerView.this).onRotateEnd(PMResizableStickerView.this);
                }
            } else {
                if (relativeLayout != null) {
                    relativeLayout.requestDisallowInterceptTouchEvent(true);
                }
                if (PMResizableStickerView.getTouchListener(PMResizableStickerView.this) != null) {
                    PMResizableStickerView.getTouchListener(PMResizableStickerView.this).onRotateStart(PMResizableStickerView.this);
                }
                // The center is measured once on finger-down from the sticker's visible rectangle
                // in window coordinates and then kept for the whole drag.
                Rect rect = new Rect();
                ((View) view.getParent()).getGlobalVisibleRect(rect);
                PMResizableStickerView.this.centerX = rect.exactCenterX();
                PMResizableStickerView.this.centerY = rect.exactCenterY();
                PMResizableStickerView stickerView2 = PMResizableStickerView.this;
                stickerView2.parentRotation = (double) ((View) view.getParent()).getRotation();
                PMResizableStickerView stickerView3 = PMResizableStickerView.this;
                stickerView3.startAngle = (Math.atan2((double) (stickerView3.centerY - motionEvent.getRawY()), (double) (PMResizableStickerView.this.centerX - motionEvent.getRawX())) * 180.0d) / 3.141592653589793d;
                PMResizableStickerView stickerView4 = PMResizableStickerView.this;
                // Example: view rotation 30 and start angle 90 give offset -60; when the finger
                // later reaches angle 100, the view is rotated to 40.
                stickerView4.rotationOffset = stickerView4.parentRotation - PMResizableStickerView.this.startAngle;
            }
            return true;
        }
    }

    /**
     * Resizes the sticker around its center while the scale handle is dragged, working along the
     * sticker's own rotated axes.
     */
    public class ScaleTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            RelativeLayout relativeLayout = (PMResizableStickerView) view.getParent();
            int rawX = (int) motionEvent.getRawX();
            int rawY = (int) motionEvent.getRawY();
            LayoutParams layoutParams = (LayoutParams) PMResizableStickerView.this.getLayoutParams();
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        if (relativeLayout != null) {
                            relativeLayout.requestDisallowInterceptTouchEvent(true);
                        }
                        if (PMResizableStickerView.getTouchListener(PMResizableStickerView.this) != null) {
                            PMResizableStickerView.getTouchListener(PMResizableStickerView.this).onScale(PMResizableStickerView.this);
                        }
                        // Direction of the drag vector in degrees. Moving it into 0–360 does not
                        // change the cosine or sine taken below.
                        float degrees = (float) Math.toDegrees(Math.atan2((double) (rawY - PMResizableStickerView.this.downRawY), (double) (rawX - PMResizableStickerView.this.downRawX)));
                        if (degrees < 0.0f) {
                            degrees += 360.0f;
                        }
                        PMResizableStickerView stickerView = PMResizableStickerView.this;
                        int rawX2 = rawX - stickerView.downRawX;
                        int rawY2 = rawY - PMResizableStickerView.this.downRawY;
                        // The drag length is split along the sticker's rotated axes: cos(direction
                        // − rotation) gives the part along its width and sin gives the part along
                        // its height, each truncated to int.
                        int sqrt = (int) (Math.sqrt((double) ((rawX2 * rawX2) + (rawY2 * rawY2))) * Math.cos(Math.toRadians((double) (degrees - PMResizableStickerView.this.getRotation()))));
                        int sqrt2 = (int) (Math.sqrt((double) ((rawX2 * rawX2) + (rawY2 * rawY2))) * Math.sin(Math.toRadians((double) (degrees - PMResizableStickerView.this.getRotation()))));
                        // Size grows by twice the projection while the margin moves back by one
                        // projection, so the center stays in place. Unrotated, a drag of 30 right
                        // and 20 down turns 230×230 at margins 100,50 into about 290×270 at 70,30.
                        int newWidth = stickerView.startWidth + (sqrt * 2);
                        int newHeight = PMResizableStickerView.this.startHeight + (sqrt2 * 2);
                        // A dimension that would not exceed handleSize is left at its last value,
                        // while the other dimension can still change.
                        if (newWidth > PMResizableStickerView.getHandleSize(PMResizableStickerView.this)) {
                            layoutParams.width = newWidth;
                            layoutParams.leftMargin = PMResizableStickerView.this.startLeftMargin - sqrt;
                        }
                        if (newHeight > PMResizableStickerView.getHandleSize(PMResizableStickerView.this)) {
                            layoutParams.height = newHeight;
                            layoutParams.topMargin = PMResizableStickerView.this.startTopMargin - sqrt2;
                        }
                        // Applying the params on every move resizes the view live;
                        // performLongClick then runs the view's long-click handling on each step.
                        PMResizableStickerView.this.setLayoutParams(layoutParams);
                        PMResizableStickerView.this.performLongClick();
                    }
                } else {
                    // On finger-up, the final layout size and margins are stored, and marginString
                    // becomes "left,top", such as "70,30", for toComponent and applyComponent.
                    PMResizableStickerView.setStickerWidth(PMResizableStickerView.this, PMResizableStickerView.this.getLayoutParams().width);
                    PMResizableStickerView.setStickerHeight(PMResizableStickerView.this, PMResizableStickerView.this.getLayoutParams().height);
                    PMResizableStickerView.setMarginLeft(PMResizableStickerView.this, ((LayoutParams) PMResizableStickerView.this.getLayoutParams()).leftMargin);
                    PMResizableStickerView.setMarginTop(PMResizableStickerView.this, ((LayoutParams) PMResizableStickerView.this.getLayoutParams()).topMargin);
                    PMResizableStickerView.setMarginString(PMResizableStickerView.this,
                            PMResizableStickerView.getMarginLeft(PMResizableStickerView.this) + ","
                                    + PMResizableStickerView.getMarginTop(PMResizableStickerView.this));
                    if (PMResizableStickerView.getTouchListener(PMResizableStickerView.this) != null) {
                        PMResizableStickerView.getTouchListener(PMResizableStickerView.this).onScaleEnd(PMResizableStickerView.this);
                    }
                }
            } else {
                if (relativeLayout != null) {
                    relativeLayout.requestDisallowInterceptTouchEvent(true);
                }
                if (PMResizableStickerView.getTouchListener(PMResizableStickerView.this) != null) {
                    PMResizableStickerView.getTouchListener(PMResizableStickerView.this).onScaleStart(PMResizableStickerView.this);
                }
                PMResizableStickerView.this.invalidate();
                PMResizableStickerView stickerView2 = PMResizableStickerView.this;
                // Everything the move handler measures from is saved here: the raw finger
                // position, the current view size and the layout margins.
                stickerView2.downRawX = rawX;
                stickerView2.downRawY = rawY;
                PMResizableStickerView.this.startWidth = PMResizableStickerView.this.getWidth();
                PMResizableStickerView.this.startHeight = PMResizableStickerView.this.getHeight();
                PMResizableStickerView.this.getLocationOnScreen(new int[2]);
                PMResizableStickerView stickerView3 = PMResizableStickerView.this;
                stickerView3.startLeftMargin = layoutParams.leftMargin;
                stickerView3.startTopMargin = layoutParams.topMargin;
            }
            return true;
        }
    }

    /**
     * Callbacks the host editor implements to follow selection, taps, moves, rotation, scaling and
     * deletion; onDelete is the only one without a view argument.
     */
    public interface TouchEventListener {
        void onDelete();

        void onDoubleTap(View view);

        void onMove(View view);

        void onRotate(View view);

        void onRotateEnd(View view);

        void onRotateStart(View view);

        void onScale(View view);

        void onScaleEnd(View view);

        void onScaleStart(View view);

        void onSelected(View view);

        void onSingleTap(View view);
    }

    /**
     * Static accessors over the instance fields, used by the inner listener classes to read and
     * write sticker state.
     */
    public static TouchEventListener getTouchListener(PMResizableStickerView stickerView) {
        return stickerView.touchListener;
    }

    /**
     * Returns the stored left margin.
     *
     * @param stickerView
     */
    public static int getMarginLeft(PMResizableStickerView stickerView) {
        return stickerView.marginLeft;
    }

    public static int getMarginTop(PMResizableStickerView stickerView) {
        return stickerView.marginTop;
    }

    public static int getHandleSize(PMResizableStickerView stickerView) {
        return stickerView.handleSize;
    }

    public static void setMarginLeft(PMResizableStickerView stickerView, int i) {
        stickerView.marginLeft = i;
    }

    public static void setMarginTop(PMResizableStickerView stickerView, int i) {
        stickerView.marginTop = i;
    }

    /**
     * Called when a scale gesture ends with the "left,top" string built from the stored margins.
     */
    public static void setMarginString(PMResizableStickerView stickerView, String str) {
        stickerView.marginString = str;
    }

    public static void setStickerWidth(PMResizableStickerView stickerView, int i) {
        stickerView.stickerWidth = i;
    }

    public static void setStickerHeight(PMResizableStickerView stickerView, int i) {
        stickerView.stickerHeight = i;
    }
}
