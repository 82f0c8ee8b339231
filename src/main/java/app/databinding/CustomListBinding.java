/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of activity_custom_list. The
 * static factories either inflate that layout or bind an existing view of it through
 * ViewDataBinding, and they default the component to DataBindingUtil's.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alneza.huitun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for a list screen: a refreshable list under the toolbar.
 */
public abstract class CustomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public CustomListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
  ) {
    // The base class receives the root and the field count; the two views are then stored as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the detached overload, with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller inflate into a container, which gives the layout params and may take the
    // view at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads pass the same layout id; only the parent and the attaching differ.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_list, null, false, component);
  }

  public static CustomListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_custom_list.
    return (CustomListBinding)ViewDataBinding.bind(component, view, R.layout.activity_custom_list);
  }
}
