package com.cysalia.trackpracticetime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.model.UserDetailsModel;

import java.util.List;

/**
 * The linked teachers offered in the notify dialog. Taps are handled by the caller, which flips
 * UserDetailsModel.isSelected() and calls notifyDataSetChanged, so each bind shows the current
 * selection.
 */
public class NotifyTeachersListAdapter extends RecyclerView.Adapter<NotifyTeachersListAdapter.BindingHolder> {
    private List<UserDetailsModel> mData;

    public NotifyTeachersListAdapter(List<UserDetailsModel> list) {
        mData = list;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_notify_teacher, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // userDetailsModel gives the name and the selected state
        holder.getBinding().setVariable(BR.userDetailsModel, mData.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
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
