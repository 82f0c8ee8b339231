/*
 * Exposes thirteen views of activity_digital_sell_new as typed fields: two LinearLayouts, three
 * ImageViews, a ConstraintLayout, a FrameLayout, two SeekBars and four TextViews. The subclass
 * finds these views and hands them to the constructor. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so the overloads
 * differ only in parent, attach flag and binding component. The root view and any included layout
 * are not among these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public abstract class ActivityDigitalSellNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final ImageView ivCreationDetail;

  @NonNull
  public final ImageView ivCreationDetailBackground;

  @NonNull
  public final ImageView ivSoundName;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final FrameLayout layoutCreationPalette;

  @NonNull
  public final LinearLayout layoutSoundSelect;

  /**
   * seekbarSpeed and seekbarVolume are plain SeekBars, and nothing here links them to
   * tvSeekbarSpeed or tvSeekbarVolume, so any label text has to be set by the owner of the
   * binding.
   */
  @NonNull
  public final SeekBar seekbarSpeed;

  @NonNull
  public final SeekBar seekbarVolume;

  @NonNull
  public final TextView tvArtCreate;

  @NonNull
  public final TextView tvSeekbarSpeed;

  @NonNull
  public final TextView tvSeekbarVolume;

  @NonNull
  public final TextView tvSoundName;

  /**
   * Parameters are positional and several share a type (two SeekBars, three ImageViews, four
   * TextViews). Reordering them without changing the subclass call would silently put the wrong
   * view into a field.
   */
  public ActivityDigitalSellNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnNext, ImageView ivCreationDetail,
      ImageView ivCreationDetailBackground, ImageView ivSoundName,
      ConstraintLayout layoutCenter, FrameLayout layoutCreationPalette,
      LinearLayout layoutSoundSelect, SeekBar seekbarSpeed, SeekBar seekbarVolume,
      TextView tvArtCreate, TextView tvSeekbarSpeed, TextView tvSeekbarVolume,
      TextView tvSoundName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivCreationDetail = ivCreationDetail;
    this.ivCreationDetailBackground = ivCreationDetailBackground;
    this.ivSoundName = ivSoundName;
    this.layoutCenter = layoutCenter;
    this.layoutCreationPalette = layoutCreationPalette;
    this.layoutSoundSelect = layoutSoundSelect;
    this.seekbarSpeed = seekbarSpeed;
    this.seekbarVolume = seekbarVolume;
    this.tvArtCreate = tvArtCreate;
    this.tvSeekbarSpeed = tvSeekbarSpeed;
    this.tvSeekbarVolume = tvSeekbarVolume;
    this.tvSoundName = tvSoundName;
  }

  @NonNull
  public static ActivityDigitalSellNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent or attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDigitalSellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalSellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_digital_sell_new under root and adds the root view to it only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_sell_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalSellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_sell_new, null, false, component);
  }

  /**
   * Binds to an already inflated activity_digital_sell_new view rather than inflating a new one.
   */
  public static ActivityDigitalSellNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDigitalSellNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type before it is returned.
    return (ActivityDigitalSellNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_digital_sell_new);
  }
}
