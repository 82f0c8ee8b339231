/*
 * Maps an already inflated tab bar tree onto the nine views declared by
 * BottomNavCreationDetailBinding: for each of the digital, toning and background tabs, a
 * LinearLayout, an ImageView and a TextView. mapBindings fills ten slots, the root LinearLayout at
 * 0 and the ids of sViewsWithIds at 1 to 9, and the constructor casts and forwards them.
 * dirtyFlags is the only binding state, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabBarBinding extends BottomNavCreationDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public TabBarBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 10 slots: the root at 0 plus nine ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                // Zero means bound; both -1 and 1 count as pending.
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int position, @Nullable Object object) {
        boolean changed = true;
        return changed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public TabBarBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments go containers, then icons, then texts, each ordered background, digital,
        // toning, so the slots are 7, 1, 4, then 8, 2, 5, then 9, 3, 6. Swapping same-typed slots
        // here would compile but wire the wrong tab.
        super(component, root, 0
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots in tab groups, each as button, icon, label: digital 1 to 3, toning 4 to
        // 6, background 7 to 9.
        sViewsWithIds.put(R.id.btn_tab_digital, 1);
        sViewsWithIds.put(R.id.iv_tab_digital, 2);
        sViewsWithIds.put(R.id.tv_tab_digital, 3);
        sViewsWithIds.put(R.id.btn_tab_toning, 4);
        sViewsWithIds.put(R.id.iv_tab_toning, 5);
        sViewsWithIds.put(R.id.tv_tab_toning, 6);
        sViewsWithIds.put(R.id.btn_tab_background, 7);
        sViewsWithIds.put(R.id.iv_tab_background, 8);
        sViewsWithIds.put(R.id.tv_tab_background, 9);
    }
}
