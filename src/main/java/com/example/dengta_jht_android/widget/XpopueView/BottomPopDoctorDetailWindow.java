/*
 * Shows a bottom sheet with a message and up to two hospital rows, each with its own level text,
 * and reports which row the user tapped. The constructor only stores the values, and onCreate
 * binds them once the layout is inflated. A tap calls the listener with 1 or 2 and then closes the
 * sheet, so the listener must be non-null.
 */
package com.example.dengta_jht_android.widget.XpopueView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.utils.ObjectUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.ruffian.library.widget.RLinearLayout;

public class BottomPopDoctorDetailWindow extends BottomPopupView {
    private CharSequence text;
    private String hos;
    private String gl_hos;
    private String gl_levelName;
    private String levelName;
    private OnSureClickListener onSureClickListener;
    public BottomPopDoctorDetailWindow(Context context, CharSequence text, String hos,String levelName, String gl_hos,String gl_levelName, OnSureClickListener onSureClickListener) {
        super(context);
        this.text = text;
        this.hos = hos;
        this.gl_hos = gl_hos;
        this.levelName = levelName;
        this.gl_levelName = gl_levelName;
        this.onSureClickListener=onSureClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_doctor_detail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(text);

        RLinearLayout llyHosOne = findViewById(R.id.lly_hos_one);
        RLinearLayout llyHosTwo = findViewById(R.id.lly_hos_two);
        TextView tvHosOne = findViewById(R.id.tv_hos_one);
        TextView tvHosTwo = findViewById(R.id.tv_hos_two);
        TextView tvLevelOne = findViewById(R.id.tv_level_one);
        TextView tvLevelTwo = findViewById(R.id.tv_level_two);
        tvLevelOne.setText(""+levelName);
        tvLevelTwo.setText(""+gl_levelName);
        tvHosOne.setText(hos);

        // Only gl_hos decides whether the second row is visible. Its level text is set above even
        // when the row ends up hidden.
        if (ObjectUtils.isNotEmpty(gl_hos)) {
            tvHosTwo.setText(gl_hos);
            llyHosTwo.setVisibility(View.VISIBLE);
        }else {
            llyHosTwo.setVisibility(View.GONE);
        }


        llyHosOne.setOnClickListener((v) ->{
            onSureClickListener.onSure(1);
            dismiss();
        });

        // A view that is GONE gets no clicks, so 2 is reported only when gl_hos was non-empty.
        llyHosTwo.setOnClickListener((v) ->{
            onSureClickListener.onSure(2);
            dismiss();
        });

    }
    public interface OnSureClickListener {
        /**
         * type is the tapped row: 1 for the first hospital and 2 for the second.
         */
        void onSure(int type);   //定义的回调接口
    }
}
