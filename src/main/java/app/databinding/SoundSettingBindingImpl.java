/*
 * Concrete InputTextDialogBinding for a layout with no includes, variables or observed fields. It
 * locates 14 views by id and passes thirteen of them to the superclass. These are the EditText,
 * two SeekBars with their labels, the play and type controls, and the close and right-hand toolbar
 * views. It keeps the root LinearLayout itself as rootLayout. After construction it keeps only a
 * dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alneza.huitun.R;

public class SoundSettingBindingImpl extends InputTextDialogBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 13 come from this table and slot 0 is the root, which is why mapBindings below is
    // asked for 14 entries. For example, seekbar_volume maps to slot 12 and is passed as the
    // second SeekBar argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.toolbar_right_btn, 2);
    sViewsWithIds.put(R.id.et_content, 3);
    sViewsWithIds.put(R.id.btn_sound_play2, 4);
    sViewsWithIds.put(R.id.iv_sound_play, 5);
    sViewsWithIds.put(R.id.tv_sound_play, 6);
    sViewsWithIds.put(R.id.btn_sound_type, 7);
    sViewsWithIds.put(R.id.tv_sound_name, 8);
    sViewsWithIds.put(R.id.tv_speed_and_volume, 9);
    sViewsWithIds.put(R.id.seekbar_speed, 10);
    sViewsWithIds.put(R.id.tv_seekbar_speed, 11);
    sViewsWithIds.put(R.id.seekbar_volume, 12);
    sViewsWithIds.put(R.id.tv_seekbar_volume, 13);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets 0x1.
   */
  public long dirtyBits = -1;

  public SoundSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public SoundSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.EditText) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.SeekBar) bindings[10]
      , (android.widget.SeekBar) bindings[12]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      );
    // The root at slot 0 is not among the superclass arguments, so it is held here. Its layout
    // marker tag is cleared after mapping.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyBits = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyBits != 0) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyBits = 0;
    }
  }
}
