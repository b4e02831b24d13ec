/*
 * Lists font file names, drawing each row in its own typeface loaded from the first of four
 * directories that holds the file, and falling back to sans-serif. selectedPosition marks one row
 * with blue text and a border. selectItem sets that mark by index, and moveFontToTop moves a named
 * font to index 0 and marks it. A tap reaches the callback set by assignCallback only when the
 * font exists in magazineMediaDir or fontCollectionDir. An exception during bind clears the row's
 * click handler.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.PmItemFontListBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnClickCallback
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst
import magazine.libsticker.AppConstLibSticker
import java.io.File

/**
 * fontList is kept by reference and reordered in place by moveFontToTop, so the caller's list sees
 * the change.
 */
class MagazineFontAdapterLatest(val activity: Activity, var fontList: ArrayList<String>) : RecyclerView.Adapter<MagazineFontAdapterLatest.ViewHolder>() {

    private var singleCallback: OnClickCallback? = null
    /**
     * -1 means no row is marked; otherwise it is an index into fontList.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return fontList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Paths are built by plain concatenation, so each directory constant must end with a
            // separator.
            val file = File(AppConst.magazineMediaDir + fontList[position])
            val dcimFile = File(AppConstLibSticker.dcimFontDir + fontList[position])
            val collectionFile = File(AppConstLibSticker.fontCollectionDir + fontList[position])
            val dcimCollectionFile =
                File(AppConstLibSticker.dcimFontCollectionDir + fontList[position])
            val fontName = fontList[position]
            holder.binding.gridText.text = fontName
            // The branches are checked in order, so a font present in both the collection and DCIM
            // directories is loaded from the DCIM one.
            when {
                file.exists() -> {
                    holder.binding.gridText.typeface = Typeface.createFromFile(file)
                    holder.binding.tvAa.typeface = Typeface.createFromFile(file)
                }
                dcimFile.exists() -> {
                    holder.binding.gridText.typeface = Typeface.createFromFile(dcimFile)
                    holder.binding.tvAa.typeface = Typeface.createFromFile(dcimFile)
                }
                collectionFile.exists() -> {
                    holder.binding.gridText.typeface = Typeface.createFromFile(collectionFile)
                    holder.binding.tvAa.typeface = Typeface.createFromFile(collectionFile)
                }
                dcimCollectionFile.exists() -> {
                    holder.binding.gridText.typeface = Typeface.createFromFile(dcimCollectionFile)
                    holder.binding.tvAa.typeface = Typeface.createFromFile(dcimCollectionFile)
                }
                else -> {
                    holder.binding.gridText.typeface = Typeface.SANS_SERIF
                    holder.binding.tvAa.typeface = Typeface.SANS_SERIF
                }
            }

            // Colors and background are reset on every bind before the highlight, so a recycled
            // holder does not keep a previous row's blue style.
            holder.binding.gridText.setTextColor(
                activity.getColor(
                    com.android.launcher3.R.color.colorDimGray
                )
            )
            holder.binding.tvAa.setTextColor(
                activity.getColor(
                    com.android.launcher3.R.color.colorDimGray
                )
            )

            holder.binding.llFont.background =
                activity.getDrawable(com.android.launcher3.R.drawable.adapter_item_bg_dark)
            if (selectedPosition >= 0) {
                if (position == selectedPosition) {
                    holder.binding.gridText.setTextColor(
                        activity.getColor(
                            com.android.launcher3.R.color.colorPrimaryBlue
                        )
                    )
                    holder.binding.tvAa.setTextColor(
                        activity.getColor(
                            com.android.launcher3.R.color.colorPrimaryBlue
                        )
                    )
                    holder.binding.llFont.background =
                        activity.getDrawable(com.android.launcher3.R.drawable.blue_border_5sdp)
                }
            }

            holder.binding.llFont.setOnClickListener {
                // Only the media and collection directories make a row respond; a font found only
                // in a DCIM directory shows its typeface but ignores taps. assignCallback must
                // have been called first, because of the !!.
                if (file.exists()) {
                    singleCallback!!.onImagesPicked(fontList, position, fontName, activity)
                } else if (collectionFile.exists()) {
                    singleCallback!!.onImagesPicked(fontList, position, fontName, activity)
                }
            }
        } catch (e: Exception) {
            // This catches failures such as createFromFile being unable to read a font file.
            println(e)
            // Clearing the listener keeps a recycled holder from running a previous row's click
            // handler.
            holder.binding.llFont.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PmItemFontListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: PmItemFontListBinding) : RecyclerView.ViewHolder(binding.root)

    fun assignCallback(callback: OnClickCallback) {
        singleCallback = callback
    }

    /**
     * Example: for ["a.ttf", "b.ttf", "c.ttf"] and name "c.ttf", the list becomes ["c.ttf",
     * "a.ttf", "b.ttf"] with selectedPosition 0. If no entry matches, selectedPosition ends at -1
     * and nothing redraws after the first notify. A null name changes nothing.
     */
    fun moveFontToTop(name: String?) {
        notifyDataSetChanged()
        try {
            // The file is used only for its name, which becomes the entry inserted at index 0.
            var file = File(AppConst.magazineMediaDir + name)

            if (!file.exists()) {
                file = File(AppConstLibSticker.fontCollectionDir + name)
            }

            fontList.forEachIndexed { index, font ->
                if (name != null) {
                    if (name == font) {
                        selectedPosition = 0
                        fontList.removeAt(index)
                        fontList.add(0, file.name)
                        notifyDataSetChanged()
                        // This returns from moveFontToTop itself, since forEachIndexed is inline,
                        // so iteration stops right after the list is modified.
                        return
                    } else {
                        selectedPosition = -1
                    }
                }
            }
        } catch (e: Exception) {
            println(e)
        }
    }

    /**
     * No bounds check is done; an index outside fontList simply marks no row.
     */
    fun selectItem(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
