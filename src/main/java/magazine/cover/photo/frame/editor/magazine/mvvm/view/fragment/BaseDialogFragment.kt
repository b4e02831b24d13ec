package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import androidx.fragment.app.DialogFragment
import magazine.util.ViewUtils

/**
 * Dialog counterpart of BaseFragment: the view tree is cleared when the view goes.
 */
open class BaseDialogFragment : DialogFragment() {
    override fun onDestroyView() {
        ViewUtils.clearViewTree(view)
        super.onDestroyView()
    }
}
