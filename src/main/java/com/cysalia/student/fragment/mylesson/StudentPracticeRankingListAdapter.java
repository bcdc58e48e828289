package com.cysalia.student.fragment.mylesson;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;
import com.cysalia.databinding.ListItemMyLessonPracticeRankingBinding;
import com.cysalia.model.StudentRankModel;
import com.cysalia.model.UserDetailsModel;
import com.cysalia.util.Utills;

import java.util.ArrayList;

/**
 * The practice ranking of the students of a lesson, in the order the server gives. The row of
 * the logged-in student is marked through isItSelf.
 */
public class StudentPracticeRankingListAdapter extends RecyclerView.Adapter<StudentPracticeRankingListAdapter.BindingHolder> {
    private ArrayList<StudentRankModel> mData;
    private UserDetailsModel mUserDetailsModel;

    public StudentPracticeRankingListAdapter(ArrayList<StudentRankModel> list, UserDetailsModel userDetailsModel) {
        mData = list;
        mUserDetailsModel = userDetailsModel;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemMyLessonPracticeRankingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_my_lesson_practice_ranking, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        StudentRankModel model = mData.get(position);
        holder.getBinding().setIsItSelf(mUserDetailsModel != null && model.getUserId() == mUserDetailsModel.getId());
        holder.getBinding().setRanking(model.getRanking());
        holder.getBinding().setName(model.getName());
        // practiceTime is in seconds
        holder.getBinding().setPracticeTime(Utills.getTimeInHHMMSSFormat(model.getPracticeTime()));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class BindingHolder extends RecyclerView.ViewHolder {
        private ListItemMyLessonPracticeRankingBinding binding;

        public BindingHolder(ListItemMyLessonPracticeRankingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ListItemMyLessonPracticeRankingBinding getBinding() {
            return binding;
        }
    }
}
