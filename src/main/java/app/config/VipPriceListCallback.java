/*
 * Success handler for the member price request. RxJava passes the response to accept, which casts
 * it to a list and forwards it. The handler closes the progress dialog and then hands the list to
 * the caller's block.
 */
package app.config;

import com.alneza.huitun.bean.VipInfoBean;

import app.common.DefaultLocaleSource;
import app.common.Some;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VipPriceListCallback<T> implements Consumer {
    public final Boolean showLoading;
    public final Function1<List<VipInfoBean>, Unit> block;

    public VipPriceListCallback(final Boolean showLoading, final Function1<? super List<VipInfoBean>, Unit> block) {
        this.showLoading = showLoading;
        // The wildcard-typed block is stored through a raw cast so it can be invoked with a
        // List<VipInfoBean>.
        this.block = (Function1) block;
    }

    @Override
    public void accept(Object obj) {
        onVipPriceListLoaded((List) obj);
    }

    public final void onVipPriceListLoaded(@NotNull List<VipInfoBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Boolean bool = this.showLoading;
        if (bool != null) {
            if (bool.booleanValue()) {
                com.maning.mndialoglibrary.MProgressDialog.dismissProgress();
                Some some = new Some(Unit.INSTANCE);
            } else {
                DefaultLocaleSource defaultLocaleSource = DefaultLocaleSource.INSTANCE;
            }
        }
        // This dismissal runs whatever the flag, so any open progress dialog is closed before the
        // block runs, even when the flag is false or null.
        com.maning.mndialoglibrary.MProgressDialog.dismissProgress();
        this.block.invoke(list);
    }
}
