/*
 * Binds the layout activity_login. Its final fields reference the login button, the send-code
 * buttons for phone and e-mail, the agreement icon, and the service and privacy links. They also
 * reference the SuperEditView inputs for account, password, phone, e-mail, their codes and an
 * image captcha, the three form containers and the DslTabLayout above them. Static inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which call ViewDataBinding with the layout id. Which container is visible is not
 * decided here; the fields only hand the views to whoever inflates the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alneza.huitun.R;
import com.angcyo.tablayout.DslTabLayout;
import com.zt.commonlib.widget.SuperEditView;

/**
 * Binding for the login screen: phone, e-mail and account forms under a tab bar, with the agreement row.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSendPhoneCode;

  @NonNull
  public final TextView tvSendEmailCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView tvServiceProtocol;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SuperEditView etAccount;

  @NonNull
  public final SuperEditView etImageCaptcha;

  @NonNull
  public final SuperEditView etPhoneCode;

  @NonNull
  public final SuperEditView etEmail;

  @NonNull
  public final SuperEditView etEmailCode;

  @NonNull
  public final SuperEditView etPhone;

  @NonNull
  public final SuperEditView etPassword;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivImageCaptcha;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * Stores the nineteen views passed in, in the order the parameters list them; the component,
   * root and local field count go to ViewDataBinding first. Seven parameters share the type
   * SuperEditView and five share TextView, so the argument order must match the field each one is
   * assigned to.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvSendPhoneCode
      , TextView tvSendEmailCode
      , TextView btnLogin
      , TextView tvServiceProtocol
      , TextView tvPrivacyPolicy
      , FrameLayout frameLayout
      , SuperEditView etAccount
      , SuperEditView etImageCaptcha
      , SuperEditView etPhoneCode
      , SuperEditView etEmail
      , SuperEditView etEmailCode
      , SuperEditView etPhone
      , SuperEditView etPassword
      , ImageView ivAgree
      , ImageView ivImageCaptcha
      , LinearLayout layoutPassword
      , LinearLayout layoutEmail
      , LinearLayout layoutPhone
      , DslTabLayout tabLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSendPhoneCode = tvSendPhoneCode;
    this.tvSendEmailCode = tvSendEmailCode;
    this.btnLogin = btnLogin;
    this.tvServiceProtocol = tvServiceProtocol;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.frameLayout = frameLayout;
    this.etAccount = etAccount;
    this.etImageCaptcha = etImageCaptcha;
    this.etPhoneCode = etPhoneCode;
    this.etEmail = etEmail;
    this.etEmailCode = etEmailCode;
    this.etPhone = etPhone;
    this.etPassword = etPassword;
    this.ivAgree = ivAgree;
    this.ivImageCaptcha = ivImageCaptcha;
    this.layoutPassword = layoutPassword;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params, if it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Used by the one-argument inflate: no parent and no attachment, so the caller places the
    // returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to LoginBinding because ViewDataBinding.bind returns the general binding type.
    return (LoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
