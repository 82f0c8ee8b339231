/*
 * An abstract binding for the fragment_creation_digital layout that exposes its RecyclerView and
 * DslTabLayout as final fields. Every static factory ends in inflateInternal or bind with that
 * layout id and casts the result to this type. The variants without a component pass
 * DataBindingUtil's default component. The plain inflate path uses no parent and does not attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.alneza.huitun.R;

public abstract class CreationDigitalBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final DslTabLayout tabLayout;

  public CreationDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, DslTabLayout tabLayout) {
    // The views are assigned once here, so callers get the same instances for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @androidx.annotation.NonNull
  public static CreationDigitalBinding inflateFromInflater(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the attached variant with a null parent and attachToRoot false, so the new root
    // gets no layout params from a parent.
    return inflateFromInflaterAttached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CreationDigitalBinding inflateFromInflaterWithGroup(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot, so true has no effect in that case.
    return inflateFromInflaterWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CreationDigitalBinding inflateFromInflaterWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is not a
    // CreationDigitalBinding.
    return (CreationDigitalBinding)inflateInternal(inflater,
        R.layout.fragment_creation_digital, root, attachToRoot, component);
  }

  public static CreationDigitalBinding bindFromView(@androidx.annotation.NonNull View root) {
    return bindFromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreationDigitalBinding bindFromViewWithComponent(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells bind which layout root is expected to come from; the result is cast the
    // same way as the inflate paths.
    return (CreationDigitalBinding)bind(component, root, R.layout.fragment_creation_digital);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CreationDigitalBinding inflateFromInflaterAttached(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (CreationDigitalBinding)inflateInternal(inflater, R.layout.fragment_creation_digital, null, false, component);
  }
}
