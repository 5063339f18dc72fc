package app.ui.adapters;

import androidx.fragment.app.Fragment;

import b.k.a.j;
import b.k.a.r;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends r {

    public final List<Fragment> fragments;
    public final List<String> titles;

    public TabPagerAdapter(j fm) {
        super(fm);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    /**
     * Page count is fragments.size(), zero until entries are added; titles is not consulted.
     */
    @Override
    public int a() {
        return fragments.size();
    }
}
