/*
 * Drives the plan screen through Robolectric. A teacher logs in and taps the locked lesson hub,
 * which leads to the plan list reporting no licence. One test chooses a period and auto-renewal,
 * checks the payment model handed to the card screen, then gives the payment presenter a token and
 * expects the server to refuse the charge. The other two tests write rows into the in-memory
 * licences table and read them back on the history screen, once for a teacher and once for a
 * student.
 */
package com.cysalia.subscriptionplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.cysalia.AppRun;
import com.cysalia.MainActivity;
import com.cysalia.MainScreenTest;
import com.cysalia.R;
import com.cysalia.model.UserSubscriptionPaymentModel;
import com.cysalia.stripepayment.ActivityStripePayment;
import com.cysalia.stripepayment.StripePaymentPresenterImpl;
import com.cysalia.subscriptionplan.history.PlanHistoryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Json;

/**
 * The plan screen reached from the teacher's locked lesson hub, the card payment it opens and the
 * plan history, against the stand-in (which grants no licence and takes no payment).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionPlanTest {

    /**
     * Shared way in to the plan screen; it returns only after the no-licence toast has appeared
     * and the server calls have settled, so callers can read the screen at once.
     */
    private static SubscriptionPlanActivity openPlans(JsonObject teacher) throws Exception {
        MainActivity main = MainScreenTest.loginAs(teacher);
        main.findViewById(R.id.txt_lesson_hub).performClick();
        // Without a licence, the hub tile raises a dialog; its negative button is the one that
        // moves on to the plan screen that follow() picks up below.
        AlertDialog dialog = (AlertDialog) AppRun.dialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Clears earlier toasts so the wait below can only end on the toast the plan screen itself
        // shows.
        ShadowToast.reset();
        SubscriptionPlanActivity plans = AppRun.follow(main);
        AppRun.until(() -> MainScreenTest.NO_LICENCE.equals(ShadowToast.getTextOfLatestToast()));
        MainScreenTest.settle();
        return plans;
    }

    @Test
    public void buyOpensTheCardPaymentWhichTheServerAnswersUnpaid() throws Exception {
        JsonObject teacher = MainScreenTest.newUser("T", "Pat");
        SubscriptionPlanActivity plans = openPlans(teacher);
        System.out.println("screen: " + AppRun.describe(plans));
        AppRun.screenshot(plans, "subscription-plan");
        assertTrue(AppRun.describe(plans).contains(plans.getString(R.string.plan_none)));

        // Buying before any period is chosen is refused with the choose-plan dialog, which is
        // dismissed so the next dialog lookup finds a fresh one.
        plans.findViewById(R.id.btn_buy).performClick();
        assertTrue(AppRun.describe(plans).contains(plans.getString(R.string.choose_plan)));
        AppRun.dialog().dismiss();

        RadioGroup periods = plans.findViewById(R.id.radio_group_charges_plan);
        ((RadioButton) periods.getChildAt(1)).setChecked(true);
        plans.findViewById(R.id.cbx_auto_renew).performClick();
        plans.findViewById(R.id.btn_buy).performClick();
        ShadowActivity.IntentForResult pay = shadowOf(plans).getNextStartedActivityForResult();
        assertEquals(ActivityStripePayment.class.getName(), pay.intent.getComponent().getClassName());
        // The Serializable extra is turned into a JSON tree so its fields can be read by name.
        JsonObject sent = new Gson().toJsonTree(pay.intent.getSerializableExtra("subscription_model")).getAsJsonObject();
        assertEquals(Json.lng(teacher, "id"), Json.lng(sent, "userId"));
        assertEquals(1, Json.lng(sent, "licenceCount"));
        assertEquals(12, Json.lng(sent, "timePeriod"));
        assertTrue(Json.bool(sent, "isAutoRenewal"));

        ActivityStripePayment card = AppRun.launch(pay.intent);
        System.out.println("screen: " + AppRun.describe(card));
        // Nothing has been typed into the card widget, so authorisation stops at the invalid-card
        // dialog.
        card.authorizeCard(card.findViewById(R.id.card_input_widget));
        assertTrue(AppRun.describe(card).contains(card.getString(R.string.card_data_invalid)));
        AppRun.dialog().dismiss();

        // the step after Stripe's token (Stripe itself is not reached from here): the server's answer
        UserSubscriptionPaymentModel model = (UserSubscriptionPaymentModel) pay.intent.getSerializableExtra("subscription_model");
        // A token is set by hand and the presenter is driven directly, so the flow skips the card
        // widget and goes straight to the server call.
        model.setToken("tok_visa");
        new StripePaymentPresenterImpl(card).subscribePlan(model);
        AppRun.until(() -> AppRun.describe(card).contains("Payment was not received"));
        // A refused payment leaves the card screen open and sets no OK result.
        assertFalse(card.isFinishing());
        assertNotEquals(android.app.Activity.RESULT_OK, shadowOf(card).getResultCode());
    }

    @Test
    public void planHistoryListsTheBoughtPlans() throws Exception {
        JsonObject teacher = MainScreenTest.newUser("T", "Hugo");
        // The row is written straight into the licences table, with the fields the history list
        // shows: dates, period, count and amount.
        AppRun.server().getStore().table("licences").insert(Json.of("userId", Json.lng(teacher, "id"),
                "purchaseDate", "2026-01-05 10:00:00", "expiryDate", "2027-01-05 10:00:00",
                "timePeriod", 12, "licenceCount", 5, "amountPaid", 99.5));
        SubscriptionPlanActivity plans = openPlans(teacher);
        shadowOf(plans).clickMenuItem(R.id.action_plan_history);
        PlanHistoryActivity history = AppRun.follow(plans);
        // The amount text shows that the list has arrived; the other fields are checked only after
        // that.
        AppRun.until(() -> AppRun.describe(history).contains("Paid amount: 99.5"));
        String shown = AppRun.describe(history);
        System.out.println("screen: " + shown);
        AppRun.screenshot(history, "plan-history");
        assertTrue(shown.contains("Purchase date:\n2026-01-05 10:00:00"));
        assertTrue(shown.contains("Time duration: 12"));
        assertTrue(shown.contains("Licence count: 5"));
    }

    @Test
    public void aStudentHistoryHidesTheLicenceCount() throws Exception {
        JsonObject student = MainScreenTest.newUser("S", "Stu");
        // A student with a bought plan; the history screen is opened directly with the user extra
        // rather than through the plan screen.
        AppRun.server().getStore().table("licences").insert(Json.of("userId", Json.lng(student, "id"),
                "purchaseDate", "2026-02-01 08:00:00", "timePeriod", 1, "licenceCount", 1, "amountPaid", 9));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlanHistoryActivity.class)
                .putExtra("user_detail", MainScreenTest.model(student));
        PlanHistoryActivity history = AppRun.launch(intent);
        // The stored integer 9 appears as 9.0.
        AppRun.until(() -> AppRun.describe(history).contains("Paid amount: 9.0"));
        // For a student, the licence-count line is left out.
        assertFalse(AppRun.describe(history).contains("Licence count"));
    }
}
