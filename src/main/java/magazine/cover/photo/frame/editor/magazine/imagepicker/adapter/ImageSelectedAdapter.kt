/*
 * Shows the chosen images in a RecyclerView, loading each one by path with Glide and passing taps
 * to an optional listener. setImages swaps in the caller's list as is and redraws all rows.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.databinding.ImagePickerItemImageSelectedBinding
import com.bumptech.glide.Glide

import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image

class ImageSelectedAdapter(
    private val context: Context,
    private var images: MutableList<Image>,
    private var listener: OnImageSelectedClickListener?
) : RecyclerView.Adapter<ImageSelectedAdapter.ViewHolder>() {

    fun interface OnImageSelectedClickListener {
        fun onImageClick(image: Image, position: Int)
    }

    class ViewHolder(val binding: ImagePickerItemImageSelectedBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ImagePickerItemImageSelectedBinding.inflate(
            LayoutInflater.from(context), viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val image = images[position]
        Glide.with(context).load(image.path).into(viewHolder.binding.image)

        // The position is captured when the row is bound, so it can be out of date if rows change
        // without a rebind.
        viewHolder.binding.image.setOnClickListener { view ->
                listener?.onImageClick(image, position)

        }
    }

    override fun getItemCount(): Int = images.size

    fun setImages(list: MutableList<Image>) {
        // Keeps the caller's list object, so later changes the caller makes to it show up once the
        // adapter is notified.
        images = list
        notifyDataSetChanged()
    }
}
