package app.indicator;

import androidx.viewpager.widget.ViewPager;

import options.IndicatorOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Pager listener whose styling arrives only through setIndicatorOptions.
 */
public interface PageIndicatorListener extends ViewPager.j_2 {
    void setIndicatorOptions(@NotNull IndicatorOptions indicatorOptions);

    void reset();
}
