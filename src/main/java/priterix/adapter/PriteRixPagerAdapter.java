/*
 * Feeds a fragment pager from a diffed list of already-built PriteRixListFragment pages.
 * BaseDiffPagerAdapter obtains the callback through getItemCallback to compare old and new lists,
 * and createFragment returns the page stored at a position. The companion exposes the same shared
 * callback statically.
 */
package priterix.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;

import com.alneza.huitun.ui.priterix.fragment.PriteRixListFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import app.base.BaseDiffPagerAdapter;

public final class PriteRixPagerAdapter extends BaseDiffPagerAdapter<PriteRixListFragment> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final DiffUtil.ItemCallback<PriteRixListFragment> diffCallback = new DiffUtil.ItemCallback<PriteRixListFragment>() {
        @Override
        public boolean areItemsTheSame(PriteRixListFragment oldItem, PriteRixListFragment newItem) {
            // Two pages count as the same item only when their hash codes match.
            return oldItem.hashCode() == newItem.hashCode();
        }

        // Pages have the same content when they show the same draw style
        @Override
        public boolean areContentsTheSame(PriteRixListFragment oldItem, PriteRixListFragment newItem) {
            // When the draw style ids differ, a page is treated as changed even if it is the same
            // item.
            return oldItem.getDrawStyleBean().getDrawStyleId() == newItem.getDrawStyleBean().getDrawStyleId();
        }
    };

    public PriteRixPagerAdapter(@NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    @NotNull
    public DiffUtil.ItemCallback<PriteRixListFragment> getItemCallback() {
        return diffCallback;
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // The stored fragment instance itself is returned rather than a new one, so the position
        // must lie within the current list.
        Object fragment = this.getDiffer().getCurrentList().get(position);
        return (Fragment) fragment;
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final DiffUtil.ItemCallback<PriteRixListFragment> getDiffCallback() {
            return PriteRixPagerAdapter.diffCallback;
        }

        /**
         * This constructor ignores its marker argument and only delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
