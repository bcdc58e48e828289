/*
 * A second concrete binding for the lesson hub layout that behaves like
 * LessonHubActivityBindingImpl: same view slots, same flags, same click routing. It fills a
 * 31-slot bindings array, passes 28 typed views to the base constructor, and keeps the root plus
 * two TextViews missing from sViewsWithIds. Taps on those two TextViews reach the current listener
 * through callbacks with source ids 1 and 2. mDirtyFlags is read and written under the instance
 * lock: setters raise bits and request a rebind, and executeBindings consumes them, attaching the
 * callbacks only when bit 0x2 is set.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysalia.BR;
import com.cysalia.R;

/**
 * Acting as the callback Listener lets each OnClickListener built below call back into
 * _internalCallbackOnClick, tagged with its source id.
 */
public class LessonHubActivityBindingSw720dpImpl extends LessonHubActivityBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 3 through 30 of the bindings array by view id, leaving slots 0 to 2 for
        // views that mapBindings finds without this table. For example, R.id.button_apply maps to
        // 30, which the constructor passes on as buttonApply.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_approval_pending, 3);
        sViewsWithIds.put(R.id.instrument_name, 4);
        sViewsWithIds.put(R.id.txt_from, 5);
        sViewsWithIds.put(R.id.txt_to, 6);
        sViewsWithIds.put(R.id.txt_class, 7);
        sViewsWithIds.put(R.id.txt_stage, 8);
        sViewsWithIds.put(R.id.txt_sub_stage, 9);
        sViewsWithIds.put(R.id.pie_view_pager, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.txt_no_data, 12);
        sViewsWithIds.put(R.id.graph, 13);
        sViewsWithIds.put(R.id.bar_chart, 14);
        sViewsWithIds.put(R.id.stage_name_container, 15);
        sViewsWithIds.put(R.id.spinner_stage_sub_stage, 16);
        sViewsWithIds.put(R.id.list_labels_header, 17);
        sViewsWithIds.put(R.id.student_ranking_list, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
        sViewsWithIds.put(R.id.txt_memory_space, 20);
        sViewsWithIds.put(R.id.check_stage_rules, 21);
        sViewsWithIds.put(R.id.button_edit_instrument, 22);
        sViewsWithIds.put(R.id.filter, 23);
        sViewsWithIds.put(R.id.txt_from_date, 24);
        sViewsWithIds.put(R.id.txt_to_date, 25);
        sViewsWithIds.put(R.id.spinner_class, 26);
        sViewsWithIds.put(R.id.spinner_stage, 27);
        sViewsWithIds.put(R.id.spinner_completed_sub_stage, 28);
        sViewsWithIds.put(R.id.button_clear, 29);
        sViewsWithIds.put(R.id.button_apply, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LessonHubActivityBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 31 sizes the bindings array and has to be larger than 30, the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private LessonHubActivityBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match sViewsWithIds and the base parameter order. For example,
        // bindings[14] is bar_chart and goes first, as barChart.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[22]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (me.relex.circleindicator.CircleIndicator) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.ProgressBar) bindings[19]
            , (com.cysalia.custom.DropDnSpinner) bindings[26]
            , (com.cysalia.custom.DropDnSpinner) bindings[28]
            , (com.cysalia.custom.DropDnSpinner) bindings[27]
            , (com.cysalia.custom.DropDnSpinner) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared after it is captured, and setRootTag then associates this
        // binding with the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        // Called after every field is set, so the scheduled rebind never sees an unassigned
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing, so a pending 0x1 is discarded; that is
                // harmless, since 0x1 triggers no view changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, even 0x1 alone, which leads to a pass that touches no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids than onClickListener return false and are ignored.
        if (BR.onClickListener == variableId) {
            // A non-null argument of another type causes a ClassCastException in this cast, while
            // null is stored and clears the listener.
            setOnClickListener((com.cysalia.teacher.lessonhub.LessonHubActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable com.cysalia.teacher.lessonhub.LessonHubActivity.ClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Setting only 0x1 leaves the attached callbacks as they are, which is enough because
            // each click reads mOnClickListener afresh.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.onClickListener on this binding hear about the change before the rebind
        // is requested.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so bits raised concurrently
            // after this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysalia.teacher.lessonhub.LessonHubActivity.ClickListener onClickListener = mOnClickListener;

        // Example: the first pass after construction sees 0x2 and wires mboundView1 to mCallback46
        // and mboundView2 to mCallback47. A pass caused only by setOnClickListener sees 0x1 and
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback46);
            this.mboundView2.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Example: a tap on mboundView2 arrives via mCallback47 with id 2 and calls
            // onClickApproveStage. If no listener is set the tap is ignored, and an unknown id
            // matches no case.
            case 1: {
                // localize variables for thread safety
                // onClickListener
                com.cysalia.teacher.lessonhub.LessonHubActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClickAssignStage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickListener
                com.cysalia.teacher.lessonhub.LessonHubActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {

                    onClickListener.onClickApproveStage();
                }
                break;
            }
        }
    }

    // Listeners, observable objects, and methods to manage them
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are tracked, because the local field count passed to
        // the base is 0.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): OnClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
