/*
 * Builds a tabbed news screen from a single category request. The request is sent with an empty
 * token and catid and with page 1. Each returned category becomes one tab, backed by a
 * JkzsListFragment created with that category's catid. The same category list then fills a
 * bottom-sheet grid: picking an entry marks it selected, closes the sheet and switches to the tab
 * at the same position. The header image opens that sheet, but only once a successful response has
 * built it.
 */
package com.example.dengta_jht_android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.dengta_jht_android.R;
import com.example.dengta_jht_android.app.BaseFragment;
import com.example.dengta_jht_android.bean.NewsBean;
import com.example.dengta_jht_android.databinding.FragmentJkzsBinding;
import com.example.dengta_jht_android.net.ApiBaseBean;
import com.example.dengta_jht_android.net.ApiDisposableObserver;
import com.example.dengta_jht_android.net.RetrofitClient;
import com.example.dengta_jht_android.url.ApiService;
import com.example.dengta_jht_android.utils.KLog;
import com.example.dengta_jht_android.utils.StatusBarUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class JKZSFragment extends BaseFragment<FragmentJkzsBinding> {

    /**
     * Last category picked in the sheet. It is an element of the list the sheet adapter shows, so
     * its isSelected flag is the one drawn.
     */
    private NewsBean.CatBean dept;
    BaseQuickAdapter deptAdapter;
    /**
     * Stays null until a successful response with a non-empty cat list reaches initDialog, and is
     * replaced on each such response.
     */
    BottomSheetDialog sheetDialog;

    @Override
    public void initParam() {
        getArguments();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jkzs;
    }

    @Override
    public void initView() {
        StatusBarUtils.StatusBarLightMode(getActivity());
        StatusBarUtils.setStatusBarColor(getActivity(), R.color.white);
        setStatusBarHeight(binding.llyLogin);
    }

    @Override
    public void initData() {
        // The null check makes taps do nothing until the category request has succeeded with at
        // least one category.
        binding.img.setOnClickListener(v -> {
            if (sheetDialog != null) {
                sheetDialog.show();
            }
        });
    }

    @Override
    public void initNetData() {
        // Token and catid are sent empty and the page is fixed at 1. Only the cat list of the
        // response is used here; its data items are ignored.
        WeakHashMap<String ,Object> map=new WeakHashMap<>();
        map.put("token", "");
        map.put("catid", "");
        map.put( "page", "1");
        RetrofitClient.globalBodyParam(getActivity(),map);
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // success can touch the tab layout and create the dialog.
        RetrofitClient.getInstance().create(ApiService.class).getNewsData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiDisposableObserver<NewsBean>(getActivity(),true) {
                    @Override
                    public void success(NewsBean result) {
                        try {

                            if (ObjectUtils.isNotEmpty(result.cat)) {
                                ArrayList<Fragment> mFragments = new ArrayList<>();
                                // Titles and fragments are filled in one loop, so index i in both
                                // refers to result.cat.get(i). With three categories, tabs 0 to 2
                                // map to cat 0 to 2, and the sheet's click handler relies on this
                                // match.
                                String[] mTitles = new String[result.cat.size()];
                                for (int i = 0; i < result.cat.size(); i++) {
                                    mTitles[i] = result.cat.get(i).catname;
                                    mFragments.add(JkzsListFragment.newInstance(result.cat.get(i).catid));
                                }

                                binding.tablayoutDirector.setViewPager(binding.viewpageDirector, mTitles, getActivity(), mFragments);
                                binding.tablayoutDirector.setCurrentTab(0);

                                // The dialog gets the same list object as the tabs, so a sheet
                                // position is also a tab index.
                                initDialog(result.cat);
                            }

                        } catch (Exception e) {
                            // On any exception the error is logged and the screen may be left
                            // without tabs or sheet.
                            KLog.e(e.toString());
                        }


                    }

                    @Override
                    public boolean failed(int code,ApiBaseBean apiBaseBean) {
                        return false;
                    }
                });
    }

    /**
     * Creates the sheet with its cancel button and outside-tap dismissal and a four-column grid of
     * categories; it is only shown later, from the header image tap.
     */
    private void initDialog(List<NewsBean.CatBean> dep) {

        sheetDialog = new BottomSheetDialog(getActivity());
        sheetDialog.setContentView(R.layout.dept_view);
        sheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> sheetDialog.dismiss());
        sheetDialog.setCanceledOnTouchOutside(true);

        RecyclerView dept_recycler_view = sheetDialog.findViewById(R.id.rv_dept);
        // Four columns: for example, ten categories lay out as rows of 4, 4 and 2.
        dept_recycler_view.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);

        initCat(dept_recycler_view, dep);
    }

    private void initCat(RecyclerView regDepRv, List<NewsBean.CatBean> dep) {
        try {

            // Each cell is styled from the item's isSelected flag: selected cells get the sel
            // background and white text, all others the plain background and dept_color text. The
            // flags live on the CatBean objects, so a selection stays visible each time the sheet
            // is reopened.
            deptAdapter = new BaseQuickAdapter<NewsBean.CatBean, BaseViewHolder>( R.layout.dialog_item_dep,dep) {
                @Override
                protected void convert(BaseViewHolder helper, NewsBean.CatBean item) {


                    helper.setText(R.id.item_reg_dep_tv, item.catname);

                    TextView item_reg_dep_tv = helper.getView(R.id.item_reg_dep_tv);

                    if (item.isSelected) {
                        helper.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_sel_bg);
                        item_reg_dep_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        helper.setBackgroundRes(R.id.item_reg_dep_tv, R.drawable.dialog_dept_item_bg);
                        item_reg_dep_tv.setTextColor(mContext.getResources().getColor(R.color.dept_color));
                    }
                }
            };
            regDepRv.setAdapter(deptAdapter);

            setListener(deptAdapter, dep);
        } catch (Exception e) {

        }
    }

    private void setListener(BaseQuickAdapter<NewsBean.CatBean, BaseViewHolder> regDepAdp, List<NewsBean.CatBean> dep) {
        // Every flag is cleared before one is set, so at most one category shows as selected.
        // notifyDataSetChanged redraws all cells because the previous selection's position is not
        // kept. The click position indexes dep and the tabs alike.
        regDepAdp.setOnItemClickListener((adapter, view, position) -> {
            sheetDialog.dismiss();

            for (NewsBean.CatBean model : dep) {
                model.isSelected = false;
            }

            dept = dep.get(position);

            dept.isSelected = true;

            regDepAdp.notifyDataSetChanged();

            binding.tablayoutDirector.setCurrentTab(position);
        });
    }


}
