/*
 * Drives the order screens end to end against the test server. Each test logs in with a fresh
 * phone, books real slots through the server's createorder operation, builds the activities with
 * Robolectric, clicks their views, and checks both what the screens show and what the server then
 * returns from op. Screens are chained by reading the intent the previous activity started and
 * building the next activity from it, so a test walks the same path a user would. The helpers at
 * the bottom lay out lists so their rows have view holders, synthesize touches, and book or query
 * through op.
 */
package com.example.dengta_jht_android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.dengta_jht_android.activity.BuChongDataActivity;
import com.example.dengta_jht_android.activity.CommentActivity;
import com.example.dengta_jht_android.activity.MyOrderActivity;
import com.example.dengta_jht_android.activity.OrderActivity;
import com.example.dengta_jht_android.activity.OrderDetailActivity;
import com.example.dengta_jht_android.activity.TodayGHActivity;
import com.example.dengta_jht_android.bean.HomeBean;
import com.example.dengta_jht_android.bean.OrderBean;
import com.example.dengta_jht_android.fragment.OrderListFragment;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.widget.PicRecycleView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

public class MyOrdersTest extends AppTestBase {

    @Test
    public void cancelAnOrder() {
        // Index 1 of the doctor's schedule is the next day, so the order is still waiting. The
        // count text fills in only after a network reply, hence the wait rather than an immediate
        // check.
        logInOverServer(newPhone());
        OrderBean.DataBean booked = book(1);
        MyOrderActivity my = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        waitUntil("the count", () -> my.binding.tvMzNum.getText().toString().equals("共1条"));
        my.binding.rlyMz.performClick();
        // OrderActivity is built from the intent MyOrderActivity started, so it gets whatever
        // extras that click put in.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, shadowOf(my).getNextStartedActivity()).setup().get();
        // Tab 0 is the page that lists every order.
        OrderListFragment all = tab(orders, 0);
        waitUntil("the orders", () -> rows(all) == 1);
        assertEquals("待就诊", text(row(all, 0), R.id.btn_status));
        row(all, 0).performClick();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        assertEquals("张三", detail.binding.patientNameTv.getText().toString());
        assertEquals(booked.hospital_name, detail.binding.hospitalTv.getText().toString());
        assertEquals(booked.duty_date + " " + booked.week + " " + booked.time, detail.binding.dutydateTv.getText().toString());
        // The single local picture is the case image that book passes to createorder.
        assertEquals(1, detail.binding.prvPicture.getLocalPicPathList().size());
        detail.binding.addressTv.performClick();
        // Tapping the address copies the hospital address to the clipboard as the first clip item.
        assertEquals(booked.hospital_address, ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        detail.binding.tvNavi.performClick();
        // Choosing this option in the navigation dialog starts an intent whose data carries the
        // hospital address as the dname query parameter.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gao_de).performClick();
        assertEquals(booked.hospital_address, shadowOf(detail).getNextStartedActivity().getData().getQueryParameter("dname"));

        cancelWithReason(detail);
        // all belongs to the OrderActivity still alive behind the detail screen. Its first row
        // turning cancelled shows that the list reloaded after the cancel.
        waitUntil("the list to reload", () -> text(row(all, 0), R.id.btn_status).equals("已取消"));
        // The reason typed by cancelWithReason is the one stored on the server.
        assertEquals("临时有事", reasonOf(booked.id));
    }

    @Test
    public void reviewAnOrder() {
        logInOverServer(newPhone());
        OrderBean.DataBean booked = book(1);
        // Backdating by 2 moves the order's day into the past, which the list then shows as
        // completed on tab 3.
        server.backdate(booked.id, 2);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        clickTab(orders, 3);
        OrderListFragment done = tab(orders, 3);
        waitUntil("the completed orders", () -> rows(done) == 1);
        assertEquals("已完成", text(row(done, 0), R.id.btn_status));
        row(done, 0).findViewById(R.id.commentTv).performClick();
        Intent sent = shadowOf(orders).getNextStartedActivity();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, sent).setup().get();
        // More than two tags are needed because children 0 and 2 are picked. Each child wraps a
        // TextView holding the tag text, read below.
        waitUntil("the tags", () -> comment.binding.idFlowlayout.getChildCount() > 2);
        comment.binding.idFlowlayout.getChildAt(0).performClick();
        comment.binding.idFlowlayout.getChildAt(2).performClick();
        String tag0 = ((TextView) ((ViewGroup) comment.binding.idFlowlayout.getChildAt(0)).getChildAt(0)).getText().toString();
        String tag2 = ((TextView) ((ViewGroup) comment.binding.idFlowlayout.getChildAt(2)).getChildAt(0)).getText().toString();
        View stars = comment.binding.ratingbar;
        // The rating bar is measured and laid out before touches land. x = 350 on a 500-wide bar
        // is 70% across, which the server is later expected to store as star "4".
        stars.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        stars.layout(0, 0, 500, 100);
        touch(stars, MotionEvent.ACTION_DOWN, 350, 50);
        touch(stars, MotionEvent.ACTION_UP, 350, 50);
        comment.binding.editSuggestion.setText("医生很耐心");
        comment.binding.submitTv.performClick();
        // Submitting finishes the activity once the server accepts, with result code 211.
        waitUntil("the review to be sent", comment::isFinishing);
        assertEquals(211, shadowOf(comment).getResultCode());
        // After the reload the reviewed row no longer offers the comment button.
        waitUntil("the list to reload", () -> row(done, 0).findViewById(R.id.commentTv).getVisibility() == View.GONE);
        JsonObject review = op("doceval", "docid", booked.docid).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("医生很耐心", review.get("content").getAsString());
        assertEquals("4", review.get("star").getAsString());
        // Tags are stored as a JSON array in the order they were clicked.
        assertEquals("[\"" + tag0 + "\",\"" + tag2 + "\"]", review.get("tags").toString());
    }

    @Test
    public void addSupplementaryData() throws Exception {
        logInOverServer(newPhone());
        OrderBean.DataBean booked = book(1);
        // Uploads need the OSS settings from the index reply, so they are copied into
        // SpAppConstants before the add screen starts.
        SpAppConstants.setOSS(new Gson().fromJson(op("index").get("oss"), HomeBean.OssBean.class));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order", booked)).setup().get();
        // There are no supplements yet, so the expand control is hidden.
        assertEquals(View.GONE, detail.binding.tvTextZhanKai.getVisibility());
        detail.binding.tvBuChong.performClick();
        BuChongDataActivity add = Robolectric.buildActivity(BuChongDataActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        add.binding.edtText.setText("新做的血常规");
        // 6 is the character count of the six-character text just set; 200 is the limit shown.
        assertEquals("6/200", add.binding.tvTextNum.getText().toString());
        PicRecycleView pics = add.binding.prvPicture;
        // Layout gives position 0 a view holder. Clicking it starts a picker activity whose result
        // is faked below.
        pics.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pics.layout(0, 0, 800, 800);
        pics.findViewHolderForAdapterPosition(0).itemView.performClick();
        File photo = new File(add.getCacheDir(), "report.png");
        byte[] png;
        // The picked file holds the bytes of a server image, so the upload can later be compared
        // byte for byte.
        try (InputStream in = new URL(server.baseUrl() + "img/report.png").openStream()) { png = in.readAllBytes(); }
        Files.write(photo.toPath(), png);
        // Answers the picker's request with RESULT_OK and the file's uri, as a real picker would.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        add.binding.tvSubmit.performClick();
        waitUntil("the upload and submit", add::isFinishing);
        // Submitting closes both the add screen and the detail screen it came from. The add screen
        // starts a fresh detail screen, which is built next.
        assertTrue(detail.isFinishing());

        OrderDetailActivity shown = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        shown.binding.tvTextZhanKai.performClick();
        assertEquals(View.VISIBLE, shown.binding.llyBuChong.getVisibility());
        RecyclerView entries = shown.binding.prvBuChong;
        // The list is laid out so its first entry has a view holder to read.
        entries.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        entries.layout(0, 0, 800, 2000);
        View entry = entries.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新做的血常规", text(entry, R.id.tv_hui_fu));
        String url = ((PicRecycleView) entry.findViewById(R.id.prv_picture)).getLocalPicPathList().get(0);
        // The uploaded picture's URL serves exactly the picked bytes.
        try (InputStream in = new URL(url).openStream()) { assertArrayEquals(png, in.readAllBytes()); }
        JsonObject listed = op("myorder", "token", SpUserConstants.getToken(), "type", "0").getAsJsonArray("data").get(0).getAsJsonObject();
        // The server's order listing records the same URL under the order's appendcase entry.
        assertEquals(url, listed.getAsJsonArray("appendcase").get(0).getAsJsonObject().getAsJsonArray("cases").get(0).getAsString());
    }

    @Test
    public void todaysBookings() {
        logInOverServer(newPhone());
        OrderBean.DataBean today = book(0);
        // A booking two days out must not appear in today's list.
        book(2);
        TodayGHActivity list = Robolectric.buildActivity(TodayGHActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.binding.rv.getAdapter();
        waitUntil("today's orders", () -> adapter.getData().size() == 1);
        assertEquals(today.id, ((OrderBean.DataBean) adapter.getData().get(0)).id);
        View row = row(list.binding.rv, 0);
        // The date column shows today's ISO date followed by the booked weekday.
        assertEquals(LocalDate.now() + " " + today.week, text(row, R.id.tv_data));
        assertEquals("待就诊", text(row, R.id.btn_status));
    }

    @Test
    public void todaysBookingsRecoverFromFailedLoadsAndReloadFromPage1() {
        logInOverServer(newPhone());
        // Eleven bookings today make one full page of 10 plus a second page holding one.
        for (int i = 0; i < 11; i++) book(0);
        TodayGHActivity list = Robolectric.buildActivity(TodayGHActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.binding.rv.getAdapter();
        waitUntil("page 1", () -> adapter.getData().size() == 10);
        // Off the network a refresh and then a load-more fail; each ends its spinner, and the
        // load-more after the network is back asks for page 2 again.
        failThenLoadMore(list.binding.mRefreshView);
        waitUntil("page 2", () -> adapter.getData().size() == 11);

        // A cancel reloads the list from page 1: the first 10 again, the cancelled one shown so.
        row(list.binding.rv, 0).performClick();
        // Clicking the first row opens its detail screen, built from the intent the list started.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        cancelWithReason(detail);
        waitUntil("the reload", () -> adapter.getData().size() == 10 && text(row(list.binding.rv, 0), R.id.btn_status).equals("已取消"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void cancelNeedsConfirmationAndAReason() {
        logInOverServer(newPhone());
        OrderBean.DataBean booked = book(1);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order", booked)).setup().get();
        detail.binding.tvCancel.performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Declining closes the confirm dialog without opening the reason sheet, so the latest
        // dialog is still the same one.
        confirm.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(confirm.isShowing());
        assertSame(confirm, ShadowDialog.getLatestDialog());

        detail.binding.tvCancel.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_content)).setText("   ");
        sheet.findViewById(R.id.tv_sure).performClick();
        // Idling the main looper lets the toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入取消内容", toast());
        assertTrue(sheet.isShowing());
        assertFalse(detail.isFinishing());
        // The order is still in the type 1 list, so no cancel reached the server.
        assertEquals(1, op("myorder", "token", SpUserConstants.getToken(), "type", "1").getAsJsonArray("data").size());
    }

    @Test
    public void reviewNeedsText() {
        logInOverServer(newPhone());
        OrderBean.DataBean booked = book(1);
        server.backdate(booked.id, 2);
        // num is the doctor's review count, read before the empty submit and compared after it.
        int before = op("doceval", "docid", booked.docid).get("num").getAsInt();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("order", booked)).setup().get();
        comment.binding.submitTv.performClick();
        waitUntil("the refusal", () -> "请填写评价内容".equals(toast()));
        assertFalse(comment.isFinishing());
        assertEquals(before, op("doceval", "docid", booked.docid).get("num").getAsInt());
    }

    @Test
    public void tabsAndDetailFollowStatusAndDate() {
        logInOverServer(newPhone());
        book(1);
        // Three bookings on the same day. One is cancelled directly on the server, and it and
        // another are moved into the past, leaving one waiting.
        OrderBean.DataBean cancelled = book(1), past = book(1);
        op("cancelorder", "token", SpUserConstants.getToken(), "orderid", cancelled.id, "reason", "不去了");
        server.backdate(cancelled.id, 2);
        server.backdate(past.id, 2);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        OrderListFragment all = tab(orders, 0);
        waitUntil("all orders", () -> rows(all) == 3);
        // newest first: past, cancelled, waiting; a cancelled order stays cancelled once its day is over
        assertEquals("已完成 已取消 待就诊", text(row(all, 0), R.id.btn_status) + " "
                + text(row(all, 1), R.id.btn_status) + " " + text(row(all, 2), R.id.btn_status));
        // Completed rows offer comment and again, cancelled rows again only, and waiting rows
        // supplement only.
        assertEquals("comment again | again | supplement", buttons(row(all, 0)) + " | " + buttons(row(all, 1)) + " | " + buttons(row(all, 2)));
        // Index 0 is unused. Tabs 1 to 3 each hold one order: waiting, cancelled and completed in
        // that order.
        String[] expected = {null, "待就诊", "已取消", "已完成"};
        for (int i = 1; i <= 3; i++) {
            clickTab(orders, i);
            OrderListFragment f = tab(orders, i);
            waitUntil("tab " + i, () -> rows(f) == 1);
            assertEquals(expected[i], text(row(f, 0), R.id.btn_status));
        }
        row(tab(orders, 3), 0).performClick();
        OrderDetailActivity done = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        assertEquals("已完成", done.binding.tvOrderStatus.getText().toString());
        // A completed order's detail screen offers a review but no cancel.
        assertEquals(View.VISIBLE, done.binding.rlComment.getVisibility());
        assertEquals(View.GONE, done.binding.rlCancel.getVisibility());
        row(tab(orders, 2), 0).performClick();
        OrderDetailActivity gone = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        assertEquals("已取消", gone.binding.tvOrderStatus.getText().toString());
        // A cancelled order's detail screen shows only the again action.
        assertEquals(View.VISIBLE, gone.binding.rlAginst.getVisibility());
        assertEquals(View.GONE, gone.binding.rlComment.getVisibility());
        assertEquals(View.GONE, gone.binding.rlCancel.getVisibility());
    }

    @Test
    public void pagesLoadMoreRefreshAndReloadFromTheFirstPage() {
        logInOverServer(newPhone());
        // Eleven bookings give a first page of 10 and a second page of 1.
        for (int i = 0; i < 11; i++) book(1);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        OrderListFragment all = tab(orders, 0);
        waitUntil("page 1", () -> rows(all) == 10);
        // A failed refresh and load-more end their spinners, and page 2 is asked for again.
        failThenLoadMore(all.binding.mRefreshView);
        waitUntil("page 2", () -> rows(all) == 11);
        // Dragging down 150 dp refreshes back to page 1 only; the upward drag after it loads page
        // 2 again.
        pull(all, 150);
        waitUntil("the refresh", () -> rows(all) == 10);
        pull(all, -150);
        waitUntil("page 2 again", () -> rows(all) == 11);
        clickTab(orders, 1); // posts the reload event
        waitUntil("the reload", () -> rows(all) == 10);
        Set<String> ids = new HashSet<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) all.binding.rv.getAdapter()).getData()) ids.add(((OrderBean.DataBean) o).id);
        // Ten distinct ids show the reload replaced the rows rather than appending to them.
        assertEquals(10, ids.size());
    }

    // ---------------------------------------------------------------- helpers

    private static OrderListFragment tab(OrderActivity a, int i) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the page fragment without going through the adapter.
        return (OrderListFragment) a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage + ":" + i);
    }

    private static int rows(OrderListFragment f) {
        // Counts the adapter's data list, not the views on screen, so rows that were never laid
        // out still count.
        return ((BaseQuickAdapter<?, ?>) f.binding.rv.getAdapter()).getData().size();
    }

    private static void clickTab(OrderActivity a, int i) {
        ((ViewGroup) a.binding.tabLayout.getChildAt(0)).getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Which of the row's buttons show. */
    private static String buttons(View row) {
        // Each visible button adds a word with a leading space, which trim removes. The result is
        // empty when none show.
        String s = "";
        if (row.findViewById(R.id.commentTv).getVisibility() == View.VISIBLE) s += " comment";
        if (row.findViewById(R.id.againstTv).getVisibility() == View.VISIBLE) s += " again";
        if (row.findViewById(R.id.tv_bu_chong_data).getVisibility() == View.VISIBLE) s += " supplement";
        return s.trim();
    }

    private static View row(OrderListFragment f, int i) {
        return row(f.binding.rv, i);
    }

    private static View row(RecyclerView rv, int i) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out. The
        // 20000-pixel height is tall enough for the rows these tests read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A finger drag of dp (negative: upwards) on the list's refresh layout, with the list laid out. */
    private static void pull(OrderListFragment f, int dp) {
        // Lays the list out first so the refresh layout sees a measured child.
        row(f, 0);
        View layout = f.binding.mRefreshView;
        // dp is converted to pixels by the screen density. At density 1, a pull of 150 moves to
        // 337.5, 375, 412.5 and 450 before lifting at 450. A negative value drags upward.
        float d = dp * layout.getResources().getDisplayMetrics().density;
        touch(layout, MotionEvent.ACTION_DOWN, 100, 300);
        for (int k = 1; k <= 4; k++) touch(layout, MotionEvent.ACTION_MOVE, 100, 300 + d * k / 4);
        touch(layout, MotionEvent.ACTION_UP, 100, 300 + d);
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, with no meta state. The event is
        // recycled once dispatched.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static String reasonOf(String orderId) {
        // Searches the type 2 order list for the id and returns its stored reason. Returns null
        // when the order is absent.
        for (JsonElement o : op("myorder", "token", SpUserConstants.getToken(), "type", "2").getAsJsonArray("data"))
            if (o.getAsJsonObject().get("id").getAsString().equals(orderId)) return o.getAsJsonObject().get("reason").getAsString();
        return null;
    }

    /** Cancels the order on its detail screen: 取消, confirmed, with a reason. */
    private static void cancelWithReason(OrderDetailActivity detail) {
        // The order of steps matters: the cancel button opens a confirm dialog, its positive
        // button opens the reason sheet, and the sheet's sure button sends the cancel, after which
        // the detail screen finishes.
        detail.binding.tvCancel.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_content)).setText("临时有事");
        sheet.findViewById(R.id.tv_sure).performClick();
        waitUntil("the cancel", detail::isFinishing);
    }

    /** Books the first free slot of a doctor on the given day (0 = today) through createorder. */
    private static OrderBean.DataBean book(int day) {
        // Tries doctor ids upward from 2001 and stops at the first doctor whose schedule entry for
        // that day has a morning or afternoon slot with a nonzero num. Mornings are tried before
        // afternoons.
        for (int doc = 2001; ; doc++) {
            JsonObject d = op("getdoctimexx", "docid", "" + doc).getAsJsonArray("data").get(day).getAsJsonObject();
            for (String half : new String[]{"am", "pm"})
                for (JsonElement s : d.getAsJsonArray(half)) {
                    // A num of 0 marks a slot with nothing left, so it is skipped.
                    if (s.getAsJsonObject().get("num").getAsInt() == 0) continue;
                    JsonObject r = op("createorder", "token", SpUserConstants.getToken(), "userid", SpUserConstants.getUserId(),
                            "docid", "" + doc, "videoreg", "0", "duty_date", d.get("dateline").getAsString(),
                            "ampm", half.equals("am") ? "上午" : "下午", "time", s.getAsJsonObject().get("time").getAsString(),
                            "patient_name", "张三", "patient_id_no", mask("110101199001011234"),
                            "patient_mobile_no", mask(SpUserConstants.getPhone()), "patient_type", "0",
                            "disease", "头痛三天", "case", server.baseUrl() + "img/case.png");
                    // Returns the created order as parsed from createorder's data field.
                    return new Gson().fromJson(r.get("data"), OrderBean.DataBean.class);
                }
        }
    }

    /** The app's encoding of patient ids in createorder: base64(c + base64(x)), c the first char of base64(x). */
    private static String mask(String x) {
        // For a digit string starting with '1', the inner base64 begins with 'M', because 0x31's
        // first six bits are 001100, value 12. The outer encoding is then of 'M' followed by the
        // inner text.
        String inner = Base64.getEncoder().encodeToString(x.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString((inner.charAt(0) + inner).getBytes(StandardCharsets.UTF_8));
    }
}
