/*
 * Shows the poster templates of one category in a two-column staggered grid, taking the list from
 * the DataHelper singleton and the toolbar title from the "mCategoryName" intent extra. onCreate
 * binds the layout, starts a native ad load, then fills the grid, the toolbar and the back
 * handling, in that order. The activity is handed to the item adapter as both its selection
 * listener and its permission callback. A picked frame has its thumb stored in DataHelper and
 * leads, through an interstitial, to PMPosterActivity.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityFragmentTemplateBinding
import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineCategoryAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineItemAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper

class MagazineTemplateActivity : BaseActivity(), MagazineItemAdapter.MyListener,
    MagazineItemAdapter.PermissionCallback {
    private lateinit var mBinding: ActivityFragmentTemplateBinding
    private var itemAdapter: MagazineItemAdapter? = null
    private var categoryAdapter: MagazineCategoryAdapter? = null

    private var categoryName: String? = null

    /**
     * Back only finishes this screen, and the toolbar arrow dispatches a back press, so both exits
     * end here.
     */
    private fun setupOnBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            finish()
            }
        })
    }

    private fun setupToolbar() {
        mBinding.tool.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mBinding.tool.tvTitle.text = categoryName
    }

    /**
     * The interstitial's completion lambda opens the poster screen. The thumb is stored in
     * DataHelper just after showInterstitialAd returns, so PMPosterActivity sees it only if
     * AdUtils runs the lambda later.
     */
    override fun onFrameSelected(selectedFrameThumb: String?) {
        AdUtils.showInterstitialAd(this, SetAdData.interstitialTemplateScreen) {
            openPosterActivity()
        }

        DataHelper.getInstance().setTitle(selectedFrameThumb)
    }

    /**
     * A null or empty list hides the spinner and shows the empty-state text instead. Each
     * non-empty call builds a new adapter and layout manager, replacing any earlier ones.
     */
    fun showTemplates(list: List<AllCategoryMagazine.Poster>?) {
        if (list != null && list.isNotEmpty()) {
            mBinding.pbLoading.visibility = View.GONE

            itemAdapter = MagazineItemAdapter(
                    this@MagazineTemplateActivity,
                    list,
                    0,
                    true,
                    MagazineConstant.seeAllKey,
                    DataHelper.getInstance().count,
                    this@MagazineTemplateActivity,
                this@MagazineTemplateActivity
            ) {
                // The adapter's trailing callback makes both adapters redraw every item.
                itemAdapter?.notifyDataSetChanged()
                categoryAdapter?.notifyDataSetChanged()
            }

            mBinding.rcTemplates.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mBinding.rcTemplates.adapter = itemAdapter
        } else {
            mBinding.pbLoading.visibility = View.GONE
            mBinding.txtEmptyTemplateMsg.visibility = View.VISIBLE
        }
    }

    fun openPosterActivity() {
        val pinItent = Intent(this, PMPosterActivity::class.java)
        startActivity(pinItent)
    }

    /**
     * The permission set depends on the SDK level. From API 34 it asks for both partial and full
     * image read, on exactly API 33 only READ_MEDIA_IMAGES, and below that WRITE_EXTERNAL_STORAGE.
     * Every branch uses request code 102, and the position, category and thumb arguments are not
     * used here.
     */
    override fun onPermissionNeeded(position: Int, categoryId: Int, selectedFrameThumb: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14+ (API 34)
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    Manifest.permission.READ_MEDIA_IMAGES
                ),
                102
            )
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            // Android 13
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES
                ),
                102
            )
        } else {
            // Android 12 and below
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                102
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityFragmentTemplateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        val linearAd = mBinding.linearAd

        AdUtils.loadNativeAd(
            this, linearAd,
            mBinding.shimmerNative.shimmerNative300,
            SetAdData.nativeTemplateScreen,
            R.layout.layout_top_on_300,
            R.layout.layout_google_300,
            null
        )

        // The category name must be read before setupToolbar copies it into the title. Without the
        // extra the title stays null.
        val intent = intent
        if (intent != null && intent.extras != null) {
            categoryName = intent.extras!!.getString("mCategoryName")
        }
        // The cast to a Poster list is unchecked, so a list of another element type fails only
        // when the adapter reads an item.
        showTemplates(DataHelper.getInstance().frameList as List<AllCategoryMagazine.Poster>?)

        setupToolbar()
        setupOnBackPressed()
    }
}
