package magazine.cover.photo.frame.editor.magazine.ui.utils;

import android.util.SparseIntArray;

/**
 * Helpers of the effect panel (EffectFragment): the blend mode of each texture, the memory left
 * for decoding, and the panel's tab and footer callbacks.
 */
public class LibUtility {

    public static final int MODE_SCREEN = 0;
    public static final int MODE_MULTIPLY = 1;
    public static final int MODE_OVERLAY = 2;

    /**
     * Blend mode by texture index (texture/n.webp); a texture with no entry blends with SCREEN.
     */
    public static final SparseIntArray textureModes = new SparseIntArray();

    /**
     * Bytes the heap can still grow by.
     */
    public static long availableMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }

    public interface ExcludeTabListener {
        void excludeTabs();
    }

    public interface FooterVisibilityListener {
        void updateFooterVisibility();
    }
}
