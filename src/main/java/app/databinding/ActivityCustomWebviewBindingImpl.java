/*
 * Completes ActivityCustomWebviewBinding for a layout that has no binding variables or
 * expressions. The constructor maps the view tree into six slots through sViewsWithIds. It hands
 * slots 1 to 5 to the parent class and keeps slot 0 as the LinearLayout root. The dirty-flag
 * methods only track whether a rebind has run, since executeBindings writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;
import com.zt.commonlib.widget.webview.X5ProgressBarWebView;

public class ActivityCustomWebviewBindingImpl extends ActivityCustomWebviewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot index in the bindings array. Slot 0 is left for the root, which
   * is why mapBindings is asked for 6 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
    sViewsWithIds.put(R.id.toolbarTitle, 4);
    sViewsWithIds.put(R.id.webview, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports work even before invalidateAll.
   * invalidateAll sets it to 1 and executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public ActivityCustomWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityCustomWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageButton) bindings[3], (Toolbar) bindings[2], (TextView) bindings[4], (X5ProgressBarWebView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
