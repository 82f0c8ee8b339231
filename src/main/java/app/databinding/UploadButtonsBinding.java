/*
 * Binds a LinearLayout root that holds two buttons and an included toolbar_transparent layout. The
 * static tables tell mapBindings where each piece goes: the include occupies slot 1 and becomes a
 * ToolbarTransparentBinding, and the two button ids fill slots 2 and 3, which are passed up to
 * DigitalLiveSoundAddBinding. Invalidation, pending checks, execution and the lifecycle owner are
 * all passed on to the included toolbar, so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class UploadButtonsBinding extends DigitalLiveSoundAddBinding {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Four slots: root 0, include 1, buttons 2 and 3. setIncludes on index 0 records that the root
    // contains the toolbar_transparent include placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0
      , new String[] {"toolbar_transparent"}
      , new int[] {1}
      , new int[] {R.layout.toolbar_transparent});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_upload_voice, 2);
    sViewsWithIds.put(R.id.btn_upload_text, 3);
  }

  public UploadButtonsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public UploadButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3, btn_upload_text, becomes subtitleText, and slot 2, btn_upload_voice, becomes
    // titleText in the superclass.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.includedToolbar = (ToolbarTransparentBinding) bindings[1];
    // Makes this binding the toolbar's containing binding, so rebind requests from the toolbar are
    // routed through this one.
    this.setContainedBinding(this.includedToolbar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Must come after includedToolbar is assigned, because invalidateAll calls into it.
    invalidateAll();
  }
  // Marks everything dirty, including the included toolbar, and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    this.includedToolbar.invalidateAll();
    requestRebind();
  }

  // Reports whether this binding or the included toolbar still has pending bindings.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Still reports pending work when this binding is clean but the toolbar is not.
    if (this.includedToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  // Clears the dirty flags and runs the included toolbar's bindings.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's own pending bindings in the same pass, after this binding's flags are
    // cleared.
    ViewDataBinding.executeBindingsOn(this.includedToolbar);
  }
  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same owner, so both bindings share one lifecycle.
    this.includedToolbar.setLifecycleOwner(lifecycleOwner);
  }
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootLayout;
  @androidx.annotation.Nullable
  public final ToolbarTransparentBinding includedToolbar;
}
