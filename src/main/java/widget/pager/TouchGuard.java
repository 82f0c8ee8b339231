package widget.pager;

import android.graphics.PointF;
import android.view.View;

import app.listener.ViewPredicate;
import app.util.ViewTouchUtil;

/**
 * 设置了 delegate 时交给它判断，否则按 origin 点检查视图
 */
public class TouchGuard implements ViewPredicate {
    public PointF origin;
    public boolean enabled = true;

    public ViewPredicate delegate;

    /**
     * Delegate, when set, decides both checks and makes origin and enabled irrelevant; only the
     * long-click fallback consults enabled.
     */
    @Override
    public boolean canClick(View view) {
        if (delegate != null) return delegate.canClick(view);
        return ViewTouchUtil.canClick(view, origin);
    }

    @Override
    public boolean canLongClick(View view) {
        if (delegate != null) return delegate.canLongClick(view);
        return ViewTouchUtil.canLongClick(view, origin, enabled);
    }
}
