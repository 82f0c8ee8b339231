/*
 * Concrete binding for the layout_digital_card_cm001 layout, with a ConstraintLayout root and no
 * includes, variables or observable fields. The constructor has mapBindings put the root in slot 0
 * and fourteen id-bearing views in slots 1 to 14, then passes them to the parent in the parent's
 * parameter order. A binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class LayoutPriteRixCm001BindingImpl extends LayoutPriteRixCm001Binding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table, not the parent's parameter order. For example,
    // guideline_ver_start is slot 3 but is the fifth Guideline argument below.
    sViewsWithIds.put(R.id.guideline_hor_1, 1);
    sViewsWithIds.put(R.id.guideline_hor_2, 2);
    sViewsWithIds.put(R.id.guideline_ver_start, 3);
    sViewsWithIds.put(R.id.guideline_ver_1, 4);
    sViewsWithIds.put(R.id.guideline_ver_end, 5);
    sViewsWithIds.put(R.id.layout_image, 6);
    sViewsWithIds.put(R.id.iv_card_image, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tv_job_title, 9);
    sViewsWithIds.put(R.id.tv_company_name, 10);
    sViewsWithIds.put(R.id.tv_phone_number, 11);
    sViewsWithIds.put(R.id.tv_email, 12);
    sViewsWithIds.put(R.id.tv_address, 13);
    sViewsWithIds.put(R.id.iv_header, 14);
  }

  public LayoutPriteRixCm001BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 15 is the root plus the fourteen ids. Adding an id means raising this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public LayoutPriteRixCm001BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Guidelines are read from slots 1, 2, 4, 5 and 3 so they land on hor1, hor2, ver1, verEnd and
    // verStart. The TextViews follow from slots 13, 10, 12, 9, 8 and 11 for address, company,
    // email, job title, name and phone.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the layout uses to mark the root for mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves one pass pending, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // No field is observed, so every change notice is ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
