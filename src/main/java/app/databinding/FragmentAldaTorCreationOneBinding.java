package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;

import com.alneza.huitun.R;

public abstract class FragmentAldaTorCreationOneBinding extends ViewDataBinding {
  @e.o0_2
  public final TextView firstText;

  @e.o0_2
  public final TextView secondText;

  @e.o0_2
  public final TextView thirdText;

  @e.o0_2
  public final EditText input;

  @e.o0_2
  public final ImageView imageView;

  /**
   * All five views are final and set once here; nothing rebinds them after construction.
   */
  public FragmentAldaTorCreationOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
      EditText input, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.input = input;
    this.imageView = imageView;
  }

  /**
   * Binds an inflated fragment_sound_clone_creation_one view using the default component from
   * m_2.i().
   */
  public static FragmentAldaTorCreationOneBinding bind(@e.o0_2 View view) {
    return bindWithComponent(view, m_2.i());
  }

  @Deprecated
  public static FragmentAldaTorCreationOneBinding bindWithComponent(@e.o0_2 View view,
      @e.q0_2 Object component) {
    // k is given fragment_sound_clone_creation_one; a view from another layout makes this cast
    // fail.
    return (FragmentAldaTorCreationOneBinding) k(component, view, R.layout.fragment_sound_clone_creation_one);
  }

  @e.o0_2
  public static FragmentAldaTorCreationOneBinding inflate(
      @e.o0_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, m_2.i());
  }

  /**
   * Attaches to parent only when attachToParent is true; a null parent leaves the root detached.
   */
  @e.o0_2
  public static FragmentAldaTorCreationOneBinding inflate(@e.o0_2 LayoutInflater inflater,
      @e.q0_2 ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @e.o0_2
  public static FragmentAldaTorCreationOneBinding inflateWithComponent(
      @e.o0_2 LayoutInflater inflater, @e.q0_2 ViewGroup parent, boolean attachToParent,
      @e.q0_2 Object component) {
    return (FragmentAldaTorCreationOneBinding) h0(inflater, R.layout.fragment_sound_clone_creation_one, parent, attachToParent, component);
  }

  @Deprecated
  @e.o0_2
  public static FragmentAldaTorCreationOneBinding inflateWithComponent(
      @e.o0_2 LayoutInflater inflater, @e.q0_2 Object component) {
    // Passes null and false, so the inflated root is never attached to a parent.
    return (FragmentAldaTorCreationOneBinding) h0(inflater, R.layout.fragment_sound_clone_creation_one, null, false, component);
  }
}
