// Stand-in for ColorPickerPreference's ColorPickerDialog (not served here): picks a colour on a saturation/value square, hue bar and optional alpha bar.
package net.margaritov.preference.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * Unlike the library's ColorPickerDialog, this one has no hexadecimal entry field and no
 * setHexValueEnabled method, so a colour can be picked only by touch on the square and bars.
 */
public class ColorPickerDialog extends Dialog {
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private final PickerView pickerView;
    private final View oldColorPanel;
    private final View newColorPanel;
    private OnColorChangedListener listener;

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(12 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.DKGRAY);

        pickerView = new PickerView(context, initialColor);
        content.addView(pickerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout panels = new LinearLayout(context);
        panels.setOrientation(LinearLayout.HORIZONTAL);
        oldColorPanel = new View(context);
        oldColorPanel.setBackgroundColor(initialColor);
        newColorPanel = new View(context);
        newColorPanel.setBackgroundColor(initialColor);
        int panelHeight = Math.round(40 * density);
        LinearLayout.LayoutParams oldParams = new LinearLayout.LayoutParams(0, panelHeight, 1f);
        oldParams.rightMargin = padding;
        panels.addView(oldColorPanel, oldParams);
        panels.addView(newColorPanel, new LinearLayout.LayoutParams(0, panelHeight, 1f));
        LinearLayout.LayoutParams panelsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        panelsParams.topMargin = padding;
        content.addView(panels, panelsParams);

        pickerView.onChange = newColorPanel::setBackgroundColor;
        // The new colour confirms the pick; the old one leaves everything as it was.
        newColorPanel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorChanged(pickerView.getColor());
            }
            dismiss();
        });
        oldColorPanel.setOnClickListener(v -> dismiss());
        setContentView(content);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setAlphaSliderVisible(boolean visible) {
        pickerView.setAlphaSliderVisible(visible);
    }

    /** Saturation/value square with a hue bar at its right and, when shown, an alpha bar below. */
    private static final class PickerView extends View {
        private static final int NONE = 0, SQUARE = 1, HUE = 2, ALPHA = 3;

        private final float density;
        private final float[] hsv = new float[3];
        private int alpha;
        private boolean alphaVisible;
        private int tracking = NONE;
        private final RectF squareRect = new RectF();
        private final RectF hueRect = new RectF();
        private final RectF alphaRect = new RectF();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        OnChange onChange;

        interface OnChange {
            void changed(int color);
        }

        PickerView(Context context, int color) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            Color.colorToHSV(color, hsv);
            alpha = Color.alpha(color);
            markerPaint.setStyle(Paint.Style.STROKE);
            markerPaint.setStrokeWidth(2 * density);
            markerPaint.setColor(Color.WHITE);
        }

        void setAlphaSliderVisible(boolean visible) {
            alphaVisible = visible;
            if (!visible) {
                alpha = 0xff;
            }
            requestLayout();
            invalidate();
        }

        int getColor() {
            return Color.HSVToColor(alpha, hsv);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = Math.round(280 * density);
            }
            float gap = 10 * density;
            float bar = 30 * density;
            int height = Math.round(width - bar - gap + (alphaVisible ? gap + bar : 0));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            float gap = 10 * density;
            float bar = 30 * density;
            float side = w - bar - gap;
            squareRect.set(0, 0, side, side);
            hueRect.set(side + gap, 0, w, side);
            alphaRect.set(0, side + gap, w, side + gap + bar);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int hueColor = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
            Shader saturation = new LinearGradient(squareRect.left, 0, squareRect.right, 0, Color.WHITE, hueColor, Shader.TileMode.CLAMP);
            Shader value = new LinearGradient(0, squareRect.top, 0, squareRect.bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
            paint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
            canvas.drawRect(squareRect, paint);

            int[] hues = new int[7];
            for (int i = 0; i < hues.length; i++) {
                hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
            }
            paint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, hues, null, Shader.TileMode.CLAMP));
            canvas.drawRect(hueRect, paint);
            paint.setShader(null);

            float sx = squareRect.left + hsv[1] * squareRect.width();
            float sy = squareRect.top + (1f - hsv[2]) * squareRect.height();
            canvas.drawCircle(sx, sy, 6 * density, markerPaint);
            float hy = hueRect.top + (1f - hsv[0] / 360f) * hueRect.height();
            canvas.drawRect(hueRect.left, hy - 2 * density, hueRect.right, hy + 2 * density, markerPaint);

            if (alphaVisible) {
                int opaque = Color.HSVToColor(hsv);
                paint.setShader(new LinearGradient(alphaRect.left, 0, alphaRect.right, 0, opaque & 0x00ffffff, opaque, Shader.TileMode.CLAMP));
                canvas.drawRect(alphaRect, paint);
                paint.setShader(null);
                float ax = alphaRect.left + alpha / 255f * alphaRect.width();
                canvas.drawRect(ax - 2 * density, alphaRect.top, ax + 2 * density, alphaRect.bottom, markerPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (squareRect.contains(x, y)) {
                        tracking = SQUARE;
                    } else if (hueRect.contains(x, y)) {
                        tracking = HUE;
                    } else if (alphaVisible && alphaRect.contains(x, y)) {
                        tracking = ALPHA;
                    } else {
                        tracking = NONE;
                        return false;
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // fall through: the touch point is picked at once
                case MotionEvent.ACTION_MOVE:
                    pick(x, y);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    tracking = NONE;
                    return true;
                default:
                    return false;
            }
        }

        private void pick(float x, float y) {
            if (tracking == SQUARE) {
                hsv[1] = fraction(x, squareRect.left, squareRect.right);
                hsv[2] = 1f - fraction(y, squareRect.top, squareRect.bottom);
            } else if (tracking == HUE) {
                hsv[0] = 360f * (1f - fraction(y, hueRect.top, hueRect.bottom));
            } else if (tracking == ALPHA) {
                alpha = Math.round(255 * fraction(x, alphaRect.left, alphaRect.right));
            } else {
                return;
            }
            invalidate();
            if (onChange != null) {
                onChange.changed(getColor());
            }
        }

        private static float fraction(float value, float start, float end) {
            return Math.max(0f, Math.min(1f, (value - start) / (end - start)));
        }
    }
}
