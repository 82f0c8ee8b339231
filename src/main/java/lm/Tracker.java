package lm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide usage tracker. The analytics service behind it is not part of this build, so it
 * keeps its settings and listeners and sends nothing.
 */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    private final List<TrackerListener> listeners = new ArrayList<>();
    private Context context;
    private int level;

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int level) {
        // The application context, so the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
        this.level = level;
    }

    public void addListener(TrackerListener listener) {
        // Duplicates are skipped, compared by equals, which TrackerListener does not override, so
        // by identity.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }
}
