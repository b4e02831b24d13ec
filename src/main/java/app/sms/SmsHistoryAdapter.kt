/*
 * Shows saved SMS texts in a RecyclerView where at most one row is checked at a time, and lets the
 * user send a text through a messaging app or delete it. items is the list of (id, text) pairs
 * that binding and the click handlers share. selectedPosition marks the checked row and is read
 * again on every bind after notifyDataSetChanged. Selecting a row only changes adapter state and
 * notifies the listener. Deleting removes the database row by id, shrinks items and hides recentLL
 * once the list is empty.
 */
package app.sms

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.jaltanix.aftercall.AfterCallScreenActivity
import com.jaltanix.aftercall.Constants
import com.jaltanix.aftercall.PreferencesUtil
import com.jaltanix.aftercall.R
import com.jaltanix.aftercall.utils.ThemeManager

class SmsHistoryAdapter(
    activity: FragmentActivity,
    val items: ArrayList<Pair<Int, String>>,
    val recentLL: LinearLayout,
    val edText: EditText,
    radioGroup: RadioGroup,
    val listener: SelectionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = activity
    /**
     * -1 means no row is selected, so on bind no radio button is checked.
     */
    var selectedPosition: Int = -1
    /**
     * When set, the next row bound is forced unchecked and the flag is reset, so it affects only
     * that one bind.
     */
    var clearCheckPending = false
    lateinit var dbHelper: LocalTextDbHelper


    var darkMode: Boolean

    init {
        darkMode = ThemeManager.isDarkMode()

    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.c, parent, false)
        return RecentItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as RecentItemViewHolder, position)
    }

    /**
     * Sets the text and theme colours, then the checked state, which decides whether the row shows
     * share or delete, and then wires the three click handlers for this position.
     */
    fun bindHolder(holder: RecentItemViewHolder, position: Int) {
        val pair = items[position]
        holder.messageText.text = pair.second

        dbHelper = LocalTextDbHelper(context)

        val prefs = PreferencesUtil(context)
        // Colours come from the stored preference on every bind, not from the darkMode field read
        // at construction.
        if (prefs.getBoolean(Constants.darkModeKey)) {
            holder.radioButton.buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.o))
            holder.messageText.setTextColor(ContextCompat.getColor(context, R.color.o))
            holder.shareButton.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.o))
        } else {
            holder.radioButton.buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.p))
            holder.messageText.setTextColor(ContextCompat.getColor(context, R.color.p))
            holder.shareButton.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.p))

        }

        // Example: with selectedPosition 2, only the row bound at position 2 is checked; with -1,
        // none are.
        holder.radioButton.isChecked = position == selectedPosition

        if (clearCheckPending) {
            holder.radioButton.isChecked = false
            clearCheckPending = false
        }

        // Control visibility of delete button based on radio button state
        if (holder.radioButton.isChecked) {
            holder.shareButton.visibility = View.VISIBLE
            holder.deleteButton.visibility = View.GONE
        } else {
            holder.shareButton.visibility = View.GONE
            holder.deleteButton.visibility = View.VISIBLE
        }

        holder.shareButton.setOnClickListener {
            if (items.size == 0) {
                recentLL.visibility = View.GONE
            } else {
                recentLL.visibility = View.VISIBLE
            }
            val smsText = items[position].second

            (context as? AfterCallScreenActivity)?.skipHide = true

            // ACTION_SENDTO with an empty smsto: URI opens a compose screen with no recipient,
            // prefilled from the sms_body extra.
            val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("smsto:")
                putExtra("sms_body", smsText)
            }

            try {
                // The chooser lets the user pick the app; any exception from the launch is caught
                // and ignored, so the tap then does nothing.
                context.startActivity(Intent.createChooser(smsIntent, "Choose messaging app"))
            } catch (ex: Exception) {
            }
        }

        holder.deleteButton.setOnClickListener {
            val id = items[position].first
            val db = dbHelper.writableDatabase
            // Deletes by the row's _id from the smsText table, the same table that TABLE_NAME
            // names in the helper.
            db.delete("smsText", "_id = ?", arrayOf(id.toString()))
            db.close()

            // Remove item from the adapter's data list
            items.removeAt(position)
            // Shifts the selection down so it still points at the same text; for example, deleting
            // row 1 while row 3 is selected makes selectedPosition 2.
            if (selectedPosition > position) {
                selectedPosition--
            }

            if (items.size == 0) {
                recentLL.visibility = View.GONE
            } else {
                recentLL.visibility = View.VISIBLE
            }

            // Notify the adapter about the removed item
            notifyDataSetChanged()
        }
        
        holder.radioButton.setOnClickListener {
            edText.clearFocus()

            // The position is read at click time; the later notifyDataSetChanged rebinds every
            // row, so the previously checked row turns unchecked.
            val adapterPosition = holder.adapterPosition
            selectedPosition = adapterPosition
            listener.onItemSelected()
            notifyDataSetChanged()
        }
    }
}
