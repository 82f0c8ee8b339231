/*
 * Connects the card-details form layout to the typed view fields of PriteRixTwoBinding. The
 * constructor collects 25 views of the inflated tree into an array and hands them to the base
 * class by slot. The dirty-flag methods then report and clear a single pending rebind. No value is
 * ever written into a view, so after construction the binding only holds view references.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import app.databinding.PriteRixTwoBinding;

/**
 * Binding for fragment_digital_card_new_two: the card details form.
 */
public class FragmentDigitalCardNewTwoBindingImpl extends PriteRixTwoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views are found by their id rather than by a binding tag, each at its slot in the
    // bindings array. For example, et_title lands in slot 4, which the constructor passes on as
    // the fourth EditText. None of these slots gets a setTag(null) below, because they carry no
    // binding tag to clear.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_title, 4);
    sViewsWithIds.put(R.id.iv_logo, 10);
    sViewsWithIds.put(R.id.layout_style, 15);
    sViewsWithIds.put(R.id.tab_layout, 18);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set from the start. invalidateAll narrows this to 0x1 and executeBindings clears
   * it to 0, and any non-zero value counts as a pending rebind.
   */
  public long mDirtyFlags = -1L;

  public FragmentDigitalCardNewTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an array of 25 slots. Slot 0 is the root,
    // tagged views go to the slot their tag names, and the views in sViewsWithIds go to the slots
    // listed there.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private FragmentDigitalCardNewTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.SeekBar) bindings[16]
        , (android.widget.SeekBar) bindings[17]
        , (com.angcyo.tablayout.DslTabLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the binding tags on the tagged views leaves View.getTag free for the app's own use.
    this.mboundView0.setTag(null);
    this.layoutTop.setTag(null);
    this.layoutBottom.setTag(null);
    this.edName.setTag(null);
    this.edCompany.setTag(null);
    this.edPhoneNumber.setTag(null);
    this.edEmail.setTag(null);
    this.etContent.setTag(null);
    this.edAddress.setTag(null);
    this.ivSoundName.setTag(null);
    this.layoutCover.setTag(null);
    this.layoutColor.setTag(null);
    this.layoutFont.setTag(null);
    this.seekBarSize.setTag(null);
    this.seekBarSpacing.setTag(null);
    this.tvLabel01.setTag(null);
    this.tvLabel02.setTag(null);
    this.tvLabel03.setTag(null);
    this.tvLabel04.setTag(null);
    this.tvLabel05.setTag(null);
    this.tvLabel06.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which does nothing but clear the dirty flag.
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
    // Reports any variable id as set while storing nothing, since executeBindings writes no view
    // values.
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
