/*
 * Binds the drawing detail layout: mapBindings fills 16 slots, the private constructor casts slots
 * 1 to 15 to the superclass's views, including an ArtMoreInfoLayout2, and keeps the LinearLayout
 * root from slot 0. After clearing lookup tags it invalidates itself; with no variables,
 * executeBindings only resets mDirtyFlags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import app.databinding.FragmentAiDrawDetailPageBinding;

/**
 * Binding for fragment_ai_draw_detail_page: one drawing work with its details and actions.
 */
public class FragmentAiDrawDetailPageBindingImpl extends FragmentAiDrawDetailPageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 8 and 11 are found by id; the other slots are found by tag.
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_time, 11);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public FragmentAiDrawDetailPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root at 0 and views 1 to 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentAiDrawDetailPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.alneza.huitun.widget.ArtMoreInfoLayout2) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Slots 8 and 11 are absent below, as they were found by id.
    this.mboundView0.setTag(null);
    this.ivCover.setTag(null);
    this.ivAvatar.setTag(null);
    this.layoutTags.setTag(null);
    this.moreInfoLayout.setTag(null);
    this.layoutPrompt.setTag(null);
    this.layoutBottom.setTag(null);
    this.layoutActions.setTag(null);
    this.tvDesc.setTag(null);
    this.tvAuthor.setTag(null);
    this.tvLikes.setTag(null);
    this.tvComments.setTag(null);
    this.tvShare.setTag(null);
    this.tvDownload.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a bind pass; executeBindings later resets the flag that hasPendingBindings reads.
    requestRebind();
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
