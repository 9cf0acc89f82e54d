/*
 * A form that creates a patient or edits an existing one, chosen by the "jiuZhenRenType" extra
 * ("add" or "edit") that initParam reads. In edit mode initData fills in the fields, and in either
 * mode it wires live validation on the name, phone and ID inputs and hooks up the save button and
 * the ID-type picker. postData checks the fields again and sends them through getPatientData,
 * using the extra as the action. On success it posts EVENT_PATIENTS_CHANGED on LiveEventBus so
 * JiuZhenRenActivity reloads, then closes. idType is shared by the prefill, the picker and the
 * request.
 */
package com.example.dengta_jht_android.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.PatientBean;
import com.example.dengta_jht_android.databinding.ActivityJiuZhenRenAddBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.ObjectUtils;
import com.example.dengta_jht_android.utils.StringUtils;
import com.example.dengta_jht_android.utils.ToastDialogUtil;
import com.example.dengta_jht_android.widget.XpopueView.LoopViewPopWindow;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 新增/编辑就诊人
 */
public class JiuZhenRenAddActivity extends BaseActivity<ActivityJiuZhenRenAddBinding> {

    private String jiuZhenRenType;
    private String name;
    private String phone;
    private String idNo;
    /**
     * Defaults to 0 when no "patient_id" extra is given (add mode), and is then sent as "0".
     */
    private int patientId;
    private List<String> typeArr = new ArrayList<>();
    /**
     * Index of the ID type: 0, 1 or 2, in the same order as the picker list and the edit-mode
     * labels.
     */
    private int idType = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_jiu_zhen_ren_add;
    }

    @Override
    public void initParam() {
        // Must not be null, because initData calls equals on it. Both launch paths in
        // JiuZhenRenActivity set it.
        jiuZhenRenType = getIntent().getStringExtra("jiuZhenRenType");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        idNo = getIntent().getStringExtra("idEt");
        patientId = getIntent().getIntExtra("patient_id", 0);
        idType = getIntent().getIntExtra("idType", 0);
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(view -> AppManager.getAppManager().finishActivity());
    }

    @Override
    public void initData() {
        if (jiuZhenRenType.equals("edit")) {
            binding.patientNameEt.setText(name);
            binding.phoneEt.setText(phone);
            binding.patientIdEt.setText(idNo);
            binding.tvTitle.setText("编辑就诊人");
            // Any value other than 0 or 1 shows the third label, which matches picker position 2.
            if (idType == 0) {
                binding.tvType.setText("居民身份证");
            } else if (idType == 1) {
                binding.tvType.setText("护照");
            } else {
                binding.tvType.setText("港澳台居民居住证");
            }
        }
        //保存
        binding.tvAddPatient.setOnClickListener(view -> postData());

        //证件类型
        binding.tvType.setOnClickListener(view -> initCustomOptionPicker());


        binding.patientNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //判断姓名
                if (!StringUtils.isChineseByReg(editable.toString())) {
                    binding.tvNameToast.setVisibility(View.VISIBLE);
                    binding.imgOk.setVisibility(View.GONE);
                } else {
                    binding.tvNameToast.setVisibility(View.GONE);
                    binding.imgOk.setVisibility(View.VISIBLE);
                }
                if (ObjectUtils.isEmpty(editable.toString())) {
                    binding.tvNameToast.setVisibility(View.GONE);
                    binding.imgOk.setVisibility(View.GONE);
                }
            }

        });

        binding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The phone field only toggles its OK icon; it has no error hint.
                if (StringUtils.isMobileNO(editable.toString())) {
                    binding.imgMobileOk.setVisibility(View.VISIBLE);
                } else {
                    binding.imgMobileOk.setVisibility(View.GONE);
                }
                if (ObjectUtils.isEmpty(editable.toString())) {
                    binding.imgMobileOk.setVisibility(View.GONE);
                }
            }
        });

        binding.patientIdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //判断证件号

                if (!StringUtils.checkInput(editable.toString())) {
                    binding.imgPatientOk.setVisibility(View.GONE);
                    binding.tvPatientToast.setVisibility(View.VISIBLE);
                } else {
                    binding.imgPatientOk.setVisibility(View.VISIBLE);
                    binding.tvPatientToast.setVisibility(View.GONE);
                }
                if (ObjectUtils.isEmpty(editable.toString())) {
                    binding.imgPatientOk.setVisibility(View.GONE);
                    binding.tvPatientToast.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 保存或编辑
     */
    private void postData() {
        try {
            //新增或编辑就诊人
            String patientIdNo = binding.patientIdEt.getText().toString();
            String patientName = binding.patientNameEt.getText().toString();
            String phone = binding.phoneEt.getText().toString();

            // The checks run in order (name, then ID number, then phone), and only the first
            // failure is shown. On save the name only has to be non-empty; the Chinese-text check
            // from the watcher is not repeated here.
            if (ObjectUtils.isEmpty(patientName)) {
                ToastDialogUtil.showShort(this, "请输入正确的就诊人姓名");
            } else if (!StringUtils.checkInput(patientIdNo)) {
                ToastDialogUtil.showShort(this, "请输入正确的有效证件号");
            } else if (!StringUtils.isMobileNO(phone)) {
                ToastDialogUtil.showShort(this, "请填写正确的手机号");
            } else {
                WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
                // The mode extra becomes the server action, so the same request either adds or
                // edits.
                weakHashMap.put("action", jiuZhenRenType);
                weakHashMap.put("userid", SpUserConstants.getUserId());
                weakHashMap.put("token", SpUserConstants.getToken());
                weakHashMap.put("patient_mobile_no", phone);
                weakHashMap.put("patient_name", patientName);
                weakHashMap.put("patient_id_no", patientIdNo);
                // Numbers are sent as strings; for example, idType 1 becomes "1".
                weakHashMap.put("patient_type", idType + "");
                weakHashMap.put("patient_id", this.patientId + "");
                RetrofitClient.globalBodyParam(this, weakHashMap);
                RetrofitClient.getInstance().create(ApiService.class)
                        .getPatientData(weakHashMap)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new ApiDisposableObserver<PatientBean>(this, true) {
                            @Override
                            public void success(PatientBean patientBean) {
                                // Posted before finishing, so the list screen's observer reloads
                                // page 1.
                                LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_PATIENTS_CHANGED));
                                AppManager.getAppManager().finishActivity();
                            }

                            @Override
                            public boolean failed(int code, ApiBaseBean bean) {
                                return false;
                            }
                        });
            }
        } catch (Exception e) {

        }


    }

    /**
     * Rebuilds typeArr on every open, clearing it before adding, so repeated taps still show
     * exactly three options. The chosen position becomes idType, so this order must match the
     * labels initData uses.
     */
    private void initCustomOptionPicker() {
        //条件选择器初始化，自定义布局
        typeArr.clear();
        typeArr.add("居民身份证");
        typeArr.add("护照");
        typeArr.add("港澳台居民居住证");
        new XPopup.Builder(this)
                .asCustom(new LoopViewPopWindow(this, typeArr, (position, item) -> {
                    // Example: choosing the third entry sets idType to 2 and shows its label.
                    idType = position;
                    binding.tvType.setText(item);
                }))
                .show();
    }


    /**
     * Returns true if str contains at least one digit, for example "ab3" gives true and "abc"
     * gives false. The leading and trailing .* are needed because matches() must match the whole
     * string.
     */
    public boolean HasDigit(String str) {
        boolean flag = false;
        Pattern compile = Pattern.compile(".*\\d+.*");
        Matcher matcher = compile.matcher(str);
        flag = matcher.matches();
        return flag;

    }

}
