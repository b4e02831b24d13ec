/*
 * Shows a grid of images and tracks which ones are selected. The displayed list comes from
 * setImages, while the constructor's list seeds the selection. A row counts as selected when its
 * path matches a selected image. Taps go first to the click listener, whose answer decides whether
 * an unselected image may be added. Each add or removal is reported to the optional selection
 * listener, which receives the adapter's own selection list.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R
import com.android.launcher3.databinding.ImagepickerItemImageBinding

import java.util.Random

import magazine.cover.photo.frame.editor.magazine.imagepicker.helper.ImageHelper
import magazine.cover.photo.frame.editor.magazine.imagepicker.listener.OnImageClickListener
import magazine.cover.photo.frame.editor.magazine.imagepicker.listener.OnImageSelectionListener
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Config
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image
import magazine.cover.photo.frame.editor.magazine.imagepicker.ui.common.BaseRecyclerViewAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.GlideImageLoader

class ImagePickerAdapter : BaseRecyclerViewAdapter<ImagePickerAdapter.ImageViewHolder?> {
    private var config: Config? = null
    private var context: Context? = null
    private var clickListener: OnImageClickListener? = null
    private val images: ArrayList<Image> = ArrayList()
    private val selectedImages: ArrayList<Image?> = ArrayList()
    private var selectionListener: OnImageSelectionListener? = null

    constructor(
        mContext: Context,
        list: List<Image>?,
        itemClickListener: OnImageClickListener,
        config: Config
    ) : super(mContext) {
        this.config = config
        this.context = mContext
        this.clickListener = itemClickListener
        // These images become the initial selection, not the displayed items, and the selection
        // listener is not notified of them.
        list?.let {
            if (it.isNotEmpty()) {
                selectedImages.addAll(it)
            }
        }
    }

    /**
     * A null list keeps the shown images but still triggers a full redraw.
     */
    fun setImages(list: List<Image>?) {
        list?.let {
            images.clear()
            images.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Does not check for duplicates, so adding an image that is already selected stores it twice;
     * only the one row is refreshed.
     */
    fun addSelectedImage(image: Image?, position: Int) {
        selectedImages.add(image!!)
        notifyItemChanged(position)
        notifySelectionChanged()
    }

    /**
     * Does nothing in single-select mode; in multi-select mode it empties the selection and
     * redraws every row.
     */
    fun clearSelection() {
        if (config!!.isMultiSelect()) {
            selectedImages.clear()
            notifyDataSetChanged()
            notifySelectionChanged()
        }
    }

    /**
     * Matches by path, while the removal methods match by id.
     */
    fun isSelected(image: Image?): Boolean {
        for (selectedImage in selectedImages) {
            if (selectedImage!!.path == image!!.path) {
                return true
            }
        }
        return false
    }

    /**
     * Removes the first selected entry with the same id. i counts positions within selectedImages,
     * not the displayed list, and ends at the selection size if nothing matches; the full refresh
     * that follows rebinds every row in any case.
     */
    fun removeImage(image: Image) {
        var i = 0
        val iterator = selectedImages.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            if (iterator.next()!!.id == image.id) {
                iterator.remove()
                break
            }
            i++
        }
        notifyItemChanged(i)
        notifyDataSetChanged()
        notifySelectionChanged()
    }

    /**
     * Removes at most one entry with a matching id, then refreshes only the given displayed
     * position.
     */
    fun removeSelectedImage(image: Image, position: Int) {
        val iterator = selectedImages.iterator()
        while (iterator.hasNext()) {
            if (iterator.next()!!.id == image.id) {
                iterator.remove()
                break
            }
        }
        notifyItemChanged(position)
        notifySelectionChanged()
    }

    fun notifySelectionChanged() {
        selectionListener?.onSelectionChanged(selectedImages)
    }

    override fun onBindViewHolder(imageViewHolder: ImageViewHolder, position: Int) {
        val image = images[position]
        val isSelected = isSelected(image)
        val randomColors = context!!.resources.getIntArray(R.array.randomColors)
        // The placeholder color is random on every bind, as in the folder list.
        val color = randomColors[Random().nextInt(randomColors.size)]
        imageViewHolder.binding.imageThumbnail.setBackgroundColor(color)
        // The row starts disabled; enableHolder, passed as the last loader callback, is what sets
        // it back to enabled.
        imageViewHolder.itemView.isEnabled = false
        GlideImageLoader.loadImage(
            context!!,
            image.path,
            imageViewHolder.binding.imageThumbnail,
            { onThumbnailLoaded() },
            { enableHolder(imageViewHolder) }
        )
        imageViewHolder.binding.gifIndicator.visibility =
            if (ImageHelper.isGif(image)) View.VISIBLE else View.GONE
        imageViewHolder.binding.viewAlpha.alpha = if (isSelected) 0.5f else 0.0f
        // The check mark is changed only in multi-select mode; the dimmed overlay shows selection
        // in both modes.
        if (config!!.isMultiSelect()) {
            imageViewHolder.binding.ivCheckedImage.visibility =
                if (!isSelected) View.GONE else View.VISIBLE
        }
        // isSelected and position are fixed at bind time, so a tap uses the state from the last
        // bind.
        imageViewHolder.itemView.setOnClickListener { view ->
            onItemClicked(
                this,
                imageViewHolder,
                isSelected,
                image,
                position,
                view
            )
        }
    }

    private fun onItemClicked(
        adapter: ImagePickerAdapter,
        imageViewHolder: ImageViewHolder,
        isSelected: Boolean,
        image: Image,
        position: Int,
        view: View
    ) {
        // The listener gets the holder's current adapter position, while the add and remove calls
        // below use the bound position.
        val canSelect = adapter.clickListener!!.onImageClick(view, imageViewHolder.absoluteAdapterPosition, isSelected)
        // A selected image is always deselected; an unselected one is added only if the listener allows it
        if (isSelected) {
            adapter.removeSelectedImage(image, position)
            return
        }
        if (canSelect) {
            adapter.addSelectedImage(image, position)
        }
    }

    private fun enableHolder(imageViewHolder: ImageViewHolder) {
        imageViewHolder.itemView.isEnabled = true
    }

    private fun onThumbnailLoaded() {
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views.
     */
    class ImageViewHolder(binding: ImagepickerItemImageBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: ImagepickerItemImageBinding
        init {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            ImagepickerItemImageBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    /**
     * Passing null stops selection change reports.
     */
    fun setSelectionListener(onImageSelectionListener: OnImageSelectionListener?) {
        selectionListener = onImageSelectionListener
    }
}
