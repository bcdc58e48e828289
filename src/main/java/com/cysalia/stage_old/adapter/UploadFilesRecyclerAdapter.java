/*
 * Lists uploaded files by name, reusing the topic row layout, and lets the user remove a file by
 * touching the drawable at the row's right edge. When clicks are enabled, an ACTION_DOWN that
 * lands on that drawable sends three values to the presenter's deleteFile: the file's video id,
 * the stage id given at construction and the row position. The adapter's list is not changed here.
 * Any other touch returns false, so the view handles it normally.
 */
package com.cysalia.stage_old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;
import com.cysalia.databinding.AdapterTopicSubtopicItemLayoutBinding;
import com.cysalia.stage_old.IStageAddEditPresenter;
import com.cysalia.stage_old.model.VideoList;

import java.util.List;

public class UploadFilesRecyclerAdapter extends RecyclerView.Adapter<UploadFilesRecyclerAdapter.BindingHolder> {


    private final List<VideoList> mData;
    private final Context context;
    private final boolean isClick;
    private final IStageAddEditPresenter presenter;
    /**
     * The stage these files belong to. It is fixed for the adapter's lifetime and sent with every
     * delete request.
     */
    private final int stageId;

    public UploadFilesRecyclerAdapter(Context context, List<VideoList> data, IStageAddEditPresenter presenter, int stageId, boolean isClick) {
        mData = data;
        this.context = context;
        this.presenter = presenter;
        this.stageId = stageId;
        this.isClick = isClick;
    }

    @Override
    public UploadFilesRecyclerAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_topic_subtopic_item_layout, parent, false);
        return new UploadFilesRecyclerAdapter.BindingHolder(view);

    }

    @Override
    public void onBindViewHolder(final UploadFilesRecyclerAdapter.BindingHolder holder, final int position) {
        holder.binding.tvTopic.setText(mData.get(position).getFileName());
        holder.binding.tvTopic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isClick) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // getCompoundDrawables returns left, top, right and bottom in that order,
                        // so index 2 is the right drawable. A row without it cannot be deleted by
                        // touch.
                        if (holder.binding.tvTopic.getCompoundDrawables()[2] == null) {
                            return false;
                        }
                        // touch on the right-hand drawable deletes the file
                        if (event.getX() >= (holder.binding.tvTopic.getRight() - holder.binding.tvTopic.getLeft() - holder.binding.tvTopic.getCompoundDrawables()[2].getBounds().width())) {
                            // The hit test uses coordinates inside the view, with the threshold at
                            // view width minus drawable width. For example, 320 - 40 = 280, so a
                            // touch at x 280 or more deletes the file.
                            presenter.deleteFile(mData.get(position).getVideoId(), stageId, position);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class BindingHolder extends RecyclerView.ViewHolder {

        private AdapterTopicSubtopicItemLayoutBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }
}
