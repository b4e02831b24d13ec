/*
 * Base fragment that hands its view tree to ViewUtils.clearViewTree before the view is destroyed.
 */
package magazine.libsticker;

import androidx.fragment.app.Fragment;

import magazine.util.ViewUtils;

public class BaseFragmentLibSticker extends Fragment {
    @Override
    public void onDestroyView() {
        ViewUtils.clearViewTree(getView());
        super.onDestroyView();
    }
}
