/*
 * Lets the user pick a day and then a morning or afternoon slot, from either an on-site list or a
 * video list, and reports the choice as a joined date-time string plus the raw slot fields. Both
 * day lists come from the caller and are held by reference. Selection lives in the beans' type
 * fields (1 picked, 0 not), so every flag change made here is visible to the caller. onCreate
 * picks the starting list and day from type, fills three adapters from dataList and index, and
 * wires handlers that keep dataList, index, the flags and the adapters in step. The confirm button
 * reads the flagged slot of the current day, calls the listener, then clears the flags in both
 * lists.
 */
package com.example.dengta_jht_android.widget.XpopueView;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.adapter.DoctorDutyPopAdapter;
import com.example.dengta_jht_android.adapter.DoctorDutyPopAmAdapter;
import com.example.dengta_jht_android.adapter.DoctorDutyPopPmAdapter;
import com.example.dengta_jht_android.bean.DoctorDutyBean;
import com.example.dengta_jht_android.utils.ToastObject;
import com.lxj.xpopup.core.BottomPopupView;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomPopDoctorGHWindow extends BottomPopupView {

    private DoctorDutyPopAdapter doctorDutyPopAdapter;
    private DoctorDutyPopAmAdapter doctorDutyPopAmAdapter;
    private DoctorDutyPopPmAdapter doctorDutyPopPmAdapter;
    /**
     * Position in dataList of the day whose slots are shown and whose slot is read on confirm.
     */
    private int index;
    /**
     * Alias of dataListTime or dataListVideoTime, whichever mode is shown. All three branches in
     * onCreate replace this initial empty list before it is read.
     */
    private List<DoctorDutyBean.DataBean> dataList = new ArrayList<>();
    /**
     * Half-day label of the last slot tapped, passed through to onSure. It stays empty until a
     * slot is tapped, and day or mode switches leave it unchanged.
     */
    private String ampm = "";
    private OnSureClickListener onSureClickListener;
    private List<DoctorDutyBean.DataBean> dataListVideoTime;
    private List<DoctorDutyBean.DataBean> dataListTime;
    private int dataVideoTimeIndex;
    private int dataTimeIndex;
    /**
     * Starting mode: 2 opens the video list at dataVideoTimeIndex, 1 opens the on-site list at
     * dataTimeIndex, and any other value opens the on-site list at its first open day.
     */
    private int type;
    private int videoreg;
    /**
     * Shown as a percentage when positive; for example, 35 becomes "35%" followed by the
     * patient-choice label.
     */
    private int selectnum;


    /**
     * dataTimeIndex must be a valid position when type is 1, and dataVideoTimeIndex must be one
     * when type is 2, because each is passed straight to get().
     */
    public BottomPopDoctorGHWindow(Context context, int dataTimeIndex, List<DoctorDutyBean.DataBean> dataListTime, int dataVideoTimeIndex, List<DoctorDutyBean.DataBean> dataListVideoTime, int type, int videoreg,int selectnum, OnSureClickListener onSureClickListener) {
        super(context);
        this.onSureClickListener = onSureClickListener;
        this.dataListTime=dataListTime;
        this.dataListVideoTime=dataListVideoTime;
        this.dataTimeIndex=dataTimeIndex;
        this.dataVideoTimeIndex=dataVideoTimeIndex;
        this.type=type;
        this.videoreg=videoreg;
        this.selectnum=selectnum;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_doctor_gh;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvSure = findViewById(R.id.tv_sure);
        TextView tvNum = findViewById(R.id.tv_num);
        RelativeLayout rlyNum = findViewById(R.id.rly_num);
        RTextView daoYuanMenZhen = findViewById(R.id.tv_dao_yuan_men_zhen);

        RTextView videoMenZhen = findViewById(R.id.tv_video_men_zhen);
        RecyclerView recyclerTimeView = findViewById(R.id.recycler_time_view);//时间选择
        RecyclerView recyclerTimeShang = findViewById(R.id.recycler_time_shang);//上午时间选择
        RecyclerView recyclerTimeViewXia = findViewById(R.id.recycler_time_view_xia);//下午时间选择
        TextView tvTitle = findViewById(R.id.tv_title);
        RFrameLayout lly=findViewById(R.id.lly);

        // Nothing here hides rlyNum, so at zero or below it keeps the visibility the layout gives
        // it.
        if(selectnum>0){
            rlyNum.setVisibility(View.VISIBLE);
            tvNum.setText(selectnum+"%患者选择");
        }
        // videoreg 0 hides the title and mode frame. From here on it holds the mode of the list
        // shown (0 on-site, 1 video), which the two mode buttons rewrite, and onSure reports it.
        if(videoreg==0){
            tvTitle.setVisibility(View.GONE);
            lly.setVisibility(View.GONE);
        }else {
            tvTitle.setVisibility(View.VISIBLE);
            lly.setVisibility(View.VISIBLE);
        }
        // type 2 maps to 1 (video). Type 1 and any other value map to 0 (on-site).
        videoreg = type == 2 ? 1 : 0;
        //点选2 下面的视频窗口 1 代表上面的到院窗口 0 默认
        if(type==2){
            // Clearing every day flag first means exactly one day is flagged after the next lines,
            // whatever the caller's lists still carried.
            for (int i = 0; i <dataListVideoTime.size(); i++){
                dataListVideoTime.get(i).type=0;
            }
            index = dataVideoTimeIndex;
            dataList = dataListVideoTime;
            dataList.get(index).type = 1;
            // Only the active mode button is recoloured here. The other keeps its layout colour
            // until a mode switch repaints both.
            videoMenZhen.getHelper().setBackgroundColorNormal(getContext().getResources().getColor(R.color.background_two));
        }else {
            //点选1 上面的到院窗口
            if(type==1){
                for (int i = 0; i < dataListTime.size(); i++){
                    dataListTime.get(i).type=0;
                }
                index = dataTimeIndex;
                dataList = dataListTime;
                dataList.get(index).type = 1;
                daoYuanMenZhen.getHelper().setBackgroundColorNormal(getContext().getResources().getColor(R.color.background_two));
            }else {//没有点选默认上面的到院窗口
                for (int i = 0; i < dataListTime.size(); i++) {
                    dataListTime.get(i).type=0;
                }
                dataList = dataListTime;
                // The first day with state 0 is the first selectable one. If no day has state 0,
                // index keeps its current value (0 on a new popup) and no day is flagged.
                for (int i = 0; i < dataList.size(); i++) {
                    if(dataList.get(i).state==0){
                        index=i;
                        dataList.get(i).type = 1;
                        break;
                    }
                }
                daoYuanMenZhen.getHelper().setBackgroundColorNormal(getContext().getResources().getColor(R.color.background_two));
            }

        }


        doctorDutyPopAdapter = new DoctorDutyPopAdapter(new ArrayList<>());
        recyclerTimeView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerTimeView.setAdapter(doctorDutyPopAdapter);
        doctorDutyPopAdapter.setNewData(dataList);
        doctorDutyPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Days whose state is not 0 ignore taps. The slot adapters are assigned further
                // down in onCreate, but this handler only runs on a later tap, when both fields
                // are set.
                if(doctorDutyPopAdapter.getData().get(position).state==0){
                    index = position;
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).type = 0;
                    }
                    dataList.get(position).type = 1;
                    // Setting the same list again makes the adapter rebind, so both the old and
                    // the new day redraw with their new flags.
                    doctorDutyPopAdapter.setNewData(dataList);
                    doctorDutyPopAmAdapter.setNewData(dataList.get(position).am);
                    doctorDutyPopPmAdapter.setNewData(dataList.get(position).pm);
                }
            }
        });
        recyclerTimeView.scrollToPosition(index);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerTimeView.getLayoutManager();
        // An offset of 0 lines the chosen day up with the start edge of the horizontal list; for
        // example, index 4 shows the fifth day first. The cast holds because the manager set above
        // is a LinearLayoutManager.
        layoutManager.scrollToPositionWithOffset(index, 0);

        doctorDutyPopAmAdapter = new DoctorDutyPopAmAdapter(new ArrayList<>());
        // Three columns, so seven morning slots fill rows of 3, 3 and 1.
        recyclerTimeShang.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerTimeShang.setAdapter(doctorDutyPopAmAdapter);
        doctorDutyPopAmAdapter.setNewData(dataList.get(index).am);

         doctorDutyPopAmAdapter.setOnItemClickListener((adapter, view, position) -> {
             // Slots with num 0 or less ignore taps. Clearing both halves before flagging keeps at
             // most one slot flagged per day, so confirm finds a single time.
             if(doctorDutyPopAmAdapter.getData().get(position).num>0){
                 for (int i = 0; i < dataList.get(index).am.size(); i++) {
                     dataList.get(index).am.get(i).type = 0;
                 }
                 for (int i = 0; i < dataList.get(index).pm.size(); i++) {
                     dataList.get(index).pm.get(i).type = 0;
                 }
                 dataList.get(index).am.get(position).type = 1;
                 doctorDutyPopAmAdapter.setNewData(dataList.get(index).am);
                 doctorDutyPopPmAdapter.setNewData(dataList.get(index).pm);
                 ampm = "上午";
             }
        });


        doctorDutyPopPmAdapter = new DoctorDutyPopPmAdapter(new ArrayList<>());
        recyclerTimeViewXia.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerTimeViewXia.setAdapter(doctorDutyPopPmAdapter);
        doctorDutyPopPmAdapter.setNewData(dataList.get(index).pm);

        doctorDutyPopPmAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Mirrors the morning handler. A tap here also unflags any morning slot of the same
            // day.
            if(doctorDutyPopPmAdapter.getData().get(position).num>0){
                for (int i = 0; i < dataList.get(index).am.size(); i++) {
                    dataList.get(index).am.get(i).type = 0;
                }
                for (int i = 0; i < dataList.get(index).pm.size(); i++) {
                    dataList.get(index).pm.get(i).type = 0;
                }
                dataList.get(index).pm.get(position).type = 1;
                doctorDutyPopAmAdapter.setNewData(dataList.get(index).am);
                doctorDutyPopPmAdapter.setNewData(dataList.get(index).pm);
                ampm = "下午";
            }
        });

        // Switching mode resets that list's day flags, selects its first open day and clears that
        // day's slots. A list with no open day is not switched to, so the list shown stays.
        daoYuanMenZhen.setOnClickListener((v) ->{
            int open = 0;
            while (open < dataListTime.size() && dataListTime.get(open).state != 0) open++;
            // open reaches size exactly when no day has state 0. The return then comes before any
            // flag, field or adapter is touched.
            if (open == dataListTime.size()) return;
            for (int i = 0; i < dataListTime.size(); i++) {
                dataListTime.get(i).type = 0;
            }
            dataList = dataListTime;
            // This loop stops at the same position as open, since both stop at the first day with
            // state 0.
            for (int i = 0; i < dataList.size(); i++) {
                if(dataList.get(i).state==0){
                    index=i;
                    dataList.get(i).type = 1;
                    break;
                }
            }

            // Clearing the new day's slots means a slot picked earlier in this mode must be picked
            // again.
            for (int i = 0; i < dataList.get(index).am.size(); i++) {
                dataList.get(index).am.get(i).type = 0;
            }
            for (int i = 0; i < dataList.get(index).pm.size(); i++) {
                dataList.get(index).pm.get(i).type = 0;
            }
            doctorDutyPopAdapter.setNewData(dataList);
            doctorDutyPopAmAdapter.setNewData(dataList.get(index).am);
            doctorDutyPopPmAdapter.setNewData(dataList.get(index).pm);
            recyclerTimeView.scrollToPosition(index);
            layoutManager.scrollToPositionWithOffset(index, 0);
            daoYuanMenZhen.getHelper().setBackgroundColorNormal(getContext().getResources().getColor(R.color.background_two));
            videoMenZhen.getHelper().setBackgroundColorNormal(getContext().getResources().getColor(R.color.C_F7F7F7));
            // This is the mode value that confirm reports.
            videoreg=0;
        });
        videoMenZhen.setOnClickListener((v) ->{
            int open = 0;
            while (open < dataListVideoTime.size() && dataListVideoTime.get(open).state != 0) open++;
            if (open == dataListVideoTime.size()) return;
            for (int i = 0; i < dataListVideoTime.size(); i++) {
                dataListVideoTime.get(i).type = 0;
            }
            dataList = dataListVideoTime;
            for (int i = 0; i < dataList.size(); i++) {
                if(dataList.get(i).state==0){
                    index=i;
                    dataList.get(i).type = 1;
                    break;
                }
            }
            for (int i = 0; i < dataList.get(index).am.size(); i++) {
                dataList.get(index).am.get(i).type = 0;
            }
            for (int i = 0; i < dataList.get(index).pm.size(); i++) {
                dataList.get(index).pm.get(i).type = 0;
            }
            doctorDutyPopAdapter.setNewData(dataList);
            doctorDutyPopAmAdapter.setNewData(dataList.get(index).am);
            doctorDutyPopPmAdapter.setNewData(dataList.get(index).pm);
            recyclerTimeView.scrollToPosition(index);
            layoutManager.scrollToPositionWithOffset(index, 0);
            daoYuanMenZhen.getHelper().setBackgroundColorNormal(getContext().getResources().getColor(R.color.C_F7F7F7));
            videoMenZhen.getHelper().setBackgroundColorNormal(getContext().getResources().getColor(R.color.background_two));
            videoreg=1;
        });

        tvSure.setOnClickListener((v) -> {
            int code=0;
            String time="";
            // Morning is scanned before afternoon, and a later match overwrites time. The slot
            // handlers keep one flag per day, so a single match is expected; if several were
            // flagged, the last afternoon match would win.
            for (int i = 0; i < dataList.get(index).am.size(); i++) {
                if (dataList.get(index).am.get(i).type == 1) {
                    code=1;
                    time = dataList.get(index).am.get(i).time;
                }
            }

            for (int i = 0; i < dataList.get(index).pm.size(); i++) {
                if (dataList.get(index).pm.get(i).type == 1) {
                    code=1;
                    time = dataList.get(index).pm.get(i).time;
                }
            }

            if(code==1){
                String week = dataList.get(index).week;
                String dayLabel;
                // Positions 0 and 1 get fixed labels. Any later day uses its date with every dot
                // turned into a dash.
                if (index == 0) {
                    dayLabel = "今天";
                } else if (index == 1) {
                    dayLabel = "明天";
                } else {
                    dayLabel = dataList.get(index).date.replace(".", "-");
                }
                // The parts are joined by single spaces: day label, week, then slot time.
                String dateTime = dayLabel + " " + week + " " + time;
                String dateline = dataList.get(index).dateline;
                //上下午
                onSureClickListener.onSure(time,dateTime,dateline,ampm,videoreg);
                dismiss();

                // Day flags in both lists are cleared so that no day shows as picked when the
                // lists are used again.
                for (int i = 0; i < dataListVideoTime.size(); i++) {
                    dataListVideoTime.get(i).type = 0;
                }
                for (int i = 0; i < dataListTime.size(); i++) {
                    dataListTime.get(i).type = 0;
                }
                // The slots of every day in both lists, not only the confirmed day's: a slot picked
                // on another day or in the other mode would show as picked next time.
                for (List<DoctorDutyBean.DataBean> list : Arrays.asList(dataListTime, dataListVideoTime)) {
                    for (DoctorDutyBean.DataBean day : list) {
                        for (DoctorDutyBean.DataBean.AmBean slot : day.am) slot.type = 0;
                        for (DoctorDutyBean.DataBean.PmBean slot : day.pm) slot.type = 0;
                    }
                }


            }else {
                // When no slot of the current day is flagged, nothing is reported and the popup
                // stays open.
                ToastObject.showShort("请选择就诊时间");
            }
        });


    }

    public interface OnSureClickListener {
        /**
         * ctime receives the joined date-time string. videoreg is 0 for on-site and 1 for video,
         * and ampm may be empty.
         */
        void onSure(String time,String ctime,String dateline,String ampm,int videoreg);   //定义的回调接口
    }
}
