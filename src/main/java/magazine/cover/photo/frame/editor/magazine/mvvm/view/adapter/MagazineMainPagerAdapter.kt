package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.ProfileMagazineFragment

/**
 * Keeps the fragments it creates so getProfileFragment can reach them later.
 */
class MagazineMainPagerAdapter(
    fragmentActivity: FragmentActivity,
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
        // Returns null for positions whose fragment has not been created yet.
        if (position < 0 || position >= fragments.size) return null
        return fragments[position] as? ProfileMagazineFragment
    }
}
