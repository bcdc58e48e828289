/*
 * Lets a teacher assign one stage to one student for an instrument. The arguments from newInstance
 * supply the teacher, the instrument, a linking flag and, when linking, the student. initialize
 * either fetches the student list through the presenter or, when linking, goes straight to
 * fetching that student's unassigned stages. A student picked in StudentListActivity comes back
 * through onActivityResult to the same stage fetch. The fetched stages fill the stage picker, and
 * picking a stage fills the sub-stage picker. The AssignStageRequestModel gathers ids as the user
 * picks, and the assign button completes and sends it once all three fields are filled.
 */
package com.cysalia.teacher.lessonhub.assignstage.individual;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseFragment;
import com.cysalia.R;
import com.cysalia.databinding.IndividualFragmentBinding;
import com.cysalia.model.AssignStageRequestModel;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.StageModel;
import com.cysalia.model.StudentModel;
import com.cysalia.model.StudentsModel;
import com.cysalia.model.SubStageModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.teacher.lessonhub.assignstage.AssignStageActivity;

import java.util.ArrayList;

public class IndividualFragment extends BaseFragment implements IndividualView {

    private IndividualFragmentBinding mBinding;
    /**
     * Request code for StudentListActivity; onActivityResult compares the returned result code
     * with this value, and that activity returns 1.
     */
    private final int mRequestCode = 1;
    /**
     * True when the arguments fix the student; the student name then cannot be changed through the
     * list.
     */
    private boolean mFromLinking = false;
    private UserDetailsModel mUserDetailModel;
    private IndividualPresenter mIndividualPresenter;
    /**
     * Built once and filled across several callbacks: the student id in getStages, the stage id on
     * a sub-stage pick and the remaining fields on assign.
     */
    private AssignStageRequestModel mAssignStageRequestModel;
    /**
     * Null until the student list call succeeds, so clicking the student name does nothing before
     * then.
     */
    private StudentsModel mStudentsModel;

    public IndividualFragment() {
        mAssignStageRequestModel = new AssignStageRequestModel();
    }

    /**
     * Packs the four inputs into the arguments bundle, which initialize reads back, so the
     * fragment must be created here and not through the bare constructor.
     */
    public static IndividualFragment newInstance(UserDetailsModel userDetailsModel, InstrumentModel instrumentModel, boolean fromLinking, StudentModel studentModel) {
        IndividualFragment individualFragment = new IndividualFragment();
        Bundle args = new Bundle();
        args.putSerializable("user_detail", userDetailsModel);
        args.putParcelable("instrument_model", instrumentModel);
        args.putBoolean("from_linking", fromLinking);
        args.putParcelable("student_model", studentModel);
        individualFragment.setArguments(args);
        return individualFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_individual, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View view) {
        super.initialize(view);
        // getArguments must be non-null here, which newInstance ensures.
        this.mUserDetailModel = (UserDetailsModel) getArguments().getSerializable("user_detail");
        this.mFromLinking = getArguments().getBoolean("from_linking");
        mIndividualPresenter = new IndividualPresenterImpl(this);
        // When linking, the student is already known and the stage fetch starts at once; otherwise
        // only the student list is fetched, and stages wait for a pick.
        if (mFromLinking) {
            StudentModel studentModel = getArguments().getParcelable("student_model");
            getStages(studentModel);
        } else {
            mIndividualPresenter.getStudentListForAssignStage(mUserDetailModel.getId(), (int) ((InstrumentModel) getArguments().getParcelable("instrument_model")).getId());
        }
        setListenerClick(view, mBinding.txtStudentName.getId());
        setListenerClick(view, mBinding.assignButton.getId());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.txt_student_name) {//select student from the list
            // Skipped while linking and until onStudentsSuccess has stored the list.
            if (!mFromLinking && mStudentsModel != null) {
                Intent i = new Intent(getContext(), StudentListActivity.class);
                i.putParcelableArrayListExtra("students_model", mStudentsModel.getStudentList());
                startActivityForResult(i, mRequestCode);
            }
        } else if (id == R.id.assign_button) {
            // The student id and stage id are already in the request from getStages and the
            // sub-stage pick; this step adds class id 0, the observation text, the instrument and
            // the teacher.
            if (isValidate()) {
                mAssignStageRequestModel.setClassId(0);
                mAssignStageRequestModel.setComment(mBinding.etxtOutcomeObservations.getText().toString());
                mAssignStageRequestModel.setInstrumentId((int) ((InstrumentModel) getArguments().getParcelable("instrument_model")).getId());
                mAssignStageRequestModel.setTeacherId(mUserDetailModel.getId());
                mIndividualPresenter.assignStage(mAssignStageRequestModel);
            }
        }
    }

    /**
     * Checks the three fields in order and toasts only the first empty one: with no student picked
     * it shows select_student even if both stage fields are also empty. initStages clears the
     * stage fields whenever new stages load, so a pick made for an earlier student cannot pass.
     */
    private boolean isValidate() {
        if (TextUtils.isEmpty(mBinding.txtStudentName.getText().toString().trim())) {
            showToast(getStr(R.string.select_student));
            return false;
        } else if ((TextUtils.isEmpty(mBinding.spinnerStage.getText().toString()))) {
            showToast(getStr(R.string.select_stage));
            return false;
        } else if ((TextUtils.isEmpty(mBinding.spinnerSubStage.getText().toString()))) {
            showToast(getStr(R.string.select_sub_stage));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onStudentsSuccess(StudentsModel studentsModel) {
        mStudentsModel = studentsModel;
    }

    @Override
    public void onStagesFetchedSuccess(ArrayList<StageModel> stageRequestModelArrayList) {
        initStages(stageRequestModelArrayList);
    }

    @Override
    public void onStageAssignedSuccessfully(boolean success) {
        // Casts the host to AssignStageActivity, so the fragment must sit in that activity; a
        // false result does nothing here.
        if (success) {
            ((AssignStageActivity) getActivity()).onAssigned();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // StudentListActivity finishes with result code 1, the same value as mRequestCode, and
        // carries the picked student; leaving it by back gives a different code, which is ignored.
        if (resultCode == mRequestCode) {
            getStages((StudentModel) data.getParcelableExtra("student_model"));
        }
    }

    /**
     * Shared by the linking path and the list pick: it shows the name, stores the id in the
     * request and asks for the stages not yet assigned to this student, which arrive in
     * onStagesFetchedSuccess.
     */
    private void getStages(StudentModel student) {
        mBinding.txtStudentName.setText(student.getStudentName());
        mAssignStageRequestModel.setStudentId((int) student.getStudentId());
        mIndividualPresenter.getUnassignedStagesForStudent(mUserDetailModel.getId(), (int) ((InstrumentModel) getArguments().getParcelable("instrument_model")).getId(), (int) student.getStudentId());
    }

    /**
     * Clears both picker texts first, so a sub-stage picked for an earlier student cannot satisfy
     * isValidate. Each stage is shown as its string form, and picker positions map one to one onto
     * stageModelArrayList.
     */
    private void initStages(final ArrayList<StageModel> stageModelArrayList) {
        mBinding.spinnerStage.setText("");
        mBinding.spinnerSubStage.setText("");
        final ArrayList<String> stages = new ArrayList<>();
        for (StageModel stageModel : stageModelArrayList) {
            stages.add(stageModel.getStage() + "");
        }
        mBinding.spinnerStage.setItems(stages);
        mBinding.spinnerStage.setVisibleItemNo(4);
        mBinding.spinnerStage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.spinnerStage.setText(stages.get(position));
                // The sub stage picked for another stage no longer counts.
                mBinding.spinnerSubStage.setText("");
                initSubStages(stageModelArrayList.get(position).getSubStageList());
            }
        });
    }

    /**
     * Picking a sub-stage writes that sub-stage's stage id into the request; the id, not the text
     * in the stage picker, is what assignStage sends.
     */
    private void initSubStages(final ArrayList<SubStageModel> subStageModelArrayList) {
        final ArrayList<String> subStages = new ArrayList<>();
        for (SubStageModel subStageModel : subStageModelArrayList) {
            subStages.add(subStageModel.getSubStage() + "");
        }
        mBinding.spinnerSubStage.setItems(subStages);
        mBinding.spinnerSubStage.setVisibleItemNo(4);
        mBinding.spinnerSubStage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.spinnerSubStage.setText(subStages.get(position));
                mAssignStageRequestModel.setStageId(subStageModelArrayList.get(position).getStageId());
            }
        });
    }

    /**
     * Declares onAssigned, the method that onStageAssignedSuccessfully calls on the host activity
     * after a successful assignment.
     */
    public interface StageAssignedSuccessCallback {
        void onAssigned();
    }
}
