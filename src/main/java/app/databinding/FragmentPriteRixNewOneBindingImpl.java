/*
 * Concrete binding for the fragment_digital_card_new_one layout with no includes, variables or
 * observable fields. The constructor has mapBindings place the root in slot 0 and eighteen
 * id-bearing views in slots 1 to 18, then passes them to the parent constructor in that
 * constructor's parameter order. A binding pass only clears the dirty flag, so hasPendingBindings
 * is true only between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class FragmentPriteRixNewOneBindingImpl extends FragmentPriteRixNewOneBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  static {
    // There are no included layouts, so mapBindings gets null here and relies only on the id
    // table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to a fixed slot, and the slot numbers must match the indexes the
    // constructor reads. For example, tv_art_create in slot 18 becomes tvArtCreate.
    sViewsWithIds.put(R.id.iv_one_header, 1);
    sViewsWithIds.put(R.id.ed_name, 2);
    sViewsWithIds.put(R.id.btn_sex_man, 3);
    sViewsWithIds.put(R.id.btn_sex_woman, 4);
    sViewsWithIds.put(R.id.layout_sound_select, 5);
    sViewsWithIds.put(R.id.iv_sound_name, 6);
    sViewsWithIds.put(R.id.tv_sound_name, 7);
    sViewsWithIds.put(R.id.seekbar_speed, 8);
    sViewsWithIds.put(R.id.tv_seekbar_speed, 9);
    sViewsWithIds.put(R.id.seekbar_volume, 10);
    sViewsWithIds.put(R.id.tv_seekbar_volume, 11);
    sViewsWithIds.put(R.id.et_content, 12);
    sViewsWithIds.put(R.id.tv_content_num, 13);
    sViewsWithIds.put(R.id.btn_sound_play, 14);
    sViewsWithIds.put(R.id.iv_sound_play, 15);
    sViewsWithIds.put(R.id.tv_sound_play, 16);
    sViewsWithIds.put(R.id.btn_next, 17);
    sViewsWithIds.put(R.id.tv_art_create, 18);
  }

  public FragmentPriteRixNewOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 19 is the root slot plus the eighteen ids above. Adding an id means
    // raising this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public FragmentPriteRixNewOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields. Slots are read out of numeric order to match the parent's
    // parameters: slot 17 (btn_next) comes first, then slots 3 and 4 for the two sex buttons.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.SeekBar) bindings[8]
        , (android.widget.SeekBar) bindings[10]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The dirty flag starts set, so a binding pass is scheduled even though it has nothing to
    // apply.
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
    // No variable is kept. Every id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
