/*
 * Pairs each gradient kind with an integer code from 0 to 2 and converts a code back into a
 * constant. The static fromCode passes the code to the shared lookup, which scans the constants in
 * declaration order and returns the one with an equal code.
 */
package app.drawing;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum GradientType {
    LINEAR(0), RADIAL(1), SWEEP(2);

    @NotNull
    public static final Lookup lookup = new Lookup(null);
    public final int code;

    private GradientType(int code) {
        this.code = code;
    }

    @JvmStatic
    @NotNull
    public static final GradientType fromCode(int code) {
        return GradientType.lookup.fromCode(code);
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Lookup {
        public Lookup() {
        }

        /**
         * The marker parameter is unused; this only chains to the no-argument constructor.
         */
        public Lookup(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to LINEAR when no constant has the given code.
        @JvmStatic
        @NotNull
        public final GradientType fromCode(int code) {
            GradientType[] types;
            int count = (types = GradientType.values()).length;

            int i;
            GradientType it;
            for (i = 0; i < count; ++i) {
                it = types[i];
                // Codes are distinct, so the first match is the only one; fromCode(2) gives SWEEP,
                // while fromCode(7) or fromCode(-1) reach the fallback.
                if (it.getCode() == code) {
                    return it;
                }
            }

            return GradientType.LINEAR;
        }

    }
}
