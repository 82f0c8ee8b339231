/*
 * Declares one void method j that receives a non-null RefreshLayout.
 */
package di;

import androidx.annotation.NonNull;

public interface g_2 {
    void j(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout host);
}
