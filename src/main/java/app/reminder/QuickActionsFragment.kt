/*
 * Builds a panel of six tap targets that each hand off elsewhere: a web page, a blank email, the
 * contacts list, a prefilled new calendar event, messaging, and a settings activity. onCreateView
 * inflates the layout, checks that every button is present, wraps them in a binding and wires each
 * click to its handler. Every handler shares one two-second tap guard through lastClickTime and
 * sets skipHide on the host activity. Most handlers launch through launchIntent, which notifies
 * the host first. The fragment registers with ThemeManager once its view exists and unregisters
 * when the view is destroyed, recoloring the panel on each theme change.
 */
package app.reminder

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.jaltanix.aftercall.AfterCallScreenActivity
import com.jaltanix.aftercall.AfterCallSettingActivity
import com.jaltanix.aftercall.PreferencesUtil
import com.jaltanix.aftercall.R
import com.jaltanix.aftercall.utils.ThemeManager
import databinding.QuickActionsBinding

/**
 * As a ThemeChangeListener, onThemeChanged is called only while registered, which is between
 * onViewCreated and onDestroyView.
 */
class QuickActionsFragment : Fragment(), ThemeManager.ThemeChangeListener {

    /**
     * Set only in onCreateView, and only once all six buttons are found. Reading it before that
     * throws because it is lateinit.
     */
    lateinit var binding: QuickActionsBinding

    // Time of the last handled tap, used to ignore taps that follow within two seconds
    var lastClickTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with the fragment's own layoutInflater and no parent, so the root's layout_
        // attributes from the XML are not applied and the container argument is unused.
        val contentView = layoutInflater.inflate(R.layout.g, null, false)
        // Look up each button in turn; the first one missing is reported by its id
        var id = R.id.t
        val calendarButton = ViewBindings.findChildViewById<LinearLayout>(contentView, id)
        if (calendarButton != null) {
            id = R.id.u
            val contactsButton = ViewBindings.findChildViewById<LinearLayout>(contentView, id)
            if (contactsButton != null) {
                id = R.id.v
                val emailButton = ViewBindings.findChildViewById<LinearLayout>(contentView, id)
                if (emailButton != null) {
                    id = R.id.w
                    val messagesButton = ViewBindings.findChildViewById<LinearLayout>(contentView, id)
                    if (messagesButton != null) {
                        id = R.id.x
                        val settingsButton = ViewBindings.findChildViewById<LinearLayout>(contentView, id)
                        if (settingsButton != null) {
                            id = R.id.y
                            val browserButton = ViewBindings.findChildViewById<LinearLayout>(contentView, id)
                            if (browserButton != null) {
                                // The cast throws if the layout root is not a LinearLayout. The
                                // root is passed twice, as the binding's root and as container, so
                                // the background color set in onThemeChanged covers the whole
                                // panel.
                                val rootLayout = contentView as LinearLayout
                                binding = QuickActionsBinding(
                                    rootLayout, calendarButton, contactsButton, emailButton,
                                    messagesButton, settingsButton, browserButton, rootLayout
                                )

                                PreferencesUtil(requireActivity())

                                binding.browserButton.setOnClickListener { openBrowser(it) }
                                binding.emailButton.setOnClickListener { openEmail(it) }
                                binding.contactsButton.setOnClickListener { openContacts(it) }
                                binding.calendarButton.setOnClickListener { addCalendarEvent(it) }
                                binding.messagesButton.setOnClickListener { openMessages(it) }
                                binding.settingsButton.setOnClickListener { openSettings(it) }

                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds the id of the first missing
        // view. For example, if the email button is absent, id is R.id.v, because the calendar and
        // contacts lookups succeeded.
        throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addThemeChangeListener in onViewCreated, so no theme callback reaches this
        // fragment once its views are gone.
        ThemeManager.removeThemeChangeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the theme before registering the listener. requireActivity throws if the fragment
        // is not attached.
        ThemeManager.loadTheme(activity ?: requireActivity())
        ThemeManager.addThemeChangeListener(this)
    }

    fun openBrowser(view: View) {
        // elapsedRealtime counts from boot and ignores wall-clock changes. With a handled tap at
        // 10000 ms, a tap at 11500 gives a difference of 1500, which is under 2000, so it is
        // ignored. A tap at 12000 goes through.
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return
        }
        // Updated only for taps that pass the guard, so the window counts from the last handled
        // tap. The field is shared, so a tap on any button blocks all six for two seconds.
        lastClickTime = SystemClock.elapsedRealtime()
        (activity as? AfterCallScreenActivity)?.skipHide = true

        // ACTION_VIEW on an https address is handled by whatever browser the system resolves.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/"))
        try {
            // A null result means no installed activity accepts the intent, so a toast replaces
            // the launch. Anything thrown while launching lands in the catch.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                launchIntent(intent)
            } else {
                Toast.makeText(requireContext(), "No browser app found.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Unable to open browser.", Toast.LENGTH_SHORT).show()
        }
    }

    fun openEmail(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        (activity as? AfterCallScreenActivity)?.skipHide = true

        // SENDTO with a bare mailto: URI matches only apps that send email. The subject and body
        // extras prefill the draft.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_SUBJECT, "Subject")
            putExtra(Intent.EXTRA_TEXT, "Body of the email")
        }
        try {
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                launchIntent(intent)
            } else {
                Toast.makeText(requireContext(), "No email app found.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Unable to open email app.", Toast.LENGTH_SHORT).show()
        }
    }

    fun openContacts(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        (activity as? AfterCallScreenActivity)?.skipHide = true

        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Viewing the contacts content URI opens the contacts list.
            data = ContactsContract.Contacts.CONTENT_URI
        }
        try {
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                launchIntent(intent)
            } else {
                Toast.makeText(requireContext(), "No contacts app found.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Unable to open contacts.", Toast.LENGTH_SHORT).show()
        }
    }

    fun addCalendarEvent(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        (activity as? AfterCallScreenActivity)?.skipHide = true

        // INSERT on the events URI opens a new-event editor with the title, location and
        // description filled in.
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, "Event Title")
            putExtra(CalendarContract.Events.EVENT_LOCATION, "Event Location")
            putExtra(CalendarContract.Events.DESCRIPTION, "Event Description")
        }
        try {
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                // This launch calls startActivity directly rather than launchIntent, so
                // markDialerLaunched is not called when a calendar app handles it.
                startActivity(intent)
            } else {
                // With no calendar app, falls back to the calendar web page through launchIntent.
                // This fallback has no resolve check, so if it fails, the catch shows the toast.
                launchIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://calendar.google.com/")))
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "No calendar app found on this device.", Toast.LENGTH_SHORT).show()
        }
    }

    fun openMessages(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        (activity as? AfterCallScreenActivity)?.skipHide = true

        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The sms: URI names no recipient, so the messaging app opens without one being set by
            // the intent.
            data = Uri.parse("sms:")
        }
        try {
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                launchIntent(intent)
            } else {
                Toast.makeText(requireContext(), "No messaging app found.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Unable to open messages.", Toast.LENGTH_SHORT).show()
        }
    }

    fun openSettings(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        (activity as? AfterCallScreenActivity)?.skipHide = true

        // An explicit intent for an activity in this app, launched with no resolve check and no
        // try, so a failure here is not caught.
        val intent = Intent(requireActivity(), AfterCallSettingActivity::class.java)
        launchIntent(intent)
    }

    /**
     * Every launch except the calendar-app one passes through here. The host must be an
     * AfterCallScreenActivity: this plain cast throws otherwise. In the handlers with a catch,
     * that becomes their failure toast.
     */
    fun launchIntent(intent: Intent) {
        (activity as AfterCallScreenActivity).markDialerLaunched()
        startActivity(intent)
    }

    /**
     * Dark mode uses R.color.i for the panel and R.color.g for every button tint; light mode uses
     * R.color.j and R.color.h. Needs the binding set and an attached activity, which both hold
     * while the listener is registered.
     */
    override fun onThemeChanged(isDark: Boolean) {
        if (isDark) {
            binding.container.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.i))
            // A tint list built from one color applies that color in every view state, pressed or
            // not.
            binding.contactsButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.g))
            )
            binding.messagesButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.g))
            )
            binding.emailButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.g))
            )
            binding.calendarButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.g))
            )
            binding.browserButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.g))
            )
            binding.settingsButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.g))
            )
        } else {
            binding.container.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.j))
            binding.contactsButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.h))
            )
            binding.messagesButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.h))
            )
            binding.emailButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.h))
            )
            binding.calendarButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.h))
            )
            binding.browserButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.h))
            )
            binding.settingsButton.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.h))
            )
        }
    }
}
