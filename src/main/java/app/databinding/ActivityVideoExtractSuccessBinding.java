/*
 * Exposes the message text and the left and right images of the activity_video_extract_success
 * layout, with static factories that inflate the layout or bind an already inflated tree of it.
 * All factories pass that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result to this type. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 视频提取成功
 */
public abstract class ActivityVideoExtractSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView rightImage;

    /**
     * Takes messageText before leftImage, unlike the field order. The two ImageView parameters
     * share a type, so swapping leftImage and rightImage would still compile but mirror the
     * images.
     */
    public ActivityVideoExtractSuccessBinding(Object bindingComponent, View root, int localFieldCount
            , TextView messageText
            , ImageView leftImage
            , ImageView rightImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Deprecated
    @NonNull
    public static ActivityVideoExtractSuccessBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a root that is not yet in any container, so the caller attaches it, for example
        // through setContentView.
        return (ActivityVideoExtractSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_extract_success, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityVideoExtractSuccessBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return inflateBinding(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityVideoExtractSuccessBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent true adds the root to parent during inflation; false only uses parent for
        // layout params.
        return (ActivityVideoExtractSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_extract_success, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityVideoExtractSuccessBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityVideoExtractSuccessBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // Works on an already inflated root; the layout id selects which binding ViewDataBinding
        // builds for it.
        return (ActivityVideoExtractSuccessBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_video_extract_success);
    }

    public static ActivityVideoExtractSuccessBinding bindView(@NonNull View root) {
        return bindView(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
