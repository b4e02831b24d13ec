package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.sticker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Store tab pages in addFragment call order; getItem returns the stored fragment.
 */
public class PagerAdapter extends FragmentPagerAdapter {
    public List fragments = new ArrayList();

    public PagerAdapter(FragmentManager manager, int behavior) {
        super(manager, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
