/*
 * Shows one cell of a photo collage or frame editor: a FrameLayout holding the picture view, an
 * add-photo icon and a dark mask, clipped to a shape path when drawn. Most behaviour branches on
 * the global EditorState.collageMode. In PHOTO_FRAME mode the container handles touches itself
 * (one-finger drag, two-finger rotate, pinch scale through a ScaleGestureDetector) and flips,
 * rotates and zooms by changing the picture view's properties. In the other mode those operations
 * are delegated to ImageViewCollage. A new bitmap is first scaled to cover the cell
 * (makeScaledBitmap) and then centred (setupCollageBitmap); bindViews looks up the child views
 * that setMaskVisible and onTouch then use without a null check.
 */
package magazine.cover.photo.frame.editor.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.i.CollageItem;
import magazine.cover.photo.frame.editor.ui.EditorState;
import magazine.cover.photo.frame.editor.ui.GestureMath;
import magazine.cover.photo.frame.editor.ui.h.CollageMode;
import magazine.cover.photo.frame.editor.ui.h.TouchMode;
import magazine.cover.photo.frame.editor.w.Action;
import magazine.util.BitmapScaler;
import magazine.util.Logger;

public class CollageItemContainer extends FrameLayout implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Background colour painted behind the picture while the add-photo icon is pressed, replaced
     * by releaseColor on release.
     */
    private int pressColor = Color.RED;
    private int releaseColor = Color.WHITE;

    /**
     * Only a set pathDefine takes part in clipping; pathDefault is rebuilt on each draw that falls
     * through to it, and pathDefineWithCorner is only stored and returned here.
     */
    private Path pathDefault;
    private Path pathDefine;
    private Path pathDefineWithCorner;

    private ImageViewCollage imageViewCollage;
    private ImageView addPhotoIcon;
    private ImageView maskView;
    /**
     * Corner radius of the fallback rounded-rectangle clip.
     */
    private float radius;
    /**
     * Last x and y given through setX/setY or setRealPx/setRealPy.
     */
    private float realPx;
    private float realPy;
    private CollageItem itemCollage;
    /**
     * Clip used by onDraw when pathDefine is null.
     */
    private Path pathOneShape;

    /**
     * Angle between the two pointers when the second finger went down; rotation during ZOOM adds
     * the change from this angle to startRotation.
     */
    private float startAngle = 0;
    /**
     * Bottom edge from the last onLayout, used as the fallback clip's height.
     */
    private int viewHeight = 0;
    /**
     * Zero means no factor has been applied yet; onScale compares the next factor's sign against
     * it.
     */
    private float lastScaleFactor = 0;
    private PointF midPoint = new PointF();
    /**
     * DRAG after the first finger goes down, ZOOM once a second finger lands far enough away, NONE
     * after any finger lifts.
     */
    private TouchMode touchMode = TouchMode.NONE;

    private float currentAngle = 0;
    private float startSpan = 1;
    private PointF startPoint = new PointF();
    /**
     * Magnitude of the picture's scale in PHOTO_FRAME mode, kept between 0.1 and 8; the flip
     * direction lives separately in the sign of the view's scaleX/scaleY.
     */
    private float scale = 1f;
    private float space = 0f;

    private ScaleGestureDetector scaleDetector;
    /**
     * Picture view x and y captured at ACTION_DOWN; drag offsets are added to it.
     */
    private PointF startZoom = new PointF();
    private float startRotation = 0f;
    private int viewWidth = 0;

    public CollageItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouch(context);
    }

    /**
     * Picks a size that covers the cell's layout width and height while keeping the bitmap's
     * aspect ratio: fit the width, and if the height falls short, fit the height instead. Example:
     * bitmap 1000x500 in a 400x300 cell gives 400x200, too short, so 600x300. The scaler receives
     * height first, then width. Returns null when either argument is null.
     */
    private Bitmap makeScaledBitmap(final Bitmap bitmap, final CollageItemContainer collage) {
        if (bitmap == null || collage == null) {
            return null;
        }
        float ww = (collage.getLayoutParams()).width;
        float hh = bitmap.getHeight() * ww / bitmap.getWidth();
        if (hh < (collage.getLayoutParams()).height) {
            hh = (collage.getLayoutParams()).height;
            ww = bitmap.getWidth() * hh / bitmap.getHeight();
        }
        Logger.debug("WH", "w,h = " + ww + "\t" + hh);
        return BitmapScaler.getInstance().scale(bitmap, (int) hh, (int) ww);
    }

    /**
     * Resets flip, scale and rotation, sizes the picture view to the bitmap and centres it in the
     * cell; e.g. a 600x300 bitmap in a 400x300 cell gets x = 200 - 300 = -100 and y = 0. Resetting
     * scale and lastScaleFactor makes the next pinch start from 1. The bitmap must be non-null.
     */
    private void setupCollageBitmap(Bitmap scaledBitmap) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), scaledBitmap);
        imageViewCollage.setScaleX(1);
        imageViewCollage.setScaleY(1);
        imageViewCollage.setRotation(0);
        int w = scaledBitmap.getWidth();
        int h = scaledBitmap.getHeight();

        imageViewCollage.getLayoutParams().width = w;
        imageViewCollage.getLayoutParams().height = h;
        imageViewCollage.setX((int) (getLayoutParams().width / 2) - (int) (w / 2));
        imageViewCollage.setY((int) (getLayoutParams().height / 2) - (int) (h / 2));
        imageViewCollage.setBackgroundDrawable(drawable);

        scale = 1f;
        lastScaleFactor = 0;
    }

    private void initTouch(Context context) {
        // Renders in software so that the clipPath calls in onDraw apply to arbitrary paths.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Touch handling is wired only if the mode is PHOTO_FRAME at construction; otherwise
        // scaleDetector stays null and no listener is set.
        if (EditorState.collageMode == CollageMode.PHOTO_FRAME) {
            setOnTouchListener(this);
            scaleDetector = new ScaleGestureDetector(context, this);
        }
    }

    public void bindViews() {
        imageViewCollage = findViewById(R.id.imageViewCollage);
        addPhotoIcon = findViewById(R.id.iconAddPhoto);
        maskView = findViewById(R.id.maskBlack);

        // In collage mode the add-photo icon is removed and nulled, which also skips the icon
        // branch in onTouch.
        if (EditorState.collageMode == CollageMode.PHOTO_COLLAGE) {
            removeView(addPhotoIcon);
            addPhotoIcon = null;
        }

        imageViewCollage.setCollageItemContainer(this);
    }

    public void flipHorizontal() {
        if (imageViewCollage == null) {
            return;
        }
        // Negating the view scale flips the picture; zoomIn, zoomOut and the pinch step keep this
        // sign when they apply scale.
        if (EditorState.collageMode == CollageMode.PHOTO_FRAME) {
            imageViewCollage.setScaleX(imageViewCollage.getScaleX() * -1);
        } else {
            imageViewCollage.flipHorizontal();
        }
    }

    public void flipVertical() {
        if (imageViewCollage == null) {
            return;
        }

        if (EditorState.collageMode == CollageMode.PHOTO_FRAME) {
            imageViewCollage.setScaleY(imageViewCollage.getScaleY() * -1);
        } else {
            imageViewCollage.flipVertical();
        }
    }

    public ImageViewCollage getImageViewCollage() {
        return imageViewCollage;
    }

    public CollageItem getItemCollage() {
        return itemCollage;
    }

    public Path getPathDefault() {
        return pathDefault;
    }

    public Path getPathDefine() {
        return pathDefine;
    }

    public Path getPathDefineWithCorner() {
        return pathDefineWithCorner;
    }

    public Path getPathOneShape() {
        return pathOneShape;
    }

    public float getRadius() {
        return radius;
    }

    public float getRealPx() {
        return realPx;
    }

    public float getRealPy() {
        return realPy;
    }

    public float getSpace() {
        return space;
    }

    /**
     * Scales the stored original bitmap to the current cell size on the calling thread, then hands
     * setting it on the picture view to BitmapScaler.runOnWorker.
     */
    public void reloadBitmap() {
        final Bitmap scaled = makeScaledBitmap(imageViewCollage.getBitmapOrigin(), this);
        if (scaled != null) {
            BitmapScaler.getInstance().runOnWorker(new Action() {
                @Override
                public void run() {
                    imageViewCollage.setImageBitmap(scaled);
                    imageViewCollage.requestLayout();
                }
            });
            Logger.debug("ViewItemCollage", "onLayoutChange");
        }
    }

    /**
     * Posting defers layout and redraw to a later pass of the UI message queue rather than doing
     * them inside the current touch event.
     */
    public void requestRelayout() {
        post(new CollageItemContainer.RelayoutTask());
    }

    /**
     * Runs only once the picture view has been measured and holds an original bitmap; it rescales
     * and recentres, discarding any pan, zoom or rotation the user applied.
     */
    public void resetPositionForFrame() {
        if (imageViewCollage.getWidth() > 0 && imageViewCollage.getHeight() > 0) {
            if (imageViewCollage.getBitmapOrigin() != null) {
                Bitmap bitmap = makeScaledBitmap(imageViewCollage.getBitmapOrigin(), this);
                setupCollageBitmap(bitmap);
                Logger.debug("ViewItemCollage", "resetPositionImageViewCollageForFrame");
            }
        }
    }

    /**
     * Steps 2 degrees counter-clockwise in frame mode; once past -360 it snaps back to 0, e.g.
     * -359.5 becomes -361.5 and then 0.
     */
    public void rotateLeft() {
        if (imageViewCollage == null) {
            return;
        }
        if (EditorState.collageMode == CollageMode.PHOTO_FRAME) {
            float r = imageViewCollage.getRotation() - 2;
            if (r < -360) {
                r = 0;
            }
            imageViewCollage.setRotation(r);
        } else {
            imageViewCollage.rotateLeft();
        }
    }

    public void rotateRight() {
        if (imageViewCollage == null) {
            return;
        }
        if (EditorState.collageMode == CollageMode.PHOTO_FRAME) {
            float r = imageViewCollage.getRotation() + 2;
            if (r > 360) {
                r = 0;
            }
            imageViewCollage.setRotation(r);
        } else {
            imageViewCollage.rotateRight();
        }
    }

    /**
     * Returns early when the mask is already in the requested state, so repeated calls start no
     * animation; forceRefresh decides whether the fade animation plays after the visibility
     * change.
     */
    public void setMaskVisible(boolean visible, boolean forceRefresh) {
        if (visible) {
            if (maskView.getVisibility() == View.VISIBLE) {
                return;
            }
            maskView.setVisibility(View.VISIBLE);
            if (forceRefresh == false) {
                return;
            }

            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_libcollage);
            maskView.startAnimation(loadAnimation);
        } else {
            if (maskView.getVisibility() == View.GONE) {
                return;
            }
            maskView.setVisibility(View.GONE);
            if (forceRefresh == false) {
                return;
            }

            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_libcollage);
            maskView.startAnimation(loadAnimation);
        }
    }

    /**
     * Adds 0.02 to scale up to a cap of 8 and applies it to both axes while keeping each axis's
     * flip sign.
     */
    public void zoomIn() {
        if (imageViewCollage == null) {
            return;
        }
        if (EditorState.collageMode == CollageMode.PHOTO_FRAME) {
            scale += 0.02f;
            if (scale > 8) {
                scale = 8;
            }
            if (imageViewCollage.getScaleX() < 0) {
                imageViewCollage.setScaleX(-scale);
            } else {
                imageViewCollage.setScaleX(scale);
            }
            if (imageViewCollage.getScaleY() < 0) {
                imageViewCollage.setScaleY(-scale);
            } else {
                imageViewCollage.setScaleY(scale);
            }
        } else {
            imageViewCollage.zoomIn();
        }
    }

    /**
     * Subtracts 0.02 from scale down to a floor of 0.1, keeping each axis's flip sign as zoomIn
     * does.
     */
    public void zoomOut() {
        if (imageViewCollage == null) {
            return;
        }
        if (EditorState.collageMode == CollageMode.PHOTO_FRAME) {
            scale -= 0.02f;
            if (scale < 0.1f) {
                scale = 0.1f;
            }
            if (imageViewCollage.getScaleX() < 0) {
                imageViewCollage.setScaleX(-scale);
            } else {
                imageViewCollage.setScaleX(scale);
            }
            if (imageViewCollage.getScaleY() < 0) {
                imageViewCollage.setScaleY(-scale);
            } else {
                imageViewCollage.setScaleY(scale);
            }
        } else {
            imageViewCollage.zoomOut();
        }
    }

    /**
     * Clip priority is pathDefine, then pathOneShape, then a rounded rectangle from the origin to
     * the stored right/bottom edges using radius.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (pathDefine == null) {
            if (pathOneShape != null) {
                canvas.clipPath(pathOneShape);
                Logger.debug("ViewItemCollage", "onDraw pathOneShape");
            } else {
                pathDefault = new Path();
                RectF rectF = new RectF(0, 0, viewWidth, viewHeight);
                pathDefault.addRoundRect(rectF, radius, radius, Path.Direction.CW);
                pathDefault.close();
                canvas.clipPath(pathDefault);
            }
        } else {
            canvas.clipPath(pathDefine);
        }
        super.onDraw(canvas);
    }

    /**
     * Stores the right and bottom edges, not the differences from left and top, as the fallback
     * clip's extent.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = right;
        viewHeight = bottom;
    }

    /**
     * Multiplies scale by the detector's factor and clamps it to 0.1..8, e.g. 2 x 1.5 = 3, while 6
     * x 1.5 = 9 becomes 8. If the factor's sign differs from the previous one, nothing is applied
     * and lastScaleFactor resets to 0 so the next call applies again. The new scale reaches the
     * view only on the next ZOOM move in onTouch.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        Logger.debug("ViewItemCollage", " scaleFactor = " + scaleFactor);
        if (this.lastScaleFactor == 0 || (Math.signum(scaleFactor) == Math.signum(this.lastScaleFactor))) {
            scale *= scaleFactor;
            scale = Math.max(0.1f, Math.min(scale, 8.0f));
            this.lastScaleFactor = scaleFactor;
        } else {
            this.lastScaleFactor = 0;
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        // Every event is forwarded to the shared listener before any handling here.
        if (EditorState.actionListener != null) {
            EditorState.actionListener.onTouch(view, event);
        }
        // While the add-photo icon is showing, a press shrinks it to 80% and tints the picture
        // background, and a release restores both and notifies the listener.
        if (addPhotoIcon != null && addPhotoIcon.isShown()) {
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (EditorState.actionListener != null) {
                        EditorState.actionListener.onSelect(this);
                    }
                    addPhotoIcon.setScaleX(0.8f);
                    addPhotoIcon.setScaleY(0.8f);
                    imageViewCollage.setBackgroundColor(pressColor);
                    break;
                case MotionEvent.ACTION_UP:
                    addPhotoIcon.setScaleX(1f);
                    addPhotoIcon.setScaleY(1f);
                    imageViewCollage.setBackgroundColor(releaseColor);
                    if (EditorState.actionListener != null) {
                        EditorState.actionListener.onRelease();
                    }
                    break;
            }
        }
        // Lifting any finger ends the gesture; further moves do nothing until a new ACTION_DOWN
        // starts a drag.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = TouchMode.NONE;
                break;
            // Captures the finger, the picture position and its rotation as the baseline for the
            // whole gesture, and tells the listener the cell is selected and interaction is off.
            case MotionEvent.ACTION_DOWN:
                if (EditorState.actionListener != null) {
                    EditorState.actionListener.setInteractive(false);
                    EditorState.actionListener.onSelect(this);
                }
                startPoint.set(event.getX(), event.getY());
                startZoom.set(imageViewCollage.getX(), imageViewCollage.getY());
                startRotation = imageViewCollage.getRotation();
                touchMode = TouchMode.DRAG;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TouchMode.DRAG) {
                    // New translation is the start position plus the finger's offset, e.g. start x
                    // 10 and a finger 30 px to the right give 40.
                    float dy = event.getY() - startPoint.y;
                    imageViewCollage.setTranslationX(startZoom.x + (event.getX() - startPoint.x));
                    imageViewCollage.setTranslationY(startZoom.y + dy);
                } else if (touchMode == TouchMode.ZOOM) {
                    // Rotation follows the change in angle between the two fingers since they both
                    // went down; scale from onScale is applied with each axis's flip sign kept.
                    currentAngle = GestureMath.angle(event);
                    imageViewCollage.setRotation(startRotation + (currentAngle - startAngle));

                    if (imageViewCollage.getScaleX() < 0) {
                        imageViewCollage.setScaleX(-scale);
                    } else {
                        imageViewCollage.setScaleX(scale);
                    }
                    if (imageViewCollage.getScaleY() < 0) {
                        imageViewCollage.setScaleY(-scale);
                    } else {
                        imageViewCollage.setScaleY(scale);
                    }
                }
                requestRelayout();
                imageViewCollage.requestLayout();
                imageViewCollage.invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // ZOOM starts only when the fingers are more than 10 px apart; the starting angle
                // is recorded either way.
                startSpan = GestureMath.spacing(event);
                if (startSpan > 10f) {
                    GestureMath.midPoint(midPoint, event);
                    touchMode = TouchMode.ZOOM;
                }
                startAngle = GestureMath.angle(event);
                break;
        }
        // The detector sees each event after the handling above, so a scale change from onScale
        // shows up on the next move.
        scaleDetector.onTouchEvent(event);
        // Always consumes the event so that the rest of the gesture keeps coming to this view.
        return true;
    }

    /**
     * The original is stored even when scaling yields null. In collage mode the scaled bitmap goes
     * straight to the picture view; in frame mode it is centred and the add-photo icon is removed
     * for good.
     */
    public void setImageBitmap(Bitmap bitmap) {
        final Bitmap scaledBitmap = makeScaledBitmap(bitmap, this);
        imageViewCollage.setBitmapOrigin(bitmap);
        if (scaledBitmap == null) {
            return;
        }
        if (EditorState.collageMode == CollageMode.PHOTO_COLLAGE) {
            imageViewCollage.setImageBitmap(scaledBitmap);
        } else {
            setupCollageBitmap(scaledBitmap);
            if (addPhotoIcon != null) {
                removeView(addPhotoIcon);
                addPhotoIcon = null;
            }
        }
    }

    public void setImageViewCollage(ImageViewCollage imageViewCollage) {
        this.imageViewCollage = imageViewCollage;
    }

    public void setItemCollage(CollageItem itemCollage) {
        this.itemCollage = itemCollage;
    }

    public void setPathDefault(Path pathDefault) {
        this.pathDefault = pathDefault;
    }

    public void setPathDefine(Path pathDefine) {
        this.pathDefine = pathDefine;
    }

    public void setPathDefineWithCorner(Path pathDefineWithCorner) {
        this.pathDefineWithCorner = pathDefineWithCorner;
    }

    public void setPathOneShape(Path pathOneShape) {
        this.pathOneShape = pathOneShape;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    /**
     * The field updates at once, but the view's x is set in a later UI pass, and the setX override
     * then writes the same value back.
     */
    public void setRealPx(final float px) {
        realPx = px;
        post(new Runnable() {
            @Override
            public void run() {
                setX(px);
            }
        });
    }

    public void setRealPy(final float py) {
        realPy = py;

        post(new Runnable() {
            @Override
            public void run() {
                setY(py);
            }
        });
    }

    public void setSpace(float space) {
        this.space = space;
    }

    /**
     * Every tag is cast to CollageItem, so a tag of any other type throws ClassCastException; null
     * is accepted.
     */
    @Override
    public void setTag(Object obj) {
        super.setTag(obj);
        this.itemCollage = (CollageItem) obj;
    }

    /**
     * Overridden so that every position change, including those from the framework, keeps realPx
     * in step.
     */
    @Override
    public void setX(float x) {
        realPx = x;
        super.setX(x);
    }

    @Override
    public void setY(float y) {
        realPy = y;
        super.setY(y);
    }

    /**
     * Posted by requestRelayout to re-lay out and redraw the cell.
     */
    class RelayoutTask implements Runnable {

        @Override
        public void run() {
            requestLayout();
            invalidate();
        }
    }
}
