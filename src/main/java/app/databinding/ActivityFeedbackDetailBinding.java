/*
 * Gives typed access to eight views of the activity_feedback_detail layout (a list, a container
 * and six text views) and offers static factories that inflate that layout or bind a tree already
 * built from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that single layout id and casts the result to this type. Overloads that lack a component
 * delegate to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 意见反馈
 */
public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textTwo;

    /**
     * The parameter order is recyclerView, contentLayout, then textOne to textSix, which differs
     * from the field declaration order. A subclass must pass views in this parameter order, since
     * swapping two TextView arguments would still compile but wire the wrong views.
     */
    public ActivityFeedbackDetailBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , LinearLayout contentLayout
            , TextView textOne
            , TextView textTwo
            , TextView textThree
            , TextView textFour
            , TextView textFive
            , TextView textSix
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackDetailBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This is a detached inflate, with no parent and no attach, so the caller must add the
        // returned root to a container itself.
        return (ActivityFeedbackDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackDetailBinding inflateBinding(@NonNull LayoutInflater inflater) {
        // Non-deprecated entry that supplies the default component from DataBindingUtil.getDefaultComponent().
        return inflateBinding(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityFeedbackDetailBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When parent is non-null, it supplies layout params for the root even if attachToParent
        // is false.
        return (ActivityFeedbackDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_detail, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackDetailBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityFeedbackDetailBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // Builds the binding for an existing tree rather than inflating; the layout id tells
        // ViewDataBinding which binding class to create before the cast.
        return (ActivityFeedbackDetailBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_feedback_detail);
    }

    public static ActivityFeedbackDetailBinding bindView(@NonNull View root) {
        return bindView(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
