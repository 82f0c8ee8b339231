/*
 * An item is a section start when it is first in the list or its head differs (isEquals) from the
 * previous item's. getItemOffsets reserves sectionHeight above each such item, and onDraw has the
 * callback paint the header in that space. The list is kept by reference, so it must match the
 * adapter's positions.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sectionlist.SectionItem;

/**
 * Group headers for a list of SectionItems: the first item of each section gets room above it,
 * where the callback draws the section's header.
 */
public class SectionDecoration<T> extends RecyclerView.ItemDecoration {
    private final List<? extends SectionItem<T>> data;
    private HeaderDrawer<T> callback;
    private int sectionHeight;

    public SectionDecoration(List<? extends SectionItem<T>> data) {
        this.data = data;
    }

    public SectionDecoration<T> setCallback(HeaderDrawer<T> callback) {
        this.callback = callback;
        return this;
    }

    public SectionDecoration<T> setSectionHeight(int sectionHeight) {
        this.sectionHeight = sectionHeight;
        return this;
    }

    private boolean isSectionStart(int position) {
        // This covers NO_POSITION (-1) for views being removed. Heads A, A, B give section starts
        // at 0 and 2.
        if (position < 0 || position >= data.size()) {
            return false;
        }
        return position == 0 || !data.get(position).isEquals(data.get(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isSectionStart(parent.getChildAdapterPosition(view))) {
            outRect.top = sectionHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a callback the space is still reserved but stays empty.
        if (callback == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isSectionStart(position)) {
                // The header sits in the reserved gap: a child at top 200 with sectionHeight 40
                // gets its header drawn from 160.
                callback.drawHeader(c, left, right, child.getTop() - sectionHeight, position, data.get(position).getHeadSection());
            }
        }
    }
}
