package com.cysalia.teacher.lessonhub.approvestage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.model.GradeHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The grades given earlier to a student, one row each. It keeps the caller's list and appends to
 * it in addData.
 */
public class StudentGradeHistoryAdapter extends RecyclerView.Adapter<StudentGradeHistoryAdapter.BindingHolder> {
    private ArrayList<GradeHistoryModel> mData;

    public StudentGradeHistoryAdapter(ArrayList<GradeHistoryModel> list) {
        mData = list;
    }

    public void addData(List<GradeHistoryModel> list) {
        if (list != null)
            mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_grade_history, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        holder.getBinding().setVariable(BR.gradeHistoryModel, mData.get(position));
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
