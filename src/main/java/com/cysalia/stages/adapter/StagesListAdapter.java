package com.cysalia.stages.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.model.StageModel;
import com.cysalia.stages.AddEditStageActivity;

import java.util.List;

/**
 * The strip of stage numbers. The selected stage is drawn from StageModel.isSelected() by the row
 * layout, and a tap goes to the click listener, which may be null when the strip is read-only.
 * It uses the caller's list in place and changes it on addAll.
 */
public class StagesListAdapter extends RecyclerView.Adapter<StagesListAdapter.BindingHolder> {
    private List<StageModel> mData;
    private AddEditStageActivity.ClickListener mClickListener;

    public StagesListAdapter(List<StageModel> data, AddEditStageActivity.ClickListener clickListener) {
        this.mData = data;
        this.mClickListener = clickListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_stage, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        holder.getBinding().setVariable(BR.stageModel, mData.get(position));
        holder.getBinding().setVariable(BR.clickListener, mClickListener);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void addAll(List<StageModel> items) {
        // Replaces rather than appends. A null argument leaves an empty list.
        mData.clear();
        if (items != null)
            mData.addAll(items);
        notifyDataSetChanged();
    }

    public List<StageModel> getAll() {
        return mData;
    }

    public class BindingHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
