/*
 * Hosts the profile as three tabs: personal, official and GPF information. onViewCreated builds a
 * TabPagerAdapter on the child fragment manager and fills its fragment and title lists in matching
 * order. It then attaches the adapter to the ViewPager and links the TabLayout to it. Each page
 * fetches its own data when its view is created.
 */
package app.leave;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapters.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.nortetor.alrazistaff.R;

public class ProfileFragment extends Fragment {

    public ViewPager viewPager;

    public TabLayout tabLayout;

    public TabPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);

        // The child fragment manager keeps the pages owned by this fragment, so they are managed
        // along with it.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // The fragment and title lists are filled in pairs: the title at index i labels the
        // fragment at index i, so adds must stay in step.
        pagerAdapter.fragments.add(new PersonalInfoFragment());
        pagerAdapter.titles.add(getString(R.string.personal_information));
        pagerAdapter.fragments.add(new OfficialInfoFragment());
        pagerAdapter.titles.add(getString(R.string.official_information));
        pagerAdapter.fragments.add(new GpfInformationFragment());
        pagerAdapter.titles.add(getString(R.string.gpf_information));

        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per adapter page, labelled with the adapter's page
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
