/*
 * Lets a teacher group students into classes for one instrument. It loads classes and students,
 * shows them in an expandable list and a class picker, and sends assignments, new classes, renames
 * and deletes through the presenter. The load starts in onCreate and returns through
 * onSuccessView, which sorts classes by name and rebuilds both widgets in prepareListData. Two
 * placeholder entries, one to create a class and one for unassigned students, head the picker. The
 * selected classList is shared by the assign button, the long-press menu and the edit and delete
 * paths, and renames and deletes reload everything.
 */
package com.cysalia.teacher.lessonhub.createclass;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.adapter.ExpandableListAdapter;
import com.cysalia.custom.CallbackAlertDialog;
import com.cysalia.custom.CustomAlertDialog;
import com.cysalia.databinding.CreateClassActivityBinding;
import com.cysalia.model.AssignStudentModel;
import com.cysalia.model.ClassList;
import com.cysalia.model.CreateGroupClassModel;
import com.cysalia.model.EditClassRequestModel;
import com.cysalia.model.StudentList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CreateClassGroupActivity extends BaseActivity implements ICreateClassGroupView {

    CreateClassActivityBinding binding;
    private ICreateClassGroupPresenter presenter;
    private ExpandableListAdapter adapter;
    // labels
    private ArrayList<String> listDataHeader;
    // label -> data
    private HashMap<String, List<StudentList>> listDataChild;
    /**
     * Read from the launching intent; they also stand in for the add-class ids when the loaded
     * classes give 0.
     */
    private int teacherId;
    private int instrumentId;
    /**
     * The class currently picked in the spinner; null when nothing is picked, and after a cancel
     * or a delete.
     */
    private ClassList classList;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because getGroupDataWithAssignedOrUnAssignedStudent uses it a few lines
        // below.
        presenter = new CreateClassGroupPresenterImpl(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_create_group_class);
        // The field's own value, 0 at this point, is the default when the extra is missing.
        teacherId = getIntent().getIntExtra("teacherId", teacherId);
        instrumentId = getIntent().getIntExtra("instrumentId", instrumentId);
        getGroupDataWithAssignedOrUnAssignedStudent();
        setListener();
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, getStr(R.string.create_class_group_screen), this.getClass().getSimpleName());
    }

    @Override
    public void initialize() {
        super.initialize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.setTitle(R.string.create_class_group);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onErrorView() {

    }

    public void setListener() {
        binding.btnAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the first load finishes there is no adapter, and the click does nothing.
                // The class, instrument and teacher ids are set only when a class is picked. With
                // no pick they stay unset, and picking the unassigned placeholder sends class id
                // -1.
                if (adapter != null) {
                    List<StudentList> studentList = adapter.getmStudentList();
                    AssignStudentModel mAssignStudentModel = new AssignStudentModel();
                    if (classList != null) {
                        mAssignStudentModel.setClassId(classList.getClassId());
                        mAssignStudentModel.setInstrumentId(classList.getInstrumentId());
                        mAssignStudentModel.setTeacherId(classList.getTeacherId());
                    }
                    mAssignStudentModel.setStudentList(studentList);
                    presenter.assignClass(mAssignStudentModel);
                }
            }
        });

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getGroupDataWithAssignedOrUnAssignedStudent() {
        presenter.getClassesAndStudentList(teacherId, instrumentId);
    }

    /**
     * Rebuilds headers and children from scratch on every load, so a reload after a rename or
     * delete replaces all earlier data.
     */
    private void prepareListData(final CreateGroupClassModel createGroupClassModel) {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
        if (createGroupClassModel.getClassList().size() > 0) {
            for (ClassList classList : createGroupClassModel.getClassList()) {
                // Children are keyed by class name. Two classes with the same name give two
                // headers but only one map entry, which holds the later class's students.
                listDataHeader.add(classList.getClassName());
                ArrayList<StudentList> studentModel = new ArrayList<>();
                for (StudentList studentList : classList.getStudentList()) {
                    // Each student is stamped with the id of the class it is listed under.
                    studentList.setClassId(classList.getClassId());
                    studentModel.add(studentList);
                }
                listDataChild.put(classList.getClassName(), studentModel);
            }
        }
        // Ids come from the last class in the list. With no classes both stay 0, which the
        // placeholders keep, while the add dialog falls back to the intent values through
        // teacherIds and instrumentIds.
        int teacherId = 0;
        int instrumentId = 0;
        for (ClassList classList : createGroupClassModel.getClassList()) {
            teacherId = classList.getTeacherId();
            instrumentId = classList.getInstrumentId();
        }
        //add New Class Group entry by default
        ClassList mClassList = new ClassList();
        mClassList.setmClassName(getStr(R.string.new_class_group));
        mClassList.setmInstrumentId(instrumentId);
        mClassList.setmTeacherId(teacherId);

        ClassList unAssignedStudent = new ClassList();
        unAssignedStudent.setmClassId(-1L);
        unAssignedStudent.setmInstrumentId(instrumentId);
        unAssignedStudent.setmTeacherId(teacherId);
        unAssignedStudent.setmClassName(getStr(R.string.unassigned_students));
        // Inserted after sorting, so the placeholders stay at positions 0 and 1 whatever the class
        // names. The spinner and its click handler share this one list, so a click position maps
        // straight to a ClassList.
        createGroupClassModel.getClassList().add(0, mClassList);
        createGroupClassModel.getClassList().add(1, unAssignedStudent);
        binding.spinnerClasses.setItems(createGroupClassModel.getClassList());
        binding.spinnerClasses.setVisibleItemNo(4);
        final int teacherIds = teacherId == 0 ? this.teacherId : teacherId;
        final int instrumentIds = instrumentId == 0 ? this.instrumentId : instrumentId;
        binding.spinnerClasses.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                classList = createGroupClassModel.getClassList().get(position);
                // The create entry is recognised by its display text, compared ignoring case, so
                // any entry with that exact name opens the add dialog.
                if (classList.getClassName().equalsIgnoreCase(getStr(R.string.new_class_group))) {
                    new CustomAlertDialog(mActivity, R.layout.dialog_custom_add_class, false, getStr(R.string.add_class_group), getStr(R.string.add), getStr(R.string.cancel), new CallbackAlertDialog() {
                        @Override
                        public void onClickAlertBtn(AlertDialog alertDialog) {
                            if (TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.et_class_name)).getText().toString().trim())) {
                                Toast.makeText(CreateClassGroupActivity.this, getStr(R.string.enter_class_name), Toast.LENGTH_SHORT).show();
                            } else {
                                // A separate presenter instance makes the add call, with class id
                                // 0 and the ids resolved above.
                                new CreateClassGroupPresenterImpl(CreateClassGroupActivity.this).addClass(0, ((EditText) alertDialog.findViewById(R.id.et_class_name)).getText().toString(), teacherIds, instrumentIds);
                                alertDialog.dismiss();
                            }
                        }
                    }, new CallbackAlertDialog() {
                        @Override
                        public void onClickAlertBtn(AlertDialog alertDialog) {
                            // Cancelling clears the pick, so the create placeholder is never left
                            // selected.
                            classList = null;
                            binding.spinnerClasses.setText("");
                            alertDialog.dismiss();
                        }
                    }) {
                        @Override
                        protected void initView(View mView, AlertDialog mAlertDialog) {
                            ((TextView) mView.findViewById(R.id.txt_label)).setText(getStr(R.string.class_name));
                        }
                    }.show();
                } else {
                    binding.spinnerClasses.setText(classList.getClassName());
                }
            }
        });

        binding.spinnerClasses.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Without a pick, a toast asks for one. Returning true consumes the long press
                // either way.
                if (classList != null) {
                    // Only a real class can be renamed or deleted, not the two placeholder entries.
                    if (!classList.getClassName().equalsIgnoreCase(getString(R.string.unassigned_students))
                            && !classList.getClassName().equalsIgnoreCase(getString(R.string.new_class_group))) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setTitle(getStr(R.string.select_an_option));
                        builder.setItems(getResources().getStringArray(R.array.options), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Item 0 of the options array edits; any other item asks for
                                // confirmation before deleting.
                                if (which == 0) {
                                    editClassName();
                                } else {
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(CreateClassGroupActivity.this);
                                    builder1.setMessage(getStr(R.string.ask_delete_class));
                                    builder1.setPositiveButton(getStr(R.string.yes), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            presenter.deleteTeacherClass(classList.getClassId());
                                        }
                                    });
                                    builder1.show();
                                }
                            }
                        }).show();
                    }
                } else {
                    showToast(getStr(R.string.select_class));
                }
                return true;
            }
        });
        // Unassigned students form the last header, after all classes, with class id 0, unlike the
        // -1 on the unassigned placeholder in the picker.
        if (createGroupClassModel.getUnassignStudentList().size() > 0) {
            listDataHeader.add(getStr(R.string.unassigned_students));
            ArrayList<StudentList> studentModel = new ArrayList<>();
            for (StudentList studentList : createGroupClassModel.getUnassignStudentList()) {
                studentList.setClassId(0L);
                studentModel.add(studentList);
            }
            listDataChild.put(getStr(R.string.unassigned_students), studentModel);
        }
        // A new adapter replaces the old one on every load, and the assign button reads students
        // from whichever adapter is current.
        adapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
        binding.elvCreateGroup.setAdapter(adapter);
    }


    /**
     * Acts on the selected classList: the field is pre-filled with its current name, and the
     * request carries its class id.
     */
    private void editClassName() {
        new CustomAlertDialog(mActivity, R.layout.dialog_custom_add_class, false, getStr(R.string.edit_class), getStr(R.string.save), getStr(R.string.cancel), new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {
                if (TextUtils.isEmpty(((EditText) alertDialog.findViewById(R.id.et_class_name)).getText().toString().trim())) {
                    showToast(getStr(R.string.enter_class_name));
                } else {
                    EditClassRequestModel mAddClassRequestModelEdit = new EditClassRequestModel();
                    mAddClassRequestModelEdit.setClassId(classList.getClassId());
                    mAddClassRequestModelEdit.setClassName(((EditText) alertDialog.findViewById(R.id.et_class_name)).getText().toString());
                    presenter.editClass(mAddClassRequestModelEdit);
                    alertDialog.dismiss();
                }
            }
        }, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        }) {
            @Override
            protected void initView(View mView, AlertDialog mAlertDialog) {
                ((TextView) mView.findViewById(R.id.txt_label)).setText(getStr(R.string.class_name));
                ((TextView) mView.findViewById(R.id.et_class_name)).setText(classList.getClassName());
            }
        }.show();
    }

    @Override
    public void onSuccessView(CreateGroupClassModel createGroupClassModel) {
        // Sorts with String.compareTo, so uppercase letters order before lowercase; the
        // placeholders are added afterwards and stay outside this order.
        Collections.sort(createGroupClassModel.getClassList(), new Comparator<ClassList>() {
            @Override
            public int compare(final ClassList object1, final ClassList object2) {
                return object1.getClassName().compareTo(object2.getClassName());
            }
        });
        prepareListData(createGroupClassModel);
    }

    @Override
    public void onClassEdited(String className) {
        // The reload is asynchronous, so the picker text and the selected object's name are
        // updated at once. This relies on classList being non-null, as it is when editing starts
        // from a pick.
        presenter.getClassesAndStudentList(teacherId, instrumentId);
        binding.spinnerClasses.setText(className);
        classList.setmClassName(className);
    }

    @Override
    public void onClassDeleted() {
        // With classList cleared, the assign button and long press behave as if nothing is picked
        // until the user picks again.
        presenter.getClassesAndStudentList(teacherId, instrumentId);
        binding.spinnerClasses.setText("");
        classList = null;
    }

}
