package di;

/**
 * Listener for position, buffering, mute and playback changes reported by ai.c_2 and ai.d_2.
 */
public interface f_2 extends h_2, i_2 {
    void f(ai.c_2 iface, int oldPosition, int newPosition);

    /**
     * Playback status in one call: playing flag, speed, and current, total and buffered times.
     */
    void h(ai.c_2 iface, boolean playing, float playbackSpeed, int currentTime, int totalTime, int bufferedTime);

    void i(ai.d_2 player, int segmentIndex, int position);

    void l(ai.c_2 iface, boolean muted);

    void m(ai.d_2 player, int segmentIndex, int nextSegmentIndex);

    void o(ai.c_2 iface, int oldBufferedPosition, int newBufferedPosition);

    void p(ai.d_2 player, boolean playing);

    void s(ai.d_2 player, boolean playing, float playbackSpeed, int currentTime, int totalTime, int bufferedTime);
}
