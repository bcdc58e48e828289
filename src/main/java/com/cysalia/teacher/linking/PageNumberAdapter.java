/*
 * RecyclerView adapter that lists page numbers 1 to `pageCount` and colours the selected one blue
 * and the rest black. Adapter positions are zero-based while `selectedPage` is one-based, so
 * binding adds one to each position. `setSelectedPage` only stores the number, so the caller must
 * notify the adapter before the colours change.
 */
package com.cysalia.teacher.linking;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;

/**
 * This Adapter class to fill the page position selector list
 */
public class PageNumberAdapter extends RecyclerView.Adapter<PageNumberAdapter.BindingHolder> {


    /**
     * Number of pages
     */
    private int pageCount;

    /**
     * Default selected page is one
     */
    private int selectedPage = 1;

    /**
     * Constructor
     */
    public PageNumberAdapter(int selectorCount) {
        // The count is fixed at construction; a count of zero gives an empty list.
        pageCount = selectorCount;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_page_selector, parent, false);
        return new BindingHolder(view);
    }

    /**
     * Position 0 shows "1". With `selectedPage` at 3, the row at position 2 gets `#008FC3` and all
     * others get `#000000`.
     */
    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        ((TextView) holder.getBinding().getRoot().findViewById(R.id.txv_count)).setText(String.valueOf(position + 1));
        ((TextView) holder.getBinding().getRoot().findViewById(R.id.txv_count))
                .setTextColor(Color.parseColor(((position + 1) == selectedPage) ? "#008FC3" : "#000000"));
        // Applies the binding right away so the row is current before it is drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    /**
     * To set the selected page number
     */
    public void setSelectedPage(int selectedPageNumber) {
        // No notify call is made here, so rows already on screen keep their old colour until they
        // are rebound.
        selectedPage = selectedPageNumber;
    }

    /**
     * to get selected page nuber
     */
    public int getSelectedPageNumber() {
        return selectedPage;
    }

    public class BindingHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            // The binding wraps the inflated row; `getRoot` in `onBindViewHolder` returns this
            // same view for the `findViewById` lookups.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
