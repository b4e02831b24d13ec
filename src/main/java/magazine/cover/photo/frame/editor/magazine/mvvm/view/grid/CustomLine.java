package magazine.cover.photo.frame.editor.magazine.mvvm.view.grid;

import android.graphics.PointF;

/**
 * A segment that divides a collage layout.
 */
public interface CustomLine {
    enum Direction {
        HORIZONTAL, VERTICAL
    }

    PointF startPoint();

    PointF endPoint();

    Direction direction();
}
