/*
 * Shows the activity's current instrument entries in a RecyclerView, one data-bound row per entry.
 * Each row receives its model, the user type, the shared click handler and its position. The
 * adapter keeps the caller's list rather than a copy, so the activity changes that list directly
 * and then calls notifyDataSetChanged.
 */
package com.cysalia.select_instruments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.model.InstrumentModel;

import java.util.List;

public class UserInstrumentsListAdapter extends RecyclerView.Adapter<UserInstrumentsListAdapter.BindingHolder> {

    private List<InstrumentModel> mData;
    private UserEditInstrumentActivity.ClickHandler mClickHandler;
    private String mUserType;

    public UserInstrumentsListAdapter(List<InstrumentModel> data, String userType, UserEditInstrumentActivity.ClickHandler clickHandler) {
        mData = data;
        mClickHandler = clickHandler;
        mUserType = userType;
    }

    public class BindingHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            // Attaches the binding generated for the row layout, which onBindViewHolder fills
            // through BR variable ids.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_instrument, parent, false);
        return new BindingHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        InstrumentModel model = mData.get(position);
        holder.getBinding().setVariable(BR.instrumentModel, model);
        holder.getBinding().setVariable(BR.userType, mUserType);
        holder.getBinding().setVariable(BR.onClickHandler, mClickHandler);
        // The handler uses this position to index the shared list, so after the list changes the
        // rows must be rebound.
        holder.getBinding().setVariable(BR.position, position);
        // Applies the variables at once, so a recycled row never shows the previous entry's
        // values.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
