/*
 * Input validators for phone numbers, Chinese text and document numbers. The first two defer to
 * RegexUtils.
 */
package com.example.dengta_jht_android.utils;

import com.blankj.utilcode.util.RegexUtils;

public class StringUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileNO(String mobile) {
        return RegexUtils.isMobileSimple(mobile);
    }

    /**
     * True when the text is non-empty and all Chinese characters.
     */
    public static boolean isChineseByReg(String str) {
        return RegexUtils.isZh(str);
    }

    /**
     * A document number (ID card, passport or residence permit): 5 to 18 letters or digits.
     */
    public static boolean checkInput(String str) {
        // Null is rejected before matches(), which requires the whole string to fit the pattern.
        // For example, "AB123" passes, while "AB12" and "AB-123" fail.
        return str != null && str.matches("[A-Za-z0-9]{5,18}");
    }
}
