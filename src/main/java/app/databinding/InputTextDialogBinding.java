/*
 * Binds the layout dialog_creation_input_text. Its final fields reference the dialog's views: the
 * text field, the voice row and play button, the close icon, and the speed and volume bars with
 * their labels. Its static factories inflate that layout or attach to it. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The class is
 * abstract, so callers get an instance through inflate or bind and read the views from its fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alneza.huitun.R;

/**
 * Binding for the text-input dialog: the text, the voice and its play button, and the speed and volume bars.
 */
public abstract class InputTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSoundPlay2;

  @NonNull
  public final LinearLayout btnSoundType;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSoundPlay;

  @NonNull
  public final SeekBar seekbarSpeed;

  @NonNull
  public final SeekBar seekbarVolume;

  @NonNull
  public final TextView toolbarRightBtn;

  @NonNull
  public final TextView tvSeekbarSpeed;

  @NonNull
  public final TextView tvSeekbarVolume;

  @NonNull
  public final TextView tvSoundName;

  @NonNull
  public final TextView tvSoundPlay;

  @NonNull
  public final TextView tvSpeedAndVolume;

  /**
   * Receives the views of the inflated layout in this fixed order and stores each in its field;
   * the component, root view and local field count go to ViewDataBinding first. Swapping two
   * arguments of the same type would bind the wrong view without any error.
   */
  public InputTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout btnSoundPlay2
      , LinearLayout btnSoundType
      , EditText etContent
      , ImageView ivClose
      , ImageView ivSoundPlay
      , SeekBar seekbarSpeed
      , SeekBar seekbarVolume
      , TextView toolbarRightBtn
      , TextView tvSeekbarSpeed
      , TextView tvSeekbarVolume
      , TextView tvSoundName
      , TextView tvSoundPlay
      , TextView tvSpeedAndVolume
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSoundPlay2 = btnSoundPlay2;
    this.btnSoundType = btnSoundType;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivSoundPlay = ivSoundPlay;
    this.seekbarSpeed = seekbarSpeed;
    this.seekbarVolume = seekbarVolume;
    this.toolbarRightBtn = toolbarRightBtn;
    this.tvSeekbarSpeed = tvSeekbarSpeed;
    this.tvSeekbarVolume = tvSeekbarVolume;
    this.tvSoundName = tvSoundName;
    this.tvSoundPlay = tvSoundPlay;
    this.tvSpeedAndVolume = tvSpeedAndVolume;
  }

  @NonNull
  public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent and no
    // attachment, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_creation_input_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_creation_input_text, null, false, component);
  }

  public static InputTextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because ViewDataBinding.bind returns the general binding
    // type.
    return (InputTextDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_creation_input_text);
  }
}
