/*
 * Kotlin property delegate, built by defaultGenericPref and its $default form, that routes reads
 * and writes through caller-supplied functions over one MMKV store. It resolves the key on each
 * access to the fixed key or, when that is null, to the property name.
 */
package app.common;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import kotlin.properties.ReadWriteProperty;

/**
 * 通过自定义 getter/setter 读写 MMKV 的属性委托，key 为 null 时使用属性名。
 */
public final class ReadWriteDelegate<T> implements ReadWriteProperty<Object, T> {
    /**
     * Called with (store, key, defaultValue); its result is cast unchecked to T.
     */
    public final Function3 getter;
    public final MMKV store;
    public final String key;
    public final Object defaultValue;
    /**
     * Called with (store, key, value); the Boolean it returns is discarded.
     */
    public final Function3 setter;

    public ReadWriteDelegate(Function3 getter, MMKV store, String key, Object defaultValue, Function3 setter) {
        this.getter = getter;
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
        this.setter = setter;
    }

    @Override
    public T getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The stored defaultValue is passed on every read; the getter alone decides whether to use
        // it.
        return (T) getter.invoke(store, key != null ? key : property.getName(), defaultValue);
    }

    @Override
    public void setValue(@NotNull Object thisRef, @NotNull KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        setter.invoke(store, key != null ? key : property.getName(), value);
    }
}
