/*
 * Callbacks the presenter uses to show progress, messages and the results of class requests.
 */
package com.cysalia.teacher.lessonhub.createclass;

import com.cysalia.model.CreateGroupClassModel;

public interface ICreateClassGroupView {

    void onSuccessView(CreateGroupClassModel createGroupClassModel);
    void onErrorView();

    void showProgress();

    void hideProgress();

    void showToast(String msg);

    void onClassEdited(String className);

    void onClassDeleted();
}
