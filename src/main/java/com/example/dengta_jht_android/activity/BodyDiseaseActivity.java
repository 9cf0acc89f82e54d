/*
 * Shows a two-pane body-part disease browser: a left list of ten fixed body parts and a right list
 * of diseases fetched for the selected part. initParam reads the part name from the Intent,
 * initData builds the part rows and marks the one matching it, and initNetData fetches its
 * diseases. Tapping a part moves the selection and fetches again, and each response replaces both
 * diseaseList and the right adapter's data. Tapping a disease opens BodyDiseaseDetActivity with
 * that row's id and name.
 */
package com.example.dengta_jht_android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.adapter.BodyDiseaseOneAdapter;
import com.example.dengta_jht_android.adapter.BodyDiseaseTwoAdapter;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.BodyDisBean;
import com.example.dengta_jht_android.databinding.ActivityBodyDiseaseBinding;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.url.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class BodyDiseaseActivity extends BaseActivity<ActivityBodyDiseaseBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_body_disease;
    }

    @Override
    public void initParam() {
        // The part name must equal one of tabTitles to be highlighted; either way it is sent to
        // the server as it is.
        name = this.getIntent().getStringExtra("name");
    }

    private String name;

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(view -> {
            AppManager.getAppManager().finishActivity();
        });
    }

    /**
     * Rows for the left list, shared with BodyDiseaseOneAdapter, which is refreshed after the
     * isSelected flags change.
     */
    private List<DisOneBean> groupList = new ArrayList<>();
    private List<BodyDisBean.DataBean> diseaseList = new ArrayList<>();

    @Override
    public void initData() {
        // tabTitles and img are read at the same index, so they must keep the same length and
        // order.
        for (int i = 0; i < tabTitles.length; i++) {
            DisOneBean bean = new DisOneBean();
            bean.img = img[i];
            bean.name = tabTitles[i];
            groupList.add(bean);
        }
        // A name that matches no title, or a null name, leaves every row unselected.
        for (int i = 0; i < groupList.size(); i++) {
            if (groupList.get(i).name.equals(name)) {
                groupList.get(i).isSelected = true;
            }
        }

        binding.groupLv.setDivider(getResources().getDrawable(R.drawable.divider));
        binding.groupLv.setDividerHeight(1);
        bodyDiseaseOneAdapter = new BodyDiseaseOneAdapter(this, groupList);
        binding.groupLv.setAdapter(bodyDiseaseOneAdapter);

        binding.groupLv.setOnItemClickListener((parent, view, position, id) -> {
            // Every flag is cleared first so that exactly one row is selected after the tap.
            for (int i = 0; i < groupList.size(); i++) {
                groupList.get(i).isSelected = false;
            }
            groupList.get(position).isSelected = true;
            bodyDiseaseOneAdapter.notifyDataSetChanged();

            // The request uses the tapped row's title, not the name from the Intent.
            requestData(groupList.get(position).name);
        });

        bodyDiseaseTwoAdapter = new BodyDiseaseTwoAdapter(this, diseaseList);
        binding.memberLv.setAdapter(bodyDiseaseTwoAdapter);

        // Reads diseaseList, which success() replaces with each response, so a tap maps to the
        // row shown at that position.
        binding.memberLv.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(BodyDiseaseActivity.this, BodyDiseaseDetActivity.class);
            intent.putExtra("id", diseaseList.get(position).id);
            intent.putExtra("name", diseaseList.get(position).name);
            startActivity(intent);
        });
    }

    @Override
    public void initNetData() {
        requestData(name);
    }

    private BodyDiseaseOneAdapter bodyDiseaseOneAdapter;
    private BodyDiseaseTwoAdapter bodyDiseaseTwoAdapter;

    /**
     * Part titles, sent as the "part" parameter; index i pairs with img[i].
     */
    String[] tabTitles = {"头部", "四肢", "生殖部位", "腹部", "胸部", "颈部", "腰部", "排泄部位", "皮肤", "全身"};
    int[] img = {R.mipmap.toubu, R.mipmap.sizhi, R.mipmap.shengzhi, R.mipmap.fubu2, R.mipmap.xiongbu, R.mipmap.jingbu
            , R.mipmap.yaobu2, R.mipmap.paixie2, R.mipmap.pifu, R.mipmap.quanshen};
    private int selectPos = 0;


    /**
     * Builds the params in a WeakHashMap, lets RetrofitClient.globalBodyParam add to it, and runs
     * the call on the io scheduler with results delivered on the main thread.
     */
    private void requestData(String part) {
        WeakHashMap<String, Object> rawParams = new WeakHashMap<>();
        rawParams.put("part", part);
        RetrofitClient.globalBodyParam(this, rawParams);
        RetrofitClient.getInstance().create(ApiService.class).getBodyDisData(rawParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<BodyDisBean>(this, false) {
                    @Override
                    public void success(BodyDisBean bean) {
                        // The field read by the click handler and the adapter get the same list,
                        // so tap positions match the rows shown.
                        diseaseList = bean.data;
                        bodyDiseaseTwoAdapter.setData(bean.data);
                    }

                    @Override
                    public boolean failed(int code, ApiBaseBean baseBean) {
                        return false;
                    }
                });
    }


    /**
     * Row model for the left list: icon resource id, part title and selection flag.
     */
    public static class DisOneBean {
        public int img;
        public String name;
        public boolean isSelected = false;
    }
}
