/*
 * Shows a grid of drawable-resource thumbnails for text backgrounds and keeps one highlighted
 * choice in selectedIndex, which binding, clicks and both select methods share. A click or
 * selectAndPersist also stores the choice in shared preferences under AppConst.bgTextThemeKey as
 * "text_bg_" plus the position.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.PmRecyclerAdapterbgBinding
import com.bumptech.glide.Glide
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst
import magazine.util.SharePrefUtils

class MagazineRecyclerTextBgAdapter(
    var context: Context, var makeUpEditImage: IntArray
) : RecyclerView.Adapter<MagazineRecyclerTextBgAdapter.ViewHolder>() {

    /**
     * Starts at 500, so no row matches and nothing is highlighted until a selection is made,
     * unless the array has more than 500 entries.
     */
    var selectedIndex = 500

    class ViewHolder(val binding: PmRecyclerAdapterbgBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = makeUpEditImage.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {


            // Each thumbnail is decoded at 200 by 200 pixels, with the watermark shown while
            // loading and on failure.
            Glide.with(context).load(makeUpEditImage[position]).dontAnimate().centerCrop().placeholder(
                R.drawable.watermark).error(
                R.drawable.watermark).override(200, 200).into(viewHolder.binding.itemImage)
        if (selectedIndex == position) {
            viewHolder.binding.viewImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.blue_border_5sdp))
        } else {
            viewHolder.binding.viewImage.setImageDrawable(null)
        }
        viewHolder.binding.lay.setOnClickListener{

            // The old row is rebound before the index changes and the new row after, so both
            // borders update; clicking item 3 stores "text_bg_3".
            notifyItemChanged(selectedIndex)
            select(position)
            notifyItemChanged(selectedIndex)
            SharePrefUtils.putString(AppConst.bgTextThemeKey,"text_bg_"+position)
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

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Sets a choice from code, writes the same preference value the click handler writes, and
     * rebinds every row.
     */
    fun selectAndPersist( index:Int){
        selectedIndex = index
        SharePrefUtils.putString(AppConst.bgTextThemeKey,"text_bg_"+index.toString())
        notifyDataSetChanged()
    }

    /**
     * Changes only the index; callers must notify the adapter themselves, as the click handler
     * does.
     */
    fun select( index:Int){
        selectedIndex = index
    }
}
