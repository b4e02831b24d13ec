/*
 * Lets the user send an SMS reply by picking one of three preset radio options or by typing a
 * message, and keeps a history of typed messages. onCreateView builds the view: it reads stored
 * texts through the database helper and passes them to a SmsHistoryAdapter, together with the
 * recent row, the comment field and the radio group, then wires the radio group, send icons, save
 * icon and comment field. Picking a radio option shows only that option's send icon and clears the
 * typed text, while tapping or focusing the comment field does the reverse and clears the radio
 * choice. Every send path ends in sendSms, which allows one launch per two seconds, opens a
 * chooser of messaging apps with the text filled in and rebuilds the adapter from the database.
 * The fragment registers with ThemeManager in onViewCreated and unregisters in onDestroyView,
 * recoloring its views and the adapter on each theme change.
 */
package app.reminder

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sms.ClearListener
import app.sms.LocalTextDbHelper
import app.sms.SmsHistoryAdapter
import com.jaltanix.aftercall.AfterCallScreenActivity
import com.jaltanix.aftercall.PreferencesUtil
import com.jaltanix.aftercall.R
import com.jaltanix.aftercall.utils.ThemeManager
import databinding.SearchLayoutBinding

/**
 * Serves as the ClearListener for the adapter built in onCreateView, and as a ThemeManager
 * listener between onViewCreated and onDestroyView.
 */
class SmsReplyFragment : Fragment(), ClearListener, ThemeManager.ThemeChangeListener {

    /**
     * Created in onCreateView. The save icon and sendSms both use it, so neither may run before
     * the view exists.
     */
    private lateinit var databaseHelper: LocalTextDbHelper
    /**
     * Replaced with a new instance on each accepted send. The radio listener and the theme
     * callback reach it only through null-safe calls.
     */
    var adapter: SmsHistoryAdapter? = null
    /**
     * Elapsed-realtime time of the last accepted send, 0 until the first one. Because
     * elapsedRealtime counts from boot, the first send passes once the device has been up two
     * seconds.
     */
    private var lastSendTime: Long = 0
    /**
     * Holds the three icons in radio order. hideSendIcons walks this list to hide all of them.
     */
    private lateinit var sendIcons: List<ImageView>
    /**
     * Set in onCreateView. The theme callback and onPause read it, so they assume the view has
     * already been built.
     */
    lateinit var binding: SearchLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PreferencesUtil(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent. The binding wraps this root, and the root is what onCreateView
        // returns.
        var view = layoutInflater.inflate(R.layout.f, null, false)
        binding = SearchLayoutBinding.bind(view)
        // Initialize the database helper
        databaseHelper = LocalTextDbHelper(requireActivity())


        // Initialize RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Read once here. sendSms reads the table again after each accepted send to rebuild the
        // list.
        val smsTextList = databaseHelper.getSmsTexts()


        // The recent row is shown only when at least one stored text exists, so an empty table
        // leaves it GONE.
        if (smsTextList.isNotEmpty()) {
            binding.recentLayout.visibility = View.VISIBLE
        } else {
            binding.recentLayout.visibility = View.GONE
        }

        // The adapter gets the recent row, the comment field and the radio group so it can act on
        // them itself, with this fragment as its ClearListener.
        adapter = SmsHistoryAdapter(requireActivity(), smsTextList, binding.recentLayout,binding.commentEdit,binding.radioGroup,this@SmsReplyFragment)
        binding.recyclerView.adapter = adapter

        // The list order matters only for hiding. The click listeners below tie each icon to its
        // own radio text.
        sendIcons = listOf(binding.firstSendIcon, binding.secondSendIcon, binding.thirdSendIcon)


        // Handle option selection
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            hideSendIcons()
            // Maps each of the three option ids to its send icon. Any other id, including the -1
            // that RadioGroup reports after clearCheck, gives null and leaves every icon hidden.
            val sendIcon: ImageView? = when (checkedId) {
                R.id.D -> binding.firstSendIcon
                R.id.E -> binding.secondSendIcon
                R.id.F -> binding.thirdSendIcon
                else -> null
            }
            sendIcon?.let {
                adapter?.selectedPosition = RecyclerView.NO_POSITION // Deselect the recent item
                // The flag is set before the refresh so the rebound rows can read it.
                adapter?.clearCheckPending = true
                adapter?.notifyDataSetChanged() // Clear any previously selected item
                adapter?.notifyDataSetChanged()
                binding.commentEdit.clearFocus()
                // Clearing the typed text means a radio choice and a typed message are never both
                // pending.
                if (binding.commentEdit.text.isNotEmpty()) {
                    binding.commentEdit.text.clear()
                }

                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard using the comment field's window token; flag 0 adds no extra
                // hide conditions.
                imm.hideSoftInputFromWindow(binding.commentEdit.windowToken, 0)
                // Show the send icon of the selected option
                it.visibility = View.VISIBLE
            }
        }

        // Handle send icon clicks
        binding.firstSendIcon.setOnClickListener {
            // Each icon sends the label of its own radio button, so changing an option's text
            // changes what gets sent.
            val message = binding.firstRadio.text.toString()
            sendSms(message)
        }
        binding.secondSendIcon.setOnClickListener {
            val message = binding.secondRadio.text.toString()
            sendSms(message)
        }
        binding.thirdSendIcon.setOnClickListener {
            val message = binding.thirdRadio.text.toString()
            sendSms(message)
        }

        // Typed messages are saved to history and then sent, unlike the preset options, which are
        // sent without being stored.
        binding.saveIcon.setOnClickListener {
            val commentText = binding.commentEdit.text.toString()
            // An empty field does nothing: no row is stored and no send is attempted.
            if (commentText.isNotEmpty()) {
                // Save the text to the database
                val db = databaseHelper.writableDatabase
                val values = ContentValues().apply {
                    put("text", commentText)
                }
                // The row is inserted before sendSms runs, so the list rebuilt there already
                // includes this text. The row is stored even when the two-second limit then
                // rejects the send.
                db.insert("smsText", null, values)
                db.close()

                // Call sendSms function
                sendSms(commentText)
            }
        }

        // Add TextWatcher to EditText
        binding.commentEdit.addTextChangedListener(SearchTextWatcher(this@SmsReplyFragment))
        // Goes through clearComment, the same routine the adapter can call through ClearListener.
        binding.clearButton.setOnClickListener { clearComment() }

        // Tapping the field and gaining focus run the same steps, so a tap on a field that already
        // has focus still clears the radio choice and reopens the keyboard.
        binding.commentEdit.setOnClickListener { // Hide send icons
            hideSendIcons()

            // Move focus to the comment field
            binding.commentEdit.requestFocus()

            // Clear any RadioButton selection
            binding.radioGroup.clearCheck()

            adapter?.clearCheckPending = true
            adapter?.notifyDataSetChanged()

            // Puts the cursor after the last character, for example at index 5 for "Hello".
            binding.commentEdit.setSelection(binding.commentEdit.text.length)

            // Open the keyboard
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
            imm.showSoftInput(binding.commentEdit, InputMethodManager.SHOW_IMPLICIT)
        }

        // Detect focus changes on the comment field
        binding.commentEdit.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Hide send icons
                        hideSendIcons()

                        // Move focus to the comment field
                        binding.commentEdit.requestFocus()

                        // Clear any RadioButton selection
                        binding.radioGroup.clearCheck()

                        adapter?.clearCheckPending = true
                        adapter?.notifyDataSetChanged()

                        binding.commentEdit.setSelection(binding.commentEdit.text.length)

                        // Open the keyboard
                        val imm =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.commentEdit, InputMethodManager.SHOW_IMPLICIT)
                    }
                }

        return binding.root
    }


    /**
     * The annotation covers the whole-list refreshes that follow in this method.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun sendSms(message: String) {
        val currentTime = SystemClock.elapsedRealtime()
        // Sends closer than 2000 ms apart are dropped with no chooser and no list rebuild. For
        // example, a last send at 10000 and a new one at 11500 gives 1500, so the second is
        // ignored.
        if (currentTime - lastSendTime >= 2000) {
            lastSendTime = SystemClock.elapsedRealtime()
            (activity as? AfterCallScreenActivity)?.skipHide =true
            // smsto: with no number leaves the recipient to the chosen app, and sms_body carries
            // the filled-in message.
            val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).apply {
                putExtra("sms_body", message)
            }

            // Create an intent chooser to open system messaging apps
            val chooserIntent = Intent.createChooser(smsIntent, "Choose messaging app")

            (activity as AfterCallScreenActivity).markDialerLaunched()
            // markDialerLaunched is called on the host activity before the chooser starts.
            startActivity(chooserIntent)

            // Re-fetch the latest list of messages from the database
            val updatedSmsTextList = databaseHelper.getSmsTexts()

            // Initialize the adapter with the latest data

            adapter = SmsHistoryAdapter(
                requireActivity(),
                updatedSmsTextList,
                binding.recentLayout,
                binding.commentEdit,
                binding.radioGroup,
                SearchClearListener(this@SmsReplyFragment)
            )

            // The new adapter's darkMode is matched to ThemeManager before it is attached, with a
            // refresh only when the two differ.
            val isDarkModeOn = ThemeManager.isDarkMode()
            // Apply the current theme
            if (adapter!!.darkMode != isDarkModeOn) {
                adapter!!.darkMode = isDarkModeOn
                adapter!!.notifyDataSetChanged()
            }

            // After attaching, the recent row is hidden when the rebuilt list has no items and
            // shown otherwise, the same rule onCreateView applies.
            binding.recyclerView.adapter = adapter

            // Notify the adapter of data changes
            adapter?.notifyDataSetChanged()
            // Check if the list is empty
            if (adapter!!.items.size == 0) {
                // Hide the row
                adapter!!.recentLL.visibility = View.GONE
            } else {
                // Show the row
                adapter?.recentLL?.visibility = View.VISIBLE
            }


        }


    }


    /**
     * INVISIBLE keeps each icon's space in the layout, so the option rows do not shift when one
     * icon appears.
     */
    fun hideSendIcons() {
        sendIcons.forEach { it.visibility = View.INVISIBLE }
    }

    // Listener callback methods
    override fun clearComment() {
        // Clearing the check reports -1 to the checked-change listener, which then hides every
        // send icon.
        binding.radioGroup.clearCheck()

        binding.commentEdit.clearFocus()

        // Dismiss the soft keyboard
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).also {
            it.hideSoftInputFromWindow(binding.commentEdit.windowToken, 0)
        }
        // The text is cleared after focus and keyboard are dropped, so the field is empty and
        // unfocused when the call returns.
        binding.commentEdit.text.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in onViewCreated, so ThemeManager stops calling this fragment
        // once its views are gone.
        ThemeManager.removeThemeChangeListener(this@SmsReplyFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load the current theme and listen for theme changes
        ThemeManager.loadTheme(activity ?: requireActivity())
        ThemeManager.addThemeChangeListener(this@SmsReplyFragment)
    }


    /**
     * Recolors the themed views. The background takes one color, while the radio tints, radio
     * text, send and save icon filters, comment text, hint and hint text share a second color,
     * with the pair chosen by isDarkMode.
     */
    override fun onThemeChanged(isDarkMode: Boolean) {
        if (isDarkMode) {
            // Apply Dark Theme Colors
            binding.contentLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.i
                )
            )

            binding.firstRadio.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.o
                        )
                    )
            binding.secondRadio.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.o
                        )
                    )
            binding.thirdRadio.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.o
                )
            )

            // Set text color for RadioButtons
            binding.firstRadio.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.o
                )
            )
            binding.secondRadio.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.o
                )
            )
            binding.thirdRadio.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.o
                )
            )

            binding.firstSendIcon.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.o
                )
            )
            binding.secondSendIcon.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.o
                )
            )
            binding.thirdSendIcon.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.o
                )
            )
            binding.commentEdit.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.o
                )
            )
            binding.commentEdit.setHintTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.o
                )
            )

            binding.saveIcon.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.o
                )
            )
            binding.hintText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.o))

        } else {
            // Apply Default Theme Colors
            binding.contentLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.j
                )
            )

            binding.firstRadio.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.p
                        )
                    )
            binding.secondRadio.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.p
                        )
                    )
            binding.thirdRadio.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.p
                )
            )

            // Set text color for RadioButtons
            binding.firstRadio.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.p
                )
            )
            binding.secondRadio.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.p
                )
            )
            binding.thirdRadio.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.p
                )
            )

            binding.firstSendIcon.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.p
                )
            )
            binding.secondSendIcon.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.p
                )
            )
            binding.thirdSendIcon.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.p
                )
            )
            binding.commentEdit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.p))
            binding.commentEdit.setHintTextColor(ContextCompat.getColor(requireActivity(), R.color.p))
            binding.saveIcon.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.p))
            binding.hintText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.p))

        }

        // The adapter's mode comes from ThemeManager.isDarkMode rather than from the parameter,
        // and it is refreshed only when the value changes.
        adapter?.let {
            val isDarkModeOn = ThemeManager.isDarkMode()
            // Apply the current theme
            if (it.darkMode != isDarkModeOn) {
                it.darkMode = isDarkModeOn
                it.notifyDataSetChanged()
            }
        }

    }


    override fun onPause() {
        super.onPause()
        // With focus dropped on pause, a return needs a new tap or focus change to clear the radio
        // choice and reopen the keyboard.
        binding.commentEdit.clearFocus()
    }

}
