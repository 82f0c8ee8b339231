/*
 * Exposes a RecyclerView and a SmartRefreshLayout from the activity_sound_clone_list layout, which
 * is the layout every factory here passes on. The inflate overloads go to
 * ViewDataBinding.inflateInternal and the bind overloads go to ViewDataBinding.bind, each
 * returning an instance typed as this class.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

public abstract class ActivityAldaTorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;


  /**
   * Keeps the two view references; the other three arguments go unchanged to ViewDataBinding.
   */
  public ActivityAldaTorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityAldaTorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to an inflate with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAldaTorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAldaTorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sound_clone_list under root; with a null root the attach flag has no
    // parent to act on.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sound_clone_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAldaTorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sound_clone_list, null, false, component);
  }

  public static ActivityAldaTorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAldaTorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (ActivityAldaTorListBinding)ViewDataBinding.bind(component, view, R.layout.activity_sound_clone_list);
  }
}
