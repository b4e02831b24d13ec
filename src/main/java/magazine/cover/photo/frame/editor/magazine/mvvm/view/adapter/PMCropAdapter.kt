/*
 * Shows crop options as an icon and title per row and tracks one selectedPosition, which starts at
 * 0. A tap records the row, reports it to clickCallback with an empty list and an empty path, then
 * rebinds every row so the highlight moves. The selected row shows its selectedIcon and title
 * tinted colorPrimary. Other rows end up showing their imageId icon and title in themeColor.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.PmCropItemBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnClickCallback

/**
 * Item count comes from imageId. titles and selectedIcon are indexed by the same positions, so
 * they must be at least as long. All four come from the constructor; clickCallback must be set
 * before the first tap.
 */
class PMCropAdapter(imageId: IntArray, selectedIcon: IntArray, titles: Array<String>, activity: Activity) : RecyclerView.Adapter<PMCropAdapter.MyViewHolder>() {
    private var imageId: IntArray? = imageId
    private var titles: Array<String>? = titles
    private var selectedIcon: IntArray? = selectedIcon
    private var selectedPosition = 0
    private var activity: Activity = activity
    var clickCallback: OnClickCallback? = null
    private var typeface: Typeface? = null

    override fun getItemCount(): Int {
        return imageId!!.size
    }

    fun getActivity(): Activity {
        return activity
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        // The listener reads absoluteAdapterPosition at click time, not the position from bind
        // time, so it stays right if rows shift.
        viewHolder.getBinding().rootview.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                selectedPosition = viewHolder.absoluteAdapterPosition
                clickCallback!!.onImagesPicked(ArrayList<Any>(),viewHolder!!.absoluteAdapterPosition,"", getActivity()!!)
                // Notify adapter about data change
                notifyDataSetChanged()
            }
        })


        if (selectedPosition == viewHolder.absoluteAdapterPosition) {
            // titles and selectedIcon are indexed by the same adapter position as imageId.
            viewHolder.getBinding().imgLogo.setImageResource(selectedIcon!![viewHolder.absoluteAdapterPosition])
            viewHolder.getBinding().imgLogo.setColorFilter(
                ContextCompat.getColor(
                    activity!!,
                    R.color.colorPrimary
                )
            )
            viewHolder.getBinding().txtTitle.setText(titles!![viewHolder.absoluteAdapterPosition])
            viewHolder.getBinding().txtTitle
                .setTextColor(activity!!.getColor(R.color.colorPrimary))
        } else {
            // Later calls in this branch win: the icon set here is replaced by the imageId entry
            // below, and the title ends in themeColor.
            viewHolder.getBinding().imgLogo.setImageResource(selectedIcon!![viewHolder.absoluteAdapterPosition])
            viewHolder.getBinding().imgLogo.setColorFilter(
                ContextCompat.getColor(
                    activity!!,
                    R.color.themeColor
                )
            )
            viewHolder.getBinding().txtTitle.setText(titles!![viewHolder.absoluteAdapterPosition])
            viewHolder.getBinding().txtTitle
                .setTextColor(activity!!.getColor(R.color.themeColor))
            viewHolder.getBinding().imgLogo.setImageResource(imageId!![viewHolder.absoluteAdapterPosition])
            viewHolder.getBinding().txtTitle.setText(titles!![viewHolder.absoluteAdapterPosition])
            viewHolder.getBinding().txtTitle
                .setTextColor(activity!!.getColor(R.color.themeColor))
            viewHolder.getBinding().txtTitle.setTypeface(typeface)
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val binding = PmCropItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return MyViewHolder(binding)
    }

    class MyViewHolder(private var binding: PmCropItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun getBinding(): PmCropItemBinding {
            return binding
        }
    }
}
