package ui.state;

/**
 * Constants for state flags
 */
public interface StateConstants {

    /**
     * Zero flag constant
     */
    int FLAG_ZERO = 0;

    /**
     * Two flag constant
     */
    int FLAG_TWO = 2;

    /**
     * Four flag constant
     */
    int FLAG_FOUR = 4;

    /**
     * Values holder
     */
    Values VALUES = Values.INSTANCE;

    /**
     * Mirrors the flag values of the enclosing interface under other names, so the two sets must
     * be changed together.
     */
    final class Values {
        /**
         * Zero value
         */
        public static final int VALUE_ZERO = 0;

        /**
         * Two value
         */
        public static final int VALUE_TWO = 2;

        /**
         * Four value
         */
        public static final int VALUE_FOUR = 4;

        /**
         * Shared holder reached through VALUES; the class itself has only constants.
         */
        public static final Values INSTANCE = new Values();
    }
}
