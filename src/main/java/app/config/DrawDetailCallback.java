/*
 * Wraps a caller's block as a Function1 that null-checks each loaded ArtisticDetailBean before
 * passing it on. A null argument makes the Intrinsics check throw, so the block never sees null
 * from this wrapper. It serves as the detail callback of the retry-path loading popup.
 */
package app.config;

import com.alneza.huitun.bean.ArtisticDetailBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DrawDetailCallback implements Function1<ArtisticDetailBean, Unit> {
    public final Function1<? super ArtisticDetailBean, Unit> block;

    public DrawDetailCallback(final Function1<? super ArtisticDetailBean, Unit> block) {
        this.block = block;
    }

    public final void onDetailLoaded(@NotNull ArtisticDetailBean artisticDetailBean) {
        Intrinsics.checkNotNullParameter(artisticDetailBean, "artisticDetailBean");
        this.block.invoke(artisticDetailBean);
    }

    @Override
    public Unit invoke(ArtisticDetailBean p1) {
        onDetailLoaded(p1);
        return Unit.INSTANCE;
    }
}
