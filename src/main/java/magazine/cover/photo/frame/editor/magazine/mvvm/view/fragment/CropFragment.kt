/*
 * Shows a full-screen dialog where the user crops a bitmap by choosing an aspect ratio, rotating
 * and flipping it. newInstance stores the bitmap and the callback, then shows the dialog, and
 * onViewCreated loads the bitmap into the crop view. Saving first runs the interstitial-ad flow.
 * Its completion starts a background task that blocks touch and shows a loading dialog, crops,
 * passes the result to the callback and dismisses. A banner ad loads when the view is inflated.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.launcher3.R
import com.android.launcher3.databinding.FragmentCropBinding
import com.github.flipzeus.FlipDirection
import com.github.flipzeus.ImageFlipper
import com.isseiaoki.simplecropview.CropImageView
import com.steelkiwi.cropiwa.AspectRatio
import com.jaltanix.customadstimer.AppDataUtils
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college.AspectAdapter
import magazine.util.UtilLib

class CropFragment : BaseDialogFragment(), AspectAdapter.OnNewSelectedListener {
    /**
     * Held until onViewCreated, because the crop view does not exist when newInstance sets it.
     */
    private var bitmap: Bitmap? = null
    var onCropPhoto: OnCropPhoto? = null
        private set
    private lateinit var  binding: FragmentCropBinding

    private fun loadBannerAd() {
        AdUtils.loadBannerAd(activity, binding.linearAd, binding.shimmerAd.shimmerBanner, SetAdData.bannerCrop, AppDataUtils.CustomBannerAdSize.BANNER, null)
    }
    companion object {
        /**
         * The setters run before show, and show commits a fragment transaction that executes
         * later, so the bitmap and listener are in place before onCreateView.
         */
        fun newInstance(activity: AppCompatActivity, onCropPhoto: OnCropPhoto, bitmap: Bitmap?): CropFragment {
            val cropFragment = CropFragment()
            cropFragment.setCropBitmap(bitmap)
            cropFragment.setCropListener(onCropPhoto)
            cropFragment.show(activity.supportFragmentManager, "TAG")
            return cropFragment
        }
    }

    fun setCropBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setCropListener(listener: OnCropPhoto) {
        onCropPhoto = listener
    }

    override fun onAspectRatioSelected(aspectRatio: AspectRatio) {
        // A 10:10 entry stands for free-form cropping
        if (aspectRatio.getWidth() == 10 && aspectRatio.getHeight() == 10) {
            binding.cropImageView.setCropMode(CropImageView.CropMode.FREE)
        } else
            binding.cropImageView.setCustomRatio(aspectRatio.getWidth(), aspectRatio.getHeight())
    }

    /**
     * As an inner class the task reaches the fragment's binding, listener and dismiss, which is
     * why the lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    inner class OnSaveCrop : AsyncTask<Void?, Bitmap, Bitmap>() {

        override fun onPreExecute() {
            showLoading(true)
        }

        /**
         * The crop is read on the worker thread so the UI thread stays free while the loading
         * dialog shows.
         */
        override fun doInBackground(vararg voids: Void?): Bitmap? {
            return binding.cropImageView.getCroppedBitmap()
        }
        override fun onPostExecute(bitmap: Bitmap?) {
            // Clearing the loading state first restores touch before the callback runs.
            // onCropPhoto must already be set, as newInstance does, or the non-null assertion
            // throws.
            showLoading(false)
            onCropPhoto!!.onCropped(bitmap)
            dismiss()
        }
    }

    /**
     * Calls must come in pairs: true makes the whole activity window ignore touches, and only
     * false clears that flag again.
     */
    fun showLoading(show: Boolean) {
        if (show) {
            requireActivity().window
                .setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            UtilLib.getInstance().showLoading(requireActivity())
        } else {
            requireActivity().window
                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            UtilLib.getInstance().dismissLoadingDialog()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the enter and exit animation for the dialog window. This is skipped when the
        // fragment is hosted without a dialog.
        if (dialog != null) {
            val window = dialog!!.window

            val wlp = window!!.attributes
            wlp.windowAnimations = R.style.DialogAnimation
        }
    }

    interface OnCropPhoto {
        fun onCropped(bitmap: Bitmap?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, along with its bitmap and listener, across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding= FragmentCropBinding.inflate(inflater,container,false)
        loadBannerAd()
        val adapter=AspectAdapter()
        adapter.setOnNewSelectedListener(this)
        binding.recyclerViewRatio.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewRatio.adapter=adapter
        // Starts in free-form mode until a ratio is picked from the adapter.
        binding.cropImageView.setCropMode(CropImageView.CropMode.FREE)
        binding.relativeLayoutRotate.setOnClickListener {
            // This button and the next one rotate the image by -90 and +90 degrees respectively.
            binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
        }
        binding.relativeLayouRotate90.setOnClickListener {
            binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
        }
        binding.relativeLayoutVFlip.setOnClickListener {
            ImageFlipper.flip(binding.cropImageView, FlipDirection.VERTICAL)
        }
        binding.relativeLayoutHFlip.setOnClickListener {
            ImageFlipper.flip(binding.cropImageView, FlipDirection.HORIZONTAL)
        }
        binding.imageViewSaveCrop.setOnClickListener {
            // The crop starts only from the ad flow's completion lambda.
            AdUtils.showInterstitialAd(requireActivity(), SetAdData.interstitialCrop
            ) { OnSaveCrop().execute() }
        }
        binding.imageViewCloseCrop.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            // Done in onStart, once the dialog's window exists, so the dialog fills the screen on
            // a black background.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bitmap is passed straight through when newInstance was given none.
        binding.cropImageView.setImageBitmap(bitmap)
    }
}
