/*
 * Binds each student name into a list row and forwards taps on the name view to ItemClickCallback
 * with the student and the row position. refreshData can swap the list the adapter reads, after
 * which the caller must notify the adapter.
 */
package com.cysalia.teacher.lessonhub.assignstage.individual;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.model.StudentModel;

import java.util.ArrayList;

public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.BindingHolder> {

    private int selected_name = -1;
    private ArrayList<StudentModel> mStudentModelArrayList;
    private ItemClickCallback mItemClickCallback;

    public StudentListAdapter(ArrayList<StudentModel> studentModelArrayList, ItemClickCallback itemClickCallback) {
        this.mStudentModelArrayList = studentModelArrayList;
        this.mItemClickCallback = itemClickCallback;
    }

    @Override
    public StudentListAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_student_name, parent, false);
        return new StudentListAdapter.BindingHolder(v);
    }

    @Override
    public void onBindViewHolder(StudentListAdapter.BindingHolder holder, final int position) {

        // The listener keeps the position from bind time and reads the student from whichever list
        // is current at the tap; after refreshData and notifyDataSetChanged the rows rebind, so
        // position and list agree again.
        holder.getBinding().getRoot().findViewById(R.id.txt_student_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickCallback.onItemClicked(mStudentModelArrayList.get(position), position);
            }
        });
        // Sets the layout's position and name variables and applies them at once, so the row shows
        // the right text before it is drawn.
        holder.getBinding().setVariable(BR.position, position);
        holder.getBinding().setVariable(BR.name, mStudentModelArrayList.get(position).getStudentName());
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mStudentModelArrayList.size();
    }

    public void setSelectedName(int selected_name) {
        this.selected_name = selected_name;
    }

    public void refreshData(ArrayList<StudentModel> studentModelArrayList) {
        this.mStudentModelArrayList = studentModelArrayList;
    }


    public class BindingHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindingHolder(View v) {
            super(v);
            // Attaches a data binding to the inflated row; the setVariable calls in
            // onBindViewHolder depend on it.
            binding = DataBindingUtil.bind(v);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    public interface ItemClickCallback {
        void onItemClicked(StudentModel studentModel, int position);
    }


}
