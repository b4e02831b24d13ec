/*
 * Shows a list of font asset paths as grid cells, each cell's text drawn in the matching font. The
 * constructor loads one Typeface per path up front, so getView only looks up the typefaces array
 * by position and does not read assets while the grid scrolls. getCount ties the cell count to the
 * same path list.
 */
package magazine.cover.photo.frame.editor.magazine.canvastext

import android.content.ClipData
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.android.launcher3.R

class GridViewAdapter(
    mContext: Context,
    resource: Int,
    data: ArrayList<String>
) : ArrayAdapter<ClipData.Item?>(mContext, resource) {

    private val context: Context = mContext
    private var fontPaths: ArrayList<String> = ArrayList()
    var typefaces: Array<Typeface?>

    init {
        fontPaths = data
        typefaces = arrayOfNulls(fontPaths.size)
        for (i in fontPaths.indices) {
            // Index i of typefaces always matches index i of fontPaths, which getView relies on
            // when it picks a typeface by position.
            typefaces[i] = Typeface.createFromAsset(getContext().assets, fontPaths[i])
        }
    }

    override fun getCount(): Int { return fontPaths.size }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var rowView = convertView
        if (rowView == null) {
            val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            rowView = inflater.inflate(R.layout.row_grid, parent, false)
        }

        val txtTitle = rowView!!.findViewById<TextView>(R.id.item_text)
        txtTitle!!.typeface = typefaces[position]
        return rowView
    }
}
