/*
 * Exposes the views of the fragment_digital_card_new_two layout as final fields: top and bottom
 * containers, seven EditTexts for the card details, logo and sound icons, a cover frame, colour,
 * font and style containers, size and spacing SeekBars, a tab strip and six label TextViews. The
 * static factories either inflate this layout or attach to a view already built from it. Callers
 * that give no component get DataBindingUtil's default, which is then passed to the deprecated
 * overloads that name the layout resource. A concrete subclass supplies every view through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.alneza.huitun.R;

public abstract class PriteRixTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edJobTitle;

  @NonNull
  public final EditText edCompany;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final EditText edEmail;

  /**
   * Unlike the other six input fields, this one uses the et prefix, and callers must use the name
   * exactly as it is spelled here.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSoundName;

  @NonNull
  public final FrameLayout layoutCover;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final LinearLayout layoutFont;

  @NonNull
  public final LinearLayout layoutStyle;

  /**
   * The two SeekBars share a type and sit next to each other in the constructor, so their order
   * matters there.
   */
  @NonNull
  public final SeekBar seekBarSize;

  @NonNull
  public final SeekBar seekBarSpacing;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvLabel01;

  @NonNull
  public final TextView tvLabel02;

  @NonNull
  public final TextView tvLabel03;

  @NonNull
  public final TextView tvLabel04;

  @NonNull
  public final TextView tvLabel05;

  @NonNull
  public final TextView tvLabel06;

  /**
   * The 24 views are positional and must follow the field order. Several runs share a type,
   * including five LinearLayouts across the list, seven EditTexts, two ImageViews, two SeekBars
   * and six TextViews. A subclass that swaps two views within a run still compiles but binds, for
   * example, email input to edPhoneNumber.
   */
  public PriteRixTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTop, LinearLayout layoutBottom, EditText edName, EditText edJobTitle,
      EditText edCompany, EditText edPhoneNumber, EditText edEmail, EditText etContent,
      EditText edAddress, ImageView ivLogo, ImageView ivSoundName, FrameLayout layoutCover,
      LinearLayout layoutColor, LinearLayout layoutFont, LinearLayout layoutStyle,
      SeekBar seekBarSize, SeekBar seekBarSpacing, DslTabLayout tabLayout, TextView tvLabel01,
      TextView tvLabel02, TextView tvLabel03, TextView tvLabel04, TextView tvLabel05,
      TextView tvLabel06) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.edName = edName;
    this.edJobTitle = edJobTitle;
    this.edCompany = edCompany;
    this.edPhoneNumber = edPhoneNumber;
    this.edEmail = edEmail;
    this.etContent = etContent;
    this.edAddress = edAddress;
    this.ivLogo = ivLogo;
    this.ivSoundName = ivSoundName;
    this.layoutCover = layoutCover;
    this.layoutColor = layoutColor;
    this.layoutFont = layoutFont;
    this.layoutStyle = layoutStyle;
    this.seekBarSize = seekBarSize;
    this.seekBarSpacing = seekBarSpacing;
    this.tabLayout = tabLayout;
    this.tvLabel01 = tvLabel01;
    this.tvLabel02 = tvLabel02;
    this.tvLabel03 = tvLabel03;
    this.tvLabel04 = tvLabel04;
    this.tvLabel05 = tvLabel05;
    this.tvLabel06 = tvLabel06;
  }

  @NonNull
  public static PriteRixTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result matches the two-argument overload with a null root and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriteRixTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag with the default component filled in. A
    // non-null root lets LayoutInflater take layout params from it even when the views are not
    // attached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriteRixTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root before this returns, and the
    // binding still refers to the inflated layout's views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digital_card_new_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriteRixTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the path taken by the single-argument factory, and it never attaches the views to a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digital_card_new_two, null, false, component);
  }

  public static PriteRixTwoBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriteRixTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for the view, and the cast
    // narrows the general result to this type.
    return (PriteRixTwoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_digital_card_new_two);
  }
}
