/*
 * An abstract binding for the activity_edit_password layout that exposes a title view, two
 * SuperEditView inputs and a nested ToolbarTransparentBinding. The static factories either inflate
 * that layout through inflateInternal or attach to an existing view through bind. Each one casts
 * the result to this type. The variants without a component pass DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;
import com.zt.commonlib.widget.SuperEditView;

public abstract class EditPasswordBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final SuperEditView oldPasswordInput;

  @androidx.annotation.NonNull
  public final SuperEditView newPasswordInput;

  /**
   * This field holds a nested binding object, not a view, so the views inside it are reached
   * through that binding.
   */
  @androidx.annotation.NonNull
  public final ToolbarTransparentBinding submitButton;

  public EditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, SuperEditView oldPasswordInput, SuperEditView newPasswordInput,
      ToolbarTransparentBinding submitButton) {
    // The superclass is built first, then the four references are stored once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.submitButton = submitButton;
  }

  @androidx.annotation.NonNull
  public static EditPasswordBinding inflateFromInflater(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
    // parent itself.
    return inflateFromInflaterAttached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EditPasswordBinding inflateFromInflaterWithGroup(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root during
    // inflation.
    return inflateFromInflaterWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EditPasswordBinding inflateFromInflaterWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // A ClassCastException follows if the binding for activity_edit_password is not an
    // EditPasswordBinding.
    return (EditPasswordBinding)inflateInternal(inflater,
        R.layout.activity_edit_password, root, attachToRoot, component);
  }

  public static EditPasswordBinding bindFromView(@androidx.annotation.NonNull View root) {
    return bindFromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPasswordBinding bindFromViewWithComponent(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    // Binds to a view that was already inflated instead of creating one; the layout id tells bind
    // which layout root came from.
    return (EditPasswordBinding)bind(component, root, R.layout.activity_edit_password);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EditPasswordBinding inflateFromInflaterAttached(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes no parent, so the root's layout params are not resolved against any container.
    return (EditPasswordBinding)inflateInternal(inflater, R.layout.activity_edit_password, null, false, component);
  }
}
