/*
 * Keeps one language type in private preferences and pushes the matching locale into Resources
 * configurations. init records the Application and applies the saved type to it. setLanguage saves
 * a new type and applies it to the given context and the Application. onAttach and wrapContext
 * carry the type into other contexts; wrapContext does so through a new configuration context
 * instead of changing the existing resources.
 */
package language;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * App language switching. Types: 0 follows the system, 1 English, 2 Simplified Chinese,
 * 3 Traditional Chinese. The chosen type is kept in the "language_manager" preferences and applied
 * to every context the activities attach.
 */
public final class LanguageManager {
    private static final LanguageManager INSTANCE = new LanguageManager();
    private static final String PREFS = "language_manager";
    private static final String KEY_TYPE = "language_type";

    private Application application;

    private LanguageManager() {
    }

    public static LanguageManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        // init should run before setLanguage; until it does, setLanguage changes only the passed
        // context and not the Application's resources.
        applyTo(application, getLanguageType(application));
    }

    public void setLanguage(Context context, int languageType) {
        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // a getLanguageType right after this already sees the new type.
        prefs(context).edit().putInt(KEY_TYPE, languageType).apply();
        applyTo(context, languageType);
        if (this.application != null) {
            applyTo(this.application, languageType);
        }
    }

    public int getLanguageType(Context context) {
        return prefs(context).getInt(KEY_TYPE, 0);
    }

    public void onAttach(Context context) {
        if (context != null) {
            applyTo(context, getLanguageType(context));
        }
    }

    /**
     * A context showing the chosen language; the given context itself when the system language is
     * followed.
     */
    public static Context wrapContext(Context context) {
        if (context == null) {
            return null;
        }
        Locale locale = localeOf(INSTANCE.getLanguageType(context));
        // Type 0, or any unknown type, returns the context unchanged and leaves the system
        // language in place.
        if (locale == null) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    private static SharedPreferences prefs(Context context) {
        // The application context is used so that every caller reads the same preferences. A
        // context that has no application context yet falls back to itself.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Locale localeOf(int languageType) {
        switch (languageType) {
            case 1:
                return Locale.ENGLISH;
            case 2:
                return Locale.SIMPLIFIED_CHINESE;
            case 3:
                return Locale.TRADITIONAL_CHINESE;
            default:
                return null;
        }
    }

    @SuppressWarnings("deprecation")
    private static void applyTo(Context context, int languageType) {
        Locale locale = localeOf(languageType);
        // For type 0 the device's own locales from Resources.getSystem() are applied, which also
        // undoes an earlier explicit choice.
        LocaleList locales = locale != null ? new LocaleList(locale)
                : Resources.getSystem().getConfiguration().getLocales();
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocales(locales);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
