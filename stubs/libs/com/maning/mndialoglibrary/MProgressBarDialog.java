// Stand-in for MNProgressHUD's MProgressBarDialog (com.maning.mndialoglibrary): a dialog with a progress bar (line or ring) and a message.
package com.maning.mndialoglibrary;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

public class MProgressBarDialog {

    public static final int MProgressBarDialogStyle_Horizontal = 0;
    public static final int MProgressBarDialogStyle_Circle = 1;

    private final Context context;
    private final int style;
    private Dialog dialog;
    private BarView barView;
    private TextView message;

    private MProgressBarDialog(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    /** Shows the dialog (if not yet shown) at [progress] percent with [message]. */
    public void showProgress(int progress, String message, boolean animate) {
        if (dialog == null) {
            Activity activity = HudViews.findActivity(context);
            if (activity == null || activity.isFinishing()) {
                return;
            }
            barView = new BarView(activity, style == MProgressBarDialogStyle_Circle);
            this.message = new TextView(activity);
            dialog = HudViews.dialog(activity, HudViews.panel(activity, barView, this.message));
            dialog.setCancelable(false);
        }
        this.message.setText(message);
        barView.setProgress(progress, animate);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // its window has already gone with its activity
            }
            dialog = null;
        }
    }

    public static class Builder {
        private final Context context;
        private int style = MProgressBarDialogStyle_Horizontal;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public MProgressBarDialog build() {
            return new MProgressBarDialog(context, style);
        }
    }

    /** Draws the progress as a line or a ring. */
    private static final class BarView extends View {
        private final boolean circle;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private float progress;
        private ValueAnimator animator;

        BarView(Context context, boolean circle) {
            super(context);
            this.circle = circle;
            int width = HudViews.dp(context, circle ? 60 : 160);
            int height = HudViews.dp(context, circle ? 60 : 6);
            setMinimumWidth(width);
            setMinimumHeight(height);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }

        void setProgress(int value, boolean animate) {
            float target = Math.max(0, Math.min(100, value));
            if (animator != null) {
                animator.cancel();
            }
            if (animate && target > progress) {
                animator = ValueAnimator.ofFloat(progress, target);
                animator.setDuration(300);
                animator.addUpdateListener(a -> {
                    progress = (float) a.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            } else {
                progress = target;
                invalidate();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            if (circle) {
                float stroke = HudViews.dp(getContext(), 4);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                rect.set(stroke, stroke, w - stroke, h - stroke);
                paint.setColor(0x55FFFFFF);
                canvas.drawArc(rect, 0, 360, false, paint);
                paint.setColor(0xFFFFFFFF);
                canvas.drawArc(rect, -90, 360 * progress / 100f, false, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0x55FFFFFF);
                rect.set(0, 0, w, h);
                canvas.drawRoundRect(rect, h / 2, h / 2, paint);
                paint.setColor(0xFFFFFFFF);
                rect.set(0, 0, w * progress / 100f, h);
                canvas.drawRoundRect(rect, h / 2, h / 2, paint);
            }
        }
    }
}
