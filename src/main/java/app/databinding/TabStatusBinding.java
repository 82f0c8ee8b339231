/*
 * Concrete binding for a LinearLayout-rooted layout whose six id'd views fill the fields of
 * LayoutBottomNavLiveDecorationBinding: two LinearLayouts, two ImageViews and two TextViews. The
 * constructor maps seven slots in one mapBindings pass, keeps the root and marks itself dirty.
 * With no variables or includes, mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class TabStatusBinding extends LayoutBottomNavLiveDecorationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // Ids take slots 1 to 6, three per group in the order btn, iv, tv. Slot 0 is the root, which
    // gives 7 slots in all.
    VIEWS_WITH_IDS.put(R.id.btn_tab_background, 1);
    VIEWS_WITH_IDS.put(R.id.iv_tab_background, 2);
    VIEWS_WITH_IDS.put(R.id.tv_tab_background, 3);
    VIEWS_WITH_IDS.put(R.id.btn_tab_digital, 4);
    VIEWS_WITH_IDS.put(R.id.iv_tab_digital, 5);
    VIEWS_WITH_IDS.put(R.id.tv_tab_digital, 6);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public TabStatusBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
  }

  public TabStatusBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent order is by type, not by slot: the LinearLayouts (1, 4), then the ImageViews (2,
    // 5), then the TextViews (3, 6). Two views of one type are easy to swap unnoticed, because the
    // casts still succeed.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the marker tag, and setRootTag records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first executeBindings.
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
    // Schedules executeBindings instead of running it now, so repeated invalidations before the
    // pass collapse into one.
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
