/*
 * Exposes the views of the activity_vip_detail_new layout as final, non-null fields: a header with
 * its title, four Guidelines, a cover image and an avatar image, benefits, price, actions and
 * footer containers, a RecyclerView and seventeen numbered detail TextViews. The static factories
 * either inflate the layout or attach to a view already built from it. The overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads, which alone pass the layout resource to ViewDataBinding. A concrete subclass provides
 * all 30 view references through the constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.R;

public abstract class VipDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Guideline fields let code read or adjust the layout's reference lines, and their order in the
   * constructor matters as much as that of the views.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutBenefits;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The seventeen detail fields differ only by number, so any code that fills them relies on each
   * number matching the intended view in the layout.
   */
  @NonNull
  public final TextView tvDetail01;

  @NonNull
  public final TextView tvDetail02;

  @NonNull
  public final TextView tvDetail03;

  @NonNull
  public final TextView tvDetail04;

  @NonNull
  public final TextView tvDetail05;

  @NonNull
  public final TextView tvDetail06;

  @NonNull
  public final TextView tvDetail07;

  @NonNull
  public final TextView tvDetail08;

  @NonNull
  public final TextView tvDetail09;

  @NonNull
  public final TextView tvDetail10;

  @NonNull
  public final TextView tvDetail11;

  @NonNull
  public final TextView tvDetail12;

  @NonNull
  public final TextView tvDetail13;

  @NonNull
  public final TextView tvDetail14;

  @NonNull
  public final TextView tvDetail15;

  @NonNull
  public final TextView tvDetail16;

  @NonNull
  public final TextView tvDetail17;

  /**
   * Views are positional and must follow the field order exactly. The constructor has four
   * Guidelines, two ImageViews and four LinearLayouts in a row, and eighteen TextViews in total,
   * counting tvTitle and tvDetail01 to tvDetail17. A subclass that shifts one detail view by a
   * single place still compiles, but every later detail field then points one view off. For
   * example, a view meant for tvDetail05 would end up in tvDetail06.
   */
  public VipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHeader, TextView tvTitle, Guideline guidelineStart,
      Guideline guidelineCenter, Guideline guidelineEnd, Guideline guidelineTop, ImageView ivCover,
      ImageView ivAvatar, LinearLayout layoutBenefits, LinearLayout layoutPrice,
      LinearLayout layoutActions, LinearLayout layoutFooter, RecyclerView recyclerView,
      TextView tvDetail01, TextView tvDetail02, TextView tvDetail03, TextView tvDetail04,
      TextView tvDetail05, TextView tvDetail06, TextView tvDetail07, TextView tvDetail08,
      TextView tvDetail09, TextView tvDetail10, TextView tvDetail11, TextView tvDetail12,
      TextView tvDetail13, TextView tvDetail14, TextView tvDetail15, TextView tvDetail16,
      TextView tvDetail17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.tvTitle = tvTitle;
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.ivCover = ivCover;
    this.ivAvatar = ivAvatar;
    this.layoutBenefits = layoutBenefits;
    this.layoutPrice = layoutPrice;
    this.layoutActions = layoutActions;
    this.layoutFooter = layoutFooter;
    this.recyclerView = recyclerView;
    this.tvDetail01 = tvDetail01;
    this.tvDetail02 = tvDetail02;
    this.tvDetail03 = tvDetail03;
    this.tvDetail04 = tvDetail04;
    this.tvDetail05 = tvDetail05;
    this.tvDetail06 = tvDetail06;
    this.tvDetail07 = tvDetail07;
    this.tvDetail08 = tvDetail08;
    this.tvDetail09 = tvDetail09;
    this.tvDetail10 = tvDetail10;
    this.tvDetail11 = tvDetail11;
    this.tvDetail12 = tvDetail12;
    this.tvDetail13 = tvDetail13;
    this.tvDetail14 = tvDetail14;
    this.tvDetail15 = tvDetail15;
    this.tvDetail16 = tvDetail16;
    this.tvDetail17 = tvDetail17;
  }

  @NonNull
  public static VipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the screen is inflated detached, through the two-argument overload with
    // a null root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component. A non-null root
    // lets LayoutInflater take layout params from it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root before the binding is
    // returned, and the fields still point at the inflated layout's views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_detail_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the path used by the single-argument factory, and it never attaches to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_detail_new, null, false, component);
  }

  public static VipDetailBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one, with the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding finds or builds the binding for the view from this layout id, and the cast
    // narrows that result to this type.
    return (VipDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_vip_detail_new);
  }
}
