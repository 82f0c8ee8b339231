/*
 * Factory functions that return MMKV-backed Kotlin property delegates for booleans, byte arrays,
 * doubles, floats, ints, longs, strings, string sets and Parcelables. Two further factories wrap
 * caller-supplied getter and setter functions. Each typed delegate resolves its key on every read
 * and write, decodes with the given default, and encodes the new value straight into the MMKV
 * instance it was created with. getDefaultStore supplies the shared default MMKV instance, which
 * LanguageUtils also reads for the saved language.
 */
package app.common;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.properties.ReadWriteProperty;

/**
 * 基于 MMKV 的属性委托，key 为 null 时使用属性名作为存储的 key。
 * 以 $default 结尾的方法按 mask 的位决定哪些参数取默认值。
 */
@SourceDebugExtension("SMAP\nPreferences.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Preferences.kt\ncom/zt/commonlib/ext/PreferencesKt\n*L\n1#1,90:1\n22#1,8:91\n22#1,8:99\n22#1,8:107\n22#1,8:115\n22#1,8:123\n55#1,8:131\n55#1,8:139\n55#1,8:147\n*S KotlinDebug\n*F\n+ 1 Preferences.kt\ncom/zt/commonlib/ext/PreferencesKt\n*L\n35#1:91,8\n38#1:99,8\n41#1:107,8\n44#1:115,8\n47#1:123,8\n68#1:131,8\n71#1:139,8\n77#1:147,8\n*E\n")
public final class PreferenceDelegatesKt {

    @NotNull
    public static final ReadWriteProperty<Object, Boolean> booleanPref(@NotNull final MMKV mmkv, @Nullable final String key, final boolean defaultValue) {
        // Only the MMKV receiver is null-checked here; key may be null and is resolved on each
        // access, not at creation.
        Intrinsics.checkNotNullParameter(mmkv, "<this>");
        return (new ReadWriteProperty<Object, Boolean>() {
            @Override
            @Nullable
            public Boolean getValue(@NotNull Object thisRef, @NotNull KProperty property) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // With key null, a property named darkMode reads the entry "darkMode"; an absent
                // entry returns defaultValue.
                return mmkv.decodeBool(key == null ? property.getName() : key, defaultValue);
            }

            @Override
            public void setValue(Object thisRef, KProperty property, Boolean value) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                MMKV store = mmkv;
                String storedKey = key;
                String resolvedKey;
                if (storedKey == null) {
                    resolvedKey = property.getName();
                } else {
                    resolvedKey = storedKey;
                }
                // value is unboxed, so assigning null throws NullPointerException instead of
                // clearing the entry.
                store.encode(resolvedKey, value.booleanValue());
            }
        });
    }

    public static ReadWriteProperty booleanPref$default(MMKV store, String key, boolean defaultValue, int mask, Object marker) {
        // Example: mask 3 clears both arguments, so the delegate uses the property name and
        // defaults to false; mask 2 keeps the passed key but still forces false.
        if ((mask & 1) != 0) {
            key = null;
        }

        if ((mask & 2) != 0) {
            defaultValue = false;
        }

        return booleanPref(store, key, defaultValue);
    }

    @NotNull
    public static final ReadWriteProperty<Object, byte[]> bytesPref(@NotNull final MMKV mmkv, @Nullable final String key, @Nullable final byte[] defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "<this>");
        return (ReadWriteProperty) (new ReadWriteProperty<Object, byte[]>() {
            @Override
            @Nullable
            public byte[] getValue(@NotNull Object thisRef, @NotNull KProperty property) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // Returns defaultValue, which may be null, when the entry is absent.
                return mmkv.decodeBytes(key == null ? property.getName() : key, defaultValue);
            }

            @Override
            public void setValue(Object thisRef, KProperty property, byte[] value) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                MMKV store = mmkv;
                String storedKey = key;
                String resolvedKey;
                if (storedKey == null) {
                    resolvedKey = property.getName();
                } else {
                    resolvedKey = storedKey;
                }

                // The array is encoded as given, with no unboxing, so a null write reaches MMKV
                // unchanged.
                store.encode(resolvedKey, value);
            }
        });
    }

    public static ReadWriteProperty bytesPref$default(MMKV store, String key, byte[] defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = null;
        }

        if ((mask & 2) != 0) {
            // An omitted default becomes an empty array, not null, so reads of an absent entry
            // yield a zero-length array.
            defaultValue = new byte[0];
        }

        return bytesPref(store, key, defaultValue);
    }

    public static final <E> ReadWriteProperty<Object, E> defaultGenericPref(final MMKV mmkv, String key, final E defaultValue, final Function3<? super MMKV, ? super String, ? super E, ? extends E> getter, final Function3<? super MMKV, ? super String, ? super E, Boolean> setter) {
        // No null checks are made here; the resulting delegate calls getter with the store, the
        // resolved key and this default on each read, and setter with the new value on each write.
        return new ReadWriteDelegate<E>(getter, mmkv, key, defaultValue, setter);
    }

    public static ReadWriteProperty defaultGenericPref$default(MMKV mmkv, String rawKey, Object defaultValue, Function3 getter, Function3 setter, int mask, Object marker) {
        // Only bit 1 is applied: defaultValue, getter and setter are always taken as passed, so
        // mask bit 2 or higher bits change nothing.
        if ((mask & 1) != 0) {
            rawKey = null;
        }

        String key = rawKey;
        // Builds the delegate directly rather than through defaultGenericPref, with the same
        // arguments.
        return (ReadWriteProperty) (new ReadWriteDelegate(getter, mmkv, key, defaultValue, setter));
    }

    @NotNull
    public static final ReadWriteProperty<Object, Double> doublePref(@NotNull final MMKV mmkv, @Nullable final String key, final double defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "<this>");
        return (ReadWriteProperty<Object, Double>) (new ReadWriteProperty<Object, Double>() {
            @Override
            public Double getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // The key resolves as in booleanPref; an absent entry yields defaultValue.
                return mmkv.decodeDouble(key == null ? property.getName() : key, defaultValue);
            }

            @Override
            public void setValue(Object thisRef, KProperty property, Double value) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                MMKV store = mmkv;
                String storedKey = key;
                String resolvedKey;
                if (storedKey == null) {
                    resolvedKey = property.getName();
                } else {
                    resolvedKey = storedKey;
                }
                // The value is unboxed, so it must be non-null.
                store.encode(resolvedKey, value.doubleValue());
            }
        });
    }

    /**
     * Omitted arguments become a null key and 0.0F; for example mask 1 with default 1.5F keeps
     * 1.5F but keys by property name.
     */
    public static ReadWriteProperty floatPref$default(MMKV store, String key, float defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = null;
        }

        if ((mask & 2) != 0) {
            defaultValue = 0.0F;
        }

        return floatPref(store, key, defaultValue);
    }

    @NotNull
    public static final ReadWriteProperty<Object, Float> floatPref(@NotNull final MMKV mmkv, @Nullable final String key, final float defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "<this>");
        return (new ReadWriteProperty<Object, Float>() {
            @Override
            @Nullable
            public Float getValue(@NotNull Object thisRef, @NotNull KProperty property) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // Returns the float stored under the resolved key, otherwise defaultValue.
                return mmkv.decodeFloat(key == null ? property.getName() : key, defaultValue);
            }

            @Override
            public void setValue(Object thisRef, KProperty property, Float value) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                MMKV store = mmkv;
                String storedKey = key;
                String resolvedKey;
                if (storedKey == null) {
                    resolvedKey = property.getName();
                } else {
                    resolvedKey = storedKey;
                }

                // The value must be non-null because it is unboxed before encoding.
                store.encode(resolvedKey, value.floatValue());
            }
        });
    }

    public static ReadWriteProperty doublePref$default(MMKV store, String key, double defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = null;
        }

        if ((mask & 2) != 0) {
            // An omitted default becomes 0.0.
            defaultValue = 0.0;
        }

        return doublePref(store, key, defaultValue);
    }

    @NotNull
    public static final ReadWriteProperty<Object, Integer> intPref(@NotNull final MMKV mmkv, @Nullable final String key, final int defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "<this>");
        return (ReadWriteProperty<Object, Integer>) (new ReadWriteProperty<Object, Integer>() {
            @Override
            public Integer getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // Reads the int entry for the resolved key, or defaultValue when absent.
                return mmkv.decodeInt(key == null ? property.getName() : key, defaultValue);
            }

            @Override
            public void setValue(Object thisRef, KProperty property, Integer value) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                MMKV store = mmkv;
                String storedKey = key;
                String resolvedKey;
                if (storedKey == null) {
                    resolvedKey = property.getName();
                } else {
                    resolvedKey = storedKey;
                }
                // Unboxing means a null Integer throws before anything is stored.
                store.encode(resolvedKey, value.intValue());
            }
        });
    }

    public static ReadWriteProperty intPref$default(MMKV store, String key, int defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = null;
        }

        if ((mask & 2) != 0) {
            // Mask bit 2 sets the default to 0; for example mask 2 with key "count" reads "count"
            // and falls back to 0.
            defaultValue = 0;
        }

        return intPref(store, key, defaultValue);
    }

    @NotNull
    public static final ReadWriteProperty<Object, Long> longPref(@NotNull final MMKV mmkv, @Nullable final String key, final long defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "<this>");
        return (ReadWriteProperty<Object, Long>) (new ReadWriteProperty<Object, Long>() {
            @Override
            public Long getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // Reads the long entry, falling back to defaultValue.
                return mmkv.decodeLong(key == null ? property.getName() : key, defaultValue);
            }

            @Override
            public void setValue(Object thisRef, KProperty property, Long value) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                MMKV store = mmkv;
                String storedKey = key;
                String resolvedKey;
                if (storedKey == null) {
                    resolvedKey = property.getName();
                } else {
                    resolvedKey = storedKey;
                }
                // A null Long throws here on unboxing.
                store.encode(resolvedKey, value.longValue());
            }
        });
    }

    public static ReadWriteProperty longPref$default(MMKV store, String key, long defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = null;
        }

        if ((mask & 2) != 0) {
            // An omitted default becomes 0L.
            defaultValue = 0L;
        }

        return longPref(store, key, defaultValue);
    }

    @NotNull
    public static final MMKV getDefaultStore() {
        // Returns MMKV's default instance on every call, so MMKV has to be initialised before any
        // delegate or LanguageUtils reaches it.
        return MMKV.defaultMMKV();
    }

    public static final <T> ReadWriteProperty<Object, T> customPref(MMKV mmkv, String key, T defaultValue, Function3<? super MMKV, ? super String, ? super T, ? extends T> getter, Function3<? super MMKV, ? super String, ? super T, Boolean> setter) {
        // Wraps getter and setter in a ReadWriteDelegateV2 with no null checks; a null key means
        // the property name is used per access.
        return (new ReadWriteDelegateV2(getter, mmkv, key, defaultValue, setter));
    }

    public static ReadWriteProperty customPref$default(MMKV mmkv, String key, Object defaultValue, Function3 getter, Function3 setter, int mask, Object marker) {
        // As with defaultGenericPref$default, only the key bit is applied; the default and both
        // functions pass through untouched.
        if ((mask & 1) != 0) {
            key = null;
        }

        return (ReadWriteProperty) (new ReadWriteDelegateV2(getter, mmkv, key, defaultValue, setter));
    }

    public static final <T extends Parcelable> ReadWriteProperty<Object, T> parcelablePref(MMKV mmkv, String key, T defaultValue) {
        // Checks the store, then hands everything to ParcelableDelegate, which does the decoding
        // and encoding.
        Intrinsics.checkNotNullParameter(mmkv, "<this>");
        return (ReadWriteProperty<Object, T>) (new ParcelableDelegate<T>(mmkv, key, defaultValue));
    }

    public static ReadWriteProperty parcelablePref$default(MMKV mmkv, String key, Parcelable defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = null;
        }
        if ((mask & 2) != 0) {
            // An omitted default becomes null, so reads of an absent entry return null.
            defaultValue = null;
        }

        Intrinsics.checkNotNullParameter(mmkv, "<this>");
        // Repeats parcelablePref's null check and construction inline instead of calling it.
        return (ReadWriteProperty) (new ParcelableDelegate(mmkv, key, defaultValue));
    }

    @NotNull
    public static final ReadWriteProperty<Object, String> stringPref(@NotNull final MMKV mmkv, @Nullable final String key, @Nullable final String defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "<this>");
        return (new ReadWriteProperty<Object, String>() {
            @Override
            @Nullable
            public String getValue(@NotNull Object thisRef, @NotNull KProperty property) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // Returns defaultValue, which may be null, when no string is stored under the key.
                return mmkv.decodeString(key == null ? property.getName() : key, defaultValue);
            }

            @Override
            public void setValue(Object thisRef, KProperty property, String value) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                MMKV store = mmkv;
                String storedKey = key;
                String resolvedKey;
                if (storedKey == null) {
                    resolvedKey = property.getName();
                } else {
                    resolvedKey = storedKey;
                }
                // The string is passed as is, so a null value reaches encode unchanged.
                store.encode(resolvedKey, value);
            }
        });
    }

    public static ReadWriteProperty stringPref$default(MMKV mmkv, String key, String defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = null;
        }

        if ((mask & 2) != 0) {
            // An omitted default is null rather than an empty string, so getValue can return null.
            defaultValue = null;
        }

        return stringPref(mmkv, key, defaultValue);
    }

    @NotNull
    public static final ReadWriteProperty<Object, Set<String>> stringSetPref(@NotNull final MMKV mmkv, @Nullable final String key, @Nullable final Set<String> defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "<this>");
        return (new ReadWriteProperty<Object, Set<String>>() {
            @Override
            @Nullable
            public Set<String> getValue(@NotNull Object thisRef, @NotNull KProperty property) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // An absent entry yields defaultValue, which may be null.
                return mmkv.decodeStringSet(key == null ? property.getName() : key, defaultValue);
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, Set<String> value) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                MMKV store = mmkv;
                String storedKey = key;
                String resolvedKey;
                if (storedKey == null) {
                    resolvedKey = property.getName();
                } else {
                    resolvedKey = storedKey;
                }

                // The raw Set cast lets the value be handed to encode directly.
                store.encode(resolvedKey, (Set)value);
            }
        });
    }

    public static ReadWriteProperty stringSetPref$default(MMKV mmkv, String key, Set defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = null;
        }

        if ((mask & 2) != 0) {
            // An omitted default is null, not an empty set.
            defaultValue = null;
        }

        return stringSetPref(mmkv, key, defaultValue);
    }
}
