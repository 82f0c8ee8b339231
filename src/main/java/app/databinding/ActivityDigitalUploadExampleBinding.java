/*
 * Exposes two views of activity_digital_upload_example, the TextView btnSure and the ImageView
 * ivExample. Its factories either bind an existing tree or inflate a new one through
 * ViewDataBinding with R.layout.activity_digital_upload_example. When no component is given they
 * use DataBindingUtil.getDefaultComponent(). The included toolbar is held only by
 * ActivityDigitalUploadExampleBindingImpl, not by this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.alneza.huitun.R;

public abstract class ActivityDigitalUploadExampleBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 3, the view with id btn_sure, in
   * ActivityDigitalUploadExampleBindingImpl.
   */
  @NonNull
  public final TextView btnSure;

  /**
   * Filled from slot 2, the view with id iv_example.
   */
  @NonNull
  public final ImageView ivExample;

  public ActivityDigitalUploadExampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSure, ImageView ivExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ivExample = ivExample;
  }

  /**
   * Binds an existing activity_digital_upload_example view with the default component from
   * DataBindingUtil.getDefaultComponent().
   */
  public static ActivityDigitalUploadExampleBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component travels as an Object to ViewDataBinding.bind with this layout's id, and the
   * result is cast down to this type.
   */
  @Deprecated
  public static ActivityDigitalUploadExampleBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDigitalUploadExampleBinding) bind(component, view, R.layout.activity_digital_upload_example);
  }

  /**
   * Inflates with a null parent and without attaching, so the root's layout_ attributes have
   * nothing to resolve against.
   */
  @NonNull
  public static ActivityDigitalUploadExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDigitalUploadExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDigitalUploadExampleBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityDigitalUploadExampleBinding) inflateInternal(inflater, R.layout.activity_digital_upload_example, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDigitalUploadExampleBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityDigitalUploadExampleBinding) inflateInternal(inflater, R.layout.activity_digital_upload_example, null, false, component);
  }
}
