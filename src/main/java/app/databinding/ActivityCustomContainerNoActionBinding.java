/*
 * Gives typed access to a single FrameLayout from activity_custom_container_no_action. Its
 * factories either inflate that layout or bind to an existing view of it. All overloads funnel
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and differ only
 * in parent, attach flag and component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public abstract class ActivityCustomContainerNoActionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;


  /**
   * Stores the container view found by the subclass; the other three arguments go unchanged to
   * ViewDataBinding.
   */
  public ActivityCustomContainerNoActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ActivityCustomContainerNoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomContainerNoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomContainerNoActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_container_no_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomContainerNoActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to add the returned root wherever
    // it is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_container_no_action, null, false, component);
  }

  public static ActivityCustomContainerNoActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomContainerNoActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout and returns its binding narrowed to this
    // type.
    return (ActivityCustomContainerNoActionBinding)ViewDataBinding.bind(component, view, R.layout.activity_custom_container_no_action);
  }
}
