/*
 * RecyclerView adapter for a teacher's contact list that turns row clicks into
 * `ITeachersLinkingView` callbacks. Each bind gives six child views a listener that holds the row
 * position. The listener picks an action by the clicked view's class: a checkbox sets the model's
 * checked flag, the delete image asks for removal, the row layout selects the row, and the text
 * views open the journal, grade or grade history. The selected index and the user type are passed
 * into the data-binding layout, and `addData` replaces the list in place and clears the selection.
 */
package com.cysalia.teacher.linking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.model.UserContactModel;

import java.util.List;

public class TeachersContactsListAdapter extends RecyclerView.Adapter<TeachersContactsListAdapter.BindingHolder> {


    /**
     * -1 means no row is selected; a row click sets it, and `addData` resets it.
     */
    private int mSelectedIndex = -1;
    private ITeachersLinkingView teachersLinkingView;

    /**
     * Data holder
     */
    private List<UserContactModel> mData;
    private String userType;

    /**
     * Constructor
     */
    public TeachersContactsListAdapter(List<UserContactModel> menuList, ITeachersLinkingView teachersLinkingView, String userType) {
        // The list is kept by reference, so `addData` clearing and refilling it also changes the
        // caller's list.
        mData = menuList;
        this.teachersLinkingView = teachersLinkingView;
        this.userType = userType;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_teachers_link, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // Each bind creates new listeners holding the current position; `notifyDataSetChanged`
        // after a selection or `addData` rebinds every row, so these positions are refreshed.
        final UserContactModel item = mData.get(position);
        holder.getBinding().getRoot().findViewById(R.id.check_box).setOnClickListener(new OnViewClickListener(position));
        holder.getBinding().getRoot().findViewById(R.id.delete_icon).setOnClickListener(new OnViewClickListener(position));
        holder.getBinding().getRoot().findViewById(R.id.item_root).setOnClickListener(new OnViewClickListener(position));
        holder.getBinding().getRoot().findViewById(R.id.txv_journal).setOnClickListener(new OnViewClickListener(position));
        holder.getBinding().getRoot().findViewById(R.id.txv_grade).setOnClickListener(new OnViewClickListener(position));
        holder.getBinding().getRoot().findViewById(R.id.txv_score).setOnClickListener(new OnViewClickListener(position));
        // These BR ids must exist as variables in `list_item_teachers_link`, or `setVariable` will
        // not apply them.
        holder.getBinding().setVariable(BR.userContactModel, item);
        holder.getBinding().setVariable(BR.position, position);
        holder.getBinding().setVariable(BR.mSelectedIndex, mSelectedIndex);
        holder.getBinding().setVariable(BR.userType, userType);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void addData(List<UserContactModel> userContacts) {
        // The selection is reset before the list is replaced so an old index cannot point into the
        // new data.
        mSelectedIndex = -1;
        mData.clear();
        // A null list is treated as empty, leaving the adapter with no rows.
        if (userContacts != null)
            mData.addAll(userContacts);
        notifyDataSetChanged();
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


    private class OnViewClickListener implements View.OnClickListener {

        /**
         * Row position captured at bind time and used to index `mData` on click.
         */
        int position;

        public OnViewClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // `CheckBox` is a subclass of `TextView`, so this test must come before the `TextView`
            // branch or checkbox clicks would fall into the text-view ids.
            if (v instanceof CheckBox) {
                // By the time the click is delivered the checkbox has already toggled, so this
                // reads the new state.
                boolean checked = ((CheckBox) v).isChecked();
                mData.get(position).setChecked(checked);
            } else if (v instanceof ImageView) {
                teachersLinkingView.onItemRemoveRequest(position);
            } else if (v instanceof LinearLayout) {
                // The index is stored and every row is rebound so the layout can redraw the
                // selection, and only then is the view told which contact was picked.
                mSelectedIndex = position;
                notifyDataSetChanged();
                teachersLinkingView.onItemSelected(mData.get(position));
            } else if (v instanceof TextView) {
                // Text views with any other id are ignored.
                if (v.getId() == R.id.txv_journal) {
                    teachersLinkingView.onJournalViewRequest(mData.get(position));
                } else if (v.getId() == R.id.txv_grade) {
                    teachersLinkingView.onGradeViewRequest(mData.get(position));
                } else if (v.getId() == R.id.txv_score) {
                    teachersLinkingView.onGradeHistoryViewRequest(mData.get(position));
                }
            }
        }
    }
}
