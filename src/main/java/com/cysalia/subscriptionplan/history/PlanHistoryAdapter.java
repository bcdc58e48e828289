package com.cysalia.subscriptionplan.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;
import com.cysalia.databinding.ListItemPlanHistoryBinding;
import com.cysalia.model.LicenceModel;
import com.cysalia.model.UserDetailsModel;

import java.util.ArrayList;

/**
 * Rows of the plan history screen, one per purchased licence. Every row also gets the user the
 * history belongs to, because the row text depends on the user type.
 */
public class PlanHistoryAdapter extends RecyclerView.Adapter<PlanHistoryAdapter.BindingHolder> {
    private ArrayList<LicenceModel> mData;
    private UserDetailsModel mUserDetailsModel;

    /**
     * Keeps the caller's list; addData changes it in place.
     */
    public PlanHistoryAdapter(ArrayList<LicenceModel> list) {
        mData = list;
    }

    public void setUserDetails(UserDetailsModel userDetailsModel) {
        mUserDetailsModel = userDetailsModel;
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows. A null list leaves the adapter empty.
     */
    public void addData(ArrayList<LicenceModel> list) {
        mData.clear();
        if (list != null)
            mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemPlanHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_plan_history, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        holder.getBinding().setLicenceModel(mData.get(position));
        holder.getBinding().setUserDetailsModel(mUserDetailsModel);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class BindingHolder extends RecyclerView.ViewHolder {
        private ListItemPlanHistoryBinding binding;

        public BindingHolder(ListItemPlanHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ListItemPlanHistoryBinding getBinding() {
            return binding;
        }
    }
}
