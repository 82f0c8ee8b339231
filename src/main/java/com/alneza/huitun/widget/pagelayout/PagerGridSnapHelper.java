/*
 * Works in item positions, as SnapHelper expects, turning each page into its first item (page ×
 * onePageSize) and back. findTargetSnapPosition picks the page for a fling from the page whose
 * start lies at or before the offset. calculateDistanceToFinalSnap then gives the distance to that
 * page's start, so the list lands on a page boundary.
 */
package com.alneza.huitun.widget.pagelayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Makes a {@link PagerGridLayoutManager} list come to rest at the start of a page: a fling goes one
 * page on in its direction, a drag settles on the nearest page.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return new int[2];
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        return manager.getSnapOffset(manager.getPosition(targetView) / manager.getOnePageSize());
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return null;
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        // The first item of the nearest page; null when that view is not attached.
        return manager.findViewByPosition(manager.getPageIndexByOffset() * manager.getOnePageSize());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return RecyclerView.NO_POSITION;
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        // E.g. length 1000, offset 1300: a forward fling gives page 2, a backward fling page 1,
        // and zero velocity the nearest page, also 1.
        int page = velocity > 0 ? manager.getFloorPageIndex() + 1
                : velocity < 0 ? manager.getFloorPageIndex() : manager.getPageIndexByOffset();
        page = Math.max(0, Math.min(page, manager.getTotalPageCount() - 1));
        // With no items the page becomes 0 and this returns min(0, -1) = -1, which equals
        // RecyclerView.NO_POSITION.
        return Math.min(page * manager.getOnePageSize(), manager.getItemCount() - 1);
    }
}
