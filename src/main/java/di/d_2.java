/*
 * Declares one void method that receives a non-null Context and RefreshLayout.
 */
package di;

import android.content.Context;

import androidx.annotation.NonNull;

public interface d_2 {
    void a(@NonNull Context context, @NonNull com.scwang.smart.refresh.layout.api.RefreshLayout host);
}
