/*
 * Shows reminders in a RecyclerView, with one row per reminder holding its title, time, day and a
 * color bar. Tapping a row opens it for editing, and a button deletes it. Binding reads the
 * dark-mode preference to choose text and tint colors. Deleting removes the item from the backing
 * list, from the reminders table and from WorkManager jobs tagged with its id. Editing copies the
 * reminder's fields into the host fragment and switches it from the list layout to the editor
 * layout.
 */
package reminder

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager

import app.reminder.ReminderFragment
import app.sms.LocalTextDbHelper

import com.jaltanix.aftercall.Constants
import com.jaltanix.aftercall.PreferencesUtil
import com.jaltanix.aftercall.R
import com.jaltanix.aftercall.utils.ThemeManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ReminderAdapter(activity : FragmentActivity, private val afterReminders: ArrayList<AfterReminder>, host: ReminderFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * host is stored as a RemindCallback, and editReminder casts it back to ReminderFragment to
     * reach its fields.
     */
    private val host: RemindCallback = host
     var darkMode: Boolean = ThemeManager.isDarkMode()
    /**
     * Set in bindReminder before any delete listener exists, so deleteReminder always sees it
     * initialized.
     */
    lateinit var databaseHelper: LocalTextDbHelper
    val context: Context = activity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.d, parent, false)
        return ReminderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every view type is inflated as a ReminderViewHolder, so this cast holds.
        bindReminder(holder as ReminderViewHolder, position)
    }

    companion object {
        // Method to handle deleting a reminder
        private fun deleteReminder(adapter: ReminderAdapter, position: Int, reminder: AfterReminder, v: View) {
            // Removes the item by index first, then deletes the database row with the matching id,
            // then cancels jobs tagged with the id as a string.
            adapter.afterReminders.removeAt(position)
            adapter.databaseHelper.writableDatabase.let { dbWrite ->
                dbWrite.delete("reminders", "id = ?", arrayOf("${reminder.id}"))
            }
            WorkManager.getInstance(adapter.context).apply {
                cancelAllWorkByTag(reminder.id.toString())
            }
            // Rebinding every row also gives each delete listener its shifted position after the
            // removal.
            adapter.notifyDataSetChanged() // Refresh RecyclerView
        }

        // Method to handle editing a reminder
        private fun editReminder(adapter: ReminderAdapter, reminder: AfterReminder, v: View) {
            // The cast succeeds because the constructor only accepts a ReminderFragment as host.
            val fragment = adapter.host as ReminderFragment
            fragment.editing = true
            fragment.reminderId = reminder.id
            fragment.binding.editorLayout.visibility = View.VISIBLE
            fragment.binding.listLayout.visibility = View.GONE
            fragment.binding.titleInput.setText(reminder.title)
            fragment.date = reminder.date
            // Preselect the reminder's color, falling back to the default one
            when (reminder.color) {
                "#3861CA" -> fragment.highlightColor(0, "#3861CA")
                "#8ED9C7" -> fragment.highlightColor(1, "#8ED9C7")
                "#C3D472" -> fragment.highlightColor(2, "#C3D472")
                "#F4B97A" -> fragment.highlightColor(3, "#F4B97A")
                "#E37A7A" -> fragment.highlightColor(4, "#E37A7A")
                "#C19AD7" -> fragment.highlightColor(5, "#C19AD7")
                else -> fragment.highlightColor(6, "#6881C4")
            }
        }
    }

    override fun getItemCount(): Int = afterReminders.size

    // Method to bind data to each item view
    fun bindReminder(holder: ReminderViewHolder, position: Int) {
        val reminder = afterReminders[position]
        // A new helper is created on every bind and replaces the shared one that deleteReminder
        // uses.
        databaseHelper = LocalTextDbHelper(context)
        // Set reminder title
        holder.titleView.text = reminder.title
        val prefs = PreferencesUtil(context)
        // The stored preference, not the darkMode field, picks the title color and an initial
        // tint. Later in this method the reminder's own color overwrites that tint.
        if(prefs.getBoolean(Constants.darkModeKey)){
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.A))
            holder.colorView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.c))
        }else{
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.z))
            holder.colorView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.d))
        }
        // Set time (formatted as HH : mm)
        val calendar = Calendar.getInstance()
        calendar.time = reminder.time  // Convert to Calendar for accessing hours/minutes
        // Example: 9:05 becomes "09 : 05"; HOUR_OF_DAY keeps afternoon hours as 13 to 23.
        val formattedTime = String.format(Locale.getDefault(), "%02d : %02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))

        holder.timeView.text = formattedTime  // Show time in "HH : mm" format

        val today = Calendar.getInstance()
        // Both year and day-of-year must match today, so the same day in another year shows a
        // formatted date.
        val isToday = calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)

        val formattedDate = if (isToday) {
            "Today "
        } else {
            // Day and month names follow the device's default locale.
            val dateFormat = SimpleDateFormat("EEE, MMM dd", Locale.getDefault())
            dateFormat.format(calendar.time)  // Show date in "Thu, Jan 01" format
        }
        holder.dateView.text = formattedDate

        // Set the color bar (parsed from color string)
        holder.colorView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(reminder.color))
        // Open the reminder for editing when the item is tapped
        holder.itemView.setOnClickListener { editReminder(this@ReminderAdapter,reminder, it) }

        // Set delete button click listener
        holder.deleteButton.setOnClickListener { deleteReminder(this@ReminderAdapter, position, reminder, it) }
    }
}
