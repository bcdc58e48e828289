/*
 * Student home screen where each of five entries opens a feature screen and passes on the user
 * details given through newInstance. When the view is first created, it also restarts uploads left
 * in the local database, and the stage upload service for saved practice sessions. The My Lesson
 * entry does not open a screen directly. It asks MainActivity's presenter for licence details and
 * waits for onLicenceInfoFetched, which also keeps the remaining-days label up to date.
 */
package com.cysalia.student.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseFragment;
import com.cysalia.MainActivity;
import com.cysalia.R;
import com.cysalia.databinding.FragmentStudentDashboardBinding;
import com.cysalia.db.DatabaseHandler;
import com.cysalia.library.ActivityLibrary;
import com.cysalia.library.createfolder.LibraryContents;
import com.cysalia.library.createfolder.UploadLibraryFolderFileOnServer;
import com.cysalia.model.UserAndOthersLicenceResponseModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.practicejournal.PracticeJournalActivity;
import com.cysalia.stage_old.UploadFileOnServer;
import com.cysalia.stage_old.model.UploadImageServerModel;
import com.cysalia.stages.UploadStageMediaFilesService;
import com.cysalia.statusandreport.StatusAndReportActivity;
import com.cysalia.student.fragment.mylesson.MyLessonActivity;
import com.cysalia.trackpracticetime.background.PracticeActivity;
import com.cysalia.util.Args;
import com.cysalia.util.Utills;

import java.io.File;
import java.util.ArrayList;

public class FragmentStudentDashboard extends BaseFragment implements MainActivity.UserInfoGetListener {

    private FragmentStudentDashboardBinding binding;
    private UserDetailsModel userDetailsModel;
    /**
     * Marks that a licence fetch was started by a My Lesson tap, so only that fetch's result opens
     * a screen; other licence results just refresh the label.
     */
    public boolean mIsMyLessonClicked = false;

    /**
     * This is the only place the "user_detail" argument that onCreate reads is set, so the
     * fragment must be built here.
     */
    public static FragmentStudentDashboard newInstance(UserDetailsModel userDetailsModel) {
        FragmentStudentDashboard fragmentStudentDashboard = new FragmentStudentDashboard();
        Bundle args = new Bundle();
        args.putSerializable("user_detail", userDetailsModel);
        fragmentStudentDashboard.setArguments(args);
        return fragmentStudentDashboard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userDetailsModel = (UserDetailsModel) getArguments().getSerializable("user_detail");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_dashboard, container, false);
        initialize(binding.getRoot());
        // When the dashboard is first created, every upload still stored in the local database is
        // handed to its upload service again. There is one service start per item, images first,
        // then library videos. A re-created view (e.g. on rotation) starts nothing, so uploads
        // still in flight are not started twice.
        if (savedInstanceState == null) {
            // A new handler is created for each first creation. Either list may be null or empty,
            // and then nothing is started for it.
            DatabaseHandler databaseHandler = new DatabaseHandler(getActivity());
            ArrayList<UploadImageServerModel> list = databaseHandler.getImagesFromDb();
            if (list != null && list.size() > 0) {
                for (UploadImageServerModel imageServerModel : list) {
                    // Each stored item is handed over whole as a serializable extra keyed by its
                    // class name.
                    getActivity().startService(new Intent(getActivity(), UploadFileOnServer.class).putExtra(UploadImageServerModel.class.getName(), imageServerModel));
                }
            }
            ArrayList<LibraryContents> list1 = databaseHandler.getLibraryVideosFromDb();
            if (list1 != null && list1.size() > 0) {
                for (LibraryContents libraryContents : list1) {
                    getActivity().startService(new Intent(getActivity(), UploadLibraryFolderFileOnServer.class).putExtra(LibraryContents.class.getName(), libraryContents));
                }
            }
            // Practice sessions saved while offline are sent by the stage upload service.
            if (Utills.isOnline(getActivity(), false) && !UploadStageMediaFilesService.isRunning
                    && new File(Utills.getAppFilesDir() + Args.FILE_PRACTICE_OUTPUT_TO_SAVE).exists())
                getActivity().startService(new Intent(getActivity(), UploadStageMediaFilesService.class));
        }
        return binding.getRoot();
    }

    @Override
    public void initialize(View view) {
        super.initialize(view);
        // Registers the five entries; onClick below dispatches on the same view ids.
        setListenerClick(view, binding.txtTrackPractice.getId());
        setListenerClick(view, binding.txtJournal.getId());
        setListenerClick(view, binding.txtMyLesson.getId());
        setListenerClick(view, binding.txtMyLibrary.getId());
        setListenerClick(view, binding.txtStatusReport.getId());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.txt_track_practice:
                // Practice tracking opens even offline; the other screens below open only when
                // Utills.isOnline passes.
                startActivity(PracticeActivity.class);
                break;
            case R.id.txt_journal:
                if (Utills.isOnline(getActivity(), true)) {
                    startActivity(PracticeJournalActivity.class);
                }
                break;
            case R.id.txt_my_lesson:
                // The flag is set before the request so the asynchronous answer in
                // onLicenceInfoFetched knows to open the lesson screen. The host must be
                // MainActivity, since its presenter is reached through a cast.
                mIsMyLessonClicked = true;
                ((MainActivity) getContext()).mMainActivityPresenter.getLicenseDetails(userDetailsModel.getId(), Utills.getUTCOffset());
                break;
            case R.id.txt_status_report:
                if (Utills.isOnline(getActivity(), true)) {
                    startActivity(StatusAndReportActivity.class);
                }
                break;
            case R.id.txt_my_library:
                if (Utills.isOnline(getActivity(), true)) {
                    startActivity(ActivityLibrary.class);
                }
                break;
        }
    }

    /**
     * Shadows Fragment.startActivity by class; each launched screen gets the user details and a
     * from_dashboard flag of true.
     */
    private void startActivity(Class<?> ClassObject) {
        Intent intent = new Intent(mActivity, ClassObject);
        intent.putExtra("user_detail", userDetailsModel);
        intent.putExtra("from_dashboard", true);
        startActivity(intent);
    }

    @Override
    public void setPendingApprovals(int size) {

    }

    @Override
    public void onLicenceInfoFetched(UserAndOthersLicenceResponseModel userAndOthersLicenceResponseModel) {
        long daysLeft = Utills.getDifferenceDays(Utills.getUTCCurrentDate(), userAndOthersLicenceResponseModel.getUserLicence().getExpiryDate());
        // The label is hidden for a negative day count, or when the licence comes through a
        // subscribed teacher. Otherwise only its text is set, and its visibility is left as it
        // was.
        if (daysLeft < 0 || userAndOthersLicenceResponseModel.getUserLicence().isLinkedWithSubscribedTeacher()) {
            binding.txvRemainingDays.setVisibility(View.GONE);
        } else {
            binding.txvRemainingDays.setText(getStr(R.string.remaining_days) + ": " + daysLeft);
        }
        if (mIsMyLessonClicked) {
            // After a My Lesson tap, the lesson screen opens only when at least one other user's
            // licence is returned; otherwise the teacher_not_linked alert is shown.
            if (userAndOthersLicenceResponseModel.getOtherUserLicence().size() > 0) {
                startActivity(MyLessonActivity.class);
            } else {
                showAlertSimple("", getStr(R.string.teacher_not_linked));
            }
            // Reset so later licence refreshes do not open the lesson screen again.
            mIsMyLessonClicked = false;
        }
    }

    /**
     * Updates the label from a count supplied from outside, without bringing back a hidden label
     * for a positive count. For example, 5 while hidden stays hidden, and 5 while shown sets ": 5"
     * after the remaining-days text. A count of 0 always shows the label, and a negative count
     * always hides it.
     */
    public void updateRemainingDays(long daysLeft) {
        if (daysLeft < 0 || (!binding.txvRemainingDays.isShown() && daysLeft > 0)) {
            binding.txvRemainingDays.setVisibility(View.GONE);
        } else {
            binding.txvRemainingDays.setVisibility(View.VISIBLE);
            binding.txvRemainingDays.setText(getStr(R.string.remaining_days) + ": " + daysLeft);
        }
    }
}
