package ui.widgets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import e.o0_2;

import java.util.List;

import rr.l0_2;

import uu.d_2;

/**
 * Pages are served straight from the given list, so the page count and positions follow that list.
 */
public final class FragmentListAdapter extends FragmentStateAdapter {
    @d_2
    public final List<Fragment> fragments;

    public FragmentListAdapter(@o0_2 @d_2 FragmentManager fragmentManager, @o0_2 @d_2 Lifecycle lifecycle, @d_2 List<? extends Fragment> fragments) {
        super(fragmentManager, lifecycle);
        l0_2.p(fragmentManager, "fragmentManager");
        l0_2.p(lifecycle, "lifecycle");
        l0_2.p(fragments, "fragments");

        // The list is kept as passed in, not copied, so later changes to it show up in
        // getItemCount.
        this.fragments = (List<Fragment>) fragments;
    }

    @d_2
    public final List<Fragment> getFragments() {
        return this.fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @o0_2
    @d_2
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }
}
