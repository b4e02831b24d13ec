package magazine.cover.photo.frame.editor.magazine.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.steelkiwi.cropiwa.AspectRatio;

import java.util.ArrayList;
import java.util.List;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomArea;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomGrid;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLayout;
import magazine.cover.photo.frame.editor.magazine.ui.UtilityLibCollage;
import magazine.xiaopo.flying.sticker.Sticker;
import magazine.xiaopo.flying.sticker.StickerView;

/**
 * The collage: one photo per cell of a layout, drawn inside the cell's rounded outline with the
 * border width as the gap, and text stickers on top. A tap selects a cell (a second tap on it
 * deselects); a drag pans its photo, a pinch zooms it; with swap on, dropping a photo on another
 * cell swaps the two; with transform on, a two-finger twist rotates it.
 */
public class CustomGridView extends StickerView {
    public interface OnGridSelectedListener {
        void onGridSelected(CustomGrid grid, int index);
    }

    public interface OnGridDeselectedListener {
        void onGridDeselected();
    }

    public interface OnStickerDoubleTapListener {
        void onStickerDoubleTap(Sticker sticker);
    }

    private final List<CustomGrid> grids = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CustomLayout layout;
    private AspectRatio aspectRatio;
    private float borderWidth;
    private float cornerRadius;
    private int backgroundType;
    private boolean touchEnabled = true;
    private boolean gridLinesVisible = true;
    private boolean swapEnabled;
    private boolean transformEnabled;
    private int borderColor = Color.WHITE;
    private int selectedBorderColor = Color.BLUE;
    private int handleColor = Color.BLUE;
    private int animationDuration;
    private int selectedIndex = -1;
    private OnGridSelectedListener gridSelectedListener;
    private OnGridDeselectedListener gridDeselectedListener;
    private OnStickerDoubleTapListener stickerDoubleTapListener;
    private View.OnTouchListener stickerTouchListener;
    private boolean stickersHidden;

    // Touch state of the current gesture
    private boolean stickerGesture;
    private int downIndex = -1;
    private float lastX;
    private float lastY;
    private boolean moved;
    private float startSpacing;
    private float startAngle;

    public CustomGridView(Context context) {
        this(context, null);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        linePaint.setStyle(Paint.Style.STROKE);
        addOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
            }

            @Override
            public void onStickerTouchedDown(Sticker sticker) {
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
                if (stickerDoubleTapListener != null) {
                    stickerDoubleTapListener.onStickerDoubleTap(sticker);
                }
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
            }
        });
    }

    // ---- layout ----

    /** Sets the layout; photos already placed keep their order in the new cells. */
    public void setLayout(CustomLayout layout) {
        this.layout = layout;
        if (layout != null) {
            layout.setBorderWidth(borderWidth);
            layout.setCornerRadius(cornerRadius);
            if (getWidth() > 0 && getHeight() > 0) {
                layout.setOuterBounds(new RectF(0f, 0f, getWidth(), getHeight()));
            }
            int count = layout.getAreaCount();
            // Cells beyond the photos held stay empty until more photos come; photos beyond the
            // cells are dropped.
            while (grids.size() > count) {
                grids.remove(grids.size() - 1);
            }
            for (int i = 0; i < grids.size(); i++) {
                grids.get(i).setArea(layout.getArea(i));
            }
        }
        if (selectedIndex >= grids.size()) {
            selectedIndex = -1;
        }
        invalidate();
    }

    public void applyLayout(CustomLayout layout) {
        List<Drawable> drawables = new ArrayList<>();
        for (CustomGrid grid : grids) {
            drawables.add(grid.getDrawable());
        }
        grids.clear();
        setLayout(layout);
        if (layout == null) {
            return;
        }
        int count = layout.getAreaCount();
        for (int i = 0; i < drawables.size() && i < count; i++) {
            grids.add(new CustomGrid(drawables.get(i), layout.getArea(i)));
        }
        invalidate();
    }

    public CustomLayout getPuzzleLayout() {
        return layout;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (layout != null && w > 0 && h > 0) {
            layout.setOuterBounds(new RectF(0f, 0f, w, h));
            for (int i = 0; i < grids.size(); i++) {
                grids.get(i).setArea(layout.getArea(i));
            }
        }
    }

    // ---- photos ----

    /** Replaces every photo with the given bitmaps, one per cell in order. */
    public void setDataResource(List<Bitmap> bitmaps) {
        grids.clear();
        selectedIndex = -1;
        addPieces(bitmaps);
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            addPiece(bitmap);
        }
    }

    /** Puts the bitmap in the first empty cell; with every cell full it is dropped. */
    public void addPiece(Bitmap bitmap) {
        if (layout == null || grids.size() >= layout.getAreaCount()) {
            return;
        }
        grids.add(new CustomGrid(new BitmapDrawable(getResources(), bitmap), layout.getArea(grids.size())));
        invalidate();
    }

    public List<CustomGrid> getGrids() {
        return grids;
    }

    /** The selected cell's photo, or null when no cell is selected. */
    public CustomGrid getSelectedGrid() {
        return selectedIndex >= 0 && selectedIndex < grids.size() ? grids.get(selectedIndex) : null;
    }

    /** Replaces the selected cell's photo; a null bitmap or no selection changes nothing. */
    public void setImageBitmap(Bitmap bitmap, String path) {
        CustomGrid grid = getSelectedGrid();
        if (bitmap == null || grid == null) {
            return;
        }
        grid.setDrawable(new BitmapDrawable(getResources(), bitmap));
        invalidate();
    }

    public void flipHorizontal() {
        CustomGrid grid = getSelectedGrid();
        if (grid != null) {
            grid.flipHorizontal();
            invalidate();
        }
    }

    public void flipVertical() {
        CustomGrid grid = getSelectedGrid();
        if (grid != null) {
            grid.flipVertical();
            invalidate();
        }
    }

    public void rotate(float degrees) {
        CustomGrid grid = getSelectedGrid();
        if (grid != null) {
            grid.rotate(degrees);
            invalidate();
        }
    }

    public void release() {
        grids.clear();
        selectedIndex = -1;
    }

    // ---- style ----

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        if (layout != null) layout.setBorderWidth(borderWidth);
        invalidate();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        if (layout != null) layout.setCornerRadius(cornerRadius);
        invalidate();
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    /** Kept for the caller; the view's size, set by the caller, gives the cells their shape. */
    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    /** 0 a colour, 1 a gradient or resource, 2 a blurred photo. */
    public int getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    /** Shows the outline of the selected cell. */
    public void setGridLinesVisible(boolean visible) {
        this.gridLinesVisible = visible;
        invalidate();
    }

    public void setSwapEnabled(boolean swapEnabled) {
        this.swapEnabled = swapEnabled;
    }

    public void setTransformEnabled(boolean transformEnabled) {
        this.transformEnabled = transformEnabled;
    }

    public void setLineThickness(int thickness) {
        linePaint.setStrokeWidth(thickness);
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setSelectedBorderColor(int color) {
        selectedBorderColor = color;
    }

    public void setHandleColor(int color) {
        handleColor = color;
    }

    public void setAnimationDuration(int duration) {
        animationDuration = duration;
    }

    public void setOnGridSelectedListener(OnGridSelectedListener listener) {
        gridSelectedListener = listener;
    }

    public void setOnGridDeselectedListener(OnGridDeselectedListener listener) {
        gridDeselectedListener = listener;
    }

    public void setOnStickerDoubleTapListener(OnStickerDoubleTapListener listener) {
        stickerDoubleTapListener = listener;
    }

    public void setOnStickerTouchListener(View.OnTouchListener listener) {
        stickerTouchListener = listener;
    }

    /** Ends editing a text sticker: none stays selected. */
    public void finishTextEditing() {
        Sticker current = getCurrentSticker();
        if (current != null) {
            current.setActive(false);
        }
        setSelectedSticker(null);
    }

    // ---- capture ----

    /**
     * Readies the view to be drawn into a file: no cell highlighted and the stickers left out;
     * createBitmap then gives the stickers on their own layer.
     */
    public void prepareForCapture() {
        selectedIndex = -1;
        stickersHidden = true;
    }

    /** The stickers alone on a transparent bitmap of the view's size. */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (Sticker sticker : getStickers()) {
            sticker.draw(canvas);
        }
        stickersHidden = false;
        invalidate();
        return bitmap;
    }

    // ---- drawing ----

    private RectF outer() {
        return layout != null ? layout.getOuterBounds() : new RectF(0f, 0f, getWidth(), getHeight());
    }

    private PointF[] cellCorners(CustomArea area) {
        return area.insetCorners(outer(), borderWidth, borderWidth / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < grids.size(); i++) {
            CustomGrid grid = grids.get(i);
            PointF[] corners = cellCorners(grid.getArea());
            Path path = CustomArea.roundedPath(corners, cornerRadius);
            RectF rect = boundsOf(corners);
            canvas.save();
            canvas.clipPath(path);
            canvas.concat(grid.getMatrix(rect));
            Drawable drawable = grid.getDrawable();
            drawable.setBounds(0, 0, Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()));
            drawable.draw(canvas);
            canvas.restore();
        }
        CustomGrid selected = getSelectedGrid();
        if (gridLinesVisible && selected != null) {
            linePaint.setColor(selectedBorderColor);
            canvas.drawPath(CustomArea.roundedPath(cellCorners(selected.getArea()), cornerRadius), linePaint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!stickersHidden) {
            super.dispatchDraw(canvas);
        }
    }

    private static RectF boundsOf(PointF[] corners) {
        RectF rect = new RectF(corners[0].x, corners[0].y, corners[0].x, corners[0].y);
        for (PointF p : corners) {
            rect.union(p.x, p.y);
        }
        return rect;
    }

    // ---- touch ----

    private int gridAt(float x, float y) {
        for (int i = 0; i < grids.size(); i++) {
            if (grids.get(i).getArea().contains(x, y, outer(), borderWidth, borderWidth / 2f)) {
                return i;
            }
        }
        return -1;
    }

    private boolean stickerAt(float x, float y) {
        for (Sticker sticker : getStickers()) {
            Matrix inverse = new Matrix();
            if (sticker.getMatrix().invert(inverse)) {
                float[] point = {x, y};
                inverse.mapPoints(point);
                if (point[0] >= 0 && point[0] <= sticker.getWidth() && point[1] >= 0 && point[1] <= sticker.getHeight()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stickerGesture = !touchEnabled || stickerAt(event.getX(), event.getY());
        }
        if (stickerGesture) {
            if (stickerTouchListener != null) {
                stickerTouchListener.onTouch(this, event);
            }
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downIndex = gridAt(x, y);
                lastX = x;
                lastY = y;
                moved = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startSpacing = UtilityLibCollage.spacing(event);
                    startAngle = UtilityLibCollage.rotation(event);
                    moved = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (downIndex < 0) {
                    return true;
                }
                CustomGrid grid = grids.get(downIndex);
                if (event.getPointerCount() >= 2) {
                    float spacing = UtilityLibCollage.spacing(event);
                    if (startSpacing > 10f) {
                        grid.zoomBy(spacing / startSpacing);
                    }
                    startSpacing = spacing;
                    if (transformEnabled) {
                        float angle = UtilityLibCollage.rotation(event);
                        grid.rotate(angle - startAngle);
                        startAngle = angle;
                    }
                    invalidate();
                } else if (moved || Math.hypot(x - lastX, y - lastY) > 8f) {
                    moved = true;
                    if (!swapEnabled) {
                        grid.translate(x - lastX, y - lastY);
                        invalidate();
                    }
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            case MotionEvent.ACTION_UP:
                if (downIndex >= 0) {
                    int upIndex = gridAt(x, y);
                    if (!moved) {
                        onGridTapped(downIndex);
                    } else if (swapEnabled && upIndex >= 0 && upIndex != downIndex) {
                        swap(downIndex, upIndex);
                    }
                }
                downIndex = -1;
                return true;
            default:
                return true;
        }
    }

    private void onGridTapped(int index) {
        if (index == selectedIndex) {
            selectedIndex = -1;
            invalidate();
            if (gridDeselectedListener != null) gridDeselectedListener.onGridDeselected();
            return;
        }
        selectedIndex = index;
        invalidate();
        if (gridSelectedListener != null) gridSelectedListener.onGridSelected(grids.get(index), index);
    }

    private void swap(int from, int to) {
        Drawable first = grids.get(from).getDrawable();
        grids.get(from).setDrawable(grids.get(to).getDrawable());
        grids.get(to).setDrawable(first);
        invalidate();
    }
}
