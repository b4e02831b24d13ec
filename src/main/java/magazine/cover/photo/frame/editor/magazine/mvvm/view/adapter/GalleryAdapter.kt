/*
 * Shows a grid of saved photo and video files, each cell loading a 400x400 bitmap with Glide and
 * sizing its card from the image's aspect ratio. onBindViewHolder stores the bound path on the
 * holder, toggles the video badges, wires the tap that opens PhotoDetailActivity either directly
 * or after an interstitial ad, and starts the async load. When the Glide callback fires later, it
 * compares the stored path to decide whether the result still belongs to that holder. photoFiles
 * is the only data source, and it is read but never modified.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.PfItemStickerPhotoMyCreationBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.Serializable
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoDetailActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.hideView
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.showView
import magazine.util.UtilLib

class GalleryAdapter(val context: Activity, val photoFiles: List<File>) :
    RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    var photoCount: Int = photoFiles.size

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class GalleryViewHolder(val binding: PfItemStickerPhotoMyCreationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Path of the file most recently bound to this holder. The Glide callback compares against
        // it because a recycled holder may be rebound before an earlier load finishes.
        var boundPath: String? = null
    }

    override fun getItemCount(): Int {
        return photoFiles.size
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {

        val photoFile = photoFiles[position]
        val path = photoFile.absolutePath
        holder.boundPath = path
        // Only a lowercase ".mp4" suffix counts as a video, since the check is case-sensitive; any
        // other file, including ".MP4", hides both overlay views.
        if (path.endsWith(".mp4")) {
            holder.binding.imgVideo.showView()
            holder.binding.imgtrans.showView()
        } else {
            holder.binding.imgVideo.hideView()
            holder.binding.imgtrans.hideView()
        }

        holder.itemView.setOnClickListener {

            // When isAdsEnabled is true the detail screen opens at once. Otherwise it opens from
            // the callback given to showInterstitialAd.
            if (AdUtils.isAdsEnabled()){
                // IMAGE_SELECTED carries the tapped file's path and LIST_PHOTO the whole list;
                // this block and the one inside the ad callback build identical extras.
                val bundle = Bundle()
                bundle.putString("IMAGE_SELECTED", photoFile.toString())
                bundle.putSerializable("LIST_PHOTO", photoFiles as Serializable)
                val intent = Intent(context, PhotoDetailActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }else{
                AdUtils.showInterstitialAd(context,
                    SetAdData.interstitialSavedPhotoClick){

                    val bundle = Bundle()
                    bundle.putString("IMAGE_SELECTED", photoFile.toString())
                    bundle.putSerializable("LIST_PHOTO", photoFiles as Serializable)
                    val intent = Intent(context, PhotoDetailActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }

        // The memory cache is skipped and output is capped at 400x400 px, so each bind decodes
        // again from Glide's disk cache or the file instead of reusing an in-memory bitmap.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(true)
            .centerCrop()
            .dontAnimate()
            .dontTransform()
            .priority(Priority.IMMEDIATE)
            .encodeFormat(Bitmap.CompressFormat.PNG)
            .format(DecodeFormat.DEFAULT)
            .override(400, 400)

        Glide.with(context).asBitmap().load(photoFile.absolutePath).apply(options)
            .into(object :
                com.bumptech.glide.request.target.SimpleTarget<Bitmap?>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {}
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<
                            in Bitmap?
                            >?,
                ) {
                    // A mismatch means the holder now shows another file, so applying this bitmap
                    // or its height would put the wrong image in the cell.
                    if (holder.boundPath != path) return

                    holder.binding.imageSticker.setImageBitmap(resource)
                    // The ratio is width over height. For example, 1080x1920 gives 0.5625, which
                    // falls in 0.56..0.61 and selects 320 dp, while 1920x1080 gives 1.777... and
                    // selects 101 dp.
                    val aspectRatio = resource.width.toDouble() / resource.height.toDouble()

                    // Check for various aspect ratios and assign corresponding dp values
                    val dp = when {
                        aspectRatio == 1.0 -> 180 // 1:1
                        aspectRatio in 0.56..0.61 -> 320 // 9:16 (portrait)
                        aspectRatio in 0.68..0.84 -> 240 // 3:4 (portrait)
                        aspectRatio in 1.33..1.34 -> 135 // 16:12 (landscape)
                        aspectRatio in 1.77..1.79 -> 101 // 16:9 (landscape)
                        aspectRatio in 2.28..2.29 -> 80  // 16:7 (landscape)
                        aspectRatio == 2.0 -> 90  // 2:1 (landscape)
                        aspectRatio in 3.0..3.33 -> 60  // 3:1 (landscape)
                        aspectRatio in 0.66..0.67 -> 270 // 2:3 (portrait)
                        aspectRatio in 1.5..1.51 -> 120       // 3:2 (landscape)
                        else -> 180 // Default to 1:1
                    }
                    val dpi=  UtilLib.dpToPxFromContext(context,dp)
                    // The card keeps the full parent width; only its height changes, to the pixel
                    // value UtilLib returns for the chosen dp.
                    holder.binding.cardView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpi)

                }
            })
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): GalleryViewHolder {

        val binding = PfItemStickerPhotoMyCreationBinding.inflate(inflater, viewGroup, false)
        return GalleryViewHolder(binding)
    }
}
