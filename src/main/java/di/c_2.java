package di;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Creates an ai.d_2 for the given context and host; never null.
 */
public interface c_2 {
    @NonNull
    ai.d_2 a(@NonNull Context context, @NonNull ai.f_2 host);
}
