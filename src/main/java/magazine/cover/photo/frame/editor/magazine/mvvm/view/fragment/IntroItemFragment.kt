package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.launcher3.databinding.FragmentIntroItemBinding

/**
 * One page of WelcomeActivity's intro (written for it; the tree had only its binding,
 * fragment_intro_item): the image, title and description it is given.
 */
class IntroItemFragment : BaseFragment() {

    companion object {
        private const val ARG_IMAGE = "arg_image"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_DESCRIPTION = "arg_description"

        /** The page travels in the arguments so it survives fragment recreation by the pager. */
        fun newInstance(imageRes: Int, title: String, description: String): IntroItemFragment {
            val fragment = IntroItemFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_IMAGE, imageRes)
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentIntroItemBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.inIntroImage.setImageResource(args.getInt(ARG_IMAGE))
        binding.tvHeader.text = args.getString(ARG_TITLE)
        binding.tvDetail.text = args.getString(ARG_DESCRIPTION)
        return binding.root
    }
}
