/*
 * Drives a ViewPager2 from a list of fragments held by an AsyncListDiffer, which compares old and
 * new lists with the subclass's item callback and tells this adapter what changed. setList and
 * addList submit new lists; item count, ids and containsItem all read the differ's current list,
 * so they agree with each other.
 */
package app.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter whose pages are the fragments of a list compared by the subclass's
 * item callback.
 */
public abstract class BaseDiffPagerAdapter<T extends Fragment> extends FragmentStateAdapter {

    private AsyncListDiffer<T> differ;

    public BaseDiffPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public BaseDiffPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    public abstract DiffUtil.ItemCallback<T> getItemCallback();

    @NonNull
    public final AsyncListDiffer<T> getDiffer() {
        // Built on first use, not in the constructor, so getItemCallback runs once the subclass is
        // fully constructed.
        if (differ == null) {
            differ = new AsyncListDiffer<>(this, getItemCallback());
        }
        return differ;
    }

    /**
     * Replaces the pages; the list is copied so later changes to the caller's list do not reach
     * the differ.
     */
    public final void setList(@NonNull List<? extends T> list) {
        getDiffer().submitList(new ArrayList<>(list));
    }

    /**
     * Appends pages after the current ones.
     */
    public final void addList(@NonNull List<? extends T> list) {
        // The current list is copied before appending, so the differ sees a new list to compare
        // with the old one.
        ArrayList<T> pages = new ArrayList<>(getDiffer().getCurrentList());
        pages.addAll(list);
        getDiffer().submitList(pages);
    }

    /**
     * Redraws the page at position.
     */
    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return getDiffer().getCurrentList().size();
    }

    @Override
    public long getItemId(int position) {
        // A page's id is its hashCode, and containsItem uses the same rule, so
        // FragmentStateAdapter can match ids to pages still in the list.
        return getDiffer().getCurrentList().get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (T page : getDiffer().getCurrentList()) {
            if (page.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
