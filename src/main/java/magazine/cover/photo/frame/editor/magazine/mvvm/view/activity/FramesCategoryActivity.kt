/*
 * Shows the frame categories in a vertical list backed by MenuViewModel. fetchFrameData starts the
 * load, each emission of frames replaces the adapter, and any emission on errors shows a
 * connection toast.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityFramesCategoryBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.FramesCategoryAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel.MenuViewModel

/**
 * Lists the frame categories of the content server (/api/frame); a tapped category opens its
 * frames in PhotoFrameActivity.
 */
class FramesCategoryActivity : BaseActivity() {
    lateinit var binding: ActivityFramesCategoryBinding
    lateinit var viewModel: MenuViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFramesCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.textActionBarTitle.setText(R.string.pc_text_title_photo_frames)
        binding.imageBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        viewModel = ViewModelProvider(this).get(MenuViewModel::class.java)
        // Null categories are dropped before display; tapping any category opens
        // PhotoFrameActivity with no extra that names the category.
        viewModel.frames.observe(this) { frames ->
            binding.recyclerView.adapter = FramesCategoryAdapter(this, frames.filterNotNull()) {
                startActivity(Intent(this, PhotoFrameActivity::class.java))
            }
        }
        viewModel.errors.observe(this) {
            Toast.makeText(this, R.string.check_internet_connection, Toast.LENGTH_SHORT).show()
        }
        // Runs on every onCreate, so a recreated screen fetches again even though the view model
        // is kept.
        viewModel.fetchFrameData(this)
    }
}
