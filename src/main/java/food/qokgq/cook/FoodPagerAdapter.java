/*
 * Pager adapter that serves pages from a fragment list it keeps by reference: the page count is
 * the list size and page i is element i.
 */
package food.qokgq.cook;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import food.qokgq.cook.base.BaseFragment;

import java.util.List;

public class FoodPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public FoodPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    /**
     * position must lie in 0 to size minus one, or the list throws.
     */
    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
