/*
 * Turns a membership period value into display text and loads the member price list. The three
 * text functions share the same buckets, 10–35, 36–95, 96–190, 191–380 and above 380, so a
 * boundary change must be made in all of them. Values below 10 give an empty string. The price
 * loader can show a progress dialog and passes the same flag to its success and error callbacks so
 * they can close it.
 */
package app.config;

import androidx.fragment.app.FragmentActivity;

import com.alneza.huitun.bean.VipInfoBean;
import com.alneza.huitun.network.api.CommonApi;

import app.common.DefaultLocaleSource;
import app.common.Some;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VipConfigKt {
    // Maps a membership period value to its benefit title.
    @NotNull
    public static final String getVipBenefitTitle(int i) {
        // For example, 90 falls in 36–95 and gives the quarterly title; 380 is still yearly, and
        // 381 is lifetime.
        if (10 <= i && i < 36) {
            return "月会员权益";
        }
        if (36 <= i && i < 96) {
            return "季会员权益";
        }
        if (96 <= i && i < 191) {
            return "半年会员权益";
        }
        if (191 <= i && i < 381) {
            return "年会员权益";
        }
        return i > 380 ? "终身会员权益" : "";
    }

    // Variant of configVipPriceList where bit 0 of the mask makes the loading flag default to true.
    public static void configVipPriceList$default(FragmentActivity fragmentActivity, Boolean bool, Function1 function1, int i, Object obj) {
        if ((i & 1) != 0) {
            bool = Boolean.TRUE;
        }
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        Intrinsics.checkNotNullParameter(function1, "block");
        // Apart from this default step, the body matches configVipPriceList, so the two must be
        // changed together.
        if (bool != null) {
            if (bool.booleanValue()) {
                com.maning.mndialoglibrary.MProgressDialog.showProgress(fragmentActivity);
                Some some = new Some(Unit.INSTANCE);
            } else {
                DefaultLocaleSource defaultLocaleSource = DefaultLocaleSource.INSTANCE;
            }
        }
        com.rxjava.rxlife.RxLifeKt.lifeOnMain(CommonApi.INSTANCE.getMemberPriceList(), fragmentActivity).subscribe(new VipPriceListCallback<>(bool, function1), new VipPriceErrorCallback(bool));
    }

    @NotNull
    public static final String getVipPeriodUnit(int i) {
        if (10 <= i && i < 36) {
            return "月";
        }
        if (36 <= i && i < 96) {
            return "季";
        }
        if (96 <= i && i < 191) {
            return "半年";
        }
        if (191 <= i && i < 381) {
            return "年";
        }
        return i > 380 ? "永久" : "";
    }

    @NotNull
    public static final String getVipPeriodLabel(int i) {
        if (10 <= i && i < 36) {
            return "1个月";
        }
        if (36 <= i && i < 96) {
            return "3个月";
        }
        if (96 <= i && i < 191) {
            return "6个月";
        }
        if (191 <= i && i < 381) {
            return "12个月";
        }
        return i > 380 ? "永久" : "";
    }

    public static final <T extends FragmentActivity> void configVipPriceList(@NotNull T t, @Nullable Boolean bool, @NotNull Function1<? super List<VipInfoBean>, Unit> function1) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(function1, "block");
        // Only true shows the progress dialog; null and false skip it and are passed unchanged to
        // both callbacks.
        if (bool != null) {
            if (bool.booleanValue()) {
                com.maning.mndialoglibrary.MProgressDialog.showProgress(t);
                Some some = new Some(Unit.INSTANCE);
            } else {
                DefaultLocaleSource defaultLocaleSource = DefaultLocaleSource.INSTANCE;
            }
        }
        // The block is called only with the loaded list. It is not called on error, so callers get
        // no callback when the load fails.
        com.rxjava.rxlife.RxLifeKt.lifeOnMain(CommonApi.INSTANCE.getMemberPriceList(), t).subscribe(new VipPriceListCallback<>(bool, function1), new VipPriceErrorCallback(bool));
    }
}
