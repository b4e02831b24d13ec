/*
 * Shows image folders in a RecyclerView. updateFolders replaces the list behind the adapter, and
 * each row shows the folder's first image as a thumbnail over a random placeholder color, with the
 * folder name and its image count. Tapping a row hands that folder to the listener given at
 * construction.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R
import com.android.launcher3.databinding.ImagepickerItemFolderBinding

import java.util.Random

import magazine.cover.photo.frame.editor.magazine.imagepicker.listener.OnFolderClickListener
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Folder
import magazine.cover.photo.frame.editor.magazine.imagepicker.ui.common.BaseRecyclerViewAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.GlideImageLoader

class FolderPickerAdapter
    (mContext: Context, itemClickListener: OnFolderClickListener) :
    BaseRecyclerViewAdapter<FolderPickerAdapter.FolderViewHolder?>(mContext) {
    private var context: Context? = mContext
    private var clickListener: OnFolderClickListener? = itemClickListener
    private val folders: ArrayList<Folder> = ArrayList()

    // A null list leaves the current folders in place, but the adapter is still told to redraw
    // everything.
    fun updateFolders(list: List<Folder>?) {
        list?.let {
            folders.clear()
            folders.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(folderViewHolder: FolderViewHolder, position: Int) {
        val folder = folders[position]
        // A new random color is picked on every bind, so a row's placeholder color can change when
        // it is rebound.
        val randomColors = context!!.resources.getIntArray(
            R.array.randomColors
        )
        val color = randomColors[Random().nextInt(randomColors.size)]
        folderViewHolder.binding.imageFolderThumbnail.setBackgroundColor(color)
        // Each folder must hold at least one image, since the thumbnail path comes from images[0];
        // the success and failure callbacks do nothing.
        GlideImageLoader.loadImage(
            context!!,
            folder.images[0].path,
            folderViewHolder.binding.imageFolderThumbnail,
            { onThumbnailLoaded() },
            { onThumbnailFailed() }
        )
        folderViewHolder.binding.textFolderName.text = folder.name
        // The count is turned into text by concatenating it to an empty string, so the view shows
        // a string rather than a resource id.
        folderViewHolder.binding.textPhotoCount.text = "" + folder.images.size
        folderViewHolder.itemView.setOnClickListener { view ->
            onFolderClicked(
                this, folder, view
            )
        }
    }

    private fun onFolderClicked(
        adapter: FolderPickerAdapter,
        folder: Folder,
        view: View
    ) {
        // The listener is non-null from construction, so the !! relies on nothing clearing it
        // afterwards.
        adapter.clickListener!!.onFolderClick(folder)
    }

    private fun onThumbnailFailed() {
    }

    private fun onThumbnailLoaded() {
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FolderViewHolder {
        return FolderViewHolder(
            ImagepickerItemFolderBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    class FolderViewHolder(val binding: ImagepickerItemFolderBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
