/*
 * Drives the account screens through Robolectric against the server object from AppTestBase. It
 * covers SMS login from the mine tab, from the login screen and from the booking popup, the mine
 * tab's entries with and without a login, feedback, logout and account deletion. Activities are
 * started by hand: started takes the next intent an activity launched, and follow also builds the
 * target activity from it. waitUntil is used wherever a server reply must arrive before the next
 * check.
 */
package com.example.dengta_jht_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.dengta_jht_android.activity.DoctorDetailActivity;
import com.example.dengta_jht_android.activity.FeedBackActivity;
import com.example.dengta_jht_android.activity.FollowListActivity;
import com.example.dengta_jht_android.activity.JiuZhenRenActivity;
import com.example.dengta_jht_android.activity.LoginActivity;
import com.example.dengta_jht_android.activity.MyOrderActivity;
import com.example.dengta_jht_android.activity.SettingActivity;
import com.example.dengta_jht_android.activity.WebViewTwoActivity;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.fragment.MyFragment;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class AccountTest extends AppTestBase {
    /**
     * The MainActivity built by the latest openMineTab; started and follow read launched intents
     * from it.
     */
    private MainActivity main;

    @Test
    public void smsLoginFromTheMineTabStoresTheUserAndShowsThePhone() {
        MyFragment mine = openMineTab();
        assertEquals("点击登录", mine.binding.tvMobile.getText().toString());
        mine.binding.rlyLogin.performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        assertEquals(View.GONE, login.binding.llyOneLogin.getVisibility());
        // Registered before the login so that the event the login posts is recorded; exactly one
        // event, of type 2, is expected.
        List<Integer> events = recordEvents();

        login.binding.phoneET.setText("13800138001");
        assertEquals(View.VISIBLE, login.binding.ivClear.getVisibility());
        login.binding.agreeCB.setChecked(true);
        login.binding.getCodeTv.performClick();
        // Tapping get-code disables the button and starts a countdown, which reads 29 right after
        // it starts.
        waitUntil("the countdown", () -> !login.binding.getCodeTv.isEnabled());
        assertEquals("已发送(29)", login.binding.getCodeTv.getText().toString());
        // Advances the main looper 30 seconds, past the end of the countdown, which re-enables the
        // button and restores its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(login.binding.getCodeTv.isEnabled());
        assertEquals("获取验证码", login.binding.getCodeTv.getText().toString());

        // lastCode returns the code last issued for this number, so the login uses the right code.
        login.binding.codeEt.setText(server.lastCode("13800138001"));
        login.binding.btnLogin.performClick();
        waitUntil("login", login::isFinishing);
        assertFalse(SpUserConstants.getToken().isEmpty());
        assertFalse(SpUserConstants.getUserId().isEmpty());
        assertEquals("13800138001", SpUserConstants.getPhone());
        assertEquals(List.of(2), events);
        // The masked number keeps the first three and last four digits, so 13800138001 shows as
        // 138****8001; the login row is disabled once the user is logged in.
        assertEquals("138****8001", mine.binding.tvMobile.getText().toString());
        assertFalse(mine.binding.rlyLogin.isEnabled());
    }

    @Test
    public void loginRefusesABadPhoneNoAgreementTickAndAWrongCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A seven-digit number fails the phone check before any request, so the toast is checked
        // at once, without waiting.
        login.binding.phoneET.setText("1380013");
        login.binding.getCodeTv.performClick();
        assertEquals("请输入正确的手机号", toast());
        login.binding.ivClear.performClick();
        assertEquals("", login.binding.phoneET.getText().toString());
        assertEquals(View.GONE, login.binding.ivClear.getVisibility());

        login.binding.phoneET.setText("13800138002");
        login.binding.getCodeTv.performClick();
        // The code is requested first. The login checks then fail in order: no agreement tick,
        // then an empty code, then a wrong code.
        waitUntil("the code", () -> "获取验证码成功！".equals(toast()));
        login.binding.btnLogin.performClick();
        assertEquals("您需要同意用户协议及隐私政策才能继续使用我们的产品", toast());
        login.binding.agreeCB.setChecked(true);
        login.binding.btnLogin.performClick();
        assertEquals("请输入正确的验证码", toast());
        String right = server.lastCode("13800138002");
        // Picks a six-digit code that always differs from the issued one.
        login.binding.codeEt.setText(right.equals("000000") ? "111111" : "000000");
        login.binding.btnLogin.performClick();
        // Only the server refuses a wrong code, so this waits for the reply; afterwards no token
        // is stored and the screen stays open.
        waitUntil("the refusal", () -> "验证码错误或已过期".equals(toast()));
        assertEquals("", SpUserConstants.getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginPopupOnBookingLogsInAndGoesOnToTheBooking() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class).putExtra("yid", "2001");
        DoctorDetailActivity doctor = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
        View consult = doctor.findViewById(R.id.tv_activity_doctor_details_consult2);
        // The consult button gets its click listener only once the screen's data has loaded, so
        // the test waits for that.
        waitUntil("the duty list", consult::hasOnClickListeners);
        consult.performClick();
        // Without a login, the tap opens a login popup rather than a screen; it is the latest
        // dialog.
        Dialog pop = ShadowDialog.getLatestDialog();
        ((TextView) pop.findViewById(R.id.phoneET)).setText("13800138003");
        ((CheckBox) pop.findViewById(R.id.agreeCB)).setChecked(true);
        pop.findViewById(R.id.get_code_tv).performClick();
        waitUntil("the code", () -> !pop.findViewById(R.id.get_code_tv).isEnabled());
        ((TextView) pop.findViewById(R.id.codeEt)).setText(server.lastCode("13800138003"));
        pop.findViewById(R.id.btn_login).performClick();
        // The popup closes on success and the booking goes on: the latest dialog is then the
        // booking one, recognised by its tv_dao_yuan_men_zhen view.
        waitUntil("login", () -> !pop.isShowing());
        assertEquals("13800138003", SpUserConstants.getPhone());
        assertFalse(SpUserConstants.getToken().isEmpty());
        Dialog booking = ShadowDialog.getLatestDialog();
        assertTrue(booking.isShowing());
        assertTrue(booking.findViewById(R.id.tv_dao_yuan_men_zhen) != null);
    }

    @Test
    public void mineTabEntriesOpenTheirScreensAskingForLoginWhereNeeded() {
        SpAppConstants.saveIsOneLogin("onelogin");
        MyFragment mine = openMineTab();
        // Even with the one-login setting stored, the login row and every guarded entry start
        // LoginActivity while the user is logged out.
        for (View v : new View[]{mine.binding.rlyLogin, mine.binding.imgYuYue, mine.binding.tvYuYue,
                mine.binding.tvJzr, mine.binding.tvGuanZhu}) {
            v.performClick();
            // started takes the intent off the queue, so each pass checks only what this click
            // launched.
            assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        }
        mine.binding.imgChuFang.performClick();
        // This entry only shows a toast and starts nothing.
        assertEquals("该功能暂未开放", toast());
        mine.binding.tvFeedback.performClick();
        assertEquals(FeedBackActivity.class.getName(), started(main).getComponent().getClassName());
        mine.binding.tvSetting.performClick();
        assertEquals(SettingActivity.class.getName(), started(main).getComponent().getClassName());
        // Each web entry is checked by its title and by a part that its loaded URL must contain.
        String[][] pages = {{"关于我们", "op=about"}, {"隐私政策", "privacy"}, {"用户协议", "service_android_user"}};
        View[] entries = {mine.binding.tvGuanYu, mine.binding.tvPrivacy, mine.binding.tvRule};
        for (int i = 0; i < 3; i++) {
            entries[i].performClick();
            WebViewTwoActivity web = follow(main, WebViewTwoActivity.class);
            assertEquals(pages[i][0], web.binding.tvTitle.getText().toString());
            assertTrue(shadowOf(web.binding.webView).getLastLoadedUrl().contains(pages[i][1]));
        }

        logInOverServer("13800138004");
        // A new MainActivity is built, so the mine tab is created after the login.
        mine = openMineTab();
        assertEquals("138****8004", mine.binding.tvMobile.getText().toString());
        Object[][] guarded = {{mine.binding.imgYuYue, MyOrderActivity.class}, {mine.binding.tvYuYue, MyOrderActivity.class},
                {mine.binding.tvJzr, JiuZhenRenActivity.class}, {mine.binding.tvGuanZhu, FollowListActivity.class}};
        for (Object[] g : guarded) {
            ((View) g[0]).performClick();
            assertEquals(((Class<?>) g[1]).getName(), started(main).getComponent().getClassName());
        }
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        MyFragment mine = openMineTab();
        mine.binding.tvFeedback.performClick();
        FeedBackActivity feedback = follow(main, FeedBackActivity.class);
        assertTrue(feedback.binding.editSuggestion.getHint().toString().contains("验证码"));
        feedback.binding.btnSubmit.performClick();
        // Submits are checked in order: empty content, then a missing contact, then both given.
        assertEquals("内容不能为空", toast());
        feedback.binding.editSuggestion.setText("预约成功后没有收到短信");
        feedback.binding.btnSubmit.performClick();
        assertEquals("请输入您的邮箱或手机号，以便为您答复。", toast());
        feedback.binding.email.setText("13800138005");
        feedback.binding.btnSubmit.performClick();
        waitUntil("the feedback", feedback::isFinishing);
        assertEquals("反馈成功！", toast());
        // The server keeps submissions in a private field named feedback, which is read here by
        // reflection.
        java.lang.reflect.Field stored = server.getClass().getDeclaredField("feedback");
        stored.setAccessible(true);
        List<?> all = (List<?>) stored.get(server);
        // Content and contact arrive joined as text + " , [ " + contact + " ]".
        assertEquals("预约成功后没有收到短信 , [ 13800138005 ]", ((java.util.Map<?, ?>) all.get(all.size() - 1)).get("content"));
    }

    @Test
    public void logoutAndDeleteAccountReturnTheMineTabToLoggedOut() {
        String id = logInOverServer("13800138006").get("id").getAsString();
        MyFragment mine = openMineTab();
        mine.binding.tvSetting.performClick();
        SettingActivity setting = follow(main, SettingActivity.class);
        setting.binding.tvLogout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // After the logout confirm, idling the looper is enough; the deletion below needs
        // waitUntil instead.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(setting.isFinishing());
        assertEquals("", SpUserConstants.getToken());
        // The fragment created before the logout is the one checked, so it must update itself
        // while open.
        assertEquals("点击登录", mine.binding.tvMobile.getText().toString());

        // Logging in again after a logout gives the same user id, so logout keeps the account.
        assertEquals(id, logInOverServer("13800138006").get("id").getAsString());
        mine = openMineTab();
        mine.binding.tvSetting.performClick();
        SettingActivity deleting = follow(main, SettingActivity.class);
        deleting.binding.tvExit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitUntil("the deletion", deleting::isFinishing);
        assertEquals("", SpUserConstants.getToken());
        assertEquals("", SpUserConstants.getUserId());
        assertEquals("点击登录", mine.binding.tvMobile.getText().toString());
        // After deletion, a new login gets a new id, so the old account is gone.
        assertNotEquals(id, logInOverServer("13800138006").get("id").getAsString());
    }

    @Test
    public void deleteAccountRefusedByTheServerKeepsTheLogin() {
        // A stored login that the server refuses: the deletion fails, and the stored values must
        // stay.
        SpUserConstants.saveToken("revoked");
        SpUserConstants.saveUserId("1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.binding.tvExit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitUntil("the refusal", () -> "请先登录".equals(toast()));
        assertEquals("revoked", SpUserConstants.getToken());
        assertFalse(setting.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private MyFragment openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MyFragment) visibleFragment(main);
    }

    private static Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails the test when the click launched nothing.
        assertTrue("nothing started", next != null);
        return next;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = started(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Builds the target from the launched intent, so its extras reach it.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static List<Integer> recordEvents() {
        List<Integer> types = new ArrayList<>();
        // The observer is never removed, so it keeps recording for the rest of the test.
        Observer<EventBean> o = e -> types.add(e.type);
        LiveEventBus.get(EventBean.class).observeForever(o);
        return types;
    }
}
