/*
 * Draws one onboarding page, choosing the image, title and description by the position stored in
 * the fragment arguments. The view binding exists only between onCreateView and onDestroyView.
 */
package magazine.cover.photo.frame.editor.magazine.after_call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.launcher3.R
import com.android.launcher3.databinding.FragmentOnBoardingBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.BaseFragment

class OnBoardingFragment : BaseFragment() {

    companion object {
        private const val ARG_POSITION = "arg_position"
        fun newInstance(position: Int): OnBoardingFragment {
            val fragment = OnBoardingFragment()
            // The position is kept in arguments so a fragment the system recreates still shows the
            // same page.
            fragment.arguments = Bundle().apply { putInt(ARG_POSITION, position) }
            return fragment
        }
    }

    private var binding: FragmentOnBoardingBinding? = null
    /**
     * Falls back to 0 when the fragment has no arguments.
     */
    private val position by lazy { arguments?.getInt(ARG_POSITION, 0) ?: 0 }

    /** List mapping to drawables, titles, and descriptions */
    private val onBoardingPages = listOf(
        Triple(R.drawable.img_on_boarding_1, R.string.title_on_boarding_1, R.string.desc_on_boarding_1),
        Triple(R.drawable.img_on_boarding_2, R.string.title_on_boarding_2, R.string.desc_on_boarding_2),
        Triple(R.drawable.img_on_boarding_3, R.string.title_on_boarding_3, R.string.desc_on_boarding_3)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false)

        /** Fetch the data from the list based on position */
        val page = onBoardingPages.getOrNull(position) ?: onBoardingPages[0]
        // A position outside 0 to 2 has already fallen back to the first page by this point.
        val (img, title, desc) = page

        // Shadows the nullable field with a non-null binding, used for the rest of this method.
        val binding = binding()
        binding.ivImage.setImageResource(img)
        binding.tvTitle.setText(title)
        binding.tvDesc.setText(desc)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held.
        binding = null
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    fun binding(): FragmentOnBoardingBinding {
        return binding!!
    }
}
