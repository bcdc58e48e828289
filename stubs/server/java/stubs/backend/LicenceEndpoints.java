/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * Licences and payments. This stand-in grants no licence and takes no payment: every licence call
 * is refused and every payment call answers unpaid (status false with a message). Nothing
 * changes that.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.Map;

class LicenceEndpoints {

    static final String NO_LICENCE = "No licence is available for this account";
    static final String UNPAID = "Payment was not received, the plan is not active";

    void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("GET getLicenseDetails", this::refuseLicence);
        routes.put("GET getMyCurrentSubscriptionPlan", this::refuseLicence);
        routes.put("GET getMySubscriptionPlanHistory", this::refuseLicence);
        routes.put("GET getMySharedSubscriptionPlanDetails", this::refuseLicence);
        routes.put("POST setEnableDisableAutoRenewal", this::refuseLicence);
        routes.put("POST subscribePlan", this::refusePayment);
    }

    private JsonObject refuseLicence(ApiRequest request) {
        return Reply.fail(Reply.FORBIDDEN, NO_LICENCE);
    }

    private JsonObject refusePayment(ApiRequest request) {
        return Reply.fail(Reply.PAYMENT_REQUIRED, UNPAID);
    }
}
