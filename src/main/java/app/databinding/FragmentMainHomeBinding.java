/*
 * Holds thirteen views of fragment_main_home as typed fields. They include an AppBarLayout, a
 * CoordinatorLayout, a Toolbar, a BannerViewPager, a DslTabLayout, a ViewPager2, a RecyclerView,
 * two TextViews, an ImageView, a LinearLayout and two plain Views. The subclass supplies the views
 * through the constructor. Every static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the library's BannerViewPager, so its banner methods are available without a cast.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivTopBackground;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as DslTabLayout rather than a platform tab widget, so that library's tab API is
   * reachable directly.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * layoutDefault and statusBarView are plain Views, so only View-level APIs are available on them
   * without a cast.
   */
  @NonNull
  public final View layoutDefault;

  @NonNull
  public final View statusBarView;


  /**
   * There are thirteen positional parameters, and several share a type (two TextViews, two plain
   * Views). The order must match the subclass call, or fields swap silently.
   */
  public FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerViewPager bannerViewPager,
      CoordinatorLayout coordinatorLayout, ImageView ivTopBackground, LinearLayout layoutSearch,
      RecyclerView recyclerView, DslTabLayout tabLayout, Toolbar toolbar, TextView tvTitle,
      TextView tvSubtitle, ViewPager2 viewPager, View layoutDefault, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerViewPager = bannerViewPager;
    this.coordinatorLayout = coordinatorLayout;
    this.ivTopBackground = ivTopBackground;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.viewPager = viewPager;
    this.layoutDefault = layoutDefault;
    this.statusBarView = statusBarView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_main_home under root and adds it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  /**
   * Binds to an existing fragment_main_home view instead of inflating a new one.
   */
  public static FragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to this type.
    return (FragmentMainHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_main_home);
  }
}
