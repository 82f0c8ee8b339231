/*
 * Concrete binding for a layout whose root LinearLayout holds an included toolbar_2d3039 toolbar
 * and seven views found by id. The constructor gathers them into a nine-slot array, passes the
 * seven id views to the superclass and keeps the toolbar binding as a contained child. It then
 * marks both dirty. Invalidation, pending checks, rebinding and lifecycle owner changes are each
 * forwarded to that child, so the toolbar stays in step while this layout binds no variables of
 * its own.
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

public class ActivityDigitalVideoBindingImpl extends DigitalUploadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 for the root, 1 for the included toolbar, 2 through 8 for the id views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Include entries belong to slot 0, the root; the include tagged toolbar_2d3039 stores its
        // binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_2d3039"},
            new int[] {1},
            new int[] { R.layout.toolbar_2d3039});
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.et_title maps to 2, so bindings[2] becomes the EditText handed to the
        // superclass second.
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.iv_digital_video, 3);
        sViewsWithIds.put(R.id.tv_digital_video_again, 4);
        sViewsWithIds.put(R.id.layout_digital_fail_msg, 5);
        sViewsWithIds.put(R.id.tv_digital_fail_msg, 6);
        sViewsWithIds.put(R.id.btn_take, 7);
        sViewsWithIds.put(R.id.tv_take, 8);
    }
    // views
    // holder for toolbar binding
    @Nullable
    public final ToolbarBinding mboundView1;
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public ActivityDigitalVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDigitalVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btn_take from slot 7
        // comes first and is cast to FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (ToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after mboundView1 is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // The child is invalidated before the single rebind request, so both are dirty when that
        // rebind runs.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes this binding report pending even when its own flags are already
        // clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
        // Runs the toolbar's bindings inside this rebind, after the own flags are cleared.
        ViewDataBinding.executeBindingsOn(mboundView1);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is a separate binding object, so it receives the same owner explicitly.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }
}
