/*
 * Lists stage topics as "topic-subtopic" text rows and lets the user remove a row by touching the
 * drawable at its right edge. The touch listener acts only when clicks are enabled and only on
 * ACTION_DOWN. A hit passes the row's stage topic id and position to the presenter's
 * deleteStageTopic, and the adapter itself never changes its list. Any other touch returns false,
 * so the view handles it normally.
 */
package com.cysalia.stage_old.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;
import com.cysalia.databinding.AdapterTopicSubtopicItemLayoutBinding;
import com.cysalia.stage_old.IStageAddEditPresenter;
import com.cysalia.stage_old.model.TopicList;

import java.util.List;

public class TopicSubtopicRecyclerAdapter extends RecyclerView.Adapter<TopicSubtopicRecyclerAdapter.BindingHolder> {


    /**
     * Kept by reference, so changes made by the holder of this list show up after a notify call.
     */
    private final List<TopicList> mData;
    private final Context context;
    private final boolean isClick;
    private final IStageAddEditPresenter presenter;

    public TopicSubtopicRecyclerAdapter(Context context, List<TopicList> data, IStageAddEditPresenter presenter, boolean isClick) {
        mData = data;
        this.context = context;
        this.presenter = presenter;
        this.isClick = isClick;
    }


    @Override
    public TopicSubtopicRecyclerAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_topic_subtopic_item_layout, parent, false);
        return new TopicSubtopicRecyclerAdapter.BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(final TopicSubtopicRecyclerAdapter.BindingHolder holder, final int position) {
        // A topic "Algebra" with sub-topic "Equations" displays as "Algebra-Equations".
        holder.binding.tvTopic.setText(mData.get(position).getTopicName() + "-" + mData.get(position).getSubTopicName());
        holder.binding.tvTopic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isClick) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Index 2 of getCompoundDrawables is the right drawable. A row without one
                        // has nothing to hit, so the touch is left to other handlers.
                        if (holder.binding.tvTopic.getCompoundDrawables()[2] == null) {
                            return false;
                        }
                        // touch on the right-hand drawable deletes the entry
                        if (event.getX() >= (holder.binding.tvTopic.getRight() - holder.binding.tvTopic.getLeft() - holder.binding.tvTopic.getCompoundDrawables()[2].getBounds().width())) {
                            // getX is measured from the view's own left edge, and getRight minus
                            // getLeft is the view's width. With a 300px row and a 48px drawable, a
                            // touch at x 252 or more deletes the row.
                            presenter.deleteStageTopic(mData.get(position).getStageTopicId(), position);
                            // Returning true consumes the down event, so the row does not also
                            // react to it.
                            return true;
                        }
                    }
                }

                return false;
            }
        });

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class BindingHolder extends RecyclerView.ViewHolder {

        private AdapterTopicSubtopicItemLayoutBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }
}
