/*
 * Gives PriteRixCm002Binding typed access to the views of this card layout: five Guidelines, two
 * images, a frame and six text views, under a LinearLayout root kept as mboundView0. Construction
 * maps 15 slots of the inflated tree, hands slots 1 to 14 to the base class and clears the binding
 * tags. After that, the only state is a dirty flag, which a rebind clears without touching any
 * view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import app.databinding.PriteRixCm002Binding;

/**
 * Binding for layout_digital_card_cm002: the second business-card template.
 */
public class LayoutDigitalCardCm002BindingImpl extends PriteRixCm002Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6, 9, 10, 11, 13 and 14 are filled by view id. Every other slot, including the root in
    // slot 0, is filled from a binding tag.
    sViewsWithIds.put(R.id.iv_logo, 6);
    sViewsWithIds.put(R.id.tv_name, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.tv_phone, 11);
    sViewsWithIds.put(R.id.tv_email, 13);
    sViewsWithIds.put(R.id.tv_address, 14);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public LayoutDigitalCardCm002BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private LayoutDigitalCardCm002BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags on the nine tag-found views, the root included. The id-found views are left
    // alone, as they have no binding tag.
    this.mboundView0.setTag(null);
    this.guidelineLeft.setTag(null);
    this.guidelineTop.setTag(null);
    this.guidelineRight.setTag(null);
    this.guidelineBottom.setTag(null);
    this.guidelineCenter.setTag(null);
    this.ivQrCode.setTag(null);
    this.layoutCard.setTag(null);
    this.tvCompany.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
