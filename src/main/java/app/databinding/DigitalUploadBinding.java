/*
 * Gives typed access to the views of activity_digital_upload: the container frame, the EditText,
 * the video ImageView, and the action row with its status, primary and secondary texts. The
 * factories inflate that layout or bind an existing root through ViewDataBinding, and those
 * without a component take DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alneza.huitun.R;

/**
 * Binding for the digital-human upload screen: title input, the uploaded video, the failure message and the submit button.
 */
public abstract class DigitalUploadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView ivDigitalVideo;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public DigitalUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout frameContainer
      , EditText contentEdit
      , ImageView ivDigitalVideo
      , LinearLayout actionLayout
      , TextView statusText
      , TextView primaryText
      , TextView secondaryText
  ) {
    // After the base class gets the root and the field count, the seven view fields are assigned
    // in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.contentEdit = contentEdit;
    this.ivDigitalVideo = ivDigitalVideo;
    this.actionLayout = actionLayout;
    this.statusText = statusText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static DigitalUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DigitalUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; attachToRoot says whether the view joins it during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_upload, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DigitalUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null, the returned binding's root view has no parent until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_upload, null, false, component);
  }

  public static DigitalUploadBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DigitalUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_digital_upload for the cast to hold.
    return (DigitalUploadBinding)ViewDataBinding.bind(component, view, R.layout.activity_digital_upload);
  }
}
