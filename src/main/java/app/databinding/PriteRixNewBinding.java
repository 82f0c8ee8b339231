/*
 * An abstract binding for the activity_digital_card_new layout that exposes one FrameLayout
 * container. Its static factories either inflate that layout through inflateInternal or attach to
 * an existing root through bind. Each one casts the result to this type. The variants without a
 * component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public abstract class PriteRixNewBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final FrameLayout containerLayout;

  public PriteRixNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is stored once; fragments or views placed in it are managed by the caller.
    this.containerLayout = containerLayout;
  }

  @androidx.annotation.NonNull
  public static PriteRixNewBinding inflateFromInflater(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the attached variant with no parent and no attaching.
    return inflateFromInflaterAttached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PriteRixNewBinding inflateFromInflaterWithGroup(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach choice and adds only the default component.
    return inflateFromInflaterWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PriteRixNewBinding inflateFromInflaterWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast fails with ClassCastException if the binding made for activity_digital_card_new is
    // of another type.
    return (PriteRixNewBinding)inflateInternal(inflater,
        R.layout.activity_digital_card_new, root, attachToRoot, component);
  }

  public static PriteRixNewBinding bindFromView(@androidx.annotation.NonNull View root) {
    return bindFromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriteRixNewBinding bindFromViewWithComponent(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    // Binds to an existing root view; the layout id tells bind which layout that view came from.
    return (PriteRixNewBinding)bind(component, root, R.layout.activity_digital_card_new);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PriteRixNewBinding inflateFromInflaterAttached(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent the new root has no layout params until the caller adds it somewhere.
    return (PriteRixNewBinding)inflateInternal(inflater, R.layout.activity_digital_card_new, null, false, component);
  }
}
