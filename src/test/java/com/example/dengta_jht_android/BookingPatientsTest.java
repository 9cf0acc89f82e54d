/*
 * Drives the patient and booking screens end to end under Robolectric against a live server. A
 * signed-in user opens a doctor's page, picks a day and a half-day slot in the booking popup,
 * fills GhActivity and lands on SuccActivity; patients are managed through JiuZhenRenActivity and
 * JiuZhenRenAddActivity. Static helpers call ApiService directly to seed or check server state
 * such as patients, slot numbers and order counts. UI steps idle the main looper after clicks so
 * that dialogs and started activities show up. Slot numbers are shared with other tests on the
 * same server, so tests search for open or full slots instead of fixing indices.
 */
package com.example.dengta_jht_android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.dengta_jht_android.activity.DoctorDetailActivity;
import com.example.dengta_jht_android.activity.GhActivity;
import com.example.dengta_jht_android.activity.JiuZhenRenActivity;
import com.example.dengta_jht_android.activity.JiuZhenRenAddActivity;
import com.example.dengta_jht_android.activity.SuccActivity;
import com.example.dengta_jht_android.adapter.DoctorDutyPopAdapter;
import com.example.dengta_jht_android.adapter.DoctorDutyPopAmAdapter;
import com.example.dengta_jht_android.adapter.JiuZhenRenAdapter;
import com.example.dengta_jht_android.bean.DoctorDutyBean;
import com.example.dengta_jht_android.bean.OrderBean;
import com.example.dengta_jht_android.bean.PatientBean;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.ClickUtil;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.WeakHashMap;

public class BookingPatientsTest extends AppTestBase {
    /** A doctor of the seed data who sees patients in person and by video. */
    private static final String DOCTOR = "2004";
    /**
     * Application context used to build intents and to resolve colours.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Each call builds an ApiService from the RetrofitClient singleton; callers end with
     * blockingFirst, so the test thread waits for the server's reply.
     */
    private static ApiService api() {
        return RetrofitClient.getInstance().create(ApiService.class);
    }

    /**
     * Turns alternating key, value arguments into the map the ApiService methods take, e.g.
     * params("docid", "2004") gives {docid=2004}. kv must have even length, or kv[i + 1] throws
     * ArrayIndexOutOfBoundsException; a repeated key keeps its last value.
     */
    private static WeakHashMap<String, Object> params(String... kv) {
        WeakHashMap<String, Object> m = new WeakHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** A phone number no earlier test of this class signed in with. */
    private static List<PatientBean.DataBean> serverPatients() {
        // Whatever the comment above says, this returns the signed-in user's patients as the
        // server holds them now, asked with action "list" and the stored token. Tests use it to
        // check that a save or delete reached the server and not only the adapter.
        return api().getPatientData(params("action", "list", "token", SpUserConstants.getToken())).blockingFirst().data;
    }

    /** The showing dialog that holds a view with this id (the latest one first). */
    private static Dialog dialogWith(int id) {
        // Idling first lets a dialog opened by the click just performed become shown before the
        // search.
        shadowOf(getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, because dismissed dialogs stay in the shown list and
        // a reopened popup holds the same ids; isShowing skips the dismissed ones. With no match
        // it returns null, and callers that use the result straight away then fail with a
        // NullPointerException.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // A RecyclerView creates no child views until measured and laid out; forcing an exact
        // 1080x1920 layout binds holders for the positions that fit, so
        // findViewHolderForAdapterPosition can return one. A position beyond that area still gives
        // null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position);
    }

    private static Intent nextStarted(Activity activity) {
        // Idling lets a startActivity posted by the click be recorded. getNextStartedActivity
        // consumes the intent, so a second call returns the following one or null.
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void tap(View view) {
        ClickUtil.lastClickTime = 0; // a new tap, not a repeat within the double-tap guard
        // Idling after the click runs the work the handler posted before the test looks at the
        // result.
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    // ------------------------------------------------------------------ booking popup

    /** Opens the doctor's page the way a doctor list does and taps 预约挂号: the booking popup. */
    private Dialog openBookingPopup(DoctorDetailActivity[] detail) {
        return openBookingPopup(detail, DOCTOR);
    }

    private Dialog openBookingPopup(DoctorDetailActivity[] detail, String doctor) {
        // The doctor id goes in the extra named yid, the way a doctor list would send it.
        Intent intent = new Intent(app, DoctorDetailActivity.class).putExtra("yid", doctor);
        DoctorDetailActivity d = detail[0] = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
        // The name, the schedule and the booking button's listener arrive asynchronously; a click
        // before the listener is set would do nothing, so all three are awaited.
        waitUntil("the doctor and the schedule", () -> d.binding.tvDoctorDetailsDoctorname.length() > 0
                && d.binding.recyclerTimeView.getAdapter().getItemCount() > 0
                && d.binding.tvActivityDoctorDetailsConsult2.hasOnClickListeners());
        d.binding.tvActivityDoctorDetailsConsult2.performClick();
        // The booking popup is recognised by its morning-slot list.
        Dialog pop = dialogWith(R.id.recycler_time_shang);
        assertNotNull(pop);
        return pop;
    }

    private static DoctorDutyBean.DataBean selectedDay(Dialog pop) {
        // Returns the day whose type is 1, the mark of the selected day in the popup's day
        // adapter, or null when no day carries it. The object is the adapter's own item.
        for (DoctorDutyBean.DataBean day : ((DoctorDutyPopAdapter) ((RecyclerView) pop.findViewById(R.id.recycler_time_view)).getAdapter()).getData()) {
            if (day.type == 1) return day;
        }
        return null;
    }

    /** Index of the first morning slot of the offered day with numbers left. */
    private static int openMorningSlot(Dialog pop) {
        // Reads the morning adapter's data; e.g. nums [0, 0, 3] give index 2. Ending in an
        // AssertionError names the cause instead of leaving a bare index error.
        List<DoctorDutyBean.DataBean.AmBean> am = ((DoctorDutyPopAmAdapter) ((RecyclerView) pop.findViewById(R.id.recycler_time_shang)).getAdapter()).getData();
        for (int i = 0; i < am.size(); i++) if (am.get(i).num > 0) return i;
        throw new AssertionError("no open morning slot");
    }

    private static int slotNum(String day, String time) {
        // Asks the server rather than the popup's copy, so the count includes bookings made since
        // the popup opened. It matches the day by dateline and the slot by time, and looks only at
        // morning slots.
        for (DoctorDutyBean.DataBean d : api().getDoctorDetailDutyData(params("docid", DOCTOR)).blockingFirst().data) {
            if (d.dateline.equals(day)) for (DoctorDutyBean.DataBean.AmBean s : d.am) if (s.time.equals(time)) return s.num;
        }
        throw new AssertionError("no slot " + day + " " + time);
    }

    /** Taps the morning slot and 确定; returns GhActivity's intent. */
    private static Intent confirmMorning(DoctorDetailActivity detail, Dialog pop, int slot) {
        // Taps the slot row, then 确定. The next started activity must be GhActivity, and the popup
        // must have closed.
        row(pop.findViewById(R.id.recycler_time_shang), slot).itemView.performClick();
        pop.findViewById(R.id.tv_sure).performClick();
        Intent gh = nextStarted(detail);
        assertEquals(GhActivity.class.getName(), gh.getComponent().getClassName());
        assertFalse(pop.isShowing());
        return gh;
    }

    /**
     * Sets only the three text fields; the ID type, the disease text and the pictures keep their
     * current values.
     */
    private static void fillPatient(GhActivity gh, String name, String id, String mobile) {
        gh.binding.patientNameEt.setText(name);
        gh.binding.patientIdEt.setText(id);
        gh.binding.patientMobileEt.setText(mobile);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void bookAnAppointmentForANewPatient() throws Exception {
        // A new phone gives an account with no patients, which the empty-picker check below relies
        // on.
        logInOverServer(newPhone());
        SpAppConstants.setOSS(api().getData(params("token", "")).blockingFirst().oss); // as the home tab stores it
        DoctorDetailActivity[] detail = new DoctorDetailActivity[1];
        Dialog pop = openBookingPopup(detail);
        DoctorDutyBean.DataBean day = selectedDay(pop);
        int slot = openMorningSlot(pop);
        DoctorDutyBean.DataBean.AmBean am = day.am.get(slot);
        // Count and time are kept before confirming, so the final check can compare them with the
        // server after one booking, e.g. 5 before gives 4 after.
        int before = am.num;
        String time = am.time;
        Intent ghIntent = confirmMorning(detail[0], pop, slot);
        // A morning slot is passed as 上午, with the day's dateline as the date.
        assertEquals("上午", ghIntent.getStringExtra("ampm"));
        assertEquals(day.dateline, ghIntent.getStringExtra("dutyDate"));

        GhActivity gh = Robolectric.buildActivity(GhActivity.class, ghIntent).setup().get();
        // The time label ends with the weekday, a space and the slot time.
        assertTrue(gh.binding.tvGhTime.getText().toString().endsWith(day.week + " " + time));
        waitUntil("the patient list", () -> gh.binding.getPatientName.hasOnClickListeners());
        // No patient yet: the picker offers 添加就诊人.
        gh.binding.getPatientName.performClick();
        // The picker is found by its 添加就诊人 button; a visible lly shows the empty-list layout is
        // used.
        Dialog patients = dialogWith(R.id.tv_add);
        assertEquals(View.VISIBLE, patients.findViewById(R.id.lly).getVisibility());
        patients.findViewById(R.id.tv_add).performClick();
        Intent addIntent = nextStarted(gh);
        assertEquals("add", addIntent.getStringExtra("jiuZhenRenType"));

        JiuZhenRenAddActivity add = Robolectric.buildActivity(JiuZhenRenAddActivity.class, addIntent).setup().get();
        // Index 2 selects the third wheel entry, which the form shows as 港澳台居民居住证.
        pickIdType(add, 2);
        assertEquals("港澳台居民居住证", add.binding.tvType.getText().toString());
        add.binding.patientNameEt.setText("王小明");
        add.binding.patientIdEt.setText("H12345678");
        add.binding.phoneEt.setText("13800138000");
        // tap clears the double-tap guard, so the save is not dropped as a repeat of an earlier
        // click.
        tap(add.binding.tvAddPatient);
        waitUntil("the patient saved", add::isFinishing);

        // The saved patient reaches GhActivity's picker after the reload.
        waitUntil("the new patient in the picker", () -> {
            // Each try opens a new picker and dismisses it when it does not yet hold one patient,
            // so only one picker is showing when the wait ends.
            gh.binding.getPatientName.performClick();
            Dialog d = dialogWith(R.id.tv_add);
            if (((RecyclerView) d.findViewById(R.id.recycler)).getAdapter().getItemCount() == 1) return true;
            d.dismiss();
            return false;
        });
        // Tapping the only patient fills the booking form, including the ID type picked on the add
        // screen.
        row(dialogWith(R.id.tv_add).findViewById(R.id.recycler), 0).itemView.performClick();
        assertEquals("王小明", gh.binding.patientNameEt.getText().toString());
        assertEquals("H12345678", gh.binding.patientIdEt.getText().toString());
        assertEquals("13800138000", gh.binding.patientMobileEt.getText().toString());
        assertEquals("港澳台居民居住证", gh.binding.tvType.getText().toString());
        gh.binding.diseaseET1.setText("咳嗽一周");
        // "咳嗽一周" is 4 characters, so the counter shows 4 out of the 200 limit.
        assertEquals("4/200", gh.binding.tvTextNum.getText().toString());

        // A picture through the picker: the add cell starts it, its result comes back to the activity.
        File png = new File(gh.getCacheDir(), "case1.png");
        // A real 8x8 PNG is written so the upload has bytes to compare with what the server
        // stores.
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Position 0 of the picture grid is the add cell while no picture is chosen. Its click
        // starts the picker, which is answered with RESULT_OK and the file's Uri as data.
        row(gh.binding.prvPicture, 0).itemView.performClick();
        Intent picker = shadowOf(gh).getNextStartedActivity();
        shadowOf(gh).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The grid keeps the file's absolute path, not the Uri.
        assertEquals(png.getAbsolutePath(), gh.binding.prvPicture.getLocalPicPathList().get(0));

        tap(gh.binding.btnAction);
        Intent[] succ = new Intent[1];
        // The booking is asynchronous; the intent is stored as soon as it appears, because
        // getNextStartedActivity consumes it.
        waitUntil("the booking", () -> (succ[0] = shadowOf(gh).getNextStartedActivity()) != null);
        assertEquals(SuccActivity.class.getName(), succ[0].getComponent().getClassName());
        assertTrue(gh.isFinishing());
        OrderBean.DataBean order = (OrderBean.DataBean) succ[0].getSerializableExtra("orderBean");
        assertEquals("王小明", order.patient_name);
        assertEquals("H12345678", order.patient_id_no);
        assertEquals("咳嗽一周", order.disease);
        assertEquals(1, order.cases.size());
        // The order holds the case picture as a URL; downloading it and comparing bytes with the
        // local file shows the server kept exactly what was sent.
        try (InputStream in = new URL(order.cases.get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes()); // the upload is stored
        }

        SuccActivity done = Robolectric.buildActivity(SuccActivity.class, succ[0]).setup().get();
        assertEquals(day.dateline + " " + day.week + " " + time, done.binding.tvGhTime.getText().toString());
        // The server's count for this slot must have dropped by exactly the one number booked
        // here.
        assertEquals(before - 1, slotNum(day.dateline, time));
    }

    @Test
    public void recycledRowsOfTheBookingPopupsShowTheirOwnItem() {
        logInOverServer(newPhone());
        // Two patients are added straight through the API, one with patient_type 0 and one with 1,
        // so the picker has rows of both types for the recycling check.
        for (String[] p : new String[][]{{"李四", "11010119900307123X", "0"}, {"王五", "E12345678", "1"}}) {
            api().getPatientData(params("action", "add", "token", SpUserConstants.getToken(), "patient_name", p[0],
                    "patient_id_no", p[1], "patient_mobile_no", "13800138000", "patient_type", p[2])).blockingFirst();
        }
        DoctorDetailActivity[] detail = new DoctorDetailActivity[1];
        Dialog pop = openBookingPopup(detail);
        // Background colour of a slot row that is not picked.
        int plain = app.getColor(R.color.C_F7F7F7);
        // The row of the picked slot, reused for a full slot, loses the highlight: afternoon, then morning.
        DoctorDutyBean.DataBean day = selectedDay(pop);
        RecyclerView pm = pop.findViewById(R.id.recycler_time_view_xia);
        // First open and first full afternoon slot of the selected day; if the day lacks either,
        // the while loops run past the list and the test ends with an IndexOutOfBoundsException.
        int pmOpen = 0, pmFull = 0;
        while (day.pm.get(pmOpen).num == 0) pmOpen++;
        while (day.pm.get(pmFull).num > 0) pmFull++;
        // The open row is picked, then the same holder is bound for the full slot; its time label
        // must drop back to the plain colour.
        row(pm, pmOpen).itemView.performClick();
        assertEquals(plain, ((ColorDrawable) rebind(pm, pmOpen, pmFull).findViewById(R.id.tv_time).getBackground()).getColor());
        // A day with a full and an open morning slot (other tests book slots on the same server).
        List<DoctorDutyBean.DataBean> days = ((DoctorDutyPopAdapter) ((RecyclerView) pop.findViewById(R.id.recycler_time_view)).getAdapter()).getData();
        // Looks for a day with state 0 whose morning has both full and open slots, because the
        // first day may have neither after other tests booked.
        int other = 0;
        while (days.get(other).state != 0 || days.get(other).am.stream().allMatch(s -> s.num > 0)
                || days.get(other).am.stream().allMatch(s -> s.num == 0)) other++;
        // Tapping that day makes it the one selectedDay returns, and the morning list now shows
        // its slots.
        row(pop.findViewById(R.id.recycler_time_view), other).itemView.performClick();
        day = selectedDay(pop);
        RecyclerView am = pop.findViewById(R.id.recycler_time_shang);
        int open = openMorningSlot(pop), full = 0;
        while (day.am.get(full).num > 0) full++;
        row(am, open).itemView.performClick();
        assertEquals(plain, ((ColorDrawable) rebind(am, open, full).findViewById(R.id.tv_time).getBackground()).getColor());

        // In the patient picker, the row of an ID-card holder reused for a passport holder drops the ID-card number.
        GhActivity gh = Robolectric.buildActivity(GhActivity.class, confirmMorning(detail[0], pop, open)).setup().get();
        waitUntil("the patient list", () -> gh.binding.getPatientName.hasOnClickListeners());
        gh.binding.getPatientName.performClick();
        // Row 0 is bound again for the second patient; its type label must show empty text rather
        // than keep the first patient's value.
        TextView type = rebind(dialogWith(R.id.tv_add).findViewById(R.id.recycler), 0, 1).findViewById(R.id.tv_type);
        assertEquals("", type.getText().toString());
    }

    /** Binds the row shown for position from again, for position to, as the list does with a recycled row. */
    @SuppressWarnings("unchecked")
    private static View rebind(RecyclerView rv, int from, int to) {
        // Takes the holder shown for from and calls onBindViewHolder with to directly, which is
        // what recycling does, without scrolling. The cast is unchecked because the adapter's
        // holder type is not known here.
        RecyclerView.ViewHolder holder = row(rv, from);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter()).onBindViewHolder(holder, to);
        return holder.itemView;
    }

    /** Picks the index-th document type in the LoopView picker and confirms it. */
    private static void pickIdType(JiuZhenRenAddActivity add, int index) {
        // Opening the type field shows the wheel dialog, found by the wheel's id.
        add.binding.tvType.performClick();
        Dialog picker = dialogWith(R.id.loopview);
        View wheel = picker.findViewById(R.id.loopview);
        // Taps below the centre of the wheel by index rows of 40 dp each; e.g. with density 1 and
        // index 2, y is half the height plus 80.
        float y = wheel.getHeight() / 2f + index * 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point and time make a tap, not a drag, so the wheel moves to the
        // tapped row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
        // 确定 takes the chosen type and must close the picker.
        picker.findViewById(R.id.tv_sure).performClick();
        assertFalse(picker.isShowing());
    }

    @Test
    public void addEditAndDeleteAPatient() {
        logInOverServer(newPhone());
        JiuZhenRenActivity list = Robolectric.buildActivity(JiuZhenRenActivity.class).setup().get();
        JiuZhenRenAdapter adapter = (JiuZhenRenAdapter) list.binding.recyclerView.getAdapter();
        // The empty list still shows one item, so the count is 1 while getData is empty.
        waitUntil("the empty list", () -> adapter.getItemCount() == 1);
        assertTrue(adapter.getData().isEmpty());

        // The add row starts JiuZhenRenAddActivity; the test builds it from the started intent.
        list.binding.rlAddPatient.performClick();
        JiuZhenRenAddActivity add = Robolectric.buildActivity(JiuZhenRenAddActivity.class, nextStarted(list)).setup().get();
        add.binding.patientNameEt.setText("李四");
        add.binding.patientIdEt.setText("11010119900307123X");
        add.binding.phoneEt.setText("13800138001");
        tap(add.binding.tvAddPatient);
        // After the save the list reloads from the server; the add screen has finished by then.
        waitUntil("the list after adding", () -> adapter.getData().size() == 1);
        assertTrue(add.isFinishing());
        RecyclerView.ViewHolder first = row(list.binding.recyclerView, 0);
        assertEquals("李四", ((TextView) first.itemView.findViewById(R.id.tv_patient_name)).getText().toString());
        // The ID number is shown after the 证件号 prefix and a space.
        assertEquals("证件号 11010119900307123X", ((TextView) first.itemView.findViewById(R.id.tv_patient_id)).getText().toString());

        // The row's edit icon opens the same add screen in edit mode, filled from the patient.
        first.itemView.findViewById(R.id.img_edt).performClick();
        JiuZhenRenAddActivity edit = Robolectric.buildActivity(JiuZhenRenAddActivity.class, nextStarted(list)).setup().get();
        assertEquals("编辑就诊人", edit.binding.tvTitle.getText().toString());
        assertEquals("李四", edit.binding.patientNameEt.getText().toString());
        assertEquals("居民身份证", edit.binding.tvType.getText().toString());
        edit.binding.patientNameEt.setText("李思");
        // Index 1 changes the ID type, which the server then stores as patient_type 1.
        pickIdType(edit, 1);
        edit.binding.patientIdEt.setText("E12345678");
        tap(edit.binding.tvAddPatient);
        waitUntil("the list after editing", () -> "李思".equals(adapter.getData().get(0).patient_name));
        assertEquals(1, adapter.getData().size());
        assertEquals(1, adapter.getData().get(0).patient_type);
        // The new ID number must be on the server, not just in the list.
        assertEquals("E12345678", serverPatients().get(0).patient_id_no);

        // Delete is offered in edit mode (编辑 → 完成) and asks first.
        assertEquals(View.GONE, row(list.binding.recyclerView, 0).itemView.findViewById(R.id.img_delete).getVisibility());
        list.binding.tvEdit.performClick();
        assertEquals("完成", list.binding.tvEdit.getText().toString());
        View delete = row(list.binding.recyclerView, 0).itemView.findViewById(R.id.img_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        Dialog ask = dialogWith(R.id.tv_tips);
        assertEquals("是否要删除该就诊人？", ((TextView) ask.findViewById(R.id.tv_tips)).getText().toString());
        // Confirming the question deletes on the server; the list then empties and a toast reports
        // it.
        ask.findViewById(R.id.tv_sure).performClick();
        waitUntil("the list after deleting", () -> adapter.getData().isEmpty());
        assertEquals("删除成功", toast());
        assertTrue(serverPatients().isEmpty());
    }

    @Test
    public void patientListPagesRecoversAndReloadsFromPage1() {
        logInOverServer(newPhone());
        // Eleven patients make page 1 hold 10 rows and page 2 one row, as the size checks below
        // show.
        for (int i = 0; i < 11; i++) {
            op("patient", "action", "add", "token", SpUserConstants.getToken(), "patient_name", "病人" + i,
                    "patient_id_no", "G123456" + i, "patient_mobile_no", "13800138000", "patient_type", "1");
        }
        JiuZhenRenActivity list = Robolectric.buildActivity(JiuZhenRenActivity.class).setup().get();
        JiuZhenRenAdapter adapter = (JiuZhenRenAdapter) list.binding.recyclerView.getAdapter();
        waitUntil("page 1", () -> adapter.getData().size() == 10);

        // Off the network a refresh and then a load-more fail; each ends its spinner, and the
        // load-more after the network is back asks for page 2 again.
        failThenLoadMore(list.binding.mRefreshView);
        waitUntil("page 2", () -> adapter.getData().size() == 11);

        // A save reloads from page 1: the first 10 again, the edited one renamed.
        row(list.binding.recyclerView, 0).itemView.findViewById(R.id.img_edt).performClick();
        JiuZhenRenAddActivity edit = Robolectric.buildActivity(JiuZhenRenAddActivity.class, nextStarted(list)).setup().get();
        edit.binding.patientNameEt.setText("李思");
        tap(edit.binding.tvAddPatient);
        waitUntil("the list after editing", () -> adapter.getData().size() == 10 && "李思".equals(adapter.getData().get(0).patient_name));
        // The pull of -1000 on the refresh view must bring the 11th row back, which shows the page
        // counter restarted at 1 after the save.
        pull(list.binding.mRefreshView, -1000);
        waitUntil("page 2 again", () -> adapter.getData().size() == 11);

        // A delete reloads from page 1: the list holds the first 10 left, without the deleted one.
        list.binding.tvEdit.performClick();
        // The id is taken before deleting so every remaining row can be checked against it.
        int deleted = adapter.getData().get(0).id;
        row(list.binding.recyclerView, 0).itemView.findViewById(R.id.img_delete).performClick();
        dialogWith(R.id.tv_tips).findViewById(R.id.tv_sure).performClick();
        // After the delete the list reloads from page 1, whose 10 rows are the ten patients left.
        waitUntil("the list after deleting", () -> adapter.getData().size() == 10);
        for (PatientBean.DataBean p : adapter.getData()) assertNotEquals(deleted, p.id);
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void patientFormChecksEachFieldBeforeSaving() {
        logInOverServer(newPhone());
        Intent intent = new Intent(app, JiuZhenRenAddActivity.class).putExtra("jiuZhenRenType", "add");
        JiuZhenRenAddActivity add = Robolectric.buildActivity(JiuZhenRenAddActivity.class, intent).setup().get();
        // Live hints while typing.
        add.binding.patientNameEt.setText("Tom");
        // A Latin name shows the name hint at once; clearing the field hides it again.
        assertEquals(View.VISIBLE, add.binding.tvNameToast.getVisibility());
        add.binding.patientNameEt.setText("");
        assertEquals(View.GONE, add.binding.tvNameToast.getVisibility());
        // "12-34" shows the ID hint and no tick; a valid 11-digit phone shows the phone tick.
        add.binding.patientIdEt.setText("12-34");
        assertEquals(View.VISIBLE, add.binding.tvPatientToast.getVisibility());
        assertEquals(View.GONE, add.binding.imgPatientOk.getVisibility());
        add.binding.phoneEt.setText("13800138002");
        assertEquals(View.VISIBLE, add.binding.imgMobileOk.getVisibility());

        // On save the first failing field is named, in the order name, ID number, phone.
        tap(add.binding.tvAddPatient);
        assertEquals("请输入正确的就诊人姓名", toast());
        add.binding.patientNameEt.setText("赵六");
        tap(add.binding.tvAddPatient);
        assertEquals("请输入正确的有效证件号", toast());
        // A 19-character ID number is also rejected; "G1234567" is accepted and shows the tick.
        add.binding.patientIdEt.setText("1234567890123456789"); // 19 characters
        tap(add.binding.tvAddPatient);
        assertEquals("请输入正确的有效证件号", toast());
        add.binding.patientIdEt.setText("G1234567");
        assertEquals(View.VISIBLE, add.binding.imgPatientOk.getVisibility());
        // A number starting with 2 is refused as a phone, so the form stays open.
        add.binding.phoneEt.setText("2380013800");
        tap(add.binding.tvAddPatient);
        assertEquals("请填写正确的手机号", toast());
        assertFalse(add.isFinishing());
        // None of the failed saves created a patient on the server.
        assertTrue(serverPatients().isEmpty());
    }

    @Test
    public void bookingFormChecksThePatientFields() {
        logInOverServer(newPhone());
        DoctorDetailActivity[] detail = new DoctorDetailActivity[1];
        Dialog pop = openBookingPopup(detail);
        GhActivity gh = Robolectric.buildActivity(GhActivity.class, confirmMorning(detail[0], pop, openMorningSlot(pop))).setup().get();
        waitUntil("the patient list", () -> gh.binding.getPatientName.hasOnClickListeners());
        // Each case has one bad field and valid fields before it, so the toast names exactly that
        // field: a blank name, a 4-character ID and a 10-digit phone.
        String[][] cases = {
                {" ", "H12345678", "13800138000", "请输入正确的就诊人姓名"},
                {"王小明", "H123", "13800138000", "请输入正确的有效证件号"},
                {"王小明", "H12345678", "1380013800", "请填写正确的手机号"},
        };
        for (String[] c : cases) {
            fillPatient(gh, c[0], c[1], c[2]);
            tap(gh.binding.btnAction);
            assertEquals(c[3], toast());
        }
        // No screen was started and the form stays open after all three refusals.
        assertNull(nextStarted(gh));
        assertFalse(gh.isFinishing());
        // The order count mz is still "0", so no refused attempt booked anything.
        assertEquals("0", api().getOrderDataNum(params("token", SpUserConstants.getToken())).blockingFirst().data.mz);
    }

    @Test
    public void bookingPopupReportsTheModeOfTheListShown() {
        logInOverServer(newPhone());
        DoctorDetailActivity[] detail = new DoctorDetailActivity[1];
        Dialog pop = openBookingPopup(detail);
        // The doctor also sees patients by video, but the popup opens on the in-person list.
        assertEquals(View.VISIBLE, pop.findViewById(R.id.tv_video_men_zhen).getVisibility());
        Intent inPerson = confirmMorning(detail[0], pop, openMorningSlot(pop));
        assertEquals(0, inPerson.getIntExtra("videoreg", -1));
        GhActivity gh = Robolectric.buildActivity(GhActivity.class, inPerson).setup().get();
        // For an in-person booking the hospital line shows the hospitalName extra.
        assertEquals(inPerson.getStringExtra("hospitalName"), gh.binding.hospitalTv.getText().toString());

        // The popup is opened again and switched to the video list before picking.
        detail[0].binding.tvActivityDoctorDetailsConsult2.performClick();
        pop = dialogWith(R.id.recycler_time_shang);
        pop.findViewById(R.id.tv_video_men_zhen).performClick();
        DoctorDutyBean.DataBean day = selectedDay(pop);
        int slot = 0;
        while (day.pm.get(slot).num == 0) slot++;
        row(pop.findViewById(R.id.recycler_time_view_xia), slot).itemView.performClick();
        pop.findViewById(R.id.tv_sure).performClick();
        Intent video = nextStarted(detail[0]);
        assertEquals(1, video.getIntExtra("videoreg", -1));
        assertEquals("下午", video.getStringExtra("ampm"));
        assertEquals(day.pm.get(slot).time, video.getStringExtra("time"));
        gh = Robolectric.buildActivity(GhActivity.class, video).setup().get();
        // A video booking shows 远程视频门诊 in place of the hospital name.
        assertEquals("远程视频门诊", gh.binding.hospitalTv.getText().toString());
    }

    @Test
    public void bookingPopupOpensAgainWithNothingPicked() {
        logInOverServer(newPhone());
        // This doctor's video days are all booked out.
        for (JsonElement d : op("getdoctime_video", "docid", "2010").getAsJsonArray("data"))
            for (String half : new String[]{"am", "pm"})
                for (JsonElement slot : d.getAsJsonObject().getAsJsonArray(half))
                    while (op("createorder", "token", SpUserConstants.getToken(), "docid", "2010", "videoreg", "1", "patient_name", "王小明",
                            "duty_date", d.getAsJsonObject().get("dateline").getAsString(), "time", slot.getAsJsonObject().get("time").getAsString())
                            .get("code").getAsInt() == 200);
        DoctorDetailActivity[] detail = new DoctorDetailActivity[1];
        Dialog pop = openBookingPopup(detail, "2010");
        // The day selected on opening is remembered, then a slot is picked there without
        // confirming.
        DoctorDutyBean.DataBean first = selectedDay(pop);
        row(pop.findViewById(R.id.recycler_time_shang), openMorningSlot(pop)).itemView.performClick();
        // Another open day, a slot there, 确定.
        RecyclerView days = pop.findViewById(R.id.recycler_time_view);
        int other = 0;
        // Finds a day that is neither the first one nor marked with a state other than 0, so that
        // day's slots can be booked.
        while (((DoctorDutyPopAdapter) days.getAdapter()).getData().get(other) == first
                || ((DoctorDutyPopAdapter) days.getAdapter()).getData().get(other).state != 0) other++;
        row(days, other).itemView.performClick();
        confirmMorning(detail[0], pop, openMorningSlot(pop));

        // Reopening must show the first day selected again, with no slot picked, so 确定 asks for a
        // time.
        detail[0].binding.tvActivityDoctorDetailsConsult2.performClick();
        pop = dialogWith(R.id.recycler_time_shang);
        assertEquals(first, selectedDay(pop));
        pop.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择就诊时间", toast());
        assertNull(nextStarted(detail[0]));
        // 视频门诊 has no open day: the in-person list stays, and books as before.
        pop.findViewById(R.id.tv_video_men_zhen).performClick();
        assertEquals(first, selectedDay(pop));
        assertEquals(0, confirmMorning(detail[0], pop, openMorningSlot(pop)).getIntExtra("videoreg", -1));
    }

    @Test
    public void aSlotWithNoNumbersLeftCannotBeBooked() {
        logInOverServer(newPhone());
        DoctorDetailActivity[] detail = new DoctorDetailActivity[1];
        Dialog pop = openBookingPopup(detail);
        // A full slot in the popup takes no tap: 确定 asks for a time.
        DoctorDutyBean.DataBean day = selectedDay(pop);
        int full = -1;
        // First afternoon slot with no numbers left; the assertion fails with a message when the
        // offered day has none.
        for (int i = 0; i < day.pm.size() && full < 0; i++) if (day.pm.get(i).num == 0) full = i;
        assertTrue("the offered day has a full afternoon slot", full >= 0);
        row(pop.findViewById(R.id.recycler_time_view_xia), full).itemView.performClick();
        // The tap leaves the slot's type at 0, so nothing is picked and 确定 only shows the toast.
        assertEquals(0, day.pm.get(full).type);
        pop.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择就诊时间", toast());
        assertTrue(pop.isShowing());
        assertNull(nextStarted(detail[0]));

        // A slot open when the popup was shown, booked out meanwhile: the server refuses the last try.
        int slot = openMorningSlot(pop);
        // Numbers left in the morning slot when the popup was read; the loop below uses all of
        // them and then one more.
        int left = day.am.get(slot).num;
        String time = day.am.get(slot).time;
        Intent ghIntent = confirmMorning(detail[0], pop, slot);
        // Each try builds a new GhActivity from the same intent. For example, with 2 left, tries 0
        // and 1 reach SuccActivity and try 2 is refused with 该时段号源已约满.
        for (int i = 0; i <= left; i++) {
            GhActivity gh = Robolectric.buildActivity(GhActivity.class, ghIntent).setup().get();
            fillPatient(gh, "王小明", "H12345678", "13800138000");
            tap(gh.binding.btnAction);
            if (i < left) {
                waitUntil("booking " + (i + 1), gh::isFinishing);
                assertEquals(SuccActivity.class.getName(), nextStarted(gh).getComponent().getClassName());
            } else {
                waitUntil("the refusal", () -> "该时段号源已约满".equals(toast()));
                assertFalse(gh.isFinishing());
                assertNull(nextStarted(gh));
            }
        }
        // After the refused try the server shows no numbers left in that slot.
        assertEquals(0, slotNum(day.dateline, time));
    }
}
