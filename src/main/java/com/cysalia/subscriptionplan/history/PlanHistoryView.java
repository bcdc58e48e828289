/*
 * Contract between the plan history screen, which receives the licence list, and its presenter,
 * which fetches it.
 */
package com.cysalia.subscriptionplan.history;

import com.cysalia.model.LicenceModel;

import java.util.ArrayList;

public interface PlanHistoryView {

    void onPlanHistoryFetched(ArrayList<LicenceModel> list);


    interface PlanHistoryPresenter {
        void getMySubscriptionPlanHistory(int userId);
    }


}
