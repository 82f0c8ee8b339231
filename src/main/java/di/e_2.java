package di;

import e.o0_2;

/**
 * Single callback n taking a non-null ai.f_2 host.
 */
public interface e_2 {
    void n(@o0_2 ai.f_2 host);
}
