/*
 * Declares the server calls as Retrofit endpoints, each a path on jht.php that names its action
 * with an op query value. Each method takes a map of extra parameters. Retrofit appends them as
 * query fields for the GET calls, or sends them as a form-encoded body for the one POST. Each
 * returns an RxJava Observable that makes the request when subscribed and emits the reply parsed
 * into the bean type in its signature. Some methods share one op and differ only in the type the
 * reply is parsed into, so the parameters the caller passes decide which shape the server sends
 * back.
 */
package com.example.dengta_jht_android.url;

import com.example.dengta_jht_android.bean.BodyDisBean;
import com.example.dengta_jht_android.bean.BodyDisDetailBean;
import com.example.dengta_jht_android.bean.CommentResult;
import com.example.dengta_jht_android.bean.DepBean;
import com.example.dengta_jht_android.bean.DoctorBean;
import com.example.dengta_jht_android.bean.DoctorDetailBean;
import com.example.dengta_jht_android.bean.DoctorDutyBean;
import com.example.dengta_jht_android.bean.DoctorEvaluateResult;
import com.example.dengta_jht_android.bean.HomeBean;
import com.example.dengta_jht_android.bean.HosDetailBean;
import com.example.dengta_jht_android.bean.HosListBean;
import com.example.dengta_jht_android.bean.MoreDocListBean;
import com.example.dengta_jht_android.bean.MoreHistoryListBean;
import com.example.dengta_jht_android.bean.NewsBean;
import com.example.dengta_jht_android.bean.OrderBean;
import com.example.dengta_jht_android.bean.OrderListBean;
import com.example.dengta_jht_android.bean.OrderNumBean;
import com.example.dengta_jht_android.bean.PatientBean;
import com.example.dengta_jht_android.bean.RegDepartmentBean;
import com.example.dengta_jht_android.bean.UserInfoBean;
import com.example.dengta_jht_android.bean.VideoInfoResult;
import com.example.dengta_jht_android.bean.VideoListBean;
import com.example.dengta_jht_android.bean.VideoTabBean;
import com.example.dengta_jht_android.bean.ZiLiaoBean;
import com.example.dengta_jht_android.net.ApiBaseBean;

import io.reactivex.Observable;

import java.util.WeakHashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation from these annotations at runtime, so each method needs
 * exactly one HTTP annotation. A map entry with a null key or null value makes Retrofit throw when
 * the call is built.
 */
public interface ApiService {

    /**
     * Each map entry becomes an extra query pair after op=index. A key named op adds a second op
     * value instead of replacing this one.
     */
    @GET("jht.php?op=index")
    Observable<HomeBean> getData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=patient")
    Observable<PatientBean> getPatientData(@QueryMap WeakHashMap<String, Object> params);

    //登录
    @GET("jht.php?op=login")
    Observable<UserInfoBean> getLoginData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=hospitallist")
    Observable<HosListBean> getHosListData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=hospitalshow")
    Observable<HosDetailBean> getHosDetailData(@QueryMap WeakHashMap<String, Object> params);

    /**
     * op=collect is also used by getDoctorDetailCollectData, which reads the reply only as
     * ApiBaseBean. Here the same action is parsed as a DoctorBean, so the parameters passed decide
     * which shape comes back.
     */
    @GET("jht.php?op=collect")
    Observable<DoctorBean> getFollowDoctorData(@QueryMap WeakHashMap<String, Object> params);

    //注销账号
    @GET("jht.php?op=clear")
    Observable<ApiBaseBean> getExitData(@QueryMap WeakHashMap<String, Object> params);

    /**
     * The reply is parsed only as ApiBaseBean, so nothing beyond that type's fields is read from
     * it.
     */
    @GET("jht.php?op=cancelorder")
    Observable<ApiBaseBean> getCancelOrderData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=evaluate")
    Observable<CommentResult> getEvaluateOrderData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=myorder")
    Observable<OrderListBean> getOrderData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=myorder_index")
    Observable<OrderNumBean> getOrderDataNum(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=case")
    Observable<ZiLiaoBean> getOrderDataCase(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=getcode")
    Observable<ApiBaseBean> getCodeData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=departments")
    Observable<DepBean> getDepData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=getdoctimexx")
    Observable<DoctorDutyBean> getDoctorDetailDutyData(@QueryMap WeakHashMap<String, Object> params);

    /**
     * Parsed into the same DoctorDutyBean as getDoctorDetailDutyData but under a different op, so
     * both replies must fit that one bean type.
     */
    @GET("jht.php?op=getdoctime_video")
    Observable<DoctorDutyBean> getDoctorDetailDutyVideoData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=doceval")
    Observable<DoctorEvaluateResult> getDoctorDetailEvalData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=docshow")
    Observable<DoctorDetailBean> getDoctorDetailData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=collect")
    Observable<ApiBaseBean> getDoctorDetailCollectData(@QueryMap WeakHashMap<String, Object> params);

    /**
     * This call is sent as a GET, so every params entry, including order details, ends up in the
     * URL query.
     */
    @GET("jht.php?op=createorder")
    Observable<OrderBean> getGhCreatData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=getcat")
    Observable<RegDepartmentBean> getCatData(@QueryMap WeakHashMap<String, Object> params);

    /**
     * article_collect appears twice: here the reply is parsed as ApiBaseBean, and
     * getFollowArticleData parses it as NewsBean.
     */
    @GET("jht.php?op=article_collect")
    Observable<ApiBaseBean> getColData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=news")
    Observable<NewsBean> getNewsData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=article_status")
    Observable<ApiBaseBean> getColStatusData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=getvideodoc")
    Observable<MoreDocListBean> getVideoDocData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=getvideocat")
    Observable<VideoTabBean> getVideoTabData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=getvideolist")
    Observable<VideoListBean> getVideoListData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=getvideoshow")
    Observable<VideoInfoResult> getVideoInfoData(@QueryMap WeakHashMap<String, Object> params);

    /**
     * video_collect appears twice: this one parses the reply as ApiBaseBean, and
     * getFollowVideoData parses it as VideoListBean.
     */
    @GET("jht.php?op=video_collect")
    Observable<ApiBaseBean> getVideoCollectData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=video_collect")
    Observable<VideoListBean> getFollowVideoData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=article_collect")
    Observable<NewsBean> getFollowArticleData(@QueryMap WeakHashMap<String, Object> params);
    /*
    * 修改意见
    * */
    @GET("jht.php?op=feedback")
    Observable<UserInfoBean> getFeedBackData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=history")
    Observable<MoreHistoryListBean> getDocHistory(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=todayorder")
    Observable<OrderListBean> getTodayOrderData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=body")
    Observable<BodyDisBean> getBodyDisData(@QueryMap WeakHashMap<String, Object> params);

    @GET("jht.php?op=diseaseshow")
    Observable<BodyDisDetailBean> getBodyDisDetailData(@QueryMap WeakHashMap<String, Object> params);


    //登录
    @FormUrlEncoded
    @POST("jht.php?op=onelogin")
    Observable<UserInfoBean> getUMLoginData(@FieldMap WeakHashMap<String, Object> params);
}
