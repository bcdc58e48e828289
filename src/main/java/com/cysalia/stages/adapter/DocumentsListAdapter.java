/*
 * Feeds a RecyclerView list of stage documents, one list_item_stage_document row per
 * StageDocumentModel. Each bind passes the row its model and the shared click listener through
 * generated BR variables, so the layout's own bindings decide what is shown and what a tap calls.
 * The adapter works on the very list given to its constructor: addAll and clearAll empty and
 * refill that list in place and then redraw every row.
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
import com.cysalia.stages.IStageItemClickListener;
import com.cysalia.stages.model.StageDocumentModel;

import java.util.List;

public class DocumentsListAdapter extends RecyclerView.Adapter<DocumentsListAdapter.BindingHolder>
{
    /**
     * Held by reference, not copied, so it must be non-null for getItemCount and addAll, and
     * changes made here are seen by whoever passed it in.
     */
    private List<StageDocumentModel> mData;
    private IStageItemClickListener mClickListener;

    public DocumentsListAdapter(List<StageDocumentModel> data, IStageItemClickListener clickListener)
    {
        this.mData = data;
        this.mClickListener = clickListener;
    }

    @Override
    public DocumentsListAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_stage_document, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(final DocumentsListAdapter.BindingHolder holder, int position)
    {
        final StageDocumentModel item = mData.get(position);
        holder.getBinding().setVariable(BR.stageDocumentModel, item);
        holder.getBinding().setVariable(BR.clickListener, mClickListener);
        // Applies the new variables now rather than on the next frame, so a recycled row does not
        // briefly show the document it held before.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount()
    {
        return mData.size();
    }

    public void addAll(List<StageDocumentModel> items)
    {
        mData.clear();
        if (items != null)
            mData.addAll(items);

        notifyDataSetChanged();
    }

    public List<StageDocumentModel> getAll()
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
