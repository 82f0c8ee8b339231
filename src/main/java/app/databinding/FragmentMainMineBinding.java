/*
 * Declares the typed view holder for the fragment_main_mine layout: twenty public final view
 * references, including several ConstraintLayouts and a RecyclerView. The constructor only stores
 * what the concrete subclass hands it. The static inflate and bind overloads create or attach that
 * subclass through ViewDataBinding using the fragment_main_mine layout id, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.R;

public abstract class FragmentMainMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnVipMineOpen;

  @NonNull
  public final ImageView ivMineCopyId;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final ConstraintLayout layoutCreateManuscriptTime;

  @NonNull
  public final ConstraintLayout layoutCreateVideoTime;

  @NonNull
  public final LinearLayout layoutInviteCredit;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final ConstraintLayout layoutVipOpen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCreateManuscriptTime;

  @NonNull
  public final TextView tvCreateManuscriptTitle;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvCreateVideoTime;

  @NonNull
  public final TextView tvCreateVideoTimeUnit;

  @NonNull
  public final TextView tvCreateVideoTitle;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipMineName;

  @NonNull
  public final TextView tvVipMineTime;

  /**
   * The parameter order is alphabetical by field name and fixes the order in which the subclass
   * must pass its views. Since most parameters share the TextView type, swapping two of them still
   * compiles and silently wires the wrong view.
   */
  public FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVipMineOpen, ImageView ivMineCopyId, ImageView ivUserHeader,
      ConstraintLayout layoutCreateManuscriptTime, ConstraintLayout layoutCreateVideoTime,
      LinearLayout layoutInviteCredit, ConstraintLayout layoutUserInfo,
      ConstraintLayout layoutVipOpen, RecyclerView recyclerView, TextView tvCreateManuscriptTime,
      TextView tvCreateManuscriptTitle, TextView tvCreateTitle, TextView tvCreateVideoTime,
      TextView tvCreateVideoTimeUnit, TextView tvCreateVideoTitle, TextView tvMineTitle,
      TextView tvUserId, TextView tvUserName, TextView tvVipMineName, TextView tvVipMineTime) {
    // _localFieldCount is passed through unchanged; the subclass sends 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVipMineOpen = btnVipMineOpen;
    this.ivMineCopyId = ivMineCopyId;
    this.ivUserHeader = ivUserHeader;
    this.layoutCreateManuscriptTime = layoutCreateManuscriptTime;
    this.layoutCreateVideoTime = layoutCreateVideoTime;
    this.layoutInviteCredit = layoutInviteCredit;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutVipOpen = layoutVipOpen;
    this.recyclerView = recyclerView;
    this.tvCreateManuscriptTime = tvCreateManuscriptTime;
    this.tvCreateManuscriptTitle = tvCreateManuscriptTitle;
    this.tvCreateTitle = tvCreateTitle;
    this.tvCreateVideoTime = tvCreateVideoTime;
    this.tvCreateVideoTimeUnit = tvCreateVideoTimeUnit;
    this.tvCreateVideoTitle = tvCreateVideoTitle;
    this.tvMineTitle = tvMineTitle;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVipMineName = tvVipMineName;
    this.tvVipMineTime = tvVipMineTime;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root element's layout_ attributes unresolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets layout params resolve; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }

  public static FragmentMainMineBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_main_mine layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is keyed to the fragment_main_mine layout id.
    return (FragmentMainMineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_main_mine);
  }
}
