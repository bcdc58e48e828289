/*
 * Supplies topic suggestions for an auto-complete field by matching typed text, ignoring case,
 * anywhere inside each topic name. Filtering runs over the copy taken at construction. Results are
 * published by pointing the displayed list at the new match list, so the caller's original list is
 * left as it was. getCount and getItem read the displayed list instead of the base adapter's
 * storage, which stays empty because the super constructor gets no items.
 */
package com.cysalia.stage_old.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.cysalia.stage_old.dto.TopicList;

import java.util.ArrayList;

public class AdapterTopicAutoComplete extends ArrayAdapter<TopicList> implements Filterable {
    private static final String TAG = "AdapterSearchKey";
    private Context context;
    private ArrayList<TopicList> objects;
    private ArrayList<TopicList> topicLists;

    public AdapterTopicAutoComplete(Context context, int resource, ArrayList<TopicList> objects) {
        super(context, resource);
        this.context = context;
        this.objects = objects;
        // The copy is taken only at construction, so later changes to the caller's list are not
        // searched. Each filter pass replaces objects with a newly built list.
        this.topicLists = new ArrayList<>(objects);
    }


    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public TopicList getItem(int position) {
        return objects.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults filteredResults = new FilterResults();
                // A null constraint produces no matches: count stays zero and values stays null.
                // publishResults then keeps the current list and calls notifyDataSetInvalidated.
                if (charSequence != null) {
                    ArrayList<TopicList> matches = new ArrayList<>();
                    for (int i = 0; i < topicLists.size(); i++) {
                        // Lower-casing both sides lets "TRIG" match "Trigonometry". An empty
                        // constraint matches all topics.
                        if (topicLists.get(i).getTopicName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            matches.add(topicLists.get(i));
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
                    // results.values is the list built by performFiltering; objects now refers
                    // to it.
                    objects = (ArrayList<TopicList>) results.values;
                }
                // When nothing matched, the data set is invalidated rather than reported as
                // changed.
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
