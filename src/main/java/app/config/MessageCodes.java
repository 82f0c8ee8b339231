/*
 * Holds integer code constants, each named after its own value. Nothing here says what they stand
 * for, so match them by number.
 */
package app.config;

public class MessageCodes {
    public static final int CODE_1054 = 1054;
    public static final int CODE_1055 = 1055;
    public static final int CODE_1056 = 1056;
    public static final int CODE_1057 = 1057;
    public static final int CODE_1059 = 1059;
    public static final int CODE_2009 = 2009;
    public static final int CODE_2010 = 2010;
    public static final int CODE_3058 = 3058;
    public static final int CODE_3061 = 3061;
    public static final int CODE_4011 = 4011;
}
