package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

/**
 * Base binding for fragment_digital_card_new_one; each field holds a view from that layout, filled
 * once by the subclass constructor.
 */
public abstract class FragmentPriteRixNewOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView btnSexMan;

  @NonNull
  public final TextView btnSexWoman;

  @NonNull
  public final LinearLayout btnSoundPlay;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivOneHeader;

  @NonNull
  public final ImageView ivSoundName;

  @NonNull
  public final ImageView ivSoundPlay;

  @NonNull
  public final LinearLayout layoutSoundSelect;

  @NonNull
  public final SeekBar seekbarSpeed;

  @NonNull
  public final SeekBar seekbarVolume;

  @NonNull
  public final TextView tvArtCreate;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvSeekbarSpeed;

  @NonNull
  public final TextView tvSeekbarVolume;

  @NonNull
  public final TextView tvSoundName;

  @NonNull
  public final TextView tvSoundPlay;

  public FragmentPriteRixNewOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNext, TextView btnSexMan, TextView btnSexWoman, LinearLayout btnSoundPlay,
      EditText edName, EditText etContent, ImageView ivOneHeader, ImageView ivSoundName,
      ImageView ivSoundPlay, LinearLayout layoutSoundSelect, SeekBar seekbarSpeed,
      SeekBar seekbarVolume, TextView tvArtCreate, TextView tvContentNum, TextView tvSeekbarSpeed,
      TextView tvSeekbarVolume, TextView tvSoundName, TextView tvSoundPlay) {
    // The local field count is passed to the base class, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSexMan = btnSexMan;
    this.btnSexWoman = btnSexWoman;
    this.btnSoundPlay = btnSoundPlay;
    this.edName = edName;
    this.etContent = etContent;
    this.ivOneHeader = ivOneHeader;
    this.ivSoundName = ivSoundName;
    this.ivSoundPlay = ivSoundPlay;
    this.layoutSoundSelect = layoutSoundSelect;
    this.seekbarSpeed = seekbarSpeed;
    this.seekbarVolume = seekbarVolume;
    this.tvArtCreate = tvArtCreate;
    this.tvContentNum = tvContentNum;
    this.tvSeekbarSpeed = tvSeekbarSpeed;
    this.tvSeekbarVolume = tvSeekbarVolume;
    this.tvSoundName = tvSoundName;
    this.tvSoundPlay = tvSoundPlay;
  }

  @NonNull
  public static FragmentPriteRixNewOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so any component-based adapters registered globally
    // apply here.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPriteRixNewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriteRixNewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digital_card_new_one, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPriteRixNewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the root tag are not applied until the view
    // is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digital_card_new_one, null, false, component);
  }

  public static FragmentPriteRixNewOneBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriteRixNewOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails at runtime if the view was not inflated from fragment_digital_card_new_one.
    return (FragmentPriteRixNewOneBinding)ViewDataBinding.bind(component, view, R.layout.fragment_digital_card_new_one);
  }
}
