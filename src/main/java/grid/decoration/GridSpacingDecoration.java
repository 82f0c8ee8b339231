/*
 * A RecyclerView item decoration that spaces grid cells and paints the gaps. getItemOffsets reads
 * the span count from the layout manager and asks computeItemSpace for the leftover width, which
 * may first resize the item to a square. It then splits that width into per-column left and right
 * insets, plus a top inset for the first row and a bottom inset that can be left off the last row.
 * onDraw fills strips below and to the right of each visible child. spanCount is cached by
 * getItemOffsets and read by computeItemSpace and computeItemWidth, so those rely on that call
 * order.
 */
package grid.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.ColorInt;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Used only to read the display metrics for the screen size.
     */
    public Context context;

    /**
     * Fill paint for the gap strips; the constructor always creates it, with anti-aliasing.
     */
    public Paint paint;
    public boolean includeEdge;
    /**
     * When false, items on the last row get no bottom inset.
     */
    public boolean includeLastRowSpacing;
    /**
     * Span count cached by getItemOffsets; it stays 0 until the first offset pass.
     */
    public int spanCount = 0;
    public int spacing;

    /**
     * Top inset for first-row items; a value of zero or less turns it off.
     */
    public int firstRowSpacing;

    /**
     * Defaults to no first-row spacing, no last-row spacing and white gaps.
     */
    public GridSpacingDecoration(Context context, int spacing, boolean includeEdge) {
        this(context, spacing, 0, includeEdge, false);
    }

    /**
     * For each attached child, draws a strip spacing tall under its bottom margin and a strip
     * spacing wide right of its right margin; the vertical strip extends spacing below the child
     * so the corner where both meet is filled.
     */
    public final void drawDividers(Canvas canvas, RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            int left = childAt.getLeft();
            int right = childAt.getRight();
            int bottom = childAt.getBottom() + layoutParams.bottomMargin;
            int space = this.spacing;
            int bottomEnd = bottom + space;
            Paint paint = this.paint;
            if (paint != null) {
                canvas.drawRect(left, bottom, right, bottomEnd, paint);
            }
            int top = childAt.getTop();
            int bottom2 = childAt.getBottom() + this.spacing;
            int right2 = childAt.getRight() + layoutParams.rightMargin;
            int space2 = this.spacing;
            int rightEnd = right2 + space2;
            Paint paint2 = this.paint;
            if (paint2 != null) {
                canvas.drawRect(right2, top, rightEnd, bottom2, paint2);
            }
        }
    }

    /**
     * Returns -1 for layout managers that are neither grid type.
     */
    public final int getSpanCount(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return -1;
    }

    /**
     * For GridLayoutManager this is plain index arithmetic that ignores span sizes; staggered
     * grids count only in vertical orientation (1).
     */
    public final boolean isFirstColumn(RecyclerView recyclerView, int position, int spanCount, int itemCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return position % spanCount == 0;
        }
        return (layoutManager instanceof StaggeredGridLayoutManager) && ((StaggeredGridLayoutManager) layoutManager).getOrientation() == 1 && position % spanCount == 0;
    }

    /**
     * With spanCount 3, only positions 0 to 2 qualify; staggered and other managers never report a
     * first row, so firstRowSpacing applies only with GridLayoutManager.
     */
    public final boolean isFirstRow(RecyclerView recyclerView, int position, int spanCount, int itemCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return (position / spanCount) + 1 == 1;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return false;
        }
        return false;
    }

    /**
     * With 3 spans, position 2 is last because (2 + 1) % 3 == 0.
     */
    public final boolean isLastColumn(RecyclerView recyclerView, int position, int spanCount, int itemCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return (position + 1) % spanCount == 0;
        }
        return (layoutManager instanceof StaggeredGridLayoutManager) && ((StaggeredGridLayoutManager) layoutManager).getOrientation() == 1 && (position + 1) % spanCount == 0;
    }

    /**
     * Rounds the row count up: 7 items in 3 spans make 3 rows, so only position 6 is on the last
     * row; staggered grids never report one and always get bottom spacing.
     */
    public final boolean isLastRow(RecyclerView recyclerView, int position, int spanCount, int itemCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int remainder = itemCount % spanCount;
            int rowCount = itemCount / spanCount;
            if (remainder != 0) {
                rowCount++;
            }
            return rowCount == (position / spanCount) + 1;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return false;
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // The layout position is used so offsets follow the item's current place, even while the
        // adapter is changing.
        int viewLayoutPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        this.spanCount = getSpanCount(recyclerView);
        int itemCount = recyclerView.getAdapter().getItemCount();
        // This must run after spanCount is refreshed, because computeItemSpace reads it.
        int computeItemSpace = computeItemSpace(view);
        int edge = this.includeEdge ? this.spacing : 0;
        // itemShare is each item's equal slice of the leftover width, and its left and right
        // insets always sum to it.
        int itemShare = computeItemSpace / this.spanCount;
        // With a single span there is no gap between columns.
        int gap = this.spanCount == 1 ? 0 : (computeItemSpace - (edge * 2)) / (this.spanCount - 1);
        // Column c gets edge + c * (gap - itemShare). With leftover 300, 3 spans and edge 30:
        // itemShare is 100 and gap is 120, so the columns get (30, 70), (50, 50) and (70, 30), and
        // each inner gap is 120.
        int left = ((viewLayoutPosition % this.spanCount) * (gap - itemShare)) + edge;
        int bottomSpacing = this.spacing;
        int topSpacing = this.firstRowSpacing;
        // The top inset is used only when firstRowSpacing > 0 on the first row; the bottom inset
        // is spacing except on the last row, unless includeLastRowSpacing is set.
        rect.set(left, (topSpacing <= 0 || !isFirstRow(recyclerView, viewLayoutPosition, this.spanCount, itemCount)) ? 0 : topSpacing, itemShare - left, (this.includeLastRowSpacing || !isLastRow(recyclerView, viewLayoutPosition, this.spanCount, itemCount)) ? bottomSpacing : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDraw(canvas, recyclerView, state);
        // ItemDecoration.onDraw runs before the children are drawn, so the strips sit beneath the
        // items.
        drawDividers(canvas, recyclerView);
    }

    // Space left across the shorter screen side; resizes the item first when its size is unusable.
    public final int computeItemSpace(View view) {
        // The raw layout param values are read, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) come
        // through as negatives and take the resize branch.
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;
        // Uses the smaller display side, so a landscape screen is measured against its height.
        int screenSize = this.context.getResources().getDisplayMetrics().widthPixels > this.context.getResources().getDisplayMetrics().heightPixels ? this.context.getResources().getDisplayMetrics().heightPixels : this.context.getResources().getDisplayMetrics().widthPixels;
        int spans = this.spanCount;
        int space = screenSize - (width * spans);
        // With includeEdge, the item is also resized when the leftover width doesn't exceed the
        // inner gaps; 3 spans at spacing 20 need more than 40 px.
        if (height < 0 || width < 0 || (this.includeEdge && space <= (spans - 1) * this.spacing)) {
            view.getLayoutParams().width = computeItemWidth();
            // The height is set to the width, which makes the item square.
            view.getLayoutParams().height = computeItemWidth();
            // Recomputed from the new width so the offsets match the resized item.
            return screenSize - (view.getLayoutParams().width * this.spanCount);
        }
        return space;
    }

    /**
     * Splits the shorter side, minus both edges, among the spans and takes off 10 px: 1080 px with
     * edge spacing 20 and 3 spans gives (1080 - 40) / 3 - 10 = 336.
     */
    public final int computeItemWidth() {
        try {
            int width = this.context.getResources().getDisplayMetrics().widthPixels;
            int height = this.context.getResources().getDisplayMetrics().heightPixels;
            if (width > height) {
                width = height;
            }
            return ((width - (this.includeEdge ? this.spacing * 2 : 0)) / this.spanCount) - 10;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public GridSpacingDecoration(Context context, int spacing, int firstRowSpacing, boolean includeEdge) {
        this(context, spacing, firstRowSpacing, includeEdge, false);
    }

    public GridSpacingDecoration(Context context, int spacing, int firstRowSpacing, boolean includeEdge, boolean includeLastRowSpacing) {
        // A colour int of -1 is opaque white.
        this(context, spacing, firstRowSpacing, includeEdge, includeLastRowSpacing, -1);
    }

    public GridSpacingDecoration(Context context, int spacing, int firstRowSpacing, boolean includeEdge, boolean includeLastRowSpacing, @ColorInt int color) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.context = context;
        this.includeLastRowSpacing = includeLastRowSpacing;
        this.firstRowSpacing = firstRowSpacing;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        this.paint = paint;
        paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }
}
