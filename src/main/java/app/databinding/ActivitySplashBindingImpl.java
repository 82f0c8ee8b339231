package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.alneza.huitun.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  @e.q0_2
  public static final ViewDataBinding.i_2 sIncludes = null;

  @e.q0_2
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.ViewId.btn_view, 1);
  }

  public long mDirtyFlags = -1L;

  public ActivitySplashBindingImpl(@e.q0_2 l_2 bindingComponent,
      @e.o0_2 View root) {
    // Two slots: the root container at 0 and btnView at 1.
    this(bindingComponent, root, l0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ActivitySplashBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
    // The root FrameLayout doubles as the container field, so no separate root field is kept.
    super(bindingComponent, root, 0, (View) bindings[1], (FrameLayout) bindings[0]
        );
    this.container.setTag(null);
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
        // Bit 0 flags a pending rebind; A0 then schedules it.
        mDirtyFlags = 0x1L;
    }
    A0();
  }

  @Override
  public boolean h1(int variableId, @e.q0_2 Object variable) {
    // The layout declares no variables, yet every id is reported as handled.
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
