/*
 * A Matrix that is also Serializable, used for the transforms that TextData stores and copies.
 */
package magazine.cover.photo.frame.editor.magazine.canvastext

import android.graphics.Matrix

import java.io.Serializable

class MyMatrix : Matrix, Serializable {
    constructor(other: Matrix?) : super(other)
    constructor() : super()
}
