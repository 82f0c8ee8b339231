/*
 * Concrete DigitalLiveDecorationBinding with one included layout,
 * layout_bottom_nav_live_decoration, whose binding it owns and observes. The constructor maps 14
 * slots by id and passes most of them to the superclass. It keeps the two outer containers itself
 * and registers toolbarBinding as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each do this binding's own step first and then forward to
 * toolbarBinding, so the two are refreshed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alneza.huitun.R;

public class LiveRoomBindingImpl extends DigitalLiveDecorationBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = new IncludedLayouts(14);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The include sits inside the view at slot 1 (layoutRoot), and its binding is stored at slot
    // 2. The constructor passes that slot on as the LayoutBottomNavLiveDecorationBinding argument.
    sIncludes.setIncludes(1, new String[] {"layout_bottom_nav_live_decoration"}, new int[] {2}, new int[] {R.layout.layout_bottom_nav_live_decoration});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_center, 3);
    sViewsWithIds.put(R.id.layerView, 4);
    sViewsWithIds.put(R.id.appBar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.toolbarTitle, 7);
    sViewsWithIds.put(R.id.toolbar_right_btn, 8);
    sViewsWithIds.put(R.id.layout_options, 9);
    sViewsWithIds.put(R.id.tv_options_title, 10);
    sViewsWithIds.put(R.id.tv_options_title_tips, 11);
    sViewsWithIds.put(R.id.iv_options_close, 12);
    sViewsWithIds.put(R.id.view_pager, 13);
  }

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final LinearLayout layoutRoot;

  // 0x1: the included decoration binding changed, 0x2: everything invalidated
  public long dirtyBits = -1;

  public LiveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public LiveRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observed-field slot, the 0 that onFieldChange
    // dispatches to onChangeDecoration.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[5]
      , (android.widget.ImageView) bindings[12]
      , (com.alneza.huitun.ui.live.widget.LayerView) bindings[4]
      , (LayoutBottomNavLiveDecorationBinding) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[9]
      , (androidx.appcompat.widget.Toolbar) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (androidx.viewpager2.widget.ViewPager2) bindings[13]
      );
    // Slot 0 is the root FrameLayout and slot 1 the LinearLayout holding the include. Both are
    // kept here because the superclass takes no parameter for them, and their marker tags are
    // cleared once they are mapped.
    this.frameRoot = (android.widget.FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.layoutRoot = (android.widget.LinearLayout) bindings[1];
    this.layoutRoot.setTag(null);
    // Marks this binding as the child's container, so a rebind the child requests is routed
    // through this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 replaces any earlier 0x1. The child is invalidated too, so the next
        // executeBindings refreshes both.
        dirtyBits = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyBits != 0) {
            return true;
        }
    }
    // This binding's own bits are not enough on their own: a child with work pending keeps the
    // whole binding pending.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle owner as this one.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeDecoration((LayoutBottomNavLiveDecorationBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the whole child object changed; any other field id returns false and leaves
   * dirtyBits unchanged. For example, dirtyBits 0 becomes 0x1, and with 0x2 already set it becomes
   * 0x3.
   */
  public final boolean onChangeDecoration(LayoutBottomNavLiveDecorationBinding Decoration, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyBits |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyBits = 0;
    }
    // Runs the child's pending bindings in the same pass, after this binding's own flag is
    // cleared.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
}
