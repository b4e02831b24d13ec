// Stand-in for CropIwa's AspectRatio (cropiwa, not served here): a width:height pair.
package com.steelkiwi.cropiwa;

public class AspectRatio {
    private final int width;
    private final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** width / height, e.g. 0.75 for 3:4. */
    public float getRatio() {
        return (float) width / height;
    }
}
