package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.launcher3.R
import com.android.launcher3.databinding.FullFragmentEffectBinding
import magazine.cover.photo.frame.editor.magazine.common_lib.Parameter

/**
 * Full-screen effect page: shows the bitmap being edited with apply and cancel; apply hands the
 * bitmap and its parameters back through FullBitmapReady.
 */
class FullEffectFragment : Fragment() {

    interface FullBitmapReady {
        fun onBitmapReady(source: Bitmap?, parameters: Parameter?)
        fun onCancel()
    }

    interface HideHeaderListener {
        fun onHideHeader(view: View, hide: Boolean)
    }

    private var binding: FullFragmentEffectBinding? = null
    private var bitmap: Bitmap? = null
    private var parameter: Parameter? = null
    private var bitmapReadyListener: FullBitmapReady? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FullFragmentEffectBinding.inflate(inflater, container, false)
        binding = b
        b.buttonApplyFilter.setOnClickListener { myClickHandler(it) }
        b.buttonCancelFilter.setOnClickListener { myClickHandler(it) }
        b.imageView1.setImageBitmap(bitmap)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The bitmap to edit; a null parameter starts from no effect. */
    fun applyBitmap(source: Bitmap?, parameters: Parameter?) {
        bitmap = source
        parameter = parameters ?: Parameter()
        binding?.imageView1?.setImageBitmap(source)
    }

    fun setFullBitmapReadyListener(listener: FullBitmapReady?) {
        bitmapReadyListener = listener
    }

    fun myClickHandler(view: View) {
        when (view.id) {
            R.id.button_apply_filter -> bitmapReadyListener?.onBitmapReady(bitmap, parameter)
            R.id.button_cancel_filter -> bitmapReadyListener?.onCancel()
        }
    }
}
