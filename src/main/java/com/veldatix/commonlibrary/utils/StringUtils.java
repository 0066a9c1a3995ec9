/*
 * Formats prices with a three-letter currency code, plain localized numbers, title case, camel
 * case and HTML text, and validates emails and letter-only names. The currency helpers share one
 * scheme: US locale with two decimals by default, and for IDR the Indonesian locale with none,
 * where decimal == -1 means use that default.
 */
package com.veldatix.commonlibrary.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * <code>StringUtils</code>
 * <p>
 * Utilities used to format various inputs
 */
public class StringUtils {
    public static final String USD_CURRENCY_CODE = "USD";

    public static String formatPhotoAlbumUSDPrice(Double price) {
        // Whole prices drop decimals: 12.0 gives "USD 12", while 12.5 gives "USD 12.50". A null
        // price throws NullPointerException.
        int intPrice = price.intValue();
        return ((price.doubleValue() - intPrice) == 0) ? toCurrency3LetterFormat(USD_CURRENCY_CODE, price, 0) : toCurrency3LetterFormat(USD_CURRENCY_CODE, price);
    }

    public static Spanned fromHtml(String html) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }

        return result;
    }

    public static String removeNonDigits(String value) {
        if (value == null || value.length() == 0) {
            return "";
        }
        // Drops zero runs that follow a non-digit and precede a digit, then removes ".0": "007"
        // gives "7", "12.0" gives "12", "000" keeps one "0". Other non-digit characters stay.
        String tp = value.replaceAll("(?<!\\d)0+(?=\\d+)", "");
        return tp.replace(".0", "");
    }

    public static String snakeCasetoCamelCase(String str, boolean withSpace) {
        String delim = "_";

        final String[] camelCaseWords = str.trim().split(delim);

        final StringBuilder result = new StringBuilder();

        // Each underscore-separated part gets its first letter uppercased and the rest unchanged,
        // so "user_first_name" gives "UserFirstName", or "User First Name" with spaces. An empty
        // part, as in "" or "_a", makes substring throw.
        for (int i = 0; i < camelCaseWords.length; i++) {
            result.append(camelCaseWords[i].substring(0, 1).toUpperCase());
            result.append(camelCaseWords[i].substring(1));

            if (withSpace) {
                if (i < camelCaseWords.length - 1) {
                    result.append(" ");
                }
            }
        }

        return result.toString();
    }

    public static String toCurrency3LetterFormat(String currencyCode, double price) {
        return StringUtils.toCurrency3LetterFormat(currencyCode, price, -1);
    }
    public static String toCurrency3LetterFormatWithoutSpace(String currencyCode, double price, int decimal) {
        Locale locale = Locale.US;
        int minimumFractionDigits = decimal == -1 ? 2 : decimal;
        int maximumFractionDigits = 2;
        // A null currency code throws NullPointerException in this switch.
        switch (currencyCode) {
            case "IDR":
                locale = new Locale("in", "ID");
                minimumFractionDigits = maximumFractionDigits = decimal == -1 ? 0 : decimal;
                break;
        }
        NumberFormat numberFormat = NumberFormat.getIntegerInstance(locale);

        numberFormat.setMaximumFractionDigits(maximumFractionDigits);
        // Minimum is set after maximum because DecimalFormat raises the maximum to a larger
        // minimum, so decimal 3 for USD yields three digits, not two.
        numberFormat.setMinimumFractionDigits(minimumFractionDigits);

        if (price < 0) {
            price *= -1;
            // The minus sign goes before the code with no space after it: -5 gives "-USD5.00".
            return String.format("-%s%s", currencyCode, numberFormat.format(price));
        } else {
            return String.format("%s%s", currencyCode, numberFormat.format(price));
        }
    }

    /**
     * No code is added here: 1234.5 gives "1,234.50", and for IDR "1.234" after half-even
     * rounding.
     */
    public static String toNumberCurrencyFormat(String currencyCode, double price) {
        Locale locale = Locale.US;
        int minimumFractionDigits = 2;
        int maximumFractionDigits = 2;
        switch (currencyCode) {
            case "IDR":
                locale = new Locale("in", "ID");
                minimumFractionDigits = maximumFractionDigits = 0;
                break;
        }
        NumberFormat format = NumberFormat.getNumberInstance(locale);

        format.setMaximumFractionDigits(maximumFractionDigits);
        format.setMinimumFractionDigits(minimumFractionDigits);

        return format.format(price);
    }

    public static String toTitleCase(String str) {
        if (str == null) {
            return null;
        }

        // space starts true so the first non-whitespace character is title-cased; later letters in
        // a word are lowercased, so "hELLO wORLD" gives "Hello World".
        boolean space = true;
        StringBuilder builder = new StringBuilder(str);
        final int len = builder.length();

        for (int i = 0; i < len; ++i) {
            char c = builder.charAt(i);
            if (space) {
                if (!Character.isWhitespace(c)) {
                    builder.setCharAt(i, Character.toTitleCase(c));
                    space = false;
                }
            } else if (Character.isWhitespace(c)) {
                space = true;
            } else {
                builder.setCharAt(i, Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    public static boolean validateEmail(String emailStr) {
        // matches() needs the whole string to fit: a local part of 1 to 52 allowed characters, one
        // to five dot-ended domain labels of up to 52 characters, and a 2 to 8 letter top-level
        // domain.
        String expression = "[A-Z0-9a-z._%+-]([A-Z0-9a-z._%+-]{0,50}[A-Z0-9a-z._%+-])?@([A-Z0-9a-z]([A-Z0-9a-z-]{0,50}[A-Z0-9a-z])?\\.){1,5}[A-Za-z]{2,8}";
        Pattern pattern = Pattern.compile(expression);
        return pattern.matcher(emailStr).matches();
    }

    public static boolean validateLetters(String lettersStr) {
        // The anchors make find() test the whole string: letters from any script plus space, dot,
        // apostrophe and hyphen, at least one character, so "" fails.
        String expression = "^[\\p{L} .'-]+$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(lettersStr).find();
    }

    public static String toCurrency3LetterFormat(String currencyCode, double price, int decimal) {
        Locale locale = Locale.US;
        int minimumFractionDigits = decimal == -1 ? 2 : decimal;
        int maximumFractionDigits = 2;
        switch (currencyCode) {
            case "IDR":
                locale = new Locale("in", "ID");
                minimumFractionDigits = maximumFractionDigits = decimal == -1 ? 0 : decimal;
                break;
        }
        NumberFormat numberFormat = NumberFormat.getIntegerInstance(locale);

        numberFormat.setMaximumFractionDigits(maximumFractionDigits);
        numberFormat.setMinimumFractionDigits(minimumFractionDigits);

        if (price < 0) {
            price *= -1;
            // Matches the without-space variant except for the space after the code: -5 gives
            // "-USD 5.00", and 15000 in IDR gives "IDR 15.000".
            return String.format("-%s %s", currencyCode, numberFormat.format(price));
        } else {
            return String.format("%s %s", currencyCode, numberFormat.format(price));
        }
    }
}
