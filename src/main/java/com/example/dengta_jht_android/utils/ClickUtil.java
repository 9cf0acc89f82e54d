/*
 * Rejects repeated taps by keeping the time and id of the last accepted click in static fields
 * shared by the whole process. A new click is rejected when it has the same id and arrives within
 * the window. Every overload runs the same check, using -1 as the id when none is given and 1200
 * ms as the default window.
 */
package com.example.dengta_jht_android.utils;

import com.blankj.utilcode.util.LogUtils;

public class ClickUtil {
    private static ClickUtil INSTANCE;
    public static long lastClickTime;
    private static long DIFF = 1200;
    private static int lastButtonId = -1;

    /**
     * All state is static, so every instance returned here shares the same click history.
     */
    public static ClickUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (ClickUtil.class) {
                INSTANCE = new ClickUtil();
            }
        }

        return INSTANCE;
    }

    ClickUtil() {
    }

    /**
     * 判断两次点击的间隔，如果小于，则认为是多次无效点击 默认：1200毫秒，防止多次点击
     */
    public boolean isFastClick() {
        return isFastDoubleClick(-1, DIFF);
    }

    /**
     * 判断两次点击的间隔，如果小于diff，则认为是多次无效点击
     *
     * @param diff
     */
    public boolean isFastDoubleClick(long diff) {
        return isFastDoubleClick(-1, diff);
    }

    public boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    /**
     * 判断两次点击的间隔，如果小于diff，则认为是多次无效点击
     *
     * @param buttonId
     * @param diff
     */
    public boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: id 5 accepted at t=1000, then id 5 at t=1800 with diff 1200 gives timeD 800 and
        // is rejected. Id 6 at t=1800 is accepted because the id differs. The lastClickTime > 0
        // check always lets the first click through.
        if ((lastButtonId == buttonId && lastClickTime > 0 && timeD < diff)) {
            LogUtils.d("操作被多次点击！");
            return true;
        }
        // Only accepted clicks move the window, so repeated rejected taps never extend it.
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }




    /**
     * 判断是否点击过快,不能在diff毫秒内重复作用于同一button，
     *
     * @param buttonId
     * @param diff
     * @param showToast
     */
    public boolean isFastDoubleClick(int buttonId, long diff, boolean showToast) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ((lastButtonId == buttonId && lastClickTime > 0 && timeD < diff)) {
            if (showToast) {
                ToastObject.showShort("操作过于频繁，请间隔几秒！");
            }
            LogUtils.d("操作被多次点击！");
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }


}
