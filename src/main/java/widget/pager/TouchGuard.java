/*
 * Decides for SmartRefreshLayout whether a content view may be pulled to refresh or to load more.
 * When delegate is non-null it makes both decisions. Otherwise SmartUtil checks the view against
 * the touch point in origin, and enabled is passed to the load-more check only.
 */
package widget.pager;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 设置了 delegate 时交给它判断，否则按 origin 点检查视图
 */
public class TouchGuard implements ScrollBoundaryDecider {
    /**
     * Nothing in this class assigns it, so it stays null until a caller sets it.
     */
    public PointF origin;
    /**
     * Defaults to true and is read only by canLoadMore.
     */
    public boolean enabled = true;

    public ScrollBoundaryDecider delegate;

    @Override
    public boolean canRefresh(View view) {
        // A non-null delegate replaces the built-in check completely, and origin and enabled are
        // then ignored.
        if (delegate != null) return delegate.canRefresh(view);
        return SmartUtil.canRefresh(view, origin);
    }

    @Override
    public boolean canLoadMore(View view) {
        if (delegate != null) return delegate.canLoadMore(view);
        return SmartUtil.canLoadMore(view, origin, enabled);
    }
}
