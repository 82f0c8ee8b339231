/*
 * Pairs each drawable shape with an integer code from 0 to 3 and resolves a code back to a
 * constant. The static fromCode defers to the shared lookup, which returns the first constant
 * whose code equals the argument.
 */
package app.drawing;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum Shape {
    RECTANGLE(0), OVAL(1), LINE(2), RING(3);

    @NotNull
    public static final Lookup lookup = new Lookup(null);
    public final int code;

    private Shape(int code) {
        this.code = code;
    }

    @JvmStatic
    @NotNull
    public static final Shape fromCode(int code) {
        return Shape.lookup.fromCode(code);
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Lookup {
        public Lookup() {
        }

        public Lookup(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to RECTANGLE when no constant has the given code.
        @JvmStatic
        @NotNull
        public final Shape fromCode(int code) {
            Shape[] shapes;
            int count = (shapes = Shape.values()).length;

            int i;
            Shape it;
            for (i = 0; i < count; ++i) {
                it = shapes[i];
                // Example: fromCode(3) returns RING, but fromCode(4) also yields a shape,
                // RECTANGLE, so an unknown code cannot be told apart from 0.
                if (it.getCode() == code) {
                    return it;
                }
            }

            return Shape.RECTANGLE;
        }

    }
}
