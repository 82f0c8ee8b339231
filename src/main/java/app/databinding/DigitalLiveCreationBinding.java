/*
 * Exposes the ten views of the activity_digital_live_creation layout as final, non-null fields:
 * the centre and palette containers, two detail images, the options panel with its title, close
 * icon, tab strip and list, and the upload button. Callers either inflate the layout through the
 * static factories or attach to an existing view with bind. The parameterless-component factories
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which alone
 * name the layout resource. The view references come from a concrete subclass that calls the
 * protected constructor.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.alneza.huitun.R;

public abstract class DigitalLiveCreationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final ImageView ivCreationDetail;

  @NonNull
  public final ImageView ivCreationDetailBackground;

  @NonNull
  public final ImageView ivOptionsClose;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final FrameLayout layoutCreationPalette;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvOptionsTitle;

  /**
   * Views arrive in the same order as the fields. A subclass must pass them in exactly this order,
   * because the three ImageView parameters and the two TextView parameters can be swapped without
   * a compile error, and the wrong views would then be bound.
   */
  public DigitalLiveCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpload, ImageView ivCreationDetail, ImageView ivCreationDetailBackground,
      ImageView ivOptionsClose, LinearLayout layoutCenter, FrameLayout layoutCreationPalette,
      LinearLayout layoutOptions, RecyclerView recyclerView, DslTabLayout tabLayout,
      TextView tvOptionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.ivCreationDetail = ivCreationDetail;
    this.ivCreationDetailBackground = ivCreationDetailBackground;
    this.ivOptionsClose = ivOptionsClose;
    this.layoutCenter = layoutCenter;
    this.layoutCreationPalette = layoutCreationPalette;
    this.layoutOptions = layoutOptions;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvOptionsTitle = tvOptionsTitle;
  }

  @NonNull
  public static DigitalLiveCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Lands in the two-argument overload, so the view is inflated with no parent and is not
    // attached to anything.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DigitalLiveCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag. A non-null root with attachToRoot false still
    // lets LayoutInflater size the root view from that parent's layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DigitalLiveCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root before this returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_live_creation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DigitalLiveCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_live_creation, null, false, component);
  }

  public static DigitalLiveCreationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DigitalLiveCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for the view under this layout id.
    return (DigitalLiveCreationBinding)ViewDataBinding.bind(component, view, R.layout.activity_digital_live_creation);
  }
}
