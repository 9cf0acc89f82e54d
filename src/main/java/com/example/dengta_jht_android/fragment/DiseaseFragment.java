/*
 * Body-map screen: tapping a region opens BodyDiseaseActivity with that region's label, while one
 * image instead opens a three-item sub-menu whose items open the activity directly.
 * setAbdomenMenuVisibility keeps the sub-menu views and the toggle image's picture in step, and
 * the other region listeners close the sub-menu before navigating.
 */
package com.example.dengta_jht_android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.activity.BodyDiseaseActivity;
import com.example.dengta_jht_android.app.BaseFragment;
import com.example.dengta_jht_android.databinding.FragmentDiseaseBinding;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public class DiseaseFragment extends BaseFragment<FragmentDiseaseBinding> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_disease;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.imgTouBu.setOnClickListener(v -> {
            // GONE collapses the abdomen sub-menu before leaving the screen.
            setAbdomenMenuVisibility(View.GONE);
            startActivity("头部");
        });

        binding.imgBoZi.setOnClickListener(v -> {
            setAbdomenMenuVisibility(View.GONE);
            startActivity("颈部");
        });

        binding.imgXiongBu.setOnClickListener(v -> {
            setAbdomenMenuVisibility(View.GONE);
            startActivity("胸部");
        });

        // Only shows the sub-menu; a second tap does not hide it, so it closes only when a region
        // outside it is tapped.
        binding.imgFuBo.setOnClickListener(v -> setAbdomenMenuVisibility(View.VISIBLE));

        // Sub-menu items navigate without hiding the sub-menu, so it is still open when the user
        // returns.
        binding.imgFuOne.setOnClickListener(v -> {
            startActivity("腹部");
        });

        binding.imgFuTwo.setOnClickListener(v -> {
            startActivity("排泄部位");
        });

        binding.imgFuThree.setOnClickListener(v -> {
            startActivity("腰部");
        });

        binding.imgXiaTi.setOnClickListener(v -> {
            setAbdomenMenuVisibility(View.GONE);
            startActivity("生殖部位");
        });

        binding.imgSiZhi.setOnClickListener(v -> {
            setAbdomenMenuVisibility(View.GONE);
            startActivity("四肢");
        });

        binding.imgQuanShen.setOnClickListener(v -> {
            setAbdomenMenuVisibility(View.GONE);
            startActivity("全身");
        });
    }

    public void startActivity(String name) {
        Bundle bundle = new Bundle();
        // The label goes under the key name, so the receiving activity must read that same key.
        bundle.putSerializable("name", name);
        startActivity(BodyDiseaseActivity.class, bundle);
    }

    public void setAbdomenMenuVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            binding.imgFuBo.setImageResource(R.mipmap.f);
        } else {
            // Resource id 0 clears the drawable, leaving the toggle image without a picture while
            // the sub-menu is hidden.
            binding.imgFuBo.setImageResource(0);
        }
        // The visibility value is applied as given, so INVISIBLE would hide the items but keep
        // their space, while the image is still cleared.
        binding.imgFuBoXian.setVisibility(visibility);
        binding.imgFuOne.setVisibility(visibility);
        binding.imgFuTwo.setVisibility(visibility);
        binding.imgFuThree.setVisibility(visibility);
    }

}
