/*
 * Supplies sub-topic suggestions for an auto-complete field by matching typed text, ignoring case,
 * anywhere inside each sub-topic name. The constructor keeps the caller's list as the displayed
 * list and takes a separate copy to search. Each filter pass searches that copy and then rewrites
 * the displayed list in place, which also changes the list the caller passed in. getCount and
 * getItem read the displayed list, not the base adapter's own storage.
 */
package com.cysalia.stage_old.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.cysalia.stage_old.dto.SubTopicList;

import java.util.ArrayList;

public class AdapterSubTopicAutoComplete extends ArrayAdapter<SubTopicList> implements Filterable {
    private static final String TAG = "AdapterSearchKey";
    private Context context;
    /**
     * This is the same list object the caller passed in. publishResults clears and refills it, so
     * it holds only the latest matches.
     */
    private ArrayList<SubTopicList> objects;
    private ArrayList<SubTopicList> subTopicLists;

    public AdapterSubTopicAutoComplete(Context context, int resource, ArrayList<SubTopicList> objects) {
        super(context, resource);
        this.context = context;
        this.objects = objects;
        this.subTopicLists = new ArrayList<>(objects);
    }


    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public SubTopicList getItem(int position) {
        return objects.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults filteredResults = new FilterResults();
                // A null constraint leaves values null and count zero, so publishResults keeps the
                // current list and invalidates the view.
                if (charSequence != null) {
                    ArrayList<SubTopicList> matches = new ArrayList<>();
                    for (int i = 0; i < subTopicLists.size(); i++) {
                        // Both sides are lower-cased before the substring test, so "alg" matches
                        // "Linear Algebra". An empty constraint matches every entry, because every
                        // string contains the empty string.
                        if (subTopicLists.get(i).getSubTopicName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            matches.add(subTopicLists.get(i));
                        }
                    }

                    filteredResults.count = matches.size();
                    filteredResults.values = matches;
                    filterResults(filteredResults);

                }
                return filteredResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.values != null) {
                    objects.clear();
                    objects.addAll((ArrayList<SubTopicList>) results.values);
                }
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

            }

            private FilterResults filterResults(FilterResults filteredResults) {
                return filteredResults;

            }
        };
    }


}
