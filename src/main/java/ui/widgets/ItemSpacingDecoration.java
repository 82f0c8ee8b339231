/*
 * Adds spacing between RecyclerView items and paints it in a color, with separate handling for
 * GridLayoutManager and LinearLayoutManager. getItemOffsets reserves the gaps and onDraw fills the
 * same areas. Both read sizes, insets and colors through per-position methods that a subclass can
 * override; the base versions return the fields. In offsets, mainSize is the vertical gap and
 * crossSize the horizontal one, and the chained setters configure these along with start, end and
 * reverse handling.
 */
package ui.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.ColorInt;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Holds the fill color; the linear branch of onDraw resets it per bar through getColor.
     */
    public Paint paint;
    /**
     * Insets shorten a painted bar at its ends without changing the space reserved by
     * getItemOffsets.
     */
    public int leftInset = 0;
    public int rightInset = 0;
    public int topInset = 0;
    public int bottomInset = 0;
    /**
     * Gaps default to 1 px each way until setSize or the individual setters change them.
     */
    public int mainSize = 1;
    public int crossSize = 1;
    public Rect bounds = new Rect();
    /**
     * In linear layouts, includeStart adds a gap before position 0 and includeEnd adds one after
     * the last item; reverse affects only grid offsets.
     */
    public boolean includeStart = false;
    public boolean includeEnd = false;
    public boolean reverse = false;

    public ItemSpacingDecoration(@ColorInt int color) {
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    public ItemSpacingDecoration() {
        this(Color.TRANSPARENT);
    }

    /**
     * Hooks keyed by adapter position; leadingEdge is true only for the extra gap before position
     * 0.
     */
    public int getColor(int position, boolean leadingEdge) {
        return paint.getColor();
    }

    public int getMainSize(int position, boolean leadingEdge) {
        return mainSize;
    }

    public int getCrossSize(int position, boolean leadingEdge) {
        return crossSize;
    }

    public int getBottomInset(int position) {
        return bottomInset;
    }

    public int getLeftInset(int position, boolean leadingEdge) {
        return leftInset;
    }

    public int getRightInset(int position, boolean leadingEdge) {
        return rightInset;
    }

    public int getTopInset(int position) {
        return topInset;
    }

    /**
     * In linear layouts, returning false skips both the offset and the painted bar for that
     * position.
     */
    public boolean shouldDraw(int position) {
        return true;
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the second test catches it; any other
     * manager counts as vertical.
     */
    public final boolean isVertical(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) parent.getLayoutManager()).getOrientation()
                    == StaggeredGridLayoutManager.VERTICAL;
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation()
                    == LinearLayoutManager.VERTICAL;
        }
        return true;
    }

    /**
     * Counts data rows only, by subtracting the header and footer rows a BaseQuickAdapter adds.
     */
    public final int getDataCount(RecyclerView.Adapter adapter) {
        int count = adapter.getItemCount();
        if (adapter instanceof BaseQuickAdapter) {
            count -= ((BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount() + ((BaseQuickAdapter<?, ?>) adapter).getFooterLayoutCount();
        }
        return count;
    }

    /**
     * Every setter returns this so calls can be chained; setSize sets both directions at once.
     */
    public ItemSpacingDecoration setSize(int size) {
        crossSize = size;
        mainSize = size;
        return this;
    }

    public ItemSpacingDecoration setMainSize(int mainSize) {
        this.mainSize = mainSize;
        return this;
    }

    public ItemSpacingDecoration setCrossSize(int crossSize) {
        this.crossSize = crossSize;
        return this;
    }

    public ItemSpacingDecoration setBottomInset(int bottomInset) {
        this.bottomInset = bottomInset;
        return this;
    }

    public ItemSpacingDecoration setHorizontalInset(int inset) {
        rightInset = inset;
        leftInset = inset;
        return this;
    }

    public ItemSpacingDecoration setLeftInset(int leftInset) {
        this.leftInset = leftInset;
        return this;
    }

    public ItemSpacingDecoration setRightInset(int rightInset) {
        this.rightInset = rightInset;
        return this;
    }

    public ItemSpacingDecoration setTopInset(int topInset) {
        this.topInset = topInset;
        return this;
    }

    public ItemSpacingDecoration setVerticalInset(int inset) {
        bottomInset = inset;
        topInset = inset;
        return this;
    }

    public ItemSpacingDecoration setReverse(boolean reverse) {
        this.reverse = reverse;
        return this;
    }

    public ItemSpacingDecoration setIncludeEnd(boolean includeLeading) {
        this.includeEnd = includeLeading;
        return this;
    }

    public ItemSpacingDecoration setIncludeStart(boolean includeLeading) {
        this.includeStart = includeLeading;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }
        int pos = parent.getChildAdapterPosition(view);
        int crossSize = getCrossSize(pos, false);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();
            int itemCount = layoutManager.getItemCount();
            int mainSize = getMainSize(pos, false);
            // True for every row except the last, or always when reversed. With 10 items and 3
            // spans there are (10 + 2) / 3 = 4 rows, so positions below 3 * 3 = 9 get a gap under
            // them and position 9 does not.
            boolean drawLeft = reverse || pos < spanCount * ((itemCount + spanCount - 1) / spanCount - 1);
            if (isVertical(parent)) {
                // Reversed grids also get a gap above the first row, so both outer edges are
                // spaced.
                if (reverse && pos < spanCount) {
                    outRect.top = mainSize;
                }
                if (drawLeft) {
                    outRect.bottom = mainSize;
                }
                // The column comes from pos % spanCount, which matches the layout only when each
                // item takes one span.
                int index = pos % spanCount;
                if (reverse) {
                    // Reversed, the outer edges also get a full gap: with 3 spans and 30 px,
                    // left/right are 30/10, 20/20 and 10/30.
                    outRect.left = (spanCount - index) * crossSize / spanCount;
                    outRect.right = (index + 1) * crossSize / spanCount;
                } else {
                    // Splits crossSize so every item gives up the same width and neighbours sum to
                    // one gap. With 3 spans and 30 px, columns get 0/20, 10/10 and 20/0, and 20 +
                    // 10 = 30 between columns.
                    outRect.left = index * crossSize / spanCount;
                    outRect.right = (spanCount - index - 1) * crossSize / spanCount;
                }
            } else {
                // Horizontal grids apply the same split to mainSize on the vertical axis, and put
                // crossSize after every column except the last.
                int index = pos % spanCount;
                if (reverse) {
                    outRect.top = (spanCount - index) * mainSize / spanCount;
                    outRect.bottom = (index + 1) * mainSize / spanCount;
                } else {
                    outRect.top = index * mainSize / spanCount;
                    outRect.bottom = (spanCount - index - 1) * mainSize / spanCount;
                }
                if (reverse && pos < spanCount) {
                    outRect.left = crossSize;
                }

                if (drawLeft) {
                    outRect.right = crossSize;
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            if (!shouldDraw(pos)) {
                return;
            }

            // Without includeEnd, the last adapter position gets no trailing gap, with headers and
            // footers counted; with 5 items, positions 0 to 3 get one.
            if (pos < parent.getAdapter().getItemCount() - (includeEnd ? 0 : 1)) {
                if (isVertical(parent)) {
                    // With includeStart, position 0 also gets a leading gap sized by the
                    // leadingEdge variant.
                    outRect.set(0, pos == 0 && includeStart ? getMainSize(pos, true) : 0, 0, getMainSize(pos, false));
                } else {
                    outRect.set(pos == 0 && includeStart ? getCrossSize(pos, true) : 0, 0, getCrossSize(pos, false), 0);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }
        // Footer rows of a BaseQuickAdapter are dropped from the loop bound, but header rows are
        // not.
        int count = parent.getAdapter().getItemCount();
        if (parent.getAdapter() instanceof BaseQuickAdapter) {
            count -= ((BaseQuickAdapter<?, ?>) parent.getAdapter()).getFooterLayoutCount();
        }
        // Clipping to the padded area keeps bars from painting over the RecyclerView's padding.
        canvas.clipRect(
                parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom()
        );
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();
            int totalSize = layoutManager.getItemCount();
            // Loops over child view indexes, not adapter positions; getChildAt returns null past
            // the attached children, and those are skipped.
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                if (child == null) {
                    continue;
                }
                int pos = parent.getChildAdapterPosition(child);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Same last-row test as in getItemOffsets; drawRight is false for the last column.
                boolean drawLeft = pos < spanCount * ((totalSize + spanCount - 1) / spanCount - 1);
                boolean drawRight = pos % spanCount < spanCount - 1;
                int crossSize = getCrossSize(pos, false);
                if ((isVertical(parent) && drawLeft) || (!isVertical(parent) && drawRight)) {
                    // In vertical grids, the bar under an item is stretched by crossSize when a
                    // column follows, so it also fills the crossing of the horizontal and vertical
                    // gaps.
                    int offset = isVertical(parent) ? drawRight ? crossSize : 0 : drawLeft ? crossSize : 0;
                    int left = child.getLeft() + getLeftInset(pos, false);
                    int right = child.getRight() + offset - getRightInset(pos, false);
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + getMainSize(pos, false);
                    bounds.set(left, top, right, bottom);
                    // The grid branch paints with the paint's current color and never calls
                    // getColor.
                    canvas.drawRect(bounds, paint);
                }

                if ((isVertical(parent) && drawRight) || (!isVertical(parent) && drawLeft)) {
                    int left = child.getRight() + params.rightMargin;
                    int right = left + crossSize;
                    int top = child.getTop() + getTopInset(pos);
                    int bottom = child.getBottom() - getBottomInset(pos);
                    bounds.set(left, top, right, bottom);
                    canvas.drawRect(bounds, paint);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            parent.getLayoutManager();
            boolean vertical = isVertical(parent);
            // Without includeEnd, one fewer child index is visited; indexes count attached
            // children, not adapter positions.
            for (int i = 0; i < count - (includeEnd ? 0 : 1); i++) {
                View child = parent.getChildAt(i);
                if (child == null) {
                    continue;
                }
                int pos = parent.getChildAdapterPosition(child);
                if (!shouldDraw(pos)) {
                    continue;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                int left, right, top, bottom;
                // Vertical lists get a mainSize bar under the item past its bottom margin,
                // shortened by the left and right insets. Horizontal lists get a crossSize bar to
                // its right, shortened by the top and bottom insets.
                if (vertical) {
                    left = child.getLeft() + getLeftInset(pos, false);
                    right = child.getRight() - getRightInset(pos, false);
                    top = child.getBottom() + params.bottomMargin;
                    bottom = top + getMainSize(pos, false);
                } else {
                    left = child.getRight() + params.rightMargin;
                    right = left + getCrossSize(pos, false);
                    top = child.getTop() + getTopInset(pos);
                    bottom = child.getBottom() - getBottomInset(pos);
                }
                bounds.set(left, top, right, bottom);
                paint.setColor(getColor(pos, false));
                canvas.drawRect(bounds, paint);

                // The leading bar before position 0 uses the leadingEdge sizes; in a horizontal
                // list it reuses the top and bottom just computed for the trailing bar.
                if ((pos == 0) && includeStart) {
                    if (vertical) {
                        left = child.getLeft() + getLeftInset(pos, true);
                        right = child.getRight() - getRightInset(pos, true);
                        // Starts mainSize above the child's top, matching the top offset that
                        // getItemOffsets set for position 0.
                        top = child.getTop() - getMainSize(pos, true);
                        bottom = top + getMainSize(pos, true);
                    } else {
                        left = child.getLeft() - getCrossSize(pos, true);
                        right = left + getCrossSize(pos, true);
                    }
                    bounds.set(left, top, right, bottom);
                    paint.setColor(getColor(pos, true));
                    canvas.drawRect(bounds, paint);
                }
            }
        }
    }
}
