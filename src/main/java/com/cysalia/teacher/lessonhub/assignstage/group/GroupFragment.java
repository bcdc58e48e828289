/*
 * Assigns a stage to a whole class from the group tab. On creation it asks the presenter for the
 * teacher's classes for this instrument. Picking a class fetches that class's unassigned stages,
 * and picking a stage fills the sub-stage choices. A single request model collects the ids along
 * the way: the class id when a class is picked, the stage id when a sub stage is picked. The rest
 * is set when Assign is tapped. A successful assignment is passed to the hosting
 * AssignStageActivity, which closes.
 */
package com.cysalia.teacher.lessonhub.assignstage.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseFragment;
import com.cysalia.R;
import com.cysalia.databinding.GroupFragmentBinding;
import com.cysalia.model.AssignStageRequestModel;
import com.cysalia.model.ClassModel;
import com.cysalia.model.ClassesModel;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.StageModel;
import com.cysalia.model.SubStageModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.teacher.lessonhub.assignstage.AssignStageActivity;

import java.util.ArrayList;

public class GroupFragment extends BaseFragment implements GroupView {
    private GroupFragmentBinding mBinding;
    private UserDetailsModel mUserDetailModel;
    private GroupPresenter mGroupPresenter;
    /**
     * Built up across spinner picks and reused for every submit, so ids from earlier picks stay
     * until a new pick overwrites them.
     */
    private AssignStageRequestModel mAssignStageRequestModel = new AssignStageRequestModel();

    public GroupFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments go in a Bundle so the fragment can be recreated with them. initialize and onClick
     * read the instrument model back from it.
     */
    public static GroupFragment newInstance(UserDetailsModel userDetailsModel, InstrumentModel instrumentModel) {
        GroupFragment fragment = new GroupFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_detail", userDetailsModel);
        bundle.putParcelable("instrument_model", instrumentModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View view) {
        super.initialize(view);
        mUserDetailModel = (UserDetailsModel) getArguments().getSerializable("user_detail");

        mGroupPresenter = new GroupPresenterImpl(this);
        // The classes arrive later through onClassFetchedSuccess. Until then the class spinner has
        // no items.
        mGroupPresenter.getClassesList(mUserDetailModel.getId(), (int)((InstrumentModel)getArguments().getParcelable("instrument_model")).getId());
        // Taps on the assign button are routed to this fragment's onClick.
        setListenerClick(view, mBinding.assignButton.getId());

    }

    @Override
    public void onClassFetchedSuccess(ClassesModel classesModel) {
        initClasses(classesModel);
    }

    @Override
    public void onStagesFetchedSuccess(ArrayList<StageModel> stageModelArrayList) {
        // The list is null when the response had no readable stage list. The stage spinner then
        // keeps its previous items.
        if (stageModelArrayList != null) {
            initStages(stageModelArrayList);
        }
    }

    @Override
    public void onStageAssignedSuccessfully(boolean isAssigned) {
        // The response can arrive after the fragment has left its activity, so the host is checked
        // before it is cast and told.
        if(isAssigned && getActivity() != null){
            ((AssignStageActivity) getActivity()).onAssigned();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.assign_button) {
            if (isValidate()) {
                // On this tab the student id is always 0. The class id set when a class was picked
                // carries the target.
                mAssignStageRequestModel.setStudentId(0);
                mAssignStageRequestModel.setComment(mBinding.etxtOutcomeObservations.getText().toString());
                mAssignStageRequestModel.setInstrumentId((int)((InstrumentModel)getArguments().getParcelable("instrument_model")).getId());
                mAssignStageRequestModel.setTeacherId(mUserDetailModel.getId());

                mGroupPresenter.assignStage(mAssignStageRequestModel);
            }
        }
    }

    /**
     * Checks the spinners' shown text, not the ids in the request model, in the order class,
     * stage, sub stage. Only the first empty one gets a toast.
     */
    private boolean isValidate() {
        if (TextUtils.isEmpty(mBinding.spinnerClass.getText().toString())) {
            showToast(getStr(R.string.select_class));
            return false;
        }
        if (TextUtils.isEmpty(mBinding.spinnerStage.getText().toString())) {
            showToast(getStr(R.string.select_stage));
            return false;
        }
        if (TextUtils.isEmpty(mBinding.spinnerSubStage.getText().toString())) {
            showToast(getStr(R.string.select_sub_stage));
            return false;
        }
        return true;
    }

    /**
     * Spinner positions line up with the class list's indexes, so a picked position indexes
     * straight back into getClassList.
     */
    private void initClasses(ClassesModel classesModel) {
        ArrayList<String> classes = new ArrayList<>();
        for (ClassModel classModel : classesModel.getClassList()) {
            classes.add("" + classModel.getClassName());
        }
        mBinding.spinnerClass.setItems(classes);
        mBinding.spinnerClass.setVisibleItemNo(4);
        mBinding.spinnerClass.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAssignStageRequestModel.setClassId(classesModel.getClassList().get(position).getClassId());
                mBinding.spinnerClass.setText(classes.get(position));
                // Each class pick fetches that class's unassigned stages. When they arrive,
                // initStages clears the stage and sub-stage text, so earlier choices must be made
                // again.
                mGroupPresenter.getUnassignedStagesForClass(mUserDetailModel.getId(), (int)((InstrumentModel)getArguments().getParcelable("instrument_model")).getId(),
                        classesModel.getClassList().get(position).getClassId());
            }
        });
    }

    private void initStages(ArrayList<StageModel> stageModelArrayList) {
        // Cleared so isValidate fails until a stage and sub stage from the new list are picked.
        mBinding.spinnerStage.setText("");
        mBinding.spinnerSubStage.setText("");
        ArrayList<String> stages = new ArrayList<>();
        for (StageModel instrumentModel : stageModelArrayList) {
            stages.add("" + instrumentModel.getStage());
        }
        mBinding.spinnerStage.setItems(stages);
        mBinding.spinnerStage.setVisibleItemNo(4);
        mBinding.spinnerStage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.spinnerStage.setText(stages.get(position));
                // The sub-stage choices depend on the chosen stage, so they are rebuilt from that
                // stage's list, and the sub stage picked for another stage no longer counts.
                mBinding.spinnerSubStage.setText("");
                // If stages are [1, 2] and the user picks position 1, the sub-stage spinner is
                // filled from stage 2's sub stages.
                initSubStages(stageModelArrayList.get(position).getSubStageList());
            }
        });
    }

    private void initSubStages(ArrayList<SubStageModel> subStageModelArrayList) {
        ArrayList<String> subStages = new ArrayList<>();
        for (SubStageModel subStageModel : subStageModelArrayList) {
            subStages.add(subStageModel.getSubStage() + "");
        }

        mBinding.spinnerSubStage.setItems(subStages);
        mBinding.spinnerSubStage.setVisibleItemNo(4);
        mBinding.spinnerSubStage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The stage id comes from the picked sub stage, so it is set only on a sub-stage
                // pick. Picking just a stage leaves any earlier stage id in the request.
                mAssignStageRequestModel.setStageId(subStageModelArrayList.get(position).getStageId());
                mBinding.spinnerSubStage.setText(subStages.get(position) + "");
            }
        });
    }

}
