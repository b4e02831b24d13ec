// Stand-in for ImageFlipper (com.github.flipzeus, not served here): the axis an image is mirrored across.
package com.github.flipzeus;

public enum FlipDirection {
    /** Top and bottom swap. */
    VERTICAL,
    /** Left and right swap. */
    HORIZONTAL
}
