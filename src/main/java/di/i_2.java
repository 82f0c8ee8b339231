/*
 * Declares d, which receives a RefreshLayout and two RefreshState values. Its RestrictTo
 * annotation lets AndroidX lint limit calls to the library, its group and subclasses.
 */
package di;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;

public interface i_2 {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void d(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout host, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState snapshot, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState route);
}
