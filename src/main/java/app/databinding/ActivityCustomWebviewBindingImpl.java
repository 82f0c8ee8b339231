package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;
import com.zt.commonlib.widget.webview.X5ProgressBarWebView;

public class ActivityCustomWebviewBindingImpl extends ActivityCustomWebviewBinding {
  @e.q0_2
  public static final ViewDataBinding.i_2 sIncludes = null;

  @e.q0_2
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 1 to 5 map ids to slots in the bindings array; slot 0 is the root, so 6 slots in
    // all.
    sViewsWithIds.put(R.ViewId.appBar, 1);
    sViewsWithIds.put(R.ViewId.toolbar, 2);
    sViewsWithIds.put(R.ViewId.btn_close, 3);
    sViewsWithIds.put(R.ViewId.toolbarTitle, 4);
    sViewsWithIds.put(R.ViewId.webview, 5);
  }

  @e.o0_2
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ActivityCustomWebviewBindingImpl(@e.q0_2 l_2 bindingComponent,
      @e.o0_2 View root) {
    // The 6 passed to l0 must equal the highest index in sViewsWithIds plus one.
    this(bindingComponent, root, l0(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityCustomWebviewBindingImpl(l_2 bindingComponent, View root,
      Object[] bindings) {
    // Indices follow sViewsWithIds: btnClose is slot 3 and toolbar slot 2, not declaration order.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageButton) bindings[3], (Toolbar) bindings[2], (TextView) bindings[4], (X5ProgressBarWebView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag once its binding slot has been filled.
    this.rootLayout.setTag(null);
    M0(root);
    i0();
  }

  @Override
  public boolean g0() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void i0() {
    synchronized(this) {
        // Setting bit 0 marks the binding dirty before A0 schedules a rebind.
        mDirtyFlags = 0x1L;
    }
    A0();
  }

  @Override
  public boolean h1(int variableId, @e.q0_2 Object variable) {
    // No variables are declared for this layout, yet any id is reported as handled.
    return true;
  }

  @Override
  public boolean n0(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void q() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
