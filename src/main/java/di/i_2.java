package di;

import e.c1_2;
import androidx.annotation.NonNull;

/**
 * Receives a host with two bi.b_2 values; restricted to library and subclass use.
 */
public interface i_2 {
    @c1_2({c1_2.a_2.LIBRARY, c1_2.a_2.LIBRARY_GROUP, c1_2.a_2.SUBCLASSES})
    void d(@NonNull ai.f_2 host, @NonNull bi.b_2 snapshot, @NonNull bi.b_2 route);
}
