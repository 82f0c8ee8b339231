/*
 * Declares two boolean methods, a and b, each taking a View.
 */
package di;

import android.view.View;

public interface j_2 {
    boolean a(View view);

    boolean b(View view);
}
