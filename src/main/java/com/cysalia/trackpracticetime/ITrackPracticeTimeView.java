/*
 * Declares the callbacks the practice-tracking screen receives: progress show and hide, a toast
 * message, and one completion callback for each presenter operation. Most callbacks carry the
 * created, edited, deleted or fetched models so the screen can update its lists without fetching
 * them again. The void completion callbacks for saving, scheduling, deleting and completing carry
 * no data.
 */
package com.cysalia.trackpracticetime;

import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.model.ScheduledPractice;
import com.cysalia.model.SubtopicModel;
import com.cysalia.model.TopicModel;
import com.cysalia.model.TrackPracticeTimeRequestModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.model.UserInstAndTopicRespModel;

import java.util.ArrayList;
import java.util.List;

public interface ITrackPracticeTimeView {
    void showProgress();

    void hideProgress();

    void onSaveTrackPracticeTimeFinish();

    /**
     * Gets back the same request model that was sent, together with the teachers fetched for it.
     */
    void onNotifyTeachersListFetched(TrackPracticeTimeRequestModel trackPracticeTime, List<UserDetailsModel> modelList);

    void onGetUserInstTopicListFinish(UserInstAndTopicRespModel modelList);

    void onTopicAdded(TopicModel topicModel);

    void onSubtopicAdded(TopicModel topicModel, SubtopicModel subTopicModel);

    void onTopicEdited(TopicModel topicModel);

    /**
     * Despite the parameter name, the argument is the TopicModel itself, not a flag.
     */
    void onTopicDeleted(TopicModel isDeleted);

    void onSubTopicDeleted(SubtopicModel subtopicModel);

    void onSubTopicEdited(SubtopicModel subtopicModel);

    void onScheduledPracticeFetched(ArrayList<ScheduledPractice> scheduledPractices);

    void showToast(String msg);

    void onSchedulerSet();

    void onScheduledPracticeDeleted();

    void onScheduledPracticeCompleted();

    void onPracticeByTagListFetched(List<PracticeJournalResponseModel> modelList);
}
