/*
 * Single-method callback that receives the clicked View and a SpanItem.
 */
package text.span;

import android.view.View;

import com.zt.commonlib.widget.spantext.SpanItem;

/**
 * description ：部分文字点击监听
 */
public interface SpanClickListener {
    void onSpanClick(View widget, SpanItem span);
}
