/*
 * Feeds a RecyclerView list of stage topics and subtopics, one list_item_stage_topic_subtopic row
 * per StageTopicSubtopicModel. Besides the model and the click listener, each row gets the same
 * viewing flag, fixed when the adapter is built. Like the other stage adapters, it edits the
 * caller's list in place and redraws all rows after each change.
 */
package com.cysalia.stages.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.model.StageTopicSubtopicModel;
import com.cysalia.stages.IStageItemClickListener;

import java.util.List;

public class TopicSubTopicAdapter extends RecyclerView.Adapter<TopicSubTopicAdapter.BindingHolder>
{
    private List<StageTopicSubtopicModel> mData;
    private IStageItemClickListener mClickListener;
    /**
     * Passed unchanged to every row as the viewing binding variable; there is no setter, so a
     * different value needs a new adapter.
     */
    private boolean isViewing;

    public TopicSubTopicAdapter(List<StageTopicSubtopicModel> data, IStageItemClickListener clickListener, boolean isViewing)
    {
        this.mData = data;
        this.mClickListener = clickListener;
        this.isViewing = isViewing;
    }

    @Override
    public TopicSubTopicAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_stage_topic_subtopic, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(final TopicSubTopicAdapter.BindingHolder holder, int position)
    {
        final StageTopicSubtopicModel item = mData.get(position);
        holder.getBinding().setVariable(BR.stageTopicSubtopicModel, item);
        holder.getBinding().setVariable(BR.clickListener, mClickListener);
        // Set before executePendingBindings so the layout's expressions that read viewing see it
        // in the same pass as the model.
        holder.getBinding().setVariable(BR.viewing, this.isViewing);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount()
    {
        return mData.size();
    }

    public void addAll(List<StageTopicSubtopicModel> items)
    {
        // Clearing first makes addAll a replace, not an append; a null argument leaves the list
        // empty instead of failing.
        mData.clear();
        if (items != null)
            mData.addAll(items);

        notifyDataSetChanged();
    }

    public List<StageTopicSubtopicModel> getAll()
    {
        return mData;
    }

    public void clearAll()
    {
        if (mData != null)
            mData.clear();
        notifyDataSetChanged();
    }

    public class BindingHolder extends RecyclerView.ViewHolder
    {
        private ViewDataBinding binding;

        public BindingHolder(View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding()
        {
            return binding;
        }
    }
}
