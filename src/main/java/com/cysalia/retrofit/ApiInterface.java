/*
 * Declares the app's HTTP API as a Retrofit service interface: each abstract method pairs an HTTP
 * verb and a relative path with its parameters, and Retrofit generates the code that builds the
 * request. Callers get a Call<JsonObject> that sends nothing until execute() or enqueue() runs it,
 * and the reply body comes back as an untyped Gson JsonObject that callers read by key. Request
 * data travels in one of three ways: a model object or JsonObject serialized as the @Body, @Query
 * values appended to the URL, or named @Part pieces of a multipart form for uploads.
 */
package com.cysalia.retrofit;

import com.google.gson.JsonObject;
import com.cysalia.model.AssessmentReportPreviewRequestModel;
import com.cysalia.model.AssignStageRequestModel;
import com.cysalia.model.AssignStageToNewStudentRequestModel;
import com.cysalia.model.AssignStudentModel;
import com.cysalia.model.CustomSubtopicRequestModel;
import com.cysalia.model.CustomTopicRequestModel;
import com.cysalia.model.EditClassRequestModel;
import com.cysalia.model.EditObservationRequestModel;
import com.cysalia.model.EmailModel;
import com.cysalia.model.GetContactsRequestModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.LessonHubDetailsRequestModel;
import com.cysalia.model.LibraryRequestModel;
import com.cysalia.model.LibrarySearchRequestModel;
import com.cysalia.model.LinkRequestActionModel;
import com.cysalia.model.LinkRequestListModel;
import com.cysalia.model.LoginUserModel;
import com.cysalia.model.LogoutModel;
import com.cysalia.model.MyLessonDetailsRequestModel;
import com.cysalia.model.OverAllAchievementPreviewRequestModel;
import com.cysalia.model.OverallAchievementRequestModel;
import com.cysalia.model.PieChartFilterRequestModel;
import com.cysalia.model.PracticeJournalPreviewRequestModel;
import com.cysalia.model.PracticeJournalRequestModel;
import com.cysalia.model.RegisterUserModel;
import com.cysalia.model.SaveGradeRequestModel;
import com.cysalia.model.SaveInstrumentsModel;
import com.cysalia.model.SaveStageLinkRequestModel;
import com.cysalia.model.SaveStageRequestModel;
import com.cysalia.model.SaveSubStageReviewRequestModel;
import com.cysalia.model.SchedulerRequestModel;
import com.cysalia.model.SocialMediaLoginModel;
import com.cysalia.model.StagingRuleRequestModel;
import com.cysalia.model.StatusAndReportRequestModel;
import com.cysalia.model.StudentRankingRequestModel;
import com.cysalia.model.SubmitInstrumentsModel;
import com.cysalia.model.SubmitSubStageRequestModel;
import com.cysalia.model.UserProfileModel;
import com.cysalia.model.UserSubscriptionPaymentModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {


    /**
     * The model object is turned into the JSON request body by the converter registered on the
     * Retrofit instance, so its field names decide the keys the server receives.
     */
    @POST("signup")
    Call<JsonObject> registerUser(@Body RegisterUserModel registerUserModel);

    @POST("login")
    Call<JsonObject> loginUser(@Body LoginUserModel loginUserModel);



    @POST("forgetPasswordAction")
    Call<JsonObject> forgetPasswordAction(@Body EmailModel emailModel);


    @POST("logOut")
    Call<JsonObject> logOut(@Body LogoutModel logoutModel);



    @POST("saveUserProfile")
    Call<JsonObject> saveUserProfile(@Body UserProfileModel userProfileModel);

    @POST("getUserProfile")
    Call<JsonObject> getUserProfile(@Body IdModel idModel);



    /**
     * With no parameters, this is a bare GET of the path; getVersion below works the same way.
     */
    @GET("getInstrumentList")
    Call<JsonObject> getInstrumentList();


    /**
     * A primitive int query value is written as decimal text, e.g. userId 42 gives
     * getUserInstrumentList?userId=42, and since it cannot be null it is always sent.
     */
    @GET("getUserInstrumentList")
    Call<JsonObject> getUserInstrumentList(@Query("userId") int userId);



    @POST("saveUserInstrument")
    Call<JsonObject> saveUserInstrument(@Body SaveInstrumentsModel saveInstrumentsModel);




    @POST("saveUserGoal")
    Call<JsonObject> saveUserGoal(@Body SubmitInstrumentsModel instrumentsModel);


    @POST("saveUserTopicScheduler")
    Call<JsonObject> saveScheduler(@Body SchedulerRequestModel schedulerRequestModel);



    @POST("getUserContact")
    Call<JsonObject> getUserContact(@Body GetContactsRequestModel getContactsRequestModel);



    @POST("getLessonHubDetails")
    Call<JsonObject> getLessonHubDetails(@Body LessonHubDetailsRequestModel lessonHubDetailsRequestModel);


    @POST("getMyLessonDetails")
    Call<JsonObject> getMyLessonDetails(@Body MyLessonDetailsRequestModel myLessonDetailsRequestModel);






    /**
     * String query values are URL-encoded, and Retrofit leaves a null value out of the URL
     * entirely, e.g. (12, null) gives getNotificationCount?userId=12.
     */
    @GET("getNotificationCount")
    Call<JsonObject> getNotificationCount(@Query("userId") int userId, @Query("userType")  String userType );



    /**
     * A raw JsonObject body is sent as built, so the caller alone decides which keys the server
     * gets; nothing here checks them.
     */
    @POST("deleteUserTopicScheduler")
    Call<JsonObject> deleteUserTopicScheduler(@Body JsonObject jsonObject);


    /**
     * Overloaded with the next method on the same endpoint; Java picks the variant from the
     * argument's static type at compile time, and both send a JSON body.
     */
    @POST("getUserInstrumentAndTopicList")
    Call<JsonObject> getUserInstrumentAndTopicList(@Body IdModel idModel);


    @POST("getUserInstrumentAndTopicList")
    Call<JsonObject> getUserInstrumentAndTopicList(@Body JsonObject jsonObject);


    /**
     * The Java name differs from the path; only the path string in the annotation decides which
     * endpoint is hit.
     */
    @POST("getUserTodaysScheduleTopic")
    Call<JsonObject> getScheduledPractices(@Body JsonObject jsonObject);



    @Multipart
    @POST("saveTrackPracticeTimeWithFile")
    Call<JsonObject> saveTrackPracticeTimeWithFile(@Part MultipartBody.Part fileParts, @Part("userId") RequestBody userId,
                                                   @Part("instrumentId") RequestBody instrumentId, @Part("topicId") RequestBody topicId,
                                                   @Part("subTopicId") RequestBody subTopicId,
                                                   @Part("songTitle") RequestBody songTitle, @Part("BPM") RequestBody bpm,
                                                   @Part("timeSignature") RequestBody timeSignature,
                                                   @Part("practiceTime") RequestBody practiceTime,
                                                   @Part("outcomeObservation") RequestBody outcomeObservation,
                                                   @Part("practiceDate") RequestBody practiceDate,
                                                   @Part("tag") RequestBody tag,
                                                   @Part("studentStageId") RequestBody studentStageId,
                                                   @Part("reminderDate") RequestBody reminderDate,
                                                   @Part("notifyUsersList") RequestBody notifyUsersList,
                                                   @Part("utcOffset") RequestBody utcOffset,
                                                   @Part("keyId") RequestBody songKey);


    /**
     * Posts to the same endpoint as saveTrackPracticeTimeWithFile with the same named fields but
     * no file part, so a practice entry can be saved without an attachment.
     */
    @Multipart
    @POST("saveTrackPracticeTimeWithFile")
    Call<JsonObject> saveTrackPracticeTime( @Part("userId") RequestBody userId, @Part("instrumentId") RequestBody instrumentId,
                                            @Part("topicId") RequestBody topicId,
                                            @Part("subTopicId") RequestBody subTopicId,
                                            @Part("songTitle") RequestBody songTitle, @Part("BPM") RequestBody bpm, @Part("timeSignature") RequestBody timeSignature,
                                                   @Part("practiceTime") RequestBody practiceTime,
                                                   @Part("outcomeObservation") RequestBody outcomeObservation,
                                             @Part("practiceDate") RequestBody practiceDate,
                                             @Part("tag") RequestBody tag,
                                            @Part("studentStageId") RequestBody studentStageId,
                                            @Part("reminderDate") RequestBody reminderDate,
                                            @Part("notifyUsersList") RequestBody notifyUsersList,
                                                   @Part("utcOffset") RequestBody utcOffset,
                                                   @Part("keyId") RequestBody songKey);


    /**
     * The fully qualified type is the same Gson JsonObject imported above, so this return type
     * matches every other method.
     */
    @POST("getUserPracticeAchievements")
    Call<com.google.gson.JsonObject> getUserPracticeAchievements(@Body JsonObject jsonObject);






    /**
     * Deletion here is a POST with a JsonObject body, not an HTTP DELETE.
     */
    @POST("deleteTeacherClass")
    Call<JsonObject> deleteTeacherClass(@Body JsonObject jsonObject);



    @GET("getTeachersInstrument")
    Call<JsonObject> getTeachersInstrument(@Query("studentId") int studentId);



    @POST("getFolderDetail")
    Call<JsonObject> getFolderDetail(@Body JsonObject jsonObject);



    @POST("getLibraryCategories")
    Call<JsonObject> getLibraryCategories(@Body IdModel idModel);

    @POST("getLibraryRecord")
    Call<JsonObject> getLibraryRecord(@Body LibraryRequestModel libraryRequestModel);


    @POST("searchLibraryContent")
    Call<JsonObject> searchLibraryContent(@Body LibrarySearchRequestModel librarySearchRequestModel);


    @POST("createLibraryFolder")
    Call<JsonObject> createLibraryFolder(@Body JsonObject jsonObject);


    /**
     * Only the annotation values reach the server, so the Java parameter instrumentConfigurationId
     * is sent under the key instrumentId and songKeyId under keyId; the eight parameters are
     * appended in declaration order.
     */
    @GET("getPracticeByTag")
    Call<JsonObject> getPracticeByTag(@Query("userId") long userId, @Query("tag") String tag, @Query("utcOffset") String utcOffset,
                                      @Query("instrumentId") int instrumentConfigurationId, @Query("topicId") long topicId,
                                      @Query("subTopicId") int subTopicId, @Query("keyId") int songKeyId,
                                      @Query("songTitle") String songTitle);





    @POST("sendFeedbackForPractice")
    Call<JsonObject> sendFeedbackForPractice(@Body JsonObject jsonObject);



    @POST("getPracticeJournal")
    Call<JsonObject> getPracticeJournalList(@Body PracticeJournalRequestModel practiceJournalRequestModel);


    @POST("getLessonHubFilteredDetails")
    Call<JsonObject> getLessonHubFilteredDetails(@Body PieChartFilterRequestModel pieChartFilterRequestModel);


    @POST("editObservation")
    Call<JsonObject> editObservation(@Body EditObservationRequestModel editObservationRequestModel);


    @POST("saveCustomTopic")
    Call<JsonObject> saveCustomTopic(@Body CustomTopicRequestModel customTopicRequestModel);


    @POST("saveCustomSubTopic")
    Call<JsonObject> saveCustomSubTopic(@Body CustomSubtopicRequestModel customTopicRequestModel);



    @POST("deleteCustomTopic")
    Call<JsonObject> deleteCustomTopic(@Body CustomTopicRequestModel customTopicRequestModel);


    @POST("deleteCustomSubTopic")
    Call<JsonObject> deleteCustomSubTopic(@Body CustomTopicRequestModel customTopicRequestModel);




    @POST("getOverAllAchievements")
    Call<JsonObject> getOverAllAchievements(@Body OverallAchievementRequestModel overallAchievementRequestModel);



    @POST("getMedalsDetail")
    Call<JsonObject> getMedalsDetail(@Body IdModel idModel);


    @POST("deleteFolderContent")
    Call<JsonObject> deleteFolderContent(@Body JsonObject jsonObject);




    /**
     * For example, getClassesList(7, 3) requests getClassesList?teacherId=7&instrumentId=3.
     */
    @GET("getClassesList")
    Call<JsonObject> getClassesList(@Query("teacherId") int teacherId, @Query("instrumentId") int instrumentId);


    @GET("getStudentListForAssignStage")
    Call<JsonObject> getStudentListForAssignStage(@Query("teacherId") int teacherId, @Query("instrumentId")
            int instrumentId);


    @POST("assignClass")
    Call<JsonObject> assignClass(@Body AssignStudentModel assignStudentModel);


    @POST("assignStage")
    Call<JsonObject> assignStage(@Body AssignStageRequestModel assignStageRequestModel);


    @POST("addClass")
    Call<JsonObject> addClass(@Body JsonObject jsonObject);



    @POST("editTeacherClassName")
    Call<JsonObject> editClass(@Body EditClassRequestModel editClassRequestModel);



    /**
     * Takes long ids where the sibling queries take int; both are written as plain decimal text,
     * so the URL is the same for values within int range.
     */
    @GET("getStagesList")
    Call<JsonObject> getStagesList(@Query("teacherId") long teacherId, @Query("instrumentId") long instrumentId);




    @GET("getUnassignedStagesForStudent")
    Call<JsonObject> getUnassignedStagesForStudent(@Query("teacherId") int teacherId, @Query("instrumentId") int instrumentId, @Query("studentId") int studentId);



    @GET("getUnassignedStagesForClass")
    Call<JsonObject> getUnassignedStagesForClass(@Query("teacherId") int teacherId, @Query("instrumentId") int instrumentId, @Query("classId") int classId);


    @GET("getClassesStudentList")
    Call<JsonObject> getClassesAndStudentList(@Query("teacherId") long teacherId, @Query("instrumentId") long instrumentId);


    /**
     * Sends a whole stage as one JSON model body, unlike the multipart saveStage further down,
     * which sends each field as a text part.
     */
    @POST("saveStagesNew")
    Call<JsonObject> saveStagesNew(@Body SaveStageRequestModel stageRequestModel);




    @GET("getStudentGrade")
    Call<JsonObject> getStudentGrade(@Query("teacherId") int teacherId, @Query("studentId") int studentId, @Query("studentStageId") int studentStageId);

    @POST("setStagingRule")
    Call<JsonObject> setStagingRule(@Body StagingRuleRequestModel ruleRequestModel);


    @POST("getTeacherComment")
    Call<JsonObject> getTeacherComment(@Body JsonObject jsonObject);


    @POST("saveStudentGrade")
    Call<JsonObject> saveStudentGrade(@Body SaveGradeRequestModel ruleRequestModel);



    @GET("getStudentsToReview")
    Call<JsonObject> getStudentsToReview(@Query("teacherId") int teacherId, @Query("instrumentId") int instrumentId);


    @GET("subStageReview")
    Call<JsonObject> subStageReview(@Query("studentStageId") int studentStageId);


    @POST("saveSubStageReview")
    Call<JsonObject> saveSubStageReview(@Body SaveSubStageReviewRequestModel saveSubStageReviewRequestModel);


    @POST("removeUserContact")
    Call<JsonObject> removeUserContact(@Query("userContactId") String contactId,  @Query("contactUserId")String studentContactId , @Query("userId") int teacherUserId,  @Query("userType")String teacher);


    @POST("inviteFriend")
    Call<JsonObject> inviteFriend(@Body LinkRequestListModel linkRequestListModel);


    @GET("getLastPracticeByTopic")
    Call<JsonObject> getLastPracticeByTopic(@Query("userId") long userId, @Query("instrumentId") int instrumentId,
                                            @Query("topicId") long topicId, @Query("subTopicId") int subTopicId, @Query("keyId") int songKeyId,
                                            @Query("songTitle") String songTitle);




    @GET("getPendingConnectRequestDetails")
    Call<JsonObject> getPendingConnectRequestDetails(@Query("userId") int teacherUserId);



    @GET("searchUserToConnect")
    Call<JsonObject> searchUserToConnect(@Query("userId") long teacherUserId, @Query("searchParam") String searchParam);


    /**
     * Same query-only POST pattern; userId and studentId go in the URL, and the body is empty.
     */
    @POST("sendConnectRequest")
    Call<JsonObject> sendConnectRequest(@Query("userId") long teacherUserId, @Query("studentId") long studentId);



    @POST("linkRequestAction")
    Call<JsonObject> linkRequestAction(@Body LinkRequestActionModel linkRequestActionModel);




    /**
     * The file part comes first and userId after it, because parts are written to the form in
     * parameter order.
     */
    @Multipart
    @POST("saveStudentsDataByExcel")
    Call<JsonObject> saveStudentsDataByExcel(@Part MultipartBody.Part fileParts, @Part("userId") RequestBody userId);



    /**
     * Every stage field, including links and topics, is a text RequestBody, so any list in links
     * or topics reaches the server only as whatever text the caller put into that body.
     */
    @Multipart
    @POST("saveStage")
    Call<JsonObject> saveStage(@Part("teacherId") RequestBody teacherId, @Part("stage") RequestBody stage,
                               @Part("subStage") RequestBody subStage, @Part("days") RequestBody days,
                               @Part("dailyPracticeTime") RequestBody practiceTime,
                               @Part("lessonNote") RequestBody lessonNote,
                               @Part("instrumentId") RequestBody instrumentId, @Part("stageId") RequestBody stageId,
                               @Part("links") RequestBody links, @Part("topics") RequestBody topics);


    /**
     * Takes a single MultipartBody.Part, so each call uploads one file, tagged with its stageId
     * and stageTopicsId fields.
     */
    @Multipart
    @POST("saveStageFiles")
    Call<JsonObject> saveStageFiles(@Part("teacherId") RequestBody teacherId,
                                    @Part("stageId") RequestBody stageId, @Part("stageTopicsId") RequestBody topics,
                                    @Part MultipartBody.Part fileParts);



    @Multipart
    @POST("saveStageVideo")
    Call<JsonObject> saveStageVideo(@Part("teacherId") RequestBody teacherId,
                                    @Part("stageId") RequestBody stageId, @Part("stageTopicsId") RequestBody topics,
                                    @Part MultipartBody.Part fileParts);


    @POST("getStage")
    Call<JsonObject> getStage(@Body JsonObject jsonObject);


    /**
     * A Map<String, Long> body is serialized as a flat JSON object, e.g. a map of "id" to 5L
     * becomes {"id":5}; the path removeTopicSubtopic differs from the Java name.
     */
    @POST("removeTopicSubtopic")
    Call<JsonObject> removeStageTopic(@Body Map<String, Long> map);


    @POST("deleteStageTopic")
    Call<JsonObject> deleteStageTopic(@Body Map<String, Long> map);



    @POST("deleteStageLink")
    Call<JsonObject> deleteStageLink(@Body Map<String, Long> map);


    @POST("deleteStageVideo")
    Call<JsonObject> deleteStageVideo(@Body Map<String, Long> map);


    @POST("deleteStageFile")
    Call<JsonObject> deleteStageFile(@Body Map<String, Long> map);

    @POST("saveStagesLinks")
    Call<JsonObject> saveStagesLinks(@Body SaveStageLinkRequestModel saveStageLinkRequestModel);


    /**
     * saveLibraryVideo and saveLibraryContents differ only in the extra link field; both put the
     * file part last and send fileSize as text.
     */
    @Multipart
    @POST("saveLibraryVideo")
    Call<JsonObject> saveLibraryVideo(@Part("userId") RequestBody userId,
                                        @Part("contentName") RequestBody contentName,
                                        @Part("mediaType") RequestBody mediaType,
                                        @Part("folderId") RequestBody folderId,
                                        @Part("fileSize") RequestBody fileSize,
                                      @Part MultipartBody.Part fileParts);


    @Multipart
    @POST("saveLibraryContents")
    Call<JsonObject> saveLibraryContents(@Part("userId") RequestBody userId,
                                           @Part("contentName") RequestBody contentName,
                                         @Part("link") RequestBody link,
                                        @Part("mediaType") RequestBody mediaType,
                                        @Part("folderId") RequestBody folderId,
                                        @Part("fileSize") RequestBody fileSize,
                                           @Part MultipartBody.Part fileParts);



    @GET("getVersion")
    Call<JsonObject> getVersion();



    @GET("getNewStudentStagesList")
    Call<JsonObject> getNewStudentStagesList(@Query("teacherId") int teacherId, @Query("instrumentId") int instrumentId);



    @POST("userDetailsById")
    Call<JsonObject> userDetailsById(@Body IdModel idModel);



    @POST("saveNewStudentAndAssignStage")
    Call<JsonObject> saveNewStudentAndAssignStage(@Body AssignStageToNewStudentRequestModel assignStageToNewStudentRequestModel);


    @POST("getStudentRankingDetails")
    Call<JsonObject> getStudentRankingDetails(@Body StudentRankingRequestModel studentRankingRequestModel);



    @POST("assessmentReportPreview")
    Call<JsonObject> assessmentReportPreview(@Body AssessmentReportPreviewRequestModel previewRequestModel);


    @POST("practiceJournalPreview")
    Call<JsonObject> practiceJournalPreview(@Body PracticeJournalPreviewRequestModel previewRequestModel);


    @GET("getMyCurrentSubscriptionPlan")
    Call<JsonObject> getMyCurrentSubscriptionPlan(@Query("userId") int userId);

    @GET("getMySubscriptionPlanHistory")
    Call<JsonObject> getMySubscriptionPlanHistory(@Query("userId") int teacherUserId);


    @GET("getMySharedSubscriptionPlanDetails")
    Call<JsonObject> getMySharedSubscriptionPlanDetails(@Query("userId") int teacherUserId);

    /**
     * utcOffset is an int query value here but a String in getPracticeByTag; either way only its
     * text appears in the URL.
     */
    @GET("getLicenseDetails")
    Call<JsonObject> getLicenseDetails(@Query("userId") int userId, @Query("utcOffset")  int utcOffset);



    /**
     * Boolean query values are written as true or false, e.g. (4, 9, false) gives
     * setEnableDisableAutoRenewal?userId=4&planId=9&isEnable=false, and the POST body is empty.
     */
    @POST("setEnableDisableAutoRenewal")
    Call<JsonObject> setEnableDisableAutoRenewal(@Query("userId") int userId, @Query("planId") long planId, @Query("isEnable") boolean isEnable);



    @POST("getStorageSize")
    Call<JsonObject> getStorageSize(@Body IdModel idModel);


    @POST("subscribePlan")
    Call<JsonObject> subscribePlan(@Body UserSubscriptionPaymentModel  userSubscriptionPaymentModel);



    @GET("getUserGoalDetail")
    Call<JsonObject> getUserGoalDetail(@Query("userId") int userId);



    @POST("userGoalReportPreview")
    Call<JsonObject> userGoalReportPreview(@Body OverAllAchievementPreviewRequestModel overAllAchievementPreviewRequestModel);


    /**
     * toDate is sent exactly as passed, apart from URL encoding, so its format is whatever the
     * caller supplies.
     */
    @GET("getSubStagePracticeJournal")
    Call<JsonObject> getSubStagePracticeJournal(@Query("studentStageId") int stageId, @Query("studentId") int teacherUserId,  @Query("toDate") String date);





    @POST("setViewedStatus")
    Call<JsonObject> setViewedStatus(@Body JsonObject jsonObject);



    @POST("submitSubStageByStudent")
    Call<JsonObject> submitSubStageByStudent(@Body SubmitSubStageRequestModel subStageRequestModel);


    @POST("getStatusAndReport")
    Call<JsonObject> getStatusAndReport(@Body StatusAndReportRequestModel statusAndReportRequestModel);


    /**
     * The Java name differs from the path updateUserTodaysScheduleTopicPracticeDone, which is what
     * the server sees.
     */
    @POST("updateUserTodaysScheduleTopicPracticeDone")
    Call<JsonObject> setScheduledPracticeDone(@Body JsonObject jsonObject);



    /**
     * The Java name differs from the path getLinkedTeacherList; match requests by the path string,
     * not the method name.
     */
    @GET("getLinkedTeacherList")
    Call<JsonObject> getNotifyTeachersList(@Query("userId") long userId, @Query("instrumentId") int instrumentId);



    @POST("feedbackMail")
    Call<JsonObject> feedbackMail(@Body JsonObject jsonObject);


    /**
     * The path string includes the V1 suffix; only this string, not the method name, selects the
     * endpoint.
     */
    @POST("loginWithSocialMediaV1")
    Call<JsonObject> loginWithSocialMedia(@Body SocialMediaLoginModel socialMediaLoginModel);

}
