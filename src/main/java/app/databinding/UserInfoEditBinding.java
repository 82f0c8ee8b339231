/*
 * An abstract binding for the activity_user_info_edit layout that exposes its FrameLayout root, a
 * label, an edit text, a header image and two text views as final fields. Its static factories
 * either inflate the layout through inflateInternal or attach to an existing view through bind,
 * and each casts the result to this type. The variants without a component use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public abstract class UserInfoEditBinding extends ViewDataBinding {

  /**
   * This is a view passed into the constructor and kept apart from the _root given to
   * ViewDataBinding.
   */
  @androidx.annotation.NonNull
  public final FrameLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView labelView;

  @androidx.annotation.NonNull
  public final EditText editText;

  @androidx.annotation.NonNull
  public final ImageView ivUserHeader;

  @androidx.annotation.NonNull
  public final TextView hintView;

  @androidx.annotation.NonNull
  public final TextView valueView;

  public UserInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, TextView labelView, EditText editText, ImageView ivUserHeader,
      TextView hintView, TextView valueView) {
    // The superclass is set up before the six view references, which are then fixed for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelView = labelView;
    this.editText = editText;
    this.ivUserHeader = ivUserHeader;
    this.hintView = hintView;
    this.valueView = valueView;
  }

  @androidx.annotation.NonNull
  public static UserInfoEditBinding inflateFromInflater(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // The chain ends in inflateInternal with a null parent and attachToRoot false.
    return inflateFromInflaterAttached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UserInfoEditBinding inflateFromInflaterWithGroup(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is null, LayoutInflater ignores attachToRoot and nothing is attached.
    return inflateFromInflaterWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UserInfoEditBinding inflateFromInflaterWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // A ClassCastException follows if the binding produced for activity_user_info_edit is not a
    // UserInfoEditBinding.
    return (UserInfoEditBinding)inflateInternal(inflater,
        R.layout.activity_user_info_edit, root, attachToRoot, component);
  }

  public static UserInfoEditBinding bindFromView(@androidx.annotation.NonNull View root) {
    // Adds the default component and binds to a view that was already inflated.
    return bindFromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoEditBinding bindFromViewWithComponent(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells bind which layout root came from; the result is cast like the inflate
    // paths.
    return (UserInfoEditBinding)bind(component, root, R.layout.activity_user_info_edit);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UserInfoEditBinding inflateFromInflaterAttached(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With no parent, the caller must add the returned root to a container for it to be laid out.
    return (UserInfoEditBinding)inflateInternal(inflater, R.layout.activity_user_info_edit, null, false, component);
  }
}
