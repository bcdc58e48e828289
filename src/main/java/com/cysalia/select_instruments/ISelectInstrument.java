/*
 * Presenter actions for the instrument and goal screens: list instruments, save a user's
 * instrument, save a goal, and load a user's goal.
 */
package com.cysalia.select_instruments;

import com.cysalia.model.SaveInstrumentsModel;
import com.cysalia.model.SubmitInstrumentsModel;

public interface ISelectInstrument {

    void getInstrumentsList();

    void saveUserInstrument(SaveInstrumentsModel saveInstrumentsModel);

    void saveUserGoal(SubmitInstrumentsModel submitInstrumentsModel);

    void getUserGoalDetail(int userId);
}
