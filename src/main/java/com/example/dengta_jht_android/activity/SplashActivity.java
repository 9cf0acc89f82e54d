/*
 * Shows a splash screen and, when no init value is stored, a terms-of-service dialog before moving
 * on to the main screen. initData first registers two callbacks with the shared CallbackManager
 * under the keys "confirm" and "cancel": confirm leads to delayedOperate and cancel finishes this
 * activity. Only the empty-value path shows the dialog; a stored value goes straight to
 * delayedOperate, which waits on a background thread and then starts MainActivity and finishes the
 * splash.
 */
package com.example.dengta_jht_android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.dengta_jht_android.MainActivity;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.BaseActivity;
import com.example.dengta_jht_android.callback.CallbackManager;
import com.example.dengta_jht_android.net.spconstants.SpAppConstants;
import com.example.dengta_jht_android.widget.ProtocolDialog;

public class SplashActivity extends BaseActivity {

    /**
     * Pause in milliseconds before leaving the splash screen, so 2000 is two seconds.
     */
    private static final int DELAY_TIME = 2000;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(){
    }

    @Override
    public void initData() {
        //确定并继续-回调
        CallbackManager.getInstance().addCallback("confirm", args -> delayedOperate());
        //暂不使用-回调
        CallbackManager.getInstance().addCallback("cancel", args -> finish());
        // ObjectUtils.isEmpty treats both null and an empty value as empty, so either case shows
        // the dialog and skips the direct navigation below.
        if(ObjectUtils.isEmpty(SpAppConstants.getInit())) {
            ProtocolDialog dialog = ProtocolDialog.create(SplashActivity.this);
            dialog.beginDialog();
            dialog.setTitle("服务条款");
            dialog.setContent("<p>欢迎使用我们的挂号平台，我们非常重视您的个人信息和隐私保护。在为您服务之前，请仔细阅读<a href=\"https://portal.example/docs/service_android_user.html\" ><span style=\"color:#1C7EEC;\">《用户协议》</span></a>与<a href=\"https://portal.example/docs/service_android_privacy.html\" ><span style=\"color:#1C7EEC;\">《隐私政策》</span></a>,我们将收集唯一设备识别码以提供账号安全风控，分享服务，并通过地理位置展示附近医院，提供基础反作弊能力。同时我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。<br/><br/>如果您同意此政策，请点击“同意”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。<br><br>在使用APP过程中，可能会向您申请以下权限，权限仅在您使用对应业务功能时弹窗明示您启动，均不会默认或强制开启进行信息收集：<br><br>【电话状态权限】<br>需要使用设备唯一标识信息（IMEI/Mac/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息/设备应用安装列表），为您更好的提供医疗信息。<br>【位置权限】<br>根据您的位置信息，为您展示附近的医院、医生。<br>【相册权限】<br>用户在分享内容时，会提供选择图片功能。<br>【存储权限】<br>用于为您提供挂号服务并存储日志，写入信息功能。<br></p>");
        }else{
            delayedOperate();
        }
    }


    /**
     * 延时操作
     */
    private void delayedOperate(){
        // The sleep runs on a new thread so the UI thread is not blocked for the two seconds, and
        // startActivity and finish are then called from that thread. If the sleep is interrupted,
        // the stack trace is printed and navigation still goes ahead at once.
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(DELAY_TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //跳转到首页
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }.start();
    }


}
