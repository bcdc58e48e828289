/*
 * Shows the students passed in the intent, lets the user narrow them by name and returns the
 * tapped student to the caller. The search view passes each text change to FilterItems, whose
 * results replace the adapter's list. A tap comes back through onItemClicked, which sets result
 * code 1 with the student and closes the screen.
 */
package com.cysalia.teacher.lessonhub.assignstage.individual;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Filter;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.StudentListActivityBinding;
import com.cysalia.model.StudentModel;

import java.util.ArrayList;

public class StudentListActivity extends BaseActivity implements StudentListAdapter.ItemClickCallback {
    private StudentListActivityBinding mBinding;
    private StudentListAdapter mStudentListAdapter;
    private ArrayList<StudentModel> mStudentModelArrayList;
    private FilterItems mFilterItems;
    /**
     * The result code that IndividualFragment checks for in onActivityResult.
     */
    private final int mResultCode = 1;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_students_list);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics each time it comes to the front.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(StudentListActivity.this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.students_list_screen), this.getClass().getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow acts like back, so the caller gets no student.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.students);
        // The same list object goes to the adapter and to the filter; the filter treats it as the
        // full set, while each search replaces the adapter's list.
        mStudentModelArrayList = getIntent().getParcelableArrayListExtra("students_model");
        mStudentListAdapter = new StudentListAdapter(mStudentModelArrayList, this);
        mBinding.recyclerStudentsList.setAdapter(mStudentListAdapter);
        mFilterItems = new FilterItems(mStudentModelArrayList, mStudentListAdapter);
        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering is asynchronous: performFiltering runs on a worker thread and
                // publishResults runs back on the main thread.
                mFilterItems.filter(s);
                return true;
            }
        });
    }

    @Override
    public void onItemClicked(StudentModel studentModel, int position) {
        // Marks the tapped row before the result is set; the screen finishes right after.
        mStudentListAdapter.setSelectedName(position);
        mStudentListAdapter.notifyDataSetChanged();
        Intent i = new Intent();
        i.putExtra("student_model", studentModel);
        setResult(mResultCode, i);
        finish();
    }

    private class FilterItems extends Filter {

        private ArrayList<StudentModel> studentModelArrayList, filteredStudentsList;
        private StudentListAdapter studentListAdapter;

        public FilterItems(ArrayList<StudentModel> studentModelArrayList, StudentListAdapter studentListAdapter) {
            this.studentModelArrayList = studentModelArrayList;
            this.studentListAdapter = studentListAdapter;
            this.filteredStudentsList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<StudentModel> filteredStudentsList = new ArrayList<>();
            FilterResults results = new FilterResults();
            for (StudentModel studentModel : this.studentModelArrayList)
                if (studentModel.getStudentName().toLowerCase().trim().contains(constraint.toString().toLowerCase())) {
                    filteredStudentsList.add(studentModel);
                }
            results.values = filteredStudentsList;
            results.count = filteredStudentsList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This takes the list built for this request from results.values. refreshData does not notify,
            // so notifyDataSetChanged must follow it.
            filteredStudentsList = (ArrayList<StudentModel>) results.values;
            this.studentListAdapter.refreshData(filteredStudentsList);
            this.studentListAdapter.notifyDataSetChanged();
        }
    }

}
