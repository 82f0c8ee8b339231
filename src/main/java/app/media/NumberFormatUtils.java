/*
 * Static formatting helpers for counts, byte sizes, money and zero-padded strings. Size formatting
 * moves a value through powers of 1024 and picks its label from UNIT_LABELS at the same index as
 * the SizeUnit order. Decimal output goes through BigDecimal half-up rounding in roundTo or
 * formatFixed, and formatTwoDecimals, formatDecimal, formatYuan and formatCurrency all reach
 * formatFixed.
 */
package app.media;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtils {
    public static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;

    public static final String BYTE_UNIT = "B";
    public static final String KB_UNIT = "KB";
    public static final String MB_UNIT = "MB";
    public static final String GB_UNIT = "GB";
    public static final String TB_UNIT = "TB";

    public static final String YUAN_SIGN = "¥";

    public static final String SQUARE_METER_SIGN = "m²";

    public enum SizeUnit {
        B, KB, MB, GB, TB;
        public static SizeUnit[] allUnits() {
            return new SizeUnit[]{B, KB, MB, GB, TB};
        }
    }

    /**
     * Kept in the same order as SizeUnit, so index 0 is bytes and index 4 is terabytes; formatSize
     * relies on this.
     */
    public static final String[] UNIT_LABELS = {BYTE_UNIT, KB_UNIT, MB_UNIT, GB_UNIT, TB_UNIT};

    public static String formatIntWithSeparator(int num, String separator) {
        // With a comma, the pattern groups digits by three, so 1234567 becomes "1,234,567".
        return new DecimalFormat("###" + separator + "###").format(num);
    }

    public static String formatIntWithComma(int num) {
        return formatIntWithSeparator(num, ",");
    }

    public static long toBytes(long value, SizeUnit fromUnit) {
        int k = 1024;
        long result = value;
        int index = 0;
        if (fromUnit == SizeUnit.B) {
            index = 0;
        } else if (fromUnit == SizeUnit.KB) {
            index = 1;
        } else if (fromUnit == SizeUnit.MB) {
            index = 2;
        } else if (fromUnit == SizeUnit.GB) {
            index = 3;
        } else {
            // Anything else, TB or a null unit, counts as four steps.
            index = 4;
        }
        // Example: 2 in MB is multiplied by 1024 twice to give 2097152. Products beyond
        // Long.MAX_VALUE wrap, with no check.
        while (index > 0) {
            result *= k;
            index--;
        }
        return result;
    }

    public static String formatBytes(long value) {
        return formatSize(value, 2);
    }

    public static String formatSize(long value, int fixed) {
        return formatSize(value, SizeUnit.B, fixed);
    }

    public static String formatSize(long value, SizeUnit unit, int fixed) {
        int k = 1024;
        int index = 0;
        if (unit == SizeUnit.B) {
            index = 0;
        } else if (unit == SizeUnit.KB) {
            index = 1;
        } else if (unit == SizeUnit.MB) {
            index = 2;
        } else if (unit == SizeUnit.GB) {
            index = 3;
        } else {
            index = 4;
        }
        double result = value;
        // Divides by 1024 until the value is below 1024 or the label is TB, so larger sizes stay
        // in TB. Example: 1536 bytes with fixed 2 gives 1.5 at index 1 and returns "1.5KB".
        while (result >= k && index < UNIT_LABELS.length - 1) {
            result /= k;
            index++;
        }
        // Bytes are rounded to whole numbers but still print as a double, so 500 becomes "500.0B".
        return roundTo(result, index > 0 ? fixed : 0) + UNIT_LABELS[index];
    }

    public static String formatDecimal(double value) {
        return "" + formatTwoDecimals(value);
    }

    public static String zeroPadFormat(int length) {
        return "%0" + length + "d";
    }

    public static String formatYuan(double value) {
        return YUAN_SIGN + formatTwoDecimals(value);
    }

    public static boolean isWithinLastDay(long timeMillis) {
        // Times in the future give a negative difference, so they also count as within the last
        // day.
        return System.currentTimeMillis() - timeMillis < MILLIS_PER_DAY;
    }

    public static String zeroPadInt(int number, int wantedLength) {
        return zeroPad("" + number, wantedLength);
    }

    public static String zeroPad(String number, int wantedLength) {
        String result = number;
        // Pads on the left, then keeps only the last wantedLength characters: "7" with 3 gives
        // "007", and "12345" with 3 gives "345".
        while (result.length() < wantedLength) {
            result = "0" + result;
        }
        if (result.length() > wantedLength) {
            result = result.substring(result.length() - wantedLength);
        }
        return result;
    }

    public static double roundTo(double value, int fixed) {
        BigDecimal bigDecimal = new BigDecimal(value);
        BigDecimal roundDecimal = bigDecimal.setScale(fixed, BigDecimal.ROUND_HALF_UP);
        return roundDecimal.doubleValue();
    }

    public static String formatFixed(double value, int fixed) {
        BigDecimal bigDecimal = new BigDecimal(value);
        BigDecimal roundDecimal = bigDecimal.setScale(fixed, BigDecimal.ROUND_HALF_UP);
        // doubleValue drops trailing zeros, so the loop below pads the fraction back to fixed
        // digits: 3.1 with fixed 2 prints as "3.1" and becomes "3.10".
        String roundDecimalStr = "" + roundDecimal.doubleValue();
        try {
            String decimalStr = roundDecimalStr.substring(roundDecimalStr.indexOf(".") + 1);
            int lengthNum = decimalStr.length();
            while (lengthNum < fixed) {
                roundDecimalStr += "0";
                lengthNum++;
            }
        } catch (Exception e) {
            // do nothing
        }
        return roundDecimalStr;
    }

    public static float roundFloat(float value, int fixed) {
        BigDecimal bigDecimal = new BigDecimal(value);
        BigDecimal roundDecimal = bigDecimal.setScale(fixed, BigDecimal.ROUND_HALF_UP);
        return roundDecimal.floatValue();
    }

    public static String formatTwoDecimals(double value) {
        return formatFixed(value, 2);
    }

    public static String formatCurrency(double value) {
        return YUAN_SIGN + formatTwoDecimals(value);
    }

    /**
     * Converts an Integer to a String with the numerical value written in upper-case Hex,
     * left-padded with 0s or cut to its last <code>length</code> characters.
     *
     * @param value  Integer that should be converted
     * @param length Required length of the result
     * @return Hex representation of <code>value</code>
     */
    public static String toPaddedHex(int value, int length) {
        String outStr = Integer.toHexString(value).toUpperCase();
        // Negative values have eight hex digits before cutting, so -1 with length 4 gives "FFFF",
        // while 255 with length 4 gives "00FF".
        return zeroPad(outStr, length);
    }
}
