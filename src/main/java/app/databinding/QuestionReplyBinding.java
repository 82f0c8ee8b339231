/*
 * Concrete binding for a LinearLayout-rooted layout that includes toolbar_2d3039 and has eight
 * further id'd views, which fill the fields of ActivityFeedbackDetailBinding. The constructor
 * resolves ten slots in one mapBindings pass, links the toolbar's ToolbarBinding as a child and
 * then marks everything dirty. setLifecycleOwner, hasPendingBindings, invalidateAll and
 * executeBindings each reach down into the toolbar binding, so the toolbar refreshes whenever this
 * binding does. mDirtyFlags is the only state of its own.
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

public class QuestionReplyBinding extends ActivityFeedbackDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // 10 slots: 0 is the root, 1 the toolbar include, and 2 to 9 the id'd views below.
    INCLUDES =  new ViewDataBinding.IncludedLayouts(10);
    // The include sits directly in the root view (slot 0), and its binding is stored in slot 1.
    INCLUDES.setIncludes(0, new String[] {"toolbar_2d3039"}, new int[] {1}, new int[] {R.layout.toolbar_2d3039});
    VIEWS_WITH_IDS =  new SparseIntArray();
    // mapBindings places each matching view at its slot, for example tv_question at index 2 and
    // tv_reply_content at 9.
    VIEWS_WITH_IDS.put(R.id.tv_question, 2);
    VIEWS_WITH_IDS.put(R.id.tv_reply, 3);
    VIEWS_WITH_IDS.put(R.id.tv_create_time, 4);
    VIEWS_WITH_IDS.put(R.id.tv_content, 5);
    VIEWS_WITH_IDS.put(R.id.recyclerView, 6);
    VIEWS_WITH_IDS.put(R.id.reply_layout, 7);
    VIEWS_WITH_IDS.put(R.id.tv_reply_time, 8);
    VIEWS_WITH_IDS.put(R.id.tv_reply_content, 9);
  }

  // views

  @Nullable
  public final ToolbarBinding toolbarBinding;
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  public QuestionReplyBinding(@Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
  }

  public QuestionReplyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order rather than slot order: RecyclerView 6,
    // reply_layout 7, then TextViews 5, 4, 2, 3, 9, 8. All six TextViews share one type, so a
    // wrong index would compile and bind the wrong text.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.toolbarBinding = (ToolbarBinding) bindings[1];
    // Makes the toolbar a child binding, so its rebind requests go through this binding.
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the marker tag mapBindings matched on. setRootTag then records this binding on root
    // for DataBindingUtil.getBinding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and invalidates the toolbar too, so the first pass covers both.
    invalidateAll();
  }
  // dirty flag
  public  long mDirtyFlags = -1L;
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included toolbar binding the same lifecycle owner as this one.
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding is clean; the toolbar can still have changes of its own.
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
    // The toolbar is invalidated before the rebind request, so the coming pass redraws it as well.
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
        // Cleared before the toolbar runs, so an invalidateAll that arrives during the pass makes
        // the binding dirty again and is not lost.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
}
