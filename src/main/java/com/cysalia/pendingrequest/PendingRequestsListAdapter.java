/*
 * Shows pending connection requests in a RecyclerView through data binding, binding each row's
 * name. It wires the row's accept and decline buttons to IUserFeedbackCallback with that row's
 * user id and user type. addData replaces the list contents in place and redraws every row.
 */
package com.cysalia.pendingrequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.model.PendingRequestModel;

import java.util.ArrayList;

public class PendingRequestsListAdapter extends RecyclerView.Adapter<PendingRequestsListAdapter.BindingHolder> {

    /**
     * The list is kept by reference from the constructor, so addData's clear and addAll also
     * change the caller's list.
     */
    private ArrayList<PendingRequestModel> mData;
    private IUserFeedbackCallback iUserFeedbackCallback;


    public PendingRequestsListAdapter(ArrayList<PendingRequestModel> mData, IUserFeedbackCallback iUserFeedbackCallback) {
        this.mData = mData;
        this.iUserFeedbackCallback = iUserFeedbackCallback;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pending_request
                , parent, false);
        return new BindingHolder(convertView);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        // Sets the layout variable BR.name. executePendingBindings below applies it immediately
        // rather than on the next frame, so a recycled row never shows the old name.
        holder.getBinding().setVariable(BR.name, mData.get(position).getName());
        // Each bind creates new listeners that capture this position. Accept and decline share one
        // listener class, which dispatches on the clicked view's id.
        holder.getBinding().getRoot().findViewById(R.id.btn_accept).setOnClickListener(new OnClickListener(position));
        holder.getBinding().getRoot().findViewById(R.id.btn_decline).setOnClickListener(new OnClickListener(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    private class OnClickListener implements View.OnClickListener {

        /**
         * The position is fixed when the row is bound and used to look up mData when a button is
         * clicked.
         */
        private int position;

        public OnClickListener(int position) {
            this.position = position;
        }


        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btn_accept) {
                // Accept sends true and decline sends false as the first argument, along with the
                // same user id and type.
                iUserFeedbackCallback.onAccept(true, mData.get(position).getUserId(), mData.get(position).getUserType());
            } else if (view.getId() == R.id.btn_decline) {
                iUserFeedbackCallback.onDecline(false, mData.get(position).getUserId(), mData.get(position).getUserType());
            }
        }
    }


    public class BindingHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindingHolder(View convertView) {
            super(convertView);
            // DataBindingUtil.bind needs the item layout to be a data binding layout to return a
            // binding.
            binding = DataBindingUtil.bind(convertView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface IUserFeedbackCallback {
        void onAccept(boolean isAccepted, int userId, String userType);

        void onDecline(boolean isDeclined, int userId, String userType);
    }

    /**
     * A null list clears all rows. notifyDataSetChanged then rebinds everything, since no per-item
     * change is tracked.
     */
    public void addData(ArrayList<PendingRequestModel> dataList) {
        mData.clear();
        if (dataList != null) {
            mData.addAll(dataList);
        }
        notifyDataSetChanged();
    }

}
