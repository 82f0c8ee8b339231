/*
 * Turns numbers into display strings: compact counts with a unit suffix, two-decimal prices with a
 * zero fraction dropped, megabyte sizes and joined lists. The price helpers all route through
 * formatPriceTrim. The span variants wrap either its output or a currency string in a
 * SpannableString. They style the decimal digits and, for the yuan variant, the "¥" sign.
 */
package app.common;

import android.text.SpannableString;

import app.media.NumberFormatUtils;
import app.media.SpanUtils;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NumberFormatter {

    @NotNull
    public static final String formatCount(int count) {
        // Zero and negative counts both show as "0".
        if (count <= 0) {
            return "0";
        }
        try {
            StringBuffer stringBuffer = new StringBuffer();
            BigDecimal bigDecimal = new BigDecimal("1000");
            BigDecimal bigDecimal2 = new BigDecimal("10000");
            BigDecimal bigDecimal3 = new BigDecimal("100000000");
            BigDecimal bigDecimal4 = new BigDecimal(count);
            String string;
            String unit;
            // Bands: below 1000 is shown as is; 1000 to 9999 is divided by 1000 with "k"; 10000 up
            // to but not including 100000000 is divided by 10000 with "w"; the rest is divided by
            // 100000000 with the last suffix.
            if (bigDecimal4.compareTo(bigDecimal) == -1) {
                stringBuffer.append(bigDecimal4.toString());
                string = "";
                unit = "";
            } else if ((bigDecimal4.compareTo(bigDecimal) == 0 || bigDecimal4.compareTo(bigDecimal) == 1) && bigDecimal4.compareTo(bigDecimal2) == -1) {
                // Dividing by a power of ten always gives a terminating quotient, so divide
                // without a scale cannot throw for a repeating decimal here.
                string = bigDecimal4.divide(bigDecimal).toString();
                unit = "k";
            } else if ((bigDecimal4.compareTo(bigDecimal2) == 0 || bigDecimal4.compareTo(bigDecimal2) == 1) && bigDecimal4.compareTo(bigDecimal3) == -1) {
                string = bigDecimal4.divide(bigDecimal2).toString();
                unit = "w";
            } else if (bigDecimal4.compareTo(bigDecimal3) == 0 || bigDecimal4.compareTo(bigDecimal3) == 1) {
                string = bigDecimal4.divide(bigDecimal3).toString();
                unit = "\u4ebf";
            } else {
                string = "";
                unit = "";
            }
            if (!Intrinsics.areEqual("", string)) {
                // Keeps at most one fractional digit, truncating, and drops it when it is 0: 1530
                // gives "1.53" then "1.5k", 1050 gives "1.05" then "1k", 2000 gives "2" then "2k".
                int dotIndex = string.indexOf(".");
                if (dotIndex == -1) {
                    stringBuffer.append(string);
                    stringBuffer.append(unit);
                } else {
                    String strSubstring = string.substring(dotIndex + 1, dotIndex + 2);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                    if (!Intrinsics.areEqual(strSubstring, "0")) {
                        String strSubstring2 = string.substring(0, dotIndex + 2);
                        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                        stringBuffer.append(strSubstring2);
                        stringBuffer.append(unit);
                    } else {
                        String strSubstring3 = string.substring(0, dotIndex);
                        Intrinsics.checkNotNullExpressionValue(strSubstring3, "substring(...)");
                        stringBuffer.append(strSubstring3);
                        stringBuffer.append(unit);
                    }
                }
            }
            // Falls back to "0" when nothing was appended.
            if (stringBuffer.length() == 0) {
                return "0";
            }
            String string3 = stringBuffer.toString();
            Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
            return string3;
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the raw count is returned without a unit.
            return String.valueOf(count);
        }
    }


    @NotNull
    public static final String formatDecimalUp(double value) {
        // Uses the default locale, so grouping and decimal separators vary, e.g. 1234.5 gives
        // "1,234.50" in a locale with comma grouping.
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        numberInstance.setMaximumFractionDigits(2);
        numberInstance.setMinimumFractionDigits(2);
        // UP rounds away from zero beyond the second decimal, so 1.231 becomes "1.24" and -1.231
        // becomes "-1.24".
        numberInstance.setRoundingMode(RoundingMode.UP);
        String strFormat = numberInstance.format(value);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }

    @NotNull
    public static final String formatPriceTrim(double value) {
        // Only a fraction that parses to zero is removed, e.g. a text of "12.0" becomes "12" while
        // "12.5" is kept.
        String string = String.valueOf(NumberFormatUtils.roundTo(value, 2));
        if (string.contains(".")) {
            try {
                String strSubstring = string.substring(string.indexOf(".") + 1);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                // If the text after the dot is not a plain integer, parseInt throws, the exception
                // is ignored, and the string is returned as built.
                if (Integer.parseInt(strSubstring) == 0) {
                    String strSubstring2 = string.substring(0, string.indexOf("."));
                    Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                    string = strSubstring2;
                }
            } catch (Exception unused) {
            }
        }
        return string;
    }

    @NotNull
    public static final String formatFloatPrice(float value) {
        // Widens the float to double and applies the same rounding and trimming.
        return formatPriceTrim(value);
    }

    @NotNull
    public static final String formatIntPrice(int value) {
        return formatPriceTrim(value);
    }

    @NotNull
    public static final String joinWithSeparator(@NotNull List<? extends Object> list, @NotNull Object separator) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(separator, "separator");
        String joined = "";
        for (Object item : list) {
            // The separator is skipped while the result is still empty, so leading items that
            // print as empty strings get no separator: ["", "a"] with "," gives "a".
            joined = joined + (joined.length() == 0 ? "" : separator.toString()) + item;
        }
        return joined;
    }

    @NotNull
    public static final String formatMegabytes(long bytes) {
        try {
            try {
                // Same megabyte conversion as getFileSizeMb, e.g. 524288 bytes gives "0.50".
                return new DecimalFormat("#0.00").format(((double) bytes) / 1048576);
            } catch (Exception e) {
                e.printStackTrace();
                return "0.00";
            }
        } catch (Throwable th) {
            return "0.00";
        }
    }

    @NotNull
    public static final CharSequence formatPriceSpan(double value, int decimalStyle) {
        String strFormatPriceTrim = formatPriceTrim(value);
        // Whole-number prices come back as a plain String with no span.
        if (!strFormatPriceTrim.contains(".")) {
            return strFormatPriceTrim;
        }
        SpannableString spannableString = new SpannableString(strFormatPriceTrim);
        // Styles only the digits after the dot, e.g. in "12.5" only "5".
        SpanUtils.styleRange(spannableString, strFormatPriceTrim.indexOf(".") + 1, strFormatPriceTrim.length(), decimalStyle);
        return spannableString;
    }

    @NotNull
    public static final CharSequence formatYuanSpan(double value, int symbolStyle, int decimalStyle) {
        String strFormatCurrency = NumberFormatUtils.formatCurrency(value);
        SpannableString spannableString = new SpannableString(strFormatCurrency);
        // Applies symbolStyle to the "¥" sign first, then decimalStyle to the digits after the
        // dot.
        SpanUtils.styleText(spannableString, "¥", symbolStyle);
        Intrinsics.checkNotNull(strFormatCurrency);
        SpanUtils.styleRange(spannableString, strFormatCurrency.indexOf(".") + 1, strFormatCurrency.length(), decimalStyle);
        return spannableString;
    }

    @NotNull
    public static final String roundToTwoDecimals(double value) {
        // Unlike formatPriceTrim, this keeps a zero fraction.
        return String.valueOf(NumberFormatUtils.roundTo(value, 2));
    }

    @NotNull
    public static final String formatYuan(double value) {
        // Prefixes the sign to the trimmed price, e.g. a trimmed text of "8" becomes "¥8".
        return "¥" + formatPriceTrim(value);
    }

    @NotNull
    public static final String formatYuanFloat(float value) {
        return formatYuan(value);
    }

    @NotNull
    public static final String formatYuanInt(int value) {
        return formatYuan(value);
    }
}
