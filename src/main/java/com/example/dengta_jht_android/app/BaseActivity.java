/*
 * Base class for data-binding activities. onCreate registers the activity with AppManager, and on
 * API 23+ paints the status and navigation bars white with dark status text. It then runs the
 * hooks in a fixed order: initParam, content view and binding setup, initView, initData,
 * initListener, initNetData, initViewObservable. onDestroy unbinds and unregisters. The class also
 * provides helpers for navigation, status-bar layout and permission checks. dispatchTouchEvent
 * hides the keyboard when a tap lands outside the focused EditText.
 */
package com.example.dengta_jht_android.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.R;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;

/**
 * @Description: Activity基类
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    /**
     * This one reference object is both added and later removed, because AppManager matches
     * entries by reference identity.
     */
    private WeakReference<Activity> currentActivity;
    public T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = new WeakReference<Activity>(this);
        AppManager.getAppManager().addActivity(currentActivity);
        // API 23 is the level where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
            // 状态栏使用深色文字
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            // setSystemUiVisibility replaces the whole flag set, so after this call only the
            // light-status-bar flag remains.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setNavigationBarColor(Color.WHITE);
        }
        //页面接受的参数方法
        initParam();
        //私有的初始化Databinding方法
        initViewDataBinding(savedInstanceState);


        //页面数据初始化方法
        initView();
        // binding is assigned before initView, so initView and every later hook can use it; it is
        // still null inside initParam.
        initData();
        //页面事件监听的方法
        initListener();
        initNetData();
        initViewObservable();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Releases the binding's hold on its views before the activity is dropped from
            // AppManager.
            binding.unbind();
        }
        AppManager.getAppManager().removeActivity(currentActivity);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewDataBinding
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        // Subclasses provide the layout id through initContentView; this assignment is what sets
        // the public binding field.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
    }



    /**
     * 初始化界面传递过来的参数
     */
    public void initParam() {
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化控件事件监听
     */
    public void initListener() {
    }

    /**
     * 网络数据初始化
     */
    public void initNetData() {
    }

    /**
     * 初始化View
     */
    public void initView() {
    }

    public void initViewObservable() {
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 跳转页面
     *
     * @param bundle 跳转所携带的信息
     * @param clz    所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the target with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftInput() {
        View viewRoot = getWindow().getDecorView();
        if (viewRoot != null && viewRoot.getContext() != null) {
            // Uses the decor view's window token, which hides the keyboard for the whole window.
            InputMethodManager imm = (InputMethodManager) viewRoot.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(viewRoot.getWindowToken(), 0);
        }
    }

    /**
     * 设置是否隐藏状态栏
     */
    public void setBarHide(boolean mHide) {
        if (mHide) {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .keyboardEnable(true)
                    .init();
        }
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int resourceId = getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 将View的上边距设为状态栏高度
     */
    public void setStatusBarHeight(View topView) {
        // Only margin-capable layout params can take the top margin; any other view is left
        // unchanged.
        if (topView == null || !(topView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                topView.getLayoutParams();
        params.topMargin = getStatusBarHeight();
        topView.setLayoutParams(params);
    }

    /**
     * 判断是否获取了权限
     */
    public boolean checkPermissionAllGranted(String[] permissions) {
        // Returns false at the first permission that is not granted; an empty array returns true.
        for (String per : permissions) {
            int state = ContextCompat.checkSelfPermission(this, per);
            boolean flag = (state == PackageManager.PERMISSION_GRANTED);
            if (!flag) {
                return false;
            }
        }
        return true;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, and the event is always passed on, so the tap still
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                hideSoftInput();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Example: an EditText at window (100,200) sized 300x80 keeps the keyboard for touches
            // strictly inside x 100..400 and y 200..280. A touch at y 300, or exactly on an edge,
            // hides it.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // When the focus is not an EditText, or nothing has focus, the keyboard is never hidden
        // from here.
        return false;
    }
}
