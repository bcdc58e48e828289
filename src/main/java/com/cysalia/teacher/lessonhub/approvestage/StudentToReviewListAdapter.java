/*
 * Shows students awaiting review as a list of rows, each with a profile picture, a name, a stage
 * label and a review button. The caller owns the backing list and the callback. Row views are
 * inflated as data-binding layouts and held in BindingHolder. Each bind pushes the row's values
 * into binding variables. A button tap reports only the row position, so the callback reads the
 * student from its own copy of the list.
 */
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
import com.cysalia.model.StudentToReviewModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class StudentToReviewListAdapter extends RecyclerView.Adapter<StudentToReviewListAdapter.BindingHolder> {
    /**
     * Read on every bind and by getItemCount, so the caller's later edits to this list show up
     * once the adapter is notified.
     */
    private ArrayList<StudentToReviewModel> mStudentToReviewModelArrayList;
    private ReviewClickCallback mReviewClickCallback;

    public interface ReviewClickCallback {
        void onReviewClicked(int position);
    }

    public StudentToReviewListAdapter(ArrayList<StudentToReviewModel> mStudentToReviewModelArrayList, ReviewClickCallback reviewClickCallback) {
        this.mStudentToReviewModelArrayList = mStudentToReviewModelArrayList;
        this.mReviewClickCallback = reviewClickCallback;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_student_to_review , parent, false);

        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, final int position) {
        // A fresh listener is set on every bind because holders are recycled, and the position
        // captured here must match the row now shown.
        holder.getBinding().getRoot().findViewById(R.id.btn_review).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReviewClickCallback.onReviewClicked(position);
            }
        });

        // The picture is loaded by URL only when the student has one.
        if(mStudentToReviewModelArrayList.get(position).getUserImage() !=null){
            ImageLoader.getInstance().displayImage(mStudentToReviewModelArrayList.get(position).getUserImage(),
                    ((CircleImageView) holder.getBinding().getRoot()
                            .findViewById(R.id.profile_image)));
        } else {
            // A recycled row may still hold, or still be loading, the previous student's picture.
            // Cancelling the pending load and clearing the drawable keeps it from showing against
            // this student.
            CircleImageView profileImage = (CircleImageView) holder.getBinding().getRoot()
                    .findViewById(R.id.profile_image);
            ImageLoader.getInstance().cancelDisplayTask(profileImage);
            profileImage.setImageDrawable(null);
        }

        holder.getBinding().setVariable(BR.position, position);
        holder.getBinding().setVariable(BR.name, mStudentToReviewModelArrayList.get(position).getStudentName());
        // Stage and sub stage are joined with a dot: stage 3 and sub stage 2 show as "3.2".
        holder.getBinding().setVariable(BR.stage,mStudentToReviewModelArrayList.get(position).getStage()+"."+mStudentToReviewModelArrayList.get(position).getSubStage());
        // Applies the variables now rather than on the next frame, so a recycled row never briefly
        // shows the previous student's values.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mStudentToReviewModelArrayList.size();
    }

    public class BindingHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindingHolder(View v) {
            super(v);
            // Needs the row layout to be a data-binding layout. getBinding returns whatever bind
            // produced for this view.
            binding = DataBindingUtil.bind(v);

        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
