/*
 * Abstract binding for a list screen built from the activity_digital_card_list layout. The screen
 * has an app bar with a toolbar and title, a DslTabLayout tab strip, a further TextView and a
 * ViewPager2. Callers inflate or bind through the static methods, which all resolve to the same
 * layout id, and then read the six final view fields. The concrete subclass supplies the views in
 * the order of this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityPriteRixListBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvMinePriteRix;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order is the contract that subclasses follow when they pass mapped views. For
   * example, tabLayout comes second even though it sits later in the tree than toolbar.
   */
  public ActivityPriteRixListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, DslTabLayout tabLayout, Toolbar toolbar,
      TextView toolbarTitle, TextView tvMinePriteRix, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvMinePriteRix = tvMinePriteRix;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPriteRixListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriteRixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not resolved against a container. Size
    // rules on the XML root may therefore have no effect until the root is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_card_list, null, false, component);
  }

  @NonNull
  public static ActivityPriteRixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriteRixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the parent lets LayoutInflater create layout params from it even when attachToParent
    // is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_card_list, parent, attachToParent, component);
  }

  public static ActivityPriteRixListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriteRixListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPriteRixListBinding)ViewDataBinding.bind(component, view, R.layout.activity_digital_card_list);
  }
}
