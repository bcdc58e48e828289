/*
 * Shows a list of VideoList items in a RecyclerView. Each row inflates list_item_library_document
 * and receives its item and one shared click listener through data binding. The adapter keeps the
 * list it was given, not a copy, so addAll and clearAll empty that same list before redrawing.
 */
package com.cysalia.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.library.IDocumentClickListener;
import com.cysalia.stage_old.model.VideoList;

import java.util.List;

/**
 * Each row's clicks go to the same listener instance, which the binding gets next to the row's
 * VideoList.
 */
public class DocumentsListAdapter extends RecyclerView.Adapter<DocumentsListAdapter.BindingHolder> {
    private List<VideoList> mData;
    private IDocumentClickListener mClickListener;

    public DocumentsListAdapter(List<VideoList> data, IDocumentClickListener listener) {
        mData = data;
        mClickListener = listener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_library_document, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        VideoList item = mData.get(position);
        holder.getBinding().setVariable(BR.videoList, item);
        holder.getBinding().setVariable(BR.clickListener, mClickListener);

        // Applies the new variables at once, so a recycled row does not briefly show the values of
        // the item it held before.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the contents rather than appending; a null list leaves the adapter empty but still
     * redraws.
     */
    public void addAll(List<VideoList> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so a caller's edits change the adapter's data but are not
     * drawn until a notify call.
     */
    public List<VideoList> getAll() {
        return mData;
    }

    public void clearAll() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    public class BindingHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;


        public BindingHolder(View view) {
            super(view);
            // Bound once per holder; later binds only set variables on this reused binding.
            binding = DataBindingUtil.bind(view);

        }

        public ViewDataBinding getBinding() {
            return binding;
        }


    }

}
