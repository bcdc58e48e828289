/*
 * Shows scheduled practices in a RecyclerView. Each row is inflated from item_scheduled_practice
 * and filled through data binding with that row's ScheduledPractice and with one instrument count
 * shared by every row. Taps and long presses are turned into list positions and passed to the
 * ScheduledPracticeSelectionCallback given at construction, which maps the index back to the
 * practice in the list it supplied.
 */
package com.cysalia.trackpracticetime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.model.ScheduledPractice;

import java.util.ArrayList;

public class ScheduledPracticesAdapter extends RecyclerView.Adapter<ScheduledPracticesAdapter.BindingHolder> {
    /**
     * Set once in the constructor and bound unchanged to every row.
     */
    private int mUserInstrumentsCount;
    /**
     * The adapter keeps the list it was given, and getItemCount reads its size on each call.
     */
    private ArrayList<ScheduledPractice> mData;
    private ScheduledPracticeSelectionCallback callback;

    public ScheduledPracticesAdapter(ArrayList<ScheduledPractice> data, int userInstrumentsCount, ScheduledPracticeSelectionCallback callback) {
        mData = data;
        mUserInstrumentsCount = userInstrumentsCount;
        this.callback = callback;
    }
    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scheduled_practice, parent, false);
        BindingHolder holder = new BindingHolder(v);
        return holder;
    }
    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        // The instrument count is set on every bind, not only when the holder is created, so a
        // recycled holder still has it.
        holder.getBinding().setVariable(BR.instrumentCount, mUserInstrumentsCount);
        holder.getBinding().setVariable(BR.scheduledPractice, mData.get(position));
        // The listener stores the position passed to this bind, so the callback gets that index
        // into mData until the row is bound again.
        holder.itemView.findViewById(R.id.ll_item_parent).setOnClickListener(new OnItemSelectListener(position));
        holder.itemView.findViewById(R.id.ll_item_parent).setOnLongClickListener(new OnItemLongClickListener(position));
        // Applies the pending bindings now rather than on the next frame, so a recycled row never
        // shows the previous practice.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class OnItemSelectListener implements View.OnClickListener {
        int position;
        public OnItemSelectListener(int pos) {
            position = pos;
        }

        @Override
        public void onClick(View v) {
            callback.onPracticeSelected(position);
        }
    }
    class OnItemLongClickListener implements View.OnLongClickListener {
        int position;
        public OnItemLongClickListener(int pos) {
            position = pos;
        }

        @Override
        public boolean onLongClick(View v) {
            callback.onLongClickListener(position);
            // Returning true consumes the long press, so the same gesture does not also raise the
            // click handler.
            return true;
        }
    }
    public class BindingHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindingHolder(View view) {
            super(view);
            // Attaches the generated binding for the inflated layout; getBinding then returns it
            // for onBindViewHolder.
            binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Both methods receive the adapter position of the touched row.
     */
    public interface ScheduledPracticeSelectionCallback {
        void onPracticeSelected(int pos);
        void onLongClickListener(int pos);
    }
}
