/*
 * Declares one void method n that receives a non-null RefreshLayout.
 */
package di;

import androidx.annotation.NonNull;

public interface e_2 {
    void n(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout host);
}
