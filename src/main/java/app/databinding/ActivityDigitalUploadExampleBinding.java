package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.alneza.huitun.R;

public abstract class ActivityDigitalUploadExampleBinding extends ViewDataBinding {
  @e.o0_2
  public final TextView btnSure;

  @e.o0_2
  public final ImageView ivExample;

  /**
   * Field values come from the bindings array built in the Impl class; the order of arguments must
   * match that class's index mapping.
   */
  public ActivityDigitalUploadExampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSure, ImageView ivExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ivExample = ivExample;
  }

  /**
   * Binds an existing activity_digital_upload_example view with the default component from
   * m_2.i().
   */
  public static ActivityDigitalUploadExampleBinding bind(@e.o0_2 View view) {
    return bindWithComponent(view, m_2.i());
  }

  @Deprecated
  public static ActivityDigitalUploadExampleBinding bindWithComponent(@e.o0_2 View view,
      @e.q0_2 Object component) {
    // The cast is valid only for views from activity_digital_upload_example, which is the layout
    // id passed to k.
    return (ActivityDigitalUploadExampleBinding) k(component, view, R.layout.activity_digital_upload_example);
  }

  @e.o0_2
  public static ActivityDigitalUploadExampleBinding inflate(@e.o0_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, m_2.i());
  }

  @e.o0_2
  public static ActivityDigitalUploadExampleBinding inflate(@e.o0_2 LayoutInflater inflater,
      @e.q0_2 ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @e.o0_2
  public static ActivityDigitalUploadExampleBinding inflateWithComponent(
      @e.o0_2 LayoutInflater inflater, @e.q0_2 ViewGroup parent, boolean attachToParent,
      @e.q0_2 Object component) {
    return (ActivityDigitalUploadExampleBinding) h0(inflater, R.layout.activity_digital_upload_example, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent and without attaching, equal to passing null and false.
   */
  @Deprecated
  @e.o0_2
  public static ActivityDigitalUploadExampleBinding inflateWithComponent(
      @e.o0_2 LayoutInflater inflater, @e.q0_2 Object component) {
    return (ActivityDigitalUploadExampleBinding) h0(inflater, R.layout.activity_digital_upload_example, null, false, component);
  }
}
