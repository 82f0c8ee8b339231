/*
 * Turns an inflated layout_art_more_info_2 view tree into an ArtMoreInfoBinding by mapping view
 * ids to slot indexes. The one-argument constructor runs mapBindings over the tree and passes the
 * resulting array to the second constructor. That constructor hands each slot to the base class,
 * tags the root and marks the binding dirty. No variables or observed fields exist, so a rebind
 * only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class ArtMoreInfoDataBinding extends ArtMoreInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 20, and slot 0
        // is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_original_img, 1);
        sViewsWithIds.put(R.id.iv_original_img, 2);
        sViewsWithIds.put(R.id.btn_original_img, 3);
        sViewsWithIds.put(R.id.iv_art_original_thumb, 4);
        sViewsWithIds.put(R.id.layout_art_input_prompt, 5);
        sViewsWithIds.put(R.id.tv_art_describe_copy, 6);
        sViewsWithIds.put(R.id.tv_art_input_prompt, 7);
        sViewsWithIds.put(R.id.iv_art_input_prompt_thumb, 8);
        sViewsWithIds.put(R.id.layout_art_mode_type, 9);
        sViewsWithIds.put(R.id.tv_art_mode_type, 10);
        sViewsWithIds.put(R.id.layout_art_mtv_type, 11);
        sViewsWithIds.put(R.id.tv_art_mtv_type, 12);
        sViewsWithIds.put(R.id.layout_art_draw_style, 13);
        sViewsWithIds.put(R.id.tv_art_draw_style, 14);
        sViewsWithIds.put(R.id.layout_art_style_type, 15);
        sViewsWithIds.put(R.id.tv_art_style_type, 16);
        sViewsWithIds.put(R.id.layout_art_artist, 17);
        sViewsWithIds.put(R.id.tv_art_artist, 18);
        sViewsWithIds.put(R.id.layout_art_picture_ratio, 19);
        sViewsWithIds.put(R.id.tv_art_picture_ratio, 20);
    }

    public ArtMoreInfoDataBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // 21 is the slot count: the root in slot 0 plus 20 id-mapped views. It must be at least
        // the highest slot index plus one, or mapBindings has no room for slot 20.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ArtMoreInfoDataBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[15]
                , (CardView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
                , (TextView) bindings[16]
        );
        // Clears the tag on the root view, which mapBindings read. setRootTag then stores this
        // binding on root, so a later lookup on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from the time the constructor sets the flags until executeBindings
            // resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist here, so the value is dropped and true is returned for every
        // id.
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
        synchronized (this) {
            // No view is updated, so a rebind only makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
