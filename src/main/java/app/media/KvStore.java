/*
 * Wraps the default MMKV instance behind one singleton so the app reads and writes typed key-value
 * pairs in one place. The static initializer fetches the handle once, when the class is first
 * loaded, and every accessor then runs through that shared kv field, so the app must initialize
 * MMKV before anything touches this class. Each method first rejects null keys, and null required
 * values, through Kotlin's Intrinsics checks, which throw, and then delegates straight to MMKV.
 * Getters return the caller's default when the key is absent; the mask helpers fill in fixed
 * defaults of false, zero, null, an empty string or an empty set.
 */
package app.media;

import android.content.SharedPreferences;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KvStore {

    /**
     * Holds no state of its own; every method on it works through the static kv handle below.
     */
    @NotNull
    public static final KvStore INSTANCE = new KvStore();
    /**
     * Set exactly once in the static block and shared by every accessor, so removeKey and clearAll
     * act on the same default instance that all reads and writes use.
     */
    @NotNull
    public static final MMKV kv;

    static {
        MMKV mmkv = MMKV.defaultMMKV();
        // If defaultMMKV returned null this throws during class initialization, so kv is never
        // left null for the accessors.
        Intrinsics.checkNotNullExpressionValue(mmkv, "defaultMMKV(...)");
        kv = mmkv;
    }

    /**
     * Returns defValue when the key has never been written or has been removed.
     */
    public final boolean getBoolean(@NotNull String key, boolean defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return kv.getBoolean(key, defValue);
    }

    // Default-argument helper: bit 2 of the mask selects the default value.
    public static boolean getBoolean$default(KvStore store, String key, boolean defValue, int mask, Object marker) {
        // For example, a call with mask 2 reads with false even if true was passed in defValue; a
        // mask without bit 2 keeps the caller's value.
        if ((mask & 2) != 0) {
            defValue = false;
        }

        return store.getBoolean(key, defValue);
    }

    /**
     * MMKV stores the value right away and returns itself typed as a SharedPreferences.Editor, so
     * calls can be chained and no commit or apply is needed.
     */
    public final SharedPreferences.Editor putBoolean(@NotNull String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        return kv.putBoolean(key, value);
    }

    /**
     * Both key and value must be non-null; a null array throws before MMKV is touched.
     */
    public final SharedPreferences.Editor putBytes(@NotNull String key, @NotNull byte[] value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return kv.putBytes(key, value);
    }

    @Nullable
    public final byte[] getBytes(@NotNull String key, @Nullable byte[] defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // decodeBytes gives null for a missing key, and that null is what routes the read to
        // defValue below.
        byte[] stored = kv.decodeBytes(key);
        if (stored == null) {
            stored = defValue;
        }

        return stored;
    }

    // Default-argument helper: bit 2 of the mask selects the default value.
    public static byte[] getBytes$default(KvStore store, String key, byte[] defValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defValue = (byte[])null;
        }

        return store.getBytes(key, defValue);
    }

    /**
     * SharedPreferences.Editor has no double setter, so this goes through MMKV's encode and
     * returns its success flag instead of an editor.
     */
    public final boolean putDouble(@NotNull String key, double value) {
        Intrinsics.checkNotNullParameter(key, "key");
        return kv.encode(key, value);

    }

    public final SharedPreferences.Editor putFloat(@NotNull String key, float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        return kv.putFloat(key, value);
    }

    public final double getDouble(@NotNull String key, double defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // decodeDouble hands back defValue itself when the key is missing.
        return kv.decodeDouble(key, defValue);
    }

    // Default-argument helper: bit 2 of the mask selects the default value.
    public static double getDouble$default(KvStore store, String key, double defValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            // The float literal widens to exactly 0.0, so the fallback default is plain zero.
            defValue = (double)0.0F;
        }

        return store.getDouble(key, defValue);
    }

    public final float getFloat(@NotNull String key, float defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return kv.getFloat(key, defValue);
    }

    // Default-argument helper: bit 2 of the mask selects the default value.
    public static float getFloat$default(KvStore store, String key, float defValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defValue = 0.0F;
        }

        return store.getFloat(key, defValue);
    }

    public final SharedPreferences.Editor putInt(@NotNull String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        return kv.putInt(key, value);
    }

    public final int getInt(@NotNull String key, int defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return kv.getInt(key, defValue);
    }

    // Default-argument helper: bit 2 of the mask selects the default value.
    public static int getInt$default(KvStore store, String key, int defValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defValue = 0;
        }

        return store.getInt(key, defValue);
    }

    public final SharedPreferences.Editor putLong(@NotNull String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        return kv.putLong(key, value);
    }

    public final long getLong(@NotNull String key, long defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return kv.getLong(key, defValue);
    }

    // Default-argument helper: bit 2 of the mask selects the default value.
    public static long getLong$default(KvStore store, String key, long defValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defValue = 0L;
        }

        return store.getLong(key, defValue);
    }

    /**
     * A null value is skipped rather than stored, so the old entry stays in place; call removeKey
     * to clear it.
     */
    public final <T extends Parcelable> void putParcelable(@NotNull String key, @Nullable T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (value != null) {
            kv.encode(key, value);
        }

    }

    /**
     * tClass tells MMKV which type to rebuild the stored data into; the cast to T is unchecked,
     * and defValue comes back when the key is missing.
     */
    @Nullable
    public final <T extends Parcelable> T getParcelable(@NotNull String key, @NotNull Class<T> tClass, @Nullable T defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        return (T) kv.decodeParcelable(key, tClass, defValue);
    }

    // Default-argument helper: bit 4 of the mask selects the default value.
    public static Parcelable getParcelable$default(KvStore store, String key, Class tClass, Parcelable defValue, int mask, Object marker) {
        // The bit is 4 rather than 2 because defValue is the third argument here: each defaultable
        // parameter gets the bit of its position (1, 2, 4).
        if ((mask & 4) != 0) {
            defValue = null;
        }

        return store.getParcelable(key, tClass, defValue);
    }

    public final SharedPreferences.Editor putString(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return kv.putString(key, value);
    }

    @NotNull
    public final String getString(@NotNull String key, @NotNull String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // The null check after the lookup keeps the non-null return contract even if MMKV yields
        // null for this key.
        String stored = kv.getString(key, defaultValue);
        if (stored == null) {
            stored = defaultValue;
        }

        return stored;
    }

    // Default-argument helper: bit 2 of the mask selects the default value.
    public static String getString$default(KvStore store, String key, String defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            // With mask 2 a missing key reads as an empty string, never as null.
            defaultValue = "";
        }

        return store.getString(key, defaultValue);
    }

    /**
     * Null sets are ignored like null parcelables; the existing entry is left untouched.
     */
    public final void putStringSet(@NotNull String key, @Nullable Set<String> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (value != null) {
            kv.putStringSet(key, value);
        }

    }

    @NotNull
    public final Set<String> getStringSet(@NotNull String key, @NotNull Set<String> defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // Falls back to defaultValue a second time when the lookup itself yields null, so callers
        // always get a non-null set.
        Set<String> stored = kv.getStringSet(key, defaultValue);
        if (stored == null) {
            stored = defaultValue;
        }

        return stored;
    }

    // Default-argument helper: bit 2 of the mask selects an empty set as the default.
    public static Set getStringSet$default(KvStore store, String key, Set defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            // The substitute default is Kotlin's read-only empty set.
            defaultValue = SetsKt.emptySet();
        }

        return store.getStringSet(key, defaultValue);
    }

    /**
     * Drops a single key; reading it afterwards returns the caller's default.
     */
    public final void removeKey(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        kv.removeValueForKey(key);
    }

    /**
     * Empties the entire default MMKV instance, every key of every type, not just one group of
     * settings.
     */
    public final void clearAll() {
        kv.clearAll();
    }
}
