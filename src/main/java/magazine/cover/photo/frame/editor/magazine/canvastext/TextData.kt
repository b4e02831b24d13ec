/*
 * Holds one text item's string, paint, transform matrix and offsets, all Serializable. The size
 * constructor starts with red, anti-aliased text at that size. The copy constructor builds new
 * matrix, paint and inverted-matrix objects from the source's values, so changing the copy's
 * transforms or paint leaves the source as it was.
 */
package magazine.cover.photo.frame.editor.magazine.canvastext

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface

import java.io.Serializable

class TextData : Serializable {

    var matrix: MyMatrix
    var paint: MyPaint
    var text: String = defaultText
    var textSize: Float = 0f
    var offsetX: Float = 0f
    var offsetY: Float = 0f
    var invertedMatrix: MyMatrix? = null
    var fontPath: String? = null
    var hasTypeface: Boolean = false

    constructor(fontSize: Float) {
        matrix = MyMatrix()
        paint = MyPaint()
        paint.isAntiAlias = true
        paint.color = Color.RED
        textSize = fontSize
        paint.textSize = textSize
        fontPath = null
    }

    constructor(src: TextData) {
        matrix = MyMatrix(src.matrix)
        paint = MyPaint(src.paint)
        paint.isAntiAlias = true
        text = String(src.text.toCharArray())
        textSize = src.textSize
        offsetX = src.offsetX
        offsetY = src.offsetY

        src.invertedMatrix?.let { invertedMatrix = MyMatrix(it) }

        src.fontPath?.let { fontPath = it }
    }

    /**
     * Stores inverse(mtr) pre-concatenated with this item's matrix, so mapping a point applies
     * matrix first and then undoes mtr.
     */
    fun updateInvertedMatrix(mtr: Matrix) {
        val invertedMatrix = MyMatrix(mtr)
        mtr.invert(invertedMatrix)
        invertedMatrix.preConcat(matrix)
        this.invertedMatrix = invertedMatrix
    }

    /**
     * A null path clears fontPath but leaves the paint's typeface and hasTypeface as they were.
     */
    fun applyFont(fpath: String?, context: Context) {
        fontPath = fpath
        if (fontPath != null) {
            val typeFace = fontPath?.let { Typeface.createFromAsset(context.assets, it) }
            if (typeFace != null) {
                paint.typeface = typeFace
            }
            hasTypeface = true
        }
    }

    companion object {
        var defaultText: String = "Preview Text"
            private set
    }
}
