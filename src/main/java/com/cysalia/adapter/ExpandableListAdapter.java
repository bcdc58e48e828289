package com.cysalia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.cysalia.R;
import com.cysalia.databinding.AdapterCreateClassGroupChildItemLayoutBinding;
import com.cysalia.databinding.AdapterCreateClassGroupParentItemLayoutBinding;
import com.cysalia.model.StudentList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Class groups with their students. A group row shows the class name; a student row shows the
 * student's name and a check box that sets the student's assign flag, which getmStudentList then
 * hands back for the assign request.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    // labels
    private ArrayList<String> mListDataHeader;
    // label -> students
    private HashMap<String, List<StudentList>> mListDataChild;

    public ExpandableListAdapter(Context context, ArrayList<String> listDataHeader, HashMap<String, List<StudentList>> listDataChild) {
        this.mContext = context;
        this.mListDataHeader = listDataHeader;
        this.mListDataChild = listDataChild;
    }

    /**
     * Every student of every group, in group order, with the assign flags set on the rows. A
     * student list shared by two headers of the same name is taken once.
     */
    public List<StudentList> getmStudentList() {
        List<StudentList> studentList = new ArrayList<>();
        HashSet<String> added = new HashSet<>();
        for (String header : mListDataHeader) {
            if (added.add(header) && mListDataChild.get(header) != null)
                studentList.addAll(mListDataChild.get(header));
        }
        return studentList;
    }

    @Override
    public int getGroupCount() {
        return mListDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<StudentList> children = mListDataChild.get(mListDataHeader.get(groupPosition));
        return children != null ? children.size() : 0;
    }

    @Override
    public String getGroup(int groupPosition) {
        return mListDataHeader.get(groupPosition);
    }

    @Override
    public StudentList getChild(int groupPosition, int childPosition) {
        return mListDataChild.get(mListDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        AdapterCreateClassGroupParentItemLayoutBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_create_class_group_parent_item_layout, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.txtClassName.setText(getGroup(groupPosition));
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AdapterCreateClassGroupChildItemLayoutBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_create_class_group_child_item_layout, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        final StudentList student = getChild(groupPosition, childPosition);
        binding.txtStudentName.setText(student.getStudentName());
        binding.cbxAssign.setChecked(student.isAssign());
        // A click listener, not a checked-change listener, so rebinding a reused row with
        // setChecked does not write into another student.
        binding.cbxAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                student.setAssign(((CheckBox) v).isChecked());
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
