/*
 * Shows one page of lesson details in one of two modes chosen at construction: a pie of stage goal
 * against achieved time with a two-row legend, or a practice ranking list. The mode and the lesson
 * model are also stored in the arguments bundle, so onCreateView can rebuild them after the system
 * recreates the fragment. The fragment casts its host to MyLessonActivity, whose user details feed
 * both the ranking adapter and the assessment screen.
 */
package com.cysalia.student.fragment.mylesson;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cysalia.BaseFragment;
import com.cysalia.R;
import com.cysalia.databinding.FragmentStudentDetailBinding;
import com.cysalia.model.MyLessonDetailsResponseModel;
import com.cysalia.statusandreport.StatusAndReportActivity;
import com.cysalia.util.Utills;
import com.cysalia.util.pieview.PieHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

public class FragmentStudentDetail extends BaseFragment {

    /**
     * True selects the pie view, false the ranking list.
     */
    private boolean mIsPieView;
    private MyLessonDetailsResponseModel mMyLessonDetailsResponseModel;

    private FragmentStudentDetailBinding mBinding;
    private StudentPracticeRankingListAdapter mStudentPracticeRankingListAdapter;


    /**
     * The system recreates fragments through this constructor. The mode and the model are then
     * read back from the arguments in onCreateView.
     */
    public FragmentStudentDetail() {
    }

    /**
     * The values are also kept in the arguments bundle, the model as JSON, so a recreated
     * fragment shows the same data.
     */
    public FragmentStudentDetail(boolean isPieView, MyLessonDetailsResponseModel myLessonDetailsResponseModel) {
        mIsPieView = isPieView;
        mMyLessonDetailsResponseModel = myLessonDetailsResponseModel;
        Bundle args = new Bundle();
        args.putBoolean("is_pie_view", isPieView);
        args.putString("lesson_details", new Gson().toJson(myLessonDetailsResponseModel));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a fragment made through the empty constructor lacks the model, so only then are the
        // mode and model read back; the Gson round trip yields a new model object.
        if (mMyLessonDetailsResponseModel == null && getArguments() != null) {
            mIsPieView = getArguments().getBoolean("is_pie_view");
            mMyLessonDetailsResponseModel = new Gson().fromJson(getArguments().getString("lesson_details"), MyLessonDetailsResponseModel.class);
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_detail, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View view) {
        super.initialize(view);
        initListOrPie();
        mBinding.buttonAssessment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), StatusAndReportActivity.class);
                intent.putExtra("from_lesson", true);
                // Casts the host to MyLessonActivity, so this fragment only works inside that
                // activity.
                intent.putExtra("user_detail", ((MyLessonActivity) getActivity()).mUserDetailsModel);
                startActivity(intent);

            }
        });
    }


    private void initListOrPie() {
        if (mIsPieView) {
            mBinding.listPracticeRanking.setVisibility(View.GONE);
            mBinding.pieData.setVisibility(View.VISIBLE);
            // With both values zero the pie total would be zero and each share 0/0, so the no-data
            // text is shown instead of the pie.
            if (mMyLessonDetailsResponseModel.getPieStudentAchieved() == 0 && mMyLessonDetailsResponseModel.getPieStageGoal() == 0) {
                mBinding.txtNoDataPie.setVisibility(View.VISIBLE);
                mBinding.pieViewContainer.setVisibility(View.GONE);
            } else {


                mBinding.pieView.enableTouchOnPie(false);
                mBinding.pieView.enableLineSeparation(false);
                // Each slice is its share of goal plus achieved, in percent: a goal of 300 and
                // achieved 100 give a total of 400 and slices of 75 and 25.
                int pieTotalDrawValue = mMyLessonDetailsResponseModel.getPieStageGoal() + mMyLessonDetailsResponseModel.getPieStudentAchieved();
                final ArrayList<PieHelper> pieHelperArrayList = new ArrayList<>();
                pieHelperArrayList.add(new PieHelper((float) mMyLessonDetailsResponseModel.getPieStageGoal() / (float) pieTotalDrawValue * 100, "", getResources().getColor(R.color.white)));
                pieHelperArrayList.add(new PieHelper((float) mMyLessonDetailsResponseModel.getPieStudentAchieved() / (float) pieTotalDrawValue * 100, "", getResources().getColor(R.color.achieved_lesson)));
                mBinding.pieView.setDate(pieHelperArrayList);

                // Legend rows are inflated without a parent and then added to the container; the
                // label is taken as the second child of the row's LinearLayout, so the row layout
                // must keep that order.
                View pieHintListItem = LayoutInflater.from(getContext()).inflate(R.layout.pie_data_hint_item, null);
                ImageView stageColor = pieHintListItem.findViewById(R.id.stage_color);
                stageColor.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                TextView pieHintLabel = (TextView) ((LinearLayout) pieHintListItem).getChildAt(1);
                pieHintLabel.setText(getStr(R.string.goal) + ":  " + Utills.getTimeInHHMMSSFormat(mMyLessonDetailsResponseModel.getPieStageGoal()));
                mBinding.pieDataHintContainer.addView(pieHintListItem);

                // The second legend row repeats the steps for the achieved value in the achieved
                // colour.
                pieHintListItem = LayoutInflater.from(getContext()).inflate(R.layout.pie_data_hint_item, null);
                stageColor = pieHintListItem.findViewById(R.id.stage_color);
                stageColor.setColorFilter(ContextCompat.getColor(getContext(), R.color.achieved_lesson));
                pieHintLabel = (TextView) ((LinearLayout) pieHintListItem).getChildAt(1);
                pieHintLabel.setText(getStr(R.string.achieved) + ":  " + Utills.getTimeInHHMMSSFormat(mMyLessonDetailsResponseModel.getPieStudentAchieved()));
                mBinding.pieDataHintContainer.addView(pieHintListItem);

            }
        } else {
            // The ranking list is only filled when the model and its ranking list exist; otherwise
            // it stays empty.
            if (mMyLessonDetailsResponseModel != null && mMyLessonDetailsResponseModel.getStudentRankingList() != null) {
                mStudentPracticeRankingListAdapter = new StudentPracticeRankingListAdapter(mMyLessonDetailsResponseModel.getStudentRankingList(), ((MyLessonActivity) getActivity()).mUserDetailsModel);
                mBinding.studentRankingList.setLayoutManager(new LinearLayoutManager(getContext()));
                mBinding.studentRankingList.setAdapter(mStudentPracticeRankingListAdapter);
            }
        }
    }

}
