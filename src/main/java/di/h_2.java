/*
 * Declares nothing itself; implementers supply both j from g_2 and n from e_2.
 */
package di;

public interface h_2 extends g_2, e_2 {
}
