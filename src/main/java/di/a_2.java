/*
 * Declares one callback method that receives two boolean flags.
 */
package di;

public interface a_2 {
    void a(boolean hasResult, boolean checked);
}
