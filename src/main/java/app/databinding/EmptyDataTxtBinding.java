package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import e.o0_2;
import e.q0_2;

/**
 * Typed holder for view_empty_data_txt_02; the class name differs from the layout name.
 */
public abstract class EmptyDataTxtBinding extends ViewDataBinding {

  @o0_2
  public final TextView emptyText;

  public EmptyDataTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  @o0_2
  public static EmptyDataTxtBinding inflate(@o0_2 LayoutInflater inflater) {
    // Uses the default component, which may be null when none is set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static EmptyDataTxtBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // Inflates with no parent, so root layout parameters are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_data_txt_02, null, false, component);
  }

  @o0_2
  public static EmptyDataTxtBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated view is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static EmptyDataTxtBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent, @q0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_data_txt_02, parent, attachToParent, component);
  }

  public static EmptyDataTxtBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDataTxtBinding bind(@o0_2 View view, @q0_2 Object component) {
    // Throws if the view was not inflated from view_empty_data_txt_02.
    return (EmptyDataTxtBinding)ViewDataBinding.bind(component, view, R.layout.view_empty_data_txt_02);
  }
}
