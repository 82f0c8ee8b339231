package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.alneza.huitun.R;

public abstract class ViewEmptyDataImgWrapBinding extends ViewDataBinding {
  @e.o0_2
  public final TextView emptyText;

  /**
   * The layout exposes one id-bearing view, emptyText.
   */
  public ViewEmptyDataImgWrapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  /**
   * Binds an inflated view_empty_data_img_wrap view using the default component from m_2.i().
   */
  public static ViewEmptyDataImgWrapBinding bind(@e.o0_2 View view) {
    return bindWithComponent(view, m_2.i());
  }

  @Deprecated
  public static ViewEmptyDataImgWrapBinding bindWithComponent(@e.o0_2 View view,
      @e.q0_2 Object component) {
    // The cast holds only for views from view_empty_data_img_wrap, the layout id passed to k.
    return (ViewEmptyDataImgWrapBinding) k(component, view, R.layout.view_empty_data_img_wrap);
  }

  @e.o0_2
  public static ViewEmptyDataImgWrapBinding inflate(@e.o0_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, m_2.i());
  }

  @e.o0_2
  public static ViewEmptyDataImgWrapBinding inflate(@e.o0_2 LayoutInflater inflater,
      @e.q0_2 ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @e.o0_2
  public static ViewEmptyDataImgWrapBinding inflateWithComponent(
      @e.o0_2 LayoutInflater inflater, @e.q0_2 ViewGroup parent, boolean attachToParent,
      @e.q0_2 Object component) {
    return (ViewEmptyDataImgWrapBinding) h0(inflater, R.layout.view_empty_data_img_wrap, parent, attachToParent, component);
  }

  @Deprecated
  @e.o0_2
  public static ViewEmptyDataImgWrapBinding inflateWithComponent(
      @e.o0_2 LayoutInflater inflater, @e.q0_2 Object component) {
    // No parent and no attach, equal to the parent overload with null and false.
    return (ViewEmptyDataImgWrapBinding) h0(inflater, R.layout.view_empty_data_img_wrap, null, false, component);
  }
}
