/*
 * Builds the matching ViewDataBinding subclass for a layout resource id and its inflated root
 * view, and also turns a layout tag string back into its resource id. Two static tables drive
 * this: LAYOUT_INDICES turns a resource id into a small index from 1 to 47, and LayoutIdsByTag.IDS
 * turns a tag such as "layout/item_news_0" into that same resource id. getDataBinder for a single
 * view looks up the index, then checks that the view's tag equals the one string expected for that
 * index before it constructs the binding. getLayoutId goes the other way, from tag to id.
 * collectDependencies hands out two further mappers.
 */
package com.evreza.hqcustomer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.hqcustomer.binding.AbnormalEventItemBinding;
import com.evreza.hqcustomer.binding.AbnormalNumBinding;
import com.evreza.hqcustomer.binding.AbnormalNumItemBinding;
import com.evreza.hqcustomer.binding.AlarmNumBindingImpl;
import com.evreza.hqcustomer.binding.BadDriveBehaviorItemBinding;
import com.evreza.hqcustomer.binding.BaseCarListBindingImpl;
import com.evreza.hqcustomer.binding.BreakDownAlarmDetailsBinding;
import com.evreza.hqcustomer.binding.CalendarDialogBindingImpl;
import com.evreza.hqcustomer.binding.CarConditionAlarmItemBindingImpl;
import com.evreza.hqcustomer.binding.CarDetailsItemBinding;
import com.evreza.hqcustomer.binding.CarFilterBindingImpl;
import com.evreza.hqcustomer.binding.CarItemBinding3;
import com.evreza.hqcustomer.binding.CarItemBinding5;
import com.evreza.hqcustomer.binding.CarItemBindingImpl;
import com.evreza.hqcustomer.binding.CarItemBindingImpl2;
import com.evreza.hqcustomer.binding.CarListBindingImpl;
import com.evreza.hqcustomer.binding.CarPanelBinding;
import com.evreza.hqcustomer.binding.ChooseAbnormalTypeBindingImpl;
import com.evreza.hqcustomer.binding.ConditionAbnormalAlarmDetailsBindingImpl;
import com.evreza.hqcustomer.binding.DangerDriveDetailsItemBinding2;
import com.evreza.hqcustomer.binding.DriveAbnormalBinding2;
import com.evreza.hqcustomer.binding.DriveAbnormalBindingImpl;
import com.evreza.hqcustomer.binding.DriveAlarmItemBinding2;
import com.evreza.hqcustomer.binding.EditSearchBindingImpl;
import com.evreza.hqcustomer.binding.HighOilAlarmBindingImpl;
import com.evreza.hqcustomer.binding.HomeFunctionItemBindingImpl;
import com.evreza.hqcustomer.binding.HomeTabsBindingImpl;
import com.evreza.hqcustomer.binding.ImageItemBinding;
import com.evreza.hqcustomer.binding.IntervalCarDetailsItemBindingImpl;
import com.evreza.hqcustomer.binding.ListItemBinding;
import com.evreza.hqcustomer.binding.LoginBinding;
import com.evreza.hqcustomer.binding.MapViewBindingImpl;
import com.evreza.hqcustomer.binding.MessageTypeItemBinding2;
import com.evreza.hqcustomer.binding.MessageWithTypeItemBindingImpl;
import com.evreza.hqcustomer.binding.NewsItemBindingImpl;
import com.evreza.hqcustomer.binding.ObserverInputBindingImpl;
import com.evreza.hqcustomer.binding.OilAbnormalBindingImpl;
import com.evreza.hqcustomer.binding.RadioTabsBindingImpl;
import com.evreza.hqcustomer.binding.RecyclerViewBindingImpl;
import com.evreza.hqcustomer.binding.StatisticsBinding2;
import com.evreza.hqcustomer.binding.SuperPlayerBinding;
import com.evreza.hqcustomer.binding.TextItemBinding;
import com.evreza.hqcustomer.binding.TodayAlarmCarNumBindingImpl;
import com.evreza.hqcustomer.binding.TruckLinkDetailBinding;
import com.evreza.hqcustomer.binding.TruckLinkPagerBinding;
import com.evreza.hqcustomer.binding.UserSearchCarBindingImpl;
import com.evreza.hqcustomer.binding.ValueItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in the two static tables, which are written only in static initializers, so
 * instances carry no fields of their own. Three places name each layout: LAYOUT_INDICES, the
 * switch in getDataBinder, and LayoutIdsByTag.IDS. They must be changed together when a layout is
 * added or removed, or a lookup will find an id with no case, or a tag with no id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the binding index used in getDataBinder.
  private static final SparseIntArray LAYOUT_INDICES = new SparseIntArray(47);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // reads 0 as "not mapped". Each index here has its own case in the switch, and each key here
    // also appears as a value in LayoutIdsByTag.IDS.
    LAYOUT_INDICES.put(2131492893, 1);
    LAYOUT_INDICES.put(2131492894, 2);
    LAYOUT_INDICES.put(2131492895, 3);
    LAYOUT_INDICES.put(2131492897, 4);
    LAYOUT_INDICES.put(2131492900, 5);
    LAYOUT_INDICES.put(2131492903, 6);
    LAYOUT_INDICES.put(2131492906, 7);
    LAYOUT_INDICES.put(2131492916, 8);
    LAYOUT_INDICES.put(2131492917, 9);
    // This entry names its resource through R.layout.activity_main rather than a literal. It pairs
    // with index 10 and the tag "layout/activity_main_0", and LayoutIdsByTag uses the same
    // constant.
    LAYOUT_INDICES.put(R.layout.activity_main, 10);
    LAYOUT_INDICES.put(2131492922, 11);
    LAYOUT_INDICES.put(2131492923, 12);
    LAYOUT_INDICES.put(2131492924, 13);
    LAYOUT_INDICES.put(2131492953, 14);
    LAYOUT_INDICES.put(2131492955, 15);
    LAYOUT_INDICES.put(2131492956, 16);
    LAYOUT_INDICES.put(2131492962, 17);
    LAYOUT_INDICES.put(2131492965, 18);
    LAYOUT_INDICES.put(2131492966, 19);
    LAYOUT_INDICES.put(2131492967, 20);
    LAYOUT_INDICES.put(2131492968, 21);
    LAYOUT_INDICES.put(2131492971, 22);
    LAYOUT_INDICES.put(2131492972, 23);
    LAYOUT_INDICES.put(2131492973, 24);
    LAYOUT_INDICES.put(2131492974, 25);
    LAYOUT_INDICES.put(2131492975, 26);
    LAYOUT_INDICES.put(2131492976, 27);
    LAYOUT_INDICES.put(2131492978, 28);
    LAYOUT_INDICES.put(2131492979, 29);
    LAYOUT_INDICES.put(2131492982, 30);
    LAYOUT_INDICES.put(2131492984, 31);
    LAYOUT_INDICES.put(2131492987, 32);
    LAYOUT_INDICES.put(2131492988, 33);
    LAYOUT_INDICES.put(2131492989, 34);
    LAYOUT_INDICES.put(2131492998, 35);
    LAYOUT_INDICES.put(2131493000, 36);
    LAYOUT_INDICES.put(2131493001, 37);
    LAYOUT_INDICES.put(2131493002, 38);
    LAYOUT_INDICES.put(2131493003, 39);
    LAYOUT_INDICES.put(2131493005, 40);
    LAYOUT_INDICES.put(2131493006, 41);
    LAYOUT_INDICES.put(2131493007, 42);
    LAYOUT_INDICES.put(2131493008, 43);
    LAYOUT_INDICES.put(2131493009, 44);
    LAYOUT_INDICES.put(2131493010, 45);
    LAYOUT_INDICES.put(2131493011, 46);
    // This is the 47th pair, which matches the capacity passed to the SparseIntArray constructor,
    // so the array does not grow while the block fills it.
    LAYOUT_INDICES.put(2131493073, 47);
  }
  
  /**
   * Each call builds a new two-element list, so callers may keep or change the list they receive
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
    // This is the mapper from the androidx data binding base adapters library, listed first.
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second mapper comes from com.evreza.baselib. Layouts in that library are not in this
    // class's tables, so only that mapper can resolve them.
    arrayList.add(new com.evreza.baselib.DataBinderMapperImpl());
    return arrayList;
  }
  
  /**
   * The result depends on both the layout id and the view's tag. An unmapped id gives null, a
   * matching tag gives a new binding built with bindingComponent passed through unchanged, and a
   * missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The parameter is reused to hold the table index, so from here on layoutId is no longer a
    // resource id. For example, 2131492893 becomes 1, and any id not in the table becomes 0.
    layoutId = LAYOUT_INDICES.get(layoutId);
    // Unmapped ids, including 0 itself, skip the whole block and reach the final return null
    // without touching the view.
    if (layoutId > 0) {
      // The tag is read only after the id is known to be mapped. An unmapped layout with an
      // untagged view still returns null rather than throwing.
      Object object = view.getTag();
      // A null tag throws a RuntimeException before any case runs, so each case below can assume
      // it has a non-null tag to compare.
      if (object == null)
        throw new RuntimeException("view must have a tag"); 
      // Cases are listed in descending order of index, and each one compares the tag with a single
      // expected string. For example, R.layout.activity_main gives index 10. A view tagged
      // "layout/activity_main_0" then yields a RadioTabsBindingImpl, while one tagged
      // "layout/activity_main_1" throws IllegalArgumentException.
      switch (layoutId) {
        default:
          return null;
        // equals is called on the string literal, not on the tag. A tag that is not a String
        // therefore just fails the match and leads to the exception, whose message shows the tag
        // through its toString.
        case 47:
          if ("layout/pop_show_day_num_0".equals(object))
            return new TextItemBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for pop_show_day_num is invalid. Received: " + object);
        case 46:
          if ("layout/item_today_drive_0".equals(object))
            return new DriveAbnormalBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_today_drive is invalid. Received: " + object);
        case 45:
          if ("layout/item_today_abnormal_0".equals(object))
            return new AbnormalNumItemBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_today_abnormal is invalid. Received: " + object);
        case 44:
          if ("layout/item_search_type_0".equals(object))
            return new ValueItemBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_search_type is invalid. Received: " + object);
        case 43:
          if ("layout/item_search_result_0".equals(object))
            return new CarItemBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + object);
        case 42:
          if ("layout/item_search_history_0".equals(object))
            return new UserSearchCarBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + object);
        case 41:
          if ("layout/item_pop_car_details_more_function_0".equals(object))
            return new CarDetailsItemBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_pop_car_details_more_function is invalid. Received: " + object);
        case 40:
          if ("layout/item_news_0".equals(object))
            return new NewsItemBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + object);
        case 39:
          if ("layout/item_monitor_car_0".equals(object))
            return new CarItemBinding5(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_monitor_car is invalid. Received: " + object);
        case 38:
          if ("layout/item_message_with_type_0".equals(object))
            return new MessageWithTypeItemBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_message_with_type is invalid. Received: " + object);
        case 37:
          if ("layout/item_message_type_0".equals(object))
            return new MessageTypeItemBinding2(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_message_type is invalid. Received: " + object);
        case 36:
          if ("layout/item_interval_car_details_0".equals(object))
            return new IntervalCarDetailsItemBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_interval_car_details is invalid. Received: " + object);
        // The binding class is fixed by this switch alone, and its name need not echo the layout
        // name. Here index 35, tag "layout/item_home_page_function_0", builds a
        // HomeFunctionItemBindingImpl, so renaming either side means editing this case.
        case 35:
          if ("layout/item_home_page_function_0".equals(object))
            return new HomeFunctionItemBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_home_page_function is invalid. Received: " + object);
        case 34:
          if ("layout/item_choose_car_0".equals(object))
            return new CarItemBinding3(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_choose_car is invalid. Received: " + object);
        case 33:
          if ("layout/item_choose_abnormal_type_0".equals(object))
            return new ChooseAbnormalTypeBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_choose_abnormal_type is invalid. Received: " + object);
        case 32:
          if ("layout/item_car_details_0".equals(object))
            return new ListItemBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_car_details is invalid. Received: " + object);
        case 31:
          if ("layout/item_bad_drive_behavior_0".equals(object))
            return new BadDriveBehaviorItemBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_bad_drive_behavior is invalid. Received: " + object);
        case 30:
          if ("layout/item_alarm_oil_abnormal_0".equals(object))
            return new OilAbnormalBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_alarm_oil_abnormal is invalid. Received: " + object);
        case 29:
          if ("layout/item_alarm_high_oil_0".equals(object))
            return new HighOilAlarmBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_alarm_high_oil is invalid. Received: " + object);
        case 28:
          if ("layout/item_alarm_drive_0".equals(object))
            return new DriveAlarmItemBinding2(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_alarm_drive is invalid. Received: " + object);
        case 27:
          if ("layout/item_alarm_details_day_0".equals(object))
            return new AlarmNumBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_alarm_details_day is invalid. Received: " + object);
        case 26:
          if ("layout/item_alarm_details_danger_drive_0".equals(object))
            return new DangerDriveDetailsItemBinding2(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_alarm_details_danger_drive is invalid. Received: " + object);
        case 25:
          if ("layout/item_alarm_details_car_condition_0".equals(object))
            return new ConditionAbnormalAlarmDetailsBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_alarm_details_car_condition is invalid. Received: " + object);
        case 24:
          if ("layout/item_alarm_details_car_breakdown_0".equals(object))
            return new BreakDownAlarmDetailsBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_alarm_details_car_breakdown is invalid. Received: " + object);
        case 23:
          if ("layout/item_alarm_car_0".equals(object))
            return new CarConditionAlarmItemBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_alarm_car is invalid. Received: " + object);
        case 22:
          if ("layout/item_abnormal_event_0".equals(object))
            return new AbnormalEventItemBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for item_abnormal_event is invalid. Received: " + object);
        case 21:
          if ("layout/fragment_statistics_page_0".equals(object))
            return new StatisticsBinding2(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for fragment_statistics_page is invalid. Received: " + object);
        case 20:
          if ("layout/fragment_monitor_page_0".equals(object))
            return new TodayAlarmCarNumBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for fragment_monitor_page is invalid. Received: " + object);
        // Index 19, tag "layout/fragment_mine_page_0", produces a TruckLinkDetailBinding. Code
        // that casts the result must cast to this class, not to one named after the layout.
        case 19:
          if ("layout/fragment_mine_page_0".equals(object))
            return new TruckLinkDetailBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + object);
        case 18:
          if ("layout/fragment_message_page_0".equals(object))
            return new TruckLinkPagerBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for fragment_message_page is invalid. Received: " + object);
        case 17:
          if ("layout/fragment_home_page_0".equals(object))
            return new HomeTabsBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + object);
        case 16:
          if ("layout/dialog_choose_date_0".equals(object))
            return new CalendarDialogBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for dialog_choose_date is invalid. Received: " + object);
        case 15:
          if ("layout/dialog_choose_car_0".equals(object))
            return new EditSearchBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for dialog_choose_car is invalid. Received: " + object);
        case 14:
          if ("layout/dialog_abnormal_type_0".equals(object))
            return new RecyclerViewBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for dialog_abnormal_type is invalid. Received: " + object);
        case 13:
          if ("layout/activity_splash_0".equals(object))
            return new ImageItemBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + object);
        case 12:
          if ("layout/activity_search_0".equals(object))
            return new CarFilterBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + object);
        case 11:
          if ("layout/activity_revise_0".equals(object))
            return new ObserverInputBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_revise is invalid. Received: " + object);
        case 10:
          if ("layout/activity_main_0".equals(object))
            return new RadioTabsBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + object);
        case 9:
          if ("layout/activity_login_0".equals(object))
            return new LoginBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + object);
        case 8:
          if ("layout/activity_interval_car_details_0".equals(object))
            return new BaseCarListBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_interval_car_details is invalid. Received: " + object);
        case 7:
          if ("layout/activity_car_details_0".equals(object))
            return new CarItemBindingImpl2(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_car_details is invalid. Received: " + object);
        case 6:
          if ("layout/activity_break_down_video_0".equals(object))
            return new SuperPlayerBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_break_down_video is invalid. Received: " + object);
        case 5:
          if ("layout/activity_bad_drive_behavior_list_0".equals(object))
            return new DriveAbnormalBinding2(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_bad_drive_behavior_list is invalid. Received: " + object);
        case 4:
          if ("layout/activity_alarm_home_0".equals(object))
            return new CarListBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_alarm_home is invalid. Received: " + object);
        case 3:
          if ("layout/activity_alarm_details_0".equals(object))
            return new CarPanelBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_alarm_details is invalid. Received: " + object);
        case 2:
          if ("layout/activity_abnormal_event_list_0".equals(object))
            return new AbnormalNumBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_abnormal_event_list is invalid. Received: " + object);
        // Index 1 leaves the switch with break instead of returning, and the check just after the
        // switch handles it.
        case 1:
          break;
      } 
      // This line is reached only for index 1, that is resource id 2131492893, whose tag in
      // LayoutIdsByTag is "layout/activity_abnormal_event_details_0". A matching view gets a
      // MapViewBindingImpl.
      if ("layout/activity_abnormal_event_details_0".equals(object))
        return new MapViewBindingImpl(bindingComponent, view); 
      // As in each case above, a non-null tag that does not match throws IllegalArgumentException
      // naming the layout and the received tag.
      throw new IllegalArgumentException("The tag for activity_abnormal_event_details is invalid. Received: " + object);
    } 
    // Reached when the index is 0, meaning the resource id is not in LAYOUT_INDICES.
    return null;
  }
  
  /**
   * This overload handles layouts with several root views. It never builds a binding: it returns
   * null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null at once, without consulting the table.
    if (views != null && views.length != 0) {
      // Only views[0] is inspected. An unmapped layout returns null, and so does a mapped layout
      // whose first view carries any tag.
      if (LAYOUT_INDICES.get(layoutId) <= 0 || views[0].getTag() != null)
        return null; 
      // The single throwing case is a layout found in LAYOUT_INDICES whose first view has no tag.
      throw new RuntimeException("view must have a tag");
    } 
    // Covers the null or empty views array.
    return null;
  }
  
  /**
   * This is the reverse of getDataBinder: it maps a tag string to its layout resource id, with 0
   * meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer integer;
    // A null tag returns 0 before the map is touched, so HashMap.get is never asked for a null key
    // here.
    if (tag == null)
      return 0; 
    // LayoutIdsByTag is a nested class, so its static initializer and its 47 puts run on the first
    // access from here, not when DataBinderMapperImpl itself loads.
    integer = LayoutIdsByTag.IDS.get(tag);
    if (integer != null) {
      // For example, "layout/item_news_0" gives 2131493005. LAYOUT_INDICES maps that id to 40, the
      // case that builds a NewsItemBindingImpl.
      return integer.intValue();
    } else {
      // An unknown tag, such as one with a different trailing number, returns 0, the same as a
      // null tag.
      return 0;
    } 
  }
  
  /**
   * BR declares _all only; the binding classes use their variable ids as literals.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than BR._all maps to null.
    return localId == BR._all ? "_all" : null;
  }
  
  // Maps layout tags to layout resource ids.
  private static class LayoutIdsByTag {
    /**
     * Keys are tags of the form "layout/<name>_0". Each value is a key of LAYOUT_INDICES, and each
     * key is the very string compared in the matching switch case. Capacity 47 equals the number
     * of puts below.
     */
    static final HashMap<String, Integer> IDS = new HashMap<String, Integer>(47);
    
    static {
      // Entries are listed in the same order as LAYOUT_INDICES, so the nth put here pairs with
      // index n there. This first one pairs with index 1, the layout handled after the switch.
      IDS.put("layout/activity_abnormal_event_details_0", Integer.valueOf(2131492893));
      IDS.put("layout/activity_abnormal_event_list_0", Integer.valueOf(2131492894));
      IDS.put("layout/activity_alarm_details_0", Integer.valueOf(2131492895));
      IDS.put("layout/activity_alarm_home_0", Integer.valueOf(2131492897));
      IDS.put("layout/activity_bad_drive_behavior_list_0", Integer.valueOf(2131492900));
      IDS.put("layout/activity_break_down_video_0", Integer.valueOf(2131492903));
      IDS.put("layout/activity_car_details_0", Integer.valueOf(2131492906));
      IDS.put("layout/activity_interval_car_details_0", Integer.valueOf(2131492916));
      IDS.put("layout/activity_login_0", Integer.valueOf(2131492917));
      // Like its partner in LAYOUT_INDICES, this value comes from R.layout.activity_main rather
      // than a literal, so both tables track that constant together.
      IDS.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
      IDS.put("layout/activity_revise_0", Integer.valueOf(2131492922));
      IDS.put("layout/activity_search_0", Integer.valueOf(2131492923));
      IDS.put("layout/activity_splash_0", Integer.valueOf(2131492924));
      IDS.put("layout/dialog_abnormal_type_0", Integer.valueOf(2131492953));
      IDS.put("layout/dialog_choose_car_0", Integer.valueOf(2131492955));
      IDS.put("layout/dialog_choose_date_0", Integer.valueOf(2131492956));
      IDS.put("layout/fragment_home_page_0", Integer.valueOf(2131492962));
      IDS.put("layout/fragment_message_page_0", Integer.valueOf(2131492965));
      IDS.put("layout/fragment_mine_page_0", Integer.valueOf(2131492966));
      IDS.put("layout/fragment_monitor_page_0", Integer.valueOf(2131492967));
      IDS.put("layout/fragment_statistics_page_0", Integer.valueOf(2131492968));
      IDS.put("layout/item_abnormal_event_0", Integer.valueOf(2131492971));
      IDS.put("layout/item_alarm_car_0", Integer.valueOf(2131492972));
      IDS.put("layout/item_alarm_details_car_breakdown_0", Integer.valueOf(2131492973));
      IDS.put("layout/item_alarm_details_car_condition_0", Integer.valueOf(2131492974));
      IDS.put("layout/item_alarm_details_danger_drive_0", Integer.valueOf(2131492975));
      IDS.put("layout/item_alarm_details_day_0", Integer.valueOf(2131492976));
      IDS.put("layout/item_alarm_drive_0", Integer.valueOf(2131492978));
      IDS.put("layout/item_alarm_high_oil_0", Integer.valueOf(2131492979));
      IDS.put("layout/item_alarm_oil_abnormal_0", Integer.valueOf(2131492982));
      IDS.put("layout/item_bad_drive_behavior_0", Integer.valueOf(2131492984));
      IDS.put("layout/item_car_details_0", Integer.valueOf(2131492987));
      IDS.put("layout/item_choose_abnormal_type_0", Integer.valueOf(2131492988));
      IDS.put("layout/item_choose_car_0", Integer.valueOf(2131492989));
      IDS.put("layout/item_home_page_function_0", Integer.valueOf(2131492998));
      IDS.put("layout/item_interval_car_details_0", Integer.valueOf(2131493000));
      IDS.put("layout/item_message_type_0", Integer.valueOf(2131493001));
      IDS.put("layout/item_message_with_type_0", Integer.valueOf(2131493002));
      IDS.put("layout/item_monitor_car_0", Integer.valueOf(2131493003));
      IDS.put("layout/item_news_0", Integer.valueOf(2131493005));
      IDS.put("layout/item_pop_car_details_more_function_0", Integer.valueOf(2131493006));
      IDS.put("layout/item_search_history_0", Integer.valueOf(2131493007));
      IDS.put("layout/item_search_result_0", Integer.valueOf(2131493008));
      IDS.put("layout/item_search_type_0", Integer.valueOf(2131493009));
      IDS.put("layout/item_today_abnormal_0", Integer.valueOf(2131493010));
      IDS.put("layout/item_today_drive_0", Integer.valueOf(2131493011));
      // The last entry pairs with index 47, the first case in the switch, which builds a
      // TextItemBinding.
      IDS.put("layout/pop_show_day_num_0", Integer.valueOf(2131493073));
    }
  }
}
