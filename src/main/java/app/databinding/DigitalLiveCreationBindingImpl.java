/*
 * Provides the concrete binding for the digital live creation layout. The static tables tell
 * ViewDataBinding.mapBindings which of 12 slots each tagged view and the included transparent
 * toolbar occupy, and the array constructor hands those slots on to the parent's fields. The
 * binding declares no variables and observes no fields, so a rebind only clears the dirty flag and
 * runs the toolbar's own pending bindings. The lifecycle owner, invalidation and pending-work
 * checks are also forwarded to the included toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class DigitalLiveCreationBindingImpl extends DigitalLiveCreationBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @Nullable
  public final ToolbarTransparentBinding includedToolbar;

  /**
   * Starting at -1 sets every bit, so a fresh binding reports pending work until executeBindings
   * first clears it to 0.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  static {
    // The 12 slots are laid out as follows: slot 0 is the root LinearLayout, slot 1 is the toolbar
    // binding, and slots 2 to 11 are the id-mapped views. This count must match the size passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Records that the view in slot 0 includes toolbar_transparent and that its binding goes into
    // slot 1.
    sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {1}, new int[] {R.layout.toolbar_transparent});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_center, 2);
    sViewsWithIds.put(R.id.layout_creation_palette, 3);
    sViewsWithIds.put(R.id.iv_creation_detail_background, 4);
    sViewsWithIds.put(R.id.iv_creation_detail, 5);
    sViewsWithIds.put(R.id.layout_options, 6);
    sViewsWithIds.put(R.id.tv_options_title, 7);
    sViewsWithIds.put(R.id.iv_options_close, 8);
    sViewsWithIds.put(R.id.tab_layout, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
    // For example, the view with id btn_upload fills slot 11, which the array constructor casts to
    // TextView and passes on as btnUpload.
    sViewsWithIds.put(R.id.btn_upload, 11);
  }

  public DigitalLiveCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar keeps its own lifecycle owner, so without this call it would not see
    // the one set on the parent.
    this.includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    // This check runs outside the lock, because this binding's monitor guards only its own flag.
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
      // Sets the flag to 1 so that hasPendingBindings reports true. The toolbar is then
      // invalidated too, and a rebind is requested once both are dirty.
      mDirtyFlags = 1;
    }
    includedToolbar.invalidateAll();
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
    // The toolbar is the only child binding, so this is all a rebind does after clearing the flag.
    ViewDataBinding.executeBindingsOn(includedToolbar);
  }

  public DigitalLiveCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.angcyo.tablayout.DslTabLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    this.includedToolbar = (ToolbarTransparentBinding) bindings[1];
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.includedToolbar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every final field is assigned, because invalidateAll reads includedToolbar
    // and schedules the first rebind.
    invalidateAll();
  }

}
