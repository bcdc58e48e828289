/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * Licences and payments. This stand-in grants no licence and takes no payment: every licence call
 * is refused and every payment call answers unpaid (status false with a message). Nothing
 * changes that. The plan history lists the purchases kept in the "licences" table (LicenceModel
 * rows with a userId); no call here adds one, as no payment is ever taken.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

class LicenceEndpoints {

    static final String NO_LICENCE = "No licence is available for this account";
    static final String UNPAID = "Payment was not received, the plan is not active";

    private final MemoryStore mStore;

    LicenceEndpoints(MemoryStore store) {
        mStore = store;
    }

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("GET getLicenseDetails", this::refuseLicence);
        routes.put("GET getMyCurrentSubscriptionPlan", this::refuseLicence);
        routes.put("GET getMySubscriptionPlanHistory", this::getMySubscriptionPlanHistory);
        routes.put("GET getMySharedSubscriptionPlanDetails", this::refuseLicence);
        routes.put("POST setEnableDisableAutoRenewal", this::refuseLicence);
        routes.put("POST subscribePlan", this::refusePayment);
    }

    private JsonObject refuseLicence(ApiRequest request) {
        return Reply.fail(Reply.FORBIDDEN, NO_LICENCE);
    }

    private JsonObject getMySubscriptionPlanHistory(ApiRequest request) {
        long userId = request.lng("userId");
        List<JsonObject> plans = mStore.table("licences").where(l -> Json.lng(l, "userId") == userId);
        return Reply.list(plans.isEmpty() ? "No plan has been bought yet" : "Plan history", plans);
    }

    private JsonObject refusePayment(ApiRequest request) {
        return Reply.fail(Reply.PAYMENT_REQUIRED, UNPAID);
    }
}
