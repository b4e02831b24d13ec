/*
 * Lists typefaces for a font picker, loaded from the app's "fonts" asset folder at construction
 * and optionally extended with font files. Each row shows a 1-based number and sample text drawn
 * in its typeface. Tapping a row applies that typeface to the optional EditText and the optional
 * IFont listener.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import com.android.launcher3.databinding.PfItemRowTypeBinding
import java.io.File
import java.io.IOException
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.IFont
import com.jaltanix.customadstimer.utils.LogUtils

class ListFontAdapter(val context: Context, private val editText: EditText?, private val fontListener: IFont?) :
    BaseAdapter() {

    private var typefaces: ArrayList<Typeface> = ArrayList()

    init {
        loadFontsFromAssets()
    }

    /**
     * Clears the list first, so calling this again leaves only the asset fonts; it does not notify
     * observers itself. An IOException from listing the folder is printed and leaves the list
     * empty.
     */
    fun loadFontsFromAssets() {
        typefaces.clear()
        try {
            val fontFiles = context.assets.list("fonts")
            fontFiles?.forEach { fontFile ->
                val typeface = Typeface.createFromAsset(context.assets, "fonts/$fontFile")
                typefaces.add(typeface)
                LogUtils.logWarning("ListFontAdapter", "FONT NAME: $fontFile")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun addFontsFromFiles(listFont: Array<File>) {
        // Reloading assets before appending means repeated calls replace the previous file fonts
        // instead of stacking duplicates, and asset fonts always come first.
        loadFontsFromAssets()  // Add fonts from assets
        listFont.forEach { file ->
            val typeface = Typeface.createFromFile(file.absolutePath)
            typefaces.add(typeface)
        }
        notifyDataSetChanged()  // Update the adapter
    }

    override fun getCount(): Int {
        return typefaces.size
    }

    override fun getItem(position: Int): Any {
        return typefaces[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: PfItemRowTypeBinding
        val view: View
        // A new row is inflated only when no recycled view is offered. Its binding is stored in
        // the tag so reused rows skip inflation.
        if (convertView == null) {
            holder = PfItemRowTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            view = holder.root
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as PfItemRowTypeBinding
        }

        val typeface = typefaces[position]
        holder.txtName.typeface = typeface
        holder.txtStt.text = "${position + 1}."
        // The listener is reset on every bind so a reused row applies its current typeface; either
        // target may be null and is then skipped.
        holder.root.setOnClickListener {
            editText?.typeface = typeface
            fontListener?.applyTypeface(typeface)
        }
        return view
    }

    companion object
}
