/*
 * Shows the awards screen for the user passed in the intent. On start it asks the presenter for
 * that user's weekly practice achievements and medal counts, and the presenter's callbacks fill
 * the screen. The achievements become a bar chart built from nested weighted LinearLayouts: a time
 * scale, then one day label and one bar for each entry of the week_days array. Each bar is a goal
 * column beside a column of coloured practice sessions, both scaled against the larger of the goal
 * and the longest day. The medal counts become a row of image views, with bronze stars first
 * converted into higher medals.
 */
package com.cysalia.trackpracticetime.awards;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.ActivityAwardsBinding;
import com.cysalia.help.HelpActivity;
import com.cysalia.model.AchievementModel;
import com.cysalia.model.AwardsModel;
import com.cysalia.model.IdModel;
import com.cysalia.model.MedalsDetailModel;
import com.cysalia.model.PracticeModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.util.Args;
import com.cysalia.util.Utills;

import java.util.ArrayList;

/**
 * Access Awards screen
 */
public class AwardsActivity extends BaseActivity implements AwardsView {
    /**
     * Created in onCreate before initialize(); the presenter callbacks and all drawing methods
     * write into its containers.
     */
    private ActivityAwardsBinding mBinding;
    /**
     * Read from the "user_detail" intent extra; its id is the key for both server requests.
     */
    private UserDetailsModel mUserDetailsModel;
    /**
     * Created in initialize() with this activity, which it calls back with the results and with
     * progress and toast calls.
     */
    private AwardsPresenter mPresenter;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initialize(), because the responses it triggers are drawn
        // into this layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_awards);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is reported to Firebase Analytics on every resume, so coming back to this
        // screen logs it again.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.awards_screen), getClass().getSimpleName());
    }

    /**
     * Initialize required views and set data where needed
     */
    @Override
    public void initialize() {
        super.initialize();

        //Display back button on toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Set toolbar title
        setTitle(R.string.awards_and_goal);

        //Initialize and get practice achievements for the selected user
        mPresenter = new AwardsPresenterImpl(this);
        // The intent must carry a UserDetailsModel under "user_detail"; if it is absent, the
        // getId() call below throws a NullPointerException.
        mUserDetailsModel = (UserDetailsModel) getIntent().getSerializableExtra("user_detail");
        IdModel idModel = new IdModel();
        idModel.setUserId(mUserDetailsModel.getId());
        // Both requests are enqueued one after the other and run together, so their callbacks can
        // arrive in either order; that order does not matter because they fill separate views.
        mPresenter.getUserPracticeAchievements(idModel, Utills.getUTCOffset());

        //Get the medals
        mPresenter.getMedalsDetail(idModel);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Navigate to the respective screen as per selection of the item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home arrow acts as back; any other item opens the help screen with "awards"
        // as its root folder.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            startActivity(new Intent(this, HelpActivity.class).putExtra("HELP_ROOT_FOLDER_NAME", "awards"));
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPracticeAchievementsAwardsFetched(AwardsModel awardsModel) {
        // With an empty achievements list nothing is drawn, and txtNoData keeps whatever
        // visibility the layout gives it.
        if (awardsModel.getAchievements().size() > 0) {
            mBinding.txtNoData.setVisibility(View.GONE);
            drawBarGraph(awardsModel.getAchievements());
        }

    }

    @Override
    public void onMedalsDetailFetched(MedalsDetailModel medalsDetailModel) {
        mBinding.medalsInfo.setVisibility(View.VISIBLE);
        // The message row is shown only when the server sends a non-empty message.
        mBinding.txvMessage.setVisibility(TextUtils.isEmpty(medalsDetailModel.getMessage()) ? View.GONE : View.VISIBLE);
        mBinding.txvMessage.setText(medalsDetailModel.getMessage());
        // Every 4 bronze stars become a gold star, every 6 gold stars a gold ribbon,
        // and every 3 remaining bronze stars a silver star
        int bronzeMedalsCount = medalsDetailModel.getBronzeCount();
        int goldMedalsCount = 0;
        int silverMedalsCount = 0;
        // Example with 27 bronze: 6 gold and 3 bronze remain; the 6 gold turn into one gold ribbon
        // (type 5), leaving 0 gold; the 3 bronze later turn into one silver star, leaving 0
        // bronze.
        if(bronzeMedalsCount >= 4) {
            goldMedalsCount = bronzeMedalsCount / 4;
            bronzeMedalsCount = bronzeMedalsCount % 4;
            if(goldMedalsCount >= 6) {
                int greenMedalsCount = goldMedalsCount / 6;
                goldMedalsCount = goldMedalsCount % 6;
                insertMedals(greenMedalsCount, 5);
            }
            insertMedals(goldMedalsCount, 3);
        }
        // After the modulo by 4 at most 3 bronze are left, so this adds at most one silver star;
        // it also runs when fewer than 4 bronze were received, for example 3 bronze give 1 silver.
        if(bronzeMedalsCount >= 3) {
            silverMedalsCount = bronzeMedalsCount / 3;
            bronzeMedalsCount = bronzeMedalsCount % 3;
            insertMedals(silverMedalsCount, 2);
        }

        // The order of insertion sets the on-screen order: gold ribbons, gold stars, silver,
        // bronze, then the server's green ribbons and gold certificates; views are appended to
        // medalsContainer without removing earlier ones.
        insertMedals(bronzeMedalsCount, 1);
        insertMedals(medalsDetailModel.getGreenRibbon(), 4);
        // Gold certificates use the same drawable as the gold ribbons made from gold stars (type
        // 5).
        insertMedals(medalsDetailModel.getGoldCertificate(), 5);
    }

    /**
     * Insert medals in the screen as per selection of the numbers
     * @param value number of medals to insert
     * @param type 1 bronze star, 2 silver star, 3 gold star, 4 green ribbon, 5 gold ribbon
     */
    private void insertMedals(int value, int type) {
        // A zero or negative value adds nothing; a type outside 1 to 5 still adds an ImageView,
        // just with no image.
        for(int i = 0; i < value; i++) {
            // Each medal is as wide as its image and takes the container's full height.
            ViewGroup.LayoutParams medalParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView medalView = new ImageView(this);
            medalView.setLayoutParams(medalParams);
            if(type == 1) {
                medalView.setImageResource(R.drawable.star_bronze);
            } else if(type == 2) {
                medalView.setImageResource(R.drawable.star_silver);
            } else if(type == 3) {
                medalView.setImageResource(R.drawable.star_gold);
            } else if(type == 4) {
                medalView.setImageResource(R.drawable.ribbon_green);
            } else if(type == 5) {
                medalView.setImageResource(R.drawable.gold_ribbon);
            }
            mBinding.medalsContainer.addView(medalView);
        }
    }

    /**
     * Insert time scale on graph
     * @param value
     */
    private void insertPracticeTime(long value) {
        // Adds five labels from the top of the scale downwards, each with weight 1, so they split
        // the height of timeScale evenly.
        for (int i = 5; i > 0; i--) {
            LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
            TextView txvTIme = new TextView(this);
            txvTIme.setLayoutParams(timeParams);
            txvTIme.setTextSize(10);
            txvTIme.setTextColor(ContextCompat.getColor(this, R.color.white));
            txvTIme.setGravity(Gravity.END);
            txvTIme.setText(Utills.getTimeInHHMMSSFormat(value) + " ");
            // Subtracting value / i keeps the steps even: starting at 100 the labels read 100, 80,
            // 60, 40, 20; integer division makes small values uneven, for example 7 gives 7, 6, 5,
            // 4, 2.
            value = value - (value / i);
            mBinding.timeScale.addView(txvTIme);
        }
    }

    /**
     * Draw bar chart on graph as per the data and selection of the user
     * @param mWeekList
     */
    private void drawBarGraph(ArrayList<AchievementModel> mWeekList) {
        // The caller passes only a non-empty list, so index 0 exists. Nothing here clears
        // barChart, daysContainer or timeScale, so each call appends a new set of views.
        boolean isMorePracticeDay = false;
        // Only the first entry's goal is used, and it serves as the goal for every day.
        long maxTime = mWeekList.get(0).getGoal();
        long mainPracticeTime = mWeekList.get(0).getGoal();

        // maxTime ends as the larger of the goal and the longest daily total; for example, a goal
        // of 60 with days of 45 and 90 gives 90.
        for (AchievementModel daysAchievementModel :
                mWeekList) {
            long mTime = 0;
            for (PracticeModel practiceModel :
                    daysAchievementModel.getPracticeList()) {
                mTime = mTime + practiceModel.getPracticeTime();
            }
            if (mTime > maxTime) {
                maxTime = mTime;
            }
        }

        // Set when at least one day exceeds the goal; bars are then scaled to maxTime instead of
        // to the goal alone.
        if (maxTime > mainPracticeTime) {
            isMorePracticeDay = true;
        }

        //Draw a graph here
        long scaleTime = isMorePracticeDay ? maxTime : mainPracticeTime;
        // The time labels use the same top value as the bars, so the label heights line up with
        // the bar heights.
        insertPracticeTime(scaleTime);

        // There is one column per entry of week_days; achievements are matched to columns by a
        // dayName equal to these strings, so a day with any other name is not drawn.
        String[] weekDays = getResources().getStringArray(R.array.week_days);

        // Widths depend on barChart already being laid out, because getWidth() returns 0 before
        // layout. Example with a width of 900: barWidth = (900 - 225) / 9 = 75, and marginRight =
        // 225 / 7 = 32.
        int barWidth = ((mBinding.barChart.getWidth() - (mBinding.barChart.getWidth() / 4)) / 9);

        int marginRight = mBinding.barChart.getWidth() / 4 / 7;
        for (int i = 0; i < weekDays.length; i++) {

            TextView txvDay = new TextView(this);
            LinearLayout.LayoutParams daysParams = new LinearLayout.LayoutParams(barWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each day label shares its bar's width and left margin, so it sits centred under that
            // bar.
            daysParams.setMargins(marginRight, 10, 0, 0);

            txvDay.setLayoutParams(daysParams);
            txvDay.setGravity(Gravity.CENTER);
            txvDay.setTextColor(getResources().getColor(R.color.white));
            txvDay.setTextSize(10);
            txvDay.setText(weekDays[i]);

            mBinding.daysContainer.addView(txvDay);

            // Each bar holds a goal column of weight 1 beside a practice column of weight 0.5, so
            // the goal takes two thirds of barWidth.
            LinearLayout bar = new LinearLayout(this);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(barWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            itemParams.setMargins(marginRight, 0, 0, 1);
            bar.setLayoutParams(itemParams);
            bar.setOrientation(LinearLayout.HORIZONTAL);

            if (isMorePracticeDay) {

                LinearLayout blank = new LinearLayout(this);
                LinearLayout.LayoutParams halfWeight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                blank.setLayoutParams(halfWeight);
                blank.setOrientation(LinearLayout.VERTICAL);
                bar.addView(blank);

                View blankView = new LinearLayout(this);
                // The goal column is a top spacer of weight (max - goal) / max * 100 over a
                // sky-blue block of goal / max * 100; with a goal of 60 and a max of 90 these are
                // 33.3 and 66.7, so the blue block reaches the goal's height on the shared scale.
                LinearLayout.LayoutParams blankParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (maxTime - mainPracticeTime) / (float) maxTime * 100);
                blankView.setLayoutParams(blankParams);
                blank.addView(blankView);

                View blankView1 = new LinearLayout(this);
                LinearLayout.LayoutParams mainTimeBlankView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, mainPracticeTime / (float) maxTime * 100);
                blankView1.setLayoutParams(mainTimeBlankView);
                blankView1.setBackgroundColor(getResources().getColor(R.color.sky_blue));
                blank.addView(blankView1);

                LinearLayout blank1 = new LinearLayout(this);
                LinearLayout.LayoutParams halfWeight1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f);
                blank1.setLayoutParams(halfWeight1);
                blank1.setOrientation(LinearLayout.VERTICAL);
                bar.addView(blank1);

                // The practice column stays empty when no achievement matches this day; the break
                // stops the search at the first match.
                for (AchievementModel daysAchievementModel :
                        mWeekList) {
                    if (daysAchievementModel.getDayName().equals(weekDays[i])) {

                        long mTime = 0;
                        for (PracticeModel practiceModel :
                                daysAchievementModel.getPracticeList()) {
                            mTime = mTime + practiceModel.getPracticeTime();
                        }


                        // Above the goal but below the longest day, a spacer and a session
                        // container split the column as (max - day) / max and day / max; a day of
                        // 75 with a max of 90 gives 16.7 and 83.3.
                        if (mTime > mainPracticeTime && mTime < maxTime) {
                            View circleBlankView = new View(this);
                            LinearLayout.LayoutParams blnkParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (maxTime - mTime) / (float) maxTime * 100);
                            circleBlankView.setLayoutParams(blnkParams);
                            blank1.addView(circleBlankView);

                            LinearLayout circlePracticeTime = new LinearLayout(this);
                            LinearLayout.LayoutParams circlePracticeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, mTime / (float) maxTime * 100);
                            circlePracticeTime.setLayoutParams(circlePracticeParams);
                            circlePracticeTime.setOrientation(LinearLayout.VERTICAL);
                            blank1.addView(circlePracticeTime);

                            int pos = 0;
                            for (PracticeModel practiceModel :
                                    daysAchievementModel.getPracticeList()) {
                                View practiceView = new View(this);
                                // Each session takes practiceTime / mTime of its container;
                                // colours are picked from Args.mColorsList by session position, so
                                // a day must not have more sessions than that array has entries.
                                LinearLayout.LayoutParams practiceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (float) practiceModel.getPracticeTime() / mTime * 100);
                                practiceView.setLayoutParams(practiceParams);
                                practiceView.setBackgroundColor(getResources().getColor(Args.mColorsList[pos]));
                                circlePracticeTime.addView(practiceView);
                                pos++;
                            }
                        } else if(mTime > mainPracticeTime) {
                            int pos = 0;
                            for (PracticeModel practiceModel :
                                    daysAchievementModel.getPracticeList()) {

                                View practiceView = new View(this);
                                LinearLayout.LayoutParams practiceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (float) practiceModel.getPracticeTime() / mTime * 100);
                                practiceView.setLayoutParams(practiceParams);
                                practiceView.setBackgroundColor(getResources().getColor(Args.mColorsList[pos]));
                                blank1.addView(practiceView);
                                pos++;
                            }
                        } else {
                            // At or below the goal: a spacer of (maxTime - goal) / maxTime comes
                            // first. The unmet part and the sessions follow, weighted against
                            // maxTime like the rest of the chart.
                            View bluePractice = new View(this);
                            LinearLayout.LayoutParams bluePracticeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (maxTime - mainPracticeTime) / (float) maxTime * 100);
                            bluePractice.setLayoutParams(bluePracticeParams);
                            blank1.addView(bluePractice);

                            View blnkView = new View(this);
                            // Example with a goal of 60, a max of 90 and a day of 45: the weights
                            // 33.3, 16.7 and 50 add up to 100, so the sessions end at the day's
                            // height.
                            LinearLayout.LayoutParams blnkViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (mainPracticeTime - mTime) / (float) maxTime * 100);
                            blnkView.setLayoutParams(blnkViewParams);
                            blank1.addView(blnkView);

                            LinearLayout actualPracticeTime = new LinearLayout(this);
                            LinearLayout.LayoutParams actualPracticeTimeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, mTime / (float) maxTime * 100);
                            actualPracticeTime.setLayoutParams(actualPracticeTimeParams);
                            actualPracticeTime.setOrientation(LinearLayout.VERTICAL);
                            blank1.addView(actualPracticeTime);

                            int pos = 0;
                            for (PracticeModel practiceModel :
                                    daysAchievementModel.getPracticeList()) {
                                View practiceView = new View(this);
                                LinearLayout.LayoutParams practiceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (float) practiceModel.getPracticeTime() / mTime * 100);
                                practiceView.setLayoutParams(practiceParams);
                                practiceView.setBackgroundColor(getResources().getColor(Args.mColorsList[pos]));
                                actualPracticeTime.addView(practiceView);
                                pos++;
                            }

                        }
                        break;
                    }
                }
                mBinding.barChart.addView(bar);

            } else {

                // No day exceeds the goal here, so maxTime equals the goal: the goal column is
                // solid sky blue at full height, and the practice column is scaled to the goal
                // alone.
                LinearLayout blank = new LinearLayout(this);
                LinearLayout.LayoutParams halfWeight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                blank.setLayoutParams(halfWeight);
                blank.setBackgroundColor(getResources().getColor(R.color.sky_blue));
                bar.addView(blank);

                LinearLayout blank1 = new LinearLayout(this);
                LinearLayout.LayoutParams halfWeight1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f);
                blank1.setLayoutParams(halfWeight1);
                blank1.setOrientation(LinearLayout.VERTICAL);
                bar.addView(blank1);

                for (AchievementModel daysAchievementModel :
                        mWeekList) {
                    if (daysAchievementModel.getDayName().equals(weekDays[i])) {

                        long mTime = 0;
                        for (PracticeModel practiceModel :
                                daysAchievementModel.getPracticeList()) {
                            mTime = mTime + practiceModel.getPracticeTime();
                        }

                        View blankViewPractice = new LinearLayout(this);
                        // Example with a goal of 60 and a day of 45: the spacer weighs 25 and the
                        // practice block 75, so the practice block fills three quarters of the
                        // column.
                        LinearLayout.LayoutParams itemParamsPractices1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (mainPracticeTime - mTime) / (float) mainPracticeTime * 100);
                        blankViewPractice.setLayoutParams(itemParamsPractices1);
                        blank1.addView(blankViewPractice);

                        LinearLayout practiceView1 = new LinearLayout(this);
                        LinearLayout.LayoutParams itemParamsPractices2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, mTime / (float) mainPracticeTime * 100);
                        practiceView1.setLayoutParams(itemParamsPractices2);
                        practiceView1.setOrientation(LinearLayout.VERTICAL);
                        blank1.addView(practiceView1);

                        int pos = 0;
                        for (PracticeModel practiceModel :
                                daysAchievementModel.getPracticeList()) {

                            View practiceView = new View(this);
                            LinearLayout.LayoutParams practiceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (float) practiceModel.getPracticeTime() / mTime * 100);
                            practiceView.setLayoutParams(practiceParams);
                            practiceView.setBackgroundColor(getResources().getColor(Args.mColorsList[pos]));
                            practiceView1.addView(practiceView);
                            pos++;
                        }
                        break;
                    }
                }
                mBinding.barChart.addView(bar);
            }
        }
    }

    /**
     * Draw a bar with data fetched from server
     * @param awardsModel
     */
    private void initiateBarGraph(AwardsModel awardsModel) {
        // Only the bars are removed before redrawing; the day labels added below are appended to
        // daysContainer.
        mBinding.barChart.removeAllViews();
        if (awardsModel.getAchievements().size() > 0) {
            mBinding.txtNoData.setVisibility(View.GONE);
            //Draw a graph here
            for (int i = 0; i < awardsModel.getAchievements().size(); i++) {
                LinearLayout barChartItem = new LinearLayout(this);
                // Bars here have a fixed width of 55 px and a left margin of 20 px, instead of
                // sizes derived from the chart width.
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(55, ViewGroup.LayoutParams.MATCH_PARENT);
                itemParams.setMargins(20, 0, 0, 1);
                barChartItem.setLayoutParams(itemParams);
                barChartItem.setOrientation(LinearLayout.VERTICAL);

                long mTime = 0;
                for (PracticeModel practiceModel :
                        awardsModel.getAchievements().get(i).getPracticeList()) {
                    mTime = mTime + practiceModel.getPracticeTime();
                }

                // Goal and practice are stacked and weighted by their share of goal + mTime; a
                // goal of 30 and practice of 60 give a sky-blue block of 33.3 above a practice
                // block of 66.7.
                long totalTime = awardsModel.getAchievements().get(i).getGoal() + mTime;

                LinearLayout goalView = new LinearLayout(this);
                LinearLayout.LayoutParams goalParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, awardsModel.getAchievements().get(i).getGoal() / (float) totalTime * 100);
                goalView.setLayoutParams(goalParams);
                goalView.setBackgroundColor(getResources().getColor(R.color.sky_blue));
                barChartItem.addView(goalView);

                LinearLayout practiceView = new LinearLayout(this);
                LinearLayout.LayoutParams practiceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, mTime / (float) totalTime * 100);
                practiceView.setLayoutParams(practiceParams);
                practiceView.setOrientation(LinearLayout.VERTICAL);
                barChartItem.addView(practiceView);

                for (int j = 0; j < awardsModel.getAchievements().get(i).getPracticeList().size(); j++) {

                    TextView txvPracticeTime = new TextView(this);
                    // Each session's height is its share of the day's total, coloured by its index
                    // j in Args.mColorsList; these TextViews get no text.
                    LinearLayout.LayoutParams practiceTimeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, awardsModel.getAchievements().get(i).getPracticeList().get(j).getPracticeTime() / (float) mTime * 100);
                    txvPracticeTime.setLayoutParams(practiceTimeParams);
                    txvPracticeTime.setBackgroundColor(getResources().getColor(Args.mColorsList[j]));
                    txvPracticeTime.setGravity(Gravity.CENTER);
                    txvPracticeTime.setTextColor(getResources().getColor(R.color.white));
                    txvPracticeTime.setTextSize(12);

                    practiceView.addView(txvPracticeTime);
                }

                mBinding.barChart.addView(barChartItem);

                TextView txvDay = new TextView(this);
                LinearLayout.LayoutParams daysParams = new LinearLayout.LayoutParams(55, ViewGroup.LayoutParams.WRAP_CONTENT);
                daysParams.setMargins(20, 10, 0, 0);

                txvDay.setLayoutParams(daysParams);
                txvDay.setGravity(Gravity.CENTER);
                txvDay.setTextColor(getResources().getColor(R.color.black));
                txvDay.setTextSize(10);
                txvDay.setText(awardsModel.getAchievements().get(i).getDayName());

                mBinding.daysContainer.addView(txvDay);
            }
        } else {
            // An empty list shows txtNoData and draws no bars.
            mBinding.txtNoData.setVisibility(View.VISIBLE);
        }
    }
}
