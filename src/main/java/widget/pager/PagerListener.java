package widget.pager;

import playback.PlaybackTrack;
import playback.PlaybackSession;

import app.listener.PlaybackListener;

import androidx.annotation.NonNull;

import playback.PlaybackHost;

import ui.tiers.PlaybackSnapshot;

/**
 * Every callback is an empty no-op, so subclasses override only the events they care about and
 * inherit silent handling for the rest.
 */
public class PagerListener implements PlaybackListener {
    @Override
    public void onSourcesChanged(@NonNull PlaybackHost host, @NonNull PlaybackSnapshot prev, @NonNull PlaybackSnapshot curr) {}

    @Override
    public void onSessionAttached(@NonNull PlaybackHost host) {}

    @Override
    public void onPlayingChanged(PlaybackSession session, boolean playing) {}

    @Override
    public void onStateUpdated(PlaybackSession session, boolean playing, float progress, int index, int duration, int state) {}

    @Override
    public void onSegmentStarted(PlaybackSession session, int index, int duration) {}

    @Override
    public void onSegmentEnded(PlaybackSession session, int index, int duration) {}
    @Override
    public void onPlaybackUpdated(PlaybackTrack track, boolean playing, float progress, int index,  int position, int duration) {}

    @Override
    public void onBufferChanged(PlaybackTrack track, int index,  int percent) {}

    @Override
    public void onReady(@NonNull PlaybackHost host) {}

    @Override
    public void onPositionChanged(PlaybackTrack track, int index,  int position) {}

    @Override
    public void onMuteChanged(PlaybackTrack track, boolean mut) {}
}
