/*
 * Binds the activity_creation_detail layout. The layout holds an app bar with a toolbar and three
 * texts, five image views, two frame layouts, a linear layout, a ViewPager2, two ZoomContainer
 * views and a nested BottomNavCreationDetailBinding. The constructor fills every field once from
 * views a concrete subclass finds, and the fields are final, so they never change afterward.
 * Instances come from the inflate overloads, which build the view tree, or from bind, which
 * attaches to an existing one. The overloads without a component pass DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.alneza.huitun.R;
import com.alneza.huitun.widget.ZoomContainer;

public abstract class CreationDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds a binding object rather than a view, so the views of that nested layout are reached
   * through its own fields.
   */
  @androidx.annotation.NonNull
  public final BottomNavCreationDetailBinding includedToolbar;

  @androidx.annotation.NonNull
  public final ImageView imageView1;

  @androidx.annotation.NonNull
  public final ImageView imageView2;

  @androidx.annotation.NonNull
  public final ImageView imageView3;

  @androidx.annotation.NonNull
  public final ImageView imageView4;

  @androidx.annotation.NonNull
  public final ImageView imageView5;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout1;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout2;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  @androidx.annotation.NonNull
  public final ViewPager2 viewPager;

  @androidx.annotation.NonNull
  public final ZoomContainer zoomContainerBottom;

  @androidx.annotation.NonNull
  public final ZoomContainer zoomContainerTop;

  /**
   * Arguments are positional, and their order differs from the field declarations: titleText comes
   * before subtitleText, and zoomContainerTop comes before zoomContainerBottom. Several arguments
   * share a type, so swapping two of them still compiles but wires the wrong view to a field.
   */
  public CreationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, BottomNavCreationDetailBinding includedToolbar,
      ConstraintLayout constraintLayout, ZoomContainer zoomContainerTop,
      ZoomContainer zoomContainerBottom, FrameLayout frameLayout1, FrameLayout frameLayout2,
      LinearLayout linearLayout, Toolbar toolbar, TextView titleText, TextView subtitleText,
      TextView descriptionText, ViewPager2 viewPager) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.includedToolbar = includedToolbar;
    this.constraintLayout = constraintLayout;
    this.zoomContainerTop = zoomContainerTop;
    this.zoomContainerBottom = zoomContainerBottom;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.viewPager = viewPager;
  }

  public static CreationDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CreationDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_creation_detail. The cast
    // assumes that layout maps to this type.
    return (CreationDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_creation_detail);
  }

  @androidx.annotation.NonNull
  public static CreationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters for the inflated root, and with
    // attachToRoot true it also receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static CreationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
    public static CreationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (CreationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_creation_detail, root, attachToRoot, component);
  }
  @Deprecated
  @androidx.annotation.NonNull
    public static CreationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the tree comes back detached and its root
    // layout parameters are not resolved against a parent.
    return (CreationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_creation_detail, null, false, component);
  }
}
