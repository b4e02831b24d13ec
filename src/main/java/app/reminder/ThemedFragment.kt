/*
 * Shows the view from AfterCall.getCustomView() inside a card and recolors the card and its
 * background when ThemeManager reports a theme change. onCreateView builds the binding by hand
 * from the inflated layout. onViewCreated then loads the theme and registers this fragment as a
 * listener, and onDestroyView unregisters it. This ties theme callbacks to the lifetime of the
 * views the binding holds.
 */
package app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.databinding.ThemedFragmentBinding
import com.jaltanix.aftercall.AfterCall
import com.jaltanix.aftercall.PreferencesUtil
import com.jaltanix.aftercall.R
import com.jaltanix.aftercall.utils.ThemeManager

class ThemedFragment : Fragment(), ThemeManager.ThemeChangeListener {

    lateinit var binding: ThemedFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PreferencesUtil(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.e, null, false)
        // missingId always holds the ID currently being looked up. On failure, the exception
        // therefore names the first view not found, for example R.id.s when the card exists but
        // the content frame does not.
        var missingId = R.id.q
        val card = ViewBindings.findChildViewById<CardView>(view, missingId)
        if (card != null) {
            missingId = R.id.s
            val content = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
            if (content != null) {
                val root = view as LinearLayout
                // The root LinearLayout fills both the root slot and the background slot of the
                // binding.
                binding = ThemedFragmentBinding(root, card, content, root)
                content.addView(AfterCall.getCustomView())
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeManager.loadTheme(activity ?: requireActivity())
        ThemeManager.addThemeChangeListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ThemeManager.removeThemeChangeListener(this)
    }

    /**
     * isDark selects one color for the background and one for the card. This needs binding to be
     * set, which holds once onCreateView has returned.
     */
    override fun onThemeChanged(isDark: Boolean) {
        if (isDark) {
            binding.background.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.i
                )
            )
            binding.card.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.e
                )
            )
        } else {
            binding.background.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.j
                )
            )
            binding.card.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.f
                )
            )
        }
    }
}
