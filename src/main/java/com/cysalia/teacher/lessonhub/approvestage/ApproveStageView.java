/*
 * Callback for the fetched review list, which can be null after a parse error.
 */
package com.cysalia.teacher.lessonhub.approvestage;

import com.cysalia.model.StudentToReviewModel;

import java.util.ArrayList;

public interface ApproveStageView {

    void onStudentToReviewListFetched(ArrayList<StudentToReviewModel> studentToReviewModels);
}
