package magazine.cover.photo.frame.editor.magazine.Model

/**
 * One frame of a category: the category folder and the frame's 1-based number.
 */
data class ListFrameModel(val title: String?, val frameId: Int)
