/*
 * Checks the first-start flow. On a first run the splash screen shows the terms; accepting them
 * saves an init value and starts MainActivity, while declining finishes without starting anything,
 * and a saved init value skips the dialog. The main-screen part then waits for the home data,
 * switches pages by tab click and by posting an EventBean on LiveEventBus, and needs two back
 * presses to finish.
 */
package com.example.dengta_jht_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;


import com.example.dengta_jht_android.activity.SplashActivity;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.fragment.DiseaseFragment;
import com.example.dengta_jht_android.fragment.HomeFragment;
import com.example.dengta_jht_android.fragment.JKZSFragment;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestBase {

    private Intent startedBySplash(SplashActivity splash) {
        // Waits for the splash to finish before reading the intent it started. The result is null
        // if it started none.
        waitUntil("the splash to finish", splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTermsThenMainWithHomeData() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        assertEquals("服务条款", ((TextView) terms.findViewById(R.id.title)).getText().toString());
        terms.findViewById(R.id.confirmBtn).performClick();
        Intent main = startedBySplash(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Accepting stores a non-empty init value, the same kind of value that
        // laterStartSkipsTheTerms saves to skip the dialog.
        assertFalse(SpAppConstants.getInit().isEmpty());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.main_tab);
        assertEquals(4, tabs.getChildCount());
        HomeFragment home = (HomeFragment) visibleFragment(activity);
        // Home content arrives asynchronously, so the news, video and points lists and the banner
        // must all be filled. rvPoints is checked for a null adapter before counting.
        waitUntil("home data", () -> home.binding.rvNews.getAdapter().getItemCount() > 0
                && home.binding.rvVideo.getAdapter().getItemCount() > 0
                && home.binding.rvPoints.getAdapter() != null && home.binding.rvPoints.getAdapter().getItemCount() > 0
                && home.binding.banner.getRealCount() > 0);

        tabs.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(visibleFragment(activity) instanceof DiseaseFragment);

        // Code 4 with "2" switches to the JKZSFragment page. Code 4 with "3" returns to the same
        // HomeFragment instance.
        LiveEventBus.get(EventBean.class).post(new EventBean(4, "2"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(visibleFragment(activity) instanceof JKZSFragment);
        LiveEventBus.get(EventBean.class).post(new EventBean(4, "3"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(home, visibleFragment(activity));

        // The first back press leaves the activity open; only a second press finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decliningTheTermsClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtn).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Declining stores no init value, so the terms show again on the next start.
        assertTrue(SpAppConstants.getInit().isEmpty());
    }

    @Test
    public void laterStartSkipsTheTerms() {
        // A saved init value marks the terms as accepted, so no dialog appears.
        SpAppConstants.saveInit("init");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), startedBySplash(splash).getComponent().getClassName());
    }
}
