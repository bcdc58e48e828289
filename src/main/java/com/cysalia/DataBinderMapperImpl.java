/*
 * Turns Android layout resource ids and root-view tags into the binding object for each data-bound
 * layout in this app, and converts binding-variable ids and tag strings in both directions.
 * getDataBinder first maps a layout id to a small dense code through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then switches on that code, checks the root view's tag against the accepted tag strings and
 * constructs the matching binding class. getLayoutId runs the reverse path, from a tag string to a
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString resolves variable ids through
 * InnerBrLookup. All three tables are filled once in static initializers and only read afterwards.
 */
package com.cysalia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysalia.databinding.AchievedForTheWeekBindingImpl;
import com.cysalia.databinding.ActivityAwardsBindingImpl;
import com.cysalia.databinding.ActivityFolderDetailsBindingImpl;
import com.cysalia.databinding.ActivityHelpBindingImpl;
import com.cysalia.databinding.ActivityLessonBindingImpl;
import com.cysalia.databinding.ActivityLibraryLayoutBindingImpl;
import com.cysalia.databinding.ActivityPendingRequestsBindingImpl;
import com.cysalia.databinding.ActivityPlanHistoryBindingImpl;
import com.cysalia.databinding.ActivityPracticeBindingImpl;
import com.cysalia.databinding.ActivityPracticeOnDocBindingImpl;
import com.cysalia.databinding.ActivityProfileBindingImpl;
import com.cysalia.databinding.ActivityStageAddEditLayoutBindingImpl;
import com.cysalia.databinding.ActivityStoreLibraryBindingImpl;
import com.cysalia.databinding.ActivityStripePaymentBindingImpl;
import com.cysalia.databinding.ActivityTestBindingImpl;
import com.cysalia.databinding.ActivityUserLicenseBindingImpl;
import com.cysalia.databinding.AdapterCreateClassGroupChildItemLayoutBindingImpl;
import com.cysalia.databinding.AdapterCreateClassGroupParentItemLayoutBindingImpl;
import com.cysalia.databinding.AdapterGalleryVideoViewItemLayoutBindingImpl;
import com.cysalia.databinding.AdapterStageTextListItemBindingImpl;
import com.cysalia.databinding.AdapterTopicSubtopicItemLayoutBindingImpl;
import com.cysalia.databinding.AddEditStageActivityBindingImpl;
import com.cysalia.databinding.ApproveStageActivityBindingImpl;
import com.cysalia.databinding.AssignStageActivityBindingImpl;
import com.cysalia.databinding.CreateClassActivityBindingImpl;
import com.cysalia.databinding.EditInstrumentsActivityBindingImpl;
import com.cysalia.databinding.FilePreviewActivityBindingImpl;
import com.cysalia.databinding.FragmentAddInstrumentOneBindingImpl;
import com.cysalia.databinding.FragmentAddInstrumentTwoBindingImpl;
import com.cysalia.databinding.FragmentDayViewBindingImpl;
import com.cysalia.databinding.FragmentHelpBindingImpl;
import com.cysalia.databinding.FragmentMonthViewBindingImpl;
import com.cysalia.databinding.FragmentPieViewBindingImpl;
import com.cysalia.databinding.FragmentPracticeOnDocBindingImpl;
import com.cysalia.databinding.FragmentStudentDashboardBindingImpl;
import com.cysalia.databinding.FragmentStudentDetailBindingImpl;
import com.cysalia.databinding.FragmentTeacherDashboardBindingImpl;
import com.cysalia.databinding.FragmentTrackPracticeTimeBindingImpl;
import com.cysalia.databinding.FragmentWeekViewBindingImpl;
import com.cysalia.databinding.GroupFragmentBindingImpl;
import com.cysalia.databinding.IndividualFragmentBindingImpl;
import com.cysalia.databinding.ItemDocPracticeBindingImpl;
import com.cysalia.databinding.ItemScheduledPracticeBindingImpl;
import com.cysalia.databinding.ItemTrackPracticeBindingImpl;
import com.cysalia.databinding.LessonHubActivityBindingImpl;
import com.cysalia.databinding.LessonHubActivityBindingSw720dpImpl;
import com.cysalia.databinding.ListItemGradeHistoryBindingImpl;
import com.cysalia.databinding.ListItemLibraryDocumentBindingImpl;
import com.cysalia.databinding.ListItemLinkedTeachersPlanBindingImpl;
import com.cysalia.databinding.ListItemMyLessonPracticeRankingBindingImpl;
import com.cysalia.databinding.ListItemNotifyTeacherBindingImpl;
import com.cysalia.databinding.ListItemPageSelectorBindingImpl;
import com.cysalia.databinding.ListItemPendingRequestBindingImpl;
import com.cysalia.databinding.ListItemPlanHistoryBindingImpl;
import com.cysalia.databinding.ListItemPracticeJournalBindingImpl;
import com.cysalia.databinding.ListItemStageBindingImpl;
import com.cysalia.databinding.ListItemStageDocumentBindingImpl;
import com.cysalia.databinding.ListItemStageTopicSubtopicBindingImpl;
import com.cysalia.databinding.ListItemStageVideoBindingImpl;
import com.cysalia.databinding.ListItemStageYoutubeBindingImpl;
import com.cysalia.databinding.ListItemStudentNameBindingImpl;
import com.cysalia.databinding.ListItemStudentRankingBindingImpl;
import com.cysalia.databinding.ListItemStudentToReviewBindingImpl;
import com.cysalia.databinding.ListItemTeachersLinkBindingImpl;
import com.cysalia.databinding.ListItemUserInstrumentBindingImpl;
import com.cysalia.databinding.ListItemViewStageVideoBindingImpl;
import com.cysalia.databinding.LoginActivityBindingImpl;
import com.cysalia.databinding.MainActivityBindingImpl;
import com.cysalia.databinding.MyLessonActivityBindingImpl;
import com.cysalia.databinding.NewStudentFragmentBindingImpl;
import com.cysalia.databinding.OverallAchievementBindingImpl;
import com.cysalia.databinding.PracticeJournalActivityBindingImpl;
import com.cysalia.databinding.ReviewPracticeActivityBindingImpl;
import com.cysalia.databinding.SelectInstrumentsActivityBindingImpl;
import com.cysalia.databinding.SignUpActivityBindingImpl;
import com.cysalia.databinding.SplashActivityBindingImpl;
import com.cysalia.databinding.StatusAndReportActivityBindingImpl;
import com.cysalia.databinding.StudentGradeActivityBindingImpl;
import com.cysalia.databinding.StudentLinkActivityBindingImpl;
import com.cysalia.databinding.StudentListActivityBindingImpl;
import com.cysalia.databinding.SubscriptionPlanActivityBindingImpl;
import com.cysalia.databinding.TeachersLinkActivityBindingImpl;
import com.cysalia.databinding.TempAssessmentReportBindingImpl;
import com.cysalia.databinding.TempPracticeJournalBindingImpl;
import com.cysalia.databinding.TimeSignatureBindingClassImpl;
import com.cysalia.databinding.TrackPracticeTimeActivityBindingImpl;
import com.cysalia.databinding.VideoPlayerLayoutBindingImpl;
import com.cysalia.databinding.ViewStageActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method is an override of DataBinderMapper, and the class declares no instance
 * fields. Each answer therefore depends only on the static tables, so any number of instances give
 * identical results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a local code for one layout resource, numbered 1 to 87 without gaps
   * in the alphabetical order of the resource names. Code 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, so 0 must keep meaning "not one of these
   * layouts". Adding a layout takes four matching edits: a fresh positive code, a put in the
   * static block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACHIEVEDFORTHEWEEK = 1;

  /**
   * Codes 2 and 3 cover activity_approve_stage and activity_assign_stage, which are bound by
   * ApproveStageActivityBindingImpl and AssignStageActivityBindingImpl. The constant names follow
   * the resource names, not the binding class names, so trace a code through its case rather than
   * guessing the class.
   */
  private static final int LAYOUT_ACTIVITYAPPROVESTAGE = 2;

  private static final int LAYOUT_ACTIVITYASSIGNSTAGE = 3;

  private static final int LAYOUT_ACTIVITYAWARDS = 4;

  /**
   * Code 5, activity_edit_instruments, is bound by EditInstrumentsActivityBindingImpl, another
   * case where the words of the class name are reordered from the layout name.
   */
  private static final int LAYOUT_ACTIVITYEDITINSTRUMENTS = 5;

  private static final int LAYOUT_ACTIVITYFOLDERDETAILS = 6;

  private static final int LAYOUT_ACTIVITYHELP = 7;

  private static final int LAYOUT_ACTIVITYLESSON = 8;

  /**
   * Code 9 stands for two layout files: the default one and a variant under the sw720dp resource
   * qualifier. Both share the single id R.layout.activity_lesson_hub, so one code is enough, and
   * the tag on the root view decides which of the two binding classes is built.
   */
  private static final int LAYOUT_ACTIVITYLESSONHUB = 9;

  private static final int LAYOUT_ACTIVITYLIBRARYLAYOUT = 10;

  /**
   * Codes 11 and 12, activity_login and activity_main, are bound by LoginActivityBindingImpl and
   * MainActivityBindingImpl, with Activity moved to the end of the class name.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMYLESSON = 13;

  private static final int LAYOUT_ACTIVITYPLANHISTORY = 14;

  private static final int LAYOUT_ACTIVITYPRACTICE = 15;

  /**
   * Code 16, activity_practice_journal, is bound by PracticeJournalActivityBindingImpl. Code 17,
   * activity_practice_on_doc, keeps the prefix in ActivityPracticeOnDocBindingImpl, so both naming
   * styles occur side by side.
   */
  private static final int LAYOUT_ACTIVITYPRACTICEJOURNAL = 16;

  private static final int LAYOUT_ACTIVITYPRACTICEONDOC = 17;

  private static final int LAYOUT_ACTIVITYPROFILE = 18;

  private static final int LAYOUT_ACTIVITYREVIEWPRACTICE = 19;

  private static final int LAYOUT_ACTIVITYSELECTINSTRUMENTS = 20;

  private static final int LAYOUT_ACTIVITYSIGNUP = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYSTAGEADDEDITLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYSTATUSANDREPORT = 24;

  private static final int LAYOUT_ACTIVITYSTORELIBRARY = 25;

  private static final int LAYOUT_ACTIVITYSTRIPEPAYMENT = 26;

  private static final int LAYOUT_ACTIVITYSTUDENTGRADE = 27;

  private static final int LAYOUT_ACTIVITYSTUDENTLINK = 28;

  /**
   * Code 29 comes from activity_students_list, with the plural, but its binding class is
   * StudentListActivityBindingImpl in the singular. Search by the resource name when tracing this
   * code.
   */
  private static final int LAYOUT_ACTIVITYSTUDENTSLIST = 29;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPLAN = 30;

  /**
   * Code 31, activity_teacher_create_group_class, is bound by CreateClassActivityBindingImpl,
   * whose name drops several words of the resource name.
   */
  private static final int LAYOUT_ACTIVITYTEACHERCREATEGROUPCLASS = 31;

  private static final int LAYOUT_ACTIVITYTEACHERSLINK = 32;

  private static final int LAYOUT_ACTIVITYTEST = 33;

  private static final int LAYOUT_ACTIVITYTRACKPRACTICETIME = 34;

  private static final int LAYOUT_ACTIVITYUSERLICENSE = 35;

  /**
   * Codes 36 to 40 are the adapter_ item layouts, whose binding classes follow the resource names
   * directly. For example, adapter_stage_text_list_item is bound by
   * AdapterStageTextListItemBindingImpl.
   */
  private static final int LAYOUT_ADAPTERCREATECLASSGROUPCHILDITEMLAYOUT = 36;

  private static final int LAYOUT_ADAPTERCREATECLASSGROUPPARENTITEMLAYOUT = 37;

  private static final int LAYOUT_ADAPTERGALLERYVIDEOVIEWITEMLAYOUT = 38;

  private static final int LAYOUT_ADAPTERSTAGETEXTLISTITEM = 39;

  private static final int LAYOUT_ADAPTERTOPICSUBTOPICITEMLAYOUT = 40;

  /**
   * Code 41, file_preview_activity, sorts between the adapter_ and fragment_ names and is bound by
   * FilePreviewActivityBindingImpl.
   */
  private static final int LAYOUT_FILEPREVIEWACTIVITY = 41;

  /**
   * Codes 42 to 55 are the fragment_ layouts. fragment_group, fragment_individual and
   * fragment_new_student are bound by classes that carry Fragment as a suffix
   * (GroupFragmentBindingImpl, IndividualFragmentBindingImpl, NewStudentFragmentBindingImpl)
   * instead of a prefix.
   */
  private static final int LAYOUT_FRAGMENTADDINSTRUMENTONE = 42;

  private static final int LAYOUT_FRAGMENTADDINSTRUMENTTWO = 43;

  private static final int LAYOUT_FRAGMENTDAYVIEW = 44;

  private static final int LAYOUT_FRAGMENTGROUP = 45;

  private static final int LAYOUT_FRAGMENTHELP = 46;

  private static final int LAYOUT_FRAGMENTINDIVIDUAL = 47;

  private static final int LAYOUT_FRAGMENTMONTHVIEW = 48;

  private static final int LAYOUT_FRAGMENTNEWSTUDENT = 49;

  private static final int LAYOUT_FRAGMENTPRACTICEONDOC = 50;

  private static final int LAYOUT_FRAGMENTSTUDENTDASHBOARD = 51;

  private static final int LAYOUT_FRAGMENTSTUDENTDETAIL = 52;

  private static final int LAYOUT_FRAGMENTTEACHERDASHBOARD = 53;

  private static final int LAYOUT_FRAGMENTTRACKPRACTICETIME = 54;

  private static final int LAYOUT_FRAGMENTWEEKVIEW = 55;

  /**
   * Codes 56 to 58 are the item_ layouts and codes 59 to 79 the list_item_ layouts. Each is bound
   * by a class named after its layout, except code 62.
   */
  private static final int LAYOUT_ITEMDOCPRACTICE = 56;

  private static final int LAYOUT_ITEMSCHEDULEDPRACTICE = 57;

  private static final int LAYOUT_ITEMTRACKPRACTICE = 58;

  private static final int LAYOUT_LISTITEMGRADEHISTORY = 59;

  private static final int LAYOUT_LISTITEMLIBRARYDOCUMENT = 60;

  private static final int LAYOUT_LISTITEMLINKEDTEACHERSPLAN = 61;

  /**
   * Code 62, list_item_metronome_time_signature, is bound by TimeSignatureBindingClassImpl, a
   * class name that shares little with the resource name.
   */
  private static final int LAYOUT_LISTITEMMETRONOMETIMESIGNATURE = 62;

  private static final int LAYOUT_LISTITEMMYLESSONPRACTICERANKING = 63;

  private static final int LAYOUT_LISTITEMNOTIFYTEACHER = 64;

  private static final int LAYOUT_LISTITEMPAGESELECTOR = 65;

  private static final int LAYOUT_LISTITEMPENDINGREQUEST = 66;

  private static final int LAYOUT_LISTITEMPLANHISTORY = 67;

  private static final int LAYOUT_LISTITEMPRACTICEJOURNAL = 68;

  private static final int LAYOUT_LISTITEMSTAGE = 69;

  private static final int LAYOUT_LISTITEMSTAGEDOCUMENT = 70;

  private static final int LAYOUT_LISTITEMSTAGETOPICSUBTOPIC = 71;

  private static final int LAYOUT_LISTITEMSTAGEVIDEO = 72;

  private static final int LAYOUT_LISTITEMSTAGEYOUTUBE = 73;

  private static final int LAYOUT_LISTITEMSTUDENTNAME = 74;

  private static final int LAYOUT_LISTITEMSTUDENTRANKING = 75;

  private static final int LAYOUT_LISTITEMSTUDENTTOREVIEW = 76;

  private static final int LAYOUT_LISTITEMTEACHERSLINK = 77;

  private static final int LAYOUT_LISTITEMUSERINSTRUMENT = 78;

  private static final int LAYOUT_LISTITEMVIEWSTAGEVIDEO = 79;

  /**
   * The n_activity_ resources sort after list_item_, which places codes 80 and 81 here. Their
   * binding classes are AddEditStageActivityBindingImpl and ViewStageActivityBindingImpl, without
   * the n_ prefix.
   */
  private static final int LAYOUT_NACTIVITYADDEDITSTAGE = 80;

  private static final int LAYOUT_NACTIVITYVIEWSTAGE = 81;

  private static final int LAYOUT_OVERALLACHIEVEMENT = 82;

  /**
   * Code 83, pending_requests_activity, is bound by ActivityPendingRequestsBindingImpl, and code
   * 84, pie_view, by FragmentPieViewBindingImpl. Neither class name can be read off the constant.
   */
  private static final int LAYOUT_PENDINGREQUESTSACTIVITY = 83;

  private static final int LAYOUT_PIEVIEW = 84;

  /**
   * Codes 85 and 86, temp_assessment_report and temp_practice_journal, are bound by
   * TempAssessmentReportBindingImpl and TempPracticeJournalBindingImpl.
   */
  private static final int LAYOUT_TEMPASSESSMENTREPORT = 85;

  private static final int LAYOUT_TEMPPRACTICEJOURNAL = 86;

  /**
   * The last code, 87, equals the number of codes and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIDEOPLAYERLAYOUT = 87;

  /**
   * Keys are R.layout resource ids and values are LAYOUT_ codes. The capacity of 87 matches the 87
   * puts below, so filling the array does not need to grow it. Any id absent from the table reads
   * back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // This static block runs once when the class is initialized, which happens before any method
    // here can read the table. Each put pairs one resource id with its code. Two puts with the
    // same resource id would keep only the later code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieved_for_the_week, LAYOUT_ACHIEVEDFORTHEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_stage, LAYOUT_ACTIVITYAPPROVESTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_stage, LAYOUT_ACTIVITYASSIGNSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_awards, LAYOUT_ACTIVITYAWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_instruments, LAYOUT_ACTIVITYEDITINSTRUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_details, LAYOUT_ACTIVITYFOLDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lesson, LAYOUT_ACTIVITYLESSON);
    // activity_lesson_hub has only one entry even though two tag strings exist for it, because the
    // variants of one layout share one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lesson_hub, LAYOUT_ACTIVITYLESSONHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_library_layout, LAYOUT_ACTIVITYLIBRARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_lesson, LAYOUT_ACTIVITYMYLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_history, LAYOUT_ACTIVITYPLANHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice, LAYOUT_ACTIVITYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice_journal, LAYOUT_ACTIVITYPRACTICEJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice_on_doc, LAYOUT_ACTIVITYPRACTICEONDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_practice, LAYOUT_ACTIVITYREVIEWPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_instruments, LAYOUT_ACTIVITYSELECTINSTRUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stage_add_edit_layout, LAYOUT_ACTIVITYSTAGEADDEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status_and_report, LAYOUT_ACTIVITYSTATUSANDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_library, LAYOUT_ACTIVITYSTORELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stripe_payment, LAYOUT_ACTIVITYSTRIPEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_grade, LAYOUT_ACTIVITYSTUDENTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_link, LAYOUT_ACTIVITYSTUDENTLINK);
    // activity_students_list goes to code 29. The puts follow the constant order, but every key is
    // distinct, so any order would produce the same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_students_list, LAYOUT_ACTIVITYSTUDENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_plan, LAYOUT_ACTIVITYSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_create_group_class, LAYOUT_ACTIVITYTEACHERCREATEGROUPCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teachers_link, LAYOUT_ACTIVITYTEACHERSLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_practice_time, LAYOUT_ACTIVITYTRACKPRACTICETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_license, LAYOUT_ACTIVITYUSERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_create_class_group_child_item_layout, LAYOUT_ADAPTERCREATECLASSGROUPCHILDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_create_class_group_parent_item_layout, LAYOUT_ADAPTERCREATECLASSGROUPPARENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gallery_video_view_item_layout, LAYOUT_ADAPTERGALLERYVIDEOVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_stage_text_list_item, LAYOUT_ADAPTERSTAGETEXTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_topic_subtopic_item_layout, LAYOUT_ADAPTERTOPICSUBTOPICITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_preview_activity, LAYOUT_FILEPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_instrument_one, LAYOUT_FRAGMENTADDINSTRUMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_instrument_two, LAYOUT_FRAGMENTADDINSTRUMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_view, LAYOUT_FRAGMENTDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_individual, LAYOUT_FRAGMENTINDIVIDUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_view, LAYOUT_FRAGMENTMONTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_student, LAYOUT_FRAGMENTNEWSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_on_doc, LAYOUT_FRAGMENTPRACTICEONDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_dashboard, LAYOUT_FRAGMENTSTUDENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_detail, LAYOUT_FRAGMENTSTUDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_dashboard, LAYOUT_FRAGMENTTEACHERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_practice_time, LAYOUT_FRAGMENTTRACKPRACTICETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_view, LAYOUT_FRAGMENTWEEKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doc_practice, LAYOUT_ITEMDOCPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheduled_practice, LAYOUT_ITEMSCHEDULEDPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_practice, LAYOUT_ITEMTRACKPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_grade_history, LAYOUT_LISTITEMGRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_library_document, LAYOUT_LISTITEMLIBRARYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_linked_teachers_plan, LAYOUT_LISTITEMLINKEDTEACHERSPLAN);
    // list_item_metronome_time_signature is keyed by its own resource name here. Its unusual
    // binding class appears only in the getDataBinder case for code 62.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_metronome_time_signature, LAYOUT_LISTITEMMETRONOMETIMESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_lesson_practice_ranking, LAYOUT_LISTITEMMYLESSONPRACTICERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notify_teacher, LAYOUT_LISTITEMNOTIFYTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_page_selector, LAYOUT_LISTITEMPAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pending_request, LAYOUT_LISTITEMPENDINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_plan_history, LAYOUT_LISTITEMPLANHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_practice_journal, LAYOUT_LISTITEMPRACTICEJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stage, LAYOUT_LISTITEMSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stage_document, LAYOUT_LISTITEMSTAGEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stage_topic_subtopic, LAYOUT_LISTITEMSTAGETOPICSUBTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stage_video, LAYOUT_LISTITEMSTAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stage_youtube, LAYOUT_LISTITEMSTAGEYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_student_name, LAYOUT_LISTITEMSTUDENTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_student_ranking, LAYOUT_LISTITEMSTUDENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_student_to_review, LAYOUT_LISTITEMSTUDENTTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_teachers_link, LAYOUT_LISTITEMTEACHERSLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_instrument, LAYOUT_LISTITEMUSERINSTRUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_view_stage_video, LAYOUT_LISTITEMVIEWSTAGEVIDEO);
    // The n_activity_ resources are keyed by their full names, including the n_ prefix, just like
    // every other entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_add_edit_stage, LAYOUT_NACTIVITYADDEDITSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_activity_view_stage, LAYOUT_NACTIVITYVIEWSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overall_achievement, LAYOUT_OVERALLACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_requests_activity, LAYOUT_PENDINGREQUESTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pie_view, LAYOUT_PIEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_assessment_report, LAYOUT_TEMPASSESSMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_practice_journal, LAYOUT_TEMPPRACTICEJOURNAL);
    // After this last put the table holds 87 entries, one per code, and nothing in the class
    // writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_layout, LAYOUT_VIDEOPLAYERLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. It turns layoutId into a local code,
   * requires a tag on the root, and lets the case for that code compare the tag with each accepted
   * tag string and construct the binding class. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws when the id is known but the tag is missing or matches
   * none of the strings for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id missing from the table, SparseIntArray.get yields 0. That fails the check below
    // and leads straight to the null return, so a layout id of another module produces null
    // without the view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the code is known to be positive, so views of layouts that are
      // not in the table are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a variant. This path stops
        // with an unchecked exception instead of returning null, because null here means "not one
        // of these layouts".
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 87 codes has a case, and every case either returns a new binding or throws. No
      // case falls through into the next one, and a positive code never reaches the null return at
      // the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACHIEVEDFORTHEWEEK: {
          // The literal is the receiver of equals, so a tag of any type can be compared without a
          // cast. A non-String tag, or a String with another folder or suffix, is simply unequal
          // and reaches the throw below.
          if ("layout/achieved_for_the_week_0".equals(tag)) {
            return new AchievedForTheWeekBindingImpl(component, view);
          }
          // The message names the expected layout and appends the tag's string form, so a log
          // shows exactly which tag arrived. For example, a root tagged layout/activity_main_0
          // that is passed with this layout id fails here and shows that tag after "Received: ".
          throw new IllegalArgumentException("The tag for achieved_for_the_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVESTAGE: {
          if ("layout/activity_approve_stage_0".equals(tag)) {
            // The binding class name differs from the resource name, so both the tag literal and
            // the constructor here must be kept in step with activity_approve_stage.
            return new ApproveStageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNSTAGE: {
          if ("layout/activity_assign_stage_0".equals(tag)) {
            return new AssignStageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAWARDS: {
          if ("layout/activity_awards_0".equals(tag)) {
            return new ActivityAwardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_awards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINSTRUMENTS: {
          if ("layout/activity_edit_instruments_0".equals(tag)) {
            return new EditInstrumentsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_instruments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLDERDETAILS: {
          if ("layout/activity_folder_details_0".equals(tag)) {
            return new ActivityFolderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_folder_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLESSON: {
          if ("layout/activity_lesson_0".equals(tag)) {
            return new ActivityLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLESSONHUB: {
          // The sw720dp tag is tested first, then the default one. The two strings differ, so
          // their order decides only which comparison runs first, not which class results. Any
          // other tag, such as one from a third resource folder, reaches the throw below.
          if ("layout-sw720dp/activity_lesson_hub_0".equals(tag)) {
            // LessonHubActivityBindingSw720dpImpl binds the wide-screen variant. Both lesson hub
            // classes take the same component and root view, so callers see them only as
            // ViewDataBinding.
            return new LessonHubActivityBindingSw720dpImpl(component, view);
          }
          // The default-folder tag is reached only after the sw720dp comparison has failed, and it
          // builds LessonHubActivityBindingImpl.
          if ("layout/activity_lesson_hub_0".equals(tag)) {
            return new LessonHubActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lesson_hub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIBRARYLAYOUT: {
          if ("layout/activity_library_layout_0".equals(tag)) {
            return new ActivityLibraryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_library_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLESSON: {
          if ("layout/activity_my_lesson_0".equals(tag)) {
            return new MyLessonActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANHISTORY: {
          if ("layout/activity_plan_history_0".equals(tag)) {
            return new ActivityPlanHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTICE: {
          if ("layout/activity_practice_0".equals(tag)) {
            return new ActivityPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTICEJOURNAL: {
          if ("layout/activity_practice_journal_0".equals(tag)) {
            // The tag names activity_practice_journal, but the class constructed is
            // PracticeJournalActivityBindingImpl. Renaming either side must keep this pair
            // aligned.
            return new PracticeJournalActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice_journal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTICEONDOC: {
          if ("layout/activity_practice_on_doc_0".equals(tag)) {
            return new ActivityPracticeOnDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice_on_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWPRACTICE: {
          if ("layout/activity_review_practice_0".equals(tag)) {
            return new ReviewPracticeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTINSTRUMENTS: {
          if ("layout/activity_select_instruments_0".equals(tag)) {
            return new SelectInstrumentsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_instruments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignUpActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAGEADDEDITLAYOUT: {
          if ("layout/activity_stage_add_edit_layout_0".equals(tag)) {
            return new ActivityStageAddEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stage_add_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATUSANDREPORT: {
          if ("layout/activity_status_and_report_0".equals(tag)) {
            return new StatusAndReportActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_status_and_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORELIBRARY: {
          if ("layout/activity_store_library_0".equals(tag)) {
            return new ActivityStoreLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRIPEPAYMENT: {
          if ("layout/activity_stripe_payment_0".equals(tag)) {
            return new ActivityStripePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stripe_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTGRADE: {
          if ("layout/activity_student_grade_0".equals(tag)) {
            return new StudentGradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTLINK: {
          if ("layout/activity_student_link_0".equals(tag)) {
            return new StudentLinkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTSLIST: {
          if ("layout/activity_students_list_0".equals(tag)) {
            // The plural resource name in the tag and the singular class name are both correct as
            // written. Changing one to match the other would break the tag match or the
            // constructor.
            return new StudentListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_students_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONPLAN: {
          if ("layout/activity_subscription_plan_0".equals(tag)) {
            return new SubscriptionPlanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERCREATEGROUPCLASS: {
          if ("layout/activity_teacher_create_group_class_0".equals(tag)) {
            // activity_teacher_create_group_class binds to CreateClassActivityBindingImpl, so a
            // search for the resource name finds this case but not the class.
            return new CreateClassActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_create_group_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERSLINK: {
          if ("layout/activity_teachers_link_0".equals(tag)) {
            return new TeachersLinkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teachers_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKPRACTICETIME: {
          if ("layout/activity_track_practice_time_0".equals(tag)) {
            return new TrackPracticeTimeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_practice_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLICENSE: {
          if ("layout/activity_user_license_0".equals(tag)) {
            return new ActivityUserLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCREATECLASSGROUPCHILDITEMLAYOUT: {
          if ("layout/adapter_create_class_group_child_item_layout_0".equals(tag)) {
            return new AdapterCreateClassGroupChildItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_create_class_group_child_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCREATECLASSGROUPPARENTITEMLAYOUT: {
          if ("layout/adapter_create_class_group_parent_item_layout_0".equals(tag)) {
            return new AdapterCreateClassGroupParentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_create_class_group_parent_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGALLERYVIDEOVIEWITEMLAYOUT: {
          if ("layout/adapter_gallery_video_view_item_layout_0".equals(tag)) {
            return new AdapterGalleryVideoViewItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gallery_video_view_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSTAGETEXTLISTITEM: {
          if ("layout/adapter_stage_text_list_item_0".equals(tag)) {
            return new AdapterStageTextListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_stage_text_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTOPICSUBTOPICITEMLAYOUT: {
          if ("layout/adapter_topic_subtopic_item_layout_0".equals(tag)) {
            return new AdapterTopicSubtopicItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_topic_subtopic_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEPREVIEWACTIVITY: {
          if ("layout/file_preview_activity_0".equals(tag)) {
            return new FilePreviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_preview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDINSTRUMENTONE: {
          if ("layout/fragment_add_instrument_one_0".equals(tag)) {
            return new FragmentAddInstrumentOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_instrument_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDINSTRUMENTTWO: {
          if ("layout/fragment_add_instrument_two_0".equals(tag)) {
            return new FragmentAddInstrumentTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_instrument_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYVIEW: {
          if ("layout/fragment_day_view_0".equals(tag)) {
            return new FragmentDayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUP: {
          if ("layout/fragment_group_0".equals(tag)) {
            // fragment_group binds to GroupFragmentBindingImpl. The neighbouring
            // fragment_individual and fragment_new_student cases use the same suffix style.
            return new GroupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDIVIDUAL: {
          if ("layout/fragment_individual_0".equals(tag)) {
            return new IndividualFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_individual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHVIEW: {
          if ("layout/fragment_month_view_0".equals(tag)) {
            return new FragmentMonthViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSTUDENT: {
          if ("layout/fragment_new_student_0".equals(tag)) {
            return new NewStudentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_student is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRACTICEONDOC: {
          if ("layout/fragment_practice_on_doc_0".equals(tag)) {
            return new FragmentPracticeOnDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_practice_on_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTDASHBOARD: {
          if ("layout/fragment_student_dashboard_0".equals(tag)) {
            return new FragmentStudentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTDETAIL: {
          if ("layout/fragment_student_detail_0".equals(tag)) {
            return new FragmentStudentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERDASHBOARD: {
          if ("layout/fragment_teacher_dashboard_0".equals(tag)) {
            return new FragmentTeacherDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKPRACTICETIME: {
          if ("layout/fragment_track_practice_time_0".equals(tag)) {
            return new FragmentTrackPracticeTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_practice_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKVIEW: {
          if ("layout/fragment_week_view_0".equals(tag)) {
            return new FragmentWeekViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_week_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCPRACTICE: {
          if ("layout/item_doc_practice_0".equals(tag)) {
            return new ItemDocPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doc_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEDPRACTICE: {
          if ("layout/item_scheduled_practice_0".equals(tag)) {
            return new ItemScheduledPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scheduled_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKPRACTICE: {
          if ("layout/item_track_practice_0".equals(tag)) {
            return new ItemTrackPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGRADEHISTORY: {
          if ("layout/list_item_grade_history_0".equals(tag)) {
            return new ListItemGradeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_grade_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLIBRARYDOCUMENT: {
          if ("layout/list_item_library_document_0".equals(tag)) {
            return new ListItemLibraryDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_library_document is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLINKEDTEACHERSPLAN: {
          if ("layout/list_item_linked_teachers_plan_0".equals(tag)) {
            return new ListItemLinkedTeachersPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_linked_teachers_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMETRONOMETIMESIGNATURE: {
          if ("layout/list_item_metronome_time_signature_0".equals(tag)) {
            // The tag follows the layout name list_item_metronome_time_signature, while the
            // constructed class is TimeSignatureBindingClassImpl.
            return new TimeSignatureBindingClassImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_metronome_time_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYLESSONPRACTICERANKING: {
          if ("layout/list_item_my_lesson_practice_ranking_0".equals(tag)) {
            return new ListItemMyLessonPracticeRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_lesson_practice_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIFYTEACHER: {
          if ("layout/list_item_notify_teacher_0".equals(tag)) {
            return new ListItemNotifyTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notify_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAGESELECTOR: {
          if ("layout/list_item_page_selector_0".equals(tag)) {
            return new ListItemPageSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_page_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPENDINGREQUEST: {
          if ("layout/list_item_pending_request_0".equals(tag)) {
            return new ListItemPendingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pending_request is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPLANHISTORY: {
          if ("layout/list_item_plan_history_0".equals(tag)) {
            return new ListItemPlanHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_plan_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRACTICEJOURNAL: {
          if ("layout/list_item_practice_journal_0".equals(tag)) {
            return new ListItemPracticeJournalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_practice_journal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTAGE: {
          if ("layout/list_item_stage_0".equals(tag)) {
            return new ListItemStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTAGEDOCUMENT: {
          if ("layout/list_item_stage_document_0".equals(tag)) {
            return new ListItemStageDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stage_document is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTAGETOPICSUBTOPIC: {
          if ("layout/list_item_stage_topic_subtopic_0".equals(tag)) {
            return new ListItemStageTopicSubtopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stage_topic_subtopic is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTAGEVIDEO: {
          if ("layout/list_item_stage_video_0".equals(tag)) {
            return new ListItemStageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stage_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTAGEYOUTUBE: {
          if ("layout/list_item_stage_youtube_0".equals(tag)) {
            return new ListItemStageYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stage_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTUDENTNAME: {
          if ("layout/list_item_student_name_0".equals(tag)) {
            return new ListItemStudentNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_student_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTUDENTRANKING: {
          if ("layout/list_item_student_ranking_0".equals(tag)) {
            return new ListItemStudentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_student_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTUDENTTOREVIEW: {
          if ("layout/list_item_student_to_review_0".equals(tag)) {
            return new ListItemStudentToReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_student_to_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTEACHERSLINK: {
          if ("layout/list_item_teachers_link_0".equals(tag)) {
            return new ListItemTeachersLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_teachers_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUSERINSTRUMENT: {
          if ("layout/list_item_user_instrument_0".equals(tag)) {
            return new ListItemUserInstrumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_instrument is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVIEWSTAGEVIDEO: {
          if ("layout/list_item_view_stage_video_0".equals(tag)) {
            return new ListItemViewStageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_view_stage_video is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYADDEDITSTAGE: {
          if ("layout/n_activity_add_edit_stage_0".equals(tag)) {
            // The tag keeps the n_ prefix of the resource name, while
            // AddEditStageActivityBindingImpl does not.
            return new AddEditStageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_add_edit_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_NACTIVITYVIEWSTAGE: {
          if ("layout/n_activity_view_stage_0".equals(tag)) {
            return new ViewStageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for n_activity_view_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERALLACHIEVEMENT: {
          if ("layout/overall_achievement_0".equals(tag)) {
            return new OverallAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overall_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_PENDINGREQUESTSACTIVITY: {
          if ("layout/pending_requests_activity_0".equals(tag)) {
            // pending_requests_activity binds to ActivityPendingRequestsBindingImpl, with the word
            // order reversed from the tag.
            return new ActivityPendingRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pending_requests_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PIEVIEW: {
          if ("layout/pie_view_0".equals(tag)) {
            // pie_view binds to FragmentPieViewBindingImpl, whose name carries a Fragment prefix
            // that the resource name lacks.
            return new FragmentPieViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pie_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPASSESSMENTREPORT: {
          if ("layout/temp_assessment_report_0".equals(tag)) {
            return new TempAssessmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_assessment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPPRACTICEJOURNAL: {
          if ("layout/temp_practice_journal_0".equals(tag)) {
            return new TempPracticeJournalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_practice_journal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYERLAYOUT: {
          if ("layout/video_player_layout_0".equals(tag)) {
            return new VideoPlayerLayoutBindingImpl(component, view);
          }
          // This is the last case. Like every other case, it throws on a mismatched tag instead of
          // falling out of the switch.
          throw new IllegalArgumentException("The tag for video_player_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the code is 0, meaning layoutId is not one of the layouts in
    // INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that this mapper has no binding for that
    // id.
    return null;
  }

  /**
   * Handles a layout inflated as several root views. Only the first root's tag is examined, and
   * the lookup of layoutId works the same way as in the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below always
    // has an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // A missing layoutId yields 0 here too, skipping the tag check and returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. Tags on the other roots play no part in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout id with an untagged first root throws the same exception as the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. A known id whose first root is tagged therefore still ends in
      // the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here with null, whether the id is unknown or known.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, using 0 for both a null tag and an
   * unknown tag. For example, layout-sw720dp/activity_lesson_hub_0 and
   * layout/activity_lesson_hub_0 both give R.layout.activity_lesson_hub.
   */
  @Override
  public int getLayoutId(String tag) {
    // The map has no null key, so a lookup would also give 0. Returning early just skips the
    // lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that holder class's static
    // initializer, so the 88-entry map is built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id. For example, 15 gives name and 0 gives
   * _all. An id outside 0 to 38 gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout tags, the first access to InnerBrLookup.sKeys initializes that holder
    // class and fills its 39 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a fresh list holding one new instance of the androidx base-adapters
   * DataBinderMapperImpl, the only other mapper this one names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding-variable ids, indexed 0 to 38 without gaps. The capacity of 39
   * equals the number of entries. Id 0 is _all, and ids 1 to 38 follow the alphabetical order of
   * the names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // _all at 0 is the only name starting with an underscore. It sits apart from the
      // alphabetical run that fills ids 1 to 38.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "docPractice");
      sKeys.put(3, "firstName");
      sKeys.put(4, "fromLesson");
      sKeys.put(5, "gradeHistoryModel");
      sKeys.put(6, "instrumentCount");
      sKeys.put(7, "instrumentModel");
      sKeys.put(8, "isItSelf");
      sKeys.put(9, "isLast");
      sKeys.put(10, "lastName");
      sKeys.put(11, "licenceModel");
      sKeys.put(12, "linkedTeacherModel");
      sKeys.put(13, "linksList");
      // The name mSelectedIndex is stored with its m prefix, and lookups return it exactly as
      // written.
      sKeys.put(14, "mSelectedIndex");
      sKeys.put(15, "name");
      sKeys.put(16, "onClickHandler");
      sKeys.put(17, "onClickListener");
      sKeys.put(18, "percentageRange");
      sKeys.put(19, "position");
      sKeys.put(20, "practiceJournalResponseModel");
      sKeys.put(21, "practiceTime");
      sKeys.put(22, "ranking");
      sKeys.put(23, "scheduledPractice");
      sKeys.put(24, "stage");
      sKeys.put(25, "stageDetailsModel");
      sKeys.put(26, "stageDocumentModel");
      sKeys.put(27, "stageLinkModel");
      sKeys.put(28, "stageModel");
      sKeys.put(29, "stageTopicSubtopicModel");
      sKeys.put(30, "stageVideoModel");
      sKeys.put(31, "timeSignatureModel");
      sKeys.put(32, "user");
      sKeys.put(33, "userContactModel");
      sKeys.put(34, "userDetailsModel");
      sKeys.put(35, "userType");
      sKeys.put(36, "videoList");
      sKeys.put(37, "view");
      // viewing at 38 is the last entry, so 38 is the highest id that resolves to a name.
      sKeys.put(38, "viewing");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the reverse of the comparisons in getDataBinder. It has 88
   * entries for 87 layouts because activity_lesson_hub has two tags that share one resource id.
   * The capacity of 88 equals the entry count.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key must equal, character for character, the literal tested in the matching
      // getDataBinder case. A key that differed would resolve here yet be rejected there with
      // IllegalArgumentException.
      sKeys.put("layout/achieved_for_the_week_0", com.cysalia.R.layout.achieved_for_the_week);
      sKeys.put("layout/activity_approve_stage_0", com.cysalia.R.layout.activity_approve_stage);
      sKeys.put("layout/activity_assign_stage_0", com.cysalia.R.layout.activity_assign_stage);
      sKeys.put("layout/activity_awards_0", com.cysalia.R.layout.activity_awards);
      sKeys.put("layout/activity_edit_instruments_0", com.cysalia.R.layout.activity_edit_instruments);
      sKeys.put("layout/activity_folder_details_0", com.cysalia.R.layout.activity_folder_details);
      sKeys.put("layout/activity_help_0", com.cysalia.R.layout.activity_help);
      sKeys.put("layout/activity_lesson_0", com.cysalia.R.layout.activity_lesson);
      // Both lesson hub tags map to the same id, so getLayoutId cannot tell the variants apart.
      // Only getDataBinder separates them, by comparing the tag itself.
      sKeys.put("layout-sw720dp/activity_lesson_hub_0", com.cysalia.R.layout.activity_lesson_hub);
      // This default-folder key is the second of the two activity_lesson_hub entries. Keys are
      // distinct strings, so neither entry replaces the other.
      sKeys.put("layout/activity_lesson_hub_0", com.cysalia.R.layout.activity_lesson_hub);
      sKeys.put("layout/activity_library_layout_0", com.cysalia.R.layout.activity_library_layout);
      sKeys.put("layout/activity_login_0", com.cysalia.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.cysalia.R.layout.activity_main);
      sKeys.put("layout/activity_my_lesson_0", com.cysalia.R.layout.activity_my_lesson);
      sKeys.put("layout/activity_plan_history_0", com.cysalia.R.layout.activity_plan_history);
      sKeys.put("layout/activity_practice_0", com.cysalia.R.layout.activity_practice);
      sKeys.put("layout/activity_practice_journal_0", com.cysalia.R.layout.activity_practice_journal);
      sKeys.put("layout/activity_practice_on_doc_0", com.cysalia.R.layout.activity_practice_on_doc);
      sKeys.put("layout/activity_profile_0", com.cysalia.R.layout.activity_profile);
      sKeys.put("layout/activity_review_practice_0", com.cysalia.R.layout.activity_review_practice);
      sKeys.put("layout/activity_select_instruments_0", com.cysalia.R.layout.activity_select_instruments);
      sKeys.put("layout/activity_sign_up_0", com.cysalia.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", com.cysalia.R.layout.activity_splash);
      sKeys.put("layout/activity_stage_add_edit_layout_0", com.cysalia.R.layout.activity_stage_add_edit_layout);
      sKeys.put("layout/activity_status_and_report_0", com.cysalia.R.layout.activity_status_and_report);
      sKeys.put("layout/activity_store_library_0", com.cysalia.R.layout.activity_store_library);
      sKeys.put("layout/activity_stripe_payment_0", com.cysalia.R.layout.activity_stripe_payment);
      sKeys.put("layout/activity_student_grade_0", com.cysalia.R.layout.activity_student_grade);
      sKeys.put("layout/activity_student_link_0", com.cysalia.R.layout.activity_student_link);
      sKeys.put("layout/activity_students_list_0", com.cysalia.R.layout.activity_students_list);
      sKeys.put("layout/activity_subscription_plan_0", com.cysalia.R.layout.activity_subscription_plan);
      sKeys.put("layout/activity_teacher_create_group_class_0", com.cysalia.R.layout.activity_teacher_create_group_class);
      sKeys.put("layout/activity_teachers_link_0", com.cysalia.R.layout.activity_teachers_link);
      sKeys.put("layout/activity_test_0", com.cysalia.R.layout.activity_test);
      sKeys.put("layout/activity_track_practice_time_0", com.cysalia.R.layout.activity_track_practice_time);
      sKeys.put("layout/activity_user_license_0", com.cysalia.R.layout.activity_user_license);
      sKeys.put("layout/adapter_create_class_group_child_item_layout_0", com.cysalia.R.layout.adapter_create_class_group_child_item_layout);
      sKeys.put("layout/adapter_create_class_group_parent_item_layout_0", com.cysalia.R.layout.adapter_create_class_group_parent_item_layout);
      sKeys.put("layout/adapter_gallery_video_view_item_layout_0", com.cysalia.R.layout.adapter_gallery_video_view_item_layout);
      sKeys.put("layout/adapter_stage_text_list_item_0", com.cysalia.R.layout.adapter_stage_text_list_item);
      sKeys.put("layout/adapter_topic_subtopic_item_layout_0", com.cysalia.R.layout.adapter_topic_subtopic_item_layout);
      sKeys.put("layout/file_preview_activity_0", com.cysalia.R.layout.file_preview_activity);
      sKeys.put("layout/fragment_add_instrument_one_0", com.cysalia.R.layout.fragment_add_instrument_one);
      sKeys.put("layout/fragment_add_instrument_two_0", com.cysalia.R.layout.fragment_add_instrument_two);
      sKeys.put("layout/fragment_day_view_0", com.cysalia.R.layout.fragment_day_view);
      sKeys.put("layout/fragment_group_0", com.cysalia.R.layout.fragment_group);
      sKeys.put("layout/fragment_help_0", com.cysalia.R.layout.fragment_help);
      sKeys.put("layout/fragment_individual_0", com.cysalia.R.layout.fragment_individual);
      sKeys.put("layout/fragment_month_view_0", com.cysalia.R.layout.fragment_month_view);
      sKeys.put("layout/fragment_new_student_0", com.cysalia.R.layout.fragment_new_student);
      sKeys.put("layout/fragment_practice_on_doc_0", com.cysalia.R.layout.fragment_practice_on_doc);
      sKeys.put("layout/fragment_student_dashboard_0", com.cysalia.R.layout.fragment_student_dashboard);
      sKeys.put("layout/fragment_student_detail_0", com.cysalia.R.layout.fragment_student_detail);
      sKeys.put("layout/fragment_teacher_dashboard_0", com.cysalia.R.layout.fragment_teacher_dashboard);
      sKeys.put("layout/fragment_track_practice_time_0", com.cysalia.R.layout.fragment_track_practice_time);
      sKeys.put("layout/fragment_week_view_0", com.cysalia.R.layout.fragment_week_view);
      sKeys.put("layout/item_doc_practice_0", com.cysalia.R.layout.item_doc_practice);
      sKeys.put("layout/item_scheduled_practice_0", com.cysalia.R.layout.item_scheduled_practice);
      sKeys.put("layout/item_track_practice_0", com.cysalia.R.layout.item_track_practice);
      sKeys.put("layout/list_item_grade_history_0", com.cysalia.R.layout.list_item_grade_history);
      sKeys.put("layout/list_item_library_document_0", com.cysalia.R.layout.list_item_library_document);
      sKeys.put("layout/list_item_linked_teachers_plan_0", com.cysalia.R.layout.list_item_linked_teachers_plan);
      sKeys.put("layout/list_item_metronome_time_signature_0", com.cysalia.R.layout.list_item_metronome_time_signature);
      sKeys.put("layout/list_item_my_lesson_practice_ranking_0", com.cysalia.R.layout.list_item_my_lesson_practice_ranking);
      sKeys.put("layout/list_item_notify_teacher_0", com.cysalia.R.layout.list_item_notify_teacher);
      sKeys.put("layout/list_item_page_selector_0", com.cysalia.R.layout.list_item_page_selector);
      sKeys.put("layout/list_item_pending_request_0", com.cysalia.R.layout.list_item_pending_request);
      sKeys.put("layout/list_item_plan_history_0", com.cysalia.R.layout.list_item_plan_history);
      sKeys.put("layout/list_item_practice_journal_0", com.cysalia.R.layout.list_item_practice_journal);
      sKeys.put("layout/list_item_stage_0", com.cysalia.R.layout.list_item_stage);
      sKeys.put("layout/list_item_stage_document_0", com.cysalia.R.layout.list_item_stage_document);
      sKeys.put("layout/list_item_stage_topic_subtopic_0", com.cysalia.R.layout.list_item_stage_topic_subtopic);
      sKeys.put("layout/list_item_stage_video_0", com.cysalia.R.layout.list_item_stage_video);
      sKeys.put("layout/list_item_stage_youtube_0", com.cysalia.R.layout.list_item_stage_youtube);
      sKeys.put("layout/list_item_student_name_0", com.cysalia.R.layout.list_item_student_name);
      sKeys.put("layout/list_item_student_ranking_0", com.cysalia.R.layout.list_item_student_ranking);
      sKeys.put("layout/list_item_student_to_review_0", com.cysalia.R.layout.list_item_student_to_review);
      sKeys.put("layout/list_item_teachers_link_0", com.cysalia.R.layout.list_item_teachers_link);
      sKeys.put("layout/list_item_user_instrument_0", com.cysalia.R.layout.list_item_user_instrument);
      sKeys.put("layout/list_item_view_stage_video_0", com.cysalia.R.layout.list_item_view_stage_video);
      // The n_activity_ tags keep the n_ prefix of their resource names, matching the literals in
      // their getDataBinder cases.
      sKeys.put("layout/n_activity_add_edit_stage_0", com.cysalia.R.layout.n_activity_add_edit_stage);
      sKeys.put("layout/n_activity_view_stage_0", com.cysalia.R.layout.n_activity_view_stage);
      sKeys.put("layout/overall_achievement_0", com.cysalia.R.layout.overall_achievement);
      sKeys.put("layout/pending_requests_activity_0", com.cysalia.R.layout.pending_requests_activity);
      sKeys.put("layout/pie_view_0", com.cysalia.R.layout.pie_view);
      sKeys.put("layout/temp_assessment_report_0", com.cysalia.R.layout.temp_assessment_report);
      sKeys.put("layout/temp_practice_journal_0", com.cysalia.R.layout.temp_practice_journal);
      // After this last put the map holds 88 entries and nothing in the class writes to it again.
      sKeys.put("layout/video_player_layout_0", com.cysalia.R.layout.video_player_layout);
    }
  }
}
