/*
 * Callbacks a screen gives the presenter: results for the instrument list, goal detail and saves,
 * plus progress display and toast messages.
 */
package com.cysalia.select_instruments;

import com.cysalia.model.InstrumentModel;
import com.cysalia.model.SubmitInstrumentsModel;

import java.util.ArrayList;

public interface ISelectInstrumentView {

    void onInstrumentsListSuccess(ArrayList<InstrumentModel> list);

    void onUserGoalDetailFetched(SubmitInstrumentsModel practiseModel);

    void showProgress();

    void hideProgress();

    void showToast(String msg);

    void onInstrumentSaveSuccess(String responsePkt);
}
