/*
 * Supplies the load-more footer for an adapter from one vertical layout. getRootView inflates
 * view_load_more_v_style, and each state getter finds one child of that layout by id through the
 * holder. This gives the base class the separate views for the loading, complete, end and fail
 * states.
 */
package com.alneza.huitun.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneza.huitun.R;

import org.jetbrains.annotations.NotNull;

public final class LoadMoreVerticalStyleView extends BaseLoadMoreView {

    @NotNull
    public View getRootView(@NotNull ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // without adding it to the parent.
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_load_more_v_style, viewGroup, false);
    }

    @NotNull
    public View getLoadingView(@NotNull BaseViewHolder baseViewHolder) {
        // All four getters look up ids inside the inflated root, so the loading, complete, end and
        // fail ids must all exist in view_load_more_v_style.
        return baseViewHolder.findView(R.id.load_more_loading_view);
    }

    @NotNull
    public View getLoadComplete(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(R.id.load_more_load_complete_view);
    }

    @NotNull
    public View getLoadEndView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(R.id.load_more_load_end_view);
    }

    @NotNull
    public View getLoadFailView(@NotNull BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(R.id.load_more_load_fail_view);
    }
}
