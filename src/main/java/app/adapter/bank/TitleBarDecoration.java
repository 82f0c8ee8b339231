/*
 * Draws a list section header as a black band bodyHeight tall between the given left and right
 * edges, with the title in grey text inset from the left. As a HeaderDrawer it gets the bounds,
 * position and title for each header from its caller. Both paints are made once and reused on
 * every draw.
 */
package app.adapter.bank;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.blankj.utilcode.util.ConvertUtils;

import decoration.HeaderDrawer;

public class TitleBarDecoration implements HeaderDrawer<String> {
    public Paint textPaint;
    public Paint fillPaint;

    /**
     * These dp sizes are converted to pixels once, when the object is built.
     */
    public int paddingLeft = ConvertUtils.dp2px(16);
    public int paddingTop = ConvertUtils.dp2px(12);
    public int titleHeight = ConvertUtils.dp2px(38);
    public int bodyHeight = ConvertUtils.dp2px(48);

    public TitleBarDecoration() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor("#000000"));
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void drawHeader(Canvas c, int left, int right, int top, int position, String title) {
        RectF rectF = new RectF(left, top, right, top + bodyHeight);
        c.drawRect(rectF, fillPaint);

        textPaint.setFakeBoldText(false);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextAlign(Paint.Align.LEFT);

        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Places the baseline so the text sits vertically centred in the band, using the midpoint
        // of its top and bottom adjusted by the font's top and bottom metrics.
        int baseline = (int) ((rectF.bottom + rectF.top - fontMetrics.bottom - fontMetrics.top) / 2);
        textPaint.setTextSize(ConvertUtils.sp2px(16));

        c.drawText(title, left + paddingLeft, baseline, textPaint);
    }
}
