/*
 * Requests the grade screen needs: saving a grade, loading a user's topics, and loading grade
 * history for a teacher, student and stage.
 */
package com.cysalia.teacher.lessonhub.approvestage;

import com.cysalia.model.IdModel;
import com.cysalia.model.SaveGradeRequestModel;

public interface StudentGradePresenter {

    void saveStudentGrade(SaveGradeRequestModel saveGradeRequestModel);

    void getUserInstrumentAndTopicList(IdModel model);

    void getGradeHistory(int teacherId, int studentId, int stageId);
}
