package di;

import android.content.Context;

import e.o0_2;

/**
 * Takes a context and host; returns nothing, with both arguments non-null.
 */
public interface d_2 {
    void a(@o0_2 Context context, @o0_2 ai.f_2 host);
}
