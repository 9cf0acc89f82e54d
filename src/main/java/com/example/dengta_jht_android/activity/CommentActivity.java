/*
 * Lets the user rate an order with stars, selectable tag labels and free text. initData reads the
 * order from the intent, requests the tag labels and wires the submit button to postData. When the
 * labels arrive, they are appended to the shared tags list and initView runs again to bind a fresh
 * adapter over them. postData maps the selected positions back to labels, joins them with "|", and
 * posts them with the rating and order fields. On success it sets result code 211, broadcasts an
 * orders-changed event and closes the screen.
 */
package com.example.dengta_jht_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.CommentResult;
import com.example.dengta_jht_android.bean.OrderBean;
import com.example.dengta_jht_android.databinding.ActivityCommentBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.url.ApiService;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class CommentActivity extends BaseActivity<ActivityCommentBinding> {
    /**
     * Backs the flow layout; selected positions from getSelectedList index into this list, so its
     * order must stay the same between display and submit.
     */
    private List<String> tags         = new ArrayList<>();
    private OrderBean.DataBean order;
    @Override
    public void initView() {

        // Runs once with an empty list and again after the tags load; each run replaces the
        // adapter, and with it any earlier selection.
        binding.idFlowlayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tag_tv,
                        null);
                tv.setText(s);
                return tv;
            }
        });
    }

    @Override
    public void initData() {
        order = (OrderBean.DataBean) getIntent().getSerializableExtra("order");

        requestTags();
        binding.submitTv.setOnClickListener(v -> {
            postData();
        });//提交

    }

    private void postData() {
        // Any exception while building the request, such as a null order, is caught and dropped,
        // so the tap then does nothing visible.
        try {
            List<String> list = new ArrayList<>();
            // getSelectedList yields positions, which are turned back into label text here.
            for (int item : binding.idFlowlayout.getSelectedList()) {
                list.add(tags.get(item));
            }

            // For example, ["good","fast"] prints as "[good, fast]", which becomes "good|fast".
            // Spaces inside a label are removed as well, so "very good" is sent as "verygood", and
            // a comma inside a label becomes "|".
            String tag = list.toString().replace("[", "").replace("]", "").replace(",", "|").replace(" ", "");
            String content = binding.editSuggestion.getText().toString();

            WeakHashMap<String, Object> param = new WeakHashMap<>();

            param.put("content", content);
            param.put("action", "evaluate");
            param.put("app", getString(R.string.app_name) + "-Android");
            param.put("token", SpUserConstants.getToken());
            param.put("userid", SpUserConstants.getUserId());
            param.put("tag", tag);
            param.put("docname", order.doctor_title);
            param.put("docid", String.valueOf(order.docid));
            param.put("orderid", String.valueOf(order.id));
            // The float rating is sent as text, for example 4.5 becomes "4.5".
            param.put("star", String.valueOf(binding.ratingbar.getRating()));
            RetrofitClient.globalBodyParam(this, param);
            RetrofitClient.getInstance().create(ApiService.class)
                    .getEvaluateOrderData(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ApiDisposableObserver<ApiBaseBean>(this, false) {
                        @Override
                        public void success(ApiBaseBean baseResponse) {
                            // Result code 211 tells the launching screen that the evaluation was
                            // accepted.
                            setResult(211);
                            finishActivity(200);
                            LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_ORDERS_CHANGED));
                            AppManager.getAppManager().finishActivity();
                        }

                        @Override
                        public boolean failed(int errCode, ApiBaseBean baseResponse) {
                            return false;
                        }
                    });

        }catch (Exception e){

        }
    }

    /**
     * 初始化网络请求
     */
    private void requestTags() {
        WeakHashMap<String, Object> param = new WeakHashMap<>();
        RetrofitClient.globalBodyParam(this, param);
        // Tag labels come from the same endpoint as the submission; the submission sends action
        // "evaluate" and this request sends a different action value.
        param.put("action", "");
        param.put("token", SpUserConstants.getToken());
        RetrofitClient.getInstance().create(ApiService.class)
                .getEvaluateOrderData(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<CommentResult>(this, false) {
                    @Override
                    public void success(CommentResult baseResponse) {
                        try {
                            tags.addAll(baseResponse.data);
                            // initView is called again so that a new TagAdapter is built over the
                            // now-filled tags list and the labels appear.
                            initView();

                        }catch (Exception e){

                        }
                    }

                    @Override
                    public boolean failed(int errCode, ApiBaseBean baseResponse) {
                        return false;
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_comment;
    }


}
