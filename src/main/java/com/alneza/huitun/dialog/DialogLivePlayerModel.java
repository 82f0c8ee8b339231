/*
 * Bubble popup, attached to another view by XPopup, that lets the user pick one of three playback
 * modes and reports the pick to the caller as an integer: 0 for the sequence button, 1 for random,
 * 2 for single. Each of the three TextViews is found through a Kotlin Lazy the first time its
 * getter is read, and that first read happens in onCreate, after the popup's layout exists. Each
 * click calls the callback with its code and then dismisses the popup, and onCreate also fills the
 * bubble with the white color resource.
 */
package com.alneza.huitun.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.alneza.huitun.R;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * 播放模式选择
 *
 */
public final class DialogLivePlayerModel extends BubbleAttachPopupView {

    /**
     * Receives the chosen mode code; because it is invoked before dismiss, a callback that throws
     * stops the handler before dismiss is reached and the popup stays open.
     */
    @NotNull
    public final Function1<Integer, Unit> callBackModel;
    /**
     * These Lazy holders run findViewById only on their first getValue and keep that first result,
     * so they must not be read before the layout is inflated.
     */
    @NotNull
    public final Lazy btnPlayerSequence$delegate;
    @NotNull
    public final Lazy btnPlayerRandom$delegate;
    @NotNull
    public final Lazy btnPlayerSingle$delegate;

    public DialogLivePlayerModel(@NotNull Context context, @NotNull Function1<? super Integer, Unit> adapter) {
        super(context);
        // Unchecked cast from the wildcard parameter type; it holds because this class only ever
        // calls the callback with Integer values 0, 1 or 2.
        this.callBackModel = (Function1<Integer, Unit>) adapter;
        // Building a Lazy runs nothing yet, so no view is looked up during construction; each
        // lambda captures this for the later lookup.
        btnPlayerSequence$delegate = LazyKt.lazy(() -> btnPlayerSequence_delegate$lambda$0(DialogLivePlayerModel.this));
        btnPlayerRandom$delegate = LazyKt.lazy(() -> btnPlayerRandom_delegate$lambda$1(DialogLivePlayerModel.this));
        btnPlayerSingle$delegate = LazyKt.lazy(() -> btnPlayerSingle_delegate$lambda$2(DialogLivePlayerModel.this));
    }

    private final TextView getBtn_player_random() {
        return (TextView) btnPlayerRandom$delegate.getValue();
    }

    private final TextView getBtn_player_sequence() {
        return (TextView) btnPlayerSequence$delegate.getValue();
    }

    private final TextView getBtn_player_single() {
        return (TextView) btnPlayerSingle$delegate.getValue();
    }

    public static final TextView btnPlayerRandom_delegate$lambda$1(DialogLivePlayerModel dialogLivePlayerModel) {
        return (TextView) dialogLivePlayerModel.findViewById(R.id.btn_player_random);
    }

    public static final TextView btnPlayerSequence_delegate$lambda$0(DialogLivePlayerModel dialogLivePlayerModel) {
        return (TextView) dialogLivePlayerModel.findViewById(R.id.btn_player_sequence);
    }

    public static final TextView btnPlayerSingle_delegate$lambda$2(DialogLivePlayerModel dialogLivePlayerModel) {
        return (TextView) dialogLivePlayerModel.findViewById(R.id.btn_player_single);
    }

    /**
     * The callback runs before dismiss(). The random and single handlers below keep the same order.
     */
    public static final void onCreate$lambda$3(DialogLivePlayerModel dialogLivePlayerModel, View view) {
        dialogLivePlayerModel.callBackModel.invoke(0);
        dialogLivePlayerModel.dismiss();
    }

    public static final void onCreate$lambda$4(DialogLivePlayerModel dialogLivePlayerModel, View view) {
        dialogLivePlayerModel.callBackModel.invoke(1);
        dialogLivePlayerModel.dismiss();
    }

    public static final void onCreate$lambda$5(DialogLivePlayerModel dialogLivePlayerModel, View view) {
        dialogLivePlayerModel.callBackModel.invoke(2);
        dialogLivePlayerModel.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Listeners are attached here rather than in the constructor because the lazy getters must
        // resolve against the inflated layout.
        this.getBtn_player_sequence().setOnClickListener(view -> onCreate$lambda$3(this, view));
        this.getBtn_player_random().setOnClickListener(view -> onCreate$lambda$4(this, view));
        this.getBtn_player_single().setOnClickListener(view -> onCreate$lambda$5(this, view));
        // ColorUtils turns the resource id into an ARGB int, which becomes the bubble's fill in
        // place of the library default.
        setBubbleBgColor(ColorUtils.getColor(R.color.color_white));
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_player_model;
    }

    /**
     * Returns the same callback instance that was stored at construction.
     */
    @NotNull
    public final Function1<Integer, Unit> getCallBackModel() {
        return this.callBackModel;
    }
}
