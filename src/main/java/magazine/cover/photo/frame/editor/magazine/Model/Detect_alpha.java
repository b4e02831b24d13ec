package magazine.cover.photo.frame.editor.magazine.Model;

/**
 * A transparent window of a frame image: its bounding box in the frame's pixels.
 */
public class Detect_alpha {
    public int x;
    public int y;
    public int width;
    public int height;

    public Detect_alpha(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
