/*
 * Binds the activity_digital_live_sound_add layout and exposes two TextViews as subtitleText and
 * titleText. Instances come from inflate, which builds the view tree, or from bind, which attaches
 * to an existing view. The short overloads supply DataBindingUtil's default component and forward
 * to the deprecated overloads that take it. UploadButtonsBinding is one subclass that passes its
 * views up to this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public abstract class DigitalLiveSoundAddBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Both arguments are TextViews, so swapping them compiles but exchanges which view each field
   * refers to.
   */
  public DigitalLiveSoundAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Uses the default component returned by DataBindingUtil.getDefaultComponent().
   */
  public static DigitalLiveSoundAddBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DigitalLiveSoundAddBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding registered for activity_digital_live_sound_add is this class or
    // one of its subclasses.
    return (DigitalLiveSoundAddBinding)ViewDataBinding.bind(component, view, R.layout.activity_digital_live_sound_add);
  }

  @androidx.annotation.NonNull
  public static DigitalLiveSoundAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it gives the inflated root its layout parameters, and attachToRoot
    // decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static DigitalLiveSoundAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
    public static DigitalLiveSoundAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (DigitalLiveSoundAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_live_sound_add, root, attachToRoot, component);
  }
  @Deprecated
  @androidx.annotation.NonNull
    public static DigitalLiveSoundAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // tree is not attached anywhere.
    return (DigitalLiveSoundAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_live_sound_add, null, false, component);
  }
}
