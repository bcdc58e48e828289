/*
 * Binds one GradeHistoryModel to a row of five TextViews inside a LinearLayout, showing its date,
 * grade, topic name, sub-topic name and notes. Setting the model or calling invalidateAll marks
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock, reads the model once and writes all five texts together. The grade gets
 * a trailing percent sign unless it already contains one. No observable fields are tracked, so
 * changes made inside the model reach the views only when the model is set again or the binding is
 * invalidated.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cysalia.BR;

public class ListItemGradeHistoryBindingImpl extends com.cysalia.databinding.ListItemGradeHistoryBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views looked up by id alone, so
     * mapBindings collects views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListItemGradeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of tagged views, returned in tag order: index 0 is the root
        // LinearLayout, then the five TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemGradeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in the layout is observed, which is also why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view finds it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all five TextViews even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It replaces the field instead of being ORed in,
                // since every update tests the mask 0x3 and covers both bits either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a model change or an invalidate, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and nothing changes.
        if (BR.gradeHistoryModel == variableId) {
            // An object of another type under this id fails with ClassCastException at this cast.
            setGradeHistoryModel((com.cysalia.model.GradeHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGradeHistoryModel(@Nullable com.cysalia.model.GradeHistoryModel GradeHistoryModel) {
        this.mGradeHistoryModel = GradeHistoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the bindable property are told first; requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(BR.gradeHistoryModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no id can arrive, and returning false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gradeHistoryModelGradeString = null;
        java.lang.String mboundView2GradeText = null;
        com.cysalia.model.GradeHistoryModel gradeHistoryModel = mGradeHistoryModel;
        boolean gradeHistoryModelGradeContainsPercent = false;
        java.lang.String mboundView1GradeHistoryModelGradeDate = null;
        java.lang.String mboundView3GradeHistoryModelTopicName = null;
        java.lang.String gradeHistoryModelGrade = null;
        java.lang.String gradeHistoryModelNotes = null;
        java.lang.String mboundView4GradeHistoryModelSubTopicName = null;

        // 0x3 matches a new model (0x1) or a full invalidate (0x2); with neither set, the views
        // keep their text.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null model all five reads are skipped and every local stays null.
                if (gradeHistoryModel != null) {
                    // read gradeHistoryModel.notes
                    gradeHistoryModelNotes = gradeHistoryModel.getNotes();
                    // read gradeHistoryModel.grade
                    gradeHistoryModelGrade = gradeHistoryModel.getGrade();
                    // read gradeHistoryModel.gradeDate
                    mboundView1GradeHistoryModelGradeDate = gradeHistoryModel.getGradeDate();
                    // read gradeHistoryModel.topicName
                    mboundView3GradeHistoryModelTopicName = gradeHistoryModel.getTopicName();
                    // read gradeHistoryModel.subTopicName
                    mboundView4GradeHistoryModelSubTopicName = gradeHistoryModel.getSubTopicName();
                }


                // read "" + gradeHistoryModel.grade
                gradeHistoryModelGradeString = "" + gradeHistoryModelGrade;

            if ((dirtyFlags & 0x3L) != 0) {
                // String concatenation turns a null grade into the text "null", so a null model or
                // grade shows "null%". Example: grade "85" has no percent sign, 0x4 is set and the
                // text becomes "85%"; grade "85%" sets 0x8 and is shown unchanged.
                if(gradeHistoryModelGradeString.contains("%")) {
                        // 0x8 and 0x4 only record which branch was taken; nothing later in this
                        // method tests them.
                        dirtyFlags |= 0x8L;
                        gradeHistoryModelGradeContainsPercent = true;
                }
                else {
                        dirtyFlags |= 0x4L;
                        gradeHistoryModelGradeContainsPercent = false;
                }
            }


            // append "%" unless the grade already contains one
            mboundView2GradeText = gradeHistoryModelGradeString + ((gradeHistoryModelGradeContainsPercent) ? ("") : ("%"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text goes through TextViewBindingAdapter, which skips the update when the text
            // has not changed; a null value clears the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1GradeHistoryModelGradeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2GradeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3GradeHistoryModelTopicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4GradeHistoryModelSubTopicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, gradeHistoryModelNotes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
