/*
 * Concrete binding for fragment_main_mine with no variables and no includes. The constructor maps
 * the inflated tree into a 21-slot array using the id table built in the static block. It hands
 * the twenty id views to the superclass in its parameter order and keeps the FrameLayout at slot 0
 * as rootLayout. It then tags the root with this binding and marks it dirty. A rebind only clears
 * that dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class FragmentMainMineBindingImpl extends FragmentMainMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 20 in the order listed; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_info, 1);
        sViewsWithIds.put(R.id.tv_mine_title, 2);
        sViewsWithIds.put(R.id.layout_invite_credit, 3);
        sViewsWithIds.put(R.id.iv_user_header, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_user_id, 6);
        sViewsWithIds.put(R.id.iv_mine_copy_id, 7);
        sViewsWithIds.put(R.id.layout_vip_open, 8);
        sViewsWithIds.put(R.id.tv_vip_mine_name, 9);
        sViewsWithIds.put(R.id.tv_vip_mine_time, 10);
        sViewsWithIds.put(R.id.btn_vip_mine_open, 11);
        sViewsWithIds.put(R.id.tv_create_title, 12);
        sViewsWithIds.put(R.id.layout_create_video_time, 13);
        sViewsWithIds.put(R.id.tv_create_video_title, 14);
        sViewsWithIds.put(R.id.tv_create_video_time, 15);
        sViewsWithIds.put(R.id.tv_create_video_time_unit, 16);
        sViewsWithIds.put(R.id.layout_create_manuscript_time, 17);
        sViewsWithIds.put(R.id.tv_create_manuscript_title, 18);
        sViewsWithIds.put(R.id.tv_create_manuscript_time, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentMainMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty ids in sViewsWithIds; a new id added to the table
        // needs a larger count, or its slot will not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentMainMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btn_vip_mine_open is slot 11, so bindings[11] is cast to TextView and passed
        // first as btnVipMineOpen. recyclerView is slot 20 and goes ninth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root is a field only on this subclass, not on the abstract binding.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be found from that view again.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this layout uses.
        synchronized(this) {
                this.dirtyFlags = 0x1L;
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
    public void executeBindings() {
        // With no variables, clearing the flag is the entire rebind.
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // The value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
