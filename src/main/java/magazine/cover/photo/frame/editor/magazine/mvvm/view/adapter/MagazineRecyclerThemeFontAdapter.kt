/*
 * Lists theme font previews, parsing each model's image field as a Uri for Glide, and marks the
 * chosen row with a blue border and every other row with a gray one. The choice lives only in the
 * private selectedIndex; this class exposes it through no listener, storage or getter.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.PmRecyclerAdapterbgBinding
import com.bumptech.glide.Glide
import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontFileModel

class MagazineRecyclerThemeFontAdapter(
    var context: Activity, var themeFontFileModel: ArrayList<ThemeFontFileModel>
) : RecyclerView.Adapter<MagazineRecyclerThemeFontAdapter.ViewHolder>() {

    /**
     * Starts at 500, so no row gets the blue border before the first click unless the list has
     * more than 500 items.
     */
    private var selectedIndex = 500

    class ViewHolder(val binding: PmRecyclerAdapterbgBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = themeFontFileModel.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        Glide.with(context)
            .load(Uri.parse(themeFontFileModel[position].image))
            .dontAnimate()
            .centerCrop()
            .placeholder(R.drawable.watermark)
            .error(R.drawable.watermark)
            .override(100, 100)
            .into(viewHolder.binding.itemImage)
        if (selectedIndex == position) {
            // The border is set as the image view's background, so it is drawn behind the loaded
            // bitmap rather than in a separate overlay view.
            viewHolder.binding.itemImage.background =  ContextCompat.getDrawable(context, R.drawable.blue_border_5sdp)
        } else {
            viewHolder.binding.itemImage.background =  ContextCompat.getDrawable(context, R.drawable.dim_gray_border_5sdp)
        }
        viewHolder.binding.lay.setOnClickListener{

            // Rebinding the old position first and the clicked one after moves the blue border
            // without refreshing the whole list.
            notifyItemChanged(selectedIndex)
            selectedIndex = position
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = PmRecyclerAdapterbgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val myViewHolder = ViewHolder(itemView)
        parent.id = viewType
        parent.isFocusable = false
        parent.isFocusableInTouchMode = false
        return myViewHolder
    }

    /**
     * Every position gets its own view type, so a recycled holder is reused only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
