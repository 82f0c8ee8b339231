// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner that loops, plays itself and shows page dots.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {

    private final ViewPager2 mViewPager;
    private final IndicatorView mIndicatorView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private boolean isAutoPlay = true;
    private boolean isCanLoop = true;
    private int interval = 3000;
    private int scrollDuration = 0;
    private boolean isLooping;
    private ValueAnimator scrollAnimator;

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            handlePosition();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorView = new IndicatorView(context);
        float density = getResources().getDisplayMetrics().density;
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density));
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        addView(mIndicatorView, indicatorParams);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mBannerPagerAdapter != null) {
                    mIndicatorView.setCurrent(mBannerPagerAdapter.getRealPosition(position));
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.mBannerPagerAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.isAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.isCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorView.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /** Plays while [lifecycleRegistry] is resumed, stops when it pauses or is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycleRegistry) {
        lifecycleRegistry.addObserver(this);
        return this;
    }

    /** Shows [data] with the adapter set before. */
    public void create(List<T> data) {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        refreshData(data);
    }

    public void refreshData(List<? extends T> list) {
        stopLoop();
        mBannerPagerAdapter.setCanLoop(isCanLoop);
        mBannerPagerAdapter.setData(list);
        mViewPager.setAdapter(mBannerPagerAdapter);
        int size = mBannerPagerAdapter.getListSize();
        mIndicatorView.setCount(size);
        if (isCanLoop && size > 1) {
            mViewPager.setCurrentItem(size * (BaseBannerAdapter.LOOP_REPEAT / 2), false);
        }
        startLoop();
    }

    private void startLoop() {
        if (!isLooping && isAutoPlay && mBannerPagerAdapter != null && mBannerPagerAdapter.getListSize() > 1
                && isAttachedToWindow()) {
            mHandler.postDelayed(mRunnable, interval);
            isLooping = true;
        }
    }

    private void stopLoop() {
        if (isLooping) {
            mHandler.removeCallbacks(mRunnable);
            isLooping = false;
        }
    }

    private void handlePosition() {
        isLooping = false;
        if (mBannerPagerAdapter == null || mBannerPagerAdapter.getListSize() <= 1 || !isAutoPlay) {
            return;
        }
        int next = mViewPager.getCurrentItem() + 1;
        if (next >= mBannerPagerAdapter.getItemCount()) {
            mViewPager.setCurrentItem(0, false);
        } else {
            scrollTo(next);
        }
        startLoop();
    }

    /** Moves to [item], taking [scrollDuration] ms when one is set. */
    private void scrollTo(final int item) {
        int width = mViewPager.getWidth();
        if (scrollDuration <= 0 || width <= 0 || mViewPager.isFakeDragging()) {
            mViewPager.setCurrentItem(item, true);
            return;
        }
        if (!mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(item, true);
            return;
        }
        scrollAnimator = ValueAnimator.ofInt(0, width);
        scrollAnimator.setDuration(scrollDuration);
        final int[] dragged = {0};
        scrollAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (mViewPager.isFakeDragging()) {
                mViewPager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager.isFakeDragging()) {
                    mViewPager.endFakeDrag();
                }
                if (mViewPager.getCurrentItem() != item) {
                    mViewPager.setCurrentItem(item, false);
                }
            }
        });
        scrollAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopLoop();
        owner.getLifecycle().removeObserver(this);
    }

    /** Dots for the pages, the current one drawn solid. */
    private static final class IndicatorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;
        private final float gap;
        private int count;
        private int current;

        IndicatorView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            radius = 3 * density;
            gap = 6 * density;
        }

        void setCount(int count) {
            this.count = count;
            this.current = 0;
            requestLayout();
            invalidate();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = count <= 1 ? 0 : (int) (count * 2 * radius + (count - 1) * gap);
            setMeasuredDimension(width, resolveSize((int) (4 * radius), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count <= 1) {
                return;
            }
            float cy = getHeight() / 2f;
            for (int i = 0; i < count; i++) {
                // The dot colours are fixed white in this stub, solid for the current page and
                // translucent for the others, while BannerViewPager itself lets the app set its
                // indicator colours.
                paint.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
                canvas.drawCircle(radius + i * (2 * radius + gap), cy, radius, paint);
            }
        }
    }
}
