/*
 * A Serializable Paint carrying extra index and scale values; both constructors turn on
 * anti-aliasing, and the copy constructor carries index and scale over.
 */
package magazine.cover.photo.frame.editor.magazine.canvastext

import android.graphics.Paint

import java.io.Serializable

class MyPaint : Paint, Serializable {
    var index = 0
    var scale = 0.0f

    constructor() {
        isAntiAlias = true
    }

    constructor(src: MyPaint) : super(src) {
        index = src.index
        scale = src.scale
        isAntiAlias = true
    }

    companion object
}
