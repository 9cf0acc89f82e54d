/*
 * Pretty-prints JSON text in one pass over its characters. It adds a newline and tab indentation
 * after each opening bracket and comma, and before each closing bracket. It never parses the
 * input, so malformed text is reformatted as far as its brackets allow rather than rejected.
 */
package com.example.dengta_jht_android.utils;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * JSON格式化，
 */
public final class FormatUtils {

    /**
     * 打印JSON字符串
     */
    public static void printJson(String str) {
        System.out.println(formatJson(str));
    }

    /**
     * 格式化JSON字符串
     */
    public static String formatJson(String str) {
        if(ObjectUtils.isEmpty(str)) {
            return "";
        }

        // The current nesting depth. Extra closing brackets can drive it negative, and then
        // addIndentBlank adds no tabs.
        int idx = 0;//缩进单位累加

        // True while inside a quoted string, so brackets and commas there are copied unchanged.
        boolean bStrBegin = false;
        char prevChar = '\0';
        StringBuilder result = new StringBuilder();
        // Example: {"a":1,"b":2} becomes { on the first line, then tab "a":1, on the next, tab
        // "b":2 on the next, and } alone on the last line.
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            switch (ch) {
                case '[':
                case '{':
                    result.append(ch);
                    if (!bStrBegin) {
                        result.append('\n');
                        idx += 1;
                        addIndentBlank(result, idx);
                    }
                    break;
                case ']':
                case '}':
                    if (!bStrBegin) {
                        result.append('\n');
                        idx -= 1;
                        addIndentBlank(result, idx);
                    }
                    result.append(ch);
                    break;
                case ',':
                    result.append(ch);
                    if (prevChar != '\\' && !bStrBegin) {
                        result.append('\n');
                        addIndentBlank(result, idx);
                    }
                    break;
                case '"':
                    // A quote right after a backslash is treated as escaped and does not toggle
                    // the string state.
                    if (prevChar != '\\') {
                        bStrBegin = !bStrBegin;
                    }
                    result.append(ch);
                    break;
                default:
                    result.append(ch);
                    break;
            }
            prevChar = ch;
        }

        return result.toString();
    }

    /**
     * 添加缩进（制表符）
     */
    private static void addIndentBlank(StringBuilder str, int idx) {
        for (int i = 0; i < idx; i++) {
            str.append('\t');
        }
    }

}
