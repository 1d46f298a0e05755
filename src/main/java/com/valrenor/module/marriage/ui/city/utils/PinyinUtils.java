/*
 * Maps a name to the section label it is grouped under. A name starting with a Latin letter gets
 * that letter in upper case. Any other name gets one of a few fixed labels, and each method has
 * its own set.
 */
package com.valrenor.module.marriage.ui.city.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PinyinUtils {
    /**
     * Returns the upper-cased first letter, so "beijing" gives "B". A leading "1" gives "热门".
     * Empty input, a leading "0" and any other non-letter give "定位".
     */
    public static String getFirstLetter(String name) {
        if (TextUtils.isEmpty(name)) return "定位";
        String firstLetter = name.substring(0, 1);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        Matcher matcher = pattern.matcher(firstLetter);
        if (matcher.matches()) {
            return firstLetter.toUpperCase();
        } else {
            if ("0".equals(firstLetter)) {
                return "定位";
            } else if ("1".equals(firstLetter)) {
                return "热门";
            }
            return "定位";
        }
    }

    /**
     * Uses the same letter test as getFirstLetter but with different fallbacks. A leading "0"
     * gives "主流". Empty input and any other non-letter give "#".
     */
    public static String getFirstLetter1(String name) {
        if (TextUtils.isEmpty(name)) return "#";
        String firstLetter = name.substring(0, 1);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        Matcher matcher = pattern.matcher(firstLetter);
        if (matcher.matches()) {
            return firstLetter.toUpperCase();
        } else {
            if ("0".equals(firstLetter)) {
                return "主流";
            } else if ("1".equals(firstLetter)) {
                return "#";
            }
            return "#";
        }
    }
}
