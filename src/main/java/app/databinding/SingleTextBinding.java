/*
 * Concrete binding for a FrameLayout-rooted layout holding one TextView with id text, which fills
 * the single view field of ViewToolbarActionViewTextResetBinding. The constructor maps two slots,
 * keeps the root and marks itself dirty. Since there are no variables, invalidateAll sets the flag
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class SingleTextBinding extends ViewToolbarActionViewTextResetBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // Slot 1 because slot 0 is the root, so the count passed to mapBindings is 2.
    VIEWS_WITH_IDS.put(R.id.text, 1);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  public SingleTextBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  public SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Drops the tag mapBindings used to spot the root. setRootTag below then attaches this binding
    // to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Moves mDirtyFlags from -1 to 1 and requests the first pass.
    invalidateAll();
  }
  // dirty flag
  public  long mDirtyFlags = -1L;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Synchronised like the writers, so other threads calling hasPendingBindings see the reset.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
