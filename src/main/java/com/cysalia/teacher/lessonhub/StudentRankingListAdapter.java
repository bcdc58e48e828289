/*
 * Shows student rankings in a RecyclerView through data binding: each row inflates
 * list_item_student_ranking and binds the first two space-separated parts of the name and the
 * percentage range, and addData replaces the whole list in place.
 */
package com.cysalia.teacher.lessonhub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.model.StudentRankingResponseModel;

import java.util.ArrayList;

public class StudentRankingListAdapter extends RecyclerView.Adapter<StudentRankingListAdapter.BindingHolder> {
    /**
     * This is the very list given to the constructor, so the clear() in addData also empties the
     * caller's list.
     */
    private ArrayList<StudentRankingResponseModel> mData = null;
    public StudentRankingListAdapter(ArrayList<StudentRankingResponseModel> list) {
        mData = list;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(R.layout.list_item_student_ranking, parent, false);
        BindingHolder bindingHolder  = new BindingHolder(v);
        return bindingHolder;
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // The name is split on single spaces. For example, "Ana Maria Lopez" gives first "Ana" and
        // last "Maria", and later parts are dropped. "Cher" gives "Cher" and an empty last name.
        holder.getBinding().setVariable(BR.firstName, mData.get(position).getName().contains(" ") ? mData.get(position).getName().split(" ")[0] : mData.get(position).getName());
        holder.getBinding().setVariable(BR.lastName, mData.get(position).getName().split(" ").length > 1 ? mData.get(position).getName().split(" ")[1] : "");
        holder.getBinding().setVariable(BR.percentageRange, mData.get(position).getPercentageRange());
        // Flushes the bindings immediately so a recycled row never briefly shows the previous
        // student's values.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void addData(ArrayList<StudentRankingResponseModel>list){
        mData.clear();
        if (list != null)
            mData.addAll(list);
        notifyDataSetChanged();
    }

    public class BindingHolder extends RecyclerView.ViewHolder{
        private ViewDataBinding binding;
        public BindingHolder(View v) {
            super(v);
            // The binding is created once per holder and reused on every rebind.
            binding = DataBindingUtil.bind(v);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
