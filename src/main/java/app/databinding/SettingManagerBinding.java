/*
 * Binds the activity_setting_manager layout. It holds six LinearLayouts named layoutOne through
 * layoutSix, three TextViews and one ImageView, all as final fields. A concrete subclass finds the
 * views and hands them to the constructor. Callers get an instance through inflate, which builds
 * the tree, or through bind, which attaches to an existing view. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public abstract class SettingManagerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final LinearLayout layoutFive;

  @androidx.annotation.NonNull
  public final LinearLayout layoutFour;

  @androidx.annotation.NonNull
  public final LinearLayout layoutOne;

  @androidx.annotation.NonNull
  public final LinearLayout layoutSix;

  @androidx.annotation.NonNull
  public final LinearLayout layoutThree;

  @androidx.annotation.NonNull
  public final LinearLayout layoutTwo;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  /**
   * Parameters are positional and mix types: titleText sits between layoutTwo and layoutThree, and
   * labelText sits between layoutFive and layoutSix. The six LinearLayouts share a type, so a swap
   * among them compiles but binds the wrong view to a field. The order of assignments below
   * follows the parameters, not the field declarations.
   */
  public SettingManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOne, LinearLayout layoutTwo, TextView titleText, LinearLayout layoutThree,
      LinearLayout layoutFour, LinearLayout layoutFive, TextView labelText, LinearLayout layoutSix,
      ImageView iconImage, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.titleText = titleText;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.labelText = labelText;
    this.layoutSix = layoutSix;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

  public static SettingManagerBinding bind(@androidx.annotation.NonNull View view) {
    // Binds with the default component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SettingManagerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Attaches to a view already inflated from activity_setting_manager. The cast assumes that
    // layout maps to this type.
    return (SettingManagerBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting_manager);
  }

  @androidx.annotation.NonNull
  public static SettingManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters for the inflated root, and with
    // attachToRoot true it also receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static SettingManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
    public static SettingManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (SettingManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_manager, root, attachToRoot, component);
  }
  @Deprecated
  @androidx.annotation.NonNull
    public static SettingManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the tree comes back unattached and its
    // root layout parameters are not resolved against a parent.
    return (SettingManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_manager, null, false, component);
  }
}
