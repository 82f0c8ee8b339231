/*
 * Gives typed access to the views of activity_digital_live_decoration: the app bar, the image, the
 * LayerView canvas, the centre and linear layouts, and the toolbar with its title, price and
 * action texts. It also holds the ViewPager2 and the binding of the bottom navigation layout. The
 * constructor only stores what it is given. The static factories inflate the layout or bind an
 * existing root through ViewDataBinding, using DataBindingUtil's default component when none is
 * passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.alneza.huitun.R;
import com.alneza.huitun.ui.live.widget.LayerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the live-room decoration screen: the layer canvas, the options panel with its pager, and the bottom tab bar.
 */
public abstract class DigitalLiveDecorationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayerView layerView;

  /**
   * This is a nested binding, not a view: the bottom bar's views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutBottomNavLiveDecorationBinding toolbarBinding;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ViewPager2 viewPager;

  public DigitalLiveDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBar
      , ImageView imageView
      , LayerView layerView
      , LayoutBottomNavLiveDecorationBinding toolbarBinding
      , ConstraintLayout layoutCenter
      , LinearLayout linearLayout
      , Toolbar toolbar
      , TextView titleText
      , TextView toolbarTitle
      , TextView priceText
      , TextView actionText
      , ViewPager2 viewPager
  ) {
    // The root and local field count go to ViewDataBinding first; the twelve fields are then
    // assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageView = imageView;
    this.layerView = layerView;
    this.toolbarBinding = toolbarBinding;
    this.layoutCenter = layoutCenter;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.toolbarTitle = toolbarTitle;
    this.priceText = priceText;
    this.actionText = actionText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DigitalLiveDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DigitalLiveDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params; attachToRoot true adds the view to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DigitalLiveDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads inflate the same layout id and differ only in the parent and the
    // attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_live_decoration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DigitalLiveDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_live_decoration, null, false, component);
  }

  public static DigitalLiveDecorationBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DigitalLiveDecorationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_digital_live_decoration inflation for the cast to this
    // type to hold.
    return (DigitalLiveDecorationBinding)ViewDataBinding.bind(component, view, R.layout.activity_digital_live_decoration);
  }
}
