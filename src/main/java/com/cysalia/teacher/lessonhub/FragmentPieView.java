/*
 * Draws a display-only pie chart with a legend row for each slice, choosing one of three layouts
 * by the type of each list element. Entries that mention a stage become shares of the total in the
 * centre text, CompletedProjectedAvgModel entries get equal slices, and other strings are read as
 * achieved and goal times. With an empty list, the chart shows completed out of total students
 * when the completed filter is applied, and a no-data message otherwise. The data constructor and
 * the setters copy every value into the arguments, and onCreateView reads them back when the
 * fields are empty after the system re-creates the fragment.
 */
package com.cysalia.teacher.lessonhub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseFragment;
import com.cysalia.R;
import com.cysalia.databinding.FragmentPieViewBinding;
import com.cysalia.model.CompletedProjectedAvgModel;
import com.cysalia.util.Utills;
import com.cysalia.util.pieview.PieHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FragmentPieView<E> extends BaseFragment {
    private FragmentPieViewBinding mBinding;
    /**
     * Picked by list index, so stage and model lists can hold at most eight entries.
     */
    private final int[] mColorsList = {R.color.graph_color1, R.color.graph_color2, R.color.graph_color3, R.color.graph_color4, R.color.graph_color5, R.color.graph_color6, R.color.graph_color7, R.color.graph_color8};
    /**
     * Used only for time entries: index 0 is achieved, index 1 is goal, so that layout expects at
     * most two entries.
     */
    private final int[] fourthPieColors = {R.color.achieved_lesson, R.color.white};
    private ArrayList<E> mDataList;
    private String mCenterText, mPieTitle;
    private boolean isCompletedFilterApplied;
    private int totalStudent;

    public int getTotalStudent() {
        return totalStudent;
    }

    /**
     * Each setter also writes into the arguments, so it needs the arguments created by the data
     * constructor and keeps its value across re-creation.
     */
    public void setTotalStudent(int totalStudent) {
        this.totalStudent = totalStudent;
        getArguments().putInt("total_student", totalStudent);
    }

    public int getTotalCompletedStudent() {
        return totalCompletedStudent;
    }

    public void setTotalCompletedStudent(int totalCompletedStudent) {
        this.totalCompletedStudent = totalCompletedStudent;
        getArguments().putInt("total_completed_student", totalCompletedStudent);
    }

    private int totalCompletedStudent;

    public boolean isCompletedFilterApplied() {
        return isCompletedFilterApplied;
    }

    public void setCompletedFilterApplied(boolean completedFilterApplied) {
        isCompletedFilterApplied = completedFilterApplied;
        getArguments().putBoolean("completed_filter_applied", completedFilterApplied);
    }

    /**
     * The system re-creates the fragment through this constructor; onCreateView then reads the
     * data back from the arguments.
     */
    public FragmentPieView() {
    }

    public FragmentPieView(ArrayList<E> mDataList, String mPieCenterText, String mPieTitle) {
        this.mDataList = mDataList;
        this.mCenterText = mPieCenterText;
        this.mPieTitle = mPieTitle;
        // The same instance is kept when the activity is re-created. The arguments hold the data
        // too, for a fragment the system re-creates through the empty constructor.
        setRetainInstance(true);
        Bundle args = new Bundle();
        args.putSerializable("data_list", mDataList);
        args.putString("center_text", mPieCenterText);
        args.putString("pie_title", mPieTitle);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null title means the instance came through the empty constructor, so every field is
        // restored from the arguments. A retained instance still has its fields and skips this
        // step.
        if (mPieTitle == null && getArguments() != null) {
            mDataList = (ArrayList<E>) getArguments().getSerializable("data_list");
            mCenterText = getArguments().getString("center_text");
            mPieTitle = getArguments().getString("pie_title");
            isCompletedFilterApplied = getArguments().getBoolean("completed_filter_applied");
            totalStudent = getArguments().getInt("total_student");
            totalCompletedStudent = getArguments().getInt("total_completed_student");
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.pie_view, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View v) {
        super.initialize(v);
        // Touch and separator lines are turned off, so the chart is display only.
        mBinding.pieView.enableTouchOnPie(false);
        mBinding.pieView.enableLineSeparation(false);
        mBinding.pieTitle.setText(mPieTitle);
        if (mDataList != null && mDataList.size() > 0) {
            ArrayList<PieHelper> list = new ArrayList<>();


            for (int i = 0; i < mDataList.size(); i++) {
                // Stage labels are tested before the generic String branch, so they are never
                // parsed as times. For "Stage 1 (3)" with centre text "12", the third word is 3,
                // and 3/12*100 gives a 25% slice.
                if (mDataList.get(i) instanceof String && ((String) mDataList.get(i)).toLowerCase().contains("stage")) {

                    // The count is the third word of the entry, wrapped in parentheses
                    list.add(new PieHelper(((float) Integer.parseInt(((String) mDataList.get(i)).replace(")", "").split(" ")[2].replace("(", ""))) / (Integer.parseInt(mCenterText)) * 100, "", getResources().getColor(mColorsList[i])));
                    // Legend rows are inflated without a parent. The root is assumed to be a
                    // LinearLayout whose second child is the label TextView.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.pie_data_hint_item, null);
                    ((ImageView) view.findViewById(R.id.stage_color)).setColorFilter(ContextCompat.getColor(getContext(), mColorsList[i]));
                    ((TextView) ((LinearLayout) view).getChildAt(1)).setText(mDataList.get(i) + "");
                    mBinding.pieDataHintContainer.addView(view);
                    mBinding.txtCenterData.setText(mCenterText);
                } else if (mDataList.get(i) instanceof CompletedProjectedAvgModel) {
                    DecimalFormat decimalFormat = new DecimalFormat("##.##");
                    // Every model gets the same slice, 1/size*100; with 4 entries, each is 25%.
                    // The legend shows the model's getResultWithStage text.
                    list.add(new PieHelper((float) 1 / (mDataList.size()) * 100, "", getResources().getColor(mColorsList[i])));
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.pie_data_hint_item, null);
                    ((ImageView) view.findViewById(R.id.stage_color)).setColorFilter(ContextCompat.getColor(getContext(), mColorsList[i]));
                    CompletedProjectedAvgModel model = (CompletedProjectedAvgModel) mDataList.get(i);
                    ((TextView) ((LinearLayout) view).getChildAt(1)).setText(model.getResultWithStage());
                    mBinding.pieDataHintContainer.addView(view);
                    mBinding.txtCenterData.setText(mCenterText);
                } else if (mDataList.get(i) instanceof String) {
                    // Computed as 100 minus the remaining share of the centre value. With centre
                    // "3600" and entry "1800", this is 100 - 1800/3600*100 = 50. The legend labels
                    // index 0 as achieved and any other index as goal, with the value formatted as
                    // a time.
                    list.add(new PieHelper(100 - ((float) Integer.parseInt(mCenterText) - Integer.parseInt((String) mDataList.get(i))) / (Integer.parseInt(mCenterText)) * 100, "", getResources().getColor(fourthPieColors[i])));
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.pie_data_hint_item, null);
                    ((ImageView) view.findViewById(R.id.stage_color)).setColorFilter(ContextCompat.getColor(getContext(), fourthPieColors[i]));
                    ((TextView) ((LinearLayout) view).getChildAt(1)).setText((i == 0 ? getStr(R.string.achieved) : getStr(R.string.goal)) + ":  " + Utills.getTimeInHHMMSSFormat(Long.parseLong((String) mDataList.get(i))));
                    mBinding.pieDataHintContainer.addView(view);
                }

            }

            // The chart receives all the slices at once, after the legend rows are added.
            mBinding.pieView.setDate(list);
        } else {
            if (isCompletedFilterApplied) {
                // No students at all hides the chart and shows the no-data text instead.
                if (getTotalStudent() == 0 && getTotalCompletedStudent() == 0) {
                    mBinding.pieViewContainer.setVisibility(View.GONE);
                    mBinding.txtNoData.setVisibility(View.VISIBLE);
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("##.##");
                    ArrayList<PieHelper> list = new ArrayList<>();
                    // A single slice of completed over total students: 3 of 12 gives 25%, and the
                    // legend reads "3/12".
                    list.add(new PieHelper((float) Integer.valueOf(getTotalCompletedStudent()) / getTotalStudent() * 100, "", getResources().getColor(mColorsList[0])));

                    View view = LayoutInflater.from(getContext()).inflate(R.layout.pie_data_hint_item, null);
                    ((ImageView) view.findViewById(R.id.stage_color)).setColorFilter(ContextCompat.getColor(getContext(), mColorsList[0]));
                    ((TextView) ((LinearLayout) view).getChildAt(1)).setText(getTotalCompletedStudent() + "/" + getTotalStudent());
                    mBinding.pieDataHintContainer.addView(view);

                    mBinding.pieView.setDate(list);
                }
            } else {
                // Without data and without the completed filter, there is nothing to draw.
                mBinding.pieViewContainer.setVisibility(View.GONE);
                mBinding.txtNoData.setVisibility(View.VISIBLE);
            }

        }

    }

}
