package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;

import e.o0_2;
import e.q0_2;

/**
 * 视频提取成功
 */
public abstract class ActivityVideoExtractSuccessBinding extends ViewDataBinding {
    /**
     * Two images flank the message. leftImage and rightImage have the same type, so their argument
     * order matters.
     */
    @o0_2
    public final ImageView leftImage;
    @o0_2
    public final TextView messageText;
    @o0_2
    public final ImageView rightImage;

    /**
     * Subclasses pass the message text first, then left and right images. Swapping the images
     * compiles but shows them on the wrong sides.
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
    @o0_2
    public static ActivityVideoExtractSuccessBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 Object bindingComponent) {
        // Inflates detached, with a null parent. Attaching is left to the caller.
        return (ActivityVideoExtractSuccessBinding) ViewDataBinding.h0(inflater, R.layout.activity_video_extract_success, null, false, bindingComponent);
    }

    @o0_2
    public static ActivityVideoExtractSuccessBinding inflateBinding(@o0_2 LayoutInflater inflater) {
        return inflateBinding(inflater, androidx.databinding.m_2.i());
    }


    @Deprecated
    @o0_2
    public static ActivityVideoExtractSuccessBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent, @q0_2 Object bindingComponent) {
        // attachToParent with a null parent has nothing to attach to.
        return (ActivityVideoExtractSuccessBinding) ViewDataBinding.h0(inflater, R.layout.activity_video_extract_success, parent, attachToParent, bindingComponent);
    }

    @o0_2
    public static ActivityVideoExtractSuccessBinding inflateBinding(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, parent, attachToParent, androidx.databinding.m_2.i());
    }


    @Deprecated
    public static ActivityVideoExtractSuccessBinding bindView(@o0_2 View root, @q0_2 Object bindingComponent) {
        // Casts the result, so root must belong to activity_video_extract_success.
        return (ActivityVideoExtractSuccessBinding) ViewDataBinding.k(bindingComponent, root, R.layout.activity_video_extract_success);
    }

    public static ActivityVideoExtractSuccessBinding bindView(@o0_2 View root) {
        return bindView(root, androidx.databinding.m_2.i());
    }

}
