/*
 * Shows stages as bound text cells, drawing selected ones on an orange circle and the rest on
 * white. When clicks are enabled, tapping a cell clears the selected flag on every item, sets it
 * on the tapped item, redraws all rows and passes that item to the ISetStageSpinner callback. The
 * selection lives in the StageList objects themselves, so whoever holds the list sees the same
 * flags.
 */
package com.cysalia.stage_old.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.ISetStageSpinner;
import com.cysalia.R;
import com.cysalia.databinding.AdapterStageTextListItemBinding;
import com.cysalia.stage_old.model.StageList;

import java.util.List;

public class StageRecyclerAdapter extends RecyclerView.Adapter<StageRecyclerAdapter.BindingHolder> {


    /**
     * Held by reference, not copied. The click handler changes the selection flags of these items.
     */
    private final List<StageList> mData;
    private final Context context;
    private final boolean isClick;
    private final ISetStageSpinner iSetStageSpinner;

    public StageRecyclerAdapter(Context context, List<StageList> data, ISetStageSpinner iSetStageSpinner, boolean isClick) {
        mData = data;
        this.context = context;
        this.isClick = isClick;
        this.iSetStageSpinner = iSetStageSpinner;
    }


    @Override
    public StageRecyclerAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_stage_text_list_item, parent, false);

        return new StageRecyclerAdapter.BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(StageRecyclerAdapter.BindingHolder holder, final int position) {
        StageList listItem = mData.get(position);
        // Both branches set a background because a recycled holder may still carry the previous
        // row's look.
        if (listItem.isSelected()) {
            holder.binding.tvStageCount.setBackgroundResource(R.drawable.circle_orange);
        } else {
            holder.binding.tvStageCount.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // The stage value is turned into a string before binding, so 3 becomes "3".
        holder.binding.setVariable(BR.stage, listItem.getStage() + "");
        holder.binding.tvStageCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    for (StageList stageListnew : mData) {
                        stageListnew.setSelected(false);
                    }
                    mData.get(position).setSelected(true);
                    // Every row is redrawn so that the previously selected cell loses its orange
                    // circle.
                    notifyDataSetChanged();
                    iSetStageSpinner.setSpinnerByPosition(mData.get(position));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class BindingHolder extends RecyclerView.ViewHolder {

        private AdapterStageTextListItemBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }
}
