/*
 * Turns Android layout resource IDs into the binding objects for views inflated from those
 * layouts, and turns a view's tag back into a layout ID. getDataBinder maps the resource ID
 * through INTERNAL_LAYOUT_ID_LOOKUP to a dense local index from 1 to 35. It then checks the root
 * view's tag against the one string that layout expects, and either builds the matching binding
 * class or throws. getLayoutId reads InnerLayoutIdLookup to go from such a tag string to the
 * resource ID, and convertBrIdToString reads InnerBrLookup for variable names. All tables are
 * filled once in static initializers and only read afterwards, while collectDependencies hands
 * back the base-adapters library mapper.
 */
package com.example.dengta_jht_android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.dengta_jht_android.databinding.ActivityBodyDiseaseBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityBodyDiseaseDetBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityBuChongDataBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityCommentBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityDepBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityDoctorDetailBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityFeedBackBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityGhBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityGlHosDetailBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityGuanZhuListBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityHistoryBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityHosListBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityJiuZhenRenAddBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityJiuZhenRenBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityLoginBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityMainBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityMoreDocListBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityMyOrderBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityNewsDetailBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityOrderBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityOrderDetailBindingImpl;
import com.example.dengta_jht_android.databinding.ActivitySettingsBindingImpl;
import com.example.dengta_jht_android.databinding.ActivitySuccBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityTodayGhBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityVideoListBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityVideoPlayerBindingImpl;
import com.example.dengta_jht_android.databinding.ActivityWebViewTwoBindingImpl;
import com.example.dengta_jht_android.databinding.FragmentDiseaseBindingImpl;
import com.example.dengta_jht_android.databinding.FragmentGuanZhuListBindingImpl;
import com.example.dengta_jht_android.databinding.FragmentHomeBindingImpl;
import com.example.dengta_jht_android.databinding.FragmentJkzsBindingImpl;
import com.example.dengta_jht_android.databinding.FragmentJkzsListBindingImpl;
import com.example.dengta_jht_android.databinding.FragmentMyBindingImpl;
import com.example.dengta_jht_android.databinding.FragmentOrderListBindingImpl;
import com.example.dengta_jht_android.databinding.FragmentVideoListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; its methods read only static tables or build new objects, so any
 * instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 and run without gaps to 35, leaving 0 free, because
   * SparseIntArray.get returns 0 for a key it does not hold and getDataBinder treats that 0 as a
   * layout this mapper does not know. A new layout needs a constant here, a put in the static
   * block, a case in getDataBinder and a tag in InnerLayoutIdLookup, all using the same layout
   * name.
   */
  private static final int LAYOUT_ACTIVITYBODYDISEASE = 1;

  private static final int LAYOUT_ACTIVITYBODYDISEASEDET = 2;

  private static final int LAYOUT_ACTIVITYBUCHONGDATA = 3;

  private static final int LAYOUT_ACTIVITYCOMMENT = 4;

  private static final int LAYOUT_ACTIVITYDEP = 5;

  private static final int LAYOUT_ACTIVITYDOCTORDETAIL = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYGH = 8;

  private static final int LAYOUT_ACTIVITYGLHOSDETAIL = 9;

  private static final int LAYOUT_ACTIVITYGUANZHULIST = 10;

  private static final int LAYOUT_ACTIVITYHISTORY = 11;

  private static final int LAYOUT_ACTIVITYHOSLIST = 12;

  private static final int LAYOUT_ACTIVITYJIUZHENREN = 13;

  private static final int LAYOUT_ACTIVITYJIUZHENRENADD = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMOREDOCLIST = 17;

  private static final int LAYOUT_ACTIVITYMYORDER = 18;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 19;

  private static final int LAYOUT_ACTIVITYORDER = 20;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 21;

  private static final int LAYOUT_ACTIVITYSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYSUCC = 23;

  private static final int LAYOUT_ACTIVITYTODAYGH = 24;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 25;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 26;

  private static final int LAYOUT_ACTIVITYWEBVIEWTWO = 27;

  private static final int LAYOUT_FRAGMENTDISEASE = 28;

  private static final int LAYOUT_FRAGMENTGUANZHULIST = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTJKZS = 31;

  private static final int LAYOUT_FRAGMENTJKZSLIST = 32;

  private static final int LAYOUT_FRAGMENTMY = 33;

  private static final int LAYOUT_FRAGMENTORDERLIST = 34;

  /**
   * The highest index, 35, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_FRAGMENTVIDEOLIST = 35;

  /**
   * Maps each R.layout resource ID to one of the local constants above, so the switch in
   * getDataBinder can use those fixed constants as its case labels. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so the order of the puts below does not matter.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Example: R.layout.activity_login is stored with value 15 (LAYOUT_ACTIVITYLOGIN), so
    // getDataBinder called with that resource ID lands in case 15. Each layout appears once; a
    // second put for the same key would overwrite the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_disease, LAYOUT_ACTIVITYBODYDISEASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_disease_det, LAYOUT_ACTIVITYBODYDISEASEDET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bu_chong_data, LAYOUT_ACTIVITYBUCHONGDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dep, LAYOUT_ACTIVITYDEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_detail, LAYOUT_ACTIVITYDOCTORDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gh, LAYOUT_ACTIVITYGH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gl_hos_detail, LAYOUT_ACTIVITYGLHOSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guan_zhu_list, LAYOUT_ACTIVITYGUANZHULIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hos_list, LAYOUT_ACTIVITYHOSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiu_zhen_ren, LAYOUT_ACTIVITYJIUZHENREN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiu_zhen_ren_add, LAYOUT_ACTIVITYJIUZHENRENADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_doc_list, LAYOUT_ACTIVITYMOREDOCLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_succ, LAYOUT_ACTIVITYSUCC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_gh, LAYOUT_ACTIVITYTODAYGH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_two, LAYOUT_ACTIVITYWEBVIEWTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disease, LAYOUT_FRAGMENTDISEASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guan_zhu_list, LAYOUT_FRAGMENTGUANZHULIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jkzs, LAYOUT_FRAGMENTJKZS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jkzs_list, LAYOUT_FRAGMENTJKZSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
        // Last of the 35 entries. A layout left out of this block gets 0 from the lookup, and
        // getDataBinder then returns null for it, even if it has a case below and a tag in
        // InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
  }

  /**
   * Builds the binding for one inflated root view. Trace for layoutId = R.layout.fragment_home:
   * the lookup gives 30, the tag is checked against "layout/fragment_home_0", and a new
   * FragmentHomeBindingImpl is returned. An unknown layout ID gives null. For a known ID, a null
   * tag throws RuntimeException and any other wrong tag throws IllegalArgumentException. component
   * goes unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so a view passed with an unknown
      // layout ID is never dereferenced.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with a single fixed string, then either
      // return a new binding or throw, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBODYDISEASE: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails the test and reaches the IllegalArgumentException rather than a
          // ClassCastException.
          if ("layout/activity_body_disease_0".equals(tag)) {
            return new ActivityBodyDiseaseBindingImpl(component, view);
          }
          // String concatenation calls toString on the tag, so the message shows whatever object
          // was found in its place.
          throw new IllegalArgumentException("The tag for activity_body_disease is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYDISEASEDET: {
          if ("layout/activity_body_disease_det_0".equals(tag)) {
            return new ActivityBodyDiseaseDetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_body_disease_det is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUCHONGDATA: {
          if ("layout/activity_bu_chong_data_0".equals(tag)) {
            return new ActivityBuChongDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bu_chong_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEP: {
          if ("layout/activity_dep_0".equals(tag)) {
            return new ActivityDepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dep is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORDETAIL: {
          if ("layout/activity_doctor_detail_0".equals(tag)) {
            return new ActivityDoctorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        // As in every case, the expected tag is "layout/" plus the layout name plus "_0", here
        // "layout/" + "activity_gh" + "_0".
        case  LAYOUT_ACTIVITYGH: {
          if ("layout/activity_gh_0".equals(tag)) {
            return new ActivityGhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLHOSDETAIL: {
          if ("layout/activity_gl_hos_detail_0".equals(tag)) {
            return new ActivityGlHosDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gl_hos_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUANZHULIST: {
          if ("layout/activity_guan_zhu_list_0".equals(tag)) {
            return new ActivityGuanZhuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guan_zhu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSLIST: {
          if ("layout/activity_hos_list_0".equals(tag)) {
            return new ActivityHosListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hos_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIUZHENREN: {
          if ("layout/activity_jiu_zhen_ren_0".equals(tag)) {
            return new ActivityJiuZhenRenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiu_zhen_ren is invalid. Received: " + tag);
        }
        // The check is full equality, not a prefix match. So the tag
        // "layout/activity_jiu_zhen_ren_0" of case 13 is rejected here, and this case's tag is
        // rejected there.
        case  LAYOUT_ACTIVITYJIUZHENRENADD: {
          if ("layout/activity_jiu_zhen_ren_add_0".equals(tag)) {
            return new ActivityJiuZhenRenAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiu_zhen_ren_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main resolves to index 16. A view inflated from it must carry the tag
        // "layout/activity_main_0", or the exception reports the tag actually found.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREDOCLIST: {
          if ("layout/activity_more_doc_list_0".equals(tag)) {
            return new ActivityMoreDocListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_doc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        // As with case 20 above, the tags of activity_order and activity_order_detail share a
        // prefix but never match each other, since equals compares the whole string.
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCC: {
          if ("layout/activity_succ_0".equals(tag)) {
            return new ActivitySuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYGH: {
          if ("layout/activity_today_gh_0".equals(tag)) {
            return new ActivityTodayGhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_gh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWTWO: {
          if ("layout/activity_web_view_two_0".equals(tag)) {
            return new ActivityWebViewTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_two is invalid. Received: " + tag);
        }
        // Fragment layouts use the same tag format and checks as activity layouts; only the names
        // and local indices differ.
        case  LAYOUT_FRAGMENTDISEASE: {
          if ("layout/fragment_disease_0".equals(tag)) {
            return new FragmentDiseaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disease is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUANZHULIST: {
          if ("layout/fragment_guan_zhu_list_0".equals(tag)) {
            return new FragmentGuanZhuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guan_zhu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJKZS: {
          if ("layout/fragment_jkzs_0".equals(tag)) {
            return new FragmentJkzsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jkzs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJKZSLIST: {
          if ("layout/fragment_jkzs_list_0".equals(tag)) {
            return new FragmentJkzsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jkzs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        // Case 35, the last index. INTERNAL_LAYOUT_ID_LOOKUP yields only values from 1 to 35, and
        // each has a case, so a found layout always ends in a return or a throw inside the switch.
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not one of the 35 layouts
    // registered above.
    return null;
  }

  /**
   * Form taking several root views. A null or empty array gives null before any lookup, and the
   * tag is read from views[0] alone. For a known layout a null tag still throws. Because the
   * switch below has no cases, any non-null tag ends at the final null return, as does an unknown
   * layout ID.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form, run only after the array checks pass.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the first element must be non-null, since getTag is called on it
      // directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout resource ID, returning 0 for a null tag or for
   * any tag not in InnerLayoutIdLookup. Example: "layout/fragment_my_0" gives
   * R.layout.fragment_my, while "layout/fragment_my_1" gives 0 because only the _0 forms are
   * stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null before the map is touched means a null tag never triggers the table's
    // class initialization.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null; unboxing the null of a missing entry would
    // throw NullPointerException, hence the explicit 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable ID by reading InnerBrLookup: 0 gives "_all", and any other ID gives
   * null, since SparseArray.get returns null for an absent key and that value is passed back as
   * is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on each call, holding a new base-adapters mapper, so a caller
   * that changes its list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class: Java initializes it, and runs the static block below, only when sKeys
   * is first read, so the table is not built until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // ID 0 is the only entry, and so the only ID that convertBrIdToString turns into a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same holder pattern as InnerBrLookup, first initialized by getLayoutId. Its keys must match,
   * character for character, the strings tested in getDataBinder, and its values the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. Otherwise a tag found here would map to a layout that getDataBinder
   * rejects or ignores.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 35 is rounded up to 64 buckets with a resize threshold of 48 at the
     * default 0.75 load factor, so the 35 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Example: "layout/activity_body_disease_0" maps to R.layout.activity_body_disease, whose
      // local index in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/activity_body_disease_0", R.layout.activity_body_disease);
      sKeys.put("layout/activity_body_disease_det_0", R.layout.activity_body_disease_det);
      sKeys.put("layout/activity_bu_chong_data_0", R.layout.activity_bu_chong_data);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_dep_0", R.layout.activity_dep);
      sKeys.put("layout/activity_doctor_detail_0", R.layout.activity_doctor_detail);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_gh_0", R.layout.activity_gh);
      sKeys.put("layout/activity_gl_hos_detail_0", R.layout.activity_gl_hos_detail);
      sKeys.put("layout/activity_guan_zhu_list_0", R.layout.activity_guan_zhu_list);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_hos_list_0", R.layout.activity_hos_list);
      sKeys.put("layout/activity_jiu_zhen_ren_0", R.layout.activity_jiu_zhen_ren);
      sKeys.put("layout/activity_jiu_zhen_ren_add_0", R.layout.activity_jiu_zhen_ren_add);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_doc_list_0", R.layout.activity_more_doc_list);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_succ_0", R.layout.activity_succ);
      sKeys.put("layout/activity_today_gh_0", R.layout.activity_today_gh);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_web_view_two_0", R.layout.activity_web_view_two);
      sKeys.put("layout/fragment_disease_0", R.layout.fragment_disease);
      sKeys.put("layout/fragment_guan_zhu_list_0", R.layout.fragment_guan_zhu_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_jkzs_0", R.layout.fragment_jkzs);
      sKeys.put("layout/fragment_jkzs_list_0", R.layout.fragment_jkzs_list);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      // Last of the 35 tags, matching the final case in getDataBinder.
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
    }
  }
}
