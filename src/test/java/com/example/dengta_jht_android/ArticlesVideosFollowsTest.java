/*
 * End-to-end tests that open the app's screens with Robolectric against the StubServer. They check
 * favourites of articles and videos, followed doctors, doctor history, paging and retry, and that
 * favouriting asks for login first. Screens are chained as on a device: a click queues an intent,
 * started reads it back through a Parcel, and that intent builds the next activity, while earlier
 * activities stay alive and must react to what later ones change. fragment waits until a tab's
 * fragment is the one showing, holder lays a list out so its rows exist, and waitUntil covers the
 * network round trips.
 */
package com.example.dengta_jht_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.dengta_jht_android.activity.DoctorDetailActivity;
import com.example.dengta_jht_android.activity.DoctorHistoryActivity;
import com.example.dengta_jht_android.activity.FollowListActivity;
import com.example.dengta_jht_android.activity.LoginActivity;
import com.example.dengta_jht_android.activity.MoreDocActivity;
import com.example.dengta_jht_android.activity.NewsDetailActivity;
import com.example.dengta_jht_android.activity.VideoListActivity;
import com.example.dengta_jht_android.activity.VideoPlayActivity;
import com.example.dengta_jht_android.bean.NewsBean;
import com.example.dengta_jht_android.bean.VideoListBean;
import com.example.dengta_jht_android.event.EventBean;
import com.example.dengta_jht_android.fragment.FollowArticleFragment;
import com.example.dengta_jht_android.fragment.FollowDoctorFragment;
import com.example.dengta_jht_android.fragment.FollowVideoFragment;
import com.example.dengta_jht_android.fragment.JkzsListFragment;
import com.example.dengta_jht_android.fragment.VideoFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ArticlesVideosFollowsTest extends AppTestBase {

    @Test
    public void favouritedArticleShowsInFollowList() {
        logInOverServer(newPhone());
        // Child 2 of the main tab bar opens the article list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(2).performClick();
        JkzsListFragment list = fragment(main, JkzsListFragment.class, "the article tabs");
        RecyclerView rv = list.binding.rv;
        // Row 0 is the header row, so more than one row means at least one article arrived.
        waitUntil("articles", () -> adapter(rv).getData().size() > 1);
        // The bean is the adapter's own object; the favourite tap changes its isfav, which is what
        // the wait below watches.
        NewsBean.DataBean article = (NewsBean.DataBean) adapter(rv).getData().get(1);
        holder(rv, 1).findViewById(R.id.img_two).performClick();
        waitUntil("the favourite", () -> article.isfav == 1);

        FollowListActivity follows = Robolectric.buildActivity(FollowListActivity.class).setup().get();
        // Tab 1 of the follow list shows followed articles; for a fresh phone it holds only the
        // one just favourited.
        tab(follows, 1);
        RecyclerView frv = fragment(follows, FollowArticleFragment.class, "the article follows").binding.rv;
        waitUntil("followed articles", () -> adapter(frv).getData().size() == 1);
        assertEquals(article.title, text(holder(frv, 0), R.id.tv_title));

        holder(frv, 0).performClick();
        // The detail screen is built from the intent the row tap queued, as the follow list would
        // start it.
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, started(follows)).setup().get();
        // yishoucang_new is the icon for a favourited item and shoucang_news the icon for one that
        // is not.
        assertEquals(R.mipmap.yishoucang_new, icon(detail.binding.ivColl));
        detail.binding.ivColl.performClick();
        waitUntil("the unfavourite", () -> icon(detail.binding.ivColl) == R.mipmap.shoucang_news);
        detail.binding.ivBack.performClick();
        // The follow list activity is still alive and drops the article once the detail screen has
        // unfavourited it.
        waitUntil("the follow list to reload", () -> adapter(frv).getData().isEmpty());
    }

    @Test
    public void favouritedVideoShowsInFollowList() {
        logInOverServer(newPhone());
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        // Row 0 of the video list is the hot row, so the first plain video is at 1.
        RecyclerView rv = fragment(videos, VideoFragment.class, "the video tabs").binding.rv;
        waitUntil("videos", () -> adapter(rv).getData().size() > 1);
        VideoListBean.DataBean video = (VideoListBean.DataBean) adapter(rv).getData().get(1);
        holder(rv, 1).findViewById(R.id.img_shou_cang).performClick();
        waitUntil("the favourite", () -> video.isfav == 1);

        FollowListActivity follows = Robolectric.buildActivity(FollowListActivity.class).setup().get();
        // Tab 2 of the follow list holds followed videos.
        tab(follows, 2);
        RecyclerView frv = fragment(follows, FollowVideoFragment.class, "the video follows").binding.rv;
        waitUntil("followed videos", () -> adapter(frv).getData().size() == 1);
        assertEquals(video.title, text(holder(frv, 0), R.id.tv_video_title));

        holder(frv, 0).performClick();
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, started(follows)).setup().get();
        // The player fills in its title only after its own request answers.
        waitUntil("the video", () -> player.binding.tvVTitle.getText().toString().equals(video.title));
        assertEquals(R.mipmap.yishoucang_new, icon(player.binding.ivColl));
        assertTrue(player.binding.tvDocTitle.getText().toString().startsWith("主讲："));
        player.binding.ivColl.performClick();
        // Unfavouriting from the player reloads the follow list; the icon is checked after that,
        // once the answer has come back.
        waitUntil("the follow list to reload", () -> adapter(frv).getData().isEmpty());
        assertEquals(R.mipmap.shoucang_news, icon(player.binding.ivColl));
    }

    @Test
    public void viewedDoctorIsInHistoryAndDeleted() {
        logInOverServer(newPhone());
        // Video 12 in department 2 shows the button to other doctors, unlike video 1 in
        // beijingVideoOffersBookingWithItsDoctor.
        Intent play = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("video_id", 12).putExtra("dep_id", "2");
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        waitUntil("the video", () -> player.binding.tvVTitle.getText().length() > 0);
        player.binding.tvOther.performClick();
        MoreDocActivity more = Robolectric.buildActivity(MoreDocActivity.class, started(player)).setup().get();
        RecyclerView rv = more.binding.doctorListRv;
        waitUntil("doctors", () -> adapter(rv).getData().size() > 0);
        holder(rv, 0).performClick();
        // The name is read from the row just tapped, so the doctor page and later the history list
        // can be matched against it.
        String name = text(holder(rv, 0), R.id.item_doctor_tv_name);
        DoctorDetailActivity doctor = Robolectric.buildActivity(DoctorDetailActivity.class, started(more)).setup().get();
        // Opening the doctor's page is what puts that doctor in the history the next screen loads.
        waitUntil("the doctor's page", () -> doctor.binding.tvTitleName.getText().toString().equals(name));

        DoctorHistoryActivity history = Robolectric.buildActivity(DoctorHistoryActivity.class).setup().get();
        RecyclerView hrv = history.binding.doctorListRv;
        waitUntil("history", () -> adapter(hrv).getData().size() > 0);
        assertEquals(name, text(holder(hrv, 0), R.id.item_doctor_tv_name));
        // The row's delete button removes the entry, and the list reloads empty.
        holder(hrv, 0).findViewById(R.id.img_delete).performClick();
        waitUntil("the deletion", () -> adapter(hrv).getData().isEmpty());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void articleListHasAHeaderPagesAndAsksForLoginBeforeFavouriting() {
        // This test does not sign in, so favouriting must be refused.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(2).performClick();
        JkzsListFragment list = fragment(main, JkzsListFragment.class, "the article tabs");
        RecyclerView rv = list.binding.rv;
        // Page 1 is 10 rows, the header included.
        waitUntil("articles", () -> adapter(rv).getData().size() == 10);
        // The header row has no favourite button.
        assertNull(holder(rv, 0).findViewById(R.id.img_two));
        NewsBean.DataBean article = (NewsBean.DataBean) adapter(rv).getData().get(1);
        holder(rv, 1).findViewById(R.id.img_two).performClick();
        // The favourite tap opens the login screen instead, and the article's isfav stays 0.
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        assertEquals(0, article.isfav);

        // Dragging up loads page 2, which adds 10 plain rows (itemType 0) and no second header;
        // dragging down reloads page 1 with the header (itemType 1) first again.
        pull(list.binding.mRefreshView, -1000);
        waitUntil("page 2", () -> adapter(rv).getData().size() == 20);
        assertEquals(0, ((NewsBean.DataBean) adapter(rv).getData().get(10)).itemType);
        pull(list.binding.mRefreshView, 1000);
        waitUntil("page 1 again", () -> adapter(rv).getData().size() == 10);
        assertEquals(1, ((NewsBean.DataBean) adapter(rv).getData().get(0)).itemType);
    }

    @Test
    public void articleFavouriteCountsFollowTheListAndTheDetailPage() {
        logInOverServer(newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(2).performClick();
        RecyclerView rv = fragment(main, JkzsListFragment.class, "the article tabs").binding.rv;
        waitUntil("articles", () -> adapter(rv).getData().size() > 2);
        NewsBean.DataBean article = (NewsBean.DataBean) adapter(rv).getData().get(2);
        int favnum = article.favnum;
        // The count shown in tv_sc follows the bean's favnum.
        holder(rv, 2).findViewById(R.id.img_two).performClick();
        waitUntil("the favourite", () -> article.isfav == 1);
        assertEquals(favnum + 1, article.favnum);
        assertEquals("" + (favnum + 1), text(holder(rv, 2), R.id.tv_sc));

        holder(rv, 2).performClick();
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, started(main)).setup().get();
        // The detail page gets the favourite state from the server, so the icon changes only after
        // that answer.
        waitUntil("the favourite status", () -> icon(detail.binding.ivColl) == R.mipmap.yishoucang_new);
        detail.binding.ivColl.performClick();
        // Unfavouriting in the detail page reaches the same bean the list row holds, bringing
        // isfav and favnum back.
        waitUntil("the list row", () -> article.isfav == 0);
        assertEquals(favnum, article.favnum);
    }

    @Test
    public void videoFavouritesNeedLoginAndReachTheRowPlayedFrom() {
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        // The first tab must be showing before tab 1 is tapped; the second lookup then waits for
        // the department page.
        fragment(videos, VideoFragment.class, "the video tabs");
        tab(videos, 1);
        RecyclerView rv = fragment(videos, VideoFragment.class, "the first department").binding.rv;
        // Tab 1 is the first department; it holds 6 videos and, as the dep_id check below shows,
        // has id "1".
        waitUntil("videos", () -> adapter(rv).getData().size() == 6);
        VideoListBean.DataBean video = (VideoListBean.DataBean) adapter(rv).getData().get(0);
        int favnum = video.favnum;
        holder(rv, 0).findViewById(R.id.img_shou_cang).performClick();
        // Not yet signed in, so the tap opens login and favnum stays as it was.
        assertEquals(LoginActivity.class.getName(), started(videos).getComponent().getClassName());
        assertEquals(favnum, video.favnum);

        // Signing in mid-test takes effect for screens built from now on, since the session lives
        // in stored settings.
        logInOverServer(newPhone());
        holder(rv, 0).findViewById(R.id.iv_video_photo).performClick();
        Intent play = started(videos);
        // The department id travels with the intent; favouriting in the player then reaches the
        // bean of the row it was played from.
        assertEquals("1", play.getStringExtra("dep_id"));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        waitUntil("the video", () -> player.binding.tvVTitle.getText().toString().equals(video.title));
        player.binding.ivColl.performClick();
        waitUntil("the list row", () -> video.isfav == 1);
        assertEquals(favnum + 1, video.favnum);
    }

    @Test
    public void beijingVideoOffersBookingWithItsDoctor() {
        Intent play = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("video_id", 1);
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        waitUntil("the video", () -> player.binding.tvVTitle.getText().length() > 0);
        // For this video the booking button shows and the other-doctors button does not.
        assertEquals(View.VISIBLE, player.binding.tvGh.getVisibility());
        assertEquals(View.GONE, player.binding.tvOther.getVisibility());
        player.binding.tvGh.performClick();
        Intent doctor = started(player);
        assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
        // The booking button opens the page of the video's doctor, yid 2001.
        assertEquals("2001", doctor.getStringExtra("yid"));
        player.binding.ivColl.performClick();
        // Not signed in here, so favouriting goes to login.
        assertEquals(LoginActivity.class.getName(), started(player).getComponent().getClassName());
    }

    @Test
    public void videoButtonsWaitForTheVideoInfo() {
        // Signing in first means a refused favourite tap can only come from the missing video
        // info, not from a missing session.
        logInOverServer(newPhone());
        cutOffServer();
        Intent play = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("video_id", 1);
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        // Waits for the failure toast of the video-info request; the next test's @Before
        // reconnects the app.
        waitUntil("the failure", () -> "网络连接失败，请稍后重试".equals(toast()));
        player.binding.ivColl.performClick();
        player.binding.tvGh.performClick();
        // Neither tap started anything, since the info they need never arrived.
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void videoTabsHaveAHotRowAndADepartmentSheet() {
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        RecyclerView rv = fragment(videos, VideoFragment.class, "the video tabs").binding.rv;
        waitUntil("videos", () -> adapter(rv).getData().size() > 1);
        VideoListBean.DataBean hot = (VideoListBean.DataBean) adapter(rv).getData().get(0);
        // The hot row carries three videos, and its second slot shows the second one's title.
        assertEquals(3, hot.data.size());
        assertEquals(hot.data.get(1).title, text(holder(rv, 0), R.id.tv_title_two));
        holder(rv, 0).findViewById(R.id.tv_title_two).performClick();
        // Tapping that slot plays that video's vod_id.
        assertEquals(hot.data.get(1).vod_id, started(videos).getIntExtra("video_id", 0));

        // img opens the department sheet as a dialog.
        videos.binding.img.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Row 3 of the sheet selects page 3 of the pager and closes the dialog once the looper has
        // run.
        holder(sheet.findViewById(R.id.rv_dept), 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        assertEquals(3, videos.binding.viewpage.getCurrentItem());
    }

    @Test
    public void followingFromHistoryReloadsTheFollowedDoctors() {
        logInOverServer(newPhone());
        // Viewing doctor 2005 once is what puts that doctor in this fresh user's history.
        Intent view = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class).putExtra("yid", "2005");
        DoctorDetailActivity doctor = Robolectric.buildActivity(DoctorDetailActivity.class, view).setup().get();
        waitUntil("the doctor's page", () -> doctor.binding.tvTitleName.getText().length() > 0);
        // The follow list is built before following, so that it is alive to reload when the follow
        // happens.
        FollowListActivity follows = Robolectric.buildActivity(FollowListActivity.class).setup().get();
        RecyclerView frv = fragment(follows, FollowDoctorFragment.class, "the doctor follows").binding.rv;
        DoctorHistoryActivity history = Robolectric.buildActivity(DoctorHistoryActivity.class).setup().get();
        RecyclerView hrv = history.binding.doctorListRv;
        waitUntil("history", () -> adapter(hrv).getData().size() == 1);
        // +关注 is the label for a doctor not yet followed and 已关注 the label for a followed one.
        assertEquals("+关注", text(holder(hrv, 0), R.id.tv_gz));

        // Following from the history row changes its label and reloads the doctor follows; the
        // second tap undoes both.
        holder(hrv, 0).findViewById(R.id.tv_gz).performClick();
        waitUntil("the followed doctors", () -> adapter(frv).getData().size() == 1);
        assertEquals("已关注", text(holder(hrv, 0), R.id.tv_gz));
        holder(hrv, 0).findViewById(R.id.tv_gz).performClick();
        waitUntil("the unfollow", () -> adapter(frv).getData().isEmpty());
        assertEquals("+关注", text(holder(hrv, 0), R.id.tv_gz));
    }

    @Test
    public void followListsRetryAFailedPageAndReloadFromPage1() {
        // The token goes straight to op, so the server holds 11 of each kind before any screen
        // opens: articles 101 to 111, doctors 2001 to 2011 and videos 1 to 11.
        String token = logInOverServer(newPhone()).get("token").getAsString();
        for (int i = 0; i < 11; i++) {
            op("article_collect", "action", "add", "token", token, "id", "" + (101 + i));
            op("collect", "action", "add", "token", token, "docid", "" + (2001 + i));
            op("video_collect", "action", "add", "token", token, "vod_id", "" + (1 + i));
        }
        FollowListActivity follows = Robolectric.buildActivity(FollowListActivity.class).setup().get();
        FollowDoctorFragment doctors = fragment(follows, FollowDoctorFragment.class, "the doctor follows");
        // A page holds 10, so the 11th appears only on page 2.
        waitUntil("followed doctors", () -> adapter(doctors.binding.rv).getData().size() == 10);
        failThenLoadMore(doctors.binding.mRefreshView);
        // 11 rows means the failed load-more did not move on to page 3, which would have added
        // nothing.
        waitUntil("page 2", () -> adapter(doctors.binding.rv).getData().size() == 11);
        // Code 7 makes the doctor follows reload from page 1, cutting the list back to 10.
        LiveEventBus.get(EventBean.class).post(new EventBean(7)); // as DoctorDetailActivity posts it
        waitUntil("the reload", () -> adapter(doctors.binding.rv).getData().size() == 10);

        // Each follow list lives in its own tab and answers its own event code: 5 for articles, 6
        // for videos.
        tab(follows, 1);
        FollowArticleFragment articles = fragment(follows, FollowArticleFragment.class, "the article follows");
        waitUntil("followed articles", () -> adapter(articles.binding.rv).getData().size() == 10);
        failThenLoadMore(articles.binding.mRefreshView);
        waitUntil("page 2", () -> adapter(articles.binding.rv).getData().size() == 11);
        LiveEventBus.get(EventBean.class).post(new EventBean(5)); // as NewsDetailActivity posts it
        waitUntil("the reload", () -> adapter(articles.binding.rv).getData().size() == 10);

        tab(follows, 2);
        FollowVideoFragment videos = fragment(follows, FollowVideoFragment.class, "the video follows");
        waitUntil("followed videos", () -> adapter(videos.binding.rv).getData().size() == 10);
        failThenLoadMore(videos.binding.mRefreshView);
        waitUntil("page 2", () -> adapter(videos.binding.rv).getData().size() == 11);
        LiveEventBus.get(EventBean.class).post(new EventBean(6)); // as VideoPlayActivity posts it
        waitUntil("the reload", () -> adapter(videos.binding.rv).getData().size() == 10);
    }

    @Test
    public void articleListRetriesAFailedPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(2).performClick();
        JkzsListFragment list = fragment(main, JkzsListFragment.class, "the article tabs");
        waitUntil("articles", () -> adapter(list.binding.rv).getData().size() == 10);
        failThenLoadMore(list.binding.mRefreshView);
        // Page 2 brings 10 more rows, and its first row, at index 10, must be the article with id
        // "111".
        waitUntil("page 2", () -> adapter(list.binding.rv).getData().size() == 20);
        assertEquals("111", ((NewsBean.DataBean) adapter(list.binding.rv).getData().get(10)).id);
    }

    @Test
    public void videoListRetriesAFailedPage() {
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        VideoFragment list = fragment(videos, VideoFragment.class, "the video tabs");
        // 11 is the hot row plus a page of 10 videos.
        waitUntil("videos", () -> adapter(list.binding.rv).getData().size() == 11);
        failThenLoadMore(list.binding.mRefreshView);
        waitUntil("page 2", () -> adapter(list.binding.rv).getData().size() == 21);
        // Row 11, the first of page 2, must be vod_id 11.
        assertEquals(11, ((VideoListBean.DataBean) adapter(list.binding.rv).getData().get(11)).vod_id);
    }

    // ---------------------------------------------------------------- helpers

    /** A phone number no earlier test of this class signed in with. */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type, String what) {
        // The array holds the match outside the lambda. Each check scans every fragment and keeps
        // one of the given type that is visible and marked user-visible; the last such match wins,
        // and the wait fails with the given description after the base timeout.
        Object[] found = new Object[1];
        waitUntil(what, () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.isVisible() && f.getUserVisibleHint()) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static void tab(FragmentActivity a, int i) {
        // Child 0 of the tab layout is the strip with one view per tab; idling lets the tap switch
        // pages before returning.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView rv) {
        // Fails with a cast error if the list's adapter is not a BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    private static View holder(View v, int i) {
        // Takes a View so that a list found by id in a dialog can be passed in; it must be a
        // RecyclerView.
        RecyclerView rv = (RecyclerView) v;
        // Laying out at 1080 by 6000 makes the list create and bind rows; a position outside that
        // height has no holder, and the call below throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int icon(ImageView v) {
        // The resource id the drawable was loaded from, used to tell the favourite icons apart.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The next intent the activity started, copied through a Parcel as it would cross to the new screen. */
    private static Intent started(Activity a) {
        // Idling lets a start the tap posted take place.
        shadowOf(Looper.getMainLooper()).idle();
        // Each started intent is handed out once, so two calls return two successive starts.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertTrue("nothing started from " + a, i != null);
        // The Parcel round trip gives a new Intent whose extras were written and read back, so an
        // extra that cannot cross a Parcel fails here.
        Parcel p = Parcel.obtain();
        i.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }
}
