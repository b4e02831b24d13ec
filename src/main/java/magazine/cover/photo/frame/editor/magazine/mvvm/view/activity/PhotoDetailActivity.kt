/*
 * Shows a swipeable pager over image files passed in the launching intent, opens it on the
 * selected file, and lets the user share or delete the photo on screen. The activity and its inner
 * adapter share one file list: the adapter builds pages from it and removes entries from it, so a
 * deletion shrinks what the pager shows. A delete first tries the file system and then falls back
 * to a MediaStore lookup and delete. On Android 10 and later, that delete may need user consent
 * through a system intent, and its result under request code 777 retries the MediaStore delete.
 * Each page is an ImageFragment that loads its file with Glide into a zoomable view.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityMyPhotoBinding
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import java.io.File
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.CreationFragment
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.Share
import magazine.util.DialogUtils
import magazine.util.ExtraUtils
import magazine.util.UtilLib

class PhotoDetailActivity : BaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Set only in setupPager, which onCreate calls only for a non-empty list; the click handlers
     * check the list before anything reaches the adapter.
     */
    private lateinit var adapter: ListImageAdapter
    /**
     * Page index the pager opens on, taken from the selected path in onCreate; each deletion sets
     * it back to 0.
     */
    private var currentPosition = 0
    /**
     * Shared with ListImageAdapter, which pages from it and removes entries from it in place.
     */
    private lateinit var photoFiles: List<File>
    private lateinit var share: Share
    /**
     * Taken from the "issaved" extra; when true the delete button is hidden and the footer's
     * weight sum is set to 2.
     */
    private var isSaved:Boolean = false
    lateinit var mBinding: ActivityMyPhotoBinding

    /**
     * Deletes the MediaStore row, rescans the path and drops the current page. On Android 10+, a
     * RecoverableSecurityException launches the system consent prompt with request code 777, and
     * onActivityResult picks that up. Any other SecurityException, or any thrown below Android 10,
     * is rethrown as a RuntimeException.
     */
    @Throws(IntentSender.SendIntentException::class)
    private fun deleteImageUri(deleteUri: Uri, fileToDelete: File) {
        try {
            contentResolver.delete(deleteUri, null, null)
            ExtraUtils.scanFile(this, fileToDelete.absolutePath)

            adapter.removeItem(mBinding.pagerPhoto.currentItem)
            currentPosition = 0
            CreationFragment.DataModifiedStatus.setModified(true)

            // removeItem has already shrunk photoFiles, so an empty list here means the last photo
            // is gone and the viewer closes.
            if (photoFiles.isEmpty()) {
                finish()
            }

        } catch (securityException: SecurityException) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                throw RuntimeException(securityException.message, securityException)
            }

            val recoverableSecurityException = securityException as? RecoverableSecurityException
                ?: throw RuntimeException(securityException.message, securityException)

            // The exception's action carries the IntentSender for the system dialog that lets the
            // user allow this delete.
            val intentSender = recoverableSecurityException.userAction.actionIntent.intentSender
            startIntentSenderForResult(
                intentSender,
                777,
                null,
                0,
                0,
                0,
                null
            )
        }
    }

    /**
     * Finds the image's _ID by matching the DATA column against the absolute path, then deletes
     * through the content URI built from that id. If no row matches, nothing happens; a
     * SendIntentException is only printed.
     */
    private fun deleteFromMediaStore(file: File) {
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val selection = "${MediaStore.Images.Media.DATA} = ?"
        val selectionArgs = arrayOf(file.absolutePath)
        val queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        // use closes the cursor after the block; a null cursor skips the lookup, and only the
        // first matching row is used.
        contentResolver.query(queryUri, projection, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val uri = ContentUris.withAppendedId(queryUri, id)
                try {
                    deleteImageUri(uri, file)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Asks for confirmation, then deletes the file directly. Returns without a dialog when the
     * activity is finishing or the file no longer exists.
     */
    private fun deletePhoto(file: File) {
        if (isFinishing || !file.exists()) return

        DialogUtils.showCommonDialog(
            this,
            getString(R.string.delete),
            getString(R.string.cancel),
            getString(R.string.are_you_sure_you_want_delete),
            getString(R.string.delete),
            object : DialogUtils.DialogCallback {
                override fun onPositive() {
                    val deleted = file.delete()

                    // A false return from File.delete(), which on newer Android can mean no direct
                    // write access, sends the delete through MediaStore instead.
                    if (deleted) {
                        ExtraUtils.scanFile(this@PhotoDetailActivity, file.absolutePath)

                        adapter.removeItem(mBinding.pagerPhoto.currentItem)
                        currentPosition = 0
                        CreationFragment.DataModifiedStatus.setModified(true)

                        if (photoFiles.isEmpty()) finish()
                    } else {
                        deleteFromMediaStore(file)
                    }
                }
                override fun onNegative() {
                    // No action needed
                }
            }
        )
    }

    /**
     * getItem builds a new ImageFragment from photoFiles[currentItem], so this returns the file at
     * the pager's current index. Callers must first make sure the list is not empty, or the list
     * lookup throws.
     */
    private val currentFile: File
        get() {
            val fragment = adapter.getItem(mBinding.pagerPhoto.currentItem)
            return (fragment as ImageFragment).getImageFile()!!
        }

    /**
     * The caption is a prefix, in Vietnamese when AppUtils.isVietnamese() is true, followed by the
     * Play Store details link for this package name, e.g. "Photo create by: " plus that URL.
     */
    private fun shareFile(file: File) {
        share.relaxFileUriPolicy()

        val appLink = "https://play.google.com/store/apps/details?id=${packageName}"
        val photoCreatedBy = if (AppUtils.isVietnamese()) "Ảnh được tạo bởi: " else "Photo create by: "

        UtilLib.getInstance().shareFileAndText(
            this,
            file.absolutePath,
            getString(R.string.app_name),
            "$photoCreatedBy$appLink"
        )
    }

    /**
     * An empty list shows a toast and closes the activity; otherwise a new adapter is attached and
     * the pager opens at currentPosition.
     */
    private fun setupPager() {
        if (photoFiles.isEmpty()) {
            Toast.makeText(this, R.string.pc_message_no_photo, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        adapter = ListImageAdapter(supportFragmentManager)

        mBinding.pagerPhoto.adapter = adapter
        mBinding.pagerPhoto.currentItem = currentPosition
    }

    /**
     * Result of the consent prompt from deleteImageUri. Once the user allows it, the MediaStore
     * delete is repeated for the page now on screen; any other result leaves the file in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 777 && resultCode == RESULT_OK) {
            deleteFromMediaStore(currentFile)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityMyPhotoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        share = Share()

        // Get intent data
        val bundle = intent.extras
        val first = bundle?.getString("IMAGE_SELECTED")
        // Defaults to false when the intent has no extras.
        isSaved = bundle?.getBoolean("issaved",false)?:false
        // A missing extra, or one that is not a List, yields an empty list.
        photoFiles = bundle?.getSerializable("LIST_PHOTO") as? List<File> ?: emptyList()

        if (isSaved){
            mBinding.deleteLinear.visibility = View.GONE
            mBinding.linearRootFooter.weightSum = 2F
        }

        AdUtils.loadNativeAd(
            this,
            mBinding.linearAd,
            mBinding.shimmerNative.shimmerNativeSplash,
            SetAdData.nativePhotoDetailActivity,
            R.layout.layout_top_on_100_splash,
            R.layout.layout_google_100_splash,
            null
        )

        if (photoFiles.isNotEmpty()) {
            // Find position of current file
            currentPosition = photoFiles.indexOfFirst { it.toString() == first }
                .coerceAtLeast(0)
            setupPager()
        }

        // Setup click listeners
        mBinding.imageDeletePhoto.setOnClickListener { onDeleteClick(it) }
        mBinding.tool.ivBack.setOnClickListener { onBackClick(it) }
        mBinding.imageSharePhoto.setOnClickListener { onShareClick(it) }
    }

    fun onDeleteClick(view: View){
        if (photoFiles.isNotEmpty()) {
            deletePhoto(currentFile)
        }
    }
    fun onBackClick(view: View){
        onBackPressedDispatcher.onBackPressed()
    }

    fun onShareClick(view: View){
        // Both checks must pass; when the list is empty the click does nothing.
        if (UtilLib.isClickAllowed())
            if (photoFiles.isNotEmpty()) {
                shareFile(currentFile)
            }
    }

    /**
     * One full-screen zoomable page for a single file, created only through newInstance.
     */
    class ImageFragment : Fragment() {
        private lateinit var imageView: SubsamplingScaleImageView
        private var imageFile: File? = null

        companion object {
            /**
             * The file is kept in a field and in the fragment arguments, which a page the pager
             * restores (after a rotation) reads it back from in onCreateView.
             */
            fun newInstance(image: File): ImageFragment {
                return ImageFragment().apply {
                    this.imageFile = image
                    arguments = Bundle().apply { putSerializable("image_file", image) }
                }
            }
        }

        fun getImageFile():File? = imageFile

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            imageFile = arguments?.getSerializable("image_file") as File?
            imageView = SubsamplingScaleImageView(requireActivity()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            return imageView
        }

        /**
         * With no file, nothing is loaded and the page stays blank. Otherwise Glide decodes the
         * file into a Bitmap scaled to fit inside the view, keeps the transformed result in its
         * disk cache, and hands the ready bitmap to the zoomable view as an ImageSource.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            imageFile?.let { file ->
                Glide.with(this)
                    .asBitmap()
                    .load(file.absolutePath)
                    .transition(GenericTransitionOptions.with(R.anim.anim_fade_in))
                    .apply(
                        RequestOptions()
                            .centerInside()
                            .placeholder(R.drawable.mylibsutil_bg_null)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            glideAnimation: Transition<in Bitmap>?
                        ) {
                            imageView.setImage(ImageSource.bitmap(resource))
                        }
                    })
            }
        }
    }
    /**
     * An inner class, so it reads the activity's photoFiles directly; the page count always tracks
     * the current list size.
     */
    inner class ListImageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return ImageFragment.newInstance(photoFiles[position])
        }

        /**
         * Removes the entry from the shared list in place, which is how the activity later sees it
         * empty, so the list from the intent must be mutable. Because getItemPosition returns
         * POSITION_NONE, every page is rebuilt. For example, removing index 1 of three files
         * leaves a count of 2, and the former third file moves to index 1.
         */
        fun removeItem(position: Int) {
            (photoFiles as MutableList).removeAt(position)
            notifyDataSetChanged()
        }

        override fun getCount(): Int = photoFiles.size

        override fun getItemPosition(obj: Any): Int {
            // Forces the pager to rebuild every page on data changes
            return POSITION_NONE
        }
    }
}
