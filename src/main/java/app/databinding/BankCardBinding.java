/*
 * Holds typed, final references to the views of the activity_bank_card_new layout and provides
 * static factories that create or attach a binding for that layout. The constructor takes eleven
 * views but fills twelve fields. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id and casts the result to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so instances come only from those runtime calls or from a subclass constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public abstract class BankCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etCardHolder;

  @NonNull
  public final ImageView ivScanCard;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLabelBank;

  @NonNull
  public final TextView tvLabelCard;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /** The card-number input (ed_bank_no) under its generated name; the same view as etBankName. */
  @NonNull
  public final EditText edBankNo;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
   * fields a subclass tracks. Each view field is final and assigned only here.
   */
  public BankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBankName, EditText etCardNumber, EditText etCardHolder, ImageView ivScanCard,
      ImageView ivBankIcon, TextView tvTitle, TextView tvLabelBank, TextView tvLabelCard,
      TextView tvLabelName, TextView tvSubmit, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankName = etBankName;
    // edBankNo has no parameter of its own and is filled from the etBankName argument. Both fields
    // therefore point at one EditText, and reading or editing through either touches the same
    // view.
    this.edBankNo = etBankName;
    this.etCardNumber = etCardNumber;
    this.etCardHolder = etCardHolder;
    this.ivScanCard = ivScanCard;
    this.ivBankIcon = ivBankIcon;
    this.tvTitle = tvTitle;
    this.tvLabelBank = tvLabelBank;
    this.tvLabelCard = tvLabelCard;
    this.tvLabelName = tvLabelName;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload goes through the component overload below, which inflates with no parent and
    // attachToRoot false. The caller must add binding.getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has nothing to attach to and the hierarchy comes back
    // detached. If root is given and attachToRoot is false, root only supplies layout params.
    return (BankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_card_new, root, attachToRoot, component);
  }

  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_card_new, null, false, component);
  }

  public static BankCardBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from activity_bank_card_new, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankCardBinding) ViewDataBinding.bind(component, view, R.layout.activity_bank_card_new);
  }
}
