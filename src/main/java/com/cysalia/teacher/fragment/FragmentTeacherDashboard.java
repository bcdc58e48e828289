/*
 * Drives the teacher's home screen. It shows five tiles that open the practice tracker, journal,
 * lesson hub, library and status report, and it passes the user details from its arguments to each
 * of them. The first time the view is created, it restarts the upload services for media still
 * queued in the local database. While the fragment is resumed, a registered receiver adds one to
 * the pending-approval badge for each broadcast it gets. The overridden listener methods fill in
 * the badge and the remaining-days label. A lesson hub that returns RESULT_OK makes the host
 * activity's presenter fetch the notification count again.
 */
package com.cysalia.teacher.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseFragment;
import com.cysalia.MainActivity;
import com.cysalia.R;
import com.cysalia.databinding.FragmentTeacherDashboardBinding;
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
import com.cysalia.subscriptionplan.SubscriptionPlanActivity;
import com.cysalia.teacher.lessonhub.LessonHubActivity;
import com.cysalia.trackpracticetime.background.PracticeActivity;
import com.cysalia.util.Args;
import com.cysalia.util.Prefs;
import com.cysalia.util.Utills;

import java.io.File;
import java.util.ArrayList;

public class FragmentTeacherDashboard extends BaseFragment implements MainActivity.UserInfoGetListener {
    /**
     * Matched in onActivityResult so that a return from the lesson hub, started with this code,
     * triggers the notification refresh.
     */
    private final int LESSON_HUB_REQUEST_CODE = 0;
    /**
     * Assigned in onCreateView. The listener callbacks, updateRemainingDays and the receiver all
     * dereference it, so they expect the view to exist when they run.
     */
    private FragmentTeacherDashboardBinding binding;
    private UserDetailsModel userDetailsModel;
    private static AppCompatActivity activity;
    /**
     * Created once in onCreate and registered in onResume, then unregistered in onPause, so
     * broadcasts are counted only while the dashboard is resumed.
     */
    private StageSubmissionBroadCastReceiver mStageSubmissionBroadCastReceiver;

    /**
     * Puts the user details in the arguments under "user_detail". onCreate reads them from there
     * with no null check, so the fragment must be built through this factory.
     */
    public static FragmentTeacherDashboard newInstance(UserDetailsModel userDetailsModel) {
        FragmentTeacherDashboard fragment = new FragmentTeacherDashboard();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_detail", userDetailsModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails if the fragment was created without arguments; newInstance is the only shown place
        // that sets them.
        userDetailsModel = (UserDetailsModel) getArguments().getSerializable("user_detail");
        mStageSubmissionBroadCastReceiver = new StageSubmissionBroadCastReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set true here and false in onPause, so the stored flag tracks whether the dashboard is
        // in the foreground.
        Prefs.setBoolean(getContext(), "is_teacher_dashboard_active", true);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.cysalia.teacher.fragment.FragmentTeacherDashboard.StageSubmissionBroadCastReceiver");
        // The priority only affects ordering when the broadcast is sent as an ordered broadcast.
        // In that case this receiver is ranked against others for the same action.
        intentFilter.setPriority(100);
        // Registered on the host activity, so onPause must unregister it on the same activity. The
        // resume/pause pairing keeps each registration matched by exactly one unregistration.
        getActivity().registerReceiver(mStageSubmissionBroadCastReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        Prefs.setBoolean(getContext(), "is_teacher_dashboard_active", false);
        getActivity().unregisterReceiver(mStageSubmissionBroadCastReceiver);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_dashboard, container, false);
        // initialize reads the binding's views, so the binding has to be inflated before this
        // call.
        initialize(binding.getRoot());
        // Resume uploads that are still pending in the local database. Only when the dashboard is
        // first created: a view re-created (e.g. on rotation) would start the uploads still in
        // flight a second time.
        if (savedInstanceState == null) {
            DatabaseHandler dh = new DatabaseHandler(getActivity());
            ArrayList<UploadImageServerModel> imageList = dh.getImagesFromDb();
            // Each stored image gets its own start intent carrying its model. Starting a service
            // that is already running delivers another start command to it rather than a second
            // instance.
            if (imageList != null && imageList.size() > 0) {
                for (UploadImageServerModel uploadImageServerModel : imageList) {
                    getActivity().startService(new Intent(getActivity(), UploadFileOnServer.class)
                            .putExtra(UploadImageServerModel.class.getName(), uploadImageServerModel));
                }
            }
            ArrayList<LibraryContents> videosList = dh.getLibraryVideosFromDb();
            if (videosList != null && videosList.size() > 0) {
                for (LibraryContents libraryContents : videosList) {
                    getActivity().startService(new Intent(getActivity(), UploadLibraryFolderFileOnServer.class)
                            .putExtra(LibraryContents.class.getName(), libraryContents));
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
    public void initialize(View v) {
        super.initialize(v);
        UserDetailsModel musicianModel = (UserDetailsModel) getArguments().get("user_detail");

        // Registers the five tiles by id through setListenerClick; onClick below switches on these
        // same ids.
        setListenerClick(v, binding.txtTrackPractice.getId());
        setListenerClick(v, binding.txtJournal.getId());
        setListenerClick(v, binding.txtLessonHub.getId());
        setListenerClick(v, binding.txtMyLibrary.getId());
        setListenerClick(v, binding.txtStatusReport.getId());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every destination except practice tracking first checks for a network connection with
        // Utills.isOnline(..., true). Practice tracking opens even when offline.
        switch (v.getId()) {
            case R.id.txt_lesson_hub:
                // Unsubscribed users see a price-plan dialog instead of the hub. Its OK button
                // opens the subscription plans, and only when online.
                if (!Args.IS_USER_SUBSCRIBED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setNegativeButton(getStr(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (Utills.isOnline(getActivity(), true)) {
                                Intent mIntent = new Intent(mActivity, SubscriptionPlanActivity.class);
                                mIntent.putExtra("user_detail", userDetailsModel);
                                startActivity(mIntent);
                            }

                        }
                    });
                    builder.setMessage(getStr(R.string.price_plan_required));
                    builder.create().show();

                } else {
                    if (Utills.isOnline(getActivity(), true)) {
                        Intent intent = new Intent(mActivity, LessonHubActivity.class);
                        intent.putExtra("user_detail", userDetailsModel);
                        intent.putExtra("from_dashboard", true);
                        // Started for a result so that onActivityResult can refresh the
                        // notification count when the hub finishes with RESULT_OK.
                        startActivityForResult(intent, LESSON_HUB_REQUEST_CODE);
                    }

                }
                break;
            case R.id.txt_journal:
                if (Utills.isOnline(getActivity(), true)) {
                    startActivity(PracticeJournalActivity.class);
                }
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
            case R.id.txt_track_practice:
                startActivity(PracticeActivity.class);
                break;
        }
    }

    /**
     * Overload taking a class. Like the lesson hub intent, it adds the user details and the
     * "from_dashboard" flag to every destination it opens.
     */
    private void startActivity(Class<?> aClass) {
        Intent intent = new Intent(mActivity, (aClass));
        intent.putExtra("user_detail", userDetailsModel);
        intent.putExtra("from_dashboard", true);
        startActivity(intent);
    }

    @Override
    public void onLicenceInfoFetched(UserAndOthersLicenceResponseModel userAndOthersLicenceResponseModel) {
        // The label keeps showing only when the expiry is today or later and the licence is not
        // linked with a subscribed teacher. If the day difference is 5, the text becomes the
        // remaining_days string followed by ": 5". A negative difference hides the label.
        if (Utills.getDifferenceDays(Utills.getUTCCurrentDate(), userAndOthersLicenceResponseModel.getUserLicence().getExpiryDate()) >= 0
                && !userAndOthersLicenceResponseModel.getUserLicence().isLinkedWithSubscribedTeacher()) {
            binding.txvRemainingDays.setText(getStr(R.string.remaining_days) + ": " + Utills.getDifferenceDays(Utills.getUTCCurrentDate(), userAndOthersLicenceResponseModel.getUserLicence().getExpiryDate()));
        } else {
            binding.txvRemainingDays.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LESSON_HUB_REQUEST_CODE) {
                // Assumes the host is MainActivity; the cast is needed to reach its presenter.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.mMainActivityPresenter.getNotificationCount(userDetailsModel.getId(), userDetailsModel.getUserType());
            }

        }
    }


    @Override
    public void setPendingApprovals(int totalApprovals) {
        // A positive count is shown as text. Zero or a negative count hides the badge.
        if (totalApprovals > 0) {
            binding.txvPendingApproval.setText(totalApprovals + "");
            binding.txvPendingApproval.setVisibility(View.VISIBLE);
        } else {
            binding.txvPendingApproval.setVisibility(View.GONE);
        }
    }

    public void updateRemainingDays(long remainingDays) {
        // Updates only a label that is currently on screen. For example, 3 days with the label
        // shown gives ": 3", while -1, or a hidden label, leaves it GONE.
        if (remainingDays >= 0 && binding.txvRemainingDays.isShown()) {
            binding.txvRemainingDays.setVisibility(View.VISIBLE);
            binding.txvRemainingDays.setText(getStr(R.string.remaining_days) + ": " + remainingDays);
        } else {
            binding.txvRemainingDays.setVisibility(View.GONE);
        }
    }

    /**
     * An inner, non-static class so that it can reach the enclosing fragment's binding.
     */
    public class StageSubmissionBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // When the badge is visible, its text is parsed and incremented, so "4" becomes "5".
            // This relies on the badge holding a plain integer, as setPendingApprovals and the
            // else branch write it. A hidden badge restarts at "1".
            if (binding.txvPendingApproval.isShown()) {
                binding.txvPendingApproval.setText((Integer.parseInt(binding.txvPendingApproval.getText().toString()) + 1) + "");
            } else {
                binding.txvPendingApproval.setVisibility(View.VISIBLE);
                binding.txvPendingApproval.setText("1");
            }

        }
    }
}
