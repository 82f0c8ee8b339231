/*
 * Declares one method returning a non-null SmartRefreshLayout RefreshFooter from a Context and a
 * host RefreshLayout.
 */
package di;

import android.content.Context;

import androidx.annotation.NonNull;

public interface b_2 {
    @NonNull
    com.scwang.smart.refresh.layout.api.RefreshFooter a(@NonNull Context context, @NonNull com.scwang.smart.refresh.layout.api.RefreshLayout host);
}
