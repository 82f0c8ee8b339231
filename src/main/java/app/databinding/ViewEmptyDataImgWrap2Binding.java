/*
 * Declares the typed view holder for the view_empty_data_img_wrap2 layout, exposing one TextView
 * as tvEmptyData. The static factories inflate that layout or attach to a view already inflated
 * from it. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public abstract class ViewEmptyDataImgWrap2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmptyData;

  /**
   * Stores the TextView the subclass passes; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ViewEmptyDataImgWrap2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEmptyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyData = tvEmptyData;
  }

  @NonNull
  public static ViewEmptyDataImgWrap2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewEmptyDataImgWrap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root element's layout_ attributes unresolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_data_img_wrap2, null, false, component);
  }

  @NonNull
  public static ViewEmptyDataImgWrap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root resolves layout params; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewEmptyDataImgWrap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_data_img_wrap2, root, attachToRoot, component);
  }

  public static ViewEmptyDataImgWrap2Binding bind(@NonNull View view) {
    // The view must be the root of an inflated view_empty_data_img_wrap2 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewEmptyDataImgWrap2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to this layout id.
    return (ViewEmptyDataImgWrap2Binding)ViewDataBinding.bind(component, view, R.layout.view_empty_data_img_wrap2);
  }
}
