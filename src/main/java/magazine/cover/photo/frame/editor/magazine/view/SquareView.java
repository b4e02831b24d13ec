/*
 * Draws a collage layout's cells as a square preview. setGridLayout picks the layout and drops any
 * bitmaps, and addBitmap and addBitmaps append images, which are matched to cells by index. On
 * each draw, onDraw sizes the layout to the view, insets each cell by the gap settings and turns
 * its corners into a path. It then either clips a bitmap into that path or fills it white.
 */
package magazine.cover.photo.frame.editor.magazine.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomArea;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLayout;

/**
 * A square preview of a collage layout: the cells on the view's background, separated by the
 * line size, each filled with its bitmap when one is given, else plain white.
 */
public class SquareView extends View {
    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private CustomLayout gridLayout;
    private boolean drawLines = true;
    private boolean drawOuterLine = true;
    private boolean touchEnabled = true;
    private int lineSize = 4;

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cellPaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always square: the height spec is ignored and the width's size is used for both sides.
        int side = MeasureSpec.getSize(widthMeasureSpec);
        if (side == 0) {
            // A zero width falls back to 64dp, for example 128px at density 2.
            side = (int) (64 * getResources().getDisplayMetrics().density);
        }
        setMeasuredDimension(side, side);
    }

    public void setGridLayout(CustomLayout layout) {
        gridLayout = layout;
        // Old bitmaps are dropped so they do not land in the new layout's cells.
        bitmaps.clear();
        invalidate();
    }

    public void setDrawLines(boolean drawLines) {
        this.drawLines = drawLines;
    }

    public void setDrawOuterLine(boolean drawOuterLine) {
        this.drawOuterLine = drawOuterLine;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
        setClickable(touchEnabled);
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        linePaint.setStrokeWidth(lineSize);
    }

    public void addBitmap(Bitmap bitmap) {
        bitmaps.add(bitmap);
        invalidate();
    }

    public void addBitmaps(List<Bitmap> list) {
        bitmaps.addAll(list);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gridLayout == null || getWidth() == 0) {
            return;
        }
        RectF outer = new RectF(0f, 0f, getWidth(), getHeight());
        // Set on every draw so the cells follow the view's current size.
        gridLayout.setOuterBounds(outer);
        float outerGap = drawOuterLine ? lineSize : 0f;
        // Edges on the border use the full line size and inner edges half of it, so a size of 4
        // gives 4 and 2; turning a flag off makes that gap 0.
        float innerGap = drawLines ? lineSize / 2f : 0f;
        for (int i = 0; i < gridLayout.getAreaCount(); i++) {
            CustomArea area = gridLayout.getArea(i);
            PointF[] corners = area.insetCorners(outer, outerGap, innerGap);
            Path path = CustomArea.roundedPath(corners, lineSize);
            // Bitmap i goes to cell i. Cells past the end of the list are filled white, and any
            // bitmaps beyond the cell count are never drawn.
            if (i < bitmaps.size()) {
                canvas.save();
                canvas.clipPath(path);
                // A null source rect scales the whole bitmap into the area's rect, and the clip
                // trims it to the cell path.
                canvas.drawBitmap(bitmaps.get(i), null, area.getAreaRect(), null);
                canvas.restore();
            } else {
                canvas.drawPath(path, cellPaint);
            }
        }
    }
}
