/*
 * Offers three actions for one address string in a centered popup. The user can navigate with the
 * app that handles the baidumap scheme, plan a route with the app that handles the androidamap
 * scheme, or copy the address to the clipboard. Each button runs its action and then dismisses the
 * popup.
 */
package com.example.dengta_jht_android.widget.XpopueView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.utils.ToastObject;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class MapPopWindow extends CenterPopupView {
    private Context context;
    private String content;

    public MapPopWindow(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvBaiDu = findViewById(R.id.tv_bai_du);
        TextView tvGaoDe = findViewById(R.id.tv_gao_de);
        TextView tvCopy = findViewById(R.id.tv_cope);
        tvBaiDu.setOnClickListener(v -> {
            gotoBaiduMap(content);
            dismiss();
        });
        tvGaoDe.setOnClickListener(v -> {
            gotoGaodeMap(content);
            dismiss();
        });
        tvCopy.setOnClickListener(v -> {
            copyText();
            dismiss();
        });
    }

    public void gotoGaodeMap(String address) {
        try {
            // The address is URI-encoded so spaces and non-ASCII text survive as the dname
            // parameter. startActivity throws when no installed app handles the scheme, and the
            // catch turns that into a toast asking the user to install the app.
            String uri = "androidamap://route?sourceApplication=amap&dname=" + Uri.encode(address) + "&dev=0&t=0";
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
            intent.addCategory("android.intent.category.DEFAULT");
            context.startActivity(intent);
        } catch (Exception e) {
            ToastObject.showShort("请安装高德地图");
        }
    }

    public void gotoBaiduMap(String address) {
        try {
            //引导
            Uri mUri = Uri.parse("baidumap://map/navi?query=" + Uri.encode(address) + "&src=com.bjyyghyyt");
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            context.startActivity(mIntent);
        } catch (Exception e) {
            ToastObject.showShort("请安装百度地图");
        }
    }

    private boolean isInstalled(String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfos = pm.getInstalledPackages(0);
        for (PackageInfo pinfo : pinfos) {
            if (pinfo.packageName.contains(packageName)) {
                return true;
            }
        }
        return false;
    }
    private void copyText(){
        // Strips the location label prefix, including its trailing space, wherever it appears. The
        // prefix holds no regex metacharacters, so replaceAll matches it literally: "取号地点： A座"
        // becomes "A座". The success toast is shown before the clipboard write.
        String contentStr = content.replaceAll("取号地点： ", "");
        ToastObject.showShort("复制成功");
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", contentStr);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_map;
    }
}
