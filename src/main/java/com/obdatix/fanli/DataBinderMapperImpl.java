/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, for the
 * androidx data binding library. A layout resource id passes through layoutToIdMap to a local id
 * from 1 to 25, which the single-view getDataBinder switches on. The view's tag must then equal
 * the expected string for that layout before the matching BindingImpl is built. getLayoutId runs
 * the other way, turning such a tag string back into a layout resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * All tables are static, filled once in static initializers, and the shown methods only read them.
 */
package com.obdatix.fanli;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdatix.fanli.databinding.ActivityAboutUsBindingImpl;
import com.obdatix.fanli.databinding.ActivityAgreementBindingImpl;
import com.obdatix.fanli.databinding.ActivityBindingTelBindingImpl;
import com.obdatix.fanli.databinding.ActivityCouponListBindingImpl;
import com.obdatix.fanli.databinding.ActivityDySearchBindingImpl;
import com.obdatix.fanli.databinding.ActivityEditProfileBindingImpl;
import com.obdatix.fanli.databinding.ActivityFeedbackBindingImpl;
import com.obdatix.fanli.databinding.ActivityLocationBindingImpl;
import com.obdatix.fanli.databinding.ActivityMainBindingImpl;
import com.obdatix.fanli.databinding.ActivityMtSearchBindingImpl;
import com.obdatix.fanli.databinding.ActivityNicknameBindingImpl;
import com.obdatix.fanli.databinding.ActivitySetBindingImpl;
import com.obdatix.fanli.databinding.ActivityWelBindingImpl;
import com.obdatix.fanli.databinding.DlgCategoryBindingImpl;
import com.obdatix.fanli.databinding.FragmentCourseBindingImpl;
import com.obdatix.fanli.databinding.FragmentDouyinBindingImpl;
import com.obdatix.fanli.databinding.FragmentEleGroupBindingImpl;
import com.obdatix.fanli.databinding.FragmentElmBindingImpl;
import com.obdatix.fanli.databinding.FragmentMainBindingImpl;
import com.obdatix.fanli.databinding.FragmentMoreBindingImpl;
import com.obdatix.fanli.databinding.FragmentMtBindingImpl;
import com.obdatix.fanli.databinding.FragmentMtGroupBindingImpl;
import com.obdatix.fanli.databinding.FragmentMtMoneyBindingImpl;
import com.obdatix.fanli.databinding.FragmentMyBindingImpl;
import com.obdatix.fanli.databinding.FragmentRedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper subclass it overrides the four lookup methods below, each answering from
 * the static tables rather than from instance state, so any instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and must stay distinct. getDataBinder treats 0, the value
   * SparseIntArray.get returns for a missing key, as a layout this mapper does not know, so a
   * constant of 0 would make its layout unreachable.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  public static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  public static final int LAYOUT_ACTIVITYBINDINGTEL = 3;

  public static final int LAYOUT_ACTIVITYCOUPONLIST = 4;

  public static final int LAYOUT_ACTIVITYDYSEARCH = 5;

  public static final int LAYOUT_ACTIVITYEDITPROFILE = 6;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  public static final int LAYOUT_ACTIVITYLOCATION = 8;

  public static final int LAYOUT_ACTIVITYMAIN = 9;

  public static final int LAYOUT_ACTIVITYMTSEARCH = 10;

  public static final int LAYOUT_ACTIVITYNICKNAME = 11;

  public static final int LAYOUT_ACTIVITYSET = 12;

  public static final int LAYOUT_ACTIVITYWEL = 13;

  public static final int LAYOUT_DLGCATEGORY = 14;

  public static final int LAYOUT_FRAGMENTCOURSE = 15;

  public static final int LAYOUT_FRAGMENTDOUYIN = 16;

  public static final int LAYOUT_FRAGMENTELEGROUP = 17;

  public static final int LAYOUT_FRAGMENTELM = 18;

  public static final int LAYOUT_FRAGMENTMAIN = 19;

  public static final int LAYOUT_FRAGMENTMORE = 20;

  public static final int LAYOUT_FRAGMENTMT = 21;

  public static final int LAYOUT_FRAGMENTMTGROUP = 22;

  public static final int LAYOUT_FRAGMENTMTMONEY = 23;

  public static final int LAYOUT_FRAGMENTMY = 24;

  public static final int LAYOUT_FRAGMENTRED = 25;

  /**
   * Keys are R.layout resource ids and values the LAYOUT_ constants above; the capacity of 25
   * matches the entries put below. Adding a layout takes an entry here, a new constant, a switch
   * case and a tag in InnerLayoutIdLookup.
   */
  public static final SparseIntArray layoutToIdMap = new SparseIntArray(25);

  static {
    // Runs once when the class is initialised, so the map is complete before any getDataBinder
    // call can read it.
    layoutToIdMap.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutToIdMap.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    layoutToIdMap.put(R.layout.activity_binding_tel, LAYOUT_ACTIVITYBINDINGTEL);
    layoutToIdMap.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    layoutToIdMap.put(R.layout.activity_dy_search, LAYOUT_ACTIVITYDYSEARCH);
    layoutToIdMap.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    layoutToIdMap.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutToIdMap.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    layoutToIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutToIdMap.put(R.layout.activity_mt_search, LAYOUT_ACTIVITYMTSEARCH);
    layoutToIdMap.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    layoutToIdMap.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    layoutToIdMap.put(R.layout.activity_wel, LAYOUT_ACTIVITYWEL);
    layoutToIdMap.put(R.layout.dlg_category, LAYOUT_DLGCATEGORY);
    layoutToIdMap.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    layoutToIdMap.put(R.layout.fragment_douyin, LAYOUT_FRAGMENTDOUYIN);
    layoutToIdMap.put(R.layout.fragment_ele_group, LAYOUT_FRAGMENTELEGROUP);
    layoutToIdMap.put(R.layout.fragment_elm, LAYOUT_FRAGMENTELM);
    layoutToIdMap.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutToIdMap.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutToIdMap.put(R.layout.fragment_mt, LAYOUT_FRAGMENTMT);
    layoutToIdMap.put(R.layout.fragment_mt_group, LAYOUT_FRAGMENTMTGROUP);
    layoutToIdMap.put(R.layout.fragment_mt_money, LAYOUT_FRAGMENTMTMONEY);
    layoutToIdMap.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    layoutToIdMap.put(R.layout.fragment_red, LAYOUT_FRAGMENTRED);
  }

  /**
   * Returns a new one-element list on each call, holding a mapper from the androidx baseAdapters
   * package, so layouts this class does not know can be looked up there by code that combines the
   * mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.activity_main maps to 9,
   * which selects the LAYOUT_ACTIVITYMAIN case; a tag of "layout/activity_main_0" then yields a
   * new ActivityMainBindingImpl, while any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an id absent from the map, so any layout not listed above
    // skips the tag check and falls through to the null return at the end.
    int localizedLayoutId = layoutToIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked before the switch, so an untagged view throws even for a known
      // layout instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none breaks; control could reach
      // the final return only for a local id with no case, which the map never produces.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the literal, so a tag that is not a String just fails the
          // comparison instead of throwing a ClassCastException; every case below follows the same
          // pattern.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between the view and the requested
          // layout id shows up in the stack trace.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGTEL: {
          if ("layout/activity_binding_tel_0".equals(tag)) {
            return new ActivityBindingTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_tel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if ("layout/activity_coupon_list_0".equals(tag)) {
            return new ActivityCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYSEARCH: {
          if ("layout/activity_dy_search_0".equals(tag)) {
            return new ActivityDySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dy_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMTSEARCH: {
          if ("layout/activity_mt_search_0".equals(tag)) {
            return new ActivityMtSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mt_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nickname_0".equals(tag)) {
            return new ActivityNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEL: {
          if ("layout/activity_wel_0".equals(tag)) {
            return new ActivityWelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wel is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGCATEGORY: {
          if ("layout/dlg_category_0".equals(tag)) {
            return new DlgCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOUYIN: {
          if ("layout/fragment_douyin_0".equals(tag)) {
            return new FragmentDouyinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_douyin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEGROUP: {
          if ("layout/fragment_ele_group_0".equals(tag)) {
            return new FragmentEleGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ele_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELM: {
          if ("layout/fragment_elm_0".equals(tag)) {
            return new FragmentElmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMT: {
          if ("layout/fragment_mt_0".equals(tag)) {
            return new FragmentMtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTGROUP: {
          if ("layout/fragment_mt_group_0".equals(tag)) {
            return new FragmentMtGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mt_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMTMONEY: {
          if ("layout/fragment_mt_money_0".equals(tag)) {
            return new FragmentMtMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mt_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRED: {
          if ("layout/fragment_red_0".equals(tag)) {
            return new FragmentRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from layoutToIdMap; null tells the caller this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag such as "layout/fragment_my_0" becomes
   * R.layout.fragment_my, which layoutToIdMap then turns into local id 24.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; the map holds no null key, so the lookup would give the same
    // answer, only without the call.
    if (tag == null) {
      return 0;
    }
    // Unknown tags give null from the map, which is turned into 0 here rather than unboxed, since
    // unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for bindings built from several root views. A null or empty array gives null before
   * any lookup, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: layouts missing from the map skip the tag check and
    // return null.
    int localizedLayoutId = layoutToIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout whose first view is tagged the method
      // still returns null; an untagged first view throws as in the single-view version.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup; SparseArray.get returns null for
   * ids other than 0 and 1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Variable id to name table with two entries, 0 to "_all" and 1 to "mainData"; within this class
   * only convertBrIdToString reads it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "mainData");
    }
  }

  /**
   * Tag string to layout resource id table read by getLayoutId. Each key is the same string the
   * matching case in getDataBinder compares the view tag against, so a tag changed in one place
   * must be changed in the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds the same 25 layouts as layoutToIdMap; a layout listed there but not here could be
     * bound by id yet never resolved from its tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_about_us_0", com.obdatix.fanli.R.layout.activity_about_us);
      sKeys.put("layout/activity_agreement_0", com.obdatix.fanli.R.layout.activity_agreement);
      sKeys.put("layout/activity_binding_tel_0", com.obdatix.fanli.R.layout.activity_binding_tel);
      sKeys.put("layout/activity_coupon_list_0", com.obdatix.fanli.R.layout.activity_coupon_list);
      sKeys.put("layout/activity_dy_search_0", com.obdatix.fanli.R.layout.activity_dy_search);
      sKeys.put("layout/activity_edit_profile_0", com.obdatix.fanli.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_feedback_0", com.obdatix.fanli.R.layout.activity_feedback);
      sKeys.put("layout/activity_location_0", com.obdatix.fanli.R.layout.activity_location);
      sKeys.put("layout/activity_main_0", com.obdatix.fanli.R.layout.activity_main);
      sKeys.put("layout/activity_mt_search_0", com.obdatix.fanli.R.layout.activity_mt_search);
      sKeys.put("layout/activity_nickname_0", com.obdatix.fanli.R.layout.activity_nickname);
      sKeys.put("layout/activity_set_0", com.obdatix.fanli.R.layout.activity_set);
      sKeys.put("layout/activity_wel_0", com.obdatix.fanli.R.layout.activity_wel);
      sKeys.put("layout/dlg_category_0", com.obdatix.fanli.R.layout.dlg_category);
      sKeys.put("layout/fragment_course_0", com.obdatix.fanli.R.layout.fragment_course);
      sKeys.put("layout/fragment_douyin_0", com.obdatix.fanli.R.layout.fragment_douyin);
      sKeys.put("layout/fragment_ele_group_0", com.obdatix.fanli.R.layout.fragment_ele_group);
      sKeys.put("layout/fragment_elm_0", com.obdatix.fanli.R.layout.fragment_elm);
      sKeys.put("layout/fragment_main_0", com.obdatix.fanli.R.layout.fragment_main);
      sKeys.put("layout/fragment_more_0", com.obdatix.fanli.R.layout.fragment_more);
      sKeys.put("layout/fragment_mt_0", com.obdatix.fanli.R.layout.fragment_mt);
      sKeys.put("layout/fragment_mt_group_0", com.obdatix.fanli.R.layout.fragment_mt_group);
      sKeys.put("layout/fragment_mt_money_0", com.obdatix.fanli.R.layout.fragment_mt_money);
      sKeys.put("layout/fragment_my_0", com.obdatix.fanli.R.layout.fragment_my);
      sKeys.put("layout/fragment_red_0", com.obdatix.fanli.R.layout.fragment_red);
    }
  }
}
