/*
 * Abstract binding for the fragment_digital_card_new_one layout that holds eighteen views. These
 * are three LinearLayouts, eight TextViews, two EditTexts, three ImageViews and two SeekBars,
 * named for a header image, a name, two sex choices, sound selection, speed and volume, content,
 * sound play and a next step. The concrete subclass locates the views and passes them to the
 * constructor. The static inflate and bind overloads reach ViewDataBinding with that layout id and
 * fill in DataBindingUtil.getDefaultComponent() when no component is given.
 */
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

public abstract class FragmentPriteRixNewOneBinding extends ViewDataBinding {
  /**
   * nextButton and soundPlayButton are LinearLayouts, not Button widgets, so click handling
   * attaches to the container.
   */
  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final TextView sexManButton;

  @NonNull
  public final TextView sexWomanButton;

  @NonNull
  public final LinearLayout soundPlayButton;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView ivSoundName;

  @NonNull
  public final ImageView soundPlayImage;

  @NonNull
  public final LinearLayout soundSelectLayout;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final TextView tvArtCreate;

  @NonNull
  public final TextView contentNumText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView soundNameText;

  @NonNull
  public final TextView soundPlayText;

  /**
   * The parameter order differs from the field order, so the subclass must pass views in exactly
   * this sequence. A swapped pair of same-typed views, such as the two SeekBars or any two
   * TextViews, would still compile and point a field at the wrong widget.
   */
  public FragmentPriteRixNewOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nextButton, TextView sexManButton, TextView sexWomanButton, LinearLayout soundPlayButton,
      EditText edName, EditText etContent, ImageView headerImage, ImageView ivSoundName,
      ImageView soundPlayImage, LinearLayout soundSelectLayout, SeekBar speedSeekBar,
      SeekBar volumeSeekBar, TextView tvArtCreate, TextView contentNumText, TextView speedText,
      TextView volumeText, TextView soundNameText, TextView soundPlayText) {
    // The base setup runs before any field below is assigned, so none of these fields can be read
    // during base construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.sexManButton = sexManButton;
    this.sexWomanButton = sexWomanButton;
    this.soundPlayButton = soundPlayButton;
    this.edName = edName;
    this.etContent = etContent;
    this.headerImage = headerImage;
    this.ivSoundName = ivSoundName;
    this.soundPlayImage = soundPlayImage;
    this.soundSelectLayout = soundSelectLayout;
    this.speedSeekBar = speedSeekBar;
    this.volumeSeekBar = volumeSeekBar;
    this.tvArtCreate = tvArtCreate;
    this.contentNumText = contentNumText;
    this.speedText = speedText;
    this.volumeText = volumeText;
    this.soundNameText = soundNameText;
    this.soundPlayText = soundPlayText;
  }

  @NonNull
  public static FragmentPriteRixNewOneBinding inflate(@NonNull LayoutInflater inflater) {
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
    // The layout id appears here, in the detached overload and in bind. All three must change
    // together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digital_card_new_one, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPriteRixNewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digital_card_new_one, null, false, component);
  }

  public static FragmentPriteRixNewOneBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. It must be the root of this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriteRixNewOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPriteRixNewOneBinding)ViewDataBinding.bind(component, view, R.layout.fragment_digital_card_new_one);
  }
}
