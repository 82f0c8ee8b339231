/*
 * Concrete binding for a LinearLayout-rooted layout that includes toolbar_transparent and has
 * three id'd views, one TextView and two ImageViews, for ActivityVideoExtractSuccessBinding. The
 * constructor maps five slots in one pass, attaches the ToolbarTransparentBinding as a child and
 * marks itself dirty. The lifecycle owner, invalidation, the pending check and execution are all
 * forwarded to that child, so the toolbar is kept in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alneza.huitun.R;

public class VideoPlayerBinding extends ActivityVideoExtractSuccessBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Five slots: 0 is the root, 1 the included toolbar, and 2 to 4 the id'd views.
    INCLUDES =  new ViewDataBinding.IncludedLayouts(5);
    // toolbar_transparent is included directly under the root at slot 0, and its binding is stored
    // in slot 1.
    INCLUDES.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {1}, new int[] {R.layout.toolbar_transparent});
    VIEWS_WITH_IDS =  new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.iv_cover_image, 2);
    VIEWS_WITH_IDS.put(R.id.iv_video_player, 3);
    VIEWS_WITH_IDS.put(R.id.btn_save, 4);
  }

  // views

  @Nullable
  public final ToolbarTransparentBinding toolbarBinding;
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent order is btn_save (4), iv_cover_image (2), iv_video_player (3). The two
    // ImageViews share a type, so swapping 2 and 3 would still compile.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    this.toolbarBinding = (ToolbarTransparentBinding) bindings[1];
    // Registers the toolbar as a child, so its rebind requests are routed through this binding.
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1, invalidates the toolbar and schedules the first pass.
    invalidateAll();
  }
  // dirty flag
  public  long mDirtyFlags = -1L;
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar binding the same lifecycle owner as this one.
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked only after this binding's own flag is found clean.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The toolbar is marked dirty before the rebind request, so the next pass also redraws it.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs after this flag is cleared. executeBindingsOn returns without work when the toolbar has
    // nothing pending.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
}
