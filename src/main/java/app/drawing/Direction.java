/*
 * Maps eight directions to angles in degrees, 45 apart from 0 to 315, and turns an integer angle
 * back into a constant. The static fromAngle hands the work to the shared lookup instance, which
 * compares the angle against each constant in declaration order. Only exact matches count, so 360,
 * -90 or 100 all get the default.
 */
package app.drawing;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum Direction {
    /**
     * direction  Direction in degrees, e.g. 0 = LEFT_RIGHT, 45 = BL_TR, 90 = BOTTOM_TOP
     **/

    LEFT_RIGHT(0), BL_TR(45), BOTTOM_TOP(90), BR_TL(135), RIGHT_LEFT(180), TR_BL(225), TOP_BOTTOM(270), TL_BR(315);

    /**
     * Created once when the enum initialises; the marker argument is ignored and only delegates to
     * the no-argument constructor.
     */
    @NotNull
    public static final Lookup lookup = new Lookup(null);
    public final int angle;

    private Direction(int angle) {
        this.angle = angle;
    }

    @JvmStatic
    @NotNull
    public static final Direction fromAngle(int angle) {
        return Direction.lookup.fromAngle(angle);
    }

    public final int getAngle() {
        return this.angle;
    }

    public static final class Lookup {
        public Lookup() {
        }

        public Lookup(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to LEFT_RIGHT when no constant has the given angle.
        @JvmStatic
        @NotNull
        public final Direction fromAngle(int angle) {
            Direction[] directions;
            // values() returns a new array on every call, so each lookup copies the eight
            // constants before scanning.
            int count = (directions = Direction.values()).length;

            int i;
            Direction it;
            for (i = 0; i < count; ++i) {
                it = directions[i];
                // Example: fromAngle(135) matches BR_TL at index 3, while fromAngle(100) checks
                // all eight and falls through.
                if (it.getAngle() == angle) {
                    return it;
                }
            }

            return Direction.LEFT_RIGHT;
        }

    }
}
