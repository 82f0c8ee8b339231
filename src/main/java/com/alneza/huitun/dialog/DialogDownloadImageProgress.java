/*
 * Downloads one image URL with RxHttp while a centered popup shows the percentage, starting as
 * soon as the popup is attached to the window. The request is tagged with its own URL, which is
 * how the cancel button finds it through RxHttpPlugins.cancelAll. On success the file is also
 * copied into the photo album as JPEG, the popup closes, and the local file path goes to
 * callSuccessBack. On error the popup closes, a toast is shown and callFailBack runs.
 */
package com.alneza.huitun.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.alneza.huitun.R;
import com.alneza.huitun.widget.JProgressView;

import rxhttp.RxHttp;
import rxhttp.RxHttpNoBodyParam;
import rxhttp.RxHttpPlugins;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.common.MessageUtil;

import org.jetbrains.annotations.NotNull;

import app.media.PathUtils;

/**
 * Description: 下载过程中的进度
 */
public final class DialogDownloadImageProgress extends CenterPopupView {
    public final String urlPath;

    public final Function1<String, Unit> callSuccessBack;

    public final Function0<Unit> callFailBack;

    public DialogDownloadImageProgress(@NotNull Context context,
                                       @NotNull String urlPath,
                                       @NotNull Function1<? super String, Unit> callSuccessBack,
                                       @NotNull Function0<Unit> callFailBack) {
        super(context);
        this.urlPath = urlPath;
        // The cast only narrows the declared parameter type from any supertype of String to
        // String; the stored function is still called with String paths.
        this.callSuccessBack = (Function1<String, Unit>) callSuccessBack;
        this.callFailBack = callFailBack;
    }


    public final Lazy progressBar = LazyKt.lazy(() -> (JProgressView) findViewById(R.id.progressView));
    public final Lazy btnCancel = LazyKt.lazy(() -> (TextView) findViewById(R.id.btn_cancel));


    private JProgressView getMJProgressBar() {
        return (JProgressView) progressBar.getValue();
    }

    private TextView getMBtnCancel() {
        return (TextView) btnCancel.getValue();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        getMBtnCancel().setOnClickListener(view -> {
            // Cancels by tag, so it reaches every RxHttp request tagged with this same URL string,
            // not only the one this popup started.
            RxHttpPlugins.cancelAll(urlPath);
            dismiss();
        });

    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_download_image_progress;
    }

    public final @NotNull String getUrlPath() {
        return urlPath;
    }

    public final @NotNull Function1<String, Unit> getCallSuccessBack() {
        return callSuccessBack;
    }

    public final @NotNull Function0<Unit> getCallFailBack() {
        return callFailBack;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The download starts here rather than in onCreate, and each call to onAttachedToWindow
        // builds and subscribes a new request.
        RxHttpNoBodyParam tag = RxHttp.get(urlPath)
                .setAssemblyEnabled(false)
                .tag(urlPath);
                tag.toDownloadObservable(PathUtils.createImagePath(getContext()),true).onMainProgress(with -> {
                    // Only values from 1 to 100 reach the bar: 0 and anything outside that range
                    // are ignored, so the bar keeps its initial state until the first nonzero
                    // percent arrives.
                    int percentage = with.getProgress();
                    with.getCurrentSize();
                    with.getTotalSize();
                    if (percentage >=1 && percentage < 101){
                        getMJProgressBar().setProgress(percentage);
                    }
                }).doFinally(() -> {
                }).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        // Decodes the downloaded file at s into a bitmap and re-encodes it as JPEG
                        // in the album, so the album copy is separate from the file at s that
                        // callSuccessBack receives.
                        ImageUtils.save2Album(ImageUtils.getBitmap(s), Bitmap.CompressFormat.JPEG);
                        dismiss();
                        // dismiss() comes before the callback, so the popup is already closing
                        // when the caller reacts to the path.
                        callSuccessBack.invoke(s);
                    }
                },  new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Any failure, a reset stream as well as no network or an HTTP error,
                        // closes the popup and says so.
                        dismiss();
                        MessageUtil.showMessage(getContext().getString(R.string.text_toast_download_fail));
                        callFailBack.invoke();
                    }
                });
    }
}
