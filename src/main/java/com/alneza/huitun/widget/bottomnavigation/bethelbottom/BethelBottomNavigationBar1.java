/*
 * Bottom navigation bar with two labelled side tabs and a center icon, drawn over a black shape
 * whose top edge bulges upward in the middle. init inflates the layout, routes all three views to
 * onClick and selects tab 0. onClick notifies the registered OnBottomNavClickListener and, for
 * side tabs, calls setCurrentPage. setCurrentPage resets the previously selected tab's icon and
 * text color before highlighting the new one. Positions 0 and 2 are the side tabs; position 1, the
 * center, has no selected look.
 */
package com.alneza.huitun.widget.bottomnavigation.bethelbottom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.alneza.huitun.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.common.ViewExtKt;

public final class BethelBottomNavigationBar1 extends LinearLayout implements View.OnClickListener {
    
    private Paint paint;
    private Path path;
    private ImageView img1;
    private ImageView img2;
    private ImageView imgCenter;
    private TextView bt_text1;
    private TextView bt_text2;
    private LinearLayout bt_layout1;
    private LinearLayout bt_layout2;
    /**
     * Starts at 0, so the first setCurrentPage(0) in init resets tab 0 and then highlights it
     * again.
     */
    private int currentPosition;
    /**
     * Field initializers run after the LinearLayout constructor, so getResources() is usable here.
     * Index 1 is an empty placeholder so that indices line up with positions 0 to 2.
     */
    private final ArrayList<String> tabText = CollectionsKt.arrayListOf(String.valueOf(getResources().getString(R.string.text_home)), "", String.valueOf(getResources().getString(R.string.text_mine)));

    /**
     * Indexed by position; the code below only reads indices 0 and 2.
     */
    private final int[] normalIcon = {R.mipmap.icon_main_home_un, R.mipmap.icon_main_live_un, R.mipmap.icon_main_mine_un};
    private final int[] selectIcon = {R.mipmap.icon_main_home_select, R.mipmap.icon_main_live_select, R.mipmap.icon_main_mine_select};

    private OnBottomNavClickListener listener;

    public BethelBottomNavigationBar1(Context context) {
        super(context);
        init(context);
    }

    public BethelBottomNavigationBar1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        Paint paint = this.paint;
        if (paint != null)
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        Paint paint1 = this.paint;
        if (paint1 != null)
            paint1.setColor(Color.BLACK);
        LayoutInflater factory = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's children to this bar, so the lookups
        // below find them.
        View view = factory.inflate(R.layout.bottom_navigation_bethel_main1, this);
        this.img1 = view.findViewById(R.id.iv_first);
        this.bt_text1 = view.findViewById(R.id.tv_first);
        this.bt_layout1 = view.findViewById(R.id.layout_first);
        this.img2 = view.findViewById(R.id.iv_two);
        this.bt_text2 = view.findViewById(R.id.tv_two);
        this.bt_layout2 = view.findViewById(R.id.layout_two);
        this.imgCenter = view.findViewById(R.id.centerIcon);
        // Without this, LinearLayout skips onDraw and the background shape would not be drawn.
        setWillNotDraw(false);
        getResources().getDisplayMetrics();
        View clickView = this.bt_layout1;
        if (clickView != null) {
            // All three views share one handler, which tells them apart by view id.
            clickView.setOnClickListener(this::onClick);
        }

        clickView = this.bt_layout2;
        if (clickView != null) {
            clickView.setOnClickListener(this::onClick);
        }

        clickView = this.imgCenter;
        if (clickView != null) {
            clickView.setOnClickListener(this::onClick);
        }

        // Only the two side tabs carry a label; the center slot is empty
        TextView text = this.bt_text1;
        if (text != null) {
            text.setText(this.tabText.get(0));
        }

        text = this.bt_text2;
        if (text != null) {
            text.setText(this.tabText.get(2));
        }

        // This must come after the lookups above, because setCurrentPage dereferences img1 without
        // a null check.
        this.setCurrentPage(0);
    }

    private void setUnSelect(int currentPosition) {
        // Restores the gray icon and text for a side tab. Position 1 and any other value leave
        // everything unchanged.
        switch (currentPosition) {
            case 0:
                ImageView image = this.img1;
                if (image != null) {
                    image.setImageResource(this.normalIcon[0]);
                }

                TextView text = this.bt_text1;
                if (text != null) {
                    text.setTextColor(ColorUtils.getColor(R.color.color_737373));
                }
                break;
            case 1:
            default:
                break;
            case 2:
                image = this.img2;
                if (image != null) {
                    image.setImageResource(this.normalIcon[2]);
                }

                text = this.bt_text2;
                if (text != null) {
                    text.setTextColor(ColorUtils.getColor(R.color.color_737373));
                }
        }

    }

    @Override
    public void onClick(View v) {
        // The id is boxed so that a null view yields null, and no branch below matches.
        Integer id;
        if (v != null) {
            id = v.getId();
        } else {
            id = null;
        }

        // The listener is notified before the highlight moves, so while it runs, currentPosition
        // still holds the previous tab.
        if (id != null && id == R.id.layout_first) {
            OnBottomNavClickListener listener = this.listener;
            if (listener != null) {
                listener.onIconClick(v.getId(), 0);
            }

            this.setCurrentPage(0);
        } else if (id != null && id == R.id.centerIcon) {
            OnBottomNavClickListener listener = this.listener;
            if (listener != null) {
                listener.onCenterIconClick();
            }
        } else if (id != null && id == R.id.layout_two) {
            OnBottomNavClickListener listener = this.listener;
            if (listener != null) {
                listener.onIconClick(v.getId(), 2);
            }

            this.setCurrentPage(2);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is reset and rebuilt on every draw, so no segments from earlier draws remain.
        float width = (float) canvas.getWidth();
        canvas.getHeight();
        // Worked example in dp for a 360-wide bar: start = (360 - 42) / 2 - 24 = 135. The top edge
        // runs at y 20 from 0 to 135. The curve then rises to (159, 14), arches to (201, 14), and
        // returns to y 20 at x 225. The bulge spans 90 dp centered on x 180.
        float offsetY = ViewExtKt.dpToPxFloat(20F);
        float offsetWidth = ViewExtKt.dpToPxFloat(42F);
        float offsetX = ViewExtKt.dpToPxFloat(24F);
        float offsetHeight = ViewExtKt.dpToPxFloat(14F);
        float offsetRadiusCut = ViewExtKt.dpToPxFloat(12F);
        float offsetRadius = ViewExtKt.dpToPxFloat(0F);
        float start = (width - offsetWidth) / (float) 2 - offsetX;

        Paint currentPaint = this.paint;
        if (currentPaint != null) {
            // The paint color is set again on every draw, so any outside change to the paint lasts
            // only one frame.
            currentPaint.setColor(Color.BLACK);
        }
        // Starting point on the left edge
        Path currentPath = this.path;
        if (currentPath != null) {
            currentPath.reset();
            currentPath.moveTo(0F, offsetY);
        }
        // Straight top edge up to the center bulge
        currentPath = this.path;
        if (currentPath != null) {
            currentPath.lineTo(start, offsetY);
        }
        // Left curve rising into the bulge
        currentPath = this.path;
        if (currentPath != null) {
            currentPath.quadTo(start + offsetRadiusCut, offsetY, start + offsetX, offsetHeight);
        }
        // Arc across the top of the bulge
        currentPath = path;
        if (currentPath != null) {
            // The control point's x simplifies to width / 2, so the arch is symmetric about the
            // bar's center. A y of 0 pulls its peak to about 7 dp.
            currentPath.quadTo(start + offsetWidth / (float) 2 + offsetX, offsetRadius, start + offsetWidth + offsetX, offsetHeight);
        }
        // Right curve back down to the top edge
        currentPath = path;
        if (currentPath != null) {
            currentPath.quadTo(start + offsetWidth + offsetX + offsetX - offsetRadiusCut, offsetY, start + offsetWidth + offsetX + offsetX, offsetY);
        }
        // Straight top edge to the right side
        currentPath = path;
        if (currentPath != null) {
            currentPath.lineTo(width, offsetY);
        }
        currentPath = path;
        if (currentPath != null) {
            // The bottom corners use the width as their y coordinate. On a bar that is no taller
            // than it is wide, the fill therefore reaches at least the bottom edge.
            currentPath.lineTo(width, width);
        }
        currentPath = path;
        if (currentPath != null) {
            currentPath.lineTo(0F, width);
        }
        currentPath = path;
        if (currentPath != null) {
            currentPath.close();
        }

        currentPath = path;
        currentPaint = paint;
        // The shape is drawn here, and child views are drawn after onDraw. This keeps the icons
        // and labels on top of the black fill.
        canvas.drawPath(currentPath , currentPaint);


        super.onDraw(canvas);
    }

    /**
     * The old tab is reset using currentPosition before that field is overwritten. Swapping these
     * two lines would leave the old tab highlighted. Passing 1 clears both side highlights without
     * selecting anything.
     */
    public final void setCurrentPage(int position) {
        this.setUnSelect(this.currentPosition);
        this.currentPosition = position;
        switch (position) {
            case 0:
                ImageView image = this.img1;
                image.setImageResource(this.selectIcon[this.currentPosition]);
                TextView text = this.bt_text1;
                if (text != null) {
                    text.setTextColor(ColorUtils.getColor(R.color.color_white));
                }
                break;
            case 1:
            default:
                break;
            case 2:
                image = this.img2;
                image.setImageResource(this.selectIcon[this.currentPosition]);
                text = this.bt_text2;
                if (text != null) {
                    text.setTextColor(ColorUtils.getColor(R.color.color_white));
                }
        }

    }

    /**
     * The listener may be null; every callback site checks for that.
     */
    public final void setOnListener(OnBottomNavClickListener listener) {
        this.listener = listener;
    }

    public interface OnBottomNavClickListener {
        void onCenterIconClick();

        /**
         * clickId is the clicked view's id, and position is 0 or 2.
         */
        void onIconClick(int clickId, int position);
    }
}
