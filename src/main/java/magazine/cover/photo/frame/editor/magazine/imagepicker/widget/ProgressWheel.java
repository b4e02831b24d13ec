/*
 * Spinner that draws a 270-degree stroked arc and moves its start angle forward on every frame
 * while visible, by asking for the next frame from inside onDraw.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Indeterminate spinner: an arc in barColor that turns while the view is shown. */
public class ProgressWheel extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int barColor = Color.BLUE;
    private float angle;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.STROKE);
        // Stroke width is 4dp, scaled by display density.
        barPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        barPaint.setColor(barColor);
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarColor(int color) {
        barColor = color;
        barPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 48dp square; resolveSize lets an exact or smaller limit from the parent
        // override that.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inset is the full stroke width, so the stroke, which straddles the arc's path, is
        // not clipped at the view's edges.
        float inset = barPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle, 270, false, barPaint);
        if (getVisibility() == VISIBLE) {
            // Adds 10 degrees per frame and wraps at 360, so one turn takes 36 frames; when the
            // view is not VISIBLE no next frame is requested and the arc stops turning.
            angle = (angle + 10) % 360;
            postInvalidateOnAnimation();
        }
    }
}
