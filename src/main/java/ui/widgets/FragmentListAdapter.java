/*
 * Feeds a ViewPager2 from a caller-supplied list of Fragment instances, taking the page count and
 * each page straight from that list.
 */
package ui.widgets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FragmentListAdapter extends FragmentStateAdapter {
    @NotNull
    public final List<Fragment> fragments;

    public FragmentListAdapter(@NonNull @NotNull FragmentManager fragmentManager, @NonNull @NotNull Lifecycle lifecycle, @NotNull List<? extends Fragment> fragments) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(fragments, "fragments");

        // The wildcard list is cast rather than copied, so the adapter shares the caller's list.
        this.fragments = (List<Fragment>) fragments;
    }

    @NotNull
    public final List<Fragment> getFragments() {
        return this.fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @NonNull
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance at this position rather than building a new fragment;
        // the position must be below the list size.
        return fragments.get(position);
    }
}
