package magazine.cover.photo.frame.editor.magazine.mvvm.view.grid;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One cell of a collage layout: a convex quadrilateral given by its corners, clockwise from the
 * top-left.
 */
public abstract class CustomArea {

    public abstract PointF[] corners();

    /** The bounds of the cell before padding. */
    public RectF getAreaRect() {
        PointF[] c = corners();
        RectF rect = new RectF(c[0].x, c[0].y, c[0].x, c[0].y);
        for (PointF p : c) {
            rect.union(p.x, p.y);
        }
        return rect;
    }

    /**
     * The corners moved inwards: by outerPadding along an edge on the outer bounds and by
     * innerPadding along an edge shared with another cell.
     */
    public PointF[] insetCorners(RectF outer, float outerPadding, float innerPadding) {
        PointF[] c = corners();
        int n = c.length;
        // Each edge is moved along its inward normal, then neighbouring edges are intersected.
        float[][] edges = new float[n][4];
        for (int i = 0; i < n; i++) {
            PointF a = c[i];
            PointF b = c[(i + 1) % n];
            float dx = b.x - a.x;
            float dy = b.y - a.y;
            float len = (float) Math.hypot(dx, dy);
            if (len == 0f) len = 1f;
            // Clockwise corners in screen coordinates: the inward normal is (-dy, dx).
            float nx = -dy / len;
            float ny = dx / len;
            float d = isOuterEdge(a, b, outer) ? outerPadding : innerPadding;
            edges[i] = new float[]{a.x + nx * d, a.y + ny * d, b.x + nx * d, b.y + ny * d};
        }
        PointF[] result = new PointF[n];
        for (int i = 0; i < n; i++) {
            result[i] = intersect(edges[(i + n - 1) % n], edges[i]);
        }
        return result;
    }

    private static boolean isOuterEdge(PointF a, PointF b, RectF outer) {
        float e = 0.5f;
        return (Math.abs(a.x - outer.left) < e && Math.abs(b.x - outer.left) < e)
                || (Math.abs(a.x - outer.right) < e && Math.abs(b.x - outer.right) < e)
                || (Math.abs(a.y - outer.top) < e && Math.abs(b.y - outer.top) < e)
                || (Math.abs(a.y - outer.bottom) < e && Math.abs(b.y - outer.bottom) < e);
    }

    private static PointF intersect(float[] l1, float[] l2) {
        float x1 = l1[0], y1 = l1[1], x2 = l1[2], y2 = l1[3];
        float x3 = l2[0], y3 = l2[1], x4 = l2[2], y4 = l2[3];
        float den = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);
        if (Math.abs(den) < 1e-6f) {
            return new PointF(x3, y3);
        }
        float t = ((x1 - x3) * (y3 - y4) - (y1 - y3) * (x3 - x4)) / den;
        return new PointF(x1 + t * (x2 - x1), y1 + t * (y2 - y1));
    }

    /** The closed outline through the given corners, each corner rounded by radius. */
    public static Path roundedPath(PointF[] c, float radius) {
        Path path = new Path();
        int n = c.length;
        for (int i = 0; i < n; i++) {
            PointF prev = c[(i + n - 1) % n];
            PointF cur = c[i];
            PointF next = c[(i + 1) % n];
            float r = Math.min(radius, Math.min(dist(prev, cur), dist(cur, next)) / 2f);
            PointF in = towards(cur, prev, r);
            PointF out = towards(cur, next, r);
            if (i == 0) path.moveTo(in.x, in.y);
            else path.lineTo(in.x, in.y);
            path.quadTo(cur.x, cur.y, out.x, out.y);
        }
        path.close();
        return path;
    }

    private static float dist(PointF a, PointF b) {
        return (float) Math.hypot(b.x - a.x, b.y - a.y);
    }

    private static PointF towards(PointF from, PointF to, float distance) {
        float len = dist(from, to);
        if (len == 0f) return new PointF(from.x, from.y);
        return new PointF(from.x + (to.x - from.x) * distance / len, from.y + (to.y - from.y) * distance / len);
    }

    public boolean contains(float x, float y, RectF outer, float outerPadding, float innerPadding) {
        PointF[] c = insetCorners(outer, outerPadding, innerPadding);
        boolean inside = false;
        for (int i = 0, j = c.length - 1; i < c.length; j = i++) {
            if ((c[i].y > y) != (c[j].y > y)
                    && x < (c[j].x - c[i].x) * (y - c[i].y) / (c[j].y - c[i].y) + c[i].x) {
                inside = !inside;
            }
        }
        return inside;
    }
}
