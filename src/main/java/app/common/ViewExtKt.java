/*
 * Provides lazy view lookups by id and density conversions. The lazy helpers defer findViewById
 * until the value is first read and then cache the result. The conversions read display metrics
 * from the application instance.
 */
package app.common;

import android.util.TypedValue;

import android.app.Activity;
import android.view.View;

import app.media.DisplayUtils;

import com.zt.commonlib.base.BaseApplication;

import androidx.annotation.IdRes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class ViewExtKt {

    @NotNull
    public static final <T extends View> Lazy<T> lazyActivityView(@NotNull Activity activity, @IdRes final int id) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Read the value only after the layout is set: a lookup that finds nothing caches null,
        // and the unchecked cast does not check the view type.
        return LazyKt.lazy(new Function0<T>() {
            @Override
            public final T invoke() {
                return (T) activity.findViewById(id);
            }
        });
    }

    @NotNull
    public static final <T extends View> Lazy<T> lazyChildView(@NotNull View view, @IdRes final int id) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return LazyKt.lazy(new Function0<T>() {
            @Override
            public final T invoke() {
                return (T) view.findViewById(id);
            }
        });
    }

    public static final int dp(float f) {
        return DisplayUtils.dp2px(BaseApplication.Companion.requireInstance(), f);
    }

    public static final float dpToPxFloat(float f) {
        // Returns the unrounded float, while dp and sp return whole pixels through DisplayUtils.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, BaseApplication.Companion.requireInstance().getResources().getDisplayMetrics());
    }

    public static final int sp(float f) {
        return DisplayUtils.sp2px(BaseApplication.Companion.requireInstance(), f);
    }
}
