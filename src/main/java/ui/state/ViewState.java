/*
 * Holds three integer mode constants (0, 1 and 3) and a shared Defaults instance built through the
 * marker-taking constructor, which only delegates to the no-argument one.
 */
package ui.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewState {

    public static final Defaults DEFAULTS = new Defaults(null);

    public static final class Defaults {
        public Defaults() {
        }

        // Overload taking the default-constructor marker
        public Defaults(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALTERNATE = 1;
    public static final int MODE_EXTENDED = 3;
}
