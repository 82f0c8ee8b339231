package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.lifecycle.f0_2;

import com.alneza.huitun.R;

public class ActivityDigitalUploadExampleBindingImpl extends ActivityDigitalUploadExampleBinding {
  @e.q0_2
  public static final ViewDataBinding.i_2 sIncludes;

  @e.q0_2
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: root 0, included toolbar 1, iv_example 2, btn_sure 3.
    sIncludes = new ViewDataBinding.i_2(4);
    // Slot 1 holds the binding of the included toolbar_2d3039 layout, not a plain view.
    sIncludes.a(0, new String[] {"toolbar_2d3039"}, new int[] {1}, new int[] {R.layout.toolbar_2d3039});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewId.iv_example, 2);
    sViewsWithIds.put(R.ViewId.btn_sure, 3);
  }

  @e.q0_2
  public final ToolbarBinding toolbarBinding;

  @e.o0_2
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ActivityDigitalUploadExampleBindingImpl(@e.q0_2 l_2 bindingComponent,
      @e.o0_2 View root) {
    // The 4 passed to l0 must match the size given to sIncludes.
    this(bindingComponent, root, l0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityDigitalUploadExampleBindingImpl(l_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2]);
    this.toolbarBinding = (ToolbarBinding) bindings[1];
    // Registers the included toolbar binding as a child so it takes part in this binding's
    // updates.
    K0(this.toolbarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    M0(root);
    i0();
  }

  @Override
  public void L0(@e.q0_2 f0_2 lifecycleOwner) {
    super.L0(lifecycleOwner);
    // Forwards the lifecycle owner so the included toolbar binding follows the same lifecycle.
    this.toolbarBinding.L0(lifecycleOwner);
  }

  @Override
  public boolean g0() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts as pending work here.
    if (toolbarBinding.g0()) {
        return true;
    }
    return false;
  }

  @Override
  public void i0() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidates the included toolbar binding too, before this binding schedules its own rebind.
    toolbarBinding.i0();
    A0();
  }

  @Override
  public boolean h1(int variableId, @e.q0_2 Object variable) {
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
    // Runs the included toolbar binding after this one clears its own dirty flags.
    s(toolbarBinding);
  }
}
