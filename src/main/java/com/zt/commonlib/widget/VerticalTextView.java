/*
 * Text view that draws its text turned a quarter turn, reading top to bottom or bottom to top.
 * onMeasure lays the text out flat with the two measure specs swapped, and onDraw rotates the
 * canvas to fit that flat layout into the tall view.
 */
package com.zt.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.Nullable;

public class VerticalTextView extends AppCompatTextView {

    public boolean topDown = true;
    public Shader gradientShader = new LinearGradient(0, 0, 100, 0, new int[]{Color.GREEN, Color.RED}, new float[]{0, 1}, Shader.TileMode.CLAMP);

    public VerticalTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        final int gravity = getGravity();
        // A bottom vertical gravity selects bottom-to-top reading; gravity becomes TOP while
        // keeping its horizontal part.
        if (Gravity.isVertical(gravity)
                && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topDown = false;
        } else {
            topDown = true;
        }
    }

    public VerticalTextView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        // Layout.draw uses this paint directly instead of going through super.onDraw, so its color
        // and state are set here.
        paint.drawableState = getDrawableState();

        canvas.save();

        if (topDown) {
            // Origin at the right edge plus a clockwise turn reads downward; the other branch
            // starts at the bottom-left and turns back.
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }


        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());

        getLayout().draw(canvas);
        canvas.restore();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Text measuring 200 by 40 when laid out flat is reported as 40 wide and 200 tall.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    public void setTopDown(boolean topDown) {
        this.topDown = topDown;
        invalidate();
    }

}
