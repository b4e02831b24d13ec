/*
 * Pairs a fixed array of shapes with the selected shape's index, -1 at first.
 */
package magazine.cover.photo.frame.editor.magazine.collagelib

class ShapeLayout(shapeArr: Array<Shape>) {
    val shapes: Array<Shape>

    var selectedIndex: Int = -1
        set(value) {
            val shapes = shapes
            // Out-of-range values, -1 included, are ignored.
            if (value < shapes.size && value >= 0) {
                field = value
            }
        }

    init {
        this.shapes = shapeArr
    }
}
