/*
 * Opens the AI drawing loading popup, either directly for a known draw work id or after asking the
 * server to create a new work from an existing one. Both paths build the same XPopup: back press
 * and outside taps do not close it, it is destroyed on dismiss, and it follows the activity's
 * lifecycle. It also uses DrawLoadingPopupListener, so dismissing it cancels the detail polling
 * request. Loaded details go to the caller's block, and the create-fail toast callback is passed
 * as the dialog's second callback. A fixed default draw style is also provided.
 */
package app.config;

import androidx.fragment.app.FragmentActivity;

import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;
import com.alneza.huitun.bean.DrawStyleBean;
import com.alneza.huitun.bean.DrawWorkResult;
import com.alneza.huitun.dialog.DialogAiDrawLoading;
import com.alneza.huitun.network.api.DrawStyleApi;
import com.zt.commonlib.base.BaseApplication;

import errors.OnError;
import errors.ErrorWrapper;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DrawConfigKt {
    // Shows the non-cancelable loading dialog for an existing draw work.
    public static final <T extends FragmentActivity> void configArtLoadingDialog(@NotNull final T t, long drawWorkId, @NotNull final Function1<? super ArtisticDetailBean, Unit> function1) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(function1, "block");
        // The anonymous Function1 only null-checks the bean and forwards it to the caller's block,
        // the same job DrawDetailCallback does in the retry path.
        new com.lxj.xpopup.XPopup.Builder(t).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).isViewMode(true).isDestroyOnDismiss(true).customHostLifecycle(t.getLifecycle()).setPopupCallback(new DrawLoadingPopupListener()).asCustom(new DialogAiDrawLoading(t, drawWorkId, new Function1<ArtisticDetailBean, Unit>() {
            public final void onDetailLoaded(@NotNull ArtisticDetailBean artisticDetailBean) {
                Intrinsics.checkNotNullParameter(artisticDetailBean, "artisticDetailBean");
                function1.invoke(artisticDetailBean);
            }

            @Override
            public Unit invoke(ArtisticDetailBean p1) {
                onDetailLoaded(p1);
                return Unit.INSTANCE;
            }
        }, new CreateFailToastCallback(t))).show();
    }

    // Requests a new draw work from the given one, then shows the loading dialog for the result.
    public static final <T extends FragmentActivity> void configArtDrawWorkAgain(@NotNull final T t, long drawWorkId, @NotNull final Function1<? super ArtisticDetailBean, Unit> function1) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(function1, "block");
        // The progress dialog covers the network call; both the success handler and the error
        // handler dismiss it.
        com.maning.mndialoglibrary.MProgressDialog.showProgress(t);
        // lifeOnMain binds the request to t's lifecycle and delivers results on the main thread,
        // which the popup creation in onResult relies on.
        com.rxjava.rxlife.RxLifeKt.lifeOnMain(DrawStyleApi.INSTANCE.createAIDrawWorkAgainOb(drawWorkId), t).subscribe(new Consumer() {
            @Override
            public void accept(Object p1) {
                onResult((DrawWorkResult) p1);
            }

            public final void onResult(@NotNull DrawWorkResult drawWorkResult) {
                Intrinsics.checkNotNullParameter(drawWorkResult, "drawWorkResult");
                com.maning.mndialoglibrary.MProgressDialog.dismissProgress();
                T activity = t;
                // The popup uses the newly created work's id from the response, not the drawWorkId
                // that was passed in.
                long longValue = ((Number) drawWorkResult.getDrawWorkId()).longValue();
                Function1<? super ArtisticDetailBean, Unit> block = function1;
                new com.lxj.xpopup.XPopup.Builder(activity).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).isViewMode(true).isDestroyOnDismiss(true).customHostLifecycle(activity.getLifecycle()).setPopupCallback(new DrawLoadingPopupListener()).asCustom(new DialogAiDrawLoading(activity, longValue, new DrawDetailCallback(block), new CreateFailToastCallback(activity))).show();
            }
        }, new OnError() {
            @Override
            public final void onError(@NotNull ErrorWrapper errorWrapper) {
                Intrinsics.checkNotNullParameter(errorWrapper, "error");
                // On failure the block receives null, so callers must handle a null bean even
                // though the success path passes only non-null ones.
                function1.invoke(null);
                com.maning.mndialoglibrary.MProgressDialog.dismissProgress();
                errorWrapper.show();
            }
        });
    }

    @NotNull
    public static final DrawStyleBean createDefaultDrawStyle() {
        // Uses fixed portrait dimensions of 1080 by 1920 and a VIP-exclusive value of 0. The name
        // is read through the application instance, so no activity is needed.
        DrawStyleBean drawStyleBean = new DrawStyleBean();
        drawStyleBean.setDrawStyleId(Long.valueOf(3996));
        drawStyleBean.setHeight(1920);
        drawStyleBean.setWidth(1080);
        drawStyleBean.setVipExclusive(0);
        drawStyleBean.setStyleImage("https://images.example/img/2/7/1/46/2070146-qnwixewtuv.png!YM0000");
        String string = BaseApplication.Companion.getInstanceRef().getString(R.string.text_unit_money_portrait_screen);
        drawStyleBean.setStyleName(string);
        drawStyleBean.setStyleType(Integer.valueOf(2041));
        drawStyleBean.setStyleType(2041);
        return drawStyleBean;
    }
}
