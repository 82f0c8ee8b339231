/*
 * Gives typed access to the single TextView of view_empty_data_img, with factories that inflate
 * that layout or bind to an existing instance of it. Every overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class ViewEmptyDataImgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;


  /**
   * Only tvEmpty is kept here; the first three arguments go to ViewDataBinding unchanged.
   */
  public ViewEmptyDataImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ViewEmptyDataImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, so the caller adds the root where it needs it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyDataImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyDataImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_data_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEmptyDataImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_data_img, null, false, component);
  }

  /**
   * Binds to an already inflated view_empty_data_img view rather than inflating a new one.
   */
  public static ViewEmptyDataImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyDataImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEmptyDataImgBinding)ViewDataBinding.bind(component, view, R.layout.view_empty_data_img);
  }
}
