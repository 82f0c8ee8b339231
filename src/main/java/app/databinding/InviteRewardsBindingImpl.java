/*
 * Provides the concrete binding for the invite rewards layout. Six slots filled by mapBindings
 * hold the root LinearLayout, the included transparent toolbar and four id-mapped views, and the
 * array constructor forwards those slots to the parent fields. The binding has no variables or
 * observed fields, so a rebind only clears the dirty flag and executes the toolbar's bindings.
 * Invalidation, pending checks and the lifecycle owner are each passed on to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class InviteRewardsBindingImpl extends InviteRewardsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @Nullable
  public final ToolbarTransparentBinding includedToolbar;

  /**
   * The value -1 keeps hasPendingBindings true until the first executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  static {
    // Six slots: slot 0 is the root, slot 1 is the toolbar, and slots 2 to 5 are the views mapped
    // below. This count must equal the size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {1}, new int[] {R.layout.toolbar_transparent});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_invite_title, 2);
    sViewsWithIds.put(R.id.tv_invite_title2, 3);
    sViewsWithIds.put(R.id.btn_forward, 4);
    // For example, tv_invite_title fills slot 2 and becomes tvInviteTitle, while btn_forward fills
    // slot 4 and is passed first, as btnForward.
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  public InviteRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    // Only the flag read above is guarded by the lock, and the toolbar is asked outside it.
    if(includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    includedToolbar.invalidateAll();
    // The rebind is requested only after both this flag and the toolbar have been marked dirty.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includedToolbar);
  }

  public InviteRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.includedToolbar = (ToolbarTransparentBinding) bindings[1];
    // Makes the toolbar a child binding of this one.
    setContainedBinding(this.includedToolbar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, once every final field is set, because invalidateAll uses includedToolbar.
    invalidateAll();
  }

}
