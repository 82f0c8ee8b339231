/*
 * Completes FragmentAiDrawDraftDetailPageBinding for a layout with no variables. The constructor
 * has mapBindings collect seventeen slots: slot 0 for the FrameLayout root and slots 1 to 16 for
 * the ids in sViewsWithIds. It then passes slots 1 to 16 to the parent in field order. The dirty
 * flag only records whether executeBindings has run since the last invalidateAll, and no view is
 * written during binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.alneza.huitun.R;
import com.alneza.huitun.widget.ArtMoreInfoLayout2;

public class FragmentAiDrawDraftDetailPageBindingImpl extends FragmentAiDrawDraftDetailPageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's slot is its index in the bindings array. Adding a view means choosing an unused
   * index and raising the 17 passed to mapBindings to the new highest index plus one.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_collect, 1);
    sViewsWithIds.put(R.id.iv_collect_blur, 2);
    sViewsWithIds.put(R.id.tv_art_work_title, 3);
    sViewsWithIds.put(R.id.tv_art_work_msg, 4);
    sViewsWithIds.put(R.id.layout_draw_detail, 5);
    sViewsWithIds.put(R.id.tv_art_name, 6);
    sViewsWithIds.put(R.id.tv_author_name, 7);
    sViewsWithIds.put(R.id.tv_art_pic_size, 8);
    sViewsWithIds.put(R.id.tv_art_memory_size, 9);
    sViewsWithIds.put(R.id.tv_art_create_time, 10);
    sViewsWithIds.put(R.id.layout_art_more, 11);
    sViewsWithIds.put(R.id.layout_download, 12);
    sViewsWithIds.put(R.id.layout_save, 13);
    sViewsWithIds.put(R.id.iv_save, 14);
    sViewsWithIds.put(R.id.tv_save, 15);
    sViewsWithIds.put(R.id.layout_again, 16);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FragmentAiDrawDraftDetailPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public FragmentAiDrawDraftDetailPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // When the id mapping changes, each cast must still match the view class in the layout, or
    // construction fails with ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[14], (LinearLayout) bindings[16], (ArtMoreInfoLayout2) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[5], (LinearLayout) bindings[13], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[15]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    // Setting 1 marks the single dirty bit. requestRebind then schedules executeBindings, which
    // resets the flag to 0.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
