/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks. Events reaching
 * onInterceptTouchEvent or onTouchEvent go to one GestureDetectorCompat. Its inner listener finds
 * the child view under the touch point and reports that child's ViewHolder to the abstract
 * onItemClick or onItemLongClick. Lookups use the RecyclerView stored at construction, not the rv
 * argument, so the listener must be registered on that same RecyclerView.
 */
package com.alneza.huitun.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat mGestureDetector;
    private RecyclerView recyclerView;

    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);

    public abstract void onItemLongClick(RecyclerView.ViewHolder viewHolder);

    /**
     * Left empty because this listener never intercepts, so a child disallowing interception has
     * nothing to cancel.
     */
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }


    /**
     * Returning false never claims the gesture: the detector only observes, while scrolling and
     * child touches carry on as usual.
     */
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
        this.mGestureDetector.onTouchEvent(motionEvent);
        return false;
    }

    public void onTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
        this.mGestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Inner class, so it can reach the outer recyclerView and the abstract callbacks; its private
     * constructor leaves creation to the outer class.
     */
    public class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        private ItemTouchHelperGestureListener() {
        }

        public void onLongPress(MotionEvent motionEvent) {
            // A press between or outside children returns null, and then no callback fires.
            View findChildViewUnder = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (findChildViewUnder != null) {
                OnRecyclerItemClickListener.this.onItemLongClick(OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(findChildViewUnder));
            }
        }

        public boolean onSingleTapUp(MotionEvent motionEvent) {
            View findChildViewUnder = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (findChildViewUnder != null) {
                OnRecyclerItemClickListener.this.onItemClick(OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(findChildViewUnder));
            }
            // True tells the detector the tap was handled; the RecyclerView event is still not
            // consumed, because interception returns false.
            return true;
        }
    }
}
