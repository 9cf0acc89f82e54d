/*
 * Category entry whose natural order puts larger num values first.
 */
package com.example.dengta_jht_android.bean;

public class CatListBean implements Comparable<CatListBean>  {

    public String proName;
    public String imgUrl;
    public String catId;
    public int num;

    public CatListBean(String mCatid) {
        catId = mCatid;
    }

    public CatListBean(String proName, String imgUrl, String catId, int size) {
        this.proName = proName;
        this.imgUrl = imgUrl;
        this.catId = catId;
        this.num = size;
    }


    @Override
    public int compareTo(CatListBean o) {
        // Sorts descending by num: with this.num 3 and o.num 5, the result is 5 - 3 = 2 > 0, so
        // this sorts after o.
        return o.num - num ;
    }
}
