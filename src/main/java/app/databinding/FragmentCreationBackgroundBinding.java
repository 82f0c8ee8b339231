/*
 * Binding for the fragment_creation_background layout, holding three RecyclerViews and a
 * DslTabLayout. Here the tab layout and the lists are separate views with nothing linking them.
 * Any switching between lists when a tab is selected belongs to the caller that reads these
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentCreationBackgroundBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * The recycler arguments run one, two, three before the tab layout. All three share a type, so
   * order is the only thing tying each field to its view.
   */
  public FragmentCreationBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerOne, RecyclerView recyclerTwo,
      RecyclerView recyclerThree, DslTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentCreationBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreationBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creation_background, null, false, component);
  }

  @NonNull
  public static FragmentCreationBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the registered default component, possibly null, along with the caller's parent and
    // attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreationBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creation_background, parent, attachToParent, component);
  }

  public static FragmentCreationBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreationBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for the given layout id and builds it over
    // the existing view. The result is cast back to this abstract type.
    return (FragmentCreationBackgroundBinding)ViewDataBinding.bind(component, view, R.layout.fragment_creation_background);
  }
}
