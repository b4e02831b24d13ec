/*
 * Shows a frame's thumbnail while downloading its full image into the app's files directory, then
 * opens PhotoEditorActivity on that file after an interstitial ad. onCreate reads the folder and
 * index from DataHelper, builds both remote URLs from MagazineConstant formats, sizes the card by
 * the stored aspect ratio and starts the download. Progress updates a percentage, completion
 * reveals the apply button, and an error turns the percentage into a tap-to-retry. downloadImage
 * writes the file and openEditor passes its path, and both build that path from folderName and
 * imageIndex, so they must change together.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityDownloadFrameBinding
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.Glide
import java.io.File
import java.util.Locale
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.ui.utils.CustomFirebaseUtils
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper
import magazine.util.SharePrefUtils
import magazine.util.UtilLib

class DownloadFrameActivity : BaseActivity() {
    private lateinit var binding: ActivityDownloadFrameBinding
    /**
     * Set by loadSelection before any download or editor launch; together they name the stored
     * file.
     */
    private var folderName = ""
    private var imageIndex = 0

    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    private fun updateDownloadProgress(downloaded: Long, total: Long) {
        // The product is computed as a Long before narrowing; 512 of 2048 bytes gives 25%.
        val progress = (100 * downloaded / total).toInt()
        binding.txtProgress.text = "$progress%"
    }

    private fun refreshCardLayout() {
        val ratio = SharePrefUtils.getStringOrDefault(MagazineConstant.ratioKey, "3:4")
        // Card height in dp for each aspect ratio
        val heightDp = mapOf(
            "1:1" to 280, "9:16" to 420, "3:4" to 300, "4:3" to 135,
            "16:9" to 160, "16:7" to 80, "2:1" to 140, "3:1" to 90,
            "2:3" to 270, "3:2" to 120
        ).getOrDefault(ratio!!, 180)
        binding.cardFrame.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            UtilLib.dpToPxFromContext(this, heightDp)
        )
    }

    private fun onApplyClick() {
        // openEditor runs from the ad callback, so the editor opens only when AdUtils invokes it.
        AdUtils.showInterstitialAd(this, SetAdData.interstitialDownloadFrameActivity) {
            openEditor()
        }
    }

    private fun openEditor() {
        val path = String.format(
            Locale.getDefault(),
            "${filesDir.absolutePath}/$folderName/.image_$imageIndex.png"
        )
        val intent = Intent(this, PhotoEditorActivity::class.java).apply {
            putExtra("BUNDLE_KEY_PATH_FILE_FRAME", path)
        }
        startActivity(intent)
        // Resets the sticker page index to 0 before leaving; finishing removes this screen, so
        // going back from the editor skips it.
        SharePrefUtils.putInt("STICKER_INDEX_PAGE", 0)
        finish()
    }

    private fun onBackClick() {
        // Goes through the dispatcher so that the callback from registerBackCallback handles it.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun downloadImage(url: String) {
        val dir = File("${filesDir.absolutePath}/$folderName/")
        // mkdir creates only the last directory level, which is enough because filesDir already
        // exists.
        if (!dir.exists()) dir.mkdir()
        AndroidNetworking.download(url, dir.path, ".image_$imageIndex.png").build()
            .setDownloadProgressListener { downloaded, total -> updateDownloadProgress(downloaded, total) }
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    // The apply button appears only after a completed download; an error offers
                    // a retry instead.
                    binding.txtDownload.setText(R.string.apply_now)
                    binding.btnDowmload.visibility = View.VISIBLE
                    PhotoFrameActivity.DataUpdateStatus.updated = true
                }
                override fun onError(error: ANError) {
                    binding.txtProgress.setText(R.string.retry)
                    binding.txtProgress.setOnClickListener {
                        // Clearing the listener first keeps repeated taps from starting parallel
                        // downloads during a retry.
                        binding.txtProgress.setOnClickListener(null)
                        binding.txtProgress.text = "0%"
                        downloadImage(url)
                    }
                }
            })
    }

    private fun loadFrame(folder: String, index: Int) {
        // Locale.US keeps the index formatted with ASCII digits whatever the device locale.
        val framePath = String.format(Locale.US, MagazineConstant.domainValue + MagazineConstant.framePathFormat, folder, index)
        val thumbPath = String.format(Locale.US, MagazineConstant.domainValue + MagazineConstant.frameThumbPathFormat, folder, index)
        // Posting runs the resize from the view's message queue, after the current setup work in
        // onCreate.
        binding.cardFrame.post { refreshCardLayout() }
        Glide.with(this).load(thumbPath).into(binding.imgFrame)
        downloadImage(framePath)
    }

    private fun loadNativeAd() {
        val layout = binding.linearAd
        AdUtils.loadNativeAd(this, layout, binding.shimmerNative.shimmerNative165, SetAdData.nativeDownloadFrame, R.layout.layout_top_on_165_language, R.layout.layout_google_165_language, null)
    }

    private fun loadSelection() {
        folderName = DataHelper.getInstance().titleKey
        // maxCount serves as the image index for both URLs and for the local file name.
        imageIndex = DataHelper.getInstance().maxCount
        loadFrame(folderName, imageIndex)
    }

    private fun setListeners() {
        binding.btnDowmload.setOnClickListener { onApplyClick() }
        binding.tool.ivBack.setOnClickListener { onBackClick() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CustomFirebaseUtils.logEvent(this, "DownloadFrameActivity", "", "")
        loadSelection()
        setListeners()
        loadNativeAd()
        registerBackCallback()
    }
}
