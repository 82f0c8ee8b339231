/*
 * Holds a single int constant named zero whose value is 0.
 */
package common.config;

public class BR {
    public static final int zero = 0;
}
