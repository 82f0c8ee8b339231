/*
 * Concrete LoginBinding for a layout that includes toolbar_transparent directly under its root
 * FrameLayout. The constructor maps 20 slots by id and passes the tab layout, three LinearLayout
 * groups, the SuperEditView inputs, buttons and images to LoginBinding. It keeps the included
 * ToolbarTransparentBinding as toolbarInclude and registers it as a contained binding. There are
 * no variables or observed fields. The dirty flag and the child's state are kept in step by
 * forwarding invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings to
 * toolbarInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alneza.huitun.R;

public class LoginBindingImpl extends LoginBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = new IncludedLayouts(20);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The include lives in slot 0, the root, and its binding lands in slot 1. The size of 20
    // covers that pair plus view slots 2 through 19.
    sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {1}, new int[] {R.layout.toolbar_transparent});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.layout_login_phone, 3);
    sViewsWithIds.put(R.id.et_user_name, 4);
    sViewsWithIds.put(R.id.et_user_captcha, 5);
    sViewsWithIds.put(R.id.btn_captcha, 6);
    sViewsWithIds.put(R.id.layout_login_email, 7);
    sViewsWithIds.put(R.id.et_user_email, 8);
    sViewsWithIds.put(R.id.et_user_email_captcha, 9);
    sViewsWithIds.put(R.id.btn_email_captcha, 10);
    sViewsWithIds.put(R.id.layout_login_account, 11);
    sViewsWithIds.put(R.id.et_user_account, 12);
    sViewsWithIds.put(R.id.et_user_pass, 13);
    sViewsWithIds.put(R.id.et_user_account_captcha, 14);
    sViewsWithIds.put(R.id.iv_image_captcha, 15);
    sViewsWithIds.put(R.id.btn_login, 16);
    sViewsWithIds.put(R.id.iv_agree, 17);
    sViewsWithIds.put(R.id.btn_rule, 18);
    sViewsWithIds.put(R.id.btn_yinsi, 19);
  }

  @Nullable
  public final ToolbarTransparentBinding toolbarInclude;

  public long dirtyBits = -1;

  public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // For example, the view with id btn_login is found at slot 16 and reaches LoginBinding as the
    // third TextView argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With a local field count of 0, the included binding is not observed as a field, so changes
    // inside it never reach onFieldChange. It is refreshed only through executeBindings below.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (android.widget.FrameLayout) bindings[0]
      , (com.zt.commonlib.widget.SuperEditView) bindings[12]
      , (com.zt.commonlib.widget.SuperEditView) bindings[14]
      , (com.zt.commonlib.widget.SuperEditView) bindings[5]
      , (com.zt.commonlib.widget.SuperEditView) bindings[8]
      , (com.zt.commonlib.widget.SuperEditView) bindings[9]
      , (com.zt.commonlib.widget.SuperEditView) bindings[4]
      , (com.zt.commonlib.widget.SuperEditView) bindings[13]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[3]
      , (com.angcyo.tablayout.DslTabLayout) bindings[2]
      );
    // frameLayout is the root at slot 0; its layout marker tag is cleared once mapping is done.
    this.frameLayout.setTag(null);
    this.toolbarInclude = (ToolbarTransparentBinding) bindings[1];
    // Makes this binding the child's container, so rebinds the child requests go through this
    // binding.
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    // This call must stay after toolbarInclude is assigned, because invalidateAll cascades into
    // that field and would otherwise hit null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyBits = 0x1L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyBits != 0) {
            return true;
        }
    }
    // A pending child keeps the whole binding pending even after this binding's own flag is
    // cleared.
    if (toolbarInclude.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle owner as this one.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyBits = 0;
    }
    // Clears this binding's flag, then flushes toolbarInclude's pending bindings in the same pass.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
