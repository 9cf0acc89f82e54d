/*
 * Shows the details of one appointment order passed in through the intent and offers actions that
 * depend on its state: cancel, book again, comment, add records, navigate, and copy the address.
 * initParam stores the order, initViews fills the views and picks which action rows to show, and
 * initData wires the click handlers that read that same order field. Cancelling goes through a
 * confirm dialog, then a reason sheet, then a network call. A successful cancel, or a comment
 * reported back through onActivityResult, posts EVENT_ORDERS_CHANGED on LiveEventBus.
 */
package com.example.dengta_jht_android.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.adapter.OrderDetailBuChongImgAdapter;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.OrderBean;
import com.example.dengta_jht_android.databinding.ActivityOrderDetailBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.ObjectUtils;
import com.example.dengta_jht_android.utils.TimeUtils;
import com.example.dengta_jht_android.utils.ToastObject;
import com.example.dengta_jht_android.widget.XpopueView.MapPopWindow;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.WeakHashMap;

/*
 *    预约详情
 * */
public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {

    /**
     * The order being shown; it is read from the intent in initParam and is never replaced
     * afterwards.
     */
    OrderBean.DataBean order;
    /**
     * Created only when the order has appendcase entries, so it stays null otherwise.
     */
    OrderDetailBuChongImgAdapter orderDetailBuChongImgAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initParam() {
        // Must be set before initView or initData runs, since both dereference it; the launching
        // screen has to put an OrderBean.DataBean under the key "order".
        order = (OrderBean.DataBean) getIntent().getSerializableExtra("order");
    }

    @Override
    public void initView() {
        initViews(order);
    }

    @Override
    public void initData() {
        // Every handler below reads the order field or the bound views at click time, not at setup
        // time.
        binding.ivBack.setOnClickListener(view -> {
            AppManager.getAppManager().finishActivity();
        });
        binding.tvComment.setOnClickListener(view -> {
            openComment();
        });
        binding.tvAginst.setOnClickListener(view -> {
            orderAgain();
        });
        binding.tvCancel.setOnClickListener(view -> {
            cancelOrder(order);
        });
        binding.tvNavi.setOnClickListener(view -> {
            // Navigation uses the address text currently shown rather than the bean field.
            showNavDialog(binding.addressTv.getText().toString());
        });
        binding.addressTv.setOnClickListener(view -> {
            copyText(binding.addressTv.getText().toString());
        });
        binding.hospitalTv.setOnClickListener(view -> {
            Intent hospitalIntent = new Intent(this, HospitalDetailActivity.class);
            // The hospital id is sent as a String by concatenating it with "".
            hospitalIntent.putExtra("hosId",""+order.hospital_id);
            hospitalIntent.putExtra("catname",order.department_name);
            startActivity(hospitalIntent);
        });
        binding.doctorTv.setOnClickListener(view -> {
           // Tapping the doctor row opens the same book-again flow as the again button.
           orderAgain();
        });



        binding.tvBuChong.setOnClickListener(view -> {
            Intent buChongIntent = new Intent(this, BuChongDataActivity.class);
            // The whole order bean is forwarded so the next screen can attach records to this
            // order.
            buChongIntent.putExtra("order",order);
            startActivity(buChongIntent);
        });

        // The supplemental records list and its expand and collapse toggles are set up only when
        // appendcase is non-empty; otherwise the expand toggle keeps its layout visibility.
        if (ObjectUtils.isNotEmpty(order.appendcase)){
            orderDetailBuChongImgAdapter = new OrderDetailBuChongImgAdapter(order.appendcase);
            binding.prvBuChong.setLayoutManager(new LinearLayoutManager(this));
            binding.prvBuChong.setAdapter(orderDetailBuChongImgAdapter);
            binding.tvTextZhanKai.setVisibility(View.VISIBLE);

            binding.tvTextZhanKai.setOnClickListener(view -> {
                binding.llyBuChong.setVisibility(View.VISIBLE);
                binding.tvTextShouQi.setVisibility(View.VISIBLE);
                // Expand uses INVISIBLE, so the expand toggle keeps its space, while collapse
                // below uses GONE for the collapse toggle.
                binding.tvTextZhanKai.setVisibility(View.INVISIBLE);
            });

            binding.tvTextShouQi.setOnClickListener(view -> {
                binding.llyBuChong.setVisibility(View.GONE);
                binding.tvTextShouQi.setVisibility(View.GONE);
                binding.tvTextZhanKai.setVisibility(View.VISIBLE);
            });
        }
        // Case pictures are shown with their delete icons hidden, so this screen cannot remove
        // them.
        binding.prvPicture.initUrlList(order.cases,false);
        binding.prvPicture.setDelectIconVisibale(false);
    }

    private void initViews(OrderBean.DataBean bean) {
        Glide.with(this).load(bean.avatar).into(binding.ivDoctor);
        binding.hospitalTv.setText(bean.hospital_name);
        binding.orderIdTv.setText(bean.patient_id_no);
        binding.departmentTv.setText(bean.department_name);
        binding.patientNameTv.setText(bean.patient_name);
        // With duty_date "2020-01-01", week "Mon" and time "9:00", the row reads "2020-01-01 Mon
        // 9:00".
        binding.dutydateTv.setText(bean.duty_date  + " " + bean.week  + " " + bean.time);
        binding.addressTv.setText(bean.hospital_address);
        if (ObjectUtils.isEmpty(bean.disease)) {
            binding.tvHuiFu.setVisibility(View.GONE);
        }else{
            binding.tvHuiFu.setVisibility(View.VISIBLE);
            binding.tvHuiFu.setText(bean.disease);
        }

        // The disease section is hidden only when disease, cases and appendcase are all empty; any
        // one of them keeps it visible.
        if (ObjectUtils.isEmpty(bean.disease)&&ObjectUtils.isEmpty(bean.cases)&&ObjectUtils.isEmpty(bean.appendcase)){
            binding.llDisView.setVisibility(View.GONE);
        }else {
            binding.llDisView.setVisibility(View.VISIBLE);
        }

        // Video orders ("1") replace the hospital name with a fixed title and disable that row, so
        // its click to HospitalDetailActivity no longer fires; the address row is hidden.
        if ("1".equals(bean.videoreg)) {
            binding.tvFeeType.setText("(在线支付)");
            binding.hospitalTv.setText("远程视频门诊");
            binding.hospitalTv.setCompoundDrawables(null,null,null,null);
            binding.hospitalTv.setEnabled(false);
            binding.rlAddr.setVisibility(View.GONE);
            binding.tvTip.setText("1.每个账号每月挂号和取消数量有上限，请按需求预约，若超出取消上限则不能再次挂号。\n" +
                    "2.远程视频问诊服务由所预约医院提供，本平台仅提供预约服务。\n" +
                    "3.远程视频问诊针对复诊患者，需提前准备好各项检查、诊断结果。\n" +
                    "4.请保持电话畅通，将有医院工作人员与您联系。");
        } else {
            binding.tvTip.setText("1.每个账号每月挂号和取消数量有上限，请按需预约，若超出取消上限则不能再次挂号；\n" +
                    "2.如不能按时就诊，请于就诊前一日15:30前取消预约；\n" +
                    "3.当日号源停止挂号时间15:30。");
            // Only in-person orders underline the address, marking it as the tap-to-copy target
            // wired in initData.
            binding.addressTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
            binding.addressTv.getPaint().setAntiAlias(true);//抗锯齿
            binding.addressTv.setText(bean.hospital_address);
        }
        // TextUtils.isEmpty treats both null and "" as missing, so either case shows the
        // placeholder text.
        if (TextUtils.isEmpty(bean.fee)) {
            binding.feeTv.setText("以医院为准");
        }else {
            binding.feeTv.setText(bean.fee);
        }

        if (TextUtils.isEmpty(bean.doctor_title)){
            binding.doctorTv.setVisibility(View.GONE);
        }else {
            // Only the text is set here; visibility is left as the layout gives it.
            binding.doctorTv.setText(bean.doctor_title);
        }
        // All action rows start hidden, so each branch below only turns on the rows it needs.
        binding.tvOrderStatus.setText("待就诊");
        binding.rlCancel.setVisibility(View.GONE);
        binding.rlAginst.setVisibility(View.GONE);
        binding.rlComment.setVisibility(View.GONE);

        // Status "2" means cancelled; only book-again is offered.
        if ("2".equals(bean.order_status)) {
            binding.rlCancel.setVisibility(View.GONE);
            binding.lly.setVisibility(View.VISIBLE);
            binding.rlAginst.setVisibility(View.VISIBLE);
            binding.tvOrderStatus.setText("已取消");

        } else {
            // Adds 86,400,000 ms less 1,000 ms to the parsed duty date, so if it parses to
            // midnight the cutoff is 23:59:59 that day.
            long dutyTime = TimeUtils.stringToDate(bean.duty_date).getTime() + 24 * 60 * 60 * 1000 - 1000;

            //号源 已就诊
            if (dutyTime < (new Date().getTime())) {
                // The comment row appears only for a finished order whose commented flag is "0".
                if (bean.commented.equals("0")){
                    binding.rlComment.setVisibility(View.VISIBLE);
                }
                binding.tvOrderStatus.setText("已完成");
                binding.rlAginst.setVisibility(View.VISIBLE);
            } else {
                //待就诊
                binding.tvOrderStatus.setText("待就诊");
                // A pending order can be cancelled and can receive supplemental records.
                binding.rlCancel.setVisibility(View.VISIBLE);
                binding.lly.setVisibility(View.GONE);
                binding.tvBuChong.setVisibility(View.VISIBLE);
            }

        }


    }

    //再次挂号
    private void orderAgain(){
        Intent doctorIntent = new Intent(OrderDetailActivity.this, DoctorDetailActivity.class);
        // docid is sent as a String under "yid", while hospital_id is sent as its own type.
        doctorIntent.putExtra("yid",""+order.docid);
        doctorIntent.putExtra("hospitalName",order.hospital_name);
        doctorIntent.putExtra("departmentName",order.department_name);
        doctorIntent.putExtra("hospitalId",order.hospital_id);
        startActivity(doctorIntent);
    }

    //评论
    private void openComment(){
        Intent orderIntent = new Intent(OrderDetailActivity.this, CommentActivity.class);
        orderIntent.putExtra("order", order);
        // Request code 200 is the one onActivityResult checks for a posted comment.
        startActivityForResult(orderIntent, 200);
    }

    //通过 预约的bean取消
    private void cancelOrder(OrderBean.DataBean bean) {
        // The summary shows ampm, not the time field used in the header row.
        String content = "就诊医院：" + bean.hospital_name
                + "\n就诊科室：" + bean.department_name
                + "\n就诊时间：" + bean.duty_date + " " + bean.ampm;
        new MaterialDialog.Builder(this)
                .title("取消号源提示")
                .content(content)
                .positiveText("确定")
                .negativeText("不取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive button leads on to the reason sheet; the negative
                        // button adds no action.
                        showCancelReasonDialog();
                    }
                })
                .show();
    }

    /**
     * Collects a cancel reason in a bottom sheet and starts the request only once the reason is
     * non-empty.
     */
    private void showCancelReasonDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View contentView = getLayoutInflater().inflate(R.layout.pop_bottom_submit, null);
        EditText editText = contentView.findViewById(R.id.et_content);
        TextView tvSubmit = contentView.findViewById(R.id.tv_sure);
        tvSubmit.setOnClickListener(view -> {
            // The text is trimmed before the check, so input of only spaces counts as empty and
            // the sheet stays open.
            String reason = editText.getText().toString().trim();
            if (StringUtils.isEmpty(reason)) {
                ToastUtils.showShort("请输入取消内容");
                return;
            }
            // The sheet is closed before the request starts, so it cannot be submitted twice from
            // the same sheet.
            dialog.dismiss();
            cancelAction(reason);
        });
        dialog.setContentView(contentView);
        // Taps outside the sheet do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Sends the cancel request for the current order with the user's token, id and the entered
     * reason.
     */
    private void cancelAction(String reason) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("token", SpUserConstants.getToken());
        params.put("userid", SpUserConstants.getUserId());
        params.put("orderid", order.id);
        params.put("reason", reason);
        // The map is fully filled before it is handed to globalBodyParam and then sent as the
        // request parameters.
        RetrofitClient.globalBodyParam(this, params);

        RetrofitClient.getInstance().create(ApiService.class)
                .getCancelOrderData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<ApiBaseBean>(this, true) {

                    @Override
                    public void success(ApiBaseBean data) {
                        // The event is posted before this screen closes, so order lists observing
                        // EventBean can refresh.
                        LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_ORDERS_CHANGED));
                        AppManager.getAppManager().finishActivity();
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean error) {
                        return false;
                    }
                });
    }


    //地图导航
    private void showNavDialog(String address){
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true) // 点击外部消失
                .asCustom(new MapPopWindow(this,address))
                .show();
    }

    /**
     * 复制文本
     */
    private void copyText(String text){

        // Removes the label text wherever it appears; the address set from hospital_address is
        // copied as is when it has no such label.
        String addr = text.replaceAll("取号地点： ", "");

        // The toast is shown before the clipboard write.
        ToastObject.showShort("复制成功");
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Label",addr));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 211 for the request code 200 sent from openComment counts as a posted
        // comment. It hides the comment row and posts the same event code 3 used after a cancel.
        if (resultCode == 211 && requestCode == 200){
            binding.rlComment.setVisibility(View.GONE);
            LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_ORDERS_CHANGED));
        }
    }

}
