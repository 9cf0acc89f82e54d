/*
 * Robolectric tests that walk the hospital and doctor screens against the test server behind
 * AppTestBase. Each test builds an activity, waits with waitUntil for its asynchronous answer and
 * taps views through the binding. It then takes the intent the tap queued with next and builds the
 * following activity from it, so extras pass along as they do in the app. data reads an adapter's
 * live list, watch counts adapter notifications so a later reload can be told from the first load,
 * and pullUp drags the refresh layout to ask for the next page. failOnce cuts the server off for
 * one step and restores it after the failure toast.
 */
package com.example.dengta_jht_android.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.AppTestBase;
import com.example.dengta_jht_android.MainActivity;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.DepActivity;
import com.example.dengta_jht_android.activity.DoctorDetailActivity;
import com.example.dengta_jht_android.activity.GhActivity;
import com.example.dengta_jht_android.activity.HospitalDetailActivity;
import com.example.dengta_jht_android.activity.HospitalListActivity;
import com.example.dengta_jht_android.activity.LoginActivity;
import com.example.dengta_jht_android.activity.MoreDocActivity;
import com.example.dengta_jht_android.bean.DoctorDutyBean;
import com.example.dengta_jht_android.bean.DoctorListBean;
import com.example.dengta_jht_android.bean.HosListBean;
import com.example.dengta_jht_android.fragment.HomeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Finding a hospital and a doctor: departments, hospital list, hospital detail, doctor detail. */
public class FindHospitalDoctorTest extends AppTestBase {

    @Test
    public void browseFromHomeToAHospitalsDoctorsOfADepartment() {
        // setup() takes the activity through create, start, resume and visible, so its binding and
        // first requests exist before any click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home(main).binding.rlDept.performClick();
        // next must come right after the click: it pops the intent the click queued and fails if
        // that intent targets another activity.
        DepActivity dep = Robolectric.buildActivity(DepActivity.class, next(main, DepActivity.class)).setup().get();
        // The sub-department list gets its adapter only once the department data has arrived.
        waitUntil("the departments", () -> dep.binding.memberLv.getAdapter() != null);
        shadowOf(dep.binding.groupLv).performItemClick(1);   // 外科
        // In the served data, group 1 has three sub-departments; position 1 of those is opened
        // next.
        assertEquals(3, dep.binding.memberLv.getAdapter().getCount());
        shadowOf(dep.binding.memberLv).performItemClick(1);  // 骨科

        HospitalListActivity list = Robolectric.buildActivity(HospitalListActivity.class,
                next(dep, HospitalListActivity.class)).setup().get();
        // The filter label shows the sub-department name carried in the intent, before any
        // hospital has loaded.
        assertEquals("骨科", list.binding.tvDeptFilter.getText().toString());
        waitUntil("the hospitals", () -> !data(list.binding.doctorListRv).isEmpty());
        // The expected order is the served order for 骨科; the activity must show it without
        // reordering.
        assertEquals(Arrays.asList("京华第一医院", "北城人民医院", "南苑区医院", "康宁骨科医院", "华东中心医院"),
                names(data(list.binding.doctorListRv)));
        click(list.binding.doctorListRv, 0);

        HospitalDetailActivity hos = Robolectric.buildActivity(HospitalDetailActivity.class,
                next(list, HospitalDetailActivity.class)).setup().get();
        RecyclerView rv = hos.findViewById(R.id.doctor_list_rv);
        waitUntil("the hospital", () -> !data(rv).isEmpty());
        // The counter is registered after the first load, so it starts at zero and counts only
        // answers that come later.
        int[] answers = watch(rv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the matching tab is picked later
        TabLayout tabs = hos.findViewById(R.id.tab_layout);
        assertEquals("骨科", tabTitle(tabs, tabs.getSelectedTabPosition()));
        // One notification means the reload for the selected 骨科 tab has landed; reading the list
        // before that would still see the first load.
        waitUntil("the tab's reload", () -> answers[0] == 1);
        List<DoctorListBean.DataBean> doctors = data(rv);
        // After the reload the list holds only this hospital's 骨科 doctors, two of them.
        assertEquals(2, doctors.size());
        assertEquals("京华第一医院", ((TextView) hos.findViewById(R.id.tv_hos_name)).getText().toString());
        for (DoctorListBean.DataBean d : doctors) assertEquals("骨科", d.catname);
        hos.findViewById(R.id.tv_hos_intro).performClick();
        // The intro opens as a dialog; its tv_content holds the hospital's full introduction text.
        TextView intro = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertTrue(intro.getText().toString().startsWith("京华第一医院是位于北京市的三级甲等"));

        click(rv, 1);
        Intent toDoctor = next(hos, DoctorDetailActivity.class);
        // The doctor page is keyed by the tapped row's userid, passed as the yid extra.
        assertEquals(doctors.get(1).userid, toDoctor.getStringExtra("yid"));
        DoctorDetailActivity doc = Robolectric.buildActivity(DoctorDetailActivity.class, toDoctor).setup().get();
        // A non-empty name shows that the doctor's profile answer has been bound.
        waitUntil("the doctor", () -> doc.binding.tvDoctorDetailsDoctorname.getText().length() > 0);
        assertEquals(doctors.get(1).username, doc.binding.tvDoctorDetailsDoctorname.getText().toString());
        assertEquals("京华第一医院", doc.binding.atHospitalTV.getText().toString());
    }

    @Test
    public void aRecycledReviewShowsOnlyItsOwnReply() {
        RecyclerView reviews = openDoctor("2001").binding.recyclerCommView;
        // Laying out creates the holders, so position 0 has a view holder to read.
        layout(reviews);
        BaseViewHolder row = (BaseViewHolder) reviews.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.getView(R.id.lly_hf).getVisibility()); // the hospital replied to the newest review
        ((BaseQuickAdapter<?, BaseViewHolder>) reviews.getAdapter()).onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.getView(R.id.lly_hf).getVisibility());
    }

    @Test
    public void openADoctorAndFollowThem() {
        // The follow path needs a logged-in user; the 关注 check below shows this account starts out
        // not following 2001.
        logInOverServer("13900000011");
        DoctorDetailActivity doc = openDoctor("2001");
        assertEquals("王伟", doc.binding.tvDoctorDetailsDoctorname.getText().toString());
        assertEquals("心血管内科 主任医师", doc.binding.tvDoctorDetailsDoctortitle.getText().toString());
        assertEquals(7, doc.binding.recyclerTimeView.getAdapter().getItemCount());
        assertEquals(7, doc.binding.recyclerVideoTime.getAdapter().getItemCount());
        // The count text is built from op's direct answer for the same doctor, so the page must
        // show the server's total, not the size of the loaded page.
        assertEquals("共" + op("doceval&docid=2001").get("num").getAsString() + "条",
                doc.binding.tvActivityDoctorDetailsEvaluateNub.getText().toString());
        assertTrue(doc.binding.tagLayout.getChildCount() > 0);
        assertEquals(View.VISIBLE, doc.binding.rlDocList.getVisibility());
        assertEquals("关注", doc.binding.tvFocus.getText().toString());
        // This baseline follower count is compared after following and again after unfollowing.
        int followers = Integer.parseInt(doc.binding.collNumberTV.getText().toString());

        doc.binding.tvFocus.performClick();
        waitUntil("the follow", () -> doc.binding.tvFocus.getText().toString().equals("已关注"));
        // The success toast uses the app's own toast view, so its text is read from tv_msg.
        assertEquals("关注成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(followers + 1, Integer.parseInt(doc.binding.collNumberTV.getText().toString()));

        // A fresh activity reads the follow state from the server again, so this proves the follow
        // was stored and not only drawn.
        DoctorDetailActivity again = openDoctor("2001");   // the server keeps the follow
        assertEquals("已关注", again.binding.tvFocus.getText().toString());
        again.binding.tvFocus.performClick();
        waitUntil("the unfollow", () -> again.binding.tvFocus.getText().toString().equals("关注"));
        // Unfollowing brings the count back to the baseline taken before the follow.
        assertEquals(followers, Integer.parseInt(again.binding.collNumberTV.getText().toString()));
    }

    @Test
    public void followWithoutLoginAsksForLoginAndFollowsNobody() {
        DoctorDetailActivity doc = openDoctor("2002");
        String followers = doc.binding.collNumberTV.getText().toString();
        doc.binding.tvFocus.performClick();
        // Without a login, the tap only starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(doc).getNextStartedActivity().getComponent().getClassName());
        // Draining the main looper lets any queued work run before the test checks that the label
        // did not change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关注", doc.binding.tvFocus.getText().toString());
        // A freshly opened page still shows the old count, so no follow reached the server.
        assertEquals(followers, openDoctor("2002").binding.collNumberTV.getText().toString());
    }

    @Test
    public void homeEntriesFiltersAndSortReachTheHospitalListRequest() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        // The grid pager gets its adapter only after the department data loads.
        waitUntil("the department grid", () -> home.binding.viewPager.getAdapter() != null);
        ViewPager pager = home.binding.viewPager;
        // Measuring and laying out the pager at a fixed 1080 by 1000 makes its first page build
        // its GridView cells, which exist only after layout.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1000);
        GridView grid = (GridView) pager.getChildAt(0);
        // Child 5 is the sixth cell of the first page; its name is read instead of fixed, so the
        // test follows whatever data is served.
        View cell = grid.getChildAt(5);
        String cellName = ((TextView) cell.findViewById(R.id.proName)).getText().toString();
        cell.performClick();
        HospitalListActivity byCell = Robolectric.buildActivity(HospitalListActivity.class,
                next(main, HospitalListActivity.class)).setup().get();
        assertEquals(cellName, byCell.binding.tvDeptFilter.getText().toString());
        waitUntil("the cell's hospitals", () -> !data(byCell.binding.doctorListRv).isEmpty());
        List<String> expected = new ArrayList<>();
        // The department name is URL-encoded as UTF-8 for the direct query, whose hospital names
        // give the expected order.
        for (JsonElement h : op("hospitallist&catname=" + URLEncoder.encode(cellName, "UTF-8")).getAsJsonArray("data"))
            expected.add(h.getAsJsonObject().get("hospitalname").getAsString());
        assertEquals(expected, names(data(byCell.binding.doctorListRv)));

        home.binding.rlyMenZhen.performClick();   // 门诊: no department
        HospitalListActivity list = Robolectric.buildActivity(HospitalListActivity.class,
                next(main, HospitalListActivity.class)).setup().get();
        // Opening the list without a department first asks for fine location.
        assertTrue(Arrays.asList(shadowOf(list).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Ten rows is the first page of all hospitals.
        waitUntil("all hospitals", () -> data(list.binding.doctorListRv).size() == 10);
        layout(list.binding.doctorListRv);
        assertEquals(View.GONE, list.binding.doctorListRv.getChildAt(0).findViewById(R.id.tv_distance).getVisibility());

        list.binding.llSortFilter.performClick();
        click(list.binding.sortRV, 2);   // 等级
        list.binding.tvSortConfirm.performClick();
        // In the default order, index 4 holds 一级, so any other level there means the level-sorted
        // answer has replaced it.
        waitUntil("the list by level", () -> !hospitals(list).get(4).levelName.equals("一级"));
        List<HosListBean.DataBean> hospitals = hospitals(list);
        assertEquals("等级", list.binding.tvSortFilter.getText().toString());
        List<String> levels = Arrays.asList("三级甲等", "三级乙等", "二级甲等", "二级乙等", "一级");
        // Going from one hospital to the next, levels must never move back up this ranking from
        // 三级甲等 down to 一级.
        for (int i = 1; i < hospitals.size(); i++)
            assertTrue(levels.indexOf(hospitals.get(i - 1).levelName) <= levels.indexOf(hospitals.get(i).levelName));

        list.binding.llDeptFilter.performClick();
        waitUntil("the departments", () -> list.binding.deptRV.getAdapter() != null);
        click(list.binding.deptRV, 10);   // 眼科; confirming resets the sort
        list.binding.tvDeptConfirm.performClick();
        // Three rows mark the eye-department answer; the confirm also resets the sort label, which
        // is checked below.
        waitUntil("the eye hospitals", () -> hospitals(list).size() == 3);
        assertEquals("眼科", list.binding.tvDeptFilter.getText().toString());
        assertEquals("综合排序", list.binding.tvSortFilter.getText().toString());
        assertEquals(Arrays.asList("京华第一医院", "明目眼科医院", "华东中心医院"), names(hospitals(list)));

        list.binding.llSortFilter.performClick();
        click(list.binding.sortRV, 1);   // 医保报销, still within 眼科
        list.binding.tvSortConfirm.performClick();
        // With the insured sort, 华东中心医院 moves up to index 1, ahead of 明目眼科医院.
        waitUntil("insured first", () -> hospitals(list).get(1).hospitalname.equals("华东中心医院"));
        assertEquals(Arrays.asList("京华第一医院", "华东中心医院", "明目眼科医院"), names(hospitals(list)));
    }

    @Test
    public void lastPageStopsPaging() {
        // Built with no extras, the list asks for all hospitals, which the test data serves as ten
        // rows plus four.
        HospitalListActivity list = Robolectric.buildActivity(HospitalListActivity.class).setup().get();
        RecyclerView hosRv = list.binding.doctorListRv;
        waitUntil("page 1", () -> data(hosRv).size() == 10);
        assertTrue(pullUp(hosRv));
        // Page 2 brings four rows, fewer than a full page, so load-more ends and the next drag no
        // longer moves the list.
        waitUntil("page 2", () -> data(hosRv).size() == 14);
        assertFalse(pullUp(hosRv));

        // A linked hospital (gl) lists its own doctors, then its linked ones; only these page.
        Intent toHos = new Intent().putExtra("hosId", "5").putExtra("catname", "心血管内科").putExtra("catId", "1");
        HospitalDetailActivity hos = Robolectric.buildActivity(HospitalDetailActivity.class, toHos).setup().get();
        RecyclerView docRv = hos.findViewById(R.id.doctor_list_rv);
        waitUntil("the department", () -> !data(docRv).isEmpty());
        // Counting starts after the first load: 1 is the department tab's reload, and 2 and 3 are
        // the two pages of 全部.
        int[] answers = watch(docRv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitUntil("the department's tab", () -> answers[0] == 1);
        ((TabLayout) hos.findViewById(R.id.tab_layout)).getTabAt(0).select();   // 全部
        waitUntil("page 1 of 全部", () -> answers[0] == 2);
        assertEquals(15, data(docRv).size());
        assertEquals(Arrays.asList(1, 5, 5, 5, 2, 6), types(data(docRv)).subList(0, 6));
        assertTrue(pullUp(docRv));
        waitUntil("page 2", () -> answers[0] == 3);
        // The page-2 answer leaves the count at 15 and ends paging, so the next drag does not move
        // the list.
        assertEquals(15, data(docRv).size());
        assertFalse(pullUp(docRv));

        int total = op("doceval&docid=2009").get("num").getAsInt();   // between 10 and 20
        DoctorDetailActivity doc = openDoctor("2009");
        RecyclerView reviews = doc.binding.recyclerCommView;
        // With at most 20 reviews, page 1 fills ten rows and page 2 brings the rest.
        waitUntil("reviews page 1", () -> reviews.getAdapter().getItemCount() == 10);
        assertTrue(pullUp(reviews));
        waitUntil("reviews page 2", () -> reviews.getAdapter().getItemCount() == total);
        assertFalse(pullUp(reviews));
    }

    @Test
    public void bookingPopupReportsTheModeOfTheScheduleTapped() {
        logInOverServer("13900000012");
        DoctorDetailActivity doc = openDoctor("2001");   // offers video too
        waitUntil("the schedules", () -> doc.binding.recyclerTimeView.getAdapter().getItemCount() > 0
                && doc.binding.recyclerVideoTime.getAdapter().getItemCount() > 0);
        // videoreg is 0 when the slot came from the visit schedule and 1 when it came from the
        // video schedule.
        assertEquals(0, book(doc, doc.binding.recyclerTimeView).getIntExtra("videoreg", -1));
        assertEquals(1, book(doc, doc.binding.recyclerVideoTime).getIntExtra("videoreg", -1));
    }

    @Test
    public void hospitalListFinishesAFailedLoadAndRetriesItsPage() {
        HospitalListActivity list = Robolectric.buildActivity(HospitalListActivity.class).setup().get();
        RecyclerView rv = list.binding.doctorListRv;
        waitUntil("page 1", () -> data(rv).size() == 10);
        failOnce(() -> assertTrue(pullUp(rv)));
        // The drag working again shows the failed load was finished rather than left loading; the
        // same page is then asked for again, giving 14 rows.
        assertTrue(pullUp(rv));
        waitUntil("page 2", () -> data(rv).size() == 14);
        failOnce(() -> list.binding.tvSortConfirm.performClick());
        // A failed sort request must still close the loading dialog.
        assertFalse(list.dialog.isShowing());
    }

    @Test
    public void hospitalDetailOutlivesFailedLoads() {
        Intent toHos = new Intent().putExtra("hosId", "1").putExtra("catname", "骨科").putExtra("catId", "6");
        HospitalDetailActivity[] failed = new HospitalDetailActivity[1];
        // The activity is built while the server is cut off; the array carries it out of the
        // lambda.
        failOnce(() -> failed[0] = Robolectric.buildActivity(HospitalDetailActivity.class, toHos).setup().get());
        // This dept_more tap comes before any department data has arrived and must not crash.
        failed[0].findViewById(R.id.dept_more_iv).performClick();   // before any department sheet

        HospitalDetailActivity hos = Robolectric.buildActivity(HospitalDetailActivity.class, toHos).setup().get();
        RecyclerView rv = hos.findViewById(R.id.doctor_list_rv);
        waitUntil("the department", () -> !data(rv).isEmpty());
        int[] answers = watch(rv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitUntil("the department's tab", () -> answers[0] == 1);
        ((TabLayout) hos.findViewById(R.id.tab_layout)).getTabAt(0).select();   // 全部: 24 doctors
        waitUntil("page 1 of 全部", () -> answers[0] == 2);
        failOnce(() -> assertTrue(pullUp(rv)));
        assertTrue(pullUp(rv));
        waitUntil("page 2", () -> answers[0] == 3);
        // Twenty rows after the retry means page 2 was asked for again after the failed load, not
        // skipped.
        assertEquals(20, data(rv).size());
    }

    @Test
    public void moreDoctorsFinishAFailedLoadAndRetryItsPage() {
        // Empty catid and catname give an unfiltered list, holding at least twenty doctors as page
        // 2 shows.
        Intent all = new Intent().putExtra("catid", "").putExtra("catname", "");
        MoreDocActivity more = Robolectric.buildActivity(MoreDocActivity.class, all).setup().get();
        RecyclerView rv = more.binding.doctorListRv;
        waitUntil("page 1", () -> data(rv).size() == 10);
        failOnce(() -> assertTrue(pullUp(rv)));
        assertTrue(pullUp(rv));
        waitUntil("page 2", () -> data(rv).size() == 20);
    }

    @Test
    public void doctorReviewsFinishAFailedLoadAndRetryTheirPage() {
        int total = op("doceval&docid=2009").get("num").getAsInt();
        RecyclerView reviews = openDoctor("2009").binding.recyclerCommView;
        waitUntil("reviews page 1", () -> reviews.getAdapter().getItemCount() == 10);
        failOnce(() -> assertTrue(pullUp(reviews)));
        assertTrue(pullUp(reviews));
        waitUntil("reviews page 2", () -> reviews.getAdapter().getItemCount() == total);
    }

    // ------------------------------------------------------------------ helpers

    /** Cuts the app off its server for the step and waits for the failure's toast; then points the app back. */
    private void failOnce(Runnable step) {
        // Clearing toasts first keeps an older failure toast from ending the wait at once.
        ShadowToast.reset();
        cutOffServer();
        step.run();
        waitUntil("the failure", () -> "网络连接失败，请稍后重试".equals(toast()));
        // The server is restored only after the failure toast, so the step's request is sure to
        // have failed.
        pointAppAtServer();
    }

    /** Taps the first open day of a schedule, then its first free slot, then 确定; returns the intent to GhActivity. */
    private static Intent book(DoctorDetailActivity doc, RecyclerView schedule) {
        List<DoctorDutyBean.DataBean> days = data(schedule);
        // The first day with state 0 is taken; if there is none, the loop runs past the list and
        // get throws.
        int day = 0;
        while (days.get(day).state != 0) day++;
        click(schedule, day);
        Dialog pop = ShadowDialog.getLatestDialog();
        DoctorDutyBean.DataBean chosen = days.get(day);
        int am = -1;
        // am stays -1 when no morning slot has a free count above zero; only then is the afternoon
        // list searched.
        for (int i = 0; i < chosen.am.size() && am < 0; i++) if (chosen.am.get(i).num > 0) am = i;
        int pm = 0;
        while (am < 0 && chosen.pm.get(pm).num == 0) pm++;
        // The slot is tapped in the popup's morning or afternoon list, whichever holds the chosen
        // index.
        click(pop.findViewById(am >= 0 ? R.id.recycler_time_shang : R.id.recycler_time_view_xia), am >= 0 ? am : pm);
        pop.findViewById(R.id.tv_sure).performClick();
        Intent gh = shadowOf(doc).getNextStartedActivity();
        assertEquals(GhActivity.class.getName(), gh.getComponent().getClassName());
        assertEquals(chosen.dateline, gh.getStringExtra("dutyDate"));
        return gh;
    }

    /** Opens a doctor with the extras HospitalDetailActivity sends and waits for the profile and reviews. */
    private static DoctorDetailActivity openDoctor(String id) {
        Intent intent = new Intent().putExtra("yid", id).putExtra("yyname", "京华第一医院")
                .putExtra("catname", "").putExtra("hospitalId", "1");
        DoctorDetailActivity doc = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
        // It waits for both the name and at least one review, so callers can read either at once.
        waitUntil("the doctor", () -> doc.binding.tvDoctorDetailsDoctorname.getText().length() > 0
                && doc.binding.recyclerCommView.getAdapter().getItemCount() > 0);
        return doc;
    }

    private static HomeFragment home(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) return (HomeFragment) f;
        throw new AssertionError("no home tab");
    }

    private static List<HosListBean.DataBean> hospitals(HospitalListActivity list) {
        return data(list.binding.doctorListRv);
    }

    private static Intent next(android.app.Activity from, Class<?> to) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // taken only once; if nothing was started the intent is null and the next line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(RecyclerView rv) {
        // The adapter's own list is returned, so waits that call data again see new rows; the cast
        // to T is unchecked.
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    private static List<String> names(List<HosListBean.DataBean> hospitals) {
        List<String> out = new ArrayList<>();
        for (HosListBean.DataBean h : hospitals) out.add(h.hospitalname);
        return out;
    }

    private static List<Integer> types(List<DoctorListBean.DataBean> rows) {
        List<Integer> out = new ArrayList<>();
        for (DoctorListBean.DataBean r : rows) out.add(r.itemType);
        return out;
    }

    private static String tabTitle(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_title)).getText().toString();
    }

    private static int[] watch(RecyclerView rv) {
        int[] changes = {0};
        // onChanged and onItemRangeInserted each count as one answer; other notifications, such as
        // item changes, are not counted.
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { changes[0]++; }
            @Override public void onItemRangeInserted(int start, int count) { changes[0]++; }
        });
        return changes;
    }

    /**
     * An exact size of 4000 by 8000 lays out enough rows that the positions the tests touch have
     * view holders.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 4000, 8000);
    }

    private static void click(RecyclerView rv, int position) {
        layout(rv);
        // The position must already be laid out; otherwise the holder is null and this line
        // throws.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Drags a finger up 400dp on the refresh layout around the list, once the list shows its end;
     * returns whether the list moved with the finger (load-more on), then lets go.
     */
    private static boolean pullUp(RecyclerView rv) {
        layout(rv);
        ViewGroup refresh = (ViewGroup) rv.getParent();
        // Density turns the dp distances into pixels, so the drag covers the same distance on any
        // screen.
        float d = rv.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500 * d, 0));
        // A short 20dp move comes before the long one to 100dp, making a 400dp drag in all; every
        // event carries the same time.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 480 * d, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100 * d, 0));
        // This is read before the finger lifts, while the list still follows it.
        boolean moved = rv.getTranslationY() < 0;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100 * d, 0));
        return moved;
    }
}
