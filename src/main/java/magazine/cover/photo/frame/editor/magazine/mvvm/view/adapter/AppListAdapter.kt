/*
 * Shows a list of app banners. Each banner is loaded by Glide from the store domain, and tapping a
 * row opens that app's link in whatever activity can view it. onCreateViewHolder inflates a row
 * binding. onBindViewHolder loads the banner and hides the row's progress bar once loading ends,
 * whether it succeeds or fails. It also attaches a click handler that calls openApp with the bound
 * position. The adapter reads the list it is given and never modifies it.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.AllAppListBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jaltanix.customadstimer.AppDataUtils
import magazine.cover.photo.frame.editor.magazine.Model.AllApp
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.hideView

class AppListAdapter(
    private val context: Activity, private val allApps: List<AllApp>,
) : RecyclerView.Adapter<AppListAdapter.MyViewHolder>() {
    override fun getItemCount(): Int {
        return allApps.size
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        // The URL is plain concatenation with no separator inserted after the domain. For example,
        // a banner value of b.png becomes the domain followed directly by storage/b.png.
        val url = AppDataUtils.getStoreDomain() + "storage/" + allApps[position].banner
        Glide.with(context).load(url).transition(
            DrawableTransitionOptions.withCrossFade()
        ).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                myViewHolder.binding.progressBar.hideView()
                // Returning false lets Glide carry on with its normal failure handling after the
                // spinner is hidden.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                myViewHolder.binding.progressBar.hideView()
                // Returning false lets Glide set the drawable into the image view itself,
                // including the cross-fade.
                return false
            }
        }).into(myViewHolder.binding.imgAppIcon)
        // The click handler captures the position given at bind time, so it opens the entry that
        // was bound into this row.
        myViewHolder.itemView.setOnClickListener {
            openApp(position)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        var binding = AllAppListBinding.inflate(inflater, viewGroup, false)
        return MyViewHolder(binding)
    }

    /**
     * The appId is parsed as a URI and used as the data of a VIEW intent. The activity starts only
     * when at least one default-category activity resolves for it. With no match, the tap does
     * nothing.
     */
    private fun openApp(position: Int) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(allApps[position].appId)
        val queryIntentActivities = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        if (queryIntentActivities.size > 0) {
            context.startActivity(intent)
        }
    }

    class MyViewHolder(val binding: AllAppListBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
