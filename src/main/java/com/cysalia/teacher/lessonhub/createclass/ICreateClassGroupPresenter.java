/*
 * Operations the class-group screen asks of its presenter: fetch classes and students, assign,
 * add, edit and delete classes.
 */
package com.cysalia.teacher.lessonhub.createclass;

import com.cysalia.model.AssignStudentModel;
import com.cysalia.model.EditClassRequestModel;

public interface ICreateClassGroupPresenter {
     void getClassesAndStudentList(long userId, long instrumentId);

     void assignClass(AssignStudentModel models);

     void addClass(int classId, String className,int teacherId, int instrumentId);

     void editClass(EditClassRequestModel editClassRequestModel);

     void deleteTeacherClass(long classId);
}
