// Stand-in for the BannerViewPager indicator's IndicatorOptions (com.zhpan.indicator.option): the look of a page indicator; the app only names the type.
package com.zhpan.indicator.option;

public class IndicatorOptions {
}
