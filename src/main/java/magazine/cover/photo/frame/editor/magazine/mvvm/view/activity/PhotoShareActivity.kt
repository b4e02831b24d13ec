/*
 * Shows a just-saved photo and lets the user share it, view it full screen, go back or go home.
 * onCreate reads the saved path from the intent, shows a shortened form of it, loads the preview
 * with Glide and sizes its card by aspect ratio, then loads a native ad, binds clicks, may show
 * the rate dialog and registers the back handler. Back and home first store a PendingAction in a
 * field, then run it either at once or from the interstitial ad's completion callback, and
 * handlePendingAction reads that field. Share buttons hand sharePath to the Share helper, and
 * tapping the preview opens PhotoDetailActivity.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.android.launcher3.R
import com.android.launcher3.databinding.PfActivitySavedPhotoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.CreationFragment
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.Share
import magazine.cover.photo.frame.editor.magazine.myinterface.OnCustomClickListener
import magazine.cover.photo.frame.editor.magazine.ui.utils.CustomFirebaseUtils
import magazine.cover.photo.frame.editor.magazine.view.CustomRateDialog
import magazine.util.SharePrefUtils
import magazine.util.UtilLib
import java.io.File
import java.util.Locale

class PhotoShareActivity : BaseActivity(), View.OnClickListener, OnCustomClickListener {
    
    private lateinit var binding: PfActivitySavedPhotoBinding
    
    lateinit var share: Share
    private var photoPath = ""
    /**
     * Starts as a copy of photoPath and is the path every share button passes to Share.
     */
    private var sharePath = ""
    
    // What to do once the interstitial ad (if any) has been handled
    private enum class PendingAction { NONE, FINISH, HOME }
    /**
     * Shared between the click and back handlers and the ad callback, so it must be set before
     * handlePendingAction runs, whether that call is immediate or deferred.
     */
    private var pendingAction: PendingAction = PendingAction.NONE
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = PfActivitySavedPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MagazineConstant.defaultFlag = false
        CreationFragment.DataModifiedStatus.setModified(true)
        CustomFirebaseUtils.logEvent(this, "PhotoShareActivity","","")
        // A missing extra becomes an empty string, so the Glide load and the shown path work on ""
        // rather than null.
        photoPath = intent.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH")?:""
        sharePath = photoPath
        share = Share()
        
        // Strips "mnt/" and then swaps the internal storage root for a label, e.g.
        // "/storage/emulated/0/Pictures/a.jpg" becomes "PhoneStorage/Pictures/a.jpg".
        val formattedPath = photoPath.replace("mnt/", "").replace("/storage/emulated/0", "PhoneStorage")
        binding.tvPath.text = getString(R.string.pc_title_path, formattedPath)
        
        loadPreviewBitmap()
        
        initializeAds()
        bindClickListeners()
        showRateDialog()
        
        registerBackCallback()
    }
    
    private fun initializeAds() {
        AdUtils.loadNativeAd(
            this,
            binding.linearAd,
            binding.nativeAd.shimmerNative165, SetAdData.nativeSavedPhotoActivity,
            R.layout.layout_top_on_165, R.layout.layout_google_165, null
        )
    }
    
    private fun showRateDialog() {
        // The stored flag defaults to 0 when absent, so the dialog appears until something stores
        // a nonzero "isRated".
        if (SharePrefUtils.getIntValue("isRated", 0) == 0) {
            CustomRateDialog().show(this, {}, true)
        }
    }
    
    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back is treated like the back icon: the action is recorded first so the ad
                    // callback can finish the activity later.
                    pendingAction = PendingAction.FINISH
                    // When isAdsEnabled returns true the action runs now; otherwise the
                    // interstitial is loaded and shown and the action runs in its callback.
                    if (AdUtils.isAdsEnabled()) {
                        handlePendingAction()
                    } else {
                        AdUtils.loadAndShowInterstitialAd(this@PhotoShareActivity, SetAdData.interstitialSaveScreen) {
                            handlePendingAction()
                        }
                    }
                }
            }
        )
    }
    
    private fun handlePendingAction() {
        when (pendingAction) {
            PendingAction.FINISH -> {
                // Marks the data as modified again right before closing, as onCreate also does.
                CreationFragment.DataModifiedStatus.setModified(true)
                finish()
            }
            PendingAction.HOME -> openHome()
            PendingAction.NONE -> {}
        }
    }
    
    private fun openHome() {
        // The home activity is started before this one finishes, so this screen is removed from
        // the back stack.
        startActivity(Intent(this, MainHomeActivity::class.java))
        finish()
    }
    
    private fun bindClickListeners() {
        binding.imageViewBack.setOnClickListener(this)
        binding.imageViewHome.setOnClickListener(this)
        binding.btnFacebook.setOnClickListener(this)
        binding.btnInstagram.setOnClickListener(this)
        binding.btnMessenger.setOnClickListener(this)
        binding.btnWhatsapp.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnTwitter.setOnClickListener(this)
        binding.imagePhotoSaved.setOnClickListener(this)
        
        // Each view also gets the scale-on-touch behaviour, with this activity as the
        // OnCustomClickListener, so those touches reach onClick through onCustomClick.
        listOf(
            binding.imageViewBack, binding.imageViewHome, binding.btnFacebook, binding.btnInstagram,
            binding.btnMessenger, binding.btnWhatsapp, binding.btnShare, binding.btnTwitter, binding.imagePhotoSaved
        ).forEach { view ->
            UtilLib.getInstance().bindScaleClickAlt(view, this)
        }
    }
    
    override fun onCustomClick(v: View, event: MotionEvent) {
        onClick(v)
    }
    
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageViewBack, R.id.imageViewHome -> {
                // Both icons share one branch; the id picks FINISH for back and HOME for home
                // before the ad gate decides when it runs.
                pendingAction = if (v.id == R.id.imageViewBack) PendingAction.FINISH else PendingAction.HOME
                if (AdUtils.isAdsEnabled()) {
                    handlePendingAction()
                } else {
                    AdUtils.loadAndShowInterstitialAd(this, SetAdData.interstitialSaveScreen) {
                        handlePendingAction()
                    }
                }
            }
            
            R.id.btn_facebook        -> share.shareToFacebook(this, sharePath)
            R.id.btn_instagram -> {
                // Sharing proceeds only when UtilLib.isClickAllowed returns true for this tap.
                if (UtilLib.isClickAllowed()) {
                    share.shareToInstagram(this, sharePath)
                }
            }
            
            R.id.btn_whatsapp -> {
                if (UtilLib.isClickAllowed()) {
                    share.shareToWhatsApp(this, sharePath)
                }
            }
            
            R.id.btn_messenger -> {
                if (UtilLib.isClickAllowed()) {
                    share.shareToMessenger(this, sharePath)
                }
            }
            
            R.id.btn_share -> {
                if (UtilLib.isClickAllowed()) {
                    share.shareViaUtilLib(this, sharePath)
                }
            }
            
            R.id.btn_twitter    -> {if (UtilLib.isClickAllowed()) {
                share.shareToTwitter(this, sharePath)
            }
            }
            // The preview opens with photoPath, while the share buttons use sharePath.
            R.id.image_photo_saved -> openPhotoDetail(photoPath)
        }
    }
    
    /**
     * Does nothing once the activity is finishing, so a tap during close does not start a new
     * screen.
     */
    private fun openPhotoDetail(path: String) {
        if (!isFinishing) {
            // Wraps the single file in a list, so the detail screen gets a one-item list whose
            // selected image is that item.
            val pathList = arrayListOf(File(path))
            val bundle = Bundle().apply {
                putString("IMAGE_SELECTED", pathList[0].toString())
                putSerializable("LIST_PHOTO", pathList)
                putBoolean("issaved", true)
            }
            startActivity(Intent(this, PhotoDetailActivity::class.java).apply {
                putExtras(bundle)
            })
        }
    }
    
    private fun loadPreviewBitmap() {
        Glide.with(this)
            .asBitmap()
            .load(photoPath)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.imagePhotoSaved.setImageBitmap(resource)
                    
                    val ratio = String.format(
                        Locale.US,
                        "%.2f",
                        resource.width / resource.height.toDouble()
                    ).toDouble()
                    
                    // Size the preview card according to the image's aspect ratio
                    val params = when (ratio) {
                        // The first matching branch wins, and the card is always 120 dp wide. For
                        // example, 0.56 falls in 0.56..0.61 and gives a height of 213 dp, while a
                        // 4:3 image gives 1.33, which lands in 1.33..1.67 and gives a height of 90
                        // dp.
                        1.0 -> LinearLayout.LayoutParams(dpToPx(120), dpToPx(120))
                        in 0.56..0.61 -> LinearLayout.LayoutParams(dpToPx(120), dpToPx(213))
                        in 0.68..0.84 -> LinearLayout.LayoutParams(dpToPx(120), dpToPx(160))
                        in 1.33..1.67 -> LinearLayout.LayoutParams(dpToPx(120), dpToPx(90))
                        in 1.78..1.79 -> LinearLayout.LayoutParams(dpToPx(120), dpToPx(68))
                        in 2.28..2.29 -> LinearLayout.LayoutParams(dpToPx(120), dpToPx(53))
                        2.0 -> LinearLayout.LayoutParams(dpToPx(120), dpToPx(60))
                        in 3.00..3.33 -> LinearLayout.LayoutParams(dpToPx(120), dpToPx(40))
                        // Only an exact rounded 0.67 matches here; the nearby range starts at
                        // 0.68.
                        0.67 -> LinearLayout.LayoutParams(dpToPx(120), dpToPx(180))
                        in  1.50..1.51 -> LinearLayout.LayoutParams(dpToPx(120), dpToPx(80))
                        else -> LinearLayout.LayoutParams(dpToPx(120), dpToPx(120))
                    }
                    
                    binding.cardSavePhoto.layoutParams = params
                }
                
                // On a failed load the preview stays empty and the card keeps its layout size.
                override fun onLoadFailed(errorDrawable: Drawable?) = Unit
            })
    }
    
    /**
     * Scales by screen density and truncates, e.g. 213 dp at density 2.75 gives 585.75, which
     * becomes 585 px.
     */
    private fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()
}
