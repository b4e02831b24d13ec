/*
 * Holds the four child views of one saved-text row, looked up once per holder; the !! makes
 * construction throw if the inflated layout lacks any of those ids.
 */
package app.sms

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jaltanix.aftercall.R

class RecentItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
     val radioButton: RadioButton = itemView.findViewById<RadioButton>(R.id.b0)!!
     val messageText: TextView = itemView.findViewById<TextView>(R.id.z0)!!
    val shareButton: ImageView = itemView.findViewById<ImageView>(R.id.f0)!!
    val deleteButton: ImageView = itemView.findViewById<ImageView>(R.id.c0)!!
}
