/*
 * Feeds a ViewPager with fragments kept in a list, in the order they were passed to addFragment.
 * The page count is that list's size, so fragments should be added before the adapter is attached
 * or followed by notifyDataSetChanged. The behavior value goes unchanged to FragmentPagerAdapter.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.themefonts;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ThemeFontPagerAdapter extends FragmentPagerAdapter {

    public List fragments;

    public ThemeFontPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        fragments = new ArrayList();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
