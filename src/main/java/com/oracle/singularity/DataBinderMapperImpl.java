/*
 * Maps Android layout resources to their binding classes for the androidx data binding runtime,
 * which passes in a root view and a layout resource id. A static SparseIntArray first turns each
 * R.layout id into a dense local id from 1 to 67. getDataBinder splits that range into blocks of
 * 50 and hands each block to one of two switch-based helpers. Each helper compares the root view's
 * tag string to pick the concrete binding class, including separate classes for the sw720dp,
 * sw600dp, land and v3 folder variants. Two nested lookup classes answer the reverse questions:
 * tag string to layout id, and binding-variable id to its name. Every table is filled once in a
 * static initializer and only read afterwards.
 */
package com.oracle.singularity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.databinding.ActivityCommentsBindingImpl;
import com.oracle.singularity.databinding.ActivityDetailBindingImpl;
import com.oracle.singularity.databinding.ActivityMainBindingImpl;
import com.oracle.singularity.databinding.ChangeChartAdapterRowBindingImpl;
import com.oracle.singularity.databinding.ChartTableLayoutBindingImpl;
import com.oracle.singularity.databinding.CommonBottomSheetBindingImpl;
import com.oracle.singularity.databinding.DialogFilterDimensionBindingImpl;
import com.oracle.singularity.databinding.DialogNumberFilterCustomValueBindingImpl;
import com.oracle.singularity.databinding.EmptyFeedListBindingImpl;
import com.oracle.singularity.databinding.EmptyListBindingImpl;
import com.oracle.singularity.databinding.FeedItemDemoBindingImpl;
import com.oracle.singularity.databinding.FeedItemLeaderboardBindingImpl;
import com.oracle.singularity.databinding.FeedItemRowBindingImpl;
import com.oracle.singularity.databinding.FeedItemTitleBindingImpl;
import com.oracle.singularity.databinding.FragmentAddRemoveUsersBindingImpl;
import com.oracle.singularity.databinding.FragmentCommentsBindingImpl;
import com.oracle.singularity.databinding.FragmentCommentsBindingSw720dpImpl;
import com.oracle.singularity.databinding.FragmentCommentsItemRowBindingImpl;
import com.oracle.singularity.databinding.FragmentCommonBindingImpl;
import com.oracle.singularity.databinding.FragmentDetailBindingImpl;
import com.oracle.singularity.databinding.FragmentDetailBindingSw600dpImpl;
import com.oracle.singularity.databinding.FragmentDetailChartContentBindingImpl;
import com.oracle.singularity.databinding.FragmentDetailFabMenuBindingImpl;
import com.oracle.singularity.databinding.FragmentDialogDataReminderBindingImpl;
import com.oracle.singularity.databinding.FragmentDialogParticipantsBindingImpl;
import com.oracle.singularity.databinding.FragmentDialogReminder2BindingImpl;
import com.oracle.singularity.databinding.FragmentFilterDimensionBindingImpl;
import com.oracle.singularity.databinding.FragmentFilterMeasureBindingImpl;
import com.oracle.singularity.databinding.FragmentFilterNumberBindingImpl;
import com.oracle.singularity.databinding.FragmentFilterTextBindingImpl;
import com.oracle.singularity.databinding.FragmentInviteUsersBindingImpl;
import com.oracle.singularity.databinding.FragmentLoginBindingImpl;
import com.oracle.singularity.databinding.FragmentLoginCredentialsBindingImpl;
import com.oracle.singularity.databinding.FragmentLoginMessageBindingImpl;
import com.oracle.singularity.databinding.FragmentLoginServerBindingImpl;
import com.oracle.singularity.databinding.FragmentMyChartBindingImpl;
import com.oracle.singularity.databinding.FragmentRemindersManagerBindingImpl;
import com.oracle.singularity.databinding.FragmentSearchBarLayoutBindingImpl;
import com.oracle.singularity.databinding.FragmentSearchBindingImpl;
import com.oracle.singularity.databinding.FragmentSharedToUserBindingImpl;
import com.oracle.singularity.databinding.FragmentSmartFeedBindingImpl;
import com.oracle.singularity.databinding.FragmentSplashBindingImpl;
import com.oracle.singularity.databinding.FragmentSummaryBindingImpl;
import com.oracle.singularity.databinding.FragmentSummaryDetailBindingImpl;
import com.oracle.singularity.databinding.FragmentUserBindingImpl;
import com.oracle.singularity.databinding.FragmentUserCrewBindingImpl;
import com.oracle.singularity.databinding.FragmentUserProfilePictureBindingImpl;
import com.oracle.singularity.databinding.FragmentWelcomeBindingImpl;
import com.oracle.singularity.databinding.FragmentWelcomeBindingLandImpl;
import com.oracle.singularity.databinding.LayoutDetailFilterBindingImpl;
import com.oracle.singularity.databinding.LayoutSummaryDetailShareBindingImpl;
import com.oracle.singularity.databinding.RowDataReminderListElementBindingImpl;
import com.oracle.singularity.databinding.RowFeedFetchingDataLayoutBindingImpl;
import com.oracle.singularity.databinding.RowFeedInsufficientDataBindingImpl;
import com.oracle.singularity.databinding.RowFeedRetryLayoutBindingImpl;
import com.oracle.singularity.databinding.RowFilterMeasureBindingImpl;
import com.oracle.singularity.databinding.RowFilterSelectDimensionBindingImpl;
import com.oracle.singularity.databinding.RowFilterTextBindingImpl;
import com.oracle.singularity.databinding.RowInviteUserBindingImpl;
import com.oracle.singularity.databinding.RowReminderListElementBindingImpl;
import com.oracle.singularity.databinding.RowRemindersBindingImpl;
import com.oracle.singularity.databinding.RowSelectedUserCrewRecyclerViewBindingImpl;
import com.oracle.singularity.databinding.RowSummaryListBindingImpl;
import com.oracle.singularity.databinding.RowSummaryListItemBindingImpl;
import com.oracle.singularity.databinding.RowTitleCrewRecyclerViewBindingImpl;
import com.oracle.singularity.databinding.RowTooMuchDataLayoutBindingImpl;
import com.oracle.singularity.databinding.RowUserCrewRecyclerViewBindingImpl;
import com.oracle.singularity.databinding.SharedUsersBindingImpl;
import com.oracle.singularity.databinding.UsersSearchBarBindingImpl;
import com.oracle.singularity.databinding.ViewSummaryIndicatorsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; all lookups are static. Any instance therefore answers the same way as
 * any other. The overridden methods differ only in the question they answer: build a binding, find
 * a layout id from a tag, name a variable id, or list dependent mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 67 with no gaps, in the same order as the puts in the static block and
   * the switch cases in the helpers. 0 is left unused because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not one of these layouts". Adding a layout means
   * four edits: a new constant, a put in the static block, a case in the helper whose block of 50
   * covers the id, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCOMMENTS = 1;

  private static final int LAYOUT_ACTIVITYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_CHANGECHARTADAPTERROW = 4;

  private static final int LAYOUT_CHARTTABLELAYOUT = 5;

  private static final int LAYOUT_COMMONBOTTOMSHEET = 6;

  private static final int LAYOUT_DIALOGFILTERDIMENSION = 7;

  private static final int LAYOUT_DIALOGNUMBERFILTERCUSTOMVALUE = 8;

  private static final int LAYOUT_EMPTYFEEDLIST = 9;

  private static final int LAYOUT_EMPTYLIST = 10;

  private static final int LAYOUT_FEEDITEMDEMO = 11;

  private static final int LAYOUT_FEEDITEMLEADERBOARD = 12;

  private static final int LAYOUT_FEEDITEMROW = 13;

  private static final int LAYOUT_FEEDITEMTITLE = 14;

  private static final int LAYOUT_FRAGMENTADDREMOVEUSERS = 15;

  /**
   * One id serves both fragment_comments binding classes. The tag tells the default layout apart
   * from its sw720dp variant.
   */
  private static final int LAYOUT_FRAGMENTCOMMENTS = 16;

  private static final int LAYOUT_FRAGMENTCOMMENTSITEMROW = 17;

  private static final int LAYOUT_FRAGMENTCOMMON = 18;

  /**
   * Like fragment_comments, this single id covers two binding classes, the default one and an
   * sw600dp one, told apart by tag.
   */
  private static final int LAYOUT_FRAGMENTDETAIL = 19;

  private static final int LAYOUT_FRAGMENTDETAILCHARTCONTENT = 20;

  private static final int LAYOUT_FRAGMENTDETAILFABMENU = 21;

  private static final int LAYOUT_FRAGMENTDIALOGDATAREMINDER = 22;

  private static final int LAYOUT_FRAGMENTDIALOGPARTICIPANTS = 23;

  private static final int LAYOUT_FRAGMENTDIALOGREMINDER2 = 24;

  private static final int LAYOUT_FRAGMENTFILTERDIMENSION = 25;

  private static final int LAYOUT_FRAGMENTFILTERMEASURE = 26;

  private static final int LAYOUT_FRAGMENTFILTERNUMBER = 27;

  private static final int LAYOUT_FRAGMENTFILTERTEXT = 28;

  private static final int LAYOUT_FRAGMENTINVITEUSERS = 29;

  private static final int LAYOUT_FRAGMENTLOGIN = 30;

  private static final int LAYOUT_FRAGMENTLOGINCREDENTIALS = 31;

  private static final int LAYOUT_FRAGMENTLOGINMESSAGE = 32;

  private static final int LAYOUT_FRAGMENTLOGINSERVER = 33;

  private static final int LAYOUT_FRAGMENTMYCHART = 34;

  private static final int LAYOUT_FRAGMENTREMINDERSMANAGER = 35;

  private static final int LAYOUT_FRAGMENTSEARCH = 36;

  private static final int LAYOUT_FRAGMENTSEARCHBARLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTSHAREDTOUSER = 38;

  private static final int LAYOUT_FRAGMENTSMARTFEED = 39;

  private static final int LAYOUT_FRAGMENTSPLASH = 40;

  private static final int LAYOUT_FRAGMENTSUMMARY = 41;

  private static final int LAYOUT_FRAGMENTSUMMARYDETAIL = 42;

  private static final int LAYOUT_FRAGMENTUSER = 43;

  private static final int LAYOUT_FRAGMENTUSERCREW = 44;

  private static final int LAYOUT_FRAGMENTUSERPROFILEPICTURE = 45;

  /**
   * Shared by the default and landscape-folder bindings of fragment_welcome; the tag decides
   * between them.
   */
  private static final int LAYOUT_FRAGMENTWELCOME = 46;

  private static final int LAYOUT_LAYOUTDETAILFILTER = 47;

  private static final int LAYOUT_LAYOUTSUMMARYDETAILSHARE = 48;

  private static final int LAYOUT_ROWDATAREMINDERLISTELEMENT = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Its only
   * accepted tag comes from the layout-v3 folder.
   */
  private static final int LAYOUT_ROWFEEDFETCHINGDATALAYOUT = 50;

  /**
   * Id 51 starts the second block: (51 - 1) / 50 = 1, so this id and every later one is handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ROWFEEDINSUFFICIENTDATA = 51;

  private static final int LAYOUT_ROWFEEDRETRYLAYOUT = 52;

  private static final int LAYOUT_ROWFILTERMEASURE = 53;

  private static final int LAYOUT_ROWFILTERSELECTDIMENSION = 54;

  private static final int LAYOUT_ROWFILTERTEXT = 55;

  private static final int LAYOUT_ROWINVITEUSER = 56;

  private static final int LAYOUT_ROWREMINDERLISTELEMENT = 57;

  private static final int LAYOUT_ROWREMINDERS = 58;

  private static final int LAYOUT_ROWSELECTEDUSERCREWRECYCLERVIEW = 59;

  private static final int LAYOUT_ROWSUMMARYLIST = 60;

  private static final int LAYOUT_ROWSUMMARYLISTITEM = 61;

  private static final int LAYOUT_ROWTITLECREWRECYCLERVIEW = 62;

  private static final int LAYOUT_ROWTOOMUCHDATALAYOUT = 63;

  private static final int LAYOUT_ROWUSERCREWRECYCLERVIEW = 64;

  private static final int LAYOUT_SHAREDUSERS = 65;

  private static final int LAYOUT_USERSSEARCHBAR = 66;

  /**
   * Highest local id, and the count of 67 matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   * Ids up to 100 would still map to methodIndex 1. Id 101 would give methodIndex 2, which the
   * switch in getDataBinder has no case for.
   */
  private static final int LAYOUT_VIEWSUMMARYINDICATORS = 67;

  /**
   * Translates R.layout resource ids into the local ids above. The keys are resource ids, which do
   * not form a dense 1..67 range, so this sparse table sits in front of the switches. A lookup of
   * any key not put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Runs once at class initialization, so the table is full before any getDataBinder call reads
    // it. Each put pairs a layout with its constant. A layout with folder variants still gets a
    // single put, because its variants share one R.layout id and are told apart later by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_chart_adapter_row, LAYOUT_CHANGECHARTADAPTERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_table_layout, LAYOUT_CHARTTABLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bottom_sheet, LAYOUT_COMMONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_dimension, LAYOUT_DIALOGFILTERDIMENSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_number_filter_custom_value, LAYOUT_DIALOGNUMBERFILTERCUSTOMVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_feed_list, LAYOUT_EMPTYFEEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_list, LAYOUT_EMPTYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_demo, LAYOUT_FEEDITEMDEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_leaderboard, LAYOUT_FEEDITEMLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_row, LAYOUT_FEEDITEMROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_title, LAYOUT_FEEDITEMTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_remove_users, LAYOUT_FRAGMENTADDREMOVEUSERS);
        // This one entry stands for both fragment_comments variants; the helper case then checks
        // two tags.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments_item_row, LAYOUT_FRAGMENTCOMMENTSITEMROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common, LAYOUT_FRAGMENTCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_chart_content, LAYOUT_FRAGMENTDETAILCHARTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_fab_menu, LAYOUT_FRAGMENTDETAILFABMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_data_reminder, LAYOUT_FRAGMENTDIALOGDATAREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_participants, LAYOUT_FRAGMENTDIALOGPARTICIPANTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_reminder2, LAYOUT_FRAGMENTDIALOGREMINDER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_dimension, LAYOUT_FRAGMENTFILTERDIMENSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_measure, LAYOUT_FRAGMENTFILTERMEASURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_number, LAYOUT_FRAGMENTFILTERNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_text, LAYOUT_FRAGMENTFILTERTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_users, LAYOUT_FRAGMENTINVITEUSERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_credentials, LAYOUT_FRAGMENTLOGINCREDENTIALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_message, LAYOUT_FRAGMENTLOGINMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_server, LAYOUT_FRAGMENTLOGINSERVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_chart, LAYOUT_FRAGMENTMYCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminders_manager, LAYOUT_FRAGMENTREMINDERSMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_bar_layout, LAYOUT_FRAGMENTSEARCHBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_to_user, LAYOUT_FRAGMENTSHAREDTOUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_feed, LAYOUT_FRAGMENTSMARTFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_detail, LAYOUT_FRAGMENTSUMMARYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_crew, LAYOUT_FRAGMENTUSERCREW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_picture, LAYOUT_FRAGMENTUSERPROFILEPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_filter, LAYOUT_LAYOUTDETAILFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_detail_share, LAYOUT_LAYOUTSUMMARYDETAILSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_data_reminder_list_element, LAYOUT_ROWDATAREMINDERLISTELEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feed_fetching_data_layout, LAYOUT_ROWFEEDFETCHINGDATALAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feed_insufficient_data, LAYOUT_ROWFEEDINSUFFICIENTDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feed_retry_layout, LAYOUT_ROWFEEDRETRYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_measure, LAYOUT_ROWFILTERMEASURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_select_dimension, LAYOUT_ROWFILTERSELECTDIMENSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_text, LAYOUT_ROWFILTERTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_invite_user, LAYOUT_ROWINVITEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reminder_list_element, LAYOUT_ROWREMINDERLISTELEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reminders, LAYOUT_ROWREMINDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selected_user_crew_recycler_view, LAYOUT_ROWSELECTEDUSERCREWRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_summary_list, LAYOUT_ROWSUMMARYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_summary_list_item, LAYOUT_ROWSUMMARYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_title_crew_recycler_view, LAYOUT_ROWTITLECREWRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_too_much_data_layout, LAYOUT_ROWTOOMUCHDATALAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_crew_recycler_view, LAYOUT_ROWUSERCREWRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shared_users, LAYOUT_SHAREDUSERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.users_search_bar, LAYOUT_USERSSEARCHBAR);
        // Last put: after the block the table holds 67 keys, one per constant, and nothing writes
        // to it again.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_summary_indicators, LAYOUT_VIEWSUMMARYINDICATORS);
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.row_filter_text looks up to
   * 55, and (55 - 1) / 50 = 1, so internalGetViewDataBinding1 checks the tag against
   * "layout/row_filter_text_0" and returns a new RowFilterTextBindingImpl. A layout id missing
   * from the table returns null without reading the view at all. So an untagged view only causes a
   * throw when its layout is one this mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the resource is not one of this mapper's layouts, and the method skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, because every helper case picks its binding
      // class by comparing this value. A null tag on a known layout is an error, not a miss, so it
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 ids; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 have cases; with 67 ids the largest index is (67 - 1) / 50 = 1. Any
      // other index falls out of the switch to the null return.
      switch(methodIndex) {
        case 0: {
          // Local ids 1 to 50 arrive here, e.g. fragment_detail at 19 gives (19 - 1) / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Local ids 51 to 67 arrive here, e.g. shared_users at 65 gives (65 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts absent from the lookup and for any methodIndex without a helper.
    return null;
  }

  /**
   * Array form of getDataBinder, for a binding built from several root views. A null or empty
   * array returns null before any lookup, which also keeps views[0] from being read past the end
   * of the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    // Same translation as the single-view method. Only the tag of the first view is checked, and a
    // missing tag there throws just as it does for a single view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
   * Reverse lookup from a root view's tag string to its R.layout id. Null and unknown tags both
   * give 0. Folder variants resolve to the same id, so "layout-land/fragment_welcome_0" and
   * "layout/fragment_welcome_0" both return R.layout.fragment_welcome.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a miss returns null. The next line turns that null into 0
    // rather than letting unboxing throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 18 are defined; for
   * example, 16 gives "item" and 0 gives "_all". Any other id, negative ones included, returns
   * null because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. Here that is a single androidx base-adapters
   * mapper, created fresh on each call and returned in a new list. The list capacity of 1 matches
   * that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only the exact tag string or strings for its
   * layout and returns a new binding built from the component and the view. A non-null tag that
   * matches none of them throws IllegalArgumentException naming the layout and the tag received.
   * Every id from 1 to 50 has a case, so the closing null is reached only if an id outside this
   * block is passed in.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCOMMENTS: {
        // The string literal is the receiver of equals, so a tag of any type compares without a
        // cast. A tag that is not a String simply fails the match and reaches the throw below.
        if ("layout/activity_comments_0".equals(tag)) {
          return new ActivityCommentsBindingImpl(component, view);
        }
        // A known layout with an unexpected tag is reported as an error, unlike an unknown layout
        // id, which getDataBinder answers with null.
        throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAIL: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGECHARTADAPTERROW: {
        if ("layout/change_chart_adapter_row_0".equals(tag)) {
          return new ChangeChartAdapterRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_chart_adapter_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTTABLELAYOUT: {
        if ("layout/chart_table_layout_0".equals(tag)) {
          return new ChartTableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_table_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONBOTTOMSHEET: {
        if ("layout/common_bottom_sheet_0".equals(tag)) {
          return new CommonBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERDIMENSION: {
        if ("layout/dialog_filter_dimension_0".equals(tag)) {
          return new DialogFilterDimensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_dimension is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNUMBERFILTERCUSTOMVALUE: {
        if ("layout/dialog_number_filter_custom_value_0".equals(tag)) {
          return new DialogNumberFilterCustomValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_number_filter_custom_value is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYFEEDLIST: {
        if ("layout/empty_feed_list_0".equals(tag)) {
          return new EmptyFeedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_feed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLIST: {
        if ("layout/empty_list_0".equals(tag)) {
          return new EmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMDEMO: {
        if ("layout/feed_item_demo_0".equals(tag)) {
          return new FeedItemDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMLEADERBOARD: {
        if ("layout/feed_item_leaderboard_0".equals(tag)) {
          return new FeedItemLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMROW: {
        if ("layout/feed_item_row_0".equals(tag)) {
          return new FeedItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMTITLE: {
        if ("layout/feed_item_title_0".equals(tag)) {
          return new FeedItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDREMOVEUSERS: {
        if ("layout/fragment_add_remove_users_0".equals(tag)) {
          return new FragmentAddRemoveUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_remove_users is invalid. Received: " + tag);
      }
      // Two tags are accepted here. The sw720dp folder variant gets its own binding class and the
      // default folder gets the plain one. The strings are distinct, so the order of the two
      // checks does not change the result.
      case  LAYOUT_FRAGMENTCOMMENTS: {
        if ("layout-sw720dp/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTSITEMROW: {
        if ("layout/fragment_comments_item_row_0".equals(tag)) {
          return new FragmentCommentsItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMON: {
        if ("layout/fragment_common_0".equals(tag)) {
          return new FragmentCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common is invalid. Received: " + tag);
      }
      // Same pattern for fragment_detail: "layout-sw600dp/fragment_detail_0" gives
      // FragmentDetailBindingSw600dpImpl and "layout/fragment_detail_0" gives
      // FragmentDetailBindingImpl. The caller receives either one as a plain ViewDataBinding.
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout-sw600dp/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILCHARTCONTENT: {
        if ("layout/fragment_detail_chart_content_0".equals(tag)) {
          return new FragmentDetailChartContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_chart_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILFABMENU: {
        if ("layout/fragment_detail_fab_menu_0".equals(tag)) {
          return new FragmentDetailFabMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_fab_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGDATAREMINDER: {
        if ("layout/fragment_dialog_data_reminder_0".equals(tag)) {
          return new FragmentDialogDataReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_data_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGPARTICIPANTS: {
        if ("layout/fragment_dialog_participants_0".equals(tag)) {
          return new FragmentDialogParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_participants is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGREMINDER2: {
        if ("layout/fragment_dialog_reminder2_0".equals(tag)) {
          return new FragmentDialogReminder2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_reminder2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERDIMENSION: {
        if ("layout/fragment_filter_dimension_0".equals(tag)) {
          return new FragmentFilterDimensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_dimension is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERMEASURE: {
        if ("layout/fragment_filter_measure_0".equals(tag)) {
          return new FragmentFilterMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERNUMBER: {
        if ("layout/fragment_filter_number_0".equals(tag)) {
          return new FragmentFilterNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERTEXT: {
        if ("layout/fragment_filter_text_0".equals(tag)) {
          return new FragmentFilterTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEUSERS: {
        if ("layout/fragment_invite_users_0".equals(tag)) {
          return new FragmentInviteUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINCREDENTIALS: {
        if ("layout/fragment_login_credentials_0".equals(tag)) {
          return new FragmentLoginCredentialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_credentials is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINMESSAGE: {
        if ("layout/fragment_login_message_0".equals(tag)) {
          return new FragmentLoginMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINSERVER: {
        if ("layout/fragment_login_server_0".equals(tag)) {
          return new FragmentLoginServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_server is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCHART: {
        if ("layout/fragment_my_chart_0".equals(tag)) {
          return new FragmentMyChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMINDERSMANAGER: {
        if ("layout/fragment_reminders_manager_0".equals(tag)) {
          return new FragmentRemindersManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminders_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHBARLAYOUT: {
        if ("layout/fragment_search_bar_layout_0".equals(tag)) {
          return new FragmentSearchBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREDTOUSER: {
        if ("layout/fragment_shared_to_user_0".equals(tag)) {
          return new FragmentSharedToUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_to_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTFEED: {
        if ("layout/fragment_smart_feed_0".equals(tag)) {
          return new FragmentSmartFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARY: {
        if ("layout/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARYDETAIL: {
        if ("layout/fragment_summary_detail_0".equals(tag)) {
          return new FragmentSummaryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCREW: {
        if ("layout/fragment_user_crew_0".equals(tag)) {
          return new FragmentUserCrewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_crew is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILEPICTURE: {
        if ("layout/fragment_user_profile_picture_0".equals(tag)) {
          return new FragmentUserProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_picture is invalid. Received: " + tag);
      }
      // The landscape-folder tag selects FragmentWelcomeBindingLandImpl, and the default-folder
      // tag selects FragmentWelcomeBindingImpl. Any other tag on this layout throws.
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout-land/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingLandImpl(component, view);
        }
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILFILTER: {
        if ("layout/layout_detail_filter_0".equals(tag)) {
          return new LayoutDetailFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUMMARYDETAILSHARE: {
        if ("layout/layout_summary_detail_share_0".equals(tag)) {
          return new LayoutSummaryDetailShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_detail_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDATAREMINDERLISTELEMENT: {
        if ("layout/row_data_reminder_list_element_0".equals(tag)) {
          return new RowDataReminderListElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_data_reminder_list_element is invalid. Received: " + tag);
      }
      // Only the layout-v3 tag is accepted. A plain "layout/row_feed_fetching_data_layout_0" tag
      // would throw, and InnerLayoutIdLookup likewise lists only the v3 key for this layout.
      case  LAYOUT_ROWFEEDFETCHINGDATALAYOUT: {
        if ("layout-v3/row_feed_fetching_data_layout_0".equals(tag)) {
          return new RowFeedFetchingDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feed_fetching_data_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles local ids 51 to 67, chosen when (id - 1) / 50 equals 1. Cases follow the same rule as
   * the first helper: one exact tag per layout, a new binding on a match, and
   * IllegalArgumentException otherwise. Ids 51 through 67 are all covered, so the final null only
   * answers ids from another block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the second block; its id, 51, is the lowest that reaches this method.
      case  LAYOUT_ROWFEEDINSUFFICIENTDATA: {
        if ("layout/row_feed_insufficient_data_0".equals(tag)) {
          return new RowFeedInsufficientDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feed_insufficient_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFEEDRETRYLAYOUT: {
        if ("layout/row_feed_retry_layout_0".equals(tag)) {
          return new RowFeedRetryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feed_retry_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTERMEASURE: {
        if ("layout/row_filter_measure_0".equals(tag)) {
          return new RowFilterMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTERSELECTDIMENSION: {
        if ("layout/row_filter_select_dimension_0".equals(tag)) {
          return new RowFilterSelectDimensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_select_dimension is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTERTEXT: {
        if ("layout/row_filter_text_0".equals(tag)) {
          return new RowFilterTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINVITEUSER: {
        if ("layout/row_invite_user_0".equals(tag)) {
          return new RowInviteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_invite_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREMINDERLISTELEMENT: {
        if ("layout/row_reminder_list_element_0".equals(tag)) {
          return new RowReminderListElementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reminder_list_element is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREMINDERS: {
        if ("layout/row_reminders_0".equals(tag)) {
          return new RowRemindersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reminders is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTEDUSERCREWRECYCLERVIEW: {
        if ("layout/row_selected_user_crew_recycler_view_0".equals(tag)) {
          return new RowSelectedUserCrewRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_selected_user_crew_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUMMARYLIST: {
        if ("layout/row_summary_list_0".equals(tag)) {
          return new RowSummaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_summary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUMMARYLISTITEM: {
        if ("layout/row_summary_list_item_0".equals(tag)) {
          return new RowSummaryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_summary_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTITLECREWRECYCLERVIEW: {
        if ("layout/row_title_crew_recycler_view_0".equals(tag)) {
          return new RowTitleCrewRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_title_crew_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTOOMUCHDATALAYOUT: {
        if ("layout/row_too_much_data_layout_0".equals(tag)) {
          return new RowTooMuchDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_too_much_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUSERCREWRECYCLERVIEW: {
        if ("layout/row_user_crew_recycler_view_0".equals(tag)) {
          return new RowUserCrewRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_crew_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREDUSERS: {
        if ("layout/shared_users_0".equals(tag)) {
          return new SharedUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shared_users is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSSEARCHBAR: {
        if ("layout/users_search_bar_0".equals(tag)) {
          return new UsersSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for users_search_bar is invalid. Received: " + tag);
      }
      // Last case in the table. A new layout with local id 68 would also belong in this helper,
      // since (68 - 1) / 50 = 1, and so would ids up to 100.
      case  LAYOUT_VIEWSUMMARYINDICATORS: {
        if ("layout/view_summary_indicators_0".equals(tag)) {
          return new ViewSummaryIndicatorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_summary_indicators is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Names of binding variables indexed by their numeric ids, read only by convertBrIdToString. As
   * a nested class, its static block runs on the first access to sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 matches the 19 ids, 0 through 18.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 holds "_all". The ids after it follow plain string ordering of the names, so the
      // capitalised view-model names come before the lower-case ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "AddRemoveUsersViewModel");
      sKeys.put(2, "DetailFragmentViewModel");
      sKeys.put(3, "MainActivityViewModel");
      sKeys.put(4, "SearchFragmentViewModel");
      sKeys.put(5, "SmartFeedFragmentViewModel");
      sKeys.put(6, "SummaryDetailFragmentViewModel");
      sKeys.put(7, "SummaryFragmentViewModel");
      sKeys.put(8, "UserCrewFragmentViewModel");
      sKeys.put(9, "UserFragmentViewModel");
      sKeys.put(10, "WelcomeFragmentViewModel");
      sKeys.put(11, "authHash");
      sKeys.put(12, "callback");
      sKeys.put(13, "comment");
      sKeys.put(14, "handler");
      sKeys.put(15, "handlers");
      sKeys.put(16, "item");
      sKeys.put(17, "keyboardListener");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Maps tag strings to R.layout ids and is read only by getLayoutId; like InnerBrLookup, it is
   * filled on first access. It holds 70 entries: one per layout plus the extra sw720dp, sw600dp
   * and land tags, each pointing at the same resource id as its default tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Keys must match, character for character, the tag strings the helper switches compare
      // against. A tag added in one place and not the other makes getLayoutId and getDataBinder
      // disagree about that layout.
      sKeys.put("layout/activity_comments_0", R.layout.activity_comments);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/change_chart_adapter_row_0", R.layout.change_chart_adapter_row);
      sKeys.put("layout/chart_table_layout_0", R.layout.chart_table_layout);
      sKeys.put("layout/common_bottom_sheet_0", R.layout.common_bottom_sheet);
      sKeys.put("layout/dialog_filter_dimension_0", R.layout.dialog_filter_dimension);
      sKeys.put("layout/dialog_number_filter_custom_value_0", R.layout.dialog_number_filter_custom_value);
      sKeys.put("layout/empty_feed_list_0", R.layout.empty_feed_list);
      sKeys.put("layout/empty_list_0", R.layout.empty_list);
      sKeys.put("layout/feed_item_demo_0", R.layout.feed_item_demo);
      sKeys.put("layout/feed_item_leaderboard_0", R.layout.feed_item_leaderboard);
      sKeys.put("layout/feed_item_row_0", R.layout.feed_item_row);
      sKeys.put("layout/feed_item_title_0", R.layout.feed_item_title);
      sKeys.put("layout/fragment_add_remove_users_0", R.layout.fragment_add_remove_users);
      // Both fragment_comments tags resolve to one id. The map is therefore many-to-one, and its
      // values cannot show which folder a layout came from.
      sKeys.put("layout-sw720dp/fragment_comments_0", R.layout.fragment_comments);
      sKeys.put("layout/fragment_comments_0", R.layout.fragment_comments);
      sKeys.put("layout/fragment_comments_item_row_0", R.layout.fragment_comments_item_row);
      sKeys.put("layout/fragment_common_0", R.layout.fragment_common);
      sKeys.put("layout-sw600dp/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_detail_chart_content_0", R.layout.fragment_detail_chart_content);
      sKeys.put("layout/fragment_detail_fab_menu_0", R.layout.fragment_detail_fab_menu);
      sKeys.put("layout/fragment_dialog_data_reminder_0", R.layout.fragment_dialog_data_reminder);
      sKeys.put("layout/fragment_dialog_participants_0", R.layout.fragment_dialog_participants);
      sKeys.put("layout/fragment_dialog_reminder2_0", R.layout.fragment_dialog_reminder2);
      sKeys.put("layout/fragment_filter_dimension_0", R.layout.fragment_filter_dimension);
      sKeys.put("layout/fragment_filter_measure_0", R.layout.fragment_filter_measure);
      sKeys.put("layout/fragment_filter_number_0", R.layout.fragment_filter_number);
      sKeys.put("layout/fragment_filter_text_0", R.layout.fragment_filter_text);
      sKeys.put("layout/fragment_invite_users_0", R.layout.fragment_invite_users);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_credentials_0", R.layout.fragment_login_credentials);
      sKeys.put("layout/fragment_login_message_0", R.layout.fragment_login_message);
      sKeys.put("layout/fragment_login_server_0", R.layout.fragment_login_server);
      sKeys.put("layout/fragment_my_chart_0", R.layout.fragment_my_chart);
      sKeys.put("layout/fragment_reminders_manager_0", R.layout.fragment_reminders_manager);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_bar_layout_0", R.layout.fragment_search_bar_layout);
      sKeys.put("layout/fragment_shared_to_user_0", R.layout.fragment_shared_to_user);
      sKeys.put("layout/fragment_smart_feed_0", R.layout.fragment_smart_feed);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/fragment_summary_detail_0", R.layout.fragment_summary_detail);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_crew_0", R.layout.fragment_user_crew);
      sKeys.put("layout/fragment_user_profile_picture_0", R.layout.fragment_user_profile_picture);
      // The land and default tags for fragment_welcome both give R.layout.fragment_welcome.
      // getDataBinder then uses the same tag to pick the matching binding class.
      sKeys.put("layout-land/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/layout_detail_filter_0", R.layout.layout_detail_filter);
      sKeys.put("layout/layout_summary_detail_share_0", R.layout.layout_summary_detail_share);
      sKeys.put("layout/row_data_reminder_list_element_0", R.layout.row_data_reminder_list_element);
      // Only the v3-qualified key exists for row_feed_fetching_data_layout, matching the single
      // tag its binding case accepts.
      sKeys.put("layout-v3/row_feed_fetching_data_layout_0", R.layout.row_feed_fetching_data_layout);
      sKeys.put("layout/row_feed_insufficient_data_0", R.layout.row_feed_insufficient_data);
      sKeys.put("layout/row_feed_retry_layout_0", R.layout.row_feed_retry_layout);
      sKeys.put("layout/row_filter_measure_0", R.layout.row_filter_measure);
      sKeys.put("layout/row_filter_select_dimension_0", R.layout.row_filter_select_dimension);
      sKeys.put("layout/row_filter_text_0", R.layout.row_filter_text);
      sKeys.put("layout/row_invite_user_0", R.layout.row_invite_user);
      sKeys.put("layout/row_reminder_list_element_0", R.layout.row_reminder_list_element);
      sKeys.put("layout/row_reminders_0", R.layout.row_reminders);
      sKeys.put("layout/row_selected_user_crew_recycler_view_0", R.layout.row_selected_user_crew_recycler_view);
      sKeys.put("layout/row_summary_list_0", R.layout.row_summary_list);
      sKeys.put("layout/row_summary_list_item_0", R.layout.row_summary_list_item);
      sKeys.put("layout/row_title_crew_recycler_view_0", R.layout.row_title_crew_recycler_view);
      sKeys.put("layout/row_too_much_data_layout_0", R.layout.row_too_much_data_layout);
      sKeys.put("layout/row_user_crew_recycler_view_0", R.layout.row_user_crew_recycler_view);
      sKeys.put("layout/shared_users_0", R.layout.shared_users);
      sKeys.put("layout/users_search_bar_0", R.layout.users_search_bar);
      // Last entry. After this block the map is only read, through getLayoutId.
      sKeys.put("layout/view_summary_indicators_0", R.layout.view_summary_indicators);
    }
  }
}
