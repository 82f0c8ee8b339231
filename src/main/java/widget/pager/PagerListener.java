/*
 * A no-op implementation of SmartRefreshLayout's OnMultiListener. Every callback has an empty
 * body, so a subclass can override only the refresh, load-more or header and footer movement
 * events it needs. Nothing here tracks state or depends on the order of calls.
 */
package widget.pager;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public class PagerListener implements OnMultiListener {
    /**
     * The empty body lets subclasses watch refresh state transitions, from prev to curr, only if
     * they choose to.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout host, @NonNull RefreshState prev, @NonNull RefreshState curr) {}

    /**
     * Refresh work would start in an override of this method; the default does nothing when a
     * pull-to-refresh fires.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout host) {}

    @Override
    public void onHeaderFinish(RefreshHeader session, boolean playing) {}

    /**
     * Called repeatedly while the header moves, so an override here runs often and should stay
     * cheap.
     */
    @Override
    public void onHeaderMoving(RefreshHeader session, boolean playing, float progress, int index, int duration, int state) {}

    @Override
    public void onHeaderStartAnimator(RefreshHeader session, int index, int duration) {}

    @Override
    public void onHeaderReleased(RefreshHeader session, int index, int duration) {}
    /**
     * Called repeatedly while the footer moves, so an override here runs often and should stay
     * cheap.
     */
    @Override
    public void onFooterMoving(RefreshFooter track, boolean playing, float progress, int index,  int position, int duration) {}

    @Override
    public void onFooterReleased(RefreshFooter track, int index,  int percent) {}

    /**
     * Load-more work would start in an override of this method; the default does nothing when the
     * footer triggers.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout host) {}

    @Override
    public void onFooterStartAnimator(RefreshFooter track, int index,  int position) {}

    @Override
    public void onFooterFinish(RefreshFooter track, boolean mut) {}
}
