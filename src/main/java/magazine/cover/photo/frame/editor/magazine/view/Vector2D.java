package magazine.cover.photo.frame.editor.magazine.view;

import android.graphics.PointF;

/**
 * A 2D vector (the span between two fingers) with the signed angle between two such vectors.
 */
public class Vector2D extends PointF {

    public Vector2D() {
        super();
    }

    public Vector2D(float x, float y) {
        super(x, y);
    }

    /**
     * Angle in degrees that turns vector1 onto vector2, in (-180, 180]; counter-clockwise on
     * screen is negative because the y axis points down.
     */
    public static float getAngle(Vector2D vector1, Vector2D vector2) {
        double from = Math.atan2(vector1.y, vector1.x);
        double to = Math.atan2(vector2.y, vector2.x);
        double degrees = Math.toDegrees(to - from);
        if (degrees > 180) {
            degrees -= 360;
        } else if (degrees <= -180) {
            degrees += 360;
        }
        return (float) degrees;
    }
}
