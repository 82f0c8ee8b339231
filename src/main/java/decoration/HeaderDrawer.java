package decoration;

import android.graphics.Canvas;

/**
 * Draws one section header between left and right, starting at top.
 */
public interface HeaderDrawer<T> {
    /**
     * top is where the header area begins, sectionHeight above the first item of its section.
     */
    void drawHeader(Canvas c, int left, int right, int top, int position, T title);
}
