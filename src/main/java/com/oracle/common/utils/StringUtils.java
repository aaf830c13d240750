/*
 * Shortens large numbers for display and parses or checks numeric text that may use a comma as the
 * decimal separator. The long formatter keeps the leading one to three digits of the magnitude. It
 * adds one more digit after a dot only when the leading group is a single non-zero-followed digit,
 * then appends a lowercase suffix for each power of a thousand. The double and String overloads
 * first reduce their input to a long and share that path. The parsing helpers try a standard parse
 * first and retry with commas replaced by dots.
 */
package com.oracle.common.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NavigableMap;
import java.util.TreeMap;

public class StringUtils {

    private static final NavigableMap<Long, String> suffixes = new TreeMap<> ();
    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }
    /**
     * Indexed by the number of three-digit groups after the leading digits, minus one, so 'k'
     * covers 4 to 6 digits and 'e' covers 19 digits, the most a long can have.
     */
    private static final char[] SUFFIXES = {'k', 'm', 'g', 't', 'p', 'e'};
    /**
     * Two decimal places at most, with trailing zeros dropped: 3.14159 gives "3.14" and 2.0 gives
     * "2".
     */
    private static final DecimalFormat df2 = new DecimalFormat("#.##");

    public static String formatLongValue(long value, int maxDecimals) {
        // Magnitudes below a thousand are returned unabbreviated, sign included.
        if (value < 1000 && value > -1000)
            return String.valueOf(value);

        boolean isNegative = false;
        if(value <= -1) {
            value = Math.abs(value);
            isNegative = true;
        }
        String strValue = String.valueOf(value);
        // Worked example: 1234567 has 7 digits, so charsEitherSide is 6/3 = 2 (suffix 'm') and
        // charsAtStart is 6%3+1 = 1.
        final int charsEitherSide = (strValue.length() - 1) / 3;
        final int charsAtStart = ((strValue.length() - 1) % 3) + 1;

        // With maxDecimals 0 the buffer holds 4 chars, which fits the longest results, such as
        // "999k" or "1.2k".
        char[] strValueReturn = new char[maxDecimals + 3 + 1];
        int charIndex = 0;

        for (int i=0; i < charsAtStart; i++) {
            strValueReturn[charIndex] = strValue.charAt(i);
            charIndex++;
        }
        // Digits are cut, not rounded. 1999 gives "1.9k", 1000000 gives "1m" because its second
        // digit is '0', and 12345 gives "12k" because the extra digit is only added after a
        // single-digit group.
        if (charsAtStart == 1 && strValue.charAt(1) != '0') {
            strValueReturn[charIndex] = '.';
            charIndex++;
            strValueReturn[charIndex] = strValue.charAt(1);
            charIndex++;
        }
        strValueReturn[charIndex] = SUFFIXES[charsEitherSide - 1];
        charIndex++;

        String formattedValue = new String(strValueReturn, 0, charIndex);
        // The sign was stripped above so the digit and group counts see only the magnitude; it is
        // put back here.
        if (isNegative)
            formattedValue = "-" + formattedValue;

        return formattedValue;

    }

    public static String formatLongValue(double value, int maxDecimals) {
        // Small values keep up to two decimals through df2 instead of being truncated.
        if (value < 1000 && value > -1000)
            return df2.format(value);

        boolean isNegative = false;
        if(value <= -1) {
            value = Math.abs(value);
            isNegative = true;
        }
        // Larger values lose their fraction, so 1234.9 is formatted exactly like 1234.
        String strValue = String.valueOf((long)value);
        final int charsEitherSide = (strValue.length() - 1) / 3;
        final int charsAtStart = ((strValue.length() - 1) % 3) + 1;

        char[] strValueReturn = new char[maxDecimals + 3 + 1];
        int charIndex = 0;

        for (int i=0; i < charsAtStart; i++) {
            strValueReturn[charIndex] = strValue.charAt(i);
            charIndex++;
        }
        if (charsAtStart == 1 && strValue.charAt(1) != '0') {
            strValueReturn[charIndex] = '.';
            charIndex++;
            strValueReturn[charIndex] = strValue.charAt(1);
            charIndex++;
        }
        strValueReturn[charIndex] = SUFFIXES[charsEitherSide - 1];
        charIndex++;

        String formattedValue = new String(strValueReturn, 0, charIndex);
        if (isNegative)
            formattedValue = "-" + formattedValue;

        return formattedValue;

    }

    public static String formatLongValue(long value) {
        return formatLongValue(value, 0);
    }

    public static String formatLongValue(double value) {
        return formatLongValue(value, 0);
    }


    /**
     * Text that parses as a double is truncated to a long and abbreviated, so "1500.7" gives
     * "1.5k"; anything else, such as "n/a", comes back unchanged.
     */
    public static String formatLongValue(String stringValue, int maxDecimals) {
        try {
            double aNumber = Double.parseDouble(stringValue);
            stringValue = formatLongValue((long) aNumber, maxDecimals);
        } catch (NumberFormatException e) {
            // Intentionally left blank. Merely a failed attempt to parse a numeric value.
        }
        return stringValue;
    }

    public static String formatLongValue(String stringValue) {
        return formatLongValue(stringValue, 0);
    }


    public static List<String> formatListOfLongValues(List<String> aStringList) {
        // The output keeps the input order and size; entries that do not parse are copied through
        // as they are.
        List<String> longStringList = new ArrayList<> (aStringList.size());
        for (String stringValue : aStringList) {
            try {
                double aNumber = Double.parseDouble(stringValue);
                longStringList.add(formatLongValue((long) aNumber));
            } catch (NumberFormatException e) {
                longStringList.add(stringValue);
            }
        }
        return longStringList;
    }


    // Method takes into account different decimal separators used on different locales.
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        if (str.length() < 1)
            return false;

        try {
            // Double.parseDouble also accepts forms such as "1e3" and "NaN", so these count as
            // numeric.
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            // might be supposed due to decimal separator
            String replaced = str.replaceAll(",", ".");
            // Every comma becomes a dot, so "3,5" is accepted but "1,234.5" turns into "1.234.5"
            // and is rejected.
            try {
                double d1 = Double.valueOf(replaced);
                return true;
            } catch (NumberFormatException e1) {
                return false;
            }
        }
    }


    // Parses with the device's default locale, falling back to '.' as decimal separator.
    public static double sGetDecimalStringAnyLocaleAsDouble(String aStrDecimal) {
        if (aStrDecimal == null) {
            // Null and text that neither attempt can read both yield 0, which callers cannot tell
            // apart from a real zero.
            return 0;
        }
        // NumberFormat.parse reads as much of a leading number as it can, so trailing non-numeric
        // text is ignored and only text that does not start with a number reaches the fallback.
        NumberFormat format = DecimalFormat.getInstance(Locale.getDefault());
        try {
            return format.parse(aStrDecimal).doubleValue();
        } catch (ParseException e) {
            // might be supposed due to decimal separator
            String replaced = aStrDecimal.replaceAll(",", ".");
            try {
                return Double.valueOf(replaced);
            } catch (NumberFormatException e1) {
                // could not parse
            }
            return 0;
        }
    }


    // Parses with the device's default locale, falling back to '.' as decimal separator.
    public static float sGetDecimalStringAnyLocaleAsFloat(String aStrDecimal) {
        // Follows the same two steps as sGetDecimalStringAnyLocaleAsDouble with float results;
        // null and unreadable text give 0.
        if (aStrDecimal == null) {
            return 0;
        }
        NumberFormat format = DecimalFormat.getInstance(Locale.getDefault());
        try {
            return format.parse(aStrDecimal).floatValue();
        } catch (ParseException e) {
            // might be supposed due to decimal separator
            String replaced = aStrDecimal.replaceAll(",", ".");
            try {
                return Float.valueOf(replaced);
            } catch (NumberFormatException e1) {
                // could not parse
            }
            return 0;
        }
    }

    public static String ellipseString(String stringToEllipse, int maxStringLength) {
        // Keeps the first maxStringLength chars and adds "...", so the result can be three chars
        // longer than the limit: ("abcdef", 3) gives "abc...".
        if (stringToEllipse.length() > maxStringLength) {
            stringToEllipse = stringToEllipse.substring(0, maxStringLength) + "...";
        }
        return stringToEllipse;
    }

}
