/*
 * Binding for a fragment built from fragment_sound_clone_creation_two. It groups three image
 * views, three linear layouts, two text views, a ZzHorizontalProgressBar and a RecyclerView. The
 * three-argument inflate fits the case where a container is known but attaching is left to someone
 * else, because LayoutInflater still uses the parent for the root's layout params. The ten views
 * are set once through the constructor and exposed as final fields; no other state is held.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public abstract class FragmentAldaTorCreationTwoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ZzHorizontalProgressBar progressBar;

  /**
   * A RecyclerView shows no items until a layout manager and an adapter are set on it, which this
   * binding does not do.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Several neighbours share a type, such as imageTwo and imageThree or layoutOne to layoutThree.
   * Swapping them gives no compile error, so subclasses must keep exactly this sequence or fields
   * will point at the wrong views.
   */
  public FragmentAldaTorCreationTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageOne, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, ImageView imageTwo, ImageView imageThree,
      ZzHorizontalProgressBar progressBar, RecyclerView recyclerView, TextView textOne,
      TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @NonNull
  public static FragmentAldaTorCreationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAldaTorCreationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sound_clone_creation_two, null, false, component);
  }

  @NonNull
  public static FragmentAldaTorCreationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAldaTorCreationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path and bind use the same layout id, so renaming the layout must be reflected
    // in each overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sound_clone_creation_two, parent, attachToParent, component);
  }

  public static FragmentAldaTorCreationTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAldaTorCreationTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAldaTorCreationTwoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sound_clone_creation_two);
  }
}
