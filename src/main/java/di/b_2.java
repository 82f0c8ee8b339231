package di;

import android.content.Context;

import e.o0_2;

/**
 * Creates an ai.c_2 for the given context and host; never null.
 */
public interface b_2 {
    @o0_2
    ai.c_2 a(@o0_2 Context context, @o0_2 ai.f_2 host);
}
