package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;

/**
 * Sets the strength of a GPUImage filter from a percentage; for the Gaussian blur the blur size is
 * percentage / 100 (150 gives 1.5).
 */
public class PMFilterAdjuster {
    private final GPUImageFilter filter;

    public PMFilterAdjuster(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void adjust(int percentage) {
        if (filter instanceof GPUImageGaussianBlurFilter) {
            ((GPUImageGaussianBlurFilter) filter).setBlurSize(percentage / 100.0f);
        }
    }
}
