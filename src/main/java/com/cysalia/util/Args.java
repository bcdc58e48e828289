/*
 * Gathers process-wide constants: string keys and values, short codes for user roles and goals,
 * numeric limits, file name suffixes and a list of graph colour resources. Nearly every member is
 * final, so other classes can read these values but cannot reassign them. IS_USER_SUBSCRIBED and
 * MAX_STAGE_SUBSTAGE are the exceptions, being static but not final. String constants are inlined
 * where they are used, so two places that share a key agree only while both are built against the
 * same value here.
 */
package com.cysalia.util;

import com.cysalia.R;

public class Args {

    final public static String NOTIFICATION_TYPE = "NOTIFICATION_TYPE";
    /**
     * The name and the value differ: the string stored is NOTIFICATION, so any comparison against
     * incoming text must use that value, not the constant's name.
     */
    final public static String CLICK_ACTION = "NOTIFICATION";
    final public static String PRACTICE_NOTIFICATION = "PRACTICE_NOTIFICATION";
    final public static String LINK_REQUEST = "LINK_REQUEST";
    final public static String CONNECT_REQUEST = "CONNECT_REQUEST";
    final public static String FORGOT_PASSWORD_REQUEST = "FORGOT_PASSWORD_REQUEST";
    final public static String STAGE_COMPLETION = "STAGE_COMPLETION";
    final public static String REVIEW_STAGE_REQUEST = "REVIEW_STAGE_REQUEST";
    final public static String CLICK_ACTION_SCHEDULED_PRACTICE = "SCHEDULED_PRACTICE_REMINDER";
    final public static String FROM_REGISTRATION = "from_registration";
    /**
     * Single-letter role codes; a check done by string equality matches only these exact
     * upper-case letters, so "s" would not count as a student.
     */
    final public static String USER_AS_STUDENT = "S";
    final public static String USER_AS_TEACHER = "T";

    final public static String INSTRUMENT_ID = "instrument_id";
    final public static String STUDENT_STAGE_ID = "student_stage_id";
    final public static String SELECTED_INSTRUMENT_ID = "SELECTED_INSTRUMENT_ID";
    final public static String TEACHER_INSTRUMENT_MODEL = "teacher_instrument_model";
    final public static int MAX_INSTRUMENT_WHEN_UNSUBSCRIBED = 1;
    /**
     * Bounds of 20 and 300; any range built from the pair relies on MIN_BPM staying below MAX_BPM.
     */
    final public static int MIN_BPM = 20;
    final public static int MAX_BPM = 300;
    final public static String STATUS = "status";
    final public static String MESSAGE = "message";
    final public static String FROM_LESSON = "from_lesson";
    final public static String FILE_URL = "file_url";
    final public static String RECEIVER_TAG = "receiver_tag";
    final public static String IS_FROM_BACKGROUND_SERVICE = "is_from_background_service";
    final public static String FROM_MAXIMIZE = "from_maximize";
    final public static String FROM_MINIMIZED = "from_minimized";
    final public static String FROM_NOTIFICATION = "from_notification";
    final public static String IS_MAIN_ACTIVITY_ACTIVE = "is_main_activity_active";
    final public static String IS_REMEMBER = "is_remember";
    /**
     * Both start with a slash, so appending one to a directory path without a trailing slash gives
     * a single separator. For example, a directory ending in files gives files/Practice
     * Output.txt. The names contain spaces.
     */
    final public static String FILE_PRACTICE_OUTPUT_TO_SAVE = "/Practice Output.txt";
    final public static String FILE_PRACTICE_RESPONSE = "/Practice Response.txt";
    public static final String IS_PLAYING_METRONOME = "is_playing_metronome";
    public static final String IS_PLAYING_METRONOME_SOUND = "is_playing_metronome_sound";
    public static final String IS_RECORDING = "is_recording";
    final public static String IS_TEACHER_DASHBOARD_ACTIVE = "is_teacher_dashboard_active";
    final public static String TOPIC_SUBTOPIC_LIST = "topic_subtopic_list";
    final public static String PRACTICE_JOURNAL_LIST = "practice_journal_list";
    final public static String USER_DETAIL_MODEL = "user_detail";
    final public static String IS_TEACHER_CONTACT_LIST_ACTIVE = "is_teacher_contact_list_active";
    final public static String IS_STUDENT_CONTACT_LIST_ACTIVE = "is_student_contact_list_active";
    final public static String USER_OTHERS_LICENCE = "user_others_licence";
    final public static String TEACHER_ID = "teacherId";
    final public static String FROM_DASHBOARD = "from_dashboard";
    final public static String LAST_DATE_OF_PRACTICE = "last_date_of_practice";
    final public static String SONG_TITLE = "song_title";
    final public static String FROM_LINKING = "from_linking";

    final public static String INSTRUMENTS_LIST = "instruments_list";
    final public static String SUBSCRIPTION_MODEL = "subscription_model";
    final public static String IS_FREE_USE_POPUP_ENABLED = "is_free_use_popup_enabled";
    final public static String INSTRUMENT_NAME = "instrument_name";
    final public static String INSTRUMENT_MODEL = "instrument_model";
    final public static String REVIEW_PRACTICE_RESPONSE_MODEL = "review_practice_response_model";
    final public static String RESULT_DATA = "result_data";
    final public static String IS_LOCAL = "is_local";

    /**
     * A mutable static that starts as false, so every start counts as unsubscribed until the
     * licence answer says otherwise. Assigning it anywhere changes it for the whole process.
     */
    static public boolean IS_USER_SUBSCRIBED = false;
    /**
     * Holds eight colour resource ids, so valid indexes run from 0 to 7; an index of 8 or more
     * throws ArrayIndexOutOfBoundsException. The final keyword fixes only the array reference, so
     * its elements can still be reassigned.
     */
    final public static int[] mColorsList = new int[]{R.color.graph_color1, R.color.graph_color2,
            R.color.graph_color3, R.color.graph_color4, R.color.graph_color5, R.color.graph_color6, R.color.graph_color7,
            R.color.graph_color8};
    final public static String HELP_ROOT_FOLDER_NAME = "HELP_ROOT_FOLDER_NAME";
    final public static String IS_LESSON_HUB_ACTIVE = "IS_LESSON_HUB_ACTIVE";

    final public static String IS_CONGRATS_MESSAGE = "is_congrats_message";
    /**
     * Static but not final, so an assignment anywhere changes this limit of 8 for the whole
     * process, unlike the final constants around it.
     */
    public static int MAX_STAGE_SUBSTAGE = 8;

    final public static String REMINDED_PRACTICE = "REMINDED_PRACTICE";
    final public static String PRACTICE_REMIND = "PRACTICE_REMIND";
    final public static String SCHEDULER_REMIND = "SCHEDULER_REMIND";
    final public static String SELECTED_SCHEDULED_PRACTICE_ID = "selected_scheduled_practice_id";
    final public static String APPROVAL_PENDING = "approval_pending_count";
    final public static String STUDENTS_MODEL = "students_model";
    final public static String REMAINING_DAYS = "REMAINING_DAYS";
    final public static String IS_STUDENT = "is_student";
    final public static String USER_CONTACT_MODEL = "user_contact_model";
    final public static String SCHEDULED_PRACTICE_COUNT = "scheduled_practice_count";
    final public static String STUDENT_MODEL = "student_model";
    final public static String STUDENT_NAME = "student_name";

    /**
     * A one-letter goal code, matched by string equality like the role codes above, so only an
     * upper-case C matches it.
     */
    final public static String GOAL_CUSTOM = "C";
}
