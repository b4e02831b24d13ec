/*
 * Looks up the five views of a reminder row once per holder, so binding can set them without
 * calling findViewById again.
 */
package reminder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jaltanix.aftercall.R

class ReminderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each !! throws if the inflated layout lacks that id.
     */
    val titleView: TextView = itemView.findViewById<TextView>(R.id.Z)!!
    val timeView: TextView = itemView.findViewById<TextView>(R.id.Y)!!
    val dateView: TextView = itemView.findViewById<TextView>(R.id.X)!!
    val colorView: View = itemView.findViewById<View>(R.id.W)!!
    val deleteButton: ImageView = itemView.findViewById<ImageView>(R.id.a0)!!
}
