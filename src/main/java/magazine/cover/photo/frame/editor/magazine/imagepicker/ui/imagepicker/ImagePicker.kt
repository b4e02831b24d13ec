/*
 * Collects picker options into one Config through chainable setters, then launches
 * ImagePickerActivity with that Config as the "ImagePickerConfig" extra. Each setter returns the
 * same builder, so calls chain, and a later call on the same option overwrites an earlier one.
 * Several setters are aliases that forward to another setter. The builder is bound to either an
 * activity or a fragment by the two with factories, and start sends the request from whichever one
 * it holds, so the result comes back under config.requestCode.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Config
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.SavePath

/**
 * Builds the picker Config and starts ImagePickerActivity for a result. The picked images come
 * back through DataHelper's favourite frames list.
 */
class ImagePicker private constructor(private val activity: Activity?, private val fragment: Fragment?) {

    /**
     * Each builder gets a fresh Config that the setters write straight into and start passes on
     * unchanged, so any option never set keeps Config's own default.
     */
    private val config = Config()

    fun setToolbarColor(color: String) = apply { config.toolbarColor = color }
    fun setStatusBarColor(color: String) = apply { config.statusBarColor = color }
    fun setToolbarTextColor(color: String) = apply { config.toolbarTitleColor = color }
    fun setToolbarIconColor(color: String) = apply { config.toolbarIconColor = color }
    fun setProgressBarColor(color: String) = apply { config.progressColor = color }
    fun setBackgroundColor(color: String) = apply { config.backgroundColor = color }
    fun setCameraOnly(cameraOnly: Boolean) = apply { config.isCameraOnly = cameraOnly }
    fun setShowCamera(showCamera: Boolean) = apply { config.isShowCamera = showCamera }
    fun setFolderTitle(title: String) = apply { config.folderTitle = title }
    fun setImageTitle(title: String) = apply { config.title = title }
    fun setDoneTitle(title: String) = apply { config.doneButtonTitle = title }
    fun setLimitMessage(message: String) = apply { config.limitMessage = message }
    fun setMaxSize(maxSize: Int) = apply { config.maxCount = maxSize }
    fun setKeepScreenOn(keepScreenOn: Boolean) = apply { config.isKeepScreenOn = keepScreenOn }
    fun setRequestCode(requestCode: Int) = apply { config.requestCode = requestCode }
    fun setAlwaysShowDoneButton(always: Boolean) = apply { config.isAlwaysShowDoneButton = always }
    /**
     * Alias of setAlwaysShowDoneButton.
     */
    fun setAlwaysShowDone(always: Boolean) = setAlwaysShowDoneButton(always)
    /**
     * setSavePath and setRootDirectoryName both store the string as a SavePath with false as its
     * second argument, so whichever of the two is called last wins.
     */
    fun setSavePath(path: String) = apply { config.savePath = SavePath(path, false) }
    fun setRootDirectoryName(name: String) = apply { config.savePath = SavePath(name, false) }

    /** Several images are picked and shown in the selected strip until done. */
    fun setMultipleMode(multiple: Boolean) = apply {
        // Multi-select and the selected-images strip are switched together, so
        // setMultipleMode(false) also hides the strip.
        config.isMultiSelect = multiple
        config.isShowSelectedImages = multiple
    }

    /**
     * Inverted alias: setSingleMode(true) is the same call as setMultipleMode(false).
     */
    fun setSingleMode(single: Boolean) = setMultipleMode(!single)

    /** Albums first: the grid opens on the folder list. */
    fun setFolderMode(folderMode: Boolean) = apply { config.isFolderMode = folderMode }

    fun setShowAlbums(showAlbums: Boolean) = setFolderMode(showAlbums)

    /** The callers pass the request code under which the result returns, with the albums shown. */
    fun setFolderMode(requestCode: Int) = apply {
        // Unlike the Boolean overload, this one can only turn folder mode on, and it overwrites
        // any request code set earlier.
        config.isFolderMode = true
        config.requestCode = requestCode
    }

    fun setSelectedImages(images: ArrayList<Image>?) = apply {
        // A null list becomes an empty one, so the Config never carries a null selection from
        // here.
        config.selectedImages = images ?: ArrayList()
    }

    fun start() {
        // A bound activity is the launch context; otherwise the fragment must be non-null and
        // attached, or requireActivity throws.
        val context = activity ?: fragment!!.requireActivity()
        val intent = Intent(context, ImagePickerActivity::class.java)
        intent.putExtra("ImagePickerConfig", config)
        // Starting through the fragment delivers the result to the fragment's onActivityResult
        // instead of only to its host activity's.
        if (fragment != null) {
            fragment.startActivityForResult(intent, config.requestCode)
        } else {
            activity!!.startActivityForResult(intent, config.requestCode)
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): ImagePicker = ImagePicker(activity, null)

        @JvmStatic
        fun with(fragment: Fragment): ImagePicker = ImagePicker(null, fragment)
    }
}
