/*
 * Joins h_2 and i_2, so an implementer must also supply j, n and d. It adds eight void methods: f,
 * h, l and o take a RefreshFooter, and i, m, p and s take a RefreshHeader. Each also takes int,
 * boolean or float arguments.
 */
package di;

public interface f_2 extends h_2, i_2 {
    void f(com.scwang.smart.refresh.layout.api.RefreshFooter iface, int oldPosition, int newPosition);

    /**
     * Has the same argument list as s, but for a footer instead of a header.
     */
    void h(com.scwang.smart.refresh.layout.api.RefreshFooter iface, boolean playing, float playbackSpeed, int currentTime, int totalTime, int bufferedTime);

    void i(com.scwang.smart.refresh.layout.api.RefreshHeader player, int segmentIndex, int position);

    void l(com.scwang.smart.refresh.layout.api.RefreshFooter iface, boolean muted);

    void m(com.scwang.smart.refresh.layout.api.RefreshHeader player, int segmentIndex, int nextSegmentIndex);

    void o(com.scwang.smart.refresh.layout.api.RefreshFooter iface, int oldBufferedPosition, int newBufferedPosition);

    void p(com.scwang.smart.refresh.layout.api.RefreshHeader player, boolean playing);

    void s(com.scwang.smart.refresh.layout.api.RefreshHeader player, boolean playing, float playbackSpeed, int currentTime, int totalTime, int bufferedTime);
}
