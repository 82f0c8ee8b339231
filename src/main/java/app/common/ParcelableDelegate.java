/*
 * Kotlin property delegate that keeps a Parcelable in an MMKV store, under the given key or, if
 * that is null, under the property's name. Reads return the stored default when the entry is
 * absent.
 */
package app.common;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.properties.ReadWriteProperty;

public final class ParcelableDelegate<T extends Parcelable> implements ReadWriteProperty<Object, T> {
    @NotNull
    public final MMKV store;
    /**
     * Explicit storage key; null means each access uses the property name instead.
     */
    @Nullable
    public final String valueTmpKey;
    /**
     * Default handed to MMKV for reads of an absent entry; setValue never writes it.
     */
    @Nullable
    public final T value;

    public ParcelableDelegate(MMKV store, @Nullable String key, @Nullable T defaultValue) {
        this.store = store;
        this.valueTmpKey = key;
        this.value = defaultValue;
    }

    @Override
    @Nullable
    public T getValue(@NotNull Object thisRef, @NotNull KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The key is resolved on every access, so a keyless delegate follows whichever property it
        // is attached to.
        String key = this.valueTmpKey;
        if (key == null) {
            key = property.getName();
        }

        // Decodes through the Parcelable base class and then casts unchecked to T.
        Parcelable result = this.store.decodeParcelable(key, Parcelable.class, this.value);
        return (T) (result == null ? null : result);
    }

    @Override
    public void setValue(@NotNull Object thisRef, @NotNull KProperty<?> property, @Nullable T parcelable) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String key = this.valueTmpKey;
        // Key resolution mirrors getValue, so reads and writes hit the same entry.
        this.store.encode(key == null ? property.getName() : key, parcelable);
    }
}
