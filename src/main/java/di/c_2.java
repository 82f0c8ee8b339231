/*
 * Declares one method returning a non-null SmartRefreshLayout RefreshHeader from a Context and a
 * host RefreshLayout.
 */
package di;

import android.content.Context;

import androidx.annotation.NonNull;

public interface c_2 {
    @NonNull
    com.scwang.smart.refresh.layout.api.RefreshHeader a(@NonNull Context context, @NonNull com.scwang.smart.refresh.layout.api.RefreshLayout host);
}
