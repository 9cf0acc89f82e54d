/*
 * Shows the confirmation screen after a booking, using data passed in the launching Intent.
 * initParam copies the doctor details, the order and several strings out of the extras, and
 * initData then fills the layout: doctor photo and name, department, booked time, and a fee, fee
 * label and venue chosen by videoreg. The back and home buttons post an EVENT_SWITCH_TAB event
 * carrying "3" before leaving, while the supplement button passes the order on to
 * BuChongDataActivity. The hardware back key is handled separately and closes everything
 * AppManager tracks.
 */
package com.example.dengta_jht_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.DoctorDetailBean;
import com.example.dengta_jht_android.bean.OrderBean;
import com.example.dengta_jht_android.databinding.ActivitySuccBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.utils.StatusBarUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class SuccActivity extends BaseActivity<ActivitySuccBinding> {

    private String hospitalName;
    private String departmentName;
    private String cost;
    private String yid;
    private String dutyDate;
    private String catname;
    /**
     * Visit kind. 0 is the default when the extra is absent and means an in-person visit paid at
     * the hospital. 1 and every other value are online-paid video visits that differ only in the
     * venue label.
     */
    private int videoreg = 0;

    OrderBean.DataBean  orderBean;
    DoctorDetailBean.DataBean info;


    @Override
    public void initParam() {
        // initData dereferences info and orderBean without a null check, so the caller must supply
        // both the "doctor" and the "orderBean" extras.
        info = (DoctorDetailBean.DataBean) getIntent().getSerializableExtra("doctor");
        orderBean = (OrderBean.DataBean) getIntent().getSerializableExtra("orderBean");
        hospitalName = getIntent().getStringExtra("hospitalName");
        catname = getIntent().getStringExtra("catname");
        departmentName = getIntent().getStringExtra("departmentName");
        cost = getIntent().getStringExtra("cost");
        yid = getIntent().getStringExtra("yid");
        dutyDate = getIntent().getStringExtra("dutyDate");
        videoreg = getIntent().getIntExtra("videoreg", 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_succ;
    }

    @Override
    public void initData() {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setStatusBarColor(this, R.color.back_ground);
        Glide.with(this).load(info.getPhoto()).into(binding.ivDoctor);
        // The in-person fee comes from getCost(), and both video cases use the video_cost field.
        // For example, videoreg 2 shows "¥" followed by video_cost, the online-payment label and
        // the internet-hospital venue text.
        if (videoreg == 0) {
            binding.feeTv.setText("¥" + info.getCost());
            binding.tvFeeType.setText("(到院付)");
            binding.hospitalTv.setText(hospitalName);
        } else if (videoreg == 1) {
            binding.feeTv.setText("¥" + info.video_cost);
            binding.tvFeeType.setText("(在线支付)");
            binding.hospitalTv.setText("远程视频门诊");
        } else {
            binding.feeTv.setText("¥" + info.video_cost);
            binding.tvFeeType.setText("(在线支付)");
            binding.hospitalTv.setText("互联网医院视频门诊");
        }
        binding.doctorTv.setText(info.getUsername());
        binding.departmentTv.setText(departmentName);

        // The booked time is duty_date, week and time, each separated by a single space.
        binding.tvGhTime.setText(orderBean.duty_date+" "+orderBean.week+" "+orderBean.time);

        // Back posts the switch-tab event with "3", calls finishActivity() with no argument, and
        // then also finishes GhActivity through AppManager.
        binding.ivBack.setOnClickListener(view -> {
            LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_SWITCH_TAB, "3"));
            AppManager.getAppManager().finishActivity();
            AppManager.getAppManager().finishActivity(GhActivity.class);
        });
        // Home posts the same event and calls finishActivity(), then opens OrderDetailActivity
        // with the order object under the key "order".
        binding.tvHome.setOnClickListener(view -> {
            LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_SWITCH_TAB, "3"));
            AppManager.getAppManager().finishActivity();

            Bundle bundle = new Bundle();
            bundle.putSerializable("order", orderBean);
            startActivity(OrderDetailActivity.class, bundle);
        });
        // The order goes to the supplementary-data screen under the "order" extra, and
        // finishActivity() is called after that screen is started.
        binding.tvBuChongData.setOnClickListener(view -> {
            Intent intent = new Intent(SuccActivity.this, BuChongDataActivity.class);
            intent.putExtra("order", orderBean);
            startActivity(intent);
            AppManager.getAppManager().finishActivity();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed: returning true prevents the default back handling, and
        // finishAll runs instead. Every other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getAppManager().finishAll();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
