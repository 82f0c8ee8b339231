/*
 * Concrete binding for a FrameLayout-rooted list layout with a refreshLayout and a recyclerView,
 * which it hands to FragmentCustomListBinding. The constructor maps three slots in one pass, keeps
 * the root and marks itself dirty. There are no variables or includes, so the dirty flag is the
 * only state, and executeBindings just resets it.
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

public class RefreshListBinding extends FragmentCustomListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // Slot 0 is the root, so the two ids take 1 and 2, and mapBindings is asked for 3 slots.
    VIEWS_WITH_IDS.put(R.id.refreshLayout, 1);
    VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  public RefreshListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  public RefreshListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the RecyclerView before the SmartRefreshLayout, so slot 2 is passed before
    // slot 1.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's marker tag, and setRootTag then ties this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flag with 1 and schedules the first pass.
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
      // Any non-zero value makes hasPendingBindings return true until executeBindings resets it to
      // 0.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
