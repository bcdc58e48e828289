/*
 * Starts loading the students one teacher must review for one instrument.
 */
package com.cysalia.teacher.lessonhub.approvestage;

public interface ApproveStagePresenter {

    void getStudentsToReview(int teacherId, int instrumentId);
}
