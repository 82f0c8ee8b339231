/*
 * Holds the app bar, toolbar, close button, title and web view of a layout with no binding
 * expressions. The short constructor maps the views into a 6-slot array. The long constructor
 * passes slots 1 to 5 to the superclass and keeps slot 0 as the root LinearLayout, and
 * invalidateAll and executeBindings set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;

public class AppBarWebViewBinding extends ActivitySystemWebviewBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot numbers must line up with the casts in the long constructor; for example
        // R.id.webview at slot 5 is cast to WebView.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appBar, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.btn_close, 3);
        VIEWS_WITH_IDS.put(R.id.toolbarTitle, 4);
        VIEWS_WITH_IDS.put(R.id.webview, 5);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    // Nonzero while a rebind is pending.
    public long dirtyFlags = -1L;

    public AppBarWebViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 covers the root at slot 0 plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES,
                VIEWS_WITH_IDS));
    }
    public AppBarWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The toolbar (slot 2) is passed after the close button (slot 3), which matches the
        // superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ImageButton) bindings[3]
                , (Toolbar) bindings[2]
                , (TextView) bindings[4]
                , (WebView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the views and root tag are set, so the scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and a change never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
