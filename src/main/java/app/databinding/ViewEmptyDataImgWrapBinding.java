/*
 * Exposes the single TextView emptyText of view_empty_data_img_wrap. The static factories bind an
 * existing tree or inflate a new one through ViewDataBinding with
 * R.layout.view_empty_data_img_wrap. The component defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.alneza.huitun.R;

public abstract class ViewEmptyDataImgWrapBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  public ViewEmptyDataImgWrapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  /**
   * Binds an inflated view_empty_data_img_wrap view using the default component from DataBindingUtil.getDefaultComponent().
   */
  public static ViewEmptyDataImgWrapBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes as an Object to ViewDataBinding.bind with this layout's id, and the
   * returned binding is cast to this type.
   */
  @Deprecated
  public static ViewEmptyDataImgWrapBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ViewEmptyDataImgWrapBinding) bind(component, view, R.layout.view_empty_data_img_wrap);
  }

  /**
   * Inflates with a null parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ViewEmptyDataImgWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the new root is added to parent; with false, parent only provides
   * LayoutParams, which suits list or fragment code that attaches the view later.
   */
  @NonNull
  public static ViewEmptyDataImgWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyDataImgWrapBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ViewEmptyDataImgWrapBinding) inflateInternal(inflater, R.layout.view_empty_data_img_wrap, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewEmptyDataImgWrapBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewEmptyDataImgWrapBinding) inflateInternal(inflater, R.layout.view_empty_data_img_wrap, null, false, component);
  }
}
