package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.ProfileMagazineFragment

/**
 * Keeps the fragments it creates; getProfileFragment finds a page's fragment in the activity's
 * fragment manager, where the pages the pager restores itself (after a rotation) are too.
 */
class MagazineMainPagerAdapter(
    private val fragmentActivity: FragmentActivity,
    tabList: List<String>
) : FragmentStateAdapter(fragmentActivity) {

    private val tabList: List<String> = tabList
    private val fragments = ArrayList<Fragment?>()

    override fun getItemCount(): Int = tabList.size

    override fun createFragment(position: Int): Fragment {
        // Pads with nulls so that index position exists.
        while (fragments.size <= position) {
            fragments.add(null)
        }

        if (fragments[position] == null) {
            fragments[position] = ProfileMagazineFragment.newInstance(position)
        }

        return fragments[position]!!
    }

    fun getProfileFragment(position: Int): ProfileMagazineFragment? {
        // Returns null for positions whose page has no fragment now. FragmentStateAdapter tags
        // each page's fragment "f" + its item id.
        if (position < 0 || position >= itemCount) return null
        return fragmentActivity.supportFragmentManager.findFragmentByTag("f" + getItemId(position)) as? ProfileMagazineFragment
    }
}
