/*
 * Profile tab whose look and click behaviour depend on whether a token is stored. initView reads
 * the token and sets isLogin. Without a token it enables the login row and shows the default head;
 * with one it shows the masked phone number and a random avatar, and disables that row. initData
 * wires every entry; those needing a login start the login flow when isLogin is false, and the
 * rest open screens or pages in WebViewTwoActivity. An EVENT_LOGIN_CHANGED event reruns initView
 * so the tab follows logins and logouts.
 */
package com.example.dengta_jht_android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.FeedBackActivity;
import com.example.dengta_jht_android.activity.FollowListActivity;
import com.example.dengta_jht_android.activity.JiuZhenRenActivity;
import com.example.dengta_jht_android.activity.LoginActivity;
import com.example.dengta_jht_android.activity.MyOrderActivity;
import com.example.dengta_jht_android.activity.SettingActivity;
import com.example.dengta_jht_android.activity.WebViewTwoActivity;
import com.example.dengta_jht_android.app.BaseFragment;
import com.example.dengta_jht_android.databinding.FragmentMyBinding;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.event.EventStatus;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.net.spconstants.SpUserConstants;
import com.example.dengta_jht_android.onelogin.SettingOneLogin;
import com.example.dengta_jht_android.utils.StatusBarUtils;
import com.example.dengta_jht_android.utils.ToastObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Random;

public class MyFragment extends BaseFragment<FragmentMyBinding> {

    private String token = "";
    /**
     * Written only by initView and read by the click handlers when they fire, so a rerun of
     * initView changes their behaviour without wiring them again.
     */
    private boolean isLogin = false;

    @Override
    public void initParam() {
        getArguments();

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    SettingOneLogin settingOneLogin;

    @Override
    public void initView() {
        StatusBarUtils.transparencyBar(getActivity());

        token = SpUserConstants.getToken();
        settingOneLogin = SettingOneLogin.getInstance(getActivity());

        // ObjectUtils.isEmpty treats both null and "" as no token.
        if (ObjectUtils.isEmpty(token)) {
            binding.rlyLogin.setEnabled(true);
            binding.tvMobile.setText("点击登录");
            isLogin = false;
            binding.ivHead.setImageResource(R.mipmap.head_m);
        } else {
            isLogin = true;
            // A number shorter than 11 characters leaves tvMobile with whatever text it already
            // had. For example, "12345678901" is shown as "123****8901".
            String mobile = SpUserConstants.getPhone();
            // mask the middle four digits of the phone number
            if (mobile.length() >= 11)
                binding.tvMobile.setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

            // The row is disabled while logged in, and its handler also checks isLogin before
            // acting.
            binding.rlyLogin.setEnabled(false);
            Random rand = new Random();
            // nextInt(5) returns 0 to 4, one index per entry of avatars. Adding an avatar means
            // raising this bound. A new avatar is picked on every initView, including each type-2
            // event.
            int i = rand.nextInt(5);
            int[] avatars = {R.mipmap.mao, R.mipmap.mifeng, R.mipmap.qie, R.mipmap.qingwa, R.mipmap.ying};
            binding.ivHead.setImageResource(avatars[i]);
        }

    }

    @Override
    public void initData() {
        // The login choice: if the stored flag is "onelogin" and settingOneLogin.getIsOneLogin()
        // is true, the SettingOneLogin flow starts after setIsOnClick(true); otherwise
        // LoginActivity opens. imgYuYue, tvYuYue, tvJzr and tvGuanZhu repeat this choice before
        // opening their screens.
        binding.rlyLogin.setOnClickListener(v -> {
            if (!isLogin) {
                if ("onelogin".equals(SpAppConstants.getIsOneLogin())) {
                    if (settingOneLogin.getIsOneLogin()) {

                        settingOneLogin.setIsOnClick(true);
                        settingOneLogin.uMLoginLoad();
                    } else {
                        startActivity(LoginActivity.class);
                    }
                }else {
                    startActivity(LoginActivity.class);
                }
            }
        });
        // The image and the text for orders behave the same: login flow when logged out,
        // MyOrderActivity when logged in.
        binding.imgYuYue.setOnClickListener(v -> {
            if (!isLogin) {

                if ("onelogin".equals(SpAppConstants.getIsOneLogin())) {
                    if (settingOneLogin.getIsOneLogin()) {

                        settingOneLogin.setIsOnClick(true);
                        settingOneLogin.uMLoginLoad();
                    } else {
                        startActivity(LoginActivity.class);
                    }
                }else {
                    startActivity(LoginActivity.class);
                }
            } else {
                startActivity(MyOrderActivity.class);
            }
        });
        binding.tvYuYue.setOnClickListener(v -> {

            if (!isLogin) {
                if ("onelogin".equals(SpAppConstants.getIsOneLogin())) {
                    if (settingOneLogin.getIsOneLogin()) {

                        settingOneLogin.setIsOnClick(true);
                        settingOneLogin.uMLoginLoad();
                    } else {
                        startActivity(LoginActivity.class);
                    }
                }else {
                    startActivity(LoginActivity.class);
                }
            } else {
                startActivity(MyOrderActivity.class);
            }
        });
        // Both views only show a fixed toast and open no screen.
        binding.imgChuFang.setOnClickListener(v -> {
            ToastObject.showShort("该功能暂未开放");
        });
        binding.tvChuFang.setOnClickListener(v -> {
            ToastObject.showShort("该功能暂未开放");
        });
        binding.tvJzr.setOnClickListener(v -> {
            if (!isLogin) {
                if ("onelogin".equals(SpAppConstants.getIsOneLogin())) {
                    if (settingOneLogin.getIsOneLogin()) {

                        settingOneLogin.setIsOnClick(true);
                        settingOneLogin.uMLoginLoad();
                    } else {
                        startActivity(LoginActivity.class);
                    }
                }else {
                    startActivity(LoginActivity.class);
                }
            } else {
                startActivity(JiuZhenRenActivity.class);
            }
        });
        binding.tvGuanZhu.setOnClickListener(v -> {
            if (!isLogin) {
                if ("onelogin".equals(SpAppConstants.getIsOneLogin())) {
                    if (settingOneLogin.getIsOneLogin()) {

                        settingOneLogin.setIsOnClick(true);
                        settingOneLogin.uMLoginLoad();
                    } else {
                        startActivity(LoginActivity.class);
                    }
                }else {
                    startActivity(LoginActivity.class);
                }
            } else {
                startActivity(FollowListActivity.class);
            }
        });
        // Feedback and settings open without any login check.
        binding.tvFeedback.setOnClickListener(v -> {
            startActivity(FeedBackActivity.class);
        });
        // Each web entry passes "title" and "url" in a Bundle to WebViewTwoActivity.
        binding.tvGuanYu.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "关于我们");
            bundle.putString("url", "https://portal.example/app.php?op=about");
            startActivity(WebViewTwoActivity.class, bundle);
        });
        binding.tvSetting.setOnClickListener(v -> {
            startActivity(SettingActivity.class);
        });
        binding.tvPrivacy.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("url", "https://portal.example/app/service_android_privacy.html");
            startActivity(WebViewTwoActivity.class, bundle);
        });
        binding.tvRule.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            bundle.putString("url", "https://portal.example/app/service_android_user.html");
            startActivity(WebViewTwoActivity.class, bundle);
        });
    }

    @Override
    public void initViewObservable() {
        // The observer is tied to this fragment's lifecycle and reacts only to
        // EVENT_LOGIN_CHANGED. Rerunning initView re-reads the token, updates isLogin and the
        // header views, and again applies the transparent status bar and fetches the
        // SettingOneLogin instance.
        LiveEventBus.get(EventBean.class).observe(this, new Observer<EventBean>() {
            @Override
            public void onChanged(@Nullable EventBean bean) {
                if (bean.type == EventStatus.EVENT_LOGIN_CHANGED) {
                    initView();
                }
            }
        });

    }
}
