/*
 * Wires activity_digital_sell_new to the fields of its binding and keeps an included
 * toolbar_transparent binding in step with it. A fixed table maps fifteen binding slots. Slot 0 is
 * the root LinearLayout, slot 1 is the included toolbar binding, and slots 2 to 14 are the views
 * found by id, which the constructor casts into the parent's fields. Each of setLifecycleOwner,
 * hasPendingBindings, invalidateAll and executeBindings handles this binding's own dirty flag or
 * state and then passes the call on to the toolbar binding.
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

public class ActivityDigitalSellNewBindingImpl extends ActivityDigitalSellNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout taken from slot 0; the parent class has no public field for it.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Binding of the included toolbar_transparent layout, taken from slot 1.
     */
    @Nullable
    public final ToolbarTransparentBinding mboundView1;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // Fifteen slots in all: slot 0 is the root, slot 1 the include, and slots 2 to 14 the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Inside the view at slot 0, the toolbar_transparent include is bound into slot 1 by its
        // layout id.
        sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {1}, new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot; for example R.id.btn_next maps to 13, and bindings[13]
        // becomes btnNext in the constructor.
        sViewsWithIds.put(R.id.layout_center, 2);
        sViewsWithIds.put(R.id.layout_creation_palette, 3);
        sViewsWithIds.put(R.id.iv_creation_detail_background, 4);
        sViewsWithIds.put(R.id.iv_creation_detail, 5);
        sViewsWithIds.put(R.id.layout_sound_select, 6);
        sViewsWithIds.put(R.id.iv_sound_name, 7);
        sViewsWithIds.put(R.id.tv_sound_name, 8);
        sViewsWithIds.put(R.id.seekbar_speed, 9);
        sViewsWithIds.put(R.id.tv_seekbar_speed, 10);
        sViewsWithIds.put(R.id.seekbar_volume, 11);
        sViewsWithIds.put(R.id.tv_seekbar_volume, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
        sViewsWithIds.put(R.id.tv_art_create, 14);
    }

    public ActivityDigitalSellNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-element array according to sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityDigitalSellNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0, so no observable fields are tracked. The casts follow the parent
        // constructor's parameter order, not slot order: slot 13 comes first as btnNext and slot 8
        // comes last as tvSoundName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (ToolbarTransparentBinding) bindings[1];
        // Marks this binding as the container of the toolbar binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding so both follow one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has no changes of its own, a pending rebind in the toolbar
        // counts.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true whatever id or value is passed; nothing is stored.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated before this binding requests its own rebind.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no values of its own to apply, executing only clears the flag and runs the
        // toolbar's pending bindings.
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
