/*
 * Composite title bar inflated from its binding into this LinearLayout. Setting config recolours
 * the bar, title, back icon and done text, and sets the done label. title and isDoneEnabled read
 * and write the child views directly, so they always report what is on screen.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.android.launcher3.databinding.ImagepickerToolbarBinding
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Config

/** Picker title bar: back arrow, title and the done button, coloured from the Config. */
class ImagePickerToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ImagepickerToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    var config: Config? = null
        set(value) {
            field = value
            // A null config is stored, but the current colours and label stay as they are.
            value ?: return
            setBackgroundColor(value.toolbarColorInt)
            binding.textToolbarTitle.setTextColor(value.toolbarTitleColorInt)
            binding.imageToolbarBack.setColorFilter(value.toolbarIconColorInt)
            binding.textToolbarDone.text = value.doneButtonTitle
            binding.textToolbarDone.setTextColor(value.doneTextColorInt)
        }

    var title: String?
        get() = binding.textToolbarTitle.text?.toString()
        set(value) {
            binding.textToolbarTitle.text = value
        }

    var isDoneEnabled: Boolean
        get() = binding.textToolbarDone.visibility == View.VISIBLE
        set(value) {
            // GONE rather than INVISIBLE, so a hidden done button takes no space in the layout.
            binding.textToolbarDone.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun setBackClickListener(listener: OnClickListener) {
        binding.imageToolbarBack.setOnClickListener(listener)
    }

    fun setDoneClickListener(listener: OnClickListener) {
        binding.textToolbarDone.setOnClickListener(listener)
    }
}
