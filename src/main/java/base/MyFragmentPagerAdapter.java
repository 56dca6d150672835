/*
 * Feeds a ViewPager fragments and tab titles from lists given at construction, and forces every
 * page to be rebuilt on each data change.
 */
package base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentsList;
    private List<String> titleList;

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyFragmentPagerAdapter(FragmentManager manager, List<Fragment> fragmentsList) {
        super(manager);
        this.fragmentsList = fragmentsList;
    }

    public MyFragmentPagerAdapter(FragmentManager manager, List<Fragment> list, List<String> titles) {
        super(manager);
        fragmentsList = list;
        titleList = titles;
    }

    @Override
    public int getCount() {
        return fragmentsList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentsList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Requires the titles constructor; title indexes line up with the fragment list.
        return titleList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that every current page is gone on each
        // notifyDataSetChanged, so it rebuilds them instead of keeping the old ones in place.
        return POSITION_NONE;
    }

}
