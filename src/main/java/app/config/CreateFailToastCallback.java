/*
 * Adapts a failure notice into a Kotlin Function1, so it can be passed where a callback taking an
 * ArtisticDetailBean is expected. The bean is only null-checked, and the toast text comes from the
 * create-fail string resource of the held activity.
 */
package app.config;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.ArtisticDetailBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CreateFailToastCallback implements Function1<ArtisticDetailBean, Unit> {
    public final FragmentActivity activity;

    public CreateFailToastCallback(final FragmentActivity activity) {
        this.activity = activity;
    }

    public final void showCreateFailToast(@NotNull ArtisticDetailBean artisticDetailBean) {
        Intrinsics.checkNotNullParameter(artisticDetailBean, "it");
        ToastUtils.showShort(this.activity.getString(R.string.text_toast_create_fail));
    }

    @Override
    public Unit invoke(ArtisticDetailBean p1) {
        showCreateFailToast(p1);
        return Unit.INSTANCE;
    }
}
