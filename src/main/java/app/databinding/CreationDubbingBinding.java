/*
 * Inflates or binds the fragment_creation_dubbing layout and exposes seventeen of its views as
 * final fields. These are three ImageViews, two LinearLayouts, one ConstraintLayout, one SeekBar
 * and ten TextViews. Every static factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id and casts the result to this type. The overloads
 * without a component argument first fetch DataBindingUtil's default component. No variables,
 * listeners or text values are set up here, so filling the texts and handling the SeekBar fall to
 * the code that holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CreationDubbingBinding extends ViewDataBinding {

    /**
     * leftIcon, rightIcon and coverImage are the only ImageViews exposed by this binding.
     */
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final ImageView coverImage;

    /**
     * The only ConstraintLayout exposed here, and it is passed fifth in the constructor.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * A SeekBar accepts user drags, but this class sets no range, progress or change listener on
     * it.
     */
    @NonNull
    public final SeekBar progressBar;

    /**
     * currentTimeText and totalTimeText receive no text from this class, and the same holds for
     * every other TextView field.
     */
    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final TextView footerText;

    /**
     * Seventeen views in field order. The last ten parameters are all TextViews, so a caller that
     * swaps two of them, for example currentTimeText and totalTimeText, still compiles but shows
     * each value in the other's view.
     */
    public CreationDubbingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, ImageView rightIcon, LinearLayout controlsLayout, ImageView coverImage, ConstraintLayout contentLayout, LinearLayout bottomLayout, SeekBar progressBar, TextView currentTimeText, TextView totalTimeText, TextView titleText, TextView subtitleText, TextView statusText, TextView hintText, TextView actionText, TextView descriptionText, TextView counterText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.controlsLayout = controlsLayout;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.descriptionText = descriptionText;
        this.counterText = counterText;
        this.footerText = footerText;
    }

    @NonNull
    public static CreationDubbingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreationDubbingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root view to a container
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreationDubbingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CreationDubbingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creation_dubbing, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CreationDubbingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root, and the binding is still what is
        // returned.
        return (CreationDubbingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creation_dubbing, root, attachToRoot, component);
    }

    public static CreationDubbingBinding bind(@NonNull View view) {
        // Binding with the default component goes through the deprecated overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreationDubbingBinding bind(@NonNull View view, @Nullable Object component
            ) {
        // The view must come from fragment_creation_dubbing for the returned binding to be of this
        // type.
        return (CreationDubbingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_creation_dubbing);
    }
}
