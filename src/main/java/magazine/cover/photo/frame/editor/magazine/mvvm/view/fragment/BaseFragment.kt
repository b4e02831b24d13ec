/*
 * Hands the fragment's view to ViewUtils.clearViewTree before Fragment's own onDestroyView runs.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import androidx.fragment.app.Fragment
import magazine.util.ViewUtils

open class BaseFragment : Fragment() {
    override fun onDestroyView() {
        ViewUtils.clearViewTree(view)
        super.onDestroyView()
    }

}
