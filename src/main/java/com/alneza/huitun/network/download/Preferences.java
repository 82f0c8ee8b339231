package com.alneza.huitun.network.download;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zt.commonlib.base.BaseApplication;

/**
 * Static access to the application's default SharedPreferences, created on first use from
 * BaseApplication with double-checked locking. Reads go straight to that instance and return the
 * given default when the key is absent. Every write goes through one cached Editor and calls
 * commit(), which saves to disk synchronously and ignores its boolean result.
 */
public class Preferences {
    private static SharedPreferences sharedPreferences = null;
    private static SharedPreferences.Editor editor = null;

    private Preferences() {
    }


    /**
     * Lazily creates the Editor on first write and reuses it afterwards; unlike getInstance(),
     * this check is not synchronized.
     */
    public static SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = getInstance().edit();
        }
        return editor;
    }

    public static float getFloat(String key, float value) {
        return getInstance().getFloat(key, value);
    }


    /**
     * The second null check inside the lock keeps two threads that both passed the first check
     * from creating the instance twice.
     */
    private static SharedPreferences getInstance() {
        if (Preferences.sharedPreferences == null) {
            synchronized (Preferences.class) {
                if (Preferences.sharedPreferences == null) {
                    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
                }
            }
        }
        return sharedPreferences;
    }

    public static String getValue(String key, String value) {
        return getInstance().getString(key, value);
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException
     * instead of returning the default.
     */
    public static int getValue(String key, int value) {
        return getInstance().getInt(key, value);
    }

    public static boolean getValue(String key, boolean value) {
        return getInstance().getBoolean(key, value);
    }

    public static long getValue(String key, long value) {
        return getInstance().getLong(key, value);
    }

    public static void setFloat(String key, float f) {
        getEditor().putFloat(key, f).commit();
    }

    public static void setValue(String key, String value) {
        getEditor().putString(key, value).commit();
    }

    public static void setValue(String key, int value) {
        getEditor().putInt(key, value).commit();
    }

    public static void setValue(String key, boolean value) {
        getEditor().putBoolean(key, value).commit();
    }

    public static void setValue(String key, long value) {
        getEditor().putLong(key, value).commit();
    }
}
