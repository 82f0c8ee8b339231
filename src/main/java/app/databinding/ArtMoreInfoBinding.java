/*
 * Gives typed access to the views of layout_art_more_info_2, and static inflate and bind factories
 * for that layout. Each field is final and filled once by the constructor. The field values come
 * from ArtMoreInfoDataBinding, which pulls each view out of a numbered slot array. The factories
 * without a component argument add DataBindingUtil.getDefaultComponent(). Every path ends in
 * inflateInternal or the base bind, keyed by layout_art_more_info_2. The fields come in label-row
 * pairs: most layoutArt* LinearLayouts have a tvArt* TextView with the same suffix.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

public abstract class ArtMoreInfoBinding extends ViewDataBinding {
    /**
     * Declared as a TextView, not a Button. ArtMoreInfoDataBinding fills it from slot 3, right
     * after ivOriginalImg in slot 2.
     */
    @NonNull
    public final TextView btnOriginalImg;

    /**
     * Slot 8 in ArtMoreInfoDataBinding, after tvArtInputPrompt in slot 7.
     */
    @NonNull
    public final ImageView ivArtInputPromptThumb;

    @NonNull
    public final ImageView ivArtOriginalThumb;

    @NonNull
    public final ImageView ivOriginalImg;

    /**
     * Each layoutArt* row is mapped in the slot just before its matching tvArt* view. For example,
     * layoutArtArtist is slot 17 and tvArtArtist is slot 18, and layoutArtPictureRatio is 19 with
     * tvArtPictureRatio at 20.
     */
    @NonNull
    public final LinearLayout layoutArtArtist;

    @NonNull
    public final LinearLayout layoutArtDrawStyle;

    @NonNull
    public final LinearLayout layoutArtInputPrompt;

    @NonNull
    public final LinearLayout layoutArtModeType;

    @NonNull
    public final LinearLayout layoutArtMtvType;

    @NonNull
    public final LinearLayout layoutArtPictureRatio;

    @NonNull
    public final LinearLayout layoutArtStyleType;

    /**
     * A CardView, filled from slot 1, the first id-mapped view. The original-image views follow in
     * slots 2 to 4.
     */
    @NonNull
    public final CardView layoutOriginalImg;

    /**
     * Filled from slot 0, the root view that was passed in for mapping, so it is the same view
     * getRoot() returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvArtArtist;

    /**
     * Has no layoutArt* row of its own. It sits in slot 6, between layoutArtInputPrompt (5) and
     * tvArtInputPrompt (7).
     */
    @NonNull
    public final TextView tvArtDescribeCopy;

    @NonNull
    public final TextView tvArtDrawStyle;

    @NonNull
    public final TextView tvArtInputPrompt;

    @NonNull
    public final TextView tvArtModeType;

    @NonNull
    public final TextView tvArtMtvType;

    @NonNull
    public final TextView tvArtPictureRatio;

    @NonNull
    public final TextView tvArtStyleType;

    /**
     * The parameters follow field order, not slot order. The first view argument, btnOriginalImg,
     * comes from slot 3, and rootLayout, the thirteenth, comes from slot 0. A subclass that gets
     * the order wrong assigns views to the wrong fields or fails the casts.
     */
    public ArtMoreInfoBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, TextView btnOriginalImg,
                                 ImageView ivArtInputPromptThumb, ImageView ivArtOriginalThumb,
                                 ImageView ivOriginalImg, LinearLayout layoutArtArtist,
                                 LinearLayout layoutArtDrawStyle, LinearLayout layoutArtInputPrompt,
                                 LinearLayout layoutArtModeType, LinearLayout layoutArtMtvType,
                                 LinearLayout layoutArtPictureRatio, LinearLayout layoutArtStyleType,
                                 CardView layoutOriginalImg, LinearLayout rootLayout,
                                 TextView tvArtArtist, TextView tvArtDescribeCopy,
                                 TextView tvArtDrawStyle, TextView tvArtInputPrompt,
                                 TextView tvArtModeType, TextView tvArtMtvType,
                                 TextView tvArtPictureRatio, TextView tvArtStyleType) {
        // Must run before the field assignments, because Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOriginalImg = btnOriginalImg;
        this.ivArtInputPromptThumb = ivArtInputPromptThumb;
        this.ivArtOriginalThumb = ivArtOriginalThumb;
        this.ivOriginalImg = ivOriginalImg;
        this.layoutArtArtist = layoutArtArtist;
        this.layoutArtDrawStyle = layoutArtDrawStyle;
        this.layoutArtInputPrompt = layoutArtInputPrompt;
        this.layoutArtModeType = layoutArtModeType;
        this.layoutArtMtvType = layoutArtMtvType;
        this.layoutArtPictureRatio = layoutArtPictureRatio;
        this.layoutArtStyleType = layoutArtStyleType;
        this.layoutOriginalImg = layoutOriginalImg;
        this.rootLayout = rootLayout;
        this.tvArtArtist = tvArtArtist;
        this.tvArtDescribeCopy = tvArtDescribeCopy;
        this.tvArtDrawStyle = tvArtDrawStyle;
        this.tvArtInputPrompt = tvArtInputPrompt;
        this.tvArtModeType = tvArtModeType;
        this.tvArtMtvType = tvArtMtvType;
        this.tvArtPictureRatio = tvArtPictureRatio;
        this.tvArtStyleType = tvArtStyleType;
    }

    @NonNull
    public static ArtMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, through the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArtMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArtMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root together with attachToRoot true inflates without attaching, because there is
        // nothing to attach to.
        return ViewDataBinding.<ArtMoreInfoBinding>inflateInternal(inflater, R.layout.layout_art_more_info_2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ArtMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ArtMoreInfoBinding>inflateInternal(inflater, R.layout.layout_art_more_info_2, null, false, component);
    }

    public static ArtMoreInfoBinding bind(@NonNull android.view.View view) {
        // Fills in the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArtMoreInfoBinding bind(@NonNull android.view.View view,
                                          @Nullable Object component) {
        // The cast assumes the view came from layout_art_more_info_2.
        return (ArtMoreInfoBinding) bind(component, view, R.layout.layout_art_more_info_2);
    }
}
