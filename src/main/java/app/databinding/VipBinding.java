/*
 * Binds the VIP detail layout: mapBindings fills a 31-slot array from the inflated tree, the
 * private constructor passes slots 1 to 30 to the superclass in order and keeps the root
 * LinearLayout from slot 0. Tags used to find views are then cleared, and since no variables
 * exist, executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

/**
 * Binding for activity_vip_detail_new: the VIP header, benefits, prices and actions.
 */
public class VipBinding extends VipDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views are found by id (slots 2 and 13); every other slot is found by its tag.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.recyclerView, 13);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public VipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the array size, covering slot 0 for the root up to slot 30.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private VipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 2 and 13 were found by id, so they have no setTag(null) call here.
    this.layoutHeader.setTag(null);
    this.guidelineStart.setTag(null);
    this.guidelineCenter.setTag(null);
    this.guidelineEnd.setTag(null);
    this.guidelineTop.setTag(null);
    this.ivCover.setTag(null);
    this.ivAvatar.setTag(null);
    this.layoutBenefits.setTag(null);
    this.layoutPrice.setTag(null);
    this.layoutActions.setTag(null);
    this.layoutFooter.setTag(null);
    this.tvDetail01.setTag(null);
    this.tvDetail02.setTag(null);
    this.tvDetail03.setTag(null);
    this.tvDetail04.setTag(null);
    this.tvDetail05.setTag(null);
    this.tvDetail06.setTag(null);
    this.tvDetail07.setTag(null);
    this.tvDetail08.setTag(null);
    this.tvDetail09.setTag(null);
    this.tvDetail10.setTag(null);
    this.tvDetail11.setTag(null);
    this.tvDetail12.setTag(null);
    this.tvDetail13.setTag(null);
    this.tvDetail14.setTag(null);
    this.tvDetail15.setTag(null);
    this.tvDetail16.setTag(null);
    this.tvDetail17.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so a bind pass follows construction.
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
    // Only this binding's own flag is checked, as the layout includes no child bindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
