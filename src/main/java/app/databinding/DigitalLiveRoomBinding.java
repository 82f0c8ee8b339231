/*
 * Holds non-null references to four views of the digital live room activity layout: a centre
 * ConstraintLayout, a BannerViewPager background, a FrameLayout sticker container and a
 * ChromaKeyVideoView. Static factories create or attach a binding for
 * R.layout.activity_digital_live_room. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with
 * that layout id. A subclass constructor supplies the views after finding them in the inflated
 * tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alneza.huitun.R;
import com.alneza.huitun.widget.chromakeyvideo.ChromaKeyVideoView;
import com.alneza.huitun.widget.hbannerview.banner.view.BannerViewPager;

public abstract class DigitalLiveRoomBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutCenter;

    @androidx.annotation.NonNull
    public final FrameLayout stickerView;

    @androidx.annotation.NonNull
    public final ChromaKeyVideoView videoView;

    @androidx.annotation.NonNull
    public final BannerViewPager viewpagerBackground;

    /**
     * Views are stored as passed, so callers must use this parameter order. _localFieldCount sets
     * how many observable fields the base tracks.
     */
    public DigitalLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutCenter
        , FrameLayout stickerView
        , ChromaKeyVideoView videoView
        , BannerViewPager viewpagerBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCenter = layoutCenter;
        this.stickerView = stickerView;
        this.videoView = videoView;
        this.viewpagerBackground = viewpagerBackground;
    }


    @androidx.annotation.NonNull
    public static DigitalLiveRoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component and ends in inflation with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DigitalLiveRoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToRoot) {
        // With attachToRoot false, container only provides layout parameters. With true, the root
        // is also added to it.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DigitalLiveRoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id has this type.
        return (DigitalLiveRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_live_room, container, attachToRoot, bindingComponent);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static DigitalLiveRoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The root comes back detached, so the caller must place getRoot() in the window or a
        // parent.
        return (DigitalLiveRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_live_room, null, false, bindingComponent);
    }



    public static DigitalLiveRoomBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static DigitalLiveRoomBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Returns the binding for an existing view under this layout id; nothing is inflated.
        return (DigitalLiveRoomBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_digital_live_room);
    }
}
