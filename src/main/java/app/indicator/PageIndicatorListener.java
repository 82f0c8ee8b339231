/*
 * Defines a ViewPager page-change listener that also accepts indicator styling options and can be
 * reset.
 */
package app.indicator;

import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.option.IndicatorOptions;

import org.jetbrains.annotations.NotNull;

public interface PageIndicatorListener extends ViewPager.OnPageChangeListener {
    void setIndicatorOptions(@NotNull IndicatorOptions indicatorOptions);

    void reset();
}
