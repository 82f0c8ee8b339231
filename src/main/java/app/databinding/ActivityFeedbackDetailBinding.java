package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.R;

import e.o0_2;
import e.q0_2;

/**
 * 意见反馈
 */
public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {
    /**
     * Fields are listed alphabetically here, but the constructor assigns them in its own parameter
     * order.
     */
    @o0_2
    public final LinearLayout contentLayout;
    @o0_2
    public final TextView textFive;
    @o0_2
    public final TextView textFour;
    @o0_2
    public final TextView textOne;
    @o0_2
    public final RecyclerView recyclerView;
    @o0_2
    public final TextView textSix;
    @o0_2
    public final TextView textThree;
    @o0_2
    public final TextView textTwo;

    /**
     * Subclasses must pass the list first and the six texts in order one to six. Swapping
     * same-typed arguments compiles but binds the wrong views.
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
    @o0_2
    public static ActivityFeedbackDetailBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 Object bindingComponent) {
        // Inflates with no parent and never attaches. The caller adds the root to a view tree.
        return (ActivityFeedbackDetailBinding) ViewDataBinding.h0(inflater, R.layout.activity_feedback_detail, null, false, bindingComponent);
    }

    @o0_2
    public static ActivityFeedbackDetailBinding inflateBinding(@o0_2 LayoutInflater inflater) {
        // Non-deprecated entry that supplies the default component from m_2.i().
        return inflateBinding(inflater, androidx.databinding.m_2.i());
    }


    @Deprecated
    @o0_2
    public static ActivityFeedbackDetailBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent, @q0_2 Object bindingComponent) {
        // If attachToParent is true, parent must be non-null.
        return (ActivityFeedbackDetailBinding) ViewDataBinding.h0(inflater, R.layout.activity_feedback_detail, parent, attachToParent, bindingComponent);
    }

    @o0_2
    public static ActivityFeedbackDetailBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, parent, attachToParent, androidx.databinding.m_2.i());
    }


    @Deprecated
    public static ActivityFeedbackDetailBinding bindView(@o0_2 View root, @q0_2 Object bindingComponent) {
        // The cast only holds for a root inflated from activity_feedback_detail.
        return (ActivityFeedbackDetailBinding) ViewDataBinding.k(bindingComponent, root, R.layout.activity_feedback_detail);
    }

    public static ActivityFeedbackDetailBinding bindView(@o0_2 View root) {
        return bindView(root, androidx.databinding.m_2.i());
    }

}
