/*
 * Shows practice journal entries as list rows and handles taps on them. Each bound row gets its
 * model through data binding, plus an alternating background, a tag icon, a formatted practice
 * time and, optionally, the date. Three listeners hold the bound position: a tap on the audio
 * label opens the recording, using the local copy if present and otherwise downloading it. A long
 * press asks the owning fragment or listing activity to edit, and a tap on the observation copies
 * it to the clipboard. Download results return through onDownloadingCompletion and onException.
 * The activity must be a BaseActivity for the progress, toast and string helpers.
 */
package com.cysalia.practicejournal;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.AppController;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.model.PracticeJournalResponseModel;
import com.cysalia.stages.view_stage.DownloadVideo;
import com.cysalia.trackpracticetime.OutcomeObservationTag;
import com.cysalia.util.Utills;

import java.io.File;
import java.util.List;

public class PracticeJournalListAdapter extends RecyclerView.Adapter<PracticeJournalListAdapter.BindingHolder> implements DownloadVideo.DownloadingTaskCallbacks {

    /**
     * The caller's list is kept by reference, so addData and clearData change that same list.
     */
    private List<PracticeJournalResponseModel> mData;
    private Activity mActivity;
    private Fragment mFragment;
    private MediaPlayer mMediaPlayer;
    /**
     * When false, the date view of each row is hidden.
     */
    private boolean mShowDate;

    public PracticeJournalListAdapter(List<PracticeJournalResponseModel> mData, Fragment fragment, Activity activity, boolean showDate) {
        this.mData = mData;
        this.mFragment = fragment;
        this.mActivity = activity;
        this.mShowDate = showDate;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached here, because RecyclerView attaches the row itself.
        View rootView = inflater.inflate(R.layout.list_item_practice_journal, parent, false);
        BindingHolder holder = new BindingHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        final PracticeJournalResponseModel model = mData.get(position);
        holder.getBinding().setVariable(BR.practiceJournalResponseModel, model);
        // Even rows are transparent and odd rows are translucent white. For example, position 3
        // gets deep_trans_white.
        if (position % 2 == 0) {
            holder.getBinding().getRoot()
                    .setBackgroundColor(ContextCompat.getColor(holder.getBinding().getRoot().getContext(), R.color.transparent));
        } else {
            holder.getBinding().getRoot()
                    .setBackgroundColor(ContextCompat.getColor(holder.getBinding().getRoot().getContext(), R.color.deep_trans_white));

        }
        // The match ignores case, so "general" also gets the red icon. Tags other than General and
        // Topic set no icon here.
        if (model.getTag().equalsIgnoreCase(OutcomeObservationTag.General.toString())) {
            ((ImageView) holder.getBinding().getRoot().findViewById(R.id.imv_tag)).setImageResource(R.drawable.ic_tag_red);
        } else if (model.getTag().equalsIgnoreCase(OutcomeObservationTag.Topic.toString())) {
            ((ImageView) holder.getBinding().getRoot().findViewById(R.id.imv_tag)).setImageResource(R.drawable.ic_tag_green);
        }
        ((TextView) holder.getBinding().getRoot().findViewById(R.id.txv_practice_time)).setText(Utills.getTimeInHHMMSSFormat(model.getPracticeTime()));
        if (mShowDate) {
            ((TextView) holder.getBinding().getRoot().findViewById(R.id.txv_practice_date)).setText(mData.get(position).getPracticeDate());
        } else {
            holder.getBinding().getRoot().findViewById(R.id.txv_practice_date).setVisibility(View.GONE);
        }
        // Each listener stores the position it was bound with and reads mData at that index when
        // triggered.
        holder.getBinding().getRoot().findViewById(R.id.txv_audio_file).setOnClickListener(new OnClickListener(position));

        holder.getBinding().getRoot().findViewById(R.id.txv_out_obs).setOnLongClickListener(new LongClickListener(position));

        holder.getBinding().getRoot().findViewById(R.id.txv_out_obs).setOnClickListener(new OutcomeCopyListener(position));

        // Applies the bound model at once instead of waiting for the next frame.
        holder.getBinding().executePendingBindings();
    }

    public class BindingHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindingHolder(View v) {
            super(v);
            // Ties a data binding to the inflated row so setVariable can fill it.
            binding = DataBindingUtil.bind(v);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the contents. Null input leaves the list empty, and the whole list is redrawn.
     */
    public void addData(List<PracticeJournalResponseModel> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * @param path Path of recorded file
     */
    public void play(String path) {
        // A new player is created on each call. prepare() runs synchronously, and any failure is
        // only printed.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playVideoFile(File file) {
        // The file is made readable to all, and a read grant is added, so the external viewer can
        // open the FileProvider URI. The authority must match the app's declared provider.
        file.setReadable(true, false);
        Uri uri = FileProvider.getUriForFile(mActivity, "com.cysalia.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/3gpp");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mActivity.startActivity(intent);
    }

    @Override
    public void onDownloadingCompletion(File file) {
        ((BaseActivity) mActivity).hideProgress();
        playVideoFile(file);
    }

    @Override
    public void onException(String message) {
        ((BaseActivity) mActivity).hideProgress();
    }

    private class OutcomeCopyListener implements View.OnClickListener {
        private int position;

        public OutcomeCopyListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            ClipboardManager clipboard = (ClipboardManager)
                    mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the observation text of the entry at the stored position.
            clipboard.setText(mData.get(position).getOutcomeObservation());
            ((BaseActivity) mActivity).showToast(((BaseActivity) mActivity).getStr(R.string.copied));
        }
    }

    private class LongClickListener implements View.OnLongClickListener {
        private int position;

        public LongClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            // Edit requests go out only when the screen was opened with from_dashboard set. A
            // DayViewFragment or WeekViewFragment owner is checked before the listing activity.
            if (mActivity.getIntent().getBooleanExtra("from_dashboard", false)) {
                if (mFragment instanceof DayViewFragment) {
                    ((DayViewFragment) mFragment).onObservationEditRequest(mData.get(position), position);
                } else if (mFragment instanceof WeekViewFragment) {
                    ((WeekViewFragment) mFragment).onObservationEditRequest(mData.get(position), position);
                } else if (mActivity instanceof PracticeJournalListingActivity) {
                    ((PracticeJournalListingActivity) mActivity).onObservationEditRequest(mData.get(position), position);
                }
            }
            // Returning true consumes the long press, so the tap listener on the same view does
            // not also fire.
            return true;
        }
    }

    private class OnClickListener implements View.OnClickListener {
        private int position;
        boolean isAudioPlaying = false;

        public OnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Entries whose recorded file equals the no-recording string do nothing on tap.
            if (!mData.get(position).getRecordedFile().equals(((BaseActivity) mActivity).getStr(R.string.no_recording))) {
                // The local path is the app files directory plus the last path segment. For
                // example, "a/b/c.3gp" becomes the files directory plus "/c.3gp".
                String fileName = Utills.getAppFilesDir() + "/" + mData.get(position).getRecordedFile().substring(mData.get(position).getRecordedFile().lastIndexOf("/") + 1);
                File file = new File(fileName);
                // Both the file check and the app storage check must pass before the local copy is
                // used.
                if (file.exists() && AppController.getInstance().storage.isFileExist(fileName)) {
                    playVideoFile(file);
                } else {
                    ((BaseActivity) mActivity).showProgress();
                    // Downloads from the entry's recorded path, and the result comes back to this
                    // adapter's callbacks.
                    new DownloadVideo(PracticeJournalListAdapter.this
                            , mData.get(position).getRecordedFile()).execute();
                }
            }
        }
    }
}
