/*
 * Exposes the views of the layout_digital_card_cm002 layout as final, non-null fields: five
 * Guidelines, a logo image, a QR code image, a card FrameLayout and six TextViews for name, title,
 * phone, company, email and address. The static factories either inflate the layout or attach to a
 * view already built from it. The overloads without a component argument use DataBindingUtil's
 * default component and forward to the deprecated overloads, which alone name the layout resource.
 * The view references come from a concrete subclass through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public abstract class PriteRixCm002Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final FrameLayout layoutCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvAddress;

  /**
   * Parameters are positional and must match the field order. The five Guidelines, the two
   * ImageViews and the six TextViews are each a run of one type, so a subclass that swaps two
   * within a run still compiles but binds, for example, the phone text to tvEmail.
   */
  public PriteRixCm002Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineTop, Guideline guidelineRight,
      Guideline guidelineBottom, Guideline guidelineCenter, ImageView ivLogo, ImageView ivQrCode,
      FrameLayout layoutCard, TextView tvName, TextView tvTitle, TextView tvPhone,
      TextView tvCompany, TextView tvEmail, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineTop = guidelineTop;
    this.guidelineRight = guidelineRight;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.layoutCard = layoutCard;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvPhone = tvPhone;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static PriteRixCm002Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout comes out detached, with a null root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriteRixCm002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag. A non-null root lets LayoutInflater take layout
    // params from it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriteRixCm002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated card is added to root before the binding is
    // returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_digital_card_cm002, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriteRixCm002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces the same result as the overload above with a null root, and it is the path the
    // single-argument factory takes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_digital_card_cm002, null, false, component);
  }

  public static PriteRixCm002Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriteRixCm002Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for the view from this layout id, and the cast narrows
    // the result to this type.
    return (PriteRixCm002Binding)ViewDataBinding.bind(component, view, R.layout.layout_digital_card_cm002);
  }
}
