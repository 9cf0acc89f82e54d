/*
 * Tests the disease tab. A body part opens that part's disease list, a disease opens its detail
 * page with a doctors tab and four section tabs, and a doctor card opens that doctor's page. Each
 * screen is built from the intent the previous one queued, read with getNextStartedActivity.
 * layOut sizes lists at 480 by 800 so their rows exist, and texts flattens a row's text for
 * matching. The highlighted body part is found by a white background and the selected tab by its
 * title colour.
 */
package com.example.dengta_jht_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.activity.BodyDiseaseActivity;
import com.example.dengta_jht_android.activity.BodyDiseaseDetActivity;
import com.example.dengta_jht_android.activity.DoctorDetailActivity;
import com.example.dengta_jht_android.bean.DoctorListBean;
import com.example.dengta_jht_android.fragment.DiseaseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 疾病 tab: body part → that part's diseases → disease detail → a doctor who treats it. */
public class BodyDiseaseTest extends AppTestBase {

    @Test
    public void bodyPartLeadsToDiseaseSectionsAndDoctor() {
        DiseaseFragment map = diseaseTab();
        map.binding.imgTouBu.performClick();
        // Tapping the head queues the list screen's intent.
        Intent toList = shadowOf(map.getActivity()).getNextStartedActivity();
        assertEquals(BodyDiseaseActivity.class.getName(), toList.getComponent().getClassName());

        BodyDiseaseActivity list = Robolectric.buildActivity(BodyDiseaseActivity.class, toList).setup().get();
        waitUntil("the head's diseases", () -> list.binding.memberLv.getAdapter().getCount() > 0);
        assertEquals("[偏头痛, 脑卒中]", names(list.binding.memberLv).toString());
        // The head is row 0 of the part list and the only row drawn highlighted.
        assertEquals("[0]", selectedParts(list).toString());
        shadowOf(list.binding.memberLv).performItemClick(0);
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(BodyDiseaseDetActivity.class.getName(), toDetail.getComponent().getClassName());

        BodyDiseaseDetActivity det = Robolectric.buildActivity(BodyDiseaseDetActivity.class, toDetail).setup().get();
        waitUntil("the disease detail", () -> !det.binding.tvDisIntro.getText().toString().isEmpty());
        assertEquals("偏头痛", det.binding.tvTitle.getText().toString());
        assertTrue(det.binding.tvDisIntro.getText().toString().startsWith("偏头痛是神经内科"));

        // The doctors tab: one row holding the doctors who treat it; a tap opens that doctor.
        RecyclerView rows = layOut(det.binding.recyclerViewDoctor);
        // That single row is itself a RecyclerView with one card per doctor, so it is laid out
        // too, to get the card holders.
        RecyclerView doctors = layOut((RecyclerView) rows.findViewHolderForAdapterPosition(0).itemView);
        DoctorListBean.DataBean first = (DoctorListBean.DataBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                doctors.getAdapter()).getData().get(0);
        assertEquals("神经内科", first.catname);
        String card = texts(doctors.getChildAt(0));
        // A card shows the doctor's name, and the hospital followed by two spaces and the
        // department.
        assertTrue(card, card.contains(first.username) && card.contains(first.hospital + "  神经内科"));
        doctors.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toDoctor = shadowOf(det).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), toDoctor.getComponent().getClassName());
        assertEquals(first.userid, toDoctor.getStringExtra("yid"));

        // Section tab n brings section row n-1 to the top, the last one included.
        ViewGroup tabs = (ViewGroup) det.binding.tabLayout.getChildAt(0);
        for (int tab = 1; tab <= 4; tab++) {
            tabs.getChildAt(tab).performClick();
            RecyclerView sections = layOut(det.binding.recyclerView);
            // Every section tab hides the doctors list.
            assertEquals(View.GONE, det.binding.recyclerViewDoctor.getVisibility());
            View top = sections.getLayoutManager().findViewByPosition(tab - 1);
            assertEquals(0, top.getTop());
            // Section titles follow tab order, so tab n shows the (n-1)th of these.
            assertEquals(new String[]{"临床表现", "检查诊断", "治疗方法", "预防预后"}[tab - 1],
                    ((TextView) top.findViewById(R.id.tv_title)).getText().toString());
            assertTrue(((TextView) top.findViewById(R.id.tv_content)).getText().toString().contains("偏头痛"));
            assertEquals(tab, selectedTab(tabs));
        }
        // Scrolling the sections moves the tab along: the first visible row n selects tab n+1.
        det.binding.recyclerView.scrollToPosition(1);
        layOut(det.binding.recyclerView);
        assertEquals(2, selectedTab(tabs));
        // Tab 0 brings the doctors list back.
        tabs.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, det.binding.recyclerViewDoctor.getVisibility());
    }

    @Test
    public void aRecycledDoctorCardShowsItsOwnDoctor() {
        // Disease 301 is opened straight from an intent holding an id and a name.
        Intent intent = new Intent().putExtra("id", "301").putExtra("name", "偏头痛");
        BodyDiseaseDetActivity det = Robolectric.buildActivity(BodyDiseaseDetActivity.class, intent).setup().get();
        waitUntil("the doctors", () -> !((BaseQuickAdapter<?, ?>) det.binding.recyclerViewDoctor.getAdapter()).getData().isEmpty());
        RecyclerView doctors = layOut((RecyclerView) layOut(det.binding.recyclerViewDoctor).findViewHolderForAdapterPosition(0).itemView);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<DoctorListBean.DataBean, BaseViewHolder> adapter = (BaseQuickAdapter<DoctorListBean.DataBean, BaseViewHolder>) doctors.getAdapter();
        // One holder is bound to different beans in turn, as a recycled card would be.
        BaseViewHolder row = (BaseViewHolder) doctors.findViewHolderForAdapterPosition(0);
        DoctorListBean.DataBean other = new DoctorListBean.DataBean();
        // Only the name is set, so this doctor has no hospital.
        other.username = "无院医生";
        adapter.getData().add(other);

        // The card of a doctor without a hospital, reused for one with a hospital, shows it again.
        adapter.onBindViewHolder(row, adapter.getData().size() - 1);
        // Binding doctor 0 second checks that every bind sets the hospital line's visibility,
        // rather than only hiding it.
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.getView(R.id.tv_hos_dept).getVisibility());

        // The card of a doctor whose years or tag colour cannot be read still gets that doctor's price.
        for (String[] odd : new String[][]{{"二十", null}, {"25", "橙色"}}) {
            DoctorListBean.DataBean doctor = new DoctorListBean.DataBean();
            doctor.years = odd[0];
            doctor.tagcolor = odd[1];
            doctor.cost = "1234";
            adapter.getData().add(doctor);
            // Row 0 is bound first so the row holds another doctor's price; the odd doctor's bind
            // must still replace it with 1234.
            adapter.onBindViewHolder(row, 0);
            adapter.onBindViewHolder(row, adapter.getData().size() - 1);
            assertEquals("1234", ((TextView) row.getView(R.id.tv_cost)).getText().toString());
        }
    }

    @Test
    public void switchingPartReloadsTheDiseases() {
        BodyDiseaseActivity list = Robolectric.buildActivity(BodyDiseaseActivity.class,
                partIntent("头部")).setup().get();
        waitUntil("the head's diseases", () -> list.binding.memberLv.getAdapter().getCount() > 0);

        // Row 8 of the part list is the skin; the disease list reloads with its diseases.
        shadowOf(list.binding.groupLv).performItemClick(8);
        waitUntil("the skin's diseases", () -> names(list.binding.memberLv).contains("湿疹"));
        assertEquals("[湿疹, 痤疮]", names(list.binding.memberLv).toString());
        assertEquals("[8]", selectedParts(list).toString());
        // All 10 parts stay listed after the switch.
        assertEquals(10, list.binding.groupLv.getChildCount());
        // A tap opens the disease shown at that row, not one of the previous part's.
        shadowOf(list.binding.memberLv).performItemClick(1);
        assertEquals("痤疮", shadowOf(list).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void abdomenOpensItsThreeSubParts() {
        DiseaseFragment map = diseaseTab();
        // The three abdomen sub-parts start hidden and appear once the abdomen is tapped.
        assertEquals(View.GONE, map.binding.imgFuOne.getVisibility());
        map.binding.imgFuBo.performClick();
        View[] subs = {map.binding.imgFuOne, map.binding.imgFuTwo, map.binding.imgFuThree};
        String[] parts = {"腹部", "排泄部位", "腰部"};
        for (int i = 0; i < 3; i++) {
            // Each tap queues its own start and the intent is read right after, so part i matches
            // sub-part i.
            subs[i].performClick();
            assertEquals(parts[i], shadowOf(map.getActivity()).getNextStartedActivity().getStringExtra("name"));
        }
        // Tapping the lower body opens its part and hides the sub-parts again.
        map.binding.imgXiaTi.performClick();
        assertEquals("生殖部位", shadowOf(map.getActivity()).getNextStartedActivity().getStringExtra("name"));
        assertEquals(View.GONE, map.binding.imgFuOne.getVisibility());
    }

    @Test
    public void emptyDoctorListShowsTheEmptyView() {
        // The server does not know this disease: the doctor list stays empty and shows its placeholder.
        Intent intent = new Intent().putExtra("id", "0").putExtra("name", "未知");
        BodyDiseaseDetActivity det = Robolectric.buildActivity(BodyDiseaseDetActivity.class, intent).setup().get();
        // The failure toast marks the answer as handled, so the doctors list has settled.
        waitUntil("the failed answer", () -> ShadowToast.getLatestToast() != null);
        RecyclerView rows = layOut(det.binding.recyclerViewDoctor);
        // One child, the placeholder row, and the list stays visible.
        assertEquals(1, rows.getChildCount());
        assertTrue(texts(rows.getChildAt(0)).contains("暂无医生"));
        assertEquals(View.VISIBLE, det.binding.recyclerViewDoctor.getVisibility());
    }

    private DiseaseFragment diseaseTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(1).performClick();
        // Child 1 of the main tab bar is the disease tab; idling lets it show before the visible
        // fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (DiseaseFragment) visibleFragment(main);
    }

    private static Intent partIntent(String part) {
        return new Intent().putExtra("name", part);
    }

    /** The texts the list's rows show. */
    private static List<String> names(ListView lv) {
        // populateItems makes the ListView create a child view for each adapter item without a
        // layout pass.
        shadowOf(lv).populateItems();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) out.add(texts(lv.getChildAt(i).findViewById(R.id.group_name_tv)));
        return out;
    }

    /** The part rows drawn highlighted (white). */
    private static List<Integer> selectedParts(BodyDiseaseActivity list) {
        shadowOf(list.binding.groupLv).populateItems();
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < list.binding.groupLv.getChildCount(); i++) {
            // Each row's background must be a ColorDrawable; a row with another kind of background
            // throws here.
            if (((ColorDrawable) list.binding.groupLv.getChildAt(i).getBackground()).getColor() == Color.WHITE) out.add(i);
        }
        return out;
    }

    private static RecyclerView layOut(RecyclerView rv) {
        // A fixed 480 by 800 box; the row tops checked above depend on it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    private static int selectedTab(ViewGroup tabs) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // The tab whose title has this colour counts as selected; -1 when none does.
            if (((TextView) tabs.getChildAt(i).findViewById(R.id.tv_tab_title)).getCurrentTextColor() == 0xFF1C7EEC) return i;
        }
        return -1;
    }

    private static String texts(View v) {
        // TextView subclasses give their own text. A group gives its children's texts, each
        // followed by '|', so a group of "A" and "B" gives "A|B|".
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i))).append('|');
        }
        return sb.toString();
    }
}
