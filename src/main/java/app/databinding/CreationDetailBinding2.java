/*
 * Concrete binding for a screen whose LinearLayout root holds an app bar, two ZoomContainer areas,
 * an options panel with a ViewPager2 and an included layout_bottom_nav_creation_detail layout. The
 * constructor maps the tree into a 19-slot array, passes the views to CreationDetailBinding,
 * registers the included binding as a child and marks everything dirty. Pending state spans both
 * bindings: invalidateAll, hasPendingBindings and executeBindings each reach includedToolbar, and
 * setLifecycleOwner puts the child on the same owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;
import com.alneza.huitun.widget.ZoomContainer;

/**
 * - includedLayouts: [layout_bottom_nav_creation_detail]
 */
public class CreationDetailBinding2 extends CreationDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // RootView: LinearLayout
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a change reported by the included binding, and bit 0x2 marks a full
     * invalidation. The starting value -1 sets all bits until the constructor's invalidateAll
     * replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        // There are nineteen slots: 0 for the root, 1 for the include under the root, and 2 to 18
        // for the ids mapped below.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(
                0,
                new String[]{"layout_bottom_nav_creation_detail"},
                new int[]{1},
                new int[]{R.layout.layout_bottom_nav_creation_detail}
        );

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.toolbarTitle, 4);
        viewsWithIds.put(R.id.toolbar_right_btn, 5);
        viewsWithIds.put(R.id.layout_center, 6);
        viewsWithIds.put(R.id.layout_creation_palette, 7);
        viewsWithIds.put(R.id.iv_creation_detail_background, 8);
        viewsWithIds.put(R.id.layout_creation_detail, 9);
        viewsWithIds.put(R.id.iv_creation_detail, 10);
        viewsWithIds.put(R.id.layout_creation_palette2, 11);
        viewsWithIds.put(R.id.iv_creation_detail_background2, 12);
        viewsWithIds.put(R.id.layout_creation_detail2, 13);
        viewsWithIds.put(R.id.iv_creation_detail2, 14);
        viewsWithIds.put(R.id.layout_options, 15);
        viewsWithIds.put(R.id.tv_options_title, 16);
        viewsWithIds.put(R.id.iv_options_close, 17);
        viewsWithIds.put(R.id.view_pager, 18);
    }

    public CreationDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // dùng hàm chuẩn để lấy bindings
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    public CreationDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CreationDetailBinding's parameter order, not slot order, which is why
        // the slot numbers jump. When an id is added or moved, both the id map and this list must
        // change together.
        super(bindingComponent,
                root,
                1, // localFieldCount = số include
                (AppBarLayout) bindings[2],
                (ImageView) bindings[10],
                (ImageView) bindings[14],
                (ImageView) bindings[8],
                (ImageView) bindings[12],
                (ImageView) bindings[17],
                (BottomNavCreationDetailBinding) bindings[1],
                (ConstraintLayout) bindings[6],
                (ZoomContainer) bindings[9],
                (ZoomContainer) bindings[13],
                (android.widget.FrameLayout) bindings[7],
                (android.widget.FrameLayout) bindings[11],
                (LinearLayout) bindings[15],
                (Toolbar) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[16],
                (ViewPager2) bindings[18]);

        // binding con
        setContainedBinding(this.includedToolbar);

        // root đúng từ binding[0]
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that the mapping step read from the root; the binding itself is
        // attached through setRootTag.
        this.rootLayout.setTag(null);

        // đảm bảo chạm gọi initial rebind
        setRootTag(root);
        // Sets dirtyFlags to 2 and invalidates the child, so a rebind is requested right after
        // construction.
        invalidateAll();
    }

    // ===== Lifecycle
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its rebind scheduling follows the same lifecycle as
        // this binding.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Reports pending work if either this binding or the included one has some.
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is replaced by 2; either value
            // still reads as pending.
            dirtyFlags = 2L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked, matching the local field count of 1 passed to the
        // superclass; the object is then treated as the bottom-nav binding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBottomNavBinding((BottomNavCreationDetailBinding) object, fieldId);
    }

    public final boolean onChangeBottomNavBinding(BottomNavCreationDetailBinding localBottomNav, int fieldId) {
        // Worked example: with dirtyFlags at 2 after invalidateAll, a change on field 0 ORs in 1,
        // giving 3. Returning true asks the library to schedule a rebind, while any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change reported during the child's
            // pass sets a fresh bit instead of being erased.
            this.dirtyFlags = 0;
        }
        // Rebind child
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

}
