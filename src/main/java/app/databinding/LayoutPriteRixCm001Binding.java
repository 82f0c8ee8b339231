/*
 * Abstract binding for the layout_digital_card_cm001 layout. It exposes five Guidelines, two
 * ImageViews, a FrameLayout and six TextViews named for name, job title, company, phone, email and
 * address. The concrete subclass passes the located views to the constructor. The static inflate
 * and bind overloads reach ViewDataBinding with that layout id and default to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class LayoutPriteRixCm001Binding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final FrameLayout layoutImage;

  /**
   * Guidelines are zero-size ConstraintLayout helpers. Exposing them lets code move a guide at
   * runtime, for example through setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineHor1;

  @NonNull
  public final Guideline guidelineHor2;

  @NonNull
  public final Guideline guidelineVer1;

  @NonNull
  public final Guideline guidelineVerEnd;

  @NonNull
  public final Guideline guidelineVerStart;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView jobTitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneNumberText;

  /**
   * The five Guidelines come first, in hor1, hor2, ver1, verEnd, verStart order. The subclass must
   * pass views in exactly this sequence, because swapping same-typed neighbors such as the six
   * TextViews would still compile and point a field at the wrong view.
   */
  public LayoutPriteRixCm001Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineHor1, Guideline guidelineHor2,
      Guideline guidelineVer1, Guideline guidelineVerEnd,
      Guideline guidelineVerStart, ImageView cardImage, ImageView headerImage,
      FrameLayout layoutImage, TextView addressText, TextView companyNameText, TextView emailText,
      TextView jobTitleText, TextView nameText, TextView phoneNumberText) {
    // Fields are assigned only after super returns, so none can be read during base construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHor1 = guidelineHor1;
    this.guidelineHor2 = guidelineHor2;
    this.guidelineVer1 = guidelineVer1;
    this.guidelineVerEnd = guidelineVerEnd;
    this.guidelineVerStart = guidelineVerStart;
    this.cardImage = cardImage;
    this.headerImage = headerImage;
    this.layoutImage = layoutImage;
    this.addressText = addressText;
    this.companyNameText = companyNameText;
    this.emailText = emailText;
    this.jobTitleText = jobTitleText;
    this.nameText = nameText;
    this.phoneNumberText = phoneNumberText;
  }

  @NonNull
  public static LayoutPriteRixCm001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPriteRixCm001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPriteRixCm001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the ones in the detached overload and in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_digital_card_cm001, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPriteRixCm001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. The caller adds the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_digital_card_cm001, null, false, component);
  }

  public static LayoutPriteRixCm001Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPriteRixCm001Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_digital_card_cm001 for the cast to hold.
    return (LayoutPriteRixCm001Binding)ViewDataBinding.bind(component, view, R.layout.layout_digital_card_cm001);
  }
}
