package di;

import e.o0_2;

/**
 * Single callback j taking a non-null ai.f_2 host.
 */
public interface g_2 {
    void j(@o0_2 ai.f_2 host);
}
