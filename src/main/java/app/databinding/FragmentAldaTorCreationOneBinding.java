/*
 * Exposes five views of the layout fragment_sound_clone_creation_one: three TextViews, an EditText
 * and an ImageView. Every factory keys on R.layout.fragment_sound_clone_creation_one when calling
 * ViewDataBinding's bind or inflateInternal. Each uses DataBindingUtil.getDefaultComponent() when
 * no component is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.alneza.huitun.R;

public abstract class FragmentAldaTorCreationOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final EditText etSoundName;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Only assigns the fields, so the subclass that calls it must find the five views and pass them
   * in this order.
   */
  public FragmentAldaTorCreationOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
      EditText etSoundName, ImageView ivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.etSoundName = etSoundName;
    this.ivHeader = ivHeader;
  }

  /**
   * Binds an inflated fragment_sound_clone_creation_one view using the default component from
   * DataBindingUtil.getDefaultComponent().
   */
  public static FragmentAldaTorCreationOneBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object to ViewDataBinding.bind with the
   * fragment_sound_clone_creation_one id, and the result is cast to this type.
   */
  @Deprecated
  public static FragmentAldaTorCreationOneBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAldaTorCreationOneBinding) bind(component, view, R.layout.fragment_sound_clone_creation_one);
  }

  /**
   * With no parent and no attaching, the root's layout_ attributes have nothing to be resolved
   * against.
   */
  @NonNull
  public static FragmentAldaTorCreationOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies LayoutParams for the root.
   */
  @NonNull
  public static FragmentAldaTorCreationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAldaTorCreationOneBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentAldaTorCreationOneBinding) inflateInternal(inflater, R.layout.fragment_sound_clone_creation_one, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAldaTorCreationOneBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentAldaTorCreationOneBinding) inflateInternal(inflater, R.layout.fragment_sound_clone_creation_one, null, false, component);
  }
}
