/*
 * Holds the two ImageViews of the activity_digital_upload_example_select layout, so callers reach
 * them without findViewById. Inflating and binding both run through ViewDataBinding. It picks the
 * concrete subclass for the layout and passes the views it locates into this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityDigitalUploadExampleSelectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
   * from it. Both image references are fixed here and never reassigned.
   */
  public ActivityDigitalUploadExampleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageOne, ImageView imageTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
  }

  @NonNull
  public static ActivityDigitalUploadExampleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component registered with DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalUploadExampleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_upload_example_select, null, false, component);
  }

  @NonNull
  public static ActivityDigitalUploadExampleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalUploadExampleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_upload_example_select, parent, attachToParent, component);
  }

  public static ActivityDigitalUploadExampleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDigitalUploadExampleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree built from this layout. The cast relies on
    // ViewDataBinding returning the subclass it maps to that layout id.
    return (ActivityDigitalUploadExampleSelectBinding)ViewDataBinding.bind(component, view, R.layout.activity_digital_upload_example_select);
  }
}
