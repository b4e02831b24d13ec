/*
 * Shows one photo inside a collage cell or frame and lets the user drag, pinch-zoom and, in frame
 * mode, rotate it by editing an image matrix, with button-driven rotate, flip and step-zoom as
 * well. Touches are hit-tested against the polygon in pathPoints: a touch outside is refused, and
 * a touch inside notifies the shared EditorState listener and starts a drag from a snapshot of the
 * matrix. bitmapOrigin holds the full source that rotations and flips rewrite, while displayBitmap
 * is the possibly rescaled copy on screen. setImageBitmap resets the matrix, so flips save and
 * restore scale and translation around it. Mode, listener and the clamping flag are read from
 * static EditorState, and constrainMatrix runs after each handled touch event.
 */
package magazine.cover.photo.frame.editor.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import magazine.cover.photo.frame.editor.listener.CollageActionListener;
import magazine.cover.photo.frame.editor.ui.EditorState;
import magazine.cover.photo.frame.editor.ui.GestureMath;
import magazine.cover.photo.frame.editor.ui.ManagerCollage;
import magazine.cover.photo.frame.editor.ui.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.ui.model.CollageMode;
import magazine.cover.photo.frame.editor.ui.model.TransformType;
import magazine.util.BitmapScaler;
import magazine.util.Logger;

public class ImageViewCollage extends AppCompatImageView implements View.OnTouchListener
{

    /**
     * Full-size source image; rotations and flips rewrite it, and refreshBitmap and autoFillBitmap
     * rescale it for display.
     */
    private Bitmap bitmapOrigin;
    private CollageItemContainer collageItemContainer;
    /**
     * The bitmap currently shown; its size times the matrix scale entries gives the on-screen
     * image size used by the fill and clamp checks.
     */
    private Bitmap displayBitmap;
    /**
     * Set by onLayout, rotations and setAutoFillBitmap, and cleared only by autoFillBitmap, so the
     * cover check runs at most once per arming.
     */
    private boolean autoFillPending = false;

    // Logic + touch
    public PointF[]   pathPoints      = null; // Danh sách tọa độ bao để xác định vùng click
    /**
     * Only its null-ness is read later, as a sign that a two-finger gesture began in this view.
     */
    private float[] pointerPositions  = null;
    private float   startRotation     = 0;
    private float   currentRotation;
    private float   rotateOld;
    private Matrix  imageMatrix       = new Matrix();
    /**
     * Snapshot of imageMatrix at gesture start; each move rebuilds the matrix from it, so deltas
     * never accumulate.
     */
    private Matrix  savedMatrix;
    private PointF  startPoint        = new PointF();
    private PointF  midPoint          = new PointF();
    private PointF  scaleValues       = new PointF();
    private PointF  translateValues   = new PointF();
    /**
     * Finger spacing at ACTION_POINTER_DOWN, the divisor for the pinch scale.
     */
    private float   startDistance     = 1f;
    private int     viewWidth          = 0;
    private int     viewHeight         = 0;
    private int     touchMode         = 0; // 0 = NONE, 1 = DRAG, 2 = ZOOM

    public ImageViewCollage(Context context, AttributeSet attrs) {
        super(context, attrs);
        savedMatrix = new Matrix();
        currentRotation = startRotation;
        rotateOld = startRotation;
        // The touch listener and matrix scaling are only installed if EditorState is already in
        // collage mode when the view is constructed.
        setupTouchMode();
    }

    /** Xoay ảnh từ LEFT - RIGHT */
    public void rotateLeft() {
        setBITMAP_TRANSFORM(TransformType.ROTATE_L);
    }

    public void rotateRight() {
        setBITMAP_TRANSFORM(TransformType.ROTATE_R);
    }

    /** Lật Ảnh lên - xuống trái- phải */
    public void flipHorizontal() {
        setBITMAP_TRANSFORM(TransformType.FLIP_H);
    }

    public void flipVertical() {
        setBITMAP_TRANSFORM(TransformType.FLIP_V);
    }

    /**Tăng Giảm Zoom*/
    public void zoomIn() {
        setBITMAP_TRANSFORM(TransformType.ZOOM_IN);
    }

    public void zoomOut() {
        setBITMAP_TRANSFORM(TransformType.ZOOM_OUT);
    }

    /** Tính toán lại kích thước ảnh */
    private void refreshBitmap() {
        // Scales to cover the view: width is set to the view width with aspect kept, and if that
        // leaves the height short, height is used instead. Example: a 2000x1000 source in a
        // 500x500 view gives h=250, which is short, so h=500 and w=1000. A source no larger than
        // the view is shown unscaled.
        if (bitmapOrigin != null) {
            float hcrop = bitmapOrigin.getHeight();
            float wcrop = bitmapOrigin.getWidth();
            int widthImageView = viewWidth;
            int heightImageView  = viewHeight;
            if (wcrop > widthImageView || hcrop > heightImageView) {  //ảnh crop co chiều lớn hơn chiều dài của imageview
                float w = widthImageView;
                float h = bitmapOrigin.getHeight() * w / bitmapOrigin.getWidth();//giữ ti lệ hcrop / wcrop
                if (h < heightImageView) {//h bé hơn chiều cao của imageview
                    h = heightImageView;
                    w = bitmapOrigin.getWidth() * h / bitmapOrigin.getHeight();//giữ tỉ lệ wcrop / hcrop
                }
                // Arguments go height first, then width; setImageBitmap also resets the matrix to
                // identity.
                setImageBitmap(BitmapScaler.getInstance().scale(bitmapOrigin, (int) h, (int) w));
            } else {
                setImageBitmap(this.bitmapOrigin);
            }
        }
    }

    /** Kiểm tra chạm vào vùng trong path */
    private boolean isPointInPath(MotionEvent event) {
        PointF touchPoint = new PointF(event.getX(), event.getY());
        // Event coordinates are view-local, so pathPoints must be in this view's coordinate space.
        return ManagerCollage.isPointInPolygon(pathPoints, touchPoint);
    }

    /** Tự fill khung ảnh bằng ảnh */
    public void autoFillBitmap() {
        if (autoFillPending) {
            float[] values = new float[9];
            imageMatrix.getValues(values);
            float width;
            float height;

            if (this.displayBitmap != null) {
                // values[0] and values[4] are the X and Y scale entries; for example, a 400x300
                // bitmap at scale 1 in a 500x500 view is short in both directions and is replaced.
                width  = values[0] * this.displayBitmap.getWidth();
                height = values[4] * this.displayBitmap.getHeight();
                Logger.log("ImageViewCollage", "autoFillBitmap width = " + width);
                Logger.log("ImageViewCollage", "autoFillBitmap height = " + height);
                Logger.log("ImageViewCollage", " ");
                if (width < this.viewWidth || height < this.viewHeight) {
                    float w = this.viewWidth;
                    // Same cover calculation as refreshBitmap, but from bitmapOrigin, so a
                    // previous downscale is not compounded.
                    float h = this.bitmapOrigin.getHeight() * w / this.bitmapOrigin.getWidth();
                    if (h < this.viewHeight) {
                        h = this.viewHeight;
                        w = this.bitmapOrigin.getWidth() * h / this.bitmapOrigin.getHeight();
                    }
                    Logger.log("ImageViewCollage", "autoFillBitmap w = " + w);
                    Logger.log("ImageViewCollage", "autoFillBitmap h = " + h);
                    Logger.log("ImageViewCollage", " ");
                    setImageBitmap(BitmapScaler.getInstance().scale(bitmapOrigin, (int) h, (int) w));
                }
            }
            // Cleared whether or not a rescale happened, including when nothing is displayed yet.
            this.autoFillPending = false;
        }
    }

    /** Thiết lập kiểu xử lý chạm */
    private void setupTouchMode() {
        if (EditorState.mode == CollageMode.PHOTO_COLLAGE) {
            this.setOnTouchListener(this);
            this.setScaleType(ScaleType.MATRIX);
        }
    }

    /** Xử lý sự kiện chạm vào view */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Xử lý listener ngoài
        CollageActionListener listener = EditorState.listener;
        // The external listener sees every event first, and parent scrolling is switched off
        // whenever a listener is present.
        if (listener != null) {
            listener.onTouch(v, event);
            PhotoEditorActivity.instance.setScrollingEnabled(false);
        }

        // Masking with 0xff strips the pointer index so multi-touch actions match their base
        // constants.
        switch (event.getAction() & 0xff) {
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = GestureMath.distance(event);
                // Pinch mode starts only when the fingers are more than 10 px apart, which avoids
                // dividing by a tiny distance on later moves.
                if (startDistance > 10f) {
                    savedMatrix.set(imageMatrix);
                    GestureMath.midPoint(midPoint, event);
                    touchMode = 2;
                }
                // 2 touch
                pointerPositions = new float[4];
                pointerPositions[0] = event.getX(0);
                pointerPositions[1] = event.getX(1);
                pointerPositions[2] = event.getY(0);
                pointerPositions[3] = event.getY(1);

                // Tính góc xoay bắt đầu
                startRotation = GestureMath.angle(event);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Falling back to mode 0 still lets ACTION_MOVE drag, because the drag branch
                // accepts any mode other than 2.
                touchMode = 0;
                pointerPositions = null;
                int remainingIndex = event.getActionIndex() == 0 ? 1 : 0;
                savedMatrix.set(imageMatrix);
                // The drag is re-anchored on the finger that stays down, with the current matrix
                // as the new base, so the image does not jump when one finger lifts.
                startPoint.set(event.getX(remainingIndex), event.getY(remainingIndex));
                break;

            case MotionEvent.ACTION_DOWN:
                // Returning false from ACTION_DOWN means this listener gets no further events for
                // the gesture, and constrainMatrix is skipped.
                if (!isPointInPath(event)) {
                    Logger.log("CLICK", "Click ngoai vung");
                    return false;
                } else if (EditorState.listener != null) {
                    EditorState.listener.onItemSelected(this.collageItemContainer);
                    EditorState.listener.setInteractive(false);
                }

                // The fill must run before the snapshot, because a rescale resets the matrix and
                // the drag has to start from that reset state.
                this.autoFillBitmap();
                savedMatrix.set(imageMatrix);
                startPoint.set(event.getX(), event.getY());

                touchMode = 1;
                pointerPositions = null;
                break;

            case MotionEvent.ACTION_MOVE:

                if (touchMode == 1 || touchMode != 2) {// kéo
                    imageMatrix.set(this.savedMatrix);
                    // Translation is the finger offset from startPoint, applied to the
                    // gesture-start matrix.
                    imageMatrix.postTranslate(event.getX() - this.startPoint.x, event.getY() - this.startPoint.y);
                }else{// zoom hoac rotate
                    float newDist = GestureMath.distance(event);
                    if( newDist > 10f ){
                        imageMatrix.set(this.savedMatrix);
                        // Example: fingers first 200 px apart and now 300 px apart give a scale of
                        // 1.5 about the start midpoint.
                        float scale = newDist / this.startDistance;
                        Logger.log("ImageViewCollage", " scale = " + scale);

                        imageMatrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
                    }
                    // touch screen >= 2 fingers & rotate>  xoay.
                    if ( (this.pointerPositions != null) && (event.getPointerCount() >= 2)
                            && EditorState.mode == CollageMode.PHOTO_FRAME) {
                        currentRotation = GestureMath.angle(event);
                        float rotation = currentRotation - startRotation;
                        float[] values = new float[9];
                        imageMatrix.getValues(values);

                        // The pivot is the translation plus half the view size times MSCALE_X,
                        // used for both axes.
                        float x = values[Matrix.MTRANS_X]
                                + (getWidth() / 2) * values[Matrix.MSCALE_X];
                        float y = values[Matrix.MTRANS_Y]
                                + (getHeight() / 2) * values[Matrix.MSCALE_X];

                        // The angle is relative to startRotation; when the pinch branch above ran,
                        // the matrix was first rebuilt from savedMatrix, so the rotation replaces
                        // the previous move's rotation instead of adding to it.
                        imageMatrix.postRotate(rotation, x, y);
                        rotateOld = rotation;
                        Logger.log("ImageViewCollage", "rotateOld : " + rotateOld);
                    } else if (newDist <= 10f) {
                        // Kéo ảnh
                        imageMatrix.set(savedMatrix);
                        imageMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                    }
                }
                break;
        }
        this.constrainMatrix();
        return true;
    }

    /** Giới hạn vị trí và tỉ lệ ảnh trong khung */
    public void constrainMatrix() {
        // Clamping applies only in collage mode with constrainEnabled and a bitmap shown;
        // otherwise the current matrix is just pushed to the view.
        if ( displayBitmap != null
                && EditorState.mode == CollageMode.PHOTO_COLLAGE
                && EditorState.constrainEnabled) {
            float[] values = new float[9];
            imageMatrix.getValues(values);
            float width  = values[0] * this.displayBitmap.getWidth();
            float height = values[4] * this.displayBitmap.getHeight();
            // Furthest the image may shift left or up before its far edge enters the view.
            float maxTransX =  width - this.getWidth();
            float maxTransY = height - this.getHeight();

            // transX
            if (values[Matrix.MTRANS_X] < 0 && Math.abs(values[Matrix.MTRANS_X]) > maxTransX) {
                values[Matrix.MTRANS_X] = -maxTransX;}
            if (values[Matrix.MTRANS_X] > 0) {
                values[Matrix.MTRANS_X] = 0;
            }

            // transY
            if (values[Matrix.MTRANS_Y] < 0 && Math.abs(values[Matrix.MTRANS_Y]) > maxTransY) {
                values[Matrix.MTRANS_Y] = -maxTransY;}
            if (values[Matrix.MTRANS_Y] > 0) {
                values[Matrix.MTRANS_Y] = 0;
            }

            // Hạn chế Zoom
            if (width < this.getWidth() || height < this.getHeight()) {
                values[Matrix.MSCALE_X] = 1.0f;
                values[Matrix.MSCALE_Y] = 1.0f;
            }
            imageMatrix.setValues(values);
        }
        this.setImageMatrix(imageMatrix);
    }

    /** Lưu lại giá trị scale & translate*/
    private void saveMatrixValues() {
        // Only scale and translation are kept; after the reset in setImageBitmap, all other matrix
        // entries stay at identity.
        float[] values = new float[9];
        imageMatrix.getValues(values);
        scaleValues.set(values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y]);
        translateValues.set(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    /** Ap dụng lại giá trị scale & translate vào matrix */
    private void applyMatrixValues() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // Reads the current matrix, which after setImageBitmap is identity, and overwrites the
        // saved entries.
        values[Matrix.MTRANS_X] = translateValues.x;
        values[Matrix.MTRANS_Y] = translateValues.y;
        values[Matrix.MSCALE_X] = scaleValues.x;
        values[Matrix.MSCALE_Y] = scaleValues.y;
        imageMatrix.setValues(values);
        setImageMatrix(imageMatrix);
    }

    /** Xử lý zoom */
    private void applyZoom(float scaleDelta) {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // The step is added to the scale, not multiplied: 1.0 becomes 1.02 on zoom in.
        values[Matrix.MSCALE_X] += scaleDelta;
        values[Matrix.MSCALE_Y] += scaleDelta;
        // Hạn chế zoom
        if (EditorState.mode == CollageMode.PHOTO_COLLAGE && this.displayBitmap != null) {
            // The cover test here compares against viewWidth and viewHeight from onLayout, while
            // constrainMatrix uses getWidth and getHeight.
            float scaleY = this.displayBitmap.getHeight() * values[4];
            float scaleX = this.displayBitmap.getWidth() * values[0];
            if (scaleX < this.viewWidth || scaleY < this.viewHeight) {
                values[Matrix.MSCALE_X] = 1f;
                values[Matrix.MSCALE_Y] = 1f;
            }
        } else if (EditorState.mode == CollageMode.PHOTO_FRAME) {
            // Frame mode puts a floor of 0.1 on the scale and sets both axes to it.
            if (values[Matrix.MSCALE_X] < 0.1f) {
                values[Matrix.MSCALE_X] = 0.1f;
                values[Matrix.MSCALE_Y] = 0.1f;
            }
        }
        Logger.log("TEST_ZOOM", "values[Matrix.MSCALE_X]   = " + values[Matrix.MSCALE_X]);
        imageMatrix.setValues(values);
        // Step zoom goes through the same clamp as touch gestures.
        constrainMatrix();
    }

    /** Xử lý các thao tác với bitmap */
    private void setBITMAP_TRANSFORM(TransformType type) {
        switch (type) {
            case ROTATE_L:
                // Only rotations fall through to the rescale and fill after the switch; flips and
                // zooms return early and keep their matrix.
                bitmapOrigin = rotateBitmap(bitmapOrigin, TransformType.ROTATE_L);
                break;
            case ROTATE_R:
                bitmapOrigin = rotateBitmap(bitmapOrigin, TransformType.ROTATE_R);
                break;
            case FLIP_H:
                // Both bitmaps are flipped so a later refresh from bitmapOrigin keeps the flip;
                // the scale and translation are saved before, and restored after, the matrix reset
                // in setImageBitmap.
                saveMatrixValues();
                displayBitmap = flipBitmap(displayBitmap, TransformType.FLIP_H);
                bitmapOrigin = flipBitmap(bitmapOrigin, TransformType.FLIP_H);
                setImageBitmap(displayBitmap);
                applyMatrixValues();
                return;
            case FLIP_V:
                saveMatrixValues();
                displayBitmap = flipBitmap(displayBitmap, TransformType.FLIP_V);
                bitmapOrigin = flipBitmap(bitmapOrigin, TransformType.FLIP_V);
                setImageBitmap(displayBitmap);
                applyMatrixValues();
                return;
            case ZOOM_IN:
                applyZoom(0.02f);
                return;
            case ZOOM_OUT:
                applyZoom(-0.02f);
                return;
            default:
                return;
        }
        // A rotation swaps the bitmap's width and height, so the image is rescaled, the fill is
        // re-armed and it is checked against the view at once.
        refreshBitmap();
        autoFillPending = true;
        autoFillBitmap();
    }

    /** Hàm xoay bitmap */
    private Bitmap rotateBitmap(Bitmap source, TransformType type) {
        Matrix matrix = new Matrix();
        if (type == TransformType.ROTATE_R) {
            // Plus or minus 90 degrees swaps width and height in the bitmap created below, which
            // is built without filtering.
            matrix.postRotate(90);
        }
        if (type == TransformType.ROTATE_L) {
            matrix.postRotate(-90);
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
                false);
    }

    /** Hàm lật bitmap */
    private Bitmap flipBitmap(Bitmap source, TransformType type) {
        Matrix matrix = new Matrix();
        if (type == TransformType.FLIP_V) {
            // A negative scale on one axis mirrors the bitmap; createBitmap rebuilds it at the
            // same size.
            matrix.postScale(1, -1);
        }
        if (type == TransformType.FLIP_H) {
            matrix.postScale(-1, 1);
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
                false);
    }

    /** Khi layout thay đổi */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs only when the bounds change; the right and bottom edges are stored as viewWidth and
        // viewHeight, and the next ACTION_DOWN or rotation repeats the cover check.
        if (changed) {
            autoFillPending = true;
            viewWidth = right;
            viewHeight = bottom;
            Logger.log("ImageViewCollage", "ImageViewCollage onLayout widthImageView = " + viewWidth);
            Logger.log("ImageViewCollage", "ImageViewCollage onLayout heightImageView = " + viewHeight);
            Logger.log("ImageViewCollage", " ");
        }
    }

    // ===============================================================
    //  GETTERS & SETTERS
    // ===============================================================
    public void setListPointOfPath(PointF[] points) {
        // The polygon that isPointInPath tests each ACTION_DOWN against.
        pathPoints = points;
    }

    public PointF[] getListPointOfPath() {
        return pathPoints;
    }

    public Bitmap getBitmapOrigin() {
        return bitmapOrigin;
    }

    public void setBitmapOrigin(Bitmap bitmapOrigin) {
        this.bitmapOrigin = bitmapOrigin;
    }

    public CollageItemContainer getCollageItemContainer() {
        return collageItemContainer;
    }

    public void setCollageItemContainer(CollageItemContainer collageItemContainer) {
        this.collageItemContainer = collageItemContainer;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Every new bitmap clears the matrix, so callers that need the old position must save and
        // restore it, as the flips do.
        this.displayBitmap = null;
        displayBitmap = bm;
        imageMatrix.reset();
        this.setImageMatrix(imageMatrix);
        if (EditorState.mode == CollageMode.PHOTO_COLLAGE) {
            // In collage mode the same bitmap is also set as the view background.
            this.setBackgroundDrawable(new BitmapDrawable(this.getResources(), bm));
        }
        Logger.log("ImageViewCollage", "setImageBitmap");
    }

    public void setAutoFillBitmap(boolean autoFillPending) {
        // Arms or disarms the cover check that runs on the next ACTION_DOWN.
        this.autoFillPending = autoFillPending;
    }

}
