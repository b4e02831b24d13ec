/*
 * Hosts an overlay of movable CanvasTextViews over a canvas and reports the edited TextData list
 * through applyListener when the user applies or cancels. The constructor builds two lists from
 * the input: originalTexts is kept for cancel and currentTexts receives edits. It creates one view
 * per entry and places it with the supplied matrix. textViews and currentTexts grow together, and
 * selectedLayoutIndex points at the view whose controls are shown. applyListener must be set
 * before any tap on Apply, Cancel or the canvas, and before the last text is removed, since those
 * paths dereference it with !!.
 */
package magazine.cover.photo.frame.editor.magazine.canvastext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.launcher3.R
import magazine.cover.photo.frame.editor.magazine.common_lib.OnItemSelected

class CustomRelativeLayout(
    private val activity: Activity,
    textDataList: ArrayList<TextData>,
    previousMatrix: Matrix?,
    private var singleTapListener2: SingleTap
) : RelativeLayout(activity), OnItemSelected,
    View.OnClickListener {

    var applyListener: ApplyTextInterface? = null
    val canvasLayout: RelativeLayout
    private lateinit var childLayoutParams: LayoutParams
    private lateinit var originalTexts: ArrayList<TextData>
    private lateinit var currentTexts: ArrayList<TextData>
    /**
     * Loaded by initBitmaps and given to every CanvasTextView; createTextView needs both to be
     * non-null.
     */
    private var closeBitmap: Bitmap? = null
    private var tickBitmap: Bitmap? = null
    /**
     * One ViewSelector is shared by all text views, so selecting any view hides the controls of
     * the others.
     */
    private var listener: ViewSelectedListener = ViewSelector()
    val textViews = ArrayList<CanvasTextView>()
    var selectedLayoutIndex = 0

    init {
        currentTexts = ArrayList()
        originalTexts = ArrayList()
        // Must run before the view-creation loop below, which asserts that both bitmaps are
        // present.
        initBitmaps()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.activity_canvas, this)
        canvasLayout = findViewById<RelativeLayout>(R.id.canvas_relative_layout)!!
        // The initial views fill the parent and are centred; views added later by addText use
        // default parameters instead.
        childLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        childLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, TRUE)
        childLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, TRUE)
        // Each entry goes through TextData(data) twice, so the two lists hold distinct TextData
        // objects.
        for (data in textDataList) {
            originalTexts.add(TextData(data))
            currentTexts.add(TextData(data))
        }
        currentTexts.forEachIndexed { index, data ->
            createTextView(data).also { textView ->
                canvasLayout.addView(textView, childLayoutParams)
                textViews.add(textView)
                // At this point the index is the same in currentTexts and textViews.
                applyPreviousMatrixToTextView(index, textView, previousMatrix)
            }
        }
        setSelectedText()
        setupButtons()
    }

    private fun createTextView(data: TextData): CanvasTextView {
        return CanvasTextView(activity, data, closeBitmap!!, tickBitmap!!).also { textView ->
            textView.setSingleTapListener(singleTapListener2)
            textView.setViewSelectedListener(listener)
            textView.setRemoveTextListener(RemoveText())
        }
    }

    private fun applyPreviousMatrixToTextView(
        index: Int,
        newTextView: CanvasTextView,
        previousMatrix: Matrix?
    ) {
        // The transform is the text's inverted matrix followed by previousMatrix, and the result
        // is applied to the new view.
        val requiredViewMatrix = MyMatrix().apply {
            set(currentTexts[index].invertedMatrix)
            postConcat(previousMatrix)
        }
        newTextView.applyMatrix(requiredViewMatrix)
    }

    private fun setSelectedText() {
        if (textViews.isNotEmpty()) {
            // The last view created is selected, and its controls are shown.
            val selectedViewPosition = textViews.size - 1
            textViews[selectedViewPosition].setShowControls(true)
            selectedLayoutIndex = selectedViewPosition
        }
    }

    private fun setupButtons() {
        val cancelButton = findViewById<TextView>(R.id.button_cancel_action)
        val doneButton = findViewById<TextView>(R.id.button_apply_action)
        doneButton!!.setOnClickListener(this)
        val canvasLayout = findViewById<View>(R.id.canvas_relative_layout)
        canvasLayout?.setOnClickListener(this)
        cancelButton!!.setOnClickListener(this)
    }

    fun addText(data: TextData) {
        // A known entry updates the currently selected view rather than adding a view, so the
        // selection must point at the right view.
        if (currentTexts.contains(data)) {
            val selectedTextView = textViews[selectedLayoutIndex]
            selectedTextView.updateText(data)
        } else {
            removeControlsFromTextView()
            // Taken before the add, so it equals the new view's index; for example, with 2 views
            // the new one becomes index 2.
            selectedLayoutIndex = textViews.size
            // Reloads either bitmap if it was released since construction.
            initBitmaps()
            createTextView(data).also { textView ->
                textViews.add(textView)
                canvasLayout.addView(textView)
                // The entry appended is the view's own textData, which keeps it matched to the
                // view for later removal.
                currentTexts.add(textView.textData!!)
                textView.setShowControls(true)
                textView.notifySingleTap()
            }
        }
    }

    private fun removeControlsFromTextView() {
        for (i in textViews.indices) {
            textViews[i].setShowControls(false)
        }
    }

    private fun initBitmaps() {
        if (closeBitmap == null || closeBitmap!!.isRecycled) {
            closeBitmap =
                BitmapFactory.decodeResource(resources, R.drawable.close)
        }
        if (tickBitmap == null || tickBitmap!!.isRecycled) {
            tickBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_accept)
        }
    }

    /**
     * Does nothing when no view in the activity has focus.
     */
    fun hideKeyboard(activity: Activity) {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView = activity.currentFocus
        activity.currentFocus?.let {
            inputManager.hideSoftInputFromWindow(currentFocusedView!!.windowToken, 0)
        }
    }

    override fun onClick(view: View) {
        hideKeyboard(activity)
        val viewId = view.id
        // Taps on the text-colour button are ignored here.
        if (viewId == R.id.button_text_color) return
        System.out.print("color tab")
        when (viewId) {
            R.id.button_apply_action -> {
                removeEmptyTexts()
                applyListener!!.onApply(currentTexts)
            }

            R.id.button_cancel_action -> {
                currentTexts.clear()
                // Puts back the entries captured at construction; the views on screen are not
                // changed by this.
                currentTexts.addAll(originalTexts)
                applyListener!!.onCancel()
            }
            R.id.canvas_relative_layout -> {
                // The shared companion flag decides whether a tap on the canvas behaves as Cancel
                // or as Apply.
                if (restoreOnCanvasTap) {
                    currentTexts.clear()
                    currentTexts.addAll(originalTexts)
                    applyListener!!.onCancel()
                } else {
                    removeEmptyTexts()
                    applyListener!!.onApply(currentTexts)
                }
            }
        }
    }

    private fun removeEmptyTexts() {
        var textIndex = 0
        while (textIndex < currentTexts.size) {
            // Removes entries whose text equals TextData.defaultText. The index steps back after
            // each removal so the shifted item is checked; for example, [default, "A"] removes
            // index 0 and then checks "A" at index 0.
            if (currentTexts[textIndex].text.compareTo(TextData.defaultText) == 0) {
                currentTexts.removeAt(textIndex)
                textIndex--
            }
            textIndex++
        }
    }

    /**
     * Records which view was tapped and hides the controls of all other views; a view not in
     * textViews gives index -1, which hides every view's controls.
     */
    inner class ViewSelector : ViewSelectedListener {
        override fun onViewSelected(selectedView: CanvasTextView?) {
            val selectedViewIndex = textViews.indexOf(selectedView)
            selectedLayoutIndex = selectedViewIndex
            for (i in textViews.indices) {
                if (selectedLayoutIndex != i) {
                    textViews[i].setShowControls(false)
                }
            }
        }
    }


    /**
     * Consumes every touch that reaches the layout itself, after closing the keyboard.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        hideKeyboard(activity)
        return true
    }

    inner class RemoveText : RemoveTextListener {
        override fun onRemoveRequested() {
            if (textViews.isNotEmpty()) {
                // Deletes the view at selectedLayoutIndex, its entry in currentTexts and its child
                // in the canvas.
                val textViewToDelete: CanvasTextView = textViews[selectedLayoutIndex]
                canvasLayout.removeView(textViewToDelete)
                textViews.remove(textViewToDelete)
                currentTexts.remove(textViewToDelete.textData)
                // Selection moves to the last remaining view; for example, deleting one of 3 views
                // selects index 1.
                selectedLayoutIndex = textViews.size - 1
                if (textViews.isNotEmpty()) {
                    textViews[selectedLayoutIndex].setShowControls(true)
                } else {
                    // With no text left, the editor applies immediately.
                    applyListener!!.onApply(currentTexts)
                }
            }
        }
    }

    interface RemoveTextListener {
        fun onRemoveRequested()
    }

    companion object {
        /**
         * Shared by every instance for the life of the process; the default false makes a canvas
         * tap apply the edits.
         */
        private var restoreOnCanvasTap = false
        fun updateRestoreFlag(value: Boolean) {
            restoreOnCanvasTap = value
        }
    }
}
