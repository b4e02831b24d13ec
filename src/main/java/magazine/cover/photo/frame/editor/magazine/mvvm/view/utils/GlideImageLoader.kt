/*
 * Loads an image URL into an ImageView through Glide and reports success or failure through
 * optional callbacks. loadImage builds fixed request options and attaches a listener that only
 * invokes those callbacks. Glide itself places the result into the view.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object GlideImageLoader {
    fun loadImage(context: Context,
                  imageUrl: String,
                  imageView: ImageView,
                  onFailure: (() -> Unit)?,
                  onSuccess: (() -> Unit)?) {

        // Decoded images are sized for a 400 by 400 target and use RGB_565 where possible, which
        // trades color depth for memory; disk caching is left to Glide's automatic choice.
        val option = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(false)
            .encodeFormat(Bitmap.CompressFormat.PNG)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(400, 400)

        Glide.with(context)
            .load(imageUrl)
            .apply(option)
            .addListener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>,
                                             dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    onSuccess?.invoke()
                    // Returning false lets Glide go on to set the drawable into the ImageView
                    // itself.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                          isFirstResource: Boolean): Boolean {
                    onFailure?.invoke()
                    // Returning false leaves Glide's usual failure handling for the target in
                    // place.
                    return false
                }
            })
            .into(imageView)
    }
}
