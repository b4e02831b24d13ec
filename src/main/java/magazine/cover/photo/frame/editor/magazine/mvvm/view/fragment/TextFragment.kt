/*
 * Runs a full-screen dialog that edits one CustomText in place: the colour list, size bar and
 * background box write straight into customText as they change. Save trims the text, sizes the
 * sticker box and passes the object to the TextEditor, then dismisses. Every dismissal also calls
 * onTextEditDismissed. newInstance shows the dialog itself, so callers attach the editor with
 * setTextEditor on the returned fragment.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.FragmentAddTextBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college.TextColorAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomText

/**
 * Text editor shown over the screen: type the text, pick its colour, size and background; the
 * save button hands the properties to the TextEditor. Empty text adds nothing.
 */
class TextFragment : DialogFragment() {

    interface TextEditor {
        fun updateTextProperties(stickerProperties: CustomText)
        fun onTextEditDismissed()
    }

    private var binding: FragmentAddTextBinding? = null
    private var textEditor: TextEditor? = null
    /**
     * This is the same object the caller passed to newInstance. Colour, size and background edits
     * therefore reach the caller's object even when save is never pressed. A recreated fragment
     * starts from a fresh CustomText.
     */
    private var customText = CustomText()

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setTextEditor(editor: TextEditor?): TextFragment {
        textEditor = editor
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentAddTextBinding.inflate(inflater, container, false)
        binding = b
        b.addTextEditText.setText(customText.text)
        b.recyclerViewColor.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        b.recyclerViewColor.adapter = TextColorAdapter(object : TextColorAdapter.ColorListener {
            override fun onColorSelected(square: TextColorAdapter.SquareView?, position: Int) {
                // Only squares flagged as colours change the text colour. Any other square, or
                // null, is ignored.
                if (square != null && square.isColor) customText.textColor = square.value
            }
        })
        // The bar runs 0 to 120, but the listener below keeps the size at 10 or more, so progress
        // 4 sets size 10.
        b.seekbarTextSize.max = 120
        // Set before the listener is attached, so the initial value does not write back into
        // customText.
        b.seekbarTextSize.progress = customText.textSize
        b.seekbarTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                customText.textSize = progress.coerceAtLeast(10)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        b.checkboxBackground.isChecked = customText.hasBackground()
        b.checkboxBackground.setOnCheckedChangeListener { _, checked -> customText.setHasBackground(checked) }
        b.imageViewSaveChange.setOnClickListener { saveText() }
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun saveText() {
        // Trimmed, so text made only of spaces counts as empty and adds nothing.
        val text = binding?.addTextEditText?.text?.toString()?.trim().orEmpty()
        if (text.isNotEmpty()) {
            customText.text = text
            // The sticker box fits the text on one line plus the padding on both sides.
            val paint = Paint()
            paint.textSize = customText.textSize.toFloat()
            // The padding is scaled by display density while the text size is used as pixels
            // unchanged. Padding 10 at density 2 gives 20 px.
            val padding = customText.padding * resources.displayMetrics.density
            // Text measuring 200 px with 20 px padding gives a width of 200 + 40 + 1 = 241.
            customText.width = (paint.measureText(text) + padding * 2 + 1).toInt()
            textEditor?.updateTextProperties(customText)
        }
        // Dismissed whether or not text was saved; onDismiss then tells the editor.
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including back and the dismiss after save.
        textEditor?.onTextEditDismissed()
    }

    companion object {
        private const val TAG = "TextFragment"

        fun newInstance(activity: Activity): TextFragment = newInstance(activity, CustomText())

        /** Shows the editor at once, starting from the given properties. */
        fun newInstance(activity: Activity, customText: CustomText): TextFragment {
            val fragment = TextFragment()
            fragment.customText = customText
            // Throws ClassCastException if the activity is not a FragmentActivity. show() commits
            // asynchronously, and the editor is read only on save and dismiss.
            fragment.show((activity as FragmentActivity).supportFragmentManager, TAG)
            return fragment
        }
    }
}
