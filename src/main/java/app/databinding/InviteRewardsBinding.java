/*
 * Exposes the activity_invite_rewards layout's forward button, two title TextViews and
 * RecyclerView as final fields. The static factories inflate that layout or bind to an existing
 * view. The overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which alone pass the layout resource to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.R;

public abstract class InviteRewardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForward;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvInviteTitle2;

  /**
   * A subclass must supply the three TextViews in this order, because swapping them compiles but
   * mixes up the button and the titles.
   */
  public InviteRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForward, RecyclerView recyclerView, TextView tvInviteTitle,
      TextView tvInviteTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForward = btnForward;
    this.recyclerView = recyclerView;
    this.tvInviteTitle = tvInviteTitle;
    this.tvInviteTitle2 = tvInviteTitle2;
  }

  @NonNull
  public static InviteRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, using a null root and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root before this returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_rewards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InviteRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_rewards, null, false, component);
  }

  public static InviteRewardsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds for the view, and the cast
    // narrows its result to this type.
    return (InviteRewardsBinding)ViewDataBinding.bind(component, view, R.layout.activity_invite_rewards);
  }
}
