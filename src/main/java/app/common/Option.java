/*
 * Abstract base of the optional values that OptionKt builds as Some or None.
 */
package app.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Option<T> {
    public Option(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public Option() {
    }
}
