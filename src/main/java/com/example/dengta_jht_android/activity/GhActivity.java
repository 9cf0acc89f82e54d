/*
 * Registration form for booking an appointment with a doctor. initParam reads the doctor, schedule
 * and fee data from the launching Intent. initData fills the header according to the payment mode,
 * wires the ID-type picker, the character counter and the submit button, and loads the saved
 * patients. Submitting checks name, ID and phone, uploads any chosen local pictures first, then
 * posts the order with the uploaded URLs and opens SuccActivity on success. An event-bus observer
 * reloads the patient list when patients change, and picked pictures come back through
 * onActivityResult.
 */
package com.example.dengta_jht_android.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.DoctorDetailBean;
import com.example.dengta_jht_android.bean.OrderBean;
import com.example.dengta_jht_android.bean.PatientBean;
import com.example.dengta_jht_android.databinding.ActivityGhBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.ClickUtil;
import com.example.dengta_jht_android.utils.EncodeUtil;
import com.example.dengta_jht_android.utils.ObjectUtils;
import com.example.dengta_jht_android.utils.StringUtils;
import com.example.dengta_jht_android.utils.ToastDialogUtil;
import com.example.dengta_jht_android.utils.oss.task.ImageUploadTask;
import com.example.dengta_jht_android.utils.oss.task.OnTaskResultListener;
import com.example.dengta_jht_android.utils.oss.task.TaskUtil;
import com.example.dengta_jht_android.widget.XpopueView.BottomPopJiuZhenRenWindow;
import com.example.dengta_jht_android.widget.XpopueView.BottomPopTipsWindow;
import com.example.dengta_jht_android.widget.XpopueView.LoopViewPopWindow;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 挂号
 */
public class GhActivity extends BaseActivity<ActivityGhBinding> {
    /**
     * Set from the "doctor" extra in initParam. initData, postGHData and the success callback all
     * dereference it.
     */
    DoctorDetailBean.DataBean info;     //医生信息
    private String hospitalName;        //医院名字
    private String catname;             //门诊信息
    private String departmentName;      //科室名字

    /**
     * Null until requestData succeeds. The picker click listener is attached only after this is
     * assigned, so showPatients cannot run before the first response.
     */
    List<PatientBean.DataBean> patientsResultData;  //可选择的就诊人列表

    private String cost;                //费用
    private String yid;
    private String dutyDate;            //日期
    private String time;                //时间
    private String timeString;          //时间（显示用）
    /**
     * Defaults to 0 when the extra is absent, which selects the pay-at-hospital layout.
     */
    private int videoreg;               //0.到院付，1.视频到院付，其他.在线支付
    private String ampm;                //AM/PM

    /**
     * Kept so that uploadFileForOss can ignore a new submit while this upload is RUNNING.
     */
    private ImageUploadTask mUploadTask = null;//阿里云OSS存储
    private List<String> typeArr = new ArrayList<>();//证件类型
    /**
     * Index into the three types listed in initCustomOptionPicker (0 ID card, 1 passport, any
     * other value residence permit). It is set by that picker or by choosing a saved patient, and
     * is sent as patient_type.
     */
    private int idType = 0;//证件类型

    @Override
    public void initParam() {
        info = (DoctorDetailBean.DataBean) getIntent().getSerializableExtra("doctor");
        hospitalName = getIntent().getStringExtra("hospitalName");
        catname = getIntent().getStringExtra("catname");
        departmentName = getIntent().getStringExtra("departmentName");
        cost = getIntent().getStringExtra("cost");
        yid = getIntent().getStringExtra("yid");
        dutyDate = getIntent().getStringExtra("dutyDate");
        time = getIntent().getStringExtra("time");
        timeString = getIntent().getStringExtra("timeString");
        videoreg = getIntent().getIntExtra("videoreg", 0);
        ampm = getIntent().getStringExtra("ampm");
    }

    @Override
    public void initView() {
        // ADJUST_PAN keeps the layout size and pans the window, so the focused field stays visible
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.ivBack.setOnClickListener(view -> AppManager.getAppManager().finishActivity());
    }

    @Override
    public void initData() {
        try {
            Glide.with(this).load(info.getPhoto()).into(binding.ivDoctor);
            // Mode 0 shows info.getCost() with the hospital name. Mode 1 and every other value
            // show video_cost; they differ in the payment label, the venue text and the refund
            // tip.
            if (videoreg == 0) {
                binding.feeTv.setText("¥" + info.getCost());
                binding.tvFeeType.setText("(到院付)");
                binding.hospitalTv.setText(hospitalName);
                binding.tvPriceTips.setText("就诊时由医院直接收取, 本平台不收取任何费用");
            } else if (videoreg == 1) {
                binding.feeTv.setText("¥" + info.video_cost);
                binding.tvFeeType.setText("(到院付)");
                binding.hospitalTv.setText("远程视频门诊");
                binding.tvPriceTips.setText("就诊时由医院直接收取, 本平台不收取任何费用");

                // Only mode 1 also opens a bottom tips popup as soon as the data is filled in.
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .autoFocusEditText(false)
                        .asCustom(new BottomPopTipsWindow(this).show());
            } else {
                binding.feeTv.setText("¥" + info.video_cost);
                binding.tvFeeType.setText("(在线支付)");
                binding.hospitalTv.setText("互联网医院视频门诊");
                binding.tvPriceTips.setText("就诊前一天17:00前可取消，医事服务费将全额退费互联网医院诊疗暂不支持医保结算。");
            }
            binding.doctorTv.setText(info.getUsername());
            binding.departmentTv.setText(departmentName);
            binding.tvGhTime.setText(timeString);

            binding.tvType.setOnClickListener(view -> {
                initCustomOptionPicker();
            });

            //监听病情文本框,获取输入的字符长度
            binding.diseaseET1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The counter shows the current length against 200; for example, 37 characters
                    // display as "37/200".
                    binding.tvTextNum.setText(editable.toString().length()+"/200");
                }
            });
            binding.btnAction.setOnClickListener(view -> {
                // When ClickUtil reports a fast click, the tap is ignored, so one quick double tap
                // does not start two submissions.
                if (ClickUtil.getInstance().isFastClick()) return;
                // Checks run in the order name, ID, phone. The first failure shows its message and
                // stops. All three use trimmed text, the same values postGHData sends.
                if (ObjectUtils.isEmpty(binding.patientNameEt.getText().toString().trim())) {
                    ToastDialogUtil.showShort(GhActivity.this, "请输入正确的就诊人姓名");
                    return;
                }
                if (!StringUtils.checkInput(binding.patientIdEt.getText().toString().trim())) {
                    ToastDialogUtil.showShort(GhActivity.this, "请输入正确的有效证件号");
                    return;
                }
                if (!StringUtils.isMobileNO(binding.patientMobileEt.getText().toString().trim())) {
                    ToastDialogUtil.showShort(GhActivity.this, "请填写正确的手机号");
                    return;
                }
                //有本地图片时先上传阿里云OSS
                ArrayList<String> mlocalImgPathList = binding.prvPicture.getLocalPicPathList();
                // With pictures, the order is posted from the upload callback with their URLs.
                // Without pictures, it is posted at once with an empty case string.
                if (ObjectUtils.isNotEmpty(mlocalImgPathList) && mlocalImgPathList.size() > 0) {
                    uploadFileForOss(mlocalImgPathList);
                } else {
                    postGHData("");
                }
            });
            // The patient list is fetched once here, and again whenever a patient-change event
            // arrives.
            requestData();
        } catch (Exception e) {
        }
    }

    private void postGHData(String caseImages) {
        try {
            String patient_name = binding.patientNameEt.getText().toString().trim();
            String patient_mobile_no = binding.patientMobileEt.getText().toString().trim();
            String patient_id_no = binding.patientIdEt.getText().toString().trim();
            String disease = binding.diseaseET1.getText().toString();

            //手机号编码
            String mobileBase64 = EncodeUtil.base64Encode(patient_mobile_no.getBytes());
            // substring(0, 1) needs a non-empty first result. An exception here is caught below
            // and no request is sent, which is why the submit listener runs its checks first.
            String mobileBase64Prefixed = mobileBase64.substring(0, 1) + mobileBase64;
            String mobileEncoded = EncodeUtil.base64Encode(mobileBase64Prefixed.getBytes());

            //证件号编码后前面加一位进行二次编码
            String idNoBase64 = EncodeUtil.base64Encode(patient_id_no.getBytes());
            String idNoBase64Prefixed = idNoBase64.substring(0, 1) + idNoBase64;
            String idNoEncoded = EncodeUtil.base64Encode(idNoBase64Prefixed.getBytes());

            WeakHashMap<String, Object> map = new WeakHashMap<>();
            map.put("token", SpUserConstants.getToken());
            map.put("userid", SpUserConstants.getUserId());
            map.put("hospitalname", hospitalName);
            map.put("docname", info.getUsername());
            map.put("docid", info.getUserid());
            map.put("patient_name", patient_name);
            map.put("patient_id_no", idNoEncoded);
            map.put("patient_mobile_no", mobileEncoded);
            // Prefers the department name passed in the Intent, and falls back to the doctor's own
            // catname when that name is null or empty.
            map.put("catname", !TextUtils.isEmpty(departmentName) ? departmentName : info.getCatname());
            map.put("cost", info.getCost()+"");
            map.put("hospitalid", info.getHospitalid());
            map.put("disease", disease);
            map.put("videoreg", videoreg+"");
            map.put("duty_date", dutyDate);
            map.put("time", time);
            // The int set by the type picker or a chosen patient; it is 0 if neither was used.
            map.put("patient_type", idType);
            // Comma-joined uploaded URLs, or an empty string when no pictures were chosen.
            map.put("case", caseImages);
            map.put("ampm", ampm);

            RetrofitClient.globalBodyParam(GhActivity.this,map);
            // The result arrives on the main thread. Success records a statistics event, forwards
            // the order and the booking context to SuccActivity, then closes this form.
            RetrofitClient.getInstance().create(ApiService.class).getGhCreatData(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserver<OrderBean>(this,false) {
                @Override
                public boolean failed(int code, ApiBaseBean model) {
                    return false;
                }

                @Override
                public void success(OrderBean result) {

                    //百度统计
                    Map<String, String> eventMap = new HashMap<String, String>();
                    // The label is the doctor's name, two spaces, then the duty date.
                    eventMap.put("挂号详情","患者预约的医生："+ info.getUsername()+ "  " + dutyDate);
                    // Logged to Baidu Mobile Stats under event id A5 with a count of 1.
                    StatService.onEvent(getBaseContext(), "A5", "挂号统计", 1, eventMap);

                    Intent intent = new Intent(GhActivity.this, SuccActivity.class);
                    intent.putExtra("orderBean", result.data);
                    intent.putExtra("doctor", info);
                    intent.putExtra("yid", yid);
                    intent.putExtra("hospitalName", hospitalName);
                    intent.putExtra("departmentName", departmentName);
                    intent.putExtra("catname", catname);
                    intent.putExtra("cost", cost);
                    intent.putExtra("dutyDate", dutyDate);
                    intent.putExtra("videoreg", videoreg);
                    startActivity(intent);
                    AppManager.getAppManager().finishActivity();
                }
            });
        } catch (Exception e) {

        }
    }

    private void uploadFileForOss(ArrayList<String> mLocalFilePaths) {
        // If an upload is still running, a repeat call returns without starting another, so a
        // second tap during upload does nothing.
        if (mUploadTask != null && mUploadTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        mUploadTask = new ImageUploadTask(this, mLocalFilePaths, new OnTaskResultListener() {
            @Override
            public void onResult(boolean success, String message, Object adjunctList) {
                // Only a successful result whose payload is a non-empty ArrayList leads to
                // posting. In any other case nothing is submitted and no message is shown here.
                if (success && ObjectUtils.isNotEmpty(adjunctList) && adjunctList instanceof ArrayList) {
                    //获取到的阿里云返回地址
                    ArrayList<String> mAliadjunctList = (ArrayList<String>) adjunctList;
                    StringBuffer previewFiles = new StringBuffer("");
                    // Joins the URLs with commas and no trailing comma. For example, [u1, u2, u3]
                    // becomes "u1,u2,u3", and a single URL stays as it is.
                    for (int i = 0; i < mAliadjunctList.size(); i++) {
                        if (i == mAliadjunctList.size() -1) {
                            previewFiles.append(mAliadjunctList.get(i));
                        } else {
                            previewFiles.append(mAliadjunctList.get(i));
                            previewFiles.append(",");
                        }
                    }
                    postGHData(previewFiles.toString());
                }
            }
        });
        // Starts the task with an empty parameter array; the listener above receives its result.
        TaskUtil.execute(mUploadTask,new Void[]{});
    }

    /**
     * Requests the user's saved patients with action "list". The event observer reuses it to
     * refresh after changes.
     */
    private void requestData() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("action", "list");
        map.put("userid", SpUserConstants.getUserId());
        map.put("token", SpUserConstants.getToken());
        RetrofitClient.globalBodyParam(GhActivity.this,map);
        RetrofitClient.getInstance().create(ApiService.class).getPatientData(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ApiDisposableObserver<PatientBean>(this,false) {
            @Override
            public boolean failed(int code, ApiBaseBean model) {
                return false;
            }

            @Override
            public void success(PatientBean result) {
                patientsResultData = result.data;
                // Each successful refresh sets the listener again, replacing the earlier one, so
                // the picker always shows the latest list.
                binding.getPatientName.setOnClickListener(view -> showPatients());
            }
        });
    }

    private void showPatients() {
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoFocusEditText(false)
                .asCustom(new BottomPopJiuZhenRenWindow(this, patientsResultData, new BottomPopJiuZhenRenWindow.OnSureClickListener() {
                    @Override
                    public void onSure(int position) {
                        // Choosing a patient fills name, ID, phone and the ID type. patient_type 0
                        // shows 居民身份证, 1 shows 护照, and any other value shows the residence permit
                        // label, in the same order as the type picker.
                        idType = patientsResultData.get(position).patient_type;
                        binding.patientNameEt.setText(patientsResultData.get(position).patient_name);
                        binding.patientIdEt.setText(patientsResultData.get(position).patient_id_no);
                        binding.patientMobileEt.setText(patientsResultData.get(position).patient_mobile_no);
                        if (patientsResultData.get(position).patient_type == 0) {
                            binding.tvType.setText("居民身份证");
                        } else if (patientsResultData.get(position).patient_type == 1) {
                            binding.tvType.setText("护照");
                        } else {
                            binding.tvType.setText("港澳台居民居住证");
                        }
                    }
                }).show());
    }


    /**
     * Dialog证件类型
     */
    private void initCustomOptionPicker() {
        // The list is cleared before refilling, so opening the picker again does not add
        // duplicates. Positions 0 to 2 line up with the idType values used elsewhere.
        typeArr.clear();
        typeArr.add("居民身份证");
        typeArr.add("护照");
        typeArr.add("港澳台居民居住证");
        LoopViewPopWindow loopView = new LoopViewPopWindow(this, typeArr, (type, value) -> {
            idType = type;
            binding.tvType.setText(value);
        });
        new XPopup.Builder(this)
                .asCustom(loopView)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to prvPicture without filtering by requestCode; that view
        // decides what to keep from it.
        binding.prvPicture.setResultPic(requestCode, resultCode, data);
    }

    @Override
    public void initViewObservable() {
        //收到type为1的事件时刷新就诊人列表
        LiveEventBus.get(EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(EventBean data) {
                // Events of any other type are ignored.
                if (data.type == EventStatus.EVENT_PATIENTS_CHANGED) {
                    requestData();
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gh;
    }
}
