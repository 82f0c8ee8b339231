/*
 * Abstract binding for the activity_digital_human_list layout, holding a RecyclerView, a
 * SmartRefreshLayout and a DslTabLayout. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id. When no
 * component is given, DataBindingUtil's default component is used. The concrete class registered
 * for the layout finds the views and passes them to the constructor.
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

import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

public abstract class DigitalHumanListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * Views arrive already looked up, in the order recyclerView, smartRefreshLayout, tabLayout, and
   * are stored as final fields that never change after construction.
   */
  public DigitalHumanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, DslTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static DigitalHumanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument component form: the new root has no parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DigitalHumanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DigitalHumanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent still supplies the layout params,
    // but attaching is left to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_human_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DigitalHumanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_human_list, null, false, component);
  }

  public static DigitalHumanListBinding bind(@NonNull View view) {
    // For a view tree of this layout that already exists, for example one set with setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DigitalHumanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the mapper's result for this layout id to this type.
    return (DigitalHumanListBinding)ViewDataBinding.bind(component, view, R.layout.activity_digital_human_list);
  }
}
