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
 * Full-screen effect page: hosts the effect panel (EffectFragment) in fragment_container and shows
 * each result it reports; apply hands the effected bitmap and its parameters back through
 * FullBitmapReady.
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
    private var effectFragment: EffectFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FullFragmentEffectBinding.inflate(inflater, container, false)
        binding = b
        b.buttonApplyFilter.setOnClickListener { myClickHandler(it) }
        b.buttonCancelFilter.setOnClickListener { myClickHandler(it) }
        b.imageView1.setImageBitmap(bitmap)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val effect = childFragmentManager.findFragmentById(R.id.fragment_container) as EffectFragment?
            ?: EffectFragment().also { childFragmentManager.beginTransaction().add(R.id.fragment_container, it).commitNow() }
        effect.setBitmapReadyListener(object : EffectFragment.BitmapReady {
            override fun onBitmapReady(btm: Bitmap?) {
                binding?.imageView1?.setImageBitmap(btm)
            }
        })
        // The panel's own apply and cancel buttons end the page as this page's buttons do.
        effect.setHideHeaderListener(object : HideHeaderListener {
            override fun onHideHeader(view: View, hide: Boolean) = myClickHandler(view)
        })
        effect.setSourceBitmap(bitmap)
        effectFragment = effect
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
        effectFragment?.takeIf { it.view != null }?.let {
            it.replaceSourceBitmap(source)
            it.updateParameter(parameter!!)
        }
    }

    fun setFullBitmapReadyListener(listener: FullBitmapReady?) {
        bitmapReadyListener = listener
    }

    fun myClickHandler(view: View) {
        when (view.id) {
            R.id.button_apply_filter -> bitmapReadyListener?.onBitmapReady(
                effectFragment?.getResultBitmap() ?: bitmap, effectFragment?.getParameter() ?: parameter
            )
            R.id.button_cancel_filter -> bitmapReadyListener?.onCancel()
            // The panel's tabs and their OK, cancel and reset reach it through the activity.
            else -> effectFragment?.handleMenuClick(view.id)
        }
    }
}
