/*
 * Concrete binding for the live room layout. The id table puts four views in slots 1 to 4, and
 * mapBindings fills a five-slot array from the root. The constructor passes those slots to the
 * parent in its parameter order and keeps the FrameLayout root. With no variables or observables,
 * a binding pass only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public class DigitalLiveRoomBindingImpl extends DigitalLiveRoomBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers need not match argument order. For example, sticker_view is slot 3 but the
        // second view argument.
        sViewsWithIds.put(R.id.layout_center, 1);
        sViewsWithIds.put(R.id.viewpager_background, 2);
        sViewsWithIds.put(R.id.sticker_view, 3);
        sViewsWithIds.put(R.id.video_view, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    public DigitalLiveRoomBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root at 0 and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DigitalLiveRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.alneza.huitun.widget.chromakeyvideo.ChromaKeyVideoView) bindings[4]
            , (com.alneza.huitun.widget.hbannerview.banner.view.BannerViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 1, and executeBindings sets it
     * back to 0.
     */
    public long mDirtyFlags = -1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound in this layout, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
