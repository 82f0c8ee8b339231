/*
 * Binding base for the fragment_home_type_one layout. It holds final references to that layout's
 * views and offers static inflate and bind factories. The views run from the refresh container,
 * coordinator and app bar to three RecyclerViews and the btn views. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_home_type_one and
 * casts the result back to this class. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). HomeTypeOneBindingImpl supplies the concrete constructor
 * call that maps the inflated views into these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alneza.huitun.R;

public abstract class HomeTypeOneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnCreateVideo;

  @NonNull
  public final LinearLayout btnDigitalClone;

  @NonNull
  public final TextView btnDigitalViewAll;

  @NonNull
  public final LinearLayout btnAldaTor;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView recyclerViewDigital;

  @NonNull
  public final RecyclerView recyclerViewDraw;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewStatusbar;

  @NonNull
  public final View viewTools;

  /**
   * HomeTypeOneBindingImpl calls this with views taken from its bindings array, so the argument
   * order must match that call exactly. For example, the fifth view argument is btnAldaTor, fed
   * from bindings[7].
   */
  public HomeTypeOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout btnCreateVideo, LinearLayout btnDigitalClone,
      TextView btnDigitalViewAll, LinearLayout btnAldaTor, CoordinatorLayout coordinator,
      RecyclerView recyclerViewDigital, RecyclerView recyclerViewDraw,
      RecyclerView recyclerViewMenu, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      View viewStatusbar, View viewTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCreateVideo = btnCreateVideo;
    this.btnDigitalClone = btnDigitalClone;
    this.btnDigitalViewAll = btnDigitalViewAll;
    this.btnAldaTor = btnAldaTor;
    this.coordinator = coordinator;
    this.recyclerViewDigital = recyclerViewDigital;
    this.recyclerViewDraw = recyclerViewDraw;
    this.recyclerViewMenu = recyclerViewMenu;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.viewStatusbar = viewStatusbar;
    this.viewTools = viewTools;
  }

  @NonNull
  public static HomeTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, because the component overload passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the runtime returns a binding of another type for this layout id, the cast throws
    // ClassCastException.
    return (HomeTypeOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_type_one, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeTypeOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_type_one, null, false, component);
  }

  public static HomeTypeOneBinding bind(@NonNull View view) {
    // Use this on a root view already inflated from fragment_home_type_one; the default component
    // is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTypeOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeTypeOneBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_type_one);
  }
}
