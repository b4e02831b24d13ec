// Stand-in for the sticker library under magazine.xiaopo.flying (renamed, not served here): a layout that draws stickers over its children; a sticker is picked by touch, dragged, pinched and double-tapped.
package magazine.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        /**
         * No code in this stub ever calls onStickerFlipped, because it has no flip control. The
         * library's StickerView calls it when a sticker is flipped.
         */
        void onStickerFlipped(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<OnStickerOperationListener> listeners = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private Sticker currentSticker;
    private float lastX, lastY;
    private boolean dragged;
    private boolean zoomed;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (currentSticker != null) {
                    for (OnStickerOperationListener listener : new ArrayList<>(listeners)) {
                        listener.onStickerDoubleTapped(currentSticker);
                    }
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (currentSticker == null) {
                    return false;
                }
                currentSticker.getMatrix().postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                zoomed = true;
                invalidate();
                return true;
            }
        });
    }

    /** Adds the sticker centred in the view, on top of the others, and makes it the current one. */
    public StickerView addSticker(Sticker sticker) {
        // The sticker is only centred at its own size here: in a 400x400 view a 100x60 sticker is
        // moved by (150, 170). The library's StickerView also scales the sticker down to fit the
        // view, and waits for layout before adding it. Here, before the first layout, getWidth()
        // is 0, so the sticker lands up and to the left of the view's origin.
        sticker.getMatrix().setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        for (OnStickerOperationListener listener : new ArrayList<>(listeners)) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
        return this;
    }

    public boolean remove(Sticker sticker) {
        if (!stickers.remove(sticker)) {
            return false;
        }
        if (currentSticker == sticker) {
            currentSticker = null;
        }
        for (OnStickerOperationListener listener : new ArrayList<>(listeners)) {
            listener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    /** The stickers in drawing order, bottom first. */
    public List<Sticker> getStickers() {
        return stickers;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /** Makes sticker the current one; null leaves none selected. */
    public void setSelectedSticker(Sticker sticker) {
        currentSticker = sticker;
        invalidate();
    }

    public void addOnStickerOperationListener(OnStickerOperationListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker != null && currentSticker.isActive()) {
            canvas.drawRect(currentSticker.getMappedBounds(), borderPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && findSticker(event.getX(), event.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = findSticker(x, y);
                lastX = x;
                lastY = y;
                dragged = false;
                zoomed = false;
                if (currentSticker != null) {
                    for (OnStickerOperationListener listener : new ArrayList<>(listeners)) {
                        listener.onStickerTouchedDown(currentSticker);
                    }
                }
                invalidate();
                return currentSticker != null;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker != null && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    currentSticker.getMatrix().postTranslate(x - lastX, y - lastY);
                    dragged = true;
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (currentSticker != null) {
                    for (OnStickerOperationListener listener : new ArrayList<>(listeners)) {
                        if (zoomed) {
                            listener.onStickerZoomFinished(currentSticker);
                        } else if (dragged) {
                            listener.onStickerDragFinished(currentSticker);
                        } else {
                            listener.onStickerClicked(currentSticker);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** The topmost sticker under (x, y), or null. */
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
