package di;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Creates an ai.c_2 for the given context and host; never null.
 */
public interface b_2 {
    @NonNull
    ai.c_2 a(@NonNull Context context, @NonNull ai.f_2 host);
}
