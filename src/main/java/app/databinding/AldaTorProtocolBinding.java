/*
 * Gives typed access to the one field of activity_sound_clone_protocol, the confirm button
 * btnSure. Its inflate and bind factories pass that layout id to ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default one.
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

/**
 * Binding for the voice-clone protocol screen: the protocol text page with its confirm button.
 */
public abstract class AldaTorProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  public AldaTorProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView btnSure
  ) {
    // The root view and local field count go to the base class before the button is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
  }

  @NonNull
  public static AldaTorProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AldaTorProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AldaTorProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sound_clone_protocol, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AldaTorProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sound_clone_protocol, null, false, component);
  }

  public static AldaTorProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AldaTorProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout for the cast to this binding to hold.
    return (AldaTorProtocolBinding)ViewDataBinding.bind(component, view, R.layout.activity_sound_clone_protocol);
  }
}
