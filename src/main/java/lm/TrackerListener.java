package lm;

import android.app.Application;

/**
 * The app's listener on the usage tracker, bound to the application it was made for.
 */
public class TrackerListener {
    /**
     * The application this listener was made for, fixed at construction.
     */
    private final Application application;

    public TrackerListener(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return this.application;
    }
}
