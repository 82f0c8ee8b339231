/*
 * Hosts the form for creating a card in a chosen style. Launcher.start writes the style as a JSON
 * string extra, and it is parsed lazily into a DrawStyleBean, which initView passes to a
 * PriteRixNewOneFragment placed in layout_container. When the view model's video event emits, a
 * confirm popup reports that the submission succeeded, and acting on it finishes the activity. The
 * extra key drawStyleBean must match between start and the parser.
 */
package com.alneza.huitun.ui.priterix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.DrawStyleBean;
import com.alneza.huitun.ui.priterix.fragment.PriteRixNewOneFragment;
import com.alneza.huitun.ui.priterix.viewmodel.PriteRixNewViewModel;
import com.zt.commonlib.base.BaseActivity;

import app.databinding.PriteRixNewBinding;

import com.lxj.xpopup.XPopup;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;

@SuppressWarnings("all")
public final class PriteRixNewActivity extends BaseActivity<PriteRixNewViewModel, PriteRixNewBinding> {

  public static final PriteRixNewActivity.Launcher launcher = new PriteRixNewActivity.Launcher((DefaultConstructorMarker)null);

  // Card style passed in through the launching intent, parsed on first access
  public final Lazy cardStyleBean$delegate;

  public PriteRixNewActivity() {
    // The style is parsed only once, on the first getCardStyleBean call, and the same bean is
    // reused afterwards.
    this.cardStyleBean$delegate = LazyKt.lazy(() -> cardStyleBean_delegate$lambda$0(this));
  }

  @SuppressWarnings("all")
  @Override
  public void initData(Bundle savedInstanceState) {
    // Called early so the layout adjusts to the soft keyboard while the form is being filled in.
    KeyboardUtils.fixAndroidBug5497(this);
  }

  @Override
  public void initListener(Bundle savedInstanceState) {
    // The emitted string is ignored, so any event at all shows the popup.
    final PriteRixNewActivity activity = this;
    ((PriteRixNewViewModel)getViewModel()).getVideoEvent().observe(this, s -> initListener$lambda$1(activity, s));
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // The fragment is added on every initView call, and it receives the parsed style, or the blank
    // fallback.
    FragmentUtils.add(getSupportFragmentManager(), PriteRixNewOneFragment.Companion.newInstance(getCardStyleBean()), R.id.layout_container);
  }

  @Override
  public int layoutId() {
    return R.layout.activity_digital_card_new;
  }

  // Falls back to an empty style when the extra is missing or malformed
  public static final DrawStyleBean cardStyleBean_delegate$lambda$0(PriteRixNewActivity this$0) {
    try {
      // The fallback applies only when the parser throws an exception. In that case the stack
      // trace is printed and a new empty DrawStyleBean is returned instead.
      return (DrawStyleBean)JSON.parseObject(this$0.getIntent().getStringExtra("drawStyleBean"), new TypeReference<DrawStyleBean>() {});
    } catch (Exception e) {
      e.printStackTrace();
      return new DrawStyleBean();
    }
  }

  // Shows a non-dismissable notice after a successful submit; both buttons close the screen
  public static final void initListener$lambda$1(final PriteRixNewActivity this$0, String it) {
    XPopup.Builder builder = new XPopup.Builder(this$0.getMContext());
    // One flag drives both dismiss options, so outside taps and back presses do nothing and the
    // popup closes only through its buttons.
    Boolean allowDismiss = false;
    builder.dismissOnTouchOutside(allowDismiss).dismissOnBackPressed(allowDismiss)
        .asConfirm(this$0.getResources().getString(R.string.text_toast_submit_success),
        this$0.getResources().getString(R.string.text_toast_digital_upload_tip), "",
        this$0.getResources().getString(R.string.text_toast_know),
        () -> initListener$lambda$1$lambda$0(this$0), () -> initListener$lambda$1$lambda$0$lambda$0(this$0), true)
        .show();
  }

  public static final void initListener$lambda$1$lambda$0(PriteRixNewActivity this$0) {
    this$0.finish();
  }

  public static final void initListener$lambda$1$lambda$0$lambda$0(PriteRixNewActivity this$0) {
    this$0.finish();
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  public final DrawStyleBean getCardStyleBean() {
    return (DrawStyleBean)this.cardStyleBean$delegate.getValue();
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  /**
   * Companion class: Contains the launcher method used to start this Activity.
   */
  public static final class Launcher {

    public final void start(Context context, DrawStyleBean drawStyleBean) {
      Intent intent = new Intent(context, PriteRixNewActivity.class);
      // The bean travels as a fastjson string rather than a Parcelable, and the reader parses this
      // same key back with JSON.parseObject.
      intent.putExtra("drawStyleBean", JSON.toJSONString(drawStyleBean));
      context.startActivity(intent);
    }

    public Launcher() {
    }

    public Launcher(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
