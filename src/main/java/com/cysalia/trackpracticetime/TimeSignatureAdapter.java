/*
 * Lists metronome time signatures in a RecyclerView, binding each TimeSignatureModel to a
 * list_item_metronome_time_signature row through data binding. The adapter also holds a reference
 * to the selected model, and the constructor sets that model's selected flag, which each row can
 * read through its binding. Callers read and replace the selection through the getter and setter.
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
import com.cysalia.model.TimeSignatureModel;

import java.util.List;

public class TimeSignatureAdapter extends RecyclerView.Adapter<TimeSignatureAdapter.BindingHolder> {
    private List<TimeSignatureModel> mData;
    private TimeSignatureModel selectedTimeSignatureModel;

    /**
     * selectedTimeSignatureModel must be non-null, because its selected flag is set here.
     */
    public TimeSignatureAdapter(List<TimeSignatureModel> data, TimeSignatureModel selectedTimeSignatureModel) {
        mData = data;
        this.selectedTimeSignatureModel = selectedTimeSignatureModel;
        // Only the given object is flagged; other models in data keep whatever selected state they
        // already have.
        this.selectedTimeSignatureModel.setSelected(true);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_metronome_time_signature, parent, false);
        BindingHolder holder = new BindingHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        TimeSignatureModel model = mData.get(position);
        // The row reads everything, including the selected flag, from the model, so a change to a
        // model shows only after that row is bound again.
        holder.getBinding().setVariable(BR.timeSignatureModel, model);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public TimeSignatureModel getSelectedTimeSignatureModel() {
        return selectedTimeSignatureModel;
    }

    /**
     * Only swaps the stored reference; it sets no selected flags and does not notify the adapter.
     */
    public void setSelectedTimeSignatureModel(TimeSignatureModel selectedTimeSignatureModel) {
        this.selectedTimeSignatureModel = selectedTimeSignatureModel;
    }

    public class BindingHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindingHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
