/*
 * Declares the presenter operations for the practice-tracking screen: saving tracked practice
 * time, loading past practice by tag or topic, loading the teachers to notify, managing custom
 * topics and subtopics, and managing scheduled practices. Every method returns void, so no result
 * comes back from the call itself; ITrackPracticeTimeView declares a matching callback for most
 * operations.
 */
package com.cysalia.trackpracticetime;

import com.cysalia.model.CustomSubtopicRequestModel;
import com.cysalia.model.CustomTopicRequestModel;
import com.cysalia.model.SchedulerRequestModel;
import com.cysalia.model.TopicModel;
import com.cysalia.model.TrackPracticeTimeRequestModel;

public interface ITrackPracticeTimePresenter {
    void saveTrackPracticeTime(TrackPracticeTimeRequestModel trackPracticeTime, String instrumentName);

    /**
     * The page, offset, limit and sort arguments are passed through so that practice entries can
     * be fetched in pages.
     */
    void getPracticeByTag(long userId, String tag, String tagReferenceId, int limit, long instrumentId, int page, int offset, String sort);

    void getLastPracticeByTopic(long userId, int topicId, long instrumentId, int limit, int offset, String sort);

    void getNotifyTeachersList(TrackPracticeTimeRequestModel model, int instrumentId);

    void getUserInstrumentAndTopicList(long userId);

    void createNewCustomTopic(CustomTopicRequestModel model);

    void createNewCustomSubtopic(TopicModel model, CustomSubtopicRequestModel subtopicRequestModel);

    void editCustomTopic(CustomTopicRequestModel model);

    void deleteCustomTopic(CustomTopicRequestModel model);

    void deleteCustomSubTopic(CustomTopicRequestModel model);

    void editCustomSubTopic(CustomSubtopicRequestModel model);

    void setScheduler(SchedulerRequestModel model);

    void getScheduledPractice(int filter, long userId);

    void deleteScheduledPractice(int scheduledPracticeId);

    void setScheduledPracticeCompleted(int scheduledPracticeId, long userId);

    /**
     * Declared alongside the operations so the screen can tell the presenter when it is being torn
     * down.
     */
    void onDestroy();
}
