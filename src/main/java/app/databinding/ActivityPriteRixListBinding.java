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

import e.o0_2;
import e.q0_2;

/**
 * Typed view holder for activity_digital_card_list; a generated subclass fills the fields from the
 * layout.
 */
public abstract class ActivityPriteRixListBinding extends ViewDataBinding {

  @o0_2
  public final AppBarLayout appBar;

  @o0_2
  public final DslTabLayout tabLayout;

  @o0_2
  public final Toolbar toolbar;

  @o0_2
  public final TextView toolbarTitle;

  @o0_2
  public final TextView tvMinePriteRix;

  @o0_2
  public final ViewPager2 viewPager;

  /**
   * The view arguments must match the layout ids; a wrong view type fails as a cast in the
   * subclass.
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

  @o0_2
  public static ActivityPriteRixListBinding inflate(@o0_2 LayoutInflater inflater) {
    // Uses the process-wide default component, which may be null when none is set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static ActivityPriteRixListBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // Inflates without a parent, so root layout parameters from XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_card_list, null, false, component);
  }

  @o0_2
  public static ActivityPriteRixListBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @o0_2
  @Deprecated
  public static ActivityPriteRixListBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent, @q0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_card_list, parent, attachToParent, component);
  }

  public static ActivityPriteRixListBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriteRixListBinding bind(@o0_2 View view,
      @q0_2 Object component) {
    // Throws if the view's layout is not activity_digital_card_list.
    return (ActivityPriteRixListBinding)ViewDataBinding.bind(component, view, R.layout.activity_digital_card_list);
  }
}
