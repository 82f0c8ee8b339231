/*
 * Backs a fragment pager whose pages are CreationHomeListFragment instances held in a diffing list
 * from BaseDiffPagerAdapter. setFragmentList passes new fragments to setList, DIFF_CALLBACK
 * decides which pages match, and createFragment returns the fragment object already in the list
 * rather than building a new one.
 */
package creation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;

import app.base.BaseDiffPagerAdapter;
import com.alneza.huitun.ui.creation.fragment.CreationHomeListFragment;

public final class CreationHomeListAdapter extends BaseDiffPagerAdapter<CreationHomeListFragment> {
    public static final Companion COMPANION = new Companion();
    public static final DiffUtil.ItemCallback<CreationHomeListFragment> DIFF_CALLBACK = new DiffUtil.ItemCallback<CreationHomeListFragment>() {
        @Override
        public boolean areItemsTheSame(CreationHomeListFragment oldItem, CreationHomeListFragment newItem) {
            // Two pages count as the same item only when the hash codes of their fragments match.
            return oldItem.hashCode() == newItem.hashCode();
        }

        @Override
        public boolean areContentsTheSame(CreationHomeListFragment oldItem, CreationHomeListFragment newItem) {
            // Contents match when the beans of both fragments carry the same drawStyleId.
            return oldItem.getMDrawStyleBean().getDrawStyleId() == newItem.getMDrawStyleBean().getDrawStyleId();
        }
    };

    /**
     * Static holder that exposes DIFF_CALLBACK through a getter.
     */
    public static final class Companion {
        public final DiffUtil.ItemCallback<CreationHomeListFragment> getDIFF_CALLBACK() {
            return CreationHomeListAdapter.DIFF_CALLBACK;
        }

        public Companion() {
        }
    }

    public CreationHomeListAdapter(Fragment fragment) {
        super(fragment);
    }

    public CreationHomeListAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        // The position indexes the current list of the differ, so it must lie within that list's
        // size.
        Object obj = getDiffer().getCurrentList().get(position);
        return (Fragment) obj;
    }

    /**
     * Replaces the pages with the given fragments, one page each, in list order.
     */
    public final void setFragmentList(java.util.List<CreationHomeListFragment> fragmentList) {
        setList(fragmentList);
    }

    @Override
    public DiffUtil.ItemCallback<CreationHomeListFragment> getItemCallback() {
        return DIFF_CALLBACK;
    }
}
