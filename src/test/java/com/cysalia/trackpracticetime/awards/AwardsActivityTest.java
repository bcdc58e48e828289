/*
 * Seeds goal and practice rows straight into the server store, opens AwardsActivity and reads what
 * it laid out. medals() lists the drawable resource ids of the medal images in order. share()
 * turns a view's layout weight into a fraction of its parent's total weight, which is how bar and
 * goal-line heights are compared. The Dates helpers place the rows relative to this week's Monday,
 * so the tests do not depend on which day they run.
 */
package com.cysalia.trackpracticetime.awards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cysalia.AppRun;
import com.cysalia.R;
import com.cysalia.model.MedalsDetailModel;
import com.cysalia.trackpracticetime.background.PracticeActivity;
import com.cysalia.trackpracticetime.background.PracticeFlow;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.backend.Dates;
import stubs.backend.Json;

/**
 * Awards and goal: the week's practice against the goal, and the medals the bronze count turns into.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AwardsActivityTest {

    /** A goal of 60 s every day, from a week before this week's Monday. */
    private static JsonObject userWithGoal(String name) throws Exception {
        JsonObject user = PracticeFlow.user("S", name, "Piano");
        // The goal starts a week before this Monday, so the whole current week is covered by it.
        JsonObject goal = Json.of("userId", Json.lng(user, "id"), "goalType", "Daily", "repeatType", "Daily",
                "repeatInterval", 1, "practiceTime", 60,
                "startDate", Dates.serverDate(Dates.mondayOf(LocalDate.now()).minusDays(7)));
        // Every weekday flag is set, so each of the seven days carries the 60 s goal.
        for (String day : new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"})
            goal.addProperty("repeatOn" + day, true);
        AppRun.server().getStore().table("goals").insert(goal);
        return user;
    }

    private static void practised(JsonObject user, LocalDateTime when, int seconds) throws Exception {
        // Each call adds one practice row of the given seconds at the given time, always on Piano
        // topic 1 and sub-topic 1.
        AppRun.server().getStore().table("practices").insert(Json.of("userId", Json.lng(user, "id"),
                "instrumentId", PracticeFlow.instrumentId("Piano"), "topicId", 1, "subTopicId", 1,
                "practiceTime", seconds, "practiceDate", Dates.server(when), "tag", "Topic"));
    }

    private static AwardsActivity launch(JsonObject user) throws Exception {
        AwardsActivity awards = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), AwardsActivity.class)
                .putExtra("user_detail", PracticeFlow.details(user)));
        // The screen counts as loaded once the medals info is shown and the chart has one column
        // for each of the seven days.
        AppRun.until(() -> awards.findViewById(R.id.medals_info).isShown()
                && ((ViewGroup) awards.findViewById(R.id.bar_chart)).getChildCount() == 7);
        return awards;
    }

    private static List<Integer> medals(AwardsActivity awards) {
        ViewGroup container = awards.findViewById(R.id.medals_container);
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++)
            shown.add(shadowOf(((ImageView) container.getChildAt(i)).getDrawable()).getCreatedFromResId());
        return shown;
    }

    private static float share(ViewGroup column, int child) {
        float total = 0;
        for (int i = 0; i < column.getChildCount(); i++)
            total += ((LinearLayout.LayoutParams) column.getChildAt(i).getLayoutParams()).weight;
        // Example: weights 1 and 2 give child 1 a share of 2 / 3.
        return ((LinearLayout.LayoutParams) column.getChildAt(child).getLayoutParams()).weight / total;
    }

    @Test
    public void awardsShowTheWeekAgainstTheGoalAndTheMedalEarned() throws Exception {
        JsonObject student = userWithGoal("Ada");
        // Ninety seconds today is above the 60 s goal; the screen must then report one bronze
        // medal.
        practised(student, LocalDateTime.now(), 90);
        PracticeActivity practice = PracticeFlow.open(student, false);
        PracticeFlow.tap(practice, "Awards");
        AwardsActivity awards = AppRun.follow(practice);
        // The same wait as launch(), needed here because the screen is reached from the practice
        // screen.
        AppRun.until(() -> awards.findViewById(R.id.medals_info).isShown()
                && ((ViewGroup) awards.findViewById(R.id.bar_chart)).getChildCount() == 7);
        String shown = AppRun.describe(awards);
        System.out.println("screen: " + shown);
        System.out.println("picture: " + AppRun.screenshot(awards, "awards").getAbsolutePath());
        // The day labels run Monday through Sunday.
        assertTrue(shown, shown.contains("Mon, Tue, Wed, Thu, Fri, Sat, Sun")
                && shown.contains("You have earned 1 bronze medals, 0 green ribbons and 0 gold certificates"));
        assertEquals(Arrays.asList(R.drawable.star_bronze), medals(awards));
    }

    @Test
    public void bronzeStarsTurnIntoGoldStarsGoldRibbonsAndSilverStars() throws Exception {
        // The user has no goal; medals come only from the models passed to onMedalsDetailFetched
        // below.
        AwardsActivity awards = launch(PracticeFlow.user("S", "Mel", "Piano"));
        // Each case is bronze count, green ribbons, gold certificates. For example, 3 bronze shows
        // one silver star and 2 bronze shows two bronze stars, as listed in expected.
        int[][] cases = {{30, 0, 0}, {7, 1, 1}, {3, 0, 0}, {2, 0, 0}};
        List<List<Integer>> expected = Arrays.asList(
                Arrays.asList(R.drawable.gold_ribbon, R.drawable.star_gold, R.drawable.star_bronze, R.drawable.star_bronze),
                Arrays.asList(R.drawable.star_gold, R.drawable.star_silver, R.drawable.ribbon_green, R.drawable.gold_ribbon),
                Arrays.asList(R.drawable.star_silver),
                Arrays.asList(R.drawable.star_bronze, R.drawable.star_bronze));
        for (int i = 0; i < cases.length; i++) {
            ((ViewGroup) awards.findViewById(R.id.medals_container)).removeAllViews();
            MedalsDetailModel model = new MedalsDetailModel();
            model.setBronzeCount(cases[i][0]);
            model.setGreenRibbon(cases[i][1]);
            model.setGoldCertificate(cases[i][2]);
            awards.onMedalsDetailFetched(model);
            // The message carries the bronze count, naming the case that failed.
            assertEquals("bronze " + cases[i][0], expected.get(i), medals(awards));
        }
    }

    @Test
    public void aDayAtTheGoalReachesTheGoalLineWhenAnotherDayWentPastIt() throws Exception {
        JsonObject student = userWithGoal("Ned");
        // Monday at 9:00 of the current week gets 90 s and Tuesday 60 s, so Monday's bar is the
        // week's tallest.
        LocalDateTime monday = Dates.mondayOf(LocalDate.now()).atTime(9, 0);
        practised(student, monday, 90);
        practised(student, monday.plusDays(1), 60);
        AwardsActivity awards = launch(student);
        // Chart children run from Monday, so child 1 is Tuesday.
        ViewGroup tuesday = (ViewGroup) ((ViewGroup) awards.findViewById(R.id.bar_chart)).getChildAt(1);
        // The goal share is read from the second child of Tuesday's first column.
        float goal = share((ViewGroup) tuesday.getChildAt(0), 1);
        ViewGroup sessions = (ViewGroup) tuesday.getChildAt(1);
        // With 90 s as the week's top, the 60 s goal sits at 60 / 90 = 2 / 3 of the height.
        assertEquals(2 / 3f, goal, 0.001);
        // Tuesday's last session segment, at exactly 60 s, must end on the goal line.
        assertEquals(goal, share(sessions, sessions.getChildCount() - 1), 0.001);
        View tuesdayLabel = ((ViewGroup) awards.findViewById(R.id.days_container)).getChildAt(1);
        // Tuesday's day label must have been laid out with a width above zero.
        assertTrue(tuesdayLabel.getWidth() > 0);
    }
}
