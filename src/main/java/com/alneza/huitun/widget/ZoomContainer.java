/*
 * Wraps one child view and lets the user pan and zoom it by transforming that child rather than
 * the container. Each touch goes first to a ScaleGestureDetector, whose pinch callback multiplies
 * the current scale by the step factor. It then goes to a GestureDetector, whose scroll callback
 * adds to a running translation and whose double-tap callback cycles through 0.5, 1 and 2. Both
 * scale paths end in setScale, which clamps the value to 0.5–2 and writes curScale to the child's
 * scaleX and scaleY. Only the child at index 0 is ever transformed.
 */
package com.alneza.huitun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZoomContainer extends FrameLayout {
    private final float MID_SCALE = 1.0f;
    private final float MIN_SCALE = 0.5f;
    private final float MAX_SCALE = 2.0f;
    /**
     * Shared by pinch, double tap and resetScale; it starts at 1.0 and setScale keeps it within
     * 0.5–2.
     */
    private float curScale = 1.0f;
    /**
     * Running totals in pixels that start at 0; the child's translation is overwritten with these
     * totals on each scroll.
     */
    private float translateX;
    private float translateY;

    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector ;

    public ZoomContainer(@NonNull Context context) {
        this(context, null);
    }

    public ZoomContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defUtils) {
        super(context, attrs, defUtils);
        gestureDetector = new GestureDetector(context, new CustomOnGestureListener());

        scaleDetector = new ScaleGestureDetector(context, new CustomOnScaleGestureListener());
    }

    /**
     * With no child, getChildAt returns null.
     */
    private View getChild() {
        return getChildAt(0);
    }

    /**
     * 1.拖动采用TranslationX偏移，在拖动时需要记住当前的偏移，不然多次拖动必定回到原位
     * 2.双击在三档缩放之间切换，采用setScale
     */
    public class CustomOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        private CustomOnGestureListener() {
        }

        /**
         * 双击时的回调：0.5~1放大到1，1~2放大到2，其余回到0.5
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Trace: at 1.0 the first test holds and the scale becomes 2.0; at 0.7 the second test
            // gives 1.0; at 2.0 neither holds, so it falls back to 0.5.
            float scale = MIN_SCALE;
            if (getCurScale() >= MID_SCALE && getCurScale() < MAX_SCALE) {
                scale = MAX_SCALE;
            } else if (getCurScale() >= MIN_SCALE && getCurScale() < MID_SCALE) {
                scale = MID_SCALE;
            }

            setScale(scale);

            return true;
        }

        /**
         * 拖动时的回调
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX and distanceY are the previous position minus the current one, so
            // subtracting makes the child follow the finger. For example, a finger moving 10 px
            // right gives distanceX of -10 and raises translateX by 10.
            translateX -= distanceX;
            translateY -= distanceY;
            // Translations have no bounds, so the child can be dragged fully out of view.
            getChild().setTranslationX(translateX);
            getChild().setTranslationY(translateY);
            return true;
        }
    }

    /**
     * 双指缩放时的回调函数
     */
    public class CustomOnScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private CustomOnScaleGestureListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is relative to the previous scale event, so steps compound: at 1.5, a
            // factor of 1.5 asks for 2.25, which setScale clamps to 2.0.
            float scale = getCurScale() * detector.getScaleFactor();
            setScale(scale);
            return true;
        }
    }

    private void setScale(float scale) {
        // The literals match MIN_SCALE and MAX_SCALE; values outside that range are pinned, so 0.3
        // becomes 0.5.
        if (scale < 0.5f) {
            curScale = MIN_SCALE;
        } else if (scale > 2f){
            curScale = MAX_SCALE;
        }else {
            curScale = scale;
        }
        // Scaling is around the child's pivot, which defaults to its center; the container's own
        // size does not change.
        getChild().setScaleX(curScale);
        getChild().setScaleY(curScale);
    }

    public float getCurScale(){
        return  curScale;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void resetScale() {
        // 0 falls below 0.5, so the child ends at MIN_SCALE (0.5), not 1.
        setScale(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each event goes to both detectors, so a pinch and a drag in the same touch stream are
        // both applied.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true from ACTION_DOWN onward claims the gesture, so the later move and up
        // events that drive scrolling and scaling keep arriving.
        return true;
    }


}
