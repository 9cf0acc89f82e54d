/*
 * Plays a single video identified by the launching intent and lets the user favourite it.
 * initParam reads the video id and department id, initView sets up the status bar and the
 * one-login helper, initData wires the buttons, and initNetData fetches the video info. On success
 * the info is stored in videoInfoResult and setData fills the player, the doctor row and the
 * texts. videoInfoResult is shared by the click listeners, the favourite request and onResume, and
 * each of them does nothing until it is set. Playback restarts in onResume once info exists and
 * every player is released in onPause.
 */
package com.example.dengta_jht_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.AppManager;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.bean.VideoInfoResult;
import com.example.dengta_jht_android.databinding.ActivityVideoPlayerBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.onelogin.SettingOneLogin;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.ImageApi;
import com.example.dengta_jht_android.utils.KLog;
import com.example.dengta_jht_android.utils.ToastDialogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.WeakHashMap;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayerBinding> {

    /**
     * Read from the "video_id" extra, 0 when absent, and sent as a string in both requests and to
     * the activities opened from here.
     */
    private int videoid;
    /**
     * Null until the info request returns non-empty data. The favourite toggle later flips its
     * isfav in place, so this object is the screen's local copy of the favourite state.
     */
    VideoInfoResult videoInfoResult;
    private SettingOneLogin settingOneLogin;
    /**
     * Only passed along in the favourite-state event after a toggle.
     */
    private String dep_id;

    @Override
    public void initParam() {
        videoid = getIntent().getIntExtra("video_id", 0);
        dep_id = getIntent().getStringExtra("dep_id");
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        // Used only by requestColData, when the user has no token.
        settingOneLogin = SettingOneLogin.getInstance(this);
    }

    @Override
    public void initData() {

        binding.tvBack.setOnClickListener(v -> AppManager.getAppManager().finishActivity());

        //更多科普
        binding.tvOther.setOnClickListener(v -> {
            // Taps that arrive before the info has loaded are ignored, because the extras come
            // from videoInfoResult.
            if (videoInfoResult == null) return;
            Intent intent = new Intent(this, MoreDocActivity.class);
            intent.putExtra("catid", videoInfoResult.getData().getDep_id());
            intent.putExtra("vod_id", videoid + "");
            intent.putExtra("catname", videoInfoResult.getData().getDepartment_name());
            startActivity(intent);
        });

        //医生详情
        binding.tvGh.setOnClickListener(v -> {
            if (videoInfoResult == null) return;
            Intent intent = new Intent(this, DoctorDetailActivity.class);
            intent.putExtra("vod_id", videoid + "");
            // The doctor id is turned into a string by concatenation, as the video id is.
            intent.putExtra("yid", videoInfoResult.getData().getDoctorInfo().getDoc_id() + "");
            startActivity(intent);
        });

        //收藏或取消收藏
        binding.ivColl.setOnClickListener(v -> {
            requestColData();
        });
    }

    @Override
    public void initNetData() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("vod_id", videoid + "");
        params.put("token", SpUserConstants.getToken() + "");
        RetrofitClient.globalBodyParam(this, params);
        // The request runs on the io scheduler and the callbacks run on the main thread, so
        // success may update views directly.
        RetrofitClient.getInstance().create(ApiService.class).getVideoInfoData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<VideoInfoResult>(this, false) {
                    @Override
                    public void success(VideoInfoResult data) {
                        // When the data is empty, videoInfoResult stays null, so the screen stays
                        // unfilled and every button guarded on it does nothing.
                        if (ObjectUtils.isNotEmpty(data.getData())) {
                            videoInfoResult = data;
                            setData();
                        }
                    }

                    @Override
                    public boolean failed(int status, ApiBaseBean baseData) {
                        return false;
                    }
                });
    }

    /**
     * Any exception inside the outer try ends the method silently, leaving the views after the
     * failing step unset.
     */
    private void setData() {
        try {
            // An isfav of 1 shows the favourited icon and any other value shows the plain one,
            // which matches the 0 test used when toggling.
            if (videoInfoResult.getData().getIsfav() == 1) {
                binding.ivColl.setImageResource(R.mipmap.yishoucang_new);
            } else {
                binding.ivColl.setImageResource(R.mipmap.shoucang_news);
            }

            // Loads the play URL with an empty title and mode 0, then starts playback at once.
            binding.jzVideo.setUp(videoInfoResult.getData().getPlayURL(), "", 0);
            binding.jzVideo.startVideo();

            binding.tvDq.setText(videoInfoResult.getData().getCity_name());
            VideoInfoResult.DoctorInfo doctorInfo = videoInfoResult.getData().getDoctorInfo();


            // The doctor row is built only when a doctor name exists. Otherwise the more button is
            // shown and the doctor row is removed.
            if (ObjectUtils.isNotEmpty(doctorInfo.getDoc_name())) {

                if (ObjectUtils.isNotEmpty(doctorInfo.getDoc_name())) {
                    // Department and title are joined with no separator. For example, name A,
                    // department B and title C give "主讲：A  BC".
                    binding.tvDocTitle.setText("主讲：" + doctorInfo.getDoc_name() + "  " + videoInfoResult.getData().getDepartment_name() + doctorInfo.getTitle());
                } else {
                    binding.tvDocTitle.setText("");
                }

                try {
                    // A failure while loading the avatar is only logged, so the rest of setData
                    // still runs.
                    ImageApi.displayImage(this, binding.ivDoc, doctorInfo.getDoctor_thumb());
                } catch (Exception e) {
                    KLog.e(e.toString());
                }

                // A city containing 北京 shows the doctor button and hides the more button and the
                // city. Other cities, a missing one included, get the reverse.
                if ((videoInfoResult.getData().getCity_name() + "").contains("北京")) {
                    binding.rlDoc.setVisibility(View.VISIBLE);
                    binding.tvGh.setVisibility(View.VISIBLE);
                    binding.tvOther.setVisibility(View.GONE);
                    binding.tvDq.setVisibility(View.GONE);
                } else {
                    binding.rlDoc.setVisibility(View.VISIBLE);
                    binding.tvGh.setVisibility(View.GONE);
                    binding.tvOther.setVisibility(View.VISIBLE);
                    binding.tvDq.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvOther.setVisibility(View.VISIBLE);
                binding.rlDoc.setVisibility(View.GONE);
            }

            // These texts are set last, so an exception in any step above leaves them unset.
            binding.tvVTitle.setText(videoInfoResult.getData().getTitle());
            binding.tvVDesc.setText(videoInfoResult.getData().getDescription());
        } catch (Exception e) {

        }
    }

    private void requestColData() {
        // Only an empty-string token counts as logged out. In that case the user is sent to log
        // in, and nothing is favourited.
        if ("".equals(SpUserConstants.getToken())) {
            //判断是否为秒验
            if ("onelogin".equals(SpAppConstants.getIsOneLogin())) {
                if (settingOneLogin.getIsOneLogin()) {
                    settingOneLogin.setIsOnClick(true);
                    settingOneLogin.uMLoginLoad();
                } else {
                    startActivity(LoginActivity.class);
                }
            } else {
                startActivity(LoginActivity.class);
            }
            return;
        }
        // Before the video info has loaded there is nothing to favourite.
        if (videoInfoResult == null) return;
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // An isfav of 0 asks the server to add the favourite and any other value asks it to remove
        // it. The success handler flips the state with the same test, so the two always agree.
        params.put("action", videoInfoResult.getData().getIsfav() == 0 ? "add" : "remove");
        params.put("token", SpUserConstants.getToken() + "");
        params.put("vod_id", videoid + "");
        params.put("title", videoInfoResult.getData().getTitle() + "");
        params.put("thumb", videoInfoResult.getData().getThumb() + "");
        params.put("page", "1");
        RetrofitClient.globalBodyParam(this, params);
        RetrofitClient.getInstance().create(ApiService.class).getVideoCollectData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<ApiBaseBean>(this, false) {
                    @Override
                    public void success(ApiBaseBean data) {
                        // The local state is flipped only after the server answers with success,
                        // so a failed request leaves the icon unchanged.
                        if (videoInfoResult.getData().getIsfav() == 0) {
                            binding.ivColl.setImageResource(R.mipmap.yishoucang_new);
                            videoInfoResult.getData().setIsfav(1);
                        } else {
                            binding.ivColl.setImageResource(R.mipmap.shoucang_news);
                            videoInfoResult.getData().setIsfav(0);
                        }
                        ToastDialogUtil.showShort(VideoPlayActivity.this, data.msg + "");
                        // Two events are posted. The second one reads isfav after the flip, so it
                        // carries the new state: a video that was at 0 posts "1" along with
                        // dep_id.
                        LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_VIDEO_FAV_CHANGED));
                        LiveEventBus.get(EventBean.class).post(new EventBean(EventStatus.EVENT_VIDEO_FAV_STATE, videoInfoResult.getData().getIsfav() + "",dep_id));
                    }

                    @Override
                    public boolean failed(int status, ApiBaseBean baseData) {
                        return false;
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Playback restarts only after the info has loaded, because startVideo relies on the
            // URL that setData gave the player.
            if (videoInfoResult != null && binding.jzVideo != null) {
                binding.jzVideo.startVideo();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            // Releases every player when the activity pauses; onResume starts playback again.
            Jzvd.releaseAllVideos();
        } catch (Exception e) {

        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_player;
    }
}
