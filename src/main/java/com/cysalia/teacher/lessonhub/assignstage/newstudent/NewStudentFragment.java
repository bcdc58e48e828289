/*
 * Collects a new student's first name, last name, email and comment, plus a chosen stage and
 * sub-stage, then asks the presenter to create the student and assign the stage. Setup reads the
 * teacher's details and instrument from the fragment arguments and requests the stage list. The
 * presenter answers through onStagesFetchedSuccess, which fills the stage picker, and picking a
 * stage fills the sub-stage picker. The request model is a shared field: picking a sub-stage
 * writes its stage id into it, and the assign button fills the other fields only after validation
 * passes.
 */
package com.cysalia.teacher.lessonhub.assignstage.newstudent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseFragment;
import com.cysalia.R;
import com.cysalia.databinding.NewStudentFragmentBinding;
import com.cysalia.model.AssignStageToNewStudentRequestModel;
import com.cysalia.model.InstrumentModel;
import com.cysalia.model.StageModel;
import com.cysalia.model.SubStageModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.util.Utills;

import java.util.ArrayList;

public class NewStudentFragment extends BaseFragment implements NewStudentView {


    /**
     * Kept across clicks so the stage id set by the sub-stage picker is still there when the
     * assign button completes the request.
     */
    private AssignStageToNewStudentRequestModel mAssignStageToNewStudentRequestModel = new AssignStageToNewStudentRequestModel();
    private UserDetailsModel mUserDetailModel;
    private NewStudentFragmentBinding mBinding;
    private NewStudentPresenter mNewStudentPresenter;

    /**
     * Packs the teacher details as Serializable and the instrument as Parcelable, under the keys
     * that initialize and onClick read back.
     */
    public static NewStudentFragment newInstance(UserDetailsModel mUserDetailModel, InstrumentModel instrumentModel) {
        NewStudentFragment fragment = new NewStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_detail", mUserDetailModel);
        bundle.putParcelable("instrument_model", instrumentModel);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_student, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View mView) {
        super.initialize(mView);
        mUserDetailModel = (UserDetailsModel) getArguments().getSerializable("user_detail");
        mNewStudentPresenter = new NewStudentPresenterImpl(this);
        // Starts the stage fetch at once, with the instrument id narrowed to int; the result
        // arrives later through onStagesFetchedSuccess.
        mNewStudentPresenter.getNewStudentStagesList(mUserDetailModel.getId(), (int) ((InstrumentModel) getArguments().getParcelable("instrument_model")).getId());
        this.setListenerClick(mView, mBinding.assignButton.getId());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.assign_button) {
            if (isValidate()) {
                // The teacher id comes from the arguments and the stage id from the earlier
                // sub-stage click; text fields are copied untrimmed, though validation checked
                // trimmed values.
                mAssignStageToNewStudentRequestModel.setTeacherId(mUserDetailModel.getId());
                mAssignStageToNewStudentRequestModel.setComment(mBinding.extComment.getText().toString());
                mAssignStageToNewStudentRequestModel.setInstrumentId((int) ((InstrumentModel) getArguments().getParcelable("instrument_model")).getId());
                mAssignStageToNewStudentRequestModel.setStudentEmail(mBinding.extEmail.getText().toString());
                mAssignStageToNewStudentRequestModel.setStudentFname(mBinding.extFirstName.getText().toString());
                mAssignStageToNewStudentRequestModel.setStudentLname(mBinding.extLastName.getText().toString());
                mNewStudentPresenter.saveNewStudentAndAssignStage(mAssignStageToNewStudentRequestModel);
            }
        }
    }

    @Override
    public void onStagesFetchedSuccess(ArrayList<StageModel> mStageModelArrayList) {
        if (mStageModelArrayList != null) {
            initStages(mStageModelArrayList);
        }
    }

    @Override
    public void onStageAssignedSuccessfully(boolean isSuccess) {
        // Clears every input and both picker texts, so the next student needs new picks before
        // validation passes.
        if (isSuccess) {

            mBinding.extFirstName.setText("");
            mBinding.extLastName.setText("");
            mBinding.extEmail.setText("");
            mBinding.extComment.setText("");
            mBinding.spinnerStage.setText("");
            mBinding.spinnerSubStage.setText("");

        }
    }

    /**
     * Checks fields in a fixed order and shows a toast only for the first failure; an empty first
     * name with a bad email shows only the first-name message. Names and email are trimmed before
     * checking, while the picker texts count as chosen once a click has set them.
     */
    private boolean isValidate() {
        if (TextUtils.isEmpty(mBinding.extFirstName.getText().toString().trim())) {
            showToast(getStr(R.string.fname_validation_message));
            return false;
        } else if (TextUtils.isEmpty(mBinding.extLastName.getText().toString().trim())) {
            showToast(getStr(R.string.lname_validation_message));
            return false;
        } else if (!Utills.isValidEmail(mBinding.extEmail.getText().toString().trim())) {
            showToast(getStr(R.string.email_validation_message));
            return false;
        } else if (TextUtils.isEmpty(mBinding.spinnerStage.getText().toString())) {
            showToast(getStr(R.string.select_stage));
            return false;
        } else if (TextUtils.isEmpty(mBinding.spinnerSubStage.getText().toString())) {
            showToast(getStr(R.string.select_sub_stage));
            return false;
        }

        return true;
    }

    /**
     * Both pickers are emptied first so picks from an earlier load cannot pass validation. Labels
     * are built in model order, so a clicked position indexes both stages and stageModelArrayList.
     */
    private void initStages(ArrayList<StageModel> stageModelArrayList) {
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
                mBinding.spinnerStage.setText(stages.get(position) + "");
                // The sub stage picked for another stage no longer counts.
                mBinding.spinnerSubStage.setText("");
                initSubStages(stageModelArrayList.get(position).getSubStageList());
            }
        });
    }

    /**
     * Replaces the sub-stage labels and listener for the stage just picked, so positions refer to
     * this stage's sub-stage list.
     */
    private void initSubStages(ArrayList<SubStageModel> subStageModelArrayList) {
        final ArrayList<String> subStages = new ArrayList<>();
        for (SubStageModel subStageModel : subStageModelArrayList) {
            subStages.add(subStageModel.getSubStage() + "");
        }
        mBinding.spinnerSubStage.setItems(subStages);
        mBinding.spinnerSubStage.setVisibleItemNo(4);
        mBinding.spinnerSubStage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This click is the only place the request's stage id is set, and it comes from
                // the picked sub-stage.
                mAssignStageToNewStudentRequestModel.setStageId(subStageModelArrayList.get(position).getStageId());
                mBinding.spinnerSubStage.setText(subStages.get(position) + "");
            }
        });
    }

}
