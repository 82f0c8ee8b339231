/*
 * Wraps the view_empty_data_txt_02 layout and exposes its one TextView as emptyText. Every inflate
 * and bind overload funnels into ViewDataBinding with that same layout id. The shorter forms fill
 * in DataBindingUtil's default component and, for inflate, a null parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EmptyDataTxtBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyText;

  /**
   * emptyText is assigned once, from whatever view the subclass located in the tree.
   */
  public EmptyDataTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  @NonNull
  public static EmptyDataTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDataTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting root is detached; callers that need it on screen must add getRoot() to a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_data_txt_02, null, false, component);
  }

  @NonNull
  public static EmptyDataTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDataTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_data_txt_02, parent, attachToParent, component);
  }

  public static EmptyDataTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDataTxtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the abstract type; the object returned is whichever subclass ViewDataBinding
    // maps to this layout.
    return (EmptyDataTxtBinding)ViewDataBinding.bind(component, view, R.layout.view_empty_data_txt_02);
  }
}
