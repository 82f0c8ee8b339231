/*
 * Defines a strategy for item offsets, decoration drawing and view matching, with a singleton
 * Factory that picks an implementation by layout manager. A GridLayoutManager gets FirstStrategy,
 * built on GridSpacingItemDecoration, and any other LinearLayoutManager gets SecondStrategy, built
 * on LinearStrategy. Both strategies accept every view in matches, so matching filters nothing
 * out. Both are inner classes of Factory, so each instance holds a reference to the singleton.
 */
package grid.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public interface OffsetStrategy {

    /**
     * Shared entry point, so callers write OffsetStrategy.FACTORY.create without making a Factory.
     */
    @org.jetbrains.annotations.NotNull
    public static final Factory FACTORY = Factory.INSTANCE;

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * Accepts every view and parent; offsets and drawing are inherited unchanged from
         * GridSpacingItemDecoration.
         */
        public final class FirstStrategy extends GridSpacingItemDecoration {
            public FirstStrategy(Divider.DividerBuilder dividerBuilder, LinearLayoutManager linearLayoutManager) {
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
         * Accepts every view and parent; everything else is inherited from LinearStrategy.
         */
        public final class SecondStrategy extends LinearStrategy {
            public SecondStrategy(Divider.DividerBuilder dividerBuilder, LinearLayoutManager linearLayoutManager) {
                super(dividerBuilder, linearLayoutManager);
            }

            @Override
            public boolean matches(View view, RecyclerView recyclerView) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                return true;
            }
        }

        public final OffsetStrategy createFirstStrategy(Divider.DividerBuilder dividerBuilder, LinearLayoutManager linearLayoutManager) {
            return new FirstStrategy(dividerBuilder, linearLayoutManager);
        }

        public final OffsetStrategy createSecondStrategy(Divider.DividerBuilder dividerBuilder, LinearLayoutManager linearLayoutManager) {
            return new SecondStrategy(dividerBuilder, linearLayoutManager);
        }

        @org.jetbrains.annotations.NotNull
        public final OffsetStrategy create(@org.jetbrains.annotations.NotNull Divider.DividerBuilder dividerBuilder, @org.jetbrains.annotations.NotNull LinearLayoutManager linearLayoutManager) {
            // Both arguments are checked for null before a strategy is built.
            Intrinsics.checkNotNullParameter(dividerBuilder, "builder");
            Intrinsics.checkNotNullParameter(linearLayoutManager, "layoutManager");
            // The instanceof test is needed because GridLayoutManager is a subclass of
            // LinearLayoutManager; every non-grid linear manager falls through to SecondStrategy.
            return linearLayoutManager instanceof GridLayoutManager ? createFirstStrategy(dividerBuilder, linearLayoutManager) : createSecondStrategy(dividerBuilder, linearLayoutManager);
        }
    }

    /**
     * Fills rect with the insets for the item at position, where itemCount lets the strategy spot
     * edge items.
     */
    void applyOffsets(@org.jetbrains.annotations.NotNull Rect rect, int position, int itemCount);

    /**
     * Draws decorations onto the canvas using the builder's settings for the current RecyclerView
     * state.
     */
    void drawDecoration(@org.jetbrains.annotations.NotNull Canvas canvas, @org.jetbrains.annotations.NotNull Divider.DividerBuilder dividerBuilder, @org.jetbrains.annotations.NotNull RecyclerView recyclerView, @org.jetbrains.annotations.NotNull RecyclerView.State state);

    /**
     * Tells whether this strategy should handle the given view within the given RecyclerView.
     */
    boolean matches(@org.jetbrains.annotations.NotNull View view, @org.jetbrains.annotations.NotNull RecyclerView recyclerView);
}
