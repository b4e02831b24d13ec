/*
 * Shows a list of reminders kept in a local SQLite table and an editor for adding one, switching
 * between them by toggling the visibility of two layouts. onCreateView binds the views by hand,
 * loads the stored reminders into a ReminderAdapter and wires the click and picker listeners. The
 * picker fills date and time, and the swatches set selectedColor. saveReminder writes or updates a
 * row, then scheduleNotification enqueues a one-time WorkManager request tagged with the reminder
 * id. Theme changes arrive through a ThemeManager listener that is registered in onViewCreated and
 * removed in onDestroyView.
 */
package app.reminder

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.jaltanix.aftercall.PreferencesUtil
import com.jaltanix.aftercall.R
import com.jaltanix.aftercall.utils.ThemeManager
import com.jaltanix.aftercall.worker.NotificationWorker

import app.reminder.databinding.RemindBinding
import app.sms.LocalTextDbHelper
import reminder.AfterReminder
import reminder.RemindCallback
import reminder.ReminderAdapter

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The fragment passes itself to ReminderAdapter as its RemindCallback. It is also registered with
 * ThemeManager as a listener so it can recolour its views.
 */
class ReminderFragment : Fragment(),RemindCallback,ThemeManager.ThemeChangeListener {

    /**
     * Assigned in onCreateView; every handler and onThemeChanged reads it, so none of them may run
     * before that.
     */
    lateinit var binding:RemindBinding
    /**
     * Replaced as a whole from databaseHelper.getReminders() after a save rather than edited in
     * place.
     */
    var reminders = ArrayList<AfterReminder>()
    var adapter: ReminderAdapter? = null
    /**
     * When true, saveReminder updates the row with reminderId instead of inserting; the save sets
     * it back to false.
     */
    var editing = false
    var reminderId = 0
    var title = ""

    /**
     * Holds the elapsedRealtime of the last accepted save tap. It starts at 0, so the first tap
     * passes once the device has been up for two seconds.
     */
    var lastClickTime: Long = 0
    lateinit var preferences:PreferencesUtil
    
    /**
     * Matches the rem1 swatch. The same seven hex values appear in the handlers below and, in the
     * same order, in the list in onThemeChanged, so a colour change must be made in both places.
     */
    var selectedColor = "#3861CA"
    /**
     * Both fields are set only by onDateChanged, which the picker also calls when Add reminder
     * turns it to now, so a save without moving the wheels stores the time shown.
     */
    var date = Date()
    var time = Date()
    lateinit var databaseHelper: LocalTextDbHelper
    /**
     * Each handler ties one swatch view to one fixed hex value; the View argument is only there so
     * the method fits as a click listener.
     */
    private fun selectBlue(view: View) = selectColorView(binding.rem1, "#3861CA")
    private fun selectTeal(view: View) = selectColorView(binding.rem2, "#8ED9C7")
    private fun selectLime(view: View) = selectColorView(binding.rem3, "#C3D472")
    private fun selectOrange(view: View) = selectColorView(binding.rem4, "#F4B97A")
    private fun selectRed2(view: View) = selectColorView(binding.rem5, "#E37A7A")
    private fun selectPurple(view: View) = selectColorView(binding.rem6, "#C19AD7")
    private fun selectRed(view: View) = selectColorView(binding.rem7, "#6881C4")
    
    
    /**
     * Returns to the list without saving; the title text and picker value stay until resetForm
     * clears them.
     */
    private fun collapseEditor(view: View) {
        binding.titleInput.clearFocus()
        binding.editorLayout.visibility = View.GONE
        binding.listLayout.visibility = View.VISIBLE
    }

    /**
     * Opens the editor with an empty title and the picker set to now, with earlier dates blocked.
     * selectedColor keeps the last pick.
     */
    private fun resetForm(view: View) {
        binding.editorLayout.visibility = View.VISIBLE
        binding.listLayout.visibility = View.GONE

        binding.titleInput.setText("")
        binding.dateTimePicker.setDefaultDate(Date())
        binding.dateTimePicker.setMinDate(Date())
    }

    /**
     * Both fields get the same moment. scheduleNotification takes the day from date and the hour
     * and minute from time, so together they give the picked moment.
     */
    private fun onDateChanged(displayed: String, selectedDate: Date) {
        date = selectedDate
        time = selectedDate
    }

    /**
     * A save runs these steps in order: debounce, validate, write to the database, schedule the
     * notification, return to the list, then rebuild the adapter from the database.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun saveReminder(view: View) {
        // ignore repeated taps within two seconds
        if (SystemClock.elapsedRealtime() - lastClickTime >= 2000L) {
            lastClickTime = SystemClock.elapsedRealtime()
            // An empty title becomes "No Title". Only a whitespace-only title such as "   "
            // reaches the blank return below, and it returns silently after lastClickTime is
            // already set.
            title = binding.titleInput.text.toString()
            if (title.isEmpty()) title = "No Title"
            if(selectedColor.isBlank()){
                Toast.makeText(requireActivity(), "Please Select Color", Toast.LENGTH_SHORT).show()
                return
            }
            if (title.isBlank()) return

            val reminder: AfterReminder
            if (editing) {
                editing = false

                // Reuses the stored id, so the new notification carries the same tag as the one
                // cancelled below.
                reminder = AfterReminder(reminderId, title, selectedColor, date, time)

                val database = databaseHelper.writableDatabase
                val values = ContentValues()
                values.put("id", reminderId)
                values.put("title", title)
                values.put("color", selectedColor)
                values.put("date", date.time)
                values.put("time", time.time)
                // Matches the row by id. If no row has reminderId, nothing is written, but the
                // notification is still rescheduled.
                database.update("reminders", values, "id = ?", arrayOf(reminderId.toString()))

                // Cancels every pending request tagged with this id before enqueueing the new one,
                // so an edited reminder does not fire twice.
                WorkManager.getInstance(requireActivity()).cancelAllWorkByTag(reminderId.toString())
                scheduleNotification(reminder)
            } else {
                // This local shadows the field. The new row takes the id above the largest stored.
                val reminderId = (databaseHelper.getReminders().maxOfOrNull { it.id } ?: 0) + 1
                // For example, stored ids 1 and 4 give 5, and an empty table gives 1.
                reminder = AfterReminder(reminderId, title, selectedColor, date,time)

                val database = databaseHelper.writableDatabase
                val values = ContentValues()
                values.put("id", reminderId)
                values.put("title", title)
                values.put("color", selectedColor)
                values.put("date", date.time)
                values.put("time", time.time)
                database.insert("reminders", null, values)

                reminders = databaseHelper.getReminders()
                scheduleNotification(reminder)
            }

            binding.titleInput.clearFocus()
            binding.editorLayout.visibility = View.GONE
            binding.listLayout.visibility = View.VISIBLE
            
            // The list is read again here and a new adapter replaces the old one. For an insert,
            // this repeats the read done above.
            reminders = databaseHelper.getReminders()
            adapter = ReminderAdapter(requireActivity(), reminders,this)
            binding.reminderList.adapter = adapter
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Position indexes rem1 to rem7. For example, "#C3D472" gives 2, which highlights rem3. A
     * position of -1 leaves every swatch unselected.
     */
    fun highlightColor(position: Int, color: String) {
        selectedColor = color
        val allViews = listOf(
            binding.rem1, binding.rem2, binding.rem3, binding.rem4,
            binding.rem5, binding.rem6, binding.rem7
        )

        for ((index, view) in allViews.withIndex()) {
            if (index == position) {
                view.setBackgroundResource(R.drawable.color_option_bg)
            } else {
                view.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_option_unselected))
            }
        }
    }

    /**
     * Compares views by reference: only the passed swatch gets the highlight drawable, and the
     * other six get the unselected colour.
     */
    fun selectColorView(view: ImageView, color: String) {
        selectedColor = color
        view.setBackgroundResource(R.drawable.color_option_bg)

        val allViews = listOf(
            binding.rem1, binding.rem2, binding.rem3, binding.rem4,
            binding.rem5, binding.rem6, binding.rem7
        )

        for (other in allViews) {
            if (other != view) {
                other.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_option_unselected))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onThemeChanged(isDark: Boolean) {
        if (isDark) {
            binding.mainLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.background_dark))
            binding.addReminderButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(),R.color.button_tint_dark))
            binding.titleInput.setTextColor(ContextCompat.getColor(requireActivity(),R.color.text_dark))
            binding.dateTimePicker.setTextColor(ContextCompat.getColor(requireActivity(),R.color.text_dark))
            binding.dateTimePicker.setSelectedTextColor(ContextCompat.getColor(requireActivity(),R.color.text_dark))
            binding.cancelButton.setTextColor(ContextCompat.getColor(requireActivity(),R.color.cancel_text_dark))
            binding.cancelButton.setBackgroundResource(R.drawable.cancel_button_bg_dark)
            binding.saveButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(),R.color.button_tint_dark))
            
            binding.rem1.setBackgroundResource(R.drawable.color_option_bg_dark)
            binding.rem2.setBackgroundResource(R.drawable.color_option_bg_dark)
            binding.rem3.setBackgroundResource(R.drawable.color_option_bg_dark)
            binding.rem4.setBackgroundResource(R.drawable.color_option_bg_dark)
            binding.rem5.setBackgroundResource(R.drawable.color_option_bg_dark)
            binding.rem6.setBackgroundResource(R.drawable.color_option_bg_dark)
            binding.rem7.setBackgroundResource(R.drawable.color_option_bg_dark)
        } else {
            binding.mainLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.background_light))
            binding.addReminderButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(),R.color.button_tint_light))
            binding.titleInput.setTextColor(ContextCompat.getColor(requireActivity(),R.color.text_light))
            binding.dateTimePicker.setTextColor(ContextCompat.getColor(requireActivity(),R.color.text_light))
            binding.dateTimePicker.setSelectedTextColor(ContextCompat.getColor(requireActivity(),R.color.text_light))
            binding.cancelButton.setTextColor(ContextCompat.getColor(requireActivity(),R.color.cancel_text_light))
            binding.cancelButton.setBackgroundResource(R.drawable.cancel_button_bg)
            binding.saveButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(),R.color.button_tint_light))
            
            // indexOf returns -1 for a colour not in this list, and highlightColor then unselects
            // every swatch.
            highlightColor(listOf("#3861CA", "#8ED9C7", "#C3D472", "#F4B97A", "#E37A7A", "#C19AD7", "#6881C4").indexOf(selectedColor), selectedColor)
        }
        // The adapter's flag is synced from ThemeManager, not from isDark. It is only redrawn when
        // the flag actually changes.
        adapter?.let { Adapter ->
            val newDarkMode = ThemeManager.instance.isDarkMode()
            if (Adapter.darkMode != newDarkMode) {
                Adapter.darkMode = newDarkMode
                Adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Computes the delay until the reminder moment and enqueues one NotificationWorker request
     * carrying the title and id.
     */
    fun scheduleNotification(reminder: AfterReminder) {

        // take the day from the date and the hour and minute from the time
        val reminderDate = Calendar.getInstance().apply { time = reminder.date }
        val reminderTime = Calendar.getInstance().apply { time = reminder.time }

        // Seconds are zeroed but milliseconds are kept from reminder.date. For example, a date of
        // 10 March and a time of 14:30:45 give 10 March 14:30:00 plus those milliseconds.
        val finalCal = reminderDate.apply {
            set(Calendar.HOUR_OF_DAY, reminderTime.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, reminderTime.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
        }

        val currentTime = System.currentTimeMillis()
        // A moment that has already passed gives a negative delay.
        val delay = finalCal.timeInMillis - currentTime

        // Only the most recent scheduled moment is stored; each call overwrites it.
        preferences.setLong("scheduleNotificationTime", finalCal.timeInMillis)

        val data = Data.Builder()
            .putString("message", reminder.title)
            .putInt("notification_id", reminder.id.toInt())
            .build()

        val request = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .setInputData(data)
            .addTag(reminder.id.toString())
            .build()

        WorkManager.getInstance(requireActivity().applicationContext).enqueue(request)
    }

    /**
     * Inflates the layout with no parent and builds RemindBinding by hand from views looked up by
     * id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localView = layoutInflater.inflate(R.layout.remind, null, false)

        // Throws with the resource name of any id that is missing from the inflated layout.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(localView, id)
                ?: throw NullPointerException("Missing required view with ID: " + localView.resources.getResourceName(id))

        val cancelButton: TextView = requireChild(R.id.cancel_button)
        val saveButton: TextView = requireChild(R.id.save_button)
        val titleInput: EditText = requireChild(R.id.title_input)
        val addReminderButton: LinearLayout = requireChild(R.id.add_reminder_button)
        // Only checked for presence; the view is not kept.
        requireChild<ImageView>(R.id.reminder_image)
        // The root must be a LinearLayout or this cast throws.
        val rootLayout = localView as LinearLayout
        val rem1: ImageView = requireChild(R.id.rem1)
        val rem2: ImageView = requireChild(R.id.rem2)
        val rem3: ImageView = requireChild(R.id.rem3)
        val rem4: ImageView = requireChild(R.id.rem4)
        val rem5: ImageView = requireChild(R.id.rem5)
        val rem6: ImageView = requireChild(R.id.rem6)
        val rem7: ImageView = requireChild(R.id.rem7)
        val dateTimePicker: SingleDateAndTimePicker = requireChild(R.id.date_time_picker)
        val reminderList: RecyclerView = requireChild(R.id.reminder_list)
        val editorLayout: LinearLayout = requireChild(R.id.editor_layout)
        val listLayout: LinearLayout = requireChild(R.id.list_layout)

        // Arguments are positional and must follow RemindBinding's constructor order. rootLayout
        // is passed twice and is the view that onThemeChanged recolours as mainLayout.
        binding = RemindBinding(rootLayout, cancelButton, saveButton, titleInput, addReminderButton, rootLayout, rem1, rem2, rem3, rem4, rem5, rem6, rem7, dateTimePicker, reminderList, editorLayout, listLayout)


        // Both helpers are created before the first database read and before any save can schedule
        // work.
        databaseHelper = LocalTextDbHelper(requireActivity())
        preferences = PreferencesUtil(requireActivity())

        binding.reminderList.layoutManager = LinearLayoutManager(requireActivity())
        reminders = databaseHelper.getReminders()

        adapter = ReminderAdapter(requireActivity(), reminders,this)
        // Syncs the new adapter's dark flag with the current theme before it is attached.
        adapter?.let { Adapter ->
            val newDarkMode = ThemeManager.instance.isDarkMode()
            if (Adapter.darkMode != newDarkMode) {
                Adapter.darkMode = newDarkMode
                Adapter.notifyDataSetChanged()
            }
        }
        binding.reminderList.adapter = adapter
        // Blocks dates before the moment the view was created; resetForm moves this limit to the
        // time the editor is opened.
        binding.dateTimePicker.setMinDate(Date())
        binding.addReminderButton.setOnClickListener(::resetForm)
        binding.cancelButton.setOnClickListener(::collapseEditor)
        binding.dateTimePicker.addOnDateChangedListener(::onDateChanged)
        binding.saveButton.setOnClickListener(::saveReminder)
        binding.rem1.setOnClickListener(::selectBlue)
        binding.rem2.setOnClickListener(::selectTeal)
        binding.rem3.setOnClickListener(::selectLime)
        binding.rem4.setOnClickListener(::selectOrange)
        binding.rem5.setOnClickListener(::selectRed2)
        binding.rem6.setOnClickListener(::selectPurple)
        binding.rem7.setOnClickListener(::selectRed)
        return binding.root
    }

    /**
     * Removes the listener that onViewCreated added, so ThemeManager stops calling onThemeChanged
     * after the views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ThemeManager.instance.removeThemeChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Drops focus from the title field when the fragment is paused.
        binding.titleInput.clearFocus()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when this fragment starts receiving
        // theme changes.
        ThemeManager.instance.apply {
            loadTheme(activity ?: requireActivity())
            addThemeChangeListener(this@ReminderFragment)
        }
    }
}
