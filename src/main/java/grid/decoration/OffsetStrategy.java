package grid.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks how divider offsets are placed, depending on the kind of layout manager.
 */
public interface OffsetStrategy {

    @uu.d_2
    public static final Factory FACTORY = Factory.INSTANCE;

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * Grid behavior: matches every view.
         */
        public final class FirstStrategy extends GridSpacingItemDecoration {
            public FirstStrategy(DividerDecoration.DividerBuilder dividerBuilder, LinearLayoutManager linearLayoutManager) {
                super(dividerBuilder, linearLayoutManager);
            }

            @Override
            public boolean matches(View view, RecyclerView recyclerView) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                return true;
            }
        }

        /**
         * Linear behavior, also matching every view, so selection is done only by create.
         */
        public final class SecondStrategy extends LinearStrategy {
            public SecondStrategy(DividerDecoration.DividerBuilder dividerBuilder, LinearLayoutManager linearLayoutManager) {
                super(dividerBuilder, linearLayoutManager);
            }

            @Override
            public boolean matches(View view, RecyclerView recyclerView) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                return true;
            }
        }

        public final OffsetStrategy createFirstStrategy(DividerDecoration.DividerBuilder dividerBuilder, LinearLayoutManager linearLayoutManager) {
            return new FirstStrategy(dividerBuilder, linearLayoutManager);
        }

        public final OffsetStrategy createSecondStrategy(DividerDecoration.DividerBuilder dividerBuilder, LinearLayoutManager linearLayoutManager) {
            return new SecondStrategy(dividerBuilder, linearLayoutManager);
        }

        /**
         * A GridLayoutManager gets the grid strategy; any other LinearLayoutManager gets the
         * linear one.
         */
        @uu.d_2
        public final OffsetStrategy create(@uu.d_2 DividerDecoration.DividerBuilder dividerBuilder, @uu.d_2 LinearLayoutManager linearLayoutManager) {
            Intrinsics.checkNotNullParameter(dividerBuilder, "builder");
            Intrinsics.checkNotNullParameter(linearLayoutManager, "layoutManager");
            return linearLayoutManager instanceof GridLayoutManager ? createFirstStrategy(dividerBuilder, linearLayoutManager) : createSecondStrategy(dividerBuilder, linearLayoutManager);
        }
    }

    /**
     * Fills rect with the offsets for the item at position out of itemCount.
     */
    void applyOffsets(@uu.d_2 Rect rect, int position, int itemCount);

    void drawDecoration(@uu.d_2 Canvas canvas, @uu.d_2 DividerDecoration.DividerBuilder dividerBuilder, @uu.d_2 RecyclerView recyclerView, @uu.d_2 RecyclerView.State state);

    /**
     * Tells whether this strategy handles the given child view.
     */
    boolean matches(@uu.d_2 View view, @uu.d_2 RecyclerView recyclerView);
}
